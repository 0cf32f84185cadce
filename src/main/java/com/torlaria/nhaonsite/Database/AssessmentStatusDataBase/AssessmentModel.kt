/*
 * Room row for AssessmentTable: an integer key with an assessment name and status, both stored as
 * text.
 */
package com.torlaria.nhaonsite.Database.AssessmentStatusDataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AssessmentTable")
data class AssessmentModel(
    @PrimaryKey val id: Int,
    val KEY_ASSESSEMENT_NAME: String,
    val KEY_ASSESSEMENT_STATUS: String
)
