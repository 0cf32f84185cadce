package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.util.OnItemClickListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for six checklist items, each with photos and a remark, plus five staff or patient lists
 * whose rows each carry one photo. It handles its own clicks and list item callbacks.
 */
class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {
    /**
     * Absolute path of the file most recently made by createFile.
     */
    private var mCurrentPhotoPath: String = ""
    /**
     * Remark text per checklist item, keyed by the codes passed to RemarkDialog. An empty string
     * means no remark has been saved.
     */
    private var remark1: String = ""
    private var remark2: String = ""
    private var remark3: String = ""
    /**
     * Last JSON string written to a row for each list: image4 hospStaffList, image9 hemStaffList,
     * image10 tmsStaffList, image11 bisStaffList, and image12 abpmjajPatientList.
     */
    private var image4: String = ""
    private var image9: String = ""
    private var image10: String = ""
    private var image11: String = ""
    private var image12: String = ""
    /**
     * Every photo path saved for each checklist item. List size drives that item's camera icon.
     */
    private var is_sgnge_fr_no_usr_chrg_list: ArrayList<String> =
        ArrayList()
    private var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list: ArrayList<String> =
        ArrayList()
    private var hs_abpmj_spec_iec_nr_hosp_ent_list: ArrayList<String> =
        ArrayList()
    private var ds_kiosk_hs_iec_pert_abpmj_list: ArrayList<String> =
        ArrayList()
    private var is_ded_kiosk_fr_abpmj_list: ArrayList<String> =
        ArrayList()
    private var is_kiosk_mand_by_pmam_list: ArrayList<String> =
        ArrayList()
    private var remark5: String = ""
    private var remark6: String = ""
    private var remark7: String = ""
    private var remark8: String = ""
    private var adapter_hope: HopeStaff_ABPJM_Adapter? = null
    private var adapter_hem: HemStaff_ABPJM_Adapter? = null
    private var adapter_tms: TmsStaff_ABPJM_Adapter? = null
    private var adapter_bis: BisStaff_ABPJM_Adapter? = null
    private var adapter_abpmjaj: AbpmjajPatient_ABPJM_Adapter? = null
    /**
     * Row index of the staff or patient entry whose photo is being taken. It is read by savedImage
     * when the path comes back.
     */
    private var position_image = 0
    /**
     * Each list is paired with the adapter of the same prefix. savedImage indexes these lists and
     * notifies those adapters, so both must be set before any photo returns.
     */
    private var hospStaffList: ArrayList<Hosp_staff_List_Model>? = ArrayList()
    private var hemStaffList: ArrayList<Hem_staff_List_Model>? = ArrayList()
    private var tmsStaffList: ArrayList<Tms_staff_List_Model>? = ArrayList()
    private var bisStaffList: ArrayList<Bis_staff_List_Model>? = ArrayList()
    private var abpmjajPatientList: ArrayList<Abpmjaj_patient_List_Model>? = ArrayList()
    /**
     * Per-list buffers used only inside savedImage to build the JSON for one photo. They are empty
     * between calls.
     */
    private var hospStaffList_image = ArrayList<String>()
    private var hemStaffList_image = ArrayList<String>()
    private var tmsStaffList_image = ArrayList<String>()
    private var bisStaffList_image = ArrayList<String>()
    private var abpmjajPatientList_image = ArrayList<String>()

