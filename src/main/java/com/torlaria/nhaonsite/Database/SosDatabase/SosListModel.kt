/*
 * One list entry held inside Sos_Model.sosData and serialized to JSON by Sos_ListConverter.
 */
package com.torlaria.nhaonsite.Database.SosDatabase

data class SosListModel(

    val id: Int,

    var service_name : String,

    var isHcoSelected : Boolean,

    var isAsrSelected : Boolean


)
