/*
 * Stores the list built by syncArrayList() through the assessment-status DAO.
 */
package com.torlaria.nhaonsite.activity

fun RadiologyActivity.updateSyncAssessmentStatus() {
    // Throws NullPointerException if database is still null.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(syncArrayList())
}
