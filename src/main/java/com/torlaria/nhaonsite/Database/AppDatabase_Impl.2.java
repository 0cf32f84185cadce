package com.torlaria.nhaonsite.Database;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import java.util.Set;

/**
 * Room implementation of AppDatabase: lazily created DAO accessors, the invalidation
 * tracker setup and the table clearing logic.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the double-checked locking in its accessor gives other
   * threads a fully built object. A field stays null until its accessor is first called.
   */
  private volatile HospitalOutDoor_DAO _hospitalOutDoorDAO;

  private volatile HospitalInDoor_DAO _hospitalInDoorDAO;

  private volatile WheelChairs_DAO _wheelChairsDAO;

  private volatile ManifoldRoom_DAO _manifoldRoomDAO;

  private volatile WaitingArea_DAO _waitingAreaDAO;


  private volatile AssessmentStatus_DAO _assessmentStatusDAO;

  private volatile Signages_DAO _signagesDAO;

  private volatile Radiology_DAO _radiologyDAO;

  private volatile BloodBank_DAO _bloodBankDAO;

  private volatile MedicineStorage_DAO _medicineStorageDAO;

  private volatile EmergencyDepartment_DAO _emergencyDepartmentDAO;

  private volatile OT_DAO _oTDAO;

  private volatile ICU_DAO _iCUDAO;

  private volatile IPD_DAO _iPDDAO;

  private volatile OPD_DAO _oPDDAO;

  private volatile CheckedFloor_DAO _checkedFloorDAO;

  private volatile Toilets_DAO _toiletsDAO;

  private volatile FireExtinguishers_DAO _fireExtinguishersDAO;

  private volatile SupportService_DAO _supportServiceDAO;

  private volatile General_DAO _generalDAO;

  private volatile Abpmjay_DAO _abpmjayDAO;

  private volatile Sos_Dao _sosDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty and the tracker
    // watches only the plain tables listed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here notify observers of changes. "Assessment" is tracked and cleared,
    // although this class has no DAO accessor for it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HospitalOutDoor","HospitalInDoor","WheelChair","ManifoldRoom","WaitingArea","Assessment","AssessmentStatus","Signages","Radiology","BloodBank","MedicineStorage","EmergencyDepartment","Ot","Icu","Ipd","Opd","CheckedFloor","Toilets","FireExtinguishers","Supportservices","General","Abpmjay","Sos");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed
    // when the database was built. Clearing every table and vacuuming can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, so either every table is emptied or none is.
      super.beginTransaction();
      // These table names must match the list given to the invalidation tracker. A new entity
      // table has to be added in both places, or a clear leaves it untouched and its observers are
      // not told.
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
      super.setTransactionSuccessful();
    } finally {
      // The cleanup in this block runs even when a DELETE threw and the transaction was rolled
      // back.
      super.endTransaction();
      // Writes the contents of the write-ahead log back into the main database file before VACUUM
      // rebuilds it. The cursor is closed at once because its rows are not used. When the database
      // is not in WAL mode this has no effect.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. If the caller already held its own
      // transaction, endTransaction above only closed the nested level, so the database is still
      // in a transaction and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }





  /**
   * Creates the DAO lazily, at most once per database instance. The unlocked read serves every
   * call after the first. The second null check inside the lock stops two threads that both saw
   * null from building two instances. Every accessor locks on this same object, so first calls to
   * different DAOs briefly wait on each other.
   */
  @Override
  public HospitalOutDoor_DAO HospitalOutDoor_DAO() {
    if (_hospitalOutDoorDAO != null) {
      return _hospitalOutDoorDAO;
    } else {
      synchronized(this) {
        if(_hospitalOutDoorDAO == null) {
          _hospitalOutDoorDAO = new HospitalOutDoor_DAO_Impl(this);
        }
        return _hospitalOutDoorDAO;
      }
    }
  }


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
