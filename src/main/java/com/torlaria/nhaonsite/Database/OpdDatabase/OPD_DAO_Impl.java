/*
 * Stores and reads back rows of the SQLite table Opd through Room, with one id column and eleven
 * groups of three text columns (a value, its photo URL and its remark). Writes go through two
 * adapters that bind the same 34 columns in the same order, one for INSERT and one for UPDATE,
 * plus one shared DELETE statement that clears the table. Each write method opens its own
 * transaction, runs one prepared statement, marks success and ends the transaction, so a thrown
 * error leaves the table unchanged. The read method maps columns back by name into a new
 * Opd_Model. The class keeps no state beyond the database handle and its reusable statements, so
 * no call order is required, though getOPDData returns null until a row exists.
 */
package com.torlaria.nhaonsite.Database.OpdDatabase;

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
 * Every method runs synchronously on the calling thread and blocks until SQLite has finished; none
 * of them hands back a LiveData, future or callback, so the caller waits for the disk work.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OPD_DAO_Impl implements OPD_DAO {
  // The single database handle shared by every method and adapter below; all transactions are
  // opened and ended on it.
  private final RoomDatabase __db;

  // Turns an Opd_Model into the INSERT's 34 parameters; the same adapter is reused for every
  // insertOPDData call.
  private final EntityInsertionAdapter<Opd_Model> __insertionAdapterOfOpd_Model;

  // Binds 35 parameters for the UPDATE: the 34 column values plus the id a second time for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Opd_Model> __updateAdapterOfOpd_Model;

  // Holds one compiled DELETE statement that DeleteOpd borrows with acquire and hands back with
  // release, so it is not compiled again on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOpd;

  // Only stores the SQL text and the binding code; Room compiles each statement the first time it
  // is acquired, so building this object does no database work.
  public OPD_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOpd_Model = new EntityInsertionAdapter<Opd_Model>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 means "no id given" and leaves the key to
        // the database; any other id is stored as given. OR REPLACE (the DAO's REPLACE) makes a
        // duplicate id replace the stored row instead of throwing.
        return "INSERT OR REPLACE INTO `Opd` (`id`,`does_hosp_hs_fac_opd`,`does_hosp_hs_fac_opd_photo_url`,`does_hosp_hs_fac_opd_remark`,`r_prvc_screens_opd_used`,`r_prvc_screens_opd_used_photo_url`,`r_prvc_screens_opd_used_remark`,`chk_avl_func_equp`,`chk_avl_func_equp_photo_url`,`chk_avl_func_equp_remark`,`hs_hosp_disp_list_user`,`hs_hosp_disp_list_user_photo_url`,`hs_hosp_disp_list_user_remark`,`r_clr_coded_bin_avl_waste`,`r_clr_coded_bin_avl_waste_photo_url`,`r_clr_coded_bin_avl_waste_remark`,`hs_hosp_disp_clr_work_int`,`hs_hosp_disp_clr_work_int_photo_url`,`hs_hosp_disp_clr_work_int_remark`,`r_all_pt_cr_ar_well`,`r_all_pt_cr_ar_well_photo_url`,`r_all_pt_cr_ar_well_remark`,`is_thr_wash_bas_avl_nr_use`,`is_thr_wash_bas_avl_nr_use_photo_url`,`is_thr_wash_bas_avl_nr_use_remark`,`is_alcohol_bsd_hnd_rub_avl`,`is_alcohol_bsd_hnd_rub_avl_photo_url`,`is_alcohol_bsd_hnd_rub_avl_remark`,`chk_water_avl_point_use`,`chk_water_avl_point_use_photo_url`,`chk_water_avl_point_use_remark`,`r_hand_wash_inst_disp`,`r_hand_wash_inst_disp_photo_url`,`r_hand_wash_inst_disp_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions follow the column list in createQuery: slot 1 is the id, then each of
      // the eleven column groups takes three slots for the value, its photo URL and its remark, so
      // group k (counting from 0) uses slots 2+3k to 4+3k. For example the
      // is_thr_wash_bas_avl_nr_use group has k = 7 and binds slots 23, 24 and 25.
      @Override
      public void bind(SupportSQLiteStatement stmt, Opd_Model value) {
        // bindLong keeps the id numeric, which is what nullif compares with 0; only an exact 0
        // becomes NULL, so any other value, negative ones included, is stored as given.
        stmt.bindLong(1, value.getId());
        // Each text field is checked for null first because bindString rejects a null value; a
        // null field is stored as SQL NULL rather than as an empty string, and getOPDData reads it
        // back as null.
        if (value.getDoes_hosp_hs_fac_opd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_fac_opd());
        }
        if (value.getDoes_hosp_hs_fac_opd_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_fac_opd_photo_url());
        }
        if (value.getDoes_hosp_hs_fac_opd_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_fac_opd_remark());
        }
        if (value.getR_prvc_screens_opd_used() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getR_prvc_screens_opd_used());
        }
        if (value.getR_prvc_screens_opd_used_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getR_prvc_screens_opd_used_photo_url());
        }
        if (value.getR_prvc_screens_opd_used_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getR_prvc_screens_opd_used_remark());
        }
        if (value.getChk_avl_func_equp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChk_avl_func_equp());
        }
        if (value.getChk_avl_func_equp_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChk_avl_func_equp_photo_url());
        }
        if (value.getChk_avl_func_equp_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChk_avl_func_equp_remark());
        }
        if (value.getHs_hosp_disp_list_user() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHs_hosp_disp_list_user());
        }
        if (value.getHs_hosp_disp_list_user_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHs_hosp_disp_list_user_photo_url());
        }
        if (value.getHs_hosp_disp_list_user_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHs_hosp_disp_list_user_remark());
        }
        if (value.getR_clr_coded_bin_avl_waste() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getR_clr_coded_bin_avl_waste());
        }
        if (value.getR_clr_coded_bin_avl_waste_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getR_clr_coded_bin_avl_waste_photo_url());
        }
        if (value.getR_clr_coded_bin_avl_waste_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getR_clr_coded_bin_avl_waste_remark());
        }
        if (value.getHs_hosp_disp_clr_work_int() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHs_hosp_disp_clr_work_int());
        }
        if (value.getHs_hosp_disp_clr_work_int_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHs_hosp_disp_clr_work_int_photo_url());
        }
        if (value.getHs_hosp_disp_clr_work_int_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHs_hosp_disp_clr_work_int_remark());
        }
        if (value.getR_all_pt_cr_ar_well() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getR_all_pt_cr_ar_well());
        }
        if (value.getR_all_pt_cr_ar_well_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getR_all_pt_cr_ar_well_photo_url());
        }
        if (value.getR_all_pt_cr_ar_well_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getR_all_pt_cr_ar_well_remark());
        }
        // These three fields are read through is_-named accessors but are strings like the rest,
        // and go through the same null check before binding.
        if (value.is_thr_wash_bas_avl_nr_use() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.is_thr_wash_bas_avl_nr_use());
        }
        if (value.is_thr_wash_bas_avl_nr_use_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.is_thr_wash_bas_avl_nr_use_photo_url());
        }
        if (value.is_thr_wash_bas_avl_nr_use_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.is_thr_wash_bas_avl_nr_use_remark());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.is_alcohol_bsd_hnd_rub_avl());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.is_alcohol_bsd_hnd_rub_avl_photo_url());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.is_alcohol_bsd_hnd_rub_avl_remark());
        }
        if (value.getChk_water_avl_point_use() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getChk_water_avl_point_use());
        }
        if (value.getChk_water_avl_point_use_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getChk_water_avl_point_use_photo_url());
        }
        if (value.getChk_water_avl_point_use_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getChk_water_avl_point_use_remark());
        }
        // The last group fills slots 32 to 34, matching the 34 placeholders in createQuery; a
        // column added to the table needs both a new placeholder there and a new slot here, since
        // binding an index that has no placeholder fails at run time.
        if (value.getR_hand_wash_inst_disp() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getR_hand_wash_inst_disp());
        }
        if (value.getR_hand_wash_inst_disp_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getR_hand_wash_inst_disp_photo_url());
        }
        if (value.getR_hand_wash_inst_disp_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getR_hand_wash_inst_disp_remark());
        }
      }
    };
    // Used only by updateOPDData; handle binds one model and runs the statement once.
    this.__updateAdapterOfOpd_Model = new EntityDeletionOrUpdateAdapter<Opd_Model>(__db) {
      @Override
      public String createQuery() {
        // The model's own id is written back into id and also used in the WHERE clause, so a row
        // keeps its key and only the row whose id equals the model's is changed; when no such row
        // exists nothing is written and no row is added. Unlike the insert there is no nullif
        // here, so an id of 0 only matches a stored row whose id is 0. OR REPLACE makes a
        // uniqueness clash caused by the new values delete the clashing row instead of failing.
        return "UPDATE OR REPLACE `Opd` SET `id` = ?,`does_hosp_hs_fac_opd` = ?,`does_hosp_hs_fac_opd_photo_url` = ?,`does_hosp_hs_fac_opd_remark` = ?,`r_prvc_screens_opd_used` = ?,`r_prvc_screens_opd_used_photo_url` = ?,`r_prvc_screens_opd_used_remark` = ?,`chk_avl_func_equp` = ?,`chk_avl_func_equp_photo_url` = ?,`chk_avl_func_equp_remark` = ?,`hs_hosp_disp_list_user` = ?,`hs_hosp_disp_list_user_photo_url` = ?,`hs_hosp_disp_list_user_remark` = ?,`r_clr_coded_bin_avl_waste` = ?,`r_clr_coded_bin_avl_waste_photo_url` = ?,`r_clr_coded_bin_avl_waste_remark` = ?,`hs_hosp_disp_clr_work_int` = ?,`hs_hosp_disp_clr_work_int_photo_url` = ?,`hs_hosp_disp_clr_work_int_remark` = ?,`r_all_pt_cr_ar_well` = ?,`r_all_pt_cr_ar_well_photo_url` = ?,`r_all_pt_cr_ar_well_remark` = ?,`is_thr_wash_bas_avl_nr_use` = ?,`is_thr_wash_bas_avl_nr_use_photo_url` = ?,`is_thr_wash_bas_avl_nr_use_remark` = ?,`is_alcohol_bsd_hnd_rub_avl` = ?,`is_alcohol_bsd_hnd_rub_avl_photo_url` = ?,`is_alcohol_bsd_hnd_rub_avl_remark` = ?,`chk_water_avl_point_use` = ?,`chk_water_avl_point_use_photo_url` = ?,`chk_water_avl_point_use_remark` = ?,`r_hand_wash_inst_disp` = ?,`r_hand_wash_inst_disp_photo_url` = ?,`r_hand_wash_inst_disp_remark` = ? WHERE `id` = ?";
      }

      // Slots 1 to 34 mirror the insert adapter slot for slot, so the two bind blocks must change
      // together whenever a column is added, removed or moved.
      @Override
      public void bind(SupportSQLiteStatement stmt, Opd_Model value) {
        stmt.bindLong(1, value.getId());
        if (value.getDoes_hosp_hs_fac_opd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_fac_opd());
        }
        if (value.getDoes_hosp_hs_fac_opd_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_fac_opd_photo_url());
        }
        if (value.getDoes_hosp_hs_fac_opd_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_fac_opd_remark());
        }
        if (value.getR_prvc_screens_opd_used() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getR_prvc_screens_opd_used());
        }
        if (value.getR_prvc_screens_opd_used_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getR_prvc_screens_opd_used_photo_url());
        }
        if (value.getR_prvc_screens_opd_used_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getR_prvc_screens_opd_used_remark());
        }
        if (value.getChk_avl_func_equp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChk_avl_func_equp());
        }
        if (value.getChk_avl_func_equp_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChk_avl_func_equp_photo_url());
        }
        if (value.getChk_avl_func_equp_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChk_avl_func_equp_remark());
        }
        if (value.getHs_hosp_disp_list_user() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHs_hosp_disp_list_user());
        }
        if (value.getHs_hosp_disp_list_user_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHs_hosp_disp_list_user_photo_url());
        }
        if (value.getHs_hosp_disp_list_user_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHs_hosp_disp_list_user_remark());
        }
        if (value.getR_clr_coded_bin_avl_waste() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getR_clr_coded_bin_avl_waste());
        }
        if (value.getR_clr_coded_bin_avl_waste_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getR_clr_coded_bin_avl_waste_photo_url());
        }
        if (value.getR_clr_coded_bin_avl_waste_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getR_clr_coded_bin_avl_waste_remark());
        }
        if (value.getHs_hosp_disp_clr_work_int() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHs_hosp_disp_clr_work_int());
        }
        if (value.getHs_hosp_disp_clr_work_int_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHs_hosp_disp_clr_work_int_photo_url());
        }
        if (value.getHs_hosp_disp_clr_work_int_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHs_hosp_disp_clr_work_int_remark());
        }
        if (value.getR_all_pt_cr_ar_well() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getR_all_pt_cr_ar_well());
        }
        if (value.getR_all_pt_cr_ar_well_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getR_all_pt_cr_ar_well_photo_url());
        }
        if (value.getR_all_pt_cr_ar_well_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getR_all_pt_cr_ar_well_remark());
        }
        if (value.is_thr_wash_bas_avl_nr_use() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.is_thr_wash_bas_avl_nr_use());
        }
        if (value.is_thr_wash_bas_avl_nr_use_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.is_thr_wash_bas_avl_nr_use_photo_url());
        }
        if (value.is_thr_wash_bas_avl_nr_use_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.is_thr_wash_bas_avl_nr_use_remark());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.is_alcohol_bsd_hnd_rub_avl());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.is_alcohol_bsd_hnd_rub_avl_photo_url());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.is_alcohol_bsd_hnd_rub_avl_remark());
        }
        if (value.getChk_water_avl_point_use() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getChk_water_avl_point_use());
        }
        if (value.getChk_water_avl_point_use_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getChk_water_avl_point_use_photo_url());
        }
        if (value.getChk_water_avl_point_use_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getChk_water_avl_point_use_remark());
        }
        if (value.getR_hand_wash_inst_disp() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getR_hand_wash_inst_disp());
        }
        if (value.getR_hand_wash_inst_disp_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getR_hand_wash_inst_disp_photo_url());
        }
        if (value.getR_hand_wash_inst_disp_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getR_hand_wash_inst_disp_remark());
        }
        // Slot 35 fills the WHERE `id` = ? placeholder; it repeats the value from slot 1, so SET
        // `id` = ? never moves the row to a different key.
        stmt.bindLong(35, value.getId());
      }
    };
    // Shared statement for DeleteOpd; it has no parameters, so once acquired it can be executed
    // straight away.
    this.__preparedStmtOfDeleteOpd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of Opd is removed, not only the one getOPDData would return.
        final String _query = "DELETE FROM Opd";
        return _query;
      }
    };
  }

  // Inserts a single row. An id of 0 is treated as "none" (see the nullif in the SQL), and a clash
  // on an existing id replaces that row.
  @Override
  public void insertOPDData(final Opd_Model insert) {
    // Room's guard against running this blocking call inside a coroutine transaction from another
    // thread; it runs before anything is opened, so a misuse fails without touching the table.
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction; if the insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls it back. When the caller already holds a
    // transaction, this one nests inside it and the outer transaction decides whether anything is
    // committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpd_Model.insert(insert);
      // Reached only when insert returned normally; this call alone marks the work for commit when
      // endTransaction runs.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOPDData(final Opd_Model update) {
    __db.assertNotSuspendingTransaction();
    // Same transaction pattern as the insert: an exception from handle skips
    // setTransactionSuccessful and the update is rolled back by endTransaction.
    __db.beginTransaction();
    try {
      // handle returns how many rows were changed, and that count is not passed on, so
      // updateOPDData returns normally whether or not any row matched the id.
      __updateAdapterOfOpd_Model.handle(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOpd() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOpd.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed; the count is ignored, and deleting
      // from an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOpd.release(_stmt);
    }
  }

  // Reads Opd and maps the first row of the result into a new Opd_Model, or returns null when the
  // table is empty. The query has no ORDER BY or LIMIT, so when several rows exist SQLite decides
  // which comes first and the others are skipped.
  @Override
  public Opd_Model getOPDData() {
    final String _sql = "SELECT * FROM Opd";
    // A pooled query object with zero bound arguments; it has to go back to the pool through
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read is not wrapped in a transaction; false means the cursor is used as returned rather
    // than first copied into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name, so the mapping does not depend on the order in
      // which SELECT * returns columns; a column missing from the table throws here, before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoesHospHsFacOpd = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_fac_opd");
      final int _cursorIndexOfDoesHospHsFacOpdPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_fac_opd_photo_url");
      final int _cursorIndexOfDoesHospHsFacOpdRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_fac_opd_remark");
      final int _cursorIndexOfRPrvcScreensOpdUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "r_prvc_screens_opd_used");
      final int _cursorIndexOfRPrvcScreensOpdUsedPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_prvc_screens_opd_used_photo_url");
      final int _cursorIndexOfRPrvcScreensOpdUsedRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_prvc_screens_opd_used_remark");
      final int _cursorIndexOfChkAvlFuncEqup = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_avl_func_equp");
      final int _cursorIndexOfChkAvlFuncEqupPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_avl_func_equp_photo_url");
      final int _cursorIndexOfChkAvlFuncEqupRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_avl_func_equp_remark");
      final int _cursorIndexOfHsHospDispListUser = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_list_user");
      final int _cursorIndexOfHsHospDispListUserPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_list_user_photo_url");
      final int _cursorIndexOfHsHospDispListUserRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_list_user_remark");
      final int _cursorIndexOfRClrCodedBinAvlWaste = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_coded_bin_avl_waste");
      final int _cursorIndexOfRClrCodedBinAvlWastePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_coded_bin_avl_waste_photo_url");
      final int _cursorIndexOfRClrCodedBinAvlWasteRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_coded_bin_avl_waste_remark");
      final int _cursorIndexOfHsHospDispClrWorkInt = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_clr_work_int");
      final int _cursorIndexOfHsHospDispClrWorkIntPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_clr_work_int_photo_url");
      final int _cursorIndexOfHsHospDispClrWorkIntRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_clr_work_int_remark");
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
      // Declared final and assigned exactly once in each branch below, which the compiler checks.
      final Opd_Model _result;
      // moveToFirst is false on an empty result, which is how the null return is chosen; no later
      // row is ever visited.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int and becomes the first constructor argument; the other 33
        // columns are read as text in the same group order the adapters bind them.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDoes_hosp_hs_fac_opd;
        // For a NULL column the cursor gives null, so a field the adapters stored with bindNull
        // comes back as null rather than as empty text; for example a model saved with a null
        // remark reads back with a null remark.
        _tmpDoes_hosp_hs_fac_opd = _cursor.getString(_cursorIndexOfDoesHospHsFacOpd);
        final String _tmpDoes_hosp_hs_fac_opd_photo_url;
        _tmpDoes_hosp_hs_fac_opd_photo_url = _cursor.getString(_cursorIndexOfDoesHospHsFacOpdPhotoUrl);
        final String _tmpDoes_hosp_hs_fac_opd_remark;
        _tmpDoes_hosp_hs_fac_opd_remark = _cursor.getString(_cursorIndexOfDoesHospHsFacOpdRemark);
        final String _tmpR_prvc_screens_opd_used;
        _tmpR_prvc_screens_opd_used = _cursor.getString(_cursorIndexOfRPrvcScreensOpdUsed);
        final String _tmpR_prvc_screens_opd_used_photo_url;
        _tmpR_prvc_screens_opd_used_photo_url = _cursor.getString(_cursorIndexOfRPrvcScreensOpdUsedPhotoUrl);
        final String _tmpR_prvc_screens_opd_used_remark;
        _tmpR_prvc_screens_opd_used_remark = _cursor.getString(_cursorIndexOfRPrvcScreensOpdUsedRemark);
        final String _tmpChk_avl_func_equp;
        _tmpChk_avl_func_equp = _cursor.getString(_cursorIndexOfChkAvlFuncEqup);
        final String _tmpChk_avl_func_equp_photo_url;
        _tmpChk_avl_func_equp_photo_url = _cursor.getString(_cursorIndexOfChkAvlFuncEqupPhotoUrl);
        final String _tmpChk_avl_func_equp_remark;
        _tmpChk_avl_func_equp_remark = _cursor.getString(_cursorIndexOfChkAvlFuncEqupRemark);
        final String _tmpHs_hosp_disp_list_user;
        _tmpHs_hosp_disp_list_user = _cursor.getString(_cursorIndexOfHsHospDispListUser);
        final String _tmpHs_hosp_disp_list_user_photo_url;
        _tmpHs_hosp_disp_list_user_photo_url = _cursor.getString(_cursorIndexOfHsHospDispListUserPhotoUrl);
        final String _tmpHs_hosp_disp_list_user_remark;
        _tmpHs_hosp_disp_list_user_remark = _cursor.getString(_cursorIndexOfHsHospDispListUserRemark);
        final String _tmpR_clr_coded_bin_avl_waste;
        _tmpR_clr_coded_bin_avl_waste = _cursor.getString(_cursorIndexOfRClrCodedBinAvlWaste);
        final String _tmpR_clr_coded_bin_avl_waste_photo_url;
        _tmpR_clr_coded_bin_avl_waste_photo_url = _cursor.getString(_cursorIndexOfRClrCodedBinAvlWastePhotoUrl);
        final String _tmpR_clr_coded_bin_avl_waste_remark;
        _tmpR_clr_coded_bin_avl_waste_remark = _cursor.getString(_cursorIndexOfRClrCodedBinAvlWasteRemark);
        final String _tmpHs_hosp_disp_clr_work_int;
        _tmpHs_hosp_disp_clr_work_int = _cursor.getString(_cursorIndexOfHsHospDispClrWorkInt);
        final String _tmpHs_hosp_disp_clr_work_int_photo_url;
        _tmpHs_hosp_disp_clr_work_int_photo_url = _cursor.getString(_cursorIndexOfHsHospDispClrWorkIntPhotoUrl);
        final String _tmpHs_hosp_disp_clr_work_int_remark;
        _tmpHs_hosp_disp_clr_work_int_remark = _cursor.getString(_cursorIndexOfHsHospDispClrWorkIntRemark);
        final String _tmpR_all_pt_cr_ar_well;
        _tmpR_all_pt_cr_ar_well = _cursor.getString(_cursorIndexOfRAllPtCrArWell);
        final String _tmpR_all_pt_cr_ar_well_photo_url;
        _tmpR_all_pt_cr_ar_well_photo_url = _cursor.getString(_cursorIndexOfRAllPtCrArWellPhotoUrl);
        final String _tmpR_all_pt_cr_ar_well_remark;
        _tmpR_all_pt_cr_ar_well_remark = _cursor.getString(_cursorIndexOfRAllPtCrArWellRemark);
        final String _tmpIs_thr_wash_bas_avl_nr_use;
        _tmpIs_thr_wash_bas_avl_nr_use = _cursor.getString(_cursorIndexOfIsThrWashBasAvlNrUse);
        final String _tmpIs_thr_wash_bas_avl_nr_use_photo_url;
        _tmpIs_thr_wash_bas_avl_nr_use_photo_url = _cursor.getString(_cursorIndexOfIsThrWashBasAvlNrUsePhotoUrl);
        final String _tmpIs_thr_wash_bas_avl_nr_use_remark;
        _tmpIs_thr_wash_bas_avl_nr_use_remark = _cursor.getString(_cursorIndexOfIsThrWashBasAvlNrUseRemark);
        final String _tmpIs_alcohol_bsd_hnd_rub_avl;
        _tmpIs_alcohol_bsd_hnd_rub_avl = _cursor.getString(_cursorIndexOfIsAlcoholBsdHndRubAvl);
        final String _tmpIs_alcohol_bsd_hnd_rub_avl_photo_url;
        _tmpIs_alcohol_bsd_hnd_rub_avl_photo_url = _cursor.getString(_cursorIndexOfIsAlcoholBsdHndRubAvlPhotoUrl);
        final String _tmpIs_alcohol_bsd_hnd_rub_avl_remark;
        _tmpIs_alcohol_bsd_hnd_rub_avl_remark = _cursor.getString(_cursorIndexOfIsAlcoholBsdHndRubAvlRemark);
        final String _tmpChk_water_avl_point_use;
        _tmpChk_water_avl_point_use = _cursor.getString(_cursorIndexOfChkWaterAvlPointUse);
        final String _tmpChk_water_avl_point_use_photo_url;
        _tmpChk_water_avl_point_use_photo_url = _cursor.getString(_cursorIndexOfChkWaterAvlPointUsePhotoUrl);
        final String _tmpChk_water_avl_point_use_remark;
        _tmpChk_water_avl_point_use_remark = _cursor.getString(_cursorIndexOfChkWaterAvlPointUseRemark);
        final String _tmpR_hand_wash_inst_disp;
        _tmpR_hand_wash_inst_disp = _cursor.getString(_cursorIndexOfRHandWashInstDisp);
        final String _tmpR_hand_wash_inst_disp_photo_url;
        _tmpR_hand_wash_inst_disp_photo_url = _cursor.getString(_cursorIndexOfRHandWashInstDispPhotoUrl);
        final String _tmpR_hand_wash_inst_disp_remark;
        _tmpR_hand_wash_inst_disp_remark = _cursor.getString(_cursorIndexOfRHandWashInstDispRemark);
        // The 34 values are passed by position, in the same order as the adapters' slots; because
        // every value after the id is a String, swapping two of them would still compile and would
        // put data into the wrong field.
        _result = new Opd_Model(_tmpId,_tmpDoes_hosp_hs_fac_opd,_tmpDoes_hosp_hs_fac_opd_photo_url,_tmpDoes_hosp_hs_fac_opd_remark,_tmpR_prvc_screens_opd_used,_tmpR_prvc_screens_opd_used_photo_url,_tmpR_prvc_screens_opd_used_remark,_tmpChk_avl_func_equp,_tmpChk_avl_func_equp_photo_url,_tmpChk_avl_func_equp_remark,_tmpHs_hosp_disp_list_user,_tmpHs_hosp_disp_list_user_photo_url,_tmpHs_hosp_disp_list_user_remark,_tmpR_clr_coded_bin_avl_waste,_tmpR_clr_coded_bin_avl_waste_photo_url,_tmpR_clr_coded_bin_avl_waste_remark,_tmpHs_hosp_disp_clr_work_int,_tmpHs_hosp_disp_clr_work_int_photo_url,_tmpHs_hosp_disp_clr_work_int_remark,_tmpR_all_pt_cr_ar_well,_tmpR_all_pt_cr_ar_well_photo_url,_tmpR_all_pt_cr_ar_well_remark,_tmpIs_thr_wash_bas_avl_nr_use,_tmpIs_thr_wash_bas_avl_nr_use_photo_url,_tmpIs_thr_wash_bas_avl_nr_use_remark,_tmpIs_alcohol_bsd_hnd_rub_avl,_tmpIs_alcohol_bsd_hnd_rub_avl_photo_url,_tmpIs_alcohol_bsd_hnd_rub_avl_remark,_tmpChk_water_avl_point_use,_tmpChk_water_avl_point_use_photo_url,_tmpChk_water_avl_point_use_remark,_tmpR_hand_wash_inst_disp,_tmpR_hand_wash_inst_disp_photo_url,_tmpR_hand_wash_inst_disp_remark);
      } else {
        // An empty table gives callers null rather than an empty model, so they have to check
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen whether the mapping returns
      // or throws, so a missing column does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }
}
