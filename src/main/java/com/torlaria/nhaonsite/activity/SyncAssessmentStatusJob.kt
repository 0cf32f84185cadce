/*
 * Writes the status list from syncArrayList into the assessment status table.
 */
package com.torlaria.nhaonsite.activity

suspend fun OpdSyncDataCallback.updateSyncedAssessmentStatus() {
    activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
}
