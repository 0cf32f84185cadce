package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import java.util.ArrayList

/**
 * Checklist screen that keeps one photo list per checklist item and shows each item's photo state
 * through a camera icon.
 */
class IcuActivity : BaseActivity(), View.OnClickListener {
    /**
     * Dialog shown during photo deletion. DeleteImage dismisses it after every matched key, so it
     * must be set before that call or the !! throws.
     */
    var dialogLogout: Dialog? = null
    /**
     * Its size is the photo count the critical_care item needs before its icon turns to camera.
     * Example: 3 entries here means 3 or more critical_care photos are needed.
     */
    var ar_crtl_cr_eqp_lst_list_cheked: ArrayList<String> = ArrayList<String>()

    /**
     * One list of photo entries per checklist item. DeleteImage selects among them by a key equal
     * to the list name without the _list suffix.
     */
    var intact_sealed_list = ArrayList<String>()
    var flooring_slippery_list = ArrayList<String>()
    var icu_conditioners_heaters_list = ArrayList<String>()
    var staff_present_list = ArrayList<String>()
    var critical_care_list = ArrayList<String>()
    var icu_isolation_facility_list = ArrayList<String>()
    var icu_nurse_call_list = ArrayList<String>()
    var icu_colour_coded_list = ArrayList<String>()
    var icu_biomedical_waste_list = ArrayList<String>()
    var icu_patient_care_list = ArrayList<String>()
    var icu_antiseptic_dispenser_list = ArrayList<String> ()
    var icu_hand_rub_available_list = ArrayList<String> ()
    var icu_washing_hands_list = ArrayList<String> ()
    var icu_hand_washing_instructions_list = ArrayList<String> ()
    /**
     * May be null. DeleteImage then skips the adapter notifications but still updates the icon and
     * closes the dialog.
     */
    var image_adapter: ImageShowAdapter? = null

    // Removes a photo from the list named by its key, refreshes the adapter,
    // updates the matching camera icon and closes the dialog.
    public fun DeleteImage(position: Int, from: String) {
        // position must be a valid index in the chosen list, or removeAt throws
        // IndexOutOfBoundsException before the icon or dialog are touched. Keys are matched
        // exactly and case-sensitively; an unmatched key changes nothing and leaves the dialog
        // open.
        if (from.equals("flooring_slippery")) {
            // Removal comes first so the icon check below sees the count after deletion.
            flooring_slippery_list.removeAt(position)
            // notifyItemRemoved is given the index the entry held before removal.
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            // Icon rule for most items: 2 or more photos gives camera, exactly 1 gives
            // camera_selected, and none gives camera_red. Example: deleting one of 2 photos leaves
            // 1, so the icon becomes camera_selected.
            if (flooring_slippery_list.size >= 2)
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera)
            else if (flooring_slippery_list.size == 1)
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)

            if (flooring_slippery_list.size == 0)
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)
            // Dismissed last, after the list, adapter and icon reflect the deletion.
            dialogLogout!!.dismiss()
        } else if (from.equals("intact_sealed")) {
            intact_sealed_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (intact_sealed_list.size >= 2)
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera)
            else if (intact_sealed_list.size == 1)
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)

            if (intact_sealed_list.size == 0)
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("icu_conditioners_heaters")) {
            icu_conditioners_heaters_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()

            if (icu_conditioners_heaters_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera)
            else if (icu_conditioners_heaters_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)

            if (icu_conditioners_heaters_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("staff_present")) {
            staff_present_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            // This item needs 4 photos: 4 or more gives camera, 1 to 3 gives camera_selected, and
            // 0 gives camera_red. Example: deleting one of 4 photos leaves 3, so the icon becomes
            // camera_selected.
            if (staff_present_list.size >= 4)
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera)
            else if (staff_present_list.size == 1 || staff_present_list.size == 2 || staff_present_list.size == 3)
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)

            if (staff_present_list.size == 0)
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("critical_care")) {
            critical_care_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            // The target here is the number of entries in ar_crtl_cr_eqp_lst_list_cheked rather
            // than a fixed count. Example: with 3 checked, 3 photos give camera and 2 give
            // camera_selected.
            if (critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size)
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera)
            else if (critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)

            // This check matters for critical_care. Without it, an empty list would show
            // camera_selected when entries are checked, and camera when none are checked, since 0
            // >= 0.
            if (critical_care_list.size == 0)
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("icu_isolation_facility")) {
            icu_isolation_facility_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_isolation_facility_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera)
            else if (icu_isolation_facility_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)

            if (icu_isolation_facility_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_nurse_call")) {
            icu_nurse_call_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_nurse_call_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera)
            else if (icu_nurse_call_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)

            if (icu_nurse_call_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_colour_coded")) {
            icu_colour_coded_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_colour_coded_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera)
            else if (icu_colour_coded_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)

            if (icu_colour_coded_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("icu_biomedical_waste")) {
            icu_biomedical_waste_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_biomedical_waste_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera)
            else if (icu_biomedical_waste_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_red)

            if (icu_biomedical_waste_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("icu_patient_care")) {
            icu_patient_care_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_patient_care_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera)
            else if (icu_patient_care_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_red)

            if (icu_patient_care_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_antiseptic_dispenser")) {
            icu_antiseptic_dispenser_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_antiseptic_dispenser_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera)
            else if (icu_antiseptic_dispenser_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)

            if (icu_antiseptic_dispenser_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_hand_rub_available")) {
            icu_hand_rub_available_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_hand_rub_available_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera)
            else if (icu_hand_rub_available_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)

            if (icu_hand_rub_available_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_washing_hands")) {
            icu_washing_hands_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_washing_hands_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera)
            else if (icu_washing_hands_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)

            if (icu_washing_hands_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_hand_washing_instructions")) {
            icu_hand_washing_instructions_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_hand_washing_instructions_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera)
            else if (icu_hand_washing_instructions_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_red)

            if (icu_hand_washing_instructions_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        }

    }

}
