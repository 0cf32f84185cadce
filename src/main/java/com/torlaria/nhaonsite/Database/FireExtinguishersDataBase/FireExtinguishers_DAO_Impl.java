/*
 * Stores a FireExtinguishers_Model as a row of the FireExtinguishers table, keeping its list of
 * FireExtinguishersList_Model in one text column through FireExtingguishers_ListConverter. The
 * constructor prepares an insert adapter, an update adapter and a shared statement that deletes
 * every row, all against the passed RoomDatabase. Each write method wraps its single statement in
 * a transaction that commits only when the statement returns normally. getFireExtingData maps only
 * the first row the query returns, or null for an empty table.
 */
package com.torlaria.nhaonsite.Database.FireExtinguishersDataBase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FireExtinguishers_DAO_Impl implements FireExtinguishers_DAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FireExtinguishers_Model> __insertionAdapterOfFireExtinguishers_Model;

  // The same instance serves both binds and the read in getFireExtingData, keeping the stored text
  // and its parsing paired.
  private final FireExtingguishers_ListConverter __fireExtingguishers_ListConverter = new FireExtingguishers_ListConverter();

  private final EntityDeletionOrUpdateAdapter<FireExtinguishers_Model> __updateAdapterOfFireExtinguishers_Model;

  // Shared statement for clearing the table; DeleteFireExting acquires it and must release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFireExting;

  public FireExtinguishers_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFireExtinguishers_Model = new EntityInsertionAdapter<FireExtinguishers_Model>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif so SQLite can assign one. A clash with an
        // existing id replaces that row.
        return "INSERT OR REPLACE INTO `FireExtinguishers` (`id`,`FireExtinguishers_list`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FireExtinguishers_Model value) {
        stmt.bindLong(1, value.getId());
        // The serialised list goes to placeholder 2, as NULL when the converter returns null.
        final String _tmp = __fireExtingguishers_ListConverter.fromCountryLangList(value.getCheck_fire_extngsher_evry_floor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfFireExtinguishers_Model = new EntityDeletionOrUpdateAdapter<FireExtinguishers_Model>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new values clash with a uniqueness constraint held by another row,
        // SQLite deletes that row and the update goes on, unlike the OR ABORT used for
        // CheckedFloor.
        return "UPDATE OR REPLACE `FireExtinguishers` SET `id` = ?,`FireExtinguishers_list` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FireExtinguishers_Model value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __fireExtingguishers_ListConverter.fromCountryLangList(value.getCheck_fire_extngsher_evry_floor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The WHERE key is bound to the model's own id, the same value as placeholder 1; if no row
        // has that id, the update changes nothing.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteFireExting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FireExtinguishers";
        return _query;
      }
    };
  }

  @Override
  public void insertFireExtingData(FireExtinguishers_Model fireExtinguishers_model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFireExtinguishers_Model.insert(fireExtinguishers_model);
      // Commit point: skipped when insert throws, so endTransaction in the finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFireExtingData(FireExtinguishers_Model fireExtinguishers_model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is not used, so an update that matched no
      // row is not reported to the caller.
      __updateAdapterOfFireExtinguishers_Model.handle(fireExtinguishers_model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteFireExting() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFireExting.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared statement only after endTransaction, and even when
      // executeUpdateDelete throws.
      __preparedStmtOfDeleteFireExting.release(_stmt);
    }
  }

  @Override
  public FireExtinguishers_Model getFireExtingData() {
    final String _sql = "SELECT * FROM FireExtinguishers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The name lookups throw if the table lacks either column, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckFireExtngsherEvryFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "FireExtinguishers_list");
      final FireExtinguishers_Model _result;
      // Only the first row is mapped; with an empty table the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read back as an int although the binds write it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final ArrayList<FireExtinguishersList_Model> _tmpCheck_fire_extngsher_evry_floor;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCheckFireExtngsherEvryFloor);
        _tmpCheck_fire_extngsher_evry_floor = __fireExtingguishers_ListConverter.toCountryLangList(_tmp);
        _result = new FireExtinguishers_Model(_tmpId,_tmpCheck_fire_extngsher_evry_floor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
