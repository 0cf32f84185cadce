package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.IcuDatabase.Icu_Model

class IcuActivity : BaseActivity(), View.OnClickListener {
    internal var local_id = 0

    /**
     * Builds one Icu_Model from a form Bundle: an ICU status, then checklist items 2 to 15, each
     * with a status, an image and a remark.
     */
    private fun getModelData(bun: Bundle): Icu_Model
    {
        // The record's id comes from local_id, not from the Bundle.
        var id = local_id
        // The two-argument getString returns "" when a key is absent or maps to null, so every
        // field passed on is a non-null String.
        var icu_status = bun.getString("icu_status   ", "")
        var floring_slippery_status = bun.getString("flooring_slippery_status    ", "")
        // Prompts A and B are not read from the Bundle and are always stored empty.
        var prompt_A = ""
        var prompt_B = ""
        var image2 = bun.getString("image2", "")
        var remark2 = bun.getString("remark2", "")
        var intact_sealed = bun.getString("flooring_slippery_status    ", "")
        var image3 = bun.getString("image3", "")
        var remark3 = bun.getString("remark3", "")
        var owners_heaters = bun.getString("flooring_slippery_status    ", "")
        var image4 = bun.getString("image4", "")
        var remark4 = bun.getString("remark4", "")
        var staff_present = bun.getString("flooring_slippery_status    ", "")
        var image5 = bun.getString("image5", "")
        var remark5 = bun.getString("remark5", "")
        var critical_care_eqp = bun.getString("flooring_slippery_status    ", "")
        var image6 = bun.getString("image6", "")
        var remark6 = bun.getString("remark6", "")
        var facility_status = bun.getString("flooring_slippery_status    ", "")
        var image7 = bun.getString("image7", "")
        var remark7 = bun.getString("remark7", "")
        var nurse_call = bun.getString("flooring_slippery_status    ", "")
        var image8 = bun.getString("image8", "")
        var remark8 = bun.getString("remark8", "")
        var coloured_codes = bun.getString("flooring_slippery_status    ", "")
        var image9 = bun.getString("image9", "")
        var remark9 = bun.getString("remark9", "")
        var bio_med_waste = bun.getString("flooring_slippery_status    ", "")
        var image10 = bun.getString("image10", "")
        var remark10 = bun.getString("remark10", "")
        var patient_care = bun.getString("flooring_slippery_status    ", "")
        var image11 = bun.getString("image11", "")
        var remark11 = bun.getString("remark11", "")
        var dispenser = bun.getString("flooring_slippery_status    ", "")
        var image12 = bun.getString("image12", "")
        var remark12 = bun.getString("remark12", "")
        var rub_available = bun.getString("flooring_slippery_status    ", "")
        var image13 = bun.getString("image13", "")
        var remark13 = bun.getString("remark13", "")
        var washing_hands = bun.getString("flooring_slippery_status    ", "")
        var image14 = bun.getString("image14", "")
        var remark14 = bun.getString("remark14", "")
        var instruction_followed = bun.getString("flooring_slippery_status    ", "")
        var image15 = bun.getString("image15", "")
        var remark15 = bun.getString("remark15", "")

        // Arguments are positional, so their order must follow Icu_Model's parameters, not the
        // order the values were read above. Here the two prompts come right after icu_status and
        // before the flooring status.
        var database_Model_Bean = Icu_Model(
            id,
            icu_status,
            prompt_A,
            prompt_B,
            floring_slippery_status,
            image2,
            remark2,
            intact_sealed,
            image3,
            remark3,
            owners_heaters,
            image4,
            remark4,
            staff_present,
            image5,
            remark5,
            critical_care_eqp,
            image6,
            remark6,
            facility_status,
            image7,
            remark7,
            nurse_call,
            image8,
            remark8,
            coloured_codes,
            image9,
            remark9,
            bio_med_waste,
            image10,
            remark10,
            patient_care,
            image11,
            remark11,
            dispenser,
            image12,
            remark12,
            rub_available,
            image13,
            remark13,
            washing_hands,
            image14,
            remark14,
            instruction_followed,
            image15,
            remark15
        )
        return database_Model_Bean
    }

}
