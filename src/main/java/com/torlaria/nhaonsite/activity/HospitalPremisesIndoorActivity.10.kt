package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.CountDownLatch

class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener {
    private var latch: CountDownLatch?=null
    private var check: Int=0
    private var plastered_painted_live = ""
    private var wire_meshwork_live = ""
    private var latches_live = ""
    private var implementation_practise_live = ""
    private var hospital_walls_live = ""
    private var difficult_walk_live = ""
    private var water_spill_live = ""
    private var unplastered_surface_live = ""
    private var air_conditioners_maintained_live = ""
    private var fans_air_maintained_live = ""
    private var food_type_live = ""
    private var electrical_wiring_visible_live = ""
    private var cobwebs_bird_nests_live = ""
    private var isSaving: Boolean = false
    private var food_type_pantry_status: String = ""
    private var mApiService: APIService? = null

    private val food_type_pantry_list_chekedview = ArrayList<String>()

    private val plastered_painted_list = ArrayList<String>()
    private val wire_meshwork_list = ArrayList<String>()
    private val latches_list = ArrayList<String>()
    private val implementation_practise_list = ArrayList<String>()
    private val hospital_walls_list = ArrayList<String>()
    private val difficult_walk_list = ArrayList<String>()
    private val water_spill_list = ArrayList<String>()
    private val unplastered_surface_list = ArrayList<String>()
    private val air_conditioners_maintained_list = ArrayList<String>()
    private val fans_air_maintained_list = ArrayList<String>()
    private val food_type_list = ArrayList<String>()
    private val electrical_wiring_visible_list = ArrayList<String>()
    private val cobwebs_bird_nests_list = ArrayList<String>()

    private val plastered_painted_list_live = ArrayList<String>()
    private val wire_meshwork_list_live = ArrayList<String>()
    private val latches_list_live = ArrayList<String>()
    private val implementation_practise_list_live = ArrayList<String>()
    private val hospital_walls_list_live = ArrayList<String>()
    private val difficult_walk_list_live = ArrayList<String>()
    private val water_spill_list_live = ArrayList<String>()
    private val unplastered_surface_list_live = ArrayList<String>()
    private val air_conditioners_maintained_list_live = ArrayList<String>()
    private val fans_air_maintained_list_live = ArrayList<String>()
    private val food_type_list_live = ArrayList<String>()
    private val electrical_wiring_visible_list_live = ArrayList<String>()
    private val cobwebs_bird_nests_list_live = ArrayList<String>()

