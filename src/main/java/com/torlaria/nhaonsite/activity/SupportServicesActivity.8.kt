package com.torlaria.nhaonsite.activity

import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

// Records a captured image path for each support service category, updates that category's
// image view to match the number of photos taken, and creates a temporary image file.
class SupportServicesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays empty until createFile has run at least once.
     */
    private var mCurrentPhotoPath: String = ""

    /**
     * One list per category, holding image paths in the order they were saved. Each list's size
     * decides the icon shown for that category in savedImage.
     */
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

    /**
     * These categories follow the same per-category list pattern. The water tank list is the only
     * one with a different threshold in savedImage.
     */
    private var disinf_agent_aval_list = ArrayList<String>()
    private var mntring_inf_ctrl_list = ArrayList<String>()
    private var eltr_staff_use_sfty_gear_list = ArrayList<String>()
    private var avlbl_wtr_tank_hv_lid_list = ArrayList<String>()

    /**
     * The IOException from createTempFile is passed to the caller unchanged.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir returns null when that storage is unavailable; createTempFile then
        // writes into the JVM's default temporary directory instead.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts generated characters between the prefix and the ".jpg" suffix, so
        // two files made within the same second still get distinct names.
        val image = File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )

        // Recorded as a side effect so the caller can read back where the most recent file was
        // created; each call overwrites the previous path.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Each call appends the path to the list for the category named by `from`, compared ignoring
     * case, then sets that category's icon from the new count. If `from` matches no category, the
     * path is dropped and no view changes. The same path passed twice is counted twice.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from.equals("laundry", ignoreCase = true)) {
            laundry_list.add(imagepath)
            // The count is read after the add, so the first photo for a category shows
            // camera_selected and the second and later ones show camera.
            if (laundry_list.size >= 2) {
                findViewById<ImageView>(R.id.image_laundry).setImageResource(R.mipmap.camera)
            } else if (laundry_list.size == 1) {
                findViewById<ImageView>(R.id.image_laundry).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_laundry).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("housekeeping", ignoreCase = true)) {
            housekeeping_list.add(imagepath)
            if (housekeeping_list.size >= 2) {
                findViewById<ImageView>(R.id.image_housekeeping).setImageResource(R.mipmap.camera)
            } else if (housekeeping_list.size == 1) {
                findViewById<ImageView>(R.id.image_housekeeping).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_housekeeping).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("dietary", ignoreCase = true)) {
            dietary_list.add(imagepath)
            if (dietary_list.size >= 2) {
                findViewById<ImageView>(R.id.image_dietary).setImageResource(R.mipmap.camera)
            } else if (dietary_list.size == 1) {
                findViewById<ImageView>(R.id.image_dietary).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_dietary).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("security_service", ignoreCase = true)) {
            security_service_list.add(imagepath)
            if (security_service_list.size >= 2) {
                findViewById<ImageView>(R.id.image_security_service).setImageResource(R.mipmap.camera)
            } else if (security_service_list.size == 1) {
                findViewById<ImageView>(R.id.image_security_service).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_security_service).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("ambulance", ignoreCase = true)) {
            ambulance_list.add(imagepath)
            if (ambulance_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ambulance).setImageResource(R.mipmap.camera)
            } else if (ambulance_list.size == 1) {
                findViewById<ImageView>(R.id.image_ambulance).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ambulance).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("mortuary", ignoreCase = true)) {
            mortuary_list.add(imagepath)
            if (mortuary_list.size >= 2) {
                findViewById<ImageView>(R.id.image_mortuary).setImageResource(R.mipmap.camera)
            } else if (mortuary_list.size == 1) {
                findViewById<ImageView>(R.id.image_mortuary).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_mortuary).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("cssd_rooms", ignoreCase = true)) {
            cssd_rooms_list.add(imagepath)
            if (cssd_rooms_list.size >= 2) {
                findViewById<ImageView>(R.id.image_cssd).setImageResource(R.mipmap.camera)
            } else if (cssd_rooms_list.size == 1) {
                findViewById<ImageView>(R.id.image_cssd).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_cssd).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("anaesthesia", ignoreCase = true)) {
            anaesthesia_list.add(imagepath)
            if (anaesthesia_list.size >= 2) {
                findViewById<ImageView>(R.id.image_anaesthesia).setImageResource(R.mipmap.camera)
            } else if (anaesthesia_list.size == 1) {
                findViewById<ImageView>(R.id.image_anaesthesia).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_anaesthesia).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("labour_room", ignoreCase = true)) {
            labour_room_list.add(imagepath)
            if (labour_room_list.size >= 2) {
                findViewById<ImageView>(R.id.image_labour_room).setImageResource(R.mipmap.camera)
            } else if (labour_room_list.size == 1) {
                findViewById<ImageView>(R.id.image_labour_room).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_labour_room).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hgh_dpndcy_unit", ignoreCase = true)) {
            hgh_dpndcy_unit_list.add(imagepath)
            if (hgh_dpndcy_unit_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit).setImageResource(R.mipmap.camera)
            } else if (hgh_dpndcy_unit_list.size == 1) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("isolation_ward", ignoreCase = true)) {
            isolation_ward_list.add(imagepath)
            if (isolation_ward_list.size >= 2) {
                findViewById<ImageView>(R.id.image_isolation_ward).setImageResource(R.mipmap.camera)
            } else if (isolation_ward_list.size == 1) {
                findViewById<ImageView>(R.id.image_isolation_ward).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_isolation_ward).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("disinf_agent_aval", ignoreCase = true)) {
            disinf_agent_aval_list.add(imagepath)
            if (disinf_agent_aval_list.size >= 2) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval).setImageResource(R.mipmap.camera)
            } else if (disinf_agent_aval_list.size == 1) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_disinf_agent_aval).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("mntring_inf_ctrl", ignoreCase = true)) {
            mntring_inf_ctrl_list.add(imagepath)
            if (mntring_inf_ctrl_list.size >= 2) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl).setImageResource(R.mipmap.camera)
            } else if (mntring_inf_ctrl_list.size == 1) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("eltr_staff_use_sfty_gear", ignoreCase = true)) {
            eltr_staff_use_sfty_gear_list.add(imagepath)
            if (eltr_staff_use_sfty_gear_list.size >= 2) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear).setImageResource(R.mipmap.camera)
            } else if (eltr_staff_use_sfty_gear_list.size == 1) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("avlbl_wtr_tank_hv_lid", ignoreCase = true)) {
            avlbl_wtr_tank_hv_lid_list.add(imagepath)
            // This category uses a higher threshold than the others: photos 1 and 2 show
            // camera_selected, and only the third and later photos switch to camera.
            if (avlbl_wtr_tank_hv_lid_list.size >= 3) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid).setImageResource(R.mipmap.camera)
            } else if (avlbl_wtr_tank_hv_lid_list.size == 1 || avlbl_wtr_tank_hv_lid_list.size == 2) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid).setImageResource(R.mipmap.camera_red)
            }
        }
    }

}
