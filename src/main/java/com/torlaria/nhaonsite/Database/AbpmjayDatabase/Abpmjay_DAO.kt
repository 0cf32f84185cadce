/*
 * Room DAO for the Abpmjay_Model table. Both write methods upsert. The read returns only the first
 * row of the ID-descending result, which is the highest ID.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface Abpmjay_DAO
{
    @Upsert
    fun insertAbpmjayData(abpmjayModel: Abpmjay_Model)

    @Upsert
    fun updateAbpmjayData(abpmjayModel: Abpmjay_Model)

    @Query("DELETE FROM Abpmjay_Model")
    fun DeleteAbpjay()

    @Query("SELECT * FROM Abpmjay_Model ORDER BY ID DESC")
    fun getAbpmjayData(): Abpmjay_Model
}