    // Uploads each collected image list in turn, then joins the live URL lists
    // and posts the indoor model to the server.
    fun syncData(hospitalindoorModel: HospitalInDoor_Model) {
        // The joined strings and live lists are reset at the start of each call. URLs from an
        // earlier sync are then not joined into this one.
        plastered_painted_live = "";
        wire_meshwork_live = "";
        latches_live = "";
        implementation_practise_live = "";
        hospital_walls_live = "";
        difficult_walk_live = "";
        water_spill_live = "";
        unplastered_surface_live = "";
        air_conditioners_maintained_live = "";
        fans_air_maintained_live = "";
        food_type_live = "";
        electrical_wiring_visible_live = "";
        cobwebs_bird_nests_live = "";
        plastered_painted_list_live.clear();
        wire_meshwork_list_live.clear();
        latches_list_live.clear();
        implementation_practise_list_live.clear();
        hospital_walls_list_live.clear();
        difficult_walk_list_live.clear();
        water_spill_list_live.clear();
        unplastered_surface_list_live.clear();
        air_conditioners_maintained_list_live.clear();
        fans_air_maintained_list_live.clear();
        food_type_list_live.clear();
        electrical_wiring_visible_list_live.clear();
        cobwebs_bird_nests_list_live.clear();


        // The progress view must be shown on the UI thread, because this method runs on a
        // background thread.
        runOnUiThread { showSyncProgress() }

        // This is reset to 1 before any upload. A 0 from an earlier run must not abort this sync
        // at the first check.
        check = 1
        // The + 1 keeps total at least 1, so the division below cannot divide by zero even when
        // every list is empty. It also reserves one share for the final post.
        val total = plastered_painted_list.size + wire_meshwork_list.size + latches_list.size +
                implementation_practise_list.size + hospital_walls_list.size + difficult_walk_list.size +
                water_spill_list.size + unplastered_surface_list.size + air_conditioners_maintained_list.size + fans_air_maintained_list.size +
                food_type_list.size + electrical_wiring_visible_list.size + cobwebs_bird_nests_list.size + 1

        // This is integer division, so shares round down. For example, 3 images give total 4 and
        // unitProgress 25. Past 99 images, total exceeds 100 and unitProgress becomes 0.
        val unitProgress = 100 / total


        // Lists are uploaded one after another in this fixed order. A failure in one list leaves
        // every later list unsent.
        for (i in plastered_painted_list.indices) {
            // A fresh single-count latch per image makes each await below wait for exactly one
            // upload. The next image is not started until the previous one has finished.
            latch = CountDownLatch(1);
            val image_path = plastered_painted_list.get(i);
            ImageUpload(image_path, "plastered_painted",unitProgress);

            // An interrupted or failed wait is swallowed. Execution falls through to the check
            // test as if the upload had returned.
            try {
                // This blocks the calling thread until the latch reaches zero. syncData must
                // therefore run off the main thread, which is why every UI change here goes
                // through runOnUiThread.
                latch!!.await();
            } catch (ex: Exception) {
            }

            // check is read only after await returns. A 0 stops the rest of this list and skips
            // every later list.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        // After a failed upload, two toasts appear: "Upload Failed" from inside the loop, then
        // this "Sync Failed". Nothing is posted to the server in that case.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            // isSaving is cleared on every exit path, including each early return and both network
            // callbacks.
            isSaving = false
            return
        }

        for (i in wire_meshwork_list.indices) {
            latch = CountDownLatch(1);
            val image_path = wire_meshwork_list.get(i);
            ImageUpload(image_path, "wire_meshwork",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        for (i in latches_list.indices) {
            latch = CountDownLatch(1);
            val image_path = latches_list.get(i);
            ImageUpload(image_path, "latches",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        for (i in implementation_practise_list.indices) {
            latch = CountDownLatch(1);
            val image_path = implementation_practise_list.get(i);
            ImageUpload(image_path, "implementation_practise",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        for (i in hospital_walls_list.indices) {
            latch = CountDownLatch(1);
            val image_path = hospital_walls_list.get(i);
            ImageUpload(image_path, "hospital_walls",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        for (i in difficult_walk_list.indices) {
            latch = CountDownLatch(1);
            val image_path = difficult_walk_list.get(i);
            ImageUpload(image_path, "difficult_walk",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (i in water_spill_list.indices) {
            latch = CountDownLatch(1);
            val image_path = water_spill_list.get(i);
            ImageUpload(image_path, "water_spill",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (i in unplastered_surface_list.indices) {
            latch = CountDownLatch(1);
            val image_path = unplastered_surface_list.get(i);
            ImageUpload(image_path, "unplastered_surface",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        for (i in air_conditioners_maintained_list.indices) {
            latch = CountDownLatch(1);
            val image_path = air_conditioners_maintained_list.get(i);
            ImageUpload(image_path, "air_conditioners_maintained",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        for (i in fans_air_maintained_list.indices) {
            latch = CountDownLatch(1);
            val image_path = fans_air_maintained_list.get(i);
            ImageUpload(image_path, "fans_air_maintained",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }




        for (i in food_type_list.indices) {
            latch = CountDownLatch(1);
            val image_path = food_type_list.get(i);
            ImageUpload(image_path, "food_type",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }



        for (i in electrical_wiring_visible_list.indices) {
            latch = CountDownLatch(1);
            val image_path = electrical_wiring_visible_list.get(i);
            ImageUpload(image_path, "electrical_wiring_visible",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }




        for (i in cobwebs_bird_nests_list.indices) {
            latch = CountDownLatch(1);
            val image_path = cobwebs_bird_nests_list.get(i);
            ImageUpload(image_path, "cobwebs_bird_nests",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }




        // Joining starts only after all uploads succeeded. Every early return above leaves the
        // model untouched.
        for (i in plastered_painted_list_live.indices) {
            val image_path = plastered_painted_list_live.get(i);
            // Each entry is prepended, so the joined string lists the last entry first. Nothing is
            // inserted between entries: ["a", "b"] becomes "ba". An empty list leaves "".
            plastered_painted_live = image_path + plastered_painted_live;
        }

        // Each joined string is stored on the model under its own setter. The pairing between a
        // list and its setter is fixed by this sequence, not by the list name.
        hospitalindoorModel.setHosp_wll_plstred_url(plastered_painted_live);
        for (i in wire_meshwork_list_live.indices) {
            val image_path = wire_meshwork_list_live.get(i);
            wire_meshwork_live = image_path + wire_meshwork_live;
        }

        hospitalindoorModel.setWndws_intact_grill_url(wire_meshwork_live);
        for (i in latches_list_live.indices) {
            val image_path = latches_list_live.get(i);
            latches_live = image_path + latches_live;
        }

        hospitalindoorModel.setDoors_intact_latches_url(latches_live);
        for (i in implementation_practise_list_live.indices) {
            val image_path = implementation_practise_list_live.get(i);
            implementation_practise_live = image_path + implementation_practise_live;
        }

        hospitalindoorModel.setIec_activities_url(implementation_practise_live);
        for (i in hospital_walls_list_live.indices) {
            val image_path = hospital_walls_list_live.get(i);
            hospital_walls_live = image_path + hospital_walls_live;
        }

        hospitalindoorModel.setStains_vsbl_url(hospital_walls_live);
        for (i in difficult_walk_list_live.indices) {
            val image_path = difficult_walk_list_live.get(i);
            difficult_walk_live = image_path + difficult_walk_live;
        }

        hospitalindoorModel.setHosp_floor_slippery_url(difficult_walk_live);
        for (i in water_spill_list_live.indices) {
            val image_path = water_spill_list_live.get(i);
            water_spill_live = image_path + water_spill_live;
        }

        hospitalindoorModel.setWater_spill_left_unattended_url(water_spill_live);
        for (i in unplastered_surface_list_live.indices) {
            val image_path = unplastered_surface_list_live.get(i);
            unplastered_surface_live = image_path + unplastered_surface_live;
        }

        hospitalindoorModel.setFlr_hosp_unevn_due_to_unplstr_srfc_url(unplastered_surface_live);
        for (i in air_conditioners_maintained_list_live.indices) {
            val image_path = air_conditioners_maintained_list_live.get(i);
            air_conditioners_maintained_live = image_path + air_conditioners_maintained_live;
        }

        hospitalindoorModel.setFans_air_cond_heater_url(air_conditioners_maintained_live);
        for (i in fans_air_maintained_list_live.indices) {
            val image_path = fans_air_maintained_list_live.get(i);
            fans_air_maintained_live = image_path + fans_air_maintained_live;
        }

        hospitalindoorModel.setExhst_fans_air_vents_url(fans_air_maintained_live);
        for (i in food_type_list_live.indices) {
            val image_path = food_type_list_live.get(i);
            food_type_live = image_path + food_type_live;
        }

        hospitalindoorModel.setType_of_fclty_for_food_url(food_type_live);
        for (i in electrical_wiring_visible_list_live.indices) {
            val image_path = electrical_wiring_visible_list_live.get(i);
            electrical_wiring_visible_live = image_path + electrical_wiring_visible_live;
        }

        hospitalindoorModel.setLoose_open_eltrl_wiring_photo_url(electrical_wiring_visible_live);
        for (i in cobwebs_bird_nests_list_live.indices) {
            val image_path = cobwebs_bird_nests_list_live.get(i);
            cobwebs_bird_nests_live = image_path + cobwebs_bird_nests_live;
        }

        hospitalindoorModel.setCobwebs_or_bird_nests_url(cobwebs_bird_nests_live);


        // This is reset before joining so that a repeated sync does not append to the previous
        // text.
        food_type_pantry_status = "";
        for (i in food_type_pantry_list_chekedview.indices) {
            // The separator goes between items only, never after the last one. ["A", "B", "C"]
            // gives "A, B, C", a single item gives "A", and an empty list gives "".
            if (i == food_type_pantry_list_chekedview.size-1)
            {
                food_type_pantry_status += food_type_pantry_list_chekedview.get(i);
            }
            else
            {
                food_type_pantry_status += food_type_pantry_list_chekedview.get(i) + ", ";
            }


        }

        hospitalindoorModel.setType_of_fclty_food_avlbl_around_hosp(food_type_pantry_status)

        // The stored access token is sent with a "Bearer " prefix in the Authorization argument.
        val token = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReque = DataSyncReque();
        dataSyncReque.setTab_id(2);
        // !! and toInt() throw if the stored hospital or assessment id is missing or not numeric.
        // The model has already been filled at this point, but nothing has been posted yet.
        dataSyncReque.setHospital_id(getFromPrefs(AppConstant.Hospital_Id)!!.toInt());
        dataSyncReque.setAssessment_id(getFromPrefs(AppConstant.Assessment_Id)!!.toInt());
        dataSyncReque.setHosppremises_indoortems(hospitalindoorModel);

        // This throws if mApiService has not been assigned before syncData runs. The request is
        // queued asynchronously, so syncData returns before the server answers.
        val call = mApiService!!.PostSectionData("application/json", token, dataSyncReque)
        call.enqueue(object : Callback<ResponseBody> {
            // Retrofit delivers this callback on the main thread on Android, so the progress view
            // is dismissed directly without runOnUiThread. Any HTTP status, including an error
            // status, ends here. The body is not read.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dismissProgress()
                isSaving = false
            }

            // This handles network or conversion failures. Progress is dismissed and isSaving is
            // cleared, but no message is shown.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dismissProgress()
                isSaving = false
            }
        })
    }
}
