/*
 * Defines the SQLite layout of one Room database at schema version 1 and the hooks Room calls
 * around it. When the file is first created it builds 23 tables plus Room's bookkeeping table. On
 * each open it records the connection and starts change tracking, and before accepting a migrated
 * file it compares every table with the expected columns. clearAllTables empties the same tables
 * in one transaction and then compacts the file. DAO objects are built on first request and
 * reused. Table names must stay identical across createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, or tables get out of step.
 */
package com.torlaria.nhaonsite.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjay_DAO;
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjay_DAO_Impl;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentStatus_DAO;
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentStatus_DAO_Impl;
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_DAO;
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_DAO_Impl;
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloor_DAO;
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloor_DAO_Impl;
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_DAO;
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_DAO_Impl;
import com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishers_DAO;
import com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishers_DAO_Impl;
import com.torlaria.nhaonsite.Database.GeneralDataBase.General_DAO;
import com.torlaria.nhaonsite.Database.GeneralDataBase.General_DAO_Impl;
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_DAO;
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_DAO_Impl;
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_DAO;
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_DAO_Impl;
import com.torlaria.nhaonsite.Database.IcuDatabase.ICU_DAO;
import com.torlaria.nhaonsite.Database.IcuDatabase.ICU_DAO_Impl;
import com.torlaria.nhaonsite.Database.IpdDatabase.IPD_DAO;
import com.torlaria.nhaonsite.Database.IpdDatabase.IPD_DAO_Impl;
import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_DAO;
import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_DAO_Impl;
import com.torlaria.nhaonsite.Database.MedicineStorageDataBase.MedicineStorage_DAO;
import com.torlaria.nhaonsite.Database.MedicineStorageDataBase.MedicineStorage_DAO_Impl;
import com.torlaria.nhaonsite.Database.OTDataBase.OT_DAO;
import com.torlaria.nhaonsite.Database.OTDataBase.OT_DAO_Impl;
import com.torlaria.nhaonsite.Database.OpdDatabase.OPD_DAO;
import com.torlaria.nhaonsite.Database.OpdDatabase.OPD_DAO_Impl;
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_DAO;
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_DAO_Impl;
import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_DAO;
import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_DAO_Impl;
import com.torlaria.nhaonsite.Database.SosDatabase.Sos_Dao;
import com.torlaria.nhaonsite.Database.SosDatabase.Sos_Dao_Impl;
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.SupportService_DAO;
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.SupportService_DAO_Impl;
import com.torlaria.nhaonsite.Database.ToiletsDataBase.Toilets_DAO;
import com.torlaria.nhaonsite.Database.ToiletsDataBase.Toilets_DAO_Impl;
import com.torlaria.nhaonsite.Database.WaitingAreaDataBase.WaitingArea_DAO;
import com.torlaria.nhaonsite.Database.WaitingAreaDataBase.WaitingArea_DAO_Impl;
import com.torlaria.nhaonsite.Database.WheelchairsDataBase.WheelChairs_DAO;
import com.torlaria.nhaonsite.Database.WheelchairsDataBase.WheelChairs_DAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppDatabase that Room drives through createOpenHelper and createInvalidationTracker;
 * callers reach the tables through the DAO getters at the end. Each getter overrides a member of
 * AppDatabase, so a getter's name and return type must keep matching that declaration. The class
 * is final, so this table set and these getters cannot be changed by subclassing; any schema
 * change is made here and must be repeated in every table list below.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached return value of HospitalOutDoor_DAO(). It is null until that method first runs and then
   * stays fixed for the life of this object, since nothing in this class sets it back to null. It
   * is volatile so that the getter's unlocked null check sees a fully constructed
   * HospitalOutDoor_DAO_Impl written by another thread. Without volatile, a reader could obtain
   * the reference before the constructor's writes became visible to it.
   */
  private volatile HospitalOutDoor_DAO _hospitalOutDoorDAO;

  /**
   * Holds the HospitalInDoor_DAO_Impl built by the first call to HospitalInDoor_DAO(); every later
   * call returns this same object. Like the other DAO fields, it is read once outside the lock
   * before any locking is tried.
   */
  private volatile HospitalInDoor_DAO _hospitalInDoorDAO;

  /**
   * Filled lazily by WheelChairs_DAO() with a WheelChairs_DAO_Impl bound to this database. It
   * stays null if that getter is never called, so no DAO object is built for callers that never
   * ask for one.
   */
  private volatile WheelChairs_DAO _wheelChairsDAO;

  /**
   * ManifoldRoom_DAO() writes this field once, inside synchronized(this), and returns the stored
   * object on every later call from any thread.
   */
  private volatile ManifoldRoom_DAO _manifoldRoomDAO;

  /**
   * WaitingArea_DAO_Impl instance cached by WaitingArea_DAO(). It is written only while holding
   * the lock on this object but read without the lock, which is why it is declared volatile.
   */
  private volatile WaitingArea_DAO _waitingAreaDAO;

  /**
   * Cache for AssessmentStatus_DAO(). The object stored here is constructed with this database as
   * its argument, so it shares the open helper and transaction state used everywhere else in this
   * class.
   */
  private volatile AssessmentStatus_DAO _assessmentStatusDAO;

  /**
   * Signages_DAO() stores its Signages_DAO_Impl here on first use. Because the field is volatile,
   * threads that skip the lock still see the finished object.
   */
  private volatile Signages_DAO _signagesDAO;

  /**
   * Radiology_DAO() result. It is created at most once per AppDatabase_Impl instance and then
   * handed out unchanged.
   */
  private volatile Radiology_DAO _radiologyDAO;

  /**
   * BloodBank_DAO() cache. It follows the same sequence as the other DAO fields: null check, lock,
   * re-check, construct.
   */
  private volatile BloodBank_DAO _bloodBankDAO;

  /**
   * Holds the MedicineStorage_DAO_Impl once MedicineStorage_DAO() has run; it is null before then.
   */
  private volatile MedicineStorage_DAO _medicineStorageDAO;

  /**
   * Set by the first EmergencyDepartment_DAO() call and read by every call after it without taking
   * the lock.
   */
  private volatile EmergencyDepartment_DAO _emergencyDepartmentDAO;

  /**
   * Cache for OT_DAO(), holding an OT_DAO_Impl once that getter has run. Like the rest, it is
   * never cleared, so the same object serves for as long as this database object exists.
   */
  private volatile OT_DAO _oTDAO;

  /**
   * Written once by ICU_DAO() with an ICU_DAO_Impl. Later readers rely on volatile visibility
   * instead of locking.
   */
  private volatile ICU_DAO _iCUDAO;

  /**
   * IPD_DAO() result, built under the shared lock and returned directly once it is non-null.
   */
  private volatile IPD_DAO _iPDDAO;

  /**
   * OPD_DAO() result. It is null only until the first call, after which the unlocked fast path
   * serves all callers.
   */
  private volatile OPD_DAO _oPDDAO;

  /**
   * Cache for CheckedFloor_DAO(), filled with a CheckedFloor_DAO_Impl that receives this database
   * in its constructor.
   */
  private volatile CheckedFloor_DAO _checkedFloorDAO;

  /**
   * Toilets_DAO() stores its Toilets_DAO_Impl here. The field is volatile for the same publication
   * reason as HospitalOutDoor's field.
   */
  private volatile Toilets_DAO _toiletsDAO;

  /**
   * Holds the FireExtinguishers_DAO_Impl created on the first FireExtinguishers_DAO() call.
   */
  private volatile FireExtinguishers_DAO _fireExtinguishersDAO;

  /**
   * SupportService_DAO() cache. It is filled once with a SupportService_DAO_Impl and is never
   * replaced afterwards.
   */
  private volatile SupportService_DAO _supportServiceDAO;

  /**
   * General_DAO() cache. It is read without locking once set and written only inside
   * synchronized(this).
   */
  private volatile General_DAO _generalDAO;

  /**
   * Abpmjay_DAO() cache, holding one Abpmjay_DAO_Impl per database object.
   */
  private volatile Abpmjay_DAO _abpmjayDAO;

  /**
   * Sos_Dao() cache, typed as Sos_Dao and filled with a Sos_Dao_Impl on first request.
   */
  private volatile Sos_Dao _sosDao;

  /**
   * Room calls this while initializing the database with the builder's configuration. It wraps the
   * schema logic below in a RoomOpenHelper and asks the configured factory for the
   * SupportSQLiteOpenHelper that performs the real file access. No table is touched here; the
   * callbacks below run later, when the helper first opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper turns the open helper's create, upgrade and open events into calls on this
    // delegate. The 1 passed to Delegate is the schema version of this layout: a file at a lower
    // stored version is migrated or rebuilt, and a new file gets version 1. The two strings passed
    // after the delegate are the values RoomOpenHelper checks against room_master_table when the
    // file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file, and also after dropAllTables during a destructive rebuild. It
      // issues one CREATE per table and then seeds room_master_table. IF NOT EXISTS makes each
      // statement a no-op when a table of that name is already present. Every column of the 23
      // entity tables is declared NOT NULL with no default, so each insert must supply a non-null
      // value for each of them or SQLite rejects the row.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // HospitalOutDoor has an AUTOINCREMENT id plus 14 groups of three TEXT columns: a base
        // column, its `_photo_url` companion and its `_remark` companion, giving 1 + 42 = 43
        // columns. onValidateSchema expects exactly these names. With AUTOINCREMENT, SQLite does
        // not reuse an id even after the row with the highest id is deleted. Names are matched
        // character for character, so renaming a column here also needs the same change in
        // onValidateSchema and a migration for existing files.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HospitalOutDoor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guard_prsnt_entr_facility` TEXT NOT NULL, `guard_prsnt_entr_facility_photo_url` TEXT NOT NULL, `guard_prsnt_entr_facility_remark` TEXT NOT NULL, `does_hosp_hs_bndry_wall` TEXT NOT NULL, `hosp_bndry_photo_url` TEXT NOT NULL, `hosp_bndrphoto_remark` TEXT NOT NULL, `is_boundary_wall_brkn` TEXT NOT NULL, `bndry_wll_brkn_photo_url` TEXT NOT NULL, `bndry_wll_brkn_photo_remark` TEXT NOT NULL, `is_hosp_entry_exit_sign_dsply_out_hosp` TEXT NOT NULL, `hosp_entry_exit_sign_photo_url` TEXT NOT NULL, `hosp_entry_exit_sign_remark` TEXT NOT NULL, `is_no_park_sign_outsd_emrg_entr` TEXT NOT NULL, `no_park_sign_photo_url` TEXT NOT NULL, `no_park_sign_remark` TEXT NOT NULL, `is_sign_emer_area_dspl_prop` TEXT NOT NULL, `emer_dpt_sign_photo_url` TEXT NOT NULL, `emer_dpt_sign_remark` TEXT NOT NULL, `is_demar_spc_for_park_ambl` TEXT NOT NULL, `demar_ambl_park_spc_photo_url` TEXT NOT NULL, `demar_ambl_park_spc_remark` TEXT NOT NULL, `does_frnt_entr_gate_of_hosp_well_lit` TEXT NOT NULL, `frnt_entr_gate_of_hosp_photo_url` TEXT NOT NULL, `frnt_entr_gate_of_hosp_remkark` TEXT NOT NULL, `is_ramp_sturdy` TEXT NOT NULL, `ramp_sturdy_photo_url` TEXT NOT NULL, `ramp_sturdy_remark` TEXT NOT NULL, `is_altr_src_for_pwr_bkup` TEXT NOT NULL, `altr_src_for_pwr_bkup_photo_url` TEXT NOT NULL, `altr_src_for_pwr_bkup_remark` TEXT NOT NULL, `does_facty_hs_ded_place` TEXT NOT NULL, `ded_plc_segrtn_photo_url` TEXT NOT NULL, `ded_plc_segrtn_remark` TEXT NOT NULL, `is_trnsp_bio_med_wst_dn_close_cntr` TEXT NOT NULL, `trnsp_bio_med_wst_cntr_photo_url` TEXT NOT NULL, `trnsp_bio_med_wst_cntr_remark` TEXT NOT NULL, `is_clsd_drn_systm_hosp_premisiss` TEXT NOT NULL, `clsd_drn_systm_photo_url` TEXT NOT NULL, `clsd_drn_systm_remark` TEXT NOT NULL, `is_cttl_stray_anml_in_prmsis` TEXT NOT NULL, `cttl_stray_anml_photo_url` TEXT NOT NULL, `cttl_stray_anml_remark` TEXT NOT NULL)");
        // HospitalInDoor holds 40 columns: id plus 13 groups of three. Most companions end in
        // `_url`; one ends in `_photo_url`. Companion prefixes do not always repeat the base name
        // (are_any_stains_vsbl pairs with stains_vsbl_url), so a companion's name cannot be
        // derived from its base column by appending a suffix.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HospitalInDoor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `are_wll_hosp_wll_plstred` TEXT NOT NULL, `hosp_wll_plstred_url` TEXT NOT NULL, `hosp_wll_plstred_remark` TEXT NOT NULL, `are_wndws_intact_hv_grill` TEXT NOT NULL, `wndws_intact_grill_url` TEXT NOT NULL, `wndws_intact_grill_remark` TEXT NOT NULL, `are_doors_intact_hv_latches` TEXT NOT NULL, `doors_intact_latches_url` TEXT NOT NULL, `doors_intact_latches_remark` TEXT NOT NULL, `is_hosp_stff_awr_of_five_impl_pract` TEXT NOT NULL, `iec_activities_url` TEXT NOT NULL, `iec_activities_remark` TEXT NOT NULL, `are_any_stains_vsbl` TEXT NOT NULL, `stains_vsbl_url` TEXT NOT NULL, `stains_vsbl_remark` TEXT NOT NULL, `chk_hosp_flr_slippery_diff_to_walk` TEXT NOT NULL, `hosp_floor_slippery_url` TEXT NOT NULL, `hosp_floor_slippery_remark` TEXT NOT NULL, `is_wtr_spll_lft_unatnd_insd_hosp_prmss` TEXT NOT NULL, `water_spill_left_unattended_url` TEXT NOT NULL, `water_spill_left_unattended_remark` TEXT NOT NULL, `chk_flr_hosp_unevn_due_to_unplstr_srfc` TEXT NOT NULL, `flr_hosp_unevn_due_to_unplstr_srfc_url` TEXT NOT NULL, `flr_hosp_unevn_due_to_unplstr_srfc_remark` TEXT NOT NULL, `are_fans_air_cond_htr_oprtnl_wll_mntned` TEXT NOT NULL, `fans_air_cond_heater_url` TEXT NOT NULL, `fans_air_cond_heater_remark` TEXT NOT NULL, `are_exhst_fans_air_vents_oprtn_wll_mntned` TEXT NOT NULL, `exhst_fans_air_vents_url` TEXT NOT NULL, `exhst_fans_air_vents_remark` TEXT NOT NULL, `type_of_fclty_food_avlbl_around_hosp` TEXT NOT NULL, `type_of_fclty_for_food_url` TEXT NOT NULL, `type_of_fclty_for_food_remark` TEXT NOT NULL, `does_fclty_loose_open_eltrl_wiring_vsbl` TEXT NOT NULL, `loose_open_eltrl_wiring_photo_url` TEXT NOT NULL, `loose_open_eltrl_wiring_photo_remark` TEXT NOT NULL, `are_cobwebs_bird_nst_vsbl` TEXT NOT NULL, `cobwebs_or_bird_nests_url` TEXT NOT NULL, `cobwebs_or_bird_nests_remark` TEXT NOT NULL)");
        // The table is named WheelChair even though its DAO type is WheelChairs_DAO; the singular
        // name is the one used in all five table lists. It has 13 columns: id plus 4 groups of
        // base, `_url` or `_photo_url`, and `_remark`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WheelChair` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_whlchr_avl_wt_strap_prot_fclty` TEXT NOT NULL, `wheellchr_photo_url` TEXT NOT NULL, `wheellchr_remark` TEXT NOT NULL, `is_whlchr_cln_oprtnl_cond_wt_aligned_whl` TEXT NOT NULL, `whlchr_clean_oprtnl_condition_url` TEXT NOT NULL, `whlchr_clean_oprtnl_condition_remark` TEXT NOT NULL, `is_strt_avl_wt_strap_prt_facility` TEXT NOT NULL, `strt_photo_url` TEXT NOT NULL, `strt_remark` TEXT NOT NULL, `is_strt_trly_cln_oprtn_condt_wt_algn_whls` TEXT NOT NULL, `strt_trolley_cln_oprtn_condt_url` TEXT NOT NULL, `strt_trolley_cln_oprtn_condt_remark` TEXT NOT NULL)");
        // ManifoldRoom has 25 columns: id plus 8 groups. Here each companion is exactly the base
        // name with `_photo_url` or `_remark` appended, unlike several other tables in this
        // method.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ManifoldRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `does_hosp_hs_mnfld_room` TEXT NOT NULL, `does_hosp_hs_mnfld_room_photo_url` TEXT NOT NULL, `does_hosp_hs_mnfld_room_remark` TEXT NOT NULL, `chk_prsnc_sgn_rst_entry` TEXT NOT NULL, `chk_prsnc_sgn_rst_entry_photo_url` TEXT NOT NULL, `chk_prsnc_sgn_rst_entry_remark` TEXT NOT NULL, `chk_avlty_func_alrm` TEXT NOT NULL, `chk_avlty_func_alrm_photo_url` TEXT NOT NULL, `chk_avlty_func_alrm_remark` TEXT NOT NULL, `are_opert_gdln_dspl_man_room` TEXT NOT NULL, `are_opert_gdln_dspl_man_room_photo_url` TEXT NOT NULL, `are_opert_gdln_dspl_man_room_remark` TEXT NOT NULL, `does_manfd_rm_hs_oxgn` TEXT NOT NULL, `does_manfd_rm_hs_oxgn_photo_url` TEXT NOT NULL, `does_manfd_rm_hs_oxgn_remark` TEXT NOT NULL, `clr_code_fr_gas_pipln` TEXT NOT NULL, `clr_code_fr_gas_pipln_photo_url` TEXT NOT NULL, `clr_code_fr_gas_pipln_remark` TEXT NOT NULL, `available_cylinders` TEXT NOT NULL, `available_cylinders_photo_url` TEXT NOT NULL, `available_cylinders_remark` TEXT NOT NULL, `are_b_type_oxgn_cylndr_avl` TEXT NOT NULL, `are_b_type_oxgn_cylndr_avl_photo_url` TEXT NOT NULL, `are_b_type_oxgn_cylndr_avl_remark` TEXT NOT NULL)");
        // WaitingArea is the smallest grouped table: id plus 3 groups, giving 10 columns. The
        // first group's remark column is named `ddct_enqry_area_rcptn_photo_remark`, and the
        // schema checks it under exactly that name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaitingArea` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_ddct_enqry_area_rcptn_insd_fclty_prmsis` TEXT NOT NULL, `ddct_enqry_area_rcptn_photo_url` TEXT NOT NULL, `ddct_enqry_area_rcptn_photo_remark` TEXT NOT NULL, `has_hosp_dsply_list_usr_chrgs_rcptn_ara` TEXT NOT NULL, `hosp_dsply_list_usr_chrgs_photo_url` TEXT NOT NULL, `hosp_dsply_list_usr_chrgs_remark` TEXT NOT NULL, `is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara` TEXT NOT NULL, `arrngmt_for_ptnt_crtkr_photo_url` TEXT NOT NULL, `arrngmt_for_ptnt_crtkr_remark` TEXT NOT NULL)");
        // Assessment stores an id and two TEXT columns, AssessmentName and AssessmentStatus. The
        // column called AssessmentStatus is unrelated at the SQL level to the AssessmentStatus
        // table created next; no foreign key connects them, so deleting from one table never
        // touches the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assessment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AssessmentName` TEXT NOT NULL, `AssessmentStatus` TEXT NOT NULL)");
        // AssessmentStatus keeps a single TEXT column, assessment_list, beside the id. SQLite
        // treats that value as one opaque string per row, so whatever list it carries is read and
        // written whole.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssessmentStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assessment_list` TEXT NOT NULL)");
        // Signages has 43 columns: id plus 14 groups. Some companion names differ from their base:
        // the third group's base uses `alng` and its remark uses `along`, and the first photo
        // column joins `prms` and `photo` with no underscore. Each name must therefore be copied
        // exactly in any code that names the column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Signages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hosp_dspl_lst_dpt_insd_its_prms` TEXT NOT NULL, `hosp_dspl_lst_dpt_insd_its_prmsphoto_url` TEXT NOT NULL, `hosp_dspl_lst_dpt_insd_its_prms_remark` TEXT NOT NULL, `lst_dpt_disp_bilingually` TEXT NOT NULL, `lst_dpt_disp_bilingually_photo_url` TEXT NOT NULL, `lst_dpt_disp_bilingually_remark` TEXT NOT NULL, `hosp_dsply_lst_of_doct_alng_wt_dpt` TEXT NOT NULL, `hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url` TEXT NOT NULL, `hosp_dsply_lst_of_doct_along_wt_dpt_remark` TEXT NOT NULL, `no_smkng_sign_dspl_within_hosp_prmss` TEXT NOT NULL, `no_smkng_sign_photo_url` TEXT NOT NULL, `no_smkng_sign_remark` TEXT NOT NULL, `hosp_clrly_dsply_lst_of_emerg_numb` TEXT NOT NULL, `hosp_clrly_dsply_lst_of_emerg_numb_photo_url` TEXT NOT NULL, `hosp_clrly_dsply_lst_of_emerg_numb_remark` TEXT NOT NULL, `prsnc_of_fire_ext_sign` TEXT NOT NULL, `prsnc_of_fire_ext_sign_photo_url` TEXT NOT NULL, `prsnc_of_fire_ext_sign_remark` TEXT NOT NULL, `has_hosp_displ_do_dont_sign_rspct_to_fire` TEXT NOT NULL, `hosp_displ_do_dont_sign_rspct_to_fire_photo_url` TEXT NOT NULL, `hosp_displ_do_dont_sign_rspct_to_fire_remark` TEXT NOT NULL, `is_scope_serv_dspl_strtg_loc_of_hosp` TEXT NOT NULL, `scope_serv_dspl_strtg_loc_of_hosp_photo_url` TEXT NOT NULL, `scope_serv_dspl_strtg_loc_of_hosp_remark` TEXT NOT NULL, `ar_scope_servs_dsply_blngaly` TEXT NOT NULL, `scope_servs_dsply_blngaly_photo_url` TEXT NOT NULL, `scope_servs_dsply_blngaly_remark` TEXT NOT NULL, `has_hosp_dsply_clr_iec_mat_for_patient_rght` TEXT NOT NULL, `hosp_dsply_clr_iec_mat_photo_url` TEXT NOT NULL, `hosp_dsply_clr_iec_mat_remark` TEXT NOT NULL, `chk_whthr_dsply_iec_mat_outdt` TEXT NOT NULL, `dsply_iec_mat_photo_url` TEXT NOT NULL, `dsply_iec_mat_remark` TEXT NOT NULL, `do_sign_dspl_in_hosp_fllw_sim_clr_schm` TEXT NOT NULL, `sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url` TEXT NOT NULL, `sign_dspl_in_hosp_fllw_sim_clr_schm_remark` TEXT NOT NULL, `drctnl_sign_plcd_at_all_rqrd_plc` TEXT NOT NULL, `drctnl_sign_plcd_url` TEXT NOT NULL, `drctnl_sign_plcd_remark` TEXT NOT NULL, `are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara` TEXT NOT NULL, `dtls_sxual_cmmtt_memb_photo_url` TEXT NOT NULL, `dtls_sxual_cmmtt_memb_remark` TEXT NOT NULL)");
        // Radiology has 22 columns: id plus 7 groups of base, `_photo_url` and `_remark`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Radiology` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rad_serv_dept` TEXT NOT NULL, `rad_serv_dept_photo_url` TEXT NOT NULL, `rad_serv_dept_remark` TEXT NOT NULL, `whthr_statry_ntc_pc_pndt_act` TEXT NOT NULL, `statry_ntc_pc_pndt_photo_url` TEXT NOT NULL, `statry_ntc_pc_pndt_remark` TEXT NOT NULL, `chk_aerb_radtn_hzrd_sign_dsply` TEXT NOT NULL, `aerb_radtn_hzrd_sign_photo_url` TEXT NOT NULL, `aerb_radtn_hzrd_sign_remark` TEXT NOT NULL, `is_bio_hzrd_sign_dsply` TEXT NOT NULL, `bio_hzrd_sign_photo_url` TEXT NOT NULL, `bio_hzrd_sign_remark` TEXT NOT NULL, `has_hosp_prvd_tld_bdg` TEXT NOT NULL, `tld_bdg_photo_url` TEXT NOT NULL, `tld_bdg_remark` TEXT NOT NULL, `are_stff_prvd_lead_prtctn_dvc` TEXT NOT NULL, `lead_prtctn_dvc_photo_url` TEXT NOT NULL, `lead_prtctn_dvc_remark` TEXT NOT NULL, `does_hos_hs_prv_ecg_srvc` TEXT NOT NULL, `hos_hs_prv_ecg_srvc_photo_url` TEXT NOT NULL, `hos_hs_prv_ecg_srvc_remark` TEXT NOT NULL)");
        // BloodBank has 16 columns: id plus 5 groups of three. The first group's base column is
        // simply `blood_bank`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodBank` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blood_bank` TEXT NOT NULL, `blood_bank_photo_url` TEXT NOT NULL, `blood_bank_remark` TEXT NOT NULL, `ddct_samp_coll_room` TEXT NOT NULL, `ddct_samp_coll_room_photo_url` TEXT NOT NULL, `ddct_samp_coll_room_remark` TEXT NOT NULL, `bld_bnk_hs_safe_faclty_clct_bld` TEXT NOT NULL, `bld_bnk_hs_safe_faclty_clct_bld_photo_url` TEXT NOT NULL, `bld_bnk_hs_safe_faclty_clct_bld_remark` TEXT NOT NULL, `hosp_dsply_iec_mat_exhbt_info` TEXT NOT NULL, `hosp_dsply_iec_mat_exhbt_info_photo_url` TEXT NOT NULL, `hosp_dsply_iec_mat_exhbt_info_remark` TEXT NOT NULL, `chk_bld_bnk_has_adeqt_fun_eqpmt` TEXT NOT NULL, `bld_bnk_has_adeqt_fun_eqpmt_photo_url` TEXT NOT NULL, `bld_bnk_has_adeqt_fun_eqpmt_remark` TEXT NOT NULL)");
        // MedicineStorage has 19 columns: id plus 6 groups. Every companion appends `_photo_url`
        // or `_remark` to its base name unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicineStorage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `r_look_alike_drgs_stored_sep` TEXT NOT NULL, `r_look_alike_drgs_stored_sep_photo_url` TEXT NOT NULL, `r_look_alike_drgs_stored_sep_remark` TEXT NOT NULL, `is_mdcn_stror_fac_clean` TEXT NOT NULL, `is_mdcn_stror_fac_clean_photo_url` TEXT NOT NULL, `is_mdcn_stror_fac_clean_remark` TEXT NOT NULL, `is_stock_arr_neatly_apha_odr` TEXT NOT NULL, `is_stock_arr_neatly_apha_odr_photo_url` TEXT NOT NULL, `is_stock_arr_neatly_apha_odr_remark` TEXT NOT NULL, `does_drg_store_use_inv_mng_soft` TEXT NOT NULL, `does_drg_store_use_inv_mng_soft_photo_url` TEXT NOT NULL, `does_drg_store_use_inv_mng_soft_remark` TEXT NOT NULL, `r_narcotic_drgs_kept_safely` TEXT NOT NULL, `r_narcotic_drgs_kept_safely_photo_url` TEXT NOT NULL, `r_narcotic_drgs_kept_safely_remark` TEXT NOT NULL, `does_pharmacy_hs_list_hg_risk` TEXT NOT NULL, `does_pharmacy_hs_list_hg_risk_photo_url` TEXT NOT NULL, `does_pharmacy_hs_list_hg_risk_remark` TEXT NOT NULL)");
        // EmergencyDepartment is the widest table at 52 columns: id plus 17 groups of three. That
        // is far below SQLite's default limit of 2000 columns per table. Adding a group means
        // three new NOT NULL columns here, three matching entries in onValidateSchema, and a
        // migration that can fill existing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmergencyDepartment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `does_hosp_has_facility_emer_dep` TEXT NOT NULL, `does_hosp_has_facility_emer_dep_photo_url` TEXT NOT NULL, `does_hosp_has_facility_emer_dep_remark` TEXT NOT NULL, `r_cont_det_doc_readily` TEXT NOT NULL, `r_cont_det_doc_readily_photo_url` TEXT NOT NULL, `r_cont_det_doc_readily_remark` TEXT NOT NULL, `is_thr_nurse_call_fac_avl` TEXT NOT NULL, `is_thr_nurse_call_fac_avl_photo_url` TEXT NOT NULL, `is_thr_nurse_call_fac_avl_remark` TEXT NOT NULL, `atleast_one_med_off_nurse_avl` TEXT NOT NULL, `atleast_one_med_off_nurse_avl_photo_url` TEXT NOT NULL, `atleast_one_med_off_nurse_avl_remark` TEXT NOT NULL, `does_hosp_hs_emer_fac_bfr_trans` TEXT NOT NULL, `does_hosp_hs_emer_fac_bfr_trans_photo_url` TEXT NOT NULL, `does_hosp_hs_emer_fac_bfr_trans_remark` TEXT NOT NULL, `does_hosp_staff_exp_usage_med` TEXT NOT NULL, `does_hosp_staff_exp_usage_med_photo_url` TEXT NOT NULL, `does_hosp_staff_exp_usage_med_remark` TEXT NOT NULL, `hs_hosp_disp_cpr_algo` TEXT NOT NULL, `hs_hosp_disp_cpr_algo_photo_url` TEXT NOT NULL, `hs_hosp_disp_cpr_algo_remark` TEXT NOT NULL, `hs_hosp_disp_list_user_charges` TEXT NOT NULL, `hs_hosp_disp_list_user_charges_photo_url` TEXT NOT NULL, `hs_hosp_disp_list_user_charges_remark` TEXT NOT NULL, `is_pass_road_recv_area_wide_ambu` TEXT NOT NULL, `is_pass_road_recv_area_wide_ambu_photo_url` TEXT NOT NULL, `is_pass_road_recv_area_wide_ambu_remark` TEXT NOT NULL, `is_corri_emer_wide_pt` TEXT NOT NULL, `is_corri_emer_wide_pt_photo_url` TEXT NOT NULL, `is_corri_emer_wide_pt_remark` TEXT NOT NULL, `r_clr_coat_bins_avl` TEXT NOT NULL, `r_clr_coat_bins_avl_photo_url` TEXT NOT NULL, `r_clr_coat_bins_avl_remark` TEXT NOT NULL, `hs_hosp_dis_clr_work_inst` TEXT NOT NULL, `hs_hosp_dis_clr_work_inst_photo_url` TEXT NOT NULL, `hs_hosp_dis_clr_work_inst_remark` TEXT NOT NULL, `r_all_pt_care_area_well` TEXT NOT NULL, `r_all_pt_care_area_well_photo_url` TEXT NOT NULL, `r_all_pt_care_area_well_remark` TEXT NOT NULL, `is_thr_wash_bas_avl_with_anti_soap` TEXT NOT NULL, `is_thr_wash_bas_avl_with_anti_soap_photo_url` TEXT NOT NULL, `is_thr_wash_bas_avl_with_anti_soap_remark` TEXT NOT NULL, `is_alcohol_bsd_hand_rub_avl` TEXT NOT NULL, `is_alcohol_bsd_hand_rub_avl_photo_url` TEXT NOT NULL, `is_alcohol_bsd_hand_rub_avl_remark` TEXT NOT NULL, `chk_if_water_avl_wash_hands` TEXT NOT NULL, `chk_if_water_avl_wash_hands_photo_url` TEXT NOT NULL, `chk_if_water_avl_wash_hands_remark` TEXT NOT NULL, `r_hand_washing_instr_disp` TEXT NOT NULL, `r_hand_washing_instr_disp_photo_url` TEXT NOT NULL, `r_hand_washing_instr_disp_remark` TEXT NOT NULL)");
        // Ot has 46 columns: id plus 15 groups. Its last five groups use the same column names as
        // the last five in Ipd and Opd (r_all_pt_cr_ar_well and the four after it). They are still
        // separate columns in separate tables, so writing one never changes the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `does_hosp_hs_facility_ot` TEXT NOT NULL, `does_hosp_hs_facility_ot_photo_url` TEXT NOT NULL, `does_hosp_hs_facility_ot_remark` TEXT NOT NULL, `is_thr_prop_dem_in_ot` TEXT NOT NULL, `is_thr_prop_dem_in_ot_photo_url` TEXT NOT NULL, `is_thr_prop_dem_in_ot_remark` TEXT NOT NULL, `is_sign_stat_avl_out_ot` TEXT NOT NULL, `is_sign_stat_avl_out_ot_photo_url` TEXT NOT NULL, `is_sign_stat_avl_out_ot_remark` TEXT NOT NULL, `is_pre_op_area_well_ill` TEXT NOT NULL, `is_pre_op_area_well_ill_photo_url` TEXT NOT NULL, `is_pre_op_area_well_ill_remark` TEXT NOT NULL, `is_post_op_area_well_ill` TEXT NOT NULL, `is_post_op_area_well_ill_photo_url` TEXT NOT NULL, `is_post_op_area_well_ill_remark` TEXT NOT NULL, `r_chng_room_avl_m_f` TEXT NOT NULL, `r_chng_room_avl_m_f_photo_url` TEXT NOT NULL, `r_chng_room_avl_m_f_remark` TEXT NOT NULL, `is_ent_ot_alw_chng_at` TEXT NOT NULL, `is_ent_ot_alw_chng_at_photo_url` TEXT NOT NULL, `is_ent_ot_alw_chng_at_remark` TEXT NOT NULL, `r_suff_ac_avl_main_temp` TEXT NOT NULL, `r_suff_ac_avl_main_temp_photo_url` TEXT NOT NULL, `r_suff_ac_avl_main_temp_remark` TEXT NOT NULL, `r_clr_cod_bin_avl` TEXT NOT NULL, `r_clr_cod_bin_avl_photo_url` TEXT NOT NULL, `r_clr_cod_bin_avl_remark` TEXT NOT NULL, `hs_hosp_disp_clr_work_in` TEXT NOT NULL, `hs_hosp_disp_clr_work_in_photo_url` TEXT NOT NULL, `hs_hosp_disp_clr_work_in_remark` TEXT NOT NULL, `r_all_pt_cr_ar_well` TEXT NOT NULL, `r_all_pt_cr_ar_well_photo_url` TEXT NOT NULL, `r_all_pt_cr_ar_well_remark` TEXT NOT NULL, `is_thr_wash_bas_avl_nr_use` TEXT NOT NULL, `is_thr_wash_bas_avl_nr_use_photo_url` TEXT NOT NULL, `is_thr_wash_bas_avl_nr_use_remark` TEXT NOT NULL, `is_alcohol_bsd_hnd_rub_avl` TEXT NOT NULL, `is_alcohol_bsd_hnd_rub_avl_photo_url` TEXT NOT NULL, `is_alcohol_bsd_hnd_rub_avl_remark` TEXT NOT NULL, `chk_water_avl_point_use` TEXT NOT NULL, `chk_water_avl_point_use_photo_url` TEXT NOT NULL, `chk_water_avl_point_use_remark` TEXT NOT NULL, `r_hand_wash_inst_disp` TEXT NOT NULL, `r_hand_wash_inst_disp_photo_url` TEXT NOT NULL, `r_hand_wash_inst_disp_remark` TEXT NOT NULL)");
        // Icu also has 46 columns, id plus 15 groups. Its hand-washing and water groups carry
        // their own names (is_wsh_bsn_avl, alchl_bsd_hnd_rub_avl, chk_wtr_avl_all_pnt) rather than
        // the names Ot, Ipd and Opd share.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Icu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `does_hosp_hs_fac_icu` TEXT NOT NULL, `does_hosp_hs_fac_icu_photo_url` TEXT NOT NULL, `does_hosp_hs_fac_icu_remark` TEXT NOT NULL, `is_icu_flr_diff_to_wlk` TEXT NOT NULL, `is_icu_flr_diff_to_wlk_photo_url` TEXT NOT NULL, `is_icu_flr_diff_to_wlk_remark` TEXT NOT NULL, `ar_wndw_sealed` TEXT NOT NULL, `ar_wndw_sealed_photo_url` TEXT NOT NULL, `ar_wndw_sealed_remark` TEXT NOT NULL, `ar_aircond_htr_mntn_temp` TEXT NOT NULL, `ar_aircond_htr_mntn_temp_photo_url` TEXT NOT NULL, `ar_aircond_htr_mntn_temp_remark` TEXT NOT NULL, `is_rqrd_no_stff_prsnt` TEXT NOT NULL, `is_rqrd_no_stff_prsnt_photo_url` TEXT NOT NULL, `is_rqrd_no_stff_prsnt_remark` TEXT NOT NULL, `ar_crtl_cr_eqp_lst` TEXT NOT NULL, `ar_crtl_cr_eqp_lst_photo_url` TEXT NOT NULL, `ar_crtl_cr_eqp_lst_remark` TEXT NOT NULL, `is_isln_fact_avl` TEXT NOT NULL, `is_isln_fact_avl_photo_url` TEXT NOT NULL, `is_isln_fact_avl_remark` TEXT NOT NULL, `is_nurse_cll_fclt_avl` TEXT NOT NULL, `is_nurse_cll_fclt_avl_photo_url` TEXT NOT NULL, `is_nurse_cll_fclt_avl_remark` TEXT NOT NULL, `ar_clr_code_avl_pnt_wst_gen` TEXT NOT NULL, `ar_clr_code_avl_pnt_wst_gen_photo_url` TEXT NOT NULL, `ar_clr_code_avl_pnt_wst_gen_remark` TEXT NOT NULL, `hs_hosp_dspl_wrkn_instr` TEXT NOT NULL, `hs_hosp_dspl_wrkn_instr_photo_url` TEXT NOT NULL, `hs_hosp_dspl_wrkn_instr_remark` TEXT NOT NULL, `ar_all_ptnt_cr_area_wll_ill` TEXT NOT NULL, `ar_all_ptnt_cr_area_wll_ill_photo_url` TEXT NOT NULL, `ar_all_ptnt_cr_area_wll_ill_remark` TEXT NOT NULL, `is_wsh_bsn_avl` TEXT NOT NULL, `is_wsh_bsn_avl_photo_url` TEXT NOT NULL, `is_wsh_bsn_avl_remark` TEXT NOT NULL, `alchl_bsd_hnd_rub_avl` TEXT NOT NULL, `alchl_bsd_hnd_rub_avl_photo_url` TEXT NOT NULL, `alchl_bsd_hnd_rub_avl_remark` TEXT NOT NULL, `chk_wtr_avl_all_pnt` TEXT NOT NULL, `chk_wtr_avl_all_pnt_photo_url` TEXT NOT NULL, `chk_wtr_avl_all_pnt_remark` TEXT NOT NULL, `ar_hnd_wshn_inst_dspl` TEXT NOT NULL, `ar_hnd_wshn_inst_dspl_photo_url` TEXT NOT NULL, `ar_hnd_wshn_inst_dspl_remark` TEXT NOT NULL)");
        // Ipd has 28 columns: id plus 9 groups. Its fourth group is hs_hosp_disp_clr_work_inst,
        // where Ot spells the same slot hs_hosp_disp_clr_work_in and Opd spells it
        // hs_hosp_disp_clr_work_int.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ipd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `does_hosp_hs_fac_ipd` TEXT NOT NULL, `does_hosp_hs_fac_ipd_photo_url` TEXT NOT NULL, `does_hosp_hs_fac_ipd_remark` TEXT NOT NULL, `r_thr_prvc_screen_ward_used` TEXT NOT NULL, `r_thr_prvc_screen_ward_used_photo_url` TEXT NOT NULL, `r_thr_prvc_screen_ward_used_remark` TEXT NOT NULL, `r_clr_coded_bins_avl_gen` TEXT NOT NULL, `r_clr_coded_bins_avl_gen_photo_url` TEXT NOT NULL, `r_clr_coded_bins_avl_gen_remark` TEXT NOT NULL, `hs_hosp_disp_clr_work_inst` TEXT NOT NULL, `hs_hosp_disp_clr_work_inst_photo_url` TEXT NOT NULL, `hs_hosp_disp_clr_work_inst_remark` TEXT NOT NULL, `r_all_pt_cr_ar_well` TEXT NOT NULL, `r_all_pt_cr_ar_well_photo_url` TEXT NOT NULL, `r_all_pt_cr_ar_well_remark` TEXT NOT NULL, `is_thr_wash_bas_avl_nr_use` TEXT NOT NULL, `is_thr_wash_bas_avl_nr_use_photo_url` TEXT NOT NULL, `is_thr_wash_bas_avl_nr_use_remark` TEXT NOT NULL, `is_alcohol_bsd_hnd_rub_avl` TEXT NOT NULL, `is_alcohol_bsd_hnd_rub_avl_photo_url` TEXT NOT NULL, `is_alcohol_bsd_hnd_rub_avl_remark` TEXT NOT NULL, `chk_water_avl_point_use` TEXT NOT NULL, `chk_water_avl_point_use_photo_url` TEXT NOT NULL, `chk_water_avl_point_use_remark` TEXT NOT NULL, `r_hand_wash_inst_disp` TEXT NOT NULL, `r_hand_wash_inst_disp_photo_url` TEXT NOT NULL, `r_hand_wash_inst_disp_remark` TEXT NOT NULL)");
        // Opd has 34 columns: id plus 11 groups. The last five groups match Ot and Ipd by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Opd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `does_hosp_hs_fac_opd` TEXT NOT NULL, `does_hosp_hs_fac_opd_photo_url` TEXT NOT NULL, `does_hosp_hs_fac_opd_remark` TEXT NOT NULL, `r_prvc_screens_opd_used` TEXT NOT NULL, `r_prvc_screens_opd_used_photo_url` TEXT NOT NULL, `r_prvc_screens_opd_used_remark` TEXT NOT NULL, `chk_avl_func_equp` TEXT NOT NULL, `chk_avl_func_equp_photo_url` TEXT NOT NULL, `chk_avl_func_equp_remark` TEXT NOT NULL, `hs_hosp_disp_list_user` TEXT NOT NULL, `hs_hosp_disp_list_user_photo_url` TEXT NOT NULL, `hs_hosp_disp_list_user_remark` TEXT NOT NULL, `r_clr_coded_bin_avl_waste` TEXT NOT NULL, `r_clr_coded_bin_avl_waste_photo_url` TEXT NOT NULL, `r_clr_coded_bin_avl_waste_remark` TEXT NOT NULL, `hs_hosp_disp_clr_work_int` TEXT NOT NULL, `hs_hosp_disp_clr_work_int_photo_url` TEXT NOT NULL, `hs_hosp_disp_clr_work_int_remark` TEXT NOT NULL, `r_all_pt_cr_ar_well` TEXT NOT NULL, `r_all_pt_cr_ar_well_photo_url` TEXT NOT NULL, `r_all_pt_cr_ar_well_remark` TEXT NOT NULL, `is_thr_wash_bas_avl_nr_use` TEXT NOT NULL, `is_thr_wash_bas_avl_nr_use_photo_url` TEXT NOT NULL, `is_thr_wash_bas_avl_nr_use_remark` TEXT NOT NULL, `is_alcohol_bsd_hnd_rub_avl` TEXT NOT NULL, `is_alcohol_bsd_hnd_rub_avl_photo_url` TEXT NOT NULL, `is_alcohol_bsd_hnd_rub_avl_remark` TEXT NOT NULL, `chk_water_avl_point_use` TEXT NOT NULL, `chk_water_avl_point_use_photo_url` TEXT NOT NULL, `chk_water_avl_point_use_remark` TEXT NOT NULL, `r_hand_wash_inst_disp` TEXT NOT NULL, `r_hand_wash_inst_disp_photo_url` TEXT NOT NULL, `r_hand_wash_inst_disp_remark` TEXT NOT NULL)");
        // CheckedFloor has only an id and checkfloor_list. Like the other one-column list tables,
        // it stores its whole content in a single TEXT value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckedFloor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkfloor_list` TEXT NOT NULL)");
        // Toilets has the same two-column shape as CheckedFloor; its data column starts with a
        // capital letter, Toilets_list, and is validated under that exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Toilets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Toilets_list` TEXT NOT NULL)");
        // FireExtinguishers has the same two-column shape, with a single NOT NULL TEXT column
        // called FireExtinguishers_list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FireExtinguishers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FireExtinguishers_list` TEXT NOT NULL)");
        // The table name is `Supportservices`, with a lower-case s, and it is spelled that way in
        // all five table lists; the DAO type is SupportService_DAO. It has 46 columns: id plus 15
        // groups. The security group's base column is security_service, while its companions start
        // with security_ rather than security_service_.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Supportservices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `laundry` TEXT NOT NULL, `laundry_photo_url` TEXT NOT NULL, `laundry_remark` TEXT NOT NULL, `housekeeping` TEXT NOT NULL, `housekeeping_photo_url` TEXT NOT NULL, `housekeeping_remark` TEXT NOT NULL, `dietary` TEXT NOT NULL, `dietary_photo_url` TEXT NOT NULL, `dietary_remark` TEXT NOT NULL, `security_service` TEXT NOT NULL, `security_photo_url` TEXT NOT NULL, `security_remark` TEXT NOT NULL, `ambulance` TEXT NOT NULL, `ambulance_photo_url` TEXT NOT NULL, `ambulance_remark` TEXT NOT NULL, `mortuary` TEXT NOT NULL, `mortuary_photo_url` TEXT NOT NULL, `mortuary_remark` TEXT NOT NULL, `cssd` TEXT NOT NULL, `cssd_photo_url` TEXT NOT NULL, `cssd_remark` TEXT NOT NULL, `anaesthesia` TEXT NOT NULL, `anaesthesia_photo_url` TEXT NOT NULL, `anaesthesia_remark` TEXT NOT NULL, `labour_room` TEXT NOT NULL, `labour_room_photo_url` TEXT NOT NULL, `labour_room_remark` TEXT NOT NULL, `hgh_dpndcy_unit` TEXT NOT NULL, `hgh_dpndcy_unit_photo_url` TEXT NOT NULL, `hgh_dpndcy_unit_remark` TEXT NOT NULL, `isolatn_ward` TEXT NOT NULL, `isolatn_ward_photo_url` TEXT NOT NULL, `isolatn_ward_remark` TEXT NOT NULL, `disinf_agent_aval` TEXT NOT NULL, `disinf_agent_aval_photo_url` TEXT NOT NULL, `disinf_agent_aval_remark` TEXT NOT NULL, `mntring_inf_ctrl` TEXT NOT NULL, `mntring_inf_ctrl_photo_url` TEXT NOT NULL, `mntring_inf_ctrl_remark` TEXT NOT NULL, `eltr_staff_use_sfty_gear` TEXT NOT NULL, `eltr_staff_use_sfty_gear_photo_url` TEXT NOT NULL, `eltr_staff_use_sfty_gear_remark` TEXT NOT NULL, `avlbl_wtr_tank_hv_lid` TEXT NOT NULL, `avlbl_wtr_tank_hv_lid_photo_url` TEXT NOT NULL, `avlbl_wtr_tank_hv_lid_remark` TEXT NOT NULL)");
        // General does not follow the grouped pattern. It has 14 columns: id, eight text fields,
        // and three image fields, each paired with a `_local` column (selfie_assr_frn_hosp,
        // photo_auth_prsn, photo_frnt_fc_hosp_bldng). cnt_numb is TEXT, so a value such as 0123
        // keeps its leading zero; under INTEGER affinity SQLite would store it as 123.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `General` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mark_location` TEXT NOT NULL, `name_of_assr` TEXT NOT NULL, `selfie_assr_frn_hosp` TEXT NOT NULL, `selfie_assr_frn_hosp_local` TEXT NOT NULL, `name_of_hosp` TEXT NOT NULL, `add_of_hosp` TEXT NOT NULL, `name_of_auth_persn` TEXT NOT NULL, `desgn_of_auth_prsn` TEXT NOT NULL, `cnt_numb` TEXT NOT NULL, `photo_auth_prsn` TEXT NOT NULL, `photo_auth_prsn_local` TEXT NOT NULL, `photo_frnt_fc_hosp_bldng` TEXT NOT NULL, `photo_frnt_fc_hosp_bldng_local` TEXT NOT NULL)");
        // Abpmjay has 35 columns with irregular groups: three full groups of three, then a group
        // of is_hosp_stff_awr_scop_serv, its remark and hosp_staff, then four photo groups, then
        // three training groups, each a base, a remark and a staff column (hem_staff, tms_staff,
        // bis_staff), and finally abpmjaj_patient on its own. Count: 9 + 3 + 12 + 9 + 1 = 34, plus
        // id = 35.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Abpmjay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_sgnge_fr_no_usr_chrg` TEXT NOT NULL, `is_sgnge_fr_no_usr_chrg_photo_url` TEXT NOT NULL, `is_sgnge_fr_no_usr_chrg_remark` TEXT NOT NULL, `ar_scp_srvc_rgstr_apmjay_dspl_prom_plc` TEXT NOT NULL, `scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url` TEXT NOT NULL, `scp_srvc_rgstr_apmjay_dspl_prom_plc_remark` TEXT NOT NULL, `ar_scp_srvc_rgstr_apmjay_dspl_biling` TEXT NOT NULL, `scp_srvc_rgstr_apmjay_dspl_biling_photo_url` TEXT NOT NULL, `scp_srvc_rgstr_apmjay_dspl_biling_remark` TEXT NOT NULL, `is_hosp_stff_awr_scop_serv` TEXT NOT NULL, `hosp_stff_awr_scop_serv_remark` TEXT NOT NULL, `hosp_staff` TEXT NOT NULL, `hs_abpmj_spec_iec_nr_hosp_ent` TEXT NOT NULL, `abpmj_spec_iec_nr_hosp_ent_photo_url` TEXT NOT NULL, `abpmj_spec_iec_nr_hosp_ent_remark` TEXT NOT NULL, `ds_kiosk_hs_iec_pert_abpmj` TEXT NOT NULL, `kiosk_hs_iec_pert_abpmj_photo_url` TEXT NOT NULL, `kiosk_hs_iec_pert_abpmj_remark` TEXT NOT NULL, `is_ded_kiosk_fr_abpmj` TEXT NOT NULL, `ded_kiosk_fr_abpmj_photo_url` TEXT NOT NULL, `ded_kiosk_fr_abpmj_remark` TEXT NOT NULL, `is_kiosk_mand_by_pmam` TEXT NOT NULL, `kiosk_mand_by_pmam_photo_url` TEXT NOT NULL, `kiosk_mand_by_pmam_remark` TEXT NOT NULL, `is_stff_trnd_fr_hemport` TEXT NOT NULL, `stff_trnd_fr_hemport_remark` TEXT NOT NULL, `hem_staff` TEXT NOT NULL, `is_stff_trnd_fr_tmsport` TEXT NOT NULL, `stff_trnd_fr_tmsport_remark` TEXT NOT NULL, `tms_staff` TEXT NOT NULL, `is_stff_trnd_fr_bisport` TEXT NOT NULL, `stff_trnd_fr_bisport_remark` TEXT NOT NULL, `bis_staff` TEXT NOT NULL, `abpmjaj_patient` TEXT NOT NULL)");
        // Sos has 7 columns. operational_beds_no is the only non-key INTEGER column in the schema,
        // and because it is NOT NULL, a missing count must be written as a number such as 0, not
        // null. bed_strength_evidence_doc has a `_local` partner like the image fields in General,
        // and AssessorList and SosList each hold one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sos_from` TEXT NOT NULL, `operational_beds_no` INTEGER NOT NULL, `bed_strength_evidence_doc` TEXT NOT NULL, `bed_strength_evidence_doc_local` TEXT NOT NULL, `AssessorList` TEXT NOT NULL, `SosList` TEXT NOT NULL)");
        // room_master_table is Room's bookkeeping table, not an entity. It is absent from
        // dropAllTables, clearAllTables and the invalidation tracker list, so clearing data never
        // removes the stored identity value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed key 42 keeps room_master_table at a single row: running
        // it again overwrites that row instead of adding one. The literal must equal the first
        // string passed to RoomOpenHelper after the delegate. On later opens RoomOpenHelper reads
        // this row and stops with an error if it matches neither of the two strings it was given.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18ebd6a7df43b4a491d29448bf52d705')");
      }

      // Called when Room rebuilds the file destructively, for example when the builder allows
      // destructive fallback and no migration path exists. RoomOpenHelper then calls
      // createAllTables, so the two lists must name the same tables. IF EXISTS lets this run on a
      // file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops proceed in the same order as the CREATE statements. Since no table declares a
        // foreign key, the order has no effect on whether a drop succeeds.
        _db.execSQL("DROP TABLE IF EXISTS `HospitalOutDoor`");
        _db.execSQL("DROP TABLE IF EXISTS `HospitalInDoor`");
        _db.execSQL("DROP TABLE IF EXISTS `WheelChair`");
        _db.execSQL("DROP TABLE IF EXISTS `ManifoldRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `WaitingArea`");
        _db.execSQL("DROP TABLE IF EXISTS `Assessment`");
        _db.execSQL("DROP TABLE IF EXISTS `AssessmentStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `Signages`");
        _db.execSQL("DROP TABLE IF EXISTS `Radiology`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodBank`");
        _db.execSQL("DROP TABLE IF EXISTS `MedicineStorage`");
        _db.execSQL("DROP TABLE IF EXISTS `EmergencyDepartment`");
        _db.execSQL("DROP TABLE IF EXISTS `Ot`");
        _db.execSQL("DROP TABLE IF EXISTS `Icu`");
        _db.execSQL("DROP TABLE IF EXISTS `Ipd`");
        _db.execSQL("DROP TABLE IF EXISTS `Opd`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckedFloor`");
        _db.execSQL("DROP TABLE IF EXISTS `Toilets`");
        _db.execSQL("DROP TABLE IF EXISTS `FireExtinguishers`");
        _db.execSQL("DROP TABLE IF EXISTS `Supportservices`");
        _db.execSQL("DROP TABLE IF EXISTS `General`");
        _db.execSQL("DROP TABLE IF EXISTS `Abpmjay`");
        _db.execSQL("DROP TABLE IF EXISTS `Sos`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. After the tables are gone, each callback gets onDestructiveMigration in
        // registration order, with the handle of the rebuilt file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file, so registered callbacks see the full empty
      // schema and the seeded room_master_table when their onCreate runs.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The same null guard and index-ordered loop as in dropAllTables. Without the null check,
        // a database built with no callbacks would throw here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished. The order below matters: the
      // connection is stored and tracking is set up before user callbacks run, so a callback that
      // queries through this database finds it ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase's mDatabase field, which later database
        // operations use.
        mDatabase = _db;
        // Prepares the InvalidationTracker on this connection, which lets it record which of the
        // listed tables change. If this step were skipped, observers registered through the
        // tracker would not be told about writes.
        internalInitInvalidationTracker(_db);
        // Callbacks' onOpen runs last, once the connection and the tracker are both ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this before running migrations. DBUtil.dropFtsSyncTriggers removes
      // Room's full-text sync triggers so migrations can alter tables. None of the tables created
      // here are full-text tables, so there are no such triggers to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Confirms that the tables on disk have exactly the layout this class expects;
      // RoomOpenHelper calls it, for example, after migrations and rejects the file when the
      // result is false. For each table in creation order it builds an expected TableInfo, reads
      // the actual one, and compares them. The first difference returns false with a message, so
      // later tables are not examined. Only when all 23 tables match does it return true.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The HashMap capacity hint equals the number of entries added below: id plus 14 groups of
        // three gives 1 + 42 = 43. Every block below sizes its map the same way.
        final HashMap<String, TableInfo.Column> _columnsHospitalOutDoor = new HashMap<String, TableInfo.Column>(43);
        // TableInfo.Column arguments are the column name, declared type, NOT NULL flag, position
        // in the primary key, default value and origin. Here id is NOT NULL and the first and only
        // primary-key column, with no default value.
        _columnsHospitalOutDoor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // A primary-key position of 0 means the column is not part of the key. Every non-id column
        // is expected to be TEXT, NOT NULL and without a default, matching the CREATE statement in
        // createAllTables.
        _columnsHospitalOutDoor.put("guard_prsnt_entr_facility", new TableInfo.Column("guard_prsnt_entr_facility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("guard_prsnt_entr_facility_photo_url", new TableInfo.Column("guard_prsnt_entr_facility_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("guard_prsnt_entr_facility_remark", new TableInfo.Column("guard_prsnt_entr_facility_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("does_hosp_hs_bndry_wall", new TableInfo.Column("does_hosp_hs_bndry_wall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("hosp_bndry_photo_url", new TableInfo.Column("hosp_bndry_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("hosp_bndrphoto_remark", new TableInfo.Column("hosp_bndrphoto_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_boundary_wall_brkn", new TableInfo.Column("is_boundary_wall_brkn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("bndry_wll_brkn_photo_url", new TableInfo.Column("bndry_wll_brkn_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("bndry_wll_brkn_photo_remark", new TableInfo.Column("bndry_wll_brkn_photo_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_hosp_entry_exit_sign_dsply_out_hosp", new TableInfo.Column("is_hosp_entry_exit_sign_dsply_out_hosp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("hosp_entry_exit_sign_photo_url", new TableInfo.Column("hosp_entry_exit_sign_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("hosp_entry_exit_sign_remark", new TableInfo.Column("hosp_entry_exit_sign_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_no_park_sign_outsd_emrg_entr", new TableInfo.Column("is_no_park_sign_outsd_emrg_entr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("no_park_sign_photo_url", new TableInfo.Column("no_park_sign_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("no_park_sign_remark", new TableInfo.Column("no_park_sign_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_sign_emer_area_dspl_prop", new TableInfo.Column("is_sign_emer_area_dspl_prop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("emer_dpt_sign_photo_url", new TableInfo.Column("emer_dpt_sign_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("emer_dpt_sign_remark", new TableInfo.Column("emer_dpt_sign_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_demar_spc_for_park_ambl", new TableInfo.Column("is_demar_spc_for_park_ambl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("demar_ambl_park_spc_photo_url", new TableInfo.Column("demar_ambl_park_spc_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("demar_ambl_park_spc_remark", new TableInfo.Column("demar_ambl_park_spc_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("does_frnt_entr_gate_of_hosp_well_lit", new TableInfo.Column("does_frnt_entr_gate_of_hosp_well_lit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("frnt_entr_gate_of_hosp_photo_url", new TableInfo.Column("frnt_entr_gate_of_hosp_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("frnt_entr_gate_of_hosp_remkark", new TableInfo.Column("frnt_entr_gate_of_hosp_remkark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_ramp_sturdy", new TableInfo.Column("is_ramp_sturdy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("ramp_sturdy_photo_url", new TableInfo.Column("ramp_sturdy_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("ramp_sturdy_remark", new TableInfo.Column("ramp_sturdy_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_altr_src_for_pwr_bkup", new TableInfo.Column("is_altr_src_for_pwr_bkup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("altr_src_for_pwr_bkup_photo_url", new TableInfo.Column("altr_src_for_pwr_bkup_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("altr_src_for_pwr_bkup_remark", new TableInfo.Column("altr_src_for_pwr_bkup_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("does_facty_hs_ded_place", new TableInfo.Column("does_facty_hs_ded_place", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("ded_plc_segrtn_photo_url", new TableInfo.Column("ded_plc_segrtn_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("ded_plc_segrtn_remark", new TableInfo.Column("ded_plc_segrtn_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_trnsp_bio_med_wst_dn_close_cntr", new TableInfo.Column("is_trnsp_bio_med_wst_dn_close_cntr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("trnsp_bio_med_wst_cntr_photo_url", new TableInfo.Column("trnsp_bio_med_wst_cntr_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("trnsp_bio_med_wst_cntr_remark", new TableInfo.Column("trnsp_bio_med_wst_cntr_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_clsd_drn_systm_hosp_premisiss", new TableInfo.Column("is_clsd_drn_systm_hosp_premisiss", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("clsd_drn_systm_photo_url", new TableInfo.Column("clsd_drn_systm_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("clsd_drn_systm_remark", new TableInfo.Column("clsd_drn_systm_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("is_cttl_stray_anml_in_prmsis", new TableInfo.Column("is_cttl_stray_anml_in_prmsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("cttl_stray_anml_photo_url", new TableInfo.Column("cttl_stray_anml_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalOutDoor.put("cttl_stray_anml_remark", new TableInfo.Column("cttl_stray_anml_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set states that the expected HospitalOutDoor table references no
        // other table. Every block below uses empty foreign-key sets as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHospitalOutDoor = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set: the expected table declares no indices beyond what its primary key
        // implies.
        final HashSet<TableInfo.Index> _indicesHospitalOutDoor = new HashSet<TableInfo.Index>(0);
        // Combines the table name, the expected columns, the foreign keys and the indices into the
        // layout that onValidateSchema expects for HospitalOutDoor.
        final TableInfo _infoHospitalOutDoor = new TableInfo("HospitalOutDoor", _columnsHospitalOutDoor, _foreignKeysHospitalOutDoor, _indicesHospitalOutDoor);
        final TableInfo _existingHospitalOutDoor = TableInfo.read(_db, "HospitalOutDoor");
        // TableInfo.equals compares the table name, the columns (name, type affinity, NOT NULL,
        // key position) and the foreign keys. A single added, dropped or retyped column makes this
        // branch return.
        if (! _infoHospitalOutDoor.equals(_existingHospitalOutDoor)) {
          // The failure message names the table, the model class in parentheses, and the expected
          // and found layouts. For example, a file lacking ramp_sturdy_remark would show that
          // column under Expected only, which points straight at the missing migration step.
          return new RoomOpenHelper.ValidationResult(false, "HospitalOutDoor(com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model).\n"
                  + " Expected:\n" + _infoHospitalOutDoor + "\n"
                  + " Found:\n" + _existingHospitalOutDoor);
        }
        // HospitalInDoor expects 40 columns: id plus 13 groups. If a column is added to the CREATE
        // statement but not here, or here but not there, the comparison at the end of this block
        // fails.
        final HashMap<String, TableInfo.Column> _columnsHospitalInDoor = new HashMap<String, TableInfo.Column>(40);
        _columnsHospitalInDoor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("are_wll_hosp_wll_plstred", new TableInfo.Column("are_wll_hosp_wll_plstred", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("hosp_wll_plstred_url", new TableInfo.Column("hosp_wll_plstred_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("hosp_wll_plstred_remark", new TableInfo.Column("hosp_wll_plstred_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("are_wndws_intact_hv_grill", new TableInfo.Column("are_wndws_intact_hv_grill", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("wndws_intact_grill_url", new TableInfo.Column("wndws_intact_grill_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("wndws_intact_grill_remark", new TableInfo.Column("wndws_intact_grill_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("are_doors_intact_hv_latches", new TableInfo.Column("are_doors_intact_hv_latches", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("doors_intact_latches_url", new TableInfo.Column("doors_intact_latches_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("doors_intact_latches_remark", new TableInfo.Column("doors_intact_latches_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("is_hosp_stff_awr_of_five_impl_pract", new TableInfo.Column("is_hosp_stff_awr_of_five_impl_pract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("iec_activities_url", new TableInfo.Column("iec_activities_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("iec_activities_remark", new TableInfo.Column("iec_activities_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("are_any_stains_vsbl", new TableInfo.Column("are_any_stains_vsbl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("stains_vsbl_url", new TableInfo.Column("stains_vsbl_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("stains_vsbl_remark", new TableInfo.Column("stains_vsbl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("chk_hosp_flr_slippery_diff_to_walk", new TableInfo.Column("chk_hosp_flr_slippery_diff_to_walk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("hosp_floor_slippery_url", new TableInfo.Column("hosp_floor_slippery_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("hosp_floor_slippery_remark", new TableInfo.Column("hosp_floor_slippery_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("is_wtr_spll_lft_unatnd_insd_hosp_prmss", new TableInfo.Column("is_wtr_spll_lft_unatnd_insd_hosp_prmss", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("water_spill_left_unattended_url", new TableInfo.Column("water_spill_left_unattended_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("water_spill_left_unattended_remark", new TableInfo.Column("water_spill_left_unattended_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("chk_flr_hosp_unevn_due_to_unplstr_srfc", new TableInfo.Column("chk_flr_hosp_unevn_due_to_unplstr_srfc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("flr_hosp_unevn_due_to_unplstr_srfc_url", new TableInfo.Column("flr_hosp_unevn_due_to_unplstr_srfc_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("flr_hosp_unevn_due_to_unplstr_srfc_remark", new TableInfo.Column("flr_hosp_unevn_due_to_unplstr_srfc_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("are_fans_air_cond_htr_oprtnl_wll_mntned", new TableInfo.Column("are_fans_air_cond_htr_oprtnl_wll_mntned", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("fans_air_cond_heater_url", new TableInfo.Column("fans_air_cond_heater_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("fans_air_cond_heater_remark", new TableInfo.Column("fans_air_cond_heater_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("are_exhst_fans_air_vents_oprtn_wll_mntned", new TableInfo.Column("are_exhst_fans_air_vents_oprtn_wll_mntned", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("exhst_fans_air_vents_url", new TableInfo.Column("exhst_fans_air_vents_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("exhst_fans_air_vents_remark", new TableInfo.Column("exhst_fans_air_vents_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("type_of_fclty_food_avlbl_around_hosp", new TableInfo.Column("type_of_fclty_food_avlbl_around_hosp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("type_of_fclty_for_food_url", new TableInfo.Column("type_of_fclty_for_food_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("type_of_fclty_for_food_remark", new TableInfo.Column("type_of_fclty_for_food_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("does_fclty_loose_open_eltrl_wiring_vsbl", new TableInfo.Column("does_fclty_loose_open_eltrl_wiring_vsbl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("loose_open_eltrl_wiring_photo_url", new TableInfo.Column("loose_open_eltrl_wiring_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("loose_open_eltrl_wiring_photo_remark", new TableInfo.Column("loose_open_eltrl_wiring_photo_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("are_cobwebs_bird_nst_vsbl", new TableInfo.Column("are_cobwebs_bird_nst_vsbl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("cobwebs_or_bird_nests_url", new TableInfo.Column("cobwebs_or_bird_nests_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalInDoor.put("cobwebs_or_bird_nests_remark", new TableInfo.Column("cobwebs_or_bird_nests_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHospitalInDoor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHospitalInDoor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHospitalInDoor = new TableInfo("HospitalInDoor", _columnsHospitalInDoor, _foreignKeysHospitalInDoor, _indicesHospitalInDoor);
        final TableInfo _existingHospitalInDoor = TableInfo.read(_db, "HospitalInDoor");
        if (! _infoHospitalInDoor.equals(_existingHospitalInDoor)) {
          return new RoomOpenHelper.ValidationResult(false, "HospitalInDoor(com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_Model).\n"
                  + " Expected:\n" + _infoHospitalInDoor + "\n"
                  + " Found:\n" + _existingHospitalInDoor);
        }
        // WheelChair expects 13 columns under the singular table name used in createAllTables.
        // Reading "WheelChairs" instead would find no table and fail validation.
        final HashMap<String, TableInfo.Column> _columnsWheelChair = new HashMap<String, TableInfo.Column>(13);
        _columnsWheelChair.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("is_whlchr_avl_wt_strap_prot_fclty", new TableInfo.Column("is_whlchr_avl_wt_strap_prot_fclty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("wheellchr_photo_url", new TableInfo.Column("wheellchr_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("wheellchr_remark", new TableInfo.Column("wheellchr_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("is_whlchr_cln_oprtnl_cond_wt_aligned_whl", new TableInfo.Column("is_whlchr_cln_oprtnl_cond_wt_aligned_whl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("whlchr_clean_oprtnl_condition_url", new TableInfo.Column("whlchr_clean_oprtnl_condition_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("whlchr_clean_oprtnl_condition_remark", new TableInfo.Column("whlchr_clean_oprtnl_condition_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("is_strt_avl_wt_strap_prt_facility", new TableInfo.Column("is_strt_avl_wt_strap_prt_facility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("strt_photo_url", new TableInfo.Column("strt_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("strt_remark", new TableInfo.Column("strt_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("is_strt_trly_cln_oprtn_condt_wt_algn_whls", new TableInfo.Column("is_strt_trly_cln_oprtn_condt_wt_algn_whls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("strt_trolley_cln_oprtn_condt_url", new TableInfo.Column("strt_trolley_cln_oprtn_condt_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelChair.put("strt_trolley_cln_oprtn_condt_remark", new TableInfo.Column("strt_trolley_cln_oprtn_condt_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWheelChair = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWheelChair = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWheelChair = new TableInfo("WheelChair", _columnsWheelChair, _foreignKeysWheelChair, _indicesWheelChair);
        final TableInfo _existingWheelChair = TableInfo.read(_db, "WheelChair");
        if (! _infoWheelChair.equals(_existingWheelChair)) {
          return new RoomOpenHelper.ValidationResult(false, "WheelChair(com.torlaria.nhaonsite.Database.WheelchairsDataBase.Wheelchair_Model).\n"
                  + " Expected:\n" + _infoWheelChair + "\n"
                  + " Found:\n" + _existingWheelChair);
        }
        // ManifoldRoom expects 25 columns: id plus 8 groups of three, all TEXT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsManifoldRoom = new HashMap<String, TableInfo.Column>(25);
        _columnsManifoldRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("does_hosp_hs_mnfld_room", new TableInfo.Column("does_hosp_hs_mnfld_room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("does_hosp_hs_mnfld_room_photo_url", new TableInfo.Column("does_hosp_hs_mnfld_room_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("does_hosp_hs_mnfld_room_remark", new TableInfo.Column("does_hosp_hs_mnfld_room_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("chk_prsnc_sgn_rst_entry", new TableInfo.Column("chk_prsnc_sgn_rst_entry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("chk_prsnc_sgn_rst_entry_photo_url", new TableInfo.Column("chk_prsnc_sgn_rst_entry_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("chk_prsnc_sgn_rst_entry_remark", new TableInfo.Column("chk_prsnc_sgn_rst_entry_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("chk_avlty_func_alrm", new TableInfo.Column("chk_avlty_func_alrm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("chk_avlty_func_alrm_photo_url", new TableInfo.Column("chk_avlty_func_alrm_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("chk_avlty_func_alrm_remark", new TableInfo.Column("chk_avlty_func_alrm_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("are_opert_gdln_dspl_man_room", new TableInfo.Column("are_opert_gdln_dspl_man_room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("are_opert_gdln_dspl_man_room_photo_url", new TableInfo.Column("are_opert_gdln_dspl_man_room_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("are_opert_gdln_dspl_man_room_remark", new TableInfo.Column("are_opert_gdln_dspl_man_room_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("does_manfd_rm_hs_oxgn", new TableInfo.Column("does_manfd_rm_hs_oxgn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("does_manfd_rm_hs_oxgn_photo_url", new TableInfo.Column("does_manfd_rm_hs_oxgn_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("does_manfd_rm_hs_oxgn_remark", new TableInfo.Column("does_manfd_rm_hs_oxgn_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("clr_code_fr_gas_pipln", new TableInfo.Column("clr_code_fr_gas_pipln", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("clr_code_fr_gas_pipln_photo_url", new TableInfo.Column("clr_code_fr_gas_pipln_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("clr_code_fr_gas_pipln_remark", new TableInfo.Column("clr_code_fr_gas_pipln_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("available_cylinders", new TableInfo.Column("available_cylinders", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("available_cylinders_photo_url", new TableInfo.Column("available_cylinders_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("available_cylinders_remark", new TableInfo.Column("available_cylinders_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("are_b_type_oxgn_cylndr_avl", new TableInfo.Column("are_b_type_oxgn_cylndr_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("are_b_type_oxgn_cylndr_avl_photo_url", new TableInfo.Column("are_b_type_oxgn_cylndr_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifoldRoom.put("are_b_type_oxgn_cylndr_avl_remark", new TableInfo.Column("are_b_type_oxgn_cylndr_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManifoldRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManifoldRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManifoldRoom = new TableInfo("ManifoldRoom", _columnsManifoldRoom, _foreignKeysManifoldRoom, _indicesManifoldRoom);
        final TableInfo _existingManifoldRoom = TableInfo.read(_db, "ManifoldRoom");
        if (! _infoManifoldRoom.equals(_existingManifoldRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "ManifoldRoom(com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_Model).\n"
                  + " Expected:\n" + _infoManifoldRoom + "\n"
                  + " Found:\n" + _existingManifoldRoom);
        }
        // WaitingArea expects 10 columns, including `ddct_enqry_area_rcptn_photo_remark` spelled
        // exactly as it is in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWaitingArea = new HashMap<String, TableInfo.Column>(10);
        _columnsWaitingArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitingArea.put("is_ddct_enqry_area_rcptn_insd_fclty_prmsis", new TableInfo.Column("is_ddct_enqry_area_rcptn_insd_fclty_prmsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitingArea.put("ddct_enqry_area_rcptn_photo_url", new TableInfo.Column("ddct_enqry_area_rcptn_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitingArea.put("ddct_enqry_area_rcptn_photo_remark", new TableInfo.Column("ddct_enqry_area_rcptn_photo_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitingArea.put("has_hosp_dsply_list_usr_chrgs_rcptn_ara", new TableInfo.Column("has_hosp_dsply_list_usr_chrgs_rcptn_ara", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitingArea.put("hosp_dsply_list_usr_chrgs_photo_url", new TableInfo.Column("hosp_dsply_list_usr_chrgs_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitingArea.put("hosp_dsply_list_usr_chrgs_remark", new TableInfo.Column("hosp_dsply_list_usr_chrgs_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitingArea.put("is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara", new TableInfo.Column("is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitingArea.put("arrngmt_for_ptnt_crtkr_photo_url", new TableInfo.Column("arrngmt_for_ptnt_crtkr_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitingArea.put("arrngmt_for_ptnt_crtkr_remark", new TableInfo.Column("arrngmt_for_ptnt_crtkr_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaitingArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaitingArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaitingArea = new TableInfo("WaitingArea", _columnsWaitingArea, _foreignKeysWaitingArea, _indicesWaitingArea);
        final TableInfo _existingWaitingArea = TableInfo.read(_db, "WaitingArea");
        if (! _infoWaitingArea.equals(_existingWaitingArea)) {
          return new RoomOpenHelper.ValidationResult(false, "WaitingArea(com.torlaria.nhaonsite.Database.WaitingAreaDataBase.WaitingArea_Model).\n"
                  + " Expected:\n" + _infoWaitingArea + "\n"
                  + " Found:\n" + _existingWaitingArea);
        }
        // Assessment expects 3 columns: id, AssessmentName and AssessmentStatus. The capacity hint
        // of 3 equals the number of entries that follow.
        final HashMap<String, TableInfo.Column> _columnsAssessment = new HashMap<String, TableInfo.Column>(3);
        _columnsAssessment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("AssessmentName", new TableInfo.Column("AssessmentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessment.put("AssessmentStatus", new TableInfo.Column("AssessmentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssessment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssessment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssessment = new TableInfo("Assessment", _columnsAssessment, _foreignKeysAssessment, _indicesAssessment);
        final TableInfo _existingAssessment = TableInfo.read(_db, "Assessment");
        if (! _infoAssessment.equals(_existingAssessment)) {
          return new RoomOpenHelper.ValidationResult(false, "Assessment(com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel).\n"
                  + " Expected:\n" + _infoAssessment + "\n"
                  + " Found:\n" + _existingAssessment);
        }
        // AssessmentStatus expects 2 columns: id and assessment_list. It is checked only if
        // Assessment above matched, because each failing block returns at once.
        final HashMap<String, TableInfo.Column> _columnsAssessmentStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsAssessmentStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessmentStatus.put("assessment_list", new TableInfo.Column("assessment_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssessmentStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssessmentStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssessmentStatus = new TableInfo("AssessmentStatus", _columnsAssessmentStatus, _foreignKeysAssessmentStatus, _indicesAssessmentStatus);
        final TableInfo _existingAssessmentStatus = TableInfo.read(_db, "AssessmentStatus");
        if (! _infoAssessmentStatus.equals(_existingAssessmentStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "AssessmentStatus(com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModuleList).\n"
                  + " Expected:\n" + _infoAssessmentStatus + "\n"
                  + " Found:\n" + _existingAssessmentStatus);
        }
        // Signages expects 43 columns: id plus 14 groups. Names such as
        // `hosp_dspl_lst_dpt_insd_its_prmsphoto_url` must match the CREATE text letter for letter.
        final HashMap<String, TableInfo.Column> _columnsSignages = new HashMap<String, TableInfo.Column>(43);
        _columnsSignages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_dspl_lst_dpt_insd_its_prms", new TableInfo.Column("hosp_dspl_lst_dpt_insd_its_prms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_dspl_lst_dpt_insd_its_prmsphoto_url", new TableInfo.Column("hosp_dspl_lst_dpt_insd_its_prmsphoto_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_dspl_lst_dpt_insd_its_prms_remark", new TableInfo.Column("hosp_dspl_lst_dpt_insd_its_prms_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("lst_dpt_disp_bilingually", new TableInfo.Column("lst_dpt_disp_bilingually", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("lst_dpt_disp_bilingually_photo_url", new TableInfo.Column("lst_dpt_disp_bilingually_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("lst_dpt_disp_bilingually_remark", new TableInfo.Column("lst_dpt_disp_bilingually_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_dsply_lst_of_doct_alng_wt_dpt", new TableInfo.Column("hosp_dsply_lst_of_doct_alng_wt_dpt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url", new TableInfo.Column("hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_dsply_lst_of_doct_along_wt_dpt_remark", new TableInfo.Column("hosp_dsply_lst_of_doct_along_wt_dpt_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("no_smkng_sign_dspl_within_hosp_prmss", new TableInfo.Column("no_smkng_sign_dspl_within_hosp_prmss", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("no_smkng_sign_photo_url", new TableInfo.Column("no_smkng_sign_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("no_smkng_sign_remark", new TableInfo.Column("no_smkng_sign_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_clrly_dsply_lst_of_emerg_numb", new TableInfo.Column("hosp_clrly_dsply_lst_of_emerg_numb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_clrly_dsply_lst_of_emerg_numb_photo_url", new TableInfo.Column("hosp_clrly_dsply_lst_of_emerg_numb_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_clrly_dsply_lst_of_emerg_numb_remark", new TableInfo.Column("hosp_clrly_dsply_lst_of_emerg_numb_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("prsnc_of_fire_ext_sign", new TableInfo.Column("prsnc_of_fire_ext_sign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("prsnc_of_fire_ext_sign_photo_url", new TableInfo.Column("prsnc_of_fire_ext_sign_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("prsnc_of_fire_ext_sign_remark", new TableInfo.Column("prsnc_of_fire_ext_sign_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("has_hosp_displ_do_dont_sign_rspct_to_fire", new TableInfo.Column("has_hosp_displ_do_dont_sign_rspct_to_fire", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_displ_do_dont_sign_rspct_to_fire_photo_url", new TableInfo.Column("hosp_displ_do_dont_sign_rspct_to_fire_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_displ_do_dont_sign_rspct_to_fire_remark", new TableInfo.Column("hosp_displ_do_dont_sign_rspct_to_fire_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("is_scope_serv_dspl_strtg_loc_of_hosp", new TableInfo.Column("is_scope_serv_dspl_strtg_loc_of_hosp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("scope_serv_dspl_strtg_loc_of_hosp_photo_url", new TableInfo.Column("scope_serv_dspl_strtg_loc_of_hosp_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("scope_serv_dspl_strtg_loc_of_hosp_remark", new TableInfo.Column("scope_serv_dspl_strtg_loc_of_hosp_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("ar_scope_servs_dsply_blngaly", new TableInfo.Column("ar_scope_servs_dsply_blngaly", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("scope_servs_dsply_blngaly_photo_url", new TableInfo.Column("scope_servs_dsply_blngaly_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("scope_servs_dsply_blngaly_remark", new TableInfo.Column("scope_servs_dsply_blngaly_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("has_hosp_dsply_clr_iec_mat_for_patient_rght", new TableInfo.Column("has_hosp_dsply_clr_iec_mat_for_patient_rght", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_dsply_clr_iec_mat_photo_url", new TableInfo.Column("hosp_dsply_clr_iec_mat_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("hosp_dsply_clr_iec_mat_remark", new TableInfo.Column("hosp_dsply_clr_iec_mat_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("chk_whthr_dsply_iec_mat_outdt", new TableInfo.Column("chk_whthr_dsply_iec_mat_outdt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("dsply_iec_mat_photo_url", new TableInfo.Column("dsply_iec_mat_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("dsply_iec_mat_remark", new TableInfo.Column("dsply_iec_mat_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("do_sign_dspl_in_hosp_fllw_sim_clr_schm", new TableInfo.Column("do_sign_dspl_in_hosp_fllw_sim_clr_schm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url", new TableInfo.Column("sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("sign_dspl_in_hosp_fllw_sim_clr_schm_remark", new TableInfo.Column("sign_dspl_in_hosp_fllw_sim_clr_schm_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("drctnl_sign_plcd_at_all_rqrd_plc", new TableInfo.Column("drctnl_sign_plcd_at_all_rqrd_plc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("drctnl_sign_plcd_url", new TableInfo.Column("drctnl_sign_plcd_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("drctnl_sign_plcd_remark", new TableInfo.Column("drctnl_sign_plcd_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara", new TableInfo.Column("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("dtls_sxual_cmmtt_memb_photo_url", new TableInfo.Column("dtls_sxual_cmmtt_memb_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignages.put("dtls_sxual_cmmtt_memb_remark", new TableInfo.Column("dtls_sxual_cmmtt_memb_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignages = new TableInfo("Signages", _columnsSignages, _foreignKeysSignages, _indicesSignages);
        final TableInfo _existingSignages = TableInfo.read(_db, "Signages");
        if (! _infoSignages.equals(_existingSignages)) {
          return new RoomOpenHelper.ValidationResult(false, "Signages(com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_Model).\n"
                  + " Expected:\n" + _infoSignages + "\n"
                  + " Found:\n" + _existingSignages);
        }
        // Radiology expects 22 columns: 1 + 7 × 3.
        final HashMap<String, TableInfo.Column> _columnsRadiology = new HashMap<String, TableInfo.Column>(22);
        _columnsRadiology.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("rad_serv_dept", new TableInfo.Column("rad_serv_dept", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("rad_serv_dept_photo_url", new TableInfo.Column("rad_serv_dept_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("rad_serv_dept_remark", new TableInfo.Column("rad_serv_dept_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("whthr_statry_ntc_pc_pndt_act", new TableInfo.Column("whthr_statry_ntc_pc_pndt_act", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("statry_ntc_pc_pndt_photo_url", new TableInfo.Column("statry_ntc_pc_pndt_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("statry_ntc_pc_pndt_remark", new TableInfo.Column("statry_ntc_pc_pndt_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("chk_aerb_radtn_hzrd_sign_dsply", new TableInfo.Column("chk_aerb_radtn_hzrd_sign_dsply", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("aerb_radtn_hzrd_sign_photo_url", new TableInfo.Column("aerb_radtn_hzrd_sign_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("aerb_radtn_hzrd_sign_remark", new TableInfo.Column("aerb_radtn_hzrd_sign_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("is_bio_hzrd_sign_dsply", new TableInfo.Column("is_bio_hzrd_sign_dsply", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("bio_hzrd_sign_photo_url", new TableInfo.Column("bio_hzrd_sign_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("bio_hzrd_sign_remark", new TableInfo.Column("bio_hzrd_sign_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("has_hosp_prvd_tld_bdg", new TableInfo.Column("has_hosp_prvd_tld_bdg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("tld_bdg_photo_url", new TableInfo.Column("tld_bdg_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("tld_bdg_remark", new TableInfo.Column("tld_bdg_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("are_stff_prvd_lead_prtctn_dvc", new TableInfo.Column("are_stff_prvd_lead_prtctn_dvc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("lead_prtctn_dvc_photo_url", new TableInfo.Column("lead_prtctn_dvc_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("lead_prtctn_dvc_remark", new TableInfo.Column("lead_prtctn_dvc_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("does_hos_hs_prv_ecg_srvc", new TableInfo.Column("does_hos_hs_prv_ecg_srvc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("hos_hs_prv_ecg_srvc_photo_url", new TableInfo.Column("hos_hs_prv_ecg_srvc_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadiology.put("hos_hs_prv_ecg_srvc_remark", new TableInfo.Column("hos_hs_prv_ecg_srvc_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRadiology = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRadiology = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRadiology = new TableInfo("Radiology", _columnsRadiology, _foreignKeysRadiology, _indicesRadiology);
        final TableInfo _existingRadiology = TableInfo.read(_db, "Radiology");
        if (! _infoRadiology.equals(_existingRadiology)) {
          return new RoomOpenHelper.ValidationResult(false, "Radiology(com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_Model).\n"
                  + " Expected:\n" + _infoRadiology + "\n"
                  + " Found:\n" + _existingRadiology);
        }
        // BloodBank expects 16 columns: 1 + 5 × 3.
        final HashMap<String, TableInfo.Column> _columnsBloodBank = new HashMap<String, TableInfo.Column>(16);
        _columnsBloodBank.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("blood_bank", new TableInfo.Column("blood_bank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("blood_bank_photo_url", new TableInfo.Column("blood_bank_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("blood_bank_remark", new TableInfo.Column("blood_bank_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("ddct_samp_coll_room", new TableInfo.Column("ddct_samp_coll_room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("ddct_samp_coll_room_photo_url", new TableInfo.Column("ddct_samp_coll_room_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("ddct_samp_coll_room_remark", new TableInfo.Column("ddct_samp_coll_room_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("bld_bnk_hs_safe_faclty_clct_bld", new TableInfo.Column("bld_bnk_hs_safe_faclty_clct_bld", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("bld_bnk_hs_safe_faclty_clct_bld_photo_url", new TableInfo.Column("bld_bnk_hs_safe_faclty_clct_bld_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("bld_bnk_hs_safe_faclty_clct_bld_remark", new TableInfo.Column("bld_bnk_hs_safe_faclty_clct_bld_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("hosp_dsply_iec_mat_exhbt_info", new TableInfo.Column("hosp_dsply_iec_mat_exhbt_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("hosp_dsply_iec_mat_exhbt_info_photo_url", new TableInfo.Column("hosp_dsply_iec_mat_exhbt_info_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("hosp_dsply_iec_mat_exhbt_info_remark", new TableInfo.Column("hosp_dsply_iec_mat_exhbt_info_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("chk_bld_bnk_has_adeqt_fun_eqpmt", new TableInfo.Column("chk_bld_bnk_has_adeqt_fun_eqpmt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("bld_bnk_has_adeqt_fun_eqpmt_photo_url", new TableInfo.Column("bld_bnk_has_adeqt_fun_eqpmt_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodBank.put("bld_bnk_has_adeqt_fun_eqpmt_remark", new TableInfo.Column("bld_bnk_has_adeqt_fun_eqpmt_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodBank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodBank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodBank = new TableInfo("BloodBank", _columnsBloodBank, _foreignKeysBloodBank, _indicesBloodBank);
        final TableInfo _existingBloodBank = TableInfo.read(_db, "BloodBank");
        if (! _infoBloodBank.equals(_existingBloodBank)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodBank(com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_Model).\n"
                  + " Expected:\n" + _infoBloodBank + "\n"
                  + " Found:\n" + _existingBloodBank);
        }
        // MedicineStorage expects 19 columns: 1 + 6 × 3.
        final HashMap<String, TableInfo.Column> _columnsMedicineStorage = new HashMap<String, TableInfo.Column>(19);
        _columnsMedicineStorage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("r_look_alike_drgs_stored_sep", new TableInfo.Column("r_look_alike_drgs_stored_sep", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("r_look_alike_drgs_stored_sep_photo_url", new TableInfo.Column("r_look_alike_drgs_stored_sep_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("r_look_alike_drgs_stored_sep_remark", new TableInfo.Column("r_look_alike_drgs_stored_sep_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("is_mdcn_stror_fac_clean", new TableInfo.Column("is_mdcn_stror_fac_clean", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("is_mdcn_stror_fac_clean_photo_url", new TableInfo.Column("is_mdcn_stror_fac_clean_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("is_mdcn_stror_fac_clean_remark", new TableInfo.Column("is_mdcn_stror_fac_clean_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("is_stock_arr_neatly_apha_odr", new TableInfo.Column("is_stock_arr_neatly_apha_odr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("is_stock_arr_neatly_apha_odr_photo_url", new TableInfo.Column("is_stock_arr_neatly_apha_odr_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("is_stock_arr_neatly_apha_odr_remark", new TableInfo.Column("is_stock_arr_neatly_apha_odr_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("does_drg_store_use_inv_mng_soft", new TableInfo.Column("does_drg_store_use_inv_mng_soft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("does_drg_store_use_inv_mng_soft_photo_url", new TableInfo.Column("does_drg_store_use_inv_mng_soft_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("does_drg_store_use_inv_mng_soft_remark", new TableInfo.Column("does_drg_store_use_inv_mng_soft_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("r_narcotic_drgs_kept_safely", new TableInfo.Column("r_narcotic_drgs_kept_safely", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("r_narcotic_drgs_kept_safely_photo_url", new TableInfo.Column("r_narcotic_drgs_kept_safely_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("r_narcotic_drgs_kept_safely_remark", new TableInfo.Column("r_narcotic_drgs_kept_safely_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("does_pharmacy_hs_list_hg_risk", new TableInfo.Column("does_pharmacy_hs_list_hg_risk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("does_pharmacy_hs_list_hg_risk_photo_url", new TableInfo.Column("does_pharmacy_hs_list_hg_risk_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineStorage.put("does_pharmacy_hs_list_hg_risk_remark", new TableInfo.Column("does_pharmacy_hs_list_hg_risk_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicineStorage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicineStorage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicineStorage = new TableInfo("MedicineStorage", _columnsMedicineStorage, _foreignKeysMedicineStorage, _indicesMedicineStorage);
        final TableInfo _existingMedicineStorage = TableInfo.read(_db, "MedicineStorage");
        if (! _infoMedicineStorage.equals(_existingMedicineStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicineStorage(com.torlaria.nhaonsite.Database.MedicineStorageDataBase.MedicineStorage_Model).\n"
                  + " Expected:\n" + _infoMedicineStorage + "\n"
                  + " Found:\n" + _existingMedicineStorage);
        }
        // EmergencyDepartment expects 52 columns: 1 + 17 × 3. At this size a missing companion
        // column is easy to overlook, and the Expected and Found dump in the message is the
        // quickest way to spot it.
        final HashMap<String, TableInfo.Column> _columnsEmergencyDepartment = new HashMap<String, TableInfo.Column>(52);
        _columnsEmergencyDepartment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("does_hosp_has_facility_emer_dep", new TableInfo.Column("does_hosp_has_facility_emer_dep", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("does_hosp_has_facility_emer_dep_photo_url", new TableInfo.Column("does_hosp_has_facility_emer_dep_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("does_hosp_has_facility_emer_dep_remark", new TableInfo.Column("does_hosp_has_facility_emer_dep_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_cont_det_doc_readily", new TableInfo.Column("r_cont_det_doc_readily", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_cont_det_doc_readily_photo_url", new TableInfo.Column("r_cont_det_doc_readily_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_cont_det_doc_readily_remark", new TableInfo.Column("r_cont_det_doc_readily_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_thr_nurse_call_fac_avl", new TableInfo.Column("is_thr_nurse_call_fac_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_thr_nurse_call_fac_avl_photo_url", new TableInfo.Column("is_thr_nurse_call_fac_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_thr_nurse_call_fac_avl_remark", new TableInfo.Column("is_thr_nurse_call_fac_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("atleast_one_med_off_nurse_avl", new TableInfo.Column("atleast_one_med_off_nurse_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("atleast_one_med_off_nurse_avl_photo_url", new TableInfo.Column("atleast_one_med_off_nurse_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("atleast_one_med_off_nurse_avl_remark", new TableInfo.Column("atleast_one_med_off_nurse_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("does_hosp_hs_emer_fac_bfr_trans", new TableInfo.Column("does_hosp_hs_emer_fac_bfr_trans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("does_hosp_hs_emer_fac_bfr_trans_photo_url", new TableInfo.Column("does_hosp_hs_emer_fac_bfr_trans_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("does_hosp_hs_emer_fac_bfr_trans_remark", new TableInfo.Column("does_hosp_hs_emer_fac_bfr_trans_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("does_hosp_staff_exp_usage_med", new TableInfo.Column("does_hosp_staff_exp_usage_med", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("does_hosp_staff_exp_usage_med_photo_url", new TableInfo.Column("does_hosp_staff_exp_usage_med_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("does_hosp_staff_exp_usage_med_remark", new TableInfo.Column("does_hosp_staff_exp_usage_med_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("hs_hosp_disp_cpr_algo", new TableInfo.Column("hs_hosp_disp_cpr_algo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("hs_hosp_disp_cpr_algo_photo_url", new TableInfo.Column("hs_hosp_disp_cpr_algo_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("hs_hosp_disp_cpr_algo_remark", new TableInfo.Column("hs_hosp_disp_cpr_algo_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("hs_hosp_disp_list_user_charges", new TableInfo.Column("hs_hosp_disp_list_user_charges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("hs_hosp_disp_list_user_charges_photo_url", new TableInfo.Column("hs_hosp_disp_list_user_charges_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("hs_hosp_disp_list_user_charges_remark", new TableInfo.Column("hs_hosp_disp_list_user_charges_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_pass_road_recv_area_wide_ambu", new TableInfo.Column("is_pass_road_recv_area_wide_ambu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_pass_road_recv_area_wide_ambu_photo_url", new TableInfo.Column("is_pass_road_recv_area_wide_ambu_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_pass_road_recv_area_wide_ambu_remark", new TableInfo.Column("is_pass_road_recv_area_wide_ambu_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_corri_emer_wide_pt", new TableInfo.Column("is_corri_emer_wide_pt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_corri_emer_wide_pt_photo_url", new TableInfo.Column("is_corri_emer_wide_pt_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_corri_emer_wide_pt_remark", new TableInfo.Column("is_corri_emer_wide_pt_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_clr_coat_bins_avl", new TableInfo.Column("r_clr_coat_bins_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_clr_coat_bins_avl_photo_url", new TableInfo.Column("r_clr_coat_bins_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_clr_coat_bins_avl_remark", new TableInfo.Column("r_clr_coat_bins_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("hs_hosp_dis_clr_work_inst", new TableInfo.Column("hs_hosp_dis_clr_work_inst", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("hs_hosp_dis_clr_work_inst_photo_url", new TableInfo.Column("hs_hosp_dis_clr_work_inst_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("hs_hosp_dis_clr_work_inst_remark", new TableInfo.Column("hs_hosp_dis_clr_work_inst_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_all_pt_care_area_well", new TableInfo.Column("r_all_pt_care_area_well", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_all_pt_care_area_well_photo_url", new TableInfo.Column("r_all_pt_care_area_well_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_all_pt_care_area_well_remark", new TableInfo.Column("r_all_pt_care_area_well_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_thr_wash_bas_avl_with_anti_soap", new TableInfo.Column("is_thr_wash_bas_avl_with_anti_soap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_thr_wash_bas_avl_with_anti_soap_photo_url", new TableInfo.Column("is_thr_wash_bas_avl_with_anti_soap_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_thr_wash_bas_avl_with_anti_soap_remark", new TableInfo.Column("is_thr_wash_bas_avl_with_anti_soap_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_alcohol_bsd_hand_rub_avl", new TableInfo.Column("is_alcohol_bsd_hand_rub_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_alcohol_bsd_hand_rub_avl_photo_url", new TableInfo.Column("is_alcohol_bsd_hand_rub_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("is_alcohol_bsd_hand_rub_avl_remark", new TableInfo.Column("is_alcohol_bsd_hand_rub_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("chk_if_water_avl_wash_hands", new TableInfo.Column("chk_if_water_avl_wash_hands", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("chk_if_water_avl_wash_hands_photo_url", new TableInfo.Column("chk_if_water_avl_wash_hands_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("chk_if_water_avl_wash_hands_remark", new TableInfo.Column("chk_if_water_avl_wash_hands_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_hand_washing_instr_disp", new TableInfo.Column("r_hand_washing_instr_disp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_hand_washing_instr_disp_photo_url", new TableInfo.Column("r_hand_washing_instr_disp_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyDepartment.put("r_hand_washing_instr_disp_remark", new TableInfo.Column("r_hand_washing_instr_disp_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmergencyDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmergencyDepartment = new TableInfo("EmergencyDepartment", _columnsEmergencyDepartment, _foreignKeysEmergencyDepartment, _indicesEmergencyDepartment);
        final TableInfo _existingEmergencyDepartment = TableInfo.read(_db, "EmergencyDepartment");
        if (! _infoEmergencyDepartment.equals(_existingEmergencyDepartment)) {
          return new RoomOpenHelper.ValidationResult(false, "EmergencyDepartment(com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_Model).\n"
                  + " Expected:\n" + _infoEmergencyDepartment + "\n"
                  + " Found:\n" + _existingEmergencyDepartment);
        }
        // Ot expects 46 columns. Its message names a model class ending in _Model_app, and that
        // name appears only in the failure text; it does not take part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsOt = new HashMap<String, TableInfo.Column>(46);
        _columnsOt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("does_hosp_hs_facility_ot", new TableInfo.Column("does_hosp_hs_facility_ot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("does_hosp_hs_facility_ot_photo_url", new TableInfo.Column("does_hosp_hs_facility_ot_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("does_hosp_hs_facility_ot_remark", new TableInfo.Column("does_hosp_hs_facility_ot_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_thr_prop_dem_in_ot", new TableInfo.Column("is_thr_prop_dem_in_ot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_thr_prop_dem_in_ot_photo_url", new TableInfo.Column("is_thr_prop_dem_in_ot_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_thr_prop_dem_in_ot_remark", new TableInfo.Column("is_thr_prop_dem_in_ot_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_sign_stat_avl_out_ot", new TableInfo.Column("is_sign_stat_avl_out_ot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_sign_stat_avl_out_ot_photo_url", new TableInfo.Column("is_sign_stat_avl_out_ot_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_sign_stat_avl_out_ot_remark", new TableInfo.Column("is_sign_stat_avl_out_ot_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_pre_op_area_well_ill", new TableInfo.Column("is_pre_op_area_well_ill", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_pre_op_area_well_ill_photo_url", new TableInfo.Column("is_pre_op_area_well_ill_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_pre_op_area_well_ill_remark", new TableInfo.Column("is_pre_op_area_well_ill_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_post_op_area_well_ill", new TableInfo.Column("is_post_op_area_well_ill", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_post_op_area_well_ill_photo_url", new TableInfo.Column("is_post_op_area_well_ill_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_post_op_area_well_ill_remark", new TableInfo.Column("is_post_op_area_well_ill_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_chng_room_avl_m_f", new TableInfo.Column("r_chng_room_avl_m_f", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_chng_room_avl_m_f_photo_url", new TableInfo.Column("r_chng_room_avl_m_f_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_chng_room_avl_m_f_remark", new TableInfo.Column("r_chng_room_avl_m_f_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_ent_ot_alw_chng_at", new TableInfo.Column("is_ent_ot_alw_chng_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_ent_ot_alw_chng_at_photo_url", new TableInfo.Column("is_ent_ot_alw_chng_at_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_ent_ot_alw_chng_at_remark", new TableInfo.Column("is_ent_ot_alw_chng_at_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_suff_ac_avl_main_temp", new TableInfo.Column("r_suff_ac_avl_main_temp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_suff_ac_avl_main_temp_photo_url", new TableInfo.Column("r_suff_ac_avl_main_temp_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_suff_ac_avl_main_temp_remark", new TableInfo.Column("r_suff_ac_avl_main_temp_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_clr_cod_bin_avl", new TableInfo.Column("r_clr_cod_bin_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_clr_cod_bin_avl_photo_url", new TableInfo.Column("r_clr_cod_bin_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_clr_cod_bin_avl_remark", new TableInfo.Column("r_clr_cod_bin_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("hs_hosp_disp_clr_work_in", new TableInfo.Column("hs_hosp_disp_clr_work_in", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("hs_hosp_disp_clr_work_in_photo_url", new TableInfo.Column("hs_hosp_disp_clr_work_in_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("hs_hosp_disp_clr_work_in_remark", new TableInfo.Column("hs_hosp_disp_clr_work_in_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_all_pt_cr_ar_well", new TableInfo.Column("r_all_pt_cr_ar_well", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_all_pt_cr_ar_well_photo_url", new TableInfo.Column("r_all_pt_cr_ar_well_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_all_pt_cr_ar_well_remark", new TableInfo.Column("r_all_pt_cr_ar_well_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_thr_wash_bas_avl_nr_use", new TableInfo.Column("is_thr_wash_bas_avl_nr_use", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_thr_wash_bas_avl_nr_use_photo_url", new TableInfo.Column("is_thr_wash_bas_avl_nr_use_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_thr_wash_bas_avl_nr_use_remark", new TableInfo.Column("is_thr_wash_bas_avl_nr_use_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_alcohol_bsd_hnd_rub_avl", new TableInfo.Column("is_alcohol_bsd_hnd_rub_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_alcohol_bsd_hnd_rub_avl_photo_url", new TableInfo.Column("is_alcohol_bsd_hnd_rub_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("is_alcohol_bsd_hnd_rub_avl_remark", new TableInfo.Column("is_alcohol_bsd_hnd_rub_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("chk_water_avl_point_use", new TableInfo.Column("chk_water_avl_point_use", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("chk_water_avl_point_use_photo_url", new TableInfo.Column("chk_water_avl_point_use_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("chk_water_avl_point_use_remark", new TableInfo.Column("chk_water_avl_point_use_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_hand_wash_inst_disp", new TableInfo.Column("r_hand_wash_inst_disp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_hand_wash_inst_disp_photo_url", new TableInfo.Column("r_hand_wash_inst_disp_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOt.put("r_hand_wash_inst_disp_remark", new TableInfo.Column("r_hand_wash_inst_disp_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOt = new TableInfo("Ot", _columnsOt, _foreignKeysOt, _indicesOt);
        final TableInfo _existingOt = TableInfo.read(_db, "Ot");
        if (! _infoOt.equals(_existingOt)) {
          return new RoomOpenHelper.ValidationResult(false, "Ot(com.torlaria.nhaonsite.Database.OTDataBase.Ot_Model_app).\n"
                  + " Expected:\n" + _infoOt + "\n"
                  + " Found:\n" + _existingOt);
        }
        // Icu expects 46 columns: id plus 15 groups, with its own hand-washing column names.
        final HashMap<String, TableInfo.Column> _columnsIcu = new HashMap<String, TableInfo.Column>(46);
        _columnsIcu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("does_hosp_hs_fac_icu", new TableInfo.Column("does_hosp_hs_fac_icu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("does_hosp_hs_fac_icu_photo_url", new TableInfo.Column("does_hosp_hs_fac_icu_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("does_hosp_hs_fac_icu_remark", new TableInfo.Column("does_hosp_hs_fac_icu_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_icu_flr_diff_to_wlk", new TableInfo.Column("is_icu_flr_diff_to_wlk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_icu_flr_diff_to_wlk_photo_url", new TableInfo.Column("is_icu_flr_diff_to_wlk_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_icu_flr_diff_to_wlk_remark", new TableInfo.Column("is_icu_flr_diff_to_wlk_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_wndw_sealed", new TableInfo.Column("ar_wndw_sealed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_wndw_sealed_photo_url", new TableInfo.Column("ar_wndw_sealed_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_wndw_sealed_remark", new TableInfo.Column("ar_wndw_sealed_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_aircond_htr_mntn_temp", new TableInfo.Column("ar_aircond_htr_mntn_temp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_aircond_htr_mntn_temp_photo_url", new TableInfo.Column("ar_aircond_htr_mntn_temp_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_aircond_htr_mntn_temp_remark", new TableInfo.Column("ar_aircond_htr_mntn_temp_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_rqrd_no_stff_prsnt", new TableInfo.Column("is_rqrd_no_stff_prsnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_rqrd_no_stff_prsnt_photo_url", new TableInfo.Column("is_rqrd_no_stff_prsnt_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_rqrd_no_stff_prsnt_remark", new TableInfo.Column("is_rqrd_no_stff_prsnt_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_crtl_cr_eqp_lst", new TableInfo.Column("ar_crtl_cr_eqp_lst", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_crtl_cr_eqp_lst_photo_url", new TableInfo.Column("ar_crtl_cr_eqp_lst_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_crtl_cr_eqp_lst_remark", new TableInfo.Column("ar_crtl_cr_eqp_lst_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_isln_fact_avl", new TableInfo.Column("is_isln_fact_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_isln_fact_avl_photo_url", new TableInfo.Column("is_isln_fact_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_isln_fact_avl_remark", new TableInfo.Column("is_isln_fact_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_nurse_cll_fclt_avl", new TableInfo.Column("is_nurse_cll_fclt_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_nurse_cll_fclt_avl_photo_url", new TableInfo.Column("is_nurse_cll_fclt_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_nurse_cll_fclt_avl_remark", new TableInfo.Column("is_nurse_cll_fclt_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_clr_code_avl_pnt_wst_gen", new TableInfo.Column("ar_clr_code_avl_pnt_wst_gen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_clr_code_avl_pnt_wst_gen_photo_url", new TableInfo.Column("ar_clr_code_avl_pnt_wst_gen_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_clr_code_avl_pnt_wst_gen_remark", new TableInfo.Column("ar_clr_code_avl_pnt_wst_gen_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("hs_hosp_dspl_wrkn_instr", new TableInfo.Column("hs_hosp_dspl_wrkn_instr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("hs_hosp_dspl_wrkn_instr_photo_url", new TableInfo.Column("hs_hosp_dspl_wrkn_instr_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("hs_hosp_dspl_wrkn_instr_remark", new TableInfo.Column("hs_hosp_dspl_wrkn_instr_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_all_ptnt_cr_area_wll_ill", new TableInfo.Column("ar_all_ptnt_cr_area_wll_ill", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_all_ptnt_cr_area_wll_ill_photo_url", new TableInfo.Column("ar_all_ptnt_cr_area_wll_ill_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_all_ptnt_cr_area_wll_ill_remark", new TableInfo.Column("ar_all_ptnt_cr_area_wll_ill_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_wsh_bsn_avl", new TableInfo.Column("is_wsh_bsn_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_wsh_bsn_avl_photo_url", new TableInfo.Column("is_wsh_bsn_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("is_wsh_bsn_avl_remark", new TableInfo.Column("is_wsh_bsn_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("alchl_bsd_hnd_rub_avl", new TableInfo.Column("alchl_bsd_hnd_rub_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("alchl_bsd_hnd_rub_avl_photo_url", new TableInfo.Column("alchl_bsd_hnd_rub_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("alchl_bsd_hnd_rub_avl_remark", new TableInfo.Column("alchl_bsd_hnd_rub_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("chk_wtr_avl_all_pnt", new TableInfo.Column("chk_wtr_avl_all_pnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("chk_wtr_avl_all_pnt_photo_url", new TableInfo.Column("chk_wtr_avl_all_pnt_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("chk_wtr_avl_all_pnt_remark", new TableInfo.Column("chk_wtr_avl_all_pnt_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_hnd_wshn_inst_dspl", new TableInfo.Column("ar_hnd_wshn_inst_dspl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_hnd_wshn_inst_dspl_photo_url", new TableInfo.Column("ar_hnd_wshn_inst_dspl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcu.put("ar_hnd_wshn_inst_dspl_remark", new TableInfo.Column("ar_hnd_wshn_inst_dspl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIcu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIcu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcu = new TableInfo("Icu", _columnsIcu, _foreignKeysIcu, _indicesIcu);
        final TableInfo _existingIcu = TableInfo.read(_db, "Icu");
        if (! _infoIcu.equals(_existingIcu)) {
          return new RoomOpenHelper.ValidationResult(false, "Icu(com.torlaria.nhaonsite.Database.IcuDatabase.Icu_Model).\n"
                  + " Expected:\n" + _infoIcu + "\n"
                  + " Found:\n" + _existingIcu);
        }
        // Ipd expects 28 columns: 1 + 9 × 3.
        final HashMap<String, TableInfo.Column> _columnsIpd = new HashMap<String, TableInfo.Column>(28);
        _columnsIpd.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("does_hosp_hs_fac_ipd", new TableInfo.Column("does_hosp_hs_fac_ipd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("does_hosp_hs_fac_ipd_photo_url", new TableInfo.Column("does_hosp_hs_fac_ipd_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("does_hosp_hs_fac_ipd_remark", new TableInfo.Column("does_hosp_hs_fac_ipd_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_thr_prvc_screen_ward_used", new TableInfo.Column("r_thr_prvc_screen_ward_used", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_thr_prvc_screen_ward_used_photo_url", new TableInfo.Column("r_thr_prvc_screen_ward_used_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_thr_prvc_screen_ward_used_remark", new TableInfo.Column("r_thr_prvc_screen_ward_used_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_clr_coded_bins_avl_gen", new TableInfo.Column("r_clr_coded_bins_avl_gen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_clr_coded_bins_avl_gen_photo_url", new TableInfo.Column("r_clr_coded_bins_avl_gen_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_clr_coded_bins_avl_gen_remark", new TableInfo.Column("r_clr_coded_bins_avl_gen_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("hs_hosp_disp_clr_work_inst", new TableInfo.Column("hs_hosp_disp_clr_work_inst", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("hs_hosp_disp_clr_work_inst_photo_url", new TableInfo.Column("hs_hosp_disp_clr_work_inst_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("hs_hosp_disp_clr_work_inst_remark", new TableInfo.Column("hs_hosp_disp_clr_work_inst_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_all_pt_cr_ar_well", new TableInfo.Column("r_all_pt_cr_ar_well", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_all_pt_cr_ar_well_photo_url", new TableInfo.Column("r_all_pt_cr_ar_well_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_all_pt_cr_ar_well_remark", new TableInfo.Column("r_all_pt_cr_ar_well_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("is_thr_wash_bas_avl_nr_use", new TableInfo.Column("is_thr_wash_bas_avl_nr_use", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("is_thr_wash_bas_avl_nr_use_photo_url", new TableInfo.Column("is_thr_wash_bas_avl_nr_use_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("is_thr_wash_bas_avl_nr_use_remark", new TableInfo.Column("is_thr_wash_bas_avl_nr_use_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("is_alcohol_bsd_hnd_rub_avl", new TableInfo.Column("is_alcohol_bsd_hnd_rub_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("is_alcohol_bsd_hnd_rub_avl_photo_url", new TableInfo.Column("is_alcohol_bsd_hnd_rub_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("is_alcohol_bsd_hnd_rub_avl_remark", new TableInfo.Column("is_alcohol_bsd_hnd_rub_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("chk_water_avl_point_use", new TableInfo.Column("chk_water_avl_point_use", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("chk_water_avl_point_use_photo_url", new TableInfo.Column("chk_water_avl_point_use_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("chk_water_avl_point_use_remark", new TableInfo.Column("chk_water_avl_point_use_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_hand_wash_inst_disp", new TableInfo.Column("r_hand_wash_inst_disp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_hand_wash_inst_disp_photo_url", new TableInfo.Column("r_hand_wash_inst_disp_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpd.put("r_hand_wash_inst_disp_remark", new TableInfo.Column("r_hand_wash_inst_disp_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIpd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIpd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpd = new TableInfo("Ipd", _columnsIpd, _foreignKeysIpd, _indicesIpd);
        final TableInfo _existingIpd = TableInfo.read(_db, "Ipd");
        if (! _infoIpd.equals(_existingIpd)) {
          return new RoomOpenHelper.ValidationResult(false, "Ipd(com.torlaria.nhaonsite.Database.IpdDatabase.Ipd_Model).\n"
                  + " Expected:\n" + _infoIpd + "\n"
                  + " Found:\n" + _existingIpd);
        }
        // Opd expects 34 columns: 1 + 11 × 3.
        final HashMap<String, TableInfo.Column> _columnsOpd = new HashMap<String, TableInfo.Column>(34);
        _columnsOpd.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("does_hosp_hs_fac_opd", new TableInfo.Column("does_hosp_hs_fac_opd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("does_hosp_hs_fac_opd_photo_url", new TableInfo.Column("does_hosp_hs_fac_opd_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("does_hosp_hs_fac_opd_remark", new TableInfo.Column("does_hosp_hs_fac_opd_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_prvc_screens_opd_used", new TableInfo.Column("r_prvc_screens_opd_used", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_prvc_screens_opd_used_photo_url", new TableInfo.Column("r_prvc_screens_opd_used_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_prvc_screens_opd_used_remark", new TableInfo.Column("r_prvc_screens_opd_used_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("chk_avl_func_equp", new TableInfo.Column("chk_avl_func_equp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("chk_avl_func_equp_photo_url", new TableInfo.Column("chk_avl_func_equp_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("chk_avl_func_equp_remark", new TableInfo.Column("chk_avl_func_equp_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("hs_hosp_disp_list_user", new TableInfo.Column("hs_hosp_disp_list_user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("hs_hosp_disp_list_user_photo_url", new TableInfo.Column("hs_hosp_disp_list_user_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("hs_hosp_disp_list_user_remark", new TableInfo.Column("hs_hosp_disp_list_user_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_clr_coded_bin_avl_waste", new TableInfo.Column("r_clr_coded_bin_avl_waste", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_clr_coded_bin_avl_waste_photo_url", new TableInfo.Column("r_clr_coded_bin_avl_waste_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_clr_coded_bin_avl_waste_remark", new TableInfo.Column("r_clr_coded_bin_avl_waste_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("hs_hosp_disp_clr_work_int", new TableInfo.Column("hs_hosp_disp_clr_work_int", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("hs_hosp_disp_clr_work_int_photo_url", new TableInfo.Column("hs_hosp_disp_clr_work_int_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("hs_hosp_disp_clr_work_int_remark", new TableInfo.Column("hs_hosp_disp_clr_work_int_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_all_pt_cr_ar_well", new TableInfo.Column("r_all_pt_cr_ar_well", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_all_pt_cr_ar_well_photo_url", new TableInfo.Column("r_all_pt_cr_ar_well_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_all_pt_cr_ar_well_remark", new TableInfo.Column("r_all_pt_cr_ar_well_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("is_thr_wash_bas_avl_nr_use", new TableInfo.Column("is_thr_wash_bas_avl_nr_use", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("is_thr_wash_bas_avl_nr_use_photo_url", new TableInfo.Column("is_thr_wash_bas_avl_nr_use_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("is_thr_wash_bas_avl_nr_use_remark", new TableInfo.Column("is_thr_wash_bas_avl_nr_use_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("is_alcohol_bsd_hnd_rub_avl", new TableInfo.Column("is_alcohol_bsd_hnd_rub_avl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("is_alcohol_bsd_hnd_rub_avl_photo_url", new TableInfo.Column("is_alcohol_bsd_hnd_rub_avl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("is_alcohol_bsd_hnd_rub_avl_remark", new TableInfo.Column("is_alcohol_bsd_hnd_rub_avl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("chk_water_avl_point_use", new TableInfo.Column("chk_water_avl_point_use", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("chk_water_avl_point_use_photo_url", new TableInfo.Column("chk_water_avl_point_use_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("chk_water_avl_point_use_remark", new TableInfo.Column("chk_water_avl_point_use_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_hand_wash_inst_disp", new TableInfo.Column("r_hand_wash_inst_disp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_hand_wash_inst_disp_photo_url", new TableInfo.Column("r_hand_wash_inst_disp_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpd.put("r_hand_wash_inst_disp_remark", new TableInfo.Column("r_hand_wash_inst_disp_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpd = new TableInfo("Opd", _columnsOpd, _foreignKeysOpd, _indicesOpd);
        final TableInfo _existingOpd = TableInfo.read(_db, "Opd");
        if (! _infoOpd.equals(_existingOpd)) {
          return new RoomOpenHelper.ValidationResult(false, "Opd(com.torlaria.nhaonsite.Database.OpdDatabase.Opd_Model).\n"
                  + " Expected:\n" + _infoOpd + "\n"
                  + " Found:\n" + _existingOpd);
        }
        // CheckedFloor expects just id and checkfloor_list, so the capacity hint is 2.
        final HashMap<String, TableInfo.Column> _columnsCheckedFloor = new HashMap<String, TableInfo.Column>(2);
        _columnsCheckedFloor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckedFloor.put("checkfloor_list", new TableInfo.Column("checkfloor_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckedFloor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckedFloor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckedFloor = new TableInfo("CheckedFloor", _columnsCheckedFloor, _foreignKeysCheckedFloor, _indicesCheckedFloor);
        final TableInfo _existingCheckedFloor = TableInfo.read(_db, "CheckedFloor");
        if (! _infoCheckedFloor.equals(_existingCheckedFloor)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckedFloor(com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloor_Model).\n"
                  + " Expected:\n" + _infoCheckedFloor + "\n"
                  + " Found:\n" + _existingCheckedFloor);
        }
        // Toilets expects id and Toilets_list, with the capital T kept exactly as in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsToilets = new HashMap<String, TableInfo.Column>(2);
        _columnsToilets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToilets.put("Toilets_list", new TableInfo.Column("Toilets_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToilets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToilets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToilets = new TableInfo("Toilets", _columnsToilets, _foreignKeysToilets, _indicesToilets);
        final TableInfo _existingToilets = TableInfo.read(_db, "Toilets");
        if (! _infoToilets.equals(_existingToilets)) {
          return new RoomOpenHelper.ValidationResult(false, "Toilets(com.torlaria.nhaonsite.Database.ToiletsDataBase.Toilets_Model).\n"
                  + " Expected:\n" + _infoToilets + "\n"
                  + " Found:\n" + _existingToilets);
        }
        // FireExtinguishers expects id and FireExtinguishers_list.
        final HashMap<String, TableInfo.Column> _columnsFireExtinguishers = new HashMap<String, TableInfo.Column>(2);
        _columnsFireExtinguishers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireExtinguishers.put("FireExtinguishers_list", new TableInfo.Column("FireExtinguishers_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFireExtinguishers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFireExtinguishers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFireExtinguishers = new TableInfo("FireExtinguishers", _columnsFireExtinguishers, _foreignKeysFireExtinguishers, _indicesFireExtinguishers);
        final TableInfo _existingFireExtinguishers = TableInfo.read(_db, "FireExtinguishers");
        if (! _infoFireExtinguishers.equals(_existingFireExtinguishers)) {
          return new RoomOpenHelper.ValidationResult(false, "FireExtinguishers(com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishers_Model).\n"
                  + " Expected:\n" + _infoFireExtinguishers + "\n"
                  + " Found:\n" + _existingFireExtinguishers);
        }
        // Supportservices expects 46 columns under the lower-case-s table name, which is also used
        // in the CREATE, DROP, DELETE and tracker lists.
        final HashMap<String, TableInfo.Column> _columnsSupportservices = new HashMap<String, TableInfo.Column>(46);
        _columnsSupportservices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("laundry", new TableInfo.Column("laundry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("laundry_photo_url", new TableInfo.Column("laundry_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("laundry_remark", new TableInfo.Column("laundry_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("housekeeping", new TableInfo.Column("housekeeping", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("housekeeping_photo_url", new TableInfo.Column("housekeeping_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("housekeeping_remark", new TableInfo.Column("housekeeping_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("dietary", new TableInfo.Column("dietary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("dietary_photo_url", new TableInfo.Column("dietary_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("dietary_remark", new TableInfo.Column("dietary_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("security_service", new TableInfo.Column("security_service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("security_photo_url", new TableInfo.Column("security_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("security_remark", new TableInfo.Column("security_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("ambulance", new TableInfo.Column("ambulance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("ambulance_photo_url", new TableInfo.Column("ambulance_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("ambulance_remark", new TableInfo.Column("ambulance_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("mortuary", new TableInfo.Column("mortuary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("mortuary_photo_url", new TableInfo.Column("mortuary_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("mortuary_remark", new TableInfo.Column("mortuary_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("cssd", new TableInfo.Column("cssd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("cssd_photo_url", new TableInfo.Column("cssd_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("cssd_remark", new TableInfo.Column("cssd_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("anaesthesia", new TableInfo.Column("anaesthesia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("anaesthesia_photo_url", new TableInfo.Column("anaesthesia_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("anaesthesia_remark", new TableInfo.Column("anaesthesia_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("labour_room", new TableInfo.Column("labour_room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("labour_room_photo_url", new TableInfo.Column("labour_room_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("labour_room_remark", new TableInfo.Column("labour_room_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("hgh_dpndcy_unit", new TableInfo.Column("hgh_dpndcy_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("hgh_dpndcy_unit_photo_url", new TableInfo.Column("hgh_dpndcy_unit_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("hgh_dpndcy_unit_remark", new TableInfo.Column("hgh_dpndcy_unit_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("isolatn_ward", new TableInfo.Column("isolatn_ward", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("isolatn_ward_photo_url", new TableInfo.Column("isolatn_ward_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("isolatn_ward_remark", new TableInfo.Column("isolatn_ward_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("disinf_agent_aval", new TableInfo.Column("disinf_agent_aval", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("disinf_agent_aval_photo_url", new TableInfo.Column("disinf_agent_aval_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("disinf_agent_aval_remark", new TableInfo.Column("disinf_agent_aval_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("mntring_inf_ctrl", new TableInfo.Column("mntring_inf_ctrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("mntring_inf_ctrl_photo_url", new TableInfo.Column("mntring_inf_ctrl_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("mntring_inf_ctrl_remark", new TableInfo.Column("mntring_inf_ctrl_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("eltr_staff_use_sfty_gear", new TableInfo.Column("eltr_staff_use_sfty_gear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("eltr_staff_use_sfty_gear_photo_url", new TableInfo.Column("eltr_staff_use_sfty_gear_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("eltr_staff_use_sfty_gear_remark", new TableInfo.Column("eltr_staff_use_sfty_gear_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("avlbl_wtr_tank_hv_lid", new TableInfo.Column("avlbl_wtr_tank_hv_lid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("avlbl_wtr_tank_hv_lid_photo_url", new TableInfo.Column("avlbl_wtr_tank_hv_lid_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportservices.put("avlbl_wtr_tank_hv_lid_remark", new TableInfo.Column("avlbl_wtr_tank_hv_lid_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportservices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportservices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportservices = new TableInfo("Supportservices", _columnsSupportservices, _foreignKeysSupportservices, _indicesSupportservices);
        final TableInfo _existingSupportservices = TableInfo.read(_db, "Supportservices");
        if (! _infoSupportservices.equals(_existingSupportservices)) {
          return new RoomOpenHelper.ValidationResult(false, "Supportservices(com.torlaria.nhaonsite.Database.SupportServicesDatabase.Supportservices_Model).\n"
                  + " Expected:\n" + _infoSupportservices + "\n"
                  + " Found:\n" + _existingSupportservices);
        }
        // General expects 14 columns: id, eight plain text fields and three image fields, each
        // with its `_local` partner.
        final HashMap<String, TableInfo.Column> _columnsGeneral = new HashMap<String, TableInfo.Column>(14);
        _columnsGeneral.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("mark_location", new TableInfo.Column("mark_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("name_of_assr", new TableInfo.Column("name_of_assr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("selfie_assr_frn_hosp", new TableInfo.Column("selfie_assr_frn_hosp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("selfie_assr_frn_hosp_local", new TableInfo.Column("selfie_assr_frn_hosp_local", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("name_of_hosp", new TableInfo.Column("name_of_hosp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("add_of_hosp", new TableInfo.Column("add_of_hosp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("name_of_auth_persn", new TableInfo.Column("name_of_auth_persn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("desgn_of_auth_prsn", new TableInfo.Column("desgn_of_auth_prsn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("cnt_numb", new TableInfo.Column("cnt_numb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("photo_auth_prsn", new TableInfo.Column("photo_auth_prsn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("photo_auth_prsn_local", new TableInfo.Column("photo_auth_prsn_local", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("photo_frnt_fc_hosp_bldng", new TableInfo.Column("photo_frnt_fc_hosp_bldng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneral.put("photo_frnt_fc_hosp_bldng_local", new TableInfo.Column("photo_frnt_fc_hosp_bldng_local", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneral = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneral = new TableInfo("General", _columnsGeneral, _foreignKeysGeneral, _indicesGeneral);
        final TableInfo _existingGeneral = TableInfo.read(_db, "General");
        if (! _infoGeneral.equals(_existingGeneral)) {
          return new RoomOpenHelper.ValidationResult(false, "General(com.torlaria.nhaonsite.Database.GeneralDataBase.General_Model).\n"
                  + " Expected:\n" + _infoGeneral + "\n"
                  + " Found:\n" + _existingGeneral);
        }
        // Abpmjay expects 35 columns in its irregular grouping: 34 TEXT columns plus id.
        final HashMap<String, TableInfo.Column> _columnsAbpmjay = new HashMap<String, TableInfo.Column>(35);
        _columnsAbpmjay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("is_sgnge_fr_no_usr_chrg", new TableInfo.Column("is_sgnge_fr_no_usr_chrg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("is_sgnge_fr_no_usr_chrg_photo_url", new TableInfo.Column("is_sgnge_fr_no_usr_chrg_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("is_sgnge_fr_no_usr_chrg_remark", new TableInfo.Column("is_sgnge_fr_no_usr_chrg_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("ar_scp_srvc_rgstr_apmjay_dspl_prom_plc", new TableInfo.Column("ar_scp_srvc_rgstr_apmjay_dspl_prom_plc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url", new TableInfo.Column("scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("scp_srvc_rgstr_apmjay_dspl_prom_plc_remark", new TableInfo.Column("scp_srvc_rgstr_apmjay_dspl_prom_plc_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("ar_scp_srvc_rgstr_apmjay_dspl_biling", new TableInfo.Column("ar_scp_srvc_rgstr_apmjay_dspl_biling", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("scp_srvc_rgstr_apmjay_dspl_biling_photo_url", new TableInfo.Column("scp_srvc_rgstr_apmjay_dspl_biling_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("scp_srvc_rgstr_apmjay_dspl_biling_remark", new TableInfo.Column("scp_srvc_rgstr_apmjay_dspl_biling_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("is_hosp_stff_awr_scop_serv", new TableInfo.Column("is_hosp_stff_awr_scop_serv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("hosp_stff_awr_scop_serv_remark", new TableInfo.Column("hosp_stff_awr_scop_serv_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("hosp_staff", new TableInfo.Column("hosp_staff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("hs_abpmj_spec_iec_nr_hosp_ent", new TableInfo.Column("hs_abpmj_spec_iec_nr_hosp_ent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("abpmj_spec_iec_nr_hosp_ent_photo_url", new TableInfo.Column("abpmj_spec_iec_nr_hosp_ent_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("abpmj_spec_iec_nr_hosp_ent_remark", new TableInfo.Column("abpmj_spec_iec_nr_hosp_ent_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("ds_kiosk_hs_iec_pert_abpmj", new TableInfo.Column("ds_kiosk_hs_iec_pert_abpmj", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("kiosk_hs_iec_pert_abpmj_photo_url", new TableInfo.Column("kiosk_hs_iec_pert_abpmj_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("kiosk_hs_iec_pert_abpmj_remark", new TableInfo.Column("kiosk_hs_iec_pert_abpmj_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("is_ded_kiosk_fr_abpmj", new TableInfo.Column("is_ded_kiosk_fr_abpmj", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("ded_kiosk_fr_abpmj_photo_url", new TableInfo.Column("ded_kiosk_fr_abpmj_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("ded_kiosk_fr_abpmj_remark", new TableInfo.Column("ded_kiosk_fr_abpmj_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("is_kiosk_mand_by_pmam", new TableInfo.Column("is_kiosk_mand_by_pmam", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("kiosk_mand_by_pmam_photo_url", new TableInfo.Column("kiosk_mand_by_pmam_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("kiosk_mand_by_pmam_remark", new TableInfo.Column("kiosk_mand_by_pmam_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("is_stff_trnd_fr_hemport", new TableInfo.Column("is_stff_trnd_fr_hemport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("stff_trnd_fr_hemport_remark", new TableInfo.Column("stff_trnd_fr_hemport_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("hem_staff", new TableInfo.Column("hem_staff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("is_stff_trnd_fr_tmsport", new TableInfo.Column("is_stff_trnd_fr_tmsport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("stff_trnd_fr_tmsport_remark", new TableInfo.Column("stff_trnd_fr_tmsport_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("tms_staff", new TableInfo.Column("tms_staff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("is_stff_trnd_fr_bisport", new TableInfo.Column("is_stff_trnd_fr_bisport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("stff_trnd_fr_bisport_remark", new TableInfo.Column("stff_trnd_fr_bisport_remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("bis_staff", new TableInfo.Column("bis_staff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbpmjay.put("abpmjaj_patient", new TableInfo.Column("abpmjaj_patient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbpmjay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAbpmjay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbpmjay = new TableInfo("Abpmjay", _columnsAbpmjay, _foreignKeysAbpmjay, _indicesAbpmjay);
        final TableInfo _existingAbpmjay = TableInfo.read(_db, "Abpmjay");
        if (! _infoAbpmjay.equals(_existingAbpmjay)) {
          return new RoomOpenHelper.ValidationResult(false, "Abpmjay(com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjay_Model).\n"
                  + " Expected:\n" + _infoAbpmjay + "\n"
                  + " Found:\n" + _existingAbpmjay);
        }
        // Sos expects 7 columns. This is the last block, so passing it means every table has
        // matched.
        final HashMap<String, TableInfo.Column> _columnsSos = new HashMap<String, TableInfo.Column>(7);
        _columnsSos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSos.put("sos_from", new TableInfo.Column("sos_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // operational_beds_no is expected as INTEGER, not TEXT. Changing its type on only one side
        // (CREATE statement or this entry) makes the comparison fail because the affinities
        // differ.
        _columnsSos.put("operational_beds_no", new TableInfo.Column("operational_beds_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSos.put("bed_strength_evidence_doc", new TableInfo.Column("bed_strength_evidence_doc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSos.put("bed_strength_evidence_doc_local", new TableInfo.Column("bed_strength_evidence_doc_local", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSos.put("AssessorList", new TableInfo.Column("AssessorList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSos.put("SosList", new TableInfo.Column("SosList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSos = new TableInfo("Sos", _columnsSos, _foreignKeysSos, _indicesSos);
        final TableInfo _existingSos = TableInfo.read(_db, "Sos");
        if (! _infoSos.equals(_existingSos)) {
          return new RoomOpenHelper.ValidationResult(false, "Sos(com.torlaria.nhaonsite.Database.SosDatabase.Sos_Model).\n"
                  + " Expected:\n" + _infoSos + "\n"
                  + " Found:\n" + _existingSos);
        }
        // Reached only after all 23 comparisons succeed; a valid result needs no message, so null
        // is passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migrations. onPreMigrate removed no triggers for these plain
      // tables, so there is nothing to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "18ebd6a7df43b4a491d29448bf52d705", "7aabfd5a931c91c5ecc8711a4fb7d1bb");
    // The open helper's configuration carries the application context, the database file name from
    // the builder (a null name gives an in-memory database), and the RoomOpenHelper callback that
    // routes create, upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder. Creating the helper does not open the file;
    // that happens on the first getWritableDatabase or getReadableDatabase call, which is when the
    // delegate's callbacks run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that records writes to the listed tables and notifies registered observers.
   * Observers can register only for the table names passed here, so a table added to the schema
   * must also be added to this list.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // An empty shadow-table map: no full-text tables exist whose internal tables would need
    // mapping back to a table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // An empty view map: the schema defines no database views whose underlying tables would need
    // tracking.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 23 tracked table names, in the same order as the CREATE statements. room_master_table is
    // not among them, so writes to it raise no notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HospitalOutDoor","HospitalInDoor","WheelChair","ManifoldRoom","WaitingArea","Assessment","AssessmentStatus","Signages","Radiology","BloodBank","MedicineStorage","EmergencyDepartment","Ot","Icu","Ipd","Opd","CheckedFloor","Toilets","FireExtinguishers","Supportservices","General","Abpmjay","Sos");
  }

  /**
   * Deletes every row from the 23 entity tables in one transaction, then checkpoints and compacts
   * the file. Observers of these tables are notified once the outermost transaction ends.
   * room_master_table is not cleared, so the file still passes the identity check on its next
   * open.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries, because deleting and vacuuming can block for a long time.
    super.assertNotMainThread();
    // Opens the file if it is not yet open. Opening may trigger onCreate or a migration before any
    // DELETE runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the database's own beginTransaction rather than the raw handle also keeps the
      // invalidation tracker in step, so it sees these deletes as changes to the tracked tables.
      super.beginTransaction();
      // DELETE without WHERE removes every row. SQLite keeps each AUTOINCREMENT counter in
      // sqlite_sequence, so ids continue rather than restarting: if HospitalOutDoor's highest id
      // was 7, the next insert after clearing gets 8.
      _db.execSQL("DELETE FROM `HospitalOutDoor`");
      _db.execSQL("DELETE FROM `HospitalInDoor`");
      _db.execSQL("DELETE FROM `WheelChair`");
      _db.execSQL("DELETE FROM `ManifoldRoom`");
      _db.execSQL("DELETE FROM `WaitingArea`");
      _db.execSQL("DELETE FROM `Assessment`");
      _db.execSQL("DELETE FROM `AssessmentStatus`");
      _db.execSQL("DELETE FROM `Signages`");
      _db.execSQL("DELETE FROM `Radiology`");
      _db.execSQL("DELETE FROM `BloodBank`");
      _db.execSQL("DELETE FROM `MedicineStorage`");
      _db.execSQL("DELETE FROM `EmergencyDepartment`");
      _db.execSQL("DELETE FROM `Ot`");
      _db.execSQL("DELETE FROM `Icu`");
      _db.execSQL("DELETE FROM `Ipd`");
      _db.execSQL("DELETE FROM `Opd`");
      _db.execSQL("DELETE FROM `CheckedFloor`");
      _db.execSQL("DELETE FROM `Toilets`");
      _db.execSQL("DELETE FROM `FireExtinguishers`");
      _db.execSQL("DELETE FROM `Supportservices`");
      _db.execSQL("DELETE FROM `General`");
      _db.execSQL("DELETE FROM `Abpmjay`");
      _db.execSQL("DELETE FROM `Sos`");
      // If any DELETE throws, this line is skipped, and endTransaction rolls back every delete.
      // Either all 23 tables are emptied or none are.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE failed; it commits after success and rolls back otherwise. When a
      // caller already had a transaction open, this ends only the nested level.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main database file so that the
      // following VACUUM works on the complete data. The returned cursor is closed immediately
      // because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller's outer transaction is still open
      // after endTransaction, this check skips compaction instead of letting VACUUM fail.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }





  /**
   * Returns the single HospitalOutDoor_DAO_Impl for this database, using double-checked locking.
   * The first check avoids the lock once the object exists; the second, under the lock, stops two
   * threads that both saw null from each building an instance.
   */
  @Override
  public HospitalOutDoor_DAO HospitalOutDoor_DAO() {
    // Fast path: once the volatile field is set, every call returns here without synchronizing.
    if (_hospitalOutDoorDAO != null) {
      return _hospitalOutDoorDAO;
    } else {
      // All getters lock on this same object, so two different DAOs being created for the first
      // time at once wait briefly for each other. Calls that find their field already set never
      // wait.
      synchronized(this) {
        // Re-check under the lock. Another thread may have built the DAO while this one was
        // waiting; without this check, the second thread would replace it with a new instance.
        if(_hospitalOutDoorDAO == null) {
          // The DAO receives this database, so its queries run through this class's open helper
          // and transactions.
          _hospitalOutDoorDAO = new HospitalOutDoor_DAO_Impl(this);
        }
        // Returning inside the lock yields the object that the current or an earlier holder of the
        // lock stored.
        return _hospitalOutDoorDAO;
      }
    }
  }


  /**
   * Same double-checked pattern for HospitalInDoor_DAO. Concurrent first calls from several
   * threads still produce one HospitalInDoor_DAO_Impl.
   */
  @Override
  public HospitalInDoor_DAO HospitalInDoor_DAO() {
    if (_hospitalInDoorDAO != null) {
      return _hospitalInDoorDAO;
    } else {
      synchronized(this) {
        if(_hospitalInDoorDAO == null) {
          _hospitalInDoorDAO = new HospitalInDoor_DAO_Impl(this);
        }
        return _hospitalInDoorDAO;
      }
    }
  }


  /**
   * Builds the WheelChairs_DAO_Impl on first use; later calls return it from the unlocked check at
   * the top.
   */
  @Override
  public WheelChairs_DAO WheelChairs_DAO() {
    if (_wheelChairsDAO != null) {
      return _wheelChairsDAO;
    } else {
      synchronized(this) {
        if(_wheelChairsDAO == null) {
          _wheelChairsDAO = new WheelChairs_DAO_Impl(this);
        }
        return _wheelChairsDAO;
      }
    }
  }


  /**
   * ManifoldRoom_DAO getter: unlocked null check, then creation under synchronized(this) with a
   * second check, so only one ManifoldRoom_DAO_Impl is made.
   */
  @Override
  public ManifoldRoom_DAO ManifoldRoom_DAO() {
    if (_manifoldRoomDAO != null) {
      return _manifoldRoomDAO;
    } else {
      synchronized(this) {
        if(_manifoldRoomDAO == null) {
          _manifoldRoomDAO = new ManifoldRoom_DAO_Impl(this);
        }
        return _manifoldRoomDAO;
      }
    }
  }


  /**
   * Provides the WaitingArea_DAO. The first caller pays for construction under the lock; every
   * later caller reads the volatile field directly.
   */
  @Override
  public WaitingArea_DAO WaitingArea_DAO() {
    if (_waitingAreaDAO != null) {
      return _waitingAreaDAO;
    } else {
      synchronized(this) {
        if(_waitingAreaDAO == null) {
          _waitingAreaDAO = new WaitingArea_DAO_Impl(this);
        }
        return _waitingAreaDAO;
      }
    }
  }


  /**
   * Returns the cached AssessmentStatus_DAO_Impl. Its field is declared AssessmentStatus_DAO, so
   * callers see only the interface.
   */
  @Override
  public AssessmentStatus_DAO AssessmentStatus_DAO() {
    if (_assessmentStatusDAO != null) {
      return _assessmentStatusDAO;
    } else {
      synchronized(this) {
        if(_assessmentStatusDAO == null) {
          _assessmentStatusDAO = new AssessmentStatus_DAO_Impl(this);
        }
        return _assessmentStatusDAO;
      }
    }
  }

  /**
   * Signages_DAO getter. The re-check inside the lock is what stops a second instance when two
   * threads arrive together on first use.
   */
  @Override
  public Signages_DAO Signages_DAO() {
    if (_signagesDAO != null) {
      return _signagesDAO;
    } else {
      synchronized(this) {
        if(_signagesDAO == null) {
          _signagesDAO = new Signages_DAO_Impl(this);
        }
        return _signagesDAO;
      }
    }
  }

  /**
   * Lazily creates and caches the Radiology_DAO_Impl; the stored object is never replaced for the
   * life of this database object.
   */
  @Override
  public Radiology_DAO Radiology_DAO() {
    if (_radiologyDAO != null) {
      return _radiologyDAO;
    } else {
      synchronized(this) {
        if(_radiologyDAO == null) {
          _radiologyDAO = new Radiology_DAO_Impl(this);
        }
        return _radiologyDAO;
      }
    }
  }

  /**
   * BloodBank_DAO getter, following the same lock-and-recheck sequence as HospitalOutDoor_DAO().
   */
  @Override
  public BloodBank_DAO BloodBank_DAO() {
    if (_bloodBankDAO != null) {
      return _bloodBankDAO;
    } else {
      synchronized(this) {
        if(_bloodBankDAO == null) {
          _bloodBankDAO = new BloodBank_DAO_Impl(this);
        }
        return _bloodBankDAO;
      }
    }
  }

  /**
   * EmergencyDepartment_DAO getter. It appears before MedicineStorage_DAO in this class, but the
   * order of getters has no effect on behavior.
   */
  @Override
  public EmergencyDepartment_DAO EmergencyDepartment_DAO() {
    if (_emergencyDepartmentDAO != null) {
      return _emergencyDepartmentDAO;
    } else {
      synchronized(this) {
        if(_emergencyDepartmentDAO == null) {
          _emergencyDepartmentDAO = new EmergencyDepartment_DAO_Impl(this);
        }
        return _emergencyDepartmentDAO;
      }
    }
  }



  /**
   * MedicineStorage_DAO getter. The first call builds a MedicineStorage_DAO_Impl under the shared
   * lock, and later calls return it without locking.
   */
  @Override
  public MedicineStorage_DAO MedicineStorage_DAO() {
    if (_medicineStorageDAO != null) {
      return _medicineStorageDAO;
    } else {
      synchronized(this) {
        if(_medicineStorageDAO == null) {
          _medicineStorageDAO = new MedicineStorage_DAO_Impl(this);
        }
        return _medicineStorageDAO;
      }
    }
  }

  /**
   * OT_DAO getter. The OT_DAO_Impl it creates is bound to this database instance and cached in its
   * volatile field.
   */
  @Override
  public OT_DAO OT_DAO() {
    if (_oTDAO != null) {
      return _oTDAO;
    } else {
      synchronized(this) {
        if(_oTDAO == null) {
          _oTDAO = new OT_DAO_Impl(this);
        }
        return _oTDAO;
      }
    }
  }
  /**
   * ICU_DAO getter. If two threads call it for the first time at the same moment, one builds the
   * object while the other waits on the lock and then returns that same object.
   */
  @Override
  public ICU_DAO ICU_DAO() {
    if (_iCUDAO != null) {
      return _iCUDAO;
    } else {
      synchronized(this) {
        if(_iCUDAO == null) {
          _iCUDAO = new ICU_DAO_Impl(this);
        }
        return _iCUDAO;
      }
    }
  }
  /**
   * IPD_DAO getter, using the shared lock on this object only while its field is still null.
   */
  @Override
  public IPD_DAO IPD_DAO() {
    if (_iPDDAO != null) {
      return _iPDDAO;
    } else {
      synchronized(this) {
        if(_iPDDAO == null) {
          _iPDDAO = new IPD_DAO_Impl(this);
        }
        return _iPDDAO;
      }
    }
  }

  /**
   * OPD_DAO getter. After the first call, the synchronized block is never entered again for this
   * DAO.
   */
  @Override
  public OPD_DAO OPD_DAO() {
    if (_oPDDAO != null) {
      return _oPDDAO;
    } else {
      synchronized(this) {
        if(_oPDDAO == null) {
          _oPDDAO = new OPD_DAO_Impl(this);
        }
        return _oPDDAO;
      }
    }
  }
  /**
   * CheckedFloor_DAO getter, returning one CheckedFloor_DAO_Impl per database object.
   */
  @Override
  public CheckedFloor_DAO CheckedFloor_DAO() {
    if (_checkedFloorDAO != null) {
      return _checkedFloorDAO;
    } else {
      synchronized(this) {
        if(_checkedFloorDAO == null) {
          _checkedFloorDAO = new CheckedFloor_DAO_Impl(this);
        }
        return _checkedFloorDAO;
      }
    }
  }

  /**
   * Toilets_DAO getter. Its field is set once inside the lock and read lock-free afterwards.
   */
  @Override
  public Toilets_DAO Toilets_DAO() {
    if (_toiletsDAO != null) {
      return _toiletsDAO;
    } else {
      synchronized(this) {
        if(_toiletsDAO == null) {
          _toiletsDAO = new Toilets_DAO_Impl(this);
        }
        return _toiletsDAO;
      }
    }
  }
  /**
   * FireExtinguishers_DAO getter, following the same double-checked creation as the other getters.
   */
  @Override
  public FireExtinguishers_DAO FireExtinguishers_DAO() {
    if (_fireExtinguishersDAO != null) {
      return _fireExtinguishersDAO;
    } else {
      synchronized(this) {
        if(_fireExtinguishersDAO == null) {
          _fireExtinguishersDAO = new FireExtinguishers_DAO_Impl(this);
        }
        return _fireExtinguishersDAO;
      }
    }
  }

  /**
   * SupportService_DAO getter. Its DAO name is singular, while the table it sits beside in this
   * class is named Supportservices.
   */
  @Override
  public SupportService_DAO SupportService_DAO() {
    if (_supportServiceDAO != null) {
      return _supportServiceDAO;
    } else {
      synchronized(this) {
        if(_supportServiceDAO == null) {
          _supportServiceDAO = new SupportService_DAO_Impl(this);
        }
        return _supportServiceDAO;
      }
    }
  }
  /**
   * General_DAO getter. Construction happens only when the field is still null after the lock is
   * taken.
   */
  @Override
  public General_DAO General_DAO() {
    if (_generalDAO != null) {
      return _generalDAO;
    } else {
      synchronized(this) {
        if(_generalDAO == null) {
          _generalDAO = new General_DAO_Impl(this);
        }
        return _generalDAO;
      }
    }
  }

  /**
   * Abpmjay_DAO getter, caching one Abpmjay_DAO_Impl built with this database.
   */
  @Override
  public Abpmjay_DAO Abpmjay_DAO() {
    if (_abpmjayDAO != null) {
      return _abpmjayDAO;
    } else {
      synchronized(this) {
        if(_abpmjayDAO == null) {
          _abpmjayDAO = new Abpmjay_DAO_Impl(this);
        }
        return _abpmjayDAO;
      }
    }
  }

  /**
   * Sos_Dao getter, the last of the lazily built DAOs. Its return type and field use the Sos_Dao
   * spelling as declared.
   */
  @Override
  public Sos_Dao Sos_Dao() {
    if (_sosDao != null) {
      return _sosDao;
    } else {
      synchronized(this) {
        if(_sosDao == null) {
          _sosDao = new Sos_Dao_Impl(this);
        }
        return _sosDao;
      }
    }
  }
}
