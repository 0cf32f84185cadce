/*
 * One toiletsData row holding the per-floor toilet checks list, stored through
 * Toilets_ListConverter.
 */
package com.torlaria.nhaonsite.Database.ToiletsDataBase

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.ArrayList

@Entity(tableName = "toiletsData")
@TypeConverters(Toilets_ListConverter::class)
data class Toilets_Model (
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val check_toilet_evry_floor : ArrayList<ToiletsList_Model>

)
