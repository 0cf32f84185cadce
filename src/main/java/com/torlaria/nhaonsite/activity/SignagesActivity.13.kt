package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.util.concurrent.CountDownLatch

/**
 * The screen for the signage items. syncData uploads each item's images in turn and then posts the
 * model with the photo URLs collected from those uploads.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {
    /**
     * One source list per item, read by syncData to pick the images to upload. Each list's size
     * also counts toward the progress step.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_list = ArrayList<String>()
    var lst_dpt_disp_bilingually_list = ArrayList<String>()
    var hosp_dsply_lst_of_doct_alng_wt_dpt_list = ArrayList<String>()
    var no_smkng_sign_dspl_within_hosp_prmss_list = ArrayList<String>()
    var hosp_clrly_dsply_lst_of_emerg_numb_list = ArrayList<String>()
    var prsnc_of_fire_ext_sign_list = ArrayList<String>()
    var has_hosp_displ_do_dont_sign_rspct_to_fire_list = ArrayList<String>()
    var is_scope_serv_dspl_strtg_loc_of_hosp_list = ArrayList<String>()
    var ar_scope_servs_dsply_blngaly_list = ArrayList<String>()
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_list = ArrayList<String>()
    var chk_whthr_dsply_iec_mat_outdt_list = ArrayList<String>()
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list = ArrayList<String>()
    var drctnl_sign_plcd_at_all_rqrd_plc_list = ArrayList<String>()
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list = ArrayList<String>()
    /**
     * Live counterparts of the source lists, read after the uploads to build each item's URL
     * string. syncData clears them at the start of every run.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_list_live = ArrayList<String>()
    var lst_dpt_disp_bilingually_list_live = ArrayList<String>()
    var hosp_dsply_lst_of_doct_alng_wt_dpt_list_live = ArrayList<String>()
    var no_smkng_sign_dspl_within_hosp_prmss_list_live = ArrayList<String>()
    var hosp_clrly_dsply_lst_of_emerg_numb_list_live = ArrayList<String>()
    var prsnc_of_fire_ext_sign_list_live = ArrayList<String>()
    var has_hosp_displ_do_dont_sign_rspct_to_fire_list_live = ArrayList<String>()
    var is_scope_serv_dspl_strtg_loc_of_hosp_list_live = ArrayList<String>()
    var ar_scope_servs_dsply_blngaly_list_live = ArrayList<String>()
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live = ArrayList<String>()
    var chk_whthr_dsply_iec_mat_outdt_list_live = ArrayList<String>()
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live = ArrayList<String>()
    var drctnl_sign_plcd_at_all_rqrd_plc_list_live = ArrayList<String>()
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live = ArrayList<String>()

    /**
     * Dereferenced with !! when the request is posted, so it must be set before syncData reaches
     * that point.
     */
    private var mApiService: APIService? = null
    /**
     * Failure flag shared across the upload steps: 1 while the sync can go on, 0 to stop it.
     */
    var check = 0
    /**
     * syncData sets this back to false on every failure return.
     */
    var isSaving = false
    /**
     * Replaced before each single upload. Only the latest latch is the one being awaited.
     */
    var latch: CountDownLatch? = null

    /**
     * Per-item URL strings that are assigned into the model. They are rebuilt from the live lists
     * on each sync.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_live = ""
    var lst_dpt_disp_bilingually_live = ""
    var hosp_dsply_lst_of_doct_alng_wt_dpt_live = ""
    var no_smkng_sign_dspl_within_hosp_prmss_live = ""
    var hosp_clrly_dsply_lst_of_emerg_numb_live = ""
    var prsnc_of_fire_ext_sign_live = ""
    var has_hosp_displ_do_dont_sign_rspct_to_fire_live = ""
    var is_scope_serv_dspl_strtg_loc_of_hosp_live = ""
    var ar_scope_servs_dsply_blngaly_live = ""
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_live = ""
    var chk_whthr_dsply_iec_mat_outdt_live = ""
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_live = ""
    var drctnl_sign_plcd_at_all_rqrd_plc_live = ""
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live = ""


    // Clears the live lists, uploads each image list in turn (waiting on a latch per image),
    // then fills the model with the uploaded photo URLs and posts it.
    fun syncData(signagesModel: Signages_Model) {
        // The URL strings are built by adding onto their current value. Without this reset, a
        // second sync would also send the previous run's URLs.
        hosp_dspl_lst_dpt_insd_its_prms_live = ""
        lst_dpt_disp_bilingually_live = ""
        hosp_dsply_lst_of_doct_alng_wt_dpt_live = ""
        no_smkng_sign_dspl_within_hosp_prmss_live = ""
        hosp_clrly_dsply_lst_of_emerg_numb_live = ""
        prsnc_of_fire_ext_sign_live = ""
        has_hosp_displ_do_dont_sign_rspct_to_fire_live = ""
        is_scope_serv_dspl_strtg_loc_of_hosp_live = ""
        ar_scope_servs_dsply_blngaly_live = ""
        has_hosp_dsply_clr_iec_mat_for_patient_rght_live = ""
        chk_whthr_dsply_iec_mat_outdt_live = ""
        do_sign_dspl_in_hosp_fllw_sim_clr_schm_live = ""
        drctnl_sign_plcd_at_all_rqrd_plc_live = ""
        are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live = ""


        // The live lists are read back after the uploads to build the URL strings. Entries left
        // from an earlier run would be sent again, so they are emptied first. The source lists are
        // left as they are.
        hosp_dspl_lst_dpt_insd_its_prms_list_live.clear()
        lst_dpt_disp_bilingually_list_live.clear()
        hosp_dsply_lst_of_doct_alng_wt_dpt_list_live.clear()
        no_smkng_sign_dspl_within_hosp_prmss_list_live.clear()
        hosp_clrly_dsply_lst_of_emerg_numb_list_live.clear()
        prsnc_of_fire_ext_sign_list_live.clear()
        has_hosp_displ_do_dont_sign_rspct_to_fire_list_live.clear()
        is_scope_serv_dspl_strtg_loc_of_hosp_list_live.clear()
        ar_scope_servs_dsply_blngaly_list_live.clear()
        has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live.clear()
        chk_whthr_dsply_iec_mat_outdt_list_live.clear()
        do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live.clear()
        drctnl_sign_plcd_at_all_rqrd_plc_list_live.clear()
        are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live.clear()

        runOnUiThread {
            // Shown before any upload starts. Every failure path dismisses it again through
            // runOnUiThread.
            showSyncProgress()
        }

        // check is the failure flag. It starts at 1 for this run, and any 0 seen after an upload
        // stops the sync before anything is posted.
        check = 1

        // Integer division: the +1 keeps the divisor above zero when every list is empty, so no
        // images gives 100 / 1 = 100. With 3 images in total it is 100 / 4 = 25, so per-image
        // steps never sum to the full 100.
        var unitProgress: Int = 100 / (hosp_dspl_lst_dpt_insd_its_prms_list.size + lst_dpt_disp_bilingually_list.size + hosp_dsply_lst_of_doct_alng_wt_dpt_list.size + no_smkng_sign_dspl_within_hosp_prmss_list.size + hosp_clrly_dsply_lst_of_emerg_numb_list.size + prsnc_of_fire_ext_sign_list.size + has_hosp_displ_do_dont_sign_rspct_to_fire_list.size + is_scope_serv_dspl_strtg_loc_of_hosp_list.size + ar_scope_servs_dsply_blngaly_list.size + has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size + chk_whthr_dsply_iec_mat_outdt_list.size + do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size + drctnl_sign_plcd_at_all_rqrd_plc_list.size + are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size + 1)
        run {
            var i = 0
            while (i < hosp_dspl_lst_dpt_insd_its_prms_list.size) {
                // A fresh latch for each image means each await waits on only that one upload. The
                // uploads are strictly one at a time, in list order.
                latch = CountDownLatch(1)
                var image = hosp_dspl_lst_dpt_insd_its_prms_list[i]
                // The tag passed here is the one given for this item's images. The same
                // unitProgress is passed for every image, so each one moves progress by the same
                // step.
                ImageUpload(image, "hosp_dspl_lst_dpt_insd_its_prms", unitProgress)
                // An interrupted or failed wait is ignored here. The check test below still
                // decides whether the loop goes on.
                try {
                    // This blocks the calling thread until the latch is counted down, and nothing
                    // in this method counts it down, so syncData must run off the UI thread. That
                    // is also why every dialog and toast here goes through runOnUiThread.
                    latch!!.await()
                } catch (e: Exception) {
                }

                // A zero check after an upload stops this loop. The break falls through to the
                // Sync Failed block that follows, so a failed upload shows both toasts and ends
                // the sync.
                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }

        // Every early return sets isSaving back to false. The success path leaves it alone and
        // hands the request to SyncDataCallback.
        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }

        run {
            var i = 0
            while (i < hosp_dsply_lst_of_doct_alng_wt_dpt_list.size) {
                latch = CountDownLatch(1)
                var image = hosp_dsply_lst_of_doct_alng_wt_dpt_list[i]
                ImageUpload(image, "hosp_dsply_lst_of_doct_alng_wt_dpt", unitProgress)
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
                i++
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
        run {
            var i = 0
            while (i < no_smkng_sign_dspl_within_hosp_prmss_list.size) {
                latch = CountDownLatch(1)
                var image = no_smkng_sign_dspl_within_hosp_prmss_list[i]
                ImageUpload(image, "no_smkng_sign_dspl_within_hosp_prmss", unitProgress)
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
                i++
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
        run {
            var i = 0
            while (i < hosp_clrly_dsply_lst_of_emerg_numb_list.size) {
                latch = CountDownLatch(1)
                var image = hosp_clrly_dsply_lst_of_emerg_numb_list[i]
                ImageUpload(image, "hosp_clrly_dsply_lst_of_emerg_numb", unitProgress)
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
                i++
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
        run {
            var i = 0
            while (i < prsnc_of_fire_ext_sign_list.size) {
                latch = CountDownLatch(1)
                var image = prsnc_of_fire_ext_sign_list[i]
                ImageUpload(image, "prsnc_of_fire_ext_sign", unitProgress)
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
                i++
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

        run {
            var i = 0
            while (i < has_hosp_displ_do_dont_sign_rspct_to_fire_list.size) {
                latch = CountDownLatch(1)
                var image = has_hosp_displ_do_dont_sign_rspct_to_fire_list[i]
                ImageUpload(image, "has_hosp_displ_do_dont_sign_rspct_to_fire", unitProgress)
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
                i++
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
        run {
            var i = 0
            while (i < is_scope_serv_dspl_strtg_loc_of_hosp_list.size) {
                latch = CountDownLatch(1)
                var image = is_scope_serv_dspl_strtg_loc_of_hosp_list[i]
                ImageUpload(image, "is_scope_serv_dspl_strtg_loc_of_hosp", unitProgress)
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
                i++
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

        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        run {
            var i = 0
            while (i < has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size) {
                latch = CountDownLatch(1)
                var image = has_hosp_dsply_clr_iec_mat_for_patient_rght_list[i]
                ImageUpload(image, "has_hosp_dsply_clr_iec_mat_for_patient_rght", unitProgress)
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
                i++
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
        run {
            var i = 0
            while (i < chk_whthr_dsply_iec_mat_outdt_list.size) {
                latch = CountDownLatch(1)
                var image = chk_whthr_dsply_iec_mat_outdt_list[i]
                ImageUpload(image, "chk_whthr_dsply_iec_mat_outdt", unitProgress)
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
                i++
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
        run {
            var i = 0
            while (i < do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size) {
                latch = CountDownLatch(1)
                var image = do_sign_dspl_in_hosp_fllw_sim_clr_schm_list[i]
                ImageUpload(image, "do_sign_dspl_in_hosp_fllw_sim_clr_schm", unitProgress)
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
                i++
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

        run {
            var i = 0
            while (i < drctnl_sign_plcd_at_all_rqrd_plc_list.size) {
                latch = CountDownLatch(1)
                var image = drctnl_sign_plcd_at_all_rqrd_plc_list[i]
                ImageUpload(image, "drctnl_sign_plcd_at_all_rqrd_plc_list_live", unitProgress)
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
                i++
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
        run {
            var i = 0
            while (i < are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size) {
                latch = CountDownLatch(1)
                var image = are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list[i]
                ImageUpload(image, "are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara", unitProgress)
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
                i++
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

        // This runs only after every upload loop has finished without check dropping to 0.
        for (image in hosp_dspl_lst_dpt_insd_its_prms_list_live) {
            // Each entry is put in front of the text built so far, so live entries [a, b, c] give
            // "cba". No separator is added here, so one only appears if the entries carry it
            // themselves.
            hosp_dspl_lst_dpt_insd_its_prms_live = image + hosp_dspl_lst_dpt_insd_its_prms_live
        }
        signagesModel.hosp_dspl_lst_dpt_insd_its_prmsphoto_url = hosp_dspl_lst_dpt_insd_its_prms_live

        for (image in lst_dpt_disp_bilingually_list_live) {
            lst_dpt_disp_bilingually_live = image + lst_dpt_disp_bilingually_live
        }
        signagesModel.lst_dpt_disp_bilingually_photo_url = lst_dpt_disp_bilingually_live


        for (image in hosp_dsply_lst_of_doct_alng_wt_dpt_list_live) {
            hosp_dsply_lst_of_doct_alng_wt_dpt_live = image + hosp_dsply_lst_of_doct_alng_wt_dpt_live
        }
        signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url  = hosp_dsply_lst_of_doct_alng_wt_dpt_live

        for (image in no_smkng_sign_dspl_within_hosp_prmss_list_live) {
            no_smkng_sign_dspl_within_hosp_prmss_live = image + no_smkng_sign_dspl_within_hosp_prmss_live
        }
        signagesModel.no_smkng_sign_photo_url  = no_smkng_sign_dspl_within_hosp_prmss_live


        for (image in hosp_clrly_dsply_lst_of_emerg_numb_list_live) {
            hosp_clrly_dsply_lst_of_emerg_numb_live = image + hosp_clrly_dsply_lst_of_emerg_numb_live
        }
        signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_photo_url  = hosp_clrly_dsply_lst_of_emerg_numb_live


        for (image in prsnc_of_fire_ext_sign_list_live) {
            prsnc_of_fire_ext_sign_live = image + prsnc_of_fire_ext_sign_live
        }
        signagesModel.prsnc_of_fire_ext_sign_photo_url  = prsnc_of_fire_ext_sign_live


        for (image in has_hosp_displ_do_dont_sign_rspct_to_fire_list_live) {
            has_hosp_displ_do_dont_sign_rspct_to_fire_live = image + has_hosp_displ_do_dont_sign_rspct_to_fire_live
        }
        signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_photo_url  = has_hosp_displ_do_dont_sign_rspct_to_fire_live


        for (image in is_scope_serv_dspl_strtg_loc_of_hosp_list_live) {
            is_scope_serv_dspl_strtg_loc_of_hosp_live = image + is_scope_serv_dspl_strtg_loc_of_hosp_live
        }
        signagesModel.scope_serv_dspl_strtg_loc_of_hosp_photo_url  = is_scope_serv_dspl_strtg_loc_of_hosp_live


        for (image in ar_scope_servs_dsply_blngaly_list_live) {
            ar_scope_servs_dsply_blngaly_live = image + ar_scope_servs_dsply_blngaly_live
        }
        signagesModel.scope_servs_dsply_blngaly_photo_url  = ar_scope_servs_dsply_blngaly_live


        for (image in has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live) {
            has_hosp_dsply_clr_iec_mat_for_patient_rght_live = image + has_hosp_dsply_clr_iec_mat_for_patient_rght_live
        }
        signagesModel.hosp_dsply_clr_iec_mat_photo_url  = has_hosp_dsply_clr_iec_mat_for_patient_rght_live


        for (image in chk_whthr_dsply_iec_mat_outdt_list_live) {
            chk_whthr_dsply_iec_mat_outdt_live = image + chk_whthr_dsply_iec_mat_outdt_live
        }
        signagesModel.dsply_iec_mat_photo_url  = chk_whthr_dsply_iec_mat_outdt_live


        for (image in do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live) {
            do_sign_dspl_in_hosp_fllw_sim_clr_schm_live = image + do_sign_dspl_in_hosp_fllw_sim_clr_schm_live
        }
        signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url  = do_sign_dspl_in_hosp_fllw_sim_clr_schm_live


        for (image in drctnl_sign_plcd_at_all_rqrd_plc_list_live) {
            drctnl_sign_plcd_at_all_rqrd_plc_live = image + drctnl_sign_plcd_at_all_rqrd_plc_live
        }
        signagesModel.drctnl_sign_plcd_url  = drctnl_sign_plcd_at_all_rqrd_plc_live


        for (image in are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live) {
            are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live = image + are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live
        }
        signagesModel.dtls_sxual_cmmtt_memb_photo_url  = are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live



        // A missing token still builds a header, because a Kotlin string template renders null as
        // "null".
        val Token = getFromPrefs(AppConstant.ACCESS_Token)
        val access_Token = "Bearer $Token"
        val requestModel_react = DataSyncReque()
        // The request goes out as a DataSyncReque with this fixed tab id, the stored hospital and
        // assessment ids, and the signage model.
        requestModel_react.tab_id = 6
        val Hospital_Id = getFromPrefs(AppConstant.Hospital_Id)
        // Throws if the stored hospital id is missing or is not a whole number. In that case
        // nothing is posted and no failure toast is shown.
        requestModel_react.hospital_id = Hospital_Id!!.toInt()
        val Assessment_Id = getFromPrefs(AppConstant.Assessment_Id)
        // Same rule as the hospital id: a missing or non-numeric assessment id throws before the
        // request is sent.
        requestModel_react.assessment_id = Assessment_Id!!.toInt()
        // By this point the model holds only the URL strings built above. Items with no live
        // entries get an empty string.
        requestModel_react.signasesitems = signagesModel

        // Throws if mApiService is still null or if PostSectionData returns null. The result of
        // the post is handled only in SyncDataCallback, not in this method.
        mApiService!!.PostSectionData(
            "application/json", access_Token, requestModel_react
        )!!.enqueue(SyncDataCallback(this@SignagesActivity))


    }

}
