/*
 * Room data-access interface for the radiology_model table, where each method maps to one SQL
 * statement that Room generates or takes from the annotation.
 */
package com.torlaria.nhaonsite.Database.RadiologyDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface Radiology_DAO
{

    // Insert replaces any existing row with the same key.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRadiologyData(radiologyModel: Radiology_Model)

    @Query("DELETE FROM radiology_model")
    fun DeleteRadiology()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRadiologyData(radiologyModel: Radiology_Model)

    @Query("SELECT * FROM radiology_model")
    fun getRadiologyData(): Radiology_Model

}
