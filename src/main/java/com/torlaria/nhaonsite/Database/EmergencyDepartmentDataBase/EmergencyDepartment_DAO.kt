/*
 * Room data access for the EmergencyDepartment table, offering insert-or-replace, update, read and
 * delete-all.
 */
package com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface EmergencyDepartment_DAO
{
    // REPLACE deletes any row whose primary key clashes with the new one, then inserts the new
    // row.
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    fun insertEmergencyData(emergencydepartmentModel: EmergencyDepartment_Model)


    @Update
    fun updateEmergencyData(emergencydepartmentModel: EmergencyDepartment_Model)


    // With no WHERE clause, Room maps the first returned row to this single result.
    @Query("Select * from EmergencyDepartment")

    fun getEmergencyData(): EmergencyDepartment_Model

    @Query("DELETE from EmergencyDepartment")

    fun DeleteEmergency()
}
