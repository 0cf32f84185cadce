/*
 * Gson converters that let Room keep the per-floor toilets list as one JSON text column and
 * rebuild the list when the row is read.
 */
package com.torlaria.nhaonsite.Database.ToiletsDataBase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class Toilets_ListConverter {

    @TypeConverter
    fun fromCountryLangList(value: ArrayList<ToiletsList_Model>): String {
        val gson = Gson()
        val type = object : TypeToken<List<ToiletsList_Model>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toCountryLangList(value: String): ArrayList<ToiletsList_Model> {
        val gson = Gson()
        // The TypeToken keeps the generic element type, so parsing yields ToiletsList_Model
        // objects rather than plain maps.
        val type = object : TypeToken<List<ToiletsList_Model>>() {}.type
        return gson.fromJson(value, type)
    }

}
