/*
 * Binds each hospital staff row: the camera icon, the remark icon, a Yes/No radio choice and the
 * staff name all come from the matching Hosp_staff_List_Model. Every clickable control in a row is
 * sent to the hosting AbpmjayActivity, which must act as View.OnClickListener. Each control
 * carries the row position under its own tag key, and most also carry the name field's text, so
 * one handler can tell which control and which row were clicked. Because rows are recycled, every
 * branch sets an explicit state so that no value from a previous binding is left showing.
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

import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.AbpmjayActivity
import com.torlaria.nhaonsite.util.OnItemClickListener

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * list is read by position on every bind. context is cast to AbpmjayActivity while binding, so any
 * other Context fails with ClassCastException on the first bind.
 */
class HopeStaff_ABPJM_Adapter(
    private var context: Context,
    val list: ArrayList<Hosp_staff_List_Model>,
    var onItemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<HopeStaff_ABPJM_Adapter.HopeStaffViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HopeStaffViewHolder {
        return HopeStaffViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_view_hosp_staff_abpm, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Views are looked up with findViewById on every bind because the holder caches none of them.
     */
    override fun onBindViewHolder(holder: HopeStaffViewHolder, position: Int) {
        // Collects the image entries stored for this staff member; only its size is used, to pick
        // the camera icon.
        var imagesLength = ArrayList<String>()
        imagesLength.clear()

        // For example, {"uniqueArrays":["a.jpg","b.jpg"]} gives two entries. A missing key makes
        // optJSONArray return null, so nothing is added. Text that is not valid JSON throws
        // JSONException, which is caught, so the list stays empty and the row shows the red
        // camera.
        try {
            val rootObject = JSONObject(list[position].staff_photo_local_image)
            val uniqueArrays = rootObject.optJSONArray("uniqueArrays")

            uniqueArrays?.let {
                for (i in 0 until it.length()) {
                    imagesLength.add(it.getString(i))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Any stored image gives the normal camera icon. None gives camera_red.
        if (imagesLength.size >= 1) {
            holder.itemView.findViewById<ImageView>(R.id.image_Water_coolers_available)
                .setImageResource(R.mipmap.camera)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_Water_coolers_available)
                .setImageResource(R.mipmap.camera_red)
        }


        // show remark image
        if (list[position].staff_remark_sttaus) {
            holder.itemView.findViewById<ImageView>(R.id.remark_Water_coolers_available)
                .setImageResource(R.mipmap.remark_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.remark_Water_coolers_available)
                .setImageResource(R.mipmap.remark)
        }


        // Matching ignores case, so "YES" or "no" both select a button. Any other value, including
        // empty, clears the group so a recycled row does not keep another row's choice.
        if (list[position].awr_scop_serv.equals("Yes", ignoreCase = true)) {
            holder.itemView.findViewById<RadioButton>(R.id.Water_coolers_available_yes).isChecked =
                true
        } else if (list[position].awr_scop_serv.equals("No", ignoreCase = true)) {
            holder.itemView.findViewById<RadioButton>(R.id.Water_coolers_available_no).isChecked =
                true
        } else {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_Water_coolers_available)
                .clearCheck()
        }
        // The empty case sets "" explicitly so a recycled EditText does not show the previous
        // row's name.
        if (list[position].staff_name.isNotEmpty()) {
            holder.itemView.findViewById<EditText>(R.id.name_staff)
                .setText(list[position].staff_name)


        } else {
            holder.itemView.findViewById<EditText>(R.id.name_staff)
                .setText("")
        }


        // Holds the EditText's Editable rather than a String copy made at this point. It is
        // attached to each control below under Key_floor_name.
        var deciml_value = holder.itemView.findViewById<EditText>(R.id.name_staff).text

        ///////////////////////////////row view 1 water coolers///////////////////////////////
        holder.itemView.findViewById<RadioButton>(R.id.Water_coolers_available_yes)
            .setOnClickListener(context as AbpmjayActivity)
        // Yes, No, remark and image each store the position under a different key:
        // Key_floor_radio_1, Key_floor_radio_2, Key_floor_remark and Key_floor_image. Which key
        // holds a value identifies the control that was clicked.
        holder.itemView.findViewById<RadioButton>(R.id.Water_coolers_available_yes)
            .setTag(R.string.Key_floor_radio_1, position)
        holder.itemView.findViewById<RadioButton>(R.id.Water_coolers_available_yes)
            .setTag(R.string.Key_floor_name, deciml_value)

        holder.itemView.findViewById<RadioButton>(R.id.Water_coolers_available_no)
            .setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<RadioButton>(R.id.Water_coolers_available_no)
            .setTag(R.string.Key_floor_radio_2, position)
        holder.itemView.findViewById<RadioButton>(R.id.Water_coolers_available_no)
            .setTag(R.string.Key_floor_name, deciml_value)


        holder.itemView.findViewById<ImageView>(R.id.remark_Water_coolers_available)
            .setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.remark_Water_coolers_available)
            .setTag(R.string.Key_floor_remark, position)
        holder.itemView.findViewById<ImageView>(R.id.remark_Water_coolers_available)
            .setTag(R.string.Key_floor_name, deciml_value)

        holder.itemView.findViewById<ImageView>(R.id.image_Water_coolers_available)
            .setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.image_Water_coolers_available)
            .setTag(R.string.Key_floor_image, position)
        holder.itemView.findViewById<ImageView>(R.id.image_Water_coolers_available)
            .setTag(R.string.Key_floor_name, deciml_value)

        // The delete icon carries only the position, under key_floor_delete, and no name tag.
        holder.itemView.findViewById<ImageView>(R.id.iv_cross_hospStaff)
            .setOnClickListener(context as AbpmjayActivity)
        holder.itemView.findViewById<ImageView>(R.id.iv_cross_hospStaff)
            .setTag(R.string.key_floor_delete, position)




        holder.itemView.setOnClickListener { v ->
        }

    }

    /**
     * Keeps no view references, so binding depends on itemView lookups.
     */
    class HopeStaffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
}
