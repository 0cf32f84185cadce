/*
 * Saves and loads one checklist table of 52 columns through Room. Each record holds an id plus
 * seventeen groups of three nullable text columns: a value column, its _photo_url companion and
 * its _remark companion. The constructor builds three reusable statement holders on the shared
 * RoomDatabase: an insert-or-replace, an update keyed on id, and a delete that empties the table.
 * insertEmergencyData, updateEmergencyData and DeleteEmergency each run one of those statements
 * inside a transaction that commits only when the statement returns normally. getEmergencyData
 * runs a plain SELECT and maps at most the first row back into a model, or returns null when the
 * table is empty.
 */
package com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase;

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
 * Every write method delegates to one of three statement holders created once in the constructor,
 * and reads go straight through DBUtil. The holders keep a compiled statement between calls, so
 * keeping one instance of this class reuses that work, while each new instance compiles its own
 * copies on first use.
 */
public final class EmergencyDepartment_DAO_Impl implements EmergencyDepartment_DAO {
  /**
   * The single database that every statement here is compiled against and every transaction is
   * opened on. The adapters below receive the same instance in the constructor, so their
   * statements run inside the transactions that the DAO methods begin on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the bind routine that copies a model into its 52
   * placeholders. insertEmergencyData is the only caller in this class.
   */
  private final EntityInsertionAdapter<EmergencyDepartment_Model> __insertionAdapterOfEmergencyDepartment_Model;

  /**
   * Holds the UPDATE OR ABORT statement, whose bind routine fills 53 placeholders: 52 for the SET
   * list and one more for the WHERE on id. updateEmergencyData reaches it through handle.
   */
  private final EntityDeletionOrUpdateAdapter<EmergencyDepartment_Model> __updateAdapterOfEmergencyDepartment_Model;

