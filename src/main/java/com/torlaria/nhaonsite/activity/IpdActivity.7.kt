package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import com.torlaria.nhaonsite.Database.IpdDatabase.Ipd_Model
import com.torlaria.nhaonsite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen that shows one IPD checklist record: a master Yes/No question and eight sub-questions,
 * each with radio buttons, a photo icon and a remark icon.
 */
class IpdActivity : BaseActivity(), View.OnClickListener  {

    /**
     * Row id of the loaded record. It stays 0 until getIpdData sees a non-null id, and keeps the
     * previous value if a later model has a null id.
     */
    var local_id = 0
    var ipd_status: String? = null
    var ipd_screen_curtains_status: String? = null
    var ipd_colour_coded_status: String? = null
    var ipd_biomedical_waste_status: String? = null
    var ipd_well_lit_status: String? = null
    var ipd_wash_basin_status: String? = null
    var ipd_alcohol_based_status: String? = null
    var ipd_washing_hands_status: String? = null
    var ipd_washing_instructions_status: String? = null

    /**
     * Each imageN holds the raw JSON text of a photo field, not a parsed list. The paths parsed
     * from it go into the matching *_list below, and an empty string means no photo data was
     * loaded.
     */
    var image2: String = ""
    var image3: String = ""
    var image4: String = ""
    var image5: String = ""
    var image6: String = ""
    var image7: String = ""
    var image8: String = ""
    var image9: String = ""

    /**
     * Each remarkN holds the remark text for the matching sub-question, with 2 to 9 in the same
     * order as imageN. An empty string means no remark.
     */
    var remark2: String = ""
    var remark3: String = ""
    var remark4: String = ""
    var remark5: String = ""
    var remark6: String = ""
    var remark7: String = ""
    var remark8: String = ""
    var remark9: String = ""
    /**
     * These lists only ever grow here and are never cleared. Calling getIpdData twice on the same
     * activity appends the same paths again, which can move a 1-entry list into the 2-or-more icon
     * state.
     */
    val ipd_screen_curtains_list = ArrayList<String>()
    val ipd_colour_coded_list = ArrayList<String>()
    val ipd_biomedical_waste_list = ArrayList<String>()
    val ipd_well_lit_list = ArrayList<String>()
    val ipd_wash_basin_list = ArrayList<String>()
    val ipd_alcohol_based_list = ArrayList<String>()
    val ipd_washing_hands_list = ArrayList<String>()
    val ipd_washing_instructions_list = ArrayList<String>()

    /**
     * Copies a stored Ipd_Model into the fields and views of this screen. Any field that is null,
     * empty or has an unrecognised answer leaves its views and field exactly as they were.
     */
    fun getIpdData(ipdModel: Ipd_Model)
    {
        // The work runs later on the main thread, not before this call returns, because every step
        // touches views. Callers must not read the status, image or remark fields right after
        // calling this.
        GlobalScope.launch(Dispatchers.Main)
        {
                // Not null-checked like the fields below, so a null id is skipped rather than
                // assigned to the Int field.
                if(ipdModel.id != null) {
                    local_id = ipdModel.id
                }

                // The order matters here. The sub-question blocks below run after this one and set
                // their own photo icon visibility, so a stored sub-answer can make an icon VISIBLE
                // again after the "No" branch hid it.
                if(ipdModel.does_hosp_hs_fac_ipd != null) {
                    ipd_status = ipdModel.does_hosp_hs_fac_ipd
                    // Answers are compared case-insensitively, so "yes" and "YES" both match.
                    if ("Yes".equals(ipd_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_yes).isChecked = true

                        // A "Yes" master answer enables both radio buttons of all eight
                        // sub-questions. The other branches never disable them, so they keep
                        // whatever state the layout or earlier code gave them.
                        findViewById<RadioButton>(R.id.ipd_screen_curtains_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_screen_curtains_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_colour_coded_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_colour_coded_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_biomedical_waste_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_biomedical_waste_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_well_lit_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_well_lit_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_wash_basin_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_wash_basin_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_alcohol_based_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_alcohol_based_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_washing_hands_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_washing_hands_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_washing_instructions_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_washing_instructions_no).isEnabled = true


                    } else if ("No".equals(ipd_status, ignoreCase = true)) {
                        // A "No" master answer hides all eight photo icons but does not clear or
                        // disable the sub-question radio buttons.
                        findViewById<RadioButton>(R.id.ipd_no).isChecked = true

                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_well_lit).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).visibility = View.GONE

                    }
                }

                // Each sub-question only checks a radio button and shows or hides its photo icon.
                // It does not enable the radio buttons, because that is done only by the master
                // "Yes" above.
                if(ipdModel.r_thr_prvc_screen_ward_used != null) {
                    ipd_screen_curtains_status = ipdModel.r_thr_prvc_screen_ward_used
                    if ("Yes".equals(ipd_screen_curtains_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_screen_curtains_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_screen_curtains_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_screen_curtains_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).visibility = View.VISIBLE
                    }
                }

