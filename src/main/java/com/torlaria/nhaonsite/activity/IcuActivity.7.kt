package com.torlaria.nhaonsite.activity

import android.annotation.SuppressLint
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
import java.io.File

@SuppressLint("SetTextI18n")
class IcuActivity : BaseActivity(), View.OnClickListener {
    var dialogLogout: Dialog? = null
    /**
     * Each list holds the entries shown for one item's photo dialog. Whether a list is empty
     * decides if a tap opens that dialog or goes straight to the camera.
     */
    private var flooring_slippery_list: ArrayList<String> = ArrayList()
    private var intact_sealed_list: ArrayList<String> = ArrayList()
    private var icu_conditioners_heaters_list: ArrayList<String> = ArrayList()
    private var staff_present_list: ArrayList<String> = ArrayList()
    private var critical_care_list: ArrayList<String> = ArrayList()
    private var icu_isolation_facility_list: ArrayList<String> = ArrayList()
    private var icu_nurse_call_list: ArrayList<String> = ArrayList()
    private var icu_colour_coded_list: ArrayList<String> = ArrayList()
    private var icu_biomedical_waste_list: ArrayList<String> = ArrayList()
    private var icu_patient_care_list: ArrayList<String> = ArrayList()
    private var icu_antiseptic_dispenser_list: ArrayList<String> = ArrayList()
    private var icu_hand_rub_available_list: ArrayList<String> = ArrayList()
    private var icu_washing_hands_list: ArrayList<String> = ArrayList()
    private var icu_hand_washing_instructions_list: ArrayList<String> = ArrayList()

    // Photo buttons show the saved photos if there are any, otherwise open the camera;
    // remark buttons open the remark dialog for their checklist item.
    override fun onClick(v: View?) {
        when (v?.id) {
            // The number and key passed here must match the same item's case in onActivityResult.
            // For example, 5 with "staff_present" here has to line up with case 5 there.
            R.id.staff_present -> {
                if (staff_present_list.size > 0) {
                    showImageListDialog(staff_present_list, 5, "staff_present")
                } else takePicture(5)
            }
            R.id.flooring_slippery -> {
                if (flooring_slippery_list.size > 0) {
                    showImageListDialog(flooring_slippery_list, 2, "flooring_slippery")
                } else takePicture(2)
            }
            R.id.Intact_sealed -> {
                if (intact_sealed_list.size > 0) {
                    showImageListDialog(intact_sealed_list, 3, "intact_sealed")
                } else takePicture(3)
            }
            R.id.icu_conditioners_heaters -> {
                if (icu_conditioners_heaters_list.size > 0) {
                    showImageListDialog(icu_conditioners_heaters_list, 4, "icu_conditioners_heaters")
                } else takePicture(4)
            }
            R.id.critical_care -> {
                if (critical_care_list.size > 0) {
                    showImageListDialog(critical_care_list, 6, "critical_care")
                } else takePicture(6)
            }
            R.id.icu_isolation_facility -> {
                if (icu_isolation_facility_list.size > 0) {
                    showImageListDialog(icu_isolation_facility_list, 7, "icu_isolation_facility")
                } else takePicture(7)
            }
            R.id.icu_nurse_call -> {
                if (icu_nurse_call_list.size > 0) {
                    showImageListDialog(icu_nurse_call_list, 8, "icu_nurse_call")
                } else takePicture(8)
            }
            R.id.icu_colour_coded -> {
                if (icu_colour_coded_list.size > 0) {
                    showImageListDialog(icu_colour_coded_list, 9, "icu_colour_coded")
                } else takePicture(9)
            }
            R.id.icu_biomedical_waste -> {
                if (icu_biomedical_waste_list.size > 0) {
                    showImageListDialog(icu_biomedical_waste_list, 10, "icu_biomedical_waste")
                } else takePicture(10)
            }
            R.id.icu_patient_care -> {
                if (icu_patient_care_list.size > 0) {
                    showImageListDialog(icu_patient_care_list, 11, "icu_patient_care")
                } else takePicture(11)
            }
            R.id.icu_antiseptic_dispenser -> {
                if (icu_antiseptic_dispenser_list.size > 0) {
                    showImageListDialog(icu_antiseptic_dispenser_list, 12, "icu_antiseptic_dispenser")
                } else takePicture(12)
            }
            R.id.icu_hand_rub_available -> {
                if (icu_hand_rub_available_list.size > 0) {
                    showImageListDialog(icu_hand_rub_available_list, 13, "icu_hand_rub_available")
                } else takePicture(13)
            }
            R.id.icu_washing_hands -> {
                if (icu_washing_hands_list.size > 0) {
                    showImageListDialog(icu_washing_hands_list, 14, "icu_washing_hands")
                } else takePicture(14)
            }
            R.id.icu_hand_washing_instructions -> {
                if (icu_hand_washing_instructions_list.size > 0) {
                    showImageListDialog(icu_hand_washing_instructions_list, 15, "icu_hand_washing_instructions")
                } else takePicture(15)
            }
            // Remark buttons do not follow their own numbering. Remark1 maps to 2 and Remark13 to
            // 15, while Remark14 maps to 4. Keep these pairs in step with the layout.
            R.id.Remark1 -> {
                RemarkDialog("Remark2", 2)
            }
            R.id.Remark2 -> {
                RemarkDialog("Remark3", 3)
            }
            R.id.Remark3 -> {
                RemarkDialog("Remark5", 5)
            }
            R.id.Remark4 -> {
                RemarkDialog("Remark6", 6)
            }
            R.id.Remark5 -> {
                RemarkDialog("Remark7", 7)
            }
            R.id.Remark6 -> {
                RemarkDialog("Remark8", 8)
            }
            R.id.Remark7 -> {
                RemarkDialog("Remark9", 9)
            }
            R.id.Remark8 -> {
                RemarkDialog("Remark10", 10)
            }
            R.id.Remark9 -> {
                RemarkDialog("Remark11", 11)
            }
            R.id.Remark10 -> {
                RemarkDialog("Remark12", 12)
            }
            R.id.Remark11 -> {
                RemarkDialog("Remark13", 13)
            }
            R.id.Remark12 -> {
                RemarkDialog("Remark14", 14)
            }
            R.id.Remark13 -> {
                RemarkDialog("Remark15", 15)
            }
            R.id.Remark14 -> {
                RemarkDialog("Remark4", 4)
            }
            // The tapped view must carry both tags. The casts are unchecked, so a missing or
            // wrongly typed tag throws here.
            R.id.delete_image -> {
                val posone = v?.getTag(R.string.key_image_delete) as Int
                val fromName = v.getTag(R.string.key_from_name)as String
                DeleteImage(posone, fromName)
            }
        }
    }

