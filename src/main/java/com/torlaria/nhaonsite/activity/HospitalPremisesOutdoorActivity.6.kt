package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import java.util.ArrayList

class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {
    /**
     * This must be set before DeleteImage runs, because every branch ends with
     * dialogLogout!!.dismiss() and a null value throws.
     */
    private var dialogLogout: Dialog? = null
    private var image_adapter: ImageShowAdapter? = null
    /**
     * Each list holds the photo entries for one outdoor checklist item. DeleteImage picks the list
     * by the key string passed as from.
     */
    private var guard_present_list: ArrayList<String> = ArrayList()
    private var boundary_wall_list: ArrayList<String> = ArrayList()
    private var facility_outer_list: ArrayList<String> = ArrayList()
    private var signage_properly_list: ArrayList<String> = ArrayList()
    private var no_parking_list: ArrayList<String> = ArrayList()
    private var emergency_area_list: ArrayList<String> = ArrayList()
    private var parking_ambulance_list: ArrayList<String> = ArrayList()
    private var entry_gate_list: ArrayList<String> = ArrayList()
    private var ramp_available_list: ArrayList<String> = ArrayList()
    private var power_available_list: ArrayList<String> = ArrayList()
    private var facility_place_list: ArrayList<String> = ArrayList()
    private var transportation_medical_list: ArrayList<String> = ArrayList()
    private var closed_drainage_list: ArrayList<String> = ArrayList()
    private var stray_animals_list: ArrayList<String> = ArrayList()

    // Removes one photo from the named list, updates the adapter and
    // refreshes the matching camera icon.
    fun DeleteImage(position: Int, from: String) {
        // Keys are matched exactly and case-sensitively. A key that matches no branch removes
        // nothing, changes no icon and leaves the dialog open. The position must be a valid index
        // in the chosen list, or removeAt throws IndexOutOfBoundsException.
        if (from.equals("guard_present")) {
            // The icon is chosen from the list size after this removal, so the removal has to come
            // first. For example, with three photos, deleting one leaves two.
            guard_present_list.removeAt(position)
            // If image_adapter is null, both calls are skipped. The list still shrinks, but
            // nothing redraws it.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // guard_present needs two photos. Two or more shows camera, one shows camera_selected,
            // and none shows camera_red. For example, deleting from two photos leaves one, which
            // shows camera_selected.
            if (guard_present_list.size >= 2) {
                // The id must exist in the layout this activity has inflated. If findViewById
                // returns null, setImageResource throws.
                val drawable_image = findViewById<ImageView>(R.id.iv_guard_present)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (guard_present_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.iv_guard_present)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.iv_guard_present)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (guard_present_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.iv_guard_present)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            // Dismissing comes last, so if removeAt or an icon lookup throws, the dialog stays
            // open.
            dialogLogout!!.dismiss()
        }  else if (from.equals("boundary_wall")) {
            // As in every branch, the item is removed before the adapter is notified and before
            // the icon is chosen from the new size.
            boundary_wall_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // boundary_wall has no camera_selected state. A single photo is enough to show camera,
            // and an empty list shows camera_red.
            if (boundary_wall_list.size >= 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_boundary_wall)
                drawable_image.setImageResource(R.mipmap.camera)
            }  else {
                val drawable_image = findViewById<ImageView>(R.id.image_boundary_wall)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (boundary_wall_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_boundary_wall)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("facility_outer")) {
            facility_outer_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // facility_outer follows the same one-photo rule as boundary_wall.
            if (facility_outer_list.size >= 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_outer)
                drawable_image.setImageResource(R.mipmap.camera)
            }  else {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_outer)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            if (facility_outer_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_outer)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("signage_properly")) {
            signage_properly_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // signage_properly needs three photos for camera. One or two show camera_selected. For
            // example, deleting from three leaves two, which drops the icon to camera_selected.
            if (signage_properly_list.size >= 3) {
                val drawable_image = findViewById<ImageView>(R.id.image_signage_properly)
                drawable_image.setImageResource(R.mipmap.camera)
            } else if (signage_properly_list.size == 1 || signage_properly_list.size == 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_signage_properly)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.image_signage_properly)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (signage_properly_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_signage_properly)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("no_parking")) {
            no_parking_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // no_parking uses the two-photo rule: two or more shows camera, one shows
            // camera_selected, and none shows camera_red. emergency_area, parking_ambulance,
            // entry_gate, ramp_available, power_available and facility_place below use the same
            // thresholds, each with its own ImageView id.
            if (no_parking_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_no_parking)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (no_parking_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_no_parking)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_no_parking)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (no_parking_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_no_parking)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("emergency_area")) {
            emergency_area_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // emergency_area follows the two-photo rule, applied to image_emergency_area.
            if (emergency_area_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_emergency_area)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (emergency_area_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_emergency_area)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_emergency_area)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (emergency_area_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_emergency_area)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("parking_ambulance")) {
            parking_ambulance_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // parking_ambulance follows the two-photo rule, applied to image_parking_ambulance.
            if (parking_ambulance_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_parking_ambulance)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (parking_ambulance_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_parking_ambulance)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_parking_ambulance)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (parking_ambulance_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_parking_ambulance)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("entry_gate")) {
            entry_gate_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // entry_gate follows the two-photo rule, applied to image_entry_gate.
            if (entry_gate_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_entry_gate)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (entry_gate_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_entry_gate)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_entry_gate)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (entry_gate_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_entry_gate)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("ramp_available")) {
            ramp_available_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // ramp_available follows the two-photo rule, applied to image_ramp_available.
            if (ramp_available_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_ramp_available)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (ramp_available_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_ramp_available)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_ramp_available)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (ramp_available_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_ramp_available)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("power_available")) {
            power_available_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // power_available follows the two-photo rule, applied to image_power_available.
            if (power_available_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_power_available)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (power_available_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_power_available)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_power_available)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (power_available_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_power_available)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("facility_place")) {
            facility_place_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // facility_place follows the two-photo rule, applied to image_facility_place.
            if (facility_place_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_place)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (facility_place_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_place)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_place)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (facility_place_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_place)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("transportation_medical")) {
            // The adapter notified here is the shared image_adapter field, so it must currently be
            // showing transportation_medical_list for the removed position to match what is on
            // screen.
            transportation_medical_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // transportation_medical shows camera only when exactly two photos remain. One
            // remaining shows camera_selected, and zero shows camera_red.
            if (transportation_medical_list.size == 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_transportation_medical)
                drawable_image.setImageResource(R.mipmap.camera)
            } else if (transportation_medical_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_transportation_medical)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.image_transportation_medical)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (transportation_medical_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_transportation_medical)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("closed_drainage")) {
            closed_drainage_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // closed_drainage uses the same exact-count test as transportation_medical: two shows
            // camera, one shows camera_selected, and zero shows camera_red.
            if (closed_drainage_list.size == 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_closed_drainage)
                drawable_image.setImageResource(R.mipmap.camera)
            } else if (closed_drainage_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_closed_drainage)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.image_closed_drainage)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (closed_drainage_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_closed_drainage)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("stray_animals")) {
            stray_animals_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // stray_animals uses the same exact-count test as transportation_medical and
            // closed_drainage.
            if (stray_animals_list.size == 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_stray_animals)
                drawable_image.setImageResource(R.mipmap.camera)
            } else if (stray_animals_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_stray_animals)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.image_stray_animals)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (stray_animals_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_stray_animals)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }
}
