/*
 * Room entity for the table sos_model, keyed by id; plain fields map to named columns, and the
 * list fields are kept as JSON text by the converters.
 */
package com.torlaria.nhaonsite.Database.SosDatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Sos_Dao's REPLACE insert overwrites whichever row carries the same id.
 */
@Entity(tableName = "sos_model")
data class Sos_Model(

    @PrimaryKey
    val id: Int,

    @ColumnInfo(name = "SOS_from")
    var sos_from : String,

    @ColumnInfo(name = "operational_beds_no")
    var operational_beds_no : Int,

    @ColumnInfo(name = "bed_strength_evidence_doc")
    var bed_strength_evidence_doc : String,
    @ColumnInfo(name = "bed_strength_evidence_doc_local")
    var bed_strength_evidence_doc_local: String,


    @ColumnInfo(name = "assessor_list")
    val assessor_list: ArrayList<String>,

    @ColumnInfo(name = "sosdata")
    val sosData: ArrayList<SosListModel>

)
