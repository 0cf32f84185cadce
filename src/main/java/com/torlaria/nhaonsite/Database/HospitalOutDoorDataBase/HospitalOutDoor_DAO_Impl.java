/*
 * Stores, updates, clears and reads hospital outdoor inspection records in the SQLite table
 * HospitalOutDoor through Room. The constructor builds three reusable statement holders on one
 * RoomDatabase: an insert-or-replace adapter, an update adapter that matches on id, and a
 * delete-all statement. The write methods each run their statement inside a transaction of their
 * own. getHospitalOutData runs SELECT * and maps only the first row back into a
 * HospitalOutDoor_Model, or returns null when the table is empty. Insert, update and read all rely
 * on one fixed order: id first, then 14 groups of answer, photo URL and remark, 43 columns in all.
 */
package com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements HospitalOutDoor_DAO over a RoomDatabase passed in once. Its fields are final and set
 * only in the constructor. Each statement holder compiles its SQL on first use and hands the
 * compiled statement back for later calls, so no SQL runs while the object is being built.
 */
public final class HospitalOutDoor_DAO_Impl implements HospitalOutDoor_DAO {
  /**
   * The one database that every method checks, opens transactions on or queries. All three
   * statement holders are built against it too, so they share its connection and transaction
   * state.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding; only insertHospitaloutData uses it.
   */
  private final EntityInsertionAdapter<HospitalOutDoor_Model> __insertionAdapterOfHospitalOutDoor_Model;

  /**
   * Holds the UPDATE statement keyed by id; only updateHospitalData uses it, through handle, which
   * binds one model and runs the statement.
   */
  private final EntityDeletionOrUpdateAdapter<HospitalOutDoor_Model> __updateAdapterOfHospitalOutDoor_Model;

