package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.IpdDatabase.Ipd_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IpdActivity : BaseActivity(), View.OnClickListener {

    private var ipd_screen_curtains_list = ArrayList<String>()
    private var ipd_colour_coded_list = ArrayList<String>()
    private var ipd_biomedical_waste_list = ArrayList<String>()
    private var ipd_well_lit_list = ArrayList<String>()
    private var ipd_wash_basin_list = ArrayList<String>()
    private var ipd_alcohol_based_list = ArrayList<String>()
    private var ipd_washing_hands_list = ArrayList<String>()
    private var ipd_washing_instructions_list = ArrayList<String>()

    internal var progressPercent = 0

    private var check = 0
    private var latch: CountDownLatch? = null
    private var mApiService: APIService? = null

    private var arrayList: ArrayList<AssessmentModel>? = null
    private var click_position = 0
    private var isSaving = false

    fun saveIPD(from: String) {
        // Blocks a second save while one is running. In this method, isSaving is cleared only on
        // the sync failure paths.
        if (isSaving) return
        isSaving = true
        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {
        }

        // The work runs on GlobalScope, so it is not cancelled when the activity finishes.
        GlobalScope.launch {
            saveIpdBlock(this@IpdActivity, from)
        }
    }

    internal fun loadArrayList(): List<AssessmentModel> {
        // Replaces the entry at click_position with a copy marked "Draft" and returns the same
        // list instance. Throws if arrayList is null or click_position is out of range.
        arrayList!![click_position] =
            AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft")
        return arrayList!!
    }

    internal fun syncArrayList(): List<AssessmentModel> {
        // Same as loadArrayList, but marks the entry "finish".
        arrayList!![click_position] =
            AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish")
        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Progress is added when the upload is queued, before any response arrives, so it counts
        // attempts rather than completions.
        progressPercent += unitProgress
        val file1 = File(imagepath)
        // The whole file is sent as a single part named "file", with the multipart/form-data media
        // type.
        val multipartImage1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1)
        val imageUpload1 = MultipartBody.Part.createFormData("file", file1.name, multipartImage1)
        val token2 = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        mApiService!!.Imageupload(token2, imageUpload1).enqueue(imageUploadCallback(this@IpdActivity, from))
    }

    ////////  sync  ////////////////////////////////////////////////////////////////
    fun syncRadiologyData(ipdModel: Ipd_Model) {
        // The live strings and lists are cleared first, so only URLs gathered during this run end
        // up in ipdModel. Without this, values from an earlier sync in the same activity would be
        // joined in too.
        ipd_screen_curtains_live = ""
        ipd_colour_coded_live = ""
        ipd_biomedical_waste_live = ""
        ipd_well_lit_live = ""
        ipd_wash_basin_live = ""
        ipd_alcohol_based_live = ""
        ipd_washing_hands_live = ""
        ipd_washing_instructions_live = ""

        ipd_screen_curtains_list_live.clear()
        ipd_colour_coded_list_live.clear()
        ipd_biomedical_waste_list_live.clear()
        ipd_well_lit_list_live.clear()
        ipd_wash_basin_list_live.clear()
        ipd_alcohol_based_list_live.clear()
        ipd_washing_hands_list_live.clear()
        ipd_washing_instructions_list_live.clear()

        runOnUiThread { showSyncProgress() }

        // Set to 1 before the first upload. Each wait below reads it back to decide whether to
        // continue.
        check = 1
        val totalUnits = (ipd_screen_curtains_list.size + ipd_colour_coded_list.size + ipd_biomedical_waste_list.size +
                ipd_well_lit_list.size + ipd_wash_basin_list.size + ipd_alcohol_based_list.size +
                ipd_washing_hands_list.size + ipd_washing_instructions_list.size + 1)
        // This is integer division. With 7 images, totalUnits is 8 and each upload adds 12, so
        // progress reaches 84 rather than 100. With more than 99 images, each share is 0. The
        // extra unit in totalUnits leaves a share for the final section post.
        val unitProgress = 100 / totalUnits

        var upload = ""

        // Categories upload one image at a time, in this fixed order, and each upload waits for
        // the previous one to finish.
        for (temp in ipd_screen_curtains_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_screen_curtains_list[temp]
            ImageUpload(upload, "ipd_screen_curtains", unitProgress)
            try {
                // await blocks this thread until the latch reaches zero, so this method must run
                // off the main thread, which is why all UI work here goes through runOnUiThread.
                // An interrupted wait is swallowed, and the loop carries on to the check below.
                latch!!.await()
            } catch (e: Exception) {
            }

            // check was set to 1 before any upload, so a 0 here after the wait means this upload
            // failed, and the rest of this category is skipped.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        // After a failed upload, this stops all remaining categories. It also clears isSaving so a
        // later save can start again.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        for (temp in ipd_colour_coded_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_colour_coded_list[temp]
            ImageUpload(upload, "ipd_colour_coded", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_biomedical_waste_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_biomedical_waste_list[temp]
            ImageUpload(upload, "ipd_biomedical_waste", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_well_lit_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_well_lit_list[temp]
            ImageUpload(upload, "ipd_well_lit", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_wash_basin_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_wash_basin_list[temp]
            ImageUpload(upload, "ipd_wash_basin", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_alcohol_based_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_alcohol_based_list[temp]
            ImageUpload(upload, "ipd_alcohol_based", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_washing_hands_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_washing_hands_list[temp]
            ImageUpload(upload, "ipd_washing_hands", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_washing_instructions_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_washing_instructions_list[temp]
            ImageUpload(upload, "ipd_washing_instructions", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_screen_curtains_list_live.indices) {
            upload = ipd_screen_curtains_list_live[temp]
            // Each URL is prepended with no separator, so ["a", "b"] becomes "ba". The joined
            // string is in reverse list order.
            ipd_screen_curtains_live = upload + ipd_screen_curtains_live
        }
        ipdModel.r_thr_prvc_screen_ward_used_photo_url = ipd_screen_curtains_live


        for (temp in ipd_colour_coded_list_live.indices) {
            upload = ipd_colour_coded_list_live[temp]
            ipd_colour_coded_live = upload + ipd_colour_coded_live
        }

        ipdModel.r_clr_coded_bins_avl_gen_photo_url = ipd_colour_coded_live


        for (temp in ipd_biomedical_waste_list_live.indices) {
            upload = ipd_biomedical_waste_list_live[temp]
            ipd_biomedical_waste_live = upload + ipd_biomedical_waste_live
        }

        ipdModel.hs_hosp_disp_clr_work_inst_photo_url = ipd_biomedical_waste_live


        for (temp in ipd_well_lit_list_live.indices) {
            upload = ipd_well_lit_list_live[temp]
            ipd_well_lit_live = upload + ipd_well_lit_live
        }

        ipdModel.r_all_pt_cr_ar_well_photo_url = ipd_well_lit_live


        for (temp in ipd_wash_basin_list_live.indices) {
            upload = ipd_wash_basin_list_live[temp]
            ipd_wash_basin_live = upload + ipd_wash_basin_live
        }

        ipdModel._thr_wash_bas_avl_nr_use_photo_url = ipd_wash_basin_live


        for (temp in ipd_alcohol_based_list_live.indices) {
            upload = ipd_alcohol_based_list_live[temp]
            ipd_alcohol_based_live = upload + ipd_alcohol_based_live
        }

        ipdModel._alcohol_bsd_hnd_rub_avl_photo_url = ipd_alcohol_based_live

        for (temp in ipd_washing_hands_list_live.indices) {
            upload = ipd_washing_hands_list_live[temp]
            ipd_washing_hands_live = upload + ipd_washing_hands_live
        }

        ipdModel.chk_water_avl_point_use_photo_url = ipd_washing_hands_live

        for (temp in ipd_washing_instructions_list_live.indices) {
            upload = ipd_washing_instructions_list_live[temp]
            ipd_washing_instructions_live = upload + ipd_washing_instructions_live
        }

        ipdModel.r_hand_wash_inst_disp_photo_url = ipd_washing_instructions_live


        val token2 = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReques = DataSyncReque()
        dataSyncReques.tab_id = 19

        // Throws NullPointerException if the preference is absent and NumberFormatException if it
        // is not an integer string. Either one aborts the sync after every image has already been
        // uploaded.
        val hospita_id = Integer.parseInt(getFromPrefs(AppConstant.Hospital_Id)!!)
        dataSyncReques.hospital_id = hospita_id

        val assessmentId = Integer.parseInt(getFromPrefs(AppConstant.Assessment_Id)!!)
        dataSyncReques.assessment_id = assessmentId

        dataSyncReques.ipditems = ipdModel
        mApiService!!.PostSectionData("application/json", token2, dataSyncReques)
            .enqueue(syncRadiologyCallback(this@IpdActivity))
    }

    private var ipd_screen_curtains_list_live = ArrayList<String>()
    private var ipd_colour_coded_list_live = ArrayList<String>()
    private var ipd_biomedical_waste_list_live = ArrayList<String>()
    private var ipd_well_lit_list_live = ArrayList<String>()
    private var ipd_wash_basin_list_live = ArrayList<String>()
    private var ipd_alcohol_based_list_live = ArrayList<String>()
    private var ipd_washing_hands_list_live = ArrayList<String>()
    private var ipd_washing_instructions_list_live = ArrayList<String>()
    private var ipd_screen_curtains_live = ""
    private var ipd_colour_coded_live = ""
    private var ipd_biomedical_waste_live = ""
    private var ipd_well_lit_live = ""
    private var ipd_wash_basin_live = ""
    private var ipd_alcohol_based_live = ""
    private var ipd_washing_hands_live = ""
    private var ipd_washing_instructions_live = ""

}
