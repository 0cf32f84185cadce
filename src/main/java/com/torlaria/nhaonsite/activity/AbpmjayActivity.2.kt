package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.OnItemClickListener
import java.util.concurrent.CountDownLatch

/**
 * Implements both listener interfaces, so one instance can act as the handler for plain view
 * clicks and for item clicks.
 */
class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {
    var dialogLogout: Dialog? = null
    var adapter_hope: HopeStaff_ABPJM_Adapter? = null
    var adapter_hem: HemStaff_ABPJM_Adapter? = null
    var adapter_tms: TmsStaff_ABPJM_Adapter? = null
    var adapter_bis: BisStaff_ABPJM_Adapter? = null
    var image_adapter: ImageShowAdapter? = null
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * A CountDownLatch's count is fixed when it is built and cannot be reset, so each new round of
     * waiting needs a fresh instance assigned here.
     */
    internal var latch: CountDownLatch? = null
    var assessmentDataList: List<AssessmentModel>? = null
    var mApiService: APIService? = null
    internal var check =0


    /**
     * Each list is created with the activity, so it starts empty and never null. Every name also
     * has a separate _live list, so filling one leaves the other unchanged.
     */
    var hs_abpmj_spec_iec_nr_hosp_ent_list = ArrayList<String>()
    var ds_kiosk_hs_iec_pert_abpmj_list = ArrayList<String>()
    var is_ded_kiosk_fr_abpmj_list = ArrayList<String>()
    var is_kiosk_mand_by_pmam_list = ArrayList<String>()

    var is_sgnge_fr_no_usr_chrg_list_live = ArrayList<String>()
    var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live = ArrayList<String>()
    var ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live = ArrayList<String>()

    var hs_abpmj_spec_iec_nr_hosp_ent_list_live = ArrayList<String>()
    var ds_kiosk_hs_iec_pert_abpmj_list_live = ArrayList<String>()
    var is_ded_kiosk_fr_abpmj_list_live = ArrayList<String>()
    var is_kiosk_mand_by_pmam_list_live = ArrayList<String>()

    /**
     * These start as empty strings rather than null, so reads need no null check.
     */
    var is_sgnge_fr_no_usr_chrg_live = ""
    var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live = ""
    var ar_scp_srvc_rgstr_apmjay_dspl_biling_live = ""

    var hs_abpmj_spec_iec_nr_hosp_ent_live = ""
    var ds_kiosk_hs_iec_pert_abpmj_live = ""
    var is_ded_kiosk_fr_abpmj_live = ""
    var is_kiosk_mand_by_pmam_live = ""


    /**
     * java.util.ArrayList is the same type as Kotlin's ArrayList, so either name works.
     */
    var hospStaffList = java.util.ArrayList<Hosp_staff_List_Model>()
    var hemStaffList = java.util.ArrayList<Hem_staff_List_Model>()
    var tmsStaffList = java.util.ArrayList<Tms_staff_List_Model>()
    var bisStaffList = java.util.ArrayList<Bis_staff_List_Model>()
    var abpmjajPatientList = java.util.ArrayList<Abpmjaj_patient_List_Model>()


    var hospStaffList_image = java.util.ArrayList<String>()
    var hemStaffList_image = java.util.ArrayList<String>()
    var tmsStaffList_image = java.util.ArrayList<String>()
    var bisStaffList_image = java.util.ArrayList<String>()
    var abpmjajPatientList_image = java.util.ArrayList<String>()

    var hospStaffList_image_live = java.util.ArrayList<String>()
    var hemStaffList_image_live = java.util.ArrayList<String>()
    var tmsStaffList_image_live = java.util.ArrayList<String>()
    var bisStaffList_image_live = java.util.ArrayList<String>()
    var abpmjajPatientList_image_live = java.util.ArrayList<String>()
}
