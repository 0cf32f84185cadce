package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.util.AppConstant
import com.torlaria.nhaonsite.util.OnItemClickListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity for one checklist screen. Every click on it goes through the single onClick below,
 * which tells views apart by id and reads row positions, names and numbers from view tags.
 */
class AbpmjayActivity : BaseActivity(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Row index of the last photo click. It is overwritten on every photo click in any list.
     */
    private var position_image = 0
    /**
     * Row index of the last remark click. It is shared by all four staff and patient lists.
     */
    private var position_remark = 0

    /**
     * Raw photo JSON of the last row opened for photos, one field per request code.
     */
    private var image4 = ""
    private var image9 = ""
    private var image10 = ""
    private var image11 = ""
    private var image12 = ""

    /**
     * Images already taken for each checklist item. An empty list means the click goes straight to
     * the camera.
     */
    private val is_sgnge_fr_no_usr_chrg_list = ArrayList<String>()
    private val ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list = ArrayList<String>()
    private val hs_abpmj_spec_iec_nr_hosp_ent_list = ArrayList<String>()
    private val ds_kiosk_hs_iec_pert_abpmj_list = ArrayList<String>()
    private val is_ded_kiosk_fr_abpmj_list = ArrayList<String>()
    private val is_kiosk_mand_by_pmam_list = ArrayList<String>()

    /**
     * Created on the first add click of each list and replaced if the list is emptied and added to
     * again.
     */
    private var adapter_hope: HopeStaff_ABPJM_Adapter? = null
    private var adapter_hem: HemStaff_ABPJM_Adapter? = null
    private var adapter_tms: TmsStaff_ABPJM_Adapter? = null
    private var adapter_bis: BisStaff_ABPJM_Adapter? = null
    private var adapter_abpmjaj: AbpmjajPatient_ABPJM_Adapter? = null

    /**
     * One entry per row shown. Each list is filled only through its add button.
     */
    private var hospStaffList = ArrayList<Hosp_staff_List_Model>()
    private var hemStaffList = ArrayList<Hem_staff_List_Model>()
    private var tmsStaffList = ArrayList<Tms_staff_List_Model>()
    private var bisStaffList = ArrayList<Bis_staff_List_Model>()
    private var abpmjajPatientList = ArrayList<Abpmjaj_patient_List_Model>()

    /**
     * Scratch lists parsed from a row's photo JSON. They are rebuilt on each photo click.
     */
    private var hospStaffList_image = ArrayList<String>()
    private var hemStaffList_image = ArrayList<String>()
    private var tmsStaffList_image = ArrayList<String>()
    private var bisStaffList_image = ArrayList<String>()
    private var abpmjajPatientList_image = ArrayList<String>()


//onclick listeners starts

    override fun onClick(view: View?) {
        // A null view is ignored. Ids that are not listed fall through without any effect.
        if (view != null) {
            when (view.id) {

                R.id.is_sgnge_fr_no_usr_chrg_image -> {
                    if (is_sgnge_fr_no_usr_chrg_list.size > 0) {

                        // With images already taken for checklist item 1, they are shown in a
                        // list; otherwise the camera opens directly. The number is the item's
                        // request code, and the string names the item.
                        showImageListDialog(
                            is_sgnge_fr_no_usr_chrg_list,
                            1,
                            "is_sgnge_fr_no_usr_chrg"
                        )
                    } else {
                        takePicture(1)
                    }
                }

                R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc -> {

                    if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size > 0) {

                        // Item 2 uses request code 2.
                        showImageListDialog(
                            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list,
                            2,
                            "ar_scp_srvc_rgstr_apmjay_dspl_prom_plc"
                        )
                    } else {
                        takePicture(2)
                    }
                }

                R.id.hs_abpmj_spec_iec_nr_hosp_ent -> {

                    if (hs_abpmj_spec_iec_nr_hosp_ent_list.size > 0) {

                        // Item code 5. Codes 3 and 4 are not used by the checklist images; 4
                        // belongs to the hospital staff photos.
                        showImageListDialog(
                            hs_abpmj_spec_iec_nr_hosp_ent_list,
                            5,
                            "hs_abpmj_spec_iec_nr_hosp_ent"
                        )
                    } else {
                        takePicture(5)
                    }

                }

                R.id.ds_kiosk_hs_iec_pert_abpmj -> {
                    if (ds_kiosk_hs_iec_pert_abpmj_list.size > 0) {

                        // Item code 6.
                        showImageListDialog(
                            ds_kiosk_hs_iec_pert_abpmj_list,
                            6,
                            "ds_kiosk_hs_iec_pert_abpmj"
                        )
                    } else {
                        takePicture(6)
                    }

                }

                R.id.is_ded_kiosk_fr_abpmj -> {

                    if (is_ded_kiosk_fr_abpmj_list.size > 0) {

                        // Item code 7.
                        showImageListDialog(
                            is_ded_kiosk_fr_abpmj_list,
                            7,
                            "is_ded_kiosk_fr_abpmj"
                        )
                    } else {
                        takePicture(7)
                    }

                }

                R.id.is_kiosk_mand_by_pmam -> {

                    if (is_kiosk_mand_by_pmam_list.size > 0) {

                        // Item code 8, the last of the checklist image codes.
                        showImageListDialog(is_kiosk_mand_by_pmam_list, 8, "is_kiosk_mand_by_pmam")
                    } else {
                        takePicture(8)
                    }

                }

                // The remark numbers 1, 2, 5, 6, 7 and 8 match the request codes of the checklist
                // images with the same number.
                R.id.remark_1 -> {
                    RemarkDialog("Remark1", 1)
                }

                R.id.remark_5 -> {
                    RemarkDialog("Remark5", 5)
                }

                R.id.remark_6 -> {
                    RemarkDialog("Remark6", 6)
                }

                R.id.remark_7 -> {
                    RemarkDialog("Remark7", 7)
                }

                R.id.remark_8 -> {
                    RemarkDialog("Remark8", 8)

                }

                R.id.remark_2 -> {
                    RemarkDialog("Remark2", 2)
                }

                R.id.is_hosp_stff_awr_scop_serv_add -> {

                    // This branch also runs after every row has been deleted. HospStaff() then
                    // refills the list and a new adapter replaces the old one. The list is filled
                    // before the adapter is built, and the layout manager is set before the
                    // adapter is attached.
                    if (hospStaffList.size == 0) {
                        HospStaff()
                        // Only this adapter receives the activity as its OnItemClickListener. The
                        // other four get only the context and their list.
                        adapter_hope =
                            HopeStaff_ABPJM_Adapter(this, hospStaffList, this)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.is_hosp_stff_awr_scop_serv_recycler)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.is_hosp_stff_awr_scop_serv_recycler)
                        recyclerView_1.adapter = adapter_hope

                    } else {

                        // For hospital staff, only awr_scop_serv decides whether the last row is
                        // answered. An empty string means unanswered, which is why the error paths
                        // below reset fields to "". Another row is appended only when the last one
                        // holds an answer.
                        if (hospStaffList[hospStaffList.size - 1].awr_scop_serv.length > 0) {
                            HospNewStaff()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                }


                R.id.is_stff_trnd_fr_hemport_add -> {

                    // Rows are created only through this branch and HemNewStaff(), and this branch
                    // also sets adapter_hem. The `!!` uses in the hem handlers depend on this
                    // having run first.
                    if (hemStaffList.size == 0) {
                        HemStaff()
                        adapter_hem =
                            HemStaff_ABPJM_Adapter(this, hemStaffList)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_hemport)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_hemport)
                        recyclerView_1.adapter = adapter_hem
                    } else {

                        // The last hem row counts as started if any one of its three answers is
                        // non-empty. Only then may a new row be appended; otherwise the
                        // checkBox_status message is shown.
                        if (hemStaffList[hemStaffList.size - 1].is_fee_fr_hosp_empan.length > 0 || hemStaffList[hemStaffList.size - 1].wht_cn_updtd_by_hosp_wtout_aprv.length > 0 || hemStaffList[hemStaffList.size - 1].wt_to_do_bis_tem_hem_fc_tech_glch.length > 0) {
                            HemNewStaff()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                }

                R.id.is_stff_trnd_fr_tmsport_add -> {
                    if (tmsStaffList.size == 0) {
                        TmsStaff()
                        adapter_tms =
                            TmsStaff_ABPJM_Adapter(this, tmsStaffList)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_tmsport_recyclerview)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_tmsport_recyclerview)
                        recyclerView_1.adapter = adapter_tms
                    } else {

                        // The last tms row counts as started if any one of its three answers is
                        // non-empty.
                        if (tmsStaffList[tmsStaffList.size - 1].wt_is_tru_abt_enhnc_med_trtmnt.length > 0 || tmsStaffList[tmsStaffList.size - 1].whr_cn_pckg_mst_found.length > 0 || tmsStaffList[tmsStaffList.size - 1].wt_to_do_bis_tem_hem_fc_tech_glch.length > 0) {
                            TmsNewStaff()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }


                }

                R.id.is_stff_trnd_fr_bisport_add -> {
                    if (bisStaffList.size == 0) {
                        BisStaff()
                        adapter_bis =
                            BisStaff_ABPJM_Adapter(this, bisStaffList)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_bisport_recyclerview)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_bisport_recyclerview)
                        recyclerView_1.adapter = adapter_bis

                    } else {

                        // The last bis row counts as started if any one of its four answers is
                        // non-empty.
                        if (bisStaffList[bisStaffList.size - 1].abpmj_benf_cn_idnt_by.length > 0 || bisStaffList[bisStaffList.size - 1].wt_hpn_whn_benf_loss_ecard.length > 0 || bisStaffList[bisStaffList.size - 1].is_time_lmt_fr_grt_goldcard.length > 0 || bisStaffList[bisStaffList.size - 1].wt_to_do_bis_tem_hem_fc_tech_glch.length > 0) {
                            BisNewStaff()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                }

                R.id.is_abpmjaj_pat_add -> {
                    if (abpmjajPatientList.size == 0) {
                        abpmjajPatient()
                        adapter_abpmjaj =
                            AbpmjajPatient_ABPJM_Adapter(this, abpmjajPatientList)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.abpmjaj_patient_recyclerview)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.abpmjaj_patient_recyclerview)
                        recyclerView_1.adapter = adapter_abpmjaj
                    } else {

                        // A patient row counts as started if either of its two answers is
                        // non-empty.
                        if (abpmjajPatientList[abpmjajPatientList.size - 1].did_rcv_cshlss_trtmnt.length > 0 || abpmjajPatientList[abpmjajPatientList.size - 1].whr_chrg_extra_mny.length > 0) {
                            abpmjajNewPatient()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }

                R.id.is_hosp_stff_awr_scop_serv_yes -> {
                    // The position comes from the tag under Key_floor_radio_1. The `as Int` cast
                    // throws if that tag was not set to an Int.
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_floor_name)
                    // The choice is kept only together with a staff name. The name is read from
                    // the view's tag, not from the list, and is copied into the row along with the
                    // answer.
                    if (name.toString().length > 0) {
                        hospStaffList[position].awr_scop_serv = "yes"
                        hospStaffList[position].staff_name = name.toString()
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hospStaffList[position].awr_scop_serv = ""
                        // Clearing the field alone would leave the old choice shown.
                        // notifyDataSetChanged redraws the rows from the list, so the view matches
                        // the cleared answer.
                        adapter_hope!!.notifyDataSetChanged()
                    }
                }
                R.id.is_hosp_stff_awr_scop_serv_no -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_floor_name)
                    if (name.toString().length > 0) {
                        hospStaffList[position].awr_scop_serv = "no"
                        hospStaffList[position].staff_name = name.toString()
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hospStaffList[position].awr_scop_serv = ""
                        // As in the "yes" handler, the answer is cleared and the rows are redrawn
                        // when no name is given.
                        adapter_hope!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_bisport_yes_1 -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    // Both a name and a mobile number are required. Missing either one shows the
                    // same staff_name_error message and clears the answer.
                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            // The three buttons store "Ration Card", "Aadhar Card" or "Both are
                            // true" as the text of abpmj_benf_cn_idnt_by.
                            bisStaffList[position].abpmj_benf_cn_idnt_by = "Ration Card"
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }

                }

                R.id.is_stff_trnd_fr_bisport_no_2 -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].abpmj_benf_cn_idnt_by = "Aadhar Card"
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_bisport_no_3 -> {
                    var position = view.getTag(R.string.Key_floor_radio_3) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].abpmj_benf_cn_idnt_by = "Both are true"
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_hemport_no_2 -> {
                    // Hem rows also require both a name and a mobile number before
                    // is_fee_fr_hosp_empan is set to "yes" or "no".
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].is_fee_fr_hosp_empan = "no"
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].is_fee_fr_hosp_empan = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].is_fee_fr_hosp_empan = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }


                }

                R.id.is_stff_trnd_fr_hemport_yes -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].is_fee_fr_hosp_empan = "yes"
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].is_fee_fr_hosp_empan = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].is_fee_fr_hosp_empan = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }

                }

                // Patient rows need only a name; unlike staff rows, no mobile number is read or
                // stored.
                R.id.is_abpmjaj_pat_yes -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)

                    if (name.toString().length > 0) {
                        // The name and "yes" are written together, so an answered patient row
                        // always carries the name typed at that moment.
                        abpmjajPatientList[position].patient_name = name.toString()
                        abpmjajPatientList[position].did_rcv_cshlss_trtmnt = "yes"
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        abpmjajPatientList[position].did_rcv_cshlss_trtmnt = ""
                        adapter_abpmjaj!!.notifyDataSetChanged()
                    }

                }

                R.id.is_abpmjaj_pat_no -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)

                    if (name.toString().length > 0) {
                        abpmjajPatientList[position].did_rcv_cshlss_trtmnt = "no"
                        abpmjajPatientList[position].patient_name = name.toString()
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        abpmjajPatientList[position].did_rcv_cshlss_trtmnt = ""
                        adapter_abpmjaj!!.notifyDataSetChanged()
                    }
                }

                R.id.patient_remark_1 -> {
                    // Stored in a field so the remark dialog can find its row after this click
                    // returns. The trailing 1 selects which remark of the row is edited.
                    position_remark = view.getTag(R.string.Key_floor_remark) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)

                    // The current name is written into the row before the dialog opens, with no
                    // emptiness check, unlike the radio handlers.
                    abpmjajPatientList[position_remark].patient_name = name_pos.toString()

                    RemarkDiaAbpmjaj("Remark", position_remark, 1)
                }



                R.id.is_abpmjaj_pat_image_take -> {

                    // Kept in a field rather than a local so the row index outlives this click.
                    // Request codes 4, 9, 10, 11 and 12 stand for the hospital, hem, tms, bis and
                    // patient photos.
                    position_image = view.getTag(R.string.Key_floor_image) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)

                    // The name typed in the row is copied from the tag into the list before the
                    // dialog or camera opens.
                    abpmjajPatientList[position_image].patient_name = name_pos.toString()
                    // The list is cleared first, so images from a row opened earlier don't appear
                    // for this one.
                    abpmjajPatientList_image.clear()

                    // staff and patient photos are stored as one JSON object whose "uniqueArrays"
                    // array holds the image strings. For example,
                    // {"uniqueArrays":["a.jpg","b.jpg"]} yields two entries and opens the list
                    // dialog instead of the camera.
                    if (abpmjajPatientList[position_image].pat_photo_local_image.length > 0) {
                        // image12 keeps this row's raw photo JSON. image4, image9, image10 and
                        // image11 do the same for the other lists, numbered by request code.
                        image12 = abpmjajPatientList[position_image].pat_photo_local_image

                        try {
                            val jsonObject = JSONObject(image12)
                            // optJSONArray returns null when the key is missing or not an array.
                            // In that case no images are added.
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    abpmjajPatientList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (abpmjajPatientList_image.size > 0) {
                        showMultipleImageListDialog(
                            abpmjajPatientList_image,
                            12,
                            "abpmjajPatientList"
                        )
                    } else {
                        takePicture(12)
                    }
                }

                R.id.is_abpmjaj_pat_1_cross -> {


                    var position = view.getTag(R.string.key_floor_delete) as Int
                    // The tag must hold a valid index into abpmjajPatientList; removeAt throws
                    // IndexOutOfBoundsException otherwise.
                    abpmjajPatientList.removeAt(position)

                    adapter_abpmjaj!!.notifyItemRemoved(position)
                    // Every row after the removed one moves down one index; removing index 0 of 3
                    // rows turns old index 2 into index 1. The full refresh after
                    // notifyItemRemoved rebinds those rows, so the positions later read back from
                    // their tags follow the shift.
                    adapter_abpmjaj!!.notifyDataSetChanged()
                }

                R.id.is_hosp_stff_awr_scop_serv_image -> {
                    // Same flow as the patient photo, using request code 4 and the name under
                    // Key_floor_name.
                    position_image = view.getTag(R.string.Key_floor_image) as Int

                    var name_pos = view.getTag(R.string.Key_floor_name)

                    hospStaffList[position_image].staff_name = name_pos.toString()
                    hospStaffList_image.clear()

                    if (hospStaffList[position_image].staff_photo_local_image.length > 0) {
                        image4 = hospStaffList[position_image].staff_photo_local_image

                        try {
                            val jsonObject = JSONObject(image4)
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    hospStaffList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (hospStaffList_image.size > 0) {
                        showMultipleImageListDialog(hospStaffList_image, 4, "hospStaffList")
                    } else {
                        takePicture(4)
                    }
                }


                R.id.is_stff_trnd_fr_hemport_1_cross -> {
                    var position = view.getTag(R.string.key_floor_delete) as Int

                    hemStaffList.removeAt(position)

                    adapter_hem!!.notifyItemRemoved(position)
                    // As with patient rows, the full refresh rebinds the rows that moved down one
                    // index after the removal.
                    adapter_hem!!.notifyDataSetChanged()

                }

                R.id.is_stff_trnd_fr_tmsport_1_cross -> {
                    var position = view.getTag(R.string.key_floor_delete) as Int

                    tmsStaffList.removeAt(position)

                    adapter_tms!!.notifyItemRemoved(position)
                    // As with patient rows, the full refresh rebinds the rows that moved down one
                    // index after the removal.
                    adapter_tms!!.notifyDataSetChanged()
                }

                R.id.is_stff_trnd_fr_bisport_1_cross -> {
                    var position = view.getTag(R.string.key_floor_delete) as Int

                    bisStaffList.removeAt(position)

                    adapter_bis!!.notifyItemRemoved(position)
                    // As with patient rows, the full refresh rebinds the rows that moved down one
                    // index after the removal.
                    adapter_bis!!.notifyDataSetChanged()
                }

                R.id.is_hosp_stff_awr_scop_serv_1_cross -> {
                    var position = view.getTag(R.string.key_floor_delete) as Int

                    hospStaffList.removeAt(position)

                    adapter_hope!!.notifyItemRemoved(position)
                    // As with patient rows, the full refresh rebinds the rows that moved down one
                    // index after the removal.
                    adapter_hope!!.notifyDataSetChanged()
                }


                R.id.is_hem_staff_remark_1 -> {
                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)

                    // Hem rows read their remark position under Key_floor_remark_1, where the
                    // other lists use Key_floor_remark.
                    position_remark = view.getTag(R.string.Key_floor_remark_1) as Int

                    hemStaffList[position_remark].staff_name = name_pos.toString()
                    hemStaffList[position_remark].mobile_number = number_pos.toString()

                    RemarkDiaHmsStaff("Remark", position_remark, 1)
                }

                R.id.is_stff_trnd_fr_hemport_4_image -> {
                    // Hem rows use the Key_floor_image_2 tag key, where the other lists use
                    // Key_floor_image.
                    position_image = view.getTag(R.string.Key_floor_image_2) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    // Both the name and the number are copied from the tags into the row, even if
                    // they are empty.
                    hemStaffList[position_image].staff_name = name_pos.toString()
                    hemStaffList[position_image].mobile_number = number_pos.toString()
                    hemStaffList_image.clear()

                    if (hemStaffList[position_image].staff_photo_local_image.length > 0) {
                        image9 = hemStaffList[position_image].staff_photo_local_image

                        try {
                            val jsonObject = JSONObject(image9)
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    hemStaffList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (hemStaffList_image.size > 0) {
                        showMultipleImageListDialog(hemStaffList_image, 9, "hemStaffList")
                    } else {
                        takePicture(9)
                    }
                }

                R.id.is_tms_staff_remark_1 -> {
                    // The name and number are copied into the row without checks before the remark
                    // dialog opens.
                    position_remark = view.getTag(R.string.Key_floor_remark) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    tmsStaffList[position_remark].staff_name = name_pos.toString()
                    tmsStaffList[position_remark].mobile_number = number_pos.toString()

                    RemarkDiaTmsStaff("Remark", position_remark, 1)
                }

                R.id.is_stff_trnd_fr_tmsport_4_image -> {
                    // Same flow as the patient photo, using request code 10 for tms rows.
                    position_image = view.getTag(R.string.Key_floor_image) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    tmsStaffList[position_image].staff_name = name_pos.toString()
                    tmsStaffList[position_image].mobile_number = number_pos.toString()
                    tmsStaffList_image.clear()

                    if (tmsStaffList[position_image].staff_photo_local_image.length > 0) {
                        image10 = tmsStaffList[position_image].staff_photo_local_image

                        try {
                            val jsonObject = JSONObject(image10)
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    tmsStaffList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (tmsStaffList_image.size > 0) {
                        showMultipleImageListDialog(tmsStaffList_image, 10, "tmsStaffList")
                    } else {
                        takePicture(10)
                    }

                }

                R.id.is_stff_trnd_fr_bisport_remark_1 -> {
                    // The name and number are copied into the row without checks before the remark
                    // dialog opens.
                    position_remark = view.getTag(R.string.Key_floor_remark) as Int
                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    bisStaffList[position_remark].staff_name = name_pos.toString()
                    bisStaffList[position_remark].mobile_number = number_pos.toString()


                    RemarkDiaBgStaff("Remark", position_remark, 1)
                }

                R.id.is_stff_trnd_fr_bisport_7_image -> {

                    // Same flow as the patient photo, using request code 11 for bis rows.
                    position_image = view.getTag(R.string.Key_floor_image) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    bisStaffList[position_image].staff_name = name_pos.toString()
                    bisStaffList[position_image].mobile_number = number_pos.toString()
                    bisStaffList_image.clear()

                    if (bisStaffList[position_image].staff_photo_local_image.length > 0) {
                        image11 = bisStaffList[position_image].staff_photo_local_image

                        try {
                            val jsonObject = JSONObject(image11)
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    bisStaffList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (bisStaffList_image.size > 0) {
                        showMultipleImageListDialog(bisStaffList_image, 11, "bisStaffList")
                    } else {
                        takePicture(11)
                    }

                }

                R.id.is_stff_trnd_fr_hemport_radio_2 -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)


                    // When neither tag is set, the answer is stored without the name and number
                    // checks and without touching staff_name or mobile_number. In every other case
                    // both values must be non-empty, as in the other radio handlers.
                    if (name == null && number == null) {
                        hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv =
                            "Bed Strength of Hospital"

                    } else {
                        if (name.toString().length > 0) {
                            if (number.toString().length > 0) {
                                hemStaffList[position].staff_name = name.toString()
                                hemStaffList[position].mobile_number = number.toString()
                                hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv =
                                    "Bed Strength of Hospital"
                            } else {
                                Toast.makeText(
                                    this,
                                    AppConstant.staff_name_error,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                                adapter_hem!!.notifyDataSetChanged()
                            }
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    }


                }

                R.id.is_stff_trnd_fr_hemport_radio_3 -> {
                    var position = view.getTag(R.string.Key_floor_radio_3) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv =
                                "Human Resource"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }

                }

                R.id.is_stff_trnd_fr_hemport_radio_1 -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv =
                                "Contact Number of Hospital"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }


                }

                R.id.is_stff_trnd_fr_hemport_radio_4 -> {
                    var position = view.getTag(R.string.Key_floor_radio_4) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard =
                                "Benificiary has to go through the verification process again"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }

                }

                R.id.is_stff_trnd_fr_hemport_radio_5 -> {
                    var position = view.getTag(R.string.Key_floor_radio_5) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard =
                                "Benificiary can't avail the services of AB PMJAY"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_hemport_radio_6 -> {
                    var position = view.getTag(R.string.Key_floor_radio_6) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard =
                                "New AB PMJAY card can be printed using BIS"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_bisport_radio_7 -> {
                    var position = view.getTag(R.string.Key_floor_radio_7) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            // The radio_7 and radio_8 buttons store "yes" or "no" in
                            // is_time_lmt_fr_grt_goldcard.
                            bisStaffList[position].is_time_lmt_fr_grt_goldcard = "yes"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].is_time_lmt_fr_grt_goldcard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].is_time_lmt_fr_grt_goldcard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_bisport_radio_8 -> {
                    var position = view.getTag(R.string.Key_floor_radio_8) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].is_time_lmt_fr_grt_goldcard = "no"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].is_time_lmt_fr_grt_goldcard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].is_time_lmt_fr_grt_goldcard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_bisport_radio_9 -> {
                    var position = view.getTag(R.string.Key_floor_radio_9) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            // The radio_9, 10 and 11 buttons share
                            // wt_to_do_bis_tem_hem_fc_tech_glch, and the last click wins.
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Raise a ticket in AB PMjAY support portal"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_bisport_radio_10 -> {
                    var position = view.getTag(R.string.Key_floor_radio_10) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Contact AB PMJAY IT support team"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_bisport_radio_11 -> {
                    var position = view.getTag(R.string.Key_floor_radio_11) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Wait for the glitche to get corrected"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_hemport_radio_7 -> {
                    // The tag key is Key_floor_radio_2, although the id ends in 7. It has to match
                    // the key set on this button, or the cast fails.
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Contact AB PMJAY IT support team"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }

                }

                R.id.is_stff_trnd_fr_hemport_radio_8 -> {
                    // The tag key is Key_floor_radio_3, although the id ends in 8. It has to match
                    // the key set on this button.
                    var position = view.getTag(R.string.Key_floor_radio_3) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Wait for the glitche to get corrected"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }

                }

                R.id.is_stff_trnd_fr_hemport_radio_9 -> {
                    // The tag key is Key_floor_radio_1, although the id ends in 9. It has to match
                    // the key set on this button.
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Raise a ticket in AB PMJAY support portal"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_tmsport_radio_10 -> {
                    // The tag key is Key_floor_radio_9, although the id ends in 10. It has to
                    // match the key set on this button.
                    var position = view.getTag(R.string.Key_floor_radio_9) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Wait for the glitche to get corrected"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_tmsport_radio_11 -> {
                    // The tag key is Key_floor_radio_7, although the id ends in 11. It has to
                    // match the key set on this button.
                    var position = view.getTag(R.string.Key_floor_radio_7) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Raise a ticket in AB PMJAY support portal"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_tmsport_radio_12 -> {
                    // The tag key is Key_floor_radio_8, although the id ends in 12. It has to
                    // match the key set on this button.
                    var position = view.getTag(R.string.Key_floor_radio_8) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Contact AB PMJAY IT support team"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_tmsport_radio_1 -> {
                    // The tag key is Key_floor_radio_3, although the id ends in 1. It stores "Both
                    // are true" as this row's answer.
                    var position = view.getTag(R.string.Key_floor_radio_3) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = "Both are true"
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_tmsport_radio_2 -> {
                    // The tag key is Key_floor_radio_1, although the id ends in 2.
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt =
                                "First day of medical treatment is auto approved by medco"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_tmsport_radio_3 -> {
                    // The tag key is Key_floor_radio_2, although the id ends in 3.
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt =
                                "Pre-auth approval for all enhancements are mandatory"
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_tmsport_radio_4 -> {
                    var position = view.getTag(R.string.Key_floor_radio_4) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            // Three buttons share whr_cn_pckg_mst_found and store "Under Patient
                            // Tab", "Under MIS Tab" or "Under Claims Tab".
                            tmsStaffList[position].whr_cn_pckg_mst_found = "Under Patient Tab"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].whr_cn_pckg_mst_found = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].whr_cn_pckg_mst_found = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_tmsport_radio_5 -> {
                    var position = view.getTag(R.string.Key_floor_radio_5) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].whr_cn_pckg_mst_found = "Under MIS Tab"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].whr_cn_pckg_mst_found = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].whr_cn_pckg_mst_found = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                R.id.is_stff_trnd_fr_tmsport_radio_6 -> {
                    var position = view.getTag(R.string.Key_floor_radio_6) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].whr_cn_pckg_mst_found = "Under Claims Tab"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].whr_cn_pckg_mst_found = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].whr_cn_pckg_mst_found = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                R.id.is_hosp_stff_awr_scop_serv_remark_1 -> {
                    position_remark = view.getTag(R.string.Key_floor_remark) as Int

                    var name_pos = view.getTag(R.string.Key_floor_name)
                    // The dialog is opened before the name is copied into the row.
                    RemarkDiaHopStff("Remark", position_remark, 1)
                    hospStaffList[position_remark].staff_name =
                        name_pos.toString()
                }

                R.id.is_abpmjaj_pat_radio_4 -> {
                    var position = view.getTag(R.string.Key_floor_radio_4) as Int
                    var name = view.getTag(R.string.Key_staff_Name)

                    // whr_chrg_extra_mny follows the same rule as did_rcv_cshlss_trtmnt: stored
                    // only with a non-empty name, otherwise cleared and redrawn.
                    if (name.toString().length > 0) {
                        abpmjajPatientList[position].patient_name = name.toString()
                        abpmjajPatientList[position].whr_chrg_extra_mny = "yes"
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        abpmjajPatientList[position].whr_chrg_extra_mny = ""
                        adapter_abpmjaj!!.notifyDataSetChanged()
                    }
                }

                R.id.is_abpmjaj_pat_radio_5 -> {
                    var position = view.getTag(R.string.Key_floor_radio_5) as Int
                    var name = view.getTag(R.string.Key_staff_Name)

                    if (name.toString().length > 0) {
                        abpmjajPatientList[position].patient_name = name.toString()
                        abpmjajPatientList[position].whr_chrg_extra_mny = "no"
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        abpmjajPatientList[position].whr_chrg_extra_mny = ""
                        adapter_abpmjaj!!.notifyDataSetChanged()
                    }
                }

                R.id._1_cross -> {
                    val position = view.getTag(R.string.key_image_delete) as Int
                    // Both tags are cast without a check. The view must carry an Int index under
                    // key_image_delete and a String under key_from_name.
                    val from = view.getTag(R.string.key_from_name) as String
                    DeleteImage(position, from)

                }
            }
        }
    }

}
