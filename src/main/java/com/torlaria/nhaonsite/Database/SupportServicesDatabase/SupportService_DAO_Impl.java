/*
 * Maps one Supportservices_Model to and from a row of the Supportservices table. Each row holds an
 * id plus fifteen groups of three text columns: a value, a photo URL and a remark. The constructor
 * builds three reusable statement holders on the shared RoomDatabase: an insert adapter, an update
 * adapter and a delete-all statement. Each write method runs its one statement inside a database
 * transaction that commits only if the statement returns normally. getSupportData reads back the
 * first row, or null when the table is empty. The column order in both SQL strings, the bind
 * indices and the read-side constructor arguments must all stay aligned.
 */
package com.torlaria.nhaonsite.Database.SupportServicesDatabase;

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
 * Every public method overrides a member of SupportService_DAO and blocks until the database work
 * is done. The class keeps no state beyond the database and the three statement holders, all of
 * which are set once in the constructor and never reassigned.
 */
public final class SupportService_DAO_Impl implements SupportService_DAO {
   /**
    * Database that every adapter and statement below is tied to; it supplies the transactions and
    * the connection each method uses.
    */
   private final RoomDatabase __db;

   /**
    * Insert adapter. A duplicate id replaces the stored row rather than aborting that insert.
    */
   private final EntityInsertionAdapter<Supportservices_Model> __insertionAdapterOfSupportservices_Model;

   /**
    * Update adapter that rewrites the whole row from the model, so a field left null in the model
    * overwrites the stored value with NULL rather than keeping the old one.
    */
   private final EntityDeletionOrUpdateAdapter<Supportservices_Model> __updateAdapterOfSupportservices_Model;

