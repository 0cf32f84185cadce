/*
 * Stores one WheelChair record through Room, with an integer id and twelve nullable text columns.
 * The constructor prepares three write statements: an insert that rejects a duplicate id, an
 * update matched by id, and a delete that clears the table. Each write runs synchronously in its
 * own transaction, which rolls back if the statement throws. The insert turns an id of 0 into
 * NULL, so SQLite assigns the key. getWheelChairsData maps only the first row of an unordered
 * select and returns null for an empty table.
 */
package com.torlaria.nhaonsite.Database.WheelchairsDataBase;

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
public final class WheelChairs_DAO_Impl implements WheelChairs_DAO {
  // Database whose connection, transactions and statement pools are shared by every adapter in
  // this class.
  private final RoomDatabase __db;

  // Insert adapter. Its SQL uses OR ABORT and maps an id of 0 to NULL.
  private final EntityInsertionAdapter<Wheelchair_Model> __insertionAdapterOfWheelchairModel;

  // Update adapter matched by id. It takes fourteen parameters: thirteen column values, then the
  // id for WHERE.
  private final EntityDeletionOrUpdateAdapter<Wheelchair_Model> __updateAdapterOfWheelchairModel;

  // Parameterless delete statement, reused across calls to DeleteWheelChair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWheelChair;

