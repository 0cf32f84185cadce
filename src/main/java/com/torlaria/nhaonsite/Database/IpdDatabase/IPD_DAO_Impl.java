/*
 * Stores and reads inspection-style records in a single Room table named Ipd: one integer id plus
 * 27 text columns grouped in threes, each a value with matching `_photo_url` and `_remark`
 * columns. The constructor builds three reusable SQL helpers tied to the given RoomDatabase, and
 * the interface methods drive them. Insert, update and delete each run inside their own
 * transaction, so a failure leaves the table as it was. getIPDData runs an unfiltered SELECT and
 * maps only the first row to an Ipd_Model, or returns null when the table is empty. Every method
 * first asks Room to confirm that it is not being called from inside a suspending transaction,
 * because these calls block.
 */
package com.torlaria.nhaonsite.Database.IpdDatabase;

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
public final class IPD_DAO_Impl implements IPD_DAO {
  // The database that every statement in this class compiles against and whose transactions wrap
  // each write. It is supplied by the caller and never opened or closed here.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and its bind logic. Each insert binds one Ipd_Model onto the
  // compiled statement and executes it.
  private final EntityInsertionAdapter<Ipd_Model> __insertionAdapterOfIpd_Model;

  // Holds the UPDATE text and its bind logic. handle binds a model and updates the row whose id
  // equals that model's id.
  private final EntityDeletionOrUpdateAdapter<Ipd_Model> __updateAdapterOfIpd_Model;

  // Delete statement that is borrowed with acquire and must be handed back with release. DeleteIpd
  // does both, so the compiled statement can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIpd;

