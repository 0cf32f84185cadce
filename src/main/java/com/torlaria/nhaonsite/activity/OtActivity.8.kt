package com.torlaria.nhaonsite.activity

import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class OtActivity : BaseActivity(), View.OnClickListener {


    /**
     * Each list holds the image paths saved for one checklist item. Its size alone picks that
     * item's icon in savedImage.
     */
    private var proper_demarcation_list: ArrayList<String> = ArrayList()
    private var signage_stating_list: ArrayList<String> = ArrayList()

    private var Pre_operative_list: ArrayList<String> = ArrayList()

    private var Post_operative_list: ArrayList<String> = ArrayList()

    private var changing_rooms_list: ArrayList<String> = ArrayList()

    private var attire_list: ArrayList<String> = ArrayList()

    private var conditioners_heaters_list: ArrayList<String> = ArrayList()

    private var colour_coded_bins_list: ArrayList<String> = ArrayList()

    private var segregation_and_handling_list: ArrayList<String> = ArrayList()

    private var patient_care_list: ArrayList<String> = ArrayList()
    private var mCurrentPhotoPath: String = ""

    private var antiseptic_dispenser_list: ArrayList<String> = ArrayList()
    private var hand_rub_available_list: ArrayList<String> = ArrayList()
    private var washing_hands_list: ArrayList<String> = ArrayList()
    private var hand_washing_instructions_list: ArrayList<String> = ArrayList()

    // Stores the image under its checklist item and sets the item's camera icon:
    // camera once enough photos are taken, camera_selected while some are missing.
    fun savedImage(imagepath: String, from: String) {
        // The key is matched ignoring case. A key that matches no branch stores nothing and leaves
        // every icon unchanged.
        if (from.equals("proper_demarcation", ignoreCase = true)) {
            // Paths are only ever appended here, so the same path passed twice counts as two
            // photos toward the threshold.
            proper_demarcation_list.add(imagepath)
            // Proper demarcation is the only item that needs four photos: one to three show
            // camera_selected, and camera appears from the fourth on. Every other item switches at
            // two.
            if (proper_demarcation_list.size >= 4) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera)

            } else if (proper_demarcation_list.size == 1 || proper_demarcation_list.size == 2 || proper_demarcation_list.size == 3) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("signage_stating", ignoreCase = true)) {
            signage_stating_list.add(imagepath)
            if (signage_stating_list.size >= 2) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera)
            } else if (signage_stating_list.size == 1) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("Pre_operative", ignoreCase = true)) {
            Pre_operative_list.add(imagepath)
            if (Pre_operative_list.size >= 2) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera)
            } else if (Pre_operative_list.size == 1) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("Post_operative", ignoreCase = true)) {
            Post_operative_list.add(imagepath)
            if (Post_operative_list.size >= 2) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera)
            } else if (Post_operative_list.size == 1) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("changing_rooms", ignoreCase = true)) {
            changing_rooms_list.add(imagepath)
            if (changing_rooms_list.size >= 2) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera)
            } else if (changing_rooms_list.size == 1) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("attire", ignoreCase = true)) {
            attire_list.add(imagepath)
            if (attire_list.size >= 2) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera)
            } else if (attire_list.size >= 1) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("conditioners_heaters", ignoreCase = true)) {
            conditioners_heaters_list.add(imagepath)
            if (conditioners_heaters_list.size >= 2) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera)
            } else if (conditioners_heaters_list.size == 1) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("colour_coded_bins", ignoreCase = true)) {
            colour_coded_bins_list.add(imagepath)
            if (colour_coded_bins_list.size >= 2) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera)
            } else if (colour_coded_bins_list.size == 1) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("segregation_and_handling", ignoreCase = true)) {
            segregation_and_handling_list.add(imagepath)
            if (segregation_and_handling_list.size >= 2) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera)
            } else if (segregation_and_handling_list.size == 1) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("patient_care", ignoreCase = true)) {
            patient_care_list.add(imagepath)
            if (patient_care_list.size >= 2) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera)
            } else if (patient_care_list.size == 1) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("antiseptic_dispenser", ignoreCase = true)) {
            antiseptic_dispenser_list.add(imagepath)
            if (antiseptic_dispenser_list.size >= 2) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera)
            } else if (antiseptic_dispenser_list.size == 1) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hand_rub_available", ignoreCase = true)) {
            hand_rub_available_list.add(imagepath)
            if (hand_rub_available_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera)
            } else if (hand_rub_available_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("washing_hands", ignoreCase = true)) {
            washing_hands_list.add(imagepath)
            if (washing_hands_list.size >= 2) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
            } else if (washing_hands_list.size == 1) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hand_washing_instructions", ignoreCase = true)) {
            hand_washing_instructions_list.add(imagepath)
            if (hand_washing_instructions_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera)
            } else if (hand_washing_instructions_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * File.createTempFile throws IOException when the file cannot be created. The annotation makes
     * that checked exception visible to Java callers.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The name looks like JPEG_yyyyMMdd_HHmmss_ followed by the generated part and .jpg, for
        // example JPEG_ + eight date digits + _ + six time digits + _ + random + .jpg.
        val imageFileName = "JPEG_" + timeStamp + "_"
        // This is the app-specific pictures directory, which needs no storage permission and is
        // removed on uninstall. If external storage is unavailable this can be null, and
        // createTempFile then falls back to the system temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts generated characters between prefix and suffix, so two files
        // created in the same second still get distinct names. The prefix must be at least three
        // characters, which "JPEG_" meets.
        val image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        )

        // Only the most recent file's path is kept. Each call overwrites it, so the caller must
        // read it before creating another file.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

}
