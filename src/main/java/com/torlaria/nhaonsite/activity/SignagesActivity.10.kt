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
 * Signage checklist screen that also handles its own view clicks. Each question's remark is kept
 * in a numbered field, and its icon switches to the selected image once a non-empty remark is
 * saved.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {

    /**
     * One remark per question position, 1 to 14; an empty string means no remark has been saved
     * for that position.
     */
    private var remark1 = ""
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

    // Opens the remark dialog for the given question position and stores the entered text in the matching remark.
    private fun RemarkDialog(header: String, position: Int) {
        // A new full-window translucent dialog without a title bar is created on every call; it is
        // not reused between questions.
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()

        // The views are looked up on the dialog because they belong to its content layout, which
        // must be set before these lookups.
        val remark_edit: EditText = dialogLayout.findViewById(R.id.text_exit)
        val dialog_header = dialogLayout.findViewById<View>(R.id.dialog_header) as TextView
        // The header argument only decides visibility: any non-empty value shows the header, and
        // the text is always "Remarks" whatever was passed. With an empty header the visibility is
        // left as the layout defines it.
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        // Set after the visibility check; the text is the same for every position.
        dialog_header.text = "Remarks"

        val dialog_header_cross = dialogLayout.findViewById<View>(R.id.dialog_header_cross) as ImageView
        // Closing with the cross discards the typed text and leaves the soft input mode unchanged,
        // unlike the Yes button.
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }
        // The Yes button both saves and closes; every branch below ends by dismissing the dialog.
        val btnYes: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Prefill happens only for a non-empty stored remark; otherwise the field keeps the
        // layout's initial text. A position outside 1 to 14 matches none of these checks, so the
        // dialog opens unfilled.
        if (position == 1 && remark1.length >0)
        {
            remark_edit.setText(remark1)
        }
        if (position == 2 && remark2.length >0)
        {
            remark_edit.setText(remark2)
        }
        if (position == 3 && remark3.length >0)
        {
            remark_edit.setText(remark3)
        }
        if (position == 4 && remark4.length >0)
        {
            remark_edit.setText(remark4)
        }
        if (position == 5 && remark5.length >0)
        {
            remark_edit.setText(remark5)
        }
        if (position == 6 && remark6.length >0)
        {
            remark_edit.setText(remark6)
        }
        if (position == 7 && remark7.length >0)
        {
            remark_edit.setText(remark7)
        }
        if (position == 8 && remark8.length >0)
        {
            remark_edit.setText(remark8)
        }
        if (position == 9 && remark9.length >0)
        {
            remark_edit.setText(remark9)
        }
        if (position == 10 && remark10.length >0)
        {
            remark_edit.setText(remark10)
        }
        if (position == 11 && remark11.length >0)
        {
            remark_edit.setText(remark11)
        }
        if (position == 12 && remark12.length >0)
        {
            remark_edit.setText(remark12)
        }
        if (position == 13 && remark13.length >0)
        {
            remark_edit.setText(remark13)
        }
        if (position == 14 && remark14.length >0)
        {
            remark_edit.setText(remark14)
        }

        // The listener captures this call's position and field, so each dialog saves only to the
        // remark it was opened for. Reopening builds a fresh dialog and listener each time.
        btnYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Positions are handled one by one; a position outside 1 to 14 falls through every
                // branch, so Yes neither saves nor dismisses.
                if (position==1)
                {
                    // Only non-empty input is stored, so confirming with an empty field never
                    // clears an earlier remark; the previous text and the selected icon both stay.
                    // Whitespace-only input counts as non-empty and is stored.
                    if (remark_edit.getText().toString().length>0)
                    {
                        // The text is read again at click time, so it reflects the field's content
                        // when Yes is pressed, not when the dialog opened.
                        setRemark1(remark_edit.getText().toString())
                        // This lookup runs on the activity, not the dialog, because the remark
                        // icon belongs to the activity layout. The icon is only ever switched to
                        // the selected image here, never back.
                        findViewById<ImageView>(R.id.remark_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Applied after dismissing so the keyboard stays hidden when focus returns
                        // to the activity window. Both branches set it, so saving and discarding
                        // leave the same input state.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        // Empty input only closes the dialog; nothing is written and the icon is
                        // not touched.
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==2)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark2(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_lst_dpt_disp_bilingually).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==3)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark3(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==4)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark4(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==5)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark5(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==6)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark6(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==7)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark7(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==8)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark8(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==9)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark9(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==10)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark10(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==11)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark11(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==12)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark12(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==13)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark13(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==14)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        setRemark14(remark_edit.getText().toString())
                        findViewById<ImageView>(R.id.remark_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            }
        })
    }

}
