package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter

/**
 * Checklist screen with eight photo items. Each item has its own list of image paths, a request
 * code from 1 to 8 and a string key, and the three are matched by hand in onClick, DeleteImage and
 * onActivityResult.
 */
class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {

    /**
     * The path of the file given to the camera. onActivityResult only compresses and saves when it
     * is non-empty.
     */
    private var mCurrentPhotoPath: String = ""


    private var dialogLogout: Dialog? = null

    private var image_adapter: ImageShowAdapter? = null

    /**
     * Image paths for each item. The string keys used with these lists in onClick, DeleteImage and
     * onActivityResult must stay identical.
     */
    private var manifold_room_list: ArrayList<String> = ArrayList()
    private var restricted_entry_list: ArrayList<String> = ArrayList()
    private var functional_alarm_list: ArrayList<String> = ArrayList()
    private var operational_guidelines_list: ArrayList<String> = ArrayList()
    private var stored_safely_list: ArrayList<String> = ArrayList()
    private var clr_code_fr_gas_pipln_list: ArrayList<String> = ArrayList()
    private var available_Cylinders_list: ArrayList<String> = ArrayList()
    private var B_Type_oxygen_list: ArrayList<String> = ArrayList()
    /**
     * Its size is the photo count that turns the cylinders icon to its full state, instead of the
     * fixed 2 used by the other items.
     */
    private var available_Cylinders_list_checked: ArrayList<String> = ArrayList()


