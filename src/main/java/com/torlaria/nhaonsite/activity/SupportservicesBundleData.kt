/*
 * String keys for support-services values. For most services there is a status key followed by
 * numbered remark and image keys, and the numbering runs on from one service to the next: 2–4
 * after labour room and anaesthesia, 5–7 for ambulance, 8–10 for housekeeping, 11–13 for dietary
 * and 14–15 for security.
 */
package com.torlaria.nhaonsite.activity

object SupportservicesBundleData {
    const val local_id = "local_id"
    /**
     * Keys are matched character for character, so the trailing space in this and several later
     * values is part of the key; always use the constant rather than retyping the text.
     */
    const val labour_room_status = "labour_room_status "
    const val anaesthesia_status = "anaesthesia_status"
    const val remark2 = "remark2"
    const val remark3 = "remark3"
    const val remark4 = "remark4"
    const val image2 = "image2"
    const val image3 = "image3"
    const val image4 = "image4"

    const val ambulance_status = "ambulance_status "
    const val remark5 = "remark5"
    const val remark6 = "remark6"
    const val remark7 = "remark7"

    const val image5 = "image5"
    const val image6 = "image6"
    const val image7 = "image7"

    const val housekeeping_status = "housekeeping_status "
    const val remark8 = "remark8"
    const val remark9 = "remark9"
    const val remark10 = "remark10"
    const val image8 = "image8"
    const val image9 = "image9"
    const val image10 = "image10"

    const val dietary_status = "dietary_status "
    const val remark11 = "remark11"
    const val remark12 = "remark12"
    const val remark13 = "remark13"
    const val image11 = "image11"
    const val image12 = "image12"
    const val image13 = "image13"

    const val security_service_status = "security_service_status  "
    const val remark14 = "remark14"
    const val remark15 = "remark15"
    const val image14 = "image14"
    const val image15 = "image15"

    const val hgh_dpndcy_unit_status = "security_service_status "

    /**
     * From here to the end, each service has only a status key, with no remark or image keys.
     */
    const val mortuary_status = "mortuary_status "
    const val laundry_status = "laundry_status "

    const val isolation_ward_status = "isolation_ward_status "
    const val cssd_rooms_status = "cssd_rooms_status "

    const val eltr_staff_use_sfty_gear_status = "eltr_staff_use_sfty_gear_status "
    const val avlbl_wtr_tank_hv_lid_status = "avlbl_wtr_tank_hv_lid_status "
    const val disinf_agent_aval_status = "disinf_agent_aval_status"
    const val mntring_inf_ctrl_status = "mntring_inf_ctrl_status "
}
