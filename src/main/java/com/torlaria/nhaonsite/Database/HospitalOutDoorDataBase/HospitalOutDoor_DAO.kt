/*
 * Room DAO for the HospitalOutDoor_Model table, used as one stored record that is written,
 * updated, cleared as a whole, and read back as at most one row.
 */
package com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface HospitalOutDoor_DAO {
    /**
     * On a primary-key clash REPLACE deletes the existing row and inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHospitaloutData(hospitaloutdoorModel: HospitalOutDoor_Model)

    @Update
    fun updateHospitalData(hospitaloutdoorModel: HospitalOutDoor_Model)

    /**
     * Deletes every row, not just one record.
     */
    @Query ("Delete from HospitalOutDoor_Model")
    fun DeleteHospitalOutDoor()

    @Query("SELECT * FROM HospitalOutDoor_Model LIMIT 1")
    fun getHospitalOutData(): HospitalOutDoor_Model?

}