    /**
     * Removes one photo from the item named by from and updates that item's icon. An unknown key
     * changes nothing. A position outside the list throws IndexOutOfBoundsException. dialogLogout
     * must be set, because every matching branch dismisses it with !!.
     */
    fun DeleteImage(position: Int, from: String) {
        if (from.equals("manifold_room")) {
            manifold_room_list.removeAt(position);
            // Rows after the removed one shift up; removing index 1 of 3 moves the old index 2 to
            // 1. The full refresh rebinds those rows as well as animating the removal.
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }

            // Icon by photo count: 2 or more gives camera, exactly 1 gives camera_selected, and 0
            // gives camera_red.
            if (manifold_room_list.size >= 2) {
                findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera)
            } else if (manifold_room_list.size == 1) {
                findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera_red)
            }
            if (manifold_room_list.size == 0) {
                findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("restricted_entry")) {
            restricted_entry_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (restricted_entry_list.size >= 2) {
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera)
            } else if (restricted_entry_list.size == 1) {
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_red)
            }
            if (restricted_entry_list.size == 0) {
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()


        } else if (from.equals("functional_alarm")) {
            functional_alarm_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (functional_alarm_list.size >= 2) {
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera)
            } else if (functional_alarm_list.size == 1) {
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_red)
            }
            if (functional_alarm_list.size == 0) {
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from.equals("operational_guidelines")) {
            operational_guidelines_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (operational_guidelines_list.size >= 2) {
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera)
            } else if (operational_guidelines_list.size == 1) {
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_red)
            }
            if (operational_guidelines_list.size == 0) {
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from.equals("stored_safely")) {
            stored_safely_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (stored_safely_list.size >= 2) {
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera)
            } else if (stored_safely_list.size == 1) {
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_red)
            }
            if (stored_safely_list.size == 0) {
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("clr_code_fr_gas_pipln")) {
            clr_code_fr_gas_pipln_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (clr_code_fr_gas_pipln_list.size >= 2) {
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera)
            } else if (clr_code_fr_gas_pipln_list.size == 1) {
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_red)
            }
            if (clr_code_fr_gas_pipln_list.size == 0) {
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("available_Cylinders")) {
            available_Cylinders_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            // The target is the checked list's size. If 3 are checked, 2 photos give
            // camera_selected and 3 or more give camera.
            if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
            } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
            }
            // This overrides the branch above when both lists are empty, because 0 >= 0 would
            // otherwise show camera for an item with no photos.
            if (available_Cylinders_list.size == 0) {
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("B_Type_oxygen")) {
            B_Type_oxygen_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (B_Type_oxygen_list.size >= 2) {
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera)
            } else if (B_Type_oxygen_list.size == 1) {
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
            }
            if (B_Type_oxygen_list.size == 0) {
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }

    /**
     * The same button either opens the existing photos or starts a capture, depending on whether
     * the item already has any.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // remark buttons, one per checklist item
            2131297467 -> {
                RemarkDialog("Remark1", 1)
            }
            2131297489 -> {
                RemarkDialog("Remark2", 2)
            }
            2131297410 -> {
                RemarkDialog("Remark3", 3)
            }
            2131297475 -> {
                RemarkDialog("Remark4", 4)
            }
            2131297497 -> {
                RemarkDialog("Remark5", 5)
            }
            2131297382 -> {
                RemarkDialog("Remark6", 6)
            }
            2131297370 -> {
                RemarkDialog("Remark7", 7)
            }
            2131297342 -> {
                RemarkDialog("Remark8", 8)
            }


            // With photos present, the list dialog opens with the item's code and key. Without
            // photos, the camera starts at once with the same code, so onActivityResult files the
            // result under this item.
            R.id.iv_manifold_room -> {
                if (manifold_room_list.size > 0) {
                    showImageListDialog(manifold_room_list, 1, "manifold_room")
                } else {
                    takePicture(1)

                }
            }
            R.id.image_restricted_entry -> {
                if (restricted_entry_list.size > 0) {
                    showImageListDialog(restricted_entry_list, 2, "restricted_entry")
                } else {
                    takePicture(2)

                }
            }
            R.id.image_functional_alarm -> {
                if (functional_alarm_list.size > 0) {
                    showImageListDialog(functional_alarm_list, 3, "functional_alarm")
                } else {
                    takePicture(3)

                }
            }

            R.id.image_operational_guidelines -> {
                if (operational_guidelines_list.size > 0) {
                    showImageListDialog(
                        operational_guidelines_list,
                        4,
                        "operational_guidelines"
                    )
                } else {
                    takePicture(4)

                }
            }

            R.id.image_stored_safely -> {
                if (stored_safely_list.size > 0) {
                    showImageListDialog(stored_safely_list, 5, "stored_safely")
                } else {
                    takePicture(5)

                }
            }

            R.id.image_clr_code_fr_gas_pipln -> {
                if (clr_code_fr_gas_pipln_list.size > 0) {
                    showImageListDialog(
                        clr_code_fr_gas_pipln_list,
                        6,
                        "clr_code_fr_gas_pipln"
                    )
                } else {
                    takePicture(6)

                }
            }
            R.id.image_available_Cylinders -> {
                if (available_Cylinders_list.size > 0) {
                    showImageListDialog(available_Cylinders_list, 7, "available_Cylinders")
                } else {
                    takePicture(7)

                }
            }
            R.id.image_B_Type_oxygen -> {
                if (B_Type_oxygen_list.size > 0) {
                    showImageListDialog(B_Type_oxygen_list, 8, "B_Type_oxygen")
                } else {
                    takePicture(8)

                }
            }

            // Delete buttons carry their row position and item key as tags. A missing or wrongly
            // typed tag makes the cast throw. v is non-null here because its id matched.
            R.id.iv_delete -> {
                // The position is used as-is, so it must still match the list index when clicked.
                val position: Int = v!!.getTag(R.string.key_image_delete) as Int
                val name: String = v.getTag(R.string.key_from_name) as String
                DeleteImage(position, name)
            }

        }
    }

    /**
     * intNumber is the item's request code (1 to 8) and comes back unchanged as requestCode in
     * onActivityResult.
     */
    private fun takePicture(intNumber: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // The file is created before the intent starts, because the camera needs a target URI. The
        // full-size image is then read from that path, not from the returned intent.
        val photoFile = createFile()
        // The authority must equal the FileProvider authority declared for this app, packageName
        // plus ".fileprovider", or getUriForFile throws IllegalArgumentException.
        val photoURI: Uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName.toString() + ".fileprovider", photoFile
        )
        // With EXTRA_OUTPUT set, the camera writes to the file, and the result intent is not read
        // for image data.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, intNumber)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        imageReturnedIntent: Intent?
    ) {
        // Only RESULT_OK is handled. A cancelled or failed capture saves nothing and leaves the
        // item's list unchanged.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)

        // the request code tells which checklist item the photo belongs to
        when (resultCode) {
            // Codes outside 1 to 8 match no branch and are ignored.
            RESULT_OK -> when (requestCode) {
                1 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        // The file is compressed before saving, and the path that compressImage
                        // returns is stored under this item's key.
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "manifold_room")
                    }
                }
                2 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "restricted_entry")
                    }
                }
                3 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "functional_alarm")
                    }
                }
                4 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "operational_guidelines")
                    }
                }
                5 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "stored_safely")
                    }
                }
                6 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "clr_code_fr_gas_pipln")
                    }
                }
                7 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "available_Cylinders")
                    }
                }
                8 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "B_Type_oxygen")
                    }
                }
            }
        }
    }


}
