/*
 * Stores and loads ManifoldRoom_Model records in the `ManifoldRoom` table of a Room database,
 * which has one id column plus twenty-four text columns. The constructor builds three reusable
 * write statements against the shared __db: an insert-or-replace, an update matched on id, and a
 * delete of every row. Each write method wraps its single statement in its own transaction on
 * __db. The reader runs one unfiltered SELECT and turns only the first row into a model, or
 * returns null when the table is empty. All four public methods call
 * assertNotSuspendingTransaction first, so they refuse to run inside a suspending Room
 * transaction.
 */
package com.torlaria.nhaonsite.Database.ManifoldRoomDataBase;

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
public final class ManifoldRoom_DAO_Impl implements ManifoldRoom_DAO {
  // The database that every statement here is compiled against and on which every transaction
  // begins and ends. The adapters below are built on it too, so all four methods share its
  // connection and transaction state.
  private final RoomDatabase __db;

  // Built once in the constructor, it keeps the compiled INSERT and re-binds it for each model, so
  // createQuery and bind below must agree on column order.
  private final EntityInsertionAdapter<ManifoldRoom_Model> __insertionAdapterOfManifoldRoom_Model;

  // Despite the deletion-or-update type, it only ever runs the UPDATE defined below. Its bind
  // fills 26 parameters, one more than the insert, because the id appears again in the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<ManifoldRoom_Model> __updateAdapterOfManifoldRoom_Model;

  // Holds the delete-all statement. Callers must acquire it and hand it back with release, as
  // DeleteManifoldRoom_Model does, so that the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteManifoldRoom_Model;

