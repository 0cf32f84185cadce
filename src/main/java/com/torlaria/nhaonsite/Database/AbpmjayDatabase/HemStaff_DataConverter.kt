/*
 * Room type converters that store a list of Hem_staff_List_Model as one JSON string column and
 * rebuild it on read, using Gson both ways with the same generic list type.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@TypeConverters
class HemStaff_DataConverter {
    @TypeConverter
    fun fromCountryLangList(value : ArrayList<Hem_staff_List_Model>) : String {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Hem_staff_List_Model>>() {}.type
        return gson.toJson(value, type)
    }
    @TypeConverter
    fun toCountryLangList(value : String) : ArrayList<Hem_staff_List_Model>{
        val gson = Gson()
        // The TypeToken keeps the element type at runtime; without it Gson would rebuild each item
        // as a map instead of Hem_staff_List_Model.
        val type = object : TypeToken<ArrayList<Hem_staff_List_Model>>() {}.type
        return gson.fromJson(value,type)
    }
}
