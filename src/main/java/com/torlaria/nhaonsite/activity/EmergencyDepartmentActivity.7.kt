package com.torlaria.nhaonsite.activity

import android.os.Environment
import android.view.View
import android.widget.ImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Emergency department checklist screen. It collects photo paths for each section and shows each
 * section's photo count through that section's camera icon.
 */
class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {

    /**
     * Empty until createFile succeeds. After that it holds the absolute path of the most recently
     * created file.
     */
    private var mCurrentPhotoPath: String = ""

    /**
     * Each list holds the image paths for one checklist section, in the order savedImage received
     * them. Its size decides that section's icon.
     */
    private var available_displayed_list = ArrayList<String>()

    private var nurse_call_facility_list = ArrayList<String>()

    private var medical_officer_list = ArrayList<String>()

    private var transfer_referral_list = ArrayList<String>()

    private var preventing_infections_list = ArrayList<String>()

    private var cpr_algorithm_list = ArrayList<String>()

    private var list_of_user_list = ArrayList<String>()

    private var receiving_triage_list = ArrayList<String>()

    private var corridor_to_emergency_list = ArrayList<String>()

    private var waste_generation_list = ArrayList<String>()

    private var biomedical_waste_list = ArrayList<String>()

    private var areas_well_lit_list = ArrayList<String>()

    private var antiseptic_with_dispenser_list = ArrayList<String>()

    private var alcohol_based_list = ArrayList<String>()

    private var washing_hands_list = ArrayList<String>()

    private var washing_instructions_list = ArrayList<String>()

    // Records a saved image against its section and updates that section's camera icon.
    fun savedImage(imagepath: String, from: String) {
        // Section keys match case-insensitively. A key that matches no branch adds nothing and
        // changes no icon.
        if (from.equals("available_displayed", true)) {
            // Paths are appended with no duplicate check, so saving the same path twice counts as
            // two images.
            available_displayed_list.add(imagepath)
            // The icon follows how many images this section now holds. One image shows
            // camera_selected, and two or more show camera.
            if (available_displayed_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_available_displayed).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (available_displayed_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_available_displayed).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_available_displayed).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("nurse_call_facility", true)) {
            // Each branch below repeats one pattern: append to its own list, then set its own icon
            // from that list's size.
            nurse_call_facility_list.add(imagepath)
            if (nurse_call_facility_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_nurse_call_facility).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (nurse_call_facility_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_nurse_call_facility).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_nurse_call_facility).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("medical_officer", true)) {
            medical_officer_list.add(imagepath)
            if (medical_officer_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_medical_officer).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (medical_officer_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_medical_officer).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_medical_officer).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("transfer_referral", true)) {
            transfer_referral_list.add(imagepath)
            if (transfer_referral_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_transfer_referral).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (transfer_referral_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_transfer_referral).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_transfer_referral).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("preventing_infections", true)) {
            preventing_infections_list.add(imagepath)
            // Unlike the other sections, one image is enough here, so this icon goes straight to
            // camera and never shows camera_selected.
            if (preventing_infections_list.size >= 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_preventing_infections).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_preventing_infections).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("cpr_algorithm", true)) {
            cpr_algorithm_list.add(imagepath)
            if (cpr_algorithm_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_cpr_algorithm).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (cpr_algorithm_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_cpr_algorithm).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_cpr_algorithm).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("list_of_user", true)) {
            list_of_user_list.add(imagepath)
            if (list_of_user_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_list_of_user).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (list_of_user_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_list_of_user).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_list_of_user).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("receiving_triage", true)) {
            receiving_triage_list.add(imagepath)
            if (receiving_triage_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_receiving_triage).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (receiving_triage_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_receiving_triage).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_receiving_triage).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("corridor_to_emergency", true)) {
            corridor_to_emergency_list.add(imagepath)
            if (corridor_to_emergency_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_corridor_to_emergency).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (corridor_to_emergency_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_corridor_to_emergency).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_corridor_to_emergency).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("waste_generation", true)) {
            waste_generation_list.add(imagepath)
            if (waste_generation_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_waste_generation).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (waste_generation_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_waste_generation).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_waste_generation).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("biomedical_waste", true)) {
            biomedical_waste_list.add(imagepath)
            if (biomedical_waste_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_biomedical_waste).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (biomedical_waste_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_biomedical_waste).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_biomedical_waste).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("areas_well_lit", true)) {
            areas_well_lit_list.add(imagepath)
            if (areas_well_lit_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_areas_well_lit).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (areas_well_lit_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_areas_well_lit).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_areas_well_lit).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("antiseptic_with_dispenser", true)) {
            antiseptic_with_dispenser_list.add(imagepath)
            if (antiseptic_with_dispenser_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_antiseptic_with_dispensery).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (antiseptic_with_dispenser_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_antiseptic_with_dispensery).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_antiseptic_with_dispensery).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("alcohol_based", true)) {
            alcohol_based_list.add(imagepath)
            if (alcohol_based_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_alcohol_based).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (alcohol_based_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_alcohol_based).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_alcohol_based).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("washing_hands", true)) {
            washing_hands_list.add(imagepath)
            if (washing_hands_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_hands).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (washing_hands_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_hands).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_hands).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("washing_instructions", true)) {
            washing_instructions_list.add(imagepath)
            if (washing_instructions_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_instructions).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (washing_instructions_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_instructions).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_instructions).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        }
    }

    // Creates a timestamped image file and remembers its path.
    @Throws(IOException::class)
    private fun createFile(): File {
        // No locale is passed, so the device default locale formats the digits. The pattern gives
        // year, month and day, an underscore, then 24-hour hours, minutes and seconds, so the
        // prefix reads "JPEG_<date>_<time>_".
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // This app-specific directory can be null when external storage is unavailable.
        // createTempFile then uses the system temporary directory instead.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts a random run of characters between the prefix and ".jpg", so two
        // captures in the same second still get separate files. It creates the empty file on disk
        // and throws IOException if it cannot.
        return File.createTempFile(
            "JPEG_${simpleDateFormat}_",
            ".jpg",
            storageDir
        ).apply {
            // The path is stored only after the file exists, so a failed creation leaves
            // mCurrentPhotoPath at its previous value.
            mCurrentPhotoPath = absolutePath
        }
    }
}
