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

/**
 * Checklist screen in which each item numbered 2 to 17 owns a list of images. Its show button
 * opens the camera or the image dialog, and its remark button opens a remark dialog. The number
 * doubles as the camera request code.
 */
class EmergencyDepartmentActivity : BaseActivity(),View.OnClickListener {
    var dialogLogout: Dialog? = null
    private var mCurrentPhotoPath = ""
    /**
     * One list per checklist item. Its size alone decides whether the show button opens the dialog
     * or the camera.
     */
    private var available_displayed_list : ArrayList<String> = ArrayList()
    private var nurse_call_facility_list : ArrayList<String> = ArrayList()
    private var medical_officer_list : ArrayList<String> = ArrayList()
    private var transfer_referral_list : ArrayList<String> = ArrayList()
    private var preventing_infections_list : ArrayList<String> = ArrayList()
    private var cpr_algorithm_list : ArrayList<String> = ArrayList()
    private var list_of_user_list : ArrayList<String> = ArrayList()
    private var receiving_triage_list : ArrayList<String> = ArrayList()
    private var corridor_to_emergency_list : ArrayList<String> = ArrayList()
    private var waste_generation_list : ArrayList<String> = ArrayList()
    private var biomedical_waste_list : ArrayList<String> = ArrayList()
    private var areas_well_lit_list : ArrayList<String> = ArrayList()
    private var antiseptic_with_dispenser_list : ArrayList<String> = ArrayList()
    private var alcohol_based_list : ArrayList<String> = ArrayList()
    private var washing_hands_list : ArrayList<String> = ArrayList()
    private var washing_instructions_list : ArrayList<String> = ArrayList()
    private var image_adapter: ImageShowAdapter? = null

