package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import com.torlaria.nhaonsite.Database.OTDataBase.Ot_Model_app
import com.torlaria.nhaonsite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class OtActivity : BaseActivity(), View.OnClickListener {

    /**
     * Id of the OT record last loaded by getOtData. It stays 0 until a record with a non-null id
     * arrives.
     */
    var local_id: Int = 0


    // Fills the screen from a saved OT record: radio buttons, photo and remark icons,
    // and the photo lists parsed from each stored "uniqueArrays" JSON.
    fun getOtData(otModelApp: Ot_Model_app) {
        // Every step reads or changes views, so the work runs on the main dispatcher. Each
        // findViewById call looks the view up again rather than reusing an earlier result.
        GlobalScope.launch(Dispatchers.Main) {

            // Only a non-null id overwrites local_id. A null id keeps whatever value it already
            // had, which is 0 if nothing was loaded before.
            otModelApp.id?.let { id ->
                local_id = id

            }

            // The OT answer is applied before the per-question answers. "Yes" only enables the
            // answer radios, and "No" only hides the photo icons. Any other value is still stored
            // in operating_theatre_status but leaves the screen as it was.
            otModelApp.does_hosp_hs_facility_ot?.let { status ->
                operating_theatre_status = status
                // "Yes" and "No" are compared ignoring case, so "yes" or "NO" from storage behave
                // the same as the capitalised forms.
                if (operating_theatre_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.operating_theatre_yes).isChecked = true

                    // These calls only switch radios on. Nothing in this method disables them, so
                    // a "No" or unknown OT answer leaves their enabled state unchanged.
                    findViewById<RadioButton>(R.id.proper_demarcation_proper).isEnabled = true
                    findViewById<RadioButton>(R.id.proper_demarcation_improper).isEnabled = true
                    findViewById<RadioButton>(R.id.proper_demarcation_no).isEnabled = true

                    findViewById<RadioButton>(R.id.signage_stating_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.signage_stating_no).isEnabled = true

                    findViewById<RadioButton>(R.id.Pre_operative_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.Pre_operative_no).isEnabled = true

                    findViewById<RadioButton>(R.id.Post_operative_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.Post_operative_no).isEnabled = true

                    findViewById<RadioButton>(R.id.changing_rooms_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.changing_rooms_no).isEnabled = true

                    findViewById<RadioButton>(R.id.attire_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.attire_no).isEnabled = true

                    findViewById<RadioButton>(R.id.conditioners_heaters_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.conditioners_heaters_no).isEnabled = true

                    findViewById<RadioButton>(R.id.colour_coded_bins_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.colour_coded_bins_no).isEnabled = true

                    findViewById<RadioButton>(R.id.segregation_and_handling_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.segregation_and_handling_no).isEnabled = true

                    findViewById<RadioButton>(R.id.patient_care_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.patient_care_no).isEnabled = true

                    findViewById<RadioButton>(R.id.antiseptic_dispenser_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.antiseptic_dispenser_no).isEnabled = true

                    findViewById<RadioButton>(R.id.hand_rub_available_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.hand_rub_available_no).isEnabled = true

                    findViewById<RadioButton>(R.id.washing_hands_available).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_hands_noavailable).isEnabled = true

                    findViewById<RadioButton>(R.id.hand_washing_instructions_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.hand_washing_instructions_no).isEnabled = true

                    // Only this question's remark and photo icons are enabled along with the
                    // radios. The other questions' icons are enabled further down, and only when
                    // their own saved answer calls for it.
                    findViewById<ImageView>(R.id.remark_hand_washing_instructions).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true

                } else if (operating_theatre_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.operating_theatre_no).isChecked = true
                    // After "No", the question blocks below still run. Any question whose saved
                    // answer matches one of its options sets its photo icon back to VISIBLE, so a
                    // record with OT "No" can still show some photo icons. Moving this block below
                    // them would make the hiding win instead.
                    findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_signage_stating).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_Post_operative).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_attire).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_segregation_and_handling).visibility =
                        View.GONE
                    findViewById<ImageView>(R.id.image_patient_care).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_washing_hands).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility =
                        View.GONE

                }
            }

            otModelApp.is_thr_prop_dem_in_ot?.let { status ->
                proper_demarcation_status = status
                // Matching ignores case but is otherwise exact, so the stored text must be one of
                // these three phrases. Anything else leaves all three radios unchecked and the
                // photo icon's visibility untouched. Only the "proper" answer also enables the
                // photo icon.
                if (proper_demarcation_status.equals("Yes, Proper demarcation", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.proper_demarcation_proper).isChecked = true
                    findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                    findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE

                } else if (proper_demarcation_status.equals(
                        "Yes, improper demarcation",
                        ignoreCase = true
                    )
                ) {
                    findViewById<RadioButton>(R.id.proper_demarcation_improper).isChecked = true
                    findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE

                } else if (proper_demarcation_status.equals(
                        "No demarcation",
                        ignoreCase = true
                    )
                ) {
                    findViewById<RadioButton>(R.id.proper_demarcation_no).isChecked = true
                    findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE

                }
            }

            // Despite its name, this field holds a JSON object, not a URL. Its "uniqueArrays"
            // array lists base64 image strings, for example {"uniqueArrays":["a","b"]} gives two
            // list entries. A null or empty field skips the whole block, so the list, image2 and
            // the icon keep their current state.
            if ((otModelApp?.is_thr_prop_dem_in_ot_photo_url?.length ?: 0) > 0) {
                otModelApp.is_thr_prop_dem_in_ot_photo_url?.let {
                    image2 = it
                }
                // This icon is always replaced by the count check below, because its three
                // branches cover every list size.
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_selected)
                try {
                    // Text that is not a JSON object throws here, and the exception is only
                    // printed. A missing or non-array "uniqueArrays" makes optJSONArray return
                    // null, so nothing is added. In both cases the count check below still runs.
                    val obj = JSONObject(image2)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            // Entries are appended to whatever the list already holds, because it
                            // is not cleared first, and the count check below includes them. If
                            // getString throws partway through, the strings added before the
                            // failure stay in the list.
                            proper_demarcation_list.add(base64)
                        }
                    }
                } catch (t: JSONException) {
                    t.printStackTrace()
                }
                // This item needs four photos. With 4 or more the icon shows camera, with 1 to 3
                // camera_selected, and with 0 camera_red. Every other question in this method
                // switches at two photos instead.
                if (proper_demarcation_list.size >= 4) {
                    findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera)
                } else if (proper_demarcation_list.size == 1 || proper_demarcation_list.size == 2 || proper_demarcation_list.size == 3) {
                    findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
                }
            }

            // A non-empty remark is copied into remark2 and switches the remark icon to
            // remark_selected. A null or empty remark leaves both remark2 and the icon as they
            // were.
            if ((otModelApp?.is_thr_prop_dem_in_ot_remark?.length ?: 0) > 0) {
                otModelApp.is_thr_prop_dem_in_ot_remark?.let {
                    remark2 = it
                }
                findViewById<ImageView>(R.id.remark_proper_demarcation).setImageResource(R.mipmap.remark_selected)
            }

            // Each question follows this pattern. The status is stored even when it matches
            // neither option. Only "Yes" or "No", in any case, checks a radio and sets the photo
            // icon's visibility, and only "Yes" also enables it.
            otModelApp.is_sign_stat_avl_out_ot?.let { status ->
                signage_stating_status = status
                if (signage_stating_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.signage_stating_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_signage_stating).isEnabled = true
                    findViewById<ImageView>(R.id.image_signage_stating).visibility = View.VISIBLE
                } else if (signage_stating_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.signage_stating_no).isChecked = true
                    findViewById<ImageView>(R.id.image_signage_stating).visibility = View.VISIBLE
                }
            }

            // The decoding is the same as for demarcation. It reads the same "uniqueArrays" key,
            // fills signage_stating_list, and appends without clearing.
            if ((otModelApp?.is_sign_stat_avl_out_ot_photo_url?.length ?: 0) > 0) {
                otModelApp.is_sign_stat_avl_out_ot_photo_url?.let {
                    image3 = it
                }
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image3)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            signage_stating_list.add(base64)
                        }
                    }
                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                // Two or more photos show camera and exactly one shows camera_selected. An empty
                // list shows camera_red, including after a parse failure that added nothing.
                if (signage_stating_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera)
                } else if (signage_stating_list.size == 1) {
                    findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.is_sign_stat_avl_out_ot_remark?.length ?: 0) > 0) {
                otModelApp.is_sign_stat_avl_out_ot_remark?.let {
                    remark3 = it
                }
                findViewById<ImageView>(R.id.remark_signage_stating).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp.is_pre_op_area_well_ill?.let { status ->
                pre_operative_status = status
                if (pre_operative_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.Pre_operative_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_Pre_operative).isEnabled = true
                    findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.VISIBLE
                } else if (pre_operative_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.Pre_operative_no).isChecked = true
                    findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.VISIBLE
                }
            }

            // Same decoding and thresholds as signage: two or more photos show camera, one shows
            // camera_selected, none shows camera_red.
            if ((otModelApp?.is_pre_op_area_well_ill_photo_url?.length ?: 0) > 0) {
                otModelApp.is_pre_op_area_well_ill_photo_url?.let {
                    image4 = it
                }
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image4)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            pre_operative_list.add(base64)
                        }
                    }
                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (pre_operative_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera)
                } else if (pre_operative_list.size == 1) {
                    findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.is_pre_op_area_well_ill_remark?.length ?: 0) > 0) {
                otModelApp.is_pre_op_area_well_ill_remark?.let {
                    remark4 = it
                }
                findViewById<ImageView>(R.id.remark_Pre_operative).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp.is_post_op_area_well_ill?.let { status ->
                post_operative_status = status
                if (post_operative_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.Post_operative_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_Post_operative).isEnabled = true
                    findViewById<ImageView>(R.id.image_Post_operative).visibility = View.VISIBLE
                } else if (post_operative_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.Post_operative_no).isChecked = true
                    findViewById<ImageView>(R.id.image_Post_operative).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.is_post_op_area_well_ill_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp.is_post_op_area_well_ill_photo_url?.let {
                    image5 = it
                }
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_selected)

                try {
                    val obj = JSONObject(image5)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            post_operative_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (post_operative_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera)
                } else if (post_operative_list.size == 1) {
                    findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)

                }

            }

            if ((otModelApp?.is_post_op_area_well_ill_remark?.length ?: 0) > 0) {
                otModelApp.is_post_op_area_well_ill_remark?.let {
                    remark5 = it
                }
                findViewById<ImageView>(R.id.remark_Post_operative).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.r_chng_room_avl_m_f?.let { status ->
                changing_rooms_status = status
                if (changing_rooms_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.changing_rooms_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = true
                    findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.VISIBLE
                } else if (changing_rooms_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.changing_rooms_no).isChecked = true
                    findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.VISIBLE
                }

            }

            if ((otModelApp?.r_chng_room_avl_m_f_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_chng_room_avl_m_f_photo_url?.let {
                    image6 = it
                }
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_selected)

                try {
                    val obj = JSONObject(image6)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            changing_rooms_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (changing_rooms_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera)
                } else if (changing_rooms_list.size == 1) {
                    findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)

                }

            }

            if ((otModelApp?.r_chng_room_avl_m_f_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_chng_room_avl_m_f_remark?.let {
                    remark6 = it
                }
                findViewById<ImageView>(R.id.remark_changing_rooms).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.is_ent_ot_alw_chng_at?.let { status ->
                attire_status = status
                if (attire_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.attire_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_attire).isEnabled = true
                    findViewById<ImageView>(R.id.image_attire).visibility = View.VISIBLE
                } else if (attire_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.attire_no).isChecked = true
                    findViewById<ImageView>(R.id.image_attire).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.is_ent_ot_alw_chng_at_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_ent_ot_alw_chng_at_photo_url?.let {
                    image7 = it
                }
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_selected)

                try {
                    val obj = JSONObject(image7)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            attire_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (attire_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera)
                } else if (attire_list.size == 1) {
                    findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)

                }
            }

            if ((otModelApp?.is_ent_ot_alw_chng_at_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_ent_ot_alw_chng_at_remark?.let {
                    remark7 = it
                }
                findViewById<ImageView>(R.id.remark_attire).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.r_suff_ac_avl_main_temp?.let { status ->
                conditioners_heaters_status = status
                if (conditioners_heaters_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.conditioners_heaters_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_conditioners_heaters).isEnabled = true
                    findViewById<ImageView>(R.id.image_conditioners_heaters).visibility =
                        View.VISIBLE
                } else if (conditioners_heaters_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.conditioners_heaters_no).isChecked = true
                    // Unlike most questions, "No" here hides the photo icon. The photo block below
                    // still sets an image on it, so the hidden icon keeps an up-to-date count
                    // state if it is shown again.
                    findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.GONE

                }

            }

            if ((otModelApp?.r_suff_ac_avl_main_temp_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_suff_ac_avl_main_temp_photo_url?.let {
                    image8 = it
                }
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image8)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            conditioners_heaters_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }
                if (conditioners_heaters_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera)
                } else if (conditioners_heaters_list.size == 1) {
                    findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)

                }
            }

            if ((otModelApp?.r_suff_ac_avl_main_temp_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_suff_ac_avl_main_temp_remark?.let {
                    remark8 = it
                }
                findViewById<ImageView>(R.id.remark_conditioners_heaters).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.r_clr_cod_bin_avl?.let { status ->
                colour_coded_bins_status = status
                if (colour_coded_bins_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.colour_coded_bins_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_colour_coded_bins).isEnabled = true
                    findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.VISIBLE
                } else if (colour_coded_bins_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.colour_coded_bins_no).isChecked = true
                    findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.r_clr_cod_bin_avl_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_clr_cod_bin_avl_photo_url?.let {
                    image9 = it
                }
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image9)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            colour_coded_bins_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (colour_coded_bins_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera)
                } else if (colour_coded_bins_list.size == 1) {
                    findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.r_clr_cod_bin_avl_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_clr_cod_bin_avl_remark?.let {
                    remark9 = it
                }
                findViewById<ImageView>(R.id.remark_colour_coded_bins).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.hs_hosp_disp_clr_work_in?.let { status ->
                segregation_and_handling_status = status
                if (segregation_and_handling_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.segregation_and_handling_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_segregation_and_handling).isEnabled = true
                    findViewById<ImageView>(R.id.image_segregation_and_handling).visibility =
                        View.VISIBLE
                } else if (segregation_and_handling_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.segregation_and_handling_no).isChecked = true
                    findViewById<ImageView>(R.id.image_segregation_and_handling).visibility =
                        View.VISIBLE
                }
            }

            if ((otModelApp?.hs_hosp_disp_clr_work_in_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.hs_hosp_disp_clr_work_in_photo_url?.let {
                    image10 = it
                }
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image10)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            segregation_and_handling_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (segregation_and_handling_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera)
                } else if (segregation_and_handling_list.size == 1) {
                    findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.hs_hosp_disp_clr_work_in_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.hs_hosp_disp_clr_work_in_remark?.let {
                    remark10 = it
                }

                findViewById<ImageView>(R.id.remark_segregation_and_handling).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.r_all_pt_cr_ar_well?.let { status ->
                patient_care_status = status
                if (patient_care_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.patient_care_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_patient_care).isEnabled = true
                    findViewById<ImageView>(R.id.image_patient_care).visibility = View.VISIBLE
                } else if (patient_care_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.patient_care_no).isChecked = true
                    findViewById<ImageView>(R.id.image_patient_care).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.r_all_pt_cr_ar_well_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_all_pt_cr_ar_well_photo_url?.let {
                    image11 = it
                }
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image11)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            patient_care_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (patient_care_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera)
                } else if (patient_care_list.size == 1) {
                    findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)

                }
            }

            if ((otModelApp?.r_all_pt_cr_ar_well_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_all_pt_cr_ar_well_remark?.let {
                    remark11 = it
                }
                findViewById<ImageView>(R.id.remark_patient_care).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.is_thr_wash_bas_avl_nr_use?.let { status ->
                antiseptic_dispenser_status = status
                if (antiseptic_dispenser_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.antiseptic_dispenser_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).isEnabled = true
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility =
                        View.VISIBLE
                } else if (antiseptic_dispenser_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.antiseptic_dispenser_no).isChecked = true
                    // "No" hides the photo icon here as well, and the photo block below still
                    // updates its image.
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.GONE
                }
            }

            if ((otModelApp?.is_thr_wash_bas_avl_nr_use_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_thr_wash_bas_avl_nr_use_photo_url?.let {
                    image12 = it
                }
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image12)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            antiseptic_dispenser_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }
                if (antiseptic_dispenser_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera)
                } else if (antiseptic_dispenser_list.size == 1) {
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)

                }

            }

            if ((otModelApp?.is_thr_wash_bas_avl_nr_use_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_thr_wash_bas_avl_nr_use_remark?.let {
                    remark12 = it
                }
                findViewById<ImageView>(R.id.remark_antiseptic_dispenser).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.is_alcohol_bsd_hnd_rub_avl?.let { status ->
                hand_rub_available_status = status
                if (hand_rub_available_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hand_rub_available_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_rub_available).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.VISIBLE
                } else if (hand_rub_available_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hand_rub_available_no).isChecked = true
                    // "No" hides the photo icon here as well, and the photo block below still
                    // updates its image.
                    findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.GONE
                }
            }

            if ((otModelApp?.is_alcohol_bsd_hnd_rub_avl_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_alcohol_bsd_hnd_rub_avl_photo_url?.let {
                    image13 = it
                }
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image13)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            hand_rub_available_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (hand_rub_available_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera)
                } else if (hand_rub_available_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)

                }
            }

            if ((otModelApp?.is_alcohol_bsd_hnd_rub_avl_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_alcohol_bsd_hnd_rub_avl_remark?.let {
                    remark13 = it
                }
                findViewById<ImageView>(R.id.remark_hand_rub_available).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.chk_water_avl_point_use?.let { status ->
                washing_hands_status = status
                // This question stores "Available" or "Not Available" rather than Yes/No. Any
                // other value checks neither radio and leaves the photo icon as it was.
                if (washing_hands_status.equals("Available", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_hands_available).isChecked = true
                    findViewById<ImageView>(R.id.image_washing_hands).isEnabled = true
                    findViewById<ImageView>(R.id.image_washing_hands).visibility = View.VISIBLE
                } else if (washing_hands_status.equals("Not Available", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_hands_noavailable).isChecked = true
                    // "Not Available" hides the photo icon, while any saved photos still set its
                    // image below.
                    findViewById<ImageView>(R.id.image_washing_hands).visibility = View.GONE

                }

            }

            if ((otModelApp?.chk_water_avl_point_use_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.chk_water_avl_point_use_photo_url?.let {
                    image14 = it
                }
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image14)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            washing_hands_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (washing_hands_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
                } else if (washing_hands_list.size == 1) {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.chk_water_avl_point_use_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.chk_water_avl_point_use_remark?.let {
                    remark14 = it
                }

                findViewById<ImageView>(R.id.remark_washing_hands).setImageResource(R.mipmap.remark_selected)
            }

            otModelApp?.r_hand_wash_inst_disp?.let { status ->
                hand_washing_instructions_status = status
                if (hand_washing_instructions_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hand_washing_instructions_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility =
                        View.VISIBLE
                } else if (hand_washing_instructions_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hand_washing_instructions_no).isChecked = true
                    // Unlike the other questions, "No" here also enables the photo icon, so either
                    // answer leaves it usable.
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility =
                        View.VISIBLE
                }
            }

            if ((otModelApp?.r_hand_wash_inst_disp_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_hand_wash_inst_disp_photo_url?.let {
                    image15 = it
                }
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image15)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            hand_washing_instructions_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }
                if (hand_washing_instructions_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera)
                } else if (hand_washing_instructions_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(
                        R.mipmap.camera_selected
                    )
                } else {
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)


                }

            }

            if ((otModelApp?.r_hand_wash_inst_disp_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_hand_wash_inst_disp_remark?.let {
                    remark15 = it
                }
                findViewById<ImageView>(R.id.remark_hand_washing_instructions).setImageResource(
                    R.mipmap.remark_selected
                )
            }


        }
    }


}
