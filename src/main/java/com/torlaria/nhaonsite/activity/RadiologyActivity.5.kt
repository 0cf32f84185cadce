package com.torlaria.nhaonsite.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import androidx.core.content.FileProvider
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter

import java.io.File

/**
 * Checklist screen with seven photo sections. Each section pairs a list, a section name string, a
 * request code from 1 to 7 and an icon view. onClick, DeleteImage and onActivityResult must all
 * use the same pairing, or a photo is stored under the wrong section.
 */
class RadiologyActivity : BaseActivity(), View.OnClickListener {
    private var dialogLogout: Dialog? = null

    private var image_adapter: ImageShowAdapter? = null
    /**
     * Image entries for one section. The lists below follow the same pattern, one list per
     * section.
     */
    private var rad_serv_dept_list = ArrayList<String>()
    private var whthr_statry_ntc_pc_pndt_act_list = ArrayList<String>()
    private var chk_aerb_radtn_hzrd_sign_dsply_list = ArrayList<String>()
    private var is_bio_hzrd_sign_dsply_list = ArrayList<String>()
    private var has_hosp_prvd_tld_bdg_list = ArrayList<String>()
    private var are_stff_prvd_lead_prtctn_dvc_list = ArrayList<String>()
    private var does_hos_hs_prv_ecg_srvc_list = ArrayList<String>()

    /**
     * Path of the file the camera writes into. While it is empty, onActivityResult saves nothing.
     */
    private var mCurrentPhotoPath: String = ""

