/*
 * Stores and reads rows of a `Signages` table through Room, where each row holds an integer id and
 * 42 text columns, grouped in threes of answer, photo url and remark. The constructor builds three
 * reusable statements on the shared `RoomDatabase`: an insert adapter, an update adapter and a
 * delete-all statement. `insertSignagesData`, `updateSignagesData` and `Deletesignages` each run
 * one statement inside their own transaction, which commits only when the statement returns
 * without throwing. `getSignagesData` runs `SELECT *` and maps the first row, if any, back into a
 * `Signages_Model` by column name. The column order in both bind methods must match the column
 * lists in the SQL text.
 */
package com.torlaria.nhaonsite.Database.SignagesDataBase;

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
public final class Signages_DAO_Impl implements Signages_DAO {
  // The one database every statement, transaction and query in this class runs against. It is
  // passed to each adapter so they compile their SQL on this same connection.
  private final RoomDatabase __db;

  // Holds the compiled `INSERT OR REPLACE` statement and fills it from a model through `bind`.
  // `insertSignagesData` drives it.
  private final EntityInsertionAdapter<Signages_Model> __insertionAdapterOfSignages_Model;

  // Holds the compiled `UPDATE OR REPLACE` statement keyed on `id`. `updateSignagesData` drives it
  // through `handle`.
  private final EntityDeletionOrUpdateAdapter<Signages_Model> __updateAdapterOfSignages_Model;

  // Reusable `DELETE` statement. Each use must pair `acquire` with `release`, which
  // `Deletesignages` does in its `finally` block.
  private final SharedSQLiteStatement __preparedStmtOfDeletesignages;

