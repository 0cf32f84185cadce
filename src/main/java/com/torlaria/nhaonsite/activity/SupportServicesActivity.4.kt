package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.Supportservices_Model

/**
 * Screen for the support services section; getModelData turns saved Bundle values back into a
 * Supportservices_Model.
 */
class SupportServicesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays 0 until assigned; getModelData copies it into the model as is.
     */
    var local_id: Int = 0


    // Rebuilds a Supportservices_Model from the values stored in a Bundle; missing keys become "".
    private fun getModelData(bun: Bundle): Supportservices_Model {

        // The id comes from this field, never from the Bundle.
        val local_id = this.local_id

        // Bundle keys are matched exactly, trailing spaces included, so each key here must equal
        // the key used when the Bundle was filled.
        val laundry_status = bun.getString("laundry_status ", "") as String
        val housekeeping_status = bun.getString("housekeeping_status ", "") as String
        val image2 = bun.getString("image2", "") as String
        val remark2 = bun.getString("remark2", "") as String
        val dietary_status = bun.getString("dietary_status ", "") as String
        val image3 = bun.getString("image3", "") as String
        val remark3 = bun.getString("remark3", "") as String
        val security_service_status = bun.getString("security_service_status  ", "") as String
        val image4 = bun.getString("image4", "") as String
        val remark4 = bun.getString("remark4", "") as String
        val ambulance_status = bun.getString("ambulance_status ", "") as String
        val image5 = bun.getString("image5", "") as String
        val remark5 = bun.getString("remark5", "") as String
        val mortuary_status = bun.getString("mortuary_status ", "") as String
        val image6 = bun.getString("image6", "") as String
        val remark6 = bun.getString("remark6", "") as String
        val cssd_rooms_status = bun.getString("cssd_rooms_status ", "") as String
        val image7 = bun.getString("image7", "") as String
        val remark7 = bun.getString("remark7", "") as String
        val anaesthesia_status = bun.getString("anaesthesia_status", "") as String
        val image8 = bun.getString("image8", "") as String
        val remark8 = bun.getString("remark8", "") as String
        val labour_room_status = bun.getString("labour_room_status ", "") as String
        val image9 = bun.getString("image9", "") as String
        val remark9 = bun.getString("remark9", "") as String
        val h_dpndcy_unit_status = bun.getString("security_service_status ", "") as String
        val image10 = bun.getString("image10", "") as String
        val remark10 = bun.getString("remark10", "") as String
        val isolation_ward_status = bun.getString("isolation_ward_status ", "") as String
        val image11 = bun.getString("image11", "") as String
        val remark11 = bun.getString("remark11", "") as String
        val disinf_agent_aval_status = bun.getString("disinf_agent_aval_status", "") as String
        val image12 = bun.getString("image12", "") as String
        val remark12 = bun.getString("remark12", "") as String
        val mntring_inf_ctrl_status = bun.getString("mntring_inf_ctrl_status ", "") as String
        val image13 = bun.getString("image13", "") as String
        val remark13 = bun.getString("remark13", "") as String
        val eltr_staff_use_sfty_gear_status = bun.getString("eltr_staff_use_sfty_gear_status ", "") as String
        val image14 = bun.getString("image14", "") as String
        val remark14 = bun.getString("remark14", "") as String
        val avlbl_wtr_tank_hv_lid_status = bun.getString("avlbl_wtr_tank_hv_lid_status ", "") as String
        val image15 = bun.getString("image15", "") as String
        val remark15 = bun.getString("remark15", "") as String

        // Arguments are positional and must follow the constructor order. The two "" slots after
        // laundry_status are always empty, as no image or remark for that item is read.
        return Supportservices_Model(local_id, laundry_status, "", "", housekeeping_status, image2,
            remark2, dietary_status, image3, remark3, security_service_status, image4, remark4,
            ambulance_status, image5, remark5, mortuary_status, image6, remark6, cssd_rooms_status,
            image7, remark7, anaesthesia_status, image8, remark8, labour_room_status, image9,
            remark9, h_dpndcy_unit_status, image10, remark10, isolation_ward_status,
            image11, remark11, disinf_agent_aval_status, image12, remark12, mntring_inf_ctrl_status,
            image13, remark13, eltr_staff_use_sfty_gear_status, image14, remark14,
            avlbl_wtr_tank_hv_lid_status, image15, remark15)
    }
}
