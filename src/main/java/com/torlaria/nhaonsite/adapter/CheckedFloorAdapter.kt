/*
 * Displays one row per floor from a list of CheckedFloorList_Model, and each row asks two yes/no
 * questions: whether water coolers are available, and whether they are clean and functional. Each
 * question also has a photo button and a remark button. onBindViewHolder sets the radio buttons
 * from stored "Yes"/"No" strings, picks each camera icon from how many paths a JSON "uniqueArrays"
 * array holds, and picks each remark icon from a status flag. All clicks go to the hosting
 * ChecKedFloorActivity, which reads the row position and floor number from view tags stored under
 * resource-id keys. The context passed in must be that activity, or every listener cast throws
 * ClassCastException.
 */
package com.torlaria.nhaonsite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloorList_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.ChecKedFloorActivity

import kotlinx.android.synthetic.main.row_view_checked_floor.view.*

import org.json.JSONException
import org.json.JSONObject

/**
 * The adapter stores the caller's list reference rather than a copy, so a row shows whatever the
 * activity has written into that list by the time it is next bound.
 */
class CheckedFloorAdapter(
    private var context: Context,
    val list: ArrayList<CheckedFloorList_Model>
) : RecyclerView.Adapter<CheckedFloorAdapter.FloorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloorViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.row_view_checked_floor, parent, false)
        return FloorViewHolder(view)
    }
    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: FloorViewHolder, position: Int) {

        holder.itemView.ed_cheked_floorNumber.setText(this.list!![position].floor_number)
        // The disable flag sets the photo button's enabled state and visibility first. The answer
        // block below then overrides visibility: "Yes" shows the button and "No" hides it whatever
        // this flag says, and only other answers keep this visibility. A null flag makes !! throw.
        if (this.list!![position].ro_fltr_avl_image_disable!!) {
            holder.itemView.image_Water_coolers_available.isEnabled = true
            holder.itemView.image_Water_coolers_available.visibility = View.VISIBLE
        } else {

            holder.itemView.image_Water_coolers_available.isEnabled = false
            holder.itemView.image_Water_coolers_available.visibility = View.GONE
        }
        if (this.list!![position].ar_ro_fltr_cln_fnctnl_image_disable!!) {
            holder.itemView.image_Water_coolers_clean.isEnabled = true
            holder.itemView.image_Water_coolers_clean.visibility = View.VISIBLE
        } else {
            holder.itemView.image_Water_coolers_clean.isEnabled = false
            holder.itemView.image_Water_coolers_clean.visibility = View.GONE
        }
        // The comparison is case-sensitive, so "yes" or null lands in clearCheck. Clearing is
        // needed because recycled rows would otherwise keep the previous row's selection.
        if (this.list!![position].ar_ro_fltr_avl.equals("Yes")) {
            holder.itemView.Water_coolers_available_yes.isChecked = true
            holder.itemView.image_Water_coolers_available.visibility = View.VISIBLE
        } else if (this.list!![position].ar_ro_fltr_avl.equals("No")) {
            holder.itemView.Water_coolers_available_no.isChecked = true
            holder.itemView.image_Water_coolers_available.visibility = View.GONE
        }else{
            holder.itemView.radio_group_water_coolers.clearCheck()
        }
        if (this.list!![position].ar_ro_fltr_cln_fnctnl.equals("Yes")) {
            holder.itemView.Water_coolers_clean_yes.isChecked = true
            holder.itemView.image_Water_coolers_clean.visibility = View.VISIBLE
        } else if (this.list!![position].ar_ro_fltr_cln_fnctnl.equals("No")) {
            holder.itemView.Water_coolers_clean_no.isChecked = true
            holder.itemView.image_Water_coolers_clean.visibility = View.GONE
        } else {
            holder.itemView.radio_group_Water_coolers_clean.clearCheck()
        }

        //Image
        val imagePaths: MutableList<String> =ArrayList<String>()
        // Each question gets its own fresh path list on every bind, so counts never carry over
        // between rows or questions.
        val imagePaths1: MutableList<String> =ArrayList<String>()

        // The local-image string is parsed as JSON. For example,
        // {"uniqueArrays":["a.jpg","b.jpg"]} yields two paths. A JSONException is only logged, and
        // any paths already added before the failure stay in the list.
        if (this.list!![position].ro_fltr_avl_image_status!!) {
            imagePaths.clear() // Clear the imagePaths list before using it
            try {
                    val jsonObject = JSONObject(this.list!![position].ro_fltr_avl_local_image)
                    val uniqueArrays = jsonObject.optJSONArray("uniqueArrays")

                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            val imagePath = uniqueArrays.getString(i)
                            imagePaths.add(imagePath)
                        }
                    }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The icon is chosen by count: exactly 2 paths shows camera, 1 shows camera_selected,
            // and 0, 3 or more, or a missing array shows camera_red, the same icon as when the
            // image status flag is false.
            if(imagePaths!!.size == 2){
                holder.itemView.image_Water_coolers_available.setImageResource(R.mipmap.camera)
            }else if(imagePaths!!.size == 1){
                holder.itemView.image_Water_coolers_available.setImageResource(R.mipmap.camera_selected)
            }else{
                holder.itemView.image_Water_coolers_available.setImageResource(R.mipmap.camera_red)
            }
        }else{
            holder.itemView.image_Water_coolers_available.setImageResource(R.mipmap.camera_red)
        }
        // The same parse-and-count rule as above is applied to the clean/functional question's own
        // image string and status flag.
        if (this.list!![position].ar_ro_fltr_cln_fnctnl_image_status!!) {
            imagePaths1.clear() // Clear the imagePaths1 list before using it
            try {

                val jsonObject = JSONObject(this.list!![position].ar_ro_fltr_cln_fnctnl_local_image)
                val uniqueArrays = jsonObject.optJSONArray("uniqueArrays")

                if (uniqueArrays != null) {
                    for (i in 0 until uniqueArrays.length()) {
                        val imagePath = uniqueArrays.getString(i)
                        imagePaths1.add(imagePath)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if(imagePaths1!!.size == 2){
                holder.itemView.image_Water_coolers_clean.setImageResource(R.mipmap.camera)
            }else if(imagePaths1!!.size == 1){
                holder.itemView.image_Water_coolers_clean.setImageResource(R.mipmap.camera_selected)
            }else{
                holder.itemView.image_Water_coolers_clean.setImageResource(R.mipmap.camera_red)
            }
        }else{
            holder.itemView.image_Water_coolers_clean.setImageResource(R.mipmap.camera_red)
        }

        //Remarks

        if (this.list!![position].ro_fltr_avl_remark_status!!) {
            // Both branches set an icon because recycled views must not keep another row's remark
            // state. remark_selected reflects the stored status flag, and a null flag makes !!
            // throw.
            holder.itemView.remark_Water_coolers_available.setImageResource(R.mipmap.remark_selected)
        }else{
            holder.itemView.remark_Water_coolers_available.setImageResource(R.mipmap.remark)
        }
        if (this.list!![position].ar_ro_fltr_cln_fnctnl_remark_status!!) {
            holder.itemView.remark_Water_coolers_clean.setImageResource(R.mipmap.remark_selected)
        }else{
            holder.itemView.remark_Water_coolers_clean.setImageResource(R.mipmap.remark)
        }



        // The floor number is read back from the view's text just set above, so the tags carry
        // what the row displays.
        val floor_numbe = holder.itemView.ed_cheked_floorNumber.text
        //Water coolers
        holder.itemView.Water_coolers_available_yes.setOnClickListener(this.context as ChecKedFloorActivity)
        // Each radio button uses a distinct key (Key_floor_radio_1 to 4) for its position, which
        // lets the activity tell which question and which answer was clicked. The position is the
        // one at bind time, so the tag is only current until the row is rebound.
        holder.itemView.Water_coolers_available_yes.setTag(R.string.Key_floor_radio_1, position)
        holder.itemView.Water_coolers_available_yes.setTag(R.string.key_floor_number, floor_numbe)
        holder.itemView.Water_coolers_available_no.setOnClickListener(this.context as ChecKedFloorActivity)
        holder.itemView.Water_coolers_available_no.setTag(R.string.Key_floor_radio_2, position)
        holder.itemView.Water_coolers_available_no.setTag(R.string.key_floor_number, floor_numbe)


        // Remark and photo buttons carry only the position under their own keys, not the floor
        // number.
        holder.itemView.remark_Water_coolers_available.setOnClickListener(this.context as ChecKedFloorActivity)
        holder.itemView.remark_Water_coolers_available.setTag(R.string.Key_floor_remark, position)

        holder.itemView.image_Water_coolers_available.setOnClickListener(this.context as ChecKedFloorActivity)
        holder.itemView.image_Water_coolers_available.setTag(R.string.Key_floor_image, position)

        //clean

        holder.itemView.Water_coolers_clean_yes.setOnClickListener(this.context as ChecKedFloorActivity)
        holder.itemView.Water_coolers_clean_yes.setTag(R.string.Key_floor_radio_3, position)
        holder.itemView.Water_coolers_clean_yes.setTag(R.string.key_floor_number, floor_numbe)
        holder.itemView.Water_coolers_clean_no.setOnClickListener(this.context as ChecKedFloorActivity)
        holder.itemView.Water_coolers_clean_no.setTag(R.string.Key_floor_radio_4, position)
        holder.itemView.Water_coolers_clean_no.setTag(R.string.key_floor_number, floor_numbe)


        holder.itemView.remark_Water_coolers_clean.setOnClickListener(this.context as ChecKedFloorActivity)
        holder.itemView.remark_Water_coolers_clean.setTag(R.string.Key_floor_remark_1, position)

        holder.itemView.image_Water_coolers_clean.setOnClickListener(this.context as ChecKedFloorActivity)
        holder.itemView.image_Water_coolers_clean.setTag(R.string.Key_floor_image_2, position)

        // The cross icon tags its position under key_floor_delete, and the activity handles
        // removal.
        holder.itemView.iv_cross_floor.setOnClickListener(this.context as ChecKedFloorActivity)
        holder.itemView.iv_cross_floor.setTag(R.string.key_floor_delete, position)


    }


    /**
     * The holder keeps no fields of its own, and all row views are reached through synthetic
     * properties on itemView.
     */
    class FloorViewHolder( itemView: View) :
        RecyclerView.ViewHolder(itemView) {


    }

}
