package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torlaria.nhaonsite.R

class OtActivity : BaseActivity(), View.OnClickListener {

    /**
     * remarkN holds the text for position N, from 2 through 15, and an empty string means no
     * remark has been entered. There is no slot for position 1.
     */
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

    // Shows a dialog to enter or change the remark for the item at the given position;
    // a non-empty remark is stored and the item's remark icon is marked as selected.
    private fun RemarkDialog(header_text: String, position: Int) {
        val dialogLayout: Dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()

        val text_exit: EditText = dialogLayout.findViewById(R.id.text_exit)
        val dialog_header: TextView = dialogLayout.findViewById(R.id.dialog_header)
        // header_text only decides whether the header is made visible; its value is never
        // displayed, because the text is always set to "Remark" below. An empty header_text leaves
        // the header at whatever visibility the layout gives it.
        if (header_text != "") {
            dialog_header.setVisibility(View.VISIBLE)
        }
        dialog_header.setText("Remark")

        val dialog_header_cross: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)
        // Closing with the cross saves nothing and does not change the activity's soft-input mode.
        dialog_header_cross.setOnClickListener(View.OnClickListener { dialogLayout.dismiss() })

        val btn_yes_exit: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Prefilling the field with the stored remark means saving again edits it rather than
        // starting blank. Positions outside 2 to 15 match none of these checks and open with an
        // empty field.
        if (position == 2) {
            if (remark2.length > 0) {
                text_exit.setText(remark2)
            }
        }

        if (position == 3) {
            if (remark3.length > 0) {
                text_exit.setText(remark3)
            }
        }

        if (position == 4) {
            if (remark4.length > 0) {
                text_exit.setText(remark4)
            }
        }

        if (position == 5) {
            if (remark5.length > 0) {
                text_exit.setText(remark5)
            }
        }

        if (position == 6) {
            if (remark6.length > 0) {
                text_exit.setText(remark6)
            }
        }

        if (position == 7) {
            if (remark7.length > 0) {
                text_exit.setText(remark7)
            }
        }

        if (position == 8) {
            if (remark8.length > 0) {
                text_exit.setText(remark8)
            }
        }

        if (position == 9) {
            if (remark9.length > 0) {
                text_exit.setText(remark9)
            }
        }

        if (position == 10) {
            if (remark10.length > 0) {
                text_exit.setText(remark10)
            }
        }

        if (position == 11) {
            if (remark11.length > 0) {
                text_exit.setText(remark11)
            }
        }

        if (position == 12) {
            if (remark12.length > 0) {
                text_exit.setText(remark12)
            }
        }

        if (position == 13) {
            if (remark13.length > 0) {
                text_exit.setText(remark13)
            }
        }

        if (position == 14) {
            if (remark14.length > 0) {
                text_exit.setText(remark14)
            }
        }

        if (position == 15) {
            if (remark15.length > 0) {
                text_exit.setText(remark15)
            }
        }

        // Each position maps to one setter and one icon id in the activity. Adding an item needs a
        // new field, a prefill check and a branch here, all using the same number. A position
        // outside 2 to 15 matches no branch, so Save leaves the dialog open.
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (position == 2) {
                    // The length is checked without trimming, so spaces alone count as a remark.
                    // An empty field closes the dialog without clearing an earlier remark, and the
                    // icon keeps its selected state.
                    if (text_exit.text.toString().length > 0) {
                        setRemark2(text_exit.text.toString())
                        // This findViewById and the window used below belong to the activity, not
                        // the dialog, so the icon is looked up in the activity's layout.
                        val remark = findViewById<ImageView>(R.id.remark_proper_demarcation)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Setting the activity window's soft-input mode after dismissing keeps the
                        // keyboard opened for text_exit from coming back when the activity regains
                        // focus.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark3(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_signage_stating)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark4(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_Pre_operative)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 5) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark5(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_Post_operative)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 6) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark6(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_changing_rooms)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 7) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark7(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_attire)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 8) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark8(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_conditioners_heaters)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 9) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark9(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_colour_coded_bins)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 10) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark10(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_segregation_and_handling)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 11) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark11(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_patient_care)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 12) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark12(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_antiseptic_dispenser)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 13) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark13(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_hand_rub_available)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 14) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark14(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_washing_hands)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 15) {
                    if (text_exit.text.toString().length > 0) {
                        setRemark15(text_exit.text.toString())
                        val remark = findViewById<ImageView>(R.id.remark_hand_washing_instructions)
                        remark.setImageResource(R.mipmap.remark_selected)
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
