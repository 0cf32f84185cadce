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
 * Keeps one remark per support-service row. Positions 1 to 15 map to remark1 to remark15 and to a
 * fixed remark icon in this activity's layout. An empty string means no remark has been entered
 * yet.
 */
class SupportServicesActivity : BaseActivity(), View.OnClickListener {

    private var remark1: String = ""
    private var remark2: String = ""
    private var remark3: String = ""
    private var remark4: String = ""
    private var remark5: String = ""
    private var remark6: String = ""
    private var remark7: String = ""
    private var remark8: String = ""
    private var remark9: String = ""
    private var remark10: String = ""
    private var remark11: String = ""
    private var remark12: String = ""
    private var remark13: String = ""
    private var remark14: String = ""
    private var remark15: String = ""

    /**
     * Opens the remark editor for one row. The title always reads "Remarks"; header only decides
     * whether the title view is made visible. A position outside 1 to 15 pre-fills nothing, and
     * its yes button does nothing, so only the cross closes that dialog.
     */
    private fun RemarkDialog(header: String, position: Int) {
        // The translucent, no-title theme leaves the window frame out, so custom_dialog_small has
        // to supply its own header, cross and button.
        val dialogLayout = Dialog(this@SupportServicesActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        // These lookups work after show() because setContentView has already inflated the layout
        // into the dialog.
        val editText = dialogLayout.findViewById(R.id.text_exit) as EditText
        val dialogHeader = dialogLayout.findViewById(R.id.dialog_header) as TextView
        // With an empty header, the title keeps whatever visibility the layout declares.
        if (!header.equals("")) {
            dialogHeader.visibility = View.VISIBLE
        }
        dialogHeader.setText("Remarks")
        val dialogHeaderCross = dialogLayout.findViewById(R.id.dialog_header_cross) as ImageView
        // The cross closes the dialog without saving and without changing the soft-input mode.
        dialogHeaderCross.setOnClickListener { dialogLayout.dismiss() }
        val yesButton = dialogLayout.findViewById(R.id.btn_yes_exit) as Button
        // A row is pre-filled only if it already has a remark. Otherwise the field keeps the
        // layout's initial content.
        if ((position == 1) && (remark1.length > 0)) {
            editText.setText(remark1)
        }
        if ((position == 2) && (remark2.length > 0)) {
            editText.setText(remark2)
        }
        if ((position == 3) && (remark3.length > 0)) {
            editText.setText(remark3)
        }
        if ((position == 4) && (remark4.length > 0)) {
            editText.setText(remark4)
        }
        if ((position == 5) && (remark5.length > 0)) {
            editText.setText(remark5)
        }
        if ((position == 6) && (remark6.length > 0)) {
            editText.setText(remark6)
        }
        if ((position == 7) && (remark7.length > 0)) {
            editText.setText(remark7)
        }
        if ((position == 8) && (remark8.length > 0)) {
            editText.setText(remark8)
        }
        if ((position == 9) && (remark9.length > 0)) {
            editText.setText(remark9)
        }
        if ((position == 10) && (remark10.length > 0)) {
            editText.setText(remark10)
        }
        if ((position == 11) && (remark11.length > 0)) {
            editText.setText(remark11)
        }
        if ((position == 12) && (remark12.length > 0)) {
            editText.setText(remark12)
        }
        if ((position == 13) && (remark13.length > 0)) {
            editText.setText(remark13)
        }
        if ((position == 14) && (remark14.length > 0)) {
            editText.setText(remark14)
        }
        if ((position == 15) && (remark15.length > 0)) {
            editText.setText(remark15)
        }

        // Non-empty text is passed to the row's setter, and the row's icon is marked as selected.
        // Empty text only closes the dialog. It never clears an earlier remark or resets the icon,
        // so editing a remark down to nothing leaves the old one in place. Whitespace-only text
        // counts as non-empty.
        yesButton!!.setOnClickListener {
            if (position == 1) {
                if (editText.text.toString().length > 0) {
                    setRemark1(editText.text.toString())
                    // The icon is looked up through the activity, not the dialog, because it lives
                    // in the activity's layout.
                    findViewById<ImageView>(R.id.remark_laundry).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    // Hiding the soft keyboard for the activity window stops it from staying open
                    // or reappearing when focus returns after the dialog closes.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    // An empty entry is treated as cancel, but the keyboard is still hidden so
                    // both exits leave the screen in the same state.
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 2) {
                if (editText.text.toString().length > 0) {
                    setRemark2(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_housekeeping).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 3) {
                if (editText.text.toString().length > 0) {
                    setRemark3(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_dietary).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 4) {
                if (editText.text.toString().length > 0) {
                    setRemark4(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_security_service).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 5) {
                if (editText.text.toString().length > 0) {
                    setRemark5(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_ambulance).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 6) {
                if (editText.text.toString().length > 0) {
                    setRemark6(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_mortuary).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 7) {
                if (editText.text.toString().length > 0) {
                    setRemark7(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_cssd).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 8) {
                if (editText.text.toString().length > 0) {
                    setRemark8(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_anaesthesia).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 9) {
                if (editText.text.toString().length > 0) {
                    setRemark9(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_labour_room).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 10) {
                if (editText.text.toString().length > 0) {
                    setRemark10(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_hgh_dpndcy_unit).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 11) {
                if (editText.text.toString().length > 0) {
                    setRemark11(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_isolation_ward).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 12) {
                if (editText.text.toString().length > 0) {
                    setRemark12(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_disinf_agent_aval).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 13) {
                if (editText.text.toString().length > 0) {
                    setRemark13(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_mntring_inf_ctrl).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 14) {
                if (editText.text.toString().length > 0) {
                    setRemark14(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_eltr_staff_use_sfty_gear).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 15) {
                if (editText.text.toString().length > 0) {
                    setRemark15(editText.text.toString())
                    findViewById<ImageView>(R.id.remark_avlbl_wtr_tank_hv_lid).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }



        }


    }
}
