package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torlaria.nhaonsite.R

/**
 * Holds one remark per outdoor checklist item. Positions 1 to 14 map to remark1 to remark14, and
 * each position has its own icon view in the activity layout.
 */
class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {

    /**
     * An empty string means the item has no remark. Both the prefill and the save handler treat
     * length > 0 as the only test for a stored remark.
     */
    var remark1 = ""
    var remark2 = ""
    var remark3 = ""
    var remark4 = ""
    var remark5 = ""
    var remark6 = ""
    var remark7 = ""
    var remark8 = ""
    var remark9 = ""
    var remark10 = ""
    var remark11 = ""
    var remark12 = ""
    var remark13 = ""
    var remark14 = ""

    // Opens the remark dialog for the item at the given position
    private fun RemarkDialog(header: String, position: Int) {
        // Uses a full-screen translucent theme with no title bar, so custom_dialog_small supplies
        // its own header and close cross.
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val temp: EditText = dialogLayout.findViewById(R.id.text_exit)
        val dialog_header: TextView = dialogLayout.findViewById(R.id.dialog_header)
        // The header argument only decides whether the header is shown. The shown text is always
        // "Remarks", whatever header holds.
        if (header != "") {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = "Remarks"

        val dialog_header_cross: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)
        // The cross only dismisses the dialog. The stored remark and icon stay as they were, since
        // only the save button writes them back.
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }

        val buttonyes: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Prefills the field only when the matching stored remark is non-empty. At most one of
        // these checks can match, because each compares position to a different value. A position
        // outside 1 to 14 leaves the field blank.
        if (position == 1 && remark1.length > 0) {
            temp.setText(remark1)
        }
        if (position == 2 && remark2.length > 0) {
            temp.setText(remark2)
        }
        if (position == 3 && remark3.length > 0) {
            temp.setText(remark3)
        }
        if (position == 4 && remark4.length > 0) {
            temp.setText(remark4)
        }
        if (position == 5 && remark5.length > 0) {
            temp.setText(remark5)
        }
        if (position == 6 && remark6.length > 0) {
            temp.setText(remark6)
        }
        if (position == 7 && remark7.length > 0) {
            temp.setText(remark7)
        }
        if (position == 8 && remark8.length > 0) {
            temp.setText(remark8)
        }
        if (position == 9 && remark9.length > 0) {
            temp.setText(remark9)
        }
        if (position == 10 && remark10.length > 0) {
            temp.setText(remark10)
        }
        if (position == 11 && remark11.length > 0) {
            temp.setText(remark11)
        }
        if (position == 12 && remark12.length > 0) {
            temp.setText(remark12)
        }
        if (position == 13 && remark13.length > 0) {
            temp.setText(remark13)
        }
        if (position == 14 && remark14.length > 0) {
            temp.setText(remark14)
        }
        // The field is read when the button is clicked, not when the dialog is built, so the text
        // as edited in the dialog is what gets stored.
        buttonyes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // For each position, non-empty text is stored and that item's icon switches to
                // remark_selected. Empty text clears the stored remark and restores the plain
                // remark icon. Either way the dialog closes and the keyboard is hidden. A position
                // outside 1 to 14 matches no branch, so the button does nothing and the dialog
                // stays open until the cross is tapped.
                if (position == 1) {
                    // The length is checked without trimming, so text made only of spaces counts
                    // as a remark and turns the icon to remark_selected.
                    if (temp.text.toString().length > 0) {
                        remark1 = temp.text.toString()
                        // This findViewById is called on the activity, not the dialog, because the
                        // remark icons live in the activity layout.
                        findViewById<ImageView>(R.id.remark_guard)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Sets the activity window to keep the soft keyboard hidden once the
                        // dialog and its EditText are gone.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark1 = ""
                        findViewById<ImageView>(R.id.remark_guard)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 2) {
                    if (temp.text.toString().length > 0) {
                        remark2 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_boundary_wall)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark2 = ""
                        findViewById<ImageView>(R.id.remark_boundary_wall)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (temp.text.toString().length > 0) {
                        remark3 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_facility_outer)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark3 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_facility_outer)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (temp.text.toString().length > 0) {
                        remark4 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_signage_properly)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark4 = ""
                        findViewById<ImageView>(R.id.remark_signage_properly)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 5) {
                    if (temp.text.toString().length > 0) {
                        remark5 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_no_parking)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark5 = ""
                        findViewById<ImageView>(R.id.remark_no_parking)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 6) {
                    if (temp.text.toString().length > 0) {
                        remark6 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_emergency_area)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark6 = ""
                        findViewById<ImageView>(R.id.remark_emergency_area)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 7) {
                    if (temp.text.toString().length > 0) {
                        remark7 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_parking_ambulance)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark7 = ""
                        findViewById<ImageView>(R.id.remark_parking_ambulance)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 8) {
                    if (temp.text.toString().length > 0) {
                        remark8 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_entry_gate)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark8 = ""
                        findViewById<ImageView>(R.id.remark_entry_gate)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 9) {
                    if (temp.text.toString().length > 0) {
                        remark9 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_ramp_available)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark9 = ""
                        findViewById<ImageView>(R.id.remark_ramp_available)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 10) {
                    if (temp.text.toString().length > 0) {
                        remark10 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_power_available)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark10 = ""
                        findViewById<ImageView>(R.id.remark_power_available)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 11) {
                    if (temp.text.toString().length > 0) {
                        remark11 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_facility_place)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark11 = ""
                        findViewById<ImageView>(R.id.remark_facility_place)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 12) {
                    if (temp.text.toString().length > 0) {
                        remark12 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_transportation_medical)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark12 = ""
                        findViewById<ImageView>(R.id.remark_transportation_medical)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 13) {
                    if (temp.text.toString().length > 0) {
                        remark13 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_closed_drainage)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark13 = ""
                        findViewById<ImageView>(R.id.remark_closed_drainage)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 14) {
                    if (temp.text.toString().length > 0) {
                        remark14 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_stray_animals)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark14 = ""
                        findViewById<ImageView>(R.id.remark_stray_animals)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            }
        })
    }

}
