/*
 * Room data-access interface for sos_model: insert-or-replace by id, update, delete all rows and
 * read one record.
 */
package com.torlaria.nhaonsite.Database.SosDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface Sos_Dao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSosData(sosModel: Sos_Model)

    // There is no WHERE clause, so every row goes.
    @Query("DELETE FROM sos_model")
    fun DeleteSos()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSosData(sosModel: Sos_Model)

    @Query("SELECT * FROM sos_model")
    fun getSosData(): Sos_Model

}
