package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.OpdDatabase.Opd_Model

class OpdActivity : BaseActivity(),View.OnClickListener {
    var local_id = 0

    // Reads the saved form fields from a Bundle and builds an Opd_Model from them.
    private fun getModelData(bun: Bundle): Opd_Model {
        // Arguments are positional: each check passes status, image and remark in that order, so
        // the sequence must match the Opd_Model constructor. The first check always gets empty
        // image and remark, and any missing key yields an empty string.
        return Opd_Model(
            local_id,
            bun.getString("out_patient_department_status    ", ""),""

            ,""
            , bun.getString("screen_curtains_status     ", ""),bun.getString("image2", ""),bun.getString("remark2", ""),
            bun.getString("availability_functional_equipment_status     ", ""),bun.getString("image3", ""),bun.getString("remark3", ""),
            bun.getString("user_charges_status     ", ""),bun.getString("image4", ""),bun.getString("remark4", ""),
            bun.getString("point_of_waste_status    ", ""),bun.getString("image5", ""),bun.getString("remark5", ""),
            bun.getString("segregation_handling_status     ", ""),bun.getString("image6", ""),bun.getString("remark6", ""),
            bun.getString("care_areas_status     ", ""),bun.getString("image7", ""),bun.getString("remark7", ""),
            bun.getString("wash_basin_available_status     ", ""),bun.getString("image8", ""),bun.getString("remark8", ""),
            bun.getString("alcohol_hand_rub_status     ", ""),bun.getString("image9", ""),bun.getString("remark9", ""),
            bun.getString("use_for_washing_status     ", ""),bun.getString("image10", ""),bun.getString("remark10", ""),
            bun.getString("hand_hygiene_status     ", ""),bun.getString("image11", ""),bun.getString("remark11", "")
        )

    }

}
