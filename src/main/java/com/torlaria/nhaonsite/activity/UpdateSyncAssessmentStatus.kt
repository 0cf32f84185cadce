/*
 * Writes the assessment status list built by syncArrayList() to the database.
 */
package com.torlaria.nhaonsite.activity

suspend fun EmergencyDepartmentActivity.updateSyncAssessmentStatus(
) {
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(syncArrayList())
}
