/*
 * Room type converter that stores an ArrayList of Abpmjaj_patient_List_Model as one JSON string
 * and rebuilds the list from that string with Gson.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Abpmjaj_patient_DataConverter {
    @TypeConverter
    fun fromCountryLangList(value: ArrayList<Abpmjaj_patient_List_Model>): String {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds model
        // objects rather than plain maps.
        val type =
            object : TypeToken<ArrayList<Abpmjaj_patient_List_Model>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toCountryLangList(value: String): ArrayList<Abpmjaj_patient_List_Model> {
        val gson = Gson()
        val type =
            object : TypeToken<ArrayList<Abpmjaj_patient_List_Model>>() {}.type
        return gson.fromJson(value, type)
    }
}
