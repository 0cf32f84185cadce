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

// This file shows part 7 of 13 of the OtActivity class. It covers the click handling for the
// image and remark buttons, starting the camera, handling its result, and the image list dialog.
// Members used here and declared in other parts:
//   fun DeleteImage(position: Int, from: String)
//   fun savedImage(imagepath: String, from: String)
//   private fun createFile(): File
//   private fun RemarkDialog(header: String, position: Int)
class OtActivity : BaseActivity(), View.OnClickListener  {
    var mCurrentPhotoPath: String = ""
    var dialogLogout: Dialog? = null
    var image_adapter: ImageShowAdapter? = null



    /**
     * Each item uses one number (2 to 15) as its camera request code, image-dialog position and
     * remark position, plus one key string. Adding an item means updating this method,
     * onActivityResult and the list fields together.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.getId()) {

                // With no images yet, the camera opens directly. Otherwise the existing images are
                // listed first, and more can be added from there.
                R.id.proper_demarcation_img -> {

                    if(proper_demarcation_list.size > 0)
                        showImageListDialog(proper_demarcation_list,2,"proper_demarcation")
                    else
                        takePicture(2)

                }

                R.id.signage_stating_img -> {
                    if(signage_stating_list.size > 0)
                        showImageListDialog(signage_stating_list,3,"signage_stating")
                    else
                        takePicture(3)
                }

                R.id.Pre_operative_img -> {
                    if(Pre_operative_list.size > 0)
                        showImageListDialog(Pre_operative_list,4,"Pre_operative")
                    else
                        takePicture(4)
                }
                R.id.Post_operative_img -> {
                    if(Post_operative_list.size > 0)
                        showImageListDialog(Post_operative_list,5,"Post_operative")
                    else
                        takePicture(5)


                }

                R.id.changing_rooms_img -> {
                    if(changing_rooms_list.size > 0)
                        showImageListDialog(changing_rooms_list,6,"changing_rooms")
                    else
                        takePicture(6)

                }
                R.id.attire_img -> {
                    if(attire_list.size > 0)
                        showImageListDialog(attire_list,7,"attire")
                    else
                        takePicture(7)

                }

                R.id.conditioners_heaters_img -> {
                    if(conditioners_heaters_list.size > 0)
                        showImageListDialog(conditioners_heaters_list,8,"conditioners_heaters")
                    else
                        takePicture(8)

                }
                R.id.colour_coded_bins_img -> {
                    if(colour_coded_bins_list.size > 0)
                        showImageListDialog(colour_coded_bins_list,9,"colour_coded_bins")
                    else
                        takePicture(9)

                }
                R.id.segregation_and_handling_img -> {
                    if(segregation_and_handling_list.size > 0)
                        showImageListDialog(segregation_and_handling_list,10,"segregation_and_handling")
                    else
                        takePicture(10)

                }

                R.id.patient_care_img -> {
                    if(patient_care_list.size > 0)
                        showImageListDialog(patient_care_list,11,"patient_care")
                    else
                        takePicture(11)

                }

                R.id.antiseptic_dispenser_img -> {
                    if(antiseptic_dispenser_list.size > 0)
                        showImageListDialog(antiseptic_dispenser_list,12,"antiseptic_dispenser")
                    else
                        takePicture(12)

                }

                R.id.hand_rub_available_img -> {
                    if(hand_rub_available_list.size > 0)
                        showImageListDialog(hand_rub_available_list,13,"hand_rub_available")
                    else
                        takePicture(13)

                }

                R.id.washing_hands_img -> {
                    if(washing_hands_list.size > 0)
                        showImageListDialog(washing_hands_list,14,"washing_hands")
                    else
                        takePicture(14)

                }

                R.id.hand_washing_instructions_img -> {
                    if(hand_washing_instructions_list.size > 0)
                        showImageListDialog(hand_washing_instructions_list,15,"hand_washing_instructions")
                    else
                        takePicture(15)

                }

                // The number in the header text matches the position argument, e.g. "Remark2" for
                // position 2.
                R.id.remark_proper_demarcation_lyt -> {
                    RemarkDialog("Remark2",2)
                }

                R.id.remark_signage_stating_lyt -> {
                    RemarkDialog("Remark3",3)
                }

                R.id.remark_Pre_operative_lyt -> {
                    RemarkDialog("Remark4",4)
                }

                R.id.remark_Post_operative_lyt -> {
                    RemarkDialog("Remark5",5)
                }

                R.id.remark_changing_rooms_lyt -> {
                    RemarkDialog("Remark6",6)
                }

                R.id.remark_attire_lyt -> {
                    RemarkDialog("Remark7",7)
                }

                R.id.remark_conditioners_heaters_lyt -> {
                    RemarkDialog("Remark8",8)
                }

                R.id.remark_colour_coded_bins_lyt -> {
                    RemarkDialog("Remark9",9)
                }

                R.id.remark_segregation_and_handling_lyt -> {
                    RemarkDialog("Remark10",10)
                }

                R.id.remark_patient_care_lyt -> {
                    RemarkDialog("Remark11",11)
                }

                R.id.remark_antiseptic_dispenser_lyt -> {
                    RemarkDialog("Remark12",12)
                }

                R.id.remark_hand_rub_available_lyt -> {
                    RemarkDialog("Remark13",13)
                }

                R.id.remark_washing_hands_lyt -> {
                    RemarkDialog("Remark14",14)
                }

                R.id.remark_hand_washing_instructions_lyt -> {
                    RemarkDialog("Remark15",15)
                }



                // A missing tag, or one of another type, makes the cast throw, so both tags must
                // be set as Int and String before this view is clicked.
                R.id.dialog_image_delete -> {
                    val pos = v.getTag(R.string.key_image_delete);
                    val from = v.getTag(R.string.key_from_name);
                    DeleteImage(pos as Int,from as String)
                }

            }

        }
    }


    

    /**
     * Each list holds the image paths for one checklist item. The limit of 4 images is only
     * applied through the add-more button in showImageListDialog.
     */
    var proper_demarcation_list:ArrayList<String> = ArrayList()
    var signage_stating_list:ArrayList<String> = ArrayList()
    var Pre_operative_list:ArrayList<String> = ArrayList()
    var Post_operative_list:ArrayList<String> = ArrayList()