  /**
   * Holds the parameterless DELETE that empties the whole table; only DeleteHospitalOutDoor uses
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHospitalOutDoor;

  /**
   * Only builds the holders; nothing touches the database until one of the DAO methods is called.
   */
  public HospitalOutDoor_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter supplies the SQL text and a bind routine; Room calls them in that
    // order each time insert is called.
    this.__insertionAdapterOfHospitalOutDoor_Model = new EntityInsertionAdapter<HospitalOutDoor_Model>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. On an INTEGER PRIMARY KEY column, SQLite then
        // picks the next rowid instead of storing key 0. OR REPLACE makes a duplicate id replace
        // the existing row. There are 43 columns and 43 placeholders, and their
        // order must stay in step with the bind indexes below.
        return "INSERT OR REPLACE INTO `HospitalOutDoor` (`id`,`guard_prsnt_entr_facility`,`guard_prsnt_entr_facility_photo_url`,`guard_prsnt_entr_facility_remark`,`does_hosp_hs_bndry_wall`,`hosp_bndry_photo_url`,`hosp_bndrphoto_remark`,`is_boundary_wall_brkn`,`bndry_wll_brkn_photo_url`,`bndry_wll_brkn_photo_remark`,`is_hosp_entry_exit_sign_dsply_out_hosp`,`hosp_entry_exit_sign_photo_url`,`hosp_entry_exit_sign_remark`,`is_no_park_sign_outsd_emrg_entr`,`no_park_sign_photo_url`,`no_park_sign_remark`,`is_sign_emer_area_dspl_prop`,`emer_dpt_sign_photo_url`,`emer_dpt_sign_remark`,`is_demar_spc_for_park_ambl`,`demar_ambl_park_spc_photo_url`,`demar_ambl_park_spc_remark`,`does_frnt_entr_gate_of_hosp_well_lit`,`frnt_entr_gate_of_hosp_photo_url`,`frnt_entr_gate_of_hosp_remkark`,`is_ramp_sturdy`,`ramp_sturdy_photo_url`,`ramp_sturdy_remark`,`is_altr_src_for_pwr_bkup`,`altr_src_for_pwr_bkup_photo_url`,`altr_src_for_pwr_bkup_remark`,`does_facty_hs_ded_place`,`ded_plc_segrtn_photo_url`,`ded_plc_segrtn_remark`,`is_trnsp_bio_med_wst_dn_close_cntr`,`trnsp_bio_med_wst_cntr_photo_url`,`trnsp_bio_med_wst_cntr_remark`,`is_clsd_drn_systm_hosp_premisiss`,`clsd_drn_systm_photo_url`,`clsd_drn_systm_remark`,`is_cttl_stray_anml_in_prmsis`,`cttl_stray_anml_photo_url`,`cttl_stray_anml_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 43 placeholders of the insert in column order. Index 1 is the id and each later
      // index is a text column. The checklist is laid out in triples, so item k (1 to 14) uses
      // index 3k-1 for the answer, 3k for the photo URL and 3k+1 for the remark: k=1 gives 2, 3, 4
      // and k=14 gives 41, 42, 43.
      @Override
      public void bind(SupportSQLiteStatement stmt, HospitalOutDoor_Model value) {
        // The id is bound with no null check. Because the SQL wraps this placeholder in nullif, a
        // model with id 0 inserted into an empty table gets rowid 1, while a model with id 7
        // writes or replaces row 7.
        stmt.bindLong(1, value.getId());
        // Each text value needs a null branch because Android's bindString rejects a null Java
        // string. A null field is bound as SQL NULL instead, and getString hands it back as null
        // when the row is read.
        if (value.is_guard_prsnt_entr_facility() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.is_guard_prsnt_entr_facility());
        }
        if (value.getGuard_prsnt_entr_facility_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuard_prsnt_entr_facility_photo_url());
        }
        if (value.getGuard_prsnt_entr_facility_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuard_prsnt_entr_facility_remark());
        }
        if (value.getDoes_hosp_hs_bndry_wall() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoes_hosp_hs_bndry_wall());
        }
        if (value.getHosp_bndry_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHosp_bndry_photo_url());
        }
        if (value.getHosp_bndrphoto_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHosp_bndrphoto_remark());
        }
        if (value.is_boundary_wall_brkn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_boundary_wall_brkn());
        }
        if (value.getBndry_wll_brkn_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBndry_wll_brkn_photo_url());
        }
        if (value.getBndry_wll_brkn_photo_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBndry_wll_brkn_photo_remark());
        }
        // Index 11 starts checklist item 4 (3×4−1 = 11), which covers indexes 11 to 13.
        if (value.is_hosp_entry_exit_sign_dsply_out_hosp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_hosp_entry_exit_sign_dsply_out_hosp());
        }
        if (value.getHosp_entry_exit_sign_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHosp_entry_exit_sign_photo_url());
        }
        if (value.getHosp_entry_exit_sign_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHosp_entry_exit_sign_remark());
        }
        if (value.is_no_park_sign_outsd_emrg_entr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.is_no_park_sign_outsd_emrg_entr());
        }
        if (value.getNo_park_sign_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNo_park_sign_photo_url());
        }
        if (value.getNo_park_sign_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNo_park_sign_remark());
        }
        // Index 17 starts item 6 (3×6−1 = 17). If a column is added to the table, its getter has
        // to be bound at the same position it takes in the column list above.
        if (value.is_sign_emer_area_dspl_prop() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.is_sign_emer_area_dspl_prop());
        }
        if (value.getEmer_dpt_sign_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmer_dpt_sign_photo_url());
        }
        if (value.getEmer_dpt_sign_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmer_dpt_sign_remark());
        }
        if (value.is_demar_spc_for_park_ambl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_demar_spc_for_park_ambl());
        }
        if (value.getDemar_ambl_park_spc_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDemar_ambl_park_spc_photo_url());
        }
        if (value.getDemar_ambl_park_spc_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDemar_ambl_park_spc_remark());
        }
        // Index 23 starts item 8 (3×8−1 = 23), which covers the well-lit gate answer, its photo
        // URL and its remark.
        if (value.getDoes_frnt_entr_gate_of_hosp_well_lit() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDoes_frnt_entr_gate_of_hosp_well_lit());
        }
        if (value.getFrnt_entr_gate_of_hosp_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFrnt_entr_gate_of_hosp_photo_url());
        }
        if (value.getFrnt_entr_gate_of_hosp_remkark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFrnt_entr_gate_of_hosp_remkark());
        }
        if (value.is_ramp_sturdy() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.is_ramp_sturdy());
        }
        if (value.getRamp_sturdy_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRamp_sturdy_photo_url());
        }
        if (value.getRamp_sturdy_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRamp_sturdy_remark());
        }
        if (value.is_altr_src_for_pwr_bkup() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.is_altr_src_for_pwr_bkup());
        }
        if (value.getAltr_src_for_pwr_bkup_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAltr_src_for_pwr_bkup_photo_url());
        }
        if (value.getAltr_src_for_pwr_bkup_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAltr_src_for_pwr_bkup_remark());
        }
        // Index 32 starts item 11 (3×11−1 = 32), which runs through index 34.
        if (value.getDoes_facty_hs_ded_place() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDoes_facty_hs_ded_place());
        }
        if (value.getDed_plc_segrtn_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDed_plc_segrtn_photo_url());
        }
        if (value.getDed_plc_segrtn_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDed_plc_segrtn_remark());
        }
        if (value.is_trnsp_bio_med_wst_dn_close_cntr() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.is_trnsp_bio_med_wst_dn_close_cntr());
        }
        if (value.getTrnsp_bio_med_wst_cntr_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTrnsp_bio_med_wst_cntr_photo_url());
        }
        if (value.getTrnsp_bio_med_wst_cntr_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTrnsp_bio_med_wst_cntr_remark());
        }
        if (value.is_clsd_drn_systm_hosp_premisiss() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.is_clsd_drn_systm_hosp_premisiss());
        }
        if (value.getClsd_drn_systm_photo_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getClsd_drn_systm_photo_url());
        }
        if (value.getClsd_drn_systm_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getClsd_drn_systm_remark());
        }
        if (value.is_cttl_stray_anml_in_prmsis() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.is_cttl_stray_anml_in_prmsis());
        }
        if (value.getCttl_stray_anml_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCttl_stray_anml_photo_url());
        }
        // Index 43 is the last placeholder of the insert. Binding an index above 43 would fail
        // with a range error from SQLite. A placeholder left unbound would be stored as NULL.
        if (value.getCttl_stray_anml_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCttl_stray_anml_remark());
        }
      }
    };
    // The update adapter writes every column of the row whose id matches the model's id.
    this.__updateAdapterOfHospitalOutDoor_Model = new EntityDeletionOrUpdateAdapter<HospitalOutDoor_Model>(__db) {
      // UPDATE OR ABORT: a constraint failure stops this statement and undoes its changes, then
      // throws, so updateHospitalData ends its transaction without marking it successful. If no
      // row has the id, nothing changes and nothing is thrown. The statement has 44 placeholders:
      // 43 in SET and one in WHERE.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HospitalOutDoor` SET `id` = ?,`guard_prsnt_entr_facility` = ?,`guard_prsnt_entr_facility_photo_url` = ?,`guard_prsnt_entr_facility_remark` = ?,`does_hosp_hs_bndry_wall` = ?,`hosp_bndry_photo_url` = ?,`hosp_bndrphoto_remark` = ?,`is_boundary_wall_brkn` = ?,`bndry_wll_brkn_photo_url` = ?,`bndry_wll_brkn_photo_remark` = ?,`is_hosp_entry_exit_sign_dsply_out_hosp` = ?,`hosp_entry_exit_sign_photo_url` = ?,`hosp_entry_exit_sign_remark` = ?,`is_no_park_sign_outsd_emrg_entr` = ?,`no_park_sign_photo_url` = ?,`no_park_sign_remark` = ?,`is_sign_emer_area_dspl_prop` = ?,`emer_dpt_sign_photo_url` = ?,`emer_dpt_sign_remark` = ?,`is_demar_spc_for_park_ambl` = ?,`demar_ambl_park_spc_photo_url` = ?,`demar_ambl_park_spc_remark` = ?,`does_frnt_entr_gate_of_hosp_well_lit` = ?,`frnt_entr_gate_of_hosp_photo_url` = ?,`frnt_entr_gate_of_hosp_remkark` = ?,`is_ramp_sturdy` = ?,`ramp_sturdy_photo_url` = ?,`ramp_sturdy_remark` = ?,`is_altr_src_for_pwr_bkup` = ?,`altr_src_for_pwr_bkup_photo_url` = ?,`altr_src_for_pwr_bkup_remark` = ?,`does_facty_hs_ded_place` = ?,`ded_plc_segrtn_photo_url` = ?,`ded_plc_segrtn_remark` = ?,`is_trnsp_bio_med_wst_dn_close_cntr` = ?,`trnsp_bio_med_wst_cntr_photo_url` = ?,`trnsp_bio_med_wst_cntr_remark` = ?,`is_clsd_drn_systm_hosp_premisiss` = ?,`clsd_drn_systm_photo_url` = ?,`clsd_drn_systm_remark` = ?,`is_cttl_stray_anml_in_prmsis` = ?,`cttl_stray_anml_photo_url` = ?,`cttl_stray_anml_remark` = ? WHERE `id` = ?";
      }

      // Binds indexes 1 to 43 exactly as the insert does, then repeats the id at 44 for the WHERE
      // clause. Every text column is overwritten. A model field that is null therefore clears the
      // stored value instead of keeping it.
      @Override
      public void bind(SupportSQLiteStatement stmt, HospitalOutDoor_Model value) {
        // The id is set to the same value it is matched on, so the row keeps its key. Unlike the
        // insert, there is no nullif here, so an id of 0 matches only a row actually stored with
        // key 0.
        stmt.bindLong(1, value.getId());
        if (value.is_guard_prsnt_entr_facility() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.is_guard_prsnt_entr_facility());
        }
        if (value.getGuard_prsnt_entr_facility_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuard_prsnt_entr_facility_photo_url());
        }
        if (value.getGuard_prsnt_entr_facility_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuard_prsnt_entr_facility_remark());
        }
        if (value.getDoes_hosp_hs_bndry_wall() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoes_hosp_hs_bndry_wall());
        }
        if (value.getHosp_bndry_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHosp_bndry_photo_url());
        }
        if (value.getHosp_bndrphoto_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHosp_bndrphoto_remark());
        }
        if (value.is_boundary_wall_brkn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_boundary_wall_brkn());
        }
        if (value.getBndry_wll_brkn_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBndry_wll_brkn_photo_url());
        }
        if (value.getBndry_wll_brkn_photo_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBndry_wll_brkn_photo_remark());
        }
        // Index 11 again starts item 4. The update, insert and read must agree on this order;
        // moving a field in one without the others writes it to a different column.
        if (value.is_hosp_entry_exit_sign_dsply_out_hosp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_hosp_entry_exit_sign_dsply_out_hosp());
        }
        if (value.getHosp_entry_exit_sign_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHosp_entry_exit_sign_photo_url());
        }
        if (value.getHosp_entry_exit_sign_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHosp_entry_exit_sign_remark());
        }
        if (value.is_no_park_sign_outsd_emrg_entr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.is_no_park_sign_outsd_emrg_entr());
        }
        if (value.getNo_park_sign_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNo_park_sign_photo_url());
        }
        if (value.getNo_park_sign_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNo_park_sign_remark());
        }
        if (value.is_sign_emer_area_dspl_prop() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.is_sign_emer_area_dspl_prop());
        }
        if (value.getEmer_dpt_sign_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmer_dpt_sign_photo_url());
        }
        if (value.getEmer_dpt_sign_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmer_dpt_sign_remark());
        }
        if (value.is_demar_spc_for_park_ambl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_demar_spc_for_park_ambl());
        }
        if (value.getDemar_ambl_park_spc_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDemar_ambl_park_spc_photo_url());
        }
        if (value.getDemar_ambl_park_spc_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDemar_ambl_park_spc_remark());
        }
        // Index 23, item 8, is the same position as in the insert binding.
        if (value.getDoes_frnt_entr_gate_of_hosp_well_lit() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDoes_frnt_entr_gate_of_hosp_well_lit());
        }
        if (value.getFrnt_entr_gate_of_hosp_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFrnt_entr_gate_of_hosp_photo_url());
        }
        if (value.getFrnt_entr_gate_of_hosp_remkark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFrnt_entr_gate_of_hosp_remkark());
        }
        if (value.is_ramp_sturdy() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.is_ramp_sturdy());
        }
        if (value.getRamp_sturdy_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRamp_sturdy_photo_url());
        }
        if (value.getRamp_sturdy_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRamp_sturdy_remark());
        }
        if (value.is_altr_src_for_pwr_bkup() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.is_altr_src_for_pwr_bkup());
        }
        if (value.getAltr_src_for_pwr_bkup_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAltr_src_for_pwr_bkup_photo_url());
        }
        if (value.getAltr_src_for_pwr_bkup_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAltr_src_for_pwr_bkup_remark());
        }
        if (value.getDoes_facty_hs_ded_place() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDoes_facty_hs_ded_place());
        }
        if (value.getDed_plc_segrtn_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDed_plc_segrtn_photo_url());
        }
        if (value.getDed_plc_segrtn_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDed_plc_segrtn_remark());
        }
        if (value.is_trnsp_bio_med_wst_dn_close_cntr() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.is_trnsp_bio_med_wst_dn_close_cntr());
        }
        if (value.getTrnsp_bio_med_wst_cntr_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTrnsp_bio_med_wst_cntr_photo_url());
        }
        if (value.getTrnsp_bio_med_wst_cntr_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTrnsp_bio_med_wst_cntr_remark());
        }
        // Index 38 starts item 13 (3×13−1 = 38), which covers indexes 38 to 40.
        if (value.is_clsd_drn_systm_hosp_premisiss() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.is_clsd_drn_systm_hosp_premisiss());
        }
        if (value.getClsd_drn_systm_photo_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getClsd_drn_systm_photo_url());
        }
        if (value.getClsd_drn_systm_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getClsd_drn_systm_remark());
        }
        if (value.is_cttl_stray_anml_in_prmsis() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.is_cttl_stray_anml_in_prmsis());
        }
        if (value.getCttl_stray_anml_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCttl_stray_anml_photo_url());
        }
        if (value.getCttl_stray_anml_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCttl_stray_anml_remark());
        }
        // The WHERE id. For a model with id 5, both index 1 and index 44 get 5, so row 5 is
        // rewritten in place with all 42 text values taken from the model.
        stmt.bindLong(44, value.getId());
      }
    };
    // The delete-all statement has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteHospitalOutDoor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM HospitalOutDoor";
        return _query;
      }
    };
  }

  /**
   * Adds one record. Because of OR REPLACE and nullif, an id of 0 always adds a new row and any
   * other id replaces the row that has that id. Repeated inserts with id 0 build up rows, and
   * getHospitalOutData returns only one of them.
   */
  @Override
  public void insertHospitaloutData(final HospitalOutDoor_Model dataList) {
    // Room checks that this blocking call is not made from inside a suspending Room transaction
    // and throws instead of going on if it is.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps a single insert. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, calls bind with this model, runs the insert
      // and releases the statement. Any SQLite error thrown here skips the success mark below.
      __insertionAdapterOfHospitalOutDoor_Model.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      // Every beginTransaction has to be paired with an endTransaction on the same thread. The
      // finally block makes sure the pairing holds on the exception path too.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites an existing record. The model must carry the id of the row to change; a model whose
   * id matches no row changes nothing.
   */
  @Override
  public void updateHospitalData(final HospitalOutDoor_Model hospitalOutData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, 0 or 1 since rows are matched on their key. Here
      // that count is dropped, so a caller cannot tell whether a row was found.
      __updateAdapterOfHospitalOutDoor_Model.handle(hospitalOutData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside its own transaction. On an already empty table it deletes nothing and
   * raises no error.
   */
  @Override
  public void DeleteHospitalOutDoor() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken from the shared holder before the transaction starts. It is
    // handed back in the finally block so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHospitalOutDoor.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted; the count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it stays checked out for the whole
      // transaction, including when the delete throws.
      __preparedStmtOfDeleteHospitalOutDoor.release(_stmt);
    }
  }

  /**
   * Reads the stored record without opening a transaction. Only the first row the cursor yields is
   * mapped. With no ORDER BY, which row comes first when several exist is left to SQLite.
   */
  @Override
  public HospitalOutDoor_Model getHospitalOutData() {
    final String _sql = "SELECT * FROM HospitalOutDoor";
    // Takes a pooled query object sized for 0 bind arguments, since the SQL has no placeholders.
    // It goes back to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag returns the cursor as is instead of copying it into memory, and null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up by name before any row is read. The mapping therefore does
      // not depend on the table's column order, but a table missing any of these 43 names throws
      // IllegalArgumentException here, even when it has no rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIs_guard_prsnt_entr_facility = CursorUtil.getColumnIndexOrThrow(_cursor, "guard_prsnt_entr_facility");
      final int _cursorIndexOfGuard_prsnt_entr_facility_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "guard_prsnt_entr_facility_photo_url");
      final int _cursorIndexOfGuard_prsnt_entr_facility_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "guard_prsnt_entr_facility_remark");
      final int _cursorIndexOfDoes_hosp_hs_bndry_wall = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_bndry_wall");
      final int _cursorIndexOfHosp_bndry_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_bndry_photo_url");
      final int _cursorIndexOfHosp_bndrphoto_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_bndrphoto_remark");
      final int _cursorIndexOfIs_boundary_wall_brkn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_boundary_wall_brkn");
      final int _cursorIndexOfBndry_wll_brkn_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "bndry_wll_brkn_photo_url");
      final int _cursorIndexOfBndry_wll_brkn_photo_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "bndry_wll_brkn_photo_remark");
      final int _cursorIndexOfIs_hosp_entry_exit_sign_dsply_out_hosp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hosp_entry_exit_sign_dsply_out_hosp");
      final int _cursorIndexOfHosp_entry_exit_sign_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_entry_exit_sign_photo_url");
      final int _cursorIndexOfHosp_entry_exit_sign_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_entry_exit_sign_remark");
      final int _cursorIndexOfIs_no_park_sign_outsd_emrg_entr = CursorUtil.getColumnIndexOrThrow(_cursor, "is_no_park_sign_outsd_emrg_entr");
      final int _cursorIndexOfNo_park_sign_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "no_park_sign_photo_url");
      final int _cursorIndexOfNo_park_sign_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "no_park_sign_remark");
      final int _cursorIndexOfIs_sign_emer_area_dspl_prop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sign_emer_area_dspl_prop");
      final int _cursorIndexOfEmer_dpt_sign_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "emer_dpt_sign_photo_url");
      final int _cursorIndexOfEmer_dpt_sign_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "emer_dpt_sign_remark");
      final int _cursorIndexOfIs_demar_spc_for_park_ambl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_demar_spc_for_park_ambl");
      final int _cursorIndexOfDemar_ambl_park_spc_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "demar_ambl_park_spc_photo_url");
      final int _cursorIndexOfDemar_ambl_park_spc_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "demar_ambl_park_spc_remark");
      final int _cursorIndexOfDoes_frnt_entr_gate_of_hosp_well_lit = CursorUtil.getColumnIndexOrThrow(_cursor, "does_frnt_entr_gate_of_hosp_well_lit");
      final int _cursorIndexOfFrnt_entr_gate_of_hosp_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "frnt_entr_gate_of_hosp_photo_url");
      // The looked-up name has to match the stored column name exactly, spelling included, or the
      // lookup throws.
      final int _cursorIndexOfFrnt_entr_gate_of_hosp_remkark = CursorUtil.getColumnIndexOrThrow(_cursor, "frnt_entr_gate_of_hosp_remkark");
      final int _cursorIndexOfIs_ramp_sturdy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ramp_sturdy");
      final int _cursorIndexOfRamp_sturdy_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "ramp_sturdy_photo_url");
      final int _cursorIndexOfRamp_sturdy_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "ramp_sturdy_remark");
      final int _cursorIndexOfIs_altr_src_for_pwr_bkup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_altr_src_for_pwr_bkup");
      final int _cursorIndexOfAltr_src_for_pwr_bkup_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "altr_src_for_pwr_bkup_photo_url");
      final int _cursorIndexOfAltr_src_for_pwr_bkup_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "altr_src_for_pwr_bkup_remark");
      final int _cursorIndexOfDoes_facty_hs_ded_place = CursorUtil.getColumnIndexOrThrow(_cursor, "does_facty_hs_ded_place");
      final int _cursorIndexOfDed_plc_segrtn_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "ded_plc_segrtn_photo_url");
      final int _cursorIndexOfDed_plc_segrtn_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "ded_plc_segrtn_remark");
      final int _cursorIndexOfIs_trnsp_bio_med_wst_dn_close_cntr = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trnsp_bio_med_wst_dn_close_cntr");
      final int _cursorIndexOfTrnsp_bio_med_wst_cntr_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "trnsp_bio_med_wst_cntr_photo_url");
      final int _cursorIndexOfTrnsp_bio_med_wst_cntr_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "trnsp_bio_med_wst_cntr_remark");
      final int _cursorIndexOfIs_clsd_drn_systm_hosp_premisiss = CursorUtil.getColumnIndexOrThrow(_cursor, "is_clsd_drn_systm_hosp_premisiss");
      final int _cursorIndexOfClsd_drn_systm_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "clsd_drn_systm_photo_url");
      final int _cursorIndexOfClsd_drn_systm_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "clsd_drn_systm_remark");
      final int _cursorIndexOfIs_cttl_stray_anml_in_prmsis = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cttl_stray_anml_in_prmsis");
      final int _cursorIndexOfCttl_stray_anml_photo_url = CursorUtil.getColumnIndexOrThrow(_cursor, "cttl_stray_anml_photo_url");
      // This is the last of the 43 lookups and matches the last bind index of the insert.
      final int _cursorIndexOfCttl_stray_anml_remark = CursorUtil.getColumnIndexOrThrow(_cursor, "cttl_stray_anml_remark");
      final HospitalOutDoor_Model _result;
      // moveToFirst returns false on an empty result, which takes the null branch. When there are
      // several rows, only the first is read and the rest are left unread.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int to fit the model's constructor, which takes it first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIs_guard_prsnt_entr_facility;
        // getString returns null for SQL NULL, so fields stored from a null getter come back as
        // null instead of an empty string.
        _tmpIs_guard_prsnt_entr_facility = _cursor.getString(_cursorIndexOfIs_guard_prsnt_entr_facility);
        final String _tmpGuard_prsnt_entr_facility_photo_url;
        _tmpGuard_prsnt_entr_facility_photo_url = _cursor.getString(_cursorIndexOfGuard_prsnt_entr_facility_photo_url);
        final String _tmpGuard_prsnt_entr_facility_remark;
        _tmpGuard_prsnt_entr_facility_remark = _cursor.getString(_cursorIndexOfGuard_prsnt_entr_facility_remark);
        final String _tmpDoes_hosp_hs_bndry_wall;
        _tmpDoes_hosp_hs_bndry_wall = _cursor.getString(_cursorIndexOfDoes_hosp_hs_bndry_wall);
        final String _tmpHosp_bndry_photo_url;
        _tmpHosp_bndry_photo_url = _cursor.getString(_cursorIndexOfHosp_bndry_photo_url);
        final String _tmpHosp_bndrphoto_remark;
        _tmpHosp_bndrphoto_remark = _cursor.getString(_cursorIndexOfHosp_bndrphoto_remark);
        final String _tmpIs_boundary_wall_brkn;
        _tmpIs_boundary_wall_brkn = _cursor.getString(_cursorIndexOfIs_boundary_wall_brkn);
        final String _tmpBndry_wll_brkn_photo_url;
        _tmpBndry_wll_brkn_photo_url = _cursor.getString(_cursorIndexOfBndry_wll_brkn_photo_url);
        final String _tmpBndry_wll_brkn_photo_remark;
        _tmpBndry_wll_brkn_photo_remark = _cursor.getString(_cursorIndexOfBndry_wll_brkn_photo_remark);
        final String _tmpIs_hosp_entry_exit_sign_dsply_out_hosp;
        _tmpIs_hosp_entry_exit_sign_dsply_out_hosp = _cursor.getString(_cursorIndexOfIs_hosp_entry_exit_sign_dsply_out_hosp);
        final String _tmpHosp_entry_exit_sign_photo_url;
        _tmpHosp_entry_exit_sign_photo_url = _cursor.getString(_cursorIndexOfHosp_entry_exit_sign_photo_url);
        final String _tmpHosp_entry_exit_sign_remark;
        _tmpHosp_entry_exit_sign_remark = _cursor.getString(_cursorIndexOfHosp_entry_exit_sign_remark);
        final String _tmpIs_no_park_sign_outsd_emrg_entr;
        _tmpIs_no_park_sign_outsd_emrg_entr = _cursor.getString(_cursorIndexOfIs_no_park_sign_outsd_emrg_entr);
        final String _tmpNo_park_sign_photo_url;
        _tmpNo_park_sign_photo_url = _cursor.getString(_cursorIndexOfNo_park_sign_photo_url);
        final String _tmpNo_park_sign_remark;
        _tmpNo_park_sign_remark = _cursor.getString(_cursorIndexOfNo_park_sign_remark);
        final String _tmpIs_sign_emer_area_dspl_prop;
        _tmpIs_sign_emer_area_dspl_prop = _cursor.getString(_cursorIndexOfIs_sign_emer_area_dspl_prop);
        final String _tmpEmer_dpt_sign_photo_url;
        _tmpEmer_dpt_sign_photo_url = _cursor.getString(_cursorIndexOfEmer_dpt_sign_photo_url);
        final String _tmpEmer_dpt_sign_remark;
        _tmpEmer_dpt_sign_remark = _cursor.getString(_cursorIndexOfEmer_dpt_sign_remark);
        final String _tmpIs_demar_spc_for_park_ambl;
        _tmpIs_demar_spc_for_park_ambl = _cursor.getString(_cursorIndexOfIs_demar_spc_for_park_ambl);
        final String _tmpDemar_ambl_park_spc_photo_url;
        _tmpDemar_ambl_park_spc_photo_url = _cursor.getString(_cursorIndexOfDemar_ambl_park_spc_photo_url);
        final String _tmpDemar_ambl_park_spc_remark;
        _tmpDemar_ambl_park_spc_remark = _cursor.getString(_cursorIndexOfDemar_ambl_park_spc_remark);
        final String _tmpDoes_frnt_entr_gate_of_hosp_well_lit;
        _tmpDoes_frnt_entr_gate_of_hosp_well_lit = _cursor.getString(_cursorIndexOfDoes_frnt_entr_gate_of_hosp_well_lit);
        final String _tmpFrnt_entr_gate_of_hosp_photo_url;
        _tmpFrnt_entr_gate_of_hosp_photo_url = _cursor.getString(_cursorIndexOfFrnt_entr_gate_of_hosp_photo_url);
        final String _tmpFrnt_entr_gate_of_hosp_remkark;
        _tmpFrnt_entr_gate_of_hosp_remkark = _cursor.getString(_cursorIndexOfFrnt_entr_gate_of_hosp_remkark);
        final String _tmpIs_ramp_sturdy;
        _tmpIs_ramp_sturdy = _cursor.getString(_cursorIndexOfIs_ramp_sturdy);
        final String _tmpRamp_sturdy_photo_url;
        _tmpRamp_sturdy_photo_url = _cursor.getString(_cursorIndexOfRamp_sturdy_photo_url);
        final String _tmpRamp_sturdy_remark;
        _tmpRamp_sturdy_remark = _cursor.getString(_cursorIndexOfRamp_sturdy_remark);
        final String _tmpIs_altr_src_for_pwr_bkup;
        _tmpIs_altr_src_for_pwr_bkup = _cursor.getString(_cursorIndexOfIs_altr_src_for_pwr_bkup);
        final String _tmpAltr_src_for_pwr_bkup_photo_url;
        _tmpAltr_src_for_pwr_bkup_photo_url = _cursor.getString(_cursorIndexOfAltr_src_for_pwr_bkup_photo_url);
        final String _tmpAltr_src_for_pwr_bkup_remark;
        _tmpAltr_src_for_pwr_bkup_remark = _cursor.getString(_cursorIndexOfAltr_src_for_pwr_bkup_remark);
        final String _tmpDoes_facty_hs_ded_place;
        _tmpDoes_facty_hs_ded_place = _cursor.getString(_cursorIndexOfDoes_facty_hs_ded_place);
        final String _tmpDed_plc_segrtn_photo_url;
        _tmpDed_plc_segrtn_photo_url = _cursor.getString(_cursorIndexOfDed_plc_segrtn_photo_url);
        final String _tmpDed_plc_segrtn_remark;
        _tmpDed_plc_segrtn_remark = _cursor.getString(_cursorIndexOfDed_plc_segrtn_remark);
        final String _tmpIs_trnsp_bio_med_wst_dn_close_cntr;
        _tmpIs_trnsp_bio_med_wst_dn_close_cntr = _cursor.getString(_cursorIndexOfIs_trnsp_bio_med_wst_dn_close_cntr);
        final String _tmpTrnsp_bio_med_wst_cntr_photo_url;
        _tmpTrnsp_bio_med_wst_cntr_photo_url = _cursor.getString(_cursorIndexOfTrnsp_bio_med_wst_cntr_photo_url);
        final String _tmpTrnsp_bio_med_wst_cntr_remark;
        _tmpTrnsp_bio_med_wst_cntr_remark = _cursor.getString(_cursorIndexOfTrnsp_bio_med_wst_cntr_remark);
        final String _tmpIs_clsd_drn_systm_hosp_premisiss;
        _tmpIs_clsd_drn_systm_hosp_premisiss = _cursor.getString(_cursorIndexOfIs_clsd_drn_systm_hosp_premisiss);
        final String _tmpClsd_drn_systm_photo_url;
        _tmpClsd_drn_systm_photo_url = _cursor.getString(_cursorIndexOfClsd_drn_systm_photo_url);
        final String _tmpClsd_drn_systm_remark;
        _tmpClsd_drn_systm_remark = _cursor.getString(_cursorIndexOfClsd_drn_systm_remark);
        final String _tmpIs_cttl_stray_anml_in_prmsis;
        _tmpIs_cttl_stray_anml_in_prmsis = _cursor.getString(_cursorIndexOfIs_cttl_stray_anml_in_prmsis);
        final String _tmpCttl_stray_anml_photo_url;
        _tmpCttl_stray_anml_photo_url = _cursor.getString(_cursorIndexOfCttl_stray_anml_photo_url);
        final String _tmpCttl_stray_anml_remark;
        // This is the last field read, the remark of item 14, which was bound at index 43 on
        // insert.
        _tmpCttl_stray_anml_remark = _cursor.getString(_cursorIndexOfCttl_stray_anml_remark);
        // The arguments follow the constructor's parameter order: id, then the 14 answer, photo
        // URL and remark triples in the same order as bind indexes 2 to 43. Swapping two of them
        // would put values in the wrong fields without any error.
        _result = new HospitalOutDoor_Model(_tmpId,_tmpIs_guard_prsnt_entr_facility,_tmpGuard_prsnt_entr_facility_photo_url,_tmpGuard_prsnt_entr_facility_remark,_tmpDoes_hosp_hs_bndry_wall,_tmpHosp_bndry_photo_url,_tmpHosp_bndrphoto_remark,_tmpIs_boundary_wall_brkn,_tmpBndry_wll_brkn_photo_url,_tmpBndry_wll_brkn_photo_remark,_tmpIs_hosp_entry_exit_sign_dsply_out_hosp,_tmpHosp_entry_exit_sign_photo_url,_tmpHosp_entry_exit_sign_remark,_tmpIs_no_park_sign_outsd_emrg_entr,_tmpNo_park_sign_photo_url,_tmpNo_park_sign_remark,_tmpIs_sign_emer_area_dspl_prop,_tmpEmer_dpt_sign_photo_url,_tmpEmer_dpt_sign_remark,_tmpIs_demar_spc_for_park_ambl,_tmpDemar_ambl_park_spc_photo_url,_tmpDemar_ambl_park_spc_remark,_tmpDoes_frnt_entr_gate_of_hosp_well_lit,_tmpFrnt_entr_gate_of_hosp_photo_url,_tmpFrnt_entr_gate_of_hosp_remkark,_tmpIs_ramp_sturdy,_tmpRamp_sturdy_photo_url,_tmpRamp_sturdy_remark,_tmpIs_altr_src_for_pwr_bkup,_tmpAltr_src_for_pwr_bkup_photo_url,_tmpAltr_src_for_pwr_bkup_remark,_tmpDoes_facty_hs_ded_place,_tmpDed_plc_segrtn_photo_url,_tmpDed_plc_segrtn_remark,_tmpIs_trnsp_bio_med_wst_dn_close_cntr,_tmpTrnsp_bio_med_wst_cntr_photo_url,_tmpTrnsp_bio_med_wst_cntr_remark,_tmpIs_clsd_drn_systm_hosp_premisiss,_tmpClsd_drn_systm_photo_url,_tmpClsd_drn_systm_remark,_tmpIs_cttl_stray_anml_in_prmsis,_tmpCttl_stray_anml_photo_url,_tmpCttl_stray_anml_remark);
      } else {
        // An empty table gives null, not a model with empty fields, so callers have to check for
        // null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
