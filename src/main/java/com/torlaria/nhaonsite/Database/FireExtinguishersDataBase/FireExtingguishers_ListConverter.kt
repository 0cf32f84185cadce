/*
 * Turns the per-floor list of FireExtinguishersList_Model items into one JSON string so Room can
 * store it in a single column, and parses that string back into a list when the row is read.
 */
package com.torlaria.nhaonsite.Database.FireExtinguishersDataBase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FireExtingguishers_ListConverter {

    @TypeConverter
    fun fromCountryLangList(value : ArrayList<FireExtinguishersList_Model>):String{
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise lose, so Gson knows which class to build for each element.
        val type = object: TypeToken<List<FireExtinguishersList_Model>>(){}.type
        return gson.toJson(value,type)
    }

    @TypeConverter
    fun toCountryLangList(value: String):ArrayList<FireExtinguishersList_Model>{
        val gson = Gson()
        val type = object: TypeToken<List<FireExtinguishersList_Model>>(){}.type
        return gson.fromJson(value,type)
    }
}
