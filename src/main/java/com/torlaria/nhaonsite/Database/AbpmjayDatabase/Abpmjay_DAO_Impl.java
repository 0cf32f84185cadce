/*
 * Stores Abpmjay_Model records in the `Abpmjay` table of a RoomDatabase and reads them back, one
 * table row per model. Each scalar field maps one to one onto a column, while the five list fields
 * pass through their own converter objects, which turn a list into one string on write and that
 * string back into a list on read. Insert, update and delete run statements built once in the
 * constructor, each inside its own transaction opened and closed on the shared database handle.
 * The read builds a model from only the first row its query returns and gives null when there is
 * none. Column order ties it all together: the insert binder, the update binder and the model
 * constructor call in the read all follow the same 35-column sequence.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase;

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

/**
 * Supplies the bodies of the Abpmjay_DAO methods it overrides, so callers reach the table only
 * through that interface. Every field is final and set once at construction, so the only changing
 * state lives in the database itself and in the statement holders it hands out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Abpmjay_DAO_Impl implements Abpmjay_DAO {
  // Database handle that each statement holder below is built on. Every public method uses it for
  // the transaction check, and the three write methods also use it to begin and end their
  // transaction.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for a whole model. It is built once in the constructor
  // and reused by every insertAbpmjayData call, so the SQL text is supplied once rather than on
  // each insert.
  private final EntityInsertionAdapter<Abpmjay_Model> __insertionAdapterOfAbpmjay_Model;

  // Holds the UPDATE statement that matches a row by id. Its handle method binds a model through
  // the bind override below and runs the statement for that one model.
  private final EntityDeletionOrUpdateAdapter<Abpmjay_Model> __updateAdapterOfAbpmjay_Model;

  // Shared holder for the whole-table DELETE. A statement taken from it with acquire must be
  // handed back with release, which DeleteAbpjay does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAbpjay;

  // One converter per list column, each used by both binders through fromCountryLangList and by
  // getAbpmjayData through toCountryLangList. The pairing is fixed: hosp_staff is always written
  // and read through this converter and never through the hem, tms, bis or patient one, so a
  // change to one converter's string format touches only its own column.
  private final HospStaff_DataConverter __hospStaff_DataConverter = new HospStaff_DataConverter();

  // Serves column 28, hem_staff: written from getHem_staff and read back into an ArrayList of
  // Hem_staff_List_Model.
  private final HemStaff_DataConverter __hemStaff_DataConverter = new HemStaff_DataConverter();

  // Serves column 31, tms_staff: written from getTms_staff and read back into an ArrayList of
  // Tms_staff_List_Model.
  private final TmsStaff_DataConverter __tmsStaff_DataConverter = new TmsStaff_DataConverter();

  // Serves column 34, bis_staff: written from getBis_staff and read back into an ArrayList of
  // Bis_staff_List_Model.
  private final BisStaff_DataConverter __bisStaff_DataConverter = new BisStaff_DataConverter();

  // Serves column 35, abpmjaj_patient, the last column in the insert and the last value before the
  // WHERE key in the update.
  private final Abpmjaj_patient_DataConverter __abpmjaj_patient_DataConverter = new Abpmjaj_patient_DataConverter();

  // Only stores the database and builds the three statement holders; no SQL runs here. Each holder
  // gets its SQL text from its createQuery callback when it needs a statement, so constructing
  // this object is cheap and has no effect on the table.
  public Abpmjay_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert holder: createQuery gives the SQL and bind copies one model into its placeholders.
    this.__insertionAdapterOfAbpmjay_Model = new EntityInsertionAdapter<Abpmjay_Model>(__db) {
      // The column list names 35 columns and the VALUES list has 35 placeholders, which bind fills
      // by position. Adding, removing or reordering a column means changing the name list, the
      // placeholder count and every following bind index together, and doing the same in the
      // update query and the read.
      @Override
      public String createQuery() {
        // As Abpmjay_DAO declares (@Upsert, an id that is not generated): the id is written as
        // given, and a row with the same id is replaced.
        return "INSERT OR REPLACE INTO `Abpmjay` (`id`,`is_sgnge_fr_no_usr_chrg`,`is_sgnge_fr_no_usr_chrg_photo_url`,`is_sgnge_fr_no_usr_chrg_remark`,`ar_scp_srvc_rgstr_apmjay_dspl_prom_plc`,`scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url`,`scp_srvc_rgstr_apmjay_dspl_prom_plc_remark`,`ar_scp_srvc_rgstr_apmjay_dspl_biling`,`scp_srvc_rgstr_apmjay_dspl_biling_photo_url`,`scp_srvc_rgstr_apmjay_dspl_biling_remark`,`is_hosp_stff_awr_scop_serv`,`hosp_stff_awr_scop_serv_remark`,`hosp_staff`,`hs_abpmj_spec_iec_nr_hosp_ent`,`abpmj_spec_iec_nr_hosp_ent_photo_url`,`abpmj_spec_iec_nr_hosp_ent_remark`,`ds_kiosk_hs_iec_pert_abpmj`,`kiosk_hs_iec_pert_abpmj_photo_url`,`kiosk_hs_iec_pert_abpmj_remark`,`is_ded_kiosk_fr_abpmj`,`ded_kiosk_fr_abpmj_photo_url`,`ded_kiosk_fr_abpmj_remark`,`is_kiosk_mand_by_pmam`,`kiosk_mand_by_pmam_photo_url`,`kiosk_mand_by_pmam_remark`,`is_stff_trnd_fr_hemport`,`stff_trnd_fr_hemport_remark`,`hem_staff`,`is_stff_trnd_fr_tmsport`,`stff_trnd_fr_tmsport_remark`,`tms_staff`,`is_stff_trnd_fr_bisport`,`stff_trnd_fr_bisport_remark`,`bis_staff`,`abpmjaj_patient`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 35 placeholders from the model in column order. Each text field gets bindNull
      // when its getter returns null and bindString otherwise; the check is needed because
      // bindString rejects a null value. Example: a model with id 4 and a null
      // is_sgnge_fr_no_usr_chrg_remark binds 4 at index 1 and NULL at index 4.
      @Override
      public void bind(SupportSQLiteStatement stmt, Abpmjay_Model value) {
        // The id is bound with bindLong; getAbpmjayData reads it back with getInt, so ids are
        // expected to stay within the int range for a round trip to return the same value.
        stmt.bindLong(1, value.getId());
        // Index 2 is the second column in the query text; indexes run one higher than the column's
        // position among the 34 columns after id.
        if (value.is_sgnge_fr_no_usr_chrg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.is_sgnge_fr_no_usr_chrg());
        }
        if (value.is_sgnge_fr_no_usr_chrg_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.is_sgnge_fr_no_usr_chrg_photo_url());
        }
        if (value.is_sgnge_fr_no_usr_chrg_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.is_sgnge_fr_no_usr_chrg_remark());
        }
        if (value.getAr_scp_srvc_rgstr_apmjay_dspl_prom_plc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAr_scp_srvc_rgstr_apmjay_dspl_prom_plc());
        }
        if (value.getScp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url());
        }
        if (value.getScp_srvc_rgstr_apmjay_dspl_prom_plc_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScp_srvc_rgstr_apmjay_dspl_prom_plc_remark());
        }
        if (value.getAr_scp_srvc_rgstr_apmjay_dspl_biling() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAr_scp_srvc_rgstr_apmjay_dspl_biling());
        }
        if (value.getScp_srvc_rgstr_apmjay_dspl_biling_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScp_srvc_rgstr_apmjay_dspl_biling_photo_url());
        }
        if (value.getScp_srvc_rgstr_apmjay_dspl_biling_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScp_srvc_rgstr_apmjay_dspl_biling_remark());
        }
        if (value.is_hosp_stff_awr_scop_serv() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_hosp_stff_awr_scop_serv());
        }
        if (value.getHosp_stff_awr_scop_serv_remark() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHosp_stff_awr_scop_serv_remark());
        }
        // The staff list is turned into one string before binding. If the converter returns null
        // the column gets SQL NULL, so hosp_staff holds either the converter's string or NULL,
        // never the text of a Java null.
        final String _tmp;
        _tmp = __hospStaff_DataConverter.fromCountryLangList(value.getHosp_staff());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getHs_abpmj_spec_iec_nr_hosp_ent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHs_abpmj_spec_iec_nr_hosp_ent());
        }
        if (value.getAbpmj_spec_iec_nr_hosp_ent_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAbpmj_spec_iec_nr_hosp_ent_photo_url());
        }
        if (value.getAbpmj_spec_iec_nr_hosp_ent_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAbpmj_spec_iec_nr_hosp_ent_remark());
        }
        if (value.getDs_kiosk_hs_iec_pert_abpmj() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDs_kiosk_hs_iec_pert_abpmj());
        }
        if (value.getKiosk_hs_iec_pert_abpmj_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKiosk_hs_iec_pert_abpmj_photo_url());
        }
        if (value.getKiosk_hs_iec_pert_abpmj_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKiosk_hs_iec_pert_abpmj_remark());
        }
        if (value.is_ded_kiosk_fr_abpmj() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_ded_kiosk_fr_abpmj());
        }
        if (value.getDed_kiosk_fr_abpmj_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDed_kiosk_fr_abpmj_photo_url());
        }
        if (value.getDed_kiosk_fr_abpmj_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDed_kiosk_fr_abpmj_remark());
        }
        if (value.is_kiosk_mand_by_pmam() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.is_kiosk_mand_by_pmam());
        }
        if (value.getKiosk_mand_by_pmam_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getKiosk_mand_by_pmam_photo_url());
        }
        if (value.getKiosk_mand_by_pmam_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getKiosk_mand_by_pmam_remark());
        }
        if (value.is_stff_trnd_fr_hemport() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.is_stff_trnd_fr_hemport());
        }
        if (value.getStff_trnd_fr_hemport_remark() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStff_trnd_fr_hemport_remark());
        }
        // Same pattern for hem_staff at index 28, between the hemport remark and the tmsport flag.
        final String _tmp_1;
        _tmp_1 = __hemStaff_DataConverter.fromCountryLangList(value.getHem_staff());
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_1);
        }
        if (value.is_stff_trnd_fr_tmsport() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.is_stff_trnd_fr_tmsport());
        }
        if (value.getStff_trnd_fr_tmsport_remark() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStff_trnd_fr_tmsport_remark());
        }
        // Same pattern for tms_staff at index 31, just after the tmsport remark.
        final String _tmp_2;
        _tmp_2 = __tmsStaff_DataConverter.fromCountryLangList(value.getTms_staff());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        if (value.is_stff_trnd_fr_bisport() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.is_stff_trnd_fr_bisport());
        }
        if (value.getStff_trnd_fr_bisport_remark() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStff_trnd_fr_bisport_remark());
        }
        // Same pattern for bis_staff at index 34, just after the bisport remark.
        final String _tmp_3;
        _tmp_3 = __bisStaff_DataConverter.fromCountryLangList(value.getBis_staff());
        if (_tmp_3 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_3);
        }
        // The patient list fills the last placeholder, index 35, closing the VALUES list.
        final String _tmp_4;
        _tmp_4 = __abpmjaj_patient_DataConverter.fromCountryLangList(value.getAbpmjaj_patient());
        if (_tmp_4 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_4);
        }
      }
    };
    // Update path for a row that already exists: the same 35 values as the insert, plus the id
    // once more for the WHERE clause.
    this.__updateAdapterOfAbpmjay_Model = new EntityDeletionOrUpdateAdapter<Abpmjay_Model>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this one statement and raise an error rather
        // than replacing a row. The SET list writes id back to itself, because the same value
        // binds both the first and the 36th placeholder. When no row has that id, the statement
        // matches nothing and the table is left as it was.
        return "UPDATE OR ABORT `Abpmjay` SET `id` = ?,`is_sgnge_fr_no_usr_chrg` = ?,`is_sgnge_fr_no_usr_chrg_photo_url` = ?,`is_sgnge_fr_no_usr_chrg_remark` = ?,`ar_scp_srvc_rgstr_apmjay_dspl_prom_plc` = ?,`scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url` = ?,`scp_srvc_rgstr_apmjay_dspl_prom_plc_remark` = ?,`ar_scp_srvc_rgstr_apmjay_dspl_biling` = ?,`scp_srvc_rgstr_apmjay_dspl_biling_photo_url` = ?,`scp_srvc_rgstr_apmjay_dspl_biling_remark` = ?,`is_hosp_stff_awr_scop_serv` = ?,`hosp_stff_awr_scop_serv_remark` = ?,`hosp_staff` = ?,`hs_abpmj_spec_iec_nr_hosp_ent` = ?,`abpmj_spec_iec_nr_hosp_ent_photo_url` = ?,`abpmj_spec_iec_nr_hosp_ent_remark` = ?,`ds_kiosk_hs_iec_pert_abpmj` = ?,`kiosk_hs_iec_pert_abpmj_photo_url` = ?,`kiosk_hs_iec_pert_abpmj_remark` = ?,`is_ded_kiosk_fr_abpmj` = ?,`ded_kiosk_fr_abpmj_photo_url` = ?,`ded_kiosk_fr_abpmj_remark` = ?,`is_kiosk_mand_by_pmam` = ?,`kiosk_mand_by_pmam_photo_url` = ?,`kiosk_mand_by_pmam_remark` = ?,`is_stff_trnd_fr_hemport` = ?,`stff_trnd_fr_hemport_remark` = ?,`hem_staff` = ?,`is_stff_trnd_fr_tmsport` = ?,`stff_trnd_fr_tmsport_remark` = ?,`tms_staff` = ?,`is_stff_trnd_fr_bisport` = ?,`stff_trnd_fr_bisport_remark` = ?,`bis_staff` = ?,`abpmjaj_patient` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 35 repeat the insert binder's order exactly, so both binders must be edited
      // together; index 36 feeds the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Abpmjay_Model value) {
        stmt.bindLong(1, value.getId());
        if (value.is_sgnge_fr_no_usr_chrg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.is_sgnge_fr_no_usr_chrg());
        }
        if (value.is_sgnge_fr_no_usr_chrg_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.is_sgnge_fr_no_usr_chrg_photo_url());
        }
        if (value.is_sgnge_fr_no_usr_chrg_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.is_sgnge_fr_no_usr_chrg_remark());
        }
        if (value.getAr_scp_srvc_rgstr_apmjay_dspl_prom_plc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAr_scp_srvc_rgstr_apmjay_dspl_prom_plc());
        }
        if (value.getScp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url());
        }
        if (value.getScp_srvc_rgstr_apmjay_dspl_prom_plc_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScp_srvc_rgstr_apmjay_dspl_prom_plc_remark());
        }
        if (value.getAr_scp_srvc_rgstr_apmjay_dspl_biling() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAr_scp_srvc_rgstr_apmjay_dspl_biling());
        }
        if (value.getScp_srvc_rgstr_apmjay_dspl_biling_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScp_srvc_rgstr_apmjay_dspl_biling_photo_url());
        }
        if (value.getScp_srvc_rgstr_apmjay_dspl_biling_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScp_srvc_rgstr_apmjay_dspl_biling_remark());
        }
        if (value.is_hosp_stff_awr_scop_serv() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_hosp_stff_awr_scop_serv());
        }
        if (value.getHosp_stff_awr_scop_serv_remark() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHosp_stff_awr_scop_serv_remark());
        }
        // Same conversion as in the insert binder, so a list stores the same string whichever path
        // wrote the row.
        final String _tmp;
        _tmp = __hospStaff_DataConverter.fromCountryLangList(value.getHosp_staff());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getHs_abpmj_spec_iec_nr_hosp_ent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHs_abpmj_spec_iec_nr_hosp_ent());
        }
        if (value.getAbpmj_spec_iec_nr_hosp_ent_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAbpmj_spec_iec_nr_hosp_ent_photo_url());
        }
        if (value.getAbpmj_spec_iec_nr_hosp_ent_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAbpmj_spec_iec_nr_hosp_ent_remark());
        }
        if (value.getDs_kiosk_hs_iec_pert_abpmj() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDs_kiosk_hs_iec_pert_abpmj());
        }
        if (value.getKiosk_hs_iec_pert_abpmj_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKiosk_hs_iec_pert_abpmj_photo_url());
        }
        if (value.getKiosk_hs_iec_pert_abpmj_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKiosk_hs_iec_pert_abpmj_remark());
        }
        if (value.is_ded_kiosk_fr_abpmj() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_ded_kiosk_fr_abpmj());
        }
        if (value.getDed_kiosk_fr_abpmj_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDed_kiosk_fr_abpmj_photo_url());
        }
        if (value.getDed_kiosk_fr_abpmj_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDed_kiosk_fr_abpmj_remark());
        }
        if (value.is_kiosk_mand_by_pmam() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.is_kiosk_mand_by_pmam());
        }
        if (value.getKiosk_mand_by_pmam_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getKiosk_mand_by_pmam_photo_url());
        }
        if (value.getKiosk_mand_by_pmam_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getKiosk_mand_by_pmam_remark());
        }
        if (value.is_stff_trnd_fr_hemport() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.is_stff_trnd_fr_hemport());
        }
        if (value.getStff_trnd_fr_hemport_remark() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStff_trnd_fr_hemport_remark());
        }
        final String _tmp_1;
        _tmp_1 = __hemStaff_DataConverter.fromCountryLangList(value.getHem_staff());
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_1);
        }
        if (value.is_stff_trnd_fr_tmsport() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.is_stff_trnd_fr_tmsport());
        }
        if (value.getStff_trnd_fr_tmsport_remark() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStff_trnd_fr_tmsport_remark());
        }
        final String _tmp_2;
        _tmp_2 = __tmsStaff_DataConverter.fromCountryLangList(value.getTms_staff());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        if (value.is_stff_trnd_fr_bisport() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.is_stff_trnd_fr_bisport());
        }
        if (value.getStff_trnd_fr_bisport_remark() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStff_trnd_fr_bisport_remark());
        }
        final String _tmp_3;
        _tmp_3 = __bisStaff_DataConverter.fromCountryLangList(value.getBis_staff());
        if (_tmp_3 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __abpmjaj_patient_DataConverter.fromCountryLangList(value.getAbpmjaj_patient());
        if (_tmp_4 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_4);
        }
        // Binds the key for WHERE `id` = ?. Example: a model with id 3 changes only the row whose
        // id is 3, and every column of that row, including ones whose getter returns null, is
        // overwritten.
        stmt.bindLong(36, value.getId());
      }
    };
    // The DELETE has no WHERE clause, so running it empties the whole table rather than removing
    // one model.
    this.__preparedStmtOfDeleteAbpjay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Abpmjay";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction. setTransactionSuccessful is reached only when insert
  // returns without throwing; endTransaction in finally then commits, or rolls back if an
  // exception skipped that call, and the exception still reaches the caller.
  @Override
  public void insertAbpmjayData(final Abpmjay_Model model) {
    // Fails fast if this blocking call is made inside a coroutine-based Room transaction, before
    // any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAbpmjay_Model.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction shape as the insert. handle returns the number of rows changed, which this
  // method drops, so a model whose id matches no row leaves the table unchanged and reports no
  // error.
  @Override
  public void updateAbpmjayData(final Abpmjay_Model model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAbpmjay_Model.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction begins and released in finally after
  // endTransaction, so it goes back to the shared holder for reuse whether the delete succeeds or
  // throws. The row count from executeUpdateDelete is ignored, so calling this on an empty table
  // changes nothing and raises nothing.
  @Override
  public void DeleteAbpjay() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAbpjay.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAbpjay.release(_stmt);
    }
  }

  // Returns at most one model: the query has no WHERE or ORDER BY, the cursor moves only to its
  // first row, and any further rows are never read. On an empty table moveToFirst is false and the
  // result is null, so callers must handle null. With several rows SQLite does not promise which
  // one comes first.
  @Override
  public Abpmjay_Model getAbpmjayData() {
    final String _sql = "SELECT * FROM Abpmjay";
    // Takes a pooled query object for SQL with zero bind arguments. It must be released after use,
    // which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it comes back, without copying it, and null means no
    // cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 35 column indexes are looked up by name before the cursor moves. A missing column
      // makes getColumnIndexOrThrow throw IllegalArgumentException, so a schema lacking any of
      // these names fails here instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSgngeFrNoUsrChrg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sgnge_fr_no_usr_chrg");
      final int _cursorIndexOfIsSgngeFrNoUsrChrgPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sgnge_fr_no_usr_chrg_photo_url");
      final int _cursorIndexOfIsSgngeFrNoUsrChrgRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sgnge_fr_no_usr_chrg_remark");
      final int _cursorIndexOfArScpSrvcRgstrApmjayDsplPromPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_scp_srvc_rgstr_apmjay_dspl_prom_plc");
      final int _cursorIndexOfScpSrvcRgstrApmjayDsplPromPlcPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url");
      final int _cursorIndexOfScpSrvcRgstrApmjayDsplPromPlcRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "scp_srvc_rgstr_apmjay_dspl_prom_plc_remark");
      final int _cursorIndexOfArScpSrvcRgstrApmjayDsplBiling = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_scp_srvc_rgstr_apmjay_dspl_biling");
      final int _cursorIndexOfScpSrvcRgstrApmjayDsplBilingPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scp_srvc_rgstr_apmjay_dspl_biling_photo_url");
      final int _cursorIndexOfScpSrvcRgstrApmjayDsplBilingRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "scp_srvc_rgstr_apmjay_dspl_biling_remark");
      final int _cursorIndexOfIsHospStffAwrScopServ = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hosp_stff_awr_scop_serv");
      final int _cursorIndexOfHospStffAwrScopServRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_stff_awr_scop_serv_remark");
      final int _cursorIndexOfHospStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_staff");
      final int _cursorIndexOfHsAbpmjSpecIecNrHospEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_abpmj_spec_iec_nr_hosp_ent");
      final int _cursorIndexOfAbpmjSpecIecNrHospEntPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "abpmj_spec_iec_nr_hosp_ent_photo_url");
      final int _cursorIndexOfAbpmjSpecIecNrHospEntRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "abpmj_spec_iec_nr_hosp_ent_remark");
      final int _cursorIndexOfDsKioskHsIecPertAbpmj = CursorUtil.getColumnIndexOrThrow(_cursor, "ds_kiosk_hs_iec_pert_abpmj");
      final int _cursorIndexOfKioskHsIecPertAbpmjPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_hs_iec_pert_abpmj_photo_url");
      final int _cursorIndexOfKioskHsIecPertAbpmjRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_hs_iec_pert_abpmj_remark");
      final int _cursorIndexOfIsDedKioskFrAbpmj = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ded_kiosk_fr_abpmj");
      final int _cursorIndexOfDedKioskFrAbpmjPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ded_kiosk_fr_abpmj_photo_url");
      final int _cursorIndexOfDedKioskFrAbpmjRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ded_kiosk_fr_abpmj_remark");
      final int _cursorIndexOfIsKioskMandByPmam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_kiosk_mand_by_pmam");
      final int _cursorIndexOfKioskMandByPmamPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_mand_by_pmam_photo_url");
      final int _cursorIndexOfKioskMandByPmamRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_mand_by_pmam_remark");
      final int _cursorIndexOfIsStffTrndFrHemport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stff_trnd_fr_hemport");
      final int _cursorIndexOfStffTrndFrHemportRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "stff_trnd_fr_hemport_remark");
      final int _cursorIndexOfHemStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "hem_staff");
      final int _cursorIndexOfIsStffTrndFrTmsport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stff_trnd_fr_tmsport");
      final int _cursorIndexOfStffTrndFrTmsportRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "stff_trnd_fr_tmsport_remark");
      final int _cursorIndexOfTmsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "tms_staff");
      final int _cursorIndexOfIsStffTrndFrBisport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stff_trnd_fr_bisport");
      final int _cursorIndexOfStffTrndFrBisportRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "stff_trnd_fr_bisport_remark");
      final int _cursorIndexOfBisStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "bis_staff");
      final int _cursorIndexOfAbpmjajPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "abpmjaj_patient");
      // Declared final and assigned in both branches below, so every path out of the if sets the
      // result exactly once.
      final Abpmjay_Model _result;
      // moveToFirst is the only cursor move, which is what limits the read to one row.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // getInt matches the int the model constructor takes for id; see the bindLong note in the
        // insert binder.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIs_sgnge_fr_no_usr_chrg;
        _tmpIs_sgnge_fr_no_usr_chrg = _cursor.getString(_cursorIndexOfIsSgngeFrNoUsrChrg);
        final String _tmpIs_sgnge_fr_no_usr_chrg_photo_url;
        _tmpIs_sgnge_fr_no_usr_chrg_photo_url = _cursor.getString(_cursorIndexOfIsSgngeFrNoUsrChrgPhotoUrl);
        final String _tmpIs_sgnge_fr_no_usr_chrg_remark;
        _tmpIs_sgnge_fr_no_usr_chrg_remark = _cursor.getString(_cursorIndexOfIsSgngeFrNoUsrChrgRemark);
        final String _tmpAr_scp_srvc_rgstr_apmjay_dspl_prom_plc;
        _tmpAr_scp_srvc_rgstr_apmjay_dspl_prom_plc = _cursor.getString(_cursorIndexOfArScpSrvcRgstrApmjayDsplPromPlc);
        final String _tmpScp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url;
        _tmpScp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url = _cursor.getString(_cursorIndexOfScpSrvcRgstrApmjayDsplPromPlcPhotoUrl);
        final String _tmpScp_srvc_rgstr_apmjay_dspl_prom_plc_remark;
        _tmpScp_srvc_rgstr_apmjay_dspl_prom_plc_remark = _cursor.getString(_cursorIndexOfScpSrvcRgstrApmjayDsplPromPlcRemark);
        final String _tmpAr_scp_srvc_rgstr_apmjay_dspl_biling;
        _tmpAr_scp_srvc_rgstr_apmjay_dspl_biling = _cursor.getString(_cursorIndexOfArScpSrvcRgstrApmjayDsplBiling);
        final String _tmpScp_srvc_rgstr_apmjay_dspl_biling_photo_url;
        _tmpScp_srvc_rgstr_apmjay_dspl_biling_photo_url = _cursor.getString(_cursorIndexOfScpSrvcRgstrApmjayDsplBilingPhotoUrl);
        final String _tmpScp_srvc_rgstr_apmjay_dspl_biling_remark;
        _tmpScp_srvc_rgstr_apmjay_dspl_biling_remark = _cursor.getString(_cursorIndexOfScpSrvcRgstrApmjayDsplBilingRemark);
        final String _tmpIs_hosp_stff_awr_scop_serv;
        _tmpIs_hosp_stff_awr_scop_serv = _cursor.getString(_cursorIndexOfIsHospStffAwrScopServ);
        final String _tmpHosp_stff_awr_scop_serv_remark;
        _tmpHosp_stff_awr_scop_serv_remark = _cursor.getString(_cursorIndexOfHospStffAwrScopServRemark);
        final ArrayList<Hosp_staff_List_Model> _tmpHosp_staff;
        final String _tmp;
        // The stored string is turned back into a list by the same converter that wrote it; a NULL
        // column reaches the converter as whatever getString returns for it.
        _tmp = _cursor.getString(_cursorIndexOfHospStaff);
        _tmpHosp_staff = __hospStaff_DataConverter.toCountryLangList(_tmp);
        final String _tmpHs_abpmj_spec_iec_nr_hosp_ent;
        _tmpHs_abpmj_spec_iec_nr_hosp_ent = _cursor.getString(_cursorIndexOfHsAbpmjSpecIecNrHospEnt);
        final String _tmpAbpmj_spec_iec_nr_hosp_ent_photo_url;
        _tmpAbpmj_spec_iec_nr_hosp_ent_photo_url = _cursor.getString(_cursorIndexOfAbpmjSpecIecNrHospEntPhotoUrl);
        final String _tmpAbpmj_spec_iec_nr_hosp_ent_remark;
        _tmpAbpmj_spec_iec_nr_hosp_ent_remark = _cursor.getString(_cursorIndexOfAbpmjSpecIecNrHospEntRemark);
        final String _tmpDs_kiosk_hs_iec_pert_abpmj;
        _tmpDs_kiosk_hs_iec_pert_abpmj = _cursor.getString(_cursorIndexOfDsKioskHsIecPertAbpmj);
        final String _tmpKiosk_hs_iec_pert_abpmj_photo_url;
        _tmpKiosk_hs_iec_pert_abpmj_photo_url = _cursor.getString(_cursorIndexOfKioskHsIecPertAbpmjPhotoUrl);
        final String _tmpKiosk_hs_iec_pert_abpmj_remark;
        _tmpKiosk_hs_iec_pert_abpmj_remark = _cursor.getString(_cursorIndexOfKioskHsIecPertAbpmjRemark);
        final String _tmpIs_ded_kiosk_fr_abpmj;
        _tmpIs_ded_kiosk_fr_abpmj = _cursor.getString(_cursorIndexOfIsDedKioskFrAbpmj);
        final String _tmpDed_kiosk_fr_abpmj_photo_url;
        _tmpDed_kiosk_fr_abpmj_photo_url = _cursor.getString(_cursorIndexOfDedKioskFrAbpmjPhotoUrl);
        final String _tmpDed_kiosk_fr_abpmj_remark;
        _tmpDed_kiosk_fr_abpmj_remark = _cursor.getString(_cursorIndexOfDedKioskFrAbpmjRemark);
        final String _tmpIs_kiosk_mand_by_pmam;
        _tmpIs_kiosk_mand_by_pmam = _cursor.getString(_cursorIndexOfIsKioskMandByPmam);
        final String _tmpKiosk_mand_by_pmam_photo_url;
        _tmpKiosk_mand_by_pmam_photo_url = _cursor.getString(_cursorIndexOfKioskMandByPmamPhotoUrl);
        final String _tmpKiosk_mand_by_pmam_remark;
        _tmpKiosk_mand_by_pmam_remark = _cursor.getString(_cursorIndexOfKioskMandByPmamRemark);
        final String _tmpIs_stff_trnd_fr_hemport;
        _tmpIs_stff_trnd_fr_hemport = _cursor.getString(_cursorIndexOfIsStffTrndFrHemport);
        final String _tmpStff_trnd_fr_hemport_remark;
        _tmpStff_trnd_fr_hemport_remark = _cursor.getString(_cursorIndexOfStffTrndFrHemportRemark);
        final ArrayList<Hem_staff_List_Model> _tmpHem_staff;
        final String _tmp_1;
        // hem_staff goes through the hem converter, mirroring index 28 on the write side.
        _tmp_1 = _cursor.getString(_cursorIndexOfHemStaff);
        _tmpHem_staff = __hemStaff_DataConverter.toCountryLangList(_tmp_1);
        final String _tmpIs_stff_trnd_fr_tmsport;
        _tmpIs_stff_trnd_fr_tmsport = _cursor.getString(_cursorIndexOfIsStffTrndFrTmsport);
        final String _tmpStff_trnd_fr_tmsport_remark;
        _tmpStff_trnd_fr_tmsport_remark = _cursor.getString(_cursorIndexOfStffTrndFrTmsportRemark);
        final ArrayList<Tms_staff_List_Model> _tmpTms_staff;
        final String _tmp_2;
        // tms_staff goes through the tms converter, mirroring index 31 on the write side.
        _tmp_2 = _cursor.getString(_cursorIndexOfTmsStaff);
        _tmpTms_staff = __tmsStaff_DataConverter.toCountryLangList(_tmp_2);
        final String _tmpIs_stff_trnd_fr_bisport;
        _tmpIs_stff_trnd_fr_bisport = _cursor.getString(_cursorIndexOfIsStffTrndFrBisport);
        final String _tmpStff_trnd_fr_bisport_remark;
        _tmpStff_trnd_fr_bisport_remark = _cursor.getString(_cursorIndexOfStffTrndFrBisportRemark);
        final ArrayList<Bis_staff_List_Model> _tmpBis_staff;
        final String _tmp_3;
        // bis_staff goes through the bis converter, mirroring index 34 on the write side.
        _tmp_3 = _cursor.getString(_cursorIndexOfBisStaff);
        _tmpBis_staff = __bisStaff_DataConverter.toCountryLangList(_tmp_3);
        final ArrayList<Abpmjaj_patient_List_Model> _tmpAbpmjaj_patient;
        final String _tmp_4;
        // The patient list is the last column read, mirroring index 35 on the write side.
        _tmp_4 = _cursor.getString(_cursorIndexOfAbpmjajPatient);
        _tmpAbpmjaj_patient = __abpmjaj_patient_DataConverter.toCountryLangList(_tmp_4);
        // The constructor arguments follow the same 35-column order as both binders. Since they
        // are positional and most are String, swapping two of them would still compile while
        // mixing values between fields, so this list must stay aligned with the column lookups
        // above.
        _result = new Abpmjay_Model(_tmpId,_tmpIs_sgnge_fr_no_usr_chrg,_tmpIs_sgnge_fr_no_usr_chrg_photo_url,_tmpIs_sgnge_fr_no_usr_chrg_remark,_tmpAr_scp_srvc_rgstr_apmjay_dspl_prom_plc,_tmpScp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url,_tmpScp_srvc_rgstr_apmjay_dspl_prom_plc_remark,_tmpAr_scp_srvc_rgstr_apmjay_dspl_biling,_tmpScp_srvc_rgstr_apmjay_dspl_biling_photo_url,_tmpScp_srvc_rgstr_apmjay_dspl_biling_remark,_tmpIs_hosp_stff_awr_scop_serv,_tmpHosp_stff_awr_scop_serv_remark,_tmpHosp_staff,_tmpHs_abpmj_spec_iec_nr_hosp_ent,_tmpAbpmj_spec_iec_nr_hosp_ent_photo_url,_tmpAbpmj_spec_iec_nr_hosp_ent_remark,_tmpDs_kiosk_hs_iec_pert_abpmj,_tmpKiosk_hs_iec_pert_abpmj_photo_url,_tmpKiosk_hs_iec_pert_abpmj_remark,_tmpIs_ded_kiosk_fr_abpmj,_tmpDed_kiosk_fr_abpmj_photo_url,_tmpDed_kiosk_fr_abpmj_remark,_tmpIs_kiosk_mand_by_pmam,_tmpKiosk_mand_by_pmam_photo_url,_tmpKiosk_mand_by_pmam_remark,_tmpIs_stff_trnd_fr_hemport,_tmpStff_trnd_fr_hemport_remark,_tmpHem_staff,_tmpIs_stff_trnd_fr_tmsport,_tmpStff_trnd_fr_tmsport_remark,_tmpTms_staff,_tmpIs_stff_trnd_fr_bisport,_tmpStff_trnd_fr_bisport_remark,_tmpBis_staff,_tmpAbpmjaj_patient);
      } else {
        // Empty table: no model is built and the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run
      // even when a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
