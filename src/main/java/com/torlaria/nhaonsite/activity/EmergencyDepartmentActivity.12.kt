package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter

/**
 * Keeps one list of images per checklist item on this screen. Each list has a camera ImageView
 * whose icon shows how many images remain for that item.
 */
class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {

    /**
     * Each list is paired with a key string in DeleteImage and an ImageView id made of image_ plus
     * that key, with one id spelled differently. Adding an item means adding all three.
     */
    private var available_displayed_list:ArrayList<String> = ArrayList()
    private var nurse_call_facility_list:ArrayList<String> = ArrayList()
    private var medical_officer_list:ArrayList<String> = ArrayList()
    private var transfer_referral_list:ArrayList<String> = ArrayList()
    private var preventing_infections_list:ArrayList<String> = ArrayList()
    private var cpr_algorithm_list:ArrayList<String> = ArrayList()
    private var list_of_user_list:ArrayList<String> = ArrayList()
    private var receiving_triage_list:ArrayList<String> = ArrayList()
    private var corridor_to_emergency_list:ArrayList<String> = ArrayList()
    private var waste_generation_list:ArrayList<String> = ArrayList()
    private var biomedical_waste_list:ArrayList<String> = ArrayList()
    private var areas_well_lit_list:ArrayList<String> = ArrayList()
    private var antiseptic_with_dispenser_list:ArrayList<String> = ArrayList()
    private var alcohol_based_list:ArrayList<String> = ArrayList()
    private var washing_hands_list:ArrayList<String> = ArrayList()
    private var washing_instructions_list:ArrayList<String> = ArrayList()
    /**
     * Every matched branch of DeleteImage dismisses this dialog, so it must be non-null whenever a
     * delete is requested.
     */
    private var dialogLogout : Dialog? = null
    /**
     * While this is null, deletes still change the lists and icons, but no row update reaches the
     * screen.
     */
    private var image_adapter: ImageShowAdapter? = null

    /**
     * Removes the image at [position] from the list named by [from], refreshes the adapter and
     * the matching camera icon, and dismisses the dialog.
     */
    fun DeleteImage(position: Int, from: String){
        // Keys are matched exactly and case-sensitively. A key outside these sixteen changes no
        // list or icon and leaves the dialog open.
        if (from.equals("available_displayed")){
            // position must lie in 0 until size, or removeAt throws IndexOutOfBoundsException
            // before the adapter, icon or dialog is touched.
            available_displayed_list.removeAt(position)
            // A single adapter is shared by all sixteen lists, so it must be showing the list that
            // matches from. Otherwise the row removed on screen is not the one removed from the
            // list.
            image_adapter?.notifyItemRemoved(position)
            // Rebinds every remaining row, because each row after position has moved down one
            // index and any index bound into it earlier is now stale.
            image_adapter?.notifyDataSetChanged()

            // The icon tracks the remaining count: two or more images show camera, exactly one
            // shows camera_selected, and none shows camera_red. For example, deleting one of three
            // images leaves two (camera), and deleting another leaves one (camera_selected).
            if (available_displayed_list.size >= 2){
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera)
            } else if (available_displayed_list.size == 1){
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_red)
            }

            if (available_displayed_list.size == 0){
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_red)
            }
            // Throws if dialogLogout has not been created before a delete runs. The dialog is
            // closed only after the list, adapter and icon have been updated.
            dialogLogout!!.dismiss()
        } else if (from.equals("nurse_call_facility")){
            nurse_call_facility_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (nurse_call_facility_list.size >= 2){
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera)
            } else if (nurse_call_facility_list.size == 1){
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_red)
            }

            if (nurse_call_facility_list.size == 0){
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("medical_officer")){
            medical_officer_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (medical_officer_list.size >= 2){
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera)
            } else if (medical_officer_list.size == 1){
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_red)
            }

            if (medical_officer_list.size == 0){
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("transfer_referral")){
            transfer_referral_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (transfer_referral_list.size >= 2){
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera)
            } else if (transfer_referral_list.size == 1){
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_red)
            }

            if (transfer_referral_list.size == 0){
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("preventing_infections")){
            preventing_infections_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            // Unlike the other keys, this item has no middle state. One remaining image already
            // shows the plain camera icon, and only an empty list shows camera_red.
            if (preventing_infections_list.size >= 1){
                findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera_red)
            }

            if (preventing_infections_list.size == 0){
                findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("cpr_algorithm")){
            cpr_algorithm_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (cpr_algorithm_list.size >= 2){
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera)
            } else if (cpr_algorithm_list.size == 1){
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_red)
            }

            if (cpr_algorithm_list.size == 0){
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("list_of_user")){
            list_of_user_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (list_of_user_list.size >= 2){
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera)
            } else if (list_of_user_list.size == 1){
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_red)
            }

            if (list_of_user_list.size == 0){
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from.equals("receiving_triage")){
            receiving_triage_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (receiving_triage_list.size >= 2){
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera)
            } else if (receiving_triage_list.size == 1){
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_red)
            }

            if (receiving_triage_list.size == 0){
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("corridor_to_emergency")){
            corridor_to_emergency_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (corridor_to_emergency_list.size >= 2){
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera)
            } else if (corridor_to_emergency_list.size == 1){
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_red)
            }

            if (corridor_to_emergency_list.size == 0){
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from.equals("waste_generation")){
            waste_generation_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (waste_generation_list.size >= 2){
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera)
            } else if (waste_generation_list.size == 1){
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_red)
            }

            if (waste_generation_list.size == 0){
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("biomedical_waste")){
            biomedical_waste_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (biomedical_waste_list.size >= 2){
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera)
            } else if (biomedical_waste_list.size == 1){
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }

            if (biomedical_waste_list.size == 0){
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from.equals("areas_well_lit")){
            areas_well_lit_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (areas_well_lit_list.size >= 2){
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera)
            } else if (areas_well_lit_list.size == 1){
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_red)
            }

            if (areas_well_lit_list.size == 0){
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("antiseptic_with_dispenser")){
            antiseptic_with_dispenser_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (antiseptic_with_dispenser_list.size >= 2){
                // The view id ends in dispensery while the key and the list use dispenser, so
                // renaming one does not rename the other.
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera)
            } else if (antiseptic_with_dispenser_list.size == 1){
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_red)
            }

            if (antiseptic_with_dispenser_list.size == 0){
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("alcohol_based")){
            alcohol_based_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (alcohol_based_list.size >= 2){
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera)
            } else if (alcohol_based_list.size == 1){
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_red)
            }

            if (alcohol_based_list.size == 0){
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("washing_hands")){
            washing_hands_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (washing_hands_list.size >= 2){
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
            } else if (washing_hands_list.size == 1){
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }

            if (washing_hands_list.size == 0){
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("washing_instructions")){
            washing_instructions_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (washing_instructions_list.size >= 2){
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera)
            } else if (washing_instructions_list.size == 1){
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_red)
            }

            if (washing_instructions_list.size == 0){
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }

    }
}
