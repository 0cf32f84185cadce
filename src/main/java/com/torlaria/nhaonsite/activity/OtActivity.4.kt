package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.OTDataBase.Ot_Model_app
import com.torlaria.nhaonsite.util.AppConstant

class OtActivity : BaseActivity(), View.OnClickListener {
    /**
     * Passed as the first constructor argument; it stays 0 until something assigns it.
     */
    var local_id = 0

    private fun getModelData(bun: Bundle): Ot_Model_app {

        // Arguments are positional, so their order must match the Ot_Model_app constructor. A key
        // that is missing or maps to null becomes "". The two slots after the operating theatre
        // status are always passed empty rather than read from the bundle.
        val ot_Model = Ot_Model_app(
            local_id,
            bun.getString("operating_theatre_status", ""),
            "", "",
            bun.getString("proper_demarcation_status", ""),
            bun.getString("image2", ""),
            bun.getString("remark2", ""),

            bun.getString("signage_stating_status", ""),
            bun.getString("image3", ""),
            bun.getString("remark3", ""),

            bun.getString("Pre_operative_status", ""),
            bun.getString("image4", ""),
            bun.getString("remark4", ""),

            bun.getString("Post_operative_status", ""),
            bun.getString("image5", ""),
            bun.getString("remark5", ""),

            bun.getString("changing_rooms_status", ""),
            bun.getString("image6", ""),
            bun.getString("remark6", ""),

            bun.getString("attire_status", ""),
            bun.getString("image7", ""),
            bun.getString("remark7", ""),

            bun.getString("conditioners_heaters_status", ""),
            bun.getString("image8", ""),
            bun.getString("remark8", ""),

            bun.getString("colour_coded_bins_status", ""),
            bun.getString("image9", ""),
            bun.getString("remark9", ""),

            bun.getString("segregation_and_handling_status", ""),
            bun.getString("image10", ""),
            bun.getString("remark10", ""),

            bun.getString("patient_care_status", ""),
            bun.getString("image11", ""),
            bun.getString("remark11", ""),

            bun.getString("antiseptic_dispenser_status", ""),
            bun.getString("image12", ""),
            bun.getString("remark12", ""),

            bun.getString("hand_rub_available_status", ""),
            bun.getString("image13", ""),
            bun.getString("remark13", ""),

            bun.getString("washing_hands_status", ""),
            bun.getString("image14", ""),
            bun.getString("remark14", ""),

            bun.getString("hand_washing_instructions_status", ""),
            bun.getString("image15", ""),
            bun.getString("remark15", ""),
        )

        return ot_Model
    }

    fun checkValidImageStatus(imageStatus: String) {
        // The match ignores case, so "YES" or "Yes" also show the toast. Any other value,
        // including "", does nothing.
        if (imageStatus.equals("yes", true)) {
            Toast.makeText(
                this, AppConstant.image_Missing,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
