package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import java.util.ArrayList

/**
 * Audit screen for operating theatre checks. Each section keeps its own list of photo entries and
 * a camera icon whose image shows how many photos that section holds.
 */
class OtActivity : BaseActivity(), View.OnClickListener {

    /**
     * There is one list per section. DeleteImage sets each section's icon from the size of its
     * list, so any code that adds entries should apply the same thresholds.
     */
    private var proper_demarcation_list = ArrayList<String>()
    private var signage_stating_list = ArrayList<String>()
    private var Pre_operative_list = ArrayList<String>()
    private var Post_operative_list = ArrayList<String>()
    private var changing_rooms_list = ArrayList<String>()
    private var attire_list = ArrayList<String>()
    private var conditioners_heaters_list = ArrayList<String>()
    private var colour_coded_bins_list = ArrayList<String>()
    private var segregation_and_handling_list = ArrayList<String>()
    private var patient_care_list = ArrayList<String>()
    private var antiseptic_dispenser_list = ArrayList<String>()
    private var hand_rub_available_list = ArrayList<String>()
    private var washing_hands_list = ArrayList<String>()
    private var hand_washing_instructions_list = ArrayList<String>()

    /**
     * DeleteImage notifies this adapter whichever section from names, so the adapter is expected
     * to show that section's list. If it is null the refresh is skipped, but the entry is still
     * removed.
     */
    private var image_adapter: ImageShowAdapter? = null

    /**
     * Every matched branch of DeleteImage dismisses this with !!. It must be assigned before then,
     * or a NullPointerException is thrown after the list and icon have already changed.
     */
    private var dialogLogout: Dialog? = null



    // Removes the photo at position from the list named by from, refreshes the adapter,
    // updates that section's camera icon for the remaining count and closes the dialog.
    fun DeleteImage(position: Int, from : String) {

        // from is compared case-sensitively against fixed section keys, for example
        // "Pre_operative" with a capital P. A key that matches nothing changes no list and leaves
        // the dialog open. position must be inside the list's bounds, or removeAt throws
        // IndexOutOfBoundsException before the adapter or the dialog is touched.
        if (from == "proper_demarcation") {
            proper_demarcation_list.removeAt(position)

            // Removing an entry moves every later entry down one place. The full refresh that
            // follows rebinds the remaining rows so they match the shorter list.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // This section uses a threshold of 4, while every other section uses 2. At or above
            // the threshold the icon is camera, from 1 up to one below the threshold it is
            // camera_selected, and at 0 it is camera_red. With 5 photos, one delete leaves 4 and
            // keeps camera. A second delete leaves 3 and switches the icon to camera_selected.
            if (proper_demarcation_list.size >= 4) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera)
            } else if (proper_demarcation_list.size == 1||proper_demarcation_list.size == 2||proper_demarcation_list.size == 3) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
            }

            if (proper_demarcation_list.size == 0) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
            }

            // The dialog is dismissed only after the list, adapter and icon are updated. If any of
            // those steps throws, the dialog stays open.
            dialogLogout!!.dismiss()
        }else if (from == "signage_stating") {
            signage_stating_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // With a threshold of 2, deleting from 2 photos to 1 changes the icon from camera to
            // camera_selected. Deleting from 1 to 0 changes it to camera_red.
            if (signage_stating_list.size >= 2) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera)
            } else if (signage_stating_list.size == 1) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
            }

            if (signage_stating_list.size == 0) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "Pre_operative") {
            Pre_operative_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (Pre_operative_list.size >= 2) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera)
            } else if (Pre_operative_list.size == 1) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
            }

            if (Pre_operative_list.size == 0) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "Post_operative") {
            Post_operative_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (Post_operative_list.size >= 2) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera)
            } else if (Post_operative_list.size == 1) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)
            }

            if (Post_operative_list.size == 0) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "changing_rooms") {
            changing_rooms_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (changing_rooms_list.size >= 2) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera)
            } else if (changing_rooms_list.size == 1) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)
            }

            if (changing_rooms_list.size == 0) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "attire") {
            attire_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (attire_list.size >= 2) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera)
            } else if (attire_list.size == 1) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)
            }

            if (attire_list.size == 0) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "conditioners_heaters") {
            conditioners_heaters_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (conditioners_heaters_list.size >= 2) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera)
            } else if (conditioners_heaters_list.size == 1) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
            }

            if (conditioners_heaters_list.size == 0) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "colour_coded_bins") {
            colour_coded_bins_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (colour_coded_bins_list.size >= 2) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera)
            } else if (colour_coded_bins_list.size == 1) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
            }

            if (colour_coded_bins_list.size == 0) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "segregation_and_handling") {
            segregation_and_handling_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (segregation_and_handling_list.size >= 2) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera)
            } else if (segregation_and_handling_list.size == 1) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
            }

            if (segregation_and_handling_list.size == 0) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "patient_care") {
            patient_care_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (patient_care_list.size >= 2) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera)
            } else if (patient_care_list.size == 1) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)
            }

            if (patient_care_list.size == 0) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "antiseptic_dispenser") {
            antiseptic_dispenser_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (antiseptic_dispenser_list.size >= 2) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera)
            } else if (antiseptic_dispenser_list.size == 1) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
            }

            if (antiseptic_dispenser_list.size == 0) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "hand_rub_available") {
            hand_rub_available_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (hand_rub_available_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera)
            } else if (hand_rub_available_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
            }

            if (hand_rub_available_list.size == 0) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "washing_hands") {
            washing_hands_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (washing_hands_list.size >= 2) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
            } else if (washing_hands_list.size == 1) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }

            if (washing_hands_list.size == 0) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "hand_washing_instructions") {
            hand_washing_instructions_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (hand_washing_instructions_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera)
            } else if (hand_washing_instructions_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
            }

            if (hand_washing_instructions_list.size == 0) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }

    }

}
