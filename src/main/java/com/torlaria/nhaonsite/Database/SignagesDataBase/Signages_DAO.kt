/*
 * Room data-access interface for signages_model: insert-or-replace, update, clear and read a
 * single record, all as blocking calls.
 */
package com.torlaria.nhaonsite.Database.SignagesDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface Signages_DAO
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSignagesData(signagesModel: Signages_Model)

    @Query("DELETE FROM signages_model")
    fun Deletesignages()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSignagesData(signagesModel: Signages_Model)

    // When several rows are present, only the first is mapped to the returned model.
    @Query("SELECT * FROM signages_model")
    fun getSignagesData(): Signages_Model
}
