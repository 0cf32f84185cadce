package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.IcuDatabase.Icu_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.util.concurrent.CountDownLatch

/**
 * Activity for the ICU checklist section. It holds the photo lists per question and the selected
 * critical-care equipment, and it syncs them to the server.
 */
class IcuActivity : BaseActivity(), View.OnClickListener {
    private var isSaving = false
    private var check = 0
    private var mApiService: APIService? = null

    /**
     * A CountDownLatch cannot be reset, so every upload gets a fresh latch with count 1 and the
     * loop blocks on it before starting the next upload.
     */
    private var latch: CountDownLatch? = null
    /**
     * Labels checked for the critical-care equipment question, joined into one comma-separated
     * status string for the model.
     */
    var ar_crtl_cr_eqp_lst_list_cheked = ArrayList<String>()

    /**
     * Photo entries awaiting upload, one list per checklist question, walked in declaration order
     * by syncIcuData with one upload per entry.
     */
    var flooring_slippery_list = ArrayList<String>()
    var intact_sealed_list = ArrayList<String>()
    var icu_conditioners_heaters_list = ArrayList<String>()
    var staff_present_list = ArrayList<String>()
    var critical_care_list = ArrayList<String>()
    var icu_isolation_facility_list = ArrayList<String>()
    var icu_nurse_call_list = ArrayList<String>()
    var icu_colour_coded_list = ArrayList<String>()
    var icu_biomedical_waste_list = ArrayList<String>()
    var icu_patient_care_list = ArrayList<String>()
    var icu_antiseptic_dispenser_list = ArrayList<String>()
    var icu_hand_rub_available_list = ArrayList<String>()
    var icu_washing_hands_list = ArrayList<String>()
    var icu_hand_washing_instructions_list = ArrayList<String>()

    /**
     * Per-question results read after all uploads finish and joined into the matching photo-url
     * field of the model.
     */
    var flooring_slippery_list_live = ArrayList<String>()
    var intact_sealed_list_live = ArrayList<String>()
    var icu_conditioners_heaters_list_live = ArrayList<String>()
    var staff_present_list_live = ArrayList<String>()
    var critical_care_list_live = ArrayList<String>()
    var icu_isolation_facility_list_live = ArrayList<String>()
    var icu_nurse_call_list_live = ArrayList<String>()
    var icu_colour_coded_list_live = ArrayList<String>()
    var icu_biomedical_waste_list_live = ArrayList<String>()
    var icu_patient_care_list_live = ArrayList<String>()
    var icu_antiseptic_dispenser_list_live = ArrayList<String>()
    var icu_hand_rub_available_list_live = ArrayList<String>()
    var icu_washing_hands_list_live = ArrayList<String>()
    var icu_hand_washing_instructions_list_live = ArrayList<String>()

    /**
     * Joined form of the matching _live list that is written to the model. Reset to "" at the
     * start of every sync.
     */
    var flooring_slippery_live = ""
    var intact_sealed_live = ""
    var icu_conditioners_heaters_live = ""
    var staff_present_live = ""
    var critical_care_live = ""
    var icu_isolation_facility_live = ""
    var icu_nurse_call_live = ""
    var icu_colour_coded_live = ""
    var icu_biomedical_waste_live = ""
    var icu_patient_care_live = ""
    var icu_antiseptic_dispenser_live = ""
    var icu_hand_rub_available_live = ""
    var icu_washing_hands_live = ""
    var icu_hand_washing_instructions_live = ""
    var ar_crtl_cr_eqp_status = ""

