/*
 * Room access to AssessmentTable: bulk insert or update, clearing all rows, and reading every row
 * back.
 */
package com.torlaria.nhaonsite.Database.AssessmentStatusDataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AssessmentStatus_DAO {


    /**
     * Rows whose id already exists are replaced, so inserting a list again overwrites the old
     * entries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAssessmentStatus(assessmentList:  List<AssessmentModel>)

    @Update
    fun updateAssessmentStatus(assessmentList:  List<AssessmentModel>)

    @Query("DELETE FROM AssessmentTable")
    fun DeleteAsessment()

    @Query("SELECT * FROM AssessmentTable")
    fun getAssessmentStatus() : List<AssessmentModel>
}
