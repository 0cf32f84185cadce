/*
 * Stores one WaitingArea record in SQLite through Room, with an integer id and nine nullable text
 * columns. The constructor prepares three write statements on the shared RoomDatabase: an insert
 * that overwrites a row with the same id, an update matched by id, and a delete that empties the
 * whole table. Each write runs synchronously in its own transaction, which rolls back if the
 * statement throws. The read maps only the first row of an unordered select and returns null when
 * the table is empty.
 */
package com.torlaria.nhaonsite.Database.WaitingAreaDataBase;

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
public final class WaitingArea_DAO_Impl implements WaitingArea_DAO {
  // Database that owns the connection, the transactions and the statement pools that every adapter
  // below is bound to.
  private final RoomDatabase __db;

  // Insert adapter. It compiles its INSERT OR REPLACE once and binds a fresh model into it on each
  // call.
  private final EntityInsertionAdapter<WaitingArea_Model> __insertionAdapterOfWaitingAreaModel;

  // Update adapter matched by id. Its statement takes eleven parameters: the ten columns, then the
  // id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<WaitingArea_Model> __updateAdapterOfWaitingAreaModel;

  // Parameterless delete statement, kept so the compiled form can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWaitingArea;

  // Builds all three statements against the given database. Each one compiles its SQL on first
  // acquire rather than here.
  public WaitingArea_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaitingAreaModel = new EntityInsertionAdapter<WaitingArea_Model>(__db) {
      @Override
      public String createQuery() {
        // As WaitingArea_DAO declares (REPLACE, autoGenerate = false): the id is written as given,
        // and a row with the same id is replaced.
        return "INSERT OR REPLACE INTO `WaitingArea` (`id`,`is_ddct_enqry_area_rcptn_insd_fclty_prmsis`,`ddct_enqry_area_rcptn_photo_url`,`ddct_enqry_area_rcptn_photo_remark`,`has_hosp_dsply_list_usr_chrgs_rcptn_ara`,`hosp_dsply_list_usr_chrgs_photo_url`,`hosp_dsply_list_usr_chrgs_remark`,`is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara`,`arrngmt_for_ptnt_crtkr_photo_url`,`arrngmt_for_ptnt_crtkr_remark`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter n holds the nth column of the INSERT list, so 1 is id and 2 to 10 are the text
      // fields in the same order. Reordering either side writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, WaitingArea_Model value) {
        // Example: inserting a model with id 5 and then another model with id 5 leaves a single
        // row holding the second model's text values.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is bound with bindNull when it is null, so the column stores
        // SQL NULL and getWaitingAreaData reads it back as null.
        if (value.is_ddct_enqry_area_rcptn_insd_fclty_prmsis() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.is_ddct_enqry_area_rcptn_insd_fclty_prmsis());
        }
        if (value.getDdct_enqry_area_rcptn_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDdct_enqry_area_rcptn_photo_url());
        }
        if (value.getDdct_enqry_area_rcptn_photo_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDdct_enqry_area_rcptn_photo_remark());
        }
        if (value.getHas_hosp_dsply_list_usr_chrgs_rcptn_ara() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHas_hosp_dsply_list_usr_chrgs_rcptn_ara());
        }
        if (value.getHosp_dsply_list_usr_chrgs_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHosp_dsply_list_usr_chrgs_photo_url());
        }
        if (value.getHosp_dsply_list_usr_chrgs_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHosp_dsply_list_usr_chrgs_remark());
        }
        if (value.is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara());
        }
        if (value.getArrngmt_for_ptnt_crtkr_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArrngmt_for_ptnt_crtkr_photo_url());
        }
        if (value.getArrngmt_for_ptnt_crtkr_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArrngmt_for_ptnt_crtkr_remark());
        }
      }
    };
    // Update adapter. It finds the existing row by the model's id and overwrites every column of
    // it.
    this.__updateAdapterOfWaitingAreaModel = new EntityDeletionOrUpdateAdapter<WaitingArea_Model>(__db) {
      @Override
      public String createQuery() {
        // SET takes the id from parameter 1 and WHERE takes it from parameter 11. Both come from
        // getId(), so the row keeps its key.
        return "UPDATE OR REPLACE `WaitingArea` SET `id` = ?,`is_ddct_enqry_area_rcptn_insd_fclty_prmsis` = ?,`ddct_enqry_area_rcptn_photo_url` = ?,`ddct_enqry_area_rcptn_photo_remark` = ?,`has_hosp_dsply_list_usr_chrgs_rcptn_ara` = ?,`hosp_dsply_list_usr_chrgs_photo_url` = ?,`hosp_dsply_list_usr_chrgs_remark` = ?,`is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara` = ?,`arrngmt_for_ptnt_crtkr_photo_url` = ?,`arrngmt_for_ptnt_crtkr_remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaitingArea_Model value) {
        stmt.bindLong(1, value.getId());
        if (value.is_ddct_enqry_area_rcptn_insd_fclty_prmsis() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.is_ddct_enqry_area_rcptn_insd_fclty_prmsis());
        }
        if (value.getDdct_enqry_area_rcptn_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDdct_enqry_area_rcptn_photo_url());
        }
        if (value.getDdct_enqry_area_rcptn_photo_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDdct_enqry_area_rcptn_photo_remark());
        }
        if (value.getHas_hosp_dsply_list_usr_chrgs_rcptn_ara() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHas_hosp_dsply_list_usr_chrgs_rcptn_ara());
        }
        if (value.getHosp_dsply_list_usr_chrgs_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHosp_dsply_list_usr_chrgs_photo_url());
        }
        if (value.getHosp_dsply_list_usr_chrgs_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHosp_dsply_list_usr_chrgs_remark());
        }
        if (value.is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara());
        }
        if (value.getArrngmt_for_ptnt_crtkr_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArrngmt_for_ptnt_crtkr_photo_url());
        }
        if (value.getArrngmt_for_ptnt_crtkr_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArrngmt_for_ptnt_crtkr_remark());
        }
        // Parameter 11 feeds the WHERE clause. It must equal the id of a stored row, or the update
        // changes zero rows.
        stmt.bindLong(11, value.getId());
      }
    };
    // There is no WHERE clause, so this removes every WaitingArea row, not only the one that
    // getWaitingAreaData returns.
    this.__preparedStmtOfDeleteWaitingArea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WaitingArea";
        return _query;
      }
    };
  }

  @Override
  public void insertWaitingAreaData(WaitingArea_Model item) {
    // Room throws IllegalStateException here if this blocking write is called from the context of
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the model through the insert adapter and executes it. The row id SQLite reports is
      // not passed back to the caller.
      __insertionAdapterOfWaitingAreaModel.insert(item);
      // This line is reached only if the insert did not throw. On a failure the transaction stays
      // unmarked, and endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWaitingAreaData(WaitingArea_Model item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the model's id. This
      // method returns void, so that count is not passed on.
      __updateAdapterOfWaitingAreaModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteWaitingArea() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It has no parameters, so
    // nothing is bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaitingArea.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the statement goes back to the pool
      // whether the delete succeeds or throws. Without it the shared statement would stay marked
      // as in use.
      __preparedStmtOfDeleteWaitingArea.release(_stmt);
    }
  }

  @Override
  public WaitingArea_Model getWaitingAreaData() {
    // There is no WHERE or ORDER BY, so every row is selected and SQLite decides their order.
    final String _sql = "SELECT * FROM WaitingArea";
    // Pooled query object with zero bind arguments. It is handed back by release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and the null signal means this query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // makes getColumnIndexOrThrow throw instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDdctEnqryAreaRcptnInsdFcltyPrmsis = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ddct_enqry_area_rcptn_insd_fclty_prmsis");
      final int _cursorIndexOfDdctEnqryAreaRcptnPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ddct_enqry_area_rcptn_photo_url");
      final int _cursorIndexOfDdctEnqryAreaRcptnPhotoRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ddct_enqry_area_rcptn_photo_remark");
      final int _cursorIndexOfHasHospDsplyListUsrChrgsRcptnAra = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hosp_dsply_list_usr_chrgs_rcptn_ara");
      final int _cursorIndexOfHospDsplyListUsrChrgsPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_list_usr_chrgs_photo_url");
      final int _cursorIndexOfHospDsplyListUsrChrgsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_list_usr_chrgs_remark");
      final int _cursorIndexOfIsArrngmtForPtntCrtkrToSitAtWatnAra = CursorUtil.getColumnIndexOrThrow(_cursor, "is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara");
      final int _cursorIndexOfArrngmtForPtntCrtkrPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "arrngmt_for_ptnt_crtkr_photo_url");
      final int _cursorIndexOfArrngmtForPtntCrtkrRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "arrngmt_for_ptnt_crtkr_remark");
      final WaitingArea_Model _result;
      // Only the first row is mapped and any further rows are ignored. An empty table takes the
      // else branch and yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // getInt reads the stored integer as an int, which matches the model's int id written
        // through bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIs_ddct_enqry_area_rcptn_insd_fclty_prmsis;
        if (_cursor.isNull(_cursorIndexOfIsDdctEnqryAreaRcptnInsdFcltyPrmsis)) {
          _tmpIs_ddct_enqry_area_rcptn_insd_fclty_prmsis = null;
        } else {
          _tmpIs_ddct_enqry_area_rcptn_insd_fclty_prmsis = _cursor.getString(_cursorIndexOfIsDdctEnqryAreaRcptnInsdFcltyPrmsis);
        }
        final String _tmpDdct_enqry_area_rcptn_photo_url;
        if (_cursor.isNull(_cursorIndexOfDdctEnqryAreaRcptnPhotoUrl)) {
          _tmpDdct_enqry_area_rcptn_photo_url = null;
        } else {
          _tmpDdct_enqry_area_rcptn_photo_url = _cursor.getString(_cursorIndexOfDdctEnqryAreaRcptnPhotoUrl);
        }
        final String _tmpDdct_enqry_area_rcptn_photo_remark;
        if (_cursor.isNull(_cursorIndexOfDdctEnqryAreaRcptnPhotoRemark)) {
          _tmpDdct_enqry_area_rcptn_photo_remark = null;
        } else {
          _tmpDdct_enqry_area_rcptn_photo_remark = _cursor.getString(_cursorIndexOfDdctEnqryAreaRcptnPhotoRemark);
        }
        final String _tmpHas_hosp_dsply_list_usr_chrgs_rcptn_ara;
        if (_cursor.isNull(_cursorIndexOfHasHospDsplyListUsrChrgsRcptnAra)) {
          _tmpHas_hosp_dsply_list_usr_chrgs_rcptn_ara = null;
        } else {
          _tmpHas_hosp_dsply_list_usr_chrgs_rcptn_ara = _cursor.getString(_cursorIndexOfHasHospDsplyListUsrChrgsRcptnAra);
        }
        final String _tmpHosp_dsply_list_usr_chrgs_photo_url;
        if (_cursor.isNull(_cursorIndexOfHospDsplyListUsrChrgsPhotoUrl)) {
          _tmpHosp_dsply_list_usr_chrgs_photo_url = null;
        } else {
          _tmpHosp_dsply_list_usr_chrgs_photo_url = _cursor.getString(_cursorIndexOfHospDsplyListUsrChrgsPhotoUrl);
        }
        final String _tmpHosp_dsply_list_usr_chrgs_remark;
        if (_cursor.isNull(_cursorIndexOfHospDsplyListUsrChrgsRemark)) {
          _tmpHosp_dsply_list_usr_chrgs_remark = null;
        } else {
          _tmpHosp_dsply_list_usr_chrgs_remark = _cursor.getString(_cursorIndexOfHospDsplyListUsrChrgsRemark);
        }
        final String _tmpIs_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara;
        if (_cursor.isNull(_cursorIndexOfIsArrngmtForPtntCrtkrToSitAtWatnAra)) {
          _tmpIs_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara = null;
        } else {
          _tmpIs_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara = _cursor.getString(_cursorIndexOfIsArrngmtForPtntCrtkrToSitAtWatnAra);
        }
        final String _tmpArrngmt_for_ptnt_crtkr_photo_url;
        if (_cursor.isNull(_cursorIndexOfArrngmtForPtntCrtkrPhotoUrl)) {
          _tmpArrngmt_for_ptnt_crtkr_photo_url = null;
        } else {
          _tmpArrngmt_for_ptnt_crtkr_photo_url = _cursor.getString(_cursorIndexOfArrngmtForPtntCrtkrPhotoUrl);
        }
        final String _tmpArrngmt_for_ptnt_crtkr_remark;
        if (_cursor.isNull(_cursorIndexOfArrngmtForPtntCrtkrRemark)) {
          _tmpArrngmt_for_ptnt_crtkr_remark = null;
        } else {
          _tmpArrngmt_for_ptnt_crtkr_remark = _cursor.getString(_cursorIndexOfArrngmtForPtntCrtkrRemark);
        }
        _result = new WaitingArea_Model(_tmpId,_tmpIs_ddct_enqry_area_rcptn_insd_fclty_prmsis,_tmpDdct_enqry_area_rcptn_photo_url,_tmpDdct_enqry_area_rcptn_photo_remark,_tmpHas_hosp_dsply_list_usr_chrgs_rcptn_ara,_tmpHosp_dsply_list_usr_chrgs_photo_url,_tmpHosp_dsply_list_usr_chrgs_remark,_tmpIs_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara,_tmpArrngmt_for_ptnt_crtkr_photo_url,_tmpArrngmt_for_ptnt_crtkr_remark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released. Both steps run even if mapping a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
