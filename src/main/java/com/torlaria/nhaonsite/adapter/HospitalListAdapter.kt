/*
 * Shows one row per HospitalResponse with its name, city, state and assessment date. A tap on a
 * row's main layout goes to the hosting HospitalListActivity as its View.OnClickListener, with the
 * row position stored as a tag. The adapter also has a helper that writes one string into the
 * app's private shared preferences.
 */
package com.torlaria.nhaonsite.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torlaria.nhaonsite.Database.HospitalData.HospitalResponse
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.HospitalListActivity
import com.torlaria.nhaonsite.util.AppConstant

import java.util.ArrayList

/**
 * context must be a HospitalListActivity, because binding casts it to one to use as the click
 * listener.
 */
class HospitalListAdapter(
    private var context: Context,
    private val list: ArrayList<HospitalResponse>,

    ) : RecyclerView.Adapter<HospitalListAdapter.HospitalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HospitalListAdapter.HospitalViewHolder {
        return HospitalViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_view_hospital_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Text comes from bindItems. The click target and tag are set here because they need the
     * adapter's context.
     */
    override fun onBindViewHolder(holder: HospitalViewHolder, position: Int) {
        val item: HospitalResponse = list.get(position)
        holder.bindItems(item)
        holder.itemView.findViewById<LinearLayout>(R.id.ll_hospital_main).setOnClickListener(
            context as HospitalListActivity)

        // Stored under key_hospital_pos so the shared handler can read list[position] for the
        // tapped row.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_hospital_main).setTag(R.string.key_hospital_pos, position)

    }

    class HospitalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every field is set on each bind, so recycled rows never keep old text.
         */
        fun bindItems(hospitalResponse: HospitalResponse) {
            itemView.findViewById<TextView>(R.id.tv_hospital_main_name).setText(hospitalResponse.hospital_name)
            itemView.findViewById<TextView>(R.id.tv_city).setText(hospitalResponse.city)
            itemView.findViewById<TextView>(R.id.tv_State).setText(hospitalResponse.state)
            itemView.findViewById<TextView>(R.id.tv_Assessment_Date).setText(hospitalResponse.asmt_date)

        }

        fun click(i: Int) {

            itemView.findViewById<LinearLayout>(R.id.ll_hospital_main).setOnClickListener {


            }


        }

    }

    /**
     * Writes into the file named AppConstant.PREF_NAME in MODE_PRIVATE. commit writes
     * synchronously on the calling thread, unlike apply, and its boolean result is not checked
     * here.
     */
    fun saveIntoPrefs(key: String, value: String) {
        val prefs: SharedPreferences = context.getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(key, value)
        editor.commit()


    }

}
