/*
 * Stores and reads Ot_Model_app records in the SQLite table Ot through Room, using one integer id
 * column and forty-five nullable text columns. The text columns come in fifteen groups of value,
 * photo URL and remark. The constructor builds three reusable statement holders on the shared
 * RoomDatabase: an insert-or-replace adapter, an update-by-id adapter and a delete-all statement.
 * Each write method runs its statement inside a transaction that commits only when no exception
 * escapes. getOTData runs SELECT * without a transaction and rebuilds the first row, if any,
 * through the model constructor, so column order must agree across the SQL, the binders and that
 * constructor call.
 */
package com.torlaria.nhaonsite.Database.OTDataBase;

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
public final class OT_DAO_Impl implements OT_DAO {
  // Shared by the three statement holders and by every method here; writes open and close their
  // transactions on it, and getOTData queries it directly.
  private final RoomDatabase __db;

  // Holds the insert statement described by createQuery and fills it for each model with bind;
  // insertOTData is its only user in this class.
  private final EntityInsertionAdapter<Ot_Model_app> __insertionAdapterOfOt_Model_app;

  // Holds the UPDATE statement keyed on id; updateOTData passes each model to it, and its bind
  // supplies the 46 column values followed by the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Ot_Model_app> __updateAdapterOfOt_Model_app;

  // One DELETE statement reused across calls to DeleteOt; each call must acquire it and release it
  // afterwards so that the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOt;

