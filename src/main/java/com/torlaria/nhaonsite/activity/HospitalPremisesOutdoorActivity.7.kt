package com.torlaria.nhaonsite.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import java.io.File

class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the most recently shown image dialog. Each showImageListDialog call replaces it, and
     * its button handlers dismiss whichever dialog is current.
     */
    var dialogLogout: Dialog? = null

    private var image_adapter: ImageShowAdapter? = null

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

    /**
     * The path shared by all sections. Only one capture can be pending at a time, and each new
     * capture replaces it.
     */
    private var mCurrentPhotoPath: String = ""




    override fun onClick(v: View?) {
        when (v?.id) {
            // Each section uses one number (1 to 14) and one key string. The number is the camera
            // request code and the key names the stored list. The same pair must appear in
            // onActivityResult. With no images yet the camera opens directly; otherwise the
            // existing images are shown first.
            R.id.et_guard_present -> {

                if (guard_present_list.size > 0) {
                    showImageListDialog(guard_present_list, 1, "guard_present")
                } else {
                    takePicture(1)
                }
            }
            R.id.et_boundary_wall -> {

                if (boundary_wall_list.size > 0) {
                    showImageListDialog(boundary_wall_list, 2, "boundary_wall")
                } else {
                    takePicture(2)
                }
            }
            R.id.et_facility_outer -> {
                if (facility_outer_list.size > 0) {
                    showImageListDialog(facility_outer_list, 3, "facility_outer")
                } else {
                    takePicture(3)
                }
            }


            R.id.et_signage_properly -> {

                if (signage_properly_list.size > 0) {
                    showImageListDialog(signage_properly_list, 4, "signage_properly")
                } else {
                    takePicture(4)
                }
            }

            R.id.et_no_parking -> {

                if (no_parking_list.size > 0) {
                    showImageListDialog(no_parking_list, 5, "no_parking")
                } else {
                    takePicture(5)
                }
            }

            R.id.et_emergency_area -> {

                if (emergency_area_list.size > 0) {
                    showImageListDialog(emergency_area_list, 6, "emergency_area")
                } else {
                    takePicture(6)
                }
            }

            R.id.et_parking_ambulance -> {

                if (parking_ambulance_list.size > 0) {
                    showImageListDialog(parking_ambulance_list, 7, "parking_ambulance")
                } else {
                    takePicture(7)
                }
            }

            R.id.et_entry_gate -> {

                if (entry_gate_list.size > 0) {
                    showImageListDialog(entry_gate_list, 8, "entry_gate")
                } else {
                    takePicture(8)
                }
            }

            R.id.et_ramp_available -> {

                if (ramp_available_list.size > 0) {
                    showImageListDialog(ramp_available_list, 9, "ramp_available")
                } else {
                    takePicture(9)
                }
            }

            R.id.et_power_available -> {

                if (power_available_list.size > 0) {
                    showImageListDialog(power_available_list, 10, "power_available")
                } else {
                    takePicture(10)
                }
            }

            R.id.et_facility_place -> {

                if (facility_place_list.size > 0) {
                    showImageListDialog(facility_place_list, 11, "facility_place")
                } else {
                    takePicture(11)
                }
            }

            R.id.et_transportation_medical -> {

                if (transportation_medical_list.size > 0) {
                    showImageListDialog(transportation_medical_list, 12, "transportation_medical")
                } else {
                    takePicture(12)
                }
            }

            R.id.et_closed_drainage -> {

                if (closed_drainage_list.size > 0) {
                    showImageListDialog(closed_drainage_list, 13, "closed_drainage")
                } else {
                    takePicture(13)
                }
            }

            R.id.et_stray_animals -> {

                if (stray_animals_list.size > 0) {
                    showImageListDialog(stray_animals_list, 14, "stray_animals")
                } else {
                    takePicture(14)
                }
            }

            // Each image field opens the remark dialog whose number matches its section.
            R.id.et_show_image1 -> RemarkDialog("Remark1", 1)
            R.id.et_show_image2 -> RemarkDialog("Remark2", 2)
            R.id.et_show_image3 -> RemarkDialog("Remark3", 3)
            R.id.et_show_image4 -> RemarkDialog("Remark4", 4)
            R.id.et_show_image5 -> RemarkDialog("Remark5", 5)
            R.id.et_show_image6 -> RemarkDialog("Remark6", 6)
            R.id.et_show_image7 -> RemarkDialog("Remark7", 7)
            R.id.et_show_image8 -> RemarkDialog("Remark8", 8)
            R.id.et_show_image9 -> RemarkDialog("Remark9", 9)
            R.id.et_show_image10 -> RemarkDialog("Remark10", 10)
            R.id.et_show_image11 -> RemarkDialog("Remark11", 11)
            R.id.et_show_image12 -> RemarkDialog("Remark12", 12)
            R.id.et_show_image13 -> RemarkDialog("Remark13", 13)
            R.id.et_show_image14 -> RemarkDialog("Remark14", 14)

            R.id.image_delete -> {
                // Both tags must already be on the view, as an Int position and a String section
                // key. A missing or differently typed tag fails the cast here.
                val pos = v.getTag(R.string.key_image_delete)
                val image_from = v.getTag(R.string.key_from_name)
                DeleteImage(pos as Int, image_from as String)
            }
        }
    }

    // Launches the camera writing into a new file; the request code selects the image section
    private fun takePicture(from: Int) {
        // Launches the camera writing into a new file. The request code returns as the section
        // number in onActivityResult.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val photoFile: File = createFile()

        // The authority must match the FileProvider declared for this package. getUriForFile
        // throws if the file lies outside that provider's configured paths.
        val photoURI: Uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", photoFile)

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(intent, from)
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful capture is handled. The request code is the section number given to
        // takePicture, so these 1 to 14 cases must stay paired with the section keys used in
        // onClick.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The image is read from mCurrentPhotoPath rather than from data, because with
                // EXTRA_OUTPUT set the camera writes to the file and may return no data. An empty
                // path skips the save.
                1 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "guard_present")
                }
                2 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "boundary_wall")
                }
                3 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "facility_outer")
                }
                4 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "signage_properly")
                }
                5 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "no_parking")
                }
                6 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "emergency_area")
                }
                7 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "parking_ambulance")
                }
                8 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "entry_gate")
                }
                9 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "ramp_available")
                }
                10 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "power_available")
                }
                11 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "facility_place")
                }
                12 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "transportation_medical")
                }
                13 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "closed_drainage")
                }
                14 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "stray_animals")
                }
            }
        }
    }




    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {

        // The translucent, title-less theme lets the dialog layout cover the screen.
        dialogLogout = Dialog(this@HospitalPremisesOutdoorActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val yes = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val add_more = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val cross_image = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val image_recycler_view = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView

        dialogLogout!!.show()

        // The images are shown in a three-column grid.
        image_recycler_view.setLayoutManager(GridLayoutManager(applicationContext, 3))


        // The adapter gets the section key and the "Hospital_outdoor" screen name along with the
        // list, so it can identify which images it shows.
        image_adapter =ImageShowAdapter(this@HospitalPremisesOutdoorActivity,list,from,"Hospital_outdoor")
        image_recycler_view.setAdapter(image_adapter)


        yes.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        cross_image.setOnClickListener {
            dialogLogout!!.dismiss()
        }


        // Four images per section is the cap. At exactly four, Add More only shows a toast and
        // never opens the camera.
        if (list.size==4){
            add_more.setOnClickListener {

                val toast = Toast.makeText(this@HospitalPremisesOutdoorActivity, "You cannot upload more than 4 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }else{


        // The dialog is dismissed before the camera starts, so it is not left open behind the
        // capture screen.
        add_more.setOnClickListener {
            dialogLogout!!.dismiss()
            takePicture(position)
        }

        }
    }



}
