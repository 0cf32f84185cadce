package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.util.OnItemClickListener
import java.util.ArrayList

// Adds staff and patient rows and refreshes their adapters, and handles the
// radio buttons that toggle the related views and fields.
class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {

    /**
     * Both lists are emptied whenever the dedicated kiosk answer is No.
     */
    private var ds_kiosk_hs_iec_pert_abpmj_list: ArrayList<String> = ArrayList()
    private var is_kiosk_mand_by_pmam_list: ArrayList<String> = ArrayList()



    /**
     * Rows added here reach the screen only after the matching adapter is notified.
     */
    private var hospStaffList = ArrayList<Hosp_staff_List_Model> ()
    private var hemStaffList = ArrayList<Hem_staff_List_Model> ()
    private var tmsStaffList = ArrayList<Tms_staff_List_Model> ()
    private var bisStaffList = ArrayList<Bis_staff_List_Model> ()
    private var abpmjajPatientList = ArrayList<Abpmjaj_patient_List_Model> ()



    private var adapter_hope: HopeStaff_ABPJM_Adapter? = null
    private var adapter_hem: HemStaff_ABPJM_Adapter? = null
    private var adapter_tms: TmsStaff_ABPJM_Adapter? = null
    private var adapter_bis: BisStaff_ABPJM_Adapter? = null
    private var adapter_abpmjaj: AbpmjajPatient_ABPJM_Adapter? = null
    /**
     * Adds a blank row without notifying the adapter. Any adapter already showing this list will
     * not redraw until it is notified.
     */
    fun HospStaff() {
        val hospStaff = Hosp_staff_List_Model(1,"","","","","", false,"",false)


        hospStaffList.add(hospStaff)

    }

    /**
     * Adds a blank row and redraws it. adapter_hope must already be set, or the !! throws.
     */
    fun HospNewStaff(){
        val hospStaff = Hosp_staff_List_Model(2,"","","","","", false,"",false)

        hospStaffList.add(hospStaff)
        adapter_hope!!.notifyDataSetChanged()

    }

    fun HemStaff(){
        val hemStaff = Hem_staff_List_Model(1,"","","","","", false,"","","","", false )
        hemStaffList.add(hemStaff)

    }

    /**
     * Same as HemStaff but also redraws the list. adapter_hem must already be set, or the !!
     * throws.
     */
    fun HemNewStaff(){
        val hemStaff = Hem_staff_List_Model(1,"","","","","", false,"","","","", false )
        hemStaffList.add(hemStaff)
        adapter_hem!!.notifyDataSetChanged()

    }

    fun TmsStaff(){
        val tmsStaff = Tms_staff_List_Model(1,"","","","","", false,"","","","", false )
        tmsStaffList.add(tmsStaff)

    }

    /**
     * Same as TmsStaff but also redraws the list. adapter_tms must already be set, or the !!
     * throws.
     */
    fun TmsNewStaff(){
        val tmsStaff = Tms_staff_List_Model(1,"","","","","", false,"","","","", false )
        tmsStaffList.add(tmsStaff)
        adapter_tms!!.notifyDataSetChanged()
    }

    fun BisStaff(){
        val bisStaff = Bis_staff_List_Model(1,"","","","","","", false,"","","","", false )
        bisStaffList.add(bisStaff)

    }

    /**
     * Same as BisStaff but also redraws the list. adapter_bis must already be set, or the !!
     * throws.
     */
    fun BisNewStaff(){
        val bisStaff = Bis_staff_List_Model(1,"","","","","","", false,"","","","", false )
        bisStaffList.add(bisStaff)
        adapter_bis!!.notifyDataSetChanged()
    }

    fun abpmjajPatient(){
        val abpmjajPatient = Abpmjaj_patient_List_Model(1,"","","","","","", false,"",false )
        abpmjajPatientList.add(abpmjajPatient)

    }