  /**
   * Holds the parameterless DELETE that clears the table. Because it binds nothing, the same
   * compiled statement can be handed out again on each call without resetting any values.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEmergency;

  /**
   * Only creates the three holders. No SQL is compiled or run here, because each holder calls its
   * createQuery the first time its statement is acquired. A bad column name would therefore
   * surface on the first insert, update or delete, not when this object is built.
   */
  public EmergencyDepartment_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Supplies the insert SQL and the mapping from model getters to placeholder indexes.
    // EntityInsertionAdapter.insert acquires the statement, calls bind with the model, executes
    // the insert and then releases the statement for the next caller.
    this.__insertionAdapterOfEmergencyDepartment_Model = new EntityInsertionAdapter<EmergencyDepartment_Model>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a constraint conflict, such as an id that already exists, replace the
        // existing row instead of failing the statement. nullif(?, 0) sends an id of 0
        // as NULL, so a model whose id was never set is not stored with a literal key of 0. Any
        // nonzero id is inserted as given. The VALUES list must keep exactly 52 placeholders, one
        // for each column named before it.
        return "INSERT OR REPLACE INTO `EmergencyDepartment` (`id`,`does_hosp_has_facility_emer_dep`,`does_hosp_has_facility_emer_dep_photo_url`,`does_hosp_has_facility_emer_dep_remark`,`r_cont_det_doc_readily`,`r_cont_det_doc_readily_photo_url`,`r_cont_det_doc_readily_remark`,`is_thr_nurse_call_fac_avl`,`is_thr_nurse_call_fac_avl_photo_url`,`is_thr_nurse_call_fac_avl_remark`,`atleast_one_med_off_nurse_avl`,`atleast_one_med_off_nurse_avl_photo_url`,`atleast_one_med_off_nurse_avl_remark`,`does_hosp_hs_emer_fac_bfr_trans`,`does_hosp_hs_emer_fac_bfr_trans_photo_url`,`does_hosp_hs_emer_fac_bfr_trans_remark`,`does_hosp_staff_exp_usage_med`,`does_hosp_staff_exp_usage_med_photo_url`,`does_hosp_staff_exp_usage_med_remark`,`hs_hosp_disp_cpr_algo`,`hs_hosp_disp_cpr_algo_photo_url`,`hs_hosp_disp_cpr_algo_remark`,`hs_hosp_disp_list_user_charges`,`hs_hosp_disp_list_user_charges_photo_url`,`hs_hosp_disp_list_user_charges_remark`,`is_pass_road_recv_area_wide_ambu`,`is_pass_road_recv_area_wide_ambu_photo_url`,`is_pass_road_recv_area_wide_ambu_remark`,`is_corri_emer_wide_pt`,`is_corri_emer_wide_pt_photo_url`,`is_corri_emer_wide_pt_remark`,`r_clr_coat_bins_avl`,`r_clr_coat_bins_avl_photo_url`,`r_clr_coat_bins_avl_remark`,`hs_hosp_dis_clr_work_inst`,`hs_hosp_dis_clr_work_inst_photo_url`,`hs_hosp_dis_clr_work_inst_remark`,`r_all_pt_care_area_well`,`r_all_pt_care_area_well_photo_url`,`r_all_pt_care_area_well_remark`,`is_thr_wash_bas_avl_with_anti_soap`,`is_thr_wash_bas_avl_with_anti_soap_photo_url`,`is_thr_wash_bas_avl_with_anti_soap_remark`,`is_alcohol_bsd_hand_rub_avl`,`is_alcohol_bsd_hand_rub_avl_photo_url`,`is_alcohol_bsd_hand_rub_avl_remark`,`chk_if_water_avl_wash_hands`,`chk_if_water_avl_wash_hands_photo_url`,`chk_if_water_avl_wash_hands_remark`,`r_hand_washing_instr_disp`,`r_hand_washing_instr_disp_photo_url`,`r_hand_washing_instr_disp_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills every placeholder of the insert from one model, in exactly the order of the column
      // list, with the id at index 1. Group g, counted from 1, uses index 3g-1 for its value, 3g
      // for its photo URL and 3g+1 for its remark. For example, the third group gives 3*3-1 = 8,
      // which is is_thr_nurse_call_fac_avl, followed by 9 and 10.
      @Override
      public void bind(SupportSQLiteStatement stmt, EmergencyDepartment_Model value) {
        // The id is bound with no null check because bindLong takes a primitive long. Its value
        // passes through nullif in the VALUES list, which is the only place this statement treats
        // a particular number differently from the rest.
        stmt.bindLong(1, value.getId());
        // The platform's bindString rejects a null argument, so each nullable field takes this
        // branch and is stored as SQL NULL. An unset field therefore reads back as null in
        // getEmergencyData, never as an empty string.
        if (value.getDoes_hosp_has_facility_emer_dep() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_has_facility_emer_dep());
        }
        if (value.getDoes_hosp_has_facility_emer_dep_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_has_facility_emer_dep_photo_url());
        }
        if (value.getDoes_hosp_has_facility_emer_dep_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_has_facility_emer_dep_remark());
        }
        // This is the second group, using 3*2-1 = 5 through 7. Each group repeats the same
        // three-slot null-or-string pattern, so an index only needs checking against the formula,
        // not against the rest of the code.
        if (value.getR_cont_det_doc_readily() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getR_cont_det_doc_readily());
        }
        if (value.getR_cont_det_doc_readily_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getR_cont_det_doc_readily_photo_url());
        }
        if (value.getR_cont_det_doc_readily_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getR_cont_det_doc_readily_remark());
        }
        // Accessors starting with is_ here return nullable Strings, not booleans, because their
        // result is compared with null and passed to bindString. They follow exactly the same null
        // branch as the get-prefixed accessors.
        if (value.is_thr_nurse_call_fac_avl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_thr_nurse_call_fac_avl());
        }
        if (value.is_thr_nurse_call_fac_avl_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_thr_nurse_call_fac_avl_photo_url());
        }
        if (value.is_thr_nurse_call_fac_avl_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_thr_nurse_call_fac_avl_remark());
        }
        // This is the fourth group, at indexes 11 to 13. Its getter names differ in prefix from
        // the group before, but the indexes keep rising by exactly one per column.
        if (value.getAtleast_one_med_off_nurse_avl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAtleast_one_med_off_nurse_avl());
        }
        if (value.getAtleast_one_med_off_nurse_avl_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAtleast_one_med_off_nurse_avl_photo_url());
        }
        if (value.getAtleast_one_med_off_nurse_avl_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAtleast_one_med_off_nurse_avl_remark());
        }
        if (value.getDoes_hosp_hs_emer_fac_bfr_trans() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDoes_hosp_hs_emer_fac_bfr_trans());
        }
        if (value.getDoes_hosp_hs_emer_fac_bfr_trans_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoes_hosp_hs_emer_fac_bfr_trans_photo_url());
        }
        if (value.getDoes_hosp_hs_emer_fac_bfr_trans_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDoes_hosp_hs_emer_fac_bfr_trans_remark());
        }
        if (value.getDoes_hosp_staff_exp_usage_med() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDoes_hosp_staff_exp_usage_med());
        }
        if (value.getDoes_hosp_staff_exp_usage_med_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoes_hosp_staff_exp_usage_med_photo_url());
        }
        if (value.getDoes_hosp_staff_exp_usage_med_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDoes_hosp_staff_exp_usage_med_remark());
        }
        // This is the seventh group, whose value goes at 3*7-1 = 20, its photo URL at 21 and its
        // remark at 22. These match the CPR columns in the insert's column list.
        if (value.getHs_hosp_disp_cpr_algo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHs_hosp_disp_cpr_algo());
        }
        if (value.getHs_hosp_disp_cpr_algo_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHs_hosp_disp_cpr_algo_photo_url());
        }
        if (value.getHs_hosp_disp_cpr_algo_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHs_hosp_disp_cpr_algo_remark());
        }
        if (value.getHs_hosp_disp_list_user_charges() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHs_hosp_disp_list_user_charges());
        }
        if (value.getHs_hosp_disp_list_user_charges_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHs_hosp_disp_list_user_charges_photo_url());
        }
        if (value.getHs_hosp_disp_list_user_charges_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHs_hosp_disp_list_user_charges_remark());
        }
        // This is the ninth group, at 3*9-1 = 26 through 28, and again uses is_ accessors that
        // return text. A value placed at the wrong index would still bind as a string without any
        // error, so the order must be checked by hand.
        if (value.is_pass_road_recv_area_wide_ambu() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.is_pass_road_recv_area_wide_ambu());
        }
        if (value.is_pass_road_recv_area_wide_ambu_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.is_pass_road_recv_area_wide_ambu_photo_url());
        }
        if (value.is_pass_road_recv_area_wide_ambu_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.is_pass_road_recv_area_wide_ambu_remark());
        }
        if (value.is_corri_emer_wide_pt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.is_corri_emer_wide_pt());
        }
        if (value.is_corri_emer_wide_pt_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.is_corri_emer_wide_pt_photo_url());
        }
        if (value.is_corri_emer_wide_pt_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.is_corri_emer_wide_pt_remark());
        }
        // This is the eleventh group, at indexes 32 to 34, which lines up with the
        // r_clr_coat_bins_avl triple in the column list.
        if (value.getR_clr_coat_bins_avl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getR_clr_coat_bins_avl());
        }
        if (value.getR_clr_coat_bins_avl_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getR_clr_coat_bins_avl_photo_url());
        }
        if (value.getR_clr_coat_bins_avl_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getR_clr_coat_bins_avl_remark());
        }
        if (value.getHs_hosp_dis_clr_work_inst() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getHs_hosp_dis_clr_work_inst());
        }
        if (value.getHs_hosp_dis_clr_work_inst_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getHs_hosp_dis_clr_work_inst_photo_url());
        }
        if (value.getHs_hosp_dis_clr_work_inst_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getHs_hosp_dis_clr_work_inst_remark());
        }
        if (value.getR_all_pt_care_area_well() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getR_all_pt_care_area_well());
        }
        if (value.getR_all_pt_care_area_well_photo_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getR_all_pt_care_area_well_photo_url());
        }
        if (value.getR_all_pt_care_area_well_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getR_all_pt_care_area_well_remark());
        }
        // This is the fourteenth group, at 3*14-1 = 41 through 43. Every group from here on also
        // uses the same bindNull or bindString choice.
        if (value.is_thr_wash_bas_avl_with_anti_soap() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.is_thr_wash_bas_avl_with_anti_soap());
        }
        if (value.is_thr_wash_bas_avl_with_anti_soap_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.is_thr_wash_bas_avl_with_anti_soap_photo_url());
        }
        if (value.is_thr_wash_bas_avl_with_anti_soap_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.is_thr_wash_bas_avl_with_anti_soap_remark());
        }
        if (value.is_alcohol_bsd_hand_rub_avl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.is_alcohol_bsd_hand_rub_avl());
        }
        if (value.is_alcohol_bsd_hand_rub_avl_photo_url() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.is_alcohol_bsd_hand_rub_avl_photo_url());
        }
        if (value.is_alcohol_bsd_hand_rub_avl_remark() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.is_alcohol_bsd_hand_rub_avl_remark());
        }
        // This is the sixteenth group, at 3*16-1 = 47 through 49.
        if (value.getChk_if_water_avl_wash_hands() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getChk_if_water_avl_wash_hands());
        }
        if (value.getChk_if_water_avl_wash_hands_photo_url() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getChk_if_water_avl_wash_hands_photo_url());
        }
        if (value.getChk_if_water_avl_wash_hands_remark() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getChk_if_water_avl_wash_hands_remark());
        }
        if (value.getR_hand_washing_instr_disp() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getR_hand_washing_instr_disp());
        }
        if (value.getR_hand_washing_instr_disp_photo_url() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getR_hand_washing_instr_disp_photo_url());
        }
        // Index 52 is the last placeholder of the insert, and it belongs to the seventeenth group
        // (3*17+1 = 52). Adding a column means adding it to the column list, adding one more ? in
        // VALUES and adding one bind here, all at the same position.
        if (value.getR_hand_washing_instr_disp_remark() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getR_hand_washing_instr_disp_remark());
        }
      }
    };
    // EntityDeletionOrUpdateAdapter.handle acquires this statement, calls bind, runs
    // executeUpdateDelete, releases the statement and returns the number of rows changed. The
    // caller in this class ignores that number.
    this.__updateAdapterOfEmergencyDepartment_Model = new EntityDeletionOrUpdateAdapter<EmergencyDepartment_Model>(__db) {
      @Override
      public String createQuery() {
        // SET names all 52 columns, including id, and WHERE id = ? adds placeholder 53. With OR
        // ABORT, a constraint violation undoes this statement's changes and throws, which then
        // skips setTransactionSuccessful in the caller so the whole transaction rolls back. A
        // model whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `EmergencyDepartment` SET `id` = ?,`does_hosp_has_facility_emer_dep` = ?,`does_hosp_has_facility_emer_dep_photo_url` = ?,`does_hosp_has_facility_emer_dep_remark` = ?,`r_cont_det_doc_readily` = ?,`r_cont_det_doc_readily_photo_url` = ?,`r_cont_det_doc_readily_remark` = ?,`is_thr_nurse_call_fac_avl` = ?,`is_thr_nurse_call_fac_avl_photo_url` = ?,`is_thr_nurse_call_fac_avl_remark` = ?,`atleast_one_med_off_nurse_avl` = ?,`atleast_one_med_off_nurse_avl_photo_url` = ?,`atleast_one_med_off_nurse_avl_remark` = ?,`does_hosp_hs_emer_fac_bfr_trans` = ?,`does_hosp_hs_emer_fac_bfr_trans_photo_url` = ?,`does_hosp_hs_emer_fac_bfr_trans_remark` = ?,`does_hosp_staff_exp_usage_med` = ?,`does_hosp_staff_exp_usage_med_photo_url` = ?,`does_hosp_staff_exp_usage_med_remark` = ?,`hs_hosp_disp_cpr_algo` = ?,`hs_hosp_disp_cpr_algo_photo_url` = ?,`hs_hosp_disp_cpr_algo_remark` = ?,`hs_hosp_disp_list_user_charges` = ?,`hs_hosp_disp_list_user_charges_photo_url` = ?,`hs_hosp_disp_list_user_charges_remark` = ?,`is_pass_road_recv_area_wide_ambu` = ?,`is_pass_road_recv_area_wide_ambu_photo_url` = ?,`is_pass_road_recv_area_wide_ambu_remark` = ?,`is_corri_emer_wide_pt` = ?,`is_corri_emer_wide_pt_photo_url` = ?,`is_corri_emer_wide_pt_remark` = ?,`r_clr_coat_bins_avl` = ?,`r_clr_coat_bins_avl_photo_url` = ?,`r_clr_coat_bins_avl_remark` = ?,`hs_hosp_dis_clr_work_inst` = ?,`hs_hosp_dis_clr_work_inst_photo_url` = ?,`hs_hosp_dis_clr_work_inst_remark` = ?,`r_all_pt_care_area_well` = ?,`r_all_pt_care_area_well_photo_url` = ?,`r_all_pt_care_area_well_remark` = ?,`is_thr_wash_bas_avl_with_anti_soap` = ?,`is_thr_wash_bas_avl_with_anti_soap_photo_url` = ?,`is_thr_wash_bas_avl_with_anti_soap_remark` = ?,`is_alcohol_bsd_hand_rub_avl` = ?,`is_alcohol_bsd_hand_rub_avl_photo_url` = ?,`is_alcohol_bsd_hand_rub_avl_remark` = ?,`chk_if_water_avl_wash_hands` = ?,`chk_if_water_avl_wash_hands_photo_url` = ?,`chk_if_water_avl_wash_hands_remark` = ?,`r_hand_washing_instr_disp` = ?,`r_hand_washing_instr_disp_photo_url` = ?,`r_hand_washing_instr_disp_remark` = ? WHERE `id` = ?";
      }

      // Indexes 1 through 52 mirror the insert bind one for one, so the group formula 3g-1, 3g,
      // 3g+1 applies here too. The only difference is the extra id bind at the end for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, EmergencyDepartment_Model value) {
        // The id is bound here for SET id = ? and again at index 53 for the WHERE clause. Since
        // both carry the same value, the matched row keeps its key; a model with id 4, for
        // example, runs SET id = 4 ... WHERE id = 4.
        stmt.bindLong(1, value.getId());
        // A null field becomes SQL NULL in the SET list, so updating with a partly filled model
        // clears those columns in the stored row rather than leaving their old values in place.
        if (value.getDoes_hosp_has_facility_emer_dep() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoes_hosp_has_facility_emer_dep());
        }
        if (value.getDoes_hosp_has_facility_emer_dep_photo_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoes_hosp_has_facility_emer_dep_photo_url());
        }
        if (value.getDoes_hosp_has_facility_emer_dep_remark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoes_hosp_has_facility_emer_dep_remark());
        }
        if (value.getR_cont_det_doc_readily() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getR_cont_det_doc_readily());
        }
        if (value.getR_cont_det_doc_readily_photo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getR_cont_det_doc_readily_photo_url());
        }
        if (value.getR_cont_det_doc_readily_remark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getR_cont_det_doc_readily_remark());
        }
        // This is the third group, at indexes 8 to 10, using the same String-returning is_
        // accessors as the insert bind.
        if (value.is_thr_nurse_call_fac_avl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_thr_nurse_call_fac_avl());
        }
        if (value.is_thr_nurse_call_fac_avl_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_thr_nurse_call_fac_avl_photo_url());
        }
        if (value.is_thr_nurse_call_fac_avl_remark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_thr_nurse_call_fac_avl_remark());
        }
        if (value.getAtleast_one_med_off_nurse_avl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAtleast_one_med_off_nurse_avl());
        }
        if (value.getAtleast_one_med_off_nurse_avl_photo_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAtleast_one_med_off_nurse_avl_photo_url());
        }
        if (value.getAtleast_one_med_off_nurse_avl_remark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAtleast_one_med_off_nurse_avl_remark());
        }
        if (value.getDoes_hosp_hs_emer_fac_bfr_trans() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDoes_hosp_hs_emer_fac_bfr_trans());
        }
        if (value.getDoes_hosp_hs_emer_fac_bfr_trans_photo_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoes_hosp_hs_emer_fac_bfr_trans_photo_url());
        }
        if (value.getDoes_hosp_hs_emer_fac_bfr_trans_remark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDoes_hosp_hs_emer_fac_bfr_trans_remark());
        }
        if (value.getDoes_hosp_staff_exp_usage_med() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDoes_hosp_staff_exp_usage_med());
        }
        if (value.getDoes_hosp_staff_exp_usage_med_photo_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoes_hosp_staff_exp_usage_med_photo_url());
        }
        if (value.getDoes_hosp_staff_exp_usage_med_remark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDoes_hosp_staff_exp_usage_med_remark());
        }
        // This is the seventh group again, at 20 to 22. The SET list shares the insert's column
        // order, which is why these indexes are identical in both bind routines.
        if (value.getHs_hosp_disp_cpr_algo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHs_hosp_disp_cpr_algo());
        }
        if (value.getHs_hosp_disp_cpr_algo_photo_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHs_hosp_disp_cpr_algo_photo_url());
        }
        if (value.getHs_hosp_disp_cpr_algo_remark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHs_hosp_disp_cpr_algo_remark());
        }
        if (value.getHs_hosp_disp_list_user_charges() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHs_hosp_disp_list_user_charges());
        }
        if (value.getHs_hosp_disp_list_user_charges_photo_url() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHs_hosp_disp_list_user_charges_photo_url());
        }
        if (value.getHs_hosp_disp_list_user_charges_remark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHs_hosp_disp_list_user_charges_remark());
        }
        if (value.is_pass_road_recv_area_wide_ambu() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.is_pass_road_recv_area_wide_ambu());
        }
        if (value.is_pass_road_recv_area_wide_ambu_photo_url() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.is_pass_road_recv_area_wide_ambu_photo_url());
        }
        if (value.is_pass_road_recv_area_wide_ambu_remark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.is_pass_road_recv_area_wide_ambu_remark());
        }
        // This is the tenth group, at 3*10-1 = 29 through 31.
        if (value.is_corri_emer_wide_pt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.is_corri_emer_wide_pt());
        }
        if (value.is_corri_emer_wide_pt_photo_url() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.is_corri_emer_wide_pt_photo_url());
        }
        if (value.is_corri_emer_wide_pt_remark() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.is_corri_emer_wide_pt_remark());
        }
        if (value.getR_clr_coat_bins_avl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getR_clr_coat_bins_avl());
        }
        if (value.getR_clr_coat_bins_avl_photo_url() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getR_clr_coat_bins_avl_photo_url());
        }
        if (value.getR_clr_coat_bins_avl_remark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getR_clr_coat_bins_avl_remark());
        }
        if (value.getHs_hosp_dis_clr_work_inst() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getHs_hosp_dis_clr_work_inst());
        }
        if (value.getHs_hosp_dis_clr_work_inst_photo_url() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getHs_hosp_dis_clr_work_inst_photo_url());
        }
        if (value.getHs_hosp_dis_clr_work_inst_remark() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getHs_hosp_dis_clr_work_inst_remark());
        }
        // This is the thirteenth group, at 3*13-1 = 38 through 40.
        if (value.getR_all_pt_care_area_well() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getR_all_pt_care_area_well());
        }
        if (value.getR_all_pt_care_area_well_photo_url() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getR_all_pt_care_area_well_photo_url());
        }
        if (value.getR_all_pt_care_area_well_remark() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getR_all_pt_care_area_well_remark());
        }
        if (value.is_thr_wash_bas_avl_with_anti_soap() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.is_thr_wash_bas_avl_with_anti_soap());
        }
        if (value.is_thr_wash_bas_avl_with_anti_soap_photo_url() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.is_thr_wash_bas_avl_with_anti_soap_photo_url());
        }
        if (value.is_thr_wash_bas_avl_with_anti_soap_remark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.is_thr_wash_bas_avl_with_anti_soap_remark());
        }
        if (value.is_alcohol_bsd_hand_rub_avl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.is_alcohol_bsd_hand_rub_avl());
        }
        if (value.is_alcohol_bsd_hand_rub_avl_photo_url() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.is_alcohol_bsd_hand_rub_avl_photo_url());
        }
        if (value.is_alcohol_bsd_hand_rub_avl_remark() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.is_alcohol_bsd_hand_rub_avl_remark());
        }
        // This is the sixteenth group, at indexes 47 to 49.
        if (value.getChk_if_water_avl_wash_hands() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getChk_if_water_avl_wash_hands());
        }
        if (value.getChk_if_water_avl_wash_hands_photo_url() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getChk_if_water_avl_wash_hands_photo_url());
        }
        if (value.getChk_if_water_avl_wash_hands_remark() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getChk_if_water_avl_wash_hands_remark());
        }
        if (value.getR_hand_washing_instr_disp() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getR_hand_washing_instr_disp());
        }
        if (value.getR_hand_washing_instr_disp_photo_url() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getR_hand_washing_instr_disp_photo_url());
        }
        // Index 52 ends the SET list. Any column added to the SET clause shifts the WHERE
        // placeholder as well, so the final id bind must move with it.
        if (value.getR_hand_washing_instr_disp_remark() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getR_hand_washing_instr_disp_remark());
        }
        // Placeholder 53 is the one in WHERE id = ?, so the row that gets updated is the one whose
        // stored id equals the model's id. This bind must stay last because indexes 1 to 52 belong
        // to SET.
        stmt.bindLong(53, value.getId());
      }
    };
    // A statement holder with no bind method, because its SQL has no placeholders. DeleteEmergency
    // acquires and releases it by hand.
    this.__preparedStmtOfDeleteEmergency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed, not just the first row
        // that getEmergencyData would return.
        final String _query = "DELETE FROM EmergencyDepartment";
        return _query;
      }
    };
  }

  /**
   * Runs one insert inside its own transaction. If insert throws, setTransactionSuccessful is
   * never reached and endTransaction rolls the insert back. Because of OR REPLACE, inserting a
   * model whose id already exists overwrites that row instead of failing.
   */
  @Override
  public void insertEmergencyData(EmergencyDepartment_Model emergencyDepartment_model) {
    // This check runs before any transaction is opened. It throws when the call comes from the
    // coroutine context of a suspending Room transaction, where this blocking path is not allowed
    // to run.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction here means the insert adapter's statement, which uses the same
    // database, runs inside it.
    __db.beginTransaction();
    try {
      // The adapter acquires its cached statement, binds the model through bind and executes it.
      // The new row id that the insert returns is not used here.
      __insertionAdapterOfEmergencyDepartment_Model.insert(emergencyDepartment_model);
      // This marks the work to be committed. It only counts if no exception happens between this
      // call and endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // This runs on both success and failure, so the transaction is always closed. It commits if
      // the transaction was marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Updates the stored row whose id equals the model's id, inside its own transaction. A failure
   * in handle skips setTransactionSuccessful, so the update is rolled back.
   */
  @Override
  public void updateEmergencyData(EmergencyDepartment_Model emergencyDepartment_model) {
    // As in the insert, this fails fast before beginTransaction when the call comes from a
    // suspending transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count that handle returns is dropped. Callers therefore get the same
      // result whether the update matched one row or none.
      __updateAdapterOfEmergencyDepartment_Model.handle(emergencyDepartment_model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction. The statement is acquired before beginTransaction and
   * released only after endTransaction, so its whole use stays within this call.
   */
  @Override
  public void DeleteEmergency() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the holder's cached statement if it is free, or a new one if another caller
    // is using it. Each acquire must be matched by the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmergency.acquire();
    __db.beginTransaction();
    try {
      // This returns the number of deleted rows, which is ignored here. On an empty table it
      // deletes zero rows without error.
      _stmt.executeUpdateDelete();
      // This is reached only if the delete did not throw, so a failed delete is rolled back by
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction, inside finally, returns the statement to its holder even
      // when the delete throws. Without this, later calls could not reuse the cached statement.
      __preparedStmtOfDeleteEmergency.release(_stmt);
    }
  }

  /**
   * Returns the first row of the table as a model, or null when the table is empty. The query has
   * no ORDER BY, so when the table holds more than one row, SQLite decides which row comes first.
   */
  @Override
  public EmergencyDepartment_Model getEmergencyData() {
    final String _sql = "SELECT * FROM EmergencyDepartment";
    // The second argument is the bind-argument count, which is 0 because SELECT * has no
    // placeholders. The query object comes from Room's pool and must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Applies the same coroutine-context check as the write methods, before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor into memory, and null means the query has
    // no cancellation signal. The query runs outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so their order in SELECT * does not matter. If the
      // table lacks any of these columns, this throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoesHospHasFacilityEmerDep = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_has_facility_emer_dep");
      final int _cursorIndexOfDoesHospHasFacilityEmerDepPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_has_facility_emer_dep_photo_url");
      final int _cursorIndexOfDoesHospHasFacilityEmerDepRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_has_facility_emer_dep_remark");
      final int _cursorIndexOfRContDetDocReadily = CursorUtil.getColumnIndexOrThrow(_cursor, "r_cont_det_doc_readily");
      final int _cursorIndexOfRContDetDocReadilyPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_cont_det_doc_readily_photo_url");
      final int _cursorIndexOfRContDetDocReadilyRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_cont_det_doc_readily_remark");
      final int _cursorIndexOfIsThrNurseCallFacAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_nurse_call_fac_avl");
      final int _cursorIndexOfIsThrNurseCallFacAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_nurse_call_fac_avl_photo_url");
      final int _cursorIndexOfIsThrNurseCallFacAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_nurse_call_fac_avl_remark");
      final int _cursorIndexOfAtleastOneMedOffNurseAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "atleast_one_med_off_nurse_avl");
      final int _cursorIndexOfAtleastOneMedOffNurseAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "atleast_one_med_off_nurse_avl_photo_url");
      final int _cursorIndexOfAtleastOneMedOffNurseAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "atleast_one_med_off_nurse_avl_remark");
      final int _cursorIndexOfDoesHospHsEmerFacBfrTrans = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_emer_fac_bfr_trans");
      final int _cursorIndexOfDoesHospHsEmerFacBfrTransPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_emer_fac_bfr_trans_photo_url");
      final int _cursorIndexOfDoesHospHsEmerFacBfrTransRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_hs_emer_fac_bfr_trans_remark");
      final int _cursorIndexOfDoesHospStaffExpUsageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_staff_exp_usage_med");
      final int _cursorIndexOfDoesHospStaffExpUsageMedPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_staff_exp_usage_med_photo_url");
      final int _cursorIndexOfDoesHospStaffExpUsageMedRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "does_hosp_staff_exp_usage_med_remark");
      final int _cursorIndexOfHsHospDispCprAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_cpr_algo");
      final int _cursorIndexOfHsHospDispCprAlgoPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_cpr_algo_photo_url");
      final int _cursorIndexOfHsHospDispCprAlgoRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_cpr_algo_remark");
      final int _cursorIndexOfHsHospDispListUserCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_list_user_charges");
      final int _cursorIndexOfHsHospDispListUserChargesPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_list_user_charges_photo_url");
      final int _cursorIndexOfHsHospDispListUserChargesRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_disp_list_user_charges_remark");
      final int _cursorIndexOfIsPassRoadRecvAreaWideAmbu = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pass_road_recv_area_wide_ambu");
      final int _cursorIndexOfIsPassRoadRecvAreaWideAmbuPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pass_road_recv_area_wide_ambu_photo_url");
      final int _cursorIndexOfIsPassRoadRecvAreaWideAmbuRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pass_road_recv_area_wide_ambu_remark");
      final int _cursorIndexOfIsCorriEmerWidePt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corri_emer_wide_pt");
      final int _cursorIndexOfIsCorriEmerWidePtPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corri_emer_wide_pt_photo_url");
      final int _cursorIndexOfIsCorriEmerWidePtRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corri_emer_wide_pt_remark");
      final int _cursorIndexOfRClrCoatBinsAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_coat_bins_avl");
      final int _cursorIndexOfRClrCoatBinsAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_coat_bins_avl_photo_url");
      final int _cursorIndexOfRClrCoatBinsAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_clr_coat_bins_avl_remark");
      final int _cursorIndexOfHsHospDisClrWorkInst = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_dis_clr_work_inst");
      final int _cursorIndexOfHsHospDisClrWorkInstPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_dis_clr_work_inst_photo_url");
      final int _cursorIndexOfHsHospDisClrWorkInstRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hs_hosp_dis_clr_work_inst_remark");
      final int _cursorIndexOfRAllPtCareAreaWell = CursorUtil.getColumnIndexOrThrow(_cursor, "r_all_pt_care_area_well");
      final int _cursorIndexOfRAllPtCareAreaWellPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_all_pt_care_area_well_photo_url");
      final int _cursorIndexOfRAllPtCareAreaWellRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_all_pt_care_area_well_remark");
      final int _cursorIndexOfIsThrWashBasAvlWithAntiSoap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_wash_bas_avl_with_anti_soap");
      final int _cursorIndexOfIsThrWashBasAvlWithAntiSoapPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_wash_bas_avl_with_anti_soap_photo_url");
      final int _cursorIndexOfIsThrWashBasAvlWithAntiSoapRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thr_wash_bas_avl_with_anti_soap_remark");
      final int _cursorIndexOfIsAlcoholBsdHandRubAvl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alcohol_bsd_hand_rub_avl");
      final int _cursorIndexOfIsAlcoholBsdHandRubAvlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alcohol_bsd_hand_rub_avl_photo_url");
      final int _cursorIndexOfIsAlcoholBsdHandRubAvlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alcohol_bsd_hand_rub_avl_remark");
      final int _cursorIndexOfChkIfWaterAvlWashHands = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_if_water_avl_wash_hands");
      final int _cursorIndexOfChkIfWaterAvlWashHandsPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_if_water_avl_wash_hands_photo_url");
      final int _cursorIndexOfChkIfWaterAvlWashHandsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "chk_if_water_avl_wash_hands_remark");
      final int _cursorIndexOfRHandWashingInstrDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "r_hand_washing_instr_disp");
      final int _cursorIndexOfRHandWashingInstrDispPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "r_hand_washing_instr_disp_photo_url");
      final int _cursorIndexOfRHandWashingInstrDispRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "r_hand_washing_instr_disp_remark");
      final EmergencyDepartment_Model _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. Only this
      // first row is mapped; any other rows in the cursor are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int, while the write paths bind it with bindLong from getId.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDoes_hosp_has_facility_emer_dep;
        // Checking isNull first keeps SQL NULL as Java null, which matches the bindNull branch
        // used on the write side. A column stored as NULL comes back as null, not as an empty
        // string.
        if (_cursor.isNull(_cursorIndexOfDoesHospHasFacilityEmerDep)) {
          _tmpDoes_hosp_has_facility_emer_dep = null;
        } else {
          _tmpDoes_hosp_has_facility_emer_dep = _cursor.getString(_cursorIndexOfDoesHospHasFacilityEmerDep);
        }
        final String _tmpDoes_hosp_has_facility_emer_dep_photo_url;
        if (_cursor.isNull(_cursorIndexOfDoesHospHasFacilityEmerDepPhotoUrl)) {
          _tmpDoes_hosp_has_facility_emer_dep_photo_url = null;
        } else {
          _tmpDoes_hosp_has_facility_emer_dep_photo_url = _cursor.getString(_cursorIndexOfDoesHospHasFacilityEmerDepPhotoUrl);
        }
        final String _tmpDoes_hosp_has_facility_emer_dep_remark;
        if (_cursor.isNull(_cursorIndexOfDoesHospHasFacilityEmerDepRemark)) {
          _tmpDoes_hosp_has_facility_emer_dep_remark = null;
        } else {
          _tmpDoes_hosp_has_facility_emer_dep_remark = _cursor.getString(_cursorIndexOfDoesHospHasFacilityEmerDepRemark);
        }
        final String _tmpR_cont_det_doc_readily;
        if (_cursor.isNull(_cursorIndexOfRContDetDocReadily)) {
          _tmpR_cont_det_doc_readily = null;
        } else {
          _tmpR_cont_det_doc_readily = _cursor.getString(_cursorIndexOfRContDetDocReadily);
        }
        final String _tmpR_cont_det_doc_readily_photo_url;
        if (_cursor.isNull(_cursorIndexOfRContDetDocReadilyPhotoUrl)) {
          _tmpR_cont_det_doc_readily_photo_url = null;
        } else {
          _tmpR_cont_det_doc_readily_photo_url = _cursor.getString(_cursorIndexOfRContDetDocReadilyPhotoUrl);
        }
        final String _tmpR_cont_det_doc_readily_remark;
        if (_cursor.isNull(_cursorIndexOfRContDetDocReadilyRemark)) {
          _tmpR_cont_det_doc_readily_remark = null;
        } else {
          _tmpR_cont_det_doc_readily_remark = _cursor.getString(_cursorIndexOfRContDetDocReadilyRemark);
        }
        // This is the third group, read with the same null-or-string pattern. Each read only needs
        // the column index looked up above.
        final String _tmpIs_thr_nurse_call_fac_avl;
        if (_cursor.isNull(_cursorIndexOfIsThrNurseCallFacAvl)) {
          _tmpIs_thr_nurse_call_fac_avl = null;
        } else {
          _tmpIs_thr_nurse_call_fac_avl = _cursor.getString(_cursorIndexOfIsThrNurseCallFacAvl);
        }
        final String _tmpIs_thr_nurse_call_fac_avl_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsThrNurseCallFacAvlPhotoUrl)) {
          _tmpIs_thr_nurse_call_fac_avl_photo_url = null;
        } else {
          _tmpIs_thr_nurse_call_fac_avl_photo_url = _cursor.getString(_cursorIndexOfIsThrNurseCallFacAvlPhotoUrl);
        }
        final String _tmpIs_thr_nurse_call_fac_avl_remark;
        if (_cursor.isNull(_cursorIndexOfIsThrNurseCallFacAvlRemark)) {
          _tmpIs_thr_nurse_call_fac_avl_remark = null;
        } else {
          _tmpIs_thr_nurse_call_fac_avl_remark = _cursor.getString(_cursorIndexOfIsThrNurseCallFacAvlRemark);
        }
        final String _tmpAtleast_one_med_off_nurse_avl;
        if (_cursor.isNull(_cursorIndexOfAtleastOneMedOffNurseAvl)) {
          _tmpAtleast_one_med_off_nurse_avl = null;
        } else {
          _tmpAtleast_one_med_off_nurse_avl = _cursor.getString(_cursorIndexOfAtleastOneMedOffNurseAvl);
        }
        final String _tmpAtleast_one_med_off_nurse_avl_photo_url;
        if (_cursor.isNull(_cursorIndexOfAtleastOneMedOffNurseAvlPhotoUrl)) {
          _tmpAtleast_one_med_off_nurse_avl_photo_url = null;
        } else {
          _tmpAtleast_one_med_off_nurse_avl_photo_url = _cursor.getString(_cursorIndexOfAtleastOneMedOffNurseAvlPhotoUrl);
        }
        final String _tmpAtleast_one_med_off_nurse_avl_remark;
        if (_cursor.isNull(_cursorIndexOfAtleastOneMedOffNurseAvlRemark)) {
          _tmpAtleast_one_med_off_nurse_avl_remark = null;
        } else {
          _tmpAtleast_one_med_off_nurse_avl_remark = _cursor.getString(_cursorIndexOfAtleastOneMedOffNurseAvlRemark);
        }
        final String _tmpDoes_hosp_hs_emer_fac_bfr_trans;
        if (_cursor.isNull(_cursorIndexOfDoesHospHsEmerFacBfrTrans)) {
          _tmpDoes_hosp_hs_emer_fac_bfr_trans = null;
        } else {
          _tmpDoes_hosp_hs_emer_fac_bfr_trans = _cursor.getString(_cursorIndexOfDoesHospHsEmerFacBfrTrans);
        }
        final String _tmpDoes_hosp_hs_emer_fac_bfr_trans_photo_url;
        if (_cursor.isNull(_cursorIndexOfDoesHospHsEmerFacBfrTransPhotoUrl)) {
          _tmpDoes_hosp_hs_emer_fac_bfr_trans_photo_url = null;
        } else {
          _tmpDoes_hosp_hs_emer_fac_bfr_trans_photo_url = _cursor.getString(_cursorIndexOfDoesHospHsEmerFacBfrTransPhotoUrl);
        }
        final String _tmpDoes_hosp_hs_emer_fac_bfr_trans_remark;
        if (_cursor.isNull(_cursorIndexOfDoesHospHsEmerFacBfrTransRemark)) {
          _tmpDoes_hosp_hs_emer_fac_bfr_trans_remark = null;
        } else {
          _tmpDoes_hosp_hs_emer_fac_bfr_trans_remark = _cursor.getString(_cursorIndexOfDoesHospHsEmerFacBfrTransRemark);
        }
        final String _tmpDoes_hosp_staff_exp_usage_med;
        if (_cursor.isNull(_cursorIndexOfDoesHospStaffExpUsageMed)) {
          _tmpDoes_hosp_staff_exp_usage_med = null;
        } else {
          _tmpDoes_hosp_staff_exp_usage_med = _cursor.getString(_cursorIndexOfDoesHospStaffExpUsageMed);
        }
        final String _tmpDoes_hosp_staff_exp_usage_med_photo_url;
        if (_cursor.isNull(_cursorIndexOfDoesHospStaffExpUsageMedPhotoUrl)) {
          _tmpDoes_hosp_staff_exp_usage_med_photo_url = null;
        } else {
          _tmpDoes_hosp_staff_exp_usage_med_photo_url = _cursor.getString(_cursorIndexOfDoesHospStaffExpUsageMedPhotoUrl);
        }
        final String _tmpDoes_hosp_staff_exp_usage_med_remark;
        if (_cursor.isNull(_cursorIndexOfDoesHospStaffExpUsageMedRemark)) {
          _tmpDoes_hosp_staff_exp_usage_med_remark = null;
        } else {
          _tmpDoes_hosp_staff_exp_usage_med_remark = _cursor.getString(_cursorIndexOfDoesHospStaffExpUsageMedRemark);
        }
        final String _tmpHs_hosp_disp_cpr_algo;
        if (_cursor.isNull(_cursorIndexOfHsHospDispCprAlgo)) {
          _tmpHs_hosp_disp_cpr_algo = null;
        } else {
          _tmpHs_hosp_disp_cpr_algo = _cursor.getString(_cursorIndexOfHsHospDispCprAlgo);
        }
        final String _tmpHs_hosp_disp_cpr_algo_photo_url;
        if (_cursor.isNull(_cursorIndexOfHsHospDispCprAlgoPhotoUrl)) {
          _tmpHs_hosp_disp_cpr_algo_photo_url = null;
        } else {
          _tmpHs_hosp_disp_cpr_algo_photo_url = _cursor.getString(_cursorIndexOfHsHospDispCprAlgoPhotoUrl);
        }
        final String _tmpHs_hosp_disp_cpr_algo_remark;
        if (_cursor.isNull(_cursorIndexOfHsHospDispCprAlgoRemark)) {
          _tmpHs_hosp_disp_cpr_algo_remark = null;
        } else {
          _tmpHs_hosp_disp_cpr_algo_remark = _cursor.getString(_cursorIndexOfHsHospDispCprAlgoRemark);
        }
        final String _tmpHs_hosp_disp_list_user_charges;
        if (_cursor.isNull(_cursorIndexOfHsHospDispListUserCharges)) {
          _tmpHs_hosp_disp_list_user_charges = null;
        } else {
          _tmpHs_hosp_disp_list_user_charges = _cursor.getString(_cursorIndexOfHsHospDispListUserCharges);
        }
        final String _tmpHs_hosp_disp_list_user_charges_photo_url;
        if (_cursor.isNull(_cursorIndexOfHsHospDispListUserChargesPhotoUrl)) {
          _tmpHs_hosp_disp_list_user_charges_photo_url = null;
        } else {
          _tmpHs_hosp_disp_list_user_charges_photo_url = _cursor.getString(_cursorIndexOfHsHospDispListUserChargesPhotoUrl);
        }
        final String _tmpHs_hosp_disp_list_user_charges_remark;
        if (_cursor.isNull(_cursorIndexOfHsHospDispListUserChargesRemark)) {
          _tmpHs_hosp_disp_list_user_charges_remark = null;
        } else {
          _tmpHs_hosp_disp_list_user_charges_remark = _cursor.getString(_cursorIndexOfHsHospDispListUserChargesRemark);
        }
        // The ninth group is read here, and its column names match the ones written at indexes 26
        // to 28.
        final String _tmpIs_pass_road_recv_area_wide_ambu;
        if (_cursor.isNull(_cursorIndexOfIsPassRoadRecvAreaWideAmbu)) {
          _tmpIs_pass_road_recv_area_wide_ambu = null;
        } else {
          _tmpIs_pass_road_recv_area_wide_ambu = _cursor.getString(_cursorIndexOfIsPassRoadRecvAreaWideAmbu);
        }
        final String _tmpIs_pass_road_recv_area_wide_ambu_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsPassRoadRecvAreaWideAmbuPhotoUrl)) {
          _tmpIs_pass_road_recv_area_wide_ambu_photo_url = null;
        } else {
          _tmpIs_pass_road_recv_area_wide_ambu_photo_url = _cursor.getString(_cursorIndexOfIsPassRoadRecvAreaWideAmbuPhotoUrl);
        }
        final String _tmpIs_pass_road_recv_area_wide_ambu_remark;
        if (_cursor.isNull(_cursorIndexOfIsPassRoadRecvAreaWideAmbuRemark)) {
          _tmpIs_pass_road_recv_area_wide_ambu_remark = null;
        } else {
          _tmpIs_pass_road_recv_area_wide_ambu_remark = _cursor.getString(_cursorIndexOfIsPassRoadRecvAreaWideAmbuRemark);
        }
        final String _tmpIs_corri_emer_wide_pt;
        if (_cursor.isNull(_cursorIndexOfIsCorriEmerWidePt)) {
          _tmpIs_corri_emer_wide_pt = null;
        } else {
          _tmpIs_corri_emer_wide_pt = _cursor.getString(_cursorIndexOfIsCorriEmerWidePt);
        }
        final String _tmpIs_corri_emer_wide_pt_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsCorriEmerWidePtPhotoUrl)) {
          _tmpIs_corri_emer_wide_pt_photo_url = null;
        } else {
          _tmpIs_corri_emer_wide_pt_photo_url = _cursor.getString(_cursorIndexOfIsCorriEmerWidePtPhotoUrl);
        }
        final String _tmpIs_corri_emer_wide_pt_remark;
        if (_cursor.isNull(_cursorIndexOfIsCorriEmerWidePtRemark)) {
          _tmpIs_corri_emer_wide_pt_remark = null;
        } else {
          _tmpIs_corri_emer_wide_pt_remark = _cursor.getString(_cursorIndexOfIsCorriEmerWidePtRemark);
        }
        final String _tmpR_clr_coat_bins_avl;
        if (_cursor.isNull(_cursorIndexOfRClrCoatBinsAvl)) {
          _tmpR_clr_coat_bins_avl = null;
        } else {
          _tmpR_clr_coat_bins_avl = _cursor.getString(_cursorIndexOfRClrCoatBinsAvl);
        }
        final String _tmpR_clr_coat_bins_avl_photo_url;
        if (_cursor.isNull(_cursorIndexOfRClrCoatBinsAvlPhotoUrl)) {
          _tmpR_clr_coat_bins_avl_photo_url = null;
        } else {
          _tmpR_clr_coat_bins_avl_photo_url = _cursor.getString(_cursorIndexOfRClrCoatBinsAvlPhotoUrl);
        }
        final String _tmpR_clr_coat_bins_avl_remark;
        if (_cursor.isNull(_cursorIndexOfRClrCoatBinsAvlRemark)) {
          _tmpR_clr_coat_bins_avl_remark = null;
        } else {
          _tmpR_clr_coat_bins_avl_remark = _cursor.getString(_cursorIndexOfRClrCoatBinsAvlRemark);
        }
        final String _tmpHs_hosp_dis_clr_work_inst;
        if (_cursor.isNull(_cursorIndexOfHsHospDisClrWorkInst)) {
          _tmpHs_hosp_dis_clr_work_inst = null;
        } else {
          _tmpHs_hosp_dis_clr_work_inst = _cursor.getString(_cursorIndexOfHsHospDisClrWorkInst);
        }
        final String _tmpHs_hosp_dis_clr_work_inst_photo_url;
        if (_cursor.isNull(_cursorIndexOfHsHospDisClrWorkInstPhotoUrl)) {
          _tmpHs_hosp_dis_clr_work_inst_photo_url = null;
        } else {
          _tmpHs_hosp_dis_clr_work_inst_photo_url = _cursor.getString(_cursorIndexOfHsHospDisClrWorkInstPhotoUrl);
        }
        final String _tmpHs_hosp_dis_clr_work_inst_remark;
        if (_cursor.isNull(_cursorIndexOfHsHospDisClrWorkInstRemark)) {
          _tmpHs_hosp_dis_clr_work_inst_remark = null;
        } else {
          _tmpHs_hosp_dis_clr_work_inst_remark = _cursor.getString(_cursorIndexOfHsHospDisClrWorkInstRemark);
        }
        final String _tmpR_all_pt_care_area_well;
        if (_cursor.isNull(_cursorIndexOfRAllPtCareAreaWell)) {
          _tmpR_all_pt_care_area_well = null;
        } else {
          _tmpR_all_pt_care_area_well = _cursor.getString(_cursorIndexOfRAllPtCareAreaWell);
        }
        final String _tmpR_all_pt_care_area_well_photo_url;
        if (_cursor.isNull(_cursorIndexOfRAllPtCareAreaWellPhotoUrl)) {
          _tmpR_all_pt_care_area_well_photo_url = null;
        } else {
          _tmpR_all_pt_care_area_well_photo_url = _cursor.getString(_cursorIndexOfRAllPtCareAreaWellPhotoUrl);
        }
        final String _tmpR_all_pt_care_area_well_remark;
        if (_cursor.isNull(_cursorIndexOfRAllPtCareAreaWellRemark)) {
          _tmpR_all_pt_care_area_well_remark = null;
        } else {
          _tmpR_all_pt_care_area_well_remark = _cursor.getString(_cursorIndexOfRAllPtCareAreaWellRemark);
        }
        // The fourteenth group is read here, and its columns match insert and update indexes 41 to
        // 43.
        final String _tmpIs_thr_wash_bas_avl_with_anti_soap;
        if (_cursor.isNull(_cursorIndexOfIsThrWashBasAvlWithAntiSoap)) {
          _tmpIs_thr_wash_bas_avl_with_anti_soap = null;
        } else {
          _tmpIs_thr_wash_bas_avl_with_anti_soap = _cursor.getString(_cursorIndexOfIsThrWashBasAvlWithAntiSoap);
        }
        final String _tmpIs_thr_wash_bas_avl_with_anti_soap_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsThrWashBasAvlWithAntiSoapPhotoUrl)) {
          _tmpIs_thr_wash_bas_avl_with_anti_soap_photo_url = null;
        } else {
          _tmpIs_thr_wash_bas_avl_with_anti_soap_photo_url = _cursor.getString(_cursorIndexOfIsThrWashBasAvlWithAntiSoapPhotoUrl);
        }
        final String _tmpIs_thr_wash_bas_avl_with_anti_soap_remark;
        if (_cursor.isNull(_cursorIndexOfIsThrWashBasAvlWithAntiSoapRemark)) {
          _tmpIs_thr_wash_bas_avl_with_anti_soap_remark = null;
        } else {
          _tmpIs_thr_wash_bas_avl_with_anti_soap_remark = _cursor.getString(_cursorIndexOfIsThrWashBasAvlWithAntiSoapRemark);
        }
        final String _tmpIs_alcohol_bsd_hand_rub_avl;
        if (_cursor.isNull(_cursorIndexOfIsAlcoholBsdHandRubAvl)) {
          _tmpIs_alcohol_bsd_hand_rub_avl = null;
        } else {
          _tmpIs_alcohol_bsd_hand_rub_avl = _cursor.getString(_cursorIndexOfIsAlcoholBsdHandRubAvl);
        }
        final String _tmpIs_alcohol_bsd_hand_rub_avl_photo_url;
        if (_cursor.isNull(_cursorIndexOfIsAlcoholBsdHandRubAvlPhotoUrl)) {
          _tmpIs_alcohol_bsd_hand_rub_avl_photo_url = null;
        } else {
          _tmpIs_alcohol_bsd_hand_rub_avl_photo_url = _cursor.getString(_cursorIndexOfIsAlcoholBsdHandRubAvlPhotoUrl);
        }
        final String _tmpIs_alcohol_bsd_hand_rub_avl_remark;
        if (_cursor.isNull(_cursorIndexOfIsAlcoholBsdHandRubAvlRemark)) {
          _tmpIs_alcohol_bsd_hand_rub_avl_remark = null;
        } else {
          _tmpIs_alcohol_bsd_hand_rub_avl_remark = _cursor.getString(_cursorIndexOfIsAlcoholBsdHandRubAvlRemark);
        }
        final String _tmpChk_if_water_avl_wash_hands;
        if (_cursor.isNull(_cursorIndexOfChkIfWaterAvlWashHands)) {
          _tmpChk_if_water_avl_wash_hands = null;
        } else {
          _tmpChk_if_water_avl_wash_hands = _cursor.getString(_cursorIndexOfChkIfWaterAvlWashHands);
        }
        final String _tmpChk_if_water_avl_wash_hands_photo_url;
        if (_cursor.isNull(_cursorIndexOfChkIfWaterAvlWashHandsPhotoUrl)) {
          _tmpChk_if_water_avl_wash_hands_photo_url = null;
        } else {
          _tmpChk_if_water_avl_wash_hands_photo_url = _cursor.getString(_cursorIndexOfChkIfWaterAvlWashHandsPhotoUrl);
        }
        final String _tmpChk_if_water_avl_wash_hands_remark;
        if (_cursor.isNull(_cursorIndexOfChkIfWaterAvlWashHandsRemark)) {
          _tmpChk_if_water_avl_wash_hands_remark = null;
        } else {
          _tmpChk_if_water_avl_wash_hands_remark = _cursor.getString(_cursorIndexOfChkIfWaterAvlWashHandsRemark);
        }
        final String _tmpR_hand_washing_instr_disp;
        if (_cursor.isNull(_cursorIndexOfRHandWashingInstrDisp)) {
          _tmpR_hand_washing_instr_disp = null;
        } else {
          _tmpR_hand_washing_instr_disp = _cursor.getString(_cursorIndexOfRHandWashingInstrDisp);
        }
        final String _tmpR_hand_washing_instr_disp_photo_url;
        if (_cursor.isNull(_cursorIndexOfRHandWashingInstrDispPhotoUrl)) {
          _tmpR_hand_washing_instr_disp_photo_url = null;
        } else {
          _tmpR_hand_washing_instr_disp_photo_url = _cursor.getString(_cursorIndexOfRHandWashingInstrDispPhotoUrl);
        }
        // This is the last remark column, which pairs with placeholder 52 in both write
        // statements.
        final String _tmpR_hand_washing_instr_disp_remark;
        if (_cursor.isNull(_cursorIndexOfRHandWashingInstrDispRemark)) {
          _tmpR_hand_washing_instr_disp_remark = null;
        } else {
          _tmpR_hand_washing_instr_disp_remark = _cursor.getString(_cursorIndexOfRHandWashingInstrDispRemark);
        }
        // The constructor receives the id followed by 51 Strings, in the same order as the column
        // list used by the writes. Since every argument after the id is a String, swapping two of
        // them would still compile and would silently mix up fields.
        _result = new EmergencyDepartment_Model(_tmpId,_tmpDoes_hosp_has_facility_emer_dep,_tmpDoes_hosp_has_facility_emer_dep_photo_url,_tmpDoes_hosp_has_facility_emer_dep_remark,_tmpR_cont_det_doc_readily,_tmpR_cont_det_doc_readily_photo_url,_tmpR_cont_det_doc_readily_remark,_tmpIs_thr_nurse_call_fac_avl,_tmpIs_thr_nurse_call_fac_avl_photo_url,_tmpIs_thr_nurse_call_fac_avl_remark,_tmpAtleast_one_med_off_nurse_avl,_tmpAtleast_one_med_off_nurse_avl_photo_url,_tmpAtleast_one_med_off_nurse_avl_remark,_tmpDoes_hosp_hs_emer_fac_bfr_trans,_tmpDoes_hosp_hs_emer_fac_bfr_trans_photo_url,_tmpDoes_hosp_hs_emer_fac_bfr_trans_remark,_tmpDoes_hosp_staff_exp_usage_med,_tmpDoes_hosp_staff_exp_usage_med_photo_url,_tmpDoes_hosp_staff_exp_usage_med_remark,_tmpHs_hosp_disp_cpr_algo,_tmpHs_hosp_disp_cpr_algo_photo_url,_tmpHs_hosp_disp_cpr_algo_remark,_tmpHs_hosp_disp_list_user_charges,_tmpHs_hosp_disp_list_user_charges_photo_url,_tmpHs_hosp_disp_list_user_charges_remark,_tmpIs_pass_road_recv_area_wide_ambu,_tmpIs_pass_road_recv_area_wide_ambu_photo_url,_tmpIs_pass_road_recv_area_wide_ambu_remark,_tmpIs_corri_emer_wide_pt,_tmpIs_corri_emer_wide_pt_photo_url,_tmpIs_corri_emer_wide_pt_remark,_tmpR_clr_coat_bins_avl,_tmpR_clr_coat_bins_avl_photo_url,_tmpR_clr_coat_bins_avl_remark,_tmpHs_hosp_dis_clr_work_inst,_tmpHs_hosp_dis_clr_work_inst_photo_url,_tmpHs_hosp_dis_clr_work_inst_remark,_tmpR_all_pt_care_area_well,_tmpR_all_pt_care_area_well_photo_url,_tmpR_all_pt_care_area_well_remark,_tmpIs_thr_wash_bas_avl_with_anti_soap,_tmpIs_thr_wash_bas_avl_with_anti_soap_photo_url,_tmpIs_thr_wash_bas_avl_with_anti_soap_remark,_tmpIs_alcohol_bsd_hand_rub_avl,_tmpIs_alcohol_bsd_hand_rub_avl_photo_url,_tmpIs_alcohol_bsd_hand_rub_avl_remark,_tmpChk_if_water_avl_wash_hands,_tmpChk_if_water_avl_wash_hands_photo_url,_tmpChk_if_water_avl_wash_hands_remark,_tmpR_hand_washing_instr_disp,_tmpR_hand_washing_instr_disp_photo_url,_tmpR_hand_washing_instr_disp_remark);
      } else {
        // An empty table produces null rather than a model with empty fields, so callers must
        // check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor in finally releases it even when a column lookup throws partway
      // through.
      _cursor.close();
      // Returns the pooled query object after the cursor is closed, so later reads can reuse it.
      _statement.release();
    }
  }
}
