/*
 * Room data-access interface for the ot_model table: insert-or-replace, update, clear all rows and
 * read one.
 */
package com.torlaria.nhaonsite.Database.OTDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface OT_DAO
{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOTData(otModelApp: Ot_Model_app)

    // No WHERE clause, so this removes every row, not just one.
    @Query("DELETE FROM ot_model")
    fun DeleteOt()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOTData(otModelApp: Ot_Model_app)

    @Query("SELECT * FROM ot_model")
     fun getOTData(): Ot_Model_app

}
