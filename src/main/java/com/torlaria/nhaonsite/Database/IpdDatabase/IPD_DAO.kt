/*
 * Room access to IPD_Table that stores, updates, reads and clears its rows.
 */
package com.torlaria.nhaonsite.Database.IpdDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface IPD_DAO {
    /**
     * A row whose primary key already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIPDData(ipdModel : Ipd_Model)

    @Update
    fun updateIPDData(ipdModel: Ipd_Model)

    @Query("SELECT * FROM IPD_Table")
    fun getIPDData(): Ipd_Model

    @Query("Delete from IPD_Table")
    fun DeleteIpd()
}