   /**
    * Holder for the delete-all statement; it hands out one compiled statement for reuse when that
    * statement is free, which is why DeleteSupportservices must release what it acquires.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteSupportservices;

   /**
    * Builds the three statement holders against the given database; no SQL is compiled here, since
    * each holder compiles its query from createQuery only when a statement is first needed.
    */
   public SupportService_DAO_Impl(RoomDatabase __db) {
      this.__db = __db;
      // createQuery supplies the SQL once per compiled statement, while bind runs for each model
      // inserted, so bind must not rely on anything left over from an earlier call.
      this.__insertionAdapterOfSupportservices_Model = new EntityInsertionAdapter<Supportservices_Model>(__db) {
         @Override
         public String createQuery() {
            // The first placeholder is wrapped in nullif, so an id of 0 is stored as NULL. If id
            // is an INTEGER PRIMARY KEY, SQLite then picks a new id, which lets a fresh model with
            // id 0 insert without a key clash. Any other id is used as given, and with OR REPLACE
            // an id that already exists replaces that row.
            return "INSERT OR REPLACE INTO `Supportservices` (`id`,`laundry`,`laundry_photo_url`,`laundry_remark`,`housekeeping`,`housekeeping_photo_url`,`housekeeping_remark`,`dietary`,`dietary_photo_url`,`dietary_remark`,`security_service`,`security_photo_url`,`security_remark`,`ambulance`,`ambulance_photo_url`,`ambulance_remark`,`mortuary`,`mortuary_photo_url`,`mortuary_remark`,`cssd`,`cssd_photo_url`,`cssd_remark`,`anaesthesia`,`anaesthesia_photo_url`,`anaesthesia_remark`,`labour_room`,`labour_room_photo_url`,`labour_room_remark`,`hgh_dpndcy_unit`,`hgh_dpndcy_unit_photo_url`,`hgh_dpndcy_unit_remark`,`isolatn_ward`,`isolatn_ward_photo_url`,`isolatn_ward_remark`,`disinf_agent_aval`,`disinf_agent_aval_photo_url`,`disinf_agent_aval_remark`,`mntring_inf_ctrl`,`mntring_inf_ctrl_photo_url`,`mntring_inf_ctrl_remark`,`eltr_staff_use_sfty_gear`,`eltr_staff_use_sfty_gear_photo_url`,`eltr_staff_use_sfty_gear_remark`,`avlbl_wtr_tank_hv_lid`,`avlbl_wtr_tank_hv_lid_photo_url`,`avlbl_wtr_tank_hv_lid_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds one model to the insert statement. Placeholder 1 is the id, and the fifteen
         // column groups follow in triples, so group k (counting from 0) takes indices 2+3k, 3+3k
         // and 4+3k for value, photo URL and remark; for the last group, k = 14, that gives 44, 45
         // and 46, matching the 46 placeholders in createQuery. Every index is set on each call,
         // so no value from a previously bound model can remain on the reused statement.
         @Override
         public void bind(SupportSQLiteStatement stmt, Supportservices_Model value) {
            // The id is always bound as a number and never as NULL from Java; it is the only
            // non-text placeholder in the statement.
            stmt.bindLong(1, value.getId());
            // Each text field is checked first because Android's bindString throws on a null
            // value, so a null field has to be bound as an explicit SQL NULL instead; the same
            // pattern repeats for every index from 3 to 46.
            if (value.getLaundry() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getLaundry());
            }
            if (value.getLaundry_photo_url() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getLaundry_photo_url());
            }
            if (value.getLaundry_remark() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getLaundry_remark());
            }
            if (value.getHousekeeping() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getHousekeeping());
            }
            if (value.getHousekeeping_photo_url() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getHousekeeping_photo_url());
            }
            if (value.getHousekeeping_remark() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getHousekeeping_remark());
            }
            if (value.getDietary() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getDietary());
            }
            if (value.getDietary_photo_url() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.getDietary_photo_url());
            }
            if (value.getDietary_remark() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getDietary_remark());
            }
            if (value.getSecurity_service() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getSecurity_service());
            }
            if (value.getSecurity_photo_url() == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, value.getSecurity_photo_url());
            }
            if (value.getSecurity_remark() == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, value.getSecurity_remark());
            }
            if (value.getAmbulance() == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, value.getAmbulance());
            }
            if (value.getAmbulance_photo_url() == null) {
               stmt.bindNull(15);
            } else {
               stmt.bindString(15, value.getAmbulance_photo_url());
            }
            if (value.getAmbulance_remark() == null) {
               stmt.bindNull(16);
            } else {
               stmt.bindString(16, value.getAmbulance_remark());
            }
            if (value.getMortuary() == null) {
               stmt.bindNull(17);
            } else {
               stmt.bindString(17, value.getMortuary());
            }
            if (value.getMortuary_photo_url() == null) {
               stmt.bindNull(18);
            } else {
               stmt.bindString(18, value.getMortuary_photo_url());
            }
            if (value.getMortuary_remark() == null) {
               stmt.bindNull(19);
            } else {
               stmt.bindString(19, value.getMortuary_remark());
            }
            if (value.getCssd() == null) {
               stmt.bindNull(20);
            } else {
               stmt.bindString(20, value.getCssd());
            }
            if (value.getCssd_photo_url() == null) {
               stmt.bindNull(21);
            } else {
               stmt.bindString(21, value.getCssd_photo_url());
            }
            if (value.getCssd_remark() == null) {
               stmt.bindNull(22);
            } else {
               stmt.bindString(22, value.getCssd_remark());
            }
            if (value.getAnaesthesia() == null) {
               stmt.bindNull(23);
            } else {
               stmt.bindString(23, value.getAnaesthesia());
            }
            if (value.getAnaesthesia_photo_url() == null) {
               stmt.bindNull(24);
            } else {
               stmt.bindString(24, value.getAnaesthesia_photo_url());
            }
            if (value.getAnaesthesia_remark() == null) {
               stmt.bindNull(25);
            } else {
               stmt.bindString(25, value.getAnaesthesia_remark());
            }
            if (value.getLabour_room() == null) {
               stmt.bindNull(26);
            } else {
               stmt.bindString(26, value.getLabour_room());
            }
            if (value.getLabour_room_photo_url() == null) {
               stmt.bindNull(27);
            } else {
               stmt.bindString(27, value.getLabour_room_photo_url());
            }
            if (value.getLabour_room_remark() == null) {
               stmt.bindNull(28);
            } else {
               stmt.bindString(28, value.getLabour_room_remark());
            }
            if (value.getHgh_dpndcy_unit() == null) {
               stmt.bindNull(29);
            } else {
               stmt.bindString(29, value.getHgh_dpndcy_unit());
            }
            if (value.getHgh_dpndcy_unit_photo_url() == null) {
               stmt.bindNull(30);
            } else {
               stmt.bindString(30, value.getHgh_dpndcy_unit_photo_url());
            }
            if (value.getHgh_dpndcy_unit_remark() == null) {
               stmt.bindNull(31);
            } else {
               stmt.bindString(31, value.getHgh_dpndcy_unit_remark());
            }
            if (value.getIsolatn_ward() == null) {
               stmt.bindNull(32);
            } else {
               stmt.bindString(32, value.getIsolatn_ward());
            }
            if (value.getIsolatn_ward_photo_url() == null) {
               stmt.bindNull(33);
            } else {
               stmt.bindString(33, value.getIsolatn_ward_photo_url());
            }
            if (value.getIsolatn_ward_remark() == null) {
               stmt.bindNull(34);
            } else {
               stmt.bindString(34, value.getIsolatn_ward_remark());
            }
            if (value.getDisinf_agent_aval() == null) {
               stmt.bindNull(35);
            } else {
               stmt.bindString(35, value.getDisinf_agent_aval());
            }
            if (value.getDisinf_agent_aval_photo_url() == null) {
               stmt.bindNull(36);
            } else {
               stmt.bindString(36, value.getDisinf_agent_aval_photo_url());
            }
            if (value.getDisinf_agent_aval_remark() == null) {
               stmt.bindNull(37);
            } else {
               stmt.bindString(37, value.getDisinf_agent_aval_remark());
            }
            if (value.getMntring_inf_ctrl() == null) {
               stmt.bindNull(38);
            } else {
               stmt.bindString(38, value.getMntring_inf_ctrl());
            }
            if (value.getMntring_inf_ctrl_photo_url() == null) {
               stmt.bindNull(39);
            } else {
               stmt.bindString(39, value.getMntring_inf_ctrl_photo_url());
            }
            if (value.getMntring_inf_ctrl_remark() == null) {
               stmt.bindNull(40);
            } else {
               stmt.bindString(40, value.getMntring_inf_ctrl_remark());
            }
            if (value.getEltr_staff_use_sfty_gear() == null) {
               stmt.bindNull(41);
            } else {
               stmt.bindString(41, value.getEltr_staff_use_sfty_gear());
            }
            if (value.getEltr_staff_use_sfty_gear_photo_url() == null) {
               stmt.bindNull(42);
            } else {
               stmt.bindString(42, value.getEltr_staff_use_sfty_gear_photo_url());
            }
            if (value.getEltr_staff_use_sfty_gear_remark() == null) {
               stmt.bindNull(43);
            } else {
               stmt.bindString(43, value.getEltr_staff_use_sfty_gear_remark());
            }
            // Last group of the row; a new column would need its bind after index 46, plus a
            // matching column name and placeholder in createQuery and a matching read in
            // getSupportData.
            if (value.getAvlbl_wtr_tank_hv_lid() == null) {
               stmt.bindNull(44);
            } else {
               stmt.bindString(44, value.getAvlbl_wtr_tank_hv_lid());
            }
            if (value.getAvlbl_wtr_tank_hv_lid_photo_url() == null) {
               stmt.bindNull(45);
            } else {
               stmt.bindString(45, value.getAvlbl_wtr_tank_hv_lid_photo_url());
            }
            if (value.getAvlbl_wtr_tank_hv_lid_remark() == null) {
               stmt.bindNull(46);
            } else {
               stmt.bindString(46, value.getAvlbl_wtr_tank_hv_lid_remark());
            }
         }
      };
      // handle binds a model with the bind method below and runs the statement once, returning the
      // number of rows changed, which updateSupportData does not use.
      this.__updateAdapterOfSupportservices_Model = new EntityDeletionOrUpdateAdapter<Supportservices_Model>(__db) {
         @Override
         public String createQuery() {
            // Placeholders 1 to 46 set the same columns as the insert, and placeholder 47 is the
            // WHERE key. If no row has that id, nothing is updated and no error is raised. A
            // conflict on the new values replaces the conflicting row.
            return "UPDATE OR REPLACE `Supportservices` SET `id` = ?,`laundry` = ?,`laundry_photo_url` = ?,`laundry_remark` = ?,`housekeeping` = ?,`housekeeping_photo_url` = ?,`housekeeping_remark` = ?,`dietary` = ?,`dietary_photo_url` = ?,`dietary_remark` = ?,`security_service` = ?,`security_photo_url` = ?,`security_remark` = ?,`ambulance` = ?,`ambulance_photo_url` = ?,`ambulance_remark` = ?,`mortuary` = ?,`mortuary_photo_url` = ?,`mortuary_remark` = ?,`cssd` = ?,`cssd_photo_url` = ?,`cssd_remark` = ?,`anaesthesia` = ?,`anaesthesia_photo_url` = ?,`anaesthesia_remark` = ?,`labour_room` = ?,`labour_room_photo_url` = ?,`labour_room_remark` = ?,`hgh_dpndcy_unit` = ?,`hgh_dpndcy_unit_photo_url` = ?,`hgh_dpndcy_unit_remark` = ?,`isolatn_ward` = ?,`isolatn_ward_photo_url` = ?,`isolatn_ward_remark` = ?,`disinf_agent_aval` = ?,`disinf_agent_aval_photo_url` = ?,`disinf_agent_aval_remark` = ?,`mntring_inf_ctrl` = ?,`mntring_inf_ctrl_photo_url` = ?,`mntring_inf_ctrl_remark` = ?,`eltr_staff_use_sfty_gear` = ?,`eltr_staff_use_sfty_gear_photo_url` = ?,`eltr_staff_use_sfty_gear_remark` = ?,`avlbl_wtr_tank_hv_lid` = ?,`avlbl_wtr_tank_hv_lid_photo_url` = ?,`avlbl_wtr_tank_hv_lid_remark` = ? WHERE `id` = ?";
         }

         // Binds the same 46 values in the same order as the insert bind, then the id again at
         // index 47. Unlike the insert, placeholder 1 has no nullif, so a model with id 0 sets id
         // to 0 and matches only a stored row whose id is 0.
         @Override
         public void bind(SupportSQLiteStatement stmt, Supportservices_Model value) {
            // Index 1 sets the id column to the model's own id and index 47 uses the same value as
            // the key, so the id stays as it was; a model with id 5 binds 5 at both 1 and 47.
            stmt.bindLong(1, value.getId());
            if (value.getLaundry() == null) {
               // As in the insert bind, a null field becomes SQL NULL, which here replaces
               // whatever text the stored row held.
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getLaundry());
            }
            if (value.getLaundry_photo_url() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getLaundry_photo_url());
            }
            if (value.getLaundry_remark() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getLaundry_remark());
            }
            if (value.getHousekeeping() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getHousekeeping());
            }
            if (value.getHousekeeping_photo_url() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getHousekeeping_photo_url());
            }
            if (value.getHousekeeping_remark() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getHousekeeping_remark());
            }
            if (value.getDietary() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getDietary());
            }
            if (value.getDietary_photo_url() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.getDietary_photo_url());
            }
            if (value.getDietary_remark() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getDietary_remark());
            }
            if (value.getSecurity_service() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getSecurity_service());
            }
            if (value.getSecurity_photo_url() == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, value.getSecurity_photo_url());
            }
            if (value.getSecurity_remark() == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, value.getSecurity_remark());
            }
            if (value.getAmbulance() == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, value.getAmbulance());
            }
            if (value.getAmbulance_photo_url() == null) {
               stmt.bindNull(15);
            } else {
               stmt.bindString(15, value.getAmbulance_photo_url());
            }
            if (value.getAmbulance_remark() == null) {
               stmt.bindNull(16);
            } else {
               stmt.bindString(16, value.getAmbulance_remark());
            }
            if (value.getMortuary() == null) {
               stmt.bindNull(17);
            } else {
               stmt.bindString(17, value.getMortuary());
            }
            if (value.getMortuary_photo_url() == null) {
               stmt.bindNull(18);
            } else {
               stmt.bindString(18, value.getMortuary_photo_url());
            }
            if (value.getMortuary_remark() == null) {
               stmt.bindNull(19);
            } else {
               stmt.bindString(19, value.getMortuary_remark());
            }
            if (value.getCssd() == null) {
               stmt.bindNull(20);
            } else {
               stmt.bindString(20, value.getCssd());
            }
            if (value.getCssd_photo_url() == null) {
               stmt.bindNull(21);
            } else {
               stmt.bindString(21, value.getCssd_photo_url());
            }
            if (value.getCssd_remark() == null) {
               stmt.bindNull(22);
            } else {
               stmt.bindString(22, value.getCssd_remark());
            }
            if (value.getAnaesthesia() == null) {
               stmt.bindNull(23);
            } else {
               stmt.bindString(23, value.getAnaesthesia());
            }
            if (value.getAnaesthesia_photo_url() == null) {
               stmt.bindNull(24);
            } else {
               stmt.bindString(24, value.getAnaesthesia_photo_url());
            }
            if (value.getAnaesthesia_remark() == null) {
               stmt.bindNull(25);
            } else {
               stmt.bindString(25, value.getAnaesthesia_remark());
            }
            if (value.getLabour_room() == null) {
               stmt.bindNull(26);
            } else {
               stmt.bindString(26, value.getLabour_room());
            }
            if (value.getLabour_room_photo_url() == null) {
               stmt.bindNull(27);
            } else {
               stmt.bindString(27, value.getLabour_room_photo_url());
            }
            if (value.getLabour_room_remark() == null) {
               stmt.bindNull(28);
            } else {
               stmt.bindString(28, value.getLabour_room_remark());
            }
            if (value.getHgh_dpndcy_unit() == null) {
               stmt.bindNull(29);
            } else {
               stmt.bindString(29, value.getHgh_dpndcy_unit());
            }
            if (value.getHgh_dpndcy_unit_photo_url() == null) {
               stmt.bindNull(30);
            } else {
               stmt.bindString(30, value.getHgh_dpndcy_unit_photo_url());
            }
            if (value.getHgh_dpndcy_unit_remark() == null) {
               stmt.bindNull(31);
            } else {
               stmt.bindString(31, value.getHgh_dpndcy_unit_remark());
            }
            if (value.getIsolatn_ward() == null) {
               stmt.bindNull(32);
            } else {
               stmt.bindString(32, value.getIsolatn_ward());
            }
            if (value.getIsolatn_ward_photo_url() == null) {
               stmt.bindNull(33);
            } else {
               stmt.bindString(33, value.getIsolatn_ward_photo_url());
            }
            if (value.getIsolatn_ward_remark() == null) {
               stmt.bindNull(34);
            } else {
               stmt.bindString(34, value.getIsolatn_ward_remark());
            }
            if (value.getDisinf_agent_aval() == null) {
               stmt.bindNull(35);
            } else {
               stmt.bindString(35, value.getDisinf_agent_aval());
            }
            if (value.getDisinf_agent_aval_photo_url() == null) {
               stmt.bindNull(36);
            } else {
               stmt.bindString(36, value.getDisinf_agent_aval_photo_url());
            }
            if (value.getDisinf_agent_aval_remark() == null) {
               stmt.bindNull(37);
            } else {
               stmt.bindString(37, value.getDisinf_agent_aval_remark());
            }
            if (value.getMntring_inf_ctrl() == null) {
               stmt.bindNull(38);
            } else {
               stmt.bindString(38, value.getMntring_inf_ctrl());
            }
            if (value.getMntring_inf_ctrl_photo_url() == null) {
               stmt.bindNull(39);
            } else {
               stmt.bindString(39, value.getMntring_inf_ctrl_photo_url());
            }
            if (value.getMntring_inf_ctrl_remark() == null) {
               stmt.bindNull(40);
            } else {
               stmt.bindString(40, value.getMntring_inf_ctrl_remark());
            }
            if (value.getEltr_staff_use_sfty_gear() == null) {
               stmt.bindNull(41);
            } else {
               stmt.bindString(41, value.getEltr_staff_use_sfty_gear());
            }
            if (value.getEltr_staff_use_sfty_gear_photo_url() == null) {
               stmt.bindNull(42);
            } else {
               stmt.bindString(42, value.getEltr_staff_use_sfty_gear_photo_url());
            }
            if (value.getEltr_staff_use_sfty_gear_remark() == null) {
               stmt.bindNull(43);
            } else {
               stmt.bindString(43, value.getEltr_staff_use_sfty_gear_remark());
            }
            if (value.getAvlbl_wtr_tank_hv_lid() == null) {
               stmt.bindNull(44);
            } else {
               stmt.bindString(44, value.getAvlbl_wtr_tank_hv_lid());
            }
            if (value.getAvlbl_wtr_tank_hv_lid_photo_url() == null) {
               stmt.bindNull(45);
            } else {
               stmt.bindString(45, value.getAvlbl_wtr_tank_hv_lid_photo_url());
            }
            // Last text column; after it comes only the WHERE key, since placeholders are numbered
            // in the order they appear in the SQL text.
            if (value.getAvlbl_wtr_tank_hv_lid_remark() == null) {
               stmt.bindNull(46);
            } else {
               stmt.bindString(46, value.getAvlbl_wtr_tank_hv_lid_remark());
            }
            // The key must be bound last because the WHERE clause follows the whole SET list in
            // the statement.
            stmt.bindLong(47, value.getId());
         }
      };
      // Statement with no placeholders, so the acquired statement runs without any binding.
      this.__preparedStmtOfDeleteSupportservices = new SharedSQLiteStatement(__db) {
         // Called only when the holder compiles a statement, not on every delete.
         @Override
         public String createQuery() {
            // No WHERE clause, so every row of Supportservices is removed; on an empty table the
            // statement simply changes nothing.
            String _query = "DELETE FROM Supportservices";
            return _query;
         }
      };
   }

   /**
    * Writes one model in its own transaction. If the caller already holds a transaction, this one
    * nests inside it, so the row is kept only once the outer transaction commits.
    */
   @Override
   public void insertSupportData(Supportservices_Model supportservices_model) {
      // Room check made before any database work; it throws instead of running this blocking call
      // in a coroutine transaction context that Room does not allow.
      __db.assertNotSuspendingTransaction();
      // beginTransaction also runs Room's main-thread check, so unless the database was built to
      // allow main-thread queries, this method must be called off the UI thread.
      __db.beginTransaction();
      // The try opens right after beginTransaction so that every transaction started here reaches
      // endTransaction.
      try {
         // A constraint failure other than a duplicate id throws here, before the commit flag is
         // set.
         __insertionAdapterOfSupportservices_Model.insert(supportservices_model);
         // Reached only when the insert returned normally; without this flag endTransaction rolls
         // the insert back.
         __db.setTransactionSuccessful();
      } finally {
         // Runs on success and failure alike; an exception from the insert still reaches the
         // caller, after the rollback.
         __db.endTransaction();
      }
   }

   /**
    * Rewrites the stored row whose id matches the model. The changed-row count from handle is
    * dropped, so a caller cannot tell from this method whether any row matched.
    */
   @Override
   public void updateSupportData(Supportservices_Model supportservices_model) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // Binds all 47 placeholders from the model and runs the UPDATE once.
         __updateAdapterOfSupportservices_Model.handle(supportservices_model);
         // Marks the update for commit; an exception from handle skips this line, so the change is
         // rolled back.
         __db.setTransactionSuccessful();
      } finally {
         // Closes the transaction on every path, committing or rolling back as marked above.
         __db.endTransaction();
      }
   }

   /**
    * Empties the table in one transaction; afterwards getSupportData returns null until a new row
    * is inserted.
    */
   @Override
   public void DeleteSupportservices() {
      __db.assertNotSuspendingTransaction();
      // Acquired before the transaction starts and released only in the finally block, so the
      // shared statement goes back to its holder even when the delete throws; a second caller who
      // asks while this one holds it gets a separate statement.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSupportservices.acquire();
      __db.beginTransaction();
      try {
         // Returns the number of rows deleted, which is discarded; it is 0 for an empty table.
         _stmt.executeUpdateDelete();
         // Without this flag the delete would be rolled back when the transaction ends.
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
         // Released after endTransaction on both the success and failure paths, so the holder can
         // hand the same compiled statement to the next call.
         __preparedStmtOfDeleteSupportservices.release(_stmt);
      }
   }

   /**
    * Reads back a single model. The query has no WHERE or ORDER BY, so when more than one row
    * exists, only the row SQLite returns first is used and the rest are ignored; an empty table
    * gives null.
    */
   @Override
   public Supportservices_Model getSupportData() {
      final String _sql = "SELECT * FROM Supportservices";
      // Pooled query object with zero bind arguments, matching the SQL's lack of placeholders; it
      // must go back to the pool after use, which the finally block does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.assertNotSuspendingTransaction();
      // The false argument means the cursor is not first copied into memory, so it stays tied to
      // the database until it is closed below; null means no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         // Every column index is looked up by name before any row is read, so a missing column
         // throws IllegalArgumentException even when the table is empty. Because lookup is by
         // name, the column order of SELECT * does not matter here.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfLaundry = CursorUtil.getColumnIndexOrThrow(_cursor, "laundry");
         final int _cursorIndexOfLaundryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "laundry_photo_url");
         final int _cursorIndexOfLaundryRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "laundry_remark");
         final int _cursorIndexOfHousekeeping = CursorUtil.getColumnIndexOrThrow(_cursor, "housekeeping");
         final int _cursorIndexOfHousekeepingPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "housekeeping_photo_url");
         final int _cursorIndexOfHousekeepingRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "housekeeping_remark");
         final int _cursorIndexOfDietary = CursorUtil.getColumnIndexOrThrow(_cursor, "dietary");
         final int _cursorIndexOfDietaryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dietary_photo_url");
         final int _cursorIndexOfDietaryRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "dietary_remark");
         final int _cursorIndexOfSecurityService = CursorUtil.getColumnIndexOrThrow(_cursor, "security_service");
         final int _cursorIndexOfSecurityPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "security_photo_url");
         final int _cursorIndexOfSecurityRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "security_remark");
         final int _cursorIndexOfAmbulance = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance");
         final int _cursorIndexOfAmbulancePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_photo_url");
         final int _cursorIndexOfAmbulanceRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_remark");
         final int _cursorIndexOfMortuary = CursorUtil.getColumnIndexOrThrow(_cursor, "mortuary");
         final int _cursorIndexOfMortuaryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mortuary_photo_url");
         final int _cursorIndexOfMortuaryRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "mortuary_remark");
         final int _cursorIndexOfCssd = CursorUtil.getColumnIndexOrThrow(_cursor, "cssd");
         final int _cursorIndexOfCssdPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cssd_photo_url");
         final int _cursorIndexOfCssdRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "cssd_remark");
         final int _cursorIndexOfAnaesthesia = CursorUtil.getColumnIndexOrThrow(_cursor, "anaesthesia");
         final int _cursorIndexOfAnaesthesiaPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "anaesthesia_photo_url");
         final int _cursorIndexOfAnaesthesiaRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "anaesthesia_remark");
         final int _cursorIndexOfLabourRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "labour_room");
         final int _cursorIndexOfLabourRoomPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "labour_room_photo_url");
         final int _cursorIndexOfLabourRoomRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "labour_room_remark");
         final int _cursorIndexOfHghDpndcyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "hgh_dpndcy_unit");
         final int _cursorIndexOfHghDpndcyUnitPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hgh_dpndcy_unit_photo_url");
         final int _cursorIndexOfHghDpndcyUnitRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "hgh_dpndcy_unit_remark");
         final int _cursorIndexOfIsolatnWard = CursorUtil.getColumnIndexOrThrow(_cursor, "isolatn_ward");
         final int _cursorIndexOfIsolatnWardPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "isolatn_ward_photo_url");
         final int _cursorIndexOfIsolatnWardRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "isolatn_ward_remark");
         final int _cursorIndexOfDisinfAgentAval = CursorUtil.getColumnIndexOrThrow(_cursor, "disinf_agent_aval");
         final int _cursorIndexOfDisinfAgentAvalPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "disinf_agent_aval_photo_url");
         final int _cursorIndexOfDisinfAgentAvalRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "disinf_agent_aval_remark");
         final int _cursorIndexOfMntringInfCtrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mntring_inf_ctrl");
         final int _cursorIndexOfMntringInfCtrlPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mntring_inf_ctrl_photo_url");
         final int _cursorIndexOfMntringInfCtrlRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "mntring_inf_ctrl_remark");
         final int _cursorIndexOfEltrStaffUseSftyGear = CursorUtil.getColumnIndexOrThrow(_cursor, "eltr_staff_use_sfty_gear");
         final int _cursorIndexOfEltrStaffUseSftyGearPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eltr_staff_use_sfty_gear_photo_url");
         final int _cursorIndexOfEltrStaffUseSftyGearRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "eltr_staff_use_sfty_gear_remark");
         final int _cursorIndexOfAvlblWtrTankHvLid = CursorUtil.getColumnIndexOrThrow(_cursor, "avlbl_wtr_tank_hv_lid");
         final int _cursorIndexOfAvlblWtrTankHvLidPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avlbl_wtr_tank_hv_lid_photo_url");
         // Last of the 46 lookups, one per column in the insert's column list.
         final int _cursorIndexOfAvlblWtrTankHvLidRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "avlbl_wtr_tank_hv_lid_remark");
         // Assigned on both branches below, so exactly one value reaches the return.
         final Supportservices_Model _result;
         // moveToFirst returns false for an empty result, which leads to the null result; when it
         // is true the cursor sits on the first row, and only that row is read.
         if(_cursor.moveToFirst()) {
           final int _tmpId;
           // The id is the only numeric field; the other 45 columns are read as strings.
           _tmpId = _cursor.getInt(_cursorIndexOfId);
           final String _tmpLaundry;
           // getString returns null for a NULL column, so a field that was bound as NULL comes
           // back as null in the model, not as an empty string.
           _tmpLaundry = _cursor.getString(_cursorIndexOfLaundry);
           final String _tmpLaundry_photo_url;
           _tmpLaundry_photo_url = _cursor.getString(_cursorIndexOfLaundryPhotoUrl);
           final String _tmpLaundry_remark;
           _tmpLaundry_remark = _cursor.getString(_cursorIndexOfLaundryRemark);
           final String _tmpHousekeeping;
           _tmpHousekeeping = _cursor.getString(_cursorIndexOfHousekeeping);
           final String _tmpHousekeeping_photo_url;
           _tmpHousekeeping_photo_url = _cursor.getString(_cursorIndexOfHousekeepingPhotoUrl);
           final String _tmpHousekeeping_remark;
           _tmpHousekeeping_remark = _cursor.getString(_cursorIndexOfHousekeepingRemark);
           final String _tmpDietary;
           _tmpDietary = _cursor.getString(_cursorIndexOfDietary);
           final String _tmpDietary_photo_url;
           _tmpDietary_photo_url = _cursor.getString(_cursorIndexOfDietaryPhotoUrl);
           final String _tmpDietary_remark;
           _tmpDietary_remark = _cursor.getString(_cursorIndexOfDietaryRemark);
           final String _tmpSecurity_service;
           _tmpSecurity_service = _cursor.getString(_cursorIndexOfSecurityService);
           final String _tmpSecurity_photo_url;
           _tmpSecurity_photo_url = _cursor.getString(_cursorIndexOfSecurityPhotoUrl);
           final String _tmpSecurity_remark;
           _tmpSecurity_remark = _cursor.getString(_cursorIndexOfSecurityRemark);
           final String _tmpAmbulance;
           _tmpAmbulance = _cursor.getString(_cursorIndexOfAmbulance);
           final String _tmpAmbulance_photo_url;
           _tmpAmbulance_photo_url = _cursor.getString(_cursorIndexOfAmbulancePhotoUrl);
           final String _tmpAmbulance_remark;
           _tmpAmbulance_remark = _cursor.getString(_cursorIndexOfAmbulanceRemark);
           final String _tmpMortuary;
           _tmpMortuary = _cursor.getString(_cursorIndexOfMortuary);
           final String _tmpMortuary_photo_url;
           _tmpMortuary_photo_url = _cursor.getString(_cursorIndexOfMortuaryPhotoUrl);
           final String _tmpMortuary_remark;
           _tmpMortuary_remark = _cursor.getString(_cursorIndexOfMortuaryRemark);
           final String _tmpCssd;
           _tmpCssd = _cursor.getString(_cursorIndexOfCssd);
           final String _tmpCssd_photo_url;
           _tmpCssd_photo_url = _cursor.getString(_cursorIndexOfCssdPhotoUrl);
           final String _tmpCssd_remark;
           _tmpCssd_remark = _cursor.getString(_cursorIndexOfCssdRemark);
           final String _tmpAnaesthesia;
           _tmpAnaesthesia = _cursor.getString(_cursorIndexOfAnaesthesia);
           final String _tmpAnaesthesia_photo_url;
           _tmpAnaesthesia_photo_url = _cursor.getString(_cursorIndexOfAnaesthesiaPhotoUrl);
           final String _tmpAnaesthesia_remark;
           _tmpAnaesthesia_remark = _cursor.getString(_cursorIndexOfAnaesthesiaRemark);
           final String _tmpLabour_room;
           _tmpLabour_room = _cursor.getString(_cursorIndexOfLabourRoom);
           final String _tmpLabour_room_photo_url;
           _tmpLabour_room_photo_url = _cursor.getString(_cursorIndexOfLabourRoomPhotoUrl);
           final String _tmpLabour_room_remark;
           _tmpLabour_room_remark = _cursor.getString(_cursorIndexOfLabourRoomRemark);
           final String _tmpHgh_dpndcy_unit;
           _tmpHgh_dpndcy_unit = _cursor.getString(_cursorIndexOfHghDpndcyUnit);
           final String _tmpHgh_dpndcy_unit_photo_url;
           _tmpHgh_dpndcy_unit_photo_url = _cursor.getString(_cursorIndexOfHghDpndcyUnitPhotoUrl);
           final String _tmpHgh_dpndcy_unit_remark;
           _tmpHgh_dpndcy_unit_remark = _cursor.getString(_cursorIndexOfHghDpndcyUnitRemark);
           final String _tmpIsolatn_ward;
           _tmpIsolatn_ward = _cursor.getString(_cursorIndexOfIsolatnWard);
           final String _tmpIsolatn_ward_photo_url;
           _tmpIsolatn_ward_photo_url = _cursor.getString(_cursorIndexOfIsolatnWardPhotoUrl);
           final String _tmpIsolatn_ward_remark;
           _tmpIsolatn_ward_remark = _cursor.getString(_cursorIndexOfIsolatnWardRemark);
           final String _tmpDisinf_agent_aval;
           _tmpDisinf_agent_aval = _cursor.getString(_cursorIndexOfDisinfAgentAval);
           final String _tmpDisinf_agent_aval_photo_url;
           _tmpDisinf_agent_aval_photo_url = _cursor.getString(_cursorIndexOfDisinfAgentAvalPhotoUrl);
           final String _tmpDisinf_agent_aval_remark;
           _tmpDisinf_agent_aval_remark = _cursor.getString(_cursorIndexOfDisinfAgentAvalRemark);
           final String _tmpMntring_inf_ctrl;
           _tmpMntring_inf_ctrl = _cursor.getString(_cursorIndexOfMntringInfCtrl);
           final String _tmpMntring_inf_ctrl_photo_url;
           _tmpMntring_inf_ctrl_photo_url = _cursor.getString(_cursorIndexOfMntringInfCtrlPhotoUrl);
           final String _tmpMntring_inf_ctrl_remark;
           _tmpMntring_inf_ctrl_remark = _cursor.getString(_cursorIndexOfMntringInfCtrlRemark);
           final String _tmpEltr_staff_use_sfty_gear;
           _tmpEltr_staff_use_sfty_gear = _cursor.getString(_cursorIndexOfEltrStaffUseSftyGear);
           final String _tmpEltr_staff_use_sfty_gear_photo_url;
           _tmpEltr_staff_use_sfty_gear_photo_url = _cursor.getString(_cursorIndexOfEltrStaffUseSftyGearPhotoUrl);
           final String _tmpEltr_staff_use_sfty_gear_remark;
           _tmpEltr_staff_use_sfty_gear_remark = _cursor.getString(_cursorIndexOfEltrStaffUseSftyGearRemark);
           final String _tmpAvlbl_wtr_tank_hv_lid;
           _tmpAvlbl_wtr_tank_hv_lid = _cursor.getString(_cursorIndexOfAvlblWtrTankHvLid);
           final String _tmpAvlbl_wtr_tank_hv_lid_photo_url;
           _tmpAvlbl_wtr_tank_hv_lid_photo_url = _cursor.getString(_cursorIndexOfAvlblWtrTankHvLidPhotoUrl);
           final String _tmpAvlbl_wtr_tank_hv_lid_remark;
           _tmpAvlbl_wtr_tank_hv_lid_remark = _cursor.getString(_cursorIndexOfAvlblWtrTankHvLidRemark);
           // Arguments follow the table's column order, id first and then each group's value,
           // photo URL and remark. Because every argument but the id is a String, reordering the
           // model's constructor parameters would swap fields without any compile error.
           _result = new Supportservices_Model(_tmpId,_tmpLaundry,_tmpLaundry_photo_url,_tmpLaundry_remark,_tmpHousekeeping,_tmpHousekeeping_photo_url,_tmpHousekeeping_remark,_tmpDietary,_tmpDietary_photo_url,_tmpDietary_remark,_tmpSecurity_service,_tmpSecurity_photo_url,_tmpSecurity_remark,_tmpAmbulance,_tmpAmbulance_photo_url,_tmpAmbulance_remark,_tmpMortuary,_tmpMortuary_photo_url,_tmpMortuary_remark,_tmpCssd,_tmpCssd_photo_url,_tmpCssd_remark,_tmpAnaesthesia,_tmpAnaesthesia_photo_url,_tmpAnaesthesia_remark,_tmpLabour_room,_tmpLabour_room_photo_url,_tmpLabour_room_remark,_tmpHgh_dpndcy_unit,_tmpHgh_dpndcy_unit_photo_url,_tmpHgh_dpndcy_unit_remark,_tmpIsolatn_ward,_tmpIsolatn_ward_photo_url,_tmpIsolatn_ward_remark,_tmpDisinf_agent_aval,_tmpDisinf_agent_aval_photo_url,_tmpDisinf_agent_aval_remark,_tmpMntring_inf_ctrl,_tmpMntring_inf_ctrl_photo_url,_tmpMntring_inf_ctrl_remark,_tmpEltr_staff_use_sfty_gear,_tmpEltr_staff_use_sfty_gear_photo_url,_tmpEltr_staff_use_sfty_gear_remark,_tmpAvlbl_wtr_tank_hv_lid,_tmpAvlbl_wtr_tank_hv_lid_photo_url,_tmpAvlbl_wtr_tank_hv_lid_remark);
         } else {
           // No default model is built for an empty table, so callers must handle null.
           _result = null;
         }
         // Returned from inside the try, so the finally block still closes the cursor and releases
         // the query first.
         return _result;
      } finally {
         // The cursor is closed and then the query object is released on every path, including
         // when a column lookup throws.
         _cursor.close();
         _statement.release();
      }
   }
}