    private fun takePicture(position: Int) {
        // Because EXTRA_OUTPUT is set, the camera writes the full image to the given file. The
        // result is read from that path rather than from the returned Intent.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File? = createFile()
        // The authority must match the FileProvider declared for this package. The !! throws if
        // createFile returns null.
        val photoURI: Uri =
            FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", photoFile!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // The item number is sent as the request code and comes back unchanged in
        // onActivityResult.
        startActivityForResult(intent, position)
    }

    var mCurrentPhotoPath: String = ""
    private var image_adapter: ImageShowAdapter? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture falls through, so nothing is saved. Request codes outside
        // 2 to 15 are ignored as well.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> {
                    // An empty path skips saving. Otherwise the compressed image is stored under
                    // the item key, which has to match the key that onClick passes for the same
                    // number.
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "flooring_slippery"
                    )
                }
                3 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "intact_sealed"
                    )
                }
                4 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_conditioners_heaters"
                    )
                }
                5 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "staff_present"
                    )
                }
                6 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "critical_care"
                    )
                }
                7 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_isolation_facility"
                    )
                }
                8 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_nurse_call"
                    )
                }
                9 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_colour_coded"
                    )
                }
                10 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_biomedical_waste"
                    )
                }
                11 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_patient_care"
                    )
                }
                12 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_antiseptic_dispenser"
                    )
                }
                13 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_hand_rub_available"
                    )
                }
                14 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_washing_hands"
                    )
                }
                15 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_hand_washing_instructions"
                    )
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
        // Every call builds a new dialog and overwrites dialogLogout. The dismiss calls below act
        // on whichever dialog was created last.
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val yesBtn: Button? =
            dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val addMore: Button? =
            dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val cancel: ImageView? =
            dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val image_recyclerView =
            dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        // Thumbnails are laid out three per row.
        image_recyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        // The adapter receives the item key and the section name, and the adapter is kept in
        // image_adapter.
        image_adapter = ImageShowAdapter(this, list, from, "Icu")
        image_recyclerView.adapter = image_adapter
        yesBtn?.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        cancel?.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        // Add more is refused only when the list holds exactly 15 entries. In every other case it
        // closes the dialog and opens the camera with the same request code, so the new photo
        // lands on the same item.
        if (list.size == 15) {
            addMore?.setOnClickListener {
                val toast =
                    Toast.makeText(
                        this,
                        "You cannot upload more than 7 images.",
                        Toast.LENGTH_SHORT
                    )
                toast.setGravity(
                    Gravity.CENTER,
                    0,
                    0
                )
                toast.show()
            }
        } else {
            addMore?.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position)
            }
        }
    }

}
