/*
 * Room access for general_table, built like the fire-extinguisher DAO: writes replace on an id
 * conflict, the query maps one row, and the delete empties the table.
 */
package com.torlaria.nhaonsite.Database.GeneralDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface General_DAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGeneralData(generalModel: General_Model)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGeneralData(generalModel: General_Model)

    @Query("SELECT * FROM general_table")
    fun getgeneralData(): General_Model

    @Query("DELETE FROM general_table")
    fun DeleteGeneral()

}
