/*
 * Runs every shared FloorScreenTest job against the Toilets floor screen, supplying its section
 * name, tab 12, the "Toilet_" card prefix, its list id, its seven question stems and the field
 * names of its first question.
 */
package com.torlaria.nhaonsite.floors;

import com.torlaria.nhaonsite.AppDriver;
import com.torlaria.nhaonsite.Database.ToiletsDataBase.Toilets_Model;
import com.torlaria.nhaonsite.R;

import java.util.List;

public class ToiletsTest extends FloorScreenTest {
    String section() { return "Toilets"; }
    int tab() { return 12; }
    /**
     * The prefix makes, e.g., "Toilet_syncFloorData" and "Toilet_editAgain" the ids the shared
     * tests tap.
     */
    String card() { return "Toilet_"; }
    int listId() { return R.id.toilet_recyclerView; }
    String[] questions() {
        // answer() clicks the first stem Yes or No as asked and the other six "_no", so a Yes save
        // leaves six "No" fields.
        return new String[]{"is_sep_toilet_fr_men", "is_sep_toilet_fr_womn", "ar_toilet_usble", "is_wtr_fclty_avl_ins_toilt",
                "is_tolt_flr_dry", "ar_ovrflw_drn_arnd_tolt", "ar_dsbl_frndly_tolt_avl"};
    }
    String[] first() {
        return new String[]{"image_is_sep_toilet_fr_men", "remark_is_sep_toilet_fr_men", "is_sep_toilet_fr_men",
                "is_sep_toilet_fr_men_image_local", "is_sep_toilet_fr_men_remark", "is_sep_toilet_fr_men_url"};
    }
    /**
     * Two photos per Yes: sync() takes the second one through the photo list's Add more.
     */
    int photos() { return 2; }
    /**
     * The toilets row holds the per-floor list; with no row the result is null and json() gives an
     * empty list.
     */
    List<?> stored() {
        Toilets_Model m = AppDriver.database().Toilets_DAO().getToiletsData();
        return m == null ? null : m.getCheck_toilet_evry_floor();
    }
}
