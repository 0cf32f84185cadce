package com.torlaria.nhaonsite.activity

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
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Checklist screen with eight items, each with its own image path list and remark; the remark
 * fields are numbered by the positions 2 to 9 that RemarkDialog uses.
 */
class IpdActivity : BaseActivity(), View.OnClickListener{
    /**
     * Holds the most recent image dialog. Each showImageListDialog call replaces it, and the
     * buttons dismiss whatever dialog this field refers to when clicked.
     */
    var dialogLogout: Dialog? = null
    /**
     * An empty string means no remark yet; only non-empty text is prefilled into or stored from
     * RemarkDialog.
     */
    var remark2 = "";
    var remark3 = "";
    var remark4 = "";
    var remark5 = "";
    var remark6 = "";
    var remark7 = "";
    var remark8 = "";
    var remark9 = "";
    /**
     * Image paths per checklist item, in the order they were saved. savedImage only appends to
     * these lists, and its from key selects the list.
     */
    private val ipd_screen_curtains_list : ArrayList<String> = ArrayList()
    private val ipd_colour_coded_list : ArrayList<String> = ArrayList()
    private val ipd_biomedical_waste_list : ArrayList<String> = ArrayList()
    private val ipd_well_lit_list : ArrayList<String> = ArrayList()
    private val ipd_wash_basin_list : ArrayList<String> = ArrayList()
    private val ipd_alcohol_based_list : ArrayList<String> = ArrayList()
    private val ipd_washing_hands_list : ArrayList<String> = ArrayList()
    private val ipd_washing_instructions_list : ArrayList<String> = ArrayList()
    private var image_adapter: ImageShowAdapter? = null

