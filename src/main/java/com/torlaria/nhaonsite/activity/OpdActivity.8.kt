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

class OpdActivity : BaseActivity(), View.OnClickListener {

    /**
     * Only its size is read here, as the target photo count for availability_functional.
     */
    private var availability_functional_equipment_list_check: ArrayList<String> = ArrayList()
    private var screen_curtains_list: java.util.ArrayList<String> = ArrayList()
    /**
     * Each list below collects image paths for one checklist item. savedImage only ever appends to
     * them.
     */
    private var availability_functional_equipment_list: java.util.ArrayList<String> = ArrayList()
    private var user_charges_list: java.util.ArrayList<String> = ArrayList()
    private var point_of_waste_list: java.util.ArrayList<String> = ArrayList()
    private var segregation_handling_list: java.util.ArrayList<String> = ArrayList()
    private var care_areas_list: java.util.ArrayList<String> = ArrayList()
    private var wash_basin_available_list: java.util.ArrayList<String> = ArrayList()
    private var alcohol_hand_rub_list: java.util.ArrayList<String> = ArrayList()
    private var use_for_washing_list: java.util.ArrayList<String> = ArrayList()
    private var hand_hygiene_list: java.util.ArrayList<String> = ArrayList()

    /**
     * Absolute path of the most recent file made by createFile. It stays empty until the first
     * call.
     */
    private var mCurrentPhotoPath : String = ""

    /**
     * Stored remark per position, empty until a non-empty remark is confirmed in RemarkDialog.
     * There is no field for positions 1 or 3.
     */
    private var remark2 : String= ""
    private var remark4 : String= ""
    private var remark5 : String= ""
    private var remark6 : String= ""
    private var remark7 : String= ""
    private var remark8 : String= ""
    private var remark9 : String= ""
    private var remark10 : String= ""
    private var remark11 : String= ""

    /**
     * A new dialog replaces this field on every showImageListDialog call. The click handlers read
     * the field when clicked, so they dismiss whichever dialog was opened last.
     */
    private var dialogLogout: Dialog? = null
    private var image_adapter: ImageShowAdapter? = null

