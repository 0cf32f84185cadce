package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.RadioButton
import com.torlaria.nhaonsite.R
import kotlinx.android.synthetic.main.activity_support_services.*

class SupportServicesActivity : BaseActivity(), View.OnClickListener {

    // Stays empty until a button in that item's group is checked. After that it holds one of the
    // exact literals set in onRadioButtonClicked: "Yes", "No", "In-house", "Outsourced", "Both" or
    // "Not Required".
    private var laundry_status: String = ""
    private var housekeeping_status: String = ""
    private var dietary_status: String = ""
    private var security_service_status: String = ""
    private var ambulance_status: String = ""
    private var mortuary_status: String = ""
    private var cssd_rooms_status: String = ""
    private var anaesthesia_status: String = ""
    private var labour_room_status: String = ""
    private var hgh_dpndcy_unit_status: String = ""
    private var isolation_ward_status: String = ""
    private var disinf_agent_aval_status: String = ""
    private var mntring_inf_ctrl_status: String = ""
    private var eltr_staff_use_sfty_gear_status: String = ""
    private var avlbl_wtr_tank_hv_lid_status: String = ""
    // There is one list per item. Here it is only ever emptied, whenever that item's answer turns
    // negative; nothing in this class adds to it.
    private var laundry_list: ArrayList<String> = ArrayList()
    private var housekeeping_list: ArrayList<String> = ArrayList()
    private var dietary_list: ArrayList<String> = ArrayList()
    private var security_service_list: ArrayList<String> = ArrayList()
    private var ambulance_list: ArrayList<String> = ArrayList()
    private var mortuary_list: ArrayList<String> = ArrayList()
    private var cssd_rooms_list: ArrayList<String> = ArrayList()
    private var anaesthesia_list: ArrayList<String> = ArrayList()
    private var labour_room_list: ArrayList<String> = ArrayList()
    private var hgh_dpndcy_unit_list: ArrayList<String> = ArrayList()
    private var isolation_ward_list: ArrayList<String> = ArrayList()
    private var disinf_agent_aval_list: ArrayList<String> = ArrayList()
    private var mntring_inf_ctrl_list: ArrayList<String> = ArrayList()
    private var eltr_staff_use_sfty_gear_list: ArrayList<String> = ArrayList()
    private var avlbl_wtr_tank_hv_lid_list: ArrayList<String> = ArrayList()

    // Handles every radio button of the form in one switch, and an id not listed below is ignored.
    // The cast throws ClassCastException if a view that is not a RadioButton is passed in. A
    // negative answer hides that item's image view, puts back the red camera icon and empties its
    // list, so entries gathered under a positive answer are not kept once the answer changes. A
    // positive answer only shows the view and leaves the list as it was.
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked: Boolean = (view as RadioButton).isChecked
        // Check which radio button was clicked
        when (view.getId()) {
            // Only the button that became checked acts. The call for a button that turned
            // unchecked passes through its branch with no effect, so each item's state is set once
            // per change.
            R.id.radio_avlbl_wtr_tank_hv_lid_yes -> if (checked) {
                avlbl_wtr_tank_hv_lid_status = "Yes"
                image_avlbl_wtr_tank_hv_lid.setVisibility(View.VISIBLE)
            }
            R.id.radio_avlbl_wtr_tank_hv_lid_no -> if (checked) {
                avlbl_wtr_tank_hv_lid_status = "No"
                image_avlbl_wtr_tank_hv_lid.setVisibility(View.GONE)
                // The icon is reset while the view is hidden, so it shows red again if the answer
                // goes back to "Yes".
                image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera_red)
                avlbl_wtr_tank_hv_lid_list.clear()
            }
            // Switching between "In-house" and "Both" keeps the list, since neither branch clears
            // it.
            R.id.radio_ambulance_service_in_house -> if (checked) {
                ambulance_status = "In-house"
                image_ambulance.setVisibility(View.VISIBLE)
            }
            R.id.radio_ambulance_service_outsource -> if (checked) {
                ambulance_status = "Outsourced"
                image_ambulance.setVisibility(View.GONE)
                ambulance_list.clear()
                image_ambulance.setImageResource(R.mipmap.camera_red)
            }
            R.id.radio_ambulance_service_both -> if (checked) {
                ambulance_status = "Both"
                image_ambulance.setVisibility(View.VISIBLE)
            }
            R.id.radio_anaesthesia_available_yes -> if (checked) {
                anaesthesia_status = "Yes"
                image_anaesthesia.setVisibility(View.VISIBLE)
            }
            R.id.radio_anaesthesia_available_no -> if (checked) {
                anaesthesia_status = "No"
                image_anaesthesia.setVisibility(View.GONE)
                image_anaesthesia.setImageResource(R.mipmap.camera_red)
                anaesthesia_list.clear()
            }

