/*
 * Room data-access interface that writes, updates, clears and reads the medicinestorage_model
 * table, which the code treats as holding a single record.
 */
package com.torlaria.nhaonsite.Database.MedicineStorageDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MedicineStorage_DAO
{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMedicineData(medicinestorageModel: MedicineStorage_Model)

    @Query("DELETE FROM medicinestorage_model")
    fun DeleteMedicineStorage()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMedicineData(medicinestorageModel: MedicineStorage_Model)

    // Room maps only the first row of the result into the single returned model.
    @Query("SELECT * FROM medicineStorage_model")
    fun getMedicineData(): MedicineStorage_Model

}
