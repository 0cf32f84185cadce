package com.torlaria.nhaonsite.activity

import android.view.View
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.Supportservices_Model
import com.torlaria.nhaonsite.R
import kotlinx.android.synthetic.main.activity_support_services.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each of the fifteen services on the form has four pieces of state: a status string, a photo JSON
 * string (image1 to image15), a list of photo entries, and a remark (remark1 to remark15). The
 * numbering follows the order in which getSupportServicesData fills them, starting with laundry as
 * 1 and ending with the water-tank lid as 15.
 */
class SupportServicesActivity : BaseActivity(),View.OnClickListener
{
    // Holds the id of the saved model that the form was last filled from. It stays 0 until
    // getSupportServicesData has run.
    private var local_id=0

    // Fills the support-services form from a saved model: each service's status radio buttons,
    // photos and remarks.
    fun getSupportServicesData(supportservicesModel: Supportservices_Model){
        // Runs on the main dispatcher because every step writes to views. The call returns right
        // away, and the form is filled afterwards, so code placed right after the call cannot rely
        // on these fields being set yet.
        GlobalScope.launch(Dispatchers.Main) {

            local_id= supportservicesModel.id

            // The raw value is stored as the status even when it matches none of the three
            // options. In that case no radio button is checked and the photo button keeps its
            // current visibility.
            if (supportservicesModel.laundry != null){
                laundry_status=supportservicesModel.laundry
                // Matching ignores case, so "outsourced" or "BOTH" select the same buttons as the
                // capitalised forms.
                if (laundry_status.equals("In-house",true))
                {
                    laundry_inhouse.isChecked=true
                    image_laundry.visibility=View.VISIBLE
                }else if (laundry_status.equals("Outsourced",true))
                {
                    laundry_outsourced.isChecked = true
                    // GONE also removes the photo button from the layout, so the rows below it
                    // move up. In-house and Both keep the button visible.
                    image_laundry.visibility =View.GONE
                }else if (laundry_status.equals("Both",true))
                {
                    laundry_Both.isChecked = true
                    image_laundry.visibility=View.VISIBLE
                }
            }
            // The photo block runs whatever the status is. A stored photo string is loaded and
            // counted even for an Outsourced service whose button is hidden.
            if (supportservicesModel.laundry_photo_url.length >0){
                image1 = supportservicesModel.laundry_photo_url
                image_laundry.setImageResource(R.mipmap.camera_selected)
                try
                {
                    // The stored value is expected to be a JSON object whose "uniqueArrays" member
                    // is an array of strings. For example, {"uniqueArrays":["a","b"]} adds two
                    // entries.
                    val jsonObject = JSONObject(image1)
                    // optJSONArray returns null when the key is missing or holds something other
                    // than an array. The list is then left as it was, and the icon below is the
                    // red one if it was empty.
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        // Entries are appended to the list without clearing it first. The count
                        // checked below therefore includes anything the list already held before
                        // this call.
                        for (i in 0 until jsonArray.length()){
                            laundry_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                // The icon reflects how many photos were found: two or more give camera, exactly
                // one gives camera_selected, and none gives camera_red. For example, an empty
                // "uniqueArrays" array gives camera_red.
                if (laundry_list.size >= 2) {
                    image_laundry.setImageResource(R.mipmap.camera)
                } else if (laundry_list.size == 1) {
                    image_laundry.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_laundry.setImageResource(R.mipmap.camera_red)
                }
            }
            // An empty remark leaves both remark1 and the remark icon untouched. Only a non-empty
            // remark marks the icon as selected.
            if (supportservicesModel.laundry_remark.length > 0)
            {
                remark1=supportservicesModel.laundry_remark
                remark_laundry.setImageResource(R.mipmap.remark_selected)
            }


            if (supportservicesModel.housekeeping != null){
                housekeeping_status=supportservicesModel.housekeeping
                if (housekeeping_status.equals("In-house",true))
                {
                    housekeeping_inhouse.isChecked=true
                    image_housekeeping.visibility=View.VISIBLE
                    // For this service, every recognised status also re-enables the photo button.
                    image_housekeeping.isEnabled=true
                }else if (housekeeping_status.equals("Outsourced",true))
                {
                    housekeeping_outsourced.isChecked=true
                    image_housekeeping.isEnabled=true
                    image_housekeeping.visibility=View.GONE
                }else if (housekeeping_status.equals("Both",true))
                {
                    housekeeping_Both.isChecked=true
                    image_housekeeping.visibility=View.VISIBLE
                    image_housekeeping.isEnabled=true
                }
            }
            // Housekeeping uses the same photo format and the same thresholds: two or more entries
            // give camera, one gives camera_selected, and none gives camera_red.
            if (supportservicesModel.housekeeping_photo_url.length >0){
                image2 = supportservicesModel.housekeeping_photo_url

                image_housekeeping.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image2)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            housekeeping_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (housekeeping_list.size >= 2) {
                    image_housekeeping.setImageResource(R.mipmap.camera)
                } else if (housekeeping_list.size == 1) {
                    image_housekeeping.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_housekeeping.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.housekeeping_remark.length > 0)
            {
                remark2=supportservicesModel.housekeeping_remark
                remark_housekeeping.setImageResource(R.mipmap.remark_selected)
            }


            // Dietary has only In-house and Outsourced. A stored "Both" is kept as the status but
            // checks no button.
            if (supportservicesModel.dietary != null){
                dietary_status=supportservicesModel.dietary
                if (dietary_status.equals("In-house",true))
                {
                    dietary_inhouse.isChecked=true
                    image_dietary.isEnabled=true
                    image_dietary.visibility=View.VISIBLE
                }else if (dietary_status.equals("Outsourced",true))
                {
                    dietary_outsourced.isChecked=true
                    image_dietary.isEnabled=true
                    image_dietary.visibility=View.GONE
                }
            }
            // Same photo format as laundry, with the same two-photo threshold.
            if (supportservicesModel.dietary_photo_url.length >0){
                image3 = supportservicesModel.dietary_photo_url
                image_dietary.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image3)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            dietary_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (dietary_list.size >= 2) {
                    image_dietary.setImageResource(R.mipmap.camera)
                } else if (dietary_list.size == 1) {
                    image_dietary.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_dietary.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.dietary_remark.length > 0)
            {
                remark3=supportservicesModel.dietary_remark
                remark_dietary.setImageResource(R.mipmap.remark_selected)
            }


            // Security accepts In-house, Outsourced and Both, and each of them re-enables the
            // photo button.
            if (supportservicesModel.security_service != null){
                security_service_status=supportservicesModel.security_service
                if (security_service_status.equals("In-house",true))
                {
                    security_service_inhouse.isChecked=true
                    image_security_service.isEnabled=true
                    image_security_service.visibility=View.VISIBLE
                }else if (security_service_status.equals("Outsourced",true))
                {
                    security_service_outsourced.isChecked=true
                    image_security_service.isEnabled=true
                    image_security_service.visibility =View.GONE
                }else if (security_service_status.equals("Both",true))
                {
                    security_service_Both.isChecked=true
                    image_security_service.isEnabled=true
                    image_security_service.visibility=View.VISIBLE
                }
            }
            if (supportservicesModel.security_photo_url.length >0){
                image4 = supportservicesModel.security_photo_url
                image_security_service.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image4)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            security_service_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (security_service_list.size >= 2) {
                    image_security_service.setImageResource(R.mipmap.camera)
                } else if (security_service_list.size == 1) {
                    image_security_service.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_security_service.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.security_remark.length > 0)
            {
                remark4=supportservicesModel.security_remark
                remark_security_service.setImageResource(R.mipmap.remark_selected)
            }


            // Ambulance follows the same three options as security.
            if (supportservicesModel.ambulance != null){
                ambulance_status=supportservicesModel.ambulance
                if (ambulance_status.equals("In-house",true))
                {
                    ambulance_inhouse.isChecked=true
                    image_ambulance.isEnabled=true
                    image_ambulance.visibility=View.VISIBLE
                }else if (ambulance_status.equals("Outsourced",true))
                {
                    ambulance_outsourced.isChecked=true
                    image_ambulance.isEnabled=true
                    image_ambulance.visibility=View.GONE
                }else if (ambulance_status.equals("Both",true))
                {
                    ambulance_Both.isChecked=true
                    image_ambulance.isEnabled=true
                    image_ambulance.visibility=View.VISIBLE
                }
            }
            if (supportservicesModel.ambulance_photo_url.length >0){
                image5 = supportservicesModel.ambulance_photo_url
                image_ambulance.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image5)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            ambulance_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (ambulance_list.size >= 2) {
                    image_ambulance.setImageResource(R.mipmap.camera)
                } else if (ambulance_list.size == 1) {
                    image_ambulance.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_ambulance.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.ambulance_remark.length > 0)
            {
                remark5=supportservicesModel.ambulance_remark
                remark_ambulance.setImageResource(R.mipmap.remark_selected)
            }


            // Mortuary offers "Not Required" in place of "Both". That option hides the photo
            // button in the same way Outsourced does.
            if (supportservicesModel.mortuary != null){
                mortuary_status=supportservicesModel.mortuary
                if (mortuary_status.equals("In-house",true))
                {
                    mortuary_inhouse.isChecked=true
                    image_mortuary.isEnabled=true
                    image_mortuary.visibility=View.VISIBLE
                }else if (mortuary_status.equals("Outsourced",true))
                {
                    mortuary_outsourced.isChecked=true
                    image_mortuary.isEnabled=true
                    image_mortuary.visibility=View.GONE
                }else if (mortuary_status.equals("Not Required",true))
                {
                    mortuary_Not_Required.isChecked=true
                    image_mortuary.isEnabled=true
                    image_mortuary.visibility=View.GONE
                }
            }
            if (supportservicesModel.mortuary_photo_url.length >0){
                image6 = supportservicesModel.mortuary_photo_url
                image_mortuary.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image6)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            mortuary_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (mortuary_list.size >= 2) {
                    image_mortuary.setImageResource(R.mipmap.camera)
                } else if (mortuary_list.size == 1) {
                    image_mortuary.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_mortuary.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.mortuary_remark.length > 0)
            {
                remark6=supportservicesModel.mortuary_remark
                remark_mortuary.setImageResource(R.mipmap.remark_selected)
            }


            // CSSD has only In-house and Outsourced. Unlike the services above, Outsourced here
            // does not touch isEnabled.
            if (supportservicesModel.cssd != null){
                cssd_rooms_status=supportservicesModel.cssd
                if (cssd_rooms_status.equals("In-house",true))
                {
                    cssd_inhouse.isChecked=true
                    image_cssd.isEnabled=true
                    image_cssd.visibility=View.VISIBLE
                }else if (cssd_rooms_status.equals("Outsourced",true))
                {
                    cssd_outsourced.isChecked=true
                    image_cssd.visibility=View.GONE
                }

            }
            if (supportservicesModel.cssd_photo_url.length >0){
                image7 = supportservicesModel.cssd_photo_url
                image_cssd.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image7)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            cssd_rooms_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (cssd_rooms_list.size >= 2) {
                    image_cssd.setImageResource(R.mipmap.camera)
                } else if (cssd_rooms_list.size == 1) {
                    image_cssd.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_cssd.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.cssd_remark.length > 0)
            {
                remark7=supportservicesModel.cssd_remark
                remark_cssd.setImageResource(R.mipmap.remark_selected)
            }


            // From this service onward the options are Yes/No instead of In-house/Outsourced.
            // "Yes" shows the photo button and "No" hides it.
            if (supportservicesModel.anaesthesia != null){
                anaesthesia_status=supportservicesModel.anaesthesia
                if (anaesthesia_status.equals("Yes",true))
                {
                    anaesthesia_yes.isChecked=true
                    image_anaesthesia.isEnabled=true
                    image_anaesthesia.visibility=View.VISIBLE
                }else if (anaesthesia_status.equals("No",true))
                {
                    anaesthesia_no.isChecked=true
                    image_anaesthesia.visibility=View.GONE
                }
            }
            if (supportservicesModel.anaesthesia_photo_url.length >0){
                image8 = supportservicesModel.anaesthesia_photo_url
                image_anaesthesia.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image8)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            anaesthesia_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (anaesthesia_list.size >= 2) {
                    image_anaesthesia.setImageResource(R.mipmap.camera)
                } else if (anaesthesia_list.size == 1) {
                    image_anaesthesia.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_anaesthesia.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.anaesthesia_remark.length > 0)
            {
                remark8=supportservicesModel.anaesthesia_remark
                remark_anaesthesia.setImageResource(R.mipmap.remark_selected)
            }


            // Labour room adds "Not Required". Both "No" and "Not Required" hide the photo button.
            if (supportservicesModel.labour_room != null){
                labour_room_status=supportservicesModel.labour_room
                if (labour_room_status.equals("Yes",true))
                {
                    labour_room_yes.isChecked=true
                    image_labour_room.isEnabled=true
                    image_labour_room.visibility=View.VISIBLE
                }else if (labour_room_status.equals("No",true))
                {
                    labour_room_no.isChecked=true
                    image_labour_room.visibility=View.GONE
                }else if (labour_room_status.equals("Not Required",true))
                {
                    // This checks the separate Not Required button, not labour_room_no.
                    labour_room_Not_Required.isChecked=true
                    image_labour_room.visibility=View.GONE
                }
            }
            if (supportservicesModel.labour_room_photo_url.length >0){
                image9 = supportservicesModel.labour_room_photo_url
                image_labour_room.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image9)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            labour_room_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (labour_room_list.size >= 2) {
                    image_labour_room.setImageResource(R.mipmap.camera)
                } else if (labour_room_list.size == 1) {
                    image_labour_room.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_labour_room.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.labour_room_remark.length > 0)
            {
                remark9=supportservicesModel.labour_room_remark
                remark_labour_room.setImageResource(R.mipmap.remark_selected)
            }


            // High-dependency unit accepts Yes, No and Not Required, matching the labour-room
            // rules.
            if (supportservicesModel.hgh_dpndcy_unit != null){
                hgh_dpndcy_unit_status=supportservicesModel.hgh_dpndcy_unit
                if (hgh_dpndcy_unit_status.equals("Yes",true))
                {
                    hgh_dpndcy_unit_yes.isChecked=true
                    image_hgh_dpndcy_unit.isEnabled=true
                    image_hgh_dpndcy_unit.visibility=View.VISIBLE

                }else if (hgh_dpndcy_unit_status.equals("No",true))
                {
                    hgh_dpndcy_unit_no.isChecked=true
                    image_hgh_dpndcy_unit.visibility=View.GONE

                }
                else if (hgh_dpndcy_unit_status.equals("Not Required",true))
                {
                    // The Not Required option is bound to the view named hgh_dpndcy_unit_Required.
                    hgh_dpndcy_unit_Required.isChecked=true
                    image_hgh_dpndcy_unit.visibility=View.GONE
                }
            }
            if (supportservicesModel.hgh_dpndcy_unit_photo_url.length >0){
                image10 = supportservicesModel.hgh_dpndcy_unit_photo_url
                image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image10)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            hgh_dpndcy_unit_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (hgh_dpndcy_unit_list.size >= 2) {
                    image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera)
                } else if (hgh_dpndcy_unit_list.size == 1) {
                    image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.hgh_dpndcy_unit_remark.length > 0)
            {
                remark10=supportservicesModel.hgh_dpndcy_unit_remark
                remark_hgh_dpndcy_unit.setImageResource(R.mipmap.remark_selected)
            }


            // Isolation ward accepts only Yes and No. Any other stored value is kept but checks no
            // button.
            if (supportservicesModel.isolatn_ward != null){
                isolation_ward_status=supportservicesModel.isolatn_ward
                if (isolation_ward_status.equals("Yes",true))
                {
                    isolation_ward_yes.isChecked=true
                    image_isolation_ward.isEnabled=true
                    image_isolation_ward.visibility=View.VISIBLE
                }else if (isolation_ward_status.equals("No",true))
                {
                    isolation_ward_no.isChecked=true
                    image_isolation_ward.visibility =View.GONE
                }

            }
            if (supportservicesModel.isolatn_ward_photo_url.length >0){
                image11 = supportservicesModel.isolatn_ward_photo_url
                image_isolation_ward.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image11)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            isolation_ward_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (isolation_ward_list.size >= 2) {
                    image_isolation_ward.setImageResource(R.mipmap.camera)
                } else if (isolation_ward_list.size == 1) {
                    image_isolation_ward.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_isolation_ward.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.isolatn_ward_remark.length > 0)
            {
                remark11=supportservicesModel.isolatn_ward_remark
                remark_isolation_ward.setImageResource(R.mipmap.remark_selected)
            }


            // Disinfecting-agent availability accepts only Yes and No.
            if (supportservicesModel.disinf_agent_aval != null){
                disinf_agent_aval_status=supportservicesModel.disinf_agent_aval
                if (disinf_agent_aval_status.equals("Yes",true))
                {
                    disinf_agent_aval_yes.isChecked=true
                    image_disinf_agent_aval.isEnabled=true
                    image_disinf_agent_aval.visibility=View.VISIBLE
                }else if (disinf_agent_aval_status.equals("No",true))
                {
                    disinf_agent_aval_no.isChecked=true
                    image_disinf_agent_aval.visibility =View.GONE
                }

            }
            if (supportservicesModel.disinf_agent_aval_photo_url.length >0){
                image12 = supportservicesModel.disinf_agent_aval_photo_url
                image_disinf_agent_aval.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image12)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            disinf_agent_aval_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (disinf_agent_aval_list.size >= 2) {
                    image_disinf_agent_aval.setImageResource(R.mipmap.camera)
                } else if (disinf_agent_aval_list.size == 1) {
                    image_disinf_agent_aval.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_disinf_agent_aval.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.disinf_agent_aval_remark.length > 0)
            {
                remark12=supportservicesModel.disinf_agent_aval_remark
                remark_disinf_agent_aval.setImageResource(R.mipmap.remark_selected)
            }


            // Infection-control monitoring accepts only Yes and No.
            if (supportservicesModel.mntring_inf_ctrl != null){
                mntring_inf_ctrl_status=supportservicesModel.mntring_inf_ctrl
                if (mntring_inf_ctrl_status.equals("Yes",true))
                {
                    mntring_inf_ctrl_yes.isChecked=true
                    image_mntring_inf_ctrl.isEnabled=true
                    image_mntring_inf_ctrl.visibility=View.VISIBLE
                }else if (mntring_inf_ctrl_status.equals("No",true))
                {
                    mntring_inf_ctrl_no.isChecked=true
                    image_mntring_inf_ctrl.visibility =View.GONE
                }

            }
            if (supportservicesModel.mntring_inf_ctrl_photo_url.length >0){
                image13 = supportservicesModel.mntring_inf_ctrl_photo_url
                image_mntring_inf_ctrl.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image13)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            mntring_inf_ctrl_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (mntring_inf_ctrl_list.size >= 2) {
                    image_mntring_inf_ctrl.setImageResource(R.mipmap.camera)
                } else if (mntring_inf_ctrl_list.size == 1) {
                    image_mntring_inf_ctrl.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_mntring_inf_ctrl.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.mntring_inf_ctrl_remark.length > 0)
            {
                remark13=supportservicesModel.mntring_inf_ctrl_remark
                remark_mntring_inf_ctrl.setImageResource(R.mipmap.remark_selected)
            }


            // Safety-gear use accepts only Yes and No.
            if (supportservicesModel.eltr_staff_use_sfty_gear != null){
                eltr_staff_use_sfty_gear_status=supportservicesModel.eltr_staff_use_sfty_gear
                if (eltr_staff_use_sfty_gear_status.equals("Yes",true))
                {
                    eltr_staff_use_sfty_gear_yes.isChecked =true
                    image_eltr_staff_use_sfty_gear.isEnabled=true
                    image_eltr_staff_use_sfty_gear.visibility = View.VISIBLE
                }else if (eltr_staff_use_sfty_gear_status.equals("No",true))
                {
                    eltr_staff_use_sfty_gear_no.isChecked =true
                    image_eltr_staff_use_sfty_gear.visibility =View.GONE
                }

            }
            if (supportservicesModel.eltr_staff_use_sfty_gear_photo_url.length >0){
                image14 = supportservicesModel.eltr_staff_use_sfty_gear_photo_url
                image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image14)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            eltr_staff_use_sfty_gear_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (eltr_staff_use_sfty_gear_list.size >= 2) {
                    image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera)
                } else if (eltr_staff_use_sfty_gear_list.size == 1) {
                    image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.eltr_staff_use_sfty_gear_remark.length > 0)
            {
                remark14=supportservicesModel.eltr_staff_use_sfty_gear_remark
                remark_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.remark_selected)
            }


            // Water-tank lid accepts only Yes and No.
            if (supportservicesModel.avlbl_wtr_tank_hv_lid != null){
                avlbl_wtr_tank_hv_lid_status=supportservicesModel.avlbl_wtr_tank_hv_lid
                if (avlbl_wtr_tank_hv_lid_status.equals("Yes",true))
                {
                    avlbl_wtr_tank_hv_lid_yes.isChecked =true
                    image_avlbl_wtr_tank_hv_lid.isEnabled=true
                    image_avlbl_wtr_tank_hv_lid.visibility = View.VISIBLE
                }else if (avlbl_wtr_tank_hv_lid_status.equals("No",true))
                {
                    avlbl_wtr_tank_hv_lid_no.isChecked =true
                    image_avlbl_wtr_tank_hv_lid.visibility = View.GONE
                }

            }
            if (supportservicesModel.avlbl_wtr_tank_hv_lid_photo_url.length >0){
                image15 = supportservicesModel.avlbl_wtr_tank_hv_lid_photo_url
                image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image15)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            avlbl_wtr_tank_hv_lid_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                // This service needs three photos rather than two before the plain camera icon
                // shows. For example, two entries give camera_selected here, where every other
                // service would show camera.
                if (avlbl_wtr_tank_hv_lid_list.size >= 3) {
                    image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera)
                } else if (avlbl_wtr_tank_hv_lid_list.size == 1 || avlbl_wtr_tank_hv_lid_list.size == 2) {
                    image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.avlbl_wtr_tank_hv_lid_remark.length > 0)
            {
                remark15=supportservicesModel.avlbl_wtr_tank_hv_lid_remark
                remark_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.remark_selected)
            }

        }
    }
}
