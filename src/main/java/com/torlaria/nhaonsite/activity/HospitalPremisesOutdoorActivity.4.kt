package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model

class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {

    var local_id: Int = 0

    // Builds a HospitalOutDoor_Model from the outdoor-premises values stored in the bundle.
    private fun getModelData(bun: Bundle): HospitalOutDoor_Model {

        // The model's id comes from local_id, which stays 0 until something assigns it.
        val sid = local_id
        // Bundle keys must match exactly, trailing spaces included, or the lookup falls back to
        // "".
        val properlyStatus = bun!!.getString("properly_status  ", "")
        val boundaryWallStatus = bun!!.getString("boundary_wall_status   ", "")
        // getString with a default returns "" when the key is missing or holds null, so every
        // field is non-null even for an empty bundle.
        val image2 = bun!!.getString("image2", "")
        val remark2 = bun!!.getString("remark2", "")
        val facilityOuterStatus = bun!!.getString("facility_outer_status    ", "")
        val image3 = bun!!.getString("image3", "")
        val remark3 = bun!!.getString("remark3", "")
        val signageProperlyStatus = bun!!.getString("signage_properly_status    ", "")
        val image4 = bun!!.getString("image4", "")
        val remark4 = bun!!.getString("remark4", "")
        val noParkingStatus = bun!!.getString("no_parking_status    ", "")
        val image5 = bun!!.getString("image5", "")
        val remark5 = bun!!.getString("remark5", "")
        val emergencyAreaStatus = bun!!.getString("emergency_area_status    ", "")
        val image6 = bun!!.getString("image6", "")
        val remark6 = bun!!.getString("remark6", "")
        val parkingAmbulanceStatus = bun!!.getString("parking_ambulance_status    ", "")
        val image7 = bun!!.getString("image7", "")
        val remark7 = bun!!.getString("remark7", "")
        val entryGateStatus = bun!!.getString("entry_gate_status    ", "")
        val image8 = bun!!.getString("image8", "")
        val remark8 = bun!!.getString("remark8", "")
        val rampAvailableStatus = bun!!.getString("ramp_available_status    ", "")
        val image9 = bun!!.getString("image9", "")
        val remark9 = bun!!.getString("remark9", "")
        // This reads the same key as boundaryWallStatus, so both model fields always carry the
        // same value.
        val boundaryWallStatus2 = bun!!.getString("boundary_wall_status   ", "")
        val image10 = bun!!.getString("image10", "")
        val remark10 = bun!!.getString("remark10", "")
        val facilityPlaceStatus = bun!!.getString("facility_place_status    ", "")
        val image11 = bun!!.getString("image11", "")
        val remark11 = bun!!.getString("remark11", "")
        val transportationMedicalStatus = bun!!.getString("transportation_medical_status    ", "")
        val image12 = bun!!.getString("image12", "")
        val remark12 = bun!!.getString("remark12", "")
        val closedDrainageStatus = bun!!.getString("closed_drainage_status    ", "")
        val image13 = bun!!.getString("image13", "")
        val remark13 = bun!!.getString("remark13", "")
        val strayAnimalsStatus = bun!!.getString("stray_animals_status    ", "")
        val image14 = bun!!.getString("image14", "")
        val remark14 = bun!!.getString("remark14", "")



        // Arguments are positional, so the order here must follow the constructor's parameter
        // order; a shift moves every later value into the wrong field. The third and fourth slots
        // get "", so the first status has no image or remark.
        var hospitaloutdoormodel = HospitalOutDoor_Model(
            sid,
            properlyStatus,
            "",
            "", boundaryWallStatus,
            image2,
            remark2,
            facilityOuterStatus,
            image3,
            remark3,
            signageProperlyStatus,
            image4,
            remark4,
            noParkingStatus,
            image5,
            remark5,
            emergencyAreaStatus,
            image6,
            remark6,
            parkingAmbulanceStatus,
            image7,
            remark7,
            entryGateStatus,
            image8,
            remark8,
            rampAvailableStatus,
            image9,
            remark9,
            boundaryWallStatus2,
            image10,
            remark10,
            facilityPlaceStatus,
            image11,
            remark11,
            transportationMedicalStatus,
            image12,
            remark12,
            closedDrainageStatus,image13,
            remark13,strayAnimalsStatus,
            image14,
            remark14
        )




        return hospitaloutdoormodel
    }
}
