/*
 * Central Room database for the app. It exposes one DAO accessor per inspection area and hands out
 * a single shared instance. Callers write AppDatabase(context), which runs the companion's invoke
 * operator. On the first call the database is built against the application context and stored in
 * a volatile field. Later calls reuse it, so every DAO in the app works on the same NhaOnsite.db
 * file.
 */
package com.torlaria.nhaonsite.Database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjay_DAO
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentStatus_DAO
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_DAO
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloor_DAO
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_DAO
import com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishers_DAO
import com.torlaria.nhaonsite.Database.GeneralDataBase.General_DAO
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_DAO
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_DAO
import com.torlaria.nhaonsite.Database.IcuDatabase.ICU_DAO
import com.torlaria.nhaonsite.Database.IpdDatabase.IPD_DAO
import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_DAO
import com.torlaria.nhaonsite.Database.MedicineStorageDataBase.MedicineStorage_DAO
import com.torlaria.nhaonsite.Database.OTDataBase.OT_DAO
import com.torlaria.nhaonsite.Database.OpdDatabase.OPD_DAO
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_DAO
import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_DAO
import com.torlaria.nhaonsite.Database.SosDatabase.Sos_Dao
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.SupportService_DAO
import com.torlaria.nhaonsite.Database.ToiletsDataBase.Toilets_DAO
import com.torlaria.nhaonsite.Database.WaitingAreaDataBase.WaitingArea_DAO
import com.torlaria.nhaonsite.Database.WheelchairsDataBase.WheelChairs_DAO

/**
 * Each abstract accessor is implemented by the subclass that Room generates, and it returns the
 * DAO for one area of the form.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun General_DAO(): General_DAO
    abstract fun Sos_Dao(): Sos_Dao
    abstract fun IPD_DAO(): IPD_DAO
    abstract fun OPD_DAO(): OPD_DAO
    abstract fun Radiology_DAO(): Radiology_DAO
    abstract fun MedicineStorage_DAO(): MedicineStorage_DAO
    abstract fun BloodBank_DAO(): BloodBank_DAO
    abstract fun ICU_DAO(): ICU_DAO
    abstract fun OT_DAO(): OT_DAO
    abstract fun Toilets_DAO(): Toilets_DAO
    abstract fun Signages_DAO(): Signages_DAO
    abstract fun WheelChairs_DAO(): WheelChairs_DAO
    abstract fun WaitingArea_DAO(): WaitingArea_DAO
    abstract fun SupportService_DAO(): SupportService_DAO
    abstract fun FireExtinguishers_DAO(): FireExtinguishers_DAO
    abstract fun ManifoldRoom_DAO(): ManifoldRoom_DAO
    abstract fun Abpmjay_DAO(): Abpmjay_DAO
    abstract fun AssessmentStatus_DAO(): AssessmentStatus_DAO
    abstract fun HospitalInDoor_DAO(): HospitalInDoor_DAO
    abstract fun HospitalOutDoor_DAO(): HospitalOutDoor_DAO
    abstract fun EmergencyDepartment_DAO(): EmergencyDepartment_DAO
    abstract fun CheckedFloor_DAO(): CheckedFloor_DAO

    companion object{

        @Volatile
        private var instance:AppDatabase?=null
        /**
         * A private lock object means no outside code can hold this monitor and stall creation of
         * the database.
         */
        private val LOCK=Any()
        // Double-checked locking so only one database instance is ever built
        operator fun invoke(context: Context)= instance?: synchronized(LOCK){
            // This second null check runs inside the lock. A thread that waited while another
            // thread built the database returns that instance instead of building a second one.
            instance?: buildDatabase(context).also {
                instance=it
            }

        }
        /**
         * Using applicationContext keeps the singleton from holding an Activity. Without
         * allowMainThreadQueries, Room rejects DAO calls made on the main thread, so callers must
         * run them on a background thread.
         */
        private fun buildDatabase(context: Context)=
            Room.databaseBuilder(context.applicationContext,
                AppDatabase::class.java,"NhaOnsite.db").build()

    }



}
