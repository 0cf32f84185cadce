package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.util.concurrent.CountDownLatch

/**
 * Activity for the emergency department section. It uploads each photo list in turn, then posts
 * the section's model together with the photo results.
 */
class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set to 1 at the start of syncData. A value of 0 after a latch is released stops the sync at
     * that point.
     */
    private var check = 0
    /**
     * Cleared on every failure path in syncData so a new save can start. The success path leaves
     * it to SyncDataCallback.
     */
    private var isSaving = false
    private var mApiService: APIService? = null
    /**
     * Replaced before every single upload. Whatever releases an upload must count down the latch
     * stored here at that moment, or syncData stays blocked.
     */
    private var latch: CountDownLatch? = null
    /**
     * Photos still to upload, one list per checklist item. Each list has a matching _live list and
     * _live string.
     */
    private val available_displayed_list = ArrayList<String>()
    private val nurse_call_facility_list = ArrayList<String>()
    private val medical_officer_list = ArrayList<String>()
    private val transfer_referral_list = ArrayList<String>()
    private val preventing_infections_list = ArrayList<String>()
    private val cpr_algorithm_list = ArrayList<String>()
    private val list_of_user_list = ArrayList<String>()
    private val receiving_triage_list = ArrayList<String>()
    private val corridor_to_emergency_list = ArrayList<String>()
    private val waste_generation_list = ArrayList<String>()
    private val biomedical_waste_list = ArrayList<String>()
    private val areas_well_lit_list = ArrayList<String>()
    private val antiseptic_with_dispenser_list = ArrayList<String>()
    private val alcohol_based_list = ArrayList<String>()
    private val washing_hands_list = ArrayList<String>()
    private val washing_instructions_list = ArrayList<String>()
    /**
     * Results gathered during a sync, one list per checklist item. syncData clears these at the
     * start and reads them only after every upload has finished.
     */
    private val available_displayed_list_live = ArrayList<String>()
    private val nurse_call_facility_list_live = ArrayList<String>()
    private val medical_officer_list_live = ArrayList<String>()
    private val transfer_referral_list_live = ArrayList<String>()
    private val preventing_infections_list_live = ArrayList<String>()
    private val cpr_algorithm_list_live = ArrayList<String>()
    private val list_of_user_list_live = ArrayList<String>()
    private val receiving_triage_list_live = ArrayList<String>()
    private val corridor_to_emergency_list_live = ArrayList<String>()
    private val waste_generation_list_live = ArrayList<String>()
    private val biomedical_waste_list_live = ArrayList<String>()
    private val areas_well_lit_list_live = ArrayList<String>()
    private val antiseptic_with_dispenser_list_live = ArrayList<String>()
    private val alcohol_based_list_live = ArrayList<String>()
    private val washing_hands_list_live = ArrayList<String>()
    private val washing_instructions_list_live = ArrayList<String>()
    /**
     * Joined results that are written into the model. syncData resets them first because the
     * joining loops prepend to the current value.
     */
    private var available_displayed_live = ""
    private var nurse_call_facility_live = ""
    private var medical_officer_live = ""
    private var transfer_referral_live = ""
    private var preventing_infections_live = ""
    private var cpr_algorithm_live = ""
    private var list_of_user_live = ""
    private var receiving_triage_live = ""
    private var corridor_to_emergency_live = ""
    private var waste_generation_live = ""
    private var biomedical_waste_live = ""
    private var areas_well_lit_live = ""
    private var antiseptic_with_dispenser_live = ""
    private var alcohol_based_live = ""
    private var washing_hands_live = ""
    private var washing_instructions_live = ""


    /**
     * Must run off the UI thread. It blocks on a CountDownLatch for each upload and sends all UI
     * work through runOnUiThread. Sections upload one after another in a fixed order. The first
     * failure stops everything, so the section post never happens for a partial set of photos.
     */
    fun syncData(emergencydepartmentModel: EmergencyDepartment_Model) {
        // Without this reset, a second sync would prepend new results onto the previous run's
        // strings and repeat old entries.
        available_displayed_live = ""
        nurse_call_facility_live = ""
        medical_officer_live = ""
        transfer_referral_live = ""
        preventing_infections_live = ""
        cpr_algorithm_live = ""
        list_of_user_live = ""
        receiving_triage_live = ""
        corridor_to_emergency_live = ""
        waste_generation_live = ""
        biomedical_waste_live = ""
        areas_well_lit_live = ""
        antiseptic_with_dispenser_live = ""
        alcohol_based_live = ""
        washing_hands_live = ""
        washing_instructions_live = ""
        // Clearing keeps results from an earlier or failed run out of this run's joined strings.
        available_displayed_list_live.clear()
        nurse_call_facility_list_live.clear()
        medical_officer_list_live.clear()
        transfer_referral_list_live.clear()
        preventing_infections_list_live.clear()
        cpr_algorithm_list_live.clear()
        list_of_user_list_live.clear()
        receiving_triage_list_live.clear()
        corridor_to_emergency_list_live.clear()
        waste_generation_list_live.clear()
        biomedical_waste_list_live.clear()
        areas_well_lit_list_live.clear()
        antiseptic_with_dispenser_list_live.clear()
        alcohol_based_list_live.clear()
        washing_hands_list_live.clear()
        washing_instructions_list_live.clear()
        runOnUiThread {
            showSyncProgress()
        }
        // Assume success before the first upload. Only a failed upload should bring this back to
        // 0.
        check = 1
        // The +1 counts the final section post as one more step. It also keeps total at 1 or more,
        // so the division below never divides by zero, even when every list is empty.
        val total =
            available_displayed_list.size + nurse_call_facility_list.size + medical_officer_list.size + transfer_referral_list.size + preventing_infections_list.size + cpr_algorithm_list.size + list_of_user_list.size + receiving_triage_list.size + corridor_to_emergency_list.size + waste_generation_list.size + biomedical_waste_list.size + areas_well_lit_list.size + antiseptic_with_dispenser_list.size + alcohol_based_list.size + washing_hands_list.size + washing_instructions_list.size + 1

        // Integer division, so it rounds down. For example, 3 photos make total 4 and each step
        // 25. With 7 photos, total is 8 and each step is 12, so the steps sum to 96, not 100. With
        // 100 or more photos, each step is 0.
        val unitProgress = 100 / total

        // Each upload blocks on the latch until its callback counts it down; check == 0 marks a failure
        for (i in available_displayed_list.indices) {
            // A fresh latch with count 1 per photo, because a latch cannot be reset after reaching
            // zero.
            latch = CountDownLatch(1)
            ImageUpload(available_displayed_list[i], "available_displayed", unitProgress)
            // await has no timeout. Any exception from it, such as an interrupt, is swallowed, and
            // the check test below then decides whether to go on.
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            // Stops uploading the rest of this list as soon as one photo fails.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        // Repeated after every list so a failure in one section also skips all later sections and
        // the section post. After an in-loop failure, both "Upload Failed" and "Sync Failed" are
        // queued on the UI thread.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in nurse_call_facility_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(nurse_call_facility_list[i], "nurse_call_facility", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in medical_officer_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(medical_officer_list[i], "medical_officer", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in transfer_referral_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(transfer_referral_list[i], "transfer_referral", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in preventing_infections_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(preventing_infections_list[i], "preventing_infections", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in cpr_algorithm_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(cpr_algorithm_list[i], "cpr_algorithm", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in list_of_user_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(list_of_user_list[i], "list_of_user", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in receiving_triage_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(receiving_triage_list[i], "receiving_triage", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in corridor_to_emergency_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(corridor_to_emergency_list[i], "corridor_to_emergency", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in waste_generation_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(waste_generation_list[i], "waste_generation", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in biomedical_waste_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(biomedical_waste_list[i], "biomedical_waste", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in areas_well_lit_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(areas_well_lit_list[i], "areas_well_lit", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in antiseptic_with_dispenser_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(
                antiseptic_with_dispenser_list[i],
                "antiseptic_with_dispenser",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in alcohol_based_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(alcohol_based_list[i], "alcohol_based", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in washing_hands_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(washing_hands_list[i], "washing_hands", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in washing_instructions_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(washing_instructions_list[i], "washing_instructions", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        // Each entry goes in front of the string built so far, so the result is in reverse list
        // order. For example, ["a","b","c"] gives "cba". No separator is added, so any delimiter
        // has to be part of each entry. An empty list gives "", which still overwrites the model
        // field.
        for (i in available_displayed_list_live.indices) {
            available_displayed_live =
                available_displayed_list_live[i] + available_displayed_live
        }
        // Every photo URL field in the model is assigned on each sync, including with empty
        // strings, so earlier values on this model object do not survive.
        emergencydepartmentModel.r_cont_det_doc_readily_photo_url = available_displayed_live
        for (i in nurse_call_facility_list_live.indices) {
            nurse_call_facility_live =
                nurse_call_facility_list_live[i] + nurse_call_facility_live
        }
        emergencydepartmentModel._thr_nurse_call_fac_avl_photo_url = nurse_call_facility_live
        for (i in medical_officer_list_live.indices) {
            medical_officer_live =
                medical_officer_list_live[i] + medical_officer_live
        }
        emergencydepartmentModel.atleast_one_med_off_nurse_avl_photo_url = medical_officer_live
        for (i in transfer_referral_list_live.indices) {
            transfer_referral_live =
                transfer_referral_list_live[i] + transfer_referral_live
        }
        emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_photo_url = transfer_referral_live
        for (i in preventing_infections_list_live.indices) {
            preventing_infections_live =
                preventing_infections_list_live[i] + preventing_infections_live
        }
        emergencydepartmentModel.does_hosp_staff_exp_usage_med_photo_url = preventing_infections_live
        for (i in cpr_algorithm_list_live.indices) {
            cpr_algorithm_live =
                cpr_algorithm_list_live[i] + cpr_algorithm_live
        }
        emergencydepartmentModel.hs_hosp_disp_cpr_algo_photo_url = cpr_algorithm_live
        for (i in list_of_user_list_live.indices) {
            list_of_user_live = list_of_user_list_live[i] + list_of_user_live
        }
        emergencydepartmentModel.hs_hosp_disp_list_user_charges_photo_url = list_of_user_live
        for (i in receiving_triage_list_live.indices) {
            receiving_triage_live =
                receiving_triage_list_live[i] + receiving_triage_live
        }
        emergencydepartmentModel._pass_road_recv_area_wide_ambu_photo_url = receiving_triage_live
        for (i in corridor_to_emergency_list_live.indices) {
            corridor_to_emergency_live =
                corridor_to_emergency_list_live[i] + corridor_to_emergency_live
        }
        emergencydepartmentModel._corri_emer_wide_pt_photo_url = corridor_to_emergency_live
        for (i in waste_generation_list_live.indices) {
            waste_generation_live =
                waste_generation_list_live[i] + waste_generation_live
        }
        emergencydepartmentModel.r_clr_coat_bins_avl_photo_url = waste_generation_live
        for (i in biomedical_waste_list_live.indices) {
            biomedical_waste_live =
                biomedical_waste_list_live[i] + biomedical_waste_live
        }
        emergencydepartmentModel.hs_hosp_dis_clr_work_inst_photo_url = biomedical_waste_live
        for (i in areas_well_lit_list_live.indices) {
            areas_well_lit_live =
                areas_well_lit_list_live[i] + areas_well_lit_live
        }
        emergencydepartmentModel.r_all_pt_care_area_well_photo_url = areas_well_lit_live
        for (i in antiseptic_with_dispenser_list_live.indices) {
            antiseptic_with_dispenser_live =
                antiseptic_with_dispenser_list_live[i] + antiseptic_with_dispenser_live
        }
        emergencydepartmentModel._thr_wash_bas_avl_with_anti_soap_photo_url = antiseptic_with_dispenser_live
        for (i in alcohol_based_list_live.indices) {
            alcohol_based_live =
                alcohol_based_list_live[i] + alcohol_based_live
        }
        emergencydepartmentModel._alcohol_bsd_hand_rub_avl_photo_url = alcohol_based_live
        for (i in washing_hands_list_live.indices) {
            washing_hands_live =
                washing_hands_list_live[i] + washing_hands_live
        }
        emergencydepartmentModel.chk_if_water_avl_wash_hands_photo_url = washing_hands_live
        for (i in washing_instructions_list_live.indices) {
            washing_instructions_live =
                washing_instructions_list_live[i] + washing_instructions_live
        }
        emergencydepartmentModel.r_hand_washing_instr_disp_photo_url = washing_instructions_live
        // Read fresh from preferences on each sync rather than cached in a field.
        val Token = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val data = DataSyncReque()
        data.tab_id = 15
        // Both ids must be stored as numeric strings. A missing value throws NullPointerException
        // at !!, and a non-numeric one throws NumberFormatException, after all uploads have
        // already finished.
        data.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        data.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        data.emergency_storageitems = emergencydepartmentModel
        // The only step not guarded by the latch. Its outcome, and any change to the progress
        // display or isSaving, is left to SyncDataCallback.
        mApiService!!.PostSectionData(
            "application/json",
            Token,
            data
        ).enqueue(
            SyncDataCallback(
                this@EmergencyDepartmentActivity
            )
        )
    }


}
