/*
 * Stores and reads assessment rows in the Assessment table of a Room database. Each
 * AssessmentModel becomes bound statement parameters, and each cursor row becomes a model again.
 * The constructor builds an insert adapter, an update adapter and a shared delete statement once,
 * all tied to one database. The write methods run these inside a transaction, and the read method
 * walks the whole table.
 */
package com.torlaria.nhaonsite.Database.AssessmentStatusDataBase;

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
import java.util.List;

@SuppressWarnings("unchecked")
public final class AssessmentStatus_DAO_Impl implements AssessmentStatus_DAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssessmentModel> __insertionAdapterOfAssessmentModel;

  private final EntityDeletionOrUpdateAdapter<AssessmentModel> __updateAdapterOfAssessmentModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAsessment;

  public AssessmentStatus_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssessmentModel = new EntityInsertionAdapter<AssessmentModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so a model left at id 0 never stores 0 as
        // its key. OR REPLACE makes a clashing key replace the existing row.
        return "INSERT OR REPLACE INTO `Assessment` (`id`,`AssessmentName`,`AssessmentStatus`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssessmentModel value) {
        // Binding order must match the insert's column list: id at 1, name at 2, status at 3. A
        // null string is bound as SQL NULL rather than skipped.
        stmt.bindLong(1, value.getId());
        if (value.getKEY_ASSESSEMENT_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKEY_ASSESSEMENT_NAME());
        }
        if (value.getKEY_ASSESSEMENT_STATUS() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKEY_ASSESSEMENT_STATUS());
        }
      }
    };
    this.__updateAdapterOfAssessmentModel = new EntityDeletionOrUpdateAdapter<AssessmentModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound in both SET and WHERE, so a row keeps its own key. A model whose id
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `Assessment` SET `id` = ?,`AssessmentName` = ?,`AssessmentStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssessmentModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getKEY_ASSESSEMENT_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKEY_ASSESSEMENT_NAME());
        }
        if (value.getKEY_ASSESSEMENT_STATUS() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKEY_ASSESSEMENT_STATUS());
        }
        // Placeholder 4 is the WHERE key; for a model with id 7, both placeholder 1 and
        // placeholder 4 get 7.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAsessment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Assessment";
        return _query;
      }
    };
  }

  @Override
  public void insertAssessmentStatus(final List<AssessmentModel> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
      __insertionAdapterOfAssessmentModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAssessmentStatus(final List<AssessmentModel> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model runs through the update statement in turn, inside the same transaction, so a
      // failure part-way also undoes the earlier updates of this call.
      __updateAdapterOfAssessmentModel.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAsessment() {
    __db.assertNotSuspendingTransaction();
    // The compiled delete statement is shared, so it is acquired here and handed back in the
    // finally block after the transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsessment.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAsessment.release(_stmt);
    }
  }

  @Override
  public List<AssessmentModel> getAssessmentStatus() {
    final String _sql = "SELECT * FROM Assessment";
    // No bind arguments are needed, hence 0. The pooled query object is released in the finally
    // block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKEYASSESSEMENTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "AssessmentName");
      final int _cursorIndexOfKEYASSESSEMENTSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "AssessmentStatus");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<AssessmentModel> _result = new ArrayList<AssessmentModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssessmentModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKEY_ASSESSEMENT_NAME;
        _tmpKEY_ASSESSEMENT_NAME = _cursor.getString(_cursorIndexOfKEYASSESSEMENTNAME);
        final String _tmpKEY_ASSESSEMENT_STATUS;
        _tmpKEY_ASSESSEMENT_STATUS = _cursor.getString(_cursorIndexOfKEYASSESSEMENTSTATUS);
        // NULL name or status columns come back as null strings; the constructor takes id, name
        // and status in that order.
        _item = new AssessmentModel(_tmpId,_tmpKEY_ASSESSEMENT_NAME,_tmpKEY_ASSESSEMENT_STATUS);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
