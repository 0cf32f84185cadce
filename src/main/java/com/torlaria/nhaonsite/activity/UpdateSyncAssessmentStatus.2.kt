package com.torlaria.nhaonsite.activity

/**
 * Writes syncArrayList() into the assessment status table. Being suspend, it must be called from a
 * coroutine.
 */
internal suspend fun ManifoldRoomActivity.updateSyncAssessmentStatus() {
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(syncArrayList())
}
