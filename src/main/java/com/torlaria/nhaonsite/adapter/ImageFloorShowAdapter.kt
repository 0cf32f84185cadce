/*
 * Shows a grid or list of photos, one per CheckedFloorList_Model. Each row's camera_view is filled
 * by Glide from that model's ro_fltr_avl_url, so the adapter itself holds no image data.
 */
package com.torlaria.nhaonsite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloorList_Model
import com.torlaria.nhaonsite.R

import java.util.ArrayList

class ImageFloorShowAdapter(
    private var context: Context,
    val list: ArrayList<CheckedFloorList_Model>



) :
    RecyclerView.Adapter<ImageFloorShowAdapter.ImageFloorViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageFloorViewHolder {
        return ImageFloorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_show_row_view, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ImageFloorViewHolder, position: Int) {

        // Glide is tied to the context's lifecycle and loads asynchronously. It replaces any
        // earlier request on the same ImageView, so a recycled row does not show a stale image.
        Glide.with(context).load(list.get(position).ro_fltr_avl_url)
            .into(holder.itemView.findViewById<ImageView>(R.id.camera_view))




    }

    /**
     * Caches no views, so camera_view is looked up on each bind.
     */
    class ImageFloorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
}
