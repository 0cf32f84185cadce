package com.torlaria.nhaonsite.activity

import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class SignagesActivity : BaseActivity(), View.OnClickListener {

    // Paths of the photos taken for each signage question
    private var hosp_dspl_lst_dpt_insd_its_prms_list = ArrayList<String>()
    /**
     * In this file the lists only grow, and every branch of savedImage adds to exactly one of
     * them.
     */
    private var hosp_dsply_lst_of_doct_alng_wt_dpt_list: ArrayList<String> =  ArrayList<String>()
    private var no_smkng_sign_dspl_within_hosp_prmss_list: ArrayList<String> = ArrayList<String>()
    private var hosp_clrly_dsply_lst_of_emerg_numb_list: ArrayList<String> = ArrayList<String>()
    private var prsnc_of_fire_ext_sign_list: ArrayList<String> = ArrayList<String>()
    private var has_hosp_displ_do_dont_sign_rspct_to_fire_list: ArrayList<String> = ArrayList<String>()
    private var is_scope_serv_dspl_strtg_loc_of_hosp_list: ArrayList<String> = ArrayList<String>()
    private var has_hosp_dsply_clr_iec_mat_for_patient_rght_list: ArrayList<String> = ArrayList<String>()
    private var chk_whthr_dsply_iec_mat_outdt_list: ArrayList<String> = ArrayList<String>()
    private var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list: ArrayList<String> = ArrayList<String>()
    private var drctnl_sign_plcd_at_all_rqrd_plc_list: ArrayList<String> = ArrayList<String>()
    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list: ArrayList<String> = ArrayList<String>()


// To save image

    fun savedImage(imagepath: String, from: String) {

        // The key is matched ignoring case, and each key pairs one list with one ImageView, so any
        // new question needs a branch here plus its own list and view id. A key that matches no
        // branch drops the path without storing it or changing any icon.
        if(from.equals("hosp_dspl_lst_dpt_insd_its_prms", ignoreCase = true)){
            hosp_dspl_lst_dpt_insd_its_prms_list.add(imagepath)
            // The icon reflects how many paths this question holds after the add. For example, the
            // first photo gives camera_selected and the second or any later one gives camera. The
            // same path sent twice is stored twice and counts as two.
            if (hosp_dspl_lst_dpt_insd_its_prms_list!!.size >= 2) {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera)
            } else if (hosp_dspl_lst_dpt_insd_its_prms_list!!.size == 1) {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("hosp_dsply_lst_of_doct_alng_wt_dpt", ignoreCase = true)) {
            hosp_dsply_lst_of_doct_alng_wt_dpt_list.add(imagepath)
            if (hosp_dsply_lst_of_doct_alng_wt_dpt_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera)
            } else if (hosp_dsply_lst_of_doct_alng_wt_dpt_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("no_smkng_sign_dspl_within_hosp_prmss", ignoreCase = true)) {
            no_smkng_sign_dspl_within_hosp_prmss_list.add(imagepath)
            if (no_smkng_sign_dspl_within_hosp_prmss_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera)
            } else if (no_smkng_sign_dspl_within_hosp_prmss_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hosp_clrly_dsply_lst_of_emerg_numb", ignoreCase = true)) {
            hosp_clrly_dsply_lst_of_emerg_numb_list.add(imagepath)
            if (hosp_clrly_dsply_lst_of_emerg_numb_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera)
            } else if (hosp_clrly_dsply_lst_of_emerg_numb_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("prsnc_of_fire_ext_sign", ignoreCase = true)) {
            prsnc_of_fire_ext_sign_list.add(imagepath)
            if (prsnc_of_fire_ext_sign_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera)
            } else if (prsnc_of_fire_ext_sign_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("has_hosp_displ_do_dont_sign_rspct_to_fire", ignoreCase = true)) {
            has_hosp_displ_do_dont_sign_rspct_to_fire_list.add(imagepath)
            if (has_hosp_displ_do_dont_sign_rspct_to_fire_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera)
            } else if (has_hosp_displ_do_dont_sign_rspct_to_fire_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("is_scope_serv_dspl_strtg_loc_of_hosp", ignoreCase = true)) {
            is_scope_serv_dspl_strtg_loc_of_hosp_list.add(imagepath)
            if (is_scope_serv_dspl_strtg_loc_of_hosp_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera)
            } else if (is_scope_serv_dspl_strtg_loc_of_hosp_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("has_hosp_dsply_clr_iec_mat_for_patient_rght", ignoreCase = true)) {
            has_hosp_dsply_clr_iec_mat_for_patient_rght_list.add(imagepath)
            if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera)
            } else if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("chk_whthr_dsply_iec_mat_outdt", ignoreCase = true)) {
            chk_whthr_dsply_iec_mat_outdt_list.add(imagepath)
            if (chk_whthr_dsply_iec_mat_outdt_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera)
            } else if (chk_whthr_dsply_iec_mat_outdt_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("do_sign_dspl_in_hosp_fllw_sim_clr_schm", ignoreCase = true)) {
            do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.add(imagepath)
            if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera)
            } else if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("drctnl_sign_plcd_at_all_rqrd_plc", ignoreCase = true)) {
            drctnl_sign_plcd_at_all_rqrd_plc_list.add(imagepath)
            if (drctnl_sign_plcd_at_all_rqrd_plc_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera)
            } else if (drctnl_sign_plcd_at_all_rqrd_plc_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara", ignoreCase = true)) {
            are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.add(imagepath)
            if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera)
            } else if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_red)
            }
        }
    }




    /**
     * This stays empty until createFile succeeds. It holds an absolute path, the same form that
     * savedImage stores in the lists.
     */
    private var mCurrentPhotoPath = ""


    // Creates a temporary JPEG file for a new capture and remembers its path
    @Throws(IOException::class)
    private fun createFile(): File {
        // The timestamp is only to the second and uses the device's default locale. It keeps names
        // readable and in order, not unique, because createTempFile provides the uniqueness.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The resulting name looks like JPEG_yyyyMMdd_HHmmss_<random>.jpg. The prefix is well over
        // the three characters createTempFile requires.
        val imageFileName = "JPEG_" + timeStamp + "_"
        // This is the app's own pictures folder on external storage, which needs no storage
        // permission. It can be null when external storage is not available.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts a random part between the prefix and ".jpg", so two captures in the
        // same second still get different files. If storageDir is null, Java places the file in
        // the system temporary directory instead.
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        // Only the most recent capture path is kept, so each call replaces the last one. Read it
        // before starting another capture.
        mCurrentPhotoPath = image.absolutePath
        return image

    }
}
