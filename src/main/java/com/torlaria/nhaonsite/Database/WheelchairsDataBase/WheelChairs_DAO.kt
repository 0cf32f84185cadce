/*
 * Room access to the WheelChairEntity table: one read, an insert, an update matched on primary
 * key, and a delete of every row.
 */
package com.torlaria.nhaonsite.Database.WheelchairsDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WheelChairs_DAO {

    @Query("SELECT * FROM WheelChairEntity ")
    fun getWheelChairsData(): Wheelchair_Model


    /**
     * An id that is already stored makes this a no-op, keeping the old row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWheelChairsData(wheelchairModel: Wheelchair_Model)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateWheelChairsData(wheelchairModel: Wheelchair_Model)

    @Query("DELETE FROM WheelChairEntity")
    fun DeleteWheelChair()
}
