/*
 * Implements Toilets_DAO with Room for the Toilets table, where each row holds an id and one list
 * of ToiletsList_Model stored as a string by Toilets_ListConverter. Insert, update and delete each
 * run in their own transaction, and delete empties the whole table through a reusable shared
 * statement. getToiletsData reads only the first row back into a Toilets_Model and returns null
 * when the table has no rows.
 */
package com.torlaria.nhaonsite.Database.ToiletsDataBase;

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
public final class Toilets_DAO_Impl implements Toilets_DAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Toilets_Model> __insertionAdapterOfToiletsModel;

  // One converter serves both writing and reading, so its string format must stay readable for
  // rows already stored.
  private final Toilets_ListConverter __toilets_listConverter = new Toilets_ListConverter();

  private final EntityDeletionOrUpdateAdapter<Toilets_Model> __updateAdapterOfToiletsModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteToilets;

  public Toilets_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToiletsModel = new EntityInsertionAdapter<Toilets_Model>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL instead of the literal 0. A duplicate id replaces the
        // existing row.
        return "INSERT OR REPLACE INTO `Toilets` (`id`,`Toilets_list`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Toilets_Model value) {
        stmt.bindLong(1, value.getId());
        // The per-floor list is stored as one string, and a null from the converter is stored as
        // SQL NULL.
        final String _tmp = __toilets_listConverter.fromCountryLangList(value.getCheck_toilet_evry_floor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfToiletsModel = new EntityDeletionOrUpdateAdapter<Toilets_Model>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert, this query binds the id as it is, so a model still holding 0 matches
        // only a row whose id is literally 0.
        return "UPDATE OR REPLACE `Toilets` SET `id` = ?,`Toilets_list` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Toilets_Model value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __toilets_listConverter.fromCountryLangList(value.getCheck_toilet_evry_floor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Index 3 is the WHERE id, with the same value as the id set at index 1, so the key stays
        // unchanged.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteToilets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Toilets";
        return _query;
      }
    };
  }

  @Override
  public void insertToiletsData(Toilets_Model models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write commits only if setTransactionSuccessful is reached. An exception rolls it back
      // in endTransaction.
      __insertionAdapterOfToiletsModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTolietsData(Toilets_Model models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an update whose id matches no row does nothing
      // and reports nothing.
      __updateAdapterOfToiletsModel.handle(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteToilets() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction and returned in the finally block,
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToilets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteToilets.release(_stmt);
    }
  }

  @Override
  public Toilets_Model getToiletsData() {
    // Every row is selected without ORDER BY, but only the first is used, and SQLite chooses that
    // row.
    final String _sql = "SELECT * FROM Toilets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCheckToiletEvryFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "Toilets_list");
      final Toilets_Model _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final ArrayList<ToiletsList_Model> _tmpCheck_toilet_evry_floor;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCheckToiletEvryFloor);
        // The stored string goes to the converter unchanged, NULL included.
        _tmpCheck_toilet_evry_floor = __toilets_listConverter.toCountryLangList(_tmp);
        _result = new Toilets_Model(_tmpId,_tmpCheck_toilet_evry_floor);
      } else {
        // An empty table yields null, not a model with an empty list.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns both even when a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
