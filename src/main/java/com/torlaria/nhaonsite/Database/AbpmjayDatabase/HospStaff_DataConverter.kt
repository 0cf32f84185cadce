/*
 * Converts a list of Hosp_staff_List_Model to a JSON string and back with Gson, each call building
 * its own Gson.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class HospStaff_DataConverter {
    fun fromCountryLangList(value: ArrayList<Hosp_staff_List_Model>): String {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Hosp_staff_List_Model>>() {}.type
        return gson.toJson(value, type)
    }

    fun toCountryLangList(value: String): ArrayList<Hosp_staff_List_Model> {
        val gson = Gson()
        // The TypeToken keeps the element type that erasure drops, so elements decode as
        // Hosp_staff_List_Model rather than maps.
        val type = object : TypeToken<ArrayList<Hosp_staff_List_Model>>() {}.type
        return gson.fromJson(value, type)
    }
}
