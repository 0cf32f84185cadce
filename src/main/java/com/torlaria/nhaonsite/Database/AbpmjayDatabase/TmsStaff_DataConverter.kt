/*
 * Lets Room store a whole list of Tms_staff_List_Model in one text column by turning it to JSON
 * with Gson and reading it back.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TmsStaff_DataConverter {
    @TypeConverter
    fun fromCountryLangList(value: java.util.ArrayList<Tms_staff_List_Model>): String {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type, which Gson would lose with a
        // plain ArrayList class.
        val type = object : TypeToken<java.util.ArrayList<Tms_staff_List_Model>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toCountryLangList(value: String): java.util.ArrayList<Tms_staff_List_Model> {
        val gson = Gson()
        val type = object : TypeToken<java.util.ArrayList<Tms_staff_List_Model>>() {}.type
        return gson.fromJson(value, type)
    }
}