  // Only creates the three holders, and no SQL runs here. Each holder asks its createQuery for SQL
  // when its statement is first acquired, so an error in a query string surfaces at the first
  // insert, update or delete, not at construction.
  public OT_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that pairs the INSERT text with a binder; bind runs on the compiled
    // statement before each execution, so it must set every one of the 46 placeholders.
    this.__insertionAdapterOfOt_Model_app = new EntityInsertionAdapter<Ot_Model_app>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a model whose id is 0 is inserted
        // with a NULL id. For an INTEGER PRIMARY KEY column SQLite then picks the next free rowid
        // instead of storing 0. Any other id is inserted exactly as given. OR REPLACE makes a
        // duplicate id replace the existing row.
        return "INSERT OR REPLACE INTO `Ot` (`id`,`does_hosp_hs_facility_ot`,`does_hosp_hs_facility_ot_photo_url`,`does_hosp_hs_facility_ot_remark`,`is_thr_prop_dem_in_ot`,`is_thr_prop_dem_in_ot_photo_url`,`is_thr_prop_dem_in_ot_remark`,`is_sign_stat_avl_out_ot`,`is_sign_stat_avl_out_ot_photo_url`,`is_sign_stat_avl_out_ot_remark`,`is_pre_op_area_well_ill`,`is_pre_op_area_well_ill_photo_url`,`is_pre_op_area_well_ill_remark`,`is_post_op_area_well_ill`,`is_post_op_area_well_ill_photo_url`,`is_post_op_area_well_ill_remark`,`r_chng_room_avl_m_f`,`r_chng_room_avl_m_f_photo_url`,`r_chng_room_avl_m_f_remark`,`is_ent_ot_alw_chng_at`,`is_ent_ot_alw_chng_at_photo_url`,`is_ent_ot_alw_chng_at_remark`,`r_suff_ac_avl_main_temp`,`r_suff_ac_avl_main_temp_photo_url`,`r_suff_ac_avl_main_temp_remark`,`r_clr_cod_bin_avl`,`r_clr_cod_bin_avl_photo_url`,`r_clr_cod_bin_avl_remark`,`hs_hosp_disp_clr_work_in`,`hs_hosp_disp_clr_work_in_photo_url`,`hs_hosp_disp_clr_work_in_remark`,`r_all_pt_cr_ar_well`,`r_all_pt_cr_ar_well_photo_url`,`r_all_pt_cr_ar_well_remark`,`is_thr_wash_bas_avl_nr_use`,`is_thr_wash_bas_avl_nr_use_photo_url`,`is_thr_wash_bas_avl_nr_use_remark`,`is_alcohol_bsd_hnd_rub_avl`,`is_alcohol_bsd_hnd_rub_avl_photo_url`,`is_alcohol_bsd_hnd_rub_avl_remark`,`chk_water_avl_point_use`,`chk_water_avl_point_use_photo_url`,`chk_water_avl_point_use_remark`,`r_hand_wash_inst_disp`,`r_hand_wash_inst_disp_photo_url`,`r_hand_wash_inst_disp_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 46 in the order of the column list in createQuery. Slot 1 is the
      // id, and each of the fifteen groups then takes three consecutive slots for value, photo URL
      // and remark. Group k, counted from 1, uses slots 3k-1 to 3k+1, so the first group is 2 to 4
      // and the last, k = 15, is 44 to 46.
      @Override
      public void bind(SupportSQLiteStatement stmt, Ot_Model_app value) {
        // The id goes in as a long. With the nullif wrapper in the SQL, a model holding 0 lets
        // SQLite assign the id, while a model holding 7 is written as row 7 and replaces whatever
        // row 7 held.
        stmt.bindLong(1, value.getId());
        // Every string column is checked for null first, because passing null to bindString on an
        // Android SQLite statement throws IllegalArgumentException. bindNull stores SQL NULL
        // instead, which getOTData reads back as a Java null.
        if (value.getDoes_hosp_hs_facility_ot() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_facility_ot());
        }
        if (value.getDoes_hosp_hs_facility_ot_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_facility_ot_photo_url());
        }
        if (value.getDoes_hosp_hs_facility_ot_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_facility_ot_remark());
        }
        // The second group starts at slot 5 (3 x 2 - 1). Its accessors have no get prefix, but the
        // null check and the bindString call show they return String, so they bind the same way.
        if (value.is_thr_prop_dem_in_ot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_thr_prop_dem_in_ot());
        }
        if (value.is_thr_prop_dem_in_ot_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_thr_prop_dem_in_ot_photo_url());
        }
        if (value.is_thr_prop_dem_in_ot_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_thr_prop_dem_in_ot_remark());
        }
        if (value.is_sign_stat_avl_out_ot() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_sign_stat_avl_out_ot());
        }
        if (value.is_sign_stat_avl_out_ot_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_sign_stat_avl_out_ot_photo_url());
        }
        if (value.is_sign_stat_avl_out_ot_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_sign_stat_avl_out_ot_remark());
        }
        // Group four takes slots 11 to 13 (3 x 4 - 1 = 11). As in every group, the value is bound
        // before its photo URL and remark, matching the column list.
        if (value.is_pre_op_area_well_ill() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_pre_op_area_well_ill());
        }
        if (value.is_pre_op_area_well_ill_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.is_pre_op_area_well_ill_photo_url());
        }
        if (value.is_pre_op_area_well_ill_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.is_pre_op_area_well_ill_remark());
        }
        if (value.is_post_op_area_well_ill() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.is_post_op_area_well_ill());
        }
        if (value.is_post_op_area_well_ill_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.is_post_op_area_well_ill_photo_url());
        }
        if (value.is_post_op_area_well_ill_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.is_post_op_area_well_ill_remark());
        }
        // Group six begins at slot 17 (3 x 6 - 1). Its accessors use the get prefix again, but the
        // binding is unchanged.
        if (value.getR_chng_room_avl_m_f() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getR_chng_room_avl_m_f());
        }
        if (value.getR_chng_room_avl_m_f_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getR_chng_room_avl_m_f_photo_url());
        }
        if (value.getR_chng_room_avl_m_f_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getR_chng_room_avl_m_f_remark());
        }
        if (value.is_ent_ot_alw_chng_at() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_ent_ot_alw_chng_at());
        }
        if (value.is_ent_ot_alw_chng_at_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.is_ent_ot_alw_chng_at_photo_url());
        }
        if (value.is_ent_ot_alw_chng_at_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.is_ent_ot_alw_chng_at_remark());
        }
        if (value.getR_suff_ac_avl_main_temp() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getR_suff_ac_avl_main_temp());
        }
        if (value.getR_suff_ac_avl_main_temp_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getR_suff_ac_avl_main_temp_photo_url());
        }
        if (value.getR_suff_ac_avl_main_temp_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getR_suff_ac_avl_main_temp_remark());
        }
        if (value.getR_clr_cod_bin_avl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getR_clr_cod_bin_avl());
        }
        if (value.getR_clr_cod_bin_avl_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getR_clr_cod_bin_avl_photo_url());
        }
        if (value.getR_clr_cod_bin_avl_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getR_clr_cod_bin_avl_remark());
        }
        // Group ten takes slots 29 to 31. A photo URL or remark left null is stored as NULL
        // regardless of whether its group's value is set.
        if (value.getHs_hosp_disp_clr_work_in() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHs_hosp_disp_clr_work_in());
        }
        if (value.getHs_hosp_disp_clr_work_in_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHs_hosp_disp_clr_work_in_photo_url());
        }
        if (value.getHs_hosp_disp_clr_work_in_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHs_hosp_disp_clr_work_in_remark());
        }
        if (value.getR_all_pt_cr_ar_well() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getR_all_pt_cr_ar_well());
        }
        if (value.getR_all_pt_cr_ar_well_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getR_all_pt_cr_ar_well_photo_url());
        }
        if (value.getR_all_pt_cr_ar_well_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getR_all_pt_cr_ar_well_remark());
        }
        // Group twelve takes slots 35 to 37, with the same null-to-NULL rule.
        if (value.is_thr_wash_bas_avl_nr_use() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.is_thr_wash_bas_avl_nr_use());
        }
        if (value.is_thr_wash_bas_avl_nr_use_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.is_thr_wash_bas_avl_nr_use_photo_url());
        }
        if (value.is_thr_wash_bas_avl_nr_use_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.is_thr_wash_bas_avl_nr_use_remark());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.is_alcohol_bsd_hnd_rub_avl());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_photo_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.is_alcohol_bsd_hnd_rub_avl_photo_url());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.is_alcohol_bsd_hnd_rub_avl_remark());
        }
        if (value.getChk_water_avl_point_use() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getChk_water_avl_point_use());
        }
        if (value.getChk_water_avl_point_use_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getChk_water_avl_point_use_photo_url());
        }
        if (value.getChk_water_avl_point_use_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getChk_water_avl_point_use_remark());
        }
        // Group fifteen fills the last three slots, 44 to 46 (3 x 15 - 1 = 44).
        if (value.getR_hand_wash_inst_disp() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getR_hand_wash_inst_disp());
        }
        if (value.getR_hand_wash_inst_disp_photo_url() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getR_hand_wash_inst_disp_photo_url());
        }
        if (value.getR_hand_wash_inst_disp_remark() == null) {
          stmt.bindNull(46);
        } else {
          // Slot 46 is the last one. The INSERT text lists 46 columns and 46 placeholders, so
          // adding a column means extending the column list, the VALUES list and this binder
          // together. A bind past the last placeholder makes SQLite reject the index, and a
          // placeholder left unbound is stored as NULL.
          stmt.bindString(46, value.getR_hand_wash_inst_disp_remark());
        }
      }
    };
    // Anonymous update adapter; unlike the insert binder, its binder also fills a 47th slot for
    // the WHERE clause.
    this.__updateAdapterOfOt_Model_app = new EntityDeletionOrUpdateAdapter<Ot_Model_app>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all 46 columns, id included, and WHERE selects the row by id. OR REPLACE
        // makes SQLite resolve a uniqueness conflict by deleting the conflicting row, but the id
        // is set to the value it is matched on, so the key stays the same. If no row has that id,
        // the statement changes nothing and raises no error, and it never inserts.
        return "UPDATE OR REPLACE `Ot` SET `id` = ?,`does_hosp_hs_facility_ot` = ?,`does_hosp_hs_facility_ot_photo_url` = ?,`does_hosp_hs_facility_ot_remark` = ?,`is_thr_prop_dem_in_ot` = ?,`is_thr_prop_dem_in_ot_photo_url` = ?,`is_thr_prop_dem_in_ot_remark` = ?,`is_sign_stat_avl_out_ot` = ?,`is_sign_stat_avl_out_ot_photo_url` = ?,`is_sign_stat_avl_out_ot_remark` = ?,`is_pre_op_area_well_ill` = ?,`is_pre_op_area_well_ill_photo_url` = ?,`is_pre_op_area_well_ill_remark` = ?,`is_post_op_area_well_ill` = ?,`is_post_op_area_well_ill_photo_url` = ?,`is_post_op_area_well_ill_remark` = ?,`r_chng_room_avl_m_f` = ?,`r_chng_room_avl_m_f_photo_url` = ?,`r_chng_room_avl_m_f_remark` = ?,`is_ent_ot_alw_chng_at` = ?,`is_ent_ot_alw_chng_at_photo_url` = ?,`is_ent_ot_alw_chng_at_remark` = ?,`r_suff_ac_avl_main_temp` = ?,`r_suff_ac_avl_main_temp_photo_url` = ?,`r_suff_ac_avl_main_temp_remark` = ?,`r_clr_cod_bin_avl` = ?,`r_clr_cod_bin_avl_photo_url` = ?,`r_clr_cod_bin_avl_remark` = ?,`hs_hosp_disp_clr_work_in` = ?,`hs_hosp_disp_clr_work_in_photo_url` = ?,`hs_hosp_disp_clr_work_in_remark` = ?,`r_all_pt_cr_ar_well` = ?,`r_all_pt_cr_ar_well_photo_url` = ?,`r_all_pt_cr_ar_well_remark` = ?,`is_thr_wash_bas_avl_nr_use` = ?,`is_thr_wash_bas_avl_nr_use_photo_url` = ?,`is_thr_wash_bas_avl_nr_use_remark` = ?,`is_alcohol_bsd_hnd_rub_avl` = ?,`is_alcohol_bsd_hnd_rub_avl_photo_url` = ?,`is_alcohol_bsd_hnd_rub_avl_remark` = ?,`chk_water_avl_point_use` = ?,`chk_water_avl_point_use_photo_url` = ?,`chk_water_avl_point_use_remark` = ?,`r_hand_wash_inst_disp` = ?,`r_hand_wash_inst_disp_photo_url` = ?,`r_hand_wash_inst_disp_remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ot_Model_app value) {
        // Slots 1 to 46 follow the same order and null rules as the insert binder. Here the id is
        // bound as it is, without nullif, so a model with id 0 matches only a row whose id is 0.
        stmt.bindLong(1, value.getId());
        // A null field clears its column to NULL, so updating with a partly filled model erases
        // every column it leaves null.
        if (value.getDoes_hosp_hs_facility_ot() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_facility_ot());
        }
        if (value.getDoes_hosp_hs_facility_ot_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_facility_ot_photo_url());
        }
        if (value.getDoes_hosp_hs_facility_ot_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_facility_ot_remark());
        }
        if (value.is_thr_prop_dem_in_ot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_thr_prop_dem_in_ot());
        }
        if (value.is_thr_prop_dem_in_ot_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_thr_prop_dem_in_ot_photo_url());
        }
        if (value.is_thr_prop_dem_in_ot_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_thr_prop_dem_in_ot_remark());
        }
        if (value.is_sign_stat_avl_out_ot() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_sign_stat_avl_out_ot());
        }
        if (value.is_sign_stat_avl_out_ot_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_sign_stat_avl_out_ot_photo_url());
        }
        if (value.is_sign_stat_avl_out_ot_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_sign_stat_avl_out_ot_remark());
        }
        if (value.is_pre_op_area_well_ill() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_pre_op_area_well_ill());
        }
        if (value.is_pre_op_area_well_ill_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.is_pre_op_area_well_ill_photo_url());
        }
        if (value.is_pre_op_area_well_ill_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.is_pre_op_area_well_ill_remark());
        }
        if (value.is_post_op_area_well_ill() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.is_post_op_area_well_ill());
        }
        if (value.is_post_op_area_well_ill_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.is_post_op_area_well_ill_photo_url());
        }
        if (value.is_post_op_area_well_ill_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.is_post_op_area_well_ill_remark());
        }
        // Group six again uses slots 17 to 19; the slot numbers here stay identical to the insert
        // binder because both SQL texts list the columns in the same order.
        if (value.getR_chng_room_avl_m_f() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getR_chng_room_avl_m_f());
        }
        if (value.getR_chng_room_avl_m_f_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getR_chng_room_avl_m_f_photo_url());
        }
        if (value.getR_chng_room_avl_m_f_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getR_chng_room_avl_m_f_remark());
        }
        if (value.is_ent_ot_alw_chng_at() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_ent_ot_alw_chng_at());
        }
        if (value.is_ent_ot_alw_chng_at_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.is_ent_ot_alw_chng_at_photo_url());
        }
        if (value.is_ent_ot_alw_chng_at_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.is_ent_ot_alw_chng_at_remark());
        }
        if (value.getR_suff_ac_avl_main_temp() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getR_suff_ac_avl_main_temp());
        }
        if (value.getR_suff_ac_avl_main_temp_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getR_suff_ac_avl_main_temp_photo_url());
        }
        if (value.getR_suff_ac_avl_main_temp_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getR_suff_ac_avl_main_temp_remark());
        }
        if (value.getR_clr_cod_bin_avl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getR_clr_cod_bin_avl());
        }
        if (value.getR_clr_cod_bin_avl_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getR_clr_cod_bin_avl_photo_url());
        }
        if (value.getR_clr_cod_bin_avl_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getR_clr_cod_bin_avl_remark());
        }
        if (value.getHs_hosp_disp_clr_work_in() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHs_hosp_disp_clr_work_in());
        }
        if (value.getHs_hosp_disp_clr_work_in_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHs_hosp_disp_clr_work_in_photo_url());
        }
        if (value.getHs_hosp_disp_clr_work_in_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHs_hosp_disp_clr_work_in_remark());
        }
        if (value.getR_all_pt_cr_ar_well() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getR_all_pt_cr_ar_well());
        }
        if (value.getR_all_pt_cr_ar_well_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getR_all_pt_cr_ar_well_photo_url());
        }
        if (value.getR_all_pt_cr_ar_well_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getR_all_pt_cr_ar_well_remark());
        }
        if (value.is_thr_wash_bas_avl_nr_use() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.is_thr_wash_bas_avl_nr_use());
        }
        if (value.is_thr_wash_bas_avl_nr_use_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.is_thr_wash_bas_avl_nr_use_photo_url());
        }
        if (value.is_thr_wash_bas_avl_nr_use_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.is_thr_wash_bas_avl_nr_use_remark());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.is_alcohol_bsd_hnd_rub_avl());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_photo_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.is_alcohol_bsd_hnd_rub_avl_photo_url());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.is_alcohol_bsd_hnd_rub_avl_remark());
        }
        if (value.getChk_water_avl_point_use() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getChk_water_avl_point_use());
        }
        if (value.getChk_water_avl_point_use_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getChk_water_avl_point_use_photo_url());
        }
        if (value.getChk_water_avl_point_use_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getChk_water_avl_point_use_remark());
        }
        if (value.getR_hand_wash_inst_disp() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getR_hand_wash_inst_disp());
        }
        if (value.getR_hand_wash_inst_disp_photo_url() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getR_hand_wash_inst_disp_photo_url());
        }
        // Slot 46 ends the SET list; the id for the WHERE clause follows as slot 47.
        if (value.getR_hand_wash_inst_disp_remark() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getR_hand_wash_inst_disp_remark());
        }
        // Slot 47 feeds WHERE `id` = ? and reads the same getId as slot 1, so a model with id 12
        // rewrites row 12 and leaves its id at 12. Without this bind the WHERE placeholder stays
        // unbound, SQLite treats it as NULL, and no row matches.
        stmt.bindLong(47, value.getId());
      }
    };
    // The statement has no bind arguments, so DeleteOt needs no binder.
    this.__preparedStmtOfDeleteOt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of Ot is removed, whatever its id.
        final String _query = "DELETE FROM Ot";
        return _query;
      }
    };
  }

  // Inserts one model as a new row inside its own transaction. An id of 0 lets SQLite pick the id;
  // an id already present replaces that row.
  @Override
  public void insertOTData(Ot_Model_app ot_model_app) {
    // Room guard run before the transaction opens; it throws instead of running this blocking
    // write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped.
      // endTransaction then rolls the insert back before the exception reaches the caller.
      __insertionAdapterOfOt_Model_app.insert(ot_model_app);
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. Being in
      // finally, it closes the transaction on every path, so the database is never left inside an
      // open transaction.
      __db.endTransaction();
    }
  }

  // Rewrites every column of an existing row, found by the model's id, in its own transaction.
  // handle returns the number of rows changed, and this method discards it, so a caller cannot
  // tell an update of one row from a model whose id matches nothing.
  @Override
  public void updateOTData(Ot_Model_app ot_model_app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the shared update statement, runs bind, executes it and releases it. An
      // exception from SQLite skips setTransactionSuccessful, and endTransaction then rolls the
      // update back.
      __updateAdapterOfOt_Model_app.handle(ot_model_app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction. The statement is acquired before the transaction
  // starts and released only after it ends, in the finally block, so it goes back to the holder
  // even if the delete throws.
  @Override
  public void DeleteOt() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOt.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; the count is not used, and an
      // already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back to the holder. Without this, the holder still treats the
      // statement as in use, and the next acquire compiles a fresh one instead of reusing it.
      __preparedStmtOfDeleteOt.release(_stmt);
    }
  }

  // Returns the first row of Ot as a model, or null when the table is empty, without opening a
  // transaction. The query has no ORDER BY or LIMIT, so when several rows exist SQLite decides
  // which comes first, and the rest are not read.
  @Override
  public Ot_Model_app getOTData() {
    final String _sql = "SELECT * FROM Ot";
    // Pooled query object with zero bind arguments; it must be released, which the finally block
    // does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as it is rather than a copy held in memory, and null means no
    // cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the order in which SELECT * returns columns
      // does not matter. Each lookup throws IllegalArgumentException if its column is missing, so
      // a table lacking any of the 46 names fails here before any value is read, and the finally
      // block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The remaining 45 lookups go group by group in the same order as the insert columns: value,
      // photo URL, remark.
      final int _cursorIndexOfDoesHospHsFacilityOt = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_facility_ot");
      final int _cursorIndexOfDoesHospHsFacilityOtPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_facility_ot_photo_url");
      final int _cursorIndexOfDoesHospHsFacilityOtRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_facility_ot_remark");
      final int _cursorIndexOfIsThrPropDemInOt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_prop_dem_in_ot");
      final int _cursorIndexOfIsThrPropDemInOtPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_prop_dem_in_ot_photo_url");
      final int _cursorIndexOfIsThrPropDemInOtRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_prop_dem_in_ot_remark");
      final int _cursorIndexOfIsSignStatAvlOutOt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sign_stat_avl_out_ot");
      final int _cursorIndexOfIsSignStatAvlOutOtPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sign_stat_avl_out_ot_photo_url");
      final int _cursorIndexOfIsSignStatAvlOutOtRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sign_stat_avl_out_ot_remark");
      final int _cursorIndexOfIsPreOpAreaWellIll = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_op_area_well_ill");
      final int _cursorIndexOfIsPreOpAreaWellIllPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_op_area_well_ill_photo_url");
      final int _cursorIndexOfIsPreOpAreaWellIllRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_op_area_well_ill_remark");
      final int _cursorIndexOfIsPostOpAreaWellIll = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_op_area_well_ill");
      final int _cursorIndexOfIsPostOpAreaWellIllPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_op_area_well_ill_photo_url");
      final int _cursorIndexOfIsPostOpAreaWellIllRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_post_op_area_well_ill_remark");
      final int _cursorIndexOfRChngRoomAvlMF = CursorUtil.getColumnIndexOrThrow(_cursor, "r_chng_room_avl_m_f");
      final int _cursorIndexOfRChngRoomAvlMFPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_chng_room_avl_m_f_photo_url");
      final int _cursorIndexOfRChngRoomAvlMFRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_chng_room_avl_m_f_remark");
      final int _cursorIndexOfIsEntOtAlwChngAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ent_ot_alw_chng_at");
      final int _cursorIndexOfIsEntOtAlwChngAtPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ent_ot_alw_chng_at_photo_url");
      final int _cursorIndexOfIsEntOtAlwChngAtRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ent_ot_alw_chng_at_remark");
      final int _cursorIndexOfRSuffAcAvlMainTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "r_suff_ac_avl_main_temp");
      final int _cursorIndexOfRSuffAcAvlMainTempPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_suff_ac_avl_main_temp_photo_url");
      final int _cursorIndexOfRSuffAcAvlMainTempRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_suff_ac_avl_main_temp_remark");
      final int _cursorIndexOfRClrCodBinAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_cod_bin_avl");
      final int _cursorIndexOfRClrCodBinAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_cod_bin_avl_photo_url");
      final int _cursorIndexOfRClrCodBinAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_cod_bin_avl_remark");
      final int _cursorIndexOfHsHospDispClrWorkIn = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_clr_work_in");
      final int _cursorIndexOfHsHospDispClrWorkInPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_clr_work_in_photo_url");
      final int _cursorIndexOfHsHospDispClrWorkInRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_clr_work_in_remark");
      final int _cursorIndexOfRAllPtCrArWell = CursorUtil.getColumnIndexOrThrow(_cursor, "r_all_pt_cr_ar_well");
      final int _cursorIndexOfRAllPtCrArWellPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_all_pt_cr_ar_well_photo_url");
      final int _cursorIndexOfRAllPtCrArWellRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_all_pt_cr_ar_well_remark");
      final int _cursorIndexOfIsThrWashBasAvlNrUse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_wash_bas_avl_nr_use");
      final int _cursorIndexOfIsThrWashBasAvlNrUsePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_wash_bas_avl_nr_use_photo_url");
      final int _cursorIndexOfIsThrWashBasAvlNrUseRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_wash_bas_avl_nr_use_remark");
      final int _cursorIndexOfIsAlcoholBsdHndRubAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alcohol_bsd_hnd_rub_avl");
      final int _cursorIndexOfIsAlcoholBsdHndRubAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alcohol_bsd_hnd_rub_avl_photo_url");
      final int _cursorIndexOfIsAlcoholBsdHndRubAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alcohol_bsd_hnd_rub_avl_remark");
      final int _cursorIndexOfChkWaterAvlPointUse = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_water_avl_point_use");
      final int _cursorIndexOfChkWaterAvlPointUsePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_water_avl_point_use_photo_url");
      final int _cursorIndexOfChkWaterAvlPointUseRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_water_avl_point_use_remark");
      final int _cursorIndexOfRHandWashInstDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "r_hand_wash_inst_disp");
      final int _cursorIndexOfRHandWashInstDispPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_hand_wash_inst_disp_photo_url");
      final int _cursorIndexOfRHandWashInstDispRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_hand_wash_inst_disp_remark");
      // Assigned exactly once, on one of the two branches below; because it is final, Java rejects
      // a branch that leaves it unset.
      final Ot_Model_app _result;
      // moveToFirst returns false on an empty result, which leads to the null return; at most the
      // first row is read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read with getInt, so the constructor receives it as an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDoes_hosp_hs_facility_ot;
        // Every text column is read the same way: SQL NULL becomes Java null and anything else is
        // read with getString. An answer that was never written therefore stays distinct from an
        // empty string.
        if (_cursor.isNull(_cursorIndexOfDoesHospHsFacilityOt)) {
          _tmpDoes_hosp_hs_facility_ot = null;
        } else {
          _tmpDoes_hosp_hs_facility_ot = _cursor.getString(_cursorIndexOfDoesHospHsFacilityOt);
        }
        final String _tmpDoes_hosp_hs_facility_ot_photo_url;
        if (_cursor.isNull(_cursorIndexOfDoesHospHsFacilityOtPhotoUrl)) {
          _tmpDoes_hosp_hs_facility_ot_photo_url = null;
        } else {
          _tmpDoes_hosp_hs_facility_ot_photo_url = _cursor.getString(_cursorIndexOfDoesHospHsFacilityOtPhotoUrl);
        }
        final String _tmpDoes_hosp_hs_facility_ot_remark;
        if (_cursor.isNull(_cursorIndexOfDoesHospHsFacilityOtRemark)) {
          _tmpDoes_hosp_hs_facility_ot_remark = null;
        } else {
          _tmpDoes_hosp_hs_facility_ot_remark = _cursor.getString(_cursorIndexOfDoesHospHsFacilityOtRemark);
        }
        final String _tmpIs_thr_prop_dem_in_ot;
        if (_cursor.isNull(_cursorIndexOfIsThrPropDemInOt)) {
          _tmpIs_thr_prop_dem_in_ot = null;
        } else {
          _tmpIs_thr_prop_dem_in_ot = _cursor.getString(_cursorIndexOfIsThrPropDemInOt);
        }
        final String _tmpIs_thr_prop_dem_in_ot_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsThrPropDemInOtPhotoUrl)) {
          _tmpIs_thr_prop_dem_in_ot_photo_url = null;
        } else {
          _tmpIs_thr_prop_dem_in_ot_photo_url = _cursor.getString(_cursorIndexOfIsThrPropDemInOtPhotoUrl);
        }
        final String _tmpIs_thr_prop_dem_in_ot_remark;
        if (_cursor.isNull(_cursorIndexOfIsThrPropDemInOtRemark)) {
          _tmpIs_thr_prop_dem_in_ot_remark = null;
        } else {
          _tmpIs_thr_prop_dem_in_ot_remark = _cursor.getString(_cursorIndexOfIsThrPropDemInOtRemark);
        }
        final String _tmpIs_sign_stat_avl_out_ot;
        if (_cursor.isNull(_cursorIndexOfIsSignStatAvlOutOt)) {
          _tmpIs_sign_stat_avl_out_ot = null;
        } else {
          _tmpIs_sign_stat_avl_out_ot = _cursor.getString(_cursorIndexOfIsSignStatAvlOutOt);
        }
        final String _tmpIs_sign_stat_avl_out_ot_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsSignStatAvlOutOtPhotoUrl)) {
          _tmpIs_sign_stat_avl_out_ot_photo_url = null;
        } else {
          _tmpIs_sign_stat_avl_out_ot_photo_url = _cursor.getString(_cursorIndexOfIsSignStatAvlOutOtPhotoUrl);
        }
        final String _tmpIs_sign_stat_avl_out_ot_remark;
        if (_cursor.isNull(_cursorIndexOfIsSignStatAvlOutOtRemark)) {
          _tmpIs_sign_stat_avl_out_ot_remark = null;
        } else {
          _tmpIs_sign_stat_avl_out_ot_remark = _cursor.getString(_cursorIndexOfIsSignStatAvlOutOtRemark);
        }
        // Groups four and five repeat the three-column pattern; each block declares its own final
        // local, so a branch that forgets an assignment does not compile.
        final String _tmpIs_pre_op_area_well_ill;
        if (_cursor.isNull(_cursorIndexOfIsPreOpAreaWellIll)) {
          _tmpIs_pre_op_area_well_ill = null;
        } else {
          _tmpIs_pre_op_area_well_ill = _cursor.getString(_cursorIndexOfIsPreOpAreaWellIll);
        }
        final String _tmpIs_pre_op_area_well_ill_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsPreOpAreaWellIllPhotoUrl)) {
          _tmpIs_pre_op_area_well_ill_photo_url = null;
        } else {
          _tmpIs_pre_op_area_well_ill_photo_url = _cursor.getString(_cursorIndexOfIsPreOpAreaWellIllPhotoUrl);
        }
        final String _tmpIs_pre_op_area_well_ill_remark;
        if (_cursor.isNull(_cursorIndexOfIsPreOpAreaWellIllRemark)) {
          _tmpIs_pre_op_area_well_ill_remark = null;
        } else {
          _tmpIs_pre_op_area_well_ill_remark = _cursor.getString(_cursorIndexOfIsPreOpAreaWellIllRemark);
        }
        final String _tmpIs_post_op_area_well_ill;
        if (_cursor.isNull(_cursorIndexOfIsPostOpAreaWellIll)) {
          _tmpIs_post_op_area_well_ill = null;
        } else {
          _tmpIs_post_op_area_well_ill = _cursor.getString(_cursorIndexOfIsPostOpAreaWellIll);
        }
        final String _tmpIs_post_op_area_well_ill_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsPostOpAreaWellIllPhotoUrl)) {
          _tmpIs_post_op_area_well_ill_photo_url = null;
        } else {
          _tmpIs_post_op_area_well_ill_photo_url = _cursor.getString(_cursorIndexOfIsPostOpAreaWellIllPhotoUrl);
        }
        final String _tmpIs_post_op_area_well_ill_remark;
        if (_cursor.isNull(_cursorIndexOfIsPostOpAreaWellIllRemark)) {
          _tmpIs_post_op_area_well_ill_remark = null;
        } else {
          _tmpIs_post_op_area_well_ill_remark = _cursor.getString(_cursorIndexOfIsPostOpAreaWellIllRemark);
        }
        // Group six, read in the same column order used by both binders.
        final String _tmpR_chng_room_avl_m_f;
        if (_cursor.isNull(_cursorIndexOfRChngRoomAvlMF)) {
          _tmpR_chng_room_avl_m_f = null;
        } else {
          _tmpR_chng_room_avl_m_f = _cursor.getString(_cursorIndexOfRChngRoomAvlMF);
        }
        final String _tmpR_chng_room_avl_m_f_photo_url;
        if (_cursor.isNull(_cursorIndexOfRChngRoomAvlMFPhotoUrl)) {
          _tmpR_chng_room_avl_m_f_photo_url = null;
        } else {
          _tmpR_chng_room_avl_m_f_photo_url = _cursor.getString(_cursorIndexOfRChngRoomAvlMFPhotoUrl);
        }
        final String _tmpR_chng_room_avl_m_f_remark;
        if (_cursor.isNull(_cursorIndexOfRChngRoomAvlMFRemark)) {
          _tmpR_chng_room_avl_m_f_remark = null;
        } else {
          _tmpR_chng_room_avl_m_f_remark = _cursor.getString(_cursorIndexOfRChngRoomAvlMFRemark);
        }
        final String _tmpIs_ent_ot_alw_chng_at;
        if (_cursor.isNull(_cursorIndexOfIsEntOtAlwChngAt)) {
          _tmpIs_ent_ot_alw_chng_at = null;
        } else {
          _tmpIs_ent_ot_alw_chng_at = _cursor.getString(_cursorIndexOfIsEntOtAlwChngAt);
        }
        final String _tmpIs_ent_ot_alw_chng_at_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsEntOtAlwChngAtPhotoUrl)) {
          _tmpIs_ent_ot_alw_chng_at_photo_url = null;
        } else {
          _tmpIs_ent_ot_alw_chng_at_photo_url = _cursor.getString(_cursorIndexOfIsEntOtAlwChngAtPhotoUrl);
        }
        final String _tmpIs_ent_ot_alw_chng_at_remark;
        if (_cursor.isNull(_cursorIndexOfIsEntOtAlwChngAtRemark)) {
          _tmpIs_ent_ot_alw_chng_at_remark = null;
        } else {
          _tmpIs_ent_ot_alw_chng_at_remark = _cursor.getString(_cursorIndexOfIsEntOtAlwChngAtRemark);
        }
        final String _tmpR_suff_ac_avl_main_temp;
        if (_cursor.isNull(_cursorIndexOfRSuffAcAvlMainTemp)) {
          _tmpR_suff_ac_avl_main_temp = null;
        } else {
          _tmpR_suff_ac_avl_main_temp = _cursor.getString(_cursorIndexOfRSuffAcAvlMainTemp);
        }
        final String _tmpR_suff_ac_avl_main_temp_photo_url;
        if (_cursor.isNull(_cursorIndexOfRSuffAcAvlMainTempPhotoUrl)) {
          _tmpR_suff_ac_avl_main_temp_photo_url = null;
        } else {
          _tmpR_suff_ac_avl_main_temp_photo_url = _cursor.getString(_cursorIndexOfRSuffAcAvlMainTempPhotoUrl);
        }
        final String _tmpR_suff_ac_avl_main_temp_remark;
        if (_cursor.isNull(_cursorIndexOfRSuffAcAvlMainTempRemark)) {
          _tmpR_suff_ac_avl_main_temp_remark = null;
        } else {
          _tmpR_suff_ac_avl_main_temp_remark = _cursor.getString(_cursorIndexOfRSuffAcAvlMainTempRemark);
        }
        final String _tmpR_clr_cod_bin_avl;
        if (_cursor.isNull(_cursorIndexOfRClrCodBinAvl)) {
          _tmpR_clr_cod_bin_avl = null;
        } else {
          _tmpR_clr_cod_bin_avl = _cursor.getString(_cursorIndexOfRClrCodBinAvl);
        }
        final String _tmpR_clr_cod_bin_avl_photo_url;
        if (_cursor.isNull(_cursorIndexOfRClrCodBinAvlPhotoUrl)) {
          _tmpR_clr_cod_bin_avl_photo_url = null;
        } else {
          _tmpR_clr_cod_bin_avl_photo_url = _cursor.getString(_cursorIndexOfRClrCodBinAvlPhotoUrl);
        }
        final String _tmpR_clr_cod_bin_avl_remark;
        if (_cursor.isNull(_cursorIndexOfRClrCodBinAvlRemark)) {
          _tmpR_clr_cod_bin_avl_remark = null;
        } else {
          _tmpR_clr_cod_bin_avl_remark = _cursor.getString(_cursorIndexOfRClrCodBinAvlRemark);
        }
        // Group ten. Its photo URL and remark are read independently of its value, so a row may
        // carry a remark with a null value.
        final String _tmpHs_hosp_disp_clr_work_in;
        if (_cursor.isNull(_cursorIndexOfHsHospDispClrWorkIn)) {
          _tmpHs_hosp_disp_clr_work_in = null;
        } else {
          _tmpHs_hosp_disp_clr_work_in = _cursor.getString(_cursorIndexOfHsHospDispClrWorkIn);
        }
        final String _tmpHs_hosp_disp_clr_work_in_photo_url;
        if (_cursor.isNull(_cursorIndexOfHsHospDispClrWorkInPhotoUrl)) {
          _tmpHs_hosp_disp_clr_work_in_photo_url = null;
        } else {
          _tmpHs_hosp_disp_clr_work_in_photo_url = _cursor.getString(_cursorIndexOfHsHospDispClrWorkInPhotoUrl);
        }
        final String _tmpHs_hosp_disp_clr_work_in_remark;
        if (_cursor.isNull(_cursorIndexOfHsHospDispClrWorkInRemark)) {
          _tmpHs_hosp_disp_clr_work_in_remark = null;
        } else {
          _tmpHs_hosp_disp_clr_work_in_remark = _cursor.getString(_cursorIndexOfHsHospDispClrWorkInRemark);
        }
        final String _tmpR_all_pt_cr_ar_well;
        if (_cursor.isNull(_cursorIndexOfRAllPtCrArWell)) {
          _tmpR_all_pt_cr_ar_well = null;
        } else {
          _tmpR_all_pt_cr_ar_well = _cursor.getString(_cursorIndexOfRAllPtCrArWell);
        }
        final String _tmpR_all_pt_cr_ar_well_photo_url;
        if (_cursor.isNull(_cursorIndexOfRAllPtCrArWellPhotoUrl)) {
          _tmpR_all_pt_cr_ar_well_photo_url = null;
        } else {
          _tmpR_all_pt_cr_ar_well_photo_url = _cursor.getString(_cursorIndexOfRAllPtCrArWellPhotoUrl);
        }
        final String _tmpR_all_pt_cr_ar_well_remark;
        if (_cursor.isNull(_cursorIndexOfRAllPtCrArWellRemark)) {
          _tmpR_all_pt_cr_ar_well_remark = null;
        } else {
          _tmpR_all_pt_cr_ar_well_remark = _cursor.getString(_cursorIndexOfRAllPtCrArWellRemark);
        }
        final String _tmpIs_thr_wash_bas_avl_nr_use;
        if (_cursor.isNull(_cursorIndexOfIsThrWashBasAvlNrUse)) {
          _tmpIs_thr_wash_bas_avl_nr_use = null;
        } else {
          _tmpIs_thr_wash_bas_avl_nr_use = _cursor.getString(_cursorIndexOfIsThrWashBasAvlNrUse);
        }
        final String _tmpIs_thr_wash_bas_avl_nr_use_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsThrWashBasAvlNrUsePhotoUrl)) {
          _tmpIs_thr_wash_bas_avl_nr_use_photo_url = null;
        } else {
          _tmpIs_thr_wash_bas_avl_nr_use_photo_url = _cursor.getString(_cursorIndexOfIsThrWashBasAvlNrUsePhotoUrl);
        }
        final String _tmpIs_thr_wash_bas_avl_nr_use_remark;
        if (_cursor.isNull(_cursorIndexOfIsThrWashBasAvlNrUseRemark)) {
          _tmpIs_thr_wash_bas_avl_nr_use_remark = null;
        } else {
          _tmpIs_thr_wash_bas_avl_nr_use_remark = _cursor.getString(_cursorIndexOfIsThrWashBasAvlNrUseRemark);
        }
        final String _tmpIs_alcohol_bsd_hnd_rub_avl;
        if (_cursor.isNull(_cursorIndexOfIsAlcoholBsdHndRubAvl)) {
          _tmpIs_alcohol_bsd_hnd_rub_avl = null;
        } else {
          _tmpIs_alcohol_bsd_hnd_rub_avl = _cursor.getString(_cursorIndexOfIsAlcoholBsdHndRubAvl);
        }
        final String _tmpIs_alcohol_bsd_hnd_rub_avl_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsAlcoholBsdHndRubAvlPhotoUrl)) {
          _tmpIs_alcohol_bsd_hnd_rub_avl_photo_url = null;
        } else {
          _tmpIs_alcohol_bsd_hnd_rub_avl_photo_url = _cursor.getString(_cursorIndexOfIsAlcoholBsdHndRubAvlPhotoUrl);
        }
        final String _tmpIs_alcohol_bsd_hnd_rub_avl_remark;
        if (_cursor.isNull(_cursorIndexOfIsAlcoholBsdHndRubAvlRemark)) {
          _tmpIs_alcohol_bsd_hnd_rub_avl_remark = null;
        } else {
          _tmpIs_alcohol_bsd_hnd_rub_avl_remark = _cursor.getString(_cursorIndexOfIsAlcoholBsdHndRubAvlRemark);
        }
        // Group fourteen, followed by group fifteen, the last of the forty-five text columns.
        final String _tmpChk_water_avl_point_use;
        if (_cursor.isNull(_cursorIndexOfChkWaterAvlPointUse)) {
          _tmpChk_water_avl_point_use = null;
        } else {
          _tmpChk_water_avl_point_use = _cursor.getString(_cursorIndexOfChkWaterAvlPointUse);
        }
        final String _tmpChk_water_avl_point_use_photo_url;
        if (_cursor.isNull(_cursorIndexOfChkWaterAvlPointUsePhotoUrl)) {
          _tmpChk_water_avl_point_use_photo_url = null;
        } else {
          _tmpChk_water_avl_point_use_photo_url = _cursor.getString(_cursorIndexOfChkWaterAvlPointUsePhotoUrl);
        }
        final String _tmpChk_water_avl_point_use_remark;
        if (_cursor.isNull(_cursorIndexOfChkWaterAvlPointUseRemark)) {
          _tmpChk_water_avl_point_use_remark = null;
        } else {
          _tmpChk_water_avl_point_use_remark = _cursor.getString(_cursorIndexOfChkWaterAvlPointUseRemark);
        }
        final String _tmpR_hand_wash_inst_disp;
        if (_cursor.isNull(_cursorIndexOfRHandWashInstDisp)) {
          _tmpR_hand_wash_inst_disp = null;
        } else {
          _tmpR_hand_wash_inst_disp = _cursor.getString(_cursorIndexOfRHandWashInstDisp);
        }
        final String _tmpR_hand_wash_inst_disp_photo_url;
        if (_cursor.isNull(_cursorIndexOfRHandWashInstDispPhotoUrl)) {
          _tmpR_hand_wash_inst_disp_photo_url = null;
        } else {
          _tmpR_hand_wash_inst_disp_photo_url = _cursor.getString(_cursorIndexOfRHandWashInstDispPhotoUrl);
        }
        // Last text column; the next step passes all forty-six locals to the model.
        final String _tmpR_hand_wash_inst_disp_remark;
        if (_cursor.isNull(_cursorIndexOfRHandWashInstDispRemark)) {
          _tmpR_hand_wash_inst_disp_remark = null;
        } else {
          _tmpR_hand_wash_inst_disp_remark = _cursor.getString(_cursorIndexOfRHandWashInstDispRemark);
        }
        // Arguments are passed by position: the id first, then the fifteen groups in column order,
        // each as value, photo URL and remark. All 45 are Strings, so swapping two of them still
        // compiles and silently stores a value in the wrong field; this order must match the
        // constructor's parameter list.
        _result = new Ot_Model_app(_tmpId,_tmpDoes_hosp_hs_facility_ot,_tmpDoes_hosp_hs_facility_ot_photo_url,_tmpDoes_hosp_hs_facility_ot_remark,_tmpIs_thr_prop_dem_in_ot,_tmpIs_thr_prop_dem_in_ot_photo_url,_tmpIs_thr_prop_dem_in_ot_remark,_tmpIs_sign_stat_avl_out_ot,_tmpIs_sign_stat_avl_out_ot_photo_url,_tmpIs_sign_stat_avl_out_ot_remark,_tmpIs_pre_op_area_well_ill,_tmpIs_pre_op_area_well_ill_photo_url,_tmpIs_pre_op_area_well_ill_remark,_tmpIs_post_op_area_well_ill,_tmpIs_post_op_area_well_ill_photo_url,_tmpIs_post_op_area_well_ill_remark,_tmpR_chng_room_avl_m_f,_tmpR_chng_room_avl_m_f_photo_url,_tmpR_chng_room_avl_m_f_remark,_tmpIs_ent_ot_alw_chng_at,_tmpIs_ent_ot_alw_chng_at_photo_url,_tmpIs_ent_ot_alw_chng_at_remark,_tmpR_suff_ac_avl_main_temp,_tmpR_suff_ac_avl_main_temp_photo_url,_tmpR_suff_ac_avl_main_temp_remark,_tmpR_clr_cod_bin_avl,_tmpR_clr_cod_bin_avl_photo_url,_tmpR_clr_cod_bin_avl_remark,_tmpHs_hosp_disp_clr_work_in,_tmpHs_hosp_disp_clr_work_in_photo_url,_tmpHs_hosp_disp_clr_work_in_remark,_tmpR_all_pt_cr_ar_well,_tmpR_all_pt_cr_ar_well_photo_url,_tmpR_all_pt_cr_ar_well_remark,_tmpIs_thr_wash_bas_avl_nr_use,_tmpIs_thr_wash_bas_avl_nr_use_photo_url,_tmpIs_thr_wash_bas_avl_nr_use_remark,_tmpIs_alcohol_bsd_hnd_rub_avl,_tmpIs_alcohol_bsd_hnd_rub_avl_photo_url,_tmpIs_alcohol_bsd_hnd_rub_avl_remark,_tmpChk_water_avl_point_use,_tmpChk_water_avl_point_use_photo_url,_tmpChk_water_avl_point_use_remark,_tmpR_hand_wash_inst_disp,_tmpR_hand_wash_inst_disp_photo_url,_tmpR_hand_wash_inst_disp_remark);
      } else {
        // For an empty table, callers receive null, not a model with null fields, and must check
        // for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a missing-column exception: the cursor is closed first, then
      // the pooled query is returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
