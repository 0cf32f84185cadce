package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjay_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import com.torlaria.nhaonsite.util.OnItemClickListener
import java.util.concurrent.CountDownLatch
import org.json.JSONException
import org.json.JSONObject

class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {
    private var mApiService: APIService? = null

    /**
     * Each of these lists holds the staged images for one section. They are uploaded in the order
     * the lists appear in syncData.
     */
    private val is_sgnge_fr_no_usr_chrg_list = ArrayList<String>()
    private val ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list = ArrayList<String>()
    private val ar_scp_srvc_rgstr_apmjay_dspl_biling_list = ArrayList<String>()
    private val hs_abpmj_spec_iec_nr_hosp_ent_list = ArrayList<String>()
    private val ds_kiosk_hs_iec_pert_abpmj_list = ArrayList<String>()
    private val is_ded_kiosk_fr_abpmj_list = ArrayList<String>()
    private val is_kiosk_mand_by_pmam_list = ArrayList<String>()


    /**
     * The matching _live lists are read only when building the request. Their entries are joined
     * into the _live strings below.
     */
    private val is_sgnge_fr_no_usr_chrg_list_live = ArrayList<String>()
    private val ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live = ArrayList<String>()
    private val ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live = ArrayList<String>()
    private val hs_abpmj_spec_iec_nr_hosp_ent_list_live = ArrayList<String>()
    private val ds_kiosk_hs_iec_pert_abpmj_list_live = ArrayList<String>()
    private val is_ded_kiosk_fr_abpmj_list_live = ArrayList<String>()
    private val is_kiosk_mand_by_pmam_list_live = ArrayList<String>()

    private var is_sgnge_fr_no_usr_chrg_live = ""
    private var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live = ""
    private var ar_scp_srvc_rgstr_apmjay_dspl_biling_live = ""
    private var hs_abpmj_spec_iec_nr_hosp_ent_live = ""
    private var ds_kiosk_hs_iec_pert_abpmj_live = ""
    private var is_ded_kiosk_fr_abpmj_live = ""
    private var is_kiosk_mand_by_pmam_live = ""


    private var check = 0

    private val hospStaffList = ArrayList<Hosp_staff_List_Model>()
    private val hemStaffList = ArrayList<Hem_staff_List_Model>()
    private val tmsStaffList = ArrayList<Tms_staff_List_Model>()
    private val bisStaffList = ArrayList<Bis_staff_List_Model>()
    private val abpmjajPatientList = ArrayList<Abpmjaj_patient_List_Model>()

    /**
     * This is replaced before each upload and awaited by syncData. Only the latest instance
     * matters to the waiting thread.
     */
    private var latch: CountDownLatch? = null


