package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.OnItemClickListener
import java.util.concurrent.CountDownLatch

/**
 * This class receives view clicks and item clicks through the two listener interfaces it
 * implements.
 */
class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {



     /**
      * Being lateinit, this must be assigned before first use. Any earlier access throws
      * UninitializedPropertyAccessException rather than returning null.
      */
     lateinit var database: AppDatabase

    /**
     * These views start as null, so every access needs a safe call or a null check until they are
     * assigned.
     */
    private var syncProgressLayout: RelativeLayout? = null
    private var textSyncPercent: TextView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Starts at 0 and is public, so code outside this class can change it directly.
     */
    var progressPercent = 0
    private var check = 0
    var sql_status = false
    var local_id = 0

    /**
     * Also lateinit, unlike assessmentDataList below, which starts as null and needs a null check
     * on each read.
     */
    private lateinit var arrayList: ArrayList<AssessmentModel>
    private var assessmentDataList: List<AssessmentModel>? = null

    private var position_image = 0

    private var position_remark = 0

    private var mCurrentPhotoPath = ""
    private var adapter_abpmjaj: AbpmjajPatient_ABPJM_Adapter? = null

    var remark1 = ""
    var remark2 = ""
    var remark3 = ""

    var remark5 = ""
    var remark6 = ""
    var remark7 = ""
    var remark8 = ""

    var radio_status1 = ""
    var radio_status2 = ""
    var radio_status3 = ""

    var radio_status5 = ""
    var radio_status6 = ""
    var radio_status7 = ""
    var radio_status8 = ""

    var image1 = ""
    var image2 = ""
    var image3 = ""
    var image4 = ""
    var image5 = ""
    var image6 = ""
    var image7 = ""
    var image8 = ""
    var image9 = ""
    var image10 = ""
    var image11 = ""
    var image12 = ""


    var image4_live = ""
    var image9_live = ""
    var image10_live = ""
    var image11_live = ""
    var image12_live = ""



    var is_sgnge_fr_no_usr_chrg_status=""
    var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status=""
    var ar_scp_srvc_rgstr_apmjay_dspl_biling_status=""
    var is_hosp_stff_awr_scop_serv_status=""
    var hs_abpmj_spec_iec_nr_hosp_ent_status=""
    var ds_kiosk_hs_iec_pert_abpmj_status=""
    var is_ded_kiosk_fr_abpmj_status=""
    var is_kiosk_mand_by_pmam_status=""
    var is_stff_trnd_fr_hemport_status=""
    var is_stff_trnd_fr_tmsport_status=""
    var is_stff_trnd_fr_bisport_status=""
    var abpmjaj_patient_status=""



    var is_sgnge_fr_no_usr_chrg_list = ArrayList<String>()
    var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list = ArrayList<String>()
    var ar_scp_srvc_rgstr_apmjay_dspl_biling_list = ArrayList<String>()
    var hs_abpmj_spec_iec_nr_hosp_ent_list = ArrayList<String>()
    private var ds_kiosk_hs_iec_pert_abpmj_list = ArrayList<String>()
    private var is_ded_kiosk_fr_abpmj_list = ArrayList<String>()
    private var is_kiosk_mand_by_pmam_list = ArrayList<String>()


    /**
     * Each list in this group has a counterpart above with the same name minus the _live suffix.
     * They are separate instances, so adding to one leaves the other unchanged.
     */
    private var is_sgnge_fr_no_usr_chrg_list_live = ArrayList<String>()
    private var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live = ArrayList<String>()
    private var ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live = ArrayList<String>()
    private var hs_abpmj_spec_iec_nr_hosp_ent_list_live = ArrayList<String>()
    private var ds_kiosk_hs_iec_pert_abpmj_list_live = ArrayList<String>()
    private var is_ded_kiosk_fr_abpmj_list_live = ArrayList<String>()
    private var is_kiosk_mand_by_pmam_list_live = ArrayList<String>()





    private var is_sgnge_fr_no_usr_chrg_live = ""
    private var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live = ""
    private var ar_scp_srvc_rgstr_apmjay_dspl_biling_live = ""
    private var hs_abpmj_spec_iec_nr_hosp_ent_live = ""
    private var ds_kiosk_hs_iec_pert_abpmj_live = ""
    private var is_ded_kiosk_fr_abpmj_live = ""
    private var is_kiosk_mand_by_pmam_live = ""


    private var  hospStaffList= ArrayList<Hosp_staff_List_Model>()
    private var  hemStaffList= ArrayList<Hem_staff_List_Model>()
    private var  tmsStaffList= ArrayList<Tms_staff_List_Model>()
    private var  bisStaffList= ArrayList<Bis_staff_List_Model>()
    private var  abpmjajPatientList= ArrayList<Abpmjaj_patient_List_Model>()

    private var   hospStaffList_image= ArrayList<String>()
    private  var hemStaffList_image= ArrayList<String>()
    private var tmsStaffList_image= ArrayList<String>()
    private var bisStaffList_image= ArrayList<String>()
    private var abpmjajPatientList_image= ArrayList<String>()




    /**
     * Each _live image list is likewise a separate instance from its counterpart above.
     */
    private var   hospStaffList_image_live= ArrayList<String>()
    private  var hemStaffList_image_live= ArrayList<String>()
    private var tmsStaffList_image_live= ArrayList<String>()
    private var bisStaffList_image_live= ArrayList<String>()
    private var abpmjajPatientList_image_live= ArrayList<String>()


    private var adapter_hope: HopeStaff_ABPJM_Adapter? = null
    private var adapter_hem: HemStaff_ABPJM_Adapter? = null
    private var adapter_tms: TmsStaff_ABPJM_Adapter? = null
    private var adapter_bis: BisStaff_ABPJM_Adapter? = null

    /**
     * A CountDownLatch cannot be reset once its count reaches zero, so each wait needs a newly
     * created latch. Reading this before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var latch: CountDownLatch

    private var click_position = 0
    private var dialogLogout: Dialog? = null


    /**
     * Starts as the string "no" rather than empty or null.
     */
    private var image_status="no"


    private var image_adapter: ImageShowAdapter? = null
    private var mApiService: APIService? = null


}
