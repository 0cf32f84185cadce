/*
 * Maps Radiology_Model objects to and from the Radiology table through Room. A model's 22 columns
 * are bound and read by fixed position. The constructor prepares three statements on one
 * RoomDatabase: insert-or-replace, update by id, and delete-all. Each write runs in its own
 * transaction and commits only if its statement returns without throwing. The read runs SELECT *
 * and turns only the first row into a model, or returns null when the table is empty. The column
 * order in the SQL strings, the bind indices and the model constructor's argument order must
 * change together, or values land in the wrong columns.
 */
package com.torlaria.nhaonsite.Database.RadiologyDataBase;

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
public final class Radiology_DAO_Impl implements Radiology_DAO {
  // Every method here opens its transactions and queries on this one database, so all four
  // operations share its connection and transaction state.
  private final RoomDatabase __db;

  // Built once in the constructor and reused on every insert, so the INSERT text is prepared for
  // each call rather than rebuilt by this class.
  private final EntityInsertionAdapter<Radiology_Model> __insertionAdapterOfRadiology_Model;

  // Reused on every update. Its WHERE clause matches on the model's id, so it can only change a
  // row that already exists.
  private final EntityDeletionOrUpdateAdapter<Radiology_Model> __updateAdapterOfRadiology_Model;

  // A SharedSQLiteStatement lends one compiled DELETE to callers through acquire and release.
  // Callers must return it, as DeleteRadiology does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRadiology;

