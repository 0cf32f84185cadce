/*
 * Stores and reads one medicine-storage checklist record through Room, in a table with nineteen
 * columns: an integer id and eighteen nullable text columns in six triples of answer, photo URL
 * and remark. The constructor builds three reusable statements on the given RoomDatabase: an
 * insert adapter, an update adapter and a delete-all statement. Each write method checks that it
 * is not inside a suspending transaction, runs its statement in its own transaction and commits
 * only if the statement returns normally. getMedicineData selects the whole table and maps only
 * the first row back into a model, or returns null when the table is empty.
 */
package com.torlaria.nhaonsite.Database.MedicineStorageDataBase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Parameter positions in every statement follow the column order of the SQL text, and
 * getMedicineData looks up columns by name. Adding or renaming a column means changing the query
 * string, the bind positions and the constructor call in getMedicineData together.
 */
public final class MedicineStorage_DAO_Impl implements MedicineStorage_DAO {
  /**
   * Every statement and adapter below is created against this database, and each public method
   * asserts on it before touching any data.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insertMedicineData call, so its SQL and bind order are fixed for the lifetime
   * of this object.
   */
  private final EntityInsertionAdapter<MedicineStorage_Model> __insertionAdapterOfMedicineStorage_Model;

  /**
   * Used only by updateMedicineData, which locates the target row by the model's own id.
   */
  private final EntityDeletionOrUpdateAdapter<MedicineStorage_Model> __updateAdapterOfMedicineStorage_Model;