    /**
     * Same as abpmjajPatient but also redraws the list. adapter_abpmjaj must already be set, or
     * the !! throws.
     */
    fun abpmjajNewPatient(){
        val abpmjajPatient = Abpmjaj_patient_List_Model(1,"","","","","","", false,"",false )
        abpmjajPatientList.add(abpmjajPatient)
        adapter_abpmjaj!!.notifyDataSetChanged()
    }

    /**
     * Each status below is "Yes" or "No" once its button is checked and is empty before that. The
     * two kiosk statuses also go back to empty when the dedicated kiosk answer is No.
     */
    private var is_sgnge_fr_no_usr_chrg_list: ArrayList<String> = ArrayList<String>()
    private var is_sgnge_fr_no_usr_chrg_status = ""
    private var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status = ""
    private var ar_scp_srvc_rgstr_apmjay_dspl_biling_status = ""
    private var is_hosp_stff_awr_scop_serv_status = ""
    private var hs_abpmj_spec_iec_nr_hosp_ent_status = ""
    private var ds_kiosk_hs_iec_pert_abpmj_status = ""
    private var is_ded_kiosk_fr_abpmj_status = ""
    private var is_kiosk_mand_by_pmam_status = ""
    private var is_stff_trnd_fr_hemport_status = ""
    private var is_stff_trnd_fr_tmsport_status = ""
    private var is_stff_trnd_fr_bisport_status = ""