    /**
     * Shows the photos in list for one checklist item in a 3-column grid. The add-more button
     * opens the camera for position unless the list already has 5 entries.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_yes: Button = dialogLogout!!.findViewById(R.id.btn_yes_ok)
        val btn_add_more: Button = dialogLogout!!.findViewById(R.id.btn_add_more)
        val header_cross: ImageView = dialogLogout!!.findViewById(R.id.dialog_header_cross)
        val rc_view: RecyclerView = dialogLogout!!.findViewById(R.id.image_recycler_view)
        dialogLogout!!.show()

        rc_view.layoutManager = GridLayoutManager(applicationContext, 3)

        // The adapter gets the same list instance plus from and the "Opd" tag, so it works on this
        // activity's own list.
        image_adapter = ImageShowAdapter(
                this@OpdActivity,
                list, from, "Opd"
        )
        rc_view.adapter = image_adapter

        btn_yes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialogLogout!!.dismiss()
            }
        })
        header_cross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialogLogout!!.dismiss()
            }
        })

        // The limit is checked once, when the dialog opens. With exactly 5 images the add-more
        // button only shows a centred toast; any other count dismisses the dialog and opens the
        // camera for the same position.
        if (list.size == 5) {
            btn_add_more?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val toast = Toast.makeText(this@OpdActivity, "You cannot upload more than 5 images.", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            })
        } else {
            btn_add_more?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The list dialog is dismissed before takePicture(position) so it does not
                    // stay open behind the camera flow. position is passed through unchanged.
                    dialogLogout!!.dismiss()
                    takePicture(position)
                }
            })
        }
    }

    /**
     * Adds imagepath to the list chosen by from, matched ignoring case. An unmatched from changes
     * nothing. The add runs before the size checks, so each list holds at least one path when its
     * icon is chosen. The icon is camera_selected for the first photo and camera from the second
     * on, except availability_functional.
     */
    fun savedImage(imagepath: String, from: String) {
        if(from.equals("screen_curtains", ignoreCase = true)) {
            screen_curtains_list.add(imagepath)

            if(screen_curtains_list.size >= 2) {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera)
            } else if(screen_curtains_list.size == 1) {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("availability_functional", ignoreCase = true)) {
            availability_functional_equipment_list.add(imagepath)

            // This icon follows the size of availability_functional_equipment_list_check instead
            // of a fixed 2. With 3 entries in the check list, the first two photos give
            // camera_selected and the third gives camera. With an empty check list, the first
            // photo already gives camera.
            if(availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
            } else if(availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("user_charges", ignoreCase = true)) {
            user_charges_list.add(imagepath)

            if(user_charges_list.size >= 2) {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera)
            } else if(user_charges_list.size == 1) {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("point_of_waste", ignoreCase = true)) {
            point_of_waste_list.add(imagepath)

            if(point_of_waste_list.size >= 2) {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera)
            } else if(point_of_waste_list.size == 1) {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("segregation_handling", ignoreCase = true)) {
            segregation_handling_list.add(imagepath)

            if(segregation_handling_list.size >= 2) {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera)
            } else if(segregation_handling_list.size == 1) {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("care_areas", ignoreCase = true)) {
            care_areas_list.add(imagepath)

            if(care_areas_list.size >= 2) {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera)
            } else if(care_areas_list.size == 1) {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("wash_basin_available", ignoreCase = true)) {
            wash_basin_available_list.add(imagepath)

            if(wash_basin_available_list.size >= 2) {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera)
            } else if(wash_basin_available_list.size == 1) {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("alcohol_hand_rub", ignoreCase = true)) {
            alcohol_hand_rub_list.add(imagepath)

            if(alcohol_hand_rub_list.size >= 2) {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera)
            } else if(alcohol_hand_rub_list.size == 1) {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("use_for_washing", ignoreCase = true)) {
            use_for_washing_list.add(imagepath)

            if(use_for_washing_list.size >= 2) {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera)
            } else if(use_for_washing_list.size == 1) {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("hand_hygiene", ignoreCase = true)) {
            hand_hygiene_list.add(imagepath)

            if(hand_hygiene_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera)
            } else if(hand_hygiene_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds its own unique part between prefix and suffix, so two photos taken
        // in the same second get different names. If getExternalFilesDir returns null,
        // createTempFile falls back to the default temporary directory.
        return File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        ).apply {
            // The returned file's absolute path is also kept in mCurrentPhotoPath as a side
            // effect, so later code can read it after the camera returns.
            mCurrentPhotoPath = absolutePath
        }
    }

    /**
     * Opens a remark editor for one checklist position and saves the entered text into the
     * matching remark field.
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()

        val editText: EditText = dialogLayout.findViewById(R.id.text_exit)
        val textViewHeading: TextView = dialogLayout.findViewById(R.id.dialog_header)

        // Any non-empty header makes the heading visible. The heading text is always "Remark",
        // whatever header holds.
        if (header != "") {
            textViewHeading.visibility = View.VISIBLE
        }

        textViewHeading.text = "Remark"
        // From here on, header names the close icon, not the String parameter. The parameter is
        // only read above, to decide visibility.
        val header: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)

        header.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialogLayout.dismiss()
            }
        })

        val txt_backyes: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Positions map to remark fields and icons: 2 screen_curtains, 4 user_charges, 5
        // point_of_waste, 6 segregation_handling, 7 care_areas, 8 wash_basin_available, 9
        // alcohol_hand_rub, 10 use_for_washing, 11 hand_hygiene. The field is prefilled only when
        // a remark is already stored.
        if (position == 2) {
            if (remark2.length > 0) {
                editText?.setText(remark2)
            }
        }
        if (position == 4) {
            if (remark4.length > 0) {
                editText?.setText(remark4)
            }
        }
        if (position == 5) {
            if (remark5.length > 0) {
                editText?.setText(remark5)
            }
        }
        if (position == 6) {
            if (remark6.length > 0) {
                editText?.setText(remark6)
            }
        }
        if (position == 7) {
            if (remark7.length > 0) {
                editText?.setText(remark7)
            }
        }
        if (position == 8) {
            if (remark8.length > 0) {
                editText?.setText(remark8)
            }
        }
        if (position == 9) {
            if (remark9.length > 0) {
                editText?.setText(remark9)
            }
        }
        if (position == 10) {
            if (remark10.length > 0) {
                editText?.setText(remark10)
            }
        }
        if (position == 11) {
            if (remark11.length > 0) {
                editText?.setText(remark11)
            }
        }

        txt_backyes?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only non-empty text is stored and turns the remark icon to remark_selected.
                // Confirming empty text just closes the dialog, so an earlier remark and its icon
                // stay as they were. A position without a branch here leaves the dialog open when
                // confirmed.
                if (position == 2) {
                    if (editText.text.toString().length > 0) {
                        setRemark2(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_screen_curtains).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // The keyboard is hidden for the activity window after the dialog closes,
                        // so it does not stay up over the form.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (editText.text.toString().length > 0) {
                        setRemark4(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_user_charges).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 5) {
                    if (editText.text.toString().length > 0) {
                        setRemark5(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_point_of_waste).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 6) {
                    if (editText.text.toString().length > 0) {
                        setRemark6(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_segregation_handling).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 7) {
                    if (editText.text.toString().length > 0) {
                        setRemark7(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_care_areas).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 8) {
                    if (editText.text.toString().length > 0) {
                        setRemark8(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_wash_basin_available).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 9) {
                    if (editText.text.toString().length > 0) {
                        setRemark9(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_alcohol_hand_rub).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 10) {
                    if (editText.text.toString().length > 0) {
                        setRemark10(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_use_for_washing).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 11) {
                    if (editText.text.toString().length > 0) {
                        setRemark11(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_hand_hygiene).setImageResource(R.mipmap.remark_selected)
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
