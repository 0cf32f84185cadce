/*
 * Saves, updates, clears and reads General_Model records in the General table, one column per
 * model property: an integer id followed by thirteen text columns. The constructor builds an
 * insert adapter, an update adapter and a shared DELETE on the given RoomDatabase. Placeholders
 * and cursor columns are matched by position or name, so the SQL text, both binds, the column
 * lookups and the model constructor call must all list the same fields in the same order. Each
 * write runs in a transaction committed only if its statement finishes without throwing.
 * getgeneralData returns the first row as a model, or null when the table is empty.
 */
package com.torlaria.nhaonsite.Database.GeneralDataBase;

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
public final class General_DAO_Impl implements General_DAO {
  // The database shared by every adapter, statement and query in this class; all transactions and
  // cursors here are opened on it.
  private final RoomDatabase __db;

  // Insert adapter; insertGeneralData calls its insert with one model, which runs the bind below
  // before the statement executes.
  private final EntityInsertionAdapter<General_Model> __insertionAdapterOfGeneral_Model;

  // Update adapter; updateGeneralData calls its handle with one model, which fills placeholders 1
  // to 15 through the bind below.
  private final EntityDeletionOrUpdateAdapter<General_Model> __updateAdapterOfGeneral_Model;

  // Reused statement that removes every row of General; acquire and release must come in pairs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGeneral;