  // Only builds the three helper objects; no SQL runs here. Their createQuery strings are read
  // when Room first needs the compiled statements.
  public IPD_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIpd_Model = new EntityInsertionAdapter<Ipd_Model>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder goes through nullif, so a model whose id is 0 is written with a
        // NULL id. When `id` is the table's integer primary key, SQLite then assigns a fresh
        // rowid, so a new model can be saved without picking an id. Any nonzero id is stored as
        // given, and inserting an id that already exists replaces that row under OR REPLACE.
        return "INSERT OR REPLACE INTO `Ipd` (`id`,`does_hosp_hs_fac_ipd`,`does_hosp_hs_fac_ipd_photo_url`,`does_hosp_hs_fac_ipd_remark`,`r_thr_prvc_screen_ward_used`,`r_thr_prvc_screen_ward_used_photo_url`,`r_thr_prvc_screen_ward_used_remark`,`r_clr_coded_bins_avl_gen`,`r_clr_coded_bins_avl_gen_photo_url`,`r_clr_coded_bins_avl_gen_remark`,`hs_hosp_disp_clr_work_inst`,`hs_hosp_disp_clr_work_inst_photo_url`,`hs_hosp_disp_clr_work_inst_remark`,`r_all_pt_cr_ar_well`,`r_all_pt_cr_ar_well_photo_url`,`r_all_pt_cr_ar_well_remark`,`is_thr_wash_bas_avl_nr_use`,`is_thr_wash_bas_avl_nr_use_photo_url`,`is_thr_wash_bas_avl_nr_use_remark`,`is_alcohol_bsd_hnd_rub_avl`,`is_alcohol_bsd_hnd_rub_avl_photo_url`,`is_alcohol_bsd_hnd_rub_avl_remark`,`chk_water_avl_point_use`,`chk_water_avl_point_use_photo_url`,`chk_water_avl_point_use_remark`,`r_hand_wash_inst_disp`,`r_hand_wash_inst_disp_photo_url`,`r_hand_wash_inst_disp_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column order written in createQuery: 1 is id and 2 to 28
      // are the 27 text columns in order. Adding, removing or moving a column means changing the
      // SQL text, these indexes and the update binding together. Each String getter is checked
      // first, so a null field is stored as SQL NULL instead of being passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, Ipd_Model value) {
        // Example through the nullif placeholder: a model with id 0 is stored under a newly
        // assigned id, while a model with id 5 overwrites any existing row 5.
        stmt.bindLong(1, value.getId());
        if (value.getDoes_hosp_hs_fac_ipd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_fac_ipd());
        }
        if (value.getDoes_hosp_hs_fac_ipd_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_fac_ipd_photo_url());
        }
        if (value.getDoes_hosp_hs_fac_ipd_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_fac_ipd_remark());
        }
        if (value.getR_thr_prvc_screen_ward_used() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getR_thr_prvc_screen_ward_used());
        }
        if (value.getR_thr_prvc_screen_ward_used_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getR_thr_prvc_screen_ward_used_photo_url());
        }
        if (value.getR_thr_prvc_screen_ward_used_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getR_thr_prvc_screen_ward_used_remark());
        }
        if (value.getR_clr_coded_bins_avl_gen() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getR_clr_coded_bins_avl_gen());
        }
        if (value.getR_clr_coded_bins_avl_gen_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getR_clr_coded_bins_avl_gen_photo_url());
        }
        if (value.getR_clr_coded_bins_avl_gen_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getR_clr_coded_bins_avl_gen_remark());
        }
        if (value.getHs_hosp_disp_clr_work_inst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHs_hosp_disp_clr_work_inst());
        }
        if (value.getHs_hosp_disp_clr_work_inst_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHs_hosp_disp_clr_work_inst_photo_url());
        }
        if (value.getHs_hosp_disp_clr_work_inst_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHs_hosp_disp_clr_work_inst_remark());
        }
        if (value.getR_all_pt_cr_ar_well() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getR_all_pt_cr_ar_well());
        }
        if (value.getR_all_pt_cr_ar_well_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getR_all_pt_cr_ar_well_photo_url());
        }
        if (value.getR_all_pt_cr_ar_well_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getR_all_pt_cr_ar_well_remark());
        }
        // These accessors have no get prefix, but they return Strings like the others. They are
        // null-checked and bound as text, not as booleans.
        if (value.is_thr_wash_bas_avl_nr_use() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.is_thr_wash_bas_avl_nr_use());
        }
        if (value.is_thr_wash_bas_avl_nr_use_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.is_thr_wash_bas_avl_nr_use_photo_url());
        }
        if (value.is_thr_wash_bas_avl_nr_use_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.is_thr_wash_bas_avl_nr_use_remark());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_alcohol_bsd_hnd_rub_avl());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.is_alcohol_bsd_hnd_rub_avl_photo_url());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.is_alcohol_bsd_hnd_rub_avl_remark());
        }
        if (value.getChk_water_avl_point_use() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChk_water_avl_point_use());
        }
        if (value.getChk_water_avl_point_use_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChk_water_avl_point_use_photo_url());
        }
        if (value.getChk_water_avl_point_use_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChk_water_avl_point_use_remark());
        }
        if (value.getR_hand_wash_inst_disp() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getR_hand_wash_inst_disp());
        }
        if (value.getR_hand_wash_inst_disp_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getR_hand_wash_inst_disp_photo_url());
        }
        if (value.getR_hand_wash_inst_disp_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getR_hand_wash_inst_disp_remark());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation stop this statement and throw. That exception
    // leaves updateIPDData before the transaction is marked successful, so the change is rolled
    // back.
    this.__updateAdapterOfIpd_Model = new EntityDeletionOrUpdateAdapter<Ipd_Model>(__db) {
      @Override
      public String createQuery() {
        // The statement has 29 placeholders: 28 for the SET list and one more for the WHERE id.
        // The id column is written back with the same value it is matched on.
        return "UPDATE OR ABORT `Ipd` SET `id` = ?,`does_hosp_hs_fac_ipd` = ?,`does_hosp_hs_fac_ipd_photo_url` = ?,`does_hosp_hs_fac_ipd_remark` = ?,`r_thr_prvc_screen_ward_used` = ?,`r_thr_prvc_screen_ward_used_photo_url` = ?,`r_thr_prvc_screen_ward_used_remark` = ?,`r_clr_coded_bins_avl_gen` = ?,`r_clr_coded_bins_avl_gen_photo_url` = ?,`r_clr_coded_bins_avl_gen_remark` = ?,`hs_hosp_disp_clr_work_inst` = ?,`hs_hosp_disp_clr_work_inst_photo_url` = ?,`hs_hosp_disp_clr_work_inst_remark` = ?,`r_all_pt_cr_ar_well` = ?,`r_all_pt_cr_ar_well_photo_url` = ?,`r_all_pt_cr_ar_well_remark` = ?,`is_thr_wash_bas_avl_nr_use` = ?,`is_thr_wash_bas_avl_nr_use_photo_url` = ?,`is_thr_wash_bas_avl_nr_use_remark` = ?,`is_alcohol_bsd_hnd_rub_avl` = ?,`is_alcohol_bsd_hnd_rub_avl_photo_url` = ?,`is_alcohol_bsd_hnd_rub_avl_remark` = ?,`chk_water_avl_point_use` = ?,`chk_water_avl_point_use_photo_url` = ?,`chk_water_avl_point_use_remark` = ?,`r_hand_wash_inst_disp` = ?,`r_hand_wash_inst_disp_photo_url` = ?,`r_hand_wash_inst_disp_remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ipd_Model value) {
        // Indexes 1 to 28 must mirror the insert binding exactly, because both statements list the
        // columns in the same order. A shift here would store each value in its neighbouring
        // column without raising any error.
        stmt.bindLong(1, value.getId());
        if (value.getDoes_hosp_hs_fac_ipd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_fac_ipd());
        }
        if (value.getDoes_hosp_hs_fac_ipd_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_fac_ipd_photo_url());
        }
        if (value.getDoes_hosp_hs_fac_ipd_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_fac_ipd_remark());
        }
        if (value.getR_thr_prvc_screen_ward_used() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getR_thr_prvc_screen_ward_used());
        }
        if (value.getR_thr_prvc_screen_ward_used_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getR_thr_prvc_screen_ward_used_photo_url());
        }
        if (value.getR_thr_prvc_screen_ward_used_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getR_thr_prvc_screen_ward_used_remark());
        }
        if (value.getR_clr_coded_bins_avl_gen() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getR_clr_coded_bins_avl_gen());
        }
        if (value.getR_clr_coded_bins_avl_gen_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getR_clr_coded_bins_avl_gen_photo_url());
        }
        if (value.getR_clr_coded_bins_avl_gen_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getR_clr_coded_bins_avl_gen_remark());
        }
        if (value.getHs_hosp_disp_clr_work_inst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHs_hosp_disp_clr_work_inst());
        }
        if (value.getHs_hosp_disp_clr_work_inst_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHs_hosp_disp_clr_work_inst_photo_url());
        }
        if (value.getHs_hosp_disp_clr_work_inst_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHs_hosp_disp_clr_work_inst_remark());
        }
        if (value.getR_all_pt_cr_ar_well() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getR_all_pt_cr_ar_well());
        }
        if (value.getR_all_pt_cr_ar_well_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getR_all_pt_cr_ar_well_photo_url());
        }
        if (value.getR_all_pt_cr_ar_well_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getR_all_pt_cr_ar_well_remark());
        }
        if (value.is_thr_wash_bas_avl_nr_use() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.is_thr_wash_bas_avl_nr_use());
        }
        if (value.is_thr_wash_bas_avl_nr_use_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.is_thr_wash_bas_avl_nr_use_photo_url());
        }
        if (value.is_thr_wash_bas_avl_nr_use_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.is_thr_wash_bas_avl_nr_use_remark());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_alcohol_bsd_hnd_rub_avl());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.is_alcohol_bsd_hnd_rub_avl_photo_url());
        }
        if (value.is_alcohol_bsd_hnd_rub_avl_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.is_alcohol_bsd_hnd_rub_avl_remark());
        }
        if (value.getChk_water_avl_point_use() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChk_water_avl_point_use());
        }
        if (value.getChk_water_avl_point_use_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChk_water_avl_point_use_photo_url());
        }
        if (value.getChk_water_avl_point_use_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChk_water_avl_point_use_remark());
        }
        if (value.getR_hand_wash_inst_disp() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getR_hand_wash_inst_disp());
        }
        if (value.getR_hand_wash_inst_disp_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getR_hand_wash_inst_disp_photo_url());
        }
        if (value.getR_hand_wash_inst_disp_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getR_hand_wash_inst_disp_remark());
        }
        // Placeholder 29 feeds WHERE `id` and is bound to the same id as placeholder 1, so the row
        // keeps its key. If no row has that id (for example, a model still holding 0 that was
        // never inserted), zero rows change and no exception is raised.
        stmt.bindLong(29, value.getId());
      }
    };
    // The DELETE has no WHERE clause, so running it empties the whole Ipd table.
    this.__preparedStmtOfDeleteIpd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Ipd";
        return _query;
      }
    };
  }

  // Saves one model through the insertion adapter in its own transaction. Because of OR REPLACE,
  // saving a model whose nonzero id already exists overwrites that row instead of failing.
  @Override
  public void insertIPDData(Ipd_Model model) {
    // Room's check against making this blocking call from inside a suspending transaction. It runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure throws out of insert before setTransactionSuccessful runs. endTransaction
      // then rolls back, and the exception reaches the caller.
      __insertionAdapterOfIpd_Model.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached. Otherwise the insert is rolled back.
      // It runs in finally so the transaction is always closed.
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row matching model's id, including resetting to NULL any text
  // field that is null on the model. The count of changed rows that handle produces is not
  // returned to the caller.
  @Override
  public void updateIPDData(Ipd_Model model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the model through the update adapter's bind and executes the UPDATE inside the
      // transaction opened above.
      __updateAdapterOfIpd_Model.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      // Same rule as in insert: without the success mark the update is rolled back, and the
      // exception propagates from the try block.
      __db.endTransaction();
    }
  }

  // Removes every row from Ipd in one transaction. Afterwards getIPDData returns null until a new
  // insert is made.
  @Override
  public void DeleteIpd() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after
    // endTransaction. This keeps the acquire and release paired even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIpd.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE. The number of removed rows it reports is discarded, so deleting from an
      // already empty table simply succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released. It commits only when the delete
      // reached setTransactionSuccessful.
      __db.endTransaction();
      __preparedStmtOfDeleteIpd.release(_stmt);
    }
  }

  // Reads at most one record. The query has no WHERE, ORDER BY or LIMIT, so with several rows
  // present SQLite decides which row comes first, and the remaining rows are ignored.
  @Override
  public Ipd_Model getIPDData() {
    final String _sql = "SELECT * FROM Ipd";
    // A pooled query object with zero bound arguments. It is given back with release in the
    // finally block at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs without a transaction. The cursor returned here must be closed, which the
    // finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the mapping below does not depend on the column
      // order that SELECT * produces. If a named column is absent, this lookup throws, which
      // surfaces a mismatch between the table and this code.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoesHospHsFacIpd = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_fac_ipd");
      final int _cursorIndexOfDoesHospHsFacIpdPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_fac_ipd_photo_url");
      final int _cursorIndexOfDoesHospHsFacIpdRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_fac_ipd_remark");
      final int _cursorIndexOfRThrPrvcScreenWardUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "r_thr_prvc_screen_ward_used");
      final int _cursorIndexOfRThrPrvcScreenWardUsedPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_thr_prvc_screen_ward_used_photo_url");
      final int _cursorIndexOfRThrPrvcScreenWardUsedRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_thr_prvc_screen_ward_used_remark");
      final int _cursorIndexOfRClrCodedBinsAvlGen = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_coded_bins_avl_gen");
      final int _cursorIndexOfRClrCodedBinsAvlGenPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_coded_bins_avl_gen_photo_url");
      final int _cursorIndexOfRClrCodedBinsAvlGenRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_coded_bins_avl_gen_remark");
      final int _cursorIndexOfHsHospDispClrWorkInst = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_clr_work_inst");
      final int _cursorIndexOfHsHospDispClrWorkInstPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_clr_work_inst_photo_url");
      final int _cursorIndexOfHsHospDispClrWorkInstRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_clr_work_inst_remark");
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
      final Ipd_Model _result;
      // moveToFirst returns false for an empty result. That sends control to the null branch
      // without touching any column.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int, while both write paths bind it as a long. Ids larger than an
        // int can hold would not read back unchanged.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDoes_hosp_hs_fac_ipd;
        // getString returns null for a NULL column, so a field saved as null reads back as null
        // rather than as an empty string.
        _tmpDoes_hosp_hs_fac_ipd = _cursor.getString(_cursorIndexOfDoesHospHsFacIpd);
        final String _tmpDoes_hosp_hs_fac_ipd_photo_url;
        _tmpDoes_hosp_hs_fac_ipd_photo_url = _cursor.getString(_cursorIndexOfDoesHospHsFacIpdPhotoUrl);
        final String _tmpDoes_hosp_hs_fac_ipd_remark;
        _tmpDoes_hosp_hs_fac_ipd_remark = _cursor.getString(_cursorIndexOfDoesHospHsFacIpdRemark);
        final String _tmpR_thr_prvc_screen_ward_used;
        _tmpR_thr_prvc_screen_ward_used = _cursor.getString(_cursorIndexOfRThrPrvcScreenWardUsed);
        final String _tmpR_thr_prvc_screen_ward_used_photo_url;
        _tmpR_thr_prvc_screen_ward_used_photo_url = _cursor.getString(_cursorIndexOfRThrPrvcScreenWardUsedPhotoUrl);
        final String _tmpR_thr_prvc_screen_ward_used_remark;
        _tmpR_thr_prvc_screen_ward_used_remark = _cursor.getString(_cursorIndexOfRThrPrvcScreenWardUsedRemark);
        final String _tmpR_clr_coded_bins_avl_gen;
        _tmpR_clr_coded_bins_avl_gen = _cursor.getString(_cursorIndexOfRClrCodedBinsAvlGen);
        final String _tmpR_clr_coded_bins_avl_gen_photo_url;
        _tmpR_clr_coded_bins_avl_gen_photo_url = _cursor.getString(_cursorIndexOfRClrCodedBinsAvlGenPhotoUrl);
        final String _tmpR_clr_coded_bins_avl_gen_remark;
        _tmpR_clr_coded_bins_avl_gen_remark = _cursor.getString(_cursorIndexOfRClrCodedBinsAvlGenRemark);
        final String _tmpHs_hosp_disp_clr_work_inst;
        _tmpHs_hosp_disp_clr_work_inst = _cursor.getString(_cursorIndexOfHsHospDispClrWorkInst);
        final String _tmpHs_hosp_disp_clr_work_inst_photo_url;
        _tmpHs_hosp_disp_clr_work_inst_photo_url = _cursor.getString(_cursorIndexOfHsHospDispClrWorkInstPhotoUrl);
        final String _tmpHs_hosp_disp_clr_work_inst_remark;
        _tmpHs_hosp_disp_clr_work_inst_remark = _cursor.getString(_cursorIndexOfHsHospDispClrWorkInstRemark);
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
        // The arguments are positional and must match the order of Ipd_Model's constructor
        // parameters. Since 27 of them are Strings, a wrong order compiles and silently swaps
        // field values.
        _result = new Ipd_Model(_tmpId,_tmpDoes_hosp_hs_fac_ipd,_tmpDoes_hosp_hs_fac_ipd_photo_url,_tmpDoes_hosp_hs_fac_ipd_remark,_tmpR_thr_prvc_screen_ward_used,_tmpR_thr_prvc_screen_ward_used_photo_url,_tmpR_thr_prvc_screen_ward_used_remark,_tmpR_clr_coded_bins_avl_gen,_tmpR_clr_coded_bins_avl_gen_photo_url,_tmpR_clr_coded_bins_avl_gen_remark,_tmpHs_hosp_disp_clr_work_inst,_tmpHs_hosp_disp_clr_work_inst_photo_url,_tmpHs_hosp_disp_clr_work_inst_remark,_tmpR_all_pt_cr_ar_well,_tmpR_all_pt_cr_ar_well_photo_url,_tmpR_all_pt_cr_ar_well_remark,_tmpIs_thr_wash_bas_avl_nr_use,_tmpIs_thr_wash_bas_avl_nr_use_photo_url,_tmpIs_thr_wash_bas_avl_nr_use_remark,_tmpIs_alcohol_bsd_hnd_rub_avl,_tmpIs_alcohol_bsd_hnd_rub_avl_photo_url,_tmpIs_alcohol_bsd_hnd_rub_avl_remark,_tmpChk_water_avl_point_use,_tmpChk_water_avl_point_use_photo_url,_tmpChk_water_avl_point_use_remark,_tmpR_hand_wash_inst_disp,_tmpR_hand_wash_inst_disp_photo_url,_tmpR_hand_wash_inst_disp_remark);
      } else {
        // An empty table yields null, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup or the mapping throws. The cursor is
      // closed first, then the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }
}
