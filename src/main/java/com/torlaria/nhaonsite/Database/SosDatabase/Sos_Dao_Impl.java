/*
 * Implements the Sos_Dao interface over a Room database for the Sos table, where each row holds
 * one Sos_Model and its two list fields are stored as strings. Insert and update bind the model's
 * seven fields in the same order, using Assessor_list and Sos_ListConverter to turn the lists into
 * strings. Delete empties the whole table through a reusable shared statement. The read path uses
 * the same converters in reverse on the first row only. Each of the four methods asserts it is not
 * inside a suspending transaction before touching the database.
 */
package com.torlaria.nhaonsite.Database.SosDatabase;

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
public final class Sos_Dao_Impl implements Sos_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sos_Model> __insertionAdapterOfSosModel;

  // Created once per DAO and used by the insert, update and read paths. Any change to its string
  // format must still read rows already stored.
  private final Assessor_list __assessor_list = new Assessor_list();

  // Shared by the same three paths as the assessor converter, so the same rule on its string
  // format applies.
  private final Sos_ListConverter __sos_listConverter = new Sos_ListConverter();

  private final EntityDeletionOrUpdateAdapter<Sos_Model> __updateAdapterOfSosModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSos;

  public Sos_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSosModel = new EntityInsertionAdapter<Sos_Model>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets bind indexes 1 to 7 below. The id is stored as the model
        // holds it, 0 included, so later updates by that id find the row. OR REPLACE makes a
        // duplicate id replace the existing row.
        return "INSERT OR REPLACE INTO `Sos` (`id`,`sos_from`,`operational_beds_no`,`bed_strength_evidence_doc`,`bed_strength_evidence_doc_local`,`AssessorList`,`SosList`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sos_Model value) {
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull because the platform statement rejects a null passed to
        // bindString.
        if (value.getSos_from() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSos_from());
        }
        stmt.bindLong(3, value.getOperational_beds_no());
        if (value.getBed_strength_evidence_doc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBed_strength_evidence_doc());
        }
        if (value.getBed_strength_evidence_doc_local() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBed_strength_evidence_doc_local());
        }
        // The list is stored as one string, and a null result from the converter is stored as SQL
        // NULL.
        final String _tmp = __assessor_list.fromCountryLangList(value.getAssessor_list());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __sos_listConverter.fromCountryLangList(value.getSosData());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfSosModel = new EntityDeletionOrUpdateAdapter<Sos_Model>(__db) {
      @Override
      public String createQuery() {
        // The id is both rewritten and matched, with the same value at index 1 and index 8, so the
        // row keeps its key. For example, a model with id 5 runs SET id = 5 ... WHERE id = 5. If
        // no row has that id, nothing changes.
        return "UPDATE OR REPLACE `Sos` SET `id` = ?,`sos_from` = ?,`operational_beds_no` = ?,`bed_strength_evidence_doc` = ?,`bed_strength_evidence_doc_local` = ?,`AssessorList` = ?,`SosList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sos_Model value) {
        stmt.bindLong(1, value.getId());
        if (value.getSos_from() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSos_from());
        }
        stmt.bindLong(3, value.getOperational_beds_no());
        if (value.getBed_strength_evidence_doc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBed_strength_evidence_doc());
        }
        if (value.getBed_strength_evidence_doc_local() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBed_strength_evidence_doc_local());
        }
        final String _tmp = __assessor_list.fromCountryLangList(value.getAssessor_list());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __sos_listConverter.fromCountryLangList(value.getSosData());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Index 8 is the WHERE id. It must match the key of the row being updated.
        stmt.bindLong(8, value.getId());
      }
    };
    // Compiled once and reused. DeleteSos borrows it with acquire and gives it back with release.
    this.__preparedStmtOfDeleteSos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Sos";
        return _query;
      }
    };
  }

  @Override
  public void insertSosData(Sos_Model models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
      // write back.
      __insertionAdapterOfSosModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSosData(Sos_Model models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here. An update that
      // matches no row fails silently.
      __updateAdapterOfSosModel.handle(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteSos() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the statement is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSos.release(_stmt);
    }
  }

  @Override
  public Sos_Model getSosData() {
    // There is no WHERE, ORDER BY or LIMIT. Every row is queried, but only the first is read, and
    // SQLite decides which row comes first.
    final String _sql = "SELECT * FROM Sos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a table missing any of these columns throws here, before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSosFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sos_from");
      final int _cursorIndexOfOperationalBedsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "operational_beds_no");
      final int _cursorIndexOfBedStrengthEvidenceDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "bed_strength_evidence_doc");
      final int _cursorIndexOfBedStrengthEvidenceDocLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "bed_strength_evidence_doc_local");
      final int _cursorIndexOfAssessorList = CursorUtil.getColumnIndexOrThrow(_cursor, "AssessorList");
      final int _cursorIndexOfSosData = CursorUtil.getColumnIndexOrThrow(_cursor, "SosList");
      final Sos_Model _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSos_from;
        _tmpSos_from = _cursor.getString(_cursorIndexOfSosFrom);
        final int _tmpOperational_beds_no;
        _tmpOperational_beds_no = _cursor.getInt(_cursorIndexOfOperationalBedsNo);
        final String _tmpBed_strength_evidence_doc;
        _tmpBed_strength_evidence_doc = _cursor.getString(_cursorIndexOfBedStrengthEvidenceDoc);
        final String _tmpBed_strength_evidence_doc_local;
        _tmpBed_strength_evidence_doc_local = _cursor.getString(_cursorIndexOfBedStrengthEvidenceDocLocal);
        final ArrayList<String> _tmpAssessor_list;
        final String _tmp;
        // The stored string, NULL included, goes to the converter as it is. This rebuilds the same
        // list shape that bind wrote.
        _tmp = _cursor.getString(_cursorIndexOfAssessorList);
        _tmpAssessor_list = __assessor_list.toCountryLangList(_tmp);
        final ArrayList<SosListModel> _tmpSosData;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSosData);
        _tmpSosData = __sos_listConverter.toCountryLangList(_tmp_1);
        _result = new Sos_Model(_tmpId,_tmpSos_from,_tmpOperational_beds_no,_tmpBed_strength_evidence_doc,_tmpBed_strength_evidence_doc_local,_tmpAssessor_list,_tmpSosData);
      } else {
        // An empty table gives null rather than an empty model, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released back to its pool even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
