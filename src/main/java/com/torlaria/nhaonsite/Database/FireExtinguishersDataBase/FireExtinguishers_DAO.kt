/*
 * Room access for checkfireextinguisher_table: insert and update both replace the row with the
 * same primary key id, and the delete query removes every row.
 */
package com.torlaria.nhaonsite.Database.FireExtinguishersDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FireExtinguishers_DAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFireExtingData(fireextinguishersModel: FireExtinguishers_Model)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateFireExtingData(fireextinguishersModel: FireExtinguishers_Model)

    /**
     * For this single-object return type, Room maps only the first row when the table holds
     * several.
     */
    @Query("SELECT * FROM checkfireextinguisher_table")
    fun getFireExtingData(): FireExtinguishers_Model

    @Query("DELETE FROM checkfireextinguisher_table")
    fun DeleteFireExting()

}