    /**
     * Receives a saved photo path and the tag of the question or list it belongs to. The six
     * checklist tags collect paths in their own list and update that item's camera icon. The five
     * list tags write the photo into row position_image and refresh that list's adapter.
     */
    fun savedImage(imagepath: String, from: String) {
        // The tag match ignores case. A tag that matches no branch stores nothing and changes no
        // view.
        if (from.equals("is_sgnge_fr_no_usr_chrg", ignoreCase = true)) {
            is_sgnge_fr_no_usr_chrg_list.add(imagepath)
            // Icon rule after adding: exactly one saved path shows camera_selected, and two or
            // more show camera. Paths keep accumulating in the list; nothing here removes them.
            if (is_sgnge_fr_no_usr_chrg_list.size >= 2) {
                (findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView).setImageResource(R.mipmap.camera)
            } else if (is_sgnge_fr_no_usr_chrg_list.size == 1) {
                (findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView).setImageResource(R.mipmap.camera_selected)
            } else {
                (findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("ar_scp_srvc_rgstr_apmjay_dspl_prom_plc", ignoreCase = true)) {
            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.add(imagepath)
            if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size >= 2) {
                (findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size == 1) {
                (findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("hs_abpmj_spec_iec_nr_hosp_ent", ignoreCase = true)) {
            hs_abpmj_spec_iec_nr_hosp_ent_list.add(imagepath)
            if (hs_abpmj_spec_iec_nr_hosp_ent_list.size >= 2) {
                (findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (hs_abpmj_spec_iec_nr_hosp_ent_list.size == 1) {
                (findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("ds_kiosk_hs_iec_pert_abpmj", ignoreCase = true)) {
            ds_kiosk_hs_iec_pert_abpmj_list.add(imagepath)
            if (ds_kiosk_hs_iec_pert_abpmj_list.size >= 2) {
                (findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (ds_kiosk_hs_iec_pert_abpmj_list.size == 1) {
                (findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("is_ded_kiosk_fr_abpmj", ignoreCase = true)) {
            is_ded_kiosk_fr_abpmj_list.add(imagepath)
            if (is_ded_kiosk_fr_abpmj_list.size >= 2) {
                (findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (is_ded_kiosk_fr_abpmj_list.size == 1) {
                (findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("is_kiosk_mand_by_pmam", ignoreCase = true)) {
            is_kiosk_mand_by_pmam_list.add(imagepath)
            if (is_kiosk_mand_by_pmam_list.size >= 2) {
                (findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (is_kiosk_mand_by_pmam_list.size == 1) {
                (findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("hospStaffList", ignoreCase = true)) {
            // Staff and patient rows keep their photo as a JSON string on the row model, not as a
            // bare path.
            hospStaffList_image.add(imagepath)
            val jsonData = JSONObject()
            if (hospStaffList_image.size > 0) {
                try {
                    // Stored shape is {"uniqueArrays":[<path>]}, a one-element array. If put
                    // throws, jsonData stays empty and "{}" is stored instead of an empty string.
                    jsonData.put("uniqueArrays", JSONArray(hospStaffList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image4 = jsonData.toString()
            } else {
                image4 = ""
            }
            // The buffer is cleared after each photo, so it never holds more than the one path
            // just added. A new photo for a row replaces that row's value rather than appending to
            // it. The size > 0 test above is therefore always true here.
            hospStaffList_image.clear()

            // position_image must already hold the row the photo was taken for. An index outside
            // the list throws, and a null list or adapter fails on the !! before anything is
            // shown.
            hospStaffList!![position_image].setStaff_photo_local_image(image4)
            adapter_hope!!.notifyDataSetChanged()
        } else if (from.equals("hemStaffList", ignoreCase = true)) {
            hemStaffList_image.add(imagepath)
            val jsonData = JSONObject()
            if (hemStaffList_image.size > 0) {
                try {
                    jsonData.put("uniqueArrays", JSONArray(hemStaffList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image9 = jsonData.toString()
            } else {
                image9 = ""
            }
            hemStaffList_image.clear()

            hemStaffList!![position_image].setStaff_photo_local_image(image9)
            adapter_hem!!.notifyDataSetChanged()
        } else if (from.equals("tmsStaffList", ignoreCase = true)) {
            tmsStaffList_image.add(imagepath)
            val jsonData = JSONObject()
            if (tmsStaffList_image.size > 0) {
                try {
                    jsonData.put("uniqueArrays", JSONArray(tmsStaffList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image10 = jsonData.toString()
            } else {
                image10 = ""
            }
            tmsStaffList_image.clear()

            tmsStaffList!![position_image].setStaff_photo_local_image(image10)
            adapter_tms!!.notifyDataSetChanged()
        } else if (from.equals("bisStaffList", ignoreCase = true)) {
            bisStaffList_image.add(imagepath)
            val jsonData = JSONObject()
            if (bisStaffList_image.size > 0) {
                try {
                    jsonData.put("uniqueArrays", JSONArray(bisStaffList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image11 = jsonData.toString()
            } else {
                image11 = ""
            }
            bisStaffList_image.clear()

            bisStaffList!![position_image].setStaff_photo_local_image(image11)
            adapter_bis!!.notifyDataSetChanged()
        } else if (from.equals("abpmjajPatientList", ignoreCase = true)) {
            abpmjajPatientList_image.add(imagepath)
            val jsonData = JSONObject()
            if (abpmjajPatientList_image.size > 0) {
                try {
                    jsonData.put("uniqueArrays", JSONArray(abpmjajPatientList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image12 = jsonData.toString()
            } else {
                image12 = ""
            }
            abpmjajPatientList_image.clear()

            // Patient rows use setPat_photo_local_image, while staff rows use
            // setStaff_photo_local_image.
            abpmjajPatientList!![position_image].setPat_photo_local_image(image12)
            adapter_abpmjaj!!.notifyDataSetChanged()
        }
    }


    /**
     * Creates an empty .jpg file for the camera to write into. Throws IOException if the directory
     * cannot be written.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        // Uses the device's default locale and time zone for the name stamp.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) //gives current date & time
        // App-specific pictures directory. If it is null, createTempFile falls back to the system
        // temp directory.
        val storageDir = getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        ) // gives directory where we need to save
        // createTempFile inserts random characters between prefix and suffix. Two photos taken in
        // the same second therefore still get distinct names, e.g.
        // JPEG_yyyyMMdd_HHmmss_<random>.jpg.
        val file = File.createTempFile(
            "JPEG_" + timeStamp + "_",  /* prefix (Name of file) we just specified current time */
            ".jpg",  /* suffix (extension of file) */
            storageDir /* directory(where to save) */
        )
        // Side effect: the caller reads mCurrentPhotoPath after the capture finishes, so it must
        // not be overwritten by another createFile call in between.
        mCurrentPhotoPath = file.absolutePath // stored in form of string to use where we want to save that picture
        return file
    }

    /**
     * Shows a fresh remark dialog on every call. i selects which remark slot is prefilled and
     * which one the button writes to.
     */
    private fun RemarkDialog(header: String, i: Int) {
        // A translucent, title-less theme lets the activity stay visible behind the small dialog
        // layout.
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val editText = dialogLayout.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialogLayout.findViewById<TextView>(R.id.dialog_header)
        // An empty header leaves the header view at the layout's own visibility, but its text is
        // still set.
        if (!header.equals("")) {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = header
        val dialog_header_cross = dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }
        val button = dialogLayout.findViewById<Button>(R.id.btn_yes_exit)
        // Prefill only when a remark was saved before. Otherwise the EditText keeps whatever the
        // layout gives it.
        if (i == 1) {
            if (remark1.length > 0) {
                editText.setText(remark1)
            }
        }
        if (i == 2) {
            if (remark2.length > 0) {
                editText.setText(remark2)
            }
        }
        if (i == 3) {
            if (remark3.length > 0) {
                editText.setText(remark3)
            }
        }
        if (i == 5) {
            if (remark5.length > 0) {
                editText.setText(remark5)
            }
        }
        if (i == 6) {
            if (remark6.length > 0) {
                editText.setText(remark6)
            }
        }
        if (i == 7) {
            if (remark7.length > 0) {
                editText.setText(remark7)
            }
        }
        if (i == 8) {
            if (remark8.length > 0) {
                editText.setText(remark8)
            }
        }


        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Codes map to remark slots and icons: 1 is is_sgnge_fr_no_usr_chrg, 2 is
                // ar_scp_srvc_rgstr_apmjay_dspl_prom_plc, 5 is hs_abpmj_spec_iec_nr_hosp_ent, 6 is
                // ds_kiosk_hs_iec_pert_abpmj, 7 is is_ded_kiosk_fr_abpmj, and 8 is
                // is_kiosk_mand_by_pmam.
                if (i == 1) {
                    if (editText.text.toString().length > 0) {
                        setRemark1(editText.text.toString())
                        val iv = findViewById<View>(R.id.remark_is_sgnge_fr_no_usr_chrg) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Set after dismiss so the keyboard opened for the dialog's EditText does
                        // not stay up over the activity.
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        // Empty input only closes the dialog. The earlier remark and its
                        // remark_selected icon are kept, so a remark cannot be cleared by blanking
                        // the text.
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 2) {
                    if (editText.text.toString().length > 0) {
                        setRemark2(editText.text.toString())
                        val iv =
                            findViewById<View>(R.id.remark_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 5) {
                    if (editText.text.toString().length > 0) {
                        setRemark5(editText.text.toString())

                        val iv =
                            findViewById<View>(R.id.remark_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 6) {
                    if (editText.text.toString().length > 0) {
                        setRemark6(editText.text.toString())
                        val iv =
                            findViewById<View>(R.id.remark_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 7) {
                    if (editText.text.toString().length > 0) {
                        setRemark7(editText.text.toString())

                        val iv = findViewById<View>(R.id.remark_is_ded_kiosk_fr_abpmj) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 8) {
                    if (editText.text.toString().length > 0) {
                        setRemark8(editText.text.toString())
                        val iv = findViewById<View>(R.id.remark_is_kiosk_mand_by_pmam) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                }
            }
        })
    }
}