                // This length check runs without a null check, so the photo URL must be a non-null
                // String. An empty string skips the block and leaves the icon unchanged.
                if(ipdModel.r_thr_prvc_screen_ward_used_photo_url.length>0) {
                    image2 = ipdModel.r_thr_prvc_screen_ward_used_photo_url
                    // This icon is set before parsing and is always replaced by the count check
                    // below, even when parsing fails.
                    findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_selected)
                    // The stored value is expected to be a JSON object whose "uniqueArrays" member
                    // is an array of strings, for example {"uniqueArrays":["a.jpg","b.jpg"]},
                    // which adds 2 entries.
                    try {
                        val json1 = JSONObject(image2)
                        // optJSONArray returns null when the key is missing or is not an array. In
                        // that case nothing is added and, with an empty list, the icon ends as
                        // camera_red.
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_screen_curtains_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON is only logged. Entries added before the failing index
                        // stay in the list, and the screen goes on with the next field.
                        e.printStackTrace()
                    }
                    // Icon by count of parsed paths: 2 or more shows camera, exactly 1 shows
                    // camera_selected, and 0 shows camera_red. A non-empty photo field with no
                    // parsable paths therefore shows camera_red.
                    if (ipd_screen_curtains_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera)
                    } else if (ipd_screen_curtains_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_red)
                    }
                }

                // A non-empty remark marks the remark icon as filled. An empty remark leaves the
                // icon as the layout set it, and remark2 keeps its earlier value.
                if(ipdModel.r_thr_prvc_screen_ward_used_remark.length>0) {
                    remark2 = ipdModel.r_thr_prvc_screen_ward_used_remark
                    findViewById<ImageView>(R.id.remark_ipd_screen_curtains).setImageResource(R.mipmap.remark_selected)
                }

                // Same pattern as the screen-curtain block. This sub-question also sets the photo
                // icon enabled on "No", not only on "Yes".
                if(ipdModel.r_clr_coded_bins_avl_gen != null) {
                    ipd_colour_coded_status = ipdModel.r_clr_coded_bins_avl_gen
                    if ("Yes".equals(ipd_colour_coded_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_colour_coded_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_colour_coded_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_colour_coded_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).visibility = View.VISIBLE
                    }
                }

                // Same parse-and-count rules as the screen-curtain photo, writing to image3 and
                // ipd_colour_coded_list.
                if(ipdModel.r_clr_coded_bins_avl_gen_photo_url.length>0) {
                    image3 = ipdModel.r_clr_coded_bins_avl_gen_photo_url
                    findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image3)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_colour_coded_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_colour_coded_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera)
                    } else if (ipd_colour_coded_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.r_clr_coded_bins_avl_gen_remark.length>0) {
                    remark3 = ipdModel.r_clr_coded_bins_avl_gen_remark
                    findViewById<ImageView>(R.id.remark_ipd_colour_coded).setImageResource(R.mipmap.remark_selected)
                }

                // On "No" this sub-question shows the photo icon but does not set it enabled.
                if(ipdModel.hs_hosp_disp_clr_work_inst != null) {
                    ipd_biomedical_waste_status = ipdModel.hs_hosp_disp_clr_work_inst
                    if ("Yes".equals(ipd_biomedical_waste_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_biomedical_waste_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_biomedical_waste_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_biomedical_waste_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).visibility = View.VISIBLE
                    }
                }

                if(ipdModel.hs_hosp_disp_clr_work_inst_photo_url.length>0) {
                    image4 = ipdModel.hs_hosp_disp_clr_work_inst_photo_url
                    findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image4)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_biomedical_waste_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_biomedical_waste_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera)
                    } else if (ipd_biomedical_waste_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.hs_hosp_disp_clr_work_inst_remark.length>0) {
                    remark4 = ipdModel.hs_hosp_disp_clr_work_inst_remark
                    findViewById<ImageView>(R.id.remark_ipd_biomedical_waste).setImageResource(R.mipmap.remark_selected)
                }

                // On "No" this sub-question shows the photo icon but does not set it enabled.
                if(ipdModel.r_all_pt_cr_ar_well != null) {
                    ipd_well_lit_status = ipdModel.r_all_pt_cr_ar_well
                    if ("Yes".equals(ipd_well_lit_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_well_lit_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_well_lit).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_well_lit).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_well_lit_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_well_lit_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_well_lit).visibility = View.VISIBLE
                    }
                }

                if(ipdModel.r_all_pt_cr_ar_well_photo_url.length>0) {
                    image5 = ipdModel.r_all_pt_cr_ar_well_photo_url
                    findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image5)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_well_lit_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_well_lit_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera)
                    } else if (ipd_well_lit_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.r_all_pt_cr_ar_well_remark.length>0) {
                    remark5 = ipdModel.r_all_pt_cr_ar_well_remark
                    findViewById<ImageView>(R.id.remark_ipd_well_lit).setImageResource(R.mipmap.remark_selected)
                }

                // Unlike the first four sub-questions, a "No" here hides the photo icon instead of
                // showing it.
                if(ipdModel.is_thr_wash_bas_avl_nr_use != null) {
                    ipd_wash_basin_status = ipdModel.is_thr_wash_bas_avl_nr_use
                    if ("Yes".equals(ipd_wash_basin_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_wash_basin_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_wash_basin_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_wash_basin_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).visibility = View.GONE
                    }
                }

                // This photo block is not gated on the answer above. A stored photo value still
                // parses and sets the icon image even when a "No" answer hid the icon.
                if(ipdModel.is_thr_wash_bas_avl_nr_use_photo_url.length>0) {
                    image6 = ipdModel.is_thr_wash_bas_avl_nr_use_photo_url
                    findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image6)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_wash_basin_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_wash_basin_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera)
                    } else if (ipd_wash_basin_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.is_thr_wash_bas_avl_nr_use_remark.length>0) {
                    remark6 = ipdModel.is_thr_wash_bas_avl_nr_use_remark
                    findViewById<ImageView>(R.id.remark_ipd_wash_basin).setImageResource(R.mipmap.remark_selected)
                }


                // A "No" hides the photo icon, as for the wash basin.
                if(ipdModel.is_alcohol_bsd_hnd_rub_avl != null) {
                    ipd_alcohol_based_status = ipdModel.is_alcohol_bsd_hnd_rub_avl
                    if ("Yes".equals(ipd_alcohol_based_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_alcohol_based_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_alcohol_based_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_alcohol_based_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).visibility = View.GONE
                    }
                }

                if(ipdModel.is_alcohol_bsd_hnd_rub_avl_photo_url.length>0) {
                    image7 = ipdModel.is_alcohol_bsd_hnd_rub_avl_photo_url
                    findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image7)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_alcohol_based_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_alcohol_based_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera)
                    } else if (ipd_alcohol_based_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.is_alcohol_bsd_hnd_rub_avl_remark.length>0) {
                    remark7 = ipdModel.is_alcohol_bsd_hnd_rub_avl_remark
                    findViewById<ImageView>(R.id.remark_ipd_alcohol_based).setImageResource(R.mipmap.remark_selected)
                }


                // This field is matched against "Available" and "Not Available", not "Yes" and
                // "No". A stored "Yes" or "No" matches neither branch, and the radio buttons stay
                // unchecked.
                if(ipdModel.chk_water_avl_point_use != null) {
                    ipd_washing_hands_status = ipdModel.chk_water_avl_point_use
                    if ("Available".equals(ipd_washing_hands_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_washing_hands_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).visibility = View.VISIBLE

                    } else if ("Not Available".equals(ipd_washing_hands_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_washing_hands_no).isChecked = true
                        // "Not Available" hides the photo icon, the same as a "No" on the wash
                        // basin.
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).visibility = View.GONE
                    }
                }

                if(ipdModel.chk_water_avl_point_use_photo_url.length>0) {
                    image8 = ipdModel.chk_water_avl_point_use_photo_url
                    findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image8)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_washing_hands_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_washing_hands_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera)
                    } else if (ipd_washing_hands_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.chk_water_avl_point_use_remark.length>0) {
                    remark8 = ipdModel.chk_water_avl_point_use_remark
                    findViewById<ImageView>(R.id.remark_ipd_washing_hands).setImageResource(R.mipmap.remark_selected)
                }


                // Both answers show the photo icon and set it enabled, the same as the
                // colour-coded sub-question.
                if(ipdModel.r_hand_wash_inst_disp != null) {
                    ipd_washing_instructions_status = ipdModel.r_hand_wash_inst_disp
                    if ("Yes".equals(ipd_washing_instructions_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_washing_instructions_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_washing_instructions_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_washing_instructions_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).visibility = View.VISIBLE
                    }
                }

                // Last photo field: it writes to image9 and ipd_washing_instructions_list with the
                // same count-to-icon rules.
                if(ipdModel.r_hand_wash_inst_disp_photo_url.length>0) {
                    image9 = ipdModel.r_hand_wash_inst_disp_photo_url
                    findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image9)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_washing_instructions_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_washing_instructions_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera)
                    } else if (ipd_washing_instructions_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.r_hand_wash_inst_disp_remark.length>0) {
                    remark9 = ipdModel.r_hand_wash_inst_disp_remark
                    findViewById<ImageView>(R.id.remark_ipd_washing_instructions).setImageResource(R.mipmap.remark_selected)
                }
            }
    }



}
