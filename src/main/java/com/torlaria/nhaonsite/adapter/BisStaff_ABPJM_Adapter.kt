/*
 * Displays a list of staff records as rows. Each row holds three multiple-choice questions, name
 * and mobile fields, and photo and remark icons, and every tap in a row goes to the hosting
 * AbpmjayActivity. onCreateViewHolder inflates the row layout. onBindViewHolder restores each
 * control from the matching Bis_staff_List_Model entry, then sets the activity as click listener
 * and stores the row position and the name and number fields as view tags. The adapter keeps no
 * selection state of its own, so a row shows an answer only as it stands in its list entry at bind
 * time.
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

import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.AbpmjayActivity

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * context must be an AbpmjayActivity, because every bind casts it to that type to use it as the
 * click listener; any other Context fails with a ClassCastException on the first bind. The adapter
 * keeps the list reference and reads entries from it by position.
 */
class BisStaff_ABPJM_Adapter(private var context :Context,
                             val list: java.util.ArrayList<Bis_staff_List_Model>) :
    RecyclerView.Adapter<BisStaff_ABPJM_Adapter.BisStaffViewHolder>() {

    /**
     * Holds no cached child views, so each bind looks up every control with findViewById on
     * itemView.
     */
    class BisStaffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Passing false for attachToRoot lets the RecyclerView attach the row itself, while parent
     * still supplies the layout parameters. Every row uses the same layout regardless of viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BisStaffViewHolder {
        return BisStaffViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_view_bigstaff_abpm,
                parent,
                false
            )
        )
    }

    /**
     * The count follows list directly, so entries added to or removed from it appear only after
     * the adapter is notified of the change.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Restores the row in a fixed order: photo icon, remark icon, the three answer groups, then
     * the text fields. Only after that does it read the fields' Editables and wire the listeners,
     * so the tags refer to the fields after their text was set.
     */
    override fun onBindViewHolder(holder: BisStaffViewHolder, position: Int) {
        val splitList=ArrayList<String>()
        splitList.clear()
        try {
            // staff_photo_local_image is expected to hold a JSON object. Text that is not valid
            // JSON, such as an empty string, throws JSONException and leaves splitList empty.
            val jsonObject = JSONObject(list.get(position).staff_photo_local_image)
            // optJSONArray returns null when the key is missing or is not an array, which also
            // leaves the list empty. Example: {"uniqueArrays":["a.jpg","b.jpg"]} yields two
            // entries and the plain camera icon.
            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
            if (jsonArray!=null) {
                for (i in 0 until jsonArray.length()) {
                    splitList.add(jsonArray.getString(i))
                }
            }
        } catch (e: JSONException) {
            // The error is only logged, and binding carries on so the rest of the row is still
            // filled in.
            e.printStackTrace()
        }

        // One or more stored photos show the plain camera icon. Zero photos, including the
        // parse-failure case, show the red icon.
        if(splitList.size>=1){
            holder.itemView.findViewById<ImageView>(R.id.image_abpmj_benf_cn_idnt_by).setImageResource(R.mipmap.camera)
        }else{
            holder.itemView.findViewById<ImageView>(R.id.image_abpmj_benf_cn_idnt_by).setImageResource(R.mipmap.camera_red)
        }

        // A true staff_remark_status shows the selected remark icon; false shows the plain one.
        if(list.get(position).staff_remark_status){
            holder.itemView.findViewById<ImageView>(R.id.remark_abpmj_benf_cn_idnt_by).setImageResource(R.mipmap.remark_selected)
        }else{
            holder.itemView.findViewById<ImageView>(R.id.remark_abpmj_benf_cn_idnt_by).setImageResource(R.mipmap.remark)
        }
        // Stored answers are matched ignoring case, so "ration card" also checks the Ration Card
        // button. Any other value, including an empty one, falls through to the else branch.
        if(list.get(position).abpmj_benf_cn_idnt_by.equals("Ration Card",true)) {
            holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_RationCard).isChecked=true
        }else if(list.get(position).abpmj_benf_cn_idnt_by.equals("Aadhar Card",true)) {
            holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_AadharCard).isChecked=true
        }else if(list.get(position).abpmj_benf_cn_idnt_by.equals("Both are true",true)) {
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_both).isChecked=true
        }else{
            // clearCheck is needed because rows are recycled. Without it, a row whose entry has no
            // answer would keep the button that was checked for the entry it showed before.
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_abpmj_benf_cn_idnt).clearCheck()
        }

        if(list.get(position).wt_hpn_whn_benf_loss_ecard.equals("Benificiary has to go through the verification process again",true)) {
            holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_Benificiary).isChecked=true
        }else if(list.get(position).wt_hpn_whn_benf_loss_ecard.equals("Benificiary can't avail the services of AB PMJAY",true)) {
            holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_BenificiaryCant).isChecked=true
        }else if(list.get(position).wt_hpn_whn_benf_loss_ecard.equals("New AB PMJAY card can be printed using BIS",true)) {
            holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_newAb).isChecked=true
        }else{
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_wt_hpn_whn_benf_loss_ecard).clearCheck()
        }

        // Same pattern: yes or no in any case checks the matching button, and anything else clears
        // the group.
        if (list.get(position).is_time_lmt_fr_grt_goldcard.equals("yes",true)){
            holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_yes).isChecked=true
        }else if (list.get(position).is_time_lmt_fr_grt_goldcard.equals("no",true)){
            holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_no).isChecked=true
        }else{
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_is_time_lmt_fr).clearCheck()
        }


            // Both branches write the field, so a recycled row never keeps text typed for another
            // entry.
            if(list.get(position).staff_name.length>0){
                holder.itemView.findViewById<EditText>(R.id.bigStaff_staffName).setText(list.get(position).staff_name)
            }else{
                holder.itemView.findViewById<EditText>(R.id.bigStaff_staffName).setText("")
            }

            if(list.get(position).mobile_number.length>0){
                holder.itemView.findViewById<EditText>(R.id.bigStaff_mobileNo).setText(list.get(position).mobile_number)
            }else{
                holder.itemView.findViewById<EditText>(R.id.bigStaff_mobileNo).setText("")
            }

        // These are the fields' Editable objects, not String copies. A listener reading them from
        // the tags later sees whatever that Editable holds at that moment, including text typed
        // after this bind.
        var staffName = holder.itemView.findViewById<EditText>(R.id.bigStaff_staffName).text
        var staffNumber = holder.itemView.findViewById<EditText>(R.id.bigStaff_mobileNo).text

