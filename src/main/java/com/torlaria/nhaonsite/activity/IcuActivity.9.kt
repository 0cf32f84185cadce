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
 * ICU checklist screen where each item can carry a free-text remark entered through a small
 * dialog.
 */
class IcuActivity : BaseActivity(), View.OnClickListener {
    /**
     * One remark per checklist position, numbered 2 to 15; there is no field for position 1. An
     * empty string means no remark has been entered for that position.
     */
    private var remark2 = ""
    private var remark3 = ""
    private var remark4 = ""
    private var remark5 = ""
    private var remark6 = ""
    private var remark7 = ""
    private var remark8 = ""
    private var remark9 = ""
    private var remark10 = ""
    private var remark11 = ""
    private var remark12 = ""
    private var remark13 = ""
    private var remark14 = ""
    private var remark15 = ""

    // Opens a dialog for entering the remark of the given position and stores it.
    private fun RemarkDialog(header: String, position: Int) {
        // A full-window translucent dialog without a title bar, so custom_dialog_small draws its
        // own header and close cross.
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()

        // The views are looked up after setContentView, because the dialog's findViewById only
        // sees the layout once it is set.
        val editText = dialogLayout.findViewById<EditText>(R.id.text_exit)

        val textViewDialogHeader = dialogLayout.findViewById<TextView>(R.id.dialog_header)
        // The header argument only decides whether the header view is made visible. The text shown
        // is always "Remark", whatever was passed.
        if (header != "") {
            textViewDialogHeader.visibility = View.VISIBLE
        }

        textViewDialogHeader.text = "Remark"

        val imageViewDialogHeaderCross = dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross)
        // The cross closes the dialog without saving, so any edits in the field are dropped.
        imageViewDialogHeaderCross.setOnClickListener(View.OnClickListener { dialogLayout.dismiss() })

        val button = dialogLayout.findViewById<Button>(R.id.btn_yes_exit)

        // Prefill with the stored remark for this position, so reopening shows what was saved
        // before. An empty stored remark or a position outside 2 to 15 leaves the field blank.
        if (position == 2) {
            if (remark2.isNotEmpty()) {
                editText.setText(remark2)
            }
        }
        if (position == 3) {
            if (remark3.isNotEmpty()) {
                editText.setText(remark3)
            }
        }
        if (position == 4) {
            if (remark4.isNotEmpty()) {
                editText.setText(remark4)
            }
        }
        if (position == 5) {
            if (remark5.isNotEmpty()) {
                editText.setText(remark5)
            }
        }
        if (position == 6) {
            if (remark6.isNotEmpty()) {
                editText.setText(remark6)
            }
        }
        if (position == 7) {
            if (remark7.isNotEmpty()) {
                editText.setText(remark7)
            }
        }
        if (position == 8) {
            if (remark8.isNotEmpty()) {
                editText.setText(remark8)
            }
        }
        if (position == 9) {
            if (remark9.isNotEmpty()) {
                editText.setText(remark9)
            }
        }
        if (position == 10) {
            if (remark10.isNotEmpty()) {
                editText.setText(remark10)
            }
        }
        if (position == 11) {
            if (remark11.isNotEmpty()) {
                editText.setText(remark11)
            }
        }
        if (position == 12) {
            if (remark12.isNotEmpty()) {
                editText.setText(remark12)
            }
        }
        if (position == 13) {
            if (remark13.isNotEmpty()) {
                editText.setText(remark13)
            }
        }
        if (position == 14) {
            if (remark14.isNotEmpty()) {
                editText.setText(remark14)
            }
        }
        if (position == 15) {
            if (remark15.isNotEmpty()) {
                editText.setText(remark15)
            }
        }

        // Save rule: only non-empty text is passed on and marks the icon. Empty text just closes
        // the dialog, so an earlier remark and its selected icon stay as they were. A position
        // outside 2 to 15 matches no branch, so tapping the button leaves the dialog open.
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (position) {
                    // Text is not trimmed, so input of only spaces counts as a remark.
                    2 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark2(editText.text.toString())
                        // Unqualified findViewById searches the activity's layout, not the
                        // dialog's, so the icon that turns to remark_selected is the one on the
                        // main form for this position.
                        findViewById<ImageView>(R.id.remark_flooring_slippery).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // The keyboard opened for the dialog's EditText is forced hidden on the
                        // activity window, so it does not stay up once the dialog is gone. Every
                        // branch, saved or not, does the same.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    3 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark3(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_intact_sealed).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    4 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark4(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_conditioners_heaters).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    5 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark5(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_staff_present).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    6 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark6(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_critical_care).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    7 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark7(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_isolation_facility).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    8 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark8(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_nurse_call).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    9 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark9(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_colour_coded).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    10 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark10(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_biomedical_waste).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    11 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark11(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_patient_care).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    12 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark12(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_antiseptic_dispenser).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    13 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark13(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_hand_rub_available).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    14 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark14(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_washing_hands).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    15 -> if (editText.text.toString().isNotEmpty()) {
                        setRemark15(editText.text.toString())
                        findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).setImageResource(R.mipmap.remark_selected)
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
