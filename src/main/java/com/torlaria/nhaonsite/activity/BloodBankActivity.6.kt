package com.torlaria.nhaonsite.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each of the five photo items ties together a request code, a list key string and a list field.
 * These must stay in step across onClick, onActivityResult, showImageListDialog and savedImage.
 */
class BloodBankActivity : BaseActivity(), View.OnClickListener {
    private val chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked = ArrayList<String>()
    private val blood_bank_list = ArrayList<String>()
    private val ddct_samp_coll_room_list = ArrayList<String>()
    private val bld_bnk_hs_safe_faclty_clct_bld_list = ArrayList<String>()
    private val hosp_dsply_iec_mat_exhbt_info_list = ArrayList<String>()
    private val chk_bld_bnk_has_adeqt_fun_eqpmt_list = ArrayList<String>()
    /**
     * Path of the file handed to the camera by the latest takePicture call. onActivityResult reads
     * it back, so only one capture can be pending at a time and a new capture overwrites it.
     */
    private var mCurrentPhotoPath = ""
    var dialogLogout: Dialog? = null
    private var image_adapter: ImageShowAdapter? = null


    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                // With no photos yet, the camera opens directly. Otherwise the gallery dialog
                // opens, and its add-more button reuses the same request code.
                R.id.image_blood_bank -> if (blood_bank_list.size > 0) {
                    showImageListDialog(blood_bank_list, 1, "blood_bank")
                } else {
                    takePicture(1)
                }
                R.id.image_ddct_samp_coll_room -> if (ddct_samp_coll_room_list.size > 0) {
                    showImageListDialog(ddct_samp_coll_room_list, 2, "ddct_samp_coll_room")
                } else {
                    takePicture(2)
                }
                R.id.image_bld_bnk_hs_safe_faclty_clct_bld -> if (bld_bnk_hs_safe_faclty_clct_bld_list.size > 0) {
                    showImageListDialog(bld_bnk_hs_safe_faclty_clct_bld_list, 3, "bld_bnk_hs_safe_faclty_clct_bld")
                } else {
                    takePicture(3)
                }
                R.id.image_hosp_dsply_iec_mat_exhbt_info -> if (hosp_dsply_iec_mat_exhbt_info_list.size > 0) {
                    showImageListDialog(hosp_dsply_iec_mat_exhbt_info_list, 4, "hosp_dsply_iec_mat_exhbt_info")
                } else {
                    takePicture(4)
                }
                R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt -> if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size > 0) {
                    showImageListDialog(chk_bld_bnk_has_adeqt_fun_eqpmt_list, 5, "chk_bld_bnk_has_adeqt_fun_eqpmt")
                } else {
                    takePicture(5)
                }
                R.id.remark_blood_bank -> RemarkDialog("Remark1", 1)
                R.id.remark_ddct_samp_coll_room -> RemarkDialog("Remark2", 2)
                R.id.remark_bld_bnk_hs_safe_faclty_clct_bld -> RemarkDialog("Remark3", 3)
                R.id.remark_hosp_dsply_iec_mat_exhbt_info -> RemarkDialog("Remark4", 4)
                // The delete control carries its index and item key as view tags. If either tag is
                // missing or of another type, these casts throw.
                R.id.image_delete -> {
                    val pos = view.getTag(R.string.key_image_delete)
                    val from = view.getTag(R.string.key_from_name)
                    DeleteImage(pos as Int, from as String)
                }
            }
        }
    }

    private fun takePicture(i: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // createFile must run before the intent is sent, because it sets mCurrentPhotoPath, which
        // the result handler relies on.
        val file = createFile()
        // The authority is the package name plus ".fileprovider". FileProvider throws
        // IllegalArgumentException if no provider with that authority covers the file's directory.
        val image = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", file)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, image)
        // The request code (1 to 5) tells onActivityResult which item the photo belongs to. With
        // EXTRA_OUTPUT set, the image is read from the file path, not from the result data.
        startActivityForResult(takePictureIntent, i)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed captures add nothing to any list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // An empty path means no file was created for a capture, so there is nothing to
                // compress.
                if (mCurrentPhotoPath.length > 0) {
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "blood_bank")
                }
            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "ddct_samp_coll_room")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "bld_bnk_hs_safe_faclty_clct_bld")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "hosp_dsply_iec_mat_exhbt_info")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "chk_bld_bnk_has_adeqt_fun_eqpmt")
                }
            }
        }
    }

    /**
     * position is the request code reused by add-more. from is the item key handed to the adapter.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
        // The dialog is kept in a field, and the button listeners dismiss whatever dialog that
        // field holds when clicked.
        dialogLogout = Dialog(this@BloodBankActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_yes = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val add_more = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val no_cross = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val recycle = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        // Three thumbnails per row.
        val layoutManager_for_list = GridLayoutManager(applicationContext, 3)
        recycle.setLayoutManager(layoutManager_for_list)
        image_adapter = ImageShowAdapter(this@BloodBankActivity, list, from, "Blood_bank")
        recycle.setAdapter(image_adapter)
        btn_yes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }
        })
        no_cross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }
        })
        // Five photos is the cap: once there are five, add-more only shows a toast. Photos are
        // added one capture at a time, so the list reaches 5 before it could pass it.
        if (list.size == 5) {
            add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val toast = Toast.makeText(this@BloodBankActivity, "You cannot upload more than 5 images.", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            })
        } else {
            add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dialogLogout!!.dismiss()
                    takePicture(position)
                }
            })
        }
    }

    /**
     * from must equal one of the five item keys, ignoring case. Any other value drops the path
     * without error.
     */
    fun savedImage(imagepath: String, from: String) {
        // Adds the photo to its item's list and updates that item's camera icon
        if (from.equals("blood_bank", ignoreCase = true)) {
            blood_bank_list.add(imagepath)
            // The path was just added, so size is at least 1. One photo shows camera_selected, and
            // two or more show camera.
            if (blood_bank_list.size >= 2) {
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera)
            } else if (blood_bank_list.size == 1) {
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("ddct_samp_coll_room", ignoreCase = true)) {
            ddct_samp_coll_room_list.add(imagepath)
            if (ddct_samp_coll_room_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera)
            } else if (ddct_samp_coll_room_list.size == 1) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("bld_bnk_hs_safe_faclty_clct_bld", ignoreCase = true)) {
            bld_bnk_hs_safe_faclty_clct_bld_list.add(imagepath)
            if (bld_bnk_hs_safe_faclty_clct_bld_list.size >= 2) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera)
            } else if (bld_bnk_hs_safe_faclty_clct_bld_list.size == 1) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hosp_dsply_iec_mat_exhbt_info", ignoreCase = true)) {
            hosp_dsply_iec_mat_exhbt_info_list.add(imagepath)
            if (hosp_dsply_iec_mat_exhbt_info_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.camera)
            } else if (hosp_dsply_iec_mat_exhbt_info_list.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("chk_bld_bnk_has_adeqt_fun_eqpmt", ignoreCase = true)) {
            chk_bld_bnk_has_adeqt_fun_eqpmt_list.add(imagepath)
            // This item's icon compares against the size of
            // chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked, not a fixed count. For example, with 3
            // entries there, 2 photos show camera_selected and 3 show camera.
            if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).setImageResource(R.mipmap.camera)
            } else if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    private fun createFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // If this returns null, createTempFile falls back to the default temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile creates the empty file and inserts random characters before the suffix,
        // giving names like JPEG_yyyyMMdd_HHmmss_<random>.jpg. Two shots in the same second
        // therefore get different files.
        val image = File.createTempFile(
                "JPEG_" + timeStamp + "_",  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
        )
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    var remark1 = ""
    var remark2 = ""
    var remark3 = ""
    var remark4 = ""

    /**
     * header only decides whether the title is visible; the title text is always "Remark".
     * position picks which of remark1 to remark4 is prefilled and saved.
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialog = Dialog(this@BloodBankActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit: EditText = dialog.findViewById(R.id.text_exit)
        val dialog_header: TextView = dialog.findViewById(R.id.dialog_header)
        if (header != "") {
            dialog_header.setVisibility(View.VISIBLE)
        }
        dialog_header.setText("Remark")
        val dialog_header_cross: ImageView = dialog.findViewById(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener { dialog.dismiss() }
        val btn_yes_exit: Button = dialog.findViewById(R.id.btn_yes_exit)
        // Reopening a remark shows the text saved earlier for that position.
        if (position == 1 && remark1.length > 0) {
            text_exit.setText(remark1)
        }
        if (position == 2 && remark2.length > 0) {
            text_exit.setText(remark2)
        }
        if (position == 3 && remark3.length > 0) {
            text_exit.setText(remark3)
        }
        if (position == 4 && remark4.length > 0) {
            text_exit.setText(remark4)
        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (position == 1) {
                    // Empty text closes the dialog and leaves any earlier remark and its icon
                    // unchanged.
                    if (text_exit.getText().toString().length > 0) {
                        remark1 = text_exit.text.toString()
                        findViewById<ImageView>(R.id.remark_blood_bank).setImageResource(R.mipmap.remark_selected)
                        dialog.dismiss()
                        // Keeps the keyboard hidden when focus returns to the activity.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 2) {
                    if (text_exit.getText().toString().length > 0) {
                        remark2 = text_exit.text.toString()
                        findViewById<ImageView>(R.id.remark_ddct_samp_coll_room).setImageResource(R.mipmap.remark_selected)
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (text_exit.getText().toString().length > 0) {
                        remark3 = text_exit.text.toString()
                        findViewById<ImageView>(R.id.remark_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.remark_selected)
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (text_exit.getText().toString().length > 0) {
                        remark4 = text_exit.text.toString()
                        findViewById<ImageView>(R.id.remark_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.remark_selected)
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            }
        })
    }
}
