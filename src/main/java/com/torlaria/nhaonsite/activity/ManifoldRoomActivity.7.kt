package com.torlaria.nhaonsite.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Holds the photo paths and remarks for the manifold room checklist sections. Each section has its
 * own path list, camera icon and remark slot.
 */
class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {
    var dialogLogout: Dialog? = null
    private var image_adapter: ImageShowAdapter? = null
    private var mCurrentPhotoPath: String = ""
    var remark1: String = ""
    var remark2: String = ""
    var remark3: String = ""
    var remark4: String = ""
    var remark5: String = ""
    var remark6: String = ""
    var remark7: String = ""
    var remark8: String = ""

    /**
     * Its size is the number of photos the available_Cylinders section needs before its icon shows
     * as complete.
     */
    private var available_Cylinders_list_checked = ArrayList<String>()
    var manifold_room_list = ArrayList<String>()
    var restricted_entry_list = ArrayList<String>()
    var functional_alarm_list = ArrayList<String>()
    var operational_guidelines_list = ArrayList<String>()
    var stored_safely_list = ArrayList<String>()
    var clr_code_fr_gas_pipln_list = ArrayList<String>()
    var available_Cylinders_list = ArrayList<String>()
    var B_Type_oxygen_list = ArrayList<String>()

    /**
     * Each call builds a new dialog and stores it in dialogLogout. The button handlers read that
     * field when clicked, so they always dismiss the most recently shown dialog. position is
     * passed on to takePicture when more images are added.
     */
    fun showImageListDialog(
        list: ArrayList<String>,
        position: Int,
        from: String
    ) {
        val context = this
        dialogLogout = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(com.torlaria.nhaonsite.R.layout.image_list_dialog)
        var dialog = dialogLogout as Dialog

        val btnLogoutSure = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.btn_yes_ok) as Button
        val btnLogoutCancel = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.btn_add_more) as Button
        val cross = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.dialog_header_cross) as ImageView

        var image_recycler_view =
            dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.image_recycler_view) as RecyclerView

        dialog.show()
        // Thumbnails are laid out three per row.
        image_recycler_view.layoutManager = GridLayoutManager(applicationContext, 3)
        image_adapter =
            ImageShowAdapter(
                context,
                list,
                from,
                "Manifold_room"
            )
        image_recycler_view.adapter = image_adapter

        btnLogoutSure.setOnClickListener { dialogLogout!!.dismiss() }
        cross.setOnClickListener { dialogLogout!!.dismiss() }
        // At most 10 images may be attached; past that "add more" only shows a warning
        if (list.size >= 10)
            btnLogoutCancel.setOnClickListener {
                val toast = Toast.makeText(this, "You cannot upload more than 10 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        else btnLogoutCancel.setOnClickListener {
            // The dialog is closed before the camera is started for the same position.
            dialogLogout!!.dismiss()
            takePicture(position)
        }
    }

    // Stores the image path for the given section and updates its camera icon by image count
    fun savedImage(imagepath: String, from: String) {

        // Section keys are matched ignoring case. A key that matches no section stores nothing and
        // changes no icon.
        if (from.equals("manifold_room", ignoreCase = true)){

            // The path is added before the count is read, so one image shows camera_selected and
            // two or more show camera.
            manifold_room_list.add(imagepath)
            if (manifold_room_list.size >= 2)
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.iv_manifold_room).setImageResource(R.mipmap.camera)
            else if (manifold_room_list.size == 1)
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.iv_manifold_room).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.iv_manifold_room).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("restricted_entry", ignoreCase = true)) {
            restricted_entry_list.add(imagepath)
            if (restricted_entry_list.size >= 2)
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera)
            else if (restricted_entry_list.size == 1)
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("functional_alarm", ignoreCase = true)) {
            functional_alarm_list.add(imagepath)
            if (functional_alarm_list.size >= 2)
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera)
            else if (functional_alarm_list.size == 1)
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("operational_guidelines", ignoreCase = true)) {
            operational_guidelines_list.add(imagepath)
            if (operational_guidelines_list.size >= 2)
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera)
            else if (operational_guidelines_list.size == 1)
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("stored_safely", ignoreCase = true)) {
            stored_safely_list.add(imagepath)
            if (stored_safely_list.size >= 2)
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera)
            else if (stored_safely_list.size == 1)
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("available_Cylinders", ignoreCase = true)) {
            available_Cylinders_list.add(imagepath)
            // This section measures completion against the number of checked cylinders, not a
            // fixed two. With three checked, one or two photos show camera_selected and the third
            // shows camera. With none checked, the first photo already shows camera.
            if (available_Cylinders_list.size >= available_Cylinders_list_checked.size)
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
            else if (available_Cylinders_list.size < available_Cylinders_list_checked.size)
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("B_Type_oxygen", ignoreCase = true)) {
            B_Type_oxygen_list.add(imagepath)
            if (B_Type_oxygen_list.size >= 2)
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera)
            else if (B_Type_oxygen_list.size == 1)
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("clr_code_fr_gas_pipln", ignoreCase = true)) {
            clr_code_fr_gas_pipln_list.add(imagepath)
            if (clr_code_fr_gas_pipln_list.size >= 2)
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera)
            else if (clr_code_fr_gas_pipln_list.size == 1)
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_red)
        }
    }

    /**
     * Creates an empty, uniquely named JPEG file in the app's external pictures folder. As a side
     * effect it records the file's absolute path in mCurrentPhotoPath.
     */
    private fun createFile(): File {
        @SuppressLint("SimpleDateFormat") val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a random part between prefix and suffix, giving names like
        // JPEG_yyyyMMdd_HHmmss_<random>.jpg. Because of this, two files made in the same second do
        // not clash. If storageDir is null, the default temporary directory is used.
        val image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    // position selects which of the eight section remarks is edited
    private fun RemarkDialog(header: String, position: Int) {
        // position maps 1 to manifold_room, 2 to restricted_entry, 3 to functional_alarm, 4 to
        // operational_guidelines, 5 to stored_safely, 6 to clr_code_fr_gas_pipln, 7 to
        // available_Cylinders and 8 to B_Type_oxygen. This order differs from the branch order in
        // savedImage. For any other position nothing is prefilled and Save leaves the dialog open.
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(com.torlaria.nhaonsite.R.layout.custom_dialog_small)
        dialog.show()
        val remark_range = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.text_exit) as EditText
        val dialog_header = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.dialog_header) as TextView
        // header only decides whether the title is shown; the title text is always replaced with
        // "Remark".
        if (header != "") {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = "Remark"
        val cross = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.dialog_header_cross) as ImageView
        cross.setOnClickListener { dialog.dismiss() }
        val btnSaveRemarkSure = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.btn_yes_exit) as Button
        // A stored remark is prefilled only when it is non-empty, so a section without a remark
        // starts blank.
        if (position == 1 && remark1.isNotEmpty()) remark_range.setText(remark1)
        if (position == 2 && remark2.isNotEmpty()) remark_range.setText(remark2)
        if (position == 3 && remark3.isNotEmpty()) remark_range.setText(remark3)
        if (position == 4 && remark4.isNotEmpty()) remark_range.setText(remark4)
        if (position == 5 && remark5.isNotEmpty()) remark_range.setText(remark5)
        if (position == 6 && remark6.isNotEmpty()) remark_range.setText(remark6)
        if (position == 7 && remark7.isNotEmpty()) remark_range.setText(remark7)
        if (position == 8 && remark8.isNotEmpty()) remark_range.setText(remark8)

        // Saving empty text closes the dialog but keeps the previous remark and icon, so a remark
        // cannot be cleared here.
        btnSaveRemarkSure.setOnClickListener {
            when (position) {
                1 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark1 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_manifold_room).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        // Keeps the keyboard from reappearing over the activity once the dialog is
                        // gone.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                2 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark2 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_restricted_entry).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                3 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark3 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_functional_alarm).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                4 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark4 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_operational_guidelines).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                5 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark5 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_stored_safely).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                6 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark6 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_clr_code_fr_gas_pipln).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                7 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark7 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_available_Cylinders).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                8 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark8 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_B_Type_oxygen).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
            }
        }
    }
}