  public General_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeneral_Model = new EntityInsertionAdapter<General_Model>(__db) {
      @Override
      public String createQuery() {
        // As General_DAO declares (REPLACE, an id that is not generated): the id is written as
        // given, and a row with the same id is replaced. Placeholder 1 is the id and 2 to 14
        // follow the column list in order.
        return "INSERT OR REPLACE INTO `General` (`id`,`mark_location`,`name_of_assr`,`selfie_assr_frn_hosp`,`selfie_assr_frn_hosp_local`,`name_of_hosp`,`add_of_hosp`,`name_of_auth_persn`,`desgn_of_auth_prsn`,`cnt_numb`,`photo_auth_prsn`,`photo_auth_prsn_local`,`photo_frnt_fc_hosp_bldng`,`photo_frnt_fc_hosp_bldng_local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, General_Model value) {
        // The id is bound without a null check, and since this INSERT has no nullif, an id of 0 is
        // stored as 0 rather than letting SQLite pick a key.
        stmt.bindLong(1, value.getId());
        // Every text field follows the same pattern: a null value is written as SQL NULL
        // explicitly instead of being passed to bindString.
        if (value.getMark_location() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMark_location());
        }
        if (value.getName_of_assr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName_of_assr());
        }
        if (value.getSelfie_assr_frn_hosp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelfie_assr_frn_hosp());
        }
        if (value.getSelfie_assr_frn_hosp_local() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelfie_assr_frn_hosp_local());
        }
        if (value.getName_of_hosp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName_of_hosp());
        }
        if (value.getAdd_of_hosp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdd_of_hosp());
        }
        if (value.getName_of_auth_persn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName_of_auth_persn());
        }
        if (value.getDesgn_of_auth_prsn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesgn_of_auth_prsn());
        }
        if (value.getCnt_numb() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCnt_numb());
        }
        if (value.getPhoto_auth_prsn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto_auth_prsn());
        }
        if (value.getPhoto_auth_prsn_local() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoto_auth_prsn_local());
        }
        if (value.getPhoto_frnt_fc_hosp_bldng() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoto_frnt_fc_hosp_bldng());
        }
        if (value.getPhoto_frnt_fc_hosp_bldng_local() == null) {
          stmt.bindNull(14);
        } else {
          // Placeholder 14 is the last one, so a new column needs the INSERT column list, this
          // bind, the update, the cursor lookups and the model constructor call changed together.
          stmt.bindString(14, value.getPhoto_frnt_fc_hosp_bldng_local());
        }
      }
    };
    this.__updateAdapterOfGeneral_Model = new EntityDeletionOrUpdateAdapter<General_Model>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new values clash with a uniqueness constraint on another row, SQLite
        // deletes that row and applies the update; the fourteen SET values are followed by the
        // WHERE key as placeholder 15.
        return "UPDATE OR REPLACE `General` SET `id` = ?,`mark_location` = ?,`name_of_assr` = ?,`selfie_assr_frn_hosp` = ?,`selfie_assr_frn_hosp_local` = ?,`name_of_hosp` = ?,`add_of_hosp` = ?,`name_of_auth_persn` = ?,`desgn_of_auth_prsn` = ?,`cnt_numb` = ?,`photo_auth_prsn` = ?,`photo_auth_prsn_local` = ?,`photo_frnt_fc_hosp_bldng` = ?,`photo_frnt_fc_hosp_bldng_local` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, General_Model value) {
        // Positions 1 to 14 repeat the insert bind exactly, so both binds must change together
        // when a column is added or reordered.
        stmt.bindLong(1, value.getId());
        if (value.getMark_location() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMark_location());
        }
        if (value.getName_of_assr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName_of_assr());
        }
        if (value.getSelfie_assr_frn_hosp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelfie_assr_frn_hosp());
        }
        if (value.getSelfie_assr_frn_hosp_local() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelfie_assr_frn_hosp_local());
        }
        if (value.getName_of_hosp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName_of_hosp());
        }
        if (value.getAdd_of_hosp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdd_of_hosp());
        }
        if (value.getName_of_auth_persn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName_of_auth_persn());
        }
        if (value.getDesgn_of_auth_prsn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesgn_of_auth_prsn());
        }
        if (value.getCnt_numb() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCnt_numb());
        }
        if (value.getPhoto_auth_prsn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto_auth_prsn());
        }
        if (value.getPhoto_auth_prsn_local() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoto_auth_prsn_local());
        }
        if (value.getPhoto_frnt_fc_hosp_bldng() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoto_frnt_fc_hosp_bldng());
        }
        if (value.getPhoto_frnt_fc_hosp_bldng_local() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoto_frnt_fc_hosp_bldng_local());
        }
        // The WHERE key gets the same id as placeholder 1, so the row is found by the model's id
        // and the id cannot be changed through this update; with no matching row nothing is
        // written.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteGeneral = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM General";
        return _query;
      }
    };
  }

  @Override
  public void insertGeneralData(General_Model general_model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeneral_Model.insert(general_model);
      // Commit point: if insert throws, this is skipped and the endTransaction in the finally
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGeneralData(General_Model general_model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed is not checked, so updating a model whose id is absent silently
      // does nothing.
      __updateAdapterOfGeneral_Model.handle(general_model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteGeneral() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins; the finally hands it back only after endTransaction
    // has run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeneral.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeneral.release(_stmt);
    }
  }

  @Override
  public General_Model getgeneralData() {
    final String _sql = "SELECT * FROM General";
    // Pooled query with no bound arguments; the finally block returns it to the pool after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fourteen indices are resolved by name up front; any missing column throws here, before
      // a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMarkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_location");
      final int _cursorIndexOfNameOfAssr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_of_assr");
      final int _cursorIndexOfSelfieAssrFrnHosp = CursorUtil.getColumnIndexOrThrow(_cursor, "selfie_assr_frn_hosp");
      final int _cursorIndexOfSelfieAssrFrnHospLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "selfie_assr_frn_hosp_local");
      final int _cursorIndexOfNameOfHosp = CursorUtil.getColumnIndexOrThrow(_cursor, "name_of_hosp");
      final int _cursorIndexOfAddOfHosp = CursorUtil.getColumnIndexOrThrow(_cursor, "add_of_hosp");
      final int _cursorIndexOfNameOfAuthPersn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_of_auth_persn");
      final int _cursorIndexOfDesgnOfAuthPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "desgn_of_auth_prsn");
      final int _cursorIndexOfCntNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt_numb");
      final int _cursorIndexOfPhotoAuthPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_auth_prsn");
      final int _cursorIndexOfPhotoAuthPrsnLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_auth_prsn_local");
      final int _cursorIndexOfPhotoFrntFcHospBldng = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_frnt_fc_hosp_bldng");
      final int _cursorIndexOfPhotoFrntFcHospBldngLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_frnt_fc_hosp_bldng_local");
      final General_Model _result;
      // Without ORDER BY or LIMIT, only the first row the cursor returns is mapped and any others
      // are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int, while both binds write it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMark_location;
        _tmpMark_location = _cursor.getString(_cursorIndexOfMarkLocation);
        final String _tmpName_of_assr;
        _tmpName_of_assr = _cursor.getString(_cursorIndexOfNameOfAssr);
        final String _tmpSelfie_assr_frn_hosp;
        _tmpSelfie_assr_frn_hosp = _cursor.getString(_cursorIndexOfSelfieAssrFrnHosp);
        final String _tmpSelfie_assr_frn_hosp_local;
        _tmpSelfie_assr_frn_hosp_local = _cursor.getString(_cursorIndexOfSelfieAssrFrnHospLocal);
        final String _tmpName_of_hosp;
        _tmpName_of_hosp = _cursor.getString(_cursorIndexOfNameOfHosp);
        final String _tmpAdd_of_hosp;
        _tmpAdd_of_hosp = _cursor.getString(_cursorIndexOfAddOfHosp);
        final String _tmpName_of_auth_persn;
        _tmpName_of_auth_persn = _cursor.getString(_cursorIndexOfNameOfAuthPersn);
        final String _tmpDesgn_of_auth_prsn;
        _tmpDesgn_of_auth_prsn = _cursor.getString(_cursorIndexOfDesgnOfAuthPrsn);
        final String _tmpCnt_numb;
        _tmpCnt_numb = _cursor.getString(_cursorIndexOfCntNumb);
        final String _tmpPhoto_auth_prsn;
        _tmpPhoto_auth_prsn = _cursor.getString(_cursorIndexOfPhotoAuthPrsn);
        final String _tmpPhoto_auth_prsn_local;
        _tmpPhoto_auth_prsn_local = _cursor.getString(_cursorIndexOfPhotoAuthPrsnLocal);
        final String _tmpPhoto_frnt_fc_hosp_bldng;
        _tmpPhoto_frnt_fc_hosp_bldng = _cursor.getString(_cursorIndexOfPhotoFrntFcHospBldng);
        final String _tmpPhoto_frnt_fc_hosp_bldng_local;
        _tmpPhoto_frnt_fc_hosp_bldng_local = _cursor.getString(_cursorIndexOfPhotoFrntFcHospBldngLocal);
        // Arguments are passed by position, so two String fields swapped here would still compile
        // but land in the wrong model properties; the order must match General_Model's
        // constructor.
        _result = new General_Model(_tmpId,_tmpMark_location,_tmpName_of_assr,_tmpSelfie_assr_frn_hosp,_tmpSelfie_assr_frn_hosp_local,_tmpName_of_hosp,_tmpAdd_of_hosp,_tmpName_of_auth_persn,_tmpDesgn_of_auth_prsn,_tmpCnt_numb,_tmpPhoto_auth_prsn,_tmpPhoto_auth_prsn_local,_tmpPhoto_frnt_fc_hosp_bldng,_tmpPhoto_frnt_fc_hosp_bldng_local);
      } else {
        // An empty table yields null rather than an empty model, so callers must check for null
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
