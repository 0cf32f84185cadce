/*
 * Room access for the single supportData row: insert or replace it, update it, read the row keyed
 * by Constants.PRIMARY_ID, and clear the table.
 */
package com.torlaria.nhaonsite.Database.SupportServicesDatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torlaria.nhaonsite.Utils.Constants

@Dao
interface SupportService_DAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSupportData(supportservicesModel: Supportservices_Model)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSupportData(supportservicesModel: Supportservices_Model)

    /**
     * The id is fixed into the SQL at compile time, so only that row is read.
     */
    @Query("SELECT * FROM supportData where id = ${Constants.PRIMARY_ID}")
    fun getSupportData(): Supportservices_Model

    @Query("DELETE FROM supportData")
    fun DeleteSupportservices()

}
