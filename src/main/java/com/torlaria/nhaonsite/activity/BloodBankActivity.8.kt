package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_Model
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BloodBankActivity : BaseActivity(), View.OnClickListener {


    /**
     * Sum of the per-photo shares sent so far in this activity.
     */
    internal var progressPercent:Int=0
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var mApiService: APIService? = null

    // Released by the upload callback so photos are sent one at a time
    private var latch: CountDownLatch? = null

    /**
     * Set to 1 before the uploads; 0 is read as a failed upload and stops the sync.
     */
    internal var check = 0

    internal var click_position: Int = 0


    private var chk_bld_bnk_has_adeqt_fun_eqpmt_status = ""

    /**
     * Labels that are joined with ", " into chk_bld_bnk_has_adeqt_fun_eqpmt.
     */
    private val chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked = ArrayList<String>()

    private val blood_bank_list = ArrayList<String>()
    private val ddct_samp_coll_room_list = ArrayList<String>()
    private val bld_bnk_hs_safe_faclty_clct_bld_list = ArrayList<String>()
    private val hosp_dsply_iec_mat_exhbt_info_list = ArrayList<String>()
    private val chk_bld_bnk_has_adeqt_fun_eqpmt_list = ArrayList<String>()

    /**
     * Entries from these lists are joined into the photo_url fields after every upload has
     * finished.
     */
    private val blood_bank_list_live= ArrayList<String>()
    private val ddct_samp_coll_room_list_live = ArrayList<String>()
    private val bld_bnk_hs_safe_faclty_clct_bld_list_live = ArrayList<String>()
    private val hosp_dsply_iec_mat_exhbt_info_list_live = ArrayList<String>()
    private val chk_bld_bnk_has_adeqt_fun_eqpmt_list_live = ArrayList<String>()

    private var blood_bank_live = ""
    private var ddct_samp_coll_room_live = ""
    private var bld_bnk_hs_safe_faclty_clct_bld_live = ""
    private var hosp_dsply_iec_mat_exhbt_info_live = ""
    private var chk_bld_bnk_has_adeqt_fun_eqpmt_live = ""

    private var isSaving: Boolean = false


    fun saveBloodBankData(from: String){
        // Guards against a second tap launching a parallel save. The sync failure paths below
        // clear the flag; the save path calls finish().
        if(isSaving) return
        isSaving = true

        if(from == "save") ShowProgressDialog("Saving")


        GlobalScope.launch {
            bloodBankModel.blood_bank_long = log
            bloodBankModel.blood_bank_lat = lati
            bloodBankModel.blood_bank_photo_url = generateValues("blood_bank")

            bloodBankModel.ddct_samp_coll_room_photo_url = generateValues("ddct_samp_coll_room")

            bloodBankModel.bld_bnk_hs_safe_faclty_clct_bld_photo_url = generateValues("bld_bnk_hs_safe_faclty_clct_bld")

            bloodBankModel.hosp_dsply_iec_mat_exhbt_info_photo_url = generateValues("hosp_dsply_iec_mat_exhbt_info")

            bloodBankModel.chk_bld_bnk_has_adeqt_fun_eqpmt_photo_url = generateValues("chk_bld_bnk_has_adeqt_fun_eqpmt")

            var status = ""

            // Joins the checked items with ", " and leaves no trailing separator: ["A","B"] gives
            // "A, B", and an empty list gives "".
            for (check in 0 until chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {

                val addStr = if (check == chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size - 1)
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[check]
                else
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[check] + ", "

                status += addStr
            }
            bloodBankModel.chk_bld_bnk_has_adeqt_fun_eqpmt = status

            bloodBankModel.tab_status = 1

            // Only a sync marks the tab as fully complete; a plain save leaves the live percentage
            // unchanged.
            if(from == "sync") bloodBankModel.tab_percentage_live = 100

            // Updates the row if one already exists for this assessment, otherwise inserts it.
            // Calling loadArrayList() here also sets the entry's status to "Draft".
            if (bloodBank_database.bloodBankDao().is_data(assessment_database.assessmentDao().getid(loadArrayList()[click_position].id)) != null) {
                bloodBank_database.bloodBankDao().update(bloodBankModel)
            } else {
                bloodBank_database.bloodBankDao().insert(bloodBankModel)
            }
            // Toasts, dialogs and finish() have to run on the UI thread, not on the coroutine.
            runOnUiThread {
                if (from == "sync") syncData(bloodBankModel)
                else {
                    dismissProgress()
                    Toast.makeText(
                        applicationContext, "Saved successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        }
    }

    /**
     * Replaces the entry at click_position with a copy whose status is "Draft". arrayList must be
     * non-null and click_position must be within its range.
     */
    internal fun loadArrayList(): List<AssessmentModel> {

        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id,arrayList!![click_position].KEY_ASSESSEMENT_NAME,"Draft")
        return arrayList as ArrayList<AssessmentModel>
    }

    /**
     * Same as loadArrayList, but sets the status to "finish".
     */
    internal fun syncArrayList(): List<AssessmentModel> {

        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id,arrayList!![click_position].KEY_ASSESSEMENT_NAME,"finish")
        return arrayList as ArrayList<AssessmentModel>
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int){

        // Progress is counted when an upload is sent, not when it completes.
        progressPercent += unitProgress

        val file = File(imagepath)
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // Sent as multipart form field "file", under the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, body)

        val authToken = "Bearer "+getFromPrefs(
            AppConstant.ACCESS_Token)

        // Asynchronous call. The callback gets `from` so it knows which category the result
        // belongs to.
        mApiService!!.Imageupload(authToken,part).enqueue(BloodBankImageUploadCallback(this, from))
    }

    fun syncData(bloodbankModel: BloodBank_Model){

        // Resets what the previous sync collected, so results from two runs are not mixed.
        blood_bank_live = ""
        ddct_samp_coll_room_live = ""
        bld_bnk_hs_safe_faclty_clct_bld_live = ""
        hosp_dsply_iec_mat_exhbt_info_live = ""

        blood_bank_list_live.clear()
        ddct_samp_coll_room_list_live.clear()
        bld_bnk_hs_safe_faclty_clct_bld_list_live.clear()
        hosp_dsply_iec_mat_exhbt_info_list_live.clear()

        runOnUiThread {
            showSyncProgress()
        }



        check = 1

        // Integer share of 100 for each upload; the +1 keeps the divisor above zero. With 2+1+0+1
        // photos this is 100/5 = 20; with no photos it is 100.
        var eachPhoto : Int = (100/(blood_bank_list.size + ddct_samp_coll_room_list.size + bld_bnk_hs_safe_faclty_clct_bld_list.size + hosp_dsply_iec_mat_exhbt_info_list.size+ 1))

        for(i in 0 until blood_bank_list.size){


            // A new latch for every photo, because a CountDownLatch cannot be reset once it has
            // been counted down.
            latch = CountDownLatch(1)
            ImageUpload(blood_bank_list[i],"blood_bank",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            // check is set to 1 before the uploads start, so a 0 after the wait means this upload
            // did not succeed and the remaining photos in this list are skipped.
            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        // Stops before later categories and before the section post. Clearing isSaving lets the
        // user start the save again.
        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        for(i in 0 until ddct_samp_coll_room_list.size){


            latch = CountDownLatch(1)
            ImageUpload(ddct_samp_coll_room_list[i],"ddct_samp_coll_room",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return

        }

        for(i in 0 until bld_bnk_hs_safe_faclty_clct_bld_list.size){


            latch = CountDownLatch(1)
            ImageUpload(bld_bnk_hs_safe_faclty_clct_bld_list[i],"bld_bnk_hs_safe_faclty_clct_bld",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return

        }

        for(i in 0 until hosp_dsply_iec_mat_exhbt_info_list.size){


            latch = CountDownLatch(1)
            ImageUpload(hosp_dsply_iec_mat_exhbt_info_list[i],"hosp_dsply_iec_mat_exhbt_info",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return

        }

        for(i in 0 until chk_bld_bnk_has_adeqt_fun_eqpmt_list.size){


            latch = CountDownLatch(1)
            ImageUpload(chk_bld_bnk_has_adeqt_fun_eqpmt_list[i],"chk_bld_bnk_has_adeqt_fun_eqpmt",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return

        }

        // Each entry is put in front of the string built so far, with no separator, so ["a","b"]
        // becomes "ba". An empty list leaves the field as "".
        for(from in 0 until blood_bank_list_live.size){

            blood_bank_live=blood_bank_list_live[from]+blood_bank_live
        }

        bloodbankModel.blood_bank_photo_url=blood_bank_live

        for(from in 0 until ddct_samp_coll_room_list_live.size){

            ddct_samp_coll_room_live=ddct_samp_coll_room_list_live[from]+ddct_samp_coll_room_live
        }

        bloodbankModel.ddct_samp_coll_room_photo_url=ddct_samp_coll_room_live

        for(from in 0 until bld_bnk_hs_safe_faclty_clct_bld_list_live.size){

            bld_bnk_hs_safe_faclty_clct_bld_live=bld_bnk_hs_safe_faclty_clct_bld_list_live[from]+bld_bnk_hs_safe_faclty_clct_bld_live
        }

        bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_photo_url=bld_bnk_hs_safe_faclty_clct_bld_live

        for(from in 0 until hosp_dsply_iec_mat_exhbt_info_list_live.size){

            hosp_dsply_iec_mat_exhbt_info_live=hosp_dsply_iec_mat_exhbt_info_list_live[from]+hosp_dsply_iec_mat_exhbt_info_live
        }

        bloodbankModel.hosp_dsply_iec_mat_exhbt_info_photo_url=hosp_dsply_iec_mat_exhbt_info_live

        for(from in 0 until chk_bld_bnk_has_adeqt_fun_eqpmt_list_live.size){

            chk_bld_bnk_has_adeqt_fun_eqpmt_live=chk_bld_bnk_has_adeqt_fun_eqpmt_list_live[from]+chk_bld_bnk_has_adeqt_fun_eqpmt_live
        }

        bloodbankModel.bld_bnk_has_adeqt_fun_eqpmt_photo_url=chk_bld_bnk_has_adeqt_fun_eqpmt_live


        // Cleared first so that running sync again does not append to the previous result.
        chk_bld_bnk_has_adeqt_fun_eqpmt_status = ""

        for (i in 0 until chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {

            val addStr = if (i == chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size - 1)
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i]
            else
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i] + ", "

            chk_bld_bnk_has_adeqt_fun_eqpmt_status += addStr
        }

        bloodbankModel.chk_bld_bnk_has_adeqt_fun_eqpmt = chk_bld_bnk_has_adeqt_fun_eqpmt_status


        val authToken = "Bearer "+getFromPrefs(
            AppConstant.ACCESS_Token)
        val datasyncRequest = DataSyncReque()
        datasyncRequest.tab_id=9
        // !! and toInt() throw if the preference is missing or not numeric.
        datasyncRequest.hospital_id=getFromPrefs(
            AppConstant.Hospital_Id)!!.toInt()
        datasyncRequest.assessment_id=getFromPrefs(
            AppConstant.Assessment_Id)!!.toInt()
        datasyncRequest.blood_bankitems=bloodbankModel


        // The response is handled in BloodBankSyncCallback. isSaving is not cleared on this path.
        mApiService!!.PostSectionData("application/json",authToken,datasyncRequest).enqueue(BloodBankSyncCallback(this))
    }



}
