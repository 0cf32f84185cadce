/*
 * Writes the list returned by syncArrayList through the assessment status DAO.
 */
package com.torlaria.nhaonsite.activity

suspend fun IpdActivity.syncAssessmentStatus() {
    database!!.AssessmentStatus_DAO()
        .updateAssessmentStatus(syncArrayList())
}