    /**
     * Uploads every photo in the per-question lists one at a time, stopping at the first failure.
     * It then writes each question's joined _live result into icuModel and posts the model.
     * Awaiting the latch blocks the calling thread and all UI work goes through runOnUiThread, so
     * this must run off the main thread.
     */
    fun syncIcuData(icuModel: Icu_Model) {
        // Reset so a repeated sync on the same activity does not prepend onto results from an
        // earlier run.
        flooring_slippery_live = ""
        intact_sealed_live = ""
        icu_conditioners_heaters_live = ""
        staff_present_live = ""
        critical_care_live = ""
        icu_isolation_facility_live = ""
        icu_nurse_call_live = ""
        icu_colour_coded_live = ""
        icu_biomedical_waste_live = ""
        icu_patient_care_live = ""
        icu_antiseptic_dispenser_live = ""
        icu_hand_rub_available_live = ""
        icu_washing_hands_live = ""
        icu_hand_washing_instructions_live = ""

        // Cleared before any upload so these lists hold only results from this run when they are
        // joined into the model.
        flooring_slippery_list_live.clear()
        intact_sealed_list_live.clear()
        icu_conditioners_heaters_list_live.clear()
        staff_present_list_live.clear()
        critical_care_list_live.clear()
        icu_isolation_facility_list_live.clear()
        icu_nurse_call_list_live.clear()
        icu_colour_coded_list_live.clear()
        icu_biomedical_waste_list_live.clear()
        icu_patient_care_list_live.clear()
        icu_antiseptic_dispenser_list_live.clear()
        icu_hand_rub_available_list_live.clear()
        icu_washing_hands_list_live.clear()
        icu_hand_washing_instructions_list_live.clear()

        runOnUiThread {
            showSyncProgress()
        }
        // Marks the run as healthy before any upload. Only the value 0 is treated as failure in
        // the checks below.
        check = 1
        // The + 1 keeps the divisor at least 1, so empty lists never divide by zero. Integer
        // division applies: 3 photos give 100 / 4 = 25 per upload, and more than 99 photos give 0.
        val unitProgress =
            100 / (flooring_slippery_list.size + intact_sealed_list.size + icu_conditioners_heaters_list.size + staff_present_list.size +icu_isolation_facility_list.size + icu_nurse_call_list.size + icu_colour_coded_list.size + icu_biomedical_waste_list.size + icu_patient_care_list.size + icu_antiseptic_dispenser_list.size +
                    icu_hand_rub_available_list.size + icu_washing_hands_list.size + icu_hand_washing_instructions_list.size + 1)
        // Each upload is awaited on the latch before the next one starts
        for (i in flooring_slippery_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "flooring_slippery", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            // A check of 0 after the await ends this section's loop, and the test after the loop
            // then returns without touching later sections or the model.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        // On failure the progress is dismissed on the UI thread, isSaving is cleared and nothing
        // is posted. Every section repeats this gate so a failed upload never reaches the server
        // request.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in intact_sealed_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "intact_sealed", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in icu_conditioners_heaters_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_conditioners_heaters", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in staff_present_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "staff_present", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in critical_care_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "critical_care", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in icu_isolation_facility_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_isolation_facility", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in icu_nurse_call_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_nurse_call", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in icu_colour_coded_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_colour_coded", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
                CloseProgressDialog()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_biomedical_waste_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_biomedical_waste", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in icu_patient_care_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_patient_care", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in icu_antiseptic_dispenser_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_antiseptic_dispenser", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in icu_hand_rub_available_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_hand_rub_available", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in icu_washing_hands_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_washing_hands", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        for (i in icu_hand_washing_instructions_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_hand_washing_instructions", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {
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
        // Each entry is prepended with no separator, so the stored string holds the entries in
        // reverse order: ["a","b"] gives "ba". An empty list stores "".
        for (i in flooring_slippery_list_live) {
            flooring_slippery_live = i + flooring_slippery_live
        }
        icuModel.set_icu_flr_diff_to_wlk_photo_url(flooring_slippery_live)
        for (i in intact_sealed_list_live) {
            intact_sealed_live = i + intact_sealed_live
        }
        icuModel.setAr_wndw_sealed_photo_url(intact_sealed_live)

        for (i in icu_conditioners_heaters_list_live) {
            icu_conditioners_heaters_live = i + icu_conditioners_heaters_live
        }
        icuModel.setAr_aircond_htr_mntn_temp_photo_url(icu_conditioners_heaters_live)
        for (i in staff_present_list_live) {
            staff_present_live = i + staff_present_live
        }
        icuModel.set_rqrd_no_stff_prsnt_photo_url(staff_present_live)
        for (i in icu_isolation_facility_list_live) {
            icu_isolation_facility_live = i + icu_isolation_facility_live
        }
        icuModel.set_isln_fact_avl_photo_url(icu_isolation_facility_live)

        for (i in icu_nurse_call_list_live) {
            icu_nurse_call_live = i + icu_nurse_call_live
        }
        icuModel.set_nurse_cll_fclt_avl_photo_url(icu_nurse_call_live)
        for (i in icu_colour_coded_list_live) {
            icu_colour_coded_live = i + icu_colour_coded_live
        }
        icuModel.setAr_clr_code_avl_pnt_wst_gen_photo_url(icu_colour_coded_live)
        for (i in icu_biomedical_waste_list_live) {
            icu_biomedical_waste_live = i + icu_biomedical_waste_live
        }
        icuModel.setHs_hosp_dspl_wrkn_instr_photo_url(icu_biomedical_waste_live)

        for (i in icu_patient_care_list_live) {
            icu_patient_care_live = i + icu_patient_care_live
        }
        icuModel.setAr_all_ptnt_cr_area_wll_ill_photo_url(icu_patient_care_live)
        for (i in icu_antiseptic_dispenser_list_live) {
            icu_antiseptic_dispenser_live = i + icu_antiseptic_dispenser_live
        }
        icuModel.set_wsh_bsn_avl_photo_url(icu_antiseptic_dispenser_live)
        for (i in icu_hand_rub_available_list_live) {
            icu_hand_rub_available_live = i + icu_hand_rub_available_live
        }
        icuModel.setAlchl_bsd_hnd_rub_avl_photo_url(icu_hand_rub_available_live)
        for (i in icu_washing_hands_list_live) {
            icu_washing_hands_live = i + icu_washing_hands_live
        }
        icuModel.setChk_wtr_avl_all_pnt_photo_url(icu_washing_hands_live)
        for (i in icu_hand_washing_instructions_list_live) {
            icu_hand_washing_instructions_live = i + icu_hand_washing_instructions_live
        }
        icuModel.setAr_hnd_wshn_inst_dspl_photo_url(icu_hand_washing_instructions_live)
        for (i in critical_care_list_live) {
            critical_care_live = i + critical_care_live
        }
        icuModel.setAr_crtl_cr_eqp_lst_photo_url(critical_care_live)
        // Reset before the join so a second sync does not append to the previous status.
        ar_crtl_cr_eqp_status = ""
        // Joins the checked items with ", " and no trailing separator: ["A","B","C"] gives "A, B,
        // C", one item gives "A", and an empty list leaves the status "".
        for (i in 0 until ar_crtl_cr_eqp_lst_list_cheked.size) {
            var item = ""
            item = if (i == ar_crtl_cr_eqp_lst_list_cheked.size - 1) {
                ar_crtl_cr_eqp_lst_list_cheked[i]
            } else {
                ar_crtl_cr_eqp_lst_list_cheked[i] + ", "
            }
            ar_crtl_cr_eqp_status += item
        }
        icuModel.setAr_crtl_cr_eqp_lst(ar_crtl_cr_eqp_status)


        // Uses the HTTP bearer scheme. If the token pref is absent, the header still carries the
        // "Bearer " prefix followed by whatever getFromPrefs returns.
        val key = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val obj = DataSyncReque()
        obj.tab_id = 18
        // The !! and toInt() throw if the stored id is missing or not a whole number, before any
        // request is sent. All photos have already been uploaded by then.
        obj.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        obj.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        obj.icuitems = icuModel

        // The request is sent asynchronously and its result is handled by SyncIcuDataCallback.
        // isSaving is left unchanged on this path.
        mApiService!!.PostSectionData("application/json", key, obj)
            .enqueue(SyncIcuDataCallback(this))
    }


}