  // Only builds the three statement holders; nothing touches the database until one of the DAO
  // methods is called.
  public Radiology_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and a bind routine; Room's insert calls bind for
    // the model just before executing the statement.
    this.__insertionAdapterOfRadiology_Model = new EntityInsertionAdapter<Radiology_Model>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a model with no id set lets SQLite choose the
        // key. Any other id is stored as given. OR REPLACE means a constraint conflict replaces
        // the existing row instead of throwing.
        return "INSERT OR REPLACE INTO `Radiology` (`id`,`rad_serv_dept`,`rad_serv_dept_photo_url`,`rad_serv_dept_remark`,`whthr_statry_ntc_pc_pndt_act`,`statry_ntc_pc_pndt_photo_url`,`statry_ntc_pc_pndt_remark`,`chk_aerb_radtn_hzrd_sign_dsply`,`aerb_radtn_hzrd_sign_photo_url`,`aerb_radtn_hzrd_sign_remark`,`is_bio_hzrd_sign_dsply`,`bio_hzrd_sign_photo_url`,`bio_hzrd_sign_remark`,`has_hosp_prvd_tld_bdg`,`tld_bdg_photo_url`,`tld_bdg_remark`,`are_stff_prvd_lead_prtctn_dvc`,`lead_prtctn_dvc_photo_url`,`lead_prtctn_dvc_remark`,`does_hos_hs_prv_ecg_srvc`,`hos_hs_prv_ecg_srvc_photo_url`,`hos_hs_prv_ecg_srvc_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indices 1 to 22 follow the column list in the INSERT text above. Moving a column
      // there without moving its bind here would store values under the wrong names.
      @Override
      public void bind(SupportSQLiteStatement stmt, Radiology_Model value) {
        // The id is always bound as a number. A 0 here is turned into NULL by the nullif in the
        // SQL, not by this code.
        stmt.bindLong(1, value.getId());
        // Android's bindString does not accept null, so each nullable string field goes through
        // bindNull instead. The column then reads back as null in getRadiologyData.
        if (value.getRad_serv_dept() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRad_serv_dept());
        }
        if (value.getRad_serv_dept_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRad_serv_dept_photo_url());
        }
        if (value.getRad_serv_dept_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRad_serv_dept_remark());
        }
        if (value.getWhthr_statry_ntc_pc_pndt_act() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWhthr_statry_ntc_pc_pndt_act());
        }
        if (value.getStatry_ntc_pc_pndt_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatry_ntc_pc_pndt_photo_url());
        }
        if (value.getStatry_ntc_pc_pndt_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatry_ntc_pc_pndt_remark());
        }
        if (value.getChk_aerb_radtn_hzrd_sign_dsply() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChk_aerb_radtn_hzrd_sign_dsply());
        }
        if (value.getAerb_radtn_hzrd_sign_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAerb_radtn_hzrd_sign_photo_url());
        }
        if (value.getAerb_radtn_hzrd_sign_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAerb_radtn_hzrd_sign_remark());
        }
        if (value.is_bio_hzrd_sign_dsply() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_bio_hzrd_sign_dsply());
        }
        if (value.getBio_hzrd_sign_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBio_hzrd_sign_photo_url());
        }
        if (value.getBio_hzrd_sign_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBio_hzrd_sign_remark());
        }
        if (value.getHas_hosp_prvd_tld_bdg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHas_hosp_prvd_tld_bdg());
        }
        if (value.getTld_bdg_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTld_bdg_photo_url());
        }
        if (value.getTld_bdg_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTld_bdg_remark());
        }
        if (value.getAre_stff_prvd_lead_prtctn_dvc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAre_stff_prvd_lead_prtctn_dvc());
        }
        if (value.getLead_prtctn_dvc_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLead_prtctn_dvc_photo_url());
        }
        if (value.getLead_prtctn_dvc_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLead_prtctn_dvc_remark());
        }
        if (value.getDoes_hos_hs_prv_ecg_srvc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDoes_hos_hs_prv_ecg_srvc());
        }
        if (value.getHos_hs_prv_ecg_srvc_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHos_hs_prv_ecg_srvc_photo_url());
        }
        if (value.getHos_hs_prv_ecg_srvc_remark() == null) {
          stmt.bindNull(22);
        } else {
          // Bind index 22 is the last placeholder in the VALUES list, so nothing is left unbound
          // for this statement.
          stmt.bindString(22, value.getHos_hs_prv_ecg_srvc_remark());
        }
      }
    };
    // Same binding pattern as the insert adapter, plus one extra parameter for the WHERE clause.
    this.__updateAdapterOfRadiology_Model = new EntityDeletionOrUpdateAdapter<Radiology_Model>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id back to the same value the WHERE matches, so the key never
        // changes. For a model with id 5 this is SET id = 5 ... WHERE id = 5. OR REPLACE means a
        // row that clashes with a constraint is removed instead of the update failing.
        return "UPDATE OR REPLACE `Radiology` SET `id` = ?,`rad_serv_dept` = ?,`rad_serv_dept_photo_url` = ?,`rad_serv_dept_remark` = ?,`whthr_statry_ntc_pc_pndt_act` = ?,`statry_ntc_pc_pndt_photo_url` = ?,`statry_ntc_pc_pndt_remark` = ?,`chk_aerb_radtn_hzrd_sign_dsply` = ?,`aerb_radtn_hzrd_sign_photo_url` = ?,`aerb_radtn_hzrd_sign_remark` = ?,`is_bio_hzrd_sign_dsply` = ?,`bio_hzrd_sign_photo_url` = ?,`bio_hzrd_sign_remark` = ?,`has_hosp_prvd_tld_bdg` = ?,`tld_bdg_photo_url` = ?,`tld_bdg_remark` = ?,`are_stff_prvd_lead_prtctn_dvc` = ?,`lead_prtctn_dvc_photo_url` = ?,`lead_prtctn_dvc_remark` = ?,`does_hos_hs_prv_ecg_srvc` = ?,`hos_hs_prv_ecg_srvc_photo_url` = ?,`hos_hs_prv_ecg_srvc_remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Radiology_Model value) {
        // Index 1 is the SET id value. Indices 2 to 22 mirror the insert binding field for field.
        stmt.bindLong(1, value.getId());
        if (value.getRad_serv_dept() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRad_serv_dept());
        }
        if (value.getRad_serv_dept_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRad_serv_dept_photo_url());
        }
        if (value.getRad_serv_dept_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRad_serv_dept_remark());
        }
        if (value.getWhthr_statry_ntc_pc_pndt_act() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWhthr_statry_ntc_pc_pndt_act());
        }
        if (value.getStatry_ntc_pc_pndt_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatry_ntc_pc_pndt_photo_url());
        }
        if (value.getStatry_ntc_pc_pndt_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatry_ntc_pc_pndt_remark());
        }
        if (value.getChk_aerb_radtn_hzrd_sign_dsply() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChk_aerb_radtn_hzrd_sign_dsply());
        }
        if (value.getAerb_radtn_hzrd_sign_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAerb_radtn_hzrd_sign_photo_url());
        }
        if (value.getAerb_radtn_hzrd_sign_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAerb_radtn_hzrd_sign_remark());
        }
        if (value.is_bio_hzrd_sign_dsply() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_bio_hzrd_sign_dsply());
        }
        if (value.getBio_hzrd_sign_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBio_hzrd_sign_photo_url());
        }
        if (value.getBio_hzrd_sign_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBio_hzrd_sign_remark());
        }
        if (value.getHas_hosp_prvd_tld_bdg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHas_hosp_prvd_tld_bdg());
        }
        if (value.getTld_bdg_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTld_bdg_photo_url());
        }
        if (value.getTld_bdg_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTld_bdg_remark());
        }
        if (value.getAre_stff_prvd_lead_prtctn_dvc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAre_stff_prvd_lead_prtctn_dvc());
        }
        if (value.getLead_prtctn_dvc_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLead_prtctn_dvc_photo_url());
        }
        if (value.getLead_prtctn_dvc_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLead_prtctn_dvc_remark());
        }
        if (value.getDoes_hos_hs_prv_ecg_srvc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDoes_hos_hs_prv_ecg_srvc());
        }
        if (value.getHos_hs_prv_ecg_srvc_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHos_hs_prv_ecg_srvc_photo_url());
        }
        if (value.getHos_hs_prv_ecg_srvc_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHos_hs_prv_ecg_srvc_remark());
        }
        // Index 23 fills the WHERE id placeholder. If no row has this id, the update matches
        // nothing and no row is added.
        stmt.bindLong(23, value.getId());
      }
    };
    // The statement has no parameters, so acquire hands it back ready to execute without any
    // binding.
    this.__preparedStmtOfDeleteRadiology = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the table is removed, whatever its id.
        final String _query = "DELETE FROM Radiology";
        return _query;
      }
    };
  }

  // Wraps the single insert in its own transaction, so a failed bind or insert leaves the table as
  // it was.
  @Override
  public void insertRadiologyData(final Radiology_Model arscs) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, inserting a model whose id already exists replaces the whole row. For
      // example, with id 5 every column is rewritten, and a null field becomes NULL rather than
      // keeping the old value.
      __insertionAdapterOfRadiology_Model.insert(arscs);
      // Must run before endTransaction; if an exception skips it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the connection
      // isn't left holding it.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertRadiologyData, but changes only an existing row that has the
  // model's id.
  @Override
  public void updateRadiologyData(final Radiology_Model arscs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but this method discards it, so callers cannot
      // tell whether the id matched.
      __updateAdapterOfRadiology_Model.handle(arscs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table inside a transaction; on an already empty table it just deletes zero rows.
  @Override
  public void DeleteRadiology() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts. The finally block below returns it
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRadiology.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows; that count is not passed on to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the shared statement isn't handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteRadiology.release(_stmt);
    }
  }

  // Returns at most one model. Callers must handle null, which means the table has no rows.
  @Override
  public Radiology_Model getRadiologyData() {
    final String _sql = "SELECT * FROM Radiology";
    // The 0 means the query has no bind arguments; the RoomSQLiteQuery comes from Room's pool and
    // goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal, so the
    // query runs to completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before moving the cursor, so they are valid even if
      // the result is empty. getColumnIndexOrThrow throws if a column has been renamed or dropped
      // from the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRadServDept = CursorUtil.getColumnIndexOrThrow(_cursor, "rad_serv_dept");
      final int _cursorIndexOfRadServDeptPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rad_serv_dept_photo_url");
      final int _cursorIndexOfRadServDeptRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "rad_serv_dept_remark");
      final int _cursorIndexOfWhthrStatryNtcPcPndtAct = CursorUtil.getColumnIndexOrThrow(_cursor, "whthr_statry_ntc_pc_pndt_act");
      final int _cursorIndexOfStatryNtcPcPndtPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "statry_ntc_pc_pndt_photo_url");
      final int _cursorIndexOfStatryNtcPcPndtRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "statry_ntc_pc_pndt_remark");
      final int _cursorIndexOfChkAerbRadtnHzrdSignDsply = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_aerb_radtn_hzrd_sign_dsply");
      final int _cursorIndexOfAerbRadtnHzrdSignPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "aerb_radtn_hzrd_sign_photo_url");
      final int _cursorIndexOfAerbRadtnHzrdSignRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "aerb_radtn_hzrd_sign_remark");
      final int _cursorIndexOfIsBioHzrdSignDsply = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bio_hzrd_sign_dsply");
      final int _cursorIndexOfBioHzrdSignPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_hzrd_sign_photo_url");
      final int _cursorIndexOfBioHzrdSignRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_hzrd_sign_remark");
      final int _cursorIndexOfHasHospPrvdTldBdg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hosp_prvd_tld_bdg");
      final int _cursorIndexOfTldBdgPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tld_bdg_photo_url");
      final int _cursorIndexOfTldBdgRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "tld_bdg_remark");
      final int _cursorIndexOfAreStffPrvdLeadPrtctnDvc = CursorUtil.getColumnIndexOrThrow(_cursor, "are_stff_prvd_lead_prtctn_dvc");
      final int _cursorIndexOfLeadPrtctnDvcPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lead_prtctn_dvc_photo_url");
      final int _cursorIndexOfLeadPrtctnDvcRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "lead_prtctn_dvc_remark");
      final int _cursorIndexOfDoesHosHsPrvEcgSrvc = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hos_hs_prv_ecg_srvc");
      final int _cursorIndexOfHosHsPrvEcgSrvcPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hos_hs_prv_ecg_srvc_photo_url");
      final int _cursorIndexOfHosHsPrvEcgSrvcRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hos_hs_prv_ecg_srvc_remark");
      final Radiology_Model _result;
      // Only the first row is read. With several rows and no ORDER BY, which row SQLite returns
      // first is not fixed by this query.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read with getInt, so it comes back as a Java int even though it was written
        // with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRad_serv_dept;
        // getString returns null for a NULL column, so a field stored through bindNull comes back
        // as null rather than as empty text.
        _tmpRad_serv_dept = _cursor.getString(_cursorIndexOfRadServDept);
        final String _tmpRad_serv_dept_photo_url;
        _tmpRad_serv_dept_photo_url = _cursor.getString(_cursorIndexOfRadServDeptPhotoUrl);
        final String _tmpRad_serv_dept_remark;
        _tmpRad_serv_dept_remark = _cursor.getString(_cursorIndexOfRadServDeptRemark);
        final String _tmpWhthr_statry_ntc_pc_pndt_act;
        _tmpWhthr_statry_ntc_pc_pndt_act = _cursor.getString(_cursorIndexOfWhthrStatryNtcPcPndtAct);
        final String _tmpStatry_ntc_pc_pndt_photo_url;
        _tmpStatry_ntc_pc_pndt_photo_url = _cursor.getString(_cursorIndexOfStatryNtcPcPndtPhotoUrl);
        final String _tmpStatry_ntc_pc_pndt_remark;
        _tmpStatry_ntc_pc_pndt_remark = _cursor.getString(_cursorIndexOfStatryNtcPcPndtRemark);
        final String _tmpChk_aerb_radtn_hzrd_sign_dsply;
        _tmpChk_aerb_radtn_hzrd_sign_dsply = _cursor.getString(_cursorIndexOfChkAerbRadtnHzrdSignDsply);
        final String _tmpAerb_radtn_hzrd_sign_photo_url;
        _tmpAerb_radtn_hzrd_sign_photo_url = _cursor.getString(_cursorIndexOfAerbRadtnHzrdSignPhotoUrl);
        final String _tmpAerb_radtn_hzrd_sign_remark;
        _tmpAerb_radtn_hzrd_sign_remark = _cursor.getString(_cursorIndexOfAerbRadtnHzrdSignRemark);
        final String _tmpIs_bio_hzrd_sign_dsply;
        _tmpIs_bio_hzrd_sign_dsply = _cursor.getString(_cursorIndexOfIsBioHzrdSignDsply);
        final String _tmpBio_hzrd_sign_photo_url;
        _tmpBio_hzrd_sign_photo_url = _cursor.getString(_cursorIndexOfBioHzrdSignPhotoUrl);
        final String _tmpBio_hzrd_sign_remark;
        _tmpBio_hzrd_sign_remark = _cursor.getString(_cursorIndexOfBioHzrdSignRemark);
        final String _tmpHas_hosp_prvd_tld_bdg;
        _tmpHas_hosp_prvd_tld_bdg = _cursor.getString(_cursorIndexOfHasHospPrvdTldBdg);
        final String _tmpTld_bdg_photo_url;
        _tmpTld_bdg_photo_url = _cursor.getString(_cursorIndexOfTldBdgPhotoUrl);
        final String _tmpTld_bdg_remark;
        _tmpTld_bdg_remark = _cursor.getString(_cursorIndexOfTldBdgRemark);
        final String _tmpAre_stff_prvd_lead_prtctn_dvc;
        _tmpAre_stff_prvd_lead_prtctn_dvc = _cursor.getString(_cursorIndexOfAreStffPrvdLeadPrtctnDvc);
        final String _tmpLead_prtctn_dvc_photo_url;
        _tmpLead_prtctn_dvc_photo_url = _cursor.getString(_cursorIndexOfLeadPrtctnDvcPhotoUrl);
        final String _tmpLead_prtctn_dvc_remark;
        _tmpLead_prtctn_dvc_remark = _cursor.getString(_cursorIndexOfLeadPrtctnDvcRemark);
        final String _tmpDoes_hos_hs_prv_ecg_srvc;
        _tmpDoes_hos_hs_prv_ecg_srvc = _cursor.getString(_cursorIndexOfDoesHosHsPrvEcgSrvc);
        final String _tmpHos_hs_prv_ecg_srvc_photo_url;
        _tmpHos_hs_prv_ecg_srvc_photo_url = _cursor.getString(_cursorIndexOfHosHsPrvEcgSrvcPhotoUrl);
        final String _tmpHos_hs_prv_ecg_srvc_remark;
        _tmpHos_hs_prv_ecg_srvc_remark = _cursor.getString(_cursorIndexOfHosHsPrvEcgSrvcRemark);
        // The arguments follow the SELECT column order used by the insert and update binds, id
        // first. This order must match the Radiology_Model constructor's parameters, since all of
        // them are Strings after id and a swap would not fail to compile.
        _result = new Radiology_Model(_tmpId,_tmpRad_serv_dept,_tmpRad_serv_dept_photo_url,_tmpRad_serv_dept_remark,_tmpWhthr_statry_ntc_pc_pndt_act,_tmpStatry_ntc_pc_pndt_photo_url,_tmpStatry_ntc_pc_pndt_remark,_tmpChk_aerb_radtn_hzrd_sign_dsply,_tmpAerb_radtn_hzrd_sign_photo_url,_tmpAerb_radtn_hzrd_sign_remark,_tmpIs_bio_hzrd_sign_dsply,_tmpBio_hzrd_sign_photo_url,_tmpBio_hzrd_sign_remark,_tmpHas_hosp_prvd_tld_bdg,_tmpTld_bdg_photo_url,_tmpTld_bdg_remark,_tmpAre_stff_prvd_lead_prtctn_dvc,_tmpLead_prtctn_dvc_photo_url,_tmpLead_prtctn_dvc_remark,_tmpDoes_hos_hs_prv_ecg_srvc,_tmpHos_hs_prv_ecg_srvc_photo_url,_tmpHos_hs_prv_ecg_srvc_remark);
      } else {
        // An empty table gives null rather than a model with empty fields.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