    /*
     * Uploads every staged image one at a time, blocking on the latch until each
     * upload reports back, then posts the collected section data to the server.
     */
    fun syncData(
        abpmjayModel: Abpmjay_Model
    ) {

        // This is posted to the UI thread, so the dialog may appear after the first upload has
        // already started.
        runOnUiThread {
            showSyncProgress()
        }

        // Sums the seven staged-image lists plus a constant 7. The staff and patient images
        // uploaded below are not counted here.
        var totalElement=is_sgnge_fr_no_usr_chrg_list.size+
            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size+
            ar_scp_srvc_rgstr_apmjay_dspl_biling_list.size+
            hs_abpmj_spec_iec_nr_hosp_ent_list.size+
            ds_kiosk_hs_iec_pert_abpmj_list.size+
            is_ded_kiosk_fr_abpmj_list.size+
            is_kiosk_mand_by_pmam_list.size+
            2 + 2 + 2 + 1
        // Integer division, so the remainder is dropped and the bar can finish short of 100. For
        // example, 13 staged images make totalElement 20, giving 5 per unit. Past 100 units the
        // increment becomes 0. The fixed 7 added above keeps the divisor from ever being zero,
        // even when every list is empty.
        val progressIncrementPerUnit= 100 / totalElement

        // This is the only place the shown code sets check to 1. After every await, a value of 0
        // aborts the whole sync, so the upload result has to set it before releasing the latch.
        check = 1

        for (position in is_sgnge_fr_no_usr_chrg_list.indices) {
            // A fresh latch for each upload keeps exactly one upload outstanding. If the upload
            // never counts this latch down, await blocks this thread forever. Because of that,
            // syncData must run off the main thread, which is why all UI work goes through
            // runOnUiThread.
            latch = CountDownLatch(1)
            val imageUrl: String = is_sgnge_fr_no_usr_chrg_list[position]
            ImageUpload(imageUrl, "is_sgnge_fr_no_usr_chrg", progressIncrementPerUnit)
            try {
                // An interrupt is swallowed and the loop carries on. The check test right after
                // still decides whether to stop.
                latch!!.await()
            } catch (e: Exception) {
            }
            // On failure the inner break shows "Upload Failed", and the test after the loop then
            // also shows "Sync Failed" and returns. The user sees both toasts.
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        // This runs even when the list above was empty. It stops the sync before the next section,
        // so later sections are never uploaded after a failure.
        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list[position]
            ImageUpload(
                imageUrl,
                "ar_scp_srvc_rgstr_apmjay_dspl_prom_plc",
                progressIncrementPerUnit
            )
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in ar_scp_srvc_rgstr_apmjay_dspl_biling_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = ar_scp_srvc_rgstr_apmjay_dspl_biling_list[position]
            ImageUpload(
                imageUrl,
                "ar_scp_srvc_rgstr_apmjay_dspl_biling",
                progressIncrementPerUnit
            )
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in hs_abpmj_spec_iec_nr_hosp_ent_list.indices) {

            latch = CountDownLatch(1)
            val imageUrl: String = hs_abpmj_spec_iec_nr_hosp_ent_list[position]
            ImageUpload(imageUrl, "hs_abpmj_spec_iec_nr_hosp_ent", progressIncrementPerUnit)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in ds_kiosk_hs_iec_pert_abpmj_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = ds_kiosk_hs_iec_pert_abpmj_list[position]
            ImageUpload(imageUrl, "ds_kiosk_hs_iec_pert_abpmj", progressIncrementPerUnit)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in is_ded_kiosk_fr_abpmj_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = is_ded_kiosk_fr_abpmj_list[position]
            ImageUpload(imageUrl, "is_ded_kiosk_fr_abpmj", progressIncrementPerUnit)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in is_kiosk_mand_by_pmam_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = is_kiosk_mand_by_pmam_list[position]
            ImageUpload(imageUrl, "is_kiosk_mand_by_pmam", progressIncrementPerUnit)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in hospStaffList.indices) {


            // Each row's photos are stored as a JSON object holding a "uniqueArrays" array of
            // image strings.
            val inputString=hospStaffList.get(position).staff_photo_local_image

            val list = mutableListOf<String>()

            // Malformed JSON is logged and skipped, leaving the list empty. A missing
            // "uniqueArrays" key does the same. Either way the row uploads nothing and the sync
            // does not fail.
            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                // The row index goes with each upload, so the result can be tied to this row of
                // the staff list.
                MultipleImageUpload(imageUrl, "hospStaffList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            // The inner break only leaves the image loop. This test ends the whole sync instead of
            // moving on to the next row.
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }
        }

        for (position in hemStaffList.indices) {

            val inputString=hemStaffList.get(position).staff_photo_local_image

            val list = mutableListOf<String>()

            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                MultipleImageUpload(imageUrl, "hemStaffList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }

        }



        for (position in tmsStaffList.indices) {

            val inputString=tmsStaffList.get(position).staff_photo_local_image

            val list = mutableListOf<String>()

            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                MultipleImageUpload(imageUrl, "tmsStaffList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }

        }



        for (position in bisStaffList.indices) {

            val inputString=bisStaffList.get(position).staff_photo_local_image

            val list = mutableListOf<String>()

            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                MultipleImageUpload(imageUrl, "bisStaffList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }

        }


        for (position in abpmjajPatientList.indices) {

            val inputString=abpmjajPatientList.get(position).pat_photo_local_image

            val list = mutableListOf<String>()

            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }



            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                // Patient rows read pat_photo_local_image rather than staff_photo_local_image but
                // use the same JSON layout.
                MultipleImageUpload(imageUrl, "abpmjajPatientList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }

        }




        // Each URL is put in front of the running string with no separator. So ["a", "b"] gives
        // "ba", with the last entry first. The _live string fields start as "" and are never
        // cleared here, so a second call on the same activity builds onto the previous result.
        for (position in is_sgnge_fr_no_usr_chrg_list_live.indices) {
            val imageUrl: String = is_sgnge_fr_no_usr_chrg_list_live[position]
            is_sgnge_fr_no_usr_chrg_live = imageUrl +is_sgnge_fr_no_usr_chrg_live
        }
        // The model fields are set only after every upload loop has finished without check being
        // 0.
        abpmjayModel.is_sgnge_fr_no_usr_chrg_photo_url=is_sgnge_fr_no_usr_chrg_live

        for (position in ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live.indices) {
            val imageUrl: String = ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live[position]
            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live = imageUrl +ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live
        }
        abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url=ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live

        for (position in ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live.indices) {
            val imageUrl: String = ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live[position]
            ar_scp_srvc_rgstr_apmjay_dspl_biling_live = imageUrl +ar_scp_srvc_rgstr_apmjay_dspl_biling_live
        }
        abpmjayModel.scp_srvc_rgstr_apmjay_dspl_biling_photo_url=ar_scp_srvc_rgstr_apmjay_dspl_biling_live

        for (position in hs_abpmj_spec_iec_nr_hosp_ent_list_live.indices) {
            val imageUrl: String = hs_abpmj_spec_iec_nr_hosp_ent_list_live[position]
            hs_abpmj_spec_iec_nr_hosp_ent_live = imageUrl +hs_abpmj_spec_iec_nr_hosp_ent_live
        }
        abpmjayModel.abpmj_spec_iec_nr_hosp_ent_photo_url=hs_abpmj_spec_iec_nr_hosp_ent_live

        for (position in ds_kiosk_hs_iec_pert_abpmj_list_live.indices) {
            val imageUrl: String = ds_kiosk_hs_iec_pert_abpmj_list_live[position]
            ds_kiosk_hs_iec_pert_abpmj_live = imageUrl +ds_kiosk_hs_iec_pert_abpmj_live
        }
        abpmjayModel.kiosk_hs_iec_pert_abpmj_photo_url=ds_kiosk_hs_iec_pert_abpmj_live

        for (position in is_ded_kiosk_fr_abpmj_list_live.indices) {
            val imageUrl: String = is_ded_kiosk_fr_abpmj_list_live[position]
            is_ded_kiosk_fr_abpmj_live = imageUrl +is_ded_kiosk_fr_abpmj_live
        }
        abpmjayModel.ded_kiosk_fr_abpmj_photo_url=is_ded_kiosk_fr_abpmj_live

        for (position in is_kiosk_mand_by_pmam_list_live.indices) {
            val imageUrl: String = is_kiosk_mand_by_pmam_list_live[position]
            is_kiosk_mand_by_pmam_live = imageUrl +is_kiosk_mand_by_pmam_live
        }
        abpmjayModel.kiosk_mand_by_pmam_photo_url=is_kiosk_mand_by_pmam_live




        // The lists are assigned as they stand after the upload loops. The model is posted only
        // once all of their images have been processed.
        abpmjayModel.hosp_staff=hospStaffList
        abpmjayModel.hem_staff=hemStaffList
        abpmjayModel.tms_staff=tmsStaffList
        abpmjayModel.bis_staff=bisStaffList
        abpmjayModel.abpmjaj_patient=abpmjajPatientList

        // The bearer token is read from preferences on each call.
        val auth_token = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        val syncData = DataSyncReque()
        syncData.tab_id = 7
        // The !! and toInt() throw if the stored hospital or assessment id is missing or not
        // numeric. That happens after all images have already been uploaded.
        syncData.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        syncData.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        syncData.abpmjayitems = abpmjayModel

        // The request is enqueued asynchronously, so syncData returns before any response arrives.
        // The outcome, including closing the progress dialog, is left to SyncDataCallback.
        mApiService!!.PostSectionData("application/json", auth_token, syncData)
            .enqueue(SyncDataCallback(this))


    }



}
