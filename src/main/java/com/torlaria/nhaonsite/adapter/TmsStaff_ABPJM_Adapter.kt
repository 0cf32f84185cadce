/*
 * Binds each Tms_staff_List_Model entry to one inflated row of a RecyclerView: a JSON photo list
 * picks the camera icon, a remark flag picks the remark icon, three stored answer strings pick
 * radio buttons, and the name and number fill two text fields. Click handling is handed to the
 * hosting AbpmjayActivity, cast from the stored context on every bind, so binding throws unless
 * the context is that activity. Each clickable view carries its row position under a tag key of
 * its own. Most also carry the staff name and number as they appear in the row.
 */
package com.torlaria.nhaonsite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.AbpmjayActivity

import kotlinx.android.synthetic.main.row_view_tmsstaff_abpm.view.*

import org.json.JSONException
import org.json.JSONObject

/**
 * The list is kept by reference and read on every count and bind, so entries the caller changes
 * show up only when the rows are bound again.
 */
class TmsStaff_ABPJM_Adapter(context: Context, val list: ArrayList<Tms_staff_List_Model>) : RecyclerView.Adapter<TmsStaff_ABPJM_Adapter.TmsStaffViewHolder>() {

    /**
     * Held as nullable, but every cast below to AbpmjayActivity is non-nullable, so a null here
     * makes binding throw.
     */
    private var context: Context? = context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TmsStaff_ABPJM_Adapter.TmsStaffViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val rowItem = LayoutInflater.from(parent.context).inflate(R.layout.row_view_tmsstaff_abpm, parent, false)
        return TmsStaffViewHolder(rowItem)

    }


    override fun getItemCount(): Int {
        return list.size

    }


    /**
     * Every view state is set on each bind, including the cleared and empty cases, so a recycled
     * row shows nothing left over from the entry it held before.
     */
    override fun onBindViewHolder(holder: TmsStaffViewHolder, position: Int) {
        var imageListForStaff: ArrayList<String> = ArrayList()
        imageListForStaff.clear()

        try {
            // Expects staff_photo_local_image to hold a JSON object; text that is not valid JSON
            // throws JSONException, which is caught, and the list stays empty.
            val jsonObjIP2 = JSONObject(list[position].staff_photo_local_image)
            // optJSONArray gives null when "uniqueArrays" is missing or is not an array, so that
            // case also leaves the list empty.
            val jsonArrayIP = jsonObjIP2.optJSONArray("uniqueArrays")

            if (jsonArrayIP != null) {
                for (i in 0 until jsonArrayIP.length()) {
                    imageListForStaff.add(jsonArrayIP.getString(i))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Only a count of exactly one shows the plain camera. For example,
        // {"uniqueArrays":["a.jpg"]} gives size 1 and the plain icon, while zero entries or two
        // entries give camera_red.
        if (imageListForStaff.size == 1) {
            holder.itemView.image_wt_is_tru_abt_enhnc_med_trtmnt.setImageResource(R.mipmap.camera)
        } else {
            holder.itemView.image_wt_is_tru_abt_enhnc_med_trtmnt.setImageResource(R.mipmap.camera_red)
        }


        // Any value other than true shows the plain remark icon.
        if (list[position].staff_remark_status == true) {
            holder.itemView.remark_wt_is_tru_abt_enhnc_med_trtmnt.setImageResource(R.mipmap.remark_selected)
        } else {
            holder.itemView.remark_wt_is_tru_abt_enhnc_med_trtmnt.setImageResource(R.mipmap.remark)
        }


        // Each answer string is compared against fixed option texts, ignoring case. A value that
        // matches none of them, such as an empty string, clears the whole group, so the row shows
        // no answer.
        if (list[position].wt_is_tru_abt_enhnc_med_trtmnt.equals("First day of medical treatment is auto approved by medco", ignoreCase = true)) {
            holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_firstDay.isChecked = true
        } else if (list[position].wt_is_tru_abt_enhnc_med_trtmnt.equals("Pre-auth approval for all enhancements are mandatory", ignoreCase = true)) {
            holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_preauth.isChecked = true
        } else if (list[position].wt_is_tru_abt_enhnc_med_trtmnt.equals("Both are true", ignoreCase = true)) {
            holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_both.isChecked = true
        } else {
            holder.itemView.radio_group_wt_is_tru_abt_enhnc_med_trtmnt.clearCheck()
        }


        // Same scheme for the second question: one of three tab texts, otherwise the group is
        // cleared.
        if (list[position].whr_cn_pckg_mst_found.equals("Under Patient Tab", ignoreCase = true)) {
            holder.itemView.whr_cn_pckg_mst_found_underpatient.isChecked = true
        } else if (list[position].whr_cn_pckg_mst_found.equals("Under MIS Tab", ignoreCase = true)) {
            holder.itemView.whr_cn_pckg_mst_found_undermis.isChecked = true
        } else if (list[position].whr_cn_pckg_mst_found.equals("Under Claims Tab", ignoreCase = true)) {
            holder.itemView.whr_cn_pckg_mst_found_underclaims.isChecked = true
        } else {
            holder.itemView.radio_group_whr_cn_pckg_mst_found.clearCheck()
        }


        // Same scheme for the third question. The option text must match exactly, apart from case,
        // including its spelling.
        if (list[position].wt_to_do_bis_tem_hem_fc_tech_glch.equals("Raise a ticket in AB PMJAY support portal", ignoreCase = true)) {
            holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_raise.isChecked = true
        } else if (list[position].wt_to_do_bis_tem_hem_fc_tech_glch.equals("Contact AB PMJAY IT support team", ignoreCase = true)) {
            holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_contact.isChecked = true
        } else if (list[position].wt_to_do_bis_tem_hem_fc_tech_glch.equals("Wait for the glitche to get corrected", ignoreCase = true)) {
            holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_wait.isChecked = true
        } else {
            holder.itemView.radio_group_wt_to_do_bis_tem_hem_fc_tech.clearCheck()
        }

        // Both branches set the text, so an empty name still overwrites whatever a recycled row
        // showed.
        if (list[position].staff_name.length > 0) {
            holder.itemView.tms_staffName.setText(list[position].staff_name)
        } else {
            holder.itemView.tms_staffName.setText("")
        }

        if (list[position].mobile_number.length > 0) {
            holder.itemView.tms_mobileNo.setText(list[position].mobile_number)
        } else {
            holder.itemView.tms_mobileNo.setText("")
        }


        // Name and number are read back from the views after being set above, so the tags below
        // carry the text now shown in the row.
        var name = holder.itemView.tms_staffName
        var StaffName = name.text
        var num = holder.itemView.tms_mobileNo
        var StaffNum = num.text


        // The activity is the listener for every control. A tag key of its own (Key_floor_radio_1
        // to Key_floor_radio_9, the remark and image keys, key_floor_delete) tells which control
        // was tapped, and the value under it is the row index at bind time.
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_firstDay.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_firstDay.setTag(R.string.Key_floor_radio_1, position)
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_firstDay.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_firstDay.setTag(R.string.Key_staff_number, StaffNum)

        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_preauth.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_preauth.setTag(R.string.Key_floor_radio_2, position)
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_preauth.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_preauth.setTag(R.string.Key_staff_number, StaffNum)

        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_both.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_both.setTag(R.string.Key_floor_radio_3, position)
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_both.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.wt_is_tru_abt_enhnc_med_trtmnt_both.setTag(R.string.Key_staff_number, StaffNum)


        // The remark and image controls for this question also carry name and number, like the
        // radio buttons.
        holder.itemView.remark_wt_is_tru_abt_enhnc_med_trtmnt.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.remark_wt_is_tru_abt_enhnc_med_trtmnt.setTag(R.string.Key_floor_remark, position)
        holder.itemView.remark_wt_is_tru_abt_enhnc_med_trtmnt.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.remark_wt_is_tru_abt_enhnc_med_trtmnt.setTag(R.string.Key_staff_number, StaffNum)

        holder.itemView.image_wt_is_tru_abt_enhnc_med_trtmnt.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.image_wt_is_tru_abt_enhnc_med_trtmnt.setTag(R.string.Key_floor_image, position)
        holder.itemView.image_wt_is_tru_abt_enhnc_med_trtmnt.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.image_wt_is_tru_abt_enhnc_med_trtmnt.setTag(R.string.Key_staff_number, StaffNum)

        holder.itemView.whr_cn_pckg_mst_found_underpatient.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.whr_cn_pckg_mst_found_underpatient.setTag(R.string.Key_floor_radio_4, position)
        holder.itemView.whr_cn_pckg_mst_found_underpatient.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.whr_cn_pckg_mst_found_underpatient.setTag(R.string.Key_staff_number, StaffNum)

        holder.itemView.whr_cn_pckg_mst_found_undermis.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.whr_cn_pckg_mst_found_undermis.setTag(R.string.Key_floor_radio_5, position)
        holder.itemView.whr_cn_pckg_mst_found_undermis.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.whr_cn_pckg_mst_found_undermis.setTag(R.string.Key_staff_number, StaffNum)

        holder.itemView.whr_cn_pckg_mst_found_underclaims.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.whr_cn_pckg_mst_found_underclaims.setTag(R.string.Key_floor_radio_6, position)
        holder.itemView.whr_cn_pckg_mst_found_underclaims.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.whr_cn_pckg_mst_found_underclaims.setTag(R.string.Key_staff_number, StaffNum)

        // The water-cooler remark and image controls carry only the position, with no name or
        // number tags.
        holder.itemView.remark_Water_coolers_.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.remark_Water_coolers_.setTag(R.string.Key_floor_remark_1, position)

        holder.itemView.image_Water_coolers_.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.image_Water_coolers_.setTag(R.string.Key_floor_image_2, position)

        // Third question's options, tagged with Key_floor_radio_7 to 9 in the same pattern as the
        // first two groups.
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_raise.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_raise.setTag(R.string.Key_floor_radio_7, position)
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_raise.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_raise.setTag(R.string.Key_staff_number, StaffNum)

        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_contact.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_contact.setTag(R.string.Key_floor_radio_8, position)
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_contact.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_contact.setTag(R.string.Key_staff_number, StaffNum)

        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_wait.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_wait.setTag(R.string.Key_floor_radio_9, position)
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_wait.setTag(R.string.Key_staff_Name, StaffName)
        holder.itemView.wt_to_do_bis_tem_hem_fc_tech_glch_wait.setTag(R.string.Key_staff_number, StaffNum)

        holder.itemView.remark_Water_coolers_availa.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.remark_Water_coolers_availa.setTag(R.string.Key_floor_remark_3, position)

        holder.itemView.image_Water_coolers_avail.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.image_Water_coolers_avail.setTag(R.string.Key_floor_image_4, position)


        // The delete cross is tagged with only the position under key_floor_delete, so the
        // activity gets no name or number for it.
        holder.itemView.iv_cross_tmsNewStaff.setOnClickListener(context as AbpmjayActivity)
        holder.itemView.iv_cross_tmsNewStaff.setTag(R.string.key_floor_delete, position)

    }

    /**
     * Holds no fields; rows reach their child views through the synthetic properties on itemView.
     */
    class TmsStaffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
