package com.torlaria.nhaonsite.activity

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
import java.io.File

/**
 * Each checklist item here has a number from 1 to 14 and a string key. The number is the camera
 * request code and the remark slot, and the key names where its images are saved. Numbers and keys
 * must stay paired the same way in onClick and onActivityResult.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {
    /**
     * Holds the dialog most recently built by showImageListDialog; its button listeners dismiss
     * through this field.
     */
    var dialogLogout: Dialog? = null
    private var image_adapter: ImageShowAdapter? = null
    /**
     * An empty value means there is no captured file, and onActivityResult then skips saving.
     */
    private var mCurrentPhotoPath: String=""


    /**
     * One image list per item; onClick opens the image dialog when the item's list is non-empty
     * and the camera when it is empty.
     */
    private val hosp_dspl_lst_dpt_insd_its_prms_list = ArrayList<String>()
    private val hosp_dsply_lst_of_doct_alng_wt_dpt_list = ArrayList<String>()
    private val no_smkng_sign_dspl_within_hosp_prmss_list = ArrayList<String>()
    private val hosp_clrly_dsply_lst_of_emerg_numb_list = ArrayList<String>()
    private val prsnc_of_fire_ext_sign_list = ArrayList<String>()
    private val has_hosp_displ_do_dont_sign_rspct_to_fire_list = ArrayList<String>()
    private val is_scope_serv_dspl_strtg_loc_of_hosp_list = ArrayList<String>()
    private val ar_scope_servs_dsply_blngaly_list = ArrayList<String>()
    private val has_hosp_dsply_clr_iec_mat_for_patient_rght_list = ArrayList<String>()
    private val chk_whthr_dsply_iec_mat_outdt_list = ArrayList<String>()
    private val do_sign_dspl_in_hosp_fllw_sim_clr_schm_list = ArrayList<String>()
    private val drctnl_sign_plcd_at_all_rqrd_plc_list = ArrayList<String>()
    private val are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list = ArrayList<String>()
    override fun onClick(v: View?) {
       if (v == null) return
       // Every image branch passes the item's number to takePicture or showImageListDialog.
       // onActivityResult turns that number back into the item's key, so both places must use the
       // same number for a given item.
       when(v.id) {
            R.id.iv_profile_edit_A -> {
                if (drctnl_sign_plcd_at_all_rqrd_plc_list.size > 0) {
                    showImageListDialog(
                        drctnl_sign_plcd_at_all_rqrd_plc_list,
                        13,
                        "drctnl_sign_plcd_at_all_rqrd_plc"
                    )
                }
                else {
                    takePicture(13)
                }
            }

            R.id.bt_remark_A -> RemarkDialog("Remark13",13)

            R.id.iv_profile_edit_A6 -> {
                if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size > 0) {
                    showImageListDialog(
                        are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list,
                        14,
                        "are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara"
                    )
                }
                else {
                    takePicture(14)
                }
            }

            R.id.bt_remark_B4 -> RemarkDialog("Remark14",14)

            // These literals are compared with view ids directly, so they match only the ids
            // assigned by the resource build that produced them.
            2131296818 -> {
                if (ar_scope_servs_dsply_blngaly_list.size > 0) {
                    showImageListDialog(
                        ar_scope_servs_dsply_blngaly_list,
                        9,
                        "ar_scope_servs_dsply_blngaly"
                    )
                }
                else {
                    takePicture(9)
                }
            }

            2131296837 -> {
                if (chk_whthr_dsply_iec_mat_outdt_list.size > 0) {
                    showImageListDialog(
                        chk_whthr_dsply_iec_mat_outdt_list,
                        11,
                        "chk_whthr_dsply_iec_mat_outdt"
                    )
                }
                else {
                    takePicture(11)
                }
            }

            2131296852 -> {
                if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size > 0) {
                    showImageListDialog(
                        do_sign_dspl_in_hosp_fllw_sim_clr_schm_list,
                        12,
                        "do_sign_dspl_in_hosp_fllw_sim_clr_schm"
                    )
                }
                else {
                    takePicture(12)
                }
            }

            2131296871 -> {
                if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size > 0) {
                    showImageListDialog(
                        has_hosp_displ_do_dont_sign_rspct_to_fire_list,
                        7,
                        "has_hosp_displ_do_dont_sign_rspct_to_fire"
                    )
                }
                else {
                    takePicture(7)
                }
            }

            2131296872 -> {
                if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size > 0) {
                    showImageListDialog(
                        has_hosp_dsply_clr_iec_mat_for_patient_rght_list,
                        10,
                        "has_hosp_dsply_clr_iec_mat_for_patient_rght"
                    )
                }
                else {
                    takePicture(10)
                }
            }

            2131296877 -> {
                if (hosp_clrly_dsply_lst_of_emerg_numb_list.size > 0) {
                    showImageListDialog(
                        hosp_clrly_dsply_lst_of_emerg_numb_list,
                        5,
                        "hosp_clrly_dsply_lst_of_emerg_numb"
                    )
                }
                else {
                    takePicture(5)
                }
            }

            2131296879 -> {
                if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size > 0) {
                    showImageListDialog(
                        hosp_dsply_lst_of_doct_alng_wt_dpt_list,
                        3,
                        "hosp_dsply_lst_of_doct_alng_wt_dpt"
                    )
                }
                else {
                    takePicture(3)
                }
            }

            2131296908 -> {
                if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size > 0) {
                    showImageListDialog(
                        is_scope_serv_dspl_strtg_loc_of_hosp_list,
                        8,
                        "is_scope_serv_dspl_strtg_loc_of_hosp"
                    )
                }
                else {
                    takePicture(8)
                }
            }

            2131296927 -> {
                if (no_smkng_sign_dspl_within_hosp_prmss_list.size > 0) {
                    showImageListDialog(
                        no_smkng_sign_dspl_within_hosp_prmss_list,
                        4,
                        "no_smkng_sign_dspl_within_hosp_prmss"
                    )
                }
                else {
                    takePicture(4)
                }
            }

            2131296936 -> {
                if (prsnc_of_fire_ext_sign_list.size > 0) {
                    showImageListDialog(
                        prsnc_of_fire_ext_sign_list,
                        6,
                        "prsnc_of_fire_ext_sign"
                    )
                }
                else {
                    takePicture(6)
                }
            }

            2131297074 -> {
                if (hosp_dspl_lst_dpt_insd_its_prms_list.size > 0) {
                    showImageListDialog(
                        hosp_dspl_lst_dpt_insd_its_prms_list,
                        1,
                        "hosp_dspl_lst_dpt_insd_its_prms"
                    )
                }
                else {
                    takePicture(1)
                }
            }

            2131297362 -> RemarkDialog("Remark9",9)
            2131297380 -> RemarkDialog("Remark11",11)
            2131297395 -> RemarkDialog("Remark12",12)
            2131297415 -> RemarkDialog("Remark7",7)
            2131297416 -> RemarkDialog("Remark10",10)
            2131297421 -> RemarkDialog("Remark5",5)
            2131297422 -> RemarkDialog("Remark1",1)
            2131297424 -> RemarkDialog("Remark3",3)
            2131297453 -> RemarkDialog("Remark8",8)
            2131297466 -> RemarkDialog("Remark2",2)
            2131297473 -> RemarkDialog("Remark4",4)
            2131297483 -> RemarkDialog("Remark6",6)



            R.id.iv_delete_A1->{
                // Both tags must be set on the delete view; either cast throws if a tag is missing
                // or has another type.
                val position = v.getTag(R.string.key_image_delete) as Int
                val fromName = v.getTag(R.string.key_from_name) as String

                DeleteImage(position, fromName)
            }



        }
    }






    /**
     * Launches the camera to write a full-size photo to a new file. The item number comes back as
     * requestCode.
     */
    private fun takePicture(i: Int) {
        var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        val photoFile: File = createFile()

        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider". getUriForFile throws IllegalArgumentException if the file lies outside
        // that provider's configured paths.
        val photoURI: Uri = FileProvider.getUriForFile(
            this, applicationContext.packageName + ".fileprovider", photoFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(intent, i)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture saves nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Without a recorded path there is no file to compress, so the result is dropped.
                if (mCurrentPhotoPath.length > 0) {
                    // The compressed image is saved under the item's key. The key must equal the
                    // one onClick passes to showImageListDialog for the same number, or the new
                    // image will not appear in that item's list.
                    savedImage(compressImage(mCurrentPhotoPath),"hosp_dspl_lst_dpt_insd_its_prms")
                }


            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"lst_dpt_disp_bilingually")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"hosp_dsply_lst_of_doct_alng_wt_dpt")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"no_smkng_sign_dspl_within_hosp_prmss")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"hosp_clrly_dsply_lst_of_emerg_numb")
                }
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"prsnc_of_fire_ext_sign")
                }
            } else if (requestCode == 7) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"has_hosp_displ_do_dont_sign_rspct_to_fire")
                }
            } else if (requestCode == 8) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"is_scope_serv_dspl_strtg_loc_of_hosp")
                }

            }else if(requestCode == 9){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"ar_scope_servs_dsply_blngaly")
                }
            }  else if(requestCode == 10){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"has_hosp_dsply_clr_iec_mat_for_patient_rght")
                }
            }else if(requestCode == 11){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"chk_whthr_dsply_iec_mat_outdt")
                }
            } else if(requestCode == 12){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"do_sign_dspl_in_hosp_fllw_sim_clr_schm")
                }
            } else if(requestCode == 13){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"drctnl_sign_plcd_at_all_rqrd_plc")
                }
            }else if(requestCode == 14){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara")
                }
            }

        }
    }

    fun showImageListDialog(
        list: ArrayList<String>,
        position: Int,
        from: String
    ) {
        // A translucent theme with no title bar draws the dialog's layout over the activity
        // without a window title.
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val btnYes = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btnadd = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val imgcross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val image_recycler_view = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        // Images are shown three per row.
        image_recycler_view.layoutManager = GridLayoutManager(applicationContext, 3)
        image_adapter =ImageShowAdapter(this, list, from, "Signages")
        image_recycler_view.adapter = image_adapter
        btnYes.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        imgcross.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        // Each item allows at most two images. The size is read once, when the dialog opens. At
        // exactly two, "add more" only shows a toast; below two it starts a capture for the same
        // item number.
        if (list.size == 2) {
            btnadd.setOnClickListener {
                val toast = Toast.makeText(
                    this,
                    "You cannot upload more than 2 images.",
                    Toast.LENGTH_SHORT
                )
                // Centres the toast on screen instead of the default bottom position.
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()


            }
        } else {
            btnadd.setOnClickListener {
                // The dialog is closed first so it is not left open behind the camera and seen
                // again on return.
                dialogLogout!!.dismiss()
                takePicture(position)

            }
        }
    }

}
