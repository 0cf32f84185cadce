package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.IpdDatabase.Ipd_Model

class IpdActivity : BaseActivity(), View.OnClickListener {

    /**
     * Rebuilds the IPD record model from the values stored in a saved Bundle.
     */
    private fun getModelData(bun: Bundle): Ipd_Model {
        // Status keys include trailing spaces and must match the keys used when saving, character
        // for character. Arguments are positional triples of status, image and remark; the first
        // passes empty image and remark. Missing keys yield "".
        return Ipd_Model(
            local_id,
            bun.getString("ipd_status   ",""),
            "",
            "",

            bun.getString("ipd_screen_curtains_status    ",""),
            bun.getString("image2",""),
            bun.getString("remark2",""),

            bun.getString("ipd_colour_coded_status     ",""),
            bun.getString("image3",""),
            bun.getString("remark3",""),

            bun.getString("ipd_biomedical_waste_status     ",""),
            bun.getString("image4",""),
            bun.getString("remark4",""),

            bun.getString("ipd_well_lit_status     ",""),
            bun.getString("image5",""),
            bun.getString("remark5",""),

            bun.getString("ipd_wash_basin_status     ",""),
            bun.getString("image6",""),
            bun.getString("remark6",""),

            bun.getString("ipd_alcohol_based_status     ",""),
            bun.getString("image7",""),
            bun.getString("remark7",""),

            bun.getString("ipd_washing_hands_status     ",""),
            bun.getString("image8",""),
            bun.getString("remark8",""),

            bun.getString("ipd_washing_instructions_status     ",""),
            bun.getString("image9",""),
            bun.getString("remark9",""))
    }

    /**
     * Becomes the rebuilt model's id; stays 0 unless assigned elsewhere.
     */
    private var local_id = 0
}