//        Ration_Card
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_RationCard).setOnClickListener(context as AbpmjayActivity)
        // Each control gets the row position under its own key, plus the staff name and number
        // fields under keys shared by all controls in the row. Keyed setTag keeps these values
        // apart from the view's plain tag.
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_RationCard).setTag(R.string.Key_floor_radio_1,position)
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_RationCard).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_RationCard).setTag(R.string.Key_staff_number,staffNumber)

        // Each cast needs context to be the AbpmjayActivity. That one activity handles taps on
        // every control of every row.
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_AadharCard).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_AadharCard).setTag(R.string.Key_floor_radio_2,position)
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_AadharCard).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_AadharCard).setTag(R.string.Key_staff_number,staffNumber)

        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_both).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_both).setTag(R.string.Key_floor_radio_3,position)
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_both).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.abpmj_benf_cn_idnt_by_both).setTag(R.string.Key_staff_number,staffNumber)

//        Cerificartion image
        holder.itemView.findViewById<ImageView>(R.id.remark_abpmj_benf_cn_idnt_by).setOnClickListener(context as AbpmjayActivity)
        // The remark and photo icons of the first question carry the name and number tags as well
        // as the position.
        holder.itemView.findViewById<ImageView>(R.id.remark_abpmj_benf_cn_idnt_by).setTag(R.string.Key_floor_remark,position)
        holder.itemView.findViewById<ImageView>(R.id.remark_abpmj_benf_cn_idnt_by).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<ImageView>(R.id.remark_abpmj_benf_cn_idnt_by).setTag(R.string.Key_staff_number,staffNumber)

        holder.itemView.findViewById<ImageView>(R.id.image_abpmj_benf_cn_idnt_by).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.image_abpmj_benf_cn_idnt_by).setTag(R.string.Key_floor_image,position)
        holder.itemView.findViewById<ImageView>(R.id.image_abpmj_benf_cn_idnt_by).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<ImageView>(R.id.image_abpmj_benf_cn_idnt_by).setTag(R.string.Key_staff_number,staffNumber)