  // Only creates the statement holders and runs no SQL itself; Room compiles each createQuery
  // string when that statement is first acquired.
  public ManifoldRoom_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManifoldRoom_Model = new EntityInsertionAdapter<ManifoldRoom_Model>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so a model built with id 0 gets its key
        // chosen by SQLite when `id` is an INTEGER PRIMARY KEY. Any other id is inserted as given,
        // and OR REPLACE makes a clash with an existing id replace the row instead of throwing.
        return "INSERT OR REPLACE INTO `ManifoldRoom` (`id`,`does_hosp_hs_mnfld_room`,`does_hosp_hs_mnfld_room_photo_url`,`does_hosp_hs_mnfld_room_remark`,`chk_prsnc_sgn_rst_entry`,`chk_prsnc_sgn_rst_entry_photo_url`,`chk_prsnc_sgn_rst_entry_remark`,`chk_avlty_func_alrm`,`chk_avlty_func_alrm_photo_url`,`chk_avlty_func_alrm_remark`,`are_opert_gdln_dspl_man_room`,`are_opert_gdln_dspl_man_room_photo_url`,`are_opert_gdln_dspl_man_room_remark`,`does_manfd_rm_hs_oxgn`,`does_manfd_rm_hs_oxgn_photo_url`,`does_manfd_rm_hs_oxgn_remark`,`clr_code_fr_gas_pipln`,`clr_code_fr_gas_pipln_photo_url`,`clr_code_fr_gas_pipln_remark`,`available_cylinders`,`available_cylinders_photo_url`,`available_cylinders_remark`,`are_b_type_oxgn_cylndr_avl`,`are_b_type_oxgn_cylndr_avl_photo_url`,`are_b_type_oxgn_cylndr_avl_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list above: 1 is id, then 2 to 25 run in the same
      // order as the columns. Each text getter is checked for null because bindString rejects
      // null, so a missing answer, photo url or remark is stored as SQL NULL. Moving a column in
      // createQuery without moving its bind call would put values in the wrong column with no
      // error, since all 24 are strings.
      @Override
      public void bind(SupportSQLiteStatement stmt, ManifoldRoom_Model value) {
        // Example: getId() of 7 binds 7, and if row 7 already exists it is replaced wholesale, so
        // any column the new model leaves null becomes NULL in the stored row.
        stmt.bindLong(1, value.getId());
        if (value.getDoes_hosp_hs_mnfld_room() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_mnfld_room());
        }
        if (value.getDoes_hosp_hs_mnfld_room_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_mnfld_room_photo_url());
        }
        if (value.getDoes_hosp_hs_mnfld_room_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_mnfld_room_remark());
        }
        if (value.getChk_prsnc_sgn_rst_entry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChk_prsnc_sgn_rst_entry());
        }
        if (value.getChk_prsnc_sgn_rst_entry_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChk_prsnc_sgn_rst_entry_photo_url());
        }
        if (value.getChk_prsnc_sgn_rst_entry_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChk_prsnc_sgn_rst_entry_remark());
        }
        if (value.getChk_avlty_func_alrm() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChk_avlty_func_alrm());
        }
        if (value.getChk_avlty_func_alrm_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChk_avlty_func_alrm_photo_url());
        }
        if (value.getChk_avlty_func_alrm_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChk_avlty_func_alrm_remark());
        }
        if (value.getAre_opert_gdln_dspl_man_room() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAre_opert_gdln_dspl_man_room());
        }
        if (value.getAre_opert_gdln_dspl_man_room_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAre_opert_gdln_dspl_man_room_photo_url());
        }
        if (value.getAre_opert_gdln_dspl_man_room_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAre_opert_gdln_dspl_man_room_remark());
        }
        if (value.getDoes_manfd_rm_hs_oxgn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDoes_manfd_rm_hs_oxgn());
        }
        if (value.getDoes_manfd_rm_hs_oxgn_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoes_manfd_rm_hs_oxgn_photo_url());
        }
        if (value.getDoes_manfd_rm_hs_oxgn_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDoes_manfd_rm_hs_oxgn_remark());
        }
        if (value.getClr_code_fr_gas_pipln() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClr_code_fr_gas_pipln());
        }
        if (value.getClr_code_fr_gas_pipln_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClr_code_fr_gas_pipln_photo_url());
        }
        if (value.getClr_code_fr_gas_pipln_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClr_code_fr_gas_pipln_remark());
        }
        if (value.getAvailable_cylinders() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAvailable_cylinders());
        }
        if (value.getAvailable_cylinders_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvailable_cylinders_photo_url());
        }
        if (value.getAvailable_cylinders_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAvailable_cylinders_remark());
        }
        if (value.getAre_b_type_oxgn_cylndr_avl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAre_b_type_oxgn_cylndr_avl());
        }
        if (value.getAre_b_type_oxgn_cylndr_avl_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAre_b_type_oxgn_cylndr_avl_photo_url());
        }
        if (value.getAre_b_type_oxgn_cylndr_avl_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAre_b_type_oxgn_cylndr_avl_remark());
        }
      }
    };
    // Used only by updateManifoldRoomData. It rewrites an existing row found by id and never
    // inserts, so a model whose id has no row leaves the table unchanged.
    this.__updateAdapterOfManifoldRoom_Model = new EntityDeletionOrUpdateAdapter<ManifoldRoom_Model>(__db) {
      @Override
      public String createQuery() {
        // The id is both SET and matched in WHERE with the same value, so it stays as it was. OR
        // REPLACE matters only if the new values break a uniqueness constraint, in which case
        // SQLite deletes the conflicting row instead of failing the update.
        return "UPDATE OR REPLACE `ManifoldRoom` SET `id` = ?,`does_hosp_hs_mnfld_room` = ?,`does_hosp_hs_mnfld_room_photo_url` = ?,`does_hosp_hs_mnfld_room_remark` = ?,`chk_prsnc_sgn_rst_entry` = ?,`chk_prsnc_sgn_rst_entry_photo_url` = ?,`chk_prsnc_sgn_rst_entry_remark` = ?,`chk_avlty_func_alrm` = ?,`chk_avlty_func_alrm_photo_url` = ?,`chk_avlty_func_alrm_remark` = ?,`are_opert_gdln_dspl_man_room` = ?,`are_opert_gdln_dspl_man_room_photo_url` = ?,`are_opert_gdln_dspl_man_room_remark` = ?,`does_manfd_rm_hs_oxgn` = ?,`does_manfd_rm_hs_oxgn_photo_url` = ?,`does_manfd_rm_hs_oxgn_remark` = ?,`clr_code_fr_gas_pipln` = ?,`clr_code_fr_gas_pipln_photo_url` = ?,`clr_code_fr_gas_pipln_remark` = ?,`available_cylinders` = ?,`available_cylinders_photo_url` = ?,`available_cylinders_remark` = ?,`are_b_type_oxgn_cylndr_avl` = ?,`are_b_type_oxgn_cylndr_avl_photo_url` = ?,`are_b_type_oxgn_cylndr_avl_remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManifoldRoom_Model value) {
        // Positions 1 to 25 mirror the SET list and match the insert binding one for one. Because
        // null text is bound as NULL, an update overwrites a stored value with NULL whenever the
        // model's getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getDoes_hosp_hs_mnfld_room() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_mnfld_room());
        }
        if (value.getDoes_hosp_hs_mnfld_room_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_mnfld_room_photo_url());
        }
        if (value.getDoes_hosp_hs_mnfld_room_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_mnfld_room_remark());
        }
        if (value.getChk_prsnc_sgn_rst_entry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChk_prsnc_sgn_rst_entry());
        }
        if (value.getChk_prsnc_sgn_rst_entry_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChk_prsnc_sgn_rst_entry_photo_url());
        }
        if (value.getChk_prsnc_sgn_rst_entry_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChk_prsnc_sgn_rst_entry_remark());
        }
        if (value.getChk_avlty_func_alrm() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChk_avlty_func_alrm());
        }
        if (value.getChk_avlty_func_alrm_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChk_avlty_func_alrm_photo_url());
        }
        if (value.getChk_avlty_func_alrm_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChk_avlty_func_alrm_remark());
        }
        if (value.getAre_opert_gdln_dspl_man_room() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAre_opert_gdln_dspl_man_room());
        }
        if (value.getAre_opert_gdln_dspl_man_room_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAre_opert_gdln_dspl_man_room_photo_url());
        }
        if (value.getAre_opert_gdln_dspl_man_room_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAre_opert_gdln_dspl_man_room_remark());
        }
        if (value.getDoes_manfd_rm_hs_oxgn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDoes_manfd_rm_hs_oxgn());
        }
        if (value.getDoes_manfd_rm_hs_oxgn_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoes_manfd_rm_hs_oxgn_photo_url());
        }
        if (value.getDoes_manfd_rm_hs_oxgn_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDoes_manfd_rm_hs_oxgn_remark());
        }
        if (value.getClr_code_fr_gas_pipln() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClr_code_fr_gas_pipln());
        }
        if (value.getClr_code_fr_gas_pipln_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClr_code_fr_gas_pipln_photo_url());
        }
        if (value.getClr_code_fr_gas_pipln_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClr_code_fr_gas_pipln_remark());
        }
        if (value.getAvailable_cylinders() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAvailable_cylinders());
        }
        if (value.getAvailable_cylinders_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvailable_cylinders_photo_url());
        }
        if (value.getAvailable_cylinders_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAvailable_cylinders_remark());
        }
        if (value.getAre_b_type_oxgn_cylndr_avl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAre_b_type_oxgn_cylndr_avl());
        }
        if (value.getAre_b_type_oxgn_cylndr_avl_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAre_b_type_oxgn_cylndr_avl_photo_url());
        }
        if (value.getAre_b_type_oxgn_cylndr_avl_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAre_b_type_oxgn_cylndr_avl_remark());
        }
        // Parameter 26 is the WHERE id. Example: a model with id 3 binds 3 at both 1 and 26, so
        // only row 3 is rewritten. With id 0 the update looks for a row whose id is literally 0,
        // because, unlike the insert, no nullif applies here.
        stmt.bindLong(26, value.getId());
      }
    };
    // Deletes every row: the query has no WHERE and no placeholders, so nothing is bound before it
    // runs.
    this.__preparedStmtOfDeleteManifoldRoom_Model = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM ManifoldRoom";
        return _query;
      }
    };
  }

  // Runs the single insert inside its own transaction, so the write commits only when insert
  // returns normally. If insert throws, setTransactionSuccessful is skipped and endTransaction in
  // finally rolls the insert back. The row id is not read back, so callers cannot learn the key
  // SQLite chose for an id of 0.
  @Override
  public void insertManifoldRoomData(final ManifoldRoom_Model manifoldRoom_model) {
    __db.assertNotSuspendingTransaction();
    // If a transaction is already open on this thread, this one nests inside it, and the write is
    // committed only when the outer transaction succeeds.
    __db.beginTransaction();
    try {
      __insertionAdapterOfManifoldRoom_Model.insert(manifoldRoom_model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds the model, runs the UPDATE and returns the number of rows changed. That count is
  // ignored, so an update that matches no id returns silently.
  @Override
  public void updateManifoldRoomData(final ManifoldRoom_Model manifoldRoom_model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfManifoldRoom_Model.handle(manifoldRoom_model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released only after
  // endTransaction, in finally, so it is handed back whether the delete succeeds or throws. The
  // row count from executeUpdateDelete is discarded, and on an empty table the delete simply
  // removes nothing.
  @Override
  public void DeleteManifoldRoom_Model() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteManifoldRoom_Model.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteManifoldRoom_Model.release(_stmt);
    }
  }

  // Returns at most one model even when the table holds several rows: only the cursor's first row
  // is read, and SELECT * has no ORDER BY, so which row comes first is left to SQLite. An empty
  // table gives null, so callers must check for null. Example: two inserts with id 0 leave two
  // rows with different keys when id is an INTEGER PRIMARY KEY, yet this method still returns only
  // one of them.
  @Override
  public ManifoldRoom_Model getManifoldRoomtData() {
    final String _sql = "SELECT * FROM ManifoldRoom";
    // Zero bind arguments, because the query has no placeholders. The statement comes from Room's
    // shared pool and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false tells DBUtil not to copy the cursor into memory, and null passes no
    // cancellation signal, so the cursor reads from the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position. Each lookup throws if the result lacks
      // that column, so a table missing any of these 25 names fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoesHospHsMnfldRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_mnfld_room");
      final int _cursorIndexOfDoesHospHsMnfldRoomPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_mnfld_room_photo_url");
      final int _cursorIndexOfDoesHospHsMnfldRoomRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_mnfld_room_remark");
      final int _cursorIndexOfChkPrsncSgnRstEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_prsnc_sgn_rst_entry");
      final int _cursorIndexOfChkPrsncSgnRstEntryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_prsnc_sgn_rst_entry_photo_url");
      final int _cursorIndexOfChkPrsncSgnRstEntryRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_prsnc_sgn_rst_entry_remark");
      final int _cursorIndexOfChkAvltyFuncAlrm = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_avlty_func_alrm");
      final int _cursorIndexOfChkAvltyFuncAlrmPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_avlty_func_alrm_photo_url");
      final int _cursorIndexOfChkAvltyFuncAlrmRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_avlty_func_alrm_remark");
      final int _cursorIndexOfAreOpertGdlnDsplManRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "are_opert_gdln_dspl_man_room");
      final int _cursorIndexOfAreOpertGdlnDsplManRoomPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "are_opert_gdln_dspl_man_room_photo_url");
      final int _cursorIndexOfAreOpertGdlnDsplManRoomRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "are_opert_gdln_dspl_man_room_remark");
      final int _cursorIndexOfDoesManfdRmHsOxgn = CursorUtil.getColumnIndexOrThrow(_cursor, "does_manfd_rm_hs_oxgn");
      final int _cursorIndexOfDoesManfdRmHsOxgnPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_manfd_rm_hs_oxgn_photo_url");
      final int _cursorIndexOfDoesManfdRmHsOxgnRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_manfd_rm_hs_oxgn_remark");
      final int _cursorIndexOfClrCodeFrGasPipln = CursorUtil.getColumnIndexOrThrow(_cursor, "clr_code_fr_gas_pipln");
      final int _cursorIndexOfClrCodeFrGasPiplnPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "clr_code_fr_gas_pipln_photo_url");
      final int _cursorIndexOfClrCodeFrGasPiplnRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "clr_code_fr_gas_pipln_remark");
      final int _cursorIndexOfAvailableCylinders = CursorUtil.getColumnIndexOrThrow(_cursor, "available_cylinders");
      final int _cursorIndexOfAvailableCylindersPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "available_cylinders_photo_url");
      final int _cursorIndexOfAvailableCylindersRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "available_cylinders_remark");
      final int _cursorIndexOfAreBTypeOxgnCylndrAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "are_b_type_oxgn_cylndr_avl");
      final int _cursorIndexOfAreBTypeOxgnCylndrAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "are_b_type_oxgn_cylndr_avl_photo_url");
      final int _cursorIndexOfAreBTypeOxgnCylndrAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "are_b_type_oxgn_cylndr_avl_remark");
      final ManifoldRoom_Model _result;
      // moveToFirst is false only for an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDoes_hosp_hs_mnfld_room;
        // getString returns null for a NULL column, so every null written by bind comes back as
        // null here, not as an empty string.
        _tmpDoes_hosp_hs_mnfld_room = _cursor.getString(_cursorIndexOfDoesHospHsMnfldRoom);
        final String _tmpDoes_hosp_hs_mnfld_room_photo_url;
        _tmpDoes_hosp_hs_mnfld_room_photo_url = _cursor.getString(_cursorIndexOfDoesHospHsMnfldRoomPhotoUrl);
        final String _tmpDoes_hosp_hs_mnfld_room_remark;
        _tmpDoes_hosp_hs_mnfld_room_remark = _cursor.getString(_cursorIndexOfDoesHospHsMnfldRoomRemark);
        final String _tmpChk_prsnc_sgn_rst_entry;
        _tmpChk_prsnc_sgn_rst_entry = _cursor.getString(_cursorIndexOfChkPrsncSgnRstEntry);
        final String _tmpChk_prsnc_sgn_rst_entry_photo_url;
        _tmpChk_prsnc_sgn_rst_entry_photo_url = _cursor.getString(_cursorIndexOfChkPrsncSgnRstEntryPhotoUrl);
        final String _tmpChk_prsnc_sgn_rst_entry_remark;
        _tmpChk_prsnc_sgn_rst_entry_remark = _cursor.getString(_cursorIndexOfChkPrsncSgnRstEntryRemark);
        final String _tmpChk_avlty_func_alrm;
        _tmpChk_avlty_func_alrm = _cursor.getString(_cursorIndexOfChkAvltyFuncAlrm);
        final String _tmpChk_avlty_func_alrm_photo_url;
        _tmpChk_avlty_func_alrm_photo_url = _cursor.getString(_cursorIndexOfChkAvltyFuncAlrmPhotoUrl);
        final String _tmpChk_avlty_func_alrm_remark;
        _tmpChk_avlty_func_alrm_remark = _cursor.getString(_cursorIndexOfChkAvltyFuncAlrmRemark);
        final String _tmpAre_opert_gdln_dspl_man_room;
        _tmpAre_opert_gdln_dspl_man_room = _cursor.getString(_cursorIndexOfAreOpertGdlnDsplManRoom);
        final String _tmpAre_opert_gdln_dspl_man_room_photo_url;
        _tmpAre_opert_gdln_dspl_man_room_photo_url = _cursor.getString(_cursorIndexOfAreOpertGdlnDsplManRoomPhotoUrl);
        final String _tmpAre_opert_gdln_dspl_man_room_remark;
        _tmpAre_opert_gdln_dspl_man_room_remark = _cursor.getString(_cursorIndexOfAreOpertGdlnDsplManRoomRemark);
        final String _tmpDoes_manfd_rm_hs_oxgn;
        _tmpDoes_manfd_rm_hs_oxgn = _cursor.getString(_cursorIndexOfDoesManfdRmHsOxgn);
        final String _tmpDoes_manfd_rm_hs_oxgn_photo_url;
        _tmpDoes_manfd_rm_hs_oxgn_photo_url = _cursor.getString(_cursorIndexOfDoesManfdRmHsOxgnPhotoUrl);
        final String _tmpDoes_manfd_rm_hs_oxgn_remark;
        _tmpDoes_manfd_rm_hs_oxgn_remark = _cursor.getString(_cursorIndexOfDoesManfdRmHsOxgnRemark);
        final String _tmpClr_code_fr_gas_pipln;
        _tmpClr_code_fr_gas_pipln = _cursor.getString(_cursorIndexOfClrCodeFrGasPipln);
        final String _tmpClr_code_fr_gas_pipln_photo_url;
        _tmpClr_code_fr_gas_pipln_photo_url = _cursor.getString(_cursorIndexOfClrCodeFrGasPiplnPhotoUrl);
        final String _tmpClr_code_fr_gas_pipln_remark;
        _tmpClr_code_fr_gas_pipln_remark = _cursor.getString(_cursorIndexOfClrCodeFrGasPiplnRemark);
        final String _tmpAvailable_cylinders;
        _tmpAvailable_cylinders = _cursor.getString(_cursorIndexOfAvailableCylinders);
        final String _tmpAvailable_cylinders_photo_url;
        _tmpAvailable_cylinders_photo_url = _cursor.getString(_cursorIndexOfAvailableCylindersPhotoUrl);
        final String _tmpAvailable_cylinders_remark;
        _tmpAvailable_cylinders_remark = _cursor.getString(_cursorIndexOfAvailableCylindersRemark);
        final String _tmpAre_b_type_oxgn_cylndr_avl;
        _tmpAre_b_type_oxgn_cylndr_avl = _cursor.getString(_cursorIndexOfAreBTypeOxgnCylndrAvl);
        final String _tmpAre_b_type_oxgn_cylndr_avl_photo_url;
        _tmpAre_b_type_oxgn_cylndr_avl_photo_url = _cursor.getString(_cursorIndexOfAreBTypeOxgnCylndrAvlPhotoUrl);
        final String _tmpAre_b_type_oxgn_cylndr_avl_remark;
        _tmpAre_b_type_oxgn_cylndr_avl_remark = _cursor.getString(_cursorIndexOfAreBTypeOxgnCylndrAvlRemark);
        // The constructor takes the 25 values positionally, in table column order. Since 24 of
        // them are strings, swapping two arguments would still compile and would silently mix up
        // fields.
        _result = new ManifoldRoom_Model(_tmpId,_tmpDoes_hosp_hs_mnfld_room,_tmpDoes_hosp_hs_mnfld_room_photo_url,_tmpDoes_hosp_hs_mnfld_room_remark,_tmpChk_prsnc_sgn_rst_entry,_tmpChk_prsnc_sgn_rst_entry_photo_url,_tmpChk_prsnc_sgn_rst_entry_remark,_tmpChk_avlty_func_alrm,_tmpChk_avlty_func_alrm_photo_url,_tmpChk_avlty_func_alrm_remark,_tmpAre_opert_gdln_dspl_man_room,_tmpAre_opert_gdln_dspl_man_room_photo_url,_tmpAre_opert_gdln_dspl_man_room_remark,_tmpDoes_manfd_rm_hs_oxgn,_tmpDoes_manfd_rm_hs_oxgn_photo_url,_tmpDoes_manfd_rm_hs_oxgn_remark,_tmpClr_code_fr_gas_pipln,_tmpClr_code_fr_gas_pipln_photo_url,_tmpClr_code_fr_gas_pipln_remark,_tmpAvailable_cylinders,_tmpAvailable_cylinders_photo_url,_tmpAvailable_cylinders_remark,_tmpAre_b_type_oxgn_cylndr_avl,_tmpAre_b_type_oxgn_cylndr_avl_photo_url,_tmpAre_b_type_oxgn_cylndr_avl_remark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement back to Room's pool happen whether the
      // read returns a model, returns null or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
