/*
 * Binds each staff entry in the list to one inflated row, copying its photo state, remark flag,
 * two radio choices, name and mobile number into the row's views. In the same pass it registers
 * the hosting AbpmjayActivity as the click listener for every interactive view. Each of those
 * views is tagged with the row position, and most also carry the name and mobile fields, so the
 * activity can tell which row and control was touched. The adapter only reads the list and never
 * writes to it, so any changes from clicks are made by the activity, not here.
 */
package com.torlaria.nhaonsite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.AbpmjayActivity

import org.json.JSONException
import org.json.JSONObject

/**
 * The context is cast to AbpmjayActivity on every bind, so it must be that activity; any other
 * Context makes binding throw ClassCastException.
 */
class HemStaff_ABPJM_Adapter(private var context: Context, val list:ArrayList<Hem_staff_List_Model>)
    : RecyclerView.Adapter<HemStaff_ABPJM_Adapter.HemStaffViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HemStaffViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned row itself; passing
        // parent still lets the layout's params be resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_view_hem_staff_abpm,parent,false)
        return HemStaffViewHolder(view)

    }

    override fun getItemCount(): Int {
        // The row count is read straight from the list, so the caller must tell RecyclerView
        // whenever it adds or removes entries.
        return list.size
    }

    /**
     * Rows are recycled, so each field below is set in every branch, including the fallback ones
     * that clear a radio group or blank a field. Without them, a reused row would keep the
     * previous row's choices and text.
     */
    override fun onBindViewHolder(holder: HemStaffViewHolder, position: Int) {
        // Collects the entries of the "uniqueArrays" array in the photo JSON; only its count is
        // used, to pick the camera icon.
        val uniqueKeys: ArrayList<String> = ArrayList<String>()
        uniqueKeys.clear()
        try {
            // staff_photo_local_image must be a JSON object text, for example
            // {"uniqueArrays":["k1"]}; a missing "uniqueArrays" key gives null and leaves the list
            // empty.
            val jsonObject = JSONObject(list[position].staff_photo_local_image)
            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
            if (jsonArray != null) {
                for (i in 0 until jsonArray.length()) {
                    uniqueKeys.add(jsonArray.getString(i))
                }
            }
        } catch (e: JSONException) {
            // On malformed JSON the trace is printed and binding continues with whatever keys were
            // collected before the failure, often none.
            e.printStackTrace()
        }
        // Only exactly one key shows the plain camera: {"uniqueArrays":["k1"]} gives size 1, while
        // an empty array, bad JSON or ["k1","k2"] all give the red icon.
        if (uniqueKeys.size == 1) {
            holder.itemView.findViewById<ImageView>(R.id.image_wht_cn_updtd_by_hosp_wtout_aprv).setImageResource(R.mipmap.camera)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_wht_cn_updtd_by_hosp_wtout_aprv).setImageResource(R.mipmap.camera_red)
        }

        // A true remark flag shows the selected remark icon; false shows the plain one.
        if (list[position].staff_remark_status) {
            holder.itemView.findViewById<ImageView>(R.id.remark_wht_cn_updtd_by_hosp_wtout_aprv).setImageResource(R.mipmap.remark_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.remark_wht_cn_updtd_by_hosp_wtout_aprv).setImageResource(R.mipmap.remark)
        }
        //is_fee_fr_hosp_empan  -----------------------------------
        if (list[position].is_fee_fr_hosp_empan.equals("Yes",true)) {
            // The match ignores case, so "yes" or "YES" also checks this button; any other text,
            // including empty, falls through to clearCheck.
            holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_yes).isChecked = true
        } else if (list[position].is_fee_fr_hosp_empan.equals("No",true)) {
            holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_no).isChecked = true
        } else {
            // Clearing the group is needed so a recycled row does not keep a Yes or No from an
            // earlier entry.
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_is_fee_fr_hosp_empan).clearCheck()
        }

        //name, mobile number and what can be updated by hospital without approval
        if (list[position].staff_name.length > 0) {
            // Both branches call setText so a recycled EditText never keeps another entry's name;
            // an empty name clears the field.
            holder.itemView.findViewById<EditText>(R.id.hem_staffName).setText(list[position].staff_name)
        } else {
            holder.itemView.findViewById<EditText>(R.id.hem_staffName).setText("")
        }
        if (list[position].mobile_number.length > 0) {
            holder.itemView.findViewById<EditText>(R.id.hem_mobileNo).setText(list[position].mobile_number)
        } else {
            holder.itemView.findViewById<EditText>(R.id.hem_mobileNo).setText("")
        }
        // Three fixed labels are matched without regard to case; any other value leaves the group
        // with nothing checked.
        if (list[position].wht_cn_updtd_by_hosp_wtout_aprv.equals("Contact Number of Hospital",true)) {
            holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_contactnumber).isChecked =  true
        } else if (list[position].wht_cn_updtd_by_hosp_wtout_aprv.equals("Bed Strength of Hospital",true)) {
            holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_bed_strength).isChecked = true
        } else if (list[position].wht_cn_updtd_by_hosp_wtout_aprv.equals("Human Resource",true)) {
            holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_humanResource).isChecked = true
        } else {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_wht_cn_updtd_by_hosp_wtout).clearCheck()
        }


        /**
         * each clickable view carries the row "position" and, for most, the staff name and number fields as tags
         */
        //Staff Declaration Setter__________________________
        val staffnameNew = holder.itemView.findViewById<EditText>(R.id.hem_staffName).text
        // text returns the EditText's Editable rather than a copied String. The tags below
        // therefore hold that buffer, and reading a tag later reflects edits made to it after
        // binding.
        val phnnumberNew = holder.itemView.findViewById<EditText>(R.id.hem_mobileNo).text


        //is_fee_fr_hosp_empan
        holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_yes).setOnClickListener(context as AbpmjayActivity)
        // setTag(key, value) requires a resource id as its key, which is why R.string ids are
        // used. The position is stored under radio_1 for Yes and radio_2 for No, so the two
        // buttons use different keys.
        holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_yes).setTag(R.string.Key_floor_radio_1, position)
        holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_yes).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_yes).setTag(R.string.Key_staff_number, phnnumberNew)

        // The context is cast again on every call; AbpmjayActivity must implement
        // View.OnClickListener for this to compile.
        holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_no).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_no).setTag(R.string.Key_floor_radio_2, position)
        holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_no).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<RadioButton>(R.id.is_fee_fr_hosp_empan_no).setTag(R.string.Key_staff_number, phnnumberNew)



        //remark for what can be updated by hospital without approval
        holder.itemView.findViewById<ImageView>(R.id.remark_wht_cn_updtd_by_hosp_wtout_aprv).setOnClickListener(context as AbpmjayActivity)
        // The remark icon stores its position under Key_floor_remark_1, the same key the
        // water-cooler remark uses further down.
        holder.itemView.findViewById<ImageView>(R.id.remark_wht_cn_updtd_by_hosp_wtout_aprv).setTag(R.string.Key_floor_remark_1, position)
        holder.itemView.findViewById<ImageView>(R.id.remark_wht_cn_updtd_by_hosp_wtout_aprv).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<ImageView>(R.id.remark_wht_cn_updtd_by_hosp_wtout_aprv).setTag(R.string.Key_staff_number, phnnumberNew)

        //camera for what can be updated by hospital without approval
        holder.itemView.findViewById<ImageView>(R.id.image_wht_cn_updtd_by_hosp_wtout_aprv).setOnClickListener(context as AbpmjayActivity)
        // The camera icon stores its position under Key_floor_image_2, the same key as the
        // water-cooler camera below.
        holder.itemView.findViewById<ImageView>(R.id.image_wht_cn_updtd_by_hosp_wtout_aprv).setTag(R.string.Key_floor_image_2, position)
        holder.itemView.findViewById<ImageView>(R.id.image_wht_cn_updtd_by_hosp_wtout_aprv).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<ImageView>(R.id.image_wht_cn_updtd_by_hosp_wtout_aprv).setTag(R.string.Key_staff_number, phnnumberNew)

        //what can be updated by hospital without approval
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_contactnumber).setOnClickListener(context as AbpmjayActivity)
        // These three buttons reuse the radio_1/2/3 keys also used by the fee pair and the glitch
        // trio. The key alone therefore says which option in a group was clicked, and the view's
        // id tells the groups apart.
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_contactnumber).setTag(R.string.Key_floor_radio_1, position)
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_contactnumber).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_contactnumber).setTag(R.string.Key_staff_number, phnnumberNew)

        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_bed_strength).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_bed_strength).setTag(R.string.Key_floor_radio_2, position)
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_bed_strength).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_bed_strength).setTag(R.string.Key_staff_number, phnnumberNew)

        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_humanResource).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_humanResource).setTag(R.string.Key_floor_radio_3, position)
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_humanResource).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<RadioButton>(R.id.wht_cn_updtd_by_hosp_wtout_aprv_humanResource).setTag(R.string.Key_staff_number, phnnumberNew)

        //water coolers

        holder.itemView.findViewById<ImageView>(R.id.remark_Water_coolers_).setOnClickListener(context as AbpmjayActivity)
        // The water-cooler views get only a position tag, without the name or number. Their ids
        // must exist in row_view_hem_staff_abpm, or the call on the missing view throws.
        holder.itemView.findViewById<ImageView>(R.id.remark_Water_coolers_).setTag(R.string.Key_floor_remark_1, position)

        holder.itemView.findViewById<ImageView>(R.id.image_Water_coolers_).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.image_Water_coolers_).setTag(R.string.Key_floor_image_2, position)

        // what to do on a technical glitch: raise, contact or wait
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_raise_hem).setOnClickListener(context as AbpmjayActivity)
        // The glitch options follow the same pattern: raise, contact and wait store the position
        // under radio_1, radio_2 and radio_3, plus the name and number buffers.
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_raise_hem).setTag(R.string.Key_floor_radio_1, position)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_raise_hem).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_raise_hem).setTag(R.string.Key_staff_number, phnnumberNew)


        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_contact_hem).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_contact_hem).setTag(R.string.Key_floor_radio_2, position)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_contact_hem).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_contact_hem).setTag(R.string.Key_staff_number, phnnumberNew)


        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_wait_hem).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_wait_hem).setTag(R.string.Key_floor_radio_3, position)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_wait_hem).setTag(R.string.Key_staff_Name, staffnameNew)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch_wait_hem).setTag(R.string.Key_staff_number, phnnumberNew)

        //water coolers availability

        holder.itemView.findViewById<ImageView>(R.id.remark_Water_coolers_availa).setOnClickListener(context as AbpmjayActivity)
        // This remark and camera pair uses remark_3 and image_4, keys different from the earlier
        // pair's remark_1 and image_2.
        holder.itemView.findViewById<ImageView>(R.id.remark_Water_coolers_availa).setTag(R.string.Key_floor_remark_3, position)

        holder.itemView.findViewById<ImageView>(R.id.image_Water_coolers_avail).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.image_Water_coolers_avail).setTag(R.string.Key_floor_image_4, position)


        // delete the hem staff

        holder.itemView.findViewById<ImageView>(R.id.iv_cross_hemNewStaff).setOnClickListener(context as AbpmjayActivity)
        // The delete icon carries only the position, taken at bind time. It identifies the right
        // entry only while rows are rebound after the list changes.
        holder.itemView.findViewById<ImageView>(R.id.iv_cross_hemNewStaff).setTag(R.string.key_floor_delete,position)

    }



    /**
     * The holder caches no view references, so every access above goes through findViewById on
     * itemView during each bind.
     */
    class HemStaffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
