/*
 * Room access to Icu_Table that stores, updates, reads and clears its rows.
 */
package com.torlaria.nhaonsite.Database.IcuDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ICU_DAO {
    /**
     * A row whose primary key already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertICUData(icuModel : Icu_Model)

    @Update
    fun updateICUData(icuModel : Icu_Model)

    @Query("SELECT * FROM Icu_Table")
    fun getICUData() : Icu_Model

    @Query("Delete from Icu_Table")
    fun DeleteIcu()
}