    var changing_rooms_list:ArrayList<String> = ArrayList()
    var attire_list:ArrayList<String> = ArrayList()
    var conditioners_heaters_list:ArrayList<String> = ArrayList()
    var colour_coded_bins_list:ArrayList<String> = ArrayList()

    var segregation_and_handling_list:ArrayList<String> = ArrayList()
    var patient_care_list:ArrayList<String> = ArrayList()
    var antiseptic_dispenser_list:ArrayList<String> = ArrayList()
    var hand_rub_available_list:ArrayList<String> = ArrayList()
    var washing_hands_list:ArrayList<String> = ArrayList()
    var hand_washing_instructions_list:ArrayList<String> = ArrayList()



    private fun takePicture(code: Int){
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->

            val file = createFile()

            // The authority must match the FileProvider authority declared for this package, or
            // getUriForFile throws IllegalArgumentException before the camera starts.
            val photoURI: Uri =
                FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", file)
            // With EXTRA_OUTPUT the camera writes the full-size photo to this URI and need not
            // return it in the result Intent, so onActivityResult reads mCurrentPhotoPath instead
            // of data.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI)
            // The request code is the checklist item number (2 to 15), which onActivityResult maps
            // back to the same item key.
            startActivityForResult(takePictureIntent, code)
        }
    }


    /**
     * Only RESULT_OK is handled, so a cancelled or failed capture saves nothing. Request codes
     * outside 2 to 15 are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK){
           // Each number must pair with the same key string used in onClick, or the photo is
           // stored under the wrong item.
           if(requestCode==2){

               // An empty path means no capture file is known, and the result is dropped rather
               // than saving a blank entry.
               if(mCurrentPhotoPath.length > 0)
               savedImage(compressImage(mCurrentPhotoPath),"proper_demarcation")

           }else if(requestCode==3){

               if(mCurrentPhotoPath.length > 0)
               savedImage(compressImage(mCurrentPhotoPath),"signage_stating")

           }
            else if(requestCode==4){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"Pre_operative")

            }
            else if(requestCode==5){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"Post_operative")

            }
            else if(requestCode==6){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"changing_rooms")

            }
            else if(requestCode==7){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"attire")

            }
            else if(requestCode==8){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"conditioners_heaters")

            }
            else if(requestCode==9){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"colour_coded_bins")

            }
            else if(requestCode==10){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"segregation_and_handling")

            }
            else if(requestCode==11){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"patient_care")

            }
            else if(requestCode==12){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"antiseptic_dispenser")

            }
            else if(requestCode==13){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"hand_rub_available")

            }
            else if(requestCode==14){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"washing_hands")

            }
            else if(requestCode==15){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"hand_washing_instructions")

            }

        }
    }


    /**
     * position is the item's request code, so adding more from here returns the photo to the same
     * item. Each call replaces dialogLogout with a new dialog.
     */
    fun showImageListDialog(list:ArrayList<String>,position:Int,from:String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_yes_ok = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btn_add_more = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val dialog_header = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val recyclerView = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView

        dialogLogout!!.show()


        // Three columns put the maximum of 4 images in two rows: 3 in the first and 1 in the
        // second.
        recyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        // The adapter gets this list object itself, not a copy made here, so changes to the list
        // through the adapter affect the activity's field.
        image_adapter = ImageShowAdapter(this, list, from,"Ot")
        recyclerView.adapter = image_adapter

        btn_yes_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }

        })

        dialog_header.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }

        })

        // At most 4 images per item; "add more" only warns once the limit is reached
        if(list.size == 4){
            // This handler is chosen once, when the dialog opens. Later changes to the list size
            // while it is open do not switch it.
            btn_add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val toast = Toast.makeText(this@OtActivity,"You cannot upload more than 4 images.",Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER,0, 0)
                    toast.show()
                }

            })
        }else{
            btn_add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The dialog is dismissed first so the camera result is not shown behind a
                    // stale image list.
                    dialogLogout!!.dismiss()
                    takePicture(position)
                }

            })
        }



    }
}