    /**
     * Removes one image from the section named by from and refreshes that section's icon. Call it
     * only while dialogLogout is set, because it is dismissed with !!. Position must be inside the
     * list, or removeAt throws. An unmatched from changes nothing and leaves the dialog open.
     */
    fun DeleteImage(position: Int, from: String) {
        if (from == "rad_serv_dept") {
            rad_serv_dept_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            // Every row is rebound here, because each row after the removed one now sits one
            // position lower.
            image_adapter?.notifyDataSetChanged()

            // The icon reflects how many images are left: two or more gives camera, one gives
            // camera_selected, and none gives camera_red. For example, deleting one of two images
            // leaves one, so the icon turns to camera_selected.
            if(rad_serv_dept_list.size>=2){
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera)
            }else if(rad_serv_dept_list.size==1){
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)
            }
            if(rad_serv_dept_list.size==0){
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        }else if (from == "whthr_statry_ntc_pc_pndt_act") {
            whthr_statry_ntc_pc_pndt_act_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(whthr_statry_ntc_pc_pndt_act_list.size>=2){
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera)
            }else if(whthr_statry_ntc_pc_pndt_act_list.size==1){
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
            }
            if(whthr_statry_ntc_pc_pndt_act_list.size==0){
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        }
        else if (from == "chk_aerb_radtn_hzrd_sign_dsply") {
            chk_aerb_radtn_hzrd_sign_dsply_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(chk_aerb_radtn_hzrd_sign_dsply_list.size>=2){
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
            }else if(chk_aerb_radtn_hzrd_sign_dsply_list.size==1){
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
            if(chk_aerb_radtn_hzrd_sign_dsply_list.size==0){
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if (from == "is_bio_hzrd_sign_dsply") {
            is_bio_hzrd_sign_dsply_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(is_bio_hzrd_sign_dsply_list.size>=2){
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
            }else if(is_bio_hzrd_sign_dsply_list.size==1){
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
            if(is_bio_hzrd_sign_dsply_list.size==0){
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if (from == "has_hosp_prvd_tld_bdg") {
            has_hosp_prvd_tld_bdg_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(has_hosp_prvd_tld_bdg_list.size>=2){
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera)
            }else if(has_hosp_prvd_tld_bdg_list.size==1){
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
            }
            if(has_hosp_prvd_tld_bdg_list.size==0){
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if (from == "are_stff_prvd_lead_prtctn_dvc") {
            are_stff_prvd_lead_prtctn_dvc_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(are_stff_prvd_lead_prtctn_dvc_list.size>=2){
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera)
            }else if(are_stff_prvd_lead_prtctn_dvc_list.size==1){
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
            }
            if(are_stff_prvd_lead_prtctn_dvc_list.size==0){
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if (from == "does_hos_hs_prv_ecg_srvc") {
            does_hos_hs_prv_ecg_srvc_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(does_hos_hs_prv_ecg_srvc_list.size>=2){
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera)
            }else if(does_hos_hs_prv_ecg_srvc_list.size==1){
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
            }
            if(does_hos_hs_prv_ecg_srvc_list.size==0){
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }

    /**
     * A section icon opens the camera straight away when its list is empty. Otherwise it shows the
     * existing images. The number passed is the section's request code.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_rad_serv_dept -> {
                if(rad_serv_dept_list.size>0){
                    showImageListDialog(rad_serv_dept_list, 1,"rad_serv_dept")
                }else{
                    takePicture(1)
                }
            }
            R.id.image_is_bio_hzrd_sign_dsply -> {
                if(is_bio_hzrd_sign_dsply_list.size>0){
                    showImageListDialog(is_bio_hzrd_sign_dsply_list, 4,"is_bio_hzrd_sign_dsply")
                }else{
                    takePicture(4)
                }
            }
            R.id.image_are_stff_prvd_lead_prtctn_dvc -> {
                if(are_stff_prvd_lead_prtctn_dvc_list.size>0){
                    showImageListDialog(are_stff_prvd_lead_prtctn_dvc_list, 6,"are_stff_prvd_lead_prtctn_dvc")
                }else{
                    takePicture(6)
                }
            }

            R.id.image_whthr_statry_ntc_pc_pndt_act -> {
                if(whthr_statry_ntc_pc_pndt_act_list.size>0){
                    showImageListDialog(whthr_statry_ntc_pc_pndt_act_list, 2,"whthr_statry_ntc_pc_pndt_act")
                }else{
                    takePicture(2)
                }
            }
            R.id.image_chk_aerb_radtn_hzrd_sign_dsply -> {
                if(chk_aerb_radtn_hzrd_sign_dsply_list.size>0){
                    showImageListDialog(chk_aerb_radtn_hzrd_sign_dsply_list, 3,"chk_aerb_radtn_hzrd_sign_dsply")
                }else{
                    takePicture(3)
                }

            }
            R.id.image_has_hosp_prvd_tld_bdg -> {
                if(has_hosp_prvd_tld_bdg_list.size>0){
                    showImageListDialog(has_hosp_prvd_tld_bdg_list, 5,"has_hosp_prvd_tld_bdg")
                }else{
                    takePicture(5)
                }
            }

            R.id.image_does_hos_hs_prv_ecg_srvc -> {
                if(does_hos_hs_prv_ecg_srvc_list.size>0){
                    showImageListDialog(does_hos_hs_prv_ecg_srvc_list, 7,"does_hos_hs_prv_ecg_srvc")
                }else{
                    takePicture(7)
                }
            }
            R.id.image_delete -> {
                // The delete view carries the image position and the section name as tags
                var position = v!!.getTag(R.string.key_image_delete) as Int
                var from_name = v.getTag(R.string.key_from_name) as String
                // The casts above throw if either tag is missing or has another type.
                DeleteImage(position, from_name)
            }
            // Each remark row passes its own number, 1 to 7, with the matching label.
            R.id.rl_Remark1 -> {
                RemarkDialog("Remark1", 1)
            }
            R.id.rl_Remark2 -> {
                RemarkDialog("Remark2", 2)
            }
            R.id.rl_Remark3 -> {
                RemarkDialog("Remark3", 3)
            }
            R.id.rl_Remark4 -> {
                RemarkDialog("Remark4", 4)
            }
            R.id.rl_Remark5 -> {
                RemarkDialog("Remark5", 5)
            }
            R.id.rl_Remark6 -> {
                RemarkDialog("Remark6", 6)
            }
            R.id.rl_Remark7 -> {
                RemarkDialog("Remark7", 7)
            }
        }
    }

    /**
     * pos becomes the request code, and onActivityResult maps it back to the section.
     */
    private fun takePicture(pos:Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File = createFile()

        // The authority must match the FileProvider declared for this app. getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        val photoURI = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".fileprovider",
            photoFile
        )
        // With EXTRA_OUTPUT the camera writes the full image into photoFile, and the returned
        // intent may carry no data. That is why the result is read from mCurrentPhotoPath rather
        // than from the intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, pos)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        // A cancelled or failed capture saves nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes map back to sections in the same pairing as onClick. An unknown code
            // is ignored.
            if (requestCode == 1) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"rad_serv_dept")
                }
            }
            else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"whthr_statry_ntc_pc_pndt_act")
                }
            }
            else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"chk_aerb_radtn_hzrd_sign_dsply")
                }
            }
            else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"is_bio_hzrd_sign_dsply")
                }
            }
            else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"has_hosp_prvd_tld_bdg")
                }
            }
            else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"are_stff_prvd_lead_prtctn_dvc")
                }
            }
            else if (requestCode == 7) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"does_hos_hs_prv_ecg_srvc")
                }
            }
        }
    }

}
