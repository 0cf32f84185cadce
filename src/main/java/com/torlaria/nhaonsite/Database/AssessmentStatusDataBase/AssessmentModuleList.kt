/*
 * Room row for AssessmentModuleTable that holds a whole list of assessments in one field, keyed by
 * id.
 */
package com.torlaria.nhaonsite.Database.AssessmentStatusDataBase

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

@Entity(tableName = "AssessmentModuleTable")
data class AssessmentModuleList(
    @PrimaryKey val id: Int,
    val alAssessmentList: ArrayList<AssessmentModel>
)
