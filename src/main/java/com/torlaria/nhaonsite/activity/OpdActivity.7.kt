package com.torlaria.nhaonsite.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter

/**
 * Each checklist section is tied to a request code (2 to 11) and a section name. onClick,
 * onActivityResult and DeleteImage must all use the same code and name for a section, or photos
 * end up in the wrong list.
 */
class OpdActivity: BaseActivity(), View.OnClickListener {
    /**
     * onActivityResult reads the photo path from here. While it is empty, a successful camera
     * result is dropped instead of compressed and saved.
     */
    private var mCurrentPhotoPath: String = ""

    private var dialogLogout: Dialog? = null

    /**
     * Shared by every section's image dialog. Deletions always notify it, whichever list changed.
     */
    internal var image_adapter: ImageShowAdapter? = null

    private val screen_curtains_list = ArrayList<String>()
    private val availability_functional_equipment_list = ArrayList<String>()
    /**
     * Its size is the target photo count for the availability section's icon. If it holds 3
     * entries, 3 or more photos show camera and 1 or 2 show camera_selected.
     */
    private val availability_functional_equipment_list_check = ArrayList<String>()
    private val user_charges_list = ArrayList<String>()
    private val point_of_waste_list = ArrayList<String>()
    private val segregation_handling_list = ArrayList<String>()
    private val care_areas_list = ArrayList<String>()
    private val wash_basin_available_list = ArrayList<String>()
    private val alcohol_hand_rub_list = ArrayList<String>()
    private val use_for_washing_list = ArrayList<String>()
    private val hand_hygiene_list = ArrayList<String>()

