/*
 * Room type converters that store an AssessmentModel list as a Gson JSON string and read it back.
 */
package com.torlaria.nhaonsite.Database.AssessmentStatusDataBase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DataConverter {

    @TypeConverter
    fun fromCountryLangList(value: List<AssessmentModel>): String {
        val gson = Gson()
        val type = object : TypeToken<List<AssessmentModel>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toCountryLangList(value: String): List<AssessmentModel> {
        val gson = Gson()
        // The TypeToken carries the element type, so Gson rebuilds AssessmentModel objects instead
        // of generic maps.
        val type = object : TypeToken<List<AssessmentModel>>() {}.type
        return gson.fromJson(value, type)
    }

}
