/*
 * Room entity for one checklist row, keyed by id; its per-floor list column is stored as JSON
 * through FireExtingguishers_ListConverter.
 */
package com.torlaria.nhaonsite.Database.FireExtinguishersDataBase

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName="checkfireextinguisher_table")
@TypeConverters(FireExtingguishers_ListConverter::class)
data class FireExtinguishers_Model(
    @PrimaryKey
    val id:Int,

    val check_fire_extngsher_evry_floor: ArrayList<FireExtinguishersList_Model>

    )
