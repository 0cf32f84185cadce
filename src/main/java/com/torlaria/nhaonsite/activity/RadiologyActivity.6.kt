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
 * Radiology checklist screen with seven items. Each item keeps its own photo list and remark, and
 * they share one order: 1 rad_serv_dept, 2 whthr_statry_ntc_pc_pndt_act, 3
 * chk_aerb_radtn_hzrd_sign_dsply, 4 is_bio_hzrd_sign_dsply, 5 has_hosp_prvd_tld_bdg, 6
 * are_stff_prvd_lead_prtctn_dvc, 7 does_hos_hs_prv_ecg_srvc.
 */
class RadiologyActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set by createFile as a side effect, so it always holds the path of the most recently created
     * image file.
     */
    var mCurrentPhotoPath: String = ""
    var dialogLogout: Dialog? = null
    /**
     * remark1..remark7 follow the item order above. An empty string means no remark has been saved
     * yet.
     */
    var remark1: String = ""
    var remark2: String = ""
    var remark3: String = ""
    var remark4: String = ""
    var remark5: String = ""
    var remark6: String = ""
    var remark7: String = ""

    var rad_serv_dept_list: ArrayList<String> = ArrayList()
    var whthr_statry_ntc_pc_pndt_act_list: ArrayList<String> = ArrayList()
    var chk_aerb_radtn_hzrd_sign_dsply_list: ArrayList<String> = ArrayList()
    var is_bio_hzrd_sign_dsply_list: ArrayList<String> = ArrayList()
    var has_hosp_prvd_tld_bdg_list: ArrayList<String> = ArrayList()
    var are_stff_prvd_lead_prtctn_dvc_list: ArrayList<String> = ArrayList()
    var does_hos_hs_prv_ecg_srvc_list: ArrayList<String> = ArrayList()
    private lateinit var image_adapter: ImageShowAdapter

    /**
     * Shows the photos of one item in a three-column grid. position is passed on to takePicture
     * when the user adds another photo.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val btn_yes = dialogLogout!!.findViewById<Button>(R.id.btn_yes_ok)
        val btn_no = dialogLogout!!.findViewById<Button>(R.id.btn_add_more)
        val dialog_header_cross = dialogLogout!!.findViewById<ImageView>(R.id.dialog_header_cross)
        val image_recycler_view = dialogLogout!!.findViewById<RecyclerView>(R.id.image_recycler_view)
        dialogLogout!!.show()

        image_recycler_view.layoutManager = GridLayoutManager(applicationContext, 3)
        image_adapter = ImageShowAdapter(this, list, from, "Radiology")
        image_recycler_view.adapter = image_adapter

        btn_yes.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        dialog_header_cross.setOnClickListener { dialogLogout!!.dismiss() }

        // The add-more action is chosen once, from the list size when the dialog opens. With
        // exactly 2 images it only shows a toast. Otherwise it closes the dialog and starts a new
        // capture for the same position.
        if (list.size == 2) {
            btn_no.setOnClickListener {
                val toast1 = Toast.makeText(
                    this@RadiologyActivity,
                    "You cannot upload more than 2 images.",
                    Toast.LENGTH_SHORT
                )
                toast1.setGravity(Gravity.CENTER, 0, 0)
                toast1.show()
            }
        } else
            btn_no.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position)
            }
    }

    /**
     * from must match one of the seven keys, ignoring case. Any other key adds nothing and changes
     * no icon.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from.equals("rad_serv_dept", ignoreCase = true)) {
            rad_serv_dept_list.add(imagepath)
            // The path is added before this check, so the icon reflects the new count. One image
            // shows camera_selected, and two or more switch to camera.
            when {
                rad_serv_dept_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera)
                }
                rad_serv_dept_list.size == 1 -> {
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("whthr_statry_ntc_pc_pndt_act", ignoreCase = true)) {
            whthr_statry_ntc_pc_pndt_act_list.add(imagepath)
            when {
                whthr_statry_ntc_pc_pndt_act_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera)
                }
                whthr_statry_ntc_pc_pndt_act_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("chk_aerb_radtn_hzrd_sign_dsply", ignoreCase = true)) {
            chk_aerb_radtn_hzrd_sign_dsply_list.add(imagepath)
            when {
                chk_aerb_radtn_hzrd_sign_dsply_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
                }
                chk_aerb_radtn_hzrd_sign_dsply_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("is_bio_hzrd_sign_dsply", ignoreCase = true)) {
            is_bio_hzrd_sign_dsply_list.add(imagepath)
            when {
                is_bio_hzrd_sign_dsply_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
                }
                is_bio_hzrd_sign_dsply_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("has_hosp_prvd_tld_bdg", ignoreCase = true)) {
            has_hosp_prvd_tld_bdg_list.add(imagepath)
            when {
                has_hosp_prvd_tld_bdg_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera)
                }
                has_hosp_prvd_tld_bdg_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("are_stff_prvd_lead_prtctn_dvc", ignoreCase = true)) {
            are_stff_prvd_lead_prtctn_dvc_list.add(imagepath)
            when {
                are_stff_prvd_lead_prtctn_dvc_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera)
                }
                are_stff_prvd_lead_prtctn_dvc_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("does_hos_hs_prv_ecg_srvc", ignoreCase = true)) {
            does_hos_hs_prv_ecg_srvc_list.add(imagepath)
            when {
                does_hos_hs_prv_ecg_srvc_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera)
                }
                does_hos_hs_prv_ecg_srvc_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * The file is created empty on disk here. Its path is then handed to the capture step through
     * mCurrentPhotoPath.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // This is app-specific external storage, so it needs no storage permission. If the
        // directory is unavailable it is null, and createTempFile then falls back to the system
        // temp directory.
        val storageDir =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a unique number between prefix and suffix, giving names like
        // JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg. Two captures in the same second therefore get
        // different files.
        val file =
            File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        mCurrentPhotoPath = file.absolutePath
        return file
    }

    /**
     * Edits the remark for item position 1–7. header only decides whether the header view is
     * shown; its text is always "Remark".
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val textExit: EditText = dialogLayout.findViewById(R.id.text_exit)
        val textHeader: TextView = dialogLayout.findViewById(R.id.dialog_header)
        if (!header.equals("")) {
            textHeader.visibility = View.VISIBLE
        }
        textHeader.text = "Remark"
        val dialog_header_cross: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }
        val btn_yes_exit: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // The field is prefilled only when a remark was saved before. For a position outside 1–7
        // the field starts empty.
        if (position == 1) {
            if (remark1.length > 0) {
                textExit.setText(remark1)
            }
        }
        if (position == 2) {
            if (remark2.length > 0) {
                textExit.setText(remark2)
            }
        }

        if (position == 3) {
            if (remark3.length > 0) {
                textExit.setText(remark3)
            }
        }
        if (position == 4) {
            if (remark4.length > 0) {
                textExit.setText(remark4)
            }
        }

        if (position == 5) {
            if (remark5.length > 0) {
                textExit.setText(remark5)
            }
        }

        if (position == 6) {
            if (remark6.length > 0) {
                textExit.setText(remark6)
            }
        }

        if (position == 7) {
            if (remark7.length > 0) {
                textExit.setText(remark7)
            }
        }

        btn_yes_exit.setOnClickListener(object : View.OnClickListener {

            // A non-empty entry is stored and the item's remark icon is set to remark_selected. An
            // empty entry just closes the dialog, so an earlier remark and its icon stay as they
            // were. For a position outside 1–7 nothing happens, and the dialog stays open.
            override fun onClick(p0: View?) {
                if (position == 1) {
                    if (textExit.getText().toString().length > 0) {
                        remark1 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_rad_serv_dept).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // The dialog's keyboard can otherwise reappear on the activity window
                        // after dismissal. Forcing hidden keeps it down.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 2) {
                    if (textExit.getText().toString().length > 0) {
                        remark2 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (textExit.getText().toString().length > 0) {
                        remark3 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (textExit.getText().toString().length > 0) {
                        remark4 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 5) {
                    if (textExit.getText().toString().length > 0) {
                        remark5 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 6) {
                    if (textExit.getText().toString().length > 0) {
                        remark6 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 7) {
                    if (textExit.getText().toString().length > 0) {
                        remark7 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            }
        })
    }
}