  // Each adapter compiles its SQL the first time it is acquired, not in this constructor.
  public WheelChairs_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWheelchairModel = new EntityInsertionAdapter<Wheelchair_Model>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) applies only to the id. Example: a model with id 0 binds 0, nullif turns it
        // into NULL, and SQLite picks the key. A model with id 7 inserts as 7, and if 7 already
        // exists OR ABORT raises a constraint failure that leaves insertWheelChairsData as an
        // exception.
        return "INSERT OR ABORT INTO `WheelChair` (`id`,`is_whlchr_avl_wt_strap_prot_fclty`,`wheellchr_photo_url`,`wheellchr_remark`,`is_whlchr_cln_oprtnl_cond_wt_aligned_whl`,`whlchr_clean_oprtnl_condition_url`,`whlchr_clean_oprtnl_condition_remark`,`is_strt_avl_wt_strap_prt_facility`,`strt_photo_url`,`strt_remark`,`is_strt_trly_cln_oprtn_condt_wt_algn_whls`,`strt_trolley_cln_oprtn_condt_url`,`strt_trolley_cln_oprtn_condt_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wheelchair_Model value) {
        // The id is bound as a plain long here. The mapping from 0 to NULL happens in the SQL, not
        // in this binding.
        stmt.bindLong(1, value.getId());
        // Text parameters 2 to 13 follow the column list in order. A null field is bound as SQL
        // NULL and reads back as null.
        if (value.is_whlchr_avl_wt_strap_prot_fclty() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.is_whlchr_avl_wt_strap_prot_fclty());
        }
        if (value.getWheellchr_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWheellchr_photo_url());
        }
        if (value.getWheellchr_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWheellchr_remark());
        }
        if (value.is_whlchr_cln_oprtnl_cond_wt_aligned_whl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_whlchr_cln_oprtnl_cond_wt_aligned_whl());
        }
        if (value.getWhlchr_clean_oprtnl_condition_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWhlchr_clean_oprtnl_condition_url());
        }
        if (value.getWhlchr_clean_oprtnl_condition_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhlchr_clean_oprtnl_condition_remark());
        }
        if (value.is_strt_avl_wt_strap_prt_facility() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_strt_avl_wt_strap_prt_facility());
        }
        if (value.getStrt_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStrt_photo_url());
        }
        if (value.getStrt_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStrt_remark());
        }
        if (value.is_strt_trly_cln_oprtn_condt_wt_algn_whls() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_strt_trly_cln_oprtn_condt_wt_algn_whls());
        }
        if (value.getStrt_trolley_cln_oprtn_condt_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStrt_trolley_cln_oprtn_condt_url());
        }
        if (value.getStrt_trolley_cln_oprtn_condt_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStrt_trolley_cln_oprtn_condt_remark());
        }
      }
    };
    // Overwrites all thirteen columns of the row whose id matches. Under OR ABORT a constraint
    // violation throws and undoes this statement.
    this.__updateAdapterOfWheelchairModel = new EntityDeletionOrUpdateAdapter<Wheelchair_Model>(__db) {
      @Override
      public String createQuery() {
        // The update has no nullif, unlike the insert. A model with id 0 looks for a row whose id
        // is 0 and, finding none, changes nothing.
        return "UPDATE OR ABORT `WheelChair` SET `id` = ?,`is_whlchr_avl_wt_strap_prot_fclty` = ?,`wheellchr_photo_url` = ?,`wheellchr_remark` = ?,`is_whlchr_cln_oprtnl_cond_wt_aligned_whl` = ?,`whlchr_clean_oprtnl_condition_url` = ?,`whlchr_clean_oprtnl_condition_remark` = ?,`is_strt_avl_wt_strap_prt_facility` = ?,`strt_photo_url` = ?,`strt_remark` = ?,`is_strt_trly_cln_oprtn_condt_wt_algn_whls` = ?,`strt_trolley_cln_oprtn_condt_url` = ?,`strt_trolley_cln_oprtn_condt_remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wheelchair_Model value) {
        // Parameters 1 to 13 use the same order and null handling as the insert binding, so the
        // two must change together.
        stmt.bindLong(1, value.getId());
        if (value.is_whlchr_avl_wt_strap_prot_fclty() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.is_whlchr_avl_wt_strap_prot_fclty());
        }
        if (value.getWheellchr_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWheellchr_photo_url());
        }
        if (value.getWheellchr_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWheellchr_remark());
        }
        if (value.is_whlchr_cln_oprtnl_cond_wt_aligned_whl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_whlchr_cln_oprtnl_cond_wt_aligned_whl());
        }
        if (value.getWhlchr_clean_oprtnl_condition_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWhlchr_clean_oprtnl_condition_url());
        }
        if (value.getWhlchr_clean_oprtnl_condition_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhlchr_clean_oprtnl_condition_remark());
        }
        if (value.is_strt_avl_wt_strap_prt_facility() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_strt_avl_wt_strap_prt_facility());
        }
        if (value.getStrt_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStrt_photo_url());
        }
        if (value.getStrt_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStrt_remark());
        }
        if (value.is_strt_trly_cln_oprtn_condt_wt_algn_whls() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_strt_trly_cln_oprtn_condt_wt_algn_whls());
        }
        if (value.getStrt_trolley_cln_oprtn_condt_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStrt_trolley_cln_oprtn_condt_url());
        }
        if (value.getStrt_trolley_cln_oprtn_condt_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStrt_trolley_cln_oprtn_condt_remark());
        }
        // Parameter 14 is the WHERE key. Parameter 1 rebinds the same id, so the row never moves
        // to a different key.
        stmt.bindLong(14, value.getId());
      }
    };
    // There is no WHERE clause, so this removes every WheelChair row at once.
    this.__preparedStmtOfDeleteWheelChair = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WheelChair";
        return _query;
      }
    };
  }

  @Override
  public void insertWheelChairsData(Wheelchair_Model item) {
    // Room throws IllegalStateException here if this blocking call comes from a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The key SQLite assigns for an id of 0 is not returned, and the model passed in keeps id 0.
      // Example: after inserting it, calling updateWheelChairsData with that same model matches
      // WHERE id = 0 and changes no row.
      __insertionAdapterOfWheelchairModel.insert(item);
      // This line is skipped when the insert throws, for example on a duplicate id. endTransaction
      // then rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWheelChairsData(Wheelchair_Model item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, 0 when the id is absent. That count is dropped
      // because this method returns void.
      __updateAdapterOfWheelchairModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteWheelChair() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction. There are no parameters to bind before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWheelChair.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Sits in finally after endTransaction, so the shared statement is returned even when the
      // delete throws. Otherwise it would stay marked as in use.
      __preparedStmtOfDeleteWheelChair.release(_stmt);
    }
  }

  @Override
  public Wheelchair_Model getWheelChairsData() {
    // There is no filter or ordering, so which row comes first is up to SQLite.
    final String _sql = "SELECT * FROM WheelChair";
    // Pooled query with zero bind arguments. It must be released once, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and the null signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is resolved by name up front. If any of the thirteen is missing,
      // getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsWhlchrAvlWtStrapProtFclty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_whlchr_avl_wt_strap_prot_fclty");
      final int _cursorIndexOfWheellchrPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wheellchr_photo_url");
      final int _cursorIndexOfWheellchrRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "wheellchr_remark");
      final int _cursorIndexOfIsWhlchrClnOprtnlCondWtAlignedWhl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_whlchr_cln_oprtnl_cond_wt_aligned_whl");
      final int _cursorIndexOfWhlchrCleanOprtnlConditionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "whlchr_clean_oprtnl_condition_url");
      final int _cursorIndexOfWhlchrCleanOprtnlConditionRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "whlchr_clean_oprtnl_condition_remark");
      final int _cursorIndexOfIsStrtAvlWtStrapPrtFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_strt_avl_wt_strap_prt_facility");
      final int _cursorIndexOfStrtPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "strt_photo_url");
      final int _cursorIndexOfStrtRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "strt_remark");
      final int _cursorIndexOfIsStrtTrlyClnOprtnCondtWtAlgnWhls = CursorUtil.getColumnIndexOrThrow(_cursor, "is_strt_trly_cln_oprtn_condt_wt_algn_whls");
      final int _cursorIndexOfStrtTrolleyClnOprtnCondtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "strt_trolley_cln_oprtn_condt_url");
      final int _cursorIndexOfStrtTrolleyClnOprtnCondtRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "strt_trolley_cln_oprtn_condt_remark");
      final Wheelchair_Model _result;
      // Only the first row is turned into a model. An empty table gives null and extra rows are
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int, matching the int the model gets from getId().
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIs_whlchr_avl_wt_strap_prot_fclty;
        if (_cursor.isNull(_cursorIndexOfIsWhlchrAvlWtStrapProtFclty)) {
          _tmpIs_whlchr_avl_wt_strap_prot_fclty = null;
        } else {
          _tmpIs_whlchr_avl_wt_strap_prot_fclty = _cursor.getString(_cursorIndexOfIsWhlchrAvlWtStrapProtFclty);
        }
        final String _tmpWheellchr_photo_url;
        if (_cursor.isNull(_cursorIndexOfWheellchrPhotoUrl)) {
          _tmpWheellchr_photo_url = null;
        } else {
          _tmpWheellchr_photo_url = _cursor.getString(_cursorIndexOfWheellchrPhotoUrl);
        }
        final String _tmpWheellchr_remark;
        if (_cursor.isNull(_cursorIndexOfWheellchrRemark)) {
          _tmpWheellchr_remark = null;
        } else {
          _tmpWheellchr_remark = _cursor.getString(_cursorIndexOfWheellchrRemark);
        }
        final String _tmpIs_whlchr_cln_oprtnl_cond_wt_aligned_whl;
        if (_cursor.isNull(_cursorIndexOfIsWhlchrClnOprtnlCondWtAlignedWhl)) {
          _tmpIs_whlchr_cln_oprtnl_cond_wt_aligned_whl = null;
        } else {
          _tmpIs_whlchr_cln_oprtnl_cond_wt_aligned_whl = _cursor.getString(_cursorIndexOfIsWhlchrClnOprtnlCondWtAlignedWhl);
        }
        final String _tmpWhlchr_clean_oprtnl_condition_url;
        if (_cursor.isNull(_cursorIndexOfWhlchrCleanOprtnlConditionUrl)) {
          _tmpWhlchr_clean_oprtnl_condition_url = null;
        } else {
          _tmpWhlchr_clean_oprtnl_condition_url = _cursor.getString(_cursorIndexOfWhlchrCleanOprtnlConditionUrl);
        }
        final String _tmpWhlchr_clean_oprtnl_condition_remark;
        if (_cursor.isNull(_cursorIndexOfWhlchrCleanOprtnlConditionRemark)) {
          _tmpWhlchr_clean_oprtnl_condition_remark = null;
        } else {
          _tmpWhlchr_clean_oprtnl_condition_remark = _cursor.getString(_cursorIndexOfWhlchrCleanOprtnlConditionRemark);
        }
        final String _tmpIs_strt_avl_wt_strap_prt_facility;
        if (_cursor.isNull(_cursorIndexOfIsStrtAvlWtStrapPrtFacility)) {
          _tmpIs_strt_avl_wt_strap_prt_facility = null;
        } else {
          _tmpIs_strt_avl_wt_strap_prt_facility = _cursor.getString(_cursorIndexOfIsStrtAvlWtStrapPrtFacility);
        }
        final String _tmpStrt_photo_url;
        if (_cursor.isNull(_cursorIndexOfStrtPhotoUrl)) {
          _tmpStrt_photo_url = null;
        } else {
          _tmpStrt_photo_url = _cursor.getString(_cursorIndexOfStrtPhotoUrl);
        }
        final String _tmpStrt_remark;
        if (_cursor.isNull(_cursorIndexOfStrtRemark)) {
          _tmpStrt_remark = null;
        } else {
          _tmpStrt_remark = _cursor.getString(_cursorIndexOfStrtRemark);
        }
        final String _tmpIs_strt_trly_cln_oprtn_condt_wt_algn_whls;
        if (_cursor.isNull(_cursorIndexOfIsStrtTrlyClnOprtnCondtWtAlgnWhls)) {
          _tmpIs_strt_trly_cln_oprtn_condt_wt_algn_whls = null;
        } else {
          _tmpIs_strt_trly_cln_oprtn_condt_wt_algn_whls = _cursor.getString(_cursorIndexOfIsStrtTrlyClnOprtnCondtWtAlgnWhls);
        }
        final String _tmpStrt_trolley_cln_oprtn_condt_url;
        if (_cursor.isNull(_cursorIndexOfStrtTrolleyClnOprtnCondtUrl)) {
          _tmpStrt_trolley_cln_oprtn_condt_url = null;
        } else {
          _tmpStrt_trolley_cln_oprtn_condt_url = _cursor.getString(_cursorIndexOfStrtTrolleyClnOprtnCondtUrl);
        }
        final String _tmpStrt_trolley_cln_oprtn_condt_remark;
        if (_cursor.isNull(_cursorIndexOfStrtTrolleyClnOprtnCondtRemark)) {
          _tmpStrt_trolley_cln_oprtn_condt_remark = null;
        } else {
          _tmpStrt_trolley_cln_oprtn_condt_remark = _cursor.getString(_cursorIndexOfStrtTrolleyClnOprtnCondtRemark);
        }
        _result = new Wheelchair_Model(_tmpId,_tmpIs_whlchr_avl_wt_strap_prot_fclty,_tmpWheellchr_photo_url,_tmpWheellchr_remark,_tmpIs_whlchr_cln_oprtnl_cond_wt_aligned_whl,_tmpWhlchr_clean_oprtnl_condition_url,_tmpWhlchr_clean_oprtnl_condition_remark,_tmpIs_strt_avl_wt_strap_prt_facility,_tmpStrt_photo_url,_tmpStrt_remark,_tmpIs_strt_trly_cln_oprtn_condt_wt_algn_whls,_tmpStrt_trolley_cln_oprtn_condt_url,_tmpStrt_trolley_cln_oprtn_condt_remark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally, so they also run when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