    /**
     * Handles every radio button in the form. Each branch acts only when its button becomes
     * checked, so each status holds the last checked answer. Ids not listed here are ignored.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        when (view.getId()) {

            R.id.is_sgnge_fr_no_usr_chrg_yes -> if (checked) {

                is_sgnge_fr_no_usr_chrg_status = "Yes"
                findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).visibility = View.VISIBLE


            }

            // No hides the icon, restores camera_red and empties the list tied to this question,
            // so nothing collected under Yes is kept.
            R.id.is_sgnge_fr_no_usr_chrg_no -> if (checked) {


                is_sgnge_fr_no_usr_chrg_status = "No"
                findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera_red)
                is_sgnge_fr_no_usr_chrg_list.clear()

            }



            // Yes on this question unlocks both billing buttons. No locks them again but keeps any
            // billing answer already chosen.
            R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_yes -> if (checked) {

                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status = "Yes"
                findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).visibility = View.VISIBLE


                findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes).isEnabled = true
                findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_no).isEnabled = true


            }

            R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_no -> if (checked) {

                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status = "No"
                findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes).isEnabled = false
                findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_no).isEnabled = false

            }



            R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes -> if (checked) {

                ar_scp_srvc_rgstr_apmjay_dspl_biling_status = "Yes"

            }

            R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_no -> if (checked) {

                ar_scp_srvc_rgstr_apmjay_dspl_biling_status = "No"

            }



            R.id.is_hosp_stff_awr_scop_serv_yes -> if (checked) {

                is_hosp_stff_awr_scop_serv_status = "Yes"
                findViewById<LinearLayout>(R.id.is_hosp_stff_awr_scop_serv_ll).visibility = View.VISIBLE

            }

            R.id.is_hosp_stff_awr_scop_serv_no -> if (checked) {

                is_hosp_stff_awr_scop_serv_status = "No"
                findViewById<LinearLayout>(R.id.is_hosp_stff_awr_scop_serv_ll).visibility = View.VISIBLE

            }



            R.id.hs_abpmj_spec_iec_nr_hosp_ent_yes -> if (checked) {

                hs_abpmj_spec_iec_nr_hosp_ent_status = "Yes"
                findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).visibility = View.VISIBLE

            }

            R.id.hs_abpmj_spec_iec_nr_hosp_ent_no -> if (checked) {

                hs_abpmj_spec_iec_nr_hosp_ent_status = "No"
                findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).visibility = View.VISIBLE

            }



            R.id.ds_kiosk_hs_iec_pert_abpmj_yes -> if (checked) {

                ds_kiosk_hs_iec_pert_abpmj_status = "Yes"
                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.VISIBLE

            }

            R.id.ds_kiosk_hs_iec_pert_abpmj_no -> if (checked) {

                ds_kiosk_hs_iec_pert_abpmj_status = "No"
                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.VISIBLE

            }



            R.id.is_ded_kiosk_fr_abpmj_yes -> if (checked) {

                is_ded_kiosk_fr_abpmj_status = "Yes"
                findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).isEnabled = true
                findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).isEnabled = true
                findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).isEnabled = true
                findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).isEnabled = true

                findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).visibility = View.VISIBLE
            }

            // Answering No disables both dependent kiosk questions and resets them to unanswered.
            // That means unchecking their groups, emptying their lists and status strings, and
            // hiding their icons. Without this, answers given under an earlier Yes would stay
            // stored while their buttons are locked.
            R.id.is_ded_kiosk_fr_abpmj_no -> if (checked) {

                is_ded_kiosk_fr_abpmj_status = "No"

                findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).isEnabled = false
                findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).isEnabled = false
                findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).isEnabled = false
                findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).isEnabled = false


                (findViewById<View>(R.id.rd_ds) as RadioGroup).clearCheck()

                (findViewById<View>(R.id.rd_kiosk) as RadioGroup).clearCheck()
                findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).visibility = View.VISIBLE
                ds_kiosk_hs_iec_pert_abpmj_list.clear()
                is_kiosk_mand_by_pmam_list.clear()

                // Each icon goes back to camera_red while hidden. A later Yes only makes it
                // visible, so it reappears in that image.
                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.GONE
                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.GONE
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera_red)
                ds_kiosk_hs_iec_pert_abpmj_status = ""
                is_kiosk_mand_by_pmam_status = ""


            }




            R.id.is_kiosk_mand_by_pmam_yes -> if (checked) {

                is_kiosk_mand_by_pmam_status = "Yes"
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.VISIBLE

            }

            R.id.is_kiosk_mand_by_pmam_no -> if (checked) {

                is_kiosk_mand_by_pmam_status = "No"
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.VISIBLE

            }



            // The staff section is shown on Yes and hidden on No. The tms and bis pairs below
            // follow the same rule.
            R.id.is_stff_trnd_frhemport_yes -> if (checked) {

                is_stff_trnd_fr_hemport_status = "Yes"
                findViewById<LinearLayout>(R.id.is_stff_trnd_frhemport_ll).visibility = View.VISIBLE

            }

            R.id.is_stff_trnd_frhemport_no -> if (checked) {

                is_stff_trnd_fr_hemport_status = "No"
                findViewById<LinearLayout>(R.id.is_stff_trnd_frhemport_ll).visibility = View.GONE

            }



            R.id.is_stff_trnd_fr_tmsport_yes -> if (checked) {

                is_stff_trnd_fr_tmsport_status = "Yes"
                findViewById<LinearLayout>(R.id.is_stff_trnd_fr_tmsport_ll).visibility = View.VISIBLE

            }

            R.id.is_stff_trnd_fr_tmsport_no -> if (checked) {

                is_stff_trnd_fr_tmsport_status = "No"
                findViewById<LinearLayout>(R.id.is_stff_trnd_fr_tmsport_ll).visibility = View.GONE

            }



            R.id.is_stff_trnd_fr_bisport_yes -> if (checked) {

                is_stff_trnd_fr_bisport_status = "Yes"
                findViewById<LinearLayout>(R.id.is_stff_trnd_fr_bisport_ll).visibility = View.VISIBLE

            }

            R.id.is_stff_trnd_fr_bisport_no -> if (checked) {

                is_stff_trnd_fr_bisport_status = "No"
                findViewById<LinearLayout>(R.id.is_stff_trnd_fr_bisport_ll).visibility = View.GONE

            }






        }
    }

}
