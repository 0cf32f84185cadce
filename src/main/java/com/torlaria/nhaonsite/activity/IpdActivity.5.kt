package com.torlaria.nhaonsite.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import java.io.File

/**
 * Checklist screen with eight photo sections. Each section has its own image list, a from-key such
 * as "ipd_well_lit", and a request code from 2 to 9. The same code is used for the camera request,
 * the result branch and the remark dialog.
 */
class IpdActivity : BaseActivity(), View.OnClickListener {

    private var dialogLogout: Dialog? = null
    /**
     * Empty means no photo path is known, and onActivityResult then drops the camera result. One
     * field serves every section, so only one capture can be in flight at a time.
     */
    private var mCurrentPhotoPath: String = ""
    private var image_adapter: ImageShowAdapter? = null
    /**
     * The size of each list sets the section's camera icon: 0 gives camera_red, 1 gives
     * camera_selected, and 2 or more gives camera.
     */
    private var ipd_screen_curtains_list = ArrayList<String>()
    private var ipd_colour_coded_list = ArrayList<String>()
    private var ipd_biomedical_waste_list = ArrayList<String>()
    private var ipd_well_lit_list = ArrayList<String>()
    private var ipd_wash_basin_list = ArrayList<String>()
    private var ipd_alcohol_based_list = ArrayList<String>()
    private var ipd_washing_hands_list = ArrayList<String>()
    private var ipd_washing_instructions_list = ArrayList<String>()