  /**
   * A shared statement is acquired for each delete and released afterwards, so one compiled
   * statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicineStorage;

  /**
   * Nothing is executed here. The adapters supply their SQL through createQuery when a statement
   * is acquired, so a mistake in a query string shows up on first use, not at construction.
   */
  public MedicineStorage_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicineStorage_Model = new EntityInsertionAdapter<MedicineStorage_Model>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a model id of 0 as NULL rather than 0, so a new model can be stored
        // without choosing a key. OR REPLACE makes a key clash replace the existing row instead
        // of throwing.
        return "INSERT OR REPLACE INTO `MedicineStorage` (`id`,`r_look_alike_drgs_stored_sep`,`r_look_alike_drgs_stored_sep_photo_url`,`r_look_alike_drgs_stored_sep_remark`,`is_mdcn_stror_fac_clean`,`is_mdcn_stror_fac_clean_photo_url`,`is_mdcn_stror_fac_clean_remark`,`is_stock_arr_neatly_apha_odr`,`is_stock_arr_neatly_apha_odr_photo_url`,`is_stock_arr_neatly_apha_odr_remark`,`does_drg_store_use_inv_mng_soft`,`does_drg_store_use_inv_mng_soft_photo_url`,`does_drg_store_use_inv_mng_soft_remark`,`r_narcotic_drgs_kept_safely`,`r_narcotic_drgs_kept_safely_photo_url`,`r_narcotic_drgs_kept_safely_remark`,`does_pharmacy_hs_list_hg_risk`,`does_pharmacy_hs_list_hg_risk_photo_url`,`does_pharmacy_hs_list_hg_risk_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineStorage_Model value) {
        // For example, a model with id 5 writes row 5, and OR REPLACE overwrites any existing row
        // 5. A model with id 0 reaches the column as NULL through nullif.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound to NULL explicitly rather than handed to bindString, so an
        // unanswered field is stored as NULL. Positions 2 to 19 must keep the same order as the
        // column list in createQuery.
        if (value.getR_look_alike_drgs_stored_sep() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getR_look_alike_drgs_stored_sep());
        }
        if (value.getR_look_alike_drgs_stored_sep_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getR_look_alike_drgs_stored_sep_photo_url());
        }
        if (value.getR_look_alike_drgs_stored_sep_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getR_look_alike_drgs_stored_sep_remark());
        }
        // Positions 5 to 10 use accessors without the get prefix. The position number, not the
        // accessor name, decides which column receives the value.
        if (value.is_mdcn_stror_fac_clean() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_mdcn_stror_fac_clean());
        }
        if (value.is_mdcn_stror_fac_clean_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_mdcn_stror_fac_clean_photo_url());
        }
        if (value.is_mdcn_stror_fac_clean_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_mdcn_stror_fac_clean_remark());
        }
        if (value.is_stock_arr_neatly_apha_odr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_stock_arr_neatly_apha_odr());
        }
        if (value.is_stock_arr_neatly_apha_odr_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_stock_arr_neatly_apha_odr_photo_url());
        }
        if (value.is_stock_arr_neatly_apha_odr_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_stock_arr_neatly_apha_odr_remark());
        }
        if (value.getDoes_drg_store_use_inv_mng_soft() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDoes_drg_store_use_inv_mng_soft());
        }
        if (value.getDoes_drg_store_use_inv_mng_soft_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDoes_drg_store_use_inv_mng_soft_photo_url());
        }
        if (value.getDoes_drg_store_use_inv_mng_soft_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDoes_drg_store_use_inv_mng_soft_remark());
        }
        if (value.getR_narcotic_drgs_kept_safely() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getR_narcotic_drgs_kept_safely());
        }
        if (value.getR_narcotic_drgs_kept_safely_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getR_narcotic_drgs_kept_safely_photo_url());
        }
        if (value.getR_narcotic_drgs_kept_safely_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getR_narcotic_drgs_kept_safely_remark());
        }
        if (value.getDoes_pharmacy_hs_list_hg_risk() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDoes_pharmacy_hs_list_hg_risk());
        }
        if (value.getDoes_pharmacy_hs_list_hg_risk_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoes_pharmacy_hs_list_hg_risk_photo_url());
        }
        if (value.getDoes_pharmacy_hs_list_hg_risk_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDoes_pharmacy_hs_list_hg_risk_remark());
        }
      }
    };
    // Overwrites every column of the row that matches the model's id. A model whose id matches no
    // row changes nothing, and no error is raised.
    this.__updateAdapterOfMedicineStorage_Model = new EntityDeletionOrUpdateAdapter<MedicineStorage_Model>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert query, there is no nullif on id. A model with id 0 therefore targets a
        // row whose id is 0 and does not get a new key.
        return "UPDATE OR REPLACE `MedicineStorage` SET `id` = ?,`r_look_alike_drgs_stored_sep` = ?,`r_look_alike_drgs_stored_sep_photo_url` = ?,`r_look_alike_drgs_stored_sep_remark` = ?,`is_mdcn_stror_fac_clean` = ?,`is_mdcn_stror_fac_clean_photo_url` = ?,`is_mdcn_stror_fac_clean_remark` = ?,`is_stock_arr_neatly_apha_odr` = ?,`is_stock_arr_neatly_apha_odr_photo_url` = ?,`is_stock_arr_neatly_apha_odr_remark` = ?,`does_drg_store_use_inv_mng_soft` = ?,`does_drg_store_use_inv_mng_soft_photo_url` = ?,`does_drg_store_use_inv_mng_soft_remark` = ?,`r_narcotic_drgs_kept_safely` = ?,`r_narcotic_drgs_kept_safely_photo_url` = ?,`r_narcotic_drgs_kept_safely_remark` = ?,`does_pharmacy_hs_list_hg_risk` = ?,`does_pharmacy_hs_list_hg_risk_photo_url` = ?,`does_pharmacy_hs_list_hg_risk_remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineStorage_Model value) {
        // Positions 1 to 19 are bound exactly as in the insert adapter, so the two SET lists and
        // both bind methods must change together.
        stmt.bindLong(1, value.getId());
        if (value.getR_look_alike_drgs_stored_sep() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getR_look_alike_drgs_stored_sep());
        }
        if (value.getR_look_alike_drgs_stored_sep_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getR_look_alike_drgs_stored_sep_photo_url());
        }
        if (value.getR_look_alike_drgs_stored_sep_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getR_look_alike_drgs_stored_sep_remark());
        }
        if (value.is_mdcn_stror_fac_clean() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_mdcn_stror_fac_clean());
        }
        if (value.is_mdcn_stror_fac_clean_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_mdcn_stror_fac_clean_photo_url());
        }
        if (value.is_mdcn_stror_fac_clean_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_mdcn_stror_fac_clean_remark());
        }
        if (value.is_stock_arr_neatly_apha_odr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_stock_arr_neatly_apha_odr());
        }
        if (value.is_stock_arr_neatly_apha_odr_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_stock_arr_neatly_apha_odr_photo_url());
        }
        if (value.is_stock_arr_neatly_apha_odr_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_stock_arr_neatly_apha_odr_remark());
        }
        if (value.getDoes_drg_store_use_inv_mng_soft() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDoes_drg_store_use_inv_mng_soft());
        }
        if (value.getDoes_drg_store_use_inv_mng_soft_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDoes_drg_store_use_inv_mng_soft_photo_url());
        }
        if (value.getDoes_drg_store_use_inv_mng_soft_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDoes_drg_store_use_inv_mng_soft_remark());
        }
        if (value.getR_narcotic_drgs_kept_safely() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getR_narcotic_drgs_kept_safely());
        }
        if (value.getR_narcotic_drgs_kept_safely_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getR_narcotic_drgs_kept_safely_photo_url());
        }
        if (value.getR_narcotic_drgs_kept_safely_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getR_narcotic_drgs_kept_safely_remark());
        }
        if (value.getDoes_pharmacy_hs_list_hg_risk() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDoes_pharmacy_hs_list_hg_risk());
        }
        if (value.getDoes_pharmacy_hs_list_hg_risk_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoes_pharmacy_hs_list_hg_risk_photo_url());
        }
        if (value.getDoes_pharmacy_hs_list_hg_risk_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDoes_pharmacy_hs_list_hg_risk_remark());
        }
        // The WHERE parameter is bound from the same getter as position 1. With id 3, the query is
        // SET id = 3 … WHERE id = 3, so an update can rewrite row 3 but never move it to another
        // key.
        stmt.bindLong(20, value.getId());
      }
    };
    // Has no WHERE clause, so each execution empties the whole table and does not target one
    // record.
    this.__preparedStmtOfDeleteMedicineStorage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement binds no parameters, so acquire can hand back the same compiled statement
        // on every call without clearing arguments.
        final String _query = "DELETE FROM MedicineStorage";
        return _query;
      }
    };
  }

  @Override
  public void insertMedicineData(final MedicineStorage_Model urban_medicineStorage) {
    // Room throws here if the call runs inside a suspending transaction. Blocking transaction
    // calls cannot be mixed with that mode on the same database.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // The insert adapter acquires its statement, binds the model and executes it. An exception
      // from a constraint other than the key clash skips the commit below.
      __insertionAdapterOfMedicineStorage_Model.insert(urban_medicineStorage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMedicineData(final MedicineStorage_Model urban_medicineStorage) {
    // Performs the same suspending-transaction check as insert before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The update is wrapped in its own transaction, so a failure leaves the row as it was before
    // the call.
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is discarded. Callers cannot
      // tell whether a row with the model's id existed.
      __updateAdapterOfMedicineStorage_Model.handle(urban_medicineStorage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteMedicineStorage() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block. It
    // is returned to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicineStorage.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, and that count is ignored here.
      // Deleting from an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is not handed back while its
      // transaction is still open.
      __preparedStmtOfDeleteMedicineStorage.release(_stmt);
    }
  }

  @Override
  public MedicineStorage_Model getMedicineData() {
    // Has no ORDER BY and no LIMIT. When more than one row exists, SQLite's row order decides
    // which row becomes the result.
    final String _sql = "SELECT * FROM MedicineStorage";
    // The query takes zero arguments. The statement comes from Room's pool and must be released in
    // the finally block below, or it is not reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and has no cancellation signal. It stays open until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the column order of SELECT * does not matter. A
      // missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRLookAlikeDrgsStoredSep = CursorUtil.getColumnIndexOrThrow(_cursor, "r_look_alike_drgs_stored_sep");
      final int _cursorIndexOfRLookAlikeDrgsStoredSepPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_look_alike_drgs_stored_sep_photo_url");
      final int _cursorIndexOfRLookAlikeDrgsStoredSepRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_look_alike_drgs_stored_sep_remark");
      final int _cursorIndexOfIsMdcnStrorFacClean = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mdcn_stror_fac_clean");
      final int _cursorIndexOfIsMdcnStrorFacCleanPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mdcn_stror_fac_clean_photo_url");
      final int _cursorIndexOfIsMdcnStrorFacCleanRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mdcn_stror_fac_clean_remark");
      final int _cursorIndexOfIsStockArrNeatlyAphaOdr = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock_arr_neatly_apha_odr");
      final int _cursorIndexOfIsStockArrNeatlyAphaOdrPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock_arr_neatly_apha_odr_photo_url");
      final int _cursorIndexOfIsStockArrNeatlyAphaOdrRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock_arr_neatly_apha_odr_remark");
      final int _cursorIndexOfDoesDrgStoreUseInvMngSoft = CursorUtil.getColumnIndexOrThrow(_cursor, "does_drg_store_use_inv_mng_soft");
      final int _cursorIndexOfDoesDrgStoreUseInvMngSoftPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_drg_store_use_inv_mng_soft_photo_url");
      final int _cursorIndexOfDoesDrgStoreUseInvMngSoftRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_drg_store_use_inv_mng_soft_remark");
      final int _cursorIndexOfRNarcoticDrgsKeptSafely = CursorUtil.getColumnIndexOrThrow(_cursor, "r_narcotic_drgs_kept_safely");
      final int _cursorIndexOfRNarcoticDrgsKeptSafelyPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_narcotic_drgs_kept_safely_photo_url");
      final int _cursorIndexOfRNarcoticDrgsKeptSafelyRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_narcotic_drgs_kept_safely_remark");
      final int _cursorIndexOfDoesPharmacyHsListHgRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "does_pharmacy_hs_list_hg_risk");
      final int _cursorIndexOfDoesPharmacyHsListHgRiskPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_pharmacy_hs_list_hg_risk_photo_url");
      final int _cursorIndexOfDoesPharmacyHsListHgRiskRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_pharmacy_hs_list_hg_risk_remark");
      final MedicineStorage_Model _result;
      // moveToFirst returns false on an empty table, which sends the method to the null result.
      // Only the first row is read, and any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // getInt is used for the key. A NULL in the id column would therefore read as 0 and not as
        // null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpR_look_alike_drgs_stored_sep;
        // getString returns null for a NULL column, so unanswered fields come back as null,
        // matching the way both adapters bind them.
        _tmpR_look_alike_drgs_stored_sep = _cursor.getString(_cursorIndexOfRLookAlikeDrgsStoredSep);
        final String _tmpR_look_alike_drgs_stored_sep_photo_url;
        _tmpR_look_alike_drgs_stored_sep_photo_url = _cursor.getString(_cursorIndexOfRLookAlikeDrgsStoredSepPhotoUrl);
        final String _tmpR_look_alike_drgs_stored_sep_remark;
        _tmpR_look_alike_drgs_stored_sep_remark = _cursor.getString(_cursorIndexOfRLookAlikeDrgsStoredSepRemark);
        final String _tmpIs_mdcn_stror_fac_clean;
        _tmpIs_mdcn_stror_fac_clean = _cursor.getString(_cursorIndexOfIsMdcnStrorFacClean);
        final String _tmpIs_mdcn_stror_fac_clean_photo_url;
        _tmpIs_mdcn_stror_fac_clean_photo_url = _cursor.getString(_cursorIndexOfIsMdcnStrorFacCleanPhotoUrl);
        final String _tmpIs_mdcn_stror_fac_clean_remark;
        _tmpIs_mdcn_stror_fac_clean_remark = _cursor.getString(_cursorIndexOfIsMdcnStrorFacCleanRemark);
        final String _tmpIs_stock_arr_neatly_apha_odr;
        _tmpIs_stock_arr_neatly_apha_odr = _cursor.getString(_cursorIndexOfIsStockArrNeatlyAphaOdr);
        final String _tmpIs_stock_arr_neatly_apha_odr_photo_url;
        _tmpIs_stock_arr_neatly_apha_odr_photo_url = _cursor.getString(_cursorIndexOfIsStockArrNeatlyAphaOdrPhotoUrl);
        final String _tmpIs_stock_arr_neatly_apha_odr_remark;
        _tmpIs_stock_arr_neatly_apha_odr_remark = _cursor.getString(_cursorIndexOfIsStockArrNeatlyAphaOdrRemark);
        final String _tmpDoes_drg_store_use_inv_mng_soft;
        _tmpDoes_drg_store_use_inv_mng_soft = _cursor.getString(_cursorIndexOfDoesDrgStoreUseInvMngSoft);
        final String _tmpDoes_drg_store_use_inv_mng_soft_photo_url;
        _tmpDoes_drg_store_use_inv_mng_soft_photo_url = _cursor.getString(_cursorIndexOfDoesDrgStoreUseInvMngSoftPhotoUrl);
        final String _tmpDoes_drg_store_use_inv_mng_soft_remark;
        _tmpDoes_drg_store_use_inv_mng_soft_remark = _cursor.getString(_cursorIndexOfDoesDrgStoreUseInvMngSoftRemark);
        final String _tmpR_narcotic_drgs_kept_safely;
        _tmpR_narcotic_drgs_kept_safely = _cursor.getString(_cursorIndexOfRNarcoticDrgsKeptSafely);
        final String _tmpR_narcotic_drgs_kept_safely_photo_url;
        _tmpR_narcotic_drgs_kept_safely_photo_url = _cursor.getString(_cursorIndexOfRNarcoticDrgsKeptSafelyPhotoUrl);
        final String _tmpR_narcotic_drgs_kept_safely_remark;
        _tmpR_narcotic_drgs_kept_safely_remark = _cursor.getString(_cursorIndexOfRNarcoticDrgsKeptSafelyRemark);
        final String _tmpDoes_pharmacy_hs_list_hg_risk;
        _tmpDoes_pharmacy_hs_list_hg_risk = _cursor.getString(_cursorIndexOfDoesPharmacyHsListHgRisk);
        final String _tmpDoes_pharmacy_hs_list_hg_risk_photo_url;
        _tmpDoes_pharmacy_hs_list_hg_risk_photo_url = _cursor.getString(_cursorIndexOfDoesPharmacyHsListHgRiskPhotoUrl);
        final String _tmpDoes_pharmacy_hs_list_hg_risk_remark;
        _tmpDoes_pharmacy_hs_list_hg_risk_remark = _cursor.getString(_cursorIndexOfDoesPharmacyHsListHgRiskRemark);
        // Arguments are positional and must match the constructor's parameter order. Two swapped
        // string columns would compile and silently exchange values.
        _result = new MedicineStorage_Model(_tmpId,_tmpR_look_alike_drgs_stored_sep,_tmpR_look_alike_drgs_stored_sep_photo_url,_tmpR_look_alike_drgs_stored_sep_remark,_tmpIs_mdcn_stror_fac_clean,_tmpIs_mdcn_stror_fac_clean_photo_url,_tmpIs_mdcn_stror_fac_clean_remark,_tmpIs_stock_arr_neatly_apha_odr,_tmpIs_stock_arr_neatly_apha_odr_photo_url,_tmpIs_stock_arr_neatly_apha_odr_remark,_tmpDoes_drg_store_use_inv_mng_soft,_tmpDoes_drg_store_use_inv_mng_soft_photo_url,_tmpDoes_drg_store_use_inv_mng_soft_remark,_tmpR_narcotic_drgs_kept_safely,_tmpR_narcotic_drgs_kept_safely_photo_url,_tmpR_narcotic_drgs_kept_safely_remark,_tmpDoes_pharmacy_hs_list_hg_risk,_tmpDoes_pharmacy_hs_list_hg_risk_photo_url,_tmpDoes_pharmacy_hs_list_hg_risk_remark);
      } else {
        // Callers must handle null, which they receive whenever no row has been stored or
        // DeleteMedicineStorage has emptied the table.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both run on every path, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
