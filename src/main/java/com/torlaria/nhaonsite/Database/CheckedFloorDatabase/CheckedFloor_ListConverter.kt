/*
 * Room type converters that turn an ArrayList of CheckedFloorList_Model into a Gson JSON string
 * and back.
 */
package com.torlaria.nhaonsite.Database.CheckedFloorDatabase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class CheckedFloor_ListConverter {
    @TypeConverter
    fun fromCountryLangList(value: ArrayList<CheckedFloorList_Model>): String {
        val gson = Gson()
        val type = object : TypeToken<List<CheckedFloorList_Model>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toCountryLangList(value: String): ArrayList<CheckedFloorList_Model> {
        val gson = Gson()
        // The token names List, but Gson builds a List as an ArrayList, so the result matches the
        // declared ArrayList return type.
        val type = object : TypeToken<List<CheckedFloorList_Model>>() {}.type
        return gson.fromJson(value, type)
    }
}
