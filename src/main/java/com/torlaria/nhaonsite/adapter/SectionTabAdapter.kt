/*
 * Shows each assessment section in a RecyclerView row and opens the matching form screen when a
 * row is tapped. onBindViewHolder matches the section name, ignoring case, to choose the row's
 * question-count label and whether the row starts a new group with a heading. It also matches the
 * status to choose an icon. The click handler matches the same names to pick the Activity to
 * launch, passes the row position as "click_position", and then finishes the hosting
 * SectionTabActivity. A separate floor dialog and two SharedPreferences helpers read and write
 * values in the AppConstant.PREF_NAME file.
 */
package com.torlaria.nhaonsite.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.AbpmjayActivity
import com.torlaria.nhaonsite.activity.BloodBankActivity
import com.torlaria.nhaonsite.activity.EmergencyDepartmentActivity
import com.torlaria.nhaonsite.activity.FExtinguishersActiivty
import com.torlaria.nhaonsite.activity.FloorActivity
import com.torlaria.nhaonsite.activity.GeneralActivity
import com.torlaria.nhaonsite.activity.HospitalPremisesIndoorActivity
import com.torlaria.nhaonsite.activity.HospitalPremisesOutdoorActivity
import com.torlaria.nhaonsite.activity.IcuActivity
import com.torlaria.nhaonsite.activity.IpdActivity
import com.torlaria.nhaonsite.activity.ManifoldRoomActivity
import com.torlaria.nhaonsite.activity.MedicineStrorageActivity
import com.torlaria.nhaonsite.activity.OpdActivity
import com.torlaria.nhaonsite.activity.OtActivity
import com.torlaria.nhaonsite.activity.RadiologyActivity
import com.torlaria.nhaonsite.activity.SectionTabActivity
import com.torlaria.nhaonsite.activity.SignagesActivity
import com.torlaria.nhaonsite.activity.SosActivity
import com.torlaria.nhaonsite.activity.SupportServicesActivity
import com.torlaria.nhaonsite.activity.ToiletFloorActivity
import com.torlaria.nhaonsite.activity.WaitingAreaActivity
import com.torlaria.nhaonsite.activity.Wheelchairs_StretchersActivity
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Holds the Context used for launching activities and for prefs, plus a fixed list reference; the
 * adapter never changes the list or notifies about changes itself. The click handlers cast context
 * to SectionTabActivity, so the adapter must be created with that Activity as its context or a
 * click throws ClassCastException.
 */
