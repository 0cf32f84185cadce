package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_Model
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for the manifold room checklist. Each question has a saved answer, a photo icon and a
 * remark icon. The raw photo and remark strings loaded here are kept in image1 to image8 and
 * remark1 to remark8.
 */
class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {

    /**
     * Row id of the record last passed to getManifoldRoomData. It stays 0 if no record was loaded
     * or the model's id was null.
     */
    var  local_id : Int=0

    // Fills the manifold room form from a saved model: restores the selected radio buttons,
    // checkboxes, photos and remarks. The update runs on the main thread.
    fun getManifoldRoomData(manifoldroomModel: ManifoldRoom_Model) {
        // launch returns at once, so this method returns before any view is touched. Code that
        // reads the status fields or lists right after calling it sees their old values.
        // Dispatchers.Main keeps every findViewById and widget change on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {

            // When the model has no id, local_id keeps its previous value instead of being reset.
            if (manifoldroomModel.id != null) {
                local_id = manifoldroomModel.id
            }


            /*does_hosp_hs_mnfld_room*/
                if (manifoldroomModel.does_hosp_hs_mnfld_room != null) {
                    manifold_room_status = manifoldroomModel.does_hosp_hs_mnfld_room
                    // Yes enables the follow-up answers. It does not re-show photo icons or enable
                    // the cylinder checkboxes; those follow their own saved answers further down.
                    if (manifold_room_status.equals("Yes", ignoreCase = true)) {

                        findViewById<RadioButton>(R.id.manifold_room_yes).isChecked = true

                        findViewById<RadioButton>(R.id.restricted_entry_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.functional_alarm_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.operational_guidelines_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.stored_safely_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).isEnabled = true


                        findViewById<RadioButton>(R.id.restricted_entry_no).isEnabled = true
                        findViewById<RadioButton>(R.id.functional_alarm_no).isEnabled = true
                        findViewById<RadioButton>(R.id.operational_guidelines_no).isEnabled = true
                        findViewById<RadioButton>(R.id.stored_safely_no).isEnabled = true
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).isEnabled = true

                        findViewById<RadioButton>(R.id.B_Type_oxygen_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.B_Type_oxygen_No).isEnabled = true
                        findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).isEnabled = true


                        // These unchecks run before the B-type section near the end of the method.
                        // A saved B-type answer is therefore restored after them and wins. Moving
                        // this block below that section would wipe the restored answer.
                        findViewById<RadioButton>(R.id.B_Type_oxygen_yes).isChecked = false
                        findViewById<RadioButton>(R.id.B_Type_oxygen_No).isChecked = false
                        findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).isChecked = false


                    } else if (manifold_room_status.equals("No", ignoreCase = true)) {

                        findViewById<RadioButton>(R.id.manifold_room_no).isChecked = true

                        // This hiding lasts only while the later sections leave the icons alone. A
                        // saved Yes or No for restricted entry or stored safely sets its icon
                        // VISIBLE again. So does a saved Yes for functional alarm or operational
                        // guidelines.
                        findViewById<ImageView>(R.id.image_restricted_entry).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_functional_alarm).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_operational_guidelines).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_stored_safely).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).visibility = View.GONE



                        findViewById<RadioButton>(R.id.restricted_entry_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.functional_alarm_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.operational_guidelines_yes).isEnabled =
                            false
                        findViewById<RadioButton>(R.id.stored_safely_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).isEnabled = false


                        findViewById<RadioButton>(R.id.restricted_entry_no).isEnabled = false
                        findViewById<RadioButton>(R.id.functional_alarm_no).isEnabled = false
                        findViewById<RadioButton>(R.id.operational_guidelines_no).isEnabled = false
                        findViewById<RadioButton>(R.id.stored_safely_no).isEnabled = false
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).isEnabled = false



                        // With no manifold room, the cylinder checkboxes are disabled and unticked
                        // and the cylinders photo icon is hidden.
                        findViewById<CheckBox>(R.id.available_Cylinders_air).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isEnabled = false
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isEnabled = false


                        findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked =
                            false
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked = false
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked = false


                        findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.GONE

                        // This clear runs before the cylinders photo section below, which appends
                        // to the same list. After loading, the list holds only the saved photo
                        // entries. Checkboxes unticked here are ticked again below if the saved
                        // cylinder list names them. They stay disabled unless the saved gas
                        // pipeline colour code answer is Yes.
                        available_Cylinders_list.clear()
                        findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(
                            R.mipmap.camera_red
                        )


                    } else if (manifold_room_status.equals("Not Applicable")) {

                        findViewById<RadioButton>(R.id.manifold_room_notapplicable).isChecked =
                            true




                        findViewById<RadioButton>(R.id.restricted_entry_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.functional_alarm_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.operational_guidelines_yes).isEnabled =
                            false
                        findViewById<RadioButton>(R.id.stored_safely_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).isEnabled = false


                        findViewById<RadioButton>(R.id.restricted_entry_no).isEnabled = false
                        findViewById<RadioButton>(R.id.functional_alarm_no).isEnabled = false
                        findViewById<RadioButton>(R.id.operational_guidelines_no).isEnabled = false
                        findViewById<RadioButton>(R.id.stored_safely_no).isEnabled = false
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).isEnabled = false



                        findViewById<CheckBox>(R.id.available_Cylinders_air).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isEnabled = false
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isEnabled = false


                        findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked =
                            false
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked = false
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked = false


                        findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.GONE

                        available_Cylinders_list.clear()
                        findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(
                            R.mipmap.camera_red
                        )

                    }
                }

                // An empty string means no photo was saved. The image field, the icon and the list
                // are then left as they are.
                if (manifoldroomModel.does_hosp_hs_mnfld_room_photo_url.length > 0) {
                    image1 = manifoldroomModel.does_hosp_hs_mnfld_room_photo_url


                    // The count check below always overwrites this icon.
                    findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera_selected)


                    // The stored value is a JSON object whose "uniqueArrays" key holds an array of
                    // strings, one per photo. A missing key or a non-array value makes
                    // optJSONArray return null, and nothing is added. Invalid JSON throws
                    // JSONException, which is only printed. The list then keeps just the entries
                    // added before the failure.
                    try {
                        val jsonOBJECT = JSONObject(image1)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                // Entries are appended and the list is not cleared first. Loading
                                // again into the same screen adds every saved photo a second time
                                // and raises the counts used below.
                                manifold_room_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The icon follows the photo count. Two or more shows camera, exactly one
                    // shows camera_selected, and none shows camera_red. None happens, for example,
                    // when the array is empty or the JSON failed to parse.
                    if (manifold_room_list.size >= 2) {
                        findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (manifold_room_list.size == 1) {

                        findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(
                            R.mipmap.camera_selected
                        )


                    } else {

                        findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(
                            R.mipmap.camera_red
                        )

                    }


                }


                // Only a non-empty remark is copied into remark1 and marks the remark icon as
                // filled. An empty remark leaves both as they were.
                if (manifoldroomModel.does_hosp_hs_mnfld_room_remark.length > 0) {
                    remark1 = manifoldroomModel.does_hosp_hs_mnfld_room_remark


                    findViewById<ImageView>(R.id.remark_manifold_room).setImageResource(R.mipmap.remark_selected)


                }




            /*chk_prsnc_sgn_rst_entry*/
                if (manifoldroomModel.chk_prsnc_sgn_rst_entry != null) {
                    restricted_entry_status = manifoldroomModel.chk_prsnc_sgn_rst_entry
                    // Both answers show the photo icon, so a photo can be attached for Yes and for
                    // No. This undoes the hiding done in the No and Not Applicable branches above.
                    if (restricted_entry_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.restricted_entry_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_restricted_entry).visibility =
                            View.VISIBLE
                    } else if (restricted_entry_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.restricted_entry_no).isChecked = true
                        findViewById<ImageView>(R.id.image_restricted_entry).visibility =
                            View.VISIBLE
                    }
                }
                // Same photo rule as the manifold room: "uniqueArrays" entries are appended, then
                // the icon is chosen by count with two as the threshold.
                if (manifoldroomModel.chk_prsnc_sgn_rst_entry_photo_url.length > 0) {
                    image2 = manifoldroomModel.chk_prsnc_sgn_rst_entry_photo_url


                    findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image2)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                restricted_entry_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (restricted_entry_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (restricted_entry_list.size == 1) {
                        findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(
                            R.mipmap.camera_red
                        )
                    }
                }
                if (manifoldroomModel.chk_prsnc_sgn_rst_entry_remark.length > 0) {
                    remark2 = manifoldroomModel.chk_prsnc_sgn_rst_entry_remark

                    findViewById<ImageView>(R.id.remark_restricted_entry).setImageResource(R.mipmap.remark_selected)


                }

            /*chk_avlty_func_alrm*/
                if (manifoldroomModel.chk_avlty_func_alrm != null) {
                    functional_alarm_status = manifoldroomModel.chk_avlty_func_alrm
                    if (functional_alarm_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.functional_alarm_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_functional_alarm).isEnabled = true
                        findViewById<ImageView>(R.id.image_functional_alarm).visibility =
                            View.VISIBLE

                    } else if (functional_alarm_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.functional_alarm_no).isChecked = true


                        // Unlike restricted entry, a No here hides the photo icon.
                        findViewById<ImageView>(R.id.image_functional_alarm).visibility = View.GONE
                    }
                }
                if (manifoldroomModel.chk_avlty_func_alrm_photo_url.length > 0) {
                    image3 = manifoldroomModel.chk_avlty_func_alrm_photo_url


                    findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image3)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                functional_alarm_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (functional_alarm_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (functional_alarm_list.size == 1) {
                        findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(
                            R.mipmap.camera_red
                        )
                    }
                }
                if (manifoldroomModel.chk_avlty_func_alrm_remark.length > 0) {
                    remark3 = manifoldroomModel.chk_avlty_func_alrm_remark


                    findViewById<ImageView>(R.id.remark_functional_alarm).setImageResource(R.mipmap.remark_selected)



                }

            /*are_opert_gdln_dspl_man_room*/
                if (manifoldroomModel.are_opert_gdln_dspl_man_room != null) {
                    operational_guidelines_status = manifoldroomModel.are_opert_gdln_dspl_man_room
                    if (operational_guidelines_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.operational_guidelines_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_operational_guidelines).isEnabled = true
                        findViewById<ImageView>(R.id.image_operational_guidelines).visibility =
                            View.VISIBLE
                    } else if (operational_guidelines_status.equals("No", ignoreCase = true)) {
                        // As with functional alarm, No hides the photo icon and Yes shows it.
                        findViewById<RadioButton>(R.id.operational_guidelines_no).isChecked = true

                        findViewById<ImageView>(R.id.image_operational_guidelines).visibility =
                            View.GONE

                    }
                }
                if (manifoldroomModel.are_opert_gdln_dspl_man_room_photo_url.length > 0) {
                    image4 = manifoldroomModel.are_opert_gdln_dspl_man_room_photo_url


                    findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image4)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                operational_guidelines_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (operational_guidelines_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (operational_guidelines_list.size == 1) {
                        findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(
                            R.mipmap.camera_red
                        )
                    }
                }
                if (manifoldroomModel.are_opert_gdln_dspl_man_room_remark.length > 0) {
                    remark4 = manifoldroomModel.are_opert_gdln_dspl_man_room_remark


                    findViewById<ImageView>(R.id.remark_operational_guidelines).setImageResource(R.mipmap.remark_selected)



                }

            /*does_manfd_rm_hs_oxgn*/
                if (manifoldroomModel.does_manfd_rm_hs_oxgn != null) {
                    stored_safely_status = manifoldroomModel.does_manfd_rm_hs_oxgn
                    if (stored_safely_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.stored_safely_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_stored_safely).isEnabled = true
                        findViewById<ImageView>(R.id.image_stored_safely).visibility = View.VISIBLE
                    } else if (stored_safely_status.equals("No", ignoreCase = true)) {
                        // Only this No branch clears the B-type oxygen group. It runs before the
                        // B-type section below, so a saved B-type answer is still restored.
                        findViewById<RadioButton>(R.id.stored_safely_no).isChecked = true
                        findViewById<RadioGroup>(R.id.radio_B_Type_oxygen).clearCheck()
                        findViewById<ImageView>(R.id.image_stored_safely).visibility = View.VISIBLE
                    }
                }
                if (manifoldroomModel.does_manfd_rm_hs_oxgn_photo_url.length > 0) {
                    image5 = manifoldroomModel.does_manfd_rm_hs_oxgn_photo_url


                    findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image5)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                stored_safely_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (stored_safely_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera)
                    } else if (stored_safely_list.size == 1) {
                        findViewById<ImageView>(R.id.image_stored_safely).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_red)

                    }
                }
                if (manifoldroomModel.does_manfd_rm_hs_oxgn_remark.length > 0) {
                    remark5 = manifoldroomModel.does_manfd_rm_hs_oxgn_remark


                    findViewById<ImageView>(R.id.remark_stored_safely).setImageResource(R.mipmap.remark_selected)



                }


            /*clr_code_fr_gas_pipln*/
                if (manifoldroomModel.clr_code_fr_gas_pipln != null) {
                    clr_code_fr_gas_pipln_status = manifoldroomModel.clr_code_fr_gas_pipln
                    if (clr_code_fr_gas_pipln_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).isChecked = true
                        // A Yes here re-enables the ten cylinder checkboxes, even if the manifold
                        // room answer above disabled them.
                        findViewById<CheckBox>(R.id.available_Cylinders_air).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isEnabled =
                            true
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isEnabled = true
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isEnabled = true


                    } else if (clr_code_fr_gas_pipln_status.equals("No", ignoreCase = true)) {
                        // A No only ticks its button. The checkboxes keep whatever enabled state
                        // the earlier steps gave them.
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).isChecked = true

                    }
                }
                if (manifoldroomModel.clr_code_fr_gas_pipln_photo_url.length > 0) {
                    image6 = manifoldroomModel.clr_code_fr_gas_pipln_photo_url


                    findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(
                        R.mipmap.camera_selected
                    )


                    try {
                        val jsonOBJECT = JSONObject(image6)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                clr_code_fr_gas_pipln_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (clr_code_fr_gas_pipln_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (clr_code_fr_gas_pipln_list.size == 1) {
                        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(
                            R.mipmap.camera_red
                        )
                    }
                }
                if (manifoldroomModel.clr_code_fr_gas_pipln_remark.length > 0) {
                    remark6 = manifoldroomModel.clr_code_fr_gas_pipln_remark


                    findViewById<ImageView>(R.id.remark_clr_code_fr_gas_pipln).setImageResource(
                        R.mipmap.remark_selected
                    )



                }


            /*available_cylinders*/


                if (manifoldroomModel.available_cylinders != null) {
                    // The saved cylinder types use the same "uniqueArrays" JSON form as the photo
                    // fields, with one label per ticked type.
                    available_Cylinders_status = manifoldroomModel.available_cylinders

                    try {
                        val jsonOBJECT = JSONObject(available_Cylinders_status)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                // Appended, not cleared. Loading twice doubles the ticked count
                                // that the cylinders photo icon check compares against.
                                available_Cylinders_list_checked.add(jsonarray.getString(i))
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                    // Each saved label is matched against the ten fixed texts, ignoring case. A
                    // label that matches none ticks nothing but still counts in
                    // available_Cylinders_list_checked. That list's size is used by the photo icon
                    // check below.
                    for (i in 0 until available_Cylinders_list_checked.size) {
                        // These strings must equal the saved labels apart from case. Changing the
                        // saved text for a cylinder type without changing the string here leaves
                        // that selection unticked.
                        if (available_Cylinders_list_checked[i].equals(
                                "For air: Black and white",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked = true
                            // Any matched label makes the shared cylinders photo icon visible.
                            // This undoes the hiding done by the No and Not Applicable manifold
                            // room answers.
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Oxygen: White",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Carbon Dioxide: Grey",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked = true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Cyclopropane: Orange",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Ethylene: Violet",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Helium: Brown",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked = true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For mixture of oxygen and carbon dioxide: White and Grey",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For mixture of oxygen and helium: White and brown",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked = true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Nitrogen: Black",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Nitrogen Oxide: Blue",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked = true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        }
                    }


                }

                // The photo icon logic for cylinders lives inside this block. With no saved
                // cylinder photos, the icon keeps whatever the earlier steps set.
                if (manifoldroomModel.available_cylinders_photo_url.length > 0) {
                    image7 = manifoldroomModel.available_cylinders_photo_url



                    findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(
                        R.mipmap.camera_selected
                    )


                    try {
                    val jsonOBJECT = JSONObject(image7)

                    val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                    if (jsonarray != null) {
                        for (i in 0 until jsonarray.length()) {
                            available_Cylinders_list.add(jsonarray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The icon compares the photo count with the number of saved cylinder labels, not
                // with a fixed two. For example, three labels with three or more photos shows
                // camera, and three labels with two photos shows camera_selected. With no saved
                // labels the count is 0, so any photo count shows camera.
                if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                    findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                    findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(
                        R.mipmap.camera_selected
                    )
                } else {
                    findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                }
            }
                // Only a non-empty remark is copied into remark7 and marks the cylinders remark
                // icon as filled.
                if (manifoldroomModel.available_cylinders_remark.length > 0) {
                    remark7 = manifoldroomModel.available_cylinders_remark


                    findViewById<ImageView>(R.id.remark_available_Cylinders).setImageResource(R.mipmap.remark_selected)



                }


            /*are_b_type_oxgn_cylndr_avl*/

                if (manifoldroomModel.are_b_type_oxgn_cylndr_avl != null) {
                    B_Type_oxygen_status = manifoldroomModel.are_b_type_oxgn_cylndr_avl
                    // Yes and No show the photo icon and Not Applicable hides it. Here all three
                    // answers are matched ignoring case.
                    if (B_Type_oxygen_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.B_Type_oxygen_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).isEnabled = true
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).visibility = View.VISIBLE
                    } else if (B_Type_oxygen_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.B_Type_oxygen_No).isChecked = true
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).visibility = View.VISIBLE
                    } else if (B_Type_oxygen_status.equals("Not Applicable", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).visibility = View.GONE
                    }
                }
                if (manifoldroomModel.are_b_type_oxgn_cylndr_avl_photo_url.length > 0) {
                    image8 = manifoldroomModel.are_b_type_oxgn_cylndr_avl_photo_url


                    findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image8)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                B_Type_oxygen_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // Same rule as the other single-answer photos: two or more shows camera, one
                    // shows camera_selected, none shows camera_red.
                    if (B_Type_oxygen_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera)
                    } else if (B_Type_oxygen_list.size == 1) {
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
                    }
                }
                if (manifoldroomModel.are_b_type_oxgn_cylndr_avl_remark.length > 0) {
                    remark8 = manifoldroomModel.are_b_type_oxgn_cylndr_avl_remark


                    findViewById<ImageView>(R.id.remark_B_Type_oxygen).setImageResource(R.mipmap.remark_selected)



                }



        }
    }


}