    //remove the image from the list
    fun DeleteImage(position: Int, from: String) {
        // The icon shows progress: 2 or more photos give camera, exactly 1 gives camera_selected,
        // and none gives camera_red.
        if(from.equals("screen_curtains")) {
            // Throws if position is outside the list, so the caller must pass an index from this
            // section's current list.
            screen_curtains_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            // The full refresh after the removal notice rebinds every remaining row, so the
            // positions they hold match the shortened list.
            image_adapter?.notifyDataSetChanged()
            if(screen_curtains_list.size >= 2) {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera)
            } else if(screen_curtains_list.size ==1){
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
            }
            if(screen_curtains_list.size == 0) {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
            }
            // The image dialog must already be assigned, because it is dismissed with !! after
            // every deletion.
            dialogLogout!!.dismiss()
        }
        else if(from.equals("availability_functional")) {
            availability_functional_equipment_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // Unlike the other sections, the thresholds come from the size of the check list
            // rather than a fixed 2 and 1.
            if(availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
            } else if(availability_functional_equipment_list.size < availability_functional_equipment_list_check.size){
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
            }
            // This is needed here because an empty check list makes the first branch pick camera
            // even when no photos remain.
            if(availability_functional_equipment_list.size == 0) {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("user_charges")) {
            user_charges_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(user_charges_list.size >= 2) {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera)
            } else if(user_charges_list.size ==1){
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
            }
            if(user_charges_list.size == 0) {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("point_of_waste")) {
            point_of_waste_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(point_of_waste_list.size >= 2) {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera)
            } else if(point_of_waste_list.size ==1){
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
            }
            if(point_of_waste_list.size == 0) {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("segregation_handling")) {
            segregation_handling_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(segregation_handling_list.size >= 2) {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera)
            } else if(segregation_handling_list.size ==1){
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
            }
            if(segregation_handling_list.size == 0) {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("care_areas")) {
            care_areas_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(care_areas_list.size >= 2) {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera)
            } else if(care_areas_list.size ==1){
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
            }
            if(care_areas_list.size == 0) {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("wash_basin_available")) {
            wash_basin_available_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(wash_basin_available_list.size >= 2) {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera)
            } else if(wash_basin_available_list.size ==1){
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
            }
            if(wash_basin_available_list.size == 0) {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("alcohol_hand_rub")) {
            alcohol_hand_rub_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(alcohol_hand_rub_list.size >= 2) {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera)
            } else if(alcohol_hand_rub_list.size ==1){
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
            }
            if(alcohol_hand_rub_list.size == 0) {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("use_for_washing")) {
            use_for_washing_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(use_for_washing_list.size >= 2) {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera)
            } else if(use_for_washing_list.size ==1){
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
            }
            if(use_for_washing_list.size == 0) {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("hand_hygiene")) {
            hand_hygiene_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(hand_hygiene_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera)
            } else if(hand_hygiene_list.size ==1){
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
            }
            if(hand_hygiene_list.size == 0) {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }

    /**
     * Handle the onClick action respectively
     * */
    override fun onClick(v: View?) {
        // Each image icon opens the section's photo dialog when it already has photos, and
        // otherwise goes straight to the camera with the section's request code.
        when (v?.id) {
            R.id.image_screen_curtains -> {
                if (screen_curtains_list.size > 0) {
                    showImageListDialog(screen_curtains_list, 2, "screen_curtains")
                }
                else {
                    takePicture(2)
                }
            }
            R.id.image_availability_functional_equipment -> {
                if (availability_functional_equipment_list.size > 0) {
                    showImageListDialog(availability_functional_equipment_list, 3, "availability_functional")
                }
                else {
                    takePicture(3)
                }
            }
            R.id.image_user_charges -> {
                if (user_charges_list.size > 0) {
                    showImageListDialog(user_charges_list, 4, "user_charges")
                }
                else {
                    takePicture(4)
                }
            }
            R.id.image_point_of_waste -> {
                if (point_of_waste_list.size > 0) {
                    showImageListDialog(point_of_waste_list, 5, "point_of_waste")
                }
                else {
                    takePicture(5)
                }
            }
            R.id.image_segregation_handling -> {
                if (segregation_handling_list.size > 0) {
                    showImageListDialog(segregation_handling_list, 6, "segregation_handling")
                }
                else {
                    takePicture(6)
                }
            }
            R.id.image_care_areas -> {
                if (care_areas_list.size > 0) {
                    showImageListDialog(care_areas_list, 7, "care_areas")
                }
                else {
                    takePicture(7)
                }
            }
            R.id.image_wash_basin_available -> {
                if (wash_basin_available_list.size > 0) {
                    showImageListDialog(wash_basin_available_list, 8, "wash_basin_available")
                }
                else {
                    takePicture(8)
                }
            }
            R.id.image_alcohol_hand_rub -> {
                if (alcohol_hand_rub_list.size > 0) {
                    showImageListDialog(alcohol_hand_rub_list, 9, "alcohol_hand_rub")
                }
                else {
                    takePicture(9)
                }
            }
            R.id.image_use_for_washing -> {
                if (use_for_washing_list.size > 0) {
                    showImageListDialog(use_for_washing_list, 10, "use_for_washing")
                }
                else {
                    takePicture(10)
                }
            }
            R.id.image_hand_hygiene -> {
                if (hand_hygiene_list.size > 0) {
                    showImageListDialog(hand_hygiene_list, 11, "hand_hygiene")
                }
                else {
                    takePicture(11)
                }
            }
            // Each remark key ends in the same number as its section's request code, so "Remark4"
            // belongs to user_charges (code 4).
            R.id.tv_remark_Screen_curtains -> {
                RemarkDialog("Remark2", 2)
            }
            R.id.tv_remark_user_charges -> {
                RemarkDialog("Remark4", 4)
            }
            R.id.tv_remark_point_of_waste -> {
                RemarkDialog("Remark5", 5)
            }
            R.id.tv_remark_segregation_handling -> {
                RemarkDialog("Remark6", 6)
            }
            R.id.tv_remark_care_areas -> {
                RemarkDialog("Remark7", 7)
            }
            R.id.tv_remark_wash_basin_available -> {
                RemarkDialog("Remark8", 8)
            }
            R.id.tv_remark_alcohol_hand_rub -> {
                RemarkDialog("Remark9", 9)
            }
            R.id.tv_remark_use_for_washing -> {
                RemarkDialog("Remark10", 10)
            }
            R.id.tv_remark_hand_hygiene -> {
                RemarkDialog("Remark11", 11)
            }
            // The delete button carries its row position and section name as view tags. It throws
            // if either tag is missing or has another type, and a name that matches no section
            // does nothing.
            R.id.delete_image -> {
                val pos = v.getTag(R.string.key_image_delete) as Int
                val from_tag = v.getTag(R.string.key_from_name) as String
                DeleteImage(pos, from_tag)
            }
            else -> {
            }
        }
    }


    /**
     * Function for launching camera intent
     * */
    private fun takePicture(requestCode: Int) {
        // The full-size photo goes to the file passed in EXTRA_OUTPUT, so the result is read from
        // a stored path and not from the returned intent.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = createFile()
        // The authority must match the FileProvider declared in the manifest as
        // "<package>.fileprovider", or getUriForFile throws.
        val photoURI: Uri = FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.fileprovider",
            photoFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // The request code is the section number that onActivityResult uses to pick the list that
        // receives the photo.
        startActivityForResult(intent, requestCode)
    }

    /**
     * Function for returning the resultant action for camera intent
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed captures leave every list and icon as it was. Request codes outside
        // 2 to 11 are also ignored after the super call.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    // The compressed copy, not the raw capture, is what gets added to the section
                    // through savedImage.
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "screen_curtains")
                }
            }
            else if (requestCode == 3) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "availability_functional")
                }
            }
            else if (requestCode == 4) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "user_charges")
                }
            }
            else if (requestCode == 5) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "point_of_waste")
                }
            }
            else if (requestCode == 6) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "segregation_handling")
                }
            }
            else if (requestCode == 7) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "care_areas")
                }
            }
            else if (requestCode == 8) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "wash_basin_available")
                }
            }
            else if (requestCode == 9) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "alcohol_hand_rub")
                }
            }
            else if (requestCode == 10) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "use_for_washing")
                }
            }
            else if (requestCode == 11) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "hand_hygiene")
                }
            }
        }
    }
}