//        BenificiaryHaveABPMEY
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_Benificiary).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_Benificiary).setTag(R.string.Key_floor_radio_4,position)
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_Benificiary).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_Benificiary).setTag(R.string.Key_staff_number,staffNumber)

        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_BenificiaryCant).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_BenificiaryCant).setTag(R.string.Key_floor_radio_5,position)
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_BenificiaryCant).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_BenificiaryCant).setTag(R.string.Key_staff_number,staffNumber)

        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_newAb).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_newAb).setTag(R.string.Key_floor_radio_6,position)
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_newAb).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.wt_hpn_whn_benf_loss_ecard_newAb).setTag(R.string.Key_staff_number,staffNumber)

        holder.itemView.findViewById<ImageView>(R.id.remark_wt_hpn_whn_benf_loss_ecard).setOnClickListener(context as AbpmjayActivity)
        // The remark and photo icons of the later questions get only the position tag, so their
        // handler cannot read the name or number from the tags.
        holder.itemView.findViewById<ImageView>(R.id.remark_wt_hpn_whn_benf_loss_ecard).setTag(R.string.Key_floor_remark_1,position)

        holder.itemView.findViewById<ImageView>(R.id.image_wt_hpn_whn_benf_loss_ecard).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.image_wt_hpn_whn_benf_loss_ecard).setTag(R.string.Key_floor_image_2,position)


//        InformationGold
        holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_yes).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_yes).setTag(R.string.Key_floor_radio_7,position)
        holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_yes).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_yes).setTag(R.string.Key_staff_number,staffNumber)

        holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_no).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_no).setTag(R.string.Key_floor_radio_8,position)
        holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_no).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.is_time_lmt_fr_grt_goldcard_no).setTag(R.string.Key_staff_number,staffNumber)

        holder.itemView.findViewById<ImageView>(R.id.remark_is_time_lmt_fr_grt_goldcard).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.remark_is_time_lmt_fr_grt_goldcard).setTag(R.string.Key_floor_remark_3,position)

        holder.itemView.findViewById<ImageView>(R.id.image_is_time_lmt_fr_grt_goldcard).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.image_is_time_lmt_fr_grt_goldcard).setTag(R.string.Key_floor_image_4,position)

        // The keys continue from Key_floor_radio_8, so each radio button in the row stores its
        // position under a distinct key, numbered 1 to 11.
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch).setTag(R.string.Key_floor_radio_9,position)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_glch).setTag(R.string.Key_staff_number,staffNumber)

        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fclch_contact).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fclch_contact).setTag(R.string.Key_floor_radio_10,position)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fclch_contact).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fclch_contact).setTag(R.string.Key_staff_number,staffNumber)

        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_h).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_h).setTag(R.string.Key_floor_radio_11,position)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_h).setTag(R.string.Key_staff_Name,staffName)
        holder.itemView.findViewById<RadioButton>(R.id.wt_to_do_bis_tem_hem_fc_tech_h).setTag(R.string.Key_staff_number,staffNumber)


        holder.itemView.findViewById<ImageView>(R.id.remark_wt_to_do_bis_tem_hem).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.remark_wt_to_do_bis_tem_hem).setTag(R.string.Key_floor_remark_5,position)

        holder.itemView.findViewById<ImageView>(R.id.image_wt_to_do_bis_tem_hem).setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.image_wt_to_do_bis_tem_hem).setTag(R.string.Key_floor_image_6,position)


        // delete button for this staff row
        holder.itemView.findViewById<ImageView>(R.id.iv_cross_BigStaff).setOnClickListener(context as AbpmjayActivity)
        // The stored position is the adapter position at this bind, kept under key_floor_delete,
        // so a tap on the cross can be matched to its list entry.
        holder.itemView.findViewById<ImageView>(R.id.iv_cross_BigStaff).setTag(R.string.key_floor_delete,position)

    }
}
