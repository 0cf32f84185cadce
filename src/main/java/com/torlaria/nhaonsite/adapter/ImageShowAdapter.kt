/*
 * Shows a list of image path strings as RecyclerView rows: each row loads its image into
 * camera_view with Glide and has a delete icon (iv_delete). The adapter casts the context to one
 * of several activities, chosen by matching activityname, and makes that activity the delete
 * icon's click listener. It also tags the icon with the row position and the from value, so one
 * listener shared by every row can tell which entry was tapped and which list it came from.
 * Tapping a thumbnail opens a full-screen translucent dialog with the same image enlarged.
 * removeItem only edits list_image and makes no notify call, so redrawing the rows is left to the
 * caller.
 */
package com.torlaria.nhaonsite.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.AbpmjayActivity
import com.torlaria.nhaonsite.activity.BloodBankActivity
import com.torlaria.nhaonsite.activity.EmergencyDepartmentActivity
import com.torlaria.nhaonsite.activity.FExtinguishersActiivty
import com.torlaria.nhaonsite.activity.FloorActivity
import com.torlaria.nhaonsite.activity.HospitalPremisesIndoorActivity
import com.torlaria.nhaonsite.activity.HospitalPremisesOutdoorActivity
import com.torlaria.nhaonsite.activity.IcuActivity
import com.torlaria.nhaonsite.activity.IpdActivity
import com.torlaria.nhaonsite.activity.ManifoldRoomActivity
import com.torlaria.nhaonsite.activity.MedicineStrorageActivity
import com.torlaria.nhaonsite.activity.OpdActivity
import com.torlaria.nhaonsite.activity.OtActivity
import com.torlaria.nhaonsite.activity.RadiologyActivity
import com.torlaria.nhaonsite.activity.SignagesActivity
import com.torlaria.nhaonsite.activity.SupportServicesActivity
import com.torlaria.nhaonsite.activity.ToiletFloorActivity
import com.torlaria.nhaonsite.activity.WaitingAreaActivity
import com.torlaria.nhaonsite.activity.Wheelchairs_StretchersActivity
import kotlinx.android.synthetic.main.image_show_row_view.view.*

class ImageShowAdapter(private val context : Context,var list_image: ArrayList<String>,var from:String,var activityname:String):RecyclerView.Adapter<ImageShowAdapter.ImageShowViewHolder>() {
    // Holds the most recent zoom dialog. Each showImageDialog call replaces it, and the cancel
    // button dismisses whatever dialog this field refers to when it is clicked.
    var dialogLogout: Dialog? = null
    // Inflates with attachToRoot false because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageShowViewHolder {
        return ImageShowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.image_show_row_view,parent,false))
    }

    // The count is read straight from list_image, so a change to that list, including one made by
    // removeItem, shows up at the next layout pass.
    override fun getItemCount(): Int {
        return list_image.size
    }

    // Removes by index from the list the adapter reads. Any index outside 0 until size throws
    // IndexOutOfBoundsException. With three entries, removeItem(1) leaves two, and the old index 2
    // moves to index 1.
    fun removeItem(index: Int)
    {
        list_image.removeAt(index)
    }

    override fun onBindViewHolder(holder: ImageShowViewHolder, position: Int) {
        // Glide.with(context) ties the load to the context passed in, and the string at this
        // position is used as the image source.
        Glide.with(context)
            .load(list_image[position])
            .into(holder.itemView.camera_view);
        // The name is matched ignoring case, and only the first matching branch runs. Each branch
        // casts context to a specific activity type, which throws ClassCastException if the
        // context is a different class. When no name matches, this bind sets no listener or tags
        // on iv_delete.
        if(activityname.equals("Hospital_outdoor", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as HospitalPremisesOutdoorActivity)
            // Tags are keyed by string resource ids. Any code holding the clicked view can read
            // back this row's position and the from value, which tells apart images from different
            // lists that share one activity.
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Blood_bank", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as BloodBankActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }

        else if(activityname.equals("Emergency_department", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as EmergencyDepartmentActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }

        else if(activityname.equals("Hospital_indoor", true))
        {
            // This activity is also reached through the HospitalInDoor branch further down, so
            // both names lead to the same listener.
            holder.itemView.iv_delete.setOnClickListener(context as HospitalPremisesIndoorActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Icu", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as IcuActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }

        else if(activityname.equals("Ipd", true))
            {
                // Same pattern as the other branches, only indented differently; it routes the Ipd
                // name to IpdActivity.
                holder.itemView.iv_delete.setOnClickListener(context as IpdActivity)
                holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
                holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
            }
        else if(activityname.equals("Manifold_room", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as ManifoldRoomActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Medicine_storage", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as MedicineStrorageActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }

        else if(activityname.equals("Opd", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as OpdActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Ot", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as OtActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Radiology", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as RadiologyActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Signages", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as SignagesActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Waiting_area", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as WaitingAreaActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Wheelchair_strecher", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as Wheelchairs_StretchersActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("CheckedFloor", true))
        {
            // CheckedFloor goes to FloorActivity and Toilets goes to ToiletFloorActivity, so the
            // name matched here does not have to match the activity class name.
            holder.itemView.iv_delete.setOnClickListener(context as FloorActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Toilets", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as ToiletFloorActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("FireExtinguishers", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as FExtinguishersActiivty)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Abpmjay", true))
        {
            // Abpmjay is handled like the others: listener set, then the two tags.
            holder.itemView.iv_delete.setOnClickListener(context as AbpmjayActivity)

            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("Support_services", true))
        {
            holder.itemView.iv_delete.setOnClickListener(context as SupportServicesActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }
        else if(activityname.equals("HospitalInDoor", true))
        {
            // Only reached when no earlier branch matched. Because the comparison ignores case,
            // both "HospitalInDoor" and "hospitalindoor" land here.
            holder.itemView.iv_delete.setOnClickListener(context as HospitalPremisesIndoorActivity)
            holder.itemView.iv_delete.setTag(R.string.key_image_delete,position)
            holder.itemView.iv_delete.setTag(R.string.key_from_name,from)
        }

        // The listener captures the position from this bind and reads list_image at that index
        // when clicked. The path shown is therefore whatever sits at that index at click time.
        holder.itemView.camera_view.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showImageDialog(list_image[position])
            }
        })
    }
    // Builds a new Dialog on every call, using the platform Theme_Translucent_NoTitleBar style so
    // the enlarged image covers the screen over the current activity. findViewById only works
    // after setContentView has installed image_zoom. Each lookup is cast to ImageView, so the
    // layout must give both ids that type.
    fun showImageDialog(imagepath : String) {
        dialogLogout = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_zoom)
        val iv_zoom = dialogLogout!!.findViewById<View>(R.id.iv_zoom) as ImageView
        val iv_cancel = dialogLogout!!.findViewById<View>(R.id.iv_delete_zoom) as ImageView
        // The dialog is shown before Glide starts loading. The image arrives asynchronously, so
        // iv_zoom can appear empty for a moment. Setting cancel-on-touch-outside lets a tap beside
        // the content close the dialog as well.
        dialogLogout!!.show()
        dialogLogout!!.setCanceledOnTouchOutside(true)

        Glide.with(context)
            .load(imagepath)
            .into(iv_zoom);

        // The close button dismisses through the field rather than a local variable, so it acts on
        // whichever dialog dialogLogout holds when tapped.
        iv_cancel.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                dialogLogout!!.dismiss()
            }
        })
    }
    // Holds only itemView. Row children such as camera_view and iv_delete are reached through the
    // synthetic view accessors imported at the top.
    class ImageShowViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

    }

}
