package com.torlaria.nhaonsite.activity

import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

// Among its members, IcuActivity handles the photos taken for the ICU checklist items: it
// stores each saved image path under its item and updates that item's thumbnail, and it
// creates a timestamped picture file to hold a new photo.
class IcuActivity : BaseActivity(), View.OnClickListener {


    /**
     * Its size sets how many critical care photos are needed before that thumbnail shows the plain
     * camera icon.
     */
    private var ar_crtl_cr_eqp_lst_list_cheked: ArrayList<String> = arrayListOf()

    /**
     * Each list holds one image path per saved photo for its item, in the order saved. Its size
     * drives that item's thumbnail.
     */
    private var flooring_slippery_list: ArrayList<String> = arrayListOf()
    private var intact_sealed_list: ArrayList<String> = arrayListOf()
    private var icu_conditioners_heaters_list: ArrayList<String> = arrayListOf()
    private var staff_present_list: ArrayList<String> = arrayListOf()
    private var critical_care_list: ArrayList<String> = arrayListOf()
    private var icu_isolation_facility_list: ArrayList<String> = arrayListOf()
    private var icu_nurse_call_list: ArrayList<String> = arrayListOf()
    private var icu_colour_coded_list: ArrayList<String> = arrayListOf()
    private var icu_biomedical_waste_list: ArrayList<String> = arrayListOf()
    private var icu_patient_care_list: ArrayList<String> = arrayListOf()
    private var icu_antiseptic_dispenser_list: ArrayList<String> = arrayListOf()
    private var icu_hand_rub_available_list: ArrayList<String> = arrayListOf()
    private var icu_washing_hands_list: ArrayList<String> = arrayListOf()
    private var icu_hand_washing_instructions_list: ArrayList<String> = arrayListOf()

    /**
     * Holds the absolute path of the file most recently made by createFile.
     */
    private var mCurrentPhotoPath:String = ""

    // Each item needs a set number of photos (two for most, four for staff present, one per
    // checked equipment for critical care) before its thumbnail shows the plain camera icon.
    fun savedImage(imagepath: String, from: String){
        // Two photos are enough for this item and the other two-photo items. One photo shows
        // camera_selected, and two or more show camera.
        val imgPath = imagepath

        // The from tag is matched ignoring case. A tag that matches no branch leaves every list
        // and thumbnail as it was, so that image path is dropped.
        if(from.equals("flooring_slippery", ignoreCase = true)){
            // The path is added before the count is checked, so this photo counts toward the
            // thumbnail shown. Each call adds one entry, and a path saved twice counts twice.
            flooring_slippery_list.add(imgPath)
            if(flooring_slippery_list.size>=2){
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera)
            }else if(flooring_slippery_list.size==1){
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("intact_sealed", ignoreCase = true)){
            intact_sealed_list.add(imgPath)
            if(intact_sealed_list.size>=2){
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera)
            }else if(intact_sealed_list.size==1){
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_conditioners_heaters", ignoreCase = true)){
            icu_conditioners_heaters_list.add(imgPath)
            if(icu_conditioners_heaters_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera)
            }else if(icu_conditioners_heaters_list.size==1){
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("staff_present", ignoreCase = true)){
            staff_present_list.add(imgPath)
            // Staff present needs four photos. One to three photos show camera_selected, and the
            // fourth and any after it show camera.
            if(staff_present_list.size>=4){
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera)
            }else if(staff_present_list.size==1 || staff_present_list.size==2 || staff_present_list.size==3){
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("critical_care", ignoreCase = true)){
            critical_care_list.add(imgPath)
            // The critical care target is the size of ar_crtl_cr_eqp_lst_list_cheked, not a fixed
            // number. With 3 entries checked, the first and second photos show camera_selected and
            // the third shows camera. If that list is empty, the first photo already meets the
            // target.
            if(critical_care_list.size>=ar_crtl_cr_eqp_lst_list_cheked.size){
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera)
            }else if(critical_care_list.size<ar_crtl_cr_eqp_lst_list_cheked.size){
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_isolation_facility", ignoreCase = true)){
            icu_isolation_facility_list.add(imgPath)
            if(icu_isolation_facility_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera)
            }else if(icu_isolation_facility_list.size==1){
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_nurse_call", ignoreCase = true)){
            icu_nurse_call_list.add(imgPath)
            if(icu_nurse_call_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera)
            }else if(icu_nurse_call_list.size==1){
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_colour_coded", ignoreCase = true)){
            icu_colour_coded_list.add(imgPath)
            if(icu_colour_coded_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera)
            }else if(icu_colour_coded_list.size==1){
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_biomedical_waste", ignoreCase = true)){
            icu_biomedical_waste_list.add(imgPath)
            if(icu_biomedical_waste_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera)
            }else if(icu_biomedical_waste_list.size==1){
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_patient_care", ignoreCase = true)){
            icu_patient_care_list.add(imgPath)
            if(icu_patient_care_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera)
            }else if(icu_patient_care_list.size==1){
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_antiseptic_dispenser", ignoreCase = true)){
            icu_antiseptic_dispenser_list.add(imgPath)
            if(icu_antiseptic_dispenser_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera)
            }else if(icu_antiseptic_dispenser_list.size==1){
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_hand_rub_available", ignoreCase = true)){
            icu_hand_rub_available_list.add(imgPath)
            if(icu_hand_rub_available_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera)
            }else if(icu_hand_rub_available_list.size==1){
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_washing_hands", ignoreCase = true)){
            icu_washing_hands_list.add(imgPath)
            if(icu_washing_hands_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera)
            }else if(icu_washing_hands_list.size==1){
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_hand_washing_instructions", ignoreCase = true)){
            icu_hand_washing_instructions_list.add(imgPath)
            if(icu_hand_washing_instructions_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera)
            }else if(icu_hand_washing_instructions_list.size==1){
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    @Throws(IOException::class)
    private fun createFile(): File {

        // The stamp follows the pattern yyyyMMdd_HHmmss, four-digit year first down to seconds. It
        // uses the device's current time and default locale.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir can return null when shared storage is unavailable. createTempFile
        // then falls back to the default temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts generated characters between the prefix and the ".jpg" suffix. This
        // keeps two photos taken in the same second from sharing a name. The prefix must be at
        // least three characters long, and it throws IOException if the file cannot be created.
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            storageDir
        )
        // This overwrites the path of any file created earlier, so only the newest file's path is
        // kept.
        mCurrentPhotoPath = image.absolutePath
        return image
    }


}
