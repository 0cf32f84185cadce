/*
 * Room DAO over the HospitalInDoor_Model table, which callers treat as holding one current record
 * that can be inserted or replaced, updated, wiped or read back.
 */
package com.torlaria.nhaonsite.Database.HospitalInDoorDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface HospitalInDoor_DAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHospitalInData(hospitalindoorModel: HospitalInDoor_Model)

    @Update
    fun updateHospitalInData(hospitalindoorModel: HospitalInDoor_Model)

    @Query ("Delete from HospitalInDoor_Model")
    fun DeleteHospitalInDoor()

    /**
     * With no ORDER BY, which row comes back is unspecified if several exist; an empty table
     * yields null.
     */
    @Query("SELECT * FROM HospitalInDoor_Model LIMIT 1")
    fun getHospitalIn_Data(): HospitalInDoor_Model?

}
