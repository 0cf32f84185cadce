package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.util.OnItemClickListener

// This file shows one part of the AbpmjayActivity class: the remark dialogs for the staff
// and patient lists, the sync progress overlay, and the back-press handling.
// Members of the class declared in other parts that this part uses:
//   fun getHospStaffList(): ArrayList<Hosp_staff_List_Model>
//   fun getHemStaffList(): ArrayList<Hem_staff_List_Model>
//   fun getTmsStaffList(): ArrayList<Tms_staff_List_Model>
//   fun getBisStaffList(): ArrayList<Bis_staff_List_Model>
//   fun getAbpmjajPatientList(): ArrayList<Abpmjaj_patient_List_Model>
//   fun getAdapter_hope(): HopeStaff_ABPJM_Adapter?
//   fun getAdapter_hem(): HemStaff_ABPJM_Adapter?
//   fun getAdapter_tms(): TmsStaff_ABPJM_Adapter?
//   fun getAdapter_bis(): BisStaff_ABPJM_Adapter?
//   fun getAdapter_abpmjaj(): AbpmjajPatient_ABPJM_Adapter?
//   fun getPosition_remark(): Int
//   fun saveAbpmjay(from: String)
class AbpmjayActivity : BaseActivity(),
    View.OnClickListener, OnItemClickListener {

    private var click_position: Int = 0
    private var progressBar: ProgressBar? = null
    private var syncProgressLayout: RelativeLayout? = null
    private var textSyncPercent: TextView? = null
    private var adapter_hope : HopeStaff_ABPJM_Adapter? = null
    private var adapter_hem : HemStaff_ABPJM_Adapter? = null
    private var adapter_tms : TmsStaff_ABPJM_Adapter? = null
    private var adapter_bis : BisStaff_ABPJM_Adapter? = null
    private var adapter_abpmjaj : AbpmjajPatient_ABPJM_Adapter? = null

    private var hospStaffList = ArrayList<Hosp_staff_List_Model>()
    private var hemStaffList = ArrayList<Hem_staff_List_Model>()
    private var tmsStaffList = ArrayList<Tms_staff_List_Model>()
    private var bisStaffList = ArrayList<Bis_staff_List_Model>()
    private var abpmjajPatientList = ArrayList<Abpmjaj_patient_List_Model>()

    /**
     * Opens a remark editor for one row of the hospital staff list. It only prefills and saves
     * when pos is 1. For any other pos, the save button does nothing and only the cross closes the
     * dialog.
     */
    private fun RemarkDiaHopStff(header: String, position: Int,pos: Int) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        // The header is made visible only for non-empty text. Otherwise it keeps the visibility
        // set in the layout.
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaHopStffCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            // Prefills from the stored remark only when it is non-empty, so an empty remark leaves
            // the field blank.
            if (hospStaffList!![position]?.staff_remark?.length!!>0) {
                text_exit.setText(hospStaffList!![position]?.staff_remark)
            }

        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    // Empty input closes the dialog without touching the row, so this dialog
                    // cannot clear a stored remark back to empty.
                    if (text_exit.getText().toString().length > 0) {
                        // The text is written to the row at position, but the status flag goes to
                        // the row at getPosition_remark(). They mark the same row only when both
                        // indexes are equal.
                        getHospStaffList()!![position]?.staff_remark = text_exit.getText().toString()
                        getHospStaffList()!![getPosition_remark()]?.staff_remark_sttaus = true
                        // Redraws the list so the new remark and status flag show up.
                        getAdapter_hope()!!.notifyDataSetChanged()
                        dialog.dismiss()
                        // Keeps the keyboard hidden once focus returns to the activity window
                        // after the dialog closes.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    /**
     * Closes the dialog and discards whatever was typed. The row is never written.
     */
    private  inner class RemarkDiaHopStffCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Same flow as the hospital staff dialog, applied to the hem staff list and its adapter.
     */
    private fun RemarkDiaHmsStaff(
        header: String,
        position: Int,
        pos: Int
    ) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaHmsStaffCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            if (hemStaffList!![position]?.staff_remark?.length!!>0) {
                text_exit.setText(hemStaffList!![position]?.staff_remark)
            }

        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    if (text_exit.getText().toString().length > 0) {
                        getHemStaffList()!![position]?.staff_remark= text_exit.getText().toString()
                        // The flag is set on the row at getPosition_remark(), which may differ
                        // from position.
                        getHemStaffList()!![getPosition_remark()]?.staff_remark_status = true
                        getAdapter_hem()!!.notifyDataSetChanged()
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    private  inner class RemarkDiaHmsStaffCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Same flow as the hospital staff dialog, applied to the tms staff list and its adapter.
     */
    private fun RemarkDiaTmsStaff(
        header: String,
        position: Int,
        pos: Int
    ) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaTmsStaffCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            if (tmsStaffList!![position]?.staff_remark?.length!!>0) {
                text_exit.setText(tmsStaffList!![position]?.staff_remark)
            }
        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    if (text_exit.getText().toString().length > 0) {
                        getTmsStaffList()!![position]?.staff_remark= text_exit.getText().toString()
                        // The flag is set on the row at getPosition_remark(), which may differ
                        // from position.
                        getTmsStaffList()!![getPosition_remark()]?.staff_remark_status = true
                        getAdapter_tms()!!.notifyDataSetChanged()
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    private  inner class RemarkDiaTmsStaffCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Same flow as the hospital staff dialog, applied to the bis staff list and its adapter.
     */
    private fun RemarkDiaBgStaff(
        header: String,
        position: Int,
        pos: Int
    ) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaBgStaffCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            if (bisStaffList!![position]?.staff_remark?.length!!>0) {
                text_exit.setText(bisStaffList!![position]?.staff_remark)
            }
        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    if (text_exit.getText().toString().length > 0) {
                        getBisStaffList()!![position]?.staff_remark= text_exit.getText().toString()
                        // The flag is set on the row at getPosition_remark(), which may differ
                        // from position.
                        getBisStaffList()!![getPosition_remark()]?.staff_remark_status = true
                        getAdapter_bis()!!.notifyDataSetChanged()
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    private  inner class RemarkDiaBgStaffCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Same flow as the staff dialogs, but it uses the patient_remark fields of the patient list.
     */
    private fun RemarkDiaAbpmjaj(
        header: String,
        position: Int,
        pos: Int
    ) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaAbpmjajCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            if (abpmjajPatientList!![position]?.patient_remark?.length!!>0) {
                text_exit.setText(abpmjajPatientList!![position]?.patient_remark)
            }
        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    if (text_exit.getText().toString().length > 0) {
                        getAbpmjajPatientList()!![position]?.patient_remark= text_exit.getText().toString()
                        // The flag is set on the row at getPosition_remark(), which may differ
                        // from position.
                        getAbpmjajPatientList()!![getPosition_remark()]?.patient_remark_status = true
                        getAdapter_abpmjaj()!!.notifyDataSetChanged()
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    private  inner class RemarkDiaAbpmjajCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Blocks all touches on the activity window while the overlay is up. Every call must be
     * followed by dismissProgress, or the screen stays untouchable.
     */
    private fun showSyncProgress() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.visibility = View.VISIBLE
        // Resets both the bar and the label, so a new sync never starts from the last run's value.
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Changes only the label, not the bar; updateProgress(45) shows "45%". The value is not
     * clamped, so 120 would show "120%".
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        // Restores touch input that showSyncProgress blocked.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Leaving this screen always saves with "finish" and reopens SectionTabActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveAbpmjay("finish")
        val intent = Intent(
            this,
            SectionTabActivity::class.java
        )
        // Passes click_position so the section screen gets back the position this screen was
        // opened with.
        intent.putExtra("position", click_position)
        startActivity(intent)
        // Removes this activity so back from the section screen does not return here.
        finish()
    }

}