class SectionTabAdapter(private var context: Context, val list_tab: List<AssessmentModel>) :
    RecyclerView.Adapter<SectionTabAdapter.SectionTabViewHolder>() {

    /**
     * Inflates the row with attachToRoot set to false because RecyclerView attaches the view
     * itself when it places the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionTabViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_view_section_tab, parent, false)
        return SectionTabViewHolder(view)
    }

    /**
     * One row per list entry; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return list_tab.size
    }

    /**
     * Every lookup below goes through findViewById on each bind, because the holder caches no
     * views. The same name string drives the label here and the target in the click handler, so a
     * new section must be added to both if/else chains to be fully wired.
     */
    override fun onBindViewHolder(holder: SectionTabViewHolder, position: Int) {
        // Builds a 1-based label, e.g. position 0 with name "Basic Information" becomes "1: Basic
        // Information".
        holder.bindData("${position + 1}: " + list_tab.get(position).KEY_ASSESSEMENT_NAME)
        // Reset to hidden on every bind because holders are reused; only the five group-starting
        // names below (Hospital Premises Outdoor, Medicine Storage, Emergency Department, Drinking
        // Water, IPD) make it visible again.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_secondView).visibility = View.GONE
        // The empty listener takes taps on the group header so they never fire the row's
        // navigation listener.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_secondView).setOnClickListener {
            // Consumes clicks so they don't reach the row
        }
        // Status is compared ignoring case with "Draft", "finish" and "start"; any other value
        // leaves the ImageView with whatever image it already had.
        if (list_tab.get(position).KEY_ASSESSEMENT_STATUS.equals("Draft", true)) {
            holder.itemView.findViewById<ImageView>(R.id.iv_assessment).setImageResource(R.drawable.draft)
        } else if (list_tab.get(position).KEY_ASSESSEMENT_STATUS.equals("finish", true)) {
            holder.itemView.findViewById<ImageView>(R.id.iv_assessment).setImageResource(R.drawable.completed)
        } else if (list_tab.get(position).KEY_ASSESSEMENT_STATUS.equals("start", true)) {
            holder.itemView.findViewById<ImageView>(R.id.iv_assessment).setImageResource(R.drawable.play_icon)
        }
        // Each branch sets the fixed "Total Questions" text for one section; a name that matches
        // no branch leaves tv_section_number and tv_row_name untouched. Matching ignores case, so
        // "opd" and "OPD" behave the same.
        if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals(
                "Hospital Premises Outdoor",
                true
            )
        ) {
            // Starts the "General Area" group: its heading is set and the header view revealed,
            // which undoes the reset made above.
            holder.itemView.findViewById<TextView>(R.id.tv_row_name).text = "General Area"
            holder.itemView.findViewById<LinearLayout>(R.id.ll_secondView).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 14"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals(
                "Hospital Premises Indoor",
                true
            )
        ) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 13"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals(
                "Wheelchairs and Stretchers",
                true
            )
        ) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 4"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Manifold Room", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 8"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Waiting Area", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 3"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Signages", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 14"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Radiology", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 7"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Blood Bank", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 5"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Medicine Storage", true)) {
            // Starts the "Support" group in the same way as the General Area row.
            holder.itemView.findViewById<TextView>(R.id.tv_row_name).text =
                "Support"
            holder.itemView.findViewById<LinearLayout>(R.id.ll_secondView).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 6"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals(
                "Emergency Department",
                true
            )
        ) {
            // Starts the "Critical Areas" group.
            holder.itemView.findViewById<TextView>(R.id.tv_row_name).text =
                "Critical Areas"
            holder.itemView.findViewById<LinearLayout>(R.id.ll_secondView).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 17"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("OT", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 15"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Drinking Water",
                true)
        ) {
            // Drinking Water is both its own group heading and a section; its click opens
            // FloorActivity.
            holder.itemView.findViewById<TextView>(R.id.tv_row_name).text =
                "Drinking Water"
            holder.itemView.findViewById<LinearLayout>(R.id.ll_secondView).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 2"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("OPD", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 11"
        } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("ICU", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 15"
        }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("IPD", true)) {
            // Starts the "Patient Care Area" group.
            holder.itemView.findViewById<TextView>(R.id.tv_row_name).text =
                "Patient Care Area"
            holder.itemView.findViewById<LinearLayout>(R.id.ll_secondView).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 9"
        }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Support Services", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 6"
        }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Basic Information", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 10"
        }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Toilets", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 7"
        }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Fire Extinguishers", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 4"
        }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("AB PMJAY", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 12"
        }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Scope of Service", true)) {
            holder.itemView.findViewById<TextView>(R.id.tv_section_number).text =
                "Total Questions: 2"
        }
        // The lambda captures the position passed to this bind call, and it passes that value as
        // "click_position". For example, tapping the row bound at position 2 named "Manifold Room"
        // starts ManifoldRoomActivity with click_position 2. A name that matches no branch makes
        // the tap do nothing.
        holder.itemView.setOnClickListener {

            if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals(
                    "Hospital Premises Outdoor",
                    true
                )
            ) {

                val intent = Intent(context, HospitalPremisesOutdoorActivity::class.java)
                intent.putExtra("click_position", position)
                // The new Activity is started first and then SectionTabActivity is finished, so
                // pressing back from the form does not return to this instance of the list.
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals(
                    "Hospital Premises Indoor",
                    true
                )
            ) {
                val intent = Intent(this@SectionTabAdapter.context, HospitalPremisesIndoorActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals(
                    "Wheelchairs and Stretchers",
                    true
                )
            ) {
                val intent = Intent(this@SectionTabAdapter.context, Wheelchairs_StretchersActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Manifold Room", true)) {
                val intent = Intent(this@SectionTabAdapter.context, ManifoldRoomActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Waiting Area", true)) {
                val intent = Intent(this@SectionTabAdapter.context, WaitingAreaActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Signages", true)) {
                val intent = Intent(this@SectionTabAdapter.context, SignagesActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Radiology", true)) {
                val intent = Intent(this@SectionTabAdapter.context, RadiologyActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Blood Bank", true)) {
                val intent = Intent(this@SectionTabAdapter.context, BloodBankActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            } else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Medicine Storage", true)) {
                val intent = Intent(this@SectionTabAdapter.context, MedicineStrorageActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            }
            else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Emergency Department", true)) {
                val intent = Intent(this@SectionTabAdapter.context, EmergencyDepartmentActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            }
            else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("OT", true)) {
                val intent = Intent(this@SectionTabAdapter.context, OtActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
            }

            else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Drinking Water", true)) {
                // Drinking Water is routed to FloorActivity rather than to a class named after the
                // section.
                val intent = Intent(this@SectionTabAdapter.context, FloorActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()

            }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("OPD", true)) {
                val intent = Intent(this@SectionTabAdapter.context, OpdActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()

            }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("ICU", true)) {
                val intent = Intent(this@SectionTabAdapter.context, IcuActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()

            }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("IPD", true)) {
                val intent = Intent(this@SectionTabAdapter.context, IpdActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()

            }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Support Services", true)) {
                val intent = Intent(this@SectionTabAdapter.context, SupportServicesActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()

            }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Basic Information", true)) {
                // Basic Information opens GeneralActivity, and the label above shows 10 questions.
                val intent = Intent(this@SectionTabAdapter.context, GeneralActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()

            }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("AB PMJAY", true)) {
                val intent = Intent(this@SectionTabAdapter.context, AbpmjayActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()

            }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Toilets", true)) {
                // Toilets opens ToiletFloorActivity.
                val intent = Intent(this@SectionTabAdapter.context, ToiletFloorActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()

            }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Scope of Service", true)) {
                // Scope of Service opens SosActivity.
                val intent = Intent(this@SectionTabAdapter.context, SosActivity::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()

            }else if (list_tab.get(position).KEY_ASSESSEMENT_NAME.equals("Fire Extinguishers", true)) {
                // Fire Extinguishers opens FExtinguishersActiivty, which is the last branch of the
                // chain.
                val intent = Intent(this@SectionTabAdapter.context, FExtinguishersActiivty::class.java)
                intent.putExtra("click_position", position)
                context.startActivity(intent)
                (context as SectionTabActivity).finish()
                (context as SectionTabActivity).finish()

            }
        }
    }

    /**
     * Keeps no references to child views; it only wraps the inflated row for RecyclerView reuse.
     */
    class SectionTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Writes the already-formatted "N: name" label into tv_hospital_name; onBindViewHolder
         * builds the string.
         */
        fun bindData(tab: String) {
            itemView.findViewById<TextView>(R.id.tv_hospital_name).text = tab
        }
    }

    /**
     * Shows a floor-entry dialog. The Yes button saves the typed text under "floor_number" through
     * saveIntoPrefs, so getFromPrefs("floor_number") can read it back from the same prefs file.
     */
    private fun FloorDialog(header:String) {
        // The translucent, no-title theme makes the dialog fill the window with a see-through
        // background instead of using the default dialog frame.
        var dialogLayout = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialogLayout.setContentView(R.layout.floor_check_view)
        dialogLayout.show()
        var edit_text = dialogLayout.findViewById<EditText>(R.id.text_exit)
        var dialog_header = dialogLayout.findViewById<TextView>(R.id.dialog_header)
        // The title view is only made visible for a non-empty header; its text is set afterwards
        // in either case.
        if (header != "") {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.setText(header)
        // The cross closes the dialog without saving anything.
        dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross).setOnClickListener {
            dialogLayout.dismiss()
        }
        dialogLayout.findViewById<Button>(R.id.btn_yes_exit).setOnClickListener {
            // Any non-zero length is accepted, including text that is only spaces; empty input
            // shows a toast and keeps the dialog open so the user can retry.
            if (edit_text.text.toString().length>0) {
                saveIntoPrefs("floor_number", edit_text.text.toString())
                Toast.makeText(context,"floor saved successfully",Toast.LENGTH_LONG).show()
                dialogLayout.dismiss()
            }else {
                Toast.makeText(context,"please enter floor number",Toast.LENGTH_LONG).show()
            }

        }
    }

    /**
     * Stores a string in the private AppConstant.PREF_NAME file, which is the same file
     * getFromPrefs reads, so a value saved here is visible there straight away.
     */
    fun saveIntoPrefs(key: String, value: String) {

        //save the key and value in Shared Preference
        val prefs = context.getSharedPreferences(
            AppConstant.PREF_NAME, Context.MODE_PRIVATE
        )
        val editor = prefs.edit()
        editor.putString(key, value) //save the value in editor
        // commit writes to disk synchronously on the calling thread, and its boolean result is
        // ignored, so a failed write is not reported.
        editor.commit() //commit the editor
    }

    /**
     * Returns the stored string for key, or AppConstant.DEFAULT_VALUE when the key has never been
     * saved.
     */
    fun getFromPrefs(key: String): String? {
        //get the pref using key, if value is not present, return default value.
        val prefs = context.getSharedPreferences(
            AppConstant.PREF_NAME, Context.MODE_PRIVATE
        )
        return prefs.getString(key, AppConstant.DEFAULT_VALUE)
    }
}
