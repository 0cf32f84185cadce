/*
 * Room data-access interface for the manifoldroom_model table, whose methods are plain blocking
 * calls that run on the caller's thread.
 */
package com.torlaria.nhaonsite.Database.ManifoldRoomDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ManifoldRoom_DAO
{

    // REPLACE means a row with the same primary key is deleted and rewritten instead of the insert
    // failing.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertManifoldRoomData(manifoldroomModel: ManifoldRoom_Model)

    @Query("DELETE FROM manifoldroom_model")
    fun DeleteManifoldRoom_Model()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateManifoldRoomData(manifoldroomModel: ManifoldRoom_Model)

    @Query("SELECT * FROM manifoldroom_model")
    fun getManifoldRoomtData(): ManifoldRoom_Model

}