            //CSSD IN HOUSE - IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.radio_cssd_rooms_in_house -> if (checked) {
                cssd_rooms_status = "In-house"
                image_cssd.setVisibility(View.VISIBLE)
            }
            R.id.radio_cssd_rooms_outsource -> if (checked) {
                cssd_rooms_status = "Outsourced"
                image_cssd.setVisibility(View.GONE)
                image_cssd.setImageResource(R.mipmap.camera_red)
                cssd_rooms_list.clear()
            }

            //DIETARY - IN-HOUSE - IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.radio_dietary_in_house -> if (checked) {
                dietary_status = "In-house"
                image_dietary.setVisibility(View.VISIBLE)
            }
            R.id.radio_dietary_outsource -> if (checked) {
                dietary_status = "Outsourced"
                image_dietary.setVisibility(View.GONE)
                dietary_list.clear()
                image_dietary.setImageResource(R.mipmap.camera_red)
            }
            R.id.radio_disinf_aval_yes -> if (checked) {
                disinf_agent_aval_status = "Yes"
                image_disinf_agent_aval.setVisibility(View.VISIBLE)
            }
            R.id.radio_disinf_aval_no -> if (checked) {
                disinf_agent_aval_status = "No"
                image_disinf_agent_aval.setVisibility(View.GONE)
                image_disinf_agent_aval.setImageResource(R.mipmap.camera_red)
                disinf_agent_aval_list.clear()
            }
            R.id.radio_eltr_staff_use_sfty_gear_yes -> if (checked) {
                eltr_staff_use_sfty_gear_status = "Yes"
                image_eltr_staff_use_sfty_gear.setVisibility(View.VISIBLE)
            }
            R.id.radio_eltr_staff_use_sfty_gear_no -> if (checked) {
                eltr_staff_use_sfty_gear_status = "No"
                image_eltr_staff_use_sfty_gear.setVisibility(View.GONE)
                image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera_red)
                eltr_staff_use_sfty_gear_list.clear()
            }
            // The "required" button stores "Yes", not "Required". Both "Not Required" and "No"
            // hide the image and clear the list.
            R.id.radio_hgh_dpndcy_required -> if (checked) {
                hgh_dpndcy_unit_status = "Yes"
                image_hgh_dpndcy_unit.setVisibility(View.VISIBLE)
            }
            R.id.radio_hgh_dpndcy_not_required -> if (checked) {
                hgh_dpndcy_unit_status = "Not Required"
                image_hgh_dpndcy_unit.setVisibility(View.GONE)
                image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_red)
                hgh_dpndcy_unit_list.clear()
            }
            R.id.radio_hgh_dpndcy_No -> if (checked) {
                hgh_dpndcy_unit_status = "No"
                image_hgh_dpndcy_unit.setVisibility(View.GONE)
                image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_red)
                hgh_dpndcy_unit_list.clear()
            }

            //HOUSEKEEPING - IN-HOUSE & BOTH- IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.radio_housekeeping_in_house -> if (checked) {
                housekeeping_status = "In-house"
                image_housekeeping.setVisibility(View.VISIBLE)
            }
            R.id.radio_housekeeping_outsource -> if (checked) {
                housekeeping_status = "Outsourced"
                image_housekeeping.setVisibility(View.GONE)
                housekeeping_list.clear()
                image_housekeeping.setImageResource(R.mipmap.camera_red)
            }
            R.id.radio_housekeeping_both -> if (checked) {
                housekeeping_status = "Both"
                image_housekeeping.setVisibility(View.VISIBLE)
            }
            R.id.radio_isolation_ward_available_yes -> if (checked) {
                isolation_ward_status = "Yes"
                image_isolation_ward.setVisibility(View.VISIBLE)
            }
            R.id.radio_isolation_ward_available_no -> if (checked) {
                isolation_ward_status = "No"
                image_isolation_ward.setVisibility(View.GONE)
                image_isolation_ward.setImageResource(R.mipmap.camera_red)
                isolation_ward_list.clear()
            }
            R.id.radio_labour_room_available_yes -> if (checked) {
                labour_room_status = "Yes"
                image_labour_room.setVisibility(View.VISIBLE)
            }
            // "No" and "Not Required" act alike here. Only "Yes" shows the image.
            R.id.radio_labour_room_available_No -> if (checked) {
                labour_room_status = "No"
                image_labour_room.setVisibility(View.GONE)
                image_labour_room.setImageResource(R.mipmap.camera_red)
                labour_room_list.clear()
            }
            R.id.radio_labour_room_available_not_required -> if (checked) {
                labour_room_status = "Not Required"
                image_labour_room.setVisibility(View.GONE)
                image_labour_room.setImageResource(R.mipmap.camera_red)
                labour_room_list.clear()
            }
            //LAUNDRY- IN-HOUSE & BOTH- IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.radio_laundry_in_house -> if (checked) {
                laundry_status = "In-house"
                image_laundry.setVisibility(View.VISIBLE)
            }
            R.id.radio_laundry_outsource -> if (checked) {
                laundry_status = "Outsourced"
                image_laundry.setVisibility(View.GONE)
                laundry_list.clear()
                image_laundry.setImageResource(R.mipmap.camera_red)
            }
            R.id.radio_laundry_both -> if (checked) {
                laundry_status = "Both"
                image_laundry.setVisibility(View.VISIBLE)
            }
            R.id.radio_mntring_inf_ctrl_yes -> if (checked) {
                mntring_inf_ctrl_status = "Yes"
                image_mntring_inf_ctrl.setVisibility(View.VISIBLE)
            }
            R.id.radio_mntring_inf_ctrl_no -> if (checked) {
                mntring_inf_ctrl_status = "No"
                image_mntring_inf_ctrl.setVisibility(View.GONE)
                mntring_inf_ctrl_list.clear()
                image_mntring_inf_ctrl.setImageResource(R.mipmap.camera_red)
            }

            //MORTUARY- IN-HOUSE - IMAGE - VISIBLE ;MORTUARY- OUTSOURCE & NR - IMAGE - GONE
            R.id.radio_Mortuary_not_required -> if (checked) {
                mortuary_status = "Not Required"
                image_mortuary.setVisibility(View.GONE)
                image_mortuary.setImageResource(R.mipmap.camera_red)
                mortuary_list.clear()
            }
            R.id.radio_Mortuary_in_house -> if (checked) {
                mortuary_status = "In-house"
                image_mortuary.setVisibility(View.VISIBLE)
            }
            R.id.radio_Mortuary_outsource -> if (checked) {
                mortuary_status = "Outsourced"
                image_mortuary.setVisibility(View.GONE)
                image_mortuary.setImageResource(R.mipmap.camera_red)
                mortuary_list.clear()
            }

            //SECURITY- IN-HOUSE & BOTH- IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.radio_security_service_both -> if (checked) {
                security_service_status = "Both"
                image_security_service.setVisibility(View.VISIBLE)
            }
            R.id.radio_security_service_in_house -> if (checked) {
                security_service_status = "In-house"
                image_security_service.setVisibility(View.VISIBLE)
            }
            R.id.radio_security_service_outsource -> if (checked) {
                security_service_status = "Outsourced"
                image_security_service.setVisibility(View.GONE)
                security_service_list.clear()
                image_security_service.setImageResource(R.mipmap.camera_red)
            }
        }
    }
}
