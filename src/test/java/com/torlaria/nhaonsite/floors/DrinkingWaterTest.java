/*
 * Runs every shared FloorScreenTest job against the Drinking Water floor screen by supplying its
 * section name, tab, view ids and the floor field names that the screen and Room use.
 */
package com.torlaria.nhaonsite.floors;

import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloor_Model;
import com.torlaria.nhaonsite.R;

import java.util.List;

public class DrinkingWaterTest extends FloorScreenTest {
    String section() { return "Drinking Water"; }
    int tab() { return 11; }
    /**
     * The empty prefix means the card's view ids are looked up unprefixed, e.g. plain
     * "saveFloorData".
     */
    String card() { return ""; }
    int listId() { return R.id.floor_recyclerView; }
    /**
     * Only two questions: answer() clicks the first one Yes or No as asked and the second one
     * "_no".
     */
    String[] questions() { return new String[]{"cWater_coolers_available", "cWater_coolers_clean"}; }
    String[] first() {
        return new String[]{"cimage_Water_coolers_available", "cremark_Water_coolers_available",
                "ar_ro_fltr_avl", "ro_fltr_avl_local_image", "ro_fltr_avl_remark", "ro_fltr_avl_url"};
    }
    int photos() { return 1; }
    /**
     * Floors come from the one checked-floor row; with no row this returns null, which json()
     * turns into an empty list.
     */
    List<?> stored() {
        CheckedFloor_Model m = AppDriver.database().CheckedFloor_DAO().getCheckedFloorData();
        return m == null ? null : m.getCheck_ro_fltr_evry_floor();
    }
}
