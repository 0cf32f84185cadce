package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torlaria.nhaonsite.R

class EmergencyDepartmentActivity: BaseActivity(), View.OnClickListener{
    /**
     * There is one remark per checklist position, kept in the field whose suffix matches the
     * position number (2 to 17). An empty string means no remark has been saved for that position.
     * The values live only in these fields, so each dialog shows what was saved earlier in this
     * activity instance.
     */
    var remark2="";var remark3="";var remark4="";var remark5="";var remark6="";var remark7=""
    var remark8="";var remark9="";var remark10="";var remark11="";var remark12="";var remark13=""
    var remark14="";var remark15="";var remark16="";var remark17=""

    // Shows a dialog to enter the remark for the item at the given position; a saved remark marks that item's remark icon.
    private fun RemarkDialog(header: String, position : Int) {
        // The translucent no-title theme draws the dialog over the activity without a title bar;
        // the layout's own header view stands in for one.
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);

        dialogLayout.setContentView(R.layout.custom_dialog_small)
        // The dialog is shown before its views are wired up. The prefill and listeners below still
        // apply, because they run in the same call before any input can reach the dialog.
        dialogLayout.show()

        val editText = dialogLayout.findViewById(R.id.text_exit) as EditText
        val dialog_header = dialogLayout.findViewById<View>(R.id.dialog_header) as TextView
        // The header argument only decides whether the title view is shown. The title text is
        // always "Remarks", whatever string is passed.
        if (header != "") {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = "Remarks"
        val dialog_header_cross = dialogLayout.findViewById<View>(R.id.dialog_header_cross) as ImageView
        // The cross closes the dialog without saving, so text typed since opening is dropped and
        // the stored remark is unchanged.
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }
        val imgClose = dialogLayout.findViewById<Button>(R.id.btn_yes_exit) as Button

        // Prefill runs only for a non-empty stored remark; with no saved remark the field keeps
        // its layout default. At most one of these checks can match, because each compares against
        // a different position.
        if(position == 2 && remark2.length>0){
            editText.setText(remark2)
        }
        if(position == 3 && remark3.length>0){
            editText.setText(remark3)
        }
        if(position == 4 && remark4.length>0){
            editText.setText(remark4)
        }
        if(position == 5 && remark5.length>0){
            editText.setText(remark5)
        }
        if(position == 6 && remark6.length>0){
            editText.setText(remark6)
        }
        if(position == 7 && remark7.length>0){
            editText.setText(remark7)
        }
        if(position == 8 && remark8.length>0){
            editText.setText(remark8)
        }
        if(position == 9 && remark9.length>0){
            editText.setText(remark9)
        }
        if(position == 10 && remark10.length>0){
            editText.setText(remark10)
        }
        if(position == 11 && remark11.length>0){
            editText.setText(remark11)
        }
        if(position == 12 && remark12.length>0){
            editText.setText(remark12)
        }
        if(position == 13 && remark13.length>0){
            editText.setText(remark13)
        }
        if(position == 14 && remark14.length>0){
            editText.setText(remark14)
        }
        if(position == 15 && remark15.length>0){
            editText.setText(remark15)
        }
        if(position == 16 && remark16.length>0){
            editText.setText(remark16)
        }
        if(position == 17 && remark17.length>0){
            editText.setText(remark17)
        }

        // Saving rule: non-empty text replaces the stored remark for the position and switches its
        // icon to the selected image. Empty text only closes the dialog, so the earlier remark and
        // its icon stay as they were. A remark cannot be cleared from this dialog.
        imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(position == 2){
                    // The check is on raw length, so text made only of spaces counts as a remark
                    // and is stored as typed.
                    if(editText.text.toString().length>0){
                        remark2 = editText.text.toString()
                        // This lookup runs on the activity, not the dialog, because the remark
                        // icon is part of the activity's layout. Each position has its own icon
                        // id, so a new checklist item needs both a field and an icon id here.
                        val imageView : ImageView = findViewById(R.id.remark_available_displayed);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        // The dialog closes first, then the activity window is set to keep the
                        // soft keyboard hidden. This stops the keyboard opened by the edit field
                        // from staying up once the activity is back in front.
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        // Closing on empty input applies the same keyboard-hiding step as a save,
                        // so both paths leave the window in the same state.
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 3){
                    if(editText.text.toString().length>0){
                        remark3 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_nurse_call_facility);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 4){
                    if(editText.text.toString().length>0){
                        remark4 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_medical_officer);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 5){
                    if(editText.text.toString().length>0){
                        remark5 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_transfer_referral);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 7){
                    if(editText.text.toString().length>0){
                        remark7 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_cpr_algorithm);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 8){
                    if(editText.text.toString().length>0){
                        remark8 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_list_of_user);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 9){
                    if(editText.text.toString().length>0){
                        remark9 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_receiving_triage);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 10){
                    if(editText.text.toString().length>0){
                        remark10 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_corridor_to_emergency);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 11){
                    if(editText.text.toString().length>0){
                        remark11 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_waste_generation);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 12){
                    if(editText.text.toString().length>0){
                        remark12 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_biomedical_waste);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 13){
                    if(editText.text.toString().length>0){
                        remark13 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_areas_well_lit);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 14){
                    if(editText.text.toString().length>0){
                        remark14 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_antiseptic_with_dispensery);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 15){
                    if(editText.text.toString().length>0){
                        remark15 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_alcohol_based);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 16){
                    if(editText.text.toString().length>0){
                        remark16 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_washing_hands);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else{
                    if(editText.text.toString().length>0){
                        remark17 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_washing_instructions);
                        imageView.setImageResource(R.mipmap.remark_selected)



                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }
            }
        })
    }

}
