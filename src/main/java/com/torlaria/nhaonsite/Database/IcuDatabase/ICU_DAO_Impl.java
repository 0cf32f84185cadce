/*
 * Stores and reads records of one shape, an Icu_Model, in the SQLite table Icu through Room. Each
 * record is an integer id plus forty-five text columns, grouped as fifteen sets of value, photo
 * URL and remark. The constructor builds three reusable statement holders over the shared
 * RoomDatabase: an insert-or-replace adapter, an update adapter keyed on id, and a shared
 * delete-all statement. Each write method wraps one holder in a transaction that commits only if
 * the statement finishes without throwing. The read method runs a pooled SELECT and maps the first
 * row back into a model by column name. The column list, both bind methods and the read mapping
 * all depend on the same names and order, so a column change must be made in every one of them
 * together.
 */
package com.torlaria.nhaonsite.Database.IcuDatabase;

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
 * Implements ICU_DAO with no state beyond the database and the three statement holders set in the
 * constructor, so later calls reuse the same holders. Every text field is bound with bindString
 * and read with getString, and only the id is bound with bindLong.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ICU_DAO_Impl implements ICU_DAO {
  // The database that every statement and transaction in this class runs against; the two adapters
  // and the delete statement are all created over it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one model into it per insert; only
  // insertICUData uses it.
  private final EntityInsertionAdapter<Icu_Model> __insertionAdapterOfIcu_Model;

  // Holds the UPDATE statement keyed on id; only updateICUData uses it, through handle, which
  // binds a model and runs the statement.
  private final EntityDeletionOrUpdateAdapter<Icu_Model> __updateAdapterOfIcu_Model;

  // Holds the delete-all statement; DeleteIcu acquires it before use and releases it afterward so
  // the same holder can serve the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIcu;

  // Only creates the holder objects; the SQL each returns from createQuery is what is later run
  // when a write method uses it.
  public ICU_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Pairs createQuery, which fixes 46 columns in a set order, with bind, which fills placeholder
    // n with the value for the nth column in that list.
    this.__insertionAdapterOfIcu_Model = new EntityInsertionAdapter<Icu_Model>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, and SQLite turns a NULL into a fresh rowid
        // for an integer primary key. This lets an Icu_Model that was never given an id get one on
        // insert. Any other id is stored exactly as given. OR REPLACE means a row that already has
        // that id is replaced.
        return "INSERT OR REPLACE INTO `Icu` (`id`,`does_hosp_hs_fac_icu`,`does_hosp_hs_fac_icu_photo_url`,`does_hosp_hs_fac_icu_remark`,`is_icu_flr_diff_to_wlk`,`is_icu_flr_diff_to_wlk_photo_url`,`is_icu_flr_diff_to_wlk_remark`,`ar_wndw_sealed`,`ar_wndw_sealed_photo_url`,`ar_wndw_sealed_remark`,`ar_aircond_htr_mntn_temp`,`ar_aircond_htr_mntn_temp_photo_url`,`ar_aircond_htr_mntn_temp_remark`,`is_rqrd_no_stff_prsnt`,`is_rqrd_no_stff_prsnt_photo_url`,`is_rqrd_no_stff_prsnt_remark`,`ar_crtl_cr_eqp_lst`,`ar_crtl_cr_eqp_lst_photo_url`,`ar_crtl_cr_eqp_lst_remark`,`is_isln_fact_avl`,`is_isln_fact_avl_photo_url`,`is_isln_fact_avl_remark`,`is_nurse_cll_fclt_avl`,`is_nurse_cll_fclt_avl_photo_url`,`is_nurse_cll_fclt_avl_remark`,`ar_clr_code_avl_pnt_wst_gen`,`ar_clr_code_avl_pnt_wst_gen_photo_url`,`ar_clr_code_avl_pnt_wst_gen_remark`,`hs_hosp_dspl_wrkn_instr`,`hs_hosp_dspl_wrkn_instr_photo_url`,`hs_hosp_dspl_wrkn_instr_remark`,`ar_all_ptnt_cr_area_wll_ill`,`ar_all_ptnt_cr_area_wll_ill_photo_url`,`ar_all_ptnt_cr_area_wll_ill_remark`,`is_wsh_bsn_avl`,`is_wsh_bsn_avl_photo_url`,`is_wsh_bsn_avl_remark`,`alchl_bsd_hnd_rub_avl`,`alchl_bsd_hnd_rub_avl_photo_url`,`alchl_bsd_hnd_rub_avl_remark`,`chk_wtr_avl_all_pnt`,`chk_wtr_avl_all_pnt_photo_url`,`chk_wtr_avl_all_pnt_remark`,`ar_hnd_wshn_inst_dspl`,`ar_hnd_wshn_inst_dspl_photo_url`,`ar_hnd_wshn_inst_dspl_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 46 placeholders for one model. Position 1 is the id, and each later group of
      // three holds a value, its photo URL and its remark, so group k of the 15 sits at positions
      // 3k-1, 3k and 3k+1. For example, ar_aircond_htr_mntn_temp is the fourth group and sits at
      // 11, 12 and 13.
      @Override
      public void bind(SupportSQLiteStatement stmt, Icu_Model value) {
        // The id goes to the nullif placeholder, so a 0 bound here becomes NULL in the query and
        // the database picks the id.
        stmt.bindLong(1, value.getId());
        // Each text field is checked first because bindString does not accept null; a null field
        // is bound as SQL NULL instead and is stored as an empty column.
        if (value.getDoes_hosp_hs_fac_icu() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_fac_icu());
        }
        // The photo URL and remark follow the same null rule, and any of the three fields in a
        // group can be null independently of the other two.
        if (value.getDoes_hosp_hs_fac_icu_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_fac_icu_photo_url());
        }
        if (value.getDoes_hosp_hs_fac_icu_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_fac_icu_remark());
        }
        if (value.is_icu_flr_diff_to_wlk() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_icu_flr_diff_to_wlk());
        }
        if (value.is_icu_flr_diff_to_wlk_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_icu_flr_diff_to_wlk_photo_url());
        }
        if (value.is_icu_flr_diff_to_wlk_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_icu_flr_diff_to_wlk_remark());
        }
        if (value.getAr_wndw_sealed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAr_wndw_sealed());
        }
        if (value.getAr_wndw_sealed_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAr_wndw_sealed_photo_url());
        }
        if (value.getAr_wndw_sealed_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAr_wndw_sealed_remark());
        }
        // Fourth group at positions 11 to 13, matching the formula 3k-1 to 3k+1 with k = 4.
        if (value.getAr_aircond_htr_mntn_temp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAr_aircond_htr_mntn_temp());
        }
        if (value.getAr_aircond_htr_mntn_temp_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAr_aircond_htr_mntn_temp_photo_url());
        }
        if (value.getAr_aircond_htr_mntn_temp_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAr_aircond_htr_mntn_temp_remark());
        }
        if (value.is_rqrd_no_stff_prsnt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.is_rqrd_no_stff_prsnt());
        }
        if (value.is_rqrd_no_stff_prsnt_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.is_rqrd_no_stff_prsnt_photo_url());
        }
        if (value.is_rqrd_no_stff_prsnt_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.is_rqrd_no_stff_prsnt_remark());
        }
        if (value.getAr_crtl_cr_eqp_lst() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAr_crtl_cr_eqp_lst());
        }
        if (value.getAr_crtl_cr_eqp_lst_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAr_crtl_cr_eqp_lst_photo_url());
        }
        if (value.getAr_crtl_cr_eqp_lst_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAr_crtl_cr_eqp_lst_remark());
        }
        // Seventh group at positions 20 to 22; these indices must stay in step with the seventh
        // group of names in the column list above.
        if (value.is_isln_fact_avl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_isln_fact_avl());
        }
        if (value.is_isln_fact_avl_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.is_isln_fact_avl_photo_url());
        }
        if (value.is_isln_fact_avl_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.is_isln_fact_avl_remark());
        }
        if (value.is_nurse_cll_fclt_avl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.is_nurse_cll_fclt_avl());
        }
        if (value.is_nurse_cll_fclt_avl_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.is_nurse_cll_fclt_avl_photo_url());
        }
        if (value.is_nurse_cll_fclt_avl_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.is_nurse_cll_fclt_avl_remark());
        }
        if (value.getAr_clr_code_avl_pnt_wst_gen() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAr_clr_code_avl_pnt_wst_gen());
        }
        if (value.getAr_clr_code_avl_pnt_wst_gen_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAr_clr_code_avl_pnt_wst_gen_photo_url());
        }
        if (value.getAr_clr_code_avl_pnt_wst_gen_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAr_clr_code_avl_pnt_wst_gen_remark());
        }
        if (value.getHs_hosp_dspl_wrkn_instr() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHs_hosp_dspl_wrkn_instr());
        }
        if (value.getHs_hosp_dspl_wrkn_instr_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHs_hosp_dspl_wrkn_instr_photo_url());
        }
        if (value.getHs_hosp_dspl_wrkn_instr_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHs_hosp_dspl_wrkn_instr_remark());
        }
        if (value.getAr_all_ptnt_cr_area_wll_ill() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAr_all_ptnt_cr_area_wll_ill());
        }
        if (value.getAr_all_ptnt_cr_area_wll_ill_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAr_all_ptnt_cr_area_wll_ill_photo_url());
        }
        if (value.getAr_all_ptnt_cr_area_wll_ill_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAr_all_ptnt_cr_area_wll_ill_remark());
        }
        if (value.is_wsh_bsn_avl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.is_wsh_bsn_avl());
        }
        if (value.is_wsh_bsn_avl_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.is_wsh_bsn_avl_photo_url());
        }
        if (value.is_wsh_bsn_avl_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.is_wsh_bsn_avl_remark());
        }
        if (value.getAlchl_bsd_hnd_rub_avl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAlchl_bsd_hnd_rub_avl());
        }
        if (value.getAlchl_bsd_hnd_rub_avl_photo_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAlchl_bsd_hnd_rub_avl_photo_url());
        }
        if (value.getAlchl_bsd_hnd_rub_avl_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAlchl_bsd_hnd_rub_avl_remark());
        }
        if (value.getChk_wtr_avl_all_pnt() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getChk_wtr_avl_all_pnt());
        }
        if (value.getChk_wtr_avl_all_pnt_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getChk_wtr_avl_all_pnt_photo_url());
        }
        if (value.getChk_wtr_avl_all_pnt_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getChk_wtr_avl_all_pnt_remark());
        }
        // The fifteenth and last group fills 44 to 46, the final placeholders of the 46 in
        // createQuery. Adding a field means adding a column name, a placeholder and a bind at the
        // next index, all together.
        if (value.getAr_hnd_wshn_inst_dspl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAr_hnd_wshn_inst_dspl());
        }
        if (value.getAr_hnd_wshn_inst_dspl_photo_url() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAr_hnd_wshn_inst_dspl_photo_url());
        }
        if (value.getAr_hnd_wshn_inst_dspl_remark() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAr_hnd_wshn_inst_dspl_remark());
        }
      }
    };
    // Shares the insert adapter's column order and binding for positions 1 to 46, but adds a 47th
    // placeholder for the WHERE clause.
    this.__updateAdapterOfIcu_Model = new EntityDeletionOrUpdateAdapter<Icu_Model>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement with an error, leaving the table unchanged by it,
        // if it breaks a constraint. The row is chosen by the id in the WHERE clause, and SET id =
        // ? is bound to that same id, so this statement never changes a row's key. A model whose
        // id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `Icu` SET `id` = ?,`does_hosp_hs_fac_icu` = ?,`does_hosp_hs_fac_icu_photo_url` = ?,`does_hosp_hs_fac_icu_remark` = ?,`is_icu_flr_diff_to_wlk` = ?,`is_icu_flr_diff_to_wlk_photo_url` = ?,`is_icu_flr_diff_to_wlk_remark` = ?,`ar_wndw_sealed` = ?,`ar_wndw_sealed_photo_url` = ?,`ar_wndw_sealed_remark` = ?,`ar_aircond_htr_mntn_temp` = ?,`ar_aircond_htr_mntn_temp_photo_url` = ?,`ar_aircond_htr_mntn_temp_remark` = ?,`is_rqrd_no_stff_prsnt` = ?,`is_rqrd_no_stff_prsnt_photo_url` = ?,`is_rqrd_no_stff_prsnt_remark` = ?,`ar_crtl_cr_eqp_lst` = ?,`ar_crtl_cr_eqp_lst_photo_url` = ?,`ar_crtl_cr_eqp_lst_remark` = ?,`is_isln_fact_avl` = ?,`is_isln_fact_avl_photo_url` = ?,`is_isln_fact_avl_remark` = ?,`is_nurse_cll_fclt_avl` = ?,`is_nurse_cll_fclt_avl_photo_url` = ?,`is_nurse_cll_fclt_avl_remark` = ?,`ar_clr_code_avl_pnt_wst_gen` = ?,`ar_clr_code_avl_pnt_wst_gen_photo_url` = ?,`ar_clr_code_avl_pnt_wst_gen_remark` = ?,`hs_hosp_dspl_wrkn_instr` = ?,`hs_hosp_dspl_wrkn_instr_photo_url` = ?,`hs_hosp_dspl_wrkn_instr_remark` = ?,`ar_all_ptnt_cr_area_wll_ill` = ?,`ar_all_ptnt_cr_area_wll_ill_photo_url` = ?,`ar_all_ptnt_cr_area_wll_ill_remark` = ?,`is_wsh_bsn_avl` = ?,`is_wsh_bsn_avl_photo_url` = ?,`is_wsh_bsn_avl_remark` = ?,`alchl_bsd_hnd_rub_avl` = ?,`alchl_bsd_hnd_rub_avl_photo_url` = ?,`alchl_bsd_hnd_rub_avl_remark` = ?,`chk_wtr_avl_all_pnt` = ?,`chk_wtr_avl_all_pnt_photo_url` = ?,`chk_wtr_avl_all_pnt_remark` = ?,`ar_hnd_wshn_inst_dspl` = ?,`ar_hnd_wshn_inst_dspl_photo_url` = ?,`ar_hnd_wshn_inst_dspl_remark` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 46 exactly as the insert adapter does, then binds the id again at 47
      // for the WHERE clause. Example: a model with id 5 runs SET id = 5, ... WHERE id = 5.
      @Override
      public void bind(SupportSQLiteStatement stmt, Icu_Model value) {
        // Unlike the insert, the id is bound as is with no nullif, so a model still at id 0 looks
        // for a row with id 0. The insert in this class never stores 0, so an update of such a
        // model matches no row.
        stmt.bindLong(1, value.getId());
        if (value.getDoes_hosp_hs_fac_icu() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_hs_fac_icu());
        }
        if (value.getDoes_hosp_hs_fac_icu_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_hs_fac_icu_photo_url());
        }
        if (value.getDoes_hosp_hs_fac_icu_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_hs_fac_icu_remark());
        }
        if (value.is_icu_flr_diff_to_wlk() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_icu_flr_diff_to_wlk());
        }
        if (value.is_icu_flr_diff_to_wlk_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_icu_flr_diff_to_wlk_photo_url());
        }
        if (value.is_icu_flr_diff_to_wlk_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_icu_flr_diff_to_wlk_remark());
        }
        if (value.getAr_wndw_sealed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAr_wndw_sealed());
        }
        if (value.getAr_wndw_sealed_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAr_wndw_sealed_photo_url());
        }
        if (value.getAr_wndw_sealed_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAr_wndw_sealed_remark());
        }
        if (value.getAr_aircond_htr_mntn_temp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAr_aircond_htr_mntn_temp());
        }
        if (value.getAr_aircond_htr_mntn_temp_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAr_aircond_htr_mntn_temp_photo_url());
        }
        if (value.getAr_aircond_htr_mntn_temp_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAr_aircond_htr_mntn_temp_remark());
        }
        // Positions 14 to 16 hold the fifth group, the same indices the insert adapter uses for
        // these fields; keeping both adapters identical here is what lets one model feed either
        // statement.
        if (value.is_rqrd_no_stff_prsnt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.is_rqrd_no_stff_prsnt());
        }
        if (value.is_rqrd_no_stff_prsnt_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.is_rqrd_no_stff_prsnt_photo_url());
        }
        if (value.is_rqrd_no_stff_prsnt_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.is_rqrd_no_stff_prsnt_remark());
        }
        if (value.getAr_crtl_cr_eqp_lst() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAr_crtl_cr_eqp_lst());
        }
        if (value.getAr_crtl_cr_eqp_lst_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAr_crtl_cr_eqp_lst_photo_url());
        }
        if (value.getAr_crtl_cr_eqp_lst_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAr_crtl_cr_eqp_lst_remark());
        }
        if (value.is_isln_fact_avl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.is_isln_fact_avl());
        }
        if (value.is_isln_fact_avl_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.is_isln_fact_avl_photo_url());
        }
        if (value.is_isln_fact_avl_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.is_isln_fact_avl_remark());
        }
        if (value.is_nurse_cll_fclt_avl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.is_nurse_cll_fclt_avl());
        }
        if (value.is_nurse_cll_fclt_avl_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.is_nurse_cll_fclt_avl_photo_url());
        }
        if (value.is_nurse_cll_fclt_avl_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.is_nurse_cll_fclt_avl_remark());
        }
        if (value.getAr_clr_code_avl_pnt_wst_gen() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAr_clr_code_avl_pnt_wst_gen());
        }
        if (value.getAr_clr_code_avl_pnt_wst_gen_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAr_clr_code_avl_pnt_wst_gen_photo_url());
        }
        if (value.getAr_clr_code_avl_pnt_wst_gen_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAr_clr_code_avl_pnt_wst_gen_remark());
        }
        if (value.getHs_hosp_dspl_wrkn_instr() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHs_hosp_dspl_wrkn_instr());
        }
        if (value.getHs_hosp_dspl_wrkn_instr_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHs_hosp_dspl_wrkn_instr_photo_url());
        }
        if (value.getHs_hosp_dspl_wrkn_instr_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHs_hosp_dspl_wrkn_instr_remark());
        }
        if (value.getAr_all_ptnt_cr_area_wll_ill() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAr_all_ptnt_cr_area_wll_ill());
        }
        if (value.getAr_all_ptnt_cr_area_wll_ill_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAr_all_ptnt_cr_area_wll_ill_photo_url());
        }
        if (value.getAr_all_ptnt_cr_area_wll_ill_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAr_all_ptnt_cr_area_wll_ill_remark());
        }
        // Twelfth group at 35 to 37, again matching the insert adapter position for position.
        if (value.is_wsh_bsn_avl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.is_wsh_bsn_avl());
        }
        if (value.is_wsh_bsn_avl_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.is_wsh_bsn_avl_photo_url());
        }
        if (value.is_wsh_bsn_avl_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.is_wsh_bsn_avl_remark());
        }
        if (value.getAlchl_bsd_hnd_rub_avl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAlchl_bsd_hnd_rub_avl());
        }
        if (value.getAlchl_bsd_hnd_rub_avl_photo_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAlchl_bsd_hnd_rub_avl_photo_url());
        }
        if (value.getAlchl_bsd_hnd_rub_avl_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAlchl_bsd_hnd_rub_avl_remark());
        }
        if (value.getChk_wtr_avl_all_pnt() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getChk_wtr_avl_all_pnt());
        }
        if (value.getChk_wtr_avl_all_pnt_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getChk_wtr_avl_all_pnt_photo_url());
        }
        if (value.getChk_wtr_avl_all_pnt_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getChk_wtr_avl_all_pnt_remark());
        }
        if (value.getAr_hnd_wshn_inst_dspl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAr_hnd_wshn_inst_dspl());
        }
        if (value.getAr_hnd_wshn_inst_dspl_photo_url() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAr_hnd_wshn_inst_dspl_photo_url());
        }
        if (value.getAr_hnd_wshn_inst_dspl_remark() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAr_hnd_wshn_inst_dspl_remark());
        }
        // This second bind of the id feeds the WHERE clause. An unbound placeholder is NULL in
        // SQLite, and id = NULL matches no row, so without this bind every update would silently
        // change nothing.
        stmt.bindLong(47, value.getId());
      }
    };
    // The delete statement has no placeholders, so nothing is bound between acquire and execute.
    this.__preparedStmtOfDeleteIcu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in Icu is removed, whatever its id.
        final String _query = "DELETE FROM Icu";
        return _query;
      }
    };
  }

  // Adds one row. A model whose id is 0 gets a new id assigned by the database. A model whose id
  // already exists in the table replaces that row.
  @Override
  public void insertICUData(Icu_Model icu_model) {
    // Fails fast if this blocking call is made while a suspending transaction is active, before
    // any change is attempted.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back. When the caller already holds a transaction, this
    // one nests inside it and the outer one decides the final commit.
    __db.beginTransaction();
    try {
      // This call returns nothing, so an id the database assigns for an id of 0 is not reported
      // back; a caller that needs it must read the row through getICUData.
      __insertionAdapterOfIcu_Model.insert(icu_model);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed; if
      // setTransactionSuccessful did not run, closing it undoes the insert.
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row whose id matches the model's id, writing nulls over columns
  // whose model fields are null. It never adds a row, so a model that was not inserted first has
  // no effect.
  @Override
  public void updateICUData(Icu_Model icu_model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model and executes the UPDATE. The count of changed rows it returns is
      // dropped here, so the caller cannot tell an update that matched a row from one that matched
      // none.
      __updateAdapterOfIcu_Model.handle(icu_model);
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction whether or not the update threw; an exception skips
      // setTransactionSuccessful, so the update is undone.
      __db.endTransaction();
    }
  }

  // Removes every row of Icu in one transaction and leaves the table empty, so getICUData returns
  // null until the next insert.
  @Override
  public void DeleteIcu() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and handed back in the finally
    // block, after the transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIcu.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, and deleting from a table that is already empty
      // runs without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally gives the statement back to its holder on every path, so the next
      // DeleteIcu can reuse it.
      __preparedStmtOfDeleteIcu.release(_stmt);
    }
  }

  // Returns one row of Icu mapped to a model, or null when the table is empty. The query has no
  // ORDER BY, so with more than one row SQLite does not promise which comes first. Example: two
  // inserts with id 0 on an empty table create ids 1 and 2, and this may return either. Keeping at
  // most one row, by reusing one id so OR REPLACE overwrites it or by calling DeleteIcu first,
  // keeps the result determined.
  @Override
  public Icu_Model getICUData() {
    final String _sql = "SELECT * FROM Icu";
    // A pooled query object with zero bind arguments; the finally block releases it so the pool
    // gets it back even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs, so a call from inside a suspending transaction fails before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so this read cannot be cancelled through one once it
    // starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, not position, so the column order that SELECT *
      // returns does not matter. A column missing from the table makes getColumnIndexOrThrow throw
      // before any row is read, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoesHospHsFacIcu = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_fac_icu");
      final int _cursorIndexOfDoesHospHsFacIcuPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_fac_icu_photo_url");
      final int _cursorIndexOfDoesHospHsFacIcuRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_fac_icu_remark");
      final int _cursorIndexOfIsIcuFlrDiffToWlk = CursorUtil.getColumnIndexOrThrow(_cursor, "is_icu_flr_diff_to_wlk");
      final int _cursorIndexOfIsIcuFlrDiffToWlkPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_icu_flr_diff_to_wlk_photo_url");
      final int _cursorIndexOfIsIcuFlrDiffToWlkRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_icu_flr_diff_to_wlk_remark");
      final int _cursorIndexOfArWndwSealed = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_wndw_sealed");
      final int _cursorIndexOfArWndwSealedPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_wndw_sealed_photo_url");
      final int _cursorIndexOfArWndwSealedRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_wndw_sealed_remark");
      final int _cursorIndexOfArAircondHtrMntnTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_aircond_htr_mntn_temp");
      final int _cursorIndexOfArAircondHtrMntnTempPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_aircond_htr_mntn_temp_photo_url");
      final int _cursorIndexOfArAircondHtrMntnTempRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_aircond_htr_mntn_temp_remark");
      final int _cursorIndexOfIsRqrdNoStffPrsnt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rqrd_no_stff_prsnt");
      final int _cursorIndexOfIsRqrdNoStffPrsntPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rqrd_no_stff_prsnt_photo_url");
      final int _cursorIndexOfIsRqrdNoStffPrsntRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rqrd_no_stff_prsnt_remark");
      final int _cursorIndexOfArCrtlCrEqpLst = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_crtl_cr_eqp_lst");
      final int _cursorIndexOfArCrtlCrEqpLstPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_crtl_cr_eqp_lst_photo_url");
      final int _cursorIndexOfArCrtlCrEqpLstRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_crtl_cr_eqp_lst_remark");
      final int _cursorIndexOfIsIslnFactAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_isln_fact_avl");
      final int _cursorIndexOfIsIslnFactAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_isln_fact_avl_photo_url");
      final int _cursorIndexOfIsIslnFactAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_isln_fact_avl_remark");
      final int _cursorIndexOfIsNurseCllFcltAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nurse_cll_fclt_avl");
      final int _cursorIndexOfIsNurseCllFcltAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nurse_cll_fclt_avl_photo_url");
      final int _cursorIndexOfIsNurseCllFcltAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nurse_cll_fclt_avl_remark");
      final int _cursorIndexOfArClrCodeAvlPntWstGen = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_clr_code_avl_pnt_wst_gen");
      final int _cursorIndexOfArClrCodeAvlPntWstGenPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_clr_code_avl_pnt_wst_gen_photo_url");
      final int _cursorIndexOfArClrCodeAvlPntWstGenRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_clr_code_avl_pnt_wst_gen_remark");
      final int _cursorIndexOfHsHospDsplWrknInstr = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_dspl_wrkn_instr");
      final int _cursorIndexOfHsHospDsplWrknInstrPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_dspl_wrkn_instr_photo_url");
      final int _cursorIndexOfHsHospDsplWrknInstrRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_dspl_wrkn_instr_remark");
      final int _cursorIndexOfArAllPtntCrAreaWllIll = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_all_ptnt_cr_area_wll_ill");
      final int _cursorIndexOfArAllPtntCrAreaWllIllPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_all_ptnt_cr_area_wll_ill_photo_url");
      final int _cursorIndexOfArAllPtntCrAreaWllIllRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_all_ptnt_cr_area_wll_ill_remark");
      final int _cursorIndexOfIsWshBsnAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wsh_bsn_avl");
      final int _cursorIndexOfIsWshBsnAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wsh_bsn_avl_photo_url");
      final int _cursorIndexOfIsWshBsnAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wsh_bsn_avl_remark");
      final int _cursorIndexOfAlchlBsdHndRubAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "alchl_bsd_hnd_rub_avl");
      final int _cursorIndexOfAlchlBsdHndRubAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "alchl_bsd_hnd_rub_avl_photo_url");
      final int _cursorIndexOfAlchlBsdHndRubAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "alchl_bsd_hnd_rub_avl_remark");
      final int _cursorIndexOfChkWtrAvlAllPnt = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_wtr_avl_all_pnt");
      final int _cursorIndexOfChkWtrAvlAllPntPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_wtr_avl_all_pnt_photo_url");
      final int _cursorIndexOfChkWtrAvlAllPntRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_wtr_avl_all_pnt_remark");
      // The last three lookups cover the fifteenth group, bringing the total to 46, one for each
      // column named in the insert.
      final int _cursorIndexOfArHndWshnInstDspl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_hnd_wshn_inst_dspl");
      final int _cursorIndexOfArHndWshnInstDsplPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_hnd_wshn_inst_dspl_photo_url");
      final int _cursorIndexOfArHndWshnInstDsplRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_hnd_wshn_inst_dspl_remark");
      // Assigned exactly once in either branch of the if below, which is why it can be final
      // without a starting value.
      final Icu_Model _result;
      // Only the first row is read and any further rows are ignored; an empty result goes straight
      // to the null branch.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // An id the database assigned through nullif on insert first becomes visible to a caller
        // here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDoes_hosp_hs_fac_icu;
        // A column stored as NULL comes back from getString as null, so a null field written by
        // either adapter survives the round trip as null.
        _tmpDoes_hosp_hs_fac_icu = _cursor.getString(_cursorIndexOfDoesHospHsFacIcu);
        final String _tmpDoes_hosp_hs_fac_icu_photo_url;
        _tmpDoes_hosp_hs_fac_icu_photo_url = _cursor.getString(_cursorIndexOfDoesHospHsFacIcuPhotoUrl);
        final String _tmpDoes_hosp_hs_fac_icu_remark;
        _tmpDoes_hosp_hs_fac_icu_remark = _cursor.getString(_cursorIndexOfDoesHospHsFacIcuRemark);
        final String _tmpIs_icu_flr_diff_to_wlk;
        _tmpIs_icu_flr_diff_to_wlk = _cursor.getString(_cursorIndexOfIsIcuFlrDiffToWlk);
        final String _tmpIs_icu_flr_diff_to_wlk_photo_url;
        _tmpIs_icu_flr_diff_to_wlk_photo_url = _cursor.getString(_cursorIndexOfIsIcuFlrDiffToWlkPhotoUrl);
        final String _tmpIs_icu_flr_diff_to_wlk_remark;
        _tmpIs_icu_flr_diff_to_wlk_remark = _cursor.getString(_cursorIndexOfIsIcuFlrDiffToWlkRemark);
        final String _tmpAr_wndw_sealed;
        _tmpAr_wndw_sealed = _cursor.getString(_cursorIndexOfArWndwSealed);
        final String _tmpAr_wndw_sealed_photo_url;
        _tmpAr_wndw_sealed_photo_url = _cursor.getString(_cursorIndexOfArWndwSealedPhotoUrl);
        final String _tmpAr_wndw_sealed_remark;
        _tmpAr_wndw_sealed_remark = _cursor.getString(_cursorIndexOfArWndwSealedRemark);
        final String _tmpAr_aircond_htr_mntn_temp;
        _tmpAr_aircond_htr_mntn_temp = _cursor.getString(_cursorIndexOfArAircondHtrMntnTemp);
        final String _tmpAr_aircond_htr_mntn_temp_photo_url;
        _tmpAr_aircond_htr_mntn_temp_photo_url = _cursor.getString(_cursorIndexOfArAircondHtrMntnTempPhotoUrl);
        final String _tmpAr_aircond_htr_mntn_temp_remark;
        _tmpAr_aircond_htr_mntn_temp_remark = _cursor.getString(_cursorIndexOfArAircondHtrMntnTempRemark);
        final String _tmpIs_rqrd_no_stff_prsnt;
        _tmpIs_rqrd_no_stff_prsnt = _cursor.getString(_cursorIndexOfIsRqrdNoStffPrsnt);
        final String _tmpIs_rqrd_no_stff_prsnt_photo_url;
        _tmpIs_rqrd_no_stff_prsnt_photo_url = _cursor.getString(_cursorIndexOfIsRqrdNoStffPrsntPhotoUrl);
        final String _tmpIs_rqrd_no_stff_prsnt_remark;
        _tmpIs_rqrd_no_stff_prsnt_remark = _cursor.getString(_cursorIndexOfIsRqrdNoStffPrsntRemark);
        final String _tmpAr_crtl_cr_eqp_lst;
        _tmpAr_crtl_cr_eqp_lst = _cursor.getString(_cursorIndexOfArCrtlCrEqpLst);
        final String _tmpAr_crtl_cr_eqp_lst_photo_url;
        _tmpAr_crtl_cr_eqp_lst_photo_url = _cursor.getString(_cursorIndexOfArCrtlCrEqpLstPhotoUrl);
        final String _tmpAr_crtl_cr_eqp_lst_remark;
        _tmpAr_crtl_cr_eqp_lst_remark = _cursor.getString(_cursorIndexOfArCrtlCrEqpLstRemark);
        final String _tmpIs_isln_fact_avl;
        _tmpIs_isln_fact_avl = _cursor.getString(_cursorIndexOfIsIslnFactAvl);
        final String _tmpIs_isln_fact_avl_photo_url;
        _tmpIs_isln_fact_avl_photo_url = _cursor.getString(_cursorIndexOfIsIslnFactAvlPhotoUrl);
        final String _tmpIs_isln_fact_avl_remark;
        _tmpIs_isln_fact_avl_remark = _cursor.getString(_cursorIndexOfIsIslnFactAvlRemark);
        final String _tmpIs_nurse_cll_fclt_avl;
        _tmpIs_nurse_cll_fclt_avl = _cursor.getString(_cursorIndexOfIsNurseCllFcltAvl);
        final String _tmpIs_nurse_cll_fclt_avl_photo_url;
        _tmpIs_nurse_cll_fclt_avl_photo_url = _cursor.getString(_cursorIndexOfIsNurseCllFcltAvlPhotoUrl);
        final String _tmpIs_nurse_cll_fclt_avl_remark;
        _tmpIs_nurse_cll_fclt_avl_remark = _cursor.getString(_cursorIndexOfIsNurseCllFcltAvlRemark);
        final String _tmpAr_clr_code_avl_pnt_wst_gen;
        _tmpAr_clr_code_avl_pnt_wst_gen = _cursor.getString(_cursorIndexOfArClrCodeAvlPntWstGen);
        final String _tmpAr_clr_code_avl_pnt_wst_gen_photo_url;
        _tmpAr_clr_code_avl_pnt_wst_gen_photo_url = _cursor.getString(_cursorIndexOfArClrCodeAvlPntWstGenPhotoUrl);
        final String _tmpAr_clr_code_avl_pnt_wst_gen_remark;
        _tmpAr_clr_code_avl_pnt_wst_gen_remark = _cursor.getString(_cursorIndexOfArClrCodeAvlPntWstGenRemark);
        final String _tmpHs_hosp_dspl_wrkn_instr;
        _tmpHs_hosp_dspl_wrkn_instr = _cursor.getString(_cursorIndexOfHsHospDsplWrknInstr);
        final String _tmpHs_hosp_dspl_wrkn_instr_photo_url;
        _tmpHs_hosp_dspl_wrkn_instr_photo_url = _cursor.getString(_cursorIndexOfHsHospDsplWrknInstrPhotoUrl);
        final String _tmpHs_hosp_dspl_wrkn_instr_remark;
        _tmpHs_hosp_dspl_wrkn_instr_remark = _cursor.getString(_cursorIndexOfHsHospDsplWrknInstrRemark);
        final String _tmpAr_all_ptnt_cr_area_wll_ill;
        _tmpAr_all_ptnt_cr_area_wll_ill = _cursor.getString(_cursorIndexOfArAllPtntCrAreaWllIll);
        final String _tmpAr_all_ptnt_cr_area_wll_ill_photo_url;
        _tmpAr_all_ptnt_cr_area_wll_ill_photo_url = _cursor.getString(_cursorIndexOfArAllPtntCrAreaWllIllPhotoUrl);
        final String _tmpAr_all_ptnt_cr_area_wll_ill_remark;
        _tmpAr_all_ptnt_cr_area_wll_ill_remark = _cursor.getString(_cursorIndexOfArAllPtntCrAreaWllIllRemark);
        final String _tmpIs_wsh_bsn_avl;
        _tmpIs_wsh_bsn_avl = _cursor.getString(_cursorIndexOfIsWshBsnAvl);
        final String _tmpIs_wsh_bsn_avl_photo_url;
        _tmpIs_wsh_bsn_avl_photo_url = _cursor.getString(_cursorIndexOfIsWshBsnAvlPhotoUrl);
        final String _tmpIs_wsh_bsn_avl_remark;
        _tmpIs_wsh_bsn_avl_remark = _cursor.getString(_cursorIndexOfIsWshBsnAvlRemark);
        final String _tmpAlchl_bsd_hnd_rub_avl;
        _tmpAlchl_bsd_hnd_rub_avl = _cursor.getString(_cursorIndexOfAlchlBsdHndRubAvl);
        final String _tmpAlchl_bsd_hnd_rub_avl_photo_url;
        _tmpAlchl_bsd_hnd_rub_avl_photo_url = _cursor.getString(_cursorIndexOfAlchlBsdHndRubAvlPhotoUrl);
        final String _tmpAlchl_bsd_hnd_rub_avl_remark;
        _tmpAlchl_bsd_hnd_rub_avl_remark = _cursor.getString(_cursorIndexOfAlchlBsdHndRubAvlRemark);
        final String _tmpChk_wtr_avl_all_pnt;
        _tmpChk_wtr_avl_all_pnt = _cursor.getString(_cursorIndexOfChkWtrAvlAllPnt);
        final String _tmpChk_wtr_avl_all_pnt_photo_url;
        _tmpChk_wtr_avl_all_pnt_photo_url = _cursor.getString(_cursorIndexOfChkWtrAvlAllPntPhotoUrl);
        final String _tmpChk_wtr_avl_all_pnt_remark;
        _tmpChk_wtr_avl_all_pnt_remark = _cursor.getString(_cursorIndexOfChkWtrAvlAllPntRemark);
        final String _tmpAr_hnd_wshn_inst_dspl;
        _tmpAr_hnd_wshn_inst_dspl = _cursor.getString(_cursorIndexOfArHndWshnInstDspl);
        final String _tmpAr_hnd_wshn_inst_dspl_photo_url;
        _tmpAr_hnd_wshn_inst_dspl_photo_url = _cursor.getString(_cursorIndexOfArHndWshnInstDsplPhotoUrl);
        final String _tmpAr_hnd_wshn_inst_dspl_remark;
        _tmpAr_hnd_wshn_inst_dspl_remark = _cursor.getString(_cursorIndexOfArHndWshnInstDsplRemark);
        // The arguments follow the column order used by both adapters: id, then the fifteen groups
        // of value, photo URL and remark. Because every text argument is a String, two swapped
        // arguments here would still compile but would put values in the wrong fields.
        _result = new Icu_Model(_tmpId,_tmpDoes_hosp_hs_fac_icu,_tmpDoes_hosp_hs_fac_icu_photo_url,_tmpDoes_hosp_hs_fac_icu_remark,_tmpIs_icu_flr_diff_to_wlk,_tmpIs_icu_flr_diff_to_wlk_photo_url,_tmpIs_icu_flr_diff_to_wlk_remark,_tmpAr_wndw_sealed,_tmpAr_wndw_sealed_photo_url,_tmpAr_wndw_sealed_remark,_tmpAr_aircond_htr_mntn_temp,_tmpAr_aircond_htr_mntn_temp_photo_url,_tmpAr_aircond_htr_mntn_temp_remark,_tmpIs_rqrd_no_stff_prsnt,_tmpIs_rqrd_no_stff_prsnt_photo_url,_tmpIs_rqrd_no_stff_prsnt_remark,_tmpAr_crtl_cr_eqp_lst,_tmpAr_crtl_cr_eqp_lst_photo_url,_tmpAr_crtl_cr_eqp_lst_remark,_tmpIs_isln_fact_avl,_tmpIs_isln_fact_avl_photo_url,_tmpIs_isln_fact_avl_remark,_tmpIs_nurse_cll_fclt_avl,_tmpIs_nurse_cll_fclt_avl_photo_url,_tmpIs_nurse_cll_fclt_avl_remark,_tmpAr_clr_code_avl_pnt_wst_gen,_tmpAr_clr_code_avl_pnt_wst_gen_photo_url,_tmpAr_clr_code_avl_pnt_wst_gen_remark,_tmpHs_hosp_dspl_wrkn_instr,_tmpHs_hosp_dspl_wrkn_instr_photo_url,_tmpHs_hosp_dspl_wrkn_instr_remark,_tmpAr_all_ptnt_cr_area_wll_ill,_tmpAr_all_ptnt_cr_area_wll_ill_photo_url,_tmpAr_all_ptnt_cr_area_wll_ill_remark,_tmpIs_wsh_bsn_avl,_tmpIs_wsh_bsn_avl_photo_url,_tmpIs_wsh_bsn_avl_remark,_tmpAlchl_bsd_hnd_rub_avl,_tmpAlchl_bsd_hnd_rub_avl_photo_url,_tmpAlchl_bsd_hnd_rub_avl_remark,_tmpChk_wtr_avl_all_pnt,_tmpChk_wtr_avl_all_pnt_photo_url,_tmpChk_wtr_avl_all_pnt_remark,_tmpAr_hnd_wshn_inst_dspl,_tmpAr_hnd_wshn_inst_dspl_photo_url,_tmpAr_hnd_wshn_inst_dspl_remark);
      } else {
        // An empty table yields null rather than an exception, so the result must be checked
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
