/*
 * Stores and reads hospital indoor inspection records in the Room table HospitalInDoor. Each
 * record has an integer id and 39 text columns, and the insert, update and read paths all handle
 * them in the same order. The constructor builds three reusable statement holders on the shared
 * RoomDatabase: an insert-or-replace adapter, an update-by-id adapter and a delete-all statement.
 * Each write method runs its statement in its own transaction that commits only if the statement
 * returns normally. The read method turns only the first row of the table into a model, or returns
 * null when the table is empty.
 */
package com.torlaria.nhaonsite.Database.HospitalInDoorDataBase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HospitalInDoor_DAO_Impl implements HospitalInDoor_DAO {
  // The database every method checks before running and opens transactions on; it is also handed
  // to each statement holder so their SQL runs against the same database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and its binder; only insertHospitalInData uses it.
  private final EntityInsertionAdapter<HospitalInDoor_Model> __insertionAdapterOfHospitalInDoor_Model;

  // Holds the UPDATE OR ABORT text that matches a row by id, with its binder; only
  // updateHospitalInData uses it.
  private final EntityDeletionOrUpdateAdapter<HospitalInDoor_Model> __updateAdapterOfHospitalInDoor_Model;

  // Reusable DELETE statement; each acquire must be paired with a release, which
  // DeleteHospitalInDoor does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHospitalInDoor;

  // Only builds the three statement holders and runs no SQL, so creating this object does not
  // touch the table.
  public HospitalInDoor_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery text and bind indexes together define the insert; the
    // two must agree position by position.
    this.__insertionAdapterOfHospitalInDoor_Model = new EntityInsertionAdapter<HospitalInDoor_Model>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif, so a model whose id is 0 inserts NULL as its
        // id. For an integer primary key, SQLite then assigns the next rowid, which makes 0 the
        // marker for a record not yet stored. Any nonzero id is written as given. OR REPLACE means
        // inserting an existing nonzero id replaces that row instead of raising a constraint error.
        // The 40 column names and the 40 placeholders must stay in the same order as the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `HospitalInDoor` (`id`,`are_wll_hosp_wll_plstred`,`hosp_wll_plstred_url`,`hosp_wll_plstred_remark`,`are_wndws_intact_hv_grill`,`wndws_intact_grill_url`,`wndws_intact_grill_remark`,`are_doors_intact_hv_latches`,`doors_intact_latches_url`,`doors_intact_latches_remark`,`is_hosp_stff_awr_of_five_impl_pract`,`iec_activities_url`,`iec_activities_remark`,`are_any_stains_vsbl`,`stains_vsbl_url`,`stains_vsbl_remark`,`chk_hosp_flr_slippery_diff_to_walk`,`hosp_floor_slippery_url`,`hosp_floor_slippery_remark`,`is_wtr_spll_lft_unatnd_insd_hosp_prmss`,`water_spill_left_unattended_url`,`water_spill_left_unattended_remark`,`chk_flr_hosp_unevn_due_to_unplstr_srfc`,`flr_hosp_unevn_due_to_unplstr_srfc_url`,`flr_hosp_unevn_due_to_unplstr_srfc_remark`,`are_fans_air_cond_htr_oprtnl_wll_mntned`,`fans_air_cond_heater_url`,`fans_air_cond_heater_remark`,`are_exhst_fans_air_vents_oprtn_wll_mntned`,`exhst_fans_air_vents_url`,`exhst_fans_air_vents_remark`,`type_of_fclty_food_avlbl_around_hosp`,`type_of_fclty_for_food_url`,`type_of_fclty_for_food_remark`,`does_fclty_loose_open_eltrl_wiring_vsbl`,`loose_open_eltrl_wiring_photo_url`,`loose_open_eltrl_wiring_photo_remark`,`are_cobwebs_bird_nst_vsbl`,`cobwebs_or_bird_nests_url`,`cobwebs_or_bird_nests_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 40 placeholders of the insert: position 1 is the id, and positions 2 to 40 are
      // the text fields in column order. A text field that is null is bound with bindNull, so it
      // is stored as SQL NULL rather than passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, HospitalInDoor_Model value) {
        // The id is widened to long for bindLong; the nullif in the SQL turns 0 into NULL here, so
        // a model with id 0 gets a new rowid while any other id overwrites that row.
        stmt.bindLong(1, value.getId());
        // Every text field below follows the same null check. For example, a model whose first
        // text field is null and whose url field is set binds NULL at 2 and the string at 3.
        if (value.getAre_wll_hosp_wll_plstred() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAre_wll_hosp_wll_plstred());
        }
        if (value.getHosp_wll_plstred_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHosp_wll_plstred_url());
        }
        if (value.getHosp_wll_plstred_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHosp_wll_plstred_remark());
        }
        if (value.getAre_wndws_intact_hv_grill() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAre_wndws_intact_hv_grill());
        }
        if (value.getWndws_intact_grill_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWndws_intact_grill_url());
        }
        if (value.getWndws_intact_grill_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWndws_intact_grill_remark());
        }
        if (value.getAre_doors_intact_hv_latches() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAre_doors_intact_hv_latches());
        }
        if (value.getDoors_intact_latches_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoors_intact_latches_url());
        }
        if (value.getDoors_intact_latches_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoors_intact_latches_remark());
        }
        // This getter's name lacks the get prefix, but it still returns the text for column 11, so
        // the null check is the same.
        if (value.is_hosp_stff_awr_of_five_impl_pract() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_hosp_stff_awr_of_five_impl_pract());
        }
        if (value.getIec_activities_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIec_activities_url());
        }
        if (value.getIec_activities_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIec_activities_remark());
        }
        if (value.getAre_any_stains_vsbl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAre_any_stains_vsbl());
        }
        if (value.getStains_vsbl_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStains_vsbl_url());
        }
        if (value.getStains_vsbl_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStains_vsbl_remark());
        }
        if (value.getChk_hosp_flr_slippery_diff_to_walk() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getChk_hosp_flr_slippery_diff_to_walk());
        }
        if (value.getHosp_floor_slippery_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHosp_floor_slippery_url());
        }
        if (value.getHosp_floor_slippery_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHosp_floor_slippery_remark());
        }
        // Also a getter without the get prefix, feeding column 20; the name is used as it stands.
        if (value.is_wtr_spll_lft_unatnd_insd_hosp_prmss() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_wtr_spll_lft_unatnd_insd_hosp_prmss());
        }
        if (value.getWater_spill_left_unattended_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWater_spill_left_unattended_url());
        }
        if (value.getWater_spill_left_unattended_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWater_spill_left_unattended_remark());
        }
        if (value.getChk_flr_hosp_unevn_due_to_unplstr_srfc() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChk_flr_hosp_unevn_due_to_unplstr_srfc());
        }
        if (value.getFlr_hosp_unevn_due_to_unplstr_srfc_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFlr_hosp_unevn_due_to_unplstr_srfc_url());
        }
        if (value.getFlr_hosp_unevn_due_to_unplstr_srfc_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFlr_hosp_unevn_due_to_unplstr_srfc_remark());
        }
        if (value.getAre_fans_air_cond_htr_oprtnl_wll_mntned() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAre_fans_air_cond_htr_oprtnl_wll_mntned());
        }
        if (value.getFans_air_cond_heater_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFans_air_cond_heater_url());
        }
        if (value.getFans_air_cond_heater_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFans_air_cond_heater_remark());
        }
        if (value.getAre_exhst_fans_air_vents_oprtn_wll_mntned() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAre_exhst_fans_air_vents_oprtn_wll_mntned());
        }
        if (value.getExhst_fans_air_vents_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getExhst_fans_air_vents_url());
        }
        if (value.getExhst_fans_air_vents_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getExhst_fans_air_vents_remark());
        }
        if (value.getType_of_fclty_food_avlbl_around_hosp() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getType_of_fclty_food_avlbl_around_hosp());
        }
        if (value.getType_of_fclty_for_food_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getType_of_fclty_for_food_url());
        }
        if (value.getType_of_fclty_for_food_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getType_of_fclty_for_food_remark());
        }
        if (value.getDoes_fclty_loose_open_eltrl_wiring_vsbl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDoes_fclty_loose_open_eltrl_wiring_vsbl());
        }
        if (value.getLoose_open_eltrl_wiring_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLoose_open_eltrl_wiring_photo_url());
        }
        if (value.getLoose_open_eltrl_wiring_photo_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLoose_open_eltrl_wiring_photo_remark());
        }
        if (value.getAre_cobwebs_bird_nst_vsbl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAre_cobwebs_bird_nst_vsbl());
        }
        if (value.getCobwebs_or_bird_nests_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCobwebs_or_bird_nests_url());
        }
        // Index 40 is the last placeholder; adding a column means extending the SQL list, the
        // placeholder list and this chain together.
        if (value.getCobwebs_or_bird_nests_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCobwebs_or_bird_nests_remark());
        }
      }
    };
    // Anonymous adapter for updates, used through handle; it reuses the insert's bind order for
    // the SET part and adds one more index for the WHERE clause.
    this.__updateAdapterOfHospitalInDoor_Model = new EntityDeletionOrUpdateAdapter<HospitalInDoor_Model>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict aborts this statement and undoes its changes, which
        // makes the surrounding transaction throw instead of commit. The id is both set and
        // matched, and the same value is bound to both, so the id of a matched row never changes.
        // A model whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `HospitalInDoor` SET `id` = ?,`are_wll_hosp_wll_plstred` = ?,`hosp_wll_plstred_url` = ?,`hosp_wll_plstred_remark` = ?,`are_wndws_intact_hv_grill` = ?,`wndws_intact_grill_url` = ?,`wndws_intact_grill_remark` = ?,`are_doors_intact_hv_latches` = ?,`doors_intact_latches_url` = ?,`doors_intact_latches_remark` = ?,`is_hosp_stff_awr_of_five_impl_pract` = ?,`iec_activities_url` = ?,`iec_activities_remark` = ?,`are_any_stains_vsbl` = ?,`stains_vsbl_url` = ?,`stains_vsbl_remark` = ?,`chk_hosp_flr_slippery_diff_to_walk` = ?,`hosp_floor_slippery_url` = ?,`hosp_floor_slippery_remark` = ?,`is_wtr_spll_lft_unatnd_insd_hosp_prmss` = ?,`water_spill_left_unattended_url` = ?,`water_spill_left_unattended_remark` = ?,`chk_flr_hosp_unevn_due_to_unplstr_srfc` = ?,`flr_hosp_unevn_due_to_unplstr_srfc_url` = ?,`flr_hosp_unevn_due_to_unplstr_srfc_remark` = ?,`are_fans_air_cond_htr_oprtnl_wll_mntned` = ?,`fans_air_cond_heater_url` = ?,`fans_air_cond_heater_remark` = ?,`are_exhst_fans_air_vents_oprtn_wll_mntned` = ?,`exhst_fans_air_vents_url` = ?,`exhst_fans_air_vents_remark` = ?,`type_of_fclty_food_avlbl_around_hosp` = ?,`type_of_fclty_for_food_url` = ?,`type_of_fclty_for_food_remark` = ?,`does_fclty_loose_open_eltrl_wiring_vsbl` = ?,`loose_open_eltrl_wiring_photo_url` = ?,`loose_open_eltrl_wiring_photo_remark` = ?,`are_cobwebs_bird_nst_vsbl` = ?,`cobwebs_or_bird_nests_url` = ?,`cobwebs_or_bird_nests_remark` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 40 exactly as the insert binder does, then binds position 41 for the
      // WHERE id match.
      @Override
      public void bind(SupportSQLiteStatement stmt, HospitalInDoor_Model value) {
        // Unlike the insert, there is no nullif here, so an id of 0 is bound as 0 and only matches
        // a stored row whose id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getAre_wll_hosp_wll_plstred() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAre_wll_hosp_wll_plstred());
        }
        if (value.getHosp_wll_plstred_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHosp_wll_plstred_url());
        }
        if (value.getHosp_wll_plstred_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHosp_wll_plstred_remark());
        }
        if (value.getAre_wndws_intact_hv_grill() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAre_wndws_intact_hv_grill());
        }
        if (value.getWndws_intact_grill_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWndws_intact_grill_url());
        }
        if (value.getWndws_intact_grill_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWndws_intact_grill_remark());
        }
        if (value.getAre_doors_intact_hv_latches() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAre_doors_intact_hv_latches());
        }
        if (value.getDoors_intact_latches_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoors_intact_latches_url());
        }
        if (value.getDoors_intact_latches_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoors_intact_latches_remark());
        }
        if (value.is_hosp_stff_awr_of_five_impl_pract() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_hosp_stff_awr_of_five_impl_pract());
        }
        if (value.getIec_activities_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIec_activities_url());
        }
        if (value.getIec_activities_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIec_activities_remark());
        }
        if (value.getAre_any_stains_vsbl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAre_any_stains_vsbl());
        }
        if (value.getStains_vsbl_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStains_vsbl_url());
        }
        if (value.getStains_vsbl_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStains_vsbl_remark());
        }
        if (value.getChk_hosp_flr_slippery_diff_to_walk() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getChk_hosp_flr_slippery_diff_to_walk());
        }
        if (value.getHosp_floor_slippery_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHosp_floor_slippery_url());
        }
        if (value.getHosp_floor_slippery_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHosp_floor_slippery_remark());
        }
        if (value.is_wtr_spll_lft_unatnd_insd_hosp_prmss() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_wtr_spll_lft_unatnd_insd_hosp_prmss());
        }
        if (value.getWater_spill_left_unattended_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWater_spill_left_unattended_url());
        }
        if (value.getWater_spill_left_unattended_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWater_spill_left_unattended_remark());
        }
        if (value.getChk_flr_hosp_unevn_due_to_unplstr_srfc() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChk_flr_hosp_unevn_due_to_unplstr_srfc());
        }
        if (value.getFlr_hosp_unevn_due_to_unplstr_srfc_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFlr_hosp_unevn_due_to_unplstr_srfc_url());
        }
        if (value.getFlr_hosp_unevn_due_to_unplstr_srfc_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFlr_hosp_unevn_due_to_unplstr_srfc_remark());
        }
        if (value.getAre_fans_air_cond_htr_oprtnl_wll_mntned() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAre_fans_air_cond_htr_oprtnl_wll_mntned());
        }
        if (value.getFans_air_cond_heater_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFans_air_cond_heater_url());
        }
        if (value.getFans_air_cond_heater_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFans_air_cond_heater_remark());
        }
        if (value.getAre_exhst_fans_air_vents_oprtn_wll_mntned() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAre_exhst_fans_air_vents_oprtn_wll_mntned());
        }
        if (value.getExhst_fans_air_vents_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getExhst_fans_air_vents_url());
        }
        if (value.getExhst_fans_air_vents_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getExhst_fans_air_vents_remark());
        }
        if (value.getType_of_fclty_food_avlbl_around_hosp() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getType_of_fclty_food_avlbl_around_hosp());
        }
        if (value.getType_of_fclty_for_food_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getType_of_fclty_for_food_url());
        }
        if (value.getType_of_fclty_for_food_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getType_of_fclty_for_food_remark());
        }
        if (value.getDoes_fclty_loose_open_eltrl_wiring_vsbl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDoes_fclty_loose_open_eltrl_wiring_vsbl());
        }
        if (value.getLoose_open_eltrl_wiring_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLoose_open_eltrl_wiring_photo_url());
        }
        if (value.getLoose_open_eltrl_wiring_photo_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLoose_open_eltrl_wiring_photo_remark());
        }
        if (value.getAre_cobwebs_bird_nst_vsbl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAre_cobwebs_bird_nst_vsbl());
        }
        if (value.getCobwebs_or_bird_nests_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCobwebs_or_bird_nests_url());
        }
        if (value.getCobwebs_or_bird_nests_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCobwebs_or_bird_nests_remark());
        }
        // Position 41 is the WHERE placeholder; it must hold the same id as position 1 so the row
        // keeps its key. For example, a model with id 7 updates only the row whose id is 7.
        stmt.bindLong(41, value.getId());
      }
    };
    // A statement with no WHERE clause, so each execution empties the whole table.
    this.__preparedStmtOfDeleteHospitalInDoor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HospitalInDoor";
        return _query;
      }
    };
  }

  // The order is: check the caller, begin the transaction, insert, mark success, and end the
  // transaction in finally. If the insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the insert back. The rowid of the new row is not returned, so a caller
  // who inserted with id 0 does not learn which id SQLite assigned.
  @Override
  public void insertHospitalInData(final HospitalInDoor_Model insertHospitalInDoor) {
    // Room check that this blocking call is not made from inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the model and executes the INSERT OR REPLACE, so an existing nonzero id
      // replaces that row in place.
      __insertionAdapterOfHospitalInDoor_Model.insert(insertHospitalInDoor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHospitalInData(final HospitalInDoor_Model updateHospitalIn) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model and runs the UPDATE; the row count it produces is not passed back,
      // so a caller cannot tell whether any row matched.
      __updateAdapterOfHospitalInDoor_Model.handle(updateHospitalIn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction. The statement is acquired before the transaction
  // begins and released after it ends, in finally, so it goes back to the holder even when the
  // delete throws.
  @Override
  public void DeleteHospitalInDoor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHospitalInDoor.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table this deletes nothing and is not an error. The count
      // of removed rows is discarded.
      _stmt.executeUpdateDelete();
      // Marking success only after the delete returns means a failed delete is rolled back by
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHospitalInDoor.release(_stmt);
    }
  }

  // Reads the table as a single record: every row is selected but only the first is used. With no
  // ORDER BY, SQLite decides which row comes first, so the result is certain only while the table
  // holds at most one row. It returns null when the table is empty.
  @Override
  public HospitalInDoor_Model getHospitalIn_Data() {
    final String _sql = "SELECT * FROM HospitalInDoor";
    // Pooled query with 0 bind arguments, since the SQL has no placeholders; it is handed back by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT and returns a cursor; the trailing null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name, so the order of columns in the table does not
      // matter here, but a renamed or missing column makes getColumnIndexOrThrow throw before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreWllHospWllPlstred = CursorUtil.getColumnIndexOrThrow(_cursor, "are_wll_hosp_wll_plstred");
      final int _cursorIndexOfHospWllPlstredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_wll_plstred_url");
      final int _cursorIndexOfHospWllPlstredRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_wll_plstred_remark");
      final int _cursorIndexOfAreWndwsIntactHvGrill = CursorUtil.getColumnIndexOrThrow(_cursor, "are_wndws_intact_hv_grill");
      final int _cursorIndexOfWndwsIntactGrillUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wndws_intact_grill_url");
      final int _cursorIndexOfWndwsIntactGrillRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "wndws_intact_grill_remark");
      final int _cursorIndexOfAreDoorsIntactHvLatches = CursorUtil.getColumnIndexOrThrow(_cursor, "are_doors_intact_hv_latches");
      final int _cursorIndexOfDoorsIntactLatchesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "doors_intact_latches_url");
      final int _cursorIndexOfDoorsIntactLatchesRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "doors_intact_latches_remark");
      final int _cursorIndexOfIsHospStffAwrOfFiveImplPract = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hosp_stff_awr_of_five_impl_pract");
      final int _cursorIndexOfIecActivitiesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iec_activities_url");
      final int _cursorIndexOfIecActivitiesRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "iec_activities_remark");
      final int _cursorIndexOfAreAnyStainsVsbl = CursorUtil.getColumnIndexOrThrow(_cursor, "are_any_stains_vsbl");
      final int _cursorIndexOfStainsVsblUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stains_vsbl_url");
      final int _cursorIndexOfStainsVsblRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "stains_vsbl_remark");
      final int _cursorIndexOfChkHospFlrSlipperyDiffToWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_hosp_flr_slippery_diff_to_walk");
      final int _cursorIndexOfHospFloorSlipperyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_floor_slippery_url");
      final int _cursorIndexOfHospFloorSlipperyRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_floor_slippery_remark");
      final int _cursorIndexOfIsWtrSpllLftUnatndInsdHospPrmss = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wtr_spll_lft_unatnd_insd_hosp_prmss");
      final int _cursorIndexOfWaterSpillLeftUnattendedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "water_spill_left_unattended_url");
      final int _cursorIndexOfWaterSpillLeftUnattendedRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "water_spill_left_unattended_remark");
      final int _cursorIndexOfChkFlrHospUnevnDueToUnplstrSrfc = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_flr_hosp_unevn_due_to_unplstr_srfc");
      final int _cursorIndexOfFlrHospUnevnDueToUnplstrSrfcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flr_hosp_unevn_due_to_unplstr_srfc_url");
      final int _cursorIndexOfFlrHospUnevnDueToUnplstrSrfcRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "flr_hosp_unevn_due_to_unplstr_srfc_remark");
      final int _cursorIndexOfAreFansAirCondHtrOprtnlWllMntned = CursorUtil.getColumnIndexOrThrow(_cursor, "are_fans_air_cond_htr_oprtnl_wll_mntned");
      final int _cursorIndexOfFansAirCondHeaterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fans_air_cond_heater_url");
      final int _cursorIndexOfFansAirCondHeaterRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "fans_air_cond_heater_remark");
      final int _cursorIndexOfAreExhstFansAirVentsOprtnWllMntned = CursorUtil.getColumnIndexOrThrow(_cursor, "are_exhst_fans_air_vents_oprtn_wll_mntned");
      final int _cursorIndexOfExhstFansAirVentsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhst_fans_air_vents_url");
      final int _cursorIndexOfExhstFansAirVentsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "exhst_fans_air_vents_remark");
      final int _cursorIndexOfTypeOfFcltyFoodAvlblAroundHosp = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_fclty_food_avlbl_around_hosp");
      final int _cursorIndexOfTypeOfFcltyForFoodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_fclty_for_food_url");
      final int _cursorIndexOfTypeOfFcltyForFoodRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_fclty_for_food_remark");
      final int _cursorIndexOfDoesFcltyLooseOpenEltrlWiringVsbl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_fclty_loose_open_eltrl_wiring_vsbl");
      final int _cursorIndexOfLooseOpenEltrlWiringPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loose_open_eltrl_wiring_photo_url");
      final int _cursorIndexOfLooseOpenEltrlWiringPhotoRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "loose_open_eltrl_wiring_photo_remark");
      final int _cursorIndexOfAreCobwebsBirdNstVsbl = CursorUtil.getColumnIndexOrThrow(_cursor, "are_cobwebs_bird_nst_vsbl");
      final int _cursorIndexOfCobwebsOrBirdNestsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cobwebs_or_bird_nests_url");
      final int _cursorIndexOfCobwebsOrBirdNestsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "cobwebs_or_bird_nests_remark");
      final HospitalInDoor_Model _result;
      // moveToFirst is false only when the query returned no rows, which leads to the null result
      // below; extra rows after the first are never visited.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read back as an int, the same type the model exposes through getId before the
        // binders widen it to long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAre_wll_hosp_wll_plstred;
        // Each text column is read with getString into a local and passed on unchanged, so no
        // field is trimmed or converted on the way into the model.
        _tmpAre_wll_hosp_wll_plstred = _cursor.getString(_cursorIndexOfAreWllHospWllPlstred);
        final String _tmpHosp_wll_plstred_url;
        _tmpHosp_wll_plstred_url = _cursor.getString(_cursorIndexOfHospWllPlstredUrl);
        final String _tmpHosp_wll_plstred_remark;
        _tmpHosp_wll_plstred_remark = _cursor.getString(_cursorIndexOfHospWllPlstredRemark);
        final String _tmpAre_wndws_intact_hv_grill;
        _tmpAre_wndws_intact_hv_grill = _cursor.getString(_cursorIndexOfAreWndwsIntactHvGrill);
        final String _tmpWndws_intact_grill_url;
        _tmpWndws_intact_grill_url = _cursor.getString(_cursorIndexOfWndwsIntactGrillUrl);
        final String _tmpWndws_intact_grill_remark;
        _tmpWndws_intact_grill_remark = _cursor.getString(_cursorIndexOfWndwsIntactGrillRemark);
        final String _tmpAre_doors_intact_hv_latches;
        _tmpAre_doors_intact_hv_latches = _cursor.getString(_cursorIndexOfAreDoorsIntactHvLatches);
        final String _tmpDoors_intact_latches_url;
        _tmpDoors_intact_latches_url = _cursor.getString(_cursorIndexOfDoorsIntactLatchesUrl);
        final String _tmpDoors_intact_latches_remark;
        _tmpDoors_intact_latches_remark = _cursor.getString(_cursorIndexOfDoorsIntactLatchesRemark);
        final String _tmpIs_hosp_stff_awr_of_five_impl_pract;
        _tmpIs_hosp_stff_awr_of_five_impl_pract = _cursor.getString(_cursorIndexOfIsHospStffAwrOfFiveImplPract);
        final String _tmpIec_activities_url;
        _tmpIec_activities_url = _cursor.getString(_cursorIndexOfIecActivitiesUrl);
        final String _tmpIec_activities_remark;
        _tmpIec_activities_remark = _cursor.getString(_cursorIndexOfIecActivitiesRemark);
        final String _tmpAre_any_stains_vsbl;
        _tmpAre_any_stains_vsbl = _cursor.getString(_cursorIndexOfAreAnyStainsVsbl);
        final String _tmpStains_vsbl_url;
        _tmpStains_vsbl_url = _cursor.getString(_cursorIndexOfStainsVsblUrl);
        final String _tmpStains_vsbl_remark;
        _tmpStains_vsbl_remark = _cursor.getString(_cursorIndexOfStainsVsblRemark);
        final String _tmpChk_hosp_flr_slippery_diff_to_walk;
        _tmpChk_hosp_flr_slippery_diff_to_walk = _cursor.getString(_cursorIndexOfChkHospFlrSlipperyDiffToWalk);
        final String _tmpHosp_floor_slippery_url;
        _tmpHosp_floor_slippery_url = _cursor.getString(_cursorIndexOfHospFloorSlipperyUrl);
        final String _tmpHosp_floor_slippery_remark;
        _tmpHosp_floor_slippery_remark = _cursor.getString(_cursorIndexOfHospFloorSlipperyRemark);
        final String _tmpIs_wtr_spll_lft_unatnd_insd_hosp_prmss;
        _tmpIs_wtr_spll_lft_unatnd_insd_hosp_prmss = _cursor.getString(_cursorIndexOfIsWtrSpllLftUnatndInsdHospPrmss);
        final String _tmpWater_spill_left_unattended_url;
        _tmpWater_spill_left_unattended_url = _cursor.getString(_cursorIndexOfWaterSpillLeftUnattendedUrl);
        final String _tmpWater_spill_left_unattended_remark;
        _tmpWater_spill_left_unattended_remark = _cursor.getString(_cursorIndexOfWaterSpillLeftUnattendedRemark);
        final String _tmpChk_flr_hosp_unevn_due_to_unplstr_srfc;
        _tmpChk_flr_hosp_unevn_due_to_unplstr_srfc = _cursor.getString(_cursorIndexOfChkFlrHospUnevnDueToUnplstrSrfc);
        final String _tmpFlr_hosp_unevn_due_to_unplstr_srfc_url;
        _tmpFlr_hosp_unevn_due_to_unplstr_srfc_url = _cursor.getString(_cursorIndexOfFlrHospUnevnDueToUnplstrSrfcUrl);
        final String _tmpFlr_hosp_unevn_due_to_unplstr_srfc_remark;
        _tmpFlr_hosp_unevn_due_to_unplstr_srfc_remark = _cursor.getString(_cursorIndexOfFlrHospUnevnDueToUnplstrSrfcRemark);
        final String _tmpAre_fans_air_cond_htr_oprtnl_wll_mntned;
        _tmpAre_fans_air_cond_htr_oprtnl_wll_mntned = _cursor.getString(_cursorIndexOfAreFansAirCondHtrOprtnlWllMntned);
        final String _tmpFans_air_cond_heater_url;
        _tmpFans_air_cond_heater_url = _cursor.getString(_cursorIndexOfFansAirCondHeaterUrl);
        final String _tmpFans_air_cond_heater_remark;
        _tmpFans_air_cond_heater_remark = _cursor.getString(_cursorIndexOfFansAirCondHeaterRemark);
        final String _tmpAre_exhst_fans_air_vents_oprtn_wll_mntned;
        _tmpAre_exhst_fans_air_vents_oprtn_wll_mntned = _cursor.getString(_cursorIndexOfAreExhstFansAirVentsOprtnWllMntned);
        final String _tmpExhst_fans_air_vents_url;
        _tmpExhst_fans_air_vents_url = _cursor.getString(_cursorIndexOfExhstFansAirVentsUrl);
        final String _tmpExhst_fans_air_vents_remark;
        _tmpExhst_fans_air_vents_remark = _cursor.getString(_cursorIndexOfExhstFansAirVentsRemark);
        final String _tmpType_of_fclty_food_avlbl_around_hosp;
        _tmpType_of_fclty_food_avlbl_around_hosp = _cursor.getString(_cursorIndexOfTypeOfFcltyFoodAvlblAroundHosp);
        final String _tmpType_of_fclty_for_food_url;
        _tmpType_of_fclty_for_food_url = _cursor.getString(_cursorIndexOfTypeOfFcltyForFoodUrl);
        final String _tmpType_of_fclty_for_food_remark;
        _tmpType_of_fclty_for_food_remark = _cursor.getString(_cursorIndexOfTypeOfFcltyForFoodRemark);
        final String _tmpDoes_fclty_loose_open_eltrl_wiring_vsbl;
        _tmpDoes_fclty_loose_open_eltrl_wiring_vsbl = _cursor.getString(_cursorIndexOfDoesFcltyLooseOpenEltrlWiringVsbl);
        final String _tmpLoose_open_eltrl_wiring_photo_url;
        _tmpLoose_open_eltrl_wiring_photo_url = _cursor.getString(_cursorIndexOfLooseOpenEltrlWiringPhotoUrl);
        final String _tmpLoose_open_eltrl_wiring_photo_remark;
        _tmpLoose_open_eltrl_wiring_photo_remark = _cursor.getString(_cursorIndexOfLooseOpenEltrlWiringPhotoRemark);
        final String _tmpAre_cobwebs_bird_nst_vsbl;
        _tmpAre_cobwebs_bird_nst_vsbl = _cursor.getString(_cursorIndexOfAreCobwebsBirdNstVsbl);
        final String _tmpCobwebs_or_bird_nests_url;
        _tmpCobwebs_or_bird_nests_url = _cursor.getString(_cursorIndexOfCobwebsOrBirdNestsUrl);
        final String _tmpCobwebs_or_bird_nests_remark;
        _tmpCobwebs_or_bird_nests_remark = _cursor.getString(_cursorIndexOfCobwebsOrBirdNestsRemark);
        // The constructor receives the id followed by the 39 text values, in the same order the
        // binders write them. All 39 are strings, so if these arguments get out of order, the
        // values move into the wrong fields with no compile error.
        _result = new HospitalInDoor_Model(_tmpId,_tmpAre_wll_hosp_wll_plstred,_tmpHosp_wll_plstred_url,_tmpHosp_wll_plstred_remark,_tmpAre_wndws_intact_hv_grill,_tmpWndws_intact_grill_url,_tmpWndws_intact_grill_remark,_tmpAre_doors_intact_hv_latches,_tmpDoors_intact_latches_url,_tmpDoors_intact_latches_remark,_tmpIs_hosp_stff_awr_of_five_impl_pract,_tmpIec_activities_url,_tmpIec_activities_remark,_tmpAre_any_stains_vsbl,_tmpStains_vsbl_url,_tmpStains_vsbl_remark,_tmpChk_hosp_flr_slippery_diff_to_walk,_tmpHosp_floor_slippery_url,_tmpHosp_floor_slippery_remark,_tmpIs_wtr_spll_lft_unatnd_insd_hosp_prmss,_tmpWater_spill_left_unattended_url,_tmpWater_spill_left_unattended_remark,_tmpChk_flr_hosp_unevn_due_to_unplstr_srfc,_tmpFlr_hosp_unevn_due_to_unplstr_srfc_url,_tmpFlr_hosp_unevn_due_to_unplstr_srfc_remark,_tmpAre_fans_air_cond_htr_oprtnl_wll_mntned,_tmpFans_air_cond_heater_url,_tmpFans_air_cond_heater_remark,_tmpAre_exhst_fans_air_vents_oprtn_wll_mntned,_tmpExhst_fans_air_vents_url,_tmpExhst_fans_air_vents_remark,_tmpType_of_fclty_food_avlbl_around_hosp,_tmpType_of_fclty_for_food_url,_tmpType_of_fclty_for_food_remark,_tmpDoes_fclty_loose_open_eltrl_wiring_vsbl,_tmpLoose_open_eltrl_wiring_photo_url,_tmpLoose_open_eltrl_wiring_photo_remark,_tmpAre_cobwebs_bird_nst_vsbl,_tmpCobwebs_or_bird_nests_url,_tmpCobwebs_or_bird_nests_remark);
      } else {
        // An empty table gives null rather than an empty model, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
