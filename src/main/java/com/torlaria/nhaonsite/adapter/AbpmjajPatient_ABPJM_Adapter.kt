/*
 * Shows one row per patient model in `list`. Each row gets a camera icon chosen by how many photo
 * entries its stored JSON holds, a remark icon from a flag, two yes/no radio groups filled from
 * string fields, and the patient name. Every clickable control in a row sends its clicks to the
 * context, cast to `AbpmjayActivity`, and carries its row position and, except for the delete
 * icon, the displayed name as view tags. Because rows are recycled, binding sets every icon and
 * radio state on each call rather than only changing some.
 */
package com.torlaria.nhaonsite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.AbpmjayActivity

import kotlinx.android.synthetic.main.row_view_abpjmpatient_abpm.view.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * `list` is used directly, so `getItemCount` and every bind read its current contents.
 */
class AbpmjajPatient_ABPJM_Adapter(context: Context, val list: ArrayList<Abpmjaj_patient_List_Model>)  : RecyclerView.Adapter<AbpmjajPatient_ABPJM_Adapter.AbpmjajPatientViewHolder>() {

    private var context: Context? = context

    /**
     * Keeps no view fields; rows reach their child views through synthetic properties on
     * `itemView`.
     */
    class AbpmjajPatientViewHolder(itemview: View): RecyclerView.ViewHolder(itemview)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AbpmjajPatientViewHolder, position: Int) {
        var imAges = ArrayList<String>()
        imAges.clear()
        try {

            // A string that is not a JSON object throws `JSONException`, which is caught below and
            // leaves `imAges` empty.
            val json_offlineRemarks = JSONObject(list.get(position).pat_photo_local_image)
            // `optJSONArray` returns null when the key is missing or not an array, which skips the
            // loop.
            val json_temp = json_offlineRemarks.optJSONArray("uniqueArrays")

            if (json_temp != null) {
                for (j in 0 until json_temp.length()) {
                    var photoV = ""
                    val json_temp1: JSONArray = json_temp
                    photoV = json_temp1.getString(j).toString()

                    imAges.add(photoV)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Only exactly one entry shows `camera`; zero entries, or two or more as in `["a","b"]`,
        // show `camera_red`.
        if (imAges.size == 1){


            holder.itemView.image_did_rcv_cshlss_trtmnt.setImageResource(R.mipmap.camera)
        } else {
            holder.itemView.image_did_rcv_cshlss_trtmnt.setImageResource(R.mipmap.camera_red)
        }

        if(list.get(position).patient_remark_status) {
            holder.itemView.remark_did_rcv_cshlss_trtmnt.setImageResource(R.mipmap.remark_selected)

        }
        else {
            holder.itemView.remark_did_rcv_cshlss_trtmnt.setImageResource(R.mipmap.remark)
        }

              // The match ignores case, so "YES" checks the yes button. Any other value clears the
              // group, so a recycled row doesn't keep an earlier row's choice.
              if (list.get(position).did_rcv_cshlss_trtmnt.equals("Yes",true)){
                  holder.itemView.did_rcv_cshlss_trtmnt_yes.setChecked(true);
              }
              else if (list.get(position).did_rcv_cshlss_trtmnt.equals("No",true)){
                  holder.itemView.did_rcv_cshlss_trtmnt_no.setChecked(true);

              } else {
                  holder.itemView.radio_group_did_rcv_cshlss_trtmnt.clearCheck()
              }

            // Same three-way choice as above for the extra-charge question, also ignoring case.
            if (list.get(position).whr_chrg_extra_mny.equals("Yes",true)){
                holder.itemView.whr_chrg_extra_mny_yes.isChecked= true

            } else if (list.get(position).whr_chrg_extra_mny.equals("No",true)){
                holder.itemView.whr_chrg_extra_mny_no.isChecked= true

            } else {
                holder.itemView.radio_group_whr_chrg_extra.clearCheck()
            }

            // Both branches give the same result, since an empty name also sets "".
            if (list.get(position).patient_name.length>0) {

                holder.itemView.patient_name.setText(list.get(position).patient_name)


            }else {
                holder.itemView.patient_name.setText("")

            }

            // Read back from the view after setting, so it holds the displayed text, not the model
            // string.
            var staffName = holder.itemView.patient_name.text

            // Every control reports clicks to the hosting activity, tagged with its row position and the patient name
            holder.itemView.did_rcv_cshlss_trtmnt_yes.setOnClickListener(context as AbpmjayActivity)
            // Each control stores the position under its own tag key, which lets one click handler
            // tell the controls apart by which key is present.
            holder.itemView.did_rcv_cshlss_trtmnt_yes.setTag(R.string.Key_floor_radio_1,position)
            holder.itemView.did_rcv_cshlss_trtmnt_yes.setTag(R.string.Key_staff_Name,staffName)
            holder.itemView.did_rcv_cshlss_trtmnt_no.setOnClickListener(context as AbpmjayActivity)
            holder.itemView.did_rcv_cshlss_trtmnt_no.setTag(R.string.Key_floor_radio_2,position)
            holder.itemView.did_rcv_cshlss_trtmnt_no.setTag(R.string.Key_staff_Name,staffName)
            holder.itemView.remark_did_rcv_cshlss_trtmnt.setOnClickListener(context as AbpmjayActivity)
            holder.itemView.remark_did_rcv_cshlss_trtmnt.setTag(R.string.Key_floor_remark,position)
            holder.itemView.remark_did_rcv_cshlss_trtmnt.setTag(R.string.Key_staff_Name,staffName)
            holder.itemView.image_did_rcv_cshlss_trtmnt.setOnClickListener(context as AbpmjayActivity)
            holder.itemView.image_did_rcv_cshlss_trtmnt.setTag(R.string.Key_floor_image,position)
            holder.itemView.image_did_rcv_cshlss_trtmnt.setTag(R.string.Key_staff_Name,staffName)
            holder.itemView.whr_chrg_extra_mny_yes.setOnClickListener(context as AbpmjayActivity)
            holder.itemView.whr_chrg_extra_mny_yes.setTag(R.string.Key_floor_radio_4,position)
            holder.itemView.whr_chrg_extra_mny_yes.setTag(R.string.Key_staff_Name,staffName)
            holder.itemView.whr_chrg_extra_mny_no.setOnClickListener(context as AbpmjayActivity)
            holder.itemView.whr_chrg_extra_mny_no.setTag(R.string.Key_floor_radio_5,position)
            holder.itemView.whr_chrg_extra_mny_no.setTag(R.string.Key_staff_Name,staffName)
            holder.itemView.iv_cross_abpjmStaff.setOnClickListener(context as AbpmjayActivity)
            // The delete icon gets only the position, with no name tag.
            holder.itemView.iv_cross_abpjmStaff.setTag(R.string.key_floor_delete,position)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbpmjajPatientViewHolder {
            // `attachToRoot` is false so that `RecyclerView` attaches the row itself while layout
            // params still come from `parent`.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_view_abpjmpatient_abpm, parent, false)
            return AbpmjajPatientViewHolder(view)

        }
}
