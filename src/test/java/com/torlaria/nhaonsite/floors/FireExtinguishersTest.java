/*
 * Runs every shared FloorScreenTest job against the Fire Extinguishers floor screen, supplying its
 * section name, tab 13, the "existing_" card prefix, its list id and the field names of its first
 * question.
 */
package com.torlaria.nhaonsite.floors;

import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishers_Model;
import com.torlaria.nhaonsite.R;

import java.util.List;

public class FireExtinguishersTest extends FloorScreenTest {
    String section() { return "Fire Extinguishers"; }
    int tab() { return 13; }
    /**
     * Prepended to each card view id, so save() taps "existing_saveFloorData" and addFloor() types
     * into "existing_textFloorNumber".
     */
    String card() { return "existing_"; }
    int listId() { return R.id.fireexiting_recyclerView; }
    String[] questions() {
        return new String[]{"ar_fire_ext_inst_pat_area", "ar_fire_dtc_instl_fac_fire_pnl", "ds_fire_extn_hv_exp_date",
                "hs_hosp_dsply_flr_lyout_at_each_floor"};
    }
    /**
     * Order matters, since FloorScreenTest reads by index: 0 camera icon, 1 remark icon, 2 answer
     * field, 3 local photos, 4 remark, 5 photo URLs.
     */
    String[] first() {
        return new String[]{"image_ar_fire_ext_inst_pat_area", "remark_ar_fire_ext_inst_pat_area", "ar_fire_ext_inst_pat_area",
                "ar_fire_ext_inst_pat_area_image_local", "ar_fire_ext_inst_pat_area_remark", "ar_fire_ext_inst_pat_area_url"};
    }
    /**
     * sync() takes two photos for the first question's Yes before it taps Sync.
     */
    int photos() { return 2; }
    /**
     * A missing fire-extinguisher row gives null, which json() reads as no floors.
     */
    List<?> stored() {
        FireExtinguishers_Model m = AppDriver.database().FireExtinguishers_DAO().getFireExtingData();
        return m == null ? null : m.getCheck_fire_extngsher_evry_floor();
    }
}
