package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torlaria.nhaonsite.R

class HospitalPremisesIndoorActivity : BaseActivity(),
    View.OnClickListener {


    /**
     * One remark per checklist item, indexed by dialog position 1 to 13. An empty string means no
     * remark has been saved for that item.
     */
    var remark1  =""
    var remark2  =""
    var remark3  =""
    var remark4  =""
    var remark5 =""
    var remark6 =""
    var remark7 =""
    var remark8 =""
    var remark9 =""
    var remark10 =""
    var remark11 =""
    var remark12  =""
    var remark13  =""

    /**
     * Opens the remark editor for the item at position. A saved remark is loaded into the field,
     * and confirming stores the text and marks that item's remark icon.
     */
    private fun RemarkDialog(header: String, position: Int) {

        // The translucent no-title theme lets the custom layout supply all visible chrome,
        // including its own header and close cross.
        val dialogLayout = Dialog(this@HospitalPremisesIndoorActivity,android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val editText = dialogLayout.findViewById<EditText>(R.id.text_exit)
        val dialogHeader = dialogLayout.findViewById<TextView>(R.id.dialog_header)
        // Only header's emptiness is used. It decides whether the header view is made visible, but
        // the text shown is always "Remark". With an empty header, visibility stays as the layout
        // sets it.
        if (header != ""){
            dialogHeader.visibility = View.VISIBLE
        }
        dialogHeader.text = "Remark"
        val dialogHeaderCross = dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross)
        dialogHeaderCross.setOnClickListener { dialogLayout.dismiss() }
        val button = dialogLayout.findViewById<Button>(R.id.btn_yes_exit)
        // The field is only filled when a remark exists. With an empty stored remark it keeps
        // whatever the layout gives it.
        if (position == 1){
            if (remark1.length > 0){
                editText.setText(remark1);
            }
        }
        if (position == 2){
            if (remark2.length > 0){
                editText.setText(remark2);
            }
        }
        if (position == 3){
            if (remark3.length > 0){
                editText.setText(remark3);
            }
        }
        if (position == 4){
            if (remark4.length > 0){
                editText.setText(remark4);
            }
        }
        if (position == 5){
            if (remark5.length > 0){
                editText.setText(remark5);
            }
        }
        if (position == 6){
            if (remark6.length > 0){
                editText.setText(remark6);
            }
        }
        if (position == 7){
            if (remark7.length > 0){
                editText.setText(remark7);
            }
        }
        if (position == 8){
            if (remark8.length > 0){
                editText.setText(remark8);
            }
        }
        if (position == 9){
            if (remark9.length > 0){
                editText.setText(remark9);
            }
        }
        if (position == 10){
            if (remark10.length > 0){
                editText.setText(remark10);
            }
        }
        if (position == 11){
            if (remark11.length > 0){
                editText.setText(remark11);
            }
        }
        if (position == 12){
            if (remark12.length > 0){
                editText.setText(remark12);
            }
        }
        if (position == 13){
            if (remark13.length > 0){
                editText.setText(remark13);
            }
        }
        // Each branch writes only the field and icon for its own position. For a position outside
        // 1 to 13 no branch runs, so tapping the button does nothing and the dialog stays open
        // until the cross is tapped.
        button.setOnClickListener {
            if (position == 1){
                // Empty input never overwrites or clears a saved remark. Confirming with a blank
                // field just closes the dialog, so the earlier text and the marked icon both
                // remain. A remark cannot be removed through this dialog.
                if (editText.getText().toString().length > 0){
                    remark1 = editText.getText().toString()
                    // This lookup is on the activity, not the dialog, because the remark icons
                    // live in the activity's own layout. The id must exist there or the call fails
                    // when it sets the image.
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_plastered_painted)
                    // The icon is only ever switched to the selected state here. Nothing in this
                    // class switches it back.
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    // Set on the activity window after the dialog closes, so the keyboard raised
                    // for the dialog's field does not stay up over the form.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    // The dismiss and keyboard hiding are repeated in both branches. Whether or
                    // not text was entered, confirming always closes the dialog and hides the
                    // keyboard.
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 2){
                if (editText.getText().toString().length > 0){
                    remark2 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_wire_meshwork)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 3){
                if (editText.getText().toString().length > 0){
                    remark3 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_latches)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 4){
                if (editText.getText().toString().length > 0){
                    remark4 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_implementation_practise)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 5){
                if (editText.getText().toString().length > 0){
                    remark5 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_hospital_walls)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 6){
                if (editText.getText().toString().length > 0){
                    remark6 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_difficult_walk)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 7){
                if (editText.getText().toString().length > 0){
                    remark7 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_water_spill)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 8){
                if (editText.getText().toString().length > 0){
                    remark8 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_unplastered_surface)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 9){
                if (editText.getText().toString().length > 0){
                    remark9 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_air_conditioners_maintained)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 10){
                if (editText.getText().toString().length > 0){
                    remark10 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_fans_air_maintained)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 11){
                if (editText.getText().toString().length > 0){
                    remark11 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_food_type)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 12){
                if (editText.getText().toString().length > 0){
                    remark12 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_electrical_wiring_visible)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 13){
                if (editText.getText().toString().length > 0){
                    remark13 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_cobwebs_bird_nests)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }

        }

    }

}
