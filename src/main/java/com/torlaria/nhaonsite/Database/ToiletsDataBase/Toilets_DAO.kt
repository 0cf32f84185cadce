/*
 * Room access for the toiletsData table, with the same four calls as the other DAOs: save with
 * replace, update, read the Constants.PRIMARY_ID row, delete every row.
 */
package com.torlaria.nhaonsite.Database.ToiletsDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torlaria.nhaonsite.Utils.Constants

@Dao
interface Toilets_DAO {

    /**
     * REPLACE swaps out any existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertToiletsData(toiletsModel: Toilets_Model)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTolietsData(toiletsModel: Toilets_Model)

    @Query("SELECT * FROM toiletsData where id = ${Constants.PRIMARY_ID}")
    fun getToiletsData(): Toilets_Model

    @Query("DELETE FROM toiletsData")
    fun DeleteToilets()

}
