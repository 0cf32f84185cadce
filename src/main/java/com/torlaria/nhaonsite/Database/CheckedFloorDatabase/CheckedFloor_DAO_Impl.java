/*
 * Keeps a CheckedFloor_Model as one row of the CheckedFloor table, with its list of
 * CheckedFloorList_Model stored as one string column through CheckedFloor_ListConverter. The
 * constructor builds an insert adapter, an update adapter and a shared DELETE on the given
 * RoomDatabase, once for the life of this object. Each write runs in its own begin, setSuccessful,
 * end transaction, so a statement that throws is rolled back. Reads map only the first row of the
 * table.
 */
package com.torlaria.nhaonsite.Database.CheckedFloorDatabase;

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
public final class CheckedFloor_DAO_Impl implements CheckedFloor_DAO {
  // The database that every adapter, statement and query here is bound to; each method opens its
  // transaction or cursor on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CheckedFloor_Model> __insertionAdapterOfCheckedFloor_Model;

  // One converter instance is used by both binds and by getCheckedFloorData, so the string written
  // is parsed back by the same object.
  private final CheckedFloor_ListConverter __checkedFloor_ListConverter = new CheckedFloor_ListConverter();

  private final EntityDeletionOrUpdateAdapter<CheckedFloor_Model> __updateAdapterOfCheckedFloor_Model;

  // Reusable statement that clears the table; each acquire must be matched by a release, which
  // DeleteCheckedFloor does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckedFloor;

  public CheckedFloor_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckedFloor_Model = new EntityInsertionAdapter<CheckedFloor_Model>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite can assign the key. OR REPLACE makes a
        // duplicate id overwrite the existing row.
        return "INSERT OR REPLACE INTO `CheckedFloor` (`id`,`checkfloor_list`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckedFloor_Model value) {
        stmt.bindLong(1, value.getId());
        // The list is flattened to one string, and a null result is bound as SQL NULL rather than
        // passed to bindString.
        final String _tmp = __checkedFloor_ListConverter.fromCountryLangList(value.getCheck_ro_fltr_evry_floor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfCheckedFloor_Model = new EntityDeletionOrUpdateAdapter<CheckedFloor_Model>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a constraint, the statement throws,
        // updateCheckedFloorData skips setTransactionSuccessful, and endTransaction rolls the
        // change back.
        return "UPDATE OR ABORT `CheckedFloor` SET `id` = ?,`checkfloor_list` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckedFloor_Model value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __checkedFloor_ListConverter.fromCountryLangList(value.getCheck_ro_fltr_evry_floor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Placeholder 3 is the WHERE key and gets the same id as placeholder 1, so the row is
        // found by the model's id and the id itself cannot be changed here; with no matching row
        // nothing changes and no error is raised.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCheckedFloor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CheckedFloor";
        return _query;
      }
    };
  }

  @Override
  public void insertCheckedFloorData(CheckedFloor_Model checkedFloor_Model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckedFloor_Model.insert(checkedFloor_Model);
      // Marking success before endTransaction is what commits; if insert throws, this step is
      // skipped and the finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCheckedFloorData(CheckedFloor_Model checkedFloor_Model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCheckedFloor_Model.handle(checkedFloor_Model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteCheckedFloor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckedFloor.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement goes back even
      // when the delete throws.
      __preparedStmtOfDeleteCheckedFloor.release(_stmt);
    }
  }

  @Override
  public CheckedFloor_Model getCheckedFloorData() {
    final String _sql = "SELECT * FROM CheckedFloor";
    // Pooled query with zero bound arguments; the finally block returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, and a missing column throws instead of mapping the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckRoFltrEvryFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkfloor_list");
      final CheckedFloor_Model _result;
      // With no ORDER BY or LIMIT, only the row the cursor yields first is mapped; an empty table
      // gives null, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final ArrayList<CheckedFloorList_Model> _tmpCheck_ro_fltr_evry_floor;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCheckRoFltrEvryFloor);
        _tmpCheck_ro_fltr_evry_floor = __checkedFloor_ListConverter.toCountryLangList(_tmp);
        _result = new CheckedFloor_Model(_tmpId,_tmpCheck_ro_fltr_evry_floor);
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