    /**
     * The number in each branch must match the request code and the list-name string used in
     * onActivityResult. Otherwise a new photo is saved under the wrong item.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.show_available_displayed -> {//  2
                // With no images yet there is nothing to list, so the camera opens directly.
                if (available_displayed_list.size > 0)
                    showImageListDialog(available_displayed_list,2,"available_displayed")
                else
                    takePicture(2)
            }
            R.id.remark_available_displayed -> {//  2
                RemarkDialog("Remark2",2)
            }
            R.id.show_nurse_call_facility -> {//  3
                if (nurse_call_facility_list.size > 0)
                    showImageListDialog(nurse_call_facility_list,3,"nurse_call_facility")
                else
                    takePicture(3)
            }
            R.id.remark_nurse_call_facility -> {//  3
                RemarkDialog("Remark3",3)
            }
            R.id.show_medical_officer -> {//  4
                if (medical_officer_list.size > 0)
                    showImageListDialog(medical_officer_list,4,"medical_officer")
                else
                    takePicture(4)
            }
            R.id.remark_medical_officer -> {//  4
                RemarkDialog("Remark4",4)
            }
            R.id.show_transfer_referral -> {//  5
                if (transfer_referral_list.size > 0)
                    showImageListDialog(transfer_referral_list,5,"transfer_referral")
                else
                    takePicture(5)
            }
            R.id.remark_transfer_referral -> {//  5
                RemarkDialog("Remark5",5)
            }
            R.id.show_preventing_infections -> {//  6
                if (preventing_infections_list.size > 0)
                    showImageListDialog(preventing_infections_list,6,"preventing_infections")
                else
                    takePicture(6)
            }
            R.id.show_cpr_algorithm -> {//  7
                if (cpr_algorithm_list.size > 0)
                    showImageListDialog(cpr_algorithm_list,7,"cpr_algorithm")
                else
                    takePicture(7)
            }
            R.id.remark_cpr_algorithm -> {//  7
                RemarkDialog("Remark7",7)
            }
            R.id.show_list_of_user -> {//  8
                if (list_of_user_list.size > 0)
                    showImageListDialog(list_of_user_list,8,"list_of_user")
                else
                    takePicture(8)
            }
            R.id.remark_list_of_user -> {//  8
                RemarkDialog("Remark8",8)
            }
            R.id.show_receiving_triage -> {//  9
                if (receiving_triage_list.size > 0)
                    showImageListDialog(receiving_triage_list,9,"receiving_triage")
                else
                    takePicture(9)
            }
            R.id.remark_receiving_triage -> {//  9
                RemarkDialog("Remark9",9)
            }
            R.id.show_corridor_to_emergency -> {// 10
                if (corridor_to_emergency_list.size > 0)
                    showImageListDialog(corridor_to_emergency_list,10,"corridor_to_emergency")
                else
                    takePicture(10)
            }
            R.id.remark_corridor_to_emergency -> {// 10
                RemarkDialog("Remark10",10)
            }
            R.id.show_waste_generation -> {// 11
                if (waste_generation_list.size > 0)
                    showImageListDialog(waste_generation_list,11,"waste_generation")
                else
                    takePicture(11)
            }
            R.id.remark_waste_generation -> {// 11
                RemarkDialog("Remark11",11)
            }

            R.id.show_biomedical_waste -> {// 12
                if (biomedical_waste_list.size > 0)
                    showImageListDialog(biomedical_waste_list,12,"biomedical_waste")
                else
                    takePicture(12)
            }
            R.id.remark_biomedical_waste -> {// 12
                RemarkDialog("Remark12",12)
            }
            R.id.show_areas_well_lit -> {// 13
                if (areas_well_lit_list.size > 0)
                    showImageListDialog(areas_well_lit_list,13,"areas_well_lit")
                else
                    takePicture(13)
            }
            R.id.remark_areas_well_lit -> {// 13
                RemarkDialog("Remark13",13)
            }
            R.id.show_antiseptic_with_dispenser -> {// 14
                if (antiseptic_with_dispenser_list.size > 0)
                    showImageListDialog(antiseptic_with_dispenser_list,14,"antiseptic_with_dispenser")
                else
                    takePicture(14)
            }
            R.id.remark_antiseptic_with_dispenser -> {// 14
                RemarkDialog("Remark14",14)
            }
            R.id.show_alcohol_based -> {// 15
                if (alcohol_based_list.size > 0)
                    showImageListDialog(alcohol_based_list,15,"alcohol_based")
                else
                    takePicture(15)
            }
            R.id.remark_alcohol_based -> {// 15
                RemarkDialog("Remark15",15)
            }
            R.id.show_washing_hands -> {// 16
                if (washing_hands_list.size > 0)
                    showImageListDialog(washing_hands_list,16,"washing_hands")
                else
                    takePicture(16)
            }
            R.id.remark_washing_hands -> {// 16
                RemarkDialog("Remark16",16)
            }
            R.id.show_washing_instructions -> {// 17
                if (washing_instructions_list.size > 0)
                    showImageListDialog(washing_instructions_list,17,"washing_instructions")
                else
                    takePicture(17)
            }
            R.id.remark_washing_instructions -> {// 17
                RemarkDialog("Remark17",17)
            }

            // The view must carry an Int tag under key_image_delete and a String tag under
            // key_from_name. A missing tag or one of another type makes the cast throw.
            R.id.image_delete -> {
                val position = v.getTag(R.string.key_image_delete) as Int
                val from_name = v.getTag(R.string.key_from_name) as String
                DeleteImage(position,from_name)
            }
        }
    }

    /**
     * requestcode comes back unchanged in onActivityResult and is the only thing that identifies
     * which item the photo belongs to.
     */
    private fun takePicture(requestcode: Int) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uriSavedImage: Uri?
        val file = createFile()
        // The authority must equal a FileProvider declared for this package with the
        // ".fileprovider" suffix. getUriForFile throws IllegalArgumentException if the file lies
        // outside that provider's configured paths.
        uriSavedImage = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", file)
        // With EXTRA_OUTPUT the camera writes the full image to this URI, so the result Intent is
        // not read afterwards.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage)
        startActivityForResult(cameraIntent, requestcode)
    }

    /**
     * Cancelled or failed captures leave every list untouched, and codes outside 2 to 17 are
     * ignored. The photo is located through mCurrentPhotoPath rather than through data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {//image 1
                // An empty path means no file location is known, so compression and saving are
                // skipped.
                if (mCurrentPhotoPath.isNotEmpty())
                    // The name string passed here selects the item the image is filed under. For
                    // example, code 2 is filed as "available_displayed".
                    savedImage(compressImage(mCurrentPhotoPath),"available_displayed")
            } else if (requestCode == 3) {//image 2
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"nurse_call_facility")
            } else if (requestCode == 4) {//image 3
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"medical_officer")
            } else if (requestCode == 5) {//image 4
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"transfer_referral")
            } else if (requestCode == 6) {//image 5
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"preventing_infections")
            } else if (requestCode == 7) {//image 6
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"cpr_algorithm")
            } else if (requestCode == 8) {//image 7
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"list_of_user")
            } else if (requestCode == 9) {//image 8
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"receiving_triage")
            } else if (requestCode == 10) {//image 9
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"corridor_to_emergency")
            } else if (requestCode == 11) {//image 10
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"waste_generation")
            } else if (requestCode == 12) {//image 11
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"biomedical_waste")
            } else if (requestCode == 13) {//image 12
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"areas_well_lit")
            } else if (requestCode == 14) {//image 13
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"antiseptic_with_dispenser")
            } else if (requestCode == 15) {//image 14
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"alcohol_based")
            } else if (requestCode == 16) {//image 15
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"washing_hands")
            } else if (requestCode == 17) {//image 16
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"washing_instructions")
            }
        }
    }

    /**
     * position is the item's request code, not an index into list. from names the item, and it
     * must match the string used in onActivityResult for the same code.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from:String) {
        // Each call builds a new Dialog and replaces the previous reference in dialogLogout.
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_ok = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val btn_add_more = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val dialog_header_cross = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView

        val imageRecyclerView = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()

        // Three thumbnails per row.
        imageRecyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        // The adapter receives this same list instance together with the item name and the section
        // label.
        image_adapter = ImageShowAdapter(this, list, from,"Emergency_department")
        imageRecyclerView.adapter = image_adapter

        btn_ok.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        dialog_header_cross.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        // Each item is capped at two images. At two, Add more only shows a toast. Below two it
        // closes this dialog before reopening the camera for the same item.
        if (list.size == 2) {
            btn_add_more.setOnClickListener {
                val toast = Toast.makeText(this@EmergencyDepartmentActivity,"You cannot upload more than 2 images.",Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else {
            btn_add_more.setOnClickListener {
                dialogLogout!!.dismiss()
                // Reusing position as the request code routes the new photo back to the same item
                // in onActivityResult.
                takePicture(position)
            }
        }
    }
}
