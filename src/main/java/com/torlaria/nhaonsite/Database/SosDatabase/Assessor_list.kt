/*
 * Room type converter that stores an ArrayList<String> as JSON text and rebuilds the list from
 * that text, using Gson.
 */
package com.torlaria.nhaonsite.Database.SosDatabase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Assessor_list
{

    @TypeConverter
    fun fromCountryLangList(value: ArrayList<String>): String {

        val gson = Gson()
        // The TypeToken keeps the String element type that erasure would lose; for example, a list
        // of a and b becomes ["a","b"].
        val type = object : TypeToken<List<String>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toCountryLangList(value: String): ArrayList<String> {

        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(value, type)
    }
}
