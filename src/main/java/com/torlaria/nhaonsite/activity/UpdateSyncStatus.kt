package com.torlaria.nhaonsite.activity

/**
 * Stores the synced assessment status list in the local database.
 */
fun GeneralActivity.updateSyncStatus() {
    // This writes syncArrayList(), while saveDataWork writes saveArrayList().
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(syncArrayList())
}
