package com.torlaria.nhaonsite.activity

import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.OpdDatabase.Opd_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.util.concurrent.CountDownLatch

class OpdActivity : BaseActivity(), View.OnClickListener {
    private var textSyncPercent: TextView ? = null

    private var progressBar: ProgressBar ? = null

    private var syncProgressLayout: RelativeLayout ? = null

    /**
     * Replaced with a fresh single-count latch before every upload. The upload must count down the
     * instance current at that moment, or the waiting loop below never resumes.
     */
    private var latch: CountDownLatch? =
            null
    /**
     * syncOpdData sets this to 1 at its start. After each upload is awaited, a value of 0 means
     * that upload failed and the remaining uploads are skipped.
     */
    private var check = 0
    /**
     * Every failed return in syncOpdData sets this back to false.
     */
    private var isSaving = false


     var availability_functional_equipment_status = ""
    internal var availability_functional_equipment_list_check = ArrayList<String>()
    internal var screen_curtains_list = ArrayList<String>()
    internal var availability_functional_equipment_list = ArrayList<String>()
    internal var user_charges_list = ArrayList<String>()
    internal var point_of_waste_list = ArrayList<String>()
    internal var segregation_handling_list = ArrayList<String>()
    internal var care_areas_list = ArrayList<String>()
    internal var wash_basin_available_list = ArrayList<String>()
    internal var alcohol_hand_rub_list = ArrayList<String>()
    internal var use_for_washing_list = ArrayList<String>()
    internal var hand_hygiene_list = ArrayList<String>()
    internal var screen_curtains_list_live = ArrayList<String>()
    internal var availability_functional_equipment_list_live = ArrayList<String>()
    internal var user_charges_list_live = ArrayList<String>()
    internal var point_of_waste_list_live = ArrayList<String>()
    internal var segregation_handling_list_live = ArrayList<String>()
    internal var care_areas_list_live = ArrayList<String>()
    internal var wash_basin_available_list_live = ArrayList<String>()
    internal var alcohol_hand_rub_list_live = ArrayList<String>()
    internal var use_for_washing_list_live = ArrayList<String>()
    internal var hand_hygiene_list_live = ArrayList<String>()

    internal var screen_curtains_live = ""
    internal var value_availability_live = ""
    internal var user_charges_live = ""
    internal var point_of_waste_live = ""
    internal var segregation_handling_live = ""
    internal var care_areas_live = ""
    internal var wash_basin_available_live = ""
    internal var alcohol_hand_rub_live = ""
    internal var use_for_washing_live = ""
    internal var hand_hygiene_live = ""

    private var mApiService: APIService? = null

    /**
     * Uploads every captured image one at a time, in section order, then posts the filled model.
     * The calling thread blocks on a latch for each image, so calling this on the UI thread would
     * freeze the progress display that it posts there. The first failed upload stops the sync
     * before anything is posted.
     */
    fun syncOpdData(opdModel: Opd_Model) {
        // The joined URL strings and the _live lists are reset so a repeated sync does not append
        // to the previous run's results.
        screen_curtains_live = ""
        value_availability_live = ""
        user_charges_live = ""
        point_of_waste_live = ""
        segregation_handling_live = ""
        care_areas_live = ""
        wash_basin_available_live = ""
        alcohol_hand_rub_live = ""
        use_for_washing_live = ""
        hand_hygiene_live = ""
        screen_curtains_list_live.clear()
        user_charges_list_live.clear()
        point_of_waste_list_live.clear()
        segregation_handling_list_live.clear()
        care_areas_list_live.clear()
        wash_basin_available_list_live.clear()
        alcohol_hand_rub_list_live.clear()
        use_for_washing_list_live.clear()
        hand_hygiene_list_live.clear()

        runOnUiThread { showSyncProgress() }

        // This must be set before the first upload so that only a failure during this run can stop
        // it.
        check = 1
        // The +1 keeps the divisor non-zero when every list is empty. For example, 9 images give
        // totalSteps = 10.
        val totalSteps =
                screen_curtains_list.size +
                        user_charges_list.size +
                        point_of_waste_list.size +
                        segregation_handling_list.size +
                        care_areas_list.size +
                        wash_basin_available_list.size +
                        alcohol_hand_rub_list.size +
                        use_for_washing_list.size +
                        hand_hygiene_list.size + 1

        // Integer division. With 10 steps each upload is worth 10. With 101 or more steps the
        // value is 0.
        val unitProgress = 100 / totalSteps

        for (i in screen_curtains_list.indices) {
            latch = CountDownLatch(1)
            val strings = screen_curtains_list[i]
            val from = "screen_curtains"
            ImageUpload(strings, from, unitProgress)


            // Block until the upload has finished and counted the latch down
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            // Leaves this section's loop early. The check test right after it then shows "Sync
            // Failed", resets isSaving and returns.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                }
                break
            }
        }

