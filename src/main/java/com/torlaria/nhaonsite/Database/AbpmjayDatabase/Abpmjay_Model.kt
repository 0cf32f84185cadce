/*
 * Holds one record: an Int id, String answers mostly grouped as a value, a photo URL and a remark,
 * plus five ArrayList fields holding other model types. Only the photo URL fields and the list
 * fields are var, so code holding an instance can swap those after construction while every other
 * property stays fixed.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

import java.util.ArrayList

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * the ArrayList fields, which compare by content. Copy passes the same list references into the
 * new instance, so changes to one list show in both.
 */
data class Abpmjay_Model(
    val id: Int,
    /*1*/ val is_sgnge_fr_no_usr_chrg: String,
    /*2*/ var is_sgnge_fr_no_usr_chrg_photo_url: String,
    /*3*/ val is_sgnge_fr_no_usr_chrg_remark: String,
    /*4*/ val ar_scp_srvc_rgstr_apmjay_dspl_prom_plc: String,
    /*5*/
    var scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url: String,
    /*6*/ val scp_srvc_rgstr_apmjay_dspl_prom_plc_remark: String,
    /*7*/ val ar_scp_srvc_rgstr_apmjay_dspl_biling: String,
    /*8*/
    var scp_srvc_rgstr_apmjay_dspl_biling_photo_url: String,
    /*9*/ val scp_srvc_rgstr_apmjay_dspl_biling_remark: String,
    /*10*/ val is_hosp_stff_awr_scop_serv: String,
    /*11*/ val hosp_stff_awr_scop_serv_remark: String,
    /*12*/
    var hosp_staff: ArrayList<Hosp_staff_List_Model>,
    /*13*/ val hs_abpmj_spec_iec_nr_hosp_ent: String,
    /*14*/
    var abpmj_spec_iec_nr_hosp_ent_photo_url: String,
    /*15*/ val abpmj_spec_iec_nr_hosp_ent_remark: String,
    /*16*/ val ds_kiosk_hs_iec_pert_abpmj: String,
    /*17*/
    var kiosk_hs_iec_pert_abpmj_photo_url: String,
    /*18*/ val kiosk_hs_iec_pert_abpmj_remark: String,
    /*19*/ val is_ded_kiosk_fr_abpmj: String,
    /*20*/ var ded_kiosk_fr_abpmj_photo_url: String,
    /*21*/ val ded_kiosk_fr_abpmj_remark: String,
    /*22*/ val is_kiosk_mand_by_pmam: String,
    /*23*/ var kiosk_mand_by_pmam_photo_url: String,
    /*24*/ val kiosk_mand_by_pmam_remark: String,
    /*25*/ val is_stff_trnd_fr_hemport: String,
    /*26*/ val stff_trnd_fr_hemport_remark: String,
    /*27*/
    var hem_staff: ArrayList<Hem_staff_List_Model>,
    /*28*/ val is_stff_trnd_fr_tmsport: String,
    /*29*/ val stff_trnd_fr_tmsport_remark: String,
    /*30*/
    var tms_staff: ArrayList<Tms_staff_List_Model>,
    /*31*/ val is_stff_trnd_fr_bisport: String,
    /*32*/ val stff_trnd_fr_bisport_remark: String,
    /*33*/
    var bis_staff: ArrayList<Bis_staff_List_Model>,
    /*34*/
    var abpmjaj_patient: ArrayList<Abpmjaj_patient_List_Model>

)
