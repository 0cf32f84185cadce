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
import com.torlaria.nhaonsite.util.OnItemClickListener
import java.io.File

class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {

    private var dialogLogout: Dialog? = null
    private var image_adapter: ImageShowAdapter? = null
    private var mCurrentPhotoPath: String = ""

    private fun takePicture(requestCamerCode: Int) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val photoFile: File = createFile()

        // The authority must match a FileProvider declared as "<package>.fileprovider".
        // getUriForFile throws IllegalArgumentException if no such provider exists or none of its
        // paths covers photoFile.
        val photoUri: Uri = FileProvider.getUriForFile(
            this, applicationContext.packageName + ".fileprovider",
            photoFile
        )
        // With EXTRA_OUTPUT set, the camera writes the full-size image to photoUri and the result
        // Intent may carry no data. That is why onActivityResult reads mCurrentPhotoPath, not
        // data.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // The request code is the position passed in by the dialogs. onActivityResult maps it back
        // to the field key the photo is saved under.
        startActivityForResult(cameraIntent, requestCamerCode)

    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture saves nothing. Each request code selects
     * the key the compressed image is saved under. Codes without a branch are ignored.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                1 -> {
                    // An empty path is never passed to compressImage. Without it there is no file
                    // to compress, so nothing is saved.
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "is_sgnge_fr_no_usr_chrg")
                    }
                }
                2 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "ar_scp_srvc_rgstr_apmjay_dspl_prom_plc")
                    }
                }
                4 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "hospStaffList")
                    }
                }
                5 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "hs_abpmj_spec_iec_nr_hosp_ent")
                    }
                }
                6 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "ds_kiosk_hs_iec_pert_abpmj")
                    }
                }
                7 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "is_ded_kiosk_fr_abpmj")
                    }
                }
                8 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "is_kiosk_mand_by_pmam")
                    }
                }
                9 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "hemStaffList")
                    }
                }
                10 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "tmsStaffList")
                    }
                }
                11 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "bisStaffList")
                    }
                }
                12 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "abpmjajPatientList")
                    }
                }
            }
        }
    }

    /**
     * Shows the images for one field in a 3-column grid. While fewer than 4 are listed, "Add more"
     * closes the dialog and starts a capture with position as the request code.
     */
    fun showImageListDialog(mImageList: ArrayList<String>, position: Int, from: String) {
        // Each call builds a new Dialog and overwrites dialogLogout. A dialog from an earlier call
        // is not dismissed here.
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val button = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btnAddMore = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val dialog_header_cross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val imageRecyclerView = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        imageRecyclerView.setLayoutManager(GridLayoutManager(applicationContext, 3))
        image_adapter = ImageShowAdapter(this, mImageList, from,"Abpmjay")
        imageRecyclerView.setAdapter(image_adapter)
        button.setOnClickListener {
            getDialogLogout()!!.dismiss()
        }
        dialog_header_cross.setOnClickListener {
            getDialogLogout()!!.dismiss()
        }

        // The limit is checked once, when the dialog opens. The add-more listener is not swapped
        // if the list changes while the dialog is showing.
        if (mImageList.size==4){
            btnAddMore.setOnClickListener {
                val toast =
                    Toast.makeText(this, "You cannot upload more than 4 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }else {
            btnAddMore.setOnClickListener {
                getDialogLogout()!!.dismiss()
                takePicture(position)
            }
        }
    }

    /**
     * Same dialog as showImageListDialog, but the field takes a single image. Once one is present,
     * "Add more" only shows a toast.
     */
    fun showMultipleImageListDialog(mImageList: ArrayList<String>, position: Int, from: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val button = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btnAddMore = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val dialog_header_cross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val imageRecyclerView = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        imageRecyclerView.setLayoutManager(GridLayoutManager(applicationContext, 3))
        image_adapter = ImageShowAdapter(this, mImageList, from,"Abpmjay")
        imageRecyclerView.setAdapter(image_adapter)
        button.setOnClickListener {
            getDialogLogout()!!.dismiss()
        }
        dialog_header_cross.setOnClickListener {
            getDialogLogout()!!.dismiss()
        }

        if (mImageList.size==1){
            btnAddMore.setOnClickListener {
                val toast =
                    Toast.makeText(this, "You cannot upload more than 1 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }else {
            btnAddMore.setOnClickListener {
                getDialogLogout()!!.dismiss()
                takePicture(position)
            }
        }
    }
}
