/*
 * Room access to BloodBankDataTable: insert-or-replace, update, delete-all and a read of one
 * BloodBank_Model.
 */
package com.torlaria.nhaonsite.Database.BloodBankDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BloodBank_DAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBloodBankData(bloodbankModel:  BloodBank_Model)

    @Update
    fun updateBloodBankData(bloodbankModel: BloodBank_Model)

    @Query("DELETE FROM BloodBankDataTable")
    fun DeleteBloodBank()

    /**
     * The method returns a single model, so only one row is read even if the table holds several.
     */
    @Query("SELECT * FROM BloodBankDataTable")
    fun getBloodBankData() :  BloodBank_Model
}
