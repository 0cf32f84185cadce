package com.torlaria.nhaonsite.activity

/**
 * Stores the activity's syncArrayList as the assessment status rows.
 */
suspend fun SyncOpdDataCallback.updateSyncedAssessmentStatus() {
    activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
}
