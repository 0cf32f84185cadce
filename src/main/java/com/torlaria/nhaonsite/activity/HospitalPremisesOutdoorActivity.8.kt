package com.torlaria.nhaonsite.activity

import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {
    /**
     * Starts empty and holds the most recent path set by createFile.
     */
    private var mCurrentPhotoPath = ""

    /**
     * One list per checklist item holds the paths of the photos taken for it. Its size alone
     * decides which camera icon that item shows.
     */
    private var guard_present_list = ArrayList<String>()
    private var boundary_wall_list = ArrayList<String>()
    private var facility_outer_list = ArrayList<String>()
    private var signage_properly_list = ArrayList<String>()
    private var no_parking_list = ArrayList<String>()
    private var emergency_area_list = ArrayList<String>()
    private var parking_ambulance_list = ArrayList<String>()
    private var entry_gate_list = ArrayList<String>()
    private var ramp_available_list = ArrayList<String>()
    private var power_available_list = ArrayList<String>()
    private var facility_place_list = ArrayList<String>()
    private var transportation_medical_list = ArrayList<String>()
    private var closed_drainage_list = ArrayList<String>()
    private var stray_animals_list = ArrayList<String>()

    // Records a captured photo for the given checklist item and updates its camera icon
    fun savedImage(imagepath:String,from:String){
        // The key is matched ignoring case, and an unknown key changes nothing. Each branch
        // appends first and then checks the count, so one call is the smallest count any branch
        // ever sees.
        if (from.equals("guard_present",true)){
            // The path is added without checking for duplicates, so the same path saved twice
            // counts as two photos.
            guard_present_list.add(imagepath)
            // Two photos are required for this item: one photo shows camera_selected, and two or
            // more show camera.
            if (guard_present_list.size>=2){
                findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera)
            }else if (guard_present_list.size==1){
                findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("boundary_wall",true)){
            boundary_wall_list.add(imagepath)
            // One photo is enough for this item, so the first capture switches it straight to
            // camera.
            if (boundary_wall_list.size>=1){
                findViewById<ImageView>(R.id.image_boundary_wall).setImageResource(R.mipmap.camera)
            }else{
                findViewById<ImageView>(R.id.image_boundary_wall).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("facility_outer",true)){
            facility_outer_list.add(imagepath)
            if (facility_outer_list.size>=1){
                findViewById<ImageView>(R.id.image_facility_outer).setImageResource(R.mipmap.camera)
            }else{
                findViewById<ImageView>(R.id.image_facility_outer).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("signage_properly",true)){
            signage_properly_list.add(imagepath)
            // This item needs three photos. One or two show camera_selected, and the third
            // switches it to camera.
            if (signage_properly_list.size>=3){
                findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera)
            }else if (signage_properly_list.size==1||signage_properly_list.size==2){
                findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("no_parking",true)){
            no_parking_list.add(imagepath)
            // No parking, emergency area, ambulance parking, entry gate, ramp, power, facility
            // place, transport, drainage and stray animals all follow the same two-photo rule as
            // the guard item.
            if (no_parking_list.size>=2){
                findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera)
            }else if (no_parking_list.size==1){
                findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("emergency_area",true)){
            emergency_area_list.add(imagepath)
            if (emergency_area_list.size>=2){
                findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera)
            }else if (emergency_area_list.size==1){
                findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("parking_ambulance",true)){
            parking_ambulance_list.add(imagepath)
            if (parking_ambulance_list.size>=2){
                findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera)
            }else if (parking_ambulance_list.size==1){
                findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("entry_gate",true)){
            entry_gate_list.add(imagepath)
            if (entry_gate_list.size>=2){
                findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera)
            }else if (entry_gate_list.size==1){
                findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("ramp_available",true)){
            ramp_available_list.add(imagepath)
            if (ramp_available_list.size>=2){
                findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera)
            }else if (ramp_available_list.size==1){
                findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("power_available",true)){
            power_available_list.add(imagepath)
            if (power_available_list.size>=2){
                findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera)
            }else if (power_available_list.size==1){
                findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("facility_place",true)){
            facility_place_list.add(imagepath)
            if (facility_place_list.size>=2){
                findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera)
            }else if (facility_place_list.size==1){
                findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("transportation_medical",true)){
            transportation_medical_list.add(imagepath)
            if (transportation_medical_list.size>=2){
                findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(R.mipmap.camera)
            }else if (transportation_medical_list.size==1){
                findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("closed_drainage",true)){
            closed_drainage_list.add(imagepath)
            if (closed_drainage_list.size>=2){
                findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera)
            }else if (closed_drainage_list.size==1){
                findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("stray_animals",true)){
            stray_animals_list.add(imagepath)
            if (stray_animals_list.size>=2){
                findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera)
            }else if (stray_animals_list.size==1){
                findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    @Throws(IOException::class)
    private fun createFile(): File {
        // Uses the device's default locale and time zone, so the prefix follows local time.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts its own random digits before ".jpg", so two captures in the same
        // second still get distinct files. The file exists, empty, on return. If storageDir is
        // null, because external storage is unavailable, Java falls back to the default temporary
        // directory.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            // Side effect: the absolute path of the newly created file is kept here, replacing any
            // earlier value.
            mCurrentPhotoPath = absolutePath
        }
    }
}