    /**
     * Shows the given item's images in a grid. position is passed on to takePicture and from to
     * the adapter. The add more behavior is fixed once, when the dialog opens.
     */
    fun showImageListDialog(list: java.util.ArrayList<String>, position: Int, from: String) {
        dialogLogout = Dialog(this,
            android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_yes_ok = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val btn_more = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val cross = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val mRecyclerView = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView

        dialogLogout!!.show()
        // Three images per row.
        mRecyclerView.setLayoutManager(GridLayoutManager(getApplicationContext(), 3))
        image_adapter = ImageShowAdapter(this, list, from, "Ipd")
        mRecyclerView.setAdapter(image_adapter)

        btn_yes_ok.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        cross.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        // At most two images may be attached per item
        if (list.size == 2){
            // The check is exact equality on the size when the dialog opens. With 2 images, add
            // more only shows a toast. With any other count, including 0 or more than 2, it starts
            // a new capture.
            btn_more.setOnClickListener {
                Toast.makeText(this, "You cannot upload more than 2 images.", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        } else {
            btn_more.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position);
            }
        }
    }

    // Stores the image path for the given checklist item and updates its camera icon
    fun savedImage (imagepath: String, from: String) {
        // Keys are compared ignoring case. An unknown key stores nothing and leaves every icon
        // unchanged.
        if (from.equals("ipd_screen_curtains", true)){
            ipd_screen_curtains_list.add(imagepath)
            // The size is read after the add, so it is at least 1 here. The first image shows
            // camera_selected; the second and any later image switch back to the plain camera
            // icon.
            if (ipd_screen_curtains_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_screen_curtains)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_screen_curtains_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_screen_curtains)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_colour_coded", true)){
            ipd_colour_coded_list.add(imagepath)
            if (ipd_colour_coded_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_colour_coded)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_colour_coded_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_colour_coded)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_colour_coded)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_biomedical_waste", true)){
            ipd_biomedical_waste_list.add(imagepath)
            if (ipd_biomedical_waste_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_biomedical_waste_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_well_lit", true)){
            ipd_well_lit_list.add(imagepath)
            if (ipd_well_lit_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_well_lit)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_well_lit_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_well_lit)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_well_lit)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_wash_basin", true)){
            ipd_wash_basin_list.add(imagepath)
            if (ipd_wash_basin_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_wash_basin)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_wash_basin_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_wash_basin)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_wash_basin)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_alcohol_based", true)){
            ipd_alcohol_based_list.add(imagepath)
            if (ipd_alcohol_based_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_alcohol_based)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_alcohol_based_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_alcohol_based)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_washing_hands", true)){
            ipd_washing_hands_list.add(imagepath)
            if (ipd_washing_hands_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_washing_hands)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_washing_hands_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_washing_hands)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_washing_hands)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_washing_instructions", true)){
            ipd_washing_instructions_list.add(imagepath)
            if (ipd_washing_instructions_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_washing_instructions)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_washing_instructions_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_washing_instructions)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions)
                    .setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Absolute path of the last file made by createFile; each call overwrites it.
     */
    private var mCurrentPhotoPath = ""
    @Throws(IOException::class)
    private fun createFile(): File {
        // Second resolution, so two files made in the same second share a prefix. createTempFile
        // still keeps the names distinct by adding its own characters between prefix and suffix.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // This can be null when external storage is unavailable, and createTempFile then uses the
        // system temp directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile creates the empty file on disk and throws IOException if it cannot, hence
        // the @Throws.
        var file: File? = File.createTempFile(
            "JPEG_" + timeStamp + "_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        mCurrentPhotoPath = file!!.absolutePath
        return file
    }

    /**
     * Edits the remark for the item at position: 2 screen curtains, 3 colour coded, 4 biomedical
     * waste, 5 well lit, 6 wash basin, 7 alcohol based, 8 washing hands, 9 washing instructions.
     * Any other position opens the dialog but OK does nothing and leaves it open.
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val editText: EditText = dialogLayout.findViewById(R.id.text_exit)
        val text: TextView = dialogLayout.findViewById(R.id.dialog_header)
        // The header argument only decides visibility; the text shown is always "Remark".
        if (header != ""){
            text.visibility = View.VISIBLE
        }
        text.text = "Remark"
        val cross: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)
        cross.setOnClickListener { dialogLayout.dismiss() }
        val okay_button: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Prefills the saved remark, so pressing OK without edits stores the same text again.
        if (position == 2 && remark2.length > 0){
            editText.setText(remark2)
        }

        if (position == 3 && remark3.length > 0){
            editText.setText(remark3)
        }

        if (position == 4 && remark4.length > 0){
            editText.setText(remark4)
        }

        if (position == 5 && remark5.length > 0){
            editText.setText(remark5)
        }

        if (position == 6 && remark6.length > 0){
            editText.setText(remark6)
        }

        if (position == 7 && remark7.length > 0){
            editText.setText(remark7)
        }

        if (position == 8 && remark8.length > 0){
            editText.setText(remark8)
        }

        if (position == 9 && remark9.length > 0){
            editText.setText(remark9)
        }

        okay_button.setOnClickListener {
            // Empty input closes the dialog but keeps the previous remark and icon, so a saved
            // remark cannot be cleared here.
            if (position == 2){
                if (editText.getText().toString().length > 0) {
                    remark2 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_screen_curtains)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    // Hides the keyboard after the dialog is gone so it does not stay open over
                    // the activity.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 3){
                if (editText.getText().toString().length > 0) {
                    remark3 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_colour_coded)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 4){
                if (editText.getText().toString().length > 0) {
                    remark4 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_biomedical_waste)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 5){
                if (editText.getText().toString().length > 0) {
                    remark5 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_well_lit)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 6){
                if (editText.getText().toString().length > 0) {
                    remark6 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_wash_basin)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 7){
                if (editText.getText().toString().length > 0) {
                    remark7 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_alcohol_based)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 8){
                if (editText.getText().toString().length > 0) {
                    remark8 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_washing_hands)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 9){
                if (editText.getText().toString().length > 0) {
                    remark9 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_washing_instructions)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
        }
    }
}