        // The same stop test runs between every pair of sections, so a failure in one section
        // keeps all later sections from uploading.
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {
            for (i in availability_functional_equipment_list.indices) {
                latch = CountDownLatch(1)
                val strings = availability_functional_equipment_list[i]
                val from = "availability_functional_equipment"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in user_charges_list.indices) {
                latch = CountDownLatch(1)
                val strings = user_charges_list[i]
                val from = "user_charges"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in point_of_waste_list.indices) {
                latch = CountDownLatch(1)
                val strings = point_of_waste_list[i]
                val from = "point_of_waste"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in segregation_handling_list.indices) {
                latch = CountDownLatch(1)
                val strings = segregation_handling_list[i]
                val from = "segregation_handling"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in care_areas_list.indices) {
                latch = CountDownLatch(1)
                val strings = care_areas_list[i]
                val from = "care_areas"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }

        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in wash_basin_available_list.indices) {
                latch = CountDownLatch(1)
                val strings = wash_basin_available_list[i]
                val from = "wash_basin_available"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in alcohol_hand_rub_list.indices) {
                latch = CountDownLatch(1)
                val strings = alcohol_hand_rub_list[i]
                val from = "alcohol_hand_rub"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }

        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()


            }
            isSaving = false
            return
        } else {


            for (i in use_for_washing_list.indices) {
                latch = CountDownLatch(1)
                val strings = use_for_washing_list[i]
                val from = "use_for_washing"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in hand_hygiene_list.indices) {
                latch = CountDownLatch(1)
                val strings = hand_hygiene_list[i]
                val from = "hand_hygiene"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        }

        // Each entry is put in front of what has been built so far, with no separator. For
        // example, ["a", "b"] gives "ba".
        for (i in screen_curtains_list_live.indices) {
            screen_curtains_live = screen_curtains_list_live[i] + screen_curtains_live
        }
        // The model gets an empty string when this section produced no URLs.
        opdModel.setR_prvc_screens_opd_used_photo_url(screen_curtains_live)

        for (i in availability_functional_equipment_list_live.indices) {
            value_availability_live = availability_functional_equipment_list_live[i] + value_availability_live
        }

        opdModel.setChk_avl_func_equp_photo_url(value_availability_live)

        for (i in user_charges_list_live.indices) {
            user_charges_live = user_charges_list_live[i] + user_charges_live
        }

        opdModel.setHs_hosp_disp_list_user_photo_url(user_charges_live)

        for (i in point_of_waste_list_live.indices) {
            point_of_waste_live = point_of_waste_list_live[i] + point_of_waste_live
        }

        opdModel.setR_clr_coded_bin_avl_waste_photo_url(point_of_waste_live)

        for (i in segregation_handling_list_live.indices) {
            segregation_handling_live = segregation_handling_list_live[i] + segregation_handling_live
        }

        opdModel.setHs_hosp_disp_clr_work_int_photo_url(segregation_handling_live)

        for (i in care_areas_list_live.indices) {
            care_areas_live = care_areas_list_live[i] + care_areas_live
        }

        opdModel.setR_all_pt_cr_ar_well_photo_url(care_areas_live)

        for (i in wash_basin_available_list_live.indices) {
            wash_basin_available_live = wash_basin_available_list_live[i] + wash_basin_available_live
        }

        opdModel.set_thr_wash_bas_avl_nr_use_photo_url(wash_basin_available_live)

        for (i in alcohol_hand_rub_list_live.indices) {
            alcohol_hand_rub_live = alcohol_hand_rub_list_live[i] + alcohol_hand_rub_live
        }

        opdModel.set_alcohol_bsd_hnd_rub_avl_photo_url(alcohol_hand_rub_live)

        for (i in use_for_washing_list_live.indices) {
            use_for_washing_live = use_for_washing_list_live[i] + use_for_washing_live
        }

        opdModel.setChk_water_avl_point_use_photo_url(use_for_washing_live)

        for (i in hand_hygiene_list_live.indices) {
            hand_hygiene_live = hand_hygiene_list_live[i] + hand_hygiene_live
        }

        opdModel.setR_hand_wash_inst_disp_photo_url(hand_hygiene_live)

        // Builds the status text from availability_functional_equipment_list_check. This list is
        // separate from the equipment image lists.
        var str: String

        // Join the checked equipment entries with ", "
        availability_functional_equipment_status = ""
        for (i in availability_functional_equipment_list_check.indices) {
            // Only the last entry has no trailing ", ". For example, ["x", "y", "z"] gives "x, y,
            // z", and an empty list gives "".
            str = if (i == availability_functional_equipment_list_check.size - 1) {
                availability_functional_equipment_list_check[i]
            } else {
                availability_functional_equipment_list_check[i] + ", "
            }
            availability_functional_equipment_status += str
        }


        opdModel.setChk_avl_func_equp(availability_functional_equipment_status)
        // Sent as a bearer token in the Authorization header.
        val Authorization = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)


        val dataSyncReque = DataSyncReque()
        dataSyncReque.setTab_id(17)
        // The !! and toInt() throw if the stored hospital or assessment id is absent or not
        // numeric. That would happen after all images have already been uploaded.
        dataSyncReque.setHospital_id(getFromPrefs(AppConstant.Hospital_Id)!!.toInt())
        dataSyncReque.setAssessment_id(getFromPrefs(AppConstant.Assessment_Id)!!.toInt())
        dataSyncReque.setOpditems(opdModel)
        // The request body carries the whole model, including the URL strings and the equipment
        // status set above.
        val call = mApiService!!.PostSectionData("application/json", Authorization, dataSyncReque)
        // This call does not wait for the response. The result is handled by SyncOpdDataCallback,
        // so nothing after this line can rely on the post having finished.
        call.enqueue(SyncOpdDataCallback(this))

    }

    /**
     * This touches the window and views, so it must run on the UI thread. syncOpdData posts it
     * there. FLAG_NOT_TOUCHABLE makes the window ignore touches until dismissProgress clears the
     * flag.
     */
    private fun showSyncProgress() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // This throws if syncProgressLayout was never assigned.
        syncProgressLayout!!.setVisibility(View.VISIBLE)
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the percentage label is changed here.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"

    }

    /**
     * This must run on the UI thread, as every failure path in syncOpdData does through
     * runOnUiThread. It hides the progress layout and lets the window take touches again.
     */
    fun dismissProgress() {
        syncProgressLayout!!.setVisibility(View.GONE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


}
