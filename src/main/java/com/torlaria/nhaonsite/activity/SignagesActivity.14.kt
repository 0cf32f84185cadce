package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds, for each signage checklist item, a status, a remark and a list of image entries, and
 * keeps them across recreation through the saved-instance bundle.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {
    private var syncProgressLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null

    /**
     * Sent back as the "position" extra when this screen hands control to SectionTabActivity on
     * back.
     */
    private var click_position: Int = 0

    private var remark2: String = ""
    private var remark3: String = ""
    private var remark4: String = ""
    private var remark5: String = ""
    private var remark6: String = ""
    private var remark7: String = ""
    private var remark8: String = ""
    private var remark9: String = ""
    private var remark10: String = ""
    private var remark11: String = ""
    private var remark12: String = ""
    private var remark13: String = ""
    private var remark14: String = ""

    private var image1: String = ""
    private var image2: String = ""
    private var image3: String = ""
    private var image4: String = ""
    private var image5: String = ""
    private var image6: String = ""
    private var image7: String = ""
    private var image8: String = ""
    private var image9: String = ""
    private var image10: String = ""
    private var image11: String = ""
    private var image12: String = ""
    private var image13: String = ""
    private var image14: String = ""

    private var hosp_dspl_lst_dpt_insd_its_prms_status = ""
    private var lst_dpt_disp_bilingually_status = ""
    private var hosp_dsply_lst_of_doct_alng_wt_dpt_status = ""
    private var no_smkng_sign_dspl_within_hosp_prmss_status = ""
    private var hosp_clrly_dsply_lst_of_emerg_numb_status = ""
    private var prsnc_of_fire_ext_sign_status = ""
    private var has_hosp_displ_do_dont_sign_rspct_to_fire_status = ""
    private var is_scope_serv_dspl_strtg_loc_of_hosp_status = ""
    private var ar_scope_servs_dsply_blngaly_status = ""
    private var has_hosp_dsply_clr_iec_mat_for_patient_rght_status = ""
    private var chk_whthr_dsply_iec_mat_outdt_status = ""
    private var do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = ""
    private var drctnl_sign_plcd_at_all_rqrd_plc_status = ""
    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = ""

    /**
     * Each list gathers image entries for one item; makeImageData turns every non-empty list into
     * the matching imageN string.
     */
    private var hosp_dspl_lst_dpt_insd_its_prms_list: ArrayList<String> = ArrayList()
    private var lst_dpt_disp_bilingually_list: ArrayList<String> = ArrayList()
    private var hosp_dsply_lst_of_doct_alng_wt_dpt_list: ArrayList<String> = ArrayList()
    private var no_smkng_sign_dspl_within_hosp_prmss_list: ArrayList<String> = ArrayList()
    private var hosp_clrly_dsply_lst_of_emerg_numb_list: ArrayList<String> = ArrayList()
    private var prsnc_of_fire_ext_sign_list: ArrayList<String> = ArrayList()
    private var has_hosp_displ_do_dont_sign_rspct_to_fire_list: ArrayList<String> = ArrayList()
    private var is_scope_serv_dspl_strtg_loc_of_hosp_list: ArrayList<String> = ArrayList()
    private var has_hosp_dsply_clr_iec_mat_for_patient_rght_list: ArrayList<String> = ArrayList()
    private var chk_whthr_dsply_iec_mat_outdt_list: ArrayList<String> = ArrayList()
    private var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list: ArrayList<String> = ArrayList()
    private var drctnl_sign_plcd_at_all_rqrd_plc_list: ArrayList<String> = ArrayList()
    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list: ArrayList<String> = ArrayList()

    /**
     * Resets the label to 0% and blocks all touches; the flag stays set until dismissProgress
     * clears it, so every call must be paired with that method.
     */
    private fun showSyncProgress() {
        // Block touch input while the sync overlay is shown
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // syncProgressLayout must already be assigned here, or the !! throws NullPointerException.
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the percentage label changes; the progress bar keeps the value set in showSyncProgress.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Clearing FLAG_NOT_TOUCHABLE is what lets the user interact with the screen again after a
     * sync.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Rebuilt first so the image strings written below match the current lists rather than
        // values from an earlier call.
        makeImageData()
        // These keys carry trailing spaces, so code that reads them back must use exactly the same
        // strings.
        outState.putString("hosp_dspl_lst_dpt_insd_its_prms_status   ", hosp_dspl_lst_dpt_insd_its_prms_status)
        outState.putString("lst_dpt_disp_bilingually_status      ", lst_dpt_disp_bilingually_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("hosp_dsply_lst_of_doct_alng_wt_dpt_status     ", hosp_dsply_lst_of_doct_alng_wt_dpt_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString("no_smkng_sign_dspl_within_hosp_prmss_status     ", no_smkng_sign_dspl_within_hosp_prmss_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString("hosp_clrly_dsply_lst_of_emerg_numb_status     ", hosp_clrly_dsply_lst_of_emerg_numb_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
        outState.putString("prsnc_of_fire_ext_sign_status     ", prsnc_of_fire_ext_sign_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)
        outState.putString("has_hosp_displ_do_dont_sign_rspct_to_fire_status     ", has_hosp_displ_do_dont_sign_rspct_to_fire_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)
        outState.putString("is_scope_serv_dspl_strtg_loc_of_hosp_status     ", is_scope_serv_dspl_strtg_loc_of_hosp_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)
        outState.putString("ar_scope_servs_dsply_blngaly_status     ", ar_scope_servs_dsply_blngaly_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)
        outState.putString("has_hosp_dsply_clr_iec_mat_for_patient_rght_status     ", has_hosp_dsply_clr_iec_mat_for_patient_rght_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)
        outState.putString("chk_whthr_dsply_iec_mat_outdt_status     ", chk_whthr_dsply_iec_mat_outdt_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)
        outState.putString("do_sign_dspl_in_hosp_fllw_sim_clr_schm_status     ", do_sign_dspl_in_hosp_fllw_sim_clr_schm_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)
        outState.putString("drctnl_sign_plcd_at_all_rqrd_plc_status     ", drctnl_sign_plcd_at_all_rqrd_plc_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)
        outState.putString("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status      ", are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)
    }

    fun makeImageData() {
        // One JSONObject is reused for every list. Each put() replaces the single "uniqueArrays"
        // key, so each imageN holds only its own list. For example, a two-entry list gives
        // {"uniqueArrays":["x","y"]}.
        val uniqueArrays = JSONObject()
        // An empty list yields "" rather than an object with an empty array, so a blank imageN
        // means that item has no images.
        if (hosp_dspl_lst_dpt_insd_its_prms_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(hosp_dspl_lst_dpt_insd_its_prms_list))
            } catch (e: JSONException) {
                // The exception is only logged, and the assignment after the try block still runs
                // with whatever the object holds.
                e.printStackTrace()
            }
            image1 = uniqueArrays.toString()
        } else {
            image1 = ""
        }

        if (lst_dpt_disp_bilingually_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(lst_dpt_disp_bilingually_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = uniqueArrays.toString()
        } else {
            image2 = ""
        }

        if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(hosp_dsply_lst_of_doct_alng_wt_dpt_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = uniqueArrays.toString()
        } else {
            image3 = ""
        }

        if (no_smkng_sign_dspl_within_hosp_prmss_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(no_smkng_sign_dspl_within_hosp_prmss_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = uniqueArrays.toString()
        } else {
            image4 = ""
        }

        if (hosp_clrly_dsply_lst_of_emerg_numb_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(hosp_clrly_dsply_lst_of_emerg_numb_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5 = uniqueArrays.toString()
        } else {
            image5 = ""
        }

        if (prsnc_of_fire_ext_sign_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(prsnc_of_fire_ext_sign_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6 = uniqueArrays.toString()
        } else {
            image6 = ""
        }

        if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(has_hosp_displ_do_dont_sign_rspct_to_fire_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7 = uniqueArrays.toString()
        } else {
            image7 = ""
        }

        if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(is_scope_serv_dspl_strtg_loc_of_hosp_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8 = uniqueArrays.toString()
        } else {
            image8 = ""
        }

        if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(has_hosp_dsply_clr_iec_mat_for_patient_rght_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image10 = uniqueArrays.toString()
        } else {
            image10 = ""
        }

        if (chk_whthr_dsply_iec_mat_outdt_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(chk_whthr_dsply_iec_mat_outdt_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image11 = uniqueArrays.toString()
        } else {
            image11 = ""
        }

        if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(do_sign_dspl_in_hosp_fllw_sim_clr_schm_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image12 = uniqueArrays.toString()
        } else {
            image12 = ""
        }

        if (drctnl_sign_plcd_at_all_rqrd_plc_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(drctnl_sign_plcd_at_all_rqrd_plc_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image13 = uniqueArrays.toString()
        } else {
            image13 = ""
        }

        if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image14 = uniqueArrays.toString()
        } else {
            image14 = ""
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The "finish" save runs before SectionTabActivity is started, so the section screen opens
        // after the data is stored.
        SaveSignagesData("finish")
        val intent = Intent(this, SectionTabActivity::class.java)
        // Passes click_position back so SectionTabActivity can return to the same entry.
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }
}
