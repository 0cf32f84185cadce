package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.content.Intent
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
 * Each of the 15 items is tied together by one number and one string. The number is the camera
 * request code and the `from` key is the list name. Both must stay the same in onClick,
 * onActivityResult and savedImage.
 */
class SupportServicesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Shared by every item, so only one capture can be pending at a time. An empty value makes
     * onActivityResult drop the result.
     */
    private var mCurrentPhotoPath: String = ""

    private var dialogLogout: Dialog? = null
    private var laundry_list = ArrayList<String>()
    private var housekeeping_list = ArrayList<String>()
    private var dietary_list = ArrayList<String>()
    private var security_service_list = ArrayList<String>()
    private var ambulance_list = ArrayList<String>()
    private var mortuary_list = ArrayList<String>()
    private var cssd_rooms_list = ArrayList<String>()
    private var anaesthesia_list = ArrayList<String>()
    private var labour_room_list = ArrayList<String>()
    private var hgh_dpndcy_unit_list = ArrayList<String>()
    private var isolation_ward_list = ArrayList<String>()
    private var disinf_agent_aval_list = ArrayList<String>()
    private var mntring_inf_ctrl_list = ArrayList<String>()
    private var eltr_staff_use_sfty_gear_list = ArrayList<String>()
    private var avlbl_wtr_tank_hv_lid_list = ArrayList<String>()

    private var image_adapter: ImageShowAdapter? = null

    fun getDialogLogout(): Dialog? {
        return dialogLogout
    }

    /**
     * The item fields open the image dialog when that item already has images. Otherwise they go
     * straight to the camera, with the item's number as request code.
     */
    override fun onClick(view: View?) {
        if (view != null) {

            when (view.id) {
                R.id.tv_Remark1 -> {
                    RemarkDialog("Remark1", 1)
                }
                R.id.tv_Remark2 -> {
                    RemarkDialog("Remark2", 2)
                }
                R.id.tv_Remark3 -> {
                    RemarkDialog("Remark3", 3)
                }
                R.id.tv_Remark4 -> {
                    RemarkDialog("Remark4", 4)
                }
                R.id.tv_Remark5 -> {
                    RemarkDialog("Remark5", 5)
                }
                R.id.tv_Remark6 -> {
                    RemarkDialog("Remark6", 6)
                }
                R.id.tv_Remark7 -> {
                    RemarkDialog("Remark7", 7)
                }
                R.id.tv_Remark8 -> {
                    RemarkDialog("Remark8", 8)
                }
                R.id.tv_Remark9 -> {
                    RemarkDialog("Remark9", 9)
                }
                R.id.tv_Remark10 -> {
                    RemarkDialog("Remark10", 10)
                }
                R.id.tv_Remark11 -> {
                    RemarkDialog("Remark11", 11)
                }
                R.id.tv_Remark12 -> {
                    RemarkDialog("Remark12", 12)
                }
                R.id.tv_Remark13 -> {
                    RemarkDialog("Remark13", 13)
                }
                R.id.tv_Remark14 -> {
                    RemarkDialog("Remark14", 14)
                }
                R.id.tv_Remark15 -> {
                    RemarkDialog("Remark15", 15)
                }
                R.id.et_laundry -> {
                    if (laundry_list.size > 0) {
                        showImageListDialog(laundry_list, 1, "laundry")
                    } else {
                        takePicture(1)
                    }
                }
                R.id.et_housekeeping -> {
                    if (housekeeping_list.size > 0) {
                        showImageListDialog(housekeeping_list, 2, "housekeeping")
                    } else {
                        takePicture(2)
                    }
                }
                R.id.et_dietary -> {
                    if (dietary_list.size > 0) {
                        showImageListDialog(dietary_list, 3, "dietary")
                    } else {
                        takePicture(3)
                    }
                }
                R.id.et_security_service -> {
                    if (security_service_list.size > 0) {
                        showImageListDialog(security_service_list, 4, "security_service")
                    } else {
                        takePicture(4)
                    }
                }
                R.id.et_ambulance -> {
                    if (ambulance_list.size > 0) {
                        showImageListDialog(ambulance_list, 5, "ambulance")
                    } else {
                        takePicture(5)
                    }
                }
                R.id.et_mortuary -> {
                    if (mortuary_list.size > 0) {
                        showImageListDialog(mortuary_list, 6, "mortuary")
                    } else {
                        takePicture(6)
                    }
                }
                R.id.et_cssd_rooms -> {
                    if (cssd_rooms_list.size > 0) {
                        showImageListDialog(cssd_rooms_list, 7, "cssd_rooms")
                    } else {
                        takePicture(7)
                    }
                }
                // This field is keyed to the anaesthesia list and request code 8.
                R.id.et_operating_rooms -> {
                    if (anaesthesia_list.size > 0) {
                        showImageListDialog(anaesthesia_list, 8, "anaesthesia")
                    } else {
                        takePicture(8)
                    }
                }
                R.id.et_labour_room -> {
                    if (labour_room_list.size > 0) {
                        showImageListDialog(labour_room_list, 9, "labour_room")
                    } else {
                        takePicture(9)
                    }
                }
                R.id.et_high_dependency_units -> {
                    if (hgh_dpndcy_unit_list.size > 0) {
                        showImageListDialog(hgh_dpndcy_unit_list, 10, "hgh_dpndcy_unit")
                    } else {
                        takePicture(10)
                    }
                }

                R.id.et_isolation_ward -> {
                    if (isolation_ward_list.size > 0) {
                        showImageListDialog(isolation_ward_list, 11, "isolation_ward")
                    } else {
                        takePicture(11)
                    }

                }

                R.id.et_disinfectants_agent -> {
                    if (disinf_agent_aval_list.size > 0) {
                        showImageListDialog(disinf_agent_aval_list, 12, "disinf_agent_aval")
                    } else {
                        takePicture(12)
                    }
                }

                R.id.et_monitoring_system -> {
                    if (mntring_inf_ctrl_list.size > 0) {
                        showImageListDialog(mntring_inf_ctrl_list, 13, "mntring_inf_ctrl")
                    } else {
                        takePicture(13)
                    }

                }

                R.id.et_safety_kit -> {
                    if (eltr_staff_use_sfty_gear_list.size > 0) {
                        showImageListDialog(eltr_staff_use_sfty_gear_list, 14, "eltr_staff_use_sfty_gear")
                    } else {
                        takePicture(14)
                    }
                }

                R.id.et_high_level_disinfection -> {
                    if (avlbl_wtr_tank_hv_lid_list.size > 0) {
                        showImageListDialog(avlbl_wtr_tank_hv_lid_list, 15, "avlbl_wtr_tank_hv_lid")
                    } else {
                        takePicture(15)
                    }
                }
                // The delete view must carry both tags. A missing or differently typed tag makes
                // these casts throw.
                R.id.iv_delete -> {
                    val position: Int = view.getTag(R.string.key_image_delete) as Int
                    val from: String = view.getTag(R.string.key_from_name) as String
                    DeleteImage(position, from)
                }
            }
        }
    }


    /**
     * `data` comes back as requestCode in onActivityResult. It must be one of 1..15 for the photo
     * to be stored.
     */
    private fun takePicture(data: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val f = createFile()
        // The authority must match the FileProvider declared for this package. getUriForFile
        // throws if the file lies outside that provider's configured paths.
        takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                        this,
                        applicationContext.packageName + ".fileprovider",f))
        startActivityForResult(takePictureIntent, data)
    }


    /**
     * Only RESULT_OK is handled, so a cancelled capture adds nothing. Request codes outside 1..15
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The stored path is the one returned by compressImage, not mCurrentPhotoPath
                // itself.
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "laundry")
                }
            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "housekeeping")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "dietary")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "security_service")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "ambulance")
                }
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "mortuary")
                }
            } else if (requestCode == 7) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "cssd_rooms")
                }
            } else if (requestCode == 8) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "anaesthesia")
                }
            } else if (requestCode == 9) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "labour_room")
                }
            } else if (requestCode == 10) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "hgh_dpndcy_unit")
                }
            } else if (requestCode == 11) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "isolation_ward")
                }
            } else if (requestCode == 12) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "disinf_agent_aval")
                }
            } else if (requestCode == 13) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "mntring_inf_ctrl")
                }
            } else if (requestCode == 14) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(
                            compressImage(mCurrentPhotoPath),
                            "eltr_staff_use_sfty_gear"
                    )
                }
            } else if (requestCode == 15) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "avlbl_wtr_tank_hv_lid")
                }
            }
        }
    }

    /**
     * An unknown `from` adds nothing and raises no error. The same path added twice is kept twice.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from == "laundry") {
            laundry_list.add(imagepath)
        } else if (from == "housekeeping") {
            housekeeping_list.add(imagepath)
        } else if (from == "dietary") {
            dietary_list.add(imagepath)
        } else if (from == "security_service") {
            security_service_list.add(imagepath)
        } else if (from == "ambulance") {
            ambulance_list.add(imagepath)
        } else if (from == "mortuary") {
            mortuary_list.add(imagepath)
        } else if (from == "cssd_rooms") {
            cssd_rooms_list.add(imagepath)
        } else if (from == "anaesthesia") {
            anaesthesia_list.add(imagepath)
        } else if (from == "labour_room") {
            labour_room_list.add(imagepath)
        } else if (from == "hgh_dpndcy_unit") {
            hgh_dpndcy_unit_list.add(imagepath)
        } else if (from == "isolation_ward") {
            isolation_ward_list.add(imagepath)
        } else if (from == "disinf_agent_aval") {
            disinf_agent_aval_list.add(imagepath)
        } else if (from == "mntring_inf_ctrl") {
            mntring_inf_ctrl_list.add(imagepath)
        } else if (from == "eltr_staff_use_sfty_gear") {
            eltr_staff_use_sfty_gear_list.add(imagepath)
        } else if (from == "avlbl_wtr_tank_hv_lid") {
            avlbl_wtr_tank_hv_lid_list.add(imagepath)
        }
    }

    /**
     * `position` is the item's request code, reused when "add more" opens the camera again. `from`
     * is the list key passed to the adapter.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {

        // A new dialog replaces the field on each call. getDialogLogout() in the listeners below
        // returns whichever dialog the field holds at click time.
        dialogLogout = Dialog(this@SupportServicesActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val dialogBtnOk = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btn_add_more = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val dialogCross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val rv_Image = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView

        dialogLogout!!.show()
        // Images are shown three per row.
        rv_Image.layoutManager = GridLayoutManager(this@SupportServicesActivity.applicationContext, 3)
        // The list object itself is handed to the adapter.
        image_adapter = ImageShowAdapter(
                this@SupportServicesActivity,
                list,
                from,
                "Support_services"
        )
        rv_Image.adapter = image_adapter
        dialogBtnOk.setOnClickListener {
            getDialogLogout()!!.dismiss()
        }

        dialogCross.setOnClickListener {

            getDialogLogout()!!.dismiss()
        }
        // At most four images can be attached per item
        if (list.size == 4) {
            btn_add_more.setOnClickListener {
                val toast = Toast.makeText(
                        this@SupportServicesActivity,
                        "You cannot upload more than 4 images.",
                        Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else {
            btn_add_more.setOnClickListener {
                // Dismissed before launching the camera, so a dialog showing the older list is not
                // left on screen after the new photo is saved.
                getDialogLogout()!!.dismiss()
                takePicture(position)
            }
        }
    }
}
