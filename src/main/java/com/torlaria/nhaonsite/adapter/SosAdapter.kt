/*
 * Shows one row per SosListModel with a service name and two checkboxes, and passes taps on the
 * assessor checkbox on to an ISosClickListner. Both checkbox states are set from isHcoSelected and
 * isAsrSelected on every bind. The list is held by reference, so the adapter sees any change the
 * caller makes to it.
 */
package com.torlaria.nhaonsite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.Database.SosDatabase.SosListModel
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.util.ISosClickListner
import kotlinx.android.synthetic.main.row_view_sos.view.*

class SosAdapter(
    private val context: Context,
    val list: ArrayList<SosListModel>,
    var iSosClic: ISosClickListner
) :
    RecyclerView.Adapter<SosAdapter.SosViewHolder>() {
    // Set from the constructor's iSosClic in init, so it is non-null unless a caller later sets it
    // to null; the !! calls below depend on that.
    var iSosClickListner: ISosClickListner? = null

    init {
        iSosClickListner = iSosClic
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SosViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_view_sos, parent, false)
        return SosViewHolder(view)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SosViewHolder, position: Int) {
        if (list[position].isHcoSelected) {
            holder.itemView.cb_hospital.isChecked = true
        } else {
            holder.itemView.cb_hospital.isChecked = false
        }
        if (list[position].isAsrSelected) {
            holder.itemView.cb_assessor.isChecked = true
        } else {
            holder.itemView.cb_assessor.isChecked = false
        }
        // A new listener replaces the old one on every bind, so each listener holds the position
        // its row was bound for and reports that index with the new checked state.
        holder.itemView.cb_assessor.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                // only react to changes made by the user, not by binding
                if (button.isPressed) {
                    if (isChecked) {
                        iSosClickListner!!.onItemClick(position, true)
                    } else {
                        iSosClickListner!!.onItemClick(position, false)

                    }
                }
            }
        })


        holder.itemView.tv_sosName.setText(list[position].service_name)
    }

    class SosViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }

}
