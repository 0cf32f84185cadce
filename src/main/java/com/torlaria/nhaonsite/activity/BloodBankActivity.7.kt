package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_Model
import com.torlaria.nhaonsite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for the blood bank section of an assessment. Each question has a radio or checkbox
 * answer, a photo icon and a remark icon. The icon images show whether photos and remarks exist.
 */
class BloodBankActivity : BaseActivity(), View.OnClickListener {

    var local_id: Int = 0

    // Fills the blood bank form from a saved model on the main thread.
    fun getBloodBankData(bloodbankModel: BloodBank_Model) {
        // Dispatchers.Main is needed because every step below reads or changes views. The caller
        // may therefore call this from any thread. The work runs after this call returns, not
        // inside it.
        GlobalScope.launch(Dispatchers.Main) {

            var imag_blockname: ImageView

            // local_id stays 0 when the model has no id. Code that reads it must treat 0 as "no
            // saved record".
            if (bloodbankModel.id != null) {
                local_id = bloodbankModel.id
            }

            if (bloodbankModel.blood_bank != null) {
                blood_bank_status = bloodbankModel.blood_bank
                // Matching ignores case. A value that matches none of the three options leaves
                // every radio unchecked and every dependent control in its current state.
                if ("In-house".equals(blood_bank_status, ignoreCase = true)) {

                    val radio: RadioButton =
                        findViewById<View>(R.id.blood_bank_inhouse) as RadioButton
                    radio.setChecked(true)

                    imag_blockname = findViewById<View>(R.id.image_blood_bank) as ImageView
                    imag_blockname.setVisibility(View.VISIBLE)
                    imag_blockname = findViewById<View>(R.id.image_blood_bank) as ImageView
                    imag_blockname.setEnabled(true)


                    // "In-house" enables the safe-facility question and the equipment checkboxes,
                    // which depend on an in-house blood bank. The other two options only hide
                    // camera icons and do not disable these controls here.
                    val radioYes: RadioButton = findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes) as RadioButton
                    radioYes.setEnabled(true)
                    val radioNo: RadioButton  = findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no) as RadioButton
                    radioNo.setEnabled(true)
                    val radionotapplicable : RadioButton  = findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable) as RadioButton
                    radionotapplicable.setEnabled(true)


                    imag_blockname = findViewById<View>(R.id.remark_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setEnabled(true)

                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setEnabled(true)

                    val checkbox1 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags)
                    checkbox1.setEnabled(true)
                    val checkbox2 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice)
                    checkbox2.setEnabled(true)
                    val checkbox3 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks)
                    checkbox3.setEnabled(true)
                    val checkbox4 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine)
                    checkbox4.setEnabled(true)
                    val checkbox5 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer)
                    checkbox5.setEnabled(true)
                    val checkbox6 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable)
                    checkbox6.setEnabled(true)


                } else if ("Outsourced".equals(blood_bank_status, ignoreCase = true)) {
                    val radio: RadioButton =
                        findViewById<View>(R.id.blood_bank_outsourced) as RadioButton
                    radio.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_blood_bank) as ImageView
                    // The equipment camera icon is hidden together with the blood bank icon. The
                    // equipment section below can make it visible again if the saved equipment
                    // list has a matching label.
                    imag_blockname.setVisibility(View.GONE)
                    imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                    imag_blockname.setVisibility(View.GONE)

                } else if ("Not Available".equals(blood_bank_status, ignoreCase = true)) {
                    val radio: RadioButton =
                        findViewById<View>(R.id.blood_bank_notavailable) as RadioButton
                    radio.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_blood_bank) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                    imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                }
            }


            // The photo URL field is a JSON object whose "uniqueArrays" array holds one string per
            // photo. Its size picks the icon: 2 or more gives camera, exactly 1 gives
            // camera_selected, and 0 or unparseable JSON gives camera_red.
            if (bloodbankModel.blood_bank_photo_url.length > 0) {

                image1 = bloodbankModel.blood_bank_photo_url

                val imageView: ImageView =
                    findViewById<View>(R.id.image_blood_bank) as ImageView
                // This resource is always replaced by the count check below. It only shows until
                // that check runs.
                imageView.setImageResource(R.mipmap.camera_selected)

                try {
                    // JSONException is caught and only printed. Partial data added before the
                    // failure stays in the list and still counts toward the icon state.
                    val jsonObjectfromServer = JSONObject(image1)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            // Entries are appended and the list is not cleared here. Calling this
                            // method twice for the same model counts each photo twice and can move
                            // the icon from camera_selected to camera.
                            blood_bank_list.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                if (blood_bank_list.size >= 2) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_blood_bank) as ImageView
                    imageView.setImageResource(R.mipmap.camera)
                } else if (blood_bank_list.size == 1) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_blood_bank) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)
                } else {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_blood_bank) as ImageView
                    imageView.setImageResource(R.mipmap.camera_red)
                }

            } else {
                // Only the blood bank icon is set to camera_red when there is no photo URL. For
                // the other questions, an empty URL leaves the icon as the layout or an earlier
                // branch set it.
                val imageView: ImageView = findViewById<View>(R.id.image_blood_bank) as ImageView
                imageView.setImageResource(R.mipmap.camera_red)
            }

            // A non-empty remark marks its icon as filled. An empty remark leaves the icon
            // unchanged, and the remark field keeps any earlier value.
            if (bloodbankModel.blood_bank_remark.length > 0) {
                remark1 = bloodbankModel.blood_bank_remark
                val imageView: ImageView =
                    findViewById<View>(R.id.remark_blood_bank) as ImageView
                imageView.setImageResource(R.mipmap.remark_selected)
            }


            // Only "Yes" keeps the photo icon visible. "No" and "Not Applicable" hide it because
            // no photo is expected for those answers.
            if (bloodbankModel.ddct_samp_coll_room != null) {
                ddct_samp_coll_room_status = bloodbankModel.ddct_samp_coll_room
                if ("Yes".equals(ddct_samp_coll_room_status, ignoreCase = true)) {

                    val radioYes: RadioButton = findViewById<View>(R.id.ddct_samp_coll_room_yes) as RadioButton
                    radioYes.setChecked(true)

                    imag_blockname = findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imag_blockname.setEnabled(true)
                    imag_blockname = findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imag_blockname.setVisibility(View.VISIBLE)


                } else if ("No".equals(ddct_samp_coll_room_status, ignoreCase = true)) {
                    val radioNo: RadioButton =
                        findViewById<View>(R.id.ddct_samp_coll_room_no) as RadioButton
                    radioNo.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                } else if ("Not Applicable".equals(ddct_samp_coll_room_status, ignoreCase = true)) {
                    val radioNA: RadioButton =
                        findViewById<View>(R.id.ddct_samp_coll_room_notapplicable) as RadioButton
                    radioNA.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                }
            }

            // Same parse and count rule as the blood bank photo. Here an empty URL changes nothing
            // because this block has no else branch.
            if (bloodbankModel.ddct_samp_coll_room_photo_url.length > 0) {

                image2 = bloodbankModel.ddct_samp_coll_room_photo_url

                val imageView: ImageView =
                    findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                imageView.setImageResource(R.mipmap.camera_selected)

                try {
                    val jsonObjectfromServer = JSONObject(image2)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            ddct_samp_coll_room_list.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                if (ddct_samp_coll_room_list.size >= 2) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imageView.setImageResource(R.mipmap.camera)
                } else if (ddct_samp_coll_room_list.size == 1) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)
                } else {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imageView.setImageResource(R.mipmap.camera_red)
                }

            }

            if (bloodbankModel.ddct_samp_coll_room_remark.length > 0) {
                remark2 = bloodbankModel.ddct_samp_coll_room_remark
                val imageView: ImageView =
                    findViewById<View>(R.id.remark_ddct_samp_coll_room) as ImageView
                imageView.setImageResource(R.mipmap.remark_selected)
            }


            // This answer can be restored even when the blood bank is not in-house. In that case
            // the radios may show a saved value while remaining in whatever enabled state the
            // layout gives them.
            if (bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld != null) {
                bld_bnk_hs_safe_faclty_clct_bld_status = bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld
                if ("Yes".equals(bld_bnk_hs_safe_faclty_clct_bld_status, ignoreCase = true)) {

                    val radioYes: RadioButton = findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes) as RadioButton
                    radioYes.setChecked(true)

                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setEnabled(true)
                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setVisibility(View.VISIBLE)


                } else if ("No".equals(bld_bnk_hs_safe_faclty_clct_bld_status, ignoreCase = true)) {
                    val radioNo: RadioButton =
                        findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no) as RadioButton
                    radioNo.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                } else if ("Not Applicable".equals(bld_bnk_hs_safe_faclty_clct_bld_status, ignoreCase = true)) {
                    val radioNA: RadioButton =
                        findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable) as RadioButton
                    radioNA.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                }
            }

            if (bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_photo_url.length > 0) {

                image3 = bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_photo_url

                val imageView: ImageView =
                    findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                imageView.setImageResource(R.mipmap.camera_selected)

                try {
                    val jsonObjectfromServer = JSONObject(image3)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            bld_bnk_hs_safe_faclty_clct_bld_list.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                if (bld_bnk_hs_safe_faclty_clct_bld_list.size >= 2) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imageView.setImageResource(R.mipmap.camera)
                } else if (bld_bnk_hs_safe_faclty_clct_bld_list.size == 1) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)
                } else {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imageView.setImageResource(R.mipmap.camera_red)
                }

            }

            if (bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_remark.length > 0) {
                remark3 = bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_remark
                val imageView: ImageView =
                    findViewById<View>(R.id.remark_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                imageView.setImageResource(R.mipmap.remark_selected)
            }


            // This question has only Yes and No. A stored "Not Applicable" or any other value
            // leaves both radios unchecked and the icon unchanged.
            if (bloodbankModel.hosp_dsply_iec_mat_exhbt_info != null) {
                hosp_dsply_iec_mat_exhbt_info_status = bloodbankModel.hosp_dsply_iec_mat_exhbt_info
                if ("Yes".equals(hosp_dsply_iec_mat_exhbt_info_status, ignoreCase = true)) {
                    val radioYes: RadioButton = findViewById<View>(R.id.hosp_dsply_iec_mat_exhbt_info_yes) as RadioButton
                    radioYes.setChecked(true)

                    imag_blockname = findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imag_blockname.setEnabled(true)
                    imag_blockname = findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imag_blockname.setVisibility(View.VISIBLE)


                } else if ("No".equals(hosp_dsply_iec_mat_exhbt_info_status, ignoreCase = true)) {
                    val radioNo: RadioButton =
                        findViewById<View>(R.id.hosp_dsply_iec_mat_exhbt_info_no) as RadioButton
                    radioNo.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                }
            }

            if (bloodbankModel.hosp_dsply_iec_mat_exhbt_info_photo_url.length > 0) {

                image4 = bloodbankModel.hosp_dsply_iec_mat_exhbt_info_photo_url

                val imageView: ImageView =
                    findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                imageView.setImageResource(R.mipmap.camera_selected)

                try {
                    val jsonObjectfromServer = JSONObject(image4)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            hosp_dsply_iec_mat_exhbt_info_list.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                if (hosp_dsply_iec_mat_exhbt_info_list.size >= 2) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imageView.setImageResource(R.mipmap.camera)
                } else if (hosp_dsply_iec_mat_exhbt_info_list.size == 1) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)
                } else {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imageView.setImageResource(R.mipmap.camera_red)
                }

            }

            if (bloodbankModel.hosp_dsply_iec_mat_exhbt_info_remark.length > 0) {
                remark4 = bloodbankModel.hosp_dsply_iec_mat_exhbt_info_remark
                val imageView: ImageView =
                    findViewById<View>(R.id.remark_hosp_dsply_iec_mat_exhbt_info) as ImageView
                imageView.setImageResource(R.mipmap.remark_selected)
            }


            // This field holds a JSON object whose "uniqueArrays" array lists the selected
            // equipment labels. If the JSON is malformed, the trace is printed and no checkbox is
            // ticked. The photo section is nested inside this null check, so a null equipment
            // field also skips its photos.
            if (bloodbankModel.chk_bld_bnk_has_adeqt_fun_eqpmt != null) {
                chk_bld_bnk_has_adeqt_fun_eqpmt_status = bloodbankModel.chk_bld_bnk_has_adeqt_fun_eqpmt

                try {
                    // The same "uniqueArrays" JSON shape is used for the checked labels as for the
                    // photo lists. A plain string that is not JSON falls into the catch block and
                    // selects nothing.
                    val jsonObjectfromServer = JSONObject(chk_bld_bnk_has_adeqt_fun_eqpmt_status)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                for (i in chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.indices) {


                    // Labels are compared ignoring case only. A stored label with different
                    // wording or extra spaces matches no checkbox and is silently ignored.
                    if ("Blood bags".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags) as CheckBox
                        checkBox.setChecked(true)

                        // Any matched equipment label except "Not Applicable" makes the shared
                        // equipment camera icon visible. One match is enough.
                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    if ("Refrigerator with thermograph and alarm device".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice) as CheckBox
                        checkBox.setChecked(true)

                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    if ("Insulated carrier boxes with ice packs".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks) as CheckBox
                        checkBox.setChecked(true)

                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    if ("Blood bag weighing machine".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine) as CheckBox
                        checkBox.setChecked(true)

                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    if ("Deep freezer".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer) as CheckBox
                        checkBox.setChecked(true)

                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    // "Not Applicable" ticks its checkbox but never reveals the camera icon. If it
                    // is the only entry, the icon keeps its earlier visibility.
                    if ("Not Applicable".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable) as CheckBox
                        checkBox.setChecked(true)
                    }
                }

                // image5 keeps the raw JSON string so it can be sent back unchanged. The parsed
                // list is only used for counting.
                if (bloodbankModel.bld_bnk_has_adeqt_fun_eqpmt_photo_url.length > 0) {

                    image5 = bloodbankModel.bld_bnk_has_adeqt_fun_eqpmt_photo_url

                    val imageView: ImageView =
                        findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)

                    try {
                        val jsonObjectfromServer = JSONObject(image5)
                        val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                        if (uniqueArrays != null) {
                            for (i in 0 until uniqueArrays.length()) {
                                chk_bld_bnk_has_adeqt_fun_eqpmt_list.add(uniqueArrays.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                    // The icon state depends on how many photos there are compared with how many
                    // items are checked. With 3 items checked and 2 photos the icon is
                    // camera_selected. With 3 photos it is camera. With no items checked and no
                    // photos, 0 >= 0 also gives camera.
                    if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                        val imageView: ImageView =
                            findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imageView.setImageResource(R.mipmap.camera)
                    } else if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                        val imageView: ImageView =
                            findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imageView.setImageResource(R.mipmap.camera_selected)
                    } else {
                        val imageView: ImageView =
                            findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imageView.setImageResource(R.mipmap.camera_red)
                    }

                }
            }

        }
    }

}
