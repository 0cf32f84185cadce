/*
 * Room type converter that turns Sos_Model's ArrayList<SosListModel> into JSON text and back,
 * using Gson.
 */
package com.torlaria.nhaonsite.Database.SosDatabase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Sos_ListConverter
{
    @TypeConverter
    fun fromCountryLangList(value: ArrayList<SosListModel>): String {

        val gson = Gson()
        val type = object : TypeToken<List<SosListModel>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toCountryLangList(value: String): ArrayList<SosListModel> {

        val gson = Gson()
        val type = object : TypeToken<List<SosListModel>>() {}.type
        return gson.fromJson(value, type)
    }
}
