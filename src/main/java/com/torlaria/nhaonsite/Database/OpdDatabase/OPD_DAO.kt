/*
 * Room data-access interface for opd_model: insert-or-replace, update, full delete and single-row
 * read.
 */
package com.torlaria.nhaonsite.Database.OpdDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface OPD_DAO
{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOPDData(opdModel: Opd_Model)

    @Query("DELETE FROM opd_model")
    fun DeleteOpd()

    // Update matches the stored row by primary key, so a model whose key is absent changes
    // nothing.
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOPDData(opdModel: Opd_Model)

    @Query("SELECT * FROM opd_model")
    fun getOPDData(): Opd_Model

}
