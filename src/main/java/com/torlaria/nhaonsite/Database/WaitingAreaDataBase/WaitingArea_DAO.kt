/*
 * Room access for waitingAreaData: insert or replace, update, read the row whose id equals
 * Constants.PRIMARY_ID, and delete all rows.
 */
package com.torlaria.nhaonsite.Database.WaitingAreaDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torlaria.nhaonsite.Utils.Constants

@Dao
interface WaitingArea_DAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWaitingAreaData(waitingareaModel: WaitingArea_Model)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateWaitingAreaData(waitingareaModel: WaitingArea_Model)

    @Query("SELECT * FROM waitingAreaData where id = ${Constants.PRIMARY_ID}")
    fun getWaitingAreaData(): WaitingArea_Model

    /**
     * No WHERE clause, so this clears every row, not just the PRIMARY_ID one.
     */
    @Query("DELETE FROM waitingAreaData")
    fun DeleteWaitingArea()

}
