package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_Model

class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {
    /**
     * Passed as the model's first field when getModelData runs, so it must be assigned before that
     * call or it stays 0.
     */
    private var local_id: Int = 0

    /**
     * Reads each checklist item as a status, image and remark triple, with the keys numbered 2 to
     * 17. A missing or null key becomes "" instead of null.
     */
    private fun getModelData(bun : Bundle): EmergencyDepartment_Model {
        // Arguments are positional and all are Strings, so a reordered or added key shifts values
        // into the wrong fields without a compile error. The first item's image and remark slots
        // always get empty strings rather than bundle values.
        var model = EmergencyDepartment_Model(
            local_id,
            bun.getString("facility_of_emergency_status", ""),
            "",
            "",
            bun.getString("available_displayed_status",""),
            bun.getString("image2",""),
            bun.getString("remark2",""),
            bun.getString("nurse_call_facility_status",""),
            bun.getString("image3", ""),
            bun.getString("remark3", ""),
            bun.getString("medical_officer_status", ""),
            bun.getString("image4", ""),
            bun.getString("remark4", ""),
            bun.getString("transfer_referral_status", ""),
            bun.getString("image5", ""),
            bun.getString("remark5", ""),
            bun.getString("preventing_infections_status", ""),
            bun.getString("image6", ""),
            bun.getString("remark6", ""),
            bun.getString("cpr_algorithm_status", ""),
            bun.getString("image7", ""),
            bun.getString("remark7", ""),
            bun.getString("list_of_user_status", ""),
            bun.getString("image8", ""),
            bun.getString("remark8", ""),
            bun.getString("receiving_triage_status", ""),
            bun.getString("image9", ""),
            bun.getString("remark9", ""),
            bun.getString("corridor_to_emergency_status", ""),
            bun.getString("image10", ""),
            bun.getString("remark10", ""),
            bun.getString("waste_generation_status", ""),
            bun.getString("image11", ""),
            bun.getString("remark11", ""),
            bun.getString("biomedical_waste_status", ""),
            bun.getString("image12", ""),
            bun.getString("remark12", ""),
            bun.getString("areas_well_lit_status", ""),
            bun.getString("image13", ""),
            bun.getString("remark13", ""),
            bun.getString("antiseptic_with_dispenser_status", ""),
            bun.getString("image14", ""),
            bun.getString("remark14", ""),
            bun.getString("alcohol_based_status", ""),
            bun.getString("image15", ""),
            bun.getString("remark15", ""),
            bun.getString("washing_hands_status", ""),
            bun.getString("image16", ""),
            bun.getString("remark16", ""),
            bun.getString("washing_instructions_status", ""),
            bun.getString("image17", ""),
            bun.getString("remark17", ""),

            )
        return model
    }
}