  // Only builds the three statement holders. No SQL runs here; each query string is compiled on
  // first use by the Room base classes.
  public Signages_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Its `createQuery` and `bind` must agree position for position. Placeholder 1 is the id, and
    // placeholders 2 to 43 follow the column list in order.
    this.__insertionAdapterOfSignages_Model = new EntityInsertionAdapter<Signages_Model>(__db) {
      @Override
      public String createQuery() {
        // The statement writes the id plus 42 text columns, one placeholder each (1 + 42 = 43).
        // Those 42 columns are 14 items of three: answer, photo url and remark. nullif(?, 0) turns
        // an id of 0 into NULL, so SQLite picks a new row id. Any other id is stored as given. OR
        // REPLACE makes a duplicate id replace the row instead of failing this statement with a
        // constraint error.
        return "INSERT OR REPLACE INTO `Signages` (`id`,`hosp_dspl_lst_dpt_insd_its_prms`,`hosp_dspl_lst_dpt_insd_its_prmsphoto_url`,`hosp_dspl_lst_dpt_insd_its_prms_remark`,`lst_dpt_disp_bilingually`,`lst_dpt_disp_bilingually_photo_url`,`lst_dpt_disp_bilingually_remark`,`hosp_dsply_lst_of_doct_alng_wt_dpt`,`hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url`,`hosp_dsply_lst_of_doct_along_wt_dpt_remark`,`no_smkng_sign_dspl_within_hosp_prmss`,`no_smkng_sign_photo_url`,`no_smkng_sign_remark`,`hosp_clrly_dsply_lst_of_emerg_numb`,`hosp_clrly_dsply_lst_of_emerg_numb_photo_url`,`hosp_clrly_dsply_lst_of_emerg_numb_remark`,`prsnc_of_fire_ext_sign`,`prsnc_of_fire_ext_sign_photo_url`,`prsnc_of_fire_ext_sign_remark`,`has_hosp_displ_do_dont_sign_rspct_to_fire`,`hosp_displ_do_dont_sign_rspct_to_fire_photo_url`,`hosp_displ_do_dont_sign_rspct_to_fire_remark`,`is_scope_serv_dspl_strtg_loc_of_hosp`,`scope_serv_dspl_strtg_loc_of_hosp_photo_url`,`scope_serv_dspl_strtg_loc_of_hosp_remark`,`ar_scope_servs_dsply_blngaly`,`scope_servs_dsply_blngaly_photo_url`,`scope_servs_dsply_blngaly_remark`,`has_hosp_dsply_clr_iec_mat_for_patient_rght`,`hosp_dsply_clr_iec_mat_photo_url`,`hosp_dsply_clr_iec_mat_remark`,`chk_whthr_dsply_iec_mat_outdt`,`dsply_iec_mat_photo_url`,`dsply_iec_mat_remark`,`do_sign_dspl_in_hosp_fllw_sim_clr_schm`,`sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url`,`sign_dspl_in_hosp_fllw_sim_clr_schm_remark`,`drctnl_sign_plcd_at_all_rqrd_plc`,`drctnl_sign_plcd_url`,`drctnl_sign_plcd_remark`,`are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara`,`dtls_sxual_cmmtt_memb_photo_url`,`dtls_sxual_cmmtt_memb_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 43 placeholders from the model. The id goes in as a long at position 1. A model
      // id of 0 reaches SQLite as 0, and `nullif` in the SQL turns it into NULL, so the row gets a
      // new id. Each text field is then bound in column order, as NULL when the getter returns
      // null and as a string otherwise.
      @Override
      public void bind(SupportSQLiteStatement stmt, Signages_Model value) {
        stmt.bindLong(1, value.getId());
        // Null is checked first so a missing answer is written as SQL NULL through `bindNull`
        // instead of being handed to `bindString`. The same pattern repeats for every text column
        // below.
        if (value.getHosp_dspl_lst_dpt_insd_its_prms() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHosp_dspl_lst_dpt_insd_its_prms());
        }
        if (value.getHosp_dspl_lst_dpt_insd_its_prmsphoto_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHosp_dspl_lst_dpt_insd_its_prmsphoto_url());
        }
        if (value.getHosp_dspl_lst_dpt_insd_its_prms_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHosp_dspl_lst_dpt_insd_its_prms_remark());
        }
        // Positions 5 to 7 are the second triple of answer, photo url and remark. Each triple
        // takes three consecutive positions, so triple n starts at position 3n − 1; for n = 2 that
        // is 5.
        if (value.getLst_dpt_disp_bilingually() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLst_dpt_disp_bilingually());
        }
        if (value.getLst_dpt_disp_bilingually_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLst_dpt_disp_bilingually_photo_url());
        }
        if (value.getLst_dpt_disp_bilingually_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLst_dpt_disp_bilingually_remark());
        }
        if (value.getHosp_dsply_lst_of_doct_alng_wt_dpt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHosp_dsply_lst_of_doct_alng_wt_dpt());
        }
        if (value.getHosp_dsply_lst_of_doct_alng_wt_dpt_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHosp_dsply_lst_of_doct_alng_wt_dpt_photo_url());
        }
        if (value.getHosp_dsply_lst_of_doct_along_wt_dpt_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHosp_dsply_lst_of_doct_along_wt_dpt_remark());
        }
        if (value.getNo_smkng_sign_dspl_within_hosp_prmss() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNo_smkng_sign_dspl_within_hosp_prmss());
        }
        if (value.getNo_smkng_sign_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNo_smkng_sign_photo_url());
        }
        if (value.getNo_smkng_sign_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNo_smkng_sign_remark());
        }
        // Positions 14 to 16 hold the fifth triple (3 × 5 − 1 = 14). An offset slip in any one
        // triple would shift every value after it into the wrong column without raising an error,
        // since all of them are text.
        if (value.getHosp_clrly_dsply_lst_of_emerg_numb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHosp_clrly_dsply_lst_of_emerg_numb());
        }
        if (value.getHosp_clrly_dsply_lst_of_emerg_numb_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHosp_clrly_dsply_lst_of_emerg_numb_photo_url());
        }
        if (value.getHosp_clrly_dsply_lst_of_emerg_numb_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHosp_clrly_dsply_lst_of_emerg_numb_remark());
        }
        if (value.getPrsnc_of_fire_ext_sign() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrsnc_of_fire_ext_sign());
        }
        if (value.getPrsnc_of_fire_ext_sign_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrsnc_of_fire_ext_sign_photo_url());
        }
        if (value.getPrsnc_of_fire_ext_sign_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrsnc_of_fire_ext_sign_remark());
        }
        if (value.getHas_hosp_displ_do_dont_sign_rspct_to_fire() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHas_hosp_displ_do_dont_sign_rspct_to_fire());
        }
        if (value.getHosp_displ_do_dont_sign_rspct_to_fire_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHosp_displ_do_dont_sign_rspct_to_fire_photo_url());
        }
        if (value.getHosp_displ_do_dont_sign_rspct_to_fire_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHosp_displ_do_dont_sign_rspct_to_fire_remark());
        }
        // This accessor is named `is_scope_serv_dspl_strtg_loc_of_hosp`, not with a `get` prefix.
        // Position 23 still lines up with the 23rd column, `is_scope_serv_dspl_strtg_loc_of_hosp`,
        // in the insert list.
        if (value.is_scope_serv_dspl_strtg_loc_of_hosp() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.is_scope_serv_dspl_strtg_loc_of_hosp());
        }
        if (value.getScope_serv_dspl_strtg_loc_of_hosp_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getScope_serv_dspl_strtg_loc_of_hosp_photo_url());
        }
        if (value.getScope_serv_dspl_strtg_loc_of_hosp_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getScope_serv_dspl_strtg_loc_of_hosp_remark());
        }
        if (value.getAr_scope_servs_dsply_blngaly() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAr_scope_servs_dsply_blngaly());
        }
        if (value.getScope_servs_dsply_blngaly_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getScope_servs_dsply_blngaly_photo_url());
        }
        if (value.getScope_servs_dsply_blngaly_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getScope_servs_dsply_blngaly_remark());
        }
        // Positions 29 to 31 hold the tenth triple (3 × 10 − 1 = 29).
        if (value.getHas_hosp_dsply_clr_iec_mat_for_patient_rght() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHas_hosp_dsply_clr_iec_mat_for_patient_rght());
        }
        if (value.getHosp_dsply_clr_iec_mat_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHosp_dsply_clr_iec_mat_photo_url());
        }
        if (value.getHosp_dsply_clr_iec_mat_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHosp_dsply_clr_iec_mat_remark());
        }
        if (value.getChk_whthr_dsply_iec_mat_outdt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getChk_whthr_dsply_iec_mat_outdt());
        }
        if (value.getDsply_iec_mat_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDsply_iec_mat_photo_url());
        }
        if (value.getDsply_iec_mat_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDsply_iec_mat_remark());
        }
        if (value.getDo_sign_dspl_in_hosp_fllw_sim_clr_schm() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDo_sign_dspl_in_hosp_fllw_sim_clr_schm());
        }
        if (value.getSign_dspl_in_hosp_fllw_sim_clr_schm_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSign_dspl_in_hosp_fllw_sim_clr_schm_photo_url());
        }
        if (value.getSign_dspl_in_hosp_fllw_sim_clr_schm_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSign_dspl_in_hosp_fllw_sim_clr_schm_remark());
        }
        if (value.getDrctnl_sign_plcd_at_all_rqrd_plc() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDrctnl_sign_plcd_at_all_rqrd_plc());
        }
        // Position 39 pairs `getDrctnl_sign_plcd_url` with the column `drctnl_sign_plcd_url`. That
        // column has no `photo_` in its name, unlike the other url columns.
        if (value.getDrctnl_sign_plcd_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDrctnl_sign_plcd_url());
        }
        if (value.getDrctnl_sign_plcd_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDrctnl_sign_plcd_remark());
        }
        if (value.getAre_dtls_sxual_cmmtt_memb_dsply_in_stff_ara() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAre_dtls_sxual_cmmtt_memb_dsply_in_stff_ara());
        }
        if (value.getDtls_sxual_cmmtt_memb_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDtls_sxual_cmmtt_memb_photo_url());
        }
        // Position 43 is the last placeholder in the insert (1 id + 42 text = 43). A new column
        // would need a new placeholder, a new column name and a new binding here, all at the same
        // position.
        if (value.getDtls_sxual_cmmtt_memb_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDtls_sxual_cmmtt_memb_remark());
        }
      }
    };
    // The same row shape as the insert, written over an existing row. `handle` binds a model and
    // runs the statement once. The row to change is chosen only by the id bound last.
    this.__updateAdapterOfSignages_Model = new EntityDeletionOrUpdateAdapter<Signages_Model>(__db) {
      @Override
      public String createQuery() {
        // 44 placeholders: the same 43 as the insert in the same order, then the id again for the
        // WHERE clause. The id is also in the SET list, so writing a different id there would move
        // the row. With OR REPLACE, moving it onto an existing id overwrites that row.
        return "UPDATE OR REPLACE `Signages` SET `id` = ?,`hosp_dspl_lst_dpt_insd_its_prms` = ?,`hosp_dspl_lst_dpt_insd_its_prmsphoto_url` = ?,`hosp_dspl_lst_dpt_insd_its_prms_remark` = ?,`lst_dpt_disp_bilingually` = ?,`lst_dpt_disp_bilingually_photo_url` = ?,`lst_dpt_disp_bilingually_remark` = ?,`hosp_dsply_lst_of_doct_alng_wt_dpt` = ?,`hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url` = ?,`hosp_dsply_lst_of_doct_along_wt_dpt_remark` = ?,`no_smkng_sign_dspl_within_hosp_prmss` = ?,`no_smkng_sign_photo_url` = ?,`no_smkng_sign_remark` = ?,`hosp_clrly_dsply_lst_of_emerg_numb` = ?,`hosp_clrly_dsply_lst_of_emerg_numb_photo_url` = ?,`hosp_clrly_dsply_lst_of_emerg_numb_remark` = ?,`prsnc_of_fire_ext_sign` = ?,`prsnc_of_fire_ext_sign_photo_url` = ?,`prsnc_of_fire_ext_sign_remark` = ?,`has_hosp_displ_do_dont_sign_rspct_to_fire` = ?,`hosp_displ_do_dont_sign_rspct_to_fire_photo_url` = ?,`hosp_displ_do_dont_sign_rspct_to_fire_remark` = ?,`is_scope_serv_dspl_strtg_loc_of_hosp` = ?,`scope_serv_dspl_strtg_loc_of_hosp_photo_url` = ?,`scope_serv_dspl_strtg_loc_of_hosp_remark` = ?,`ar_scope_servs_dsply_blngaly` = ?,`scope_servs_dsply_blngaly_photo_url` = ?,`scope_servs_dsply_blngaly_remark` = ?,`has_hosp_dsply_clr_iec_mat_for_patient_rght` = ?,`hosp_dsply_clr_iec_mat_photo_url` = ?,`hosp_dsply_clr_iec_mat_remark` = ?,`chk_whthr_dsply_iec_mat_outdt` = ?,`dsply_iec_mat_photo_url` = ?,`dsply_iec_mat_remark` = ?,`do_sign_dspl_in_hosp_fllw_sim_clr_schm` = ?,`sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url` = ?,`sign_dspl_in_hosp_fllw_sim_clr_schm_remark` = ?,`drctnl_sign_plcd_at_all_rqrd_plc` = ?,`drctnl_sign_plcd_url` = ?,`drctnl_sign_plcd_remark` = ?,`are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara` = ?,`dtls_sxual_cmmtt_memb_photo_url` = ?,`dtls_sxual_cmmtt_memb_remark` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 43 exactly as the insert `bind` does, then the id a second time at 44
      // for `WHERE`. Because the same `getId()` value fills both 1 and 44, a normal update leaves
      // the id unchanged. A model with id 0 matches only a row whose id is 0. The insert adapter
      // never stores 0, since its `nullif` turns 0 into a new id.
      @Override
      public void bind(SupportSQLiteStatement stmt, Signages_Model value) {
        // Feeds `SET id = ?`. It is the same value as position 44, so the row keeps its key.
        stmt.bindLong(1, value.getId());
        // Text positions 2 to 43 follow the same order as the SET list, which is also the insert's
        // column order. A null field sets its column back to NULL, so an update replaces every
        // column, not only the non-null ones.
        if (value.getHosp_dspl_lst_dpt_insd_its_prms() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHosp_dspl_lst_dpt_insd_its_prms());
        }
        if (value.getHosp_dspl_lst_dpt_insd_its_prmsphoto_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHosp_dspl_lst_dpt_insd_its_prmsphoto_url());
        }
        if (value.getHosp_dspl_lst_dpt_insd_its_prms_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHosp_dspl_lst_dpt_insd_its_prms_remark());
        }
        if (value.getLst_dpt_disp_bilingually() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLst_dpt_disp_bilingually());
        }
        if (value.getLst_dpt_disp_bilingually_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLst_dpt_disp_bilingually_photo_url());
        }
        if (value.getLst_dpt_disp_bilingually_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLst_dpt_disp_bilingually_remark());
        }
        if (value.getHosp_dsply_lst_of_doct_alng_wt_dpt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHosp_dsply_lst_of_doct_alng_wt_dpt());
        }
        if (value.getHosp_dsply_lst_of_doct_alng_wt_dpt_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHosp_dsply_lst_of_doct_alng_wt_dpt_photo_url());
        }
        if (value.getHosp_dsply_lst_of_doct_along_wt_dpt_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHosp_dsply_lst_of_doct_along_wt_dpt_remark());
        }
        if (value.getNo_smkng_sign_dspl_within_hosp_prmss() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNo_smkng_sign_dspl_within_hosp_prmss());
        }
        if (value.getNo_smkng_sign_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNo_smkng_sign_photo_url());
        }
        if (value.getNo_smkng_sign_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNo_smkng_sign_remark());
        }
        if (value.getHosp_clrly_dsply_lst_of_emerg_numb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHosp_clrly_dsply_lst_of_emerg_numb());
        }
        if (value.getHosp_clrly_dsply_lst_of_emerg_numb_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHosp_clrly_dsply_lst_of_emerg_numb_photo_url());
        }
        if (value.getHosp_clrly_dsply_lst_of_emerg_numb_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHosp_clrly_dsply_lst_of_emerg_numb_remark());
        }
        if (value.getPrsnc_of_fire_ext_sign() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrsnc_of_fire_ext_sign());
        }
        if (value.getPrsnc_of_fire_ext_sign_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrsnc_of_fire_ext_sign_photo_url());
        }
        if (value.getPrsnc_of_fire_ext_sign_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrsnc_of_fire_ext_sign_remark());
        }
        if (value.getHas_hosp_displ_do_dont_sign_rspct_to_fire() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHas_hosp_displ_do_dont_sign_rspct_to_fire());
        }
        if (value.getHosp_displ_do_dont_sign_rspct_to_fire_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHosp_displ_do_dont_sign_rspct_to_fire_photo_url());
        }
        if (value.getHosp_displ_do_dont_sign_rspct_to_fire_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHosp_displ_do_dont_sign_rspct_to_fire_remark());
        }
        // Same `is_`-prefixed accessor as in the insert, bound at position 23.
        if (value.is_scope_serv_dspl_strtg_loc_of_hosp() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.is_scope_serv_dspl_strtg_loc_of_hosp());
        }
        if (value.getScope_serv_dspl_strtg_loc_of_hosp_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getScope_serv_dspl_strtg_loc_of_hosp_photo_url());
        }
        if (value.getScope_serv_dspl_strtg_loc_of_hosp_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getScope_serv_dspl_strtg_loc_of_hosp_remark());
        }
        if (value.getAr_scope_servs_dsply_blngaly() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAr_scope_servs_dsply_blngaly());
        }
        if (value.getScope_servs_dsply_blngaly_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getScope_servs_dsply_blngaly_photo_url());
        }
        if (value.getScope_servs_dsply_blngaly_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getScope_servs_dsply_blngaly_remark());
        }
        if (value.getHas_hosp_dsply_clr_iec_mat_for_patient_rght() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHas_hosp_dsply_clr_iec_mat_for_patient_rght());
        }
        if (value.getHosp_dsply_clr_iec_mat_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHosp_dsply_clr_iec_mat_photo_url());
        }
        if (value.getHosp_dsply_clr_iec_mat_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHosp_dsply_clr_iec_mat_remark());
        }
        if (value.getChk_whthr_dsply_iec_mat_outdt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getChk_whthr_dsply_iec_mat_outdt());
        }
        if (value.getDsply_iec_mat_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDsply_iec_mat_photo_url());
        }
        if (value.getDsply_iec_mat_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDsply_iec_mat_remark());
        }
        if (value.getDo_sign_dspl_in_hosp_fllw_sim_clr_schm() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDo_sign_dspl_in_hosp_fllw_sim_clr_schm());
        }
        if (value.getSign_dspl_in_hosp_fllw_sim_clr_schm_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSign_dspl_in_hosp_fllw_sim_clr_schm_photo_url());
        }
        if (value.getSign_dspl_in_hosp_fllw_sim_clr_schm_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSign_dspl_in_hosp_fllw_sim_clr_schm_remark());
        }
        if (value.getDrctnl_sign_plcd_at_all_rqrd_plc() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDrctnl_sign_plcd_at_all_rqrd_plc());
        }
        if (value.getDrctnl_sign_plcd_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDrctnl_sign_plcd_url());
        }
        if (value.getDrctnl_sign_plcd_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDrctnl_sign_plcd_remark());
        }
        if (value.getAre_dtls_sxual_cmmtt_memb_dsply_in_stff_ara() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAre_dtls_sxual_cmmtt_memb_dsply_in_stff_ara());
        }
        if (value.getDtls_sxual_cmmtt_memb_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDtls_sxual_cmmtt_memb_photo_url());
        }
        // Position 43 closes the SET list. The `WHERE` placeholder comes next as 44, because
        // placeholders are numbered left to right through the whole statement.
        if (value.getDtls_sxual_cmmtt_memb_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDtls_sxual_cmmtt_memb_remark());
        }
        // Must be the last binding, since the `WHERE id = ?` placeholder comes after all 43 SET
        // placeholders. This is the value that picks which row is updated.
        stmt.bindLong(44, value.getId());
      }
    };
    // Deletes every row of the table; there is no `WHERE` clause. SQLite matches table names
    // without regard to case, so `signages` here is the same table as `Signages` in the insert and
    // update.
    this.__preparedStmtOfDeletesignages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM signages";
        return _query;
      }
    };
  }

  // Writes one model inside its own transaction. Through `INSERT OR REPLACE`, a non-zero id that
  // already exists overwrites that row's 43 columns. An id of 0 adds a new row instead.
  @Override
  public void insertSignagesData(final Signages_Model s_model) {
    // Room check that makes this blocking call fail if the thread is inside a suspending
    // transaction, rather than joining it.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that the `finally` block below always ends. Changes commit only if
    // `setTransactionSuccessful` ran before `endTransaction`.
    __db.beginTransaction();
    try {
      // A duplicate non-zero id replaces the existing row here. If the insert throws, the row is
      // not written and the exception reaches the caller.
      __insertionAdapterOfSignages_Model.insert(s_model);
      // Reached only when the insert returned normally. If the insert throws, this is skipped and
      // `endTransaction` rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction never stays open on this connection.
      __db.endTransaction();
    }
  }

  // Writes one model over the row with the same id. `handle` reports how many rows changed, but
  // that count is dropped here. When no row has that id, nothing is written and the caller gets no
  // signal.
  @Override
  public void updateSignagesData(final Signages_Model s_model) {
    // Same suspending-transaction check as the insert path.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 44 placeholders through the update adapter's `bind` and runs the statement once.
      __updateAdapterOfSignages_Model.handle(s_model);
      // Marks the transaction to commit. It is skipped if `handle` threw, so a failed update
      // leaves the old row intact.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when 507 was reached.
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The statement is acquired before the transaction begins
  // and released after it ends, so it is handed back even when the delete throws.
  @Override
  public void Deletesignages() {
    __db.assertNotSuspendingTransaction();
    // `acquire` hands out the cached statement if it is free, or a fresh one if it is already in
    // use. That is why the `release` call at the end is needed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletesignages.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is dropped here. On an empty table the delete
      // removes 0 rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement after the transaction has ended. This matches the
      // acquire-then-release order every caller of a `SharedSQLiteStatement` must keep.
      __preparedStmtOfDeletesignages.release(_stmt);
    }
  }

  // Reads the table and builds a model from the first row only. The query has no `ORDER BY`, so
  // when several rows exist, which one comes first is up to SQLite. Returns null when the table is
  // empty.
  @Override
  public Signages_Model getSignagesData() {
    final String _sql = "SELECT * FROM signages";
    // Takes a pooled query object with 0 bind arguments, since the SQL has no placeholders. It is
    // returned to the pool by `release` in the `finally` block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on `__db`, with no cancellation signal, and returns a cursor over
    // every row of the table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the read does not depend on the column order
      // `SELECT *` returns. If any of the 43 names is missing, `getColumnIndexOrThrow` throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHospDsplLstDptInsdItsPrms = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dspl_lst_dpt_insd_its_prms");
      final int _cursorIndexOfHospDsplLstDptInsdItsPrmsphotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dspl_lst_dpt_insd_its_prmsphoto_url");
      final int _cursorIndexOfHospDsplLstDptInsdItsPrmsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dspl_lst_dpt_insd_its_prms_remark");
      final int _cursorIndexOfLstDptDispBilingually = CursorUtil.getColumnIndexOrThrow(_cursor, "lst_dpt_disp_bilingually");
      final int _cursorIndexOfLstDptDispBilinguallyPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lst_dpt_disp_bilingually_photo_url");
      final int _cursorIndexOfLstDptDispBilinguallyRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "lst_dpt_disp_bilingually_remark");
      final int _cursorIndexOfHospDsplyLstOfDoctAlngWtDpt = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_lst_of_doct_alng_wt_dpt");
      final int _cursorIndexOfHospDsplyLstOfDoctAlngWtDptPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url");
      final int _cursorIndexOfHospDsplyLstOfDoctAlongWtDptRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_lst_of_doct_along_wt_dpt_remark");
      final int _cursorIndexOfNoSmkngSignDsplWithinHospPrmss = CursorUtil.getColumnIndexOrThrow(_cursor, "no_smkng_sign_dspl_within_hosp_prmss");
      final int _cursorIndexOfNoSmkngSignPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "no_smkng_sign_photo_url");
      final int _cursorIndexOfNoSmkngSignRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "no_smkng_sign_remark");
      final int _cursorIndexOfHospClrlyDsplyLstOfEmergNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_clrly_dsply_lst_of_emerg_numb");
      final int _cursorIndexOfHospClrlyDsplyLstOfEmergNumbPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_clrly_dsply_lst_of_emerg_numb_photo_url");
      final int _cursorIndexOfHospClrlyDsplyLstOfEmergNumbRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_clrly_dsply_lst_of_emerg_numb_remark");
      final int _cursorIndexOfPrsncOfFireExtSign = CursorUtil.getColumnIndexOrThrow(_cursor, "prsnc_of_fire_ext_sign");
      final int _cursorIndexOfPrsncOfFireExtSignPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "prsnc_of_fire_ext_sign_photo_url");
      final int _cursorIndexOfPrsncOfFireExtSignRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "prsnc_of_fire_ext_sign_remark");
      final int _cursorIndexOfHasHospDisplDoDontSignRspctToFire = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hosp_displ_do_dont_sign_rspct_to_fire");
      final int _cursorIndexOfHospDisplDoDontSignRspctToFirePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_displ_do_dont_sign_rspct_to_fire_photo_url");
      final int _cursorIndexOfHospDisplDoDontSignRspctToFireRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_displ_do_dont_sign_rspct_to_fire_remark");
      final int _cursorIndexOfIsScopeServDsplStrtgLocOfHosp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scope_serv_dspl_strtg_loc_of_hosp");
      final int _cursorIndexOfScopeServDsplStrtgLocOfHospPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_serv_dspl_strtg_loc_of_hosp_photo_url");
      final int _cursorIndexOfScopeServDsplStrtgLocOfHospRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_serv_dspl_strtg_loc_of_hosp_remark");
      final int _cursorIndexOfArScopeServsDsplyBlngaly = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_scope_servs_dsply_blngaly");
      final int _cursorIndexOfScopeServsDsplyBlngalyPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_servs_dsply_blngaly_photo_url");
      final int _cursorIndexOfScopeServsDsplyBlngalyRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_servs_dsply_blngaly_remark");
      final int _cursorIndexOfHasHospDsplyClrIecMatForPatientRght = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hosp_dsply_clr_iec_mat_for_patient_rght");
      final int _cursorIndexOfHospDsplyClrIecMatPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_clr_iec_mat_photo_url");
      final int _cursorIndexOfHospDsplyClrIecMatRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hosp_dsply_clr_iec_mat_remark");
      final int _cursorIndexOfChkWhthrDsplyIecMatOutdt = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_whthr_dsply_iec_mat_outdt");
      final int _cursorIndexOfDsplyIecMatPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dsply_iec_mat_photo_url");
      final int _cursorIndexOfDsplyIecMatRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "dsply_iec_mat_remark");
      final int _cursorIndexOfDoSignDsplInHospFllwSimClrSchm = CursorUtil.getColumnIndexOrThrow(_cursor, "do_sign_dspl_in_hosp_fllw_sim_clr_schm");
      final int _cursorIndexOfSignDsplInHospFllwSimClrSchmPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url");
      final int _cursorIndexOfSignDsplInHospFllwSimClrSchmRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_dspl_in_hosp_fllw_sim_clr_schm_remark");
      final int _cursorIndexOfDrctnlSignPlcdAtAllRqrdPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "drctnl_sign_plcd_at_all_rqrd_plc");
      final int _cursorIndexOfDrctnlSignPlcdUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "drctnl_sign_plcd_url");
      final int _cursorIndexOfDrctnlSignPlcdRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "drctnl_sign_plcd_remark");
      final int _cursorIndexOfAreDtlsSxualCmmttMembDsplyInStffAra = CursorUtil.getColumnIndexOrThrow(_cursor, "are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara");
      final int _cursorIndexOfDtlsSxualCmmttMembPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dtls_sxual_cmmtt_memb_photo_url");
      final int _cursorIndexOfDtlsSxualCmmttMembRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "dtls_sxual_cmmtt_memb_remark");
      // Set exactly once on each branch below: to a new model when a row exists, to null
      // otherwise.
      final Signages_Model _result;
      // False when the cursor has no rows. That sends control to the null branch, so an empty
      // table is not an error.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Reads the id with `getInt`, which matches the first constructor argument below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHosp_dspl_lst_dpt_insd_its_prms;
        // On SQLite cursors a NULL column comes back as null here. A text field that `bind` stored
        // with `bindNull` therefore returns as null, not as an empty string. The same holds for
        // every `getString` below.
        _tmpHosp_dspl_lst_dpt_insd_its_prms = _cursor.getString(_cursorIndexOfHospDsplLstDptInsdItsPrms);
        final String _tmpHosp_dspl_lst_dpt_insd_its_prmsphoto_url;
        _tmpHosp_dspl_lst_dpt_insd_its_prmsphoto_url = _cursor.getString(_cursorIndexOfHospDsplLstDptInsdItsPrmsphotoUrl);
        final String _tmpHosp_dspl_lst_dpt_insd_its_prms_remark;
        _tmpHosp_dspl_lst_dpt_insd_its_prms_remark = _cursor.getString(_cursorIndexOfHospDsplLstDptInsdItsPrmsRemark);
        final String _tmpLst_dpt_disp_bilingually;
        _tmpLst_dpt_disp_bilingually = _cursor.getString(_cursorIndexOfLstDptDispBilingually);
        final String _tmpLst_dpt_disp_bilingually_photo_url;
        _tmpLst_dpt_disp_bilingually_photo_url = _cursor.getString(_cursorIndexOfLstDptDispBilinguallyPhotoUrl);
        final String _tmpLst_dpt_disp_bilingually_remark;
        _tmpLst_dpt_disp_bilingually_remark = _cursor.getString(_cursorIndexOfLstDptDispBilinguallyRemark);
        final String _tmpHosp_dsply_lst_of_doct_alng_wt_dpt;
        _tmpHosp_dsply_lst_of_doct_alng_wt_dpt = _cursor.getString(_cursorIndexOfHospDsplyLstOfDoctAlngWtDpt);
        final String _tmpHosp_dsply_lst_of_doct_alng_wt_dpt_photo_url;
        _tmpHosp_dsply_lst_of_doct_alng_wt_dpt_photo_url = _cursor.getString(_cursorIndexOfHospDsplyLstOfDoctAlngWtDptPhotoUrl);
        final String _tmpHosp_dsply_lst_of_doct_along_wt_dpt_remark;
        _tmpHosp_dsply_lst_of_doct_along_wt_dpt_remark = _cursor.getString(_cursorIndexOfHospDsplyLstOfDoctAlongWtDptRemark);
        final String _tmpNo_smkng_sign_dspl_within_hosp_prmss;
        _tmpNo_smkng_sign_dspl_within_hosp_prmss = _cursor.getString(_cursorIndexOfNoSmkngSignDsplWithinHospPrmss);
        final String _tmpNo_smkng_sign_photo_url;
        _tmpNo_smkng_sign_photo_url = _cursor.getString(_cursorIndexOfNoSmkngSignPhotoUrl);
        final String _tmpNo_smkng_sign_remark;
        _tmpNo_smkng_sign_remark = _cursor.getString(_cursorIndexOfNoSmkngSignRemark);
        final String _tmpHosp_clrly_dsply_lst_of_emerg_numb;
        _tmpHosp_clrly_dsply_lst_of_emerg_numb = _cursor.getString(_cursorIndexOfHospClrlyDsplyLstOfEmergNumb);
        final String _tmpHosp_clrly_dsply_lst_of_emerg_numb_photo_url;
        _tmpHosp_clrly_dsply_lst_of_emerg_numb_photo_url = _cursor.getString(_cursorIndexOfHospClrlyDsplyLstOfEmergNumbPhotoUrl);
        final String _tmpHosp_clrly_dsply_lst_of_emerg_numb_remark;
        _tmpHosp_clrly_dsply_lst_of_emerg_numb_remark = _cursor.getString(_cursorIndexOfHospClrlyDsplyLstOfEmergNumbRemark);
        final String _tmpPrsnc_of_fire_ext_sign;
        _tmpPrsnc_of_fire_ext_sign = _cursor.getString(_cursorIndexOfPrsncOfFireExtSign);
        final String _tmpPrsnc_of_fire_ext_sign_photo_url;
        _tmpPrsnc_of_fire_ext_sign_photo_url = _cursor.getString(_cursorIndexOfPrsncOfFireExtSignPhotoUrl);
        final String _tmpPrsnc_of_fire_ext_sign_remark;
        _tmpPrsnc_of_fire_ext_sign_remark = _cursor.getString(_cursorIndexOfPrsncOfFireExtSignRemark);
        final String _tmpHas_hosp_displ_do_dont_sign_rspct_to_fire;
        _tmpHas_hosp_displ_do_dont_sign_rspct_to_fire = _cursor.getString(_cursorIndexOfHasHospDisplDoDontSignRspctToFire);
        final String _tmpHosp_displ_do_dont_sign_rspct_to_fire_photo_url;
        _tmpHosp_displ_do_dont_sign_rspct_to_fire_photo_url = _cursor.getString(_cursorIndexOfHospDisplDoDontSignRspctToFirePhotoUrl);
        final String _tmpHosp_displ_do_dont_sign_rspct_to_fire_remark;
        _tmpHosp_displ_do_dont_sign_rspct_to_fire_remark = _cursor.getString(_cursorIndexOfHospDisplDoDontSignRspctToFireRemark);
        // Read by column name into the value that the insert binds at position 23 from the
        // `is_`-prefixed accessor.
        final String _tmpIs_scope_serv_dspl_strtg_loc_of_hosp;
        _tmpIs_scope_serv_dspl_strtg_loc_of_hosp = _cursor.getString(_cursorIndexOfIsScopeServDsplStrtgLocOfHosp);
        final String _tmpScope_serv_dspl_strtg_loc_of_hosp_photo_url;
        _tmpScope_serv_dspl_strtg_loc_of_hosp_photo_url = _cursor.getString(_cursorIndexOfScopeServDsplStrtgLocOfHospPhotoUrl);
        final String _tmpScope_serv_dspl_strtg_loc_of_hosp_remark;
        _tmpScope_serv_dspl_strtg_loc_of_hosp_remark = _cursor.getString(_cursorIndexOfScopeServDsplStrtgLocOfHospRemark);
        final String _tmpAr_scope_servs_dsply_blngaly;
        _tmpAr_scope_servs_dsply_blngaly = _cursor.getString(_cursorIndexOfArScopeServsDsplyBlngaly);
        final String _tmpScope_servs_dsply_blngaly_photo_url;
        _tmpScope_servs_dsply_blngaly_photo_url = _cursor.getString(_cursorIndexOfScopeServsDsplyBlngalyPhotoUrl);
        final String _tmpScope_servs_dsply_blngaly_remark;
        _tmpScope_servs_dsply_blngaly_remark = _cursor.getString(_cursorIndexOfScopeServsDsplyBlngalyRemark);
        final String _tmpHas_hosp_dsply_clr_iec_mat_for_patient_rght;
        _tmpHas_hosp_dsply_clr_iec_mat_for_patient_rght = _cursor.getString(_cursorIndexOfHasHospDsplyClrIecMatForPatientRght);
        final String _tmpHosp_dsply_clr_iec_mat_photo_url;
        _tmpHosp_dsply_clr_iec_mat_photo_url = _cursor.getString(_cursorIndexOfHospDsplyClrIecMatPhotoUrl);
        final String _tmpHosp_dsply_clr_iec_mat_remark;
        _tmpHosp_dsply_clr_iec_mat_remark = _cursor.getString(_cursorIndexOfHospDsplyClrIecMatRemark);
        final String _tmpChk_whthr_dsply_iec_mat_outdt;
        _tmpChk_whthr_dsply_iec_mat_outdt = _cursor.getString(_cursorIndexOfChkWhthrDsplyIecMatOutdt);
        final String _tmpDsply_iec_mat_photo_url;
        _tmpDsply_iec_mat_photo_url = _cursor.getString(_cursorIndexOfDsplyIecMatPhotoUrl);
        final String _tmpDsply_iec_mat_remark;
        _tmpDsply_iec_mat_remark = _cursor.getString(_cursorIndexOfDsplyIecMatRemark);
        final String _tmpDo_sign_dspl_in_hosp_fllw_sim_clr_schm;
        _tmpDo_sign_dspl_in_hosp_fllw_sim_clr_schm = _cursor.getString(_cursorIndexOfDoSignDsplInHospFllwSimClrSchm);
        final String _tmpSign_dspl_in_hosp_fllw_sim_clr_schm_photo_url;
        _tmpSign_dspl_in_hosp_fllw_sim_clr_schm_photo_url = _cursor.getString(_cursorIndexOfSignDsplInHospFllwSimClrSchmPhotoUrl);
        final String _tmpSign_dspl_in_hosp_fllw_sim_clr_schm_remark;
        _tmpSign_dspl_in_hosp_fllw_sim_clr_schm_remark = _cursor.getString(_cursorIndexOfSignDsplInHospFllwSimClrSchmRemark);
        final String _tmpDrctnl_sign_plcd_at_all_rqrd_plc;
        _tmpDrctnl_sign_plcd_at_all_rqrd_plc = _cursor.getString(_cursorIndexOfDrctnlSignPlcdAtAllRqrdPlc);
        // Read from the column `drctnl_sign_plcd_url`, the one url column without `photo_` in its
        // name.
        final String _tmpDrctnl_sign_plcd_url;
        _tmpDrctnl_sign_plcd_url = _cursor.getString(_cursorIndexOfDrctnlSignPlcdUrl);
        final String _tmpDrctnl_sign_plcd_remark;
        _tmpDrctnl_sign_plcd_remark = _cursor.getString(_cursorIndexOfDrctnlSignPlcdRemark);
        final String _tmpAre_dtls_sxual_cmmtt_memb_dsply_in_stff_ara;
        _tmpAre_dtls_sxual_cmmtt_memb_dsply_in_stff_ara = _cursor.getString(_cursorIndexOfAreDtlsSxualCmmttMembDsplyInStffAra);
        final String _tmpDtls_sxual_cmmtt_memb_photo_url;
        _tmpDtls_sxual_cmmtt_memb_photo_url = _cursor.getString(_cursorIndexOfDtlsSxualCmmttMembPhotoUrl);
        final String _tmpDtls_sxual_cmmtt_memb_remark;
        _tmpDtls_sxual_cmmtt_memb_remark = _cursor.getString(_cursorIndexOfDtlsSxualCmmttMembRemark);
        // Passes the 43 values in column order: the id, then each triple of answer, photo url and
        // remark. The argument order must match the `Signages_Model` constructor's parameter order
        // exactly. Two swapped `String` arguments would compile and silently mix up fields.
        _result = new Signages_Model(_tmpId,_tmpHosp_dspl_lst_dpt_insd_its_prms,_tmpHosp_dspl_lst_dpt_insd_its_prmsphoto_url,_tmpHosp_dspl_lst_dpt_insd_its_prms_remark,_tmpLst_dpt_disp_bilingually,_tmpLst_dpt_disp_bilingually_photo_url,_tmpLst_dpt_disp_bilingually_remark,_tmpHosp_dsply_lst_of_doct_alng_wt_dpt,_tmpHosp_dsply_lst_of_doct_alng_wt_dpt_photo_url,_tmpHosp_dsply_lst_of_doct_along_wt_dpt_remark,_tmpNo_smkng_sign_dspl_within_hosp_prmss,_tmpNo_smkng_sign_photo_url,_tmpNo_smkng_sign_remark,_tmpHosp_clrly_dsply_lst_of_emerg_numb,_tmpHosp_clrly_dsply_lst_of_emerg_numb_photo_url,_tmpHosp_clrly_dsply_lst_of_emerg_numb_remark,_tmpPrsnc_of_fire_ext_sign,_tmpPrsnc_of_fire_ext_sign_photo_url,_tmpPrsnc_of_fire_ext_sign_remark,_tmpHas_hosp_displ_do_dont_sign_rspct_to_fire,_tmpHosp_displ_do_dont_sign_rspct_to_fire_photo_url,_tmpHosp_displ_do_dont_sign_rspct_to_fire_remark,_tmpIs_scope_serv_dspl_strtg_loc_of_hosp,_tmpScope_serv_dspl_strtg_loc_of_hosp_photo_url,_tmpScope_serv_dspl_strtg_loc_of_hosp_remark,_tmpAr_scope_servs_dsply_blngaly,_tmpScope_servs_dsply_blngaly_photo_url,_tmpScope_servs_dsply_blngaly_remark,_tmpHas_hosp_dsply_clr_iec_mat_for_patient_rght,_tmpHosp_dsply_clr_iec_mat_photo_url,_tmpHosp_dsply_clr_iec_mat_remark,_tmpChk_whthr_dsply_iec_mat_outdt,_tmpDsply_iec_mat_photo_url,_tmpDsply_iec_mat_remark,_tmpDo_sign_dspl_in_hosp_fllw_sim_clr_schm,_tmpSign_dspl_in_hosp_fllw_sim_clr_schm_photo_url,_tmpSign_dspl_in_hosp_fllw_sim_clr_schm_remark,_tmpDrctnl_sign_plcd_at_all_rqrd_plc,_tmpDrctnl_sign_plcd_url,_tmpDrctnl_sign_plcd_remark,_tmpAre_dtls_sxual_cmmtt_memb_dsply_in_stff_ara,_tmpDtls_sxual_cmmtt_memb_photo_url,_tmpDtls_sxual_cmmtt_memb_remark);
      } else {
        // Empty table: callers receive null, not an empty model.
        _result = null;
      }
      // Only the first row is ever mapped. Any further rows stay in the table but are ignored
      // here.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both sit in `finally`, so they run even
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
