/*
 * Room row for checkedfloorModeltable: an integer key plus a list of CheckedFloorList_Model
 * entries in one field.
 */
package com.torlaria.nhaonsite.Database.CheckedFloorDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

@Entity(tableName = "checkedfloorModeltable")
data class CheckedFloor_Model(
    @PrimaryKey val id: Int,
    val check_ro_fltr_evry_floor: ArrayList<CheckedFloorList_Model>
)
