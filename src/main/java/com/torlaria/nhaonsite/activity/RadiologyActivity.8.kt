package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RadiologyActivity : BaseActivity(), View.OnClickListener {

    private var isSaving = false

    //arraylist for click position
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var click_position = 0

    private var whthr_statry_ntc_pc_pndt_act_list = ArrayList<String>()
    private var chk_aerb_radtn_hzrd_sign_dsply_list = ArrayList<String>()
    private var is_bio_hzrd_sign_dsply_list = ArrayList<String>()
    private var has_hosp_prvd_tld_bdg_list = ArrayList<String>()
    private var are_stff_prvd_lead_prtctn_dvc_list = ArrayList<String>()
    private var does_hos_hs_prv_ecg_srvc_list = ArrayList<String>()
    private var rad_serv_dept_list = ArrayList<String>()

    private var rad_serv_dept_list_live = ArrayList<String>()
    private var whthr_statry_ntc_pc_pndt_act_list_live = ArrayList<String>()
    private var chk_aerb_radtn_hzrd_sign_dsply_list_live = ArrayList<String>()
    private var is_bio_hzrd_sign_dsply_list_live = ArrayList<String>()
    private var has_hosp_prvd_tld_bdg_list_live = ArrayList<String>()
    private var are_stff_prvd_lead_prtctn_dvc_list_live = ArrayList<String>()
    private var does_hos_hs_prv_ecg_srvc_list_live = ArrayList<String>()

    private var latch: CountDownLatch? = null
    private var check = 0
    private var mApiService: APIService? = null
    private var rad_serv_dept_live = ""
    private var whthr_statry_ntc_pc_pndt_act_live = ""
    private var chk_aerb_radtn_hzrd_sign_dsply_live = ""
    private var is_bio_hzrd_sign_dsply_live = ""
    private var has_hosp_prvd_tld_bdg_live = ""
    private var are_stff_prvd_lead_prtctn_dvc_live = ""
    private var does_hos_hs_prv_ecg_srvc_live = ""

    fun saveRadiologyData(from: String) {
        // Ignore calls while a save or sync is still running.
        if (isSaving) {
            return
        }
        isSaving = true
        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {

        }

        // The save runs off the main thread because the sync path blocks on a CountDownLatch for
        // each photo upload.
        GlobalScope.launch {
            saveRadiologyDataTask(this@RadiologyActivity, from)
        }
    }

    internal var progressPercent = 0
    /**
     * Replaces the entry at click_position with a copy that keeps id and name but has status
     * "Draft". Needs arrayList set and click_position in range.
     */
    internal fun loadArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft")
        return arrayList as ArrayList<AssessmentModel>
    }

    internal fun syncArrayList(): List<AssessmentModel> {
        // Same as loadArrayList, but the status becomes "finish".
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish")
        return arrayList as ArrayList<AssessmentModel>
    }


    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Progress is advanced before the request is enqueued, so a failed upload still counts
        // toward progressPercent.
        progressPercent+=unitProgress
        val file = File(imagepath)
        val requestFile = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        // The file goes out under the form field name "file".
        val body =
            MultipartBody.Part.createFormData("file", file.name, requestFile)

        val header = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        mApiService!!.Imageupload(header, body).enqueue(imageUploadCallback(this, from))

    }

    fun syncRadiologyData(radiologyModel: Radiology_Model) {

        // Clearing the strings and live lists first keeps a retried sync from carrying URLs over
        // from an earlier attempt.
        rad_serv_dept_live = ""
        whthr_statry_ntc_pc_pndt_act_live = ""
        chk_aerb_radtn_hzrd_sign_dsply_live = ""
        is_bio_hzrd_sign_dsply_live = ""
        has_hosp_prvd_tld_bdg_live = ""
        are_stff_prvd_lead_prtctn_dvc_live = ""
        does_hos_hs_prv_ecg_srvc_live = ""

        rad_serv_dept_list_live.clear()
        whthr_statry_ntc_pc_pndt_act_list_live.clear()
        chk_aerb_radtn_hzrd_sign_dsply_list_live.clear()
        is_bio_hzrd_sign_dsply_list_live.clear()
        has_hosp_prvd_tld_bdg_list_live.clear()
        are_stff_prvd_lead_prtctn_dvc_list_live.clear()
        does_hos_hs_prv_ecg_srvc_list_live.clear()

        // This runs on a background thread, so every UI change is posted through runOnUiThread.
        runOnUiThread { showSyncProgress() }
        // check is set to 1 before any upload. A value of 0 after an await is treated as a failed
        // upload and ends the sync.
        check = 1

        // Progress share added for each uploaded photo.
        val increment = 100/(
                rad_serv_dept_list.size+
                whthr_statry_ntc_pc_pndt_act_list.size+
                chk_aerb_radtn_hzrd_sign_dsply_list.size+
                is_bio_hzrd_sign_dsply_list.size+
                has_hosp_prvd_tld_bdg_list.size+
                are_stff_prvd_lead_prtctn_dvc_list.size+
                does_hos_hs_prv_ecg_srvc_list.size+
                1)
        // Each upload blocks here until its latch is released.
        for (filePath in rad_serv_dept_list) {
            // A fresh latch is assigned before ImageUpload enqueues its request, so a response
            // that comes back quickly releases this upload's latch, not the previous one.
            latch = CountDownLatch(1)
            ImageUpload(filePath, "rad_serv_dept", increment)
            try {
                // An interrupt is swallowed and the loop goes on to the check test as if the await
                // had finished.
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                // The break only leaves the loop. The check test below then returns without
                // touching the remaining lists.
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (filePath in whthr_statry_ntc_pc_pndt_act_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "whthr_statry_ntc_pc_pndt_act", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (filePath in chk_aerb_radtn_hzrd_sign_dsply_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "chk_aerb_radtn_hzrd_sign_dsply", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (filePath in is_bio_hzrd_sign_dsply_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "is_bio_hzrd_sign_dsply", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (filePath in has_hosp_prvd_tld_bdg_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "has_hosp_prvd_tld_bdg", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (filePath in are_stff_prvd_lead_prtctn_dvc_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "are_stff_prvd_lead_prtctn_dvc", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (filePath in does_hos_hs_prv_ecg_srvc_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "does_hos_hs_prv_ecg_srvc", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (filePath in rad_serv_dept_list_live) {
            // Each entry is put in front of the string with no separator, so ["a", "b"] gives
            // "ba".
            rad_serv_dept_live = filePath + rad_serv_dept_live
        }
        radiologyModel.rad_serv_dept_photo_url = rad_serv_dept_live

        for (filePath in whthr_statry_ntc_pc_pndt_act_list_live) {
            whthr_statry_ntc_pc_pndt_act_live = filePath + whthr_statry_ntc_pc_pndt_act_live
        }
        radiologyModel.statry_ntc_pc_pndt_photo_url = whthr_statry_ntc_pc_pndt_act_live

        for (filePath in chk_aerb_radtn_hzrd_sign_dsply_list_live) {
            chk_aerb_radtn_hzrd_sign_dsply_live = filePath + chk_aerb_radtn_hzrd_sign_dsply_live
        }
        radiologyModel.aerb_radtn_hzrd_sign_photo_url = chk_aerb_radtn_hzrd_sign_dsply_live

        for (filePath in is_bio_hzrd_sign_dsply_list_live) {
            is_bio_hzrd_sign_dsply_live = filePath + is_bio_hzrd_sign_dsply_live
        }
        radiologyModel.bio_hzrd_sign_photo_url = is_bio_hzrd_sign_dsply_live

        for (filePath in has_hosp_prvd_tld_bdg_list_live) {
            has_hosp_prvd_tld_bdg_live = filePath + has_hosp_prvd_tld_bdg_live
        }
        radiologyModel.tld_bdg_photo_url = has_hosp_prvd_tld_bdg_live

        for (filePath in are_stff_prvd_lead_prtctn_dvc_list_live) {
            are_stff_prvd_lead_prtctn_dvc_live =
                filePath + are_stff_prvd_lead_prtctn_dvc_live
        }
        radiologyModel.lead_prtctn_dvc_photo_url = are_stff_prvd_lead_prtctn_dvc_live

        for (filePath in does_hos_hs_prv_ecg_srvc_list_live) {
            does_hos_hs_prv_ecg_srvc_live =
                filePath + does_hos_hs_prv_ecg_srvc_live
        }
        radiologyModel.hos_hs_prv_ecg_srvc_photo_url = does_hos_hs_prv_ecg_srvc_live

        val header = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReque = DataSyncReque()
        dataSyncReque.tab_id = 8
        // The stored value must be numeric. A missing value throws at !!, and a non-numeric one
        // throws NumberFormatException.
        dataSyncReque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataSyncReque.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        dataSyncReque.radiologyitems = radiologyModel
        // This request is sent only after every photo list has uploaded without check dropping to
        // 0.
        mApiService!!.PostSectionData("application/json", header, dataSyncReque)
            .enqueue(syncRadiologyCallback(this))
    }
}
