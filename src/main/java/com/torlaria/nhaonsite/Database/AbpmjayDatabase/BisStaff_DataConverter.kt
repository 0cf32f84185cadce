/*
 * Room type converter that stores an ArrayList of Bis_staff_List_Model as one JSON string and
 * turns it back into a list. Gson serializes and parses the list against a TypeToken.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BisStaff_DataConverter {
    @TypeConverter
    fun fromCountryLangList(value: ArrayList<Bis_staff_List_Model>): String {
        val gson = Gson()
        val type =
            object : TypeToken<ArrayList<Bis_staff_List_Model>>() {}.type
        // Passing the explicit type makes Gson write the list with the declared element type.
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toCountryLangList(value: String): ArrayList<Bis_staff_List_Model> {
        val gson = Gson()
        val type =
            object : TypeToken<ArrayList<Bis_staff_List_Model>>() {}.type
        return gson.fromJson(value, type)
    }
}
