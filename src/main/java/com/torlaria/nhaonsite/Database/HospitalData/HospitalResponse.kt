/*
 * Holds one hospital assessment record as a plain data class: the hospital's identifiers and
 * location, the two assessors, stage and assessment ids, and its SOS entries.
 */
package com.torlaria.nhaonsite.Database.HospitalData

import com.torlaria.nhaonsite.Database.SosDatabase.SosListModel

import java.util.ArrayList

/**
 * Being a data class, copy() is shallow, so a copied instance shares the same mutable sosData
 * list.
 */
data class HospitalResponse(
    val hospital_id: Int,
    val hospital_name: String,
    val city: String,
    val state: String,
    val assessment_date: String,
    val asmt_date: String,
    val primary_assessor_id: Int,
    val primary_assessor_name: String,
    val secondary_assessor_id: Int,
    val secondary_assessor_name: String,
    val stage_id: Int,
    val assessment_id: Int,
    val tablist: String,
    val assesment_type: String,
    val isEmpanelled: Boolean,
    val sosData: ArrayList<SosListModel>
)
