/*
 * Keeps one kind of record in the BloodBank table: an integer id plus fifteen text columns, in
 * five groups of three (a value column, its _photo_url column and its _remark column). The
 * constructor prepares an insert adapter, an update adapter and a delete-all statement against one
 * database. Each write method runs one of these for a single model inside a transaction. The read
 * method maps at most one row back to a BloodBank_Model. The column order used by both binders,
 * the SQL strings and the read method must stay identical.
 */
package com.torlaria.nhaonsite.Database.BloodBankDataBase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class BloodBank_DAO_Impl implements BloodBank_DAO {
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and its binder; the statement is compiled against the database and reused
   * across calls instead of being rebuilt per insert.
   */
  private final EntityInsertionAdapter<BloodBank_Model> __insertionAdapterOfBloodBank_Model;

  private final EntityDeletionOrUpdateAdapter<BloodBank_Model> __updateAdapterOfBloodBank_Model;

  /**
   * Shared delete-all statement; callers must acquire it before use and release it afterwards so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBloodBank;

  /**
   * Only builds the adapters; no SQL runs until a DAO method is called, so a wrong column name
   * surfaces at the first insert, update, delete or read.
   */
  public BloodBank_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodBank_Model = new EntityInsertionAdapter<BloodBank_Model>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indexes below must stay in step: 16 columns, with
        // placeholder n filling column n. An id of 0 goes in as NULL through nullif. OR REPLACE
        // replaces the existing row on a key clash.
        return "INSERT OR REPLACE INTO `BloodBank` (`id`,`blood_bank`,`blood_bank_photo_url`,`blood_bank_remark`,`ddct_samp_coll_room`,`ddct_samp_coll_room_photo_url`,`ddct_samp_coll_room_remark`,`bld_bnk_hs_safe_faclty_clct_bld`,`bld_bnk_hs_safe_faclty_clct_bld_photo_url`,`bld_bnk_hs_safe_faclty_clct_bld_remark`,`hosp_dsply_iec_mat_exhbt_info`,`hosp_dsply_iec_mat_exhbt_info_photo_url`,`hosp_dsply_iec_mat_exhbt_info_remark`,`chk_bld_bnk_has_adeqt_fun_eqpmt`,`bld_bnk_has_adeqt_fun_eqpmt_photo_url`,`bld_bnk_has_adeqt_fun_eqpmt_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each string getter is checked for null so a missing value is stored as SQL NULL. Indexes 2
      // to 16 follow the insert's column order exactly, so adding or moving a column means
      // shifting every later index here, in the update binder and in the read method.
      @Override
      public void bind(SupportSQLiteStatement stmt, BloodBank_Model value) {
        stmt.bindLong(1, value.getId());
        if (value.getBlood_bank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBlood_bank());
        }
        if (value.getBlood_bank_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlood_bank_photo_url());
        }
        if (value.getBlood_bank_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBlood_bank_remark());
        }
        if (value.getDdct_samp_coll_room() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDdct_samp_coll_room());
        }
        if (value.getDdct_samp_coll_room_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDdct_samp_coll_room_photo_url());
        }
        if (value.getDdct_samp_coll_room_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDdct_samp_coll_room_remark());
        }
        if (value.getBld_bnk_hs_safe_faclty_clct_bld() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBld_bnk_hs_safe_faclty_clct_bld());
        }
        if (value.getBld_bnk_hs_safe_faclty_clct_bld_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBld_bnk_hs_safe_faclty_clct_bld_photo_url());
        }
        if (value.getBld_bnk_hs_safe_faclty_clct_bld_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBld_bnk_hs_safe_faclty_clct_bld_remark());
        }
        if (value.getHosp_dsply_iec_mat_exhbt_info() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHosp_dsply_iec_mat_exhbt_info());
        }
        if (value.getHosp_dsply_iec_mat_exhbt_info_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHosp_dsply_iec_mat_exhbt_info_photo_url());
        }
        if (value.getHosp_dsply_iec_mat_exhbt_info_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHosp_dsply_iec_mat_exhbt_info_remark());
        }
        if (value.getChk_bld_bnk_has_adeqt_fun_eqpmt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChk_bld_bnk_has_adeqt_fun_eqpmt());
        }
        if (value.getBld_bnk_has_adeqt_fun_eqpmt_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBld_bnk_has_adeqt_fun_eqpmt_photo_url());
        }
        if (value.getBld_bnk_has_adeqt_fun_eqpmt_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBld_bnk_has_adeqt_fun_eqpmt_remark());
        }
      }
    };
    // Same column order as the insert, with the id bound once more at the end for the WHERE
    // clause.
    this.__updateAdapterOfBloodBank_Model = new EntityDeletionOrUpdateAdapter<BloodBank_Model>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure end this statement with an error. That skips
        // setTransactionSuccessful in the caller, so the transaction rolls back.
        return "UPDATE OR ABORT `BloodBank` SET `id` = ?,`blood_bank` = ?,`blood_bank_photo_url` = ?,`blood_bank_remark` = ?,`ddct_samp_coll_room` = ?,`ddct_samp_coll_room_photo_url` = ?,`ddct_samp_coll_room_remark` = ?,`bld_bnk_hs_safe_faclty_clct_bld` = ?,`bld_bnk_hs_safe_faclty_clct_bld_photo_url` = ?,`bld_bnk_hs_safe_faclty_clct_bld_remark` = ?,`hosp_dsply_iec_mat_exhbt_info` = ?,`hosp_dsply_iec_mat_exhbt_info_photo_url` = ?,`hosp_dsply_iec_mat_exhbt_info_remark` = ?,`chk_bld_bnk_has_adeqt_fun_eqpmt` = ?,`bld_bnk_has_adeqt_fun_eqpmt_photo_url` = ?,`bld_bnk_has_adeqt_fun_eqpmt_remark` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 16 repeat the insert binder value for value; a change to one binder must be
      // mirrored in the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, BloodBank_Model value) {
        stmt.bindLong(1, value.getId());
        if (value.getBlood_bank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBlood_bank());
        }
        if (value.getBlood_bank_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlood_bank_photo_url());
        }
        if (value.getBlood_bank_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBlood_bank_remark());
        }
        if (value.getDdct_samp_coll_room() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDdct_samp_coll_room());
        }
        if (value.getDdct_samp_coll_room_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDdct_samp_coll_room_photo_url());
        }
        if (value.getDdct_samp_coll_room_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDdct_samp_coll_room_remark());
        }
        if (value.getBld_bnk_hs_safe_faclty_clct_bld() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBld_bnk_hs_safe_faclty_clct_bld());
        }
        if (value.getBld_bnk_hs_safe_faclty_clct_bld_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBld_bnk_hs_safe_faclty_clct_bld_photo_url());
        }
        if (value.getBld_bnk_hs_safe_faclty_clct_bld_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBld_bnk_hs_safe_faclty_clct_bld_remark());
        }
        if (value.getHosp_dsply_iec_mat_exhbt_info() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHosp_dsply_iec_mat_exhbt_info());
        }
        if (value.getHosp_dsply_iec_mat_exhbt_info_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHosp_dsply_iec_mat_exhbt_info_photo_url());
        }
        if (value.getHosp_dsply_iec_mat_exhbt_info_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHosp_dsply_iec_mat_exhbt_info_remark());
        }
        if (value.getChk_bld_bnk_has_adeqt_fun_eqpmt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChk_bld_bnk_has_adeqt_fun_eqpmt());
        }
        if (value.getBld_bnk_has_adeqt_fun_eqpmt_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBld_bnk_has_adeqt_fun_eqpmt_photo_url());
        }
        if (value.getBld_bnk_has_adeqt_fun_eqpmt_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBld_bnk_has_adeqt_fun_eqpmt_remark());
        }
        // Placeholder 17 is the WHERE key. A model with id 3 binds 3 at both 1 and 17, so row 3 is
        // rewritten in place and keeps its key; if no row has id 3, nothing changes.
        stmt.bindLong(17, value.getId());
      }
    };
    // Has no placeholders, so nothing is bound before it runs, and it empties the whole table
    // rather than removing one record.
    this.__preparedStmtOfDeleteBloodBank = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BloodBank";
        return _query;
      }
    };
  }

  @Override
  public void insertBloodBankData(final BloodBank_Model model) {
    __db.assertNotSuspendingTransaction();
    // The begin, mark-successful, end sequence makes the insert all-or-nothing: if insert throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodBank_Model.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBloodBankData(final BloodBank_Model bloodBankModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is discarded, so a caller cannot tell from this method whether
      // any row matched the model's id.
      __updateAdapterOfBloodBank_Model.handle(bloodBankModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteBloodBank() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is handed back on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBloodBank.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBloodBank.release(_stmt);
    }
  }

  /**
   * Reads the table and returns its first row as a model, or null when the table is empty, so
   * callers must check for null before using the result.
   */
  @Override
  public BloodBank_Model getBloodBankData() {
    final String _sql = "SELECT * FROM BloodBank";
    // Zero bind arguments; the pooled query is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null passes no cancellation signal, so the query runs
    // to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All sixteen indexes are resolved by name before any row is read; a renamed or missing
      // column throws rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBloodBank = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_bank");
      final int _cursorIndexOfBloodBankPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_bank_photo_url");
      final int _cursorIndexOfBloodBankRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_bank_remark");
      final int _cursorIndexOfDdctSampCollRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "ddct_samp_coll_room");
      final int _cursorIndexOfDdctSampCollRoomPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ddct_samp_coll_room_photo_url");
      final int _cursorIndexOfDdctSampCollRoomRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ddct_samp_coll_room_remark");
      final int _cursorIndexOfBldBnkHsSafeFacltyClctBld = CursorUtil.getColumnIndexOrThrow(_cursor, "bld_bnk_hs_safe_faclty_clct_bld");
      final int _cursorIndexOfBldBnkHsSafeFacltyClctBldPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bld_bnk_hs_safe_faclty_clct_bld_photo_url");
      final int _cursorIndexOfBldBnkHsSafeFacltyClctBldRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "bld_bnk_hs_safe_faclty_clct_bld_remark");
      final int _cursorIndexOfHospDsplyIecMatExhbtInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_iec_mat_exhbt_info");
      final int _cursorIndexOfHospDsplyIecMatExhbtInfoPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_iec_mat_exhbt_info_photo_url");
      final int _cursorIndexOfHospDsplyIecMatExhbtInfoRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_iec_mat_exhbt_info_remark");
      final int _cursorIndexOfChkBldBnkHasAdeqtFunEqpmt = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_bld_bnk_has_adeqt_fun_eqpmt");
      final int _cursorIndexOfBldBnkHasAdeqtFunEqpmtPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bld_bnk_has_adeqt_fun_eqpmt_photo_url");
      final int _cursorIndexOfBldBnkHasAdeqtFunEqpmtRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "bld_bnk_has_adeqt_fun_eqpmt_remark");
      final BloodBank_Model _result;
      // Only the first row the cursor yields is read; any further rows are ignored, so several
      // stored records still produce a single model.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int; text columns holding NULL come back as null strings rather
        // than empty ones.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBlood_bank;
        _tmpBlood_bank = _cursor.getString(_cursorIndexOfBloodBank);
        final String _tmpBlood_bank_photo_url;
        _tmpBlood_bank_photo_url = _cursor.getString(_cursorIndexOfBloodBankPhotoUrl);
        final String _tmpBlood_bank_remark;
        _tmpBlood_bank_remark = _cursor.getString(_cursorIndexOfBloodBankRemark);
        final String _tmpDdct_samp_coll_room;
        _tmpDdct_samp_coll_room = _cursor.getString(_cursorIndexOfDdctSampCollRoom);
        final String _tmpDdct_samp_coll_room_photo_url;
        _tmpDdct_samp_coll_room_photo_url = _cursor.getString(_cursorIndexOfDdctSampCollRoomPhotoUrl);
        final String _tmpDdct_samp_coll_room_remark;
        _tmpDdct_samp_coll_room_remark = _cursor.getString(_cursorIndexOfDdctSampCollRoomRemark);
        final String _tmpBld_bnk_hs_safe_faclty_clct_bld;
        _tmpBld_bnk_hs_safe_faclty_clct_bld = _cursor.getString(_cursorIndexOfBldBnkHsSafeFacltyClctBld);
        final String _tmpBld_bnk_hs_safe_faclty_clct_bld_photo_url;
        _tmpBld_bnk_hs_safe_faclty_clct_bld_photo_url = _cursor.getString(_cursorIndexOfBldBnkHsSafeFacltyClctBldPhotoUrl);
        final String _tmpBld_bnk_hs_safe_faclty_clct_bld_remark;
        _tmpBld_bnk_hs_safe_faclty_clct_bld_remark = _cursor.getString(_cursorIndexOfBldBnkHsSafeFacltyClctBldRemark);
        final String _tmpHosp_dsply_iec_mat_exhbt_info;
        _tmpHosp_dsply_iec_mat_exhbt_info = _cursor.getString(_cursorIndexOfHospDsplyIecMatExhbtInfo);
        final String _tmpHosp_dsply_iec_mat_exhbt_info_photo_url;
        _tmpHosp_dsply_iec_mat_exhbt_info_photo_url = _cursor.getString(_cursorIndexOfHospDsplyIecMatExhbtInfoPhotoUrl);
        final String _tmpHosp_dsply_iec_mat_exhbt_info_remark;
        _tmpHosp_dsply_iec_mat_exhbt_info_remark = _cursor.getString(_cursorIndexOfHospDsplyIecMatExhbtInfoRemark);
        final String _tmpChk_bld_bnk_has_adeqt_fun_eqpmt;
        _tmpChk_bld_bnk_has_adeqt_fun_eqpmt = _cursor.getString(_cursorIndexOfChkBldBnkHasAdeqtFunEqpmt);
        final String _tmpBld_bnk_has_adeqt_fun_eqpmt_photo_url;
        _tmpBld_bnk_has_adeqt_fun_eqpmt_photo_url = _cursor.getString(_cursorIndexOfBldBnkHasAdeqtFunEqpmtPhotoUrl);
        final String _tmpBld_bnk_has_adeqt_fun_eqpmt_remark;
        _tmpBld_bnk_has_adeqt_fun_eqpmt_remark = _cursor.getString(_cursorIndexOfBldBnkHasAdeqtFunEqpmtRemark);
        // The constructor receives the sixteen values in column order with id first, and its
        // parameter order must match this argument list.
        _result = new BloodBank_Model(_tmpId,_tmpBlood_bank,_tmpBlood_bank_photo_url,_tmpBlood_bank_remark,_tmpDdct_samp_coll_room,_tmpDdct_samp_coll_room_photo_url,_tmpDdct_samp_coll_room_remark,_tmpBld_bnk_hs_safe_faclty_clct_bld,_tmpBld_bnk_hs_safe_faclty_clct_bld_photo_url,_tmpBld_bnk_hs_safe_faclty_clct_bld_remark,_tmpHosp_dsply_iec_mat_exhbt_info,_tmpHosp_dsply_iec_mat_exhbt_info_photo_url,_tmpHosp_dsply_iec_mat_exhbt_info_remark,_tmpChk_bld_bnk_has_adeqt_fun_eqpmt,_tmpBld_bnk_has_adeqt_fun_eqpmt_photo_url,_tmpBld_bnk_has_adeqt_fun_eqpmt_remark);
      } else {
        // An empty table lands here, so null, not a model with empty fields, signals that no data
        // is stored.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup throws, because both
      // happen in finally.
      _cursor.close();
      _statement.release();
    }
  }
}
