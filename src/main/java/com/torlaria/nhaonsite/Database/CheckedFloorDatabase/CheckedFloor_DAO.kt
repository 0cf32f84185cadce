/*
 * Room access to checkedfloorModeltable: insert-or-replace, update, delete-all and a single-row
 * read of CheckedFloor_Model.
 */
package com.torlaria.nhaonsite.Database.CheckedFloorDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CheckedFloor_DAO {
    /**
     * A model whose id matches an existing row replaces that row, including its floor list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCheckedFloorData(checkedfloorModel: CheckedFloor_Model)

    @Update
    fun updateCheckedFloorData(checkedfloorModel: CheckedFloor_Model)

    @Query("DELETE FROM checkedfloorModeltable")
    fun DeleteCheckedFloor()

    @Query("Select * FROM checkedfloorModeltable")
    fun getCheckedFloorData() : CheckedFloor_Model
}