    /**
     * Removes one photo from the section named by from and then dismisses dialogLogout. position
     * must be a valid index in that section's list, or removeAt throws. A from value matching none
     * of the eight keys changes nothing and leaves the dialog open.
     */
    fun DeleteImage(position: Int, from: String) {
        if (from == "ipd_screen_curtains") {
            ipd_screen_curtains_list.removeAt(position)
            if (image_adapter != null) {
                // Rows after the removed one shift down by one. The full refresh that follows
                // rebinds them so each row reflects its new index.
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            // With one photo removed from two, the list has size 1 and the icon becomes
            // camera_selected. With the last photo removed, it falls back to camera_red.
            if (ipd_screen_curtains_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera)
            } else if (ipd_screen_curtains_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_screen_curtains_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_red)
            }

            // The !! requires dialogLogout to have been assigned before any delete can arrive,
            // otherwise this throws.
            dialogLogout!!.dismiss()
        } else if (from == "ipd_colour_coded") {
            ipd_colour_coded_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_colour_coded_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera)
            } else if (ipd_colour_coded_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_colour_coded_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_biomedical_waste") {
            ipd_biomedical_waste_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_biomedical_waste_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera)
            } else if (ipd_biomedical_waste_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_biomedical_waste_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_well_lit") {
            ipd_well_lit_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_well_lit_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera)
            } else if (ipd_well_lit_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_well_lit_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_wash_basin") {
            ipd_wash_basin_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_wash_basin_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera)
            } else if (ipd_wash_basin_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_wash_basin_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_alcohol_based") {
            ipd_alcohol_based_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_alcohol_based_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera)
            } else if (ipd_alcohol_based_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_alcohol_based_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_washing_hands") {
            ipd_washing_hands_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_washing_hands_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera)
            } else if (ipd_washing_hands_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_washing_hands_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_washing_instructions") {
            ipd_washing_instructions_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_washing_instructions_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera)
            } else if (ipd_washing_instructions_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_washing_instructions_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        }
    }


    override fun onClick(p0: View?) {
        // An empty section opens the camera at once. Otherwise the existing photos are listed
        // first, with the same request code passed along so more can be added from there.
        when (p0?.id) {

            R.id.image_ipd_screen_curtains -> {
                if (ipd_screen_curtains_list.size > 0) {
                    // The from-key given here is what DeleteImage later receives through the
                    // delete button's tag. It must match the key checked there exactly.
                    showImageListDialog(ipd_screen_curtains_list, 2, "ipd_screen_curtains")
                } else {
                    takePicture(2)
                }
            }

            R.id.image_ipd_colour_coded -> {
                if (ipd_colour_coded_list.size > 0) {
                    showImageListDialog(ipd_colour_coded_list, 3, "ipd_colour_coded")
                } else {
                    takePicture(3)
                }
            }

            R.id.image_ipd_biomedical_waste -> {
                if (ipd_biomedical_waste_list.size > 0) {
                    showImageListDialog(ipd_biomedical_waste_list, 4, "ipd_biomedical_waste")
                } else {
                    takePicture(4)
                }
            }

            R.id.image_ipd_well_lit -> {
                if (ipd_well_lit_list.size > 0) {
                    showImageListDialog(ipd_well_lit_list, 5, "ipd_well_lit")
                } else {
                    takePicture(5)
                }
            }

            R.id.image_ipd_wash_basin -> {
                if (ipd_wash_basin_list.size > 0) {
                    showImageListDialog(ipd_wash_basin_list, 6, "ipd_wash_basin")
                } else {
                    takePicture(6)
                }
            }

            R.id.image_ipd_alcohol_based -> {
                if (ipd_alcohol_based_list.size > 0) {
                    showImageListDialog(ipd_alcohol_based_list, 7, "ipd_alcohol_based")
                } else {
                    takePicture(7)
                }
            }

            R.id.image_ipd_washing_hands -> {
                if (ipd_washing_hands_list.size > 0) {
                    showImageListDialog(ipd_washing_hands_list, 8, "ipd_washing_hands")
                } else {
                    takePicture(8)
                }
            }

            R.id.image_ipd_washing_instructions -> {
                if (ipd_washing_instructions_list.size > 0) {
                    showImageListDialog(ipd_washing_instructions_list, 9, "ipd_washing_instructions")
                } else {
                    takePicture(9)
                }
            }

            R.id.btn_delete_image -> {
                // The button must carry an Int under key_image_delete and a String under
                // key_from_name, or the casts below throw ClassCastException. p0 cannot be null
                // here, because its id matched.
                val posi = p0!!.getTag(R.string.key_image_delete)
                val from_name = p0!!.getTag(R.string.key_from_name)
                DeleteImage((posi as Int), (from_name as String))
            }

            R.id.remark_ipd_screen_curtains -> {
                // The "RemarkN" label and the number passed use the same N as that section's
                // request code.
                RemarkDialog("Remark2", 2)
            }

            R.id.remark_ipd_colour_coded -> {
                RemarkDialog("Remark3", 3)
            }

            R.id.remark_ipd_biomedical_waste -> {
                RemarkDialog("Remark4", 4)
            }

            R.id.remark_ipd_well_lit -> {
                RemarkDialog("Remark5", 5)
            }

            R.id.remark_ipd_wash_basin -> {
                RemarkDialog("Remark6", 6)
            }

            R.id.remark_ipd_alcohol_based -> {
                RemarkDialog("Remark7", 7)
            }

            R.id.remark_ipd_washing_hands -> {
                RemarkDialog("Remark8", 8)
            }

            R.id.remark_ipd_washing_instructions -> {
                RemarkDialog("Remark9", 9)
            }
        }
    }

    /**
     * request_code must be one of 2 to 9 for onActivityResult to store the photo.
     */
    private fun takePicture(request_code: Int) {
        val dispatchTakePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Camera app writes the full-size photo into this file
        val photoFile: File = createFile()
        // This authority must match the FileProvider declared for the app. getUriForFile throws
        // IllegalArgumentException if the file is outside that provider's configured paths.
        val photoURI = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", photoFile)
        // When EXTRA_OUTPUT is set, the camera writes into the file and the returned intent may
        // carry no image. That is why the result is read from mCurrentPhotoPath instead.
        dispatchTakePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(dispatchTakePictureIntent, request_code)
    }

    /**
     * Cancelled or failed captures are ignored, as are request codes outside 2 to 9. Each accepted
     * photo is compressed and then saved under the from-key of the section whose code came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) { // Successfully added new photo
            if (requestCode == 2) {
                // An empty path means no target file is known for this capture, so nothing is
                // saved.
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_screen_curtains")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_colour_coded")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_biomedical_waste")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_well_lit")
                }
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_wash_basin")
                }
            } else if (requestCode == 7) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_alcohol_based")
                }
            } else if (requestCode == 8) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_washing_hands")
                }
            } else if (requestCode == 9) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_washing_instructions")
                }
            }
        }
    }

}
