package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import java.util.ArrayList

/**
 * The activity keeps one photo list per support service and a matching camera icon whose drawable
 * reflects how many photos that service holds.
 */
class SupportServicesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Held so DeleteImage can close the dialog once a photo is removed. It is null until assigned
     * and is dereferenced with `!!`.
     */
    private var dialogLogout: Dialog? = null

    /**
     * One adapter shared by all services. DeleteImage notifies it of removals from whichever list
     * `from` selects. It may be null, in which case notifications are skipped.
     */
    private var image_adapter: ImageShowAdapter? = null

    /**
     * Each list holds the photo entries for one support service. Its size alone decides that
     * service's camera icon in DeleteImage. These lists start empty and are owned by this
     * activity. Removing an entry here is what the icon and adapter updates react to.
     */
    private var laundry_list = ArrayList<String>()
    private var housekeeping_list = ArrayList<String>()
    private var dietary_list = ArrayList<String>()
    private var security_service_list = ArrayList<String>()
    private var ambulance_list = ArrayList<String>()
    private var mortuary_list = ArrayList<String>()
    private var cssd_rooms_list = ArrayList<String>()
    private var anaesthesia_list = ArrayList<String>()
    private var labour_room_list = ArrayList<String>()
    private var hgh_dpndcy_unit_list = ArrayList<String>()
    private var isolation_ward_list = ArrayList<String>()
    private var disinf_agent_aval_list = ArrayList<String>()
    private var mntring_inf_ctrl_list = ArrayList<String>()
    private var eltr_staff_use_sfty_gear_list = ArrayList<String>()
    private var avlbl_wtr_tank_hv_lid_list = ArrayList<String>()

    // Removes a photo from the list of one support service, refreshes the adapter,
    // updates that service's camera icon and dismisses the dialog.
     fun DeleteImage(position: Int, from: String) {
        // Matching on `from` is exact and case-sensitive. A value that matches no branch changes
        // no list, sends no notification and leaves the dialog open.
        if (from.equals("laundry")) {
            // `position` must lie in 0 until laundry_list.size. Otherwise removeAt throws
            // IndexOutOfBoundsException before the adapter or icon is touched.
            laundry_list.removeAt(position)
            // The removal happens before these notifications so the adapter already sees the
            // shorter list. Both calls go to image_adapter whichever list was changed, so the
            // positions are only meaningful if it is showing the list named by `from`. When
            // image_adapter is null, the list still shrinks and the icon still updates.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            // The icon tracks the list size after removal. Two or more photos give camera, exactly
            // one gives camera_selected, and none gives camera_red. For example, deleting one of
            // three leaves 2 and shows camera. Deleting the last one leaves 0 and shows
            // camera_red.
            if (laundry_list.size >= 2) {
                // `!!` throws if the current layout has no view with this id. So each service's
                // ImageView must exist in the layout set for this activity.
                findViewById<ImageView>(R.id.image_laundry)!!.setImageResource(R.mipmap.camera)
            } else if (laundry_list.size == 1) {
                findViewById<ImageView>(R.id.image_laundry)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_laundry)!!.setImageResource(R.mipmap.camera_red)
            }

            if (laundry_list.size == 0) {
                findViewById<ImageView>(R.id.image_laundry)!!.setImageResource(R.mipmap.camera_red)
            }
            // Dismissal comes last, after the list and icon are updated. It throws if dialogLogout
            // is null, so the dialog must have been created before any deletion reaches here.
            dialogLogout!!.dismiss()
        } else if (from.equals("housekeeping")) {
            // Same sequence as laundry, applied to housekeeping_list and its icon, with the same
            // position bounds and thresholds.
            housekeeping_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (housekeeping_list.size >= 2) {
                findViewById<ImageView>(R.id.image_housekeeping)!!.setImageResource(R.mipmap.camera)
            } else if (housekeeping_list.size == 1) {
                findViewById<ImageView>(R.id.image_housekeeping)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_housekeeping)!!.setImageResource(R.mipmap.camera_red)
            }

            if (housekeeping_list.size == 0) {
                findViewById<ImageView>(R.id.image_housekeeping)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("dietary")) {
            dietary_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (dietary_list.size >= 2) {
                findViewById<ImageView>(R.id.image_dietary)!!.setImageResource(R.mipmap.camera)
            } else if (dietary_list.size == 1) {
                findViewById<ImageView>(R.id.image_dietary)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_dietary)!!.setImageResource(R.mipmap.camera_red)
            }

            if (dietary_list.size == 0) {
                findViewById<ImageView>(R.id.image_dietary)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("security_service")) {
            security_service_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (security_service_list.size >= 2) {
                findViewById<ImageView>(R.id.image_security_service)!!.setImageResource(R.mipmap.camera)
            } else if (security_service_list.size == 1) {
                findViewById<ImageView>(R.id.image_security_service)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_security_service)!!.setImageResource(R.mipmap.camera_red)
            }

            if (security_service_list.size == 0) {
                findViewById<ImageView>(R.id.image_security_service)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("ambulance")) {
            ambulance_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (ambulance_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ambulance)!!.setImageResource(R.mipmap.camera)
            } else if (ambulance_list.size == 1) {
                findViewById<ImageView>(R.id.image_ambulance)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ambulance)!!.setImageResource(R.mipmap.camera_red)
            }

            if (ambulance_list.size == 0) {
                findViewById<ImageView>(R.id.image_ambulance)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("mortuary")) {
            mortuary_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (mortuary_list.size >= 2) {
                findViewById<ImageView>(R.id.image_mortuary)!!.setImageResource(R.mipmap.camera)
            } else if (mortuary_list.size == 1) {
                findViewById<ImageView>(R.id.image_mortuary)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_mortuary)!!.setImageResource(R.mipmap.camera_red)
            }

            if (mortuary_list.size == 0) {
                findViewById<ImageView>(R.id.image_mortuary)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("cssd_rooms")) {
            cssd_rooms_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (cssd_rooms_list.size >= 2) {
                findViewById<ImageView>(R.id.image_cssd)!!.setImageResource(R.mipmap.camera)
            } else if (cssd_rooms_list.size == 1) {
                findViewById<ImageView>(R.id.image_cssd)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_cssd)!!.setImageResource(R.mipmap.camera_red)
            }

            if (cssd_rooms_list.size == 0) {
                findViewById<ImageView>(R.id.image_cssd)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("anaesthesia")) {
            anaesthesia_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (anaesthesia_list.size >= 2) {
                findViewById<ImageView>(R.id.image_anaesthesia)!!.setImageResource(R.mipmap.camera)
            } else if (anaesthesia_list.size == 1) {
                findViewById<ImageView>(R.id.image_anaesthesia)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_anaesthesia)!!.setImageResource(R.mipmap.camera_red)
            }

            if (anaesthesia_list.size == 0) {
                findViewById<ImageView>(R.id.image_anaesthesia)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("labour_room")) {
            labour_room_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (labour_room_list.size >= 2) {
                findViewById<ImageView>(R.id.image_labour_room)!!.setImageResource(R.mipmap.camera)
            } else if (labour_room_list.size == 1) {
                findViewById<ImageView>(R.id.image_labour_room)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_labour_room)!!.setImageResource(R.mipmap.camera_red)
            }

            if (labour_room_list.size == 0) {
                findViewById<ImageView>(R.id.image_labour_room)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("hgh_dpndcy_unit")) {
            hgh_dpndcy_unit_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (hgh_dpndcy_unit_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit)!!.setImageResource(R.mipmap.camera)
            } else if (hgh_dpndcy_unit_list.size == 1) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit)!!.setImageResource(R.mipmap.camera_red)
            }

            if (hgh_dpndcy_unit_list.size == 0) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("isolation_ward")) {
            isolation_ward_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (isolation_ward_list.size >= 2) {
                findViewById<ImageView>(R.id.image_isolation_ward)!!.setImageResource(R.mipmap.camera)
            } else if (isolation_ward_list.size == 1) {
                findViewById<ImageView>(R.id.image_isolation_ward)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_isolation_ward)!!.setImageResource(R.mipmap.camera_red)
            }

            if (isolation_ward_list.size == 0) {
                findViewById<ImageView>(R.id.image_isolation_ward)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("disinf_agent_aval")) {
            disinf_agent_aval_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (disinf_agent_aval_list.size >= 2) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval)!!.setImageResource(R.mipmap.camera)
            } else if (disinf_agent_aval_list.size == 1) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_disinf_agent_aval)!!.setImageResource(R.mipmap.camera_red)
            }

            if (disinf_agent_aval_list.size == 0) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("mntring_inf_ctrl")) {
            mntring_inf_ctrl_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (mntring_inf_ctrl_list.size >= 2) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl)!!.setImageResource(R.mipmap.camera)
            } else if (mntring_inf_ctrl_list.size == 1) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl)!!.setImageResource(R.mipmap.camera_red)
            }

            if (mntring_inf_ctrl_list.size == 0) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("eltr_staff_use_sfty_gear")) {
            eltr_staff_use_sfty_gear_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (eltr_staff_use_sfty_gear_list.size >= 2) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear)!!.setImageResource(R.mipmap.camera)
            } else if (eltr_staff_use_sfty_gear_list.size == 1) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear)!!.setImageResource(R.mipmap.camera_red)
            }

            if (eltr_staff_use_sfty_gear_list.size == 0) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("avlbl_wtr_tank_hv_lid")) {
            avlbl_wtr_tank_hv_lid_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            // This list has a higher threshold than the others. The plain camera icon appears only
            // from three photos up, so removing from 3 to 2 shows camera_selected here, while
            // every other service would still show camera at 2.
            if (avlbl_wtr_tank_hv_lid_list.size >= 3) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid)!!.setImageResource(R.mipmap.camera)
            } else if (avlbl_wtr_tank_hv_lid_list.size == 1 || avlbl_wtr_tank_hv_lid_list.size == 2) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid)!!.setImageResource(R.mipmap.camera_red)
            }

            if (avlbl_wtr_tank_hv_lid_list.size == 0) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }

}
