package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BloodBankActivity : BaseActivity(), View.OnClickListener {
    private var dialogLogout: Dialog? = null
    private var click_position = 0
    private var blood_bank_list = ArrayList<String>()
    private var ddct_samp_coll_room_list = ArrayList<String>()
    private var bld_bnk_hs_safe_faclty_clct_bld_list = ArrayList<String>()
    private var hosp_dsply_iec_mat_exhbt_info_list = ArrayList<String>()
    private var chk_bld_bnk_has_adeqt_fun_eqpmt_list = ArrayList<String>()
    /**
     * Its size is the photo count the equipment item is compared against in DeleteImage.
     */
    private var chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked = ArrayList<String>()

    private var image_adapter: ImageShowAdapter? = null
    private var blood_bank_status = ""
    private var ddct_samp_coll_room_status = ""
    private var bld_bnk_hs_safe_faclty_clct_bld_status = ""
    private var hosp_dsply_iec_mat_exhbt_info_status = ""
    private var chk_bld_bnk_has_adeqt_fun_eqpmt_status = ""

    private var image1 = ""
    private var remark2 = ""
    private var image2 = ""
    private var remark3 = ""
    private var image3 = ""
    private var remark4 = ""
    private var image4 = ""
    private var remark5 = ""
    private var image5 = ""
    /**
     * Removes the photo at position from the list named by from and resets that item's camera
     * icon. position must be a valid index, or removeAt throws. dialogLogout must be set, since it
     * is dismissed with !! afterwards.
     */
    fun DeleteImage(position: Int, from: String) {

        if (from == "blood_bank") {
            blood_bank_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            // A full refresh after the removal, so the remaining items are rebound with their
            // shifted positions.
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            // Icon rule: 2 or more photos shows camera, exactly 1 shows camera_selected, and 0
            // shows camera_red.
            if (blood_bank_list.size >= 2) {
                findViewById<ImageView>(R.id.image_blood_bank)
                    .setImageResource(R.mipmap.camera)
            } else if (blood_bank_list.size == 1) {
                findViewById<ImageView>(R.id.image_blood_bank)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_blood_bank)
                    .setImageResource(R.mipmap.camera_red)
            }
            if (blood_bank_list.size == 0) {
                findViewById<ImageView>(R.id.image_blood_bank)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "ddct_samp_coll_room") {
            ddct_samp_coll_room_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            if (ddct_samp_coll_room_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room)
                    .setImageResource(R.mipmap.camera)
            } else if (ddct_samp_coll_room_list.size == 1) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room)
                    .setImageResource(R.mipmap.camera_red)
            }
            if (ddct_samp_coll_room_list.size == 0) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "bld_bnk_hs_safe_faclty_clct_bld") {
            bld_bnk_hs_safe_faclty_clct_bld_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            if (bld_bnk_hs_safe_faclty_clct_bld_list.size >= 2) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld)
                    .setImageResource(R.mipmap.camera)
            } else if (bld_bnk_hs_safe_faclty_clct_bld_list.size == 1) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld)
                    .setImageResource(R.mipmap.camera_red)
            }
            if (bld_bnk_hs_safe_faclty_clct_bld_list.size == 0) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "hosp_dsply_iec_mat_exhbt_info") {
            hosp_dsply_iec_mat_exhbt_info_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            if (hosp_dsply_iec_mat_exhbt_info_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info)
                    .setImageResource(R.mipmap.camera)
            } else if (hosp_dsply_iec_mat_exhbt_info_list.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info)
                    .setImageResource(R.mipmap.camera_red)
            }
            if (hosp_dsply_iec_mat_exhbt_info_list.size == 0) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "chk_bld_bnk_has_adeqt_fun_eqpmt") {
            chk_bld_bnk_has_adeqt_fun_eqpmt_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            // This item compares its photo count with the number of checked entries rather than a
            // fixed 2. For example, 3 checked and 2 photos shows camera_selected, and 3 photos
            // shows camera.
            if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt)
                    .setImageResource(R.mipmap.camera)
            } else if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt)
                    .setImageResource(R.mipmap.camera_red)
            }
            // Runs after the size comparison and overrides it. With an empty photo list and an
            // empty checked list, 0 >= 0 would otherwise leave camera showing instead of
            // camera_red.
            if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size == 0) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        }
    }

    private var syncProgressLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null

    /**
     * syncProgressLayout must be set before this runs. Touches stay blocked until dismissProgress
     * clears the flag.
     */
    private fun showSyncProgress() {
        // Block touches while the sync progress is shown
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        syncProgressLayout!!.visibility = View.VISIBLE

        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the percentage text changes. progressBar keeps the 0 set by showSyncProgress.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the layout and clears FLAG_NOT_TOUCHABLE. Skipping this after showSyncProgress leaves
     * the window ignoring all touches.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE

        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Refreshes the image strings first, so the bundle holds the photos as they are now.
        makeImageData()
        //-- needed to save the data
        outState.putString("blood_bank_status  ", blood_bank_status)
        // Several keys include trailing spaces. Anything reading them back must use the exact same
        // strings.
        outState.putString("ddct_samp_coll_room_status   ", ddct_samp_coll_room_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString(
            "bld_bnk_hs_safe_faclty_clct_bld_status    ",
            bld_bnk_hs_safe_faclty_clct_bld_status
        )
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString(
            "hosp_dsply_iec_mat_exhbt_info_status     ",
            hosp_dsply_iec_mat_exhbt_info_status
        )
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString(
            "chk_bld_bnk_has_adeqt_fun_eqpmt_status      ",
            chk_bld_bnk_has_adeqt_fun_eqpmt_status
        )
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
    }

    /**
     * Rebuilds image1 to image5 and chk_bld_bnk_has_adeqt_fun_eqpmt_status from the current lists.
     * An empty list gives "" rather than a JSON object.
     */
    fun makeImageData() {
        // One object is shared by every block. Each put replaces "uniqueArrays", so each string
        // holds only its own list.
        val jsonObject = JSONObject()
        // Two entries "a" and "b" give {"uniqueArrays":["a","b"]}.
        if (blood_bank_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(blood_bank_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image1 = str_jsonObject
        } else {
            image1 = ""
        }
        if (ddct_samp_coll_room_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(ddct_samp_coll_room_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image2 = str_jsonObject
        } else {
            image2 = ""
        }

        if (bld_bnk_hs_safe_faclty_clct_bld_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(bld_bnk_hs_safe_faclty_clct_bld_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image3 = str_jsonObject
        } else {
            image3 = ""
        }

        if (hosp_dsply_iec_mat_exhbt_info_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(hosp_dsply_iec_mat_exhbt_info_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image4 = str_jsonObject
        } else {
            image4 = ""
        }

        if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(chk_bld_bnk_has_adeqt_fun_eqpmt_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image5 = str_jsonObject
        } else {
            image5 = ""
        }

        // The status for this item is the checked list in the same form, not a plain status value.
        if (chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size > 0) {
            try {
                jsonObject.put(
                    "uniqueArrays",
                    JSONArray(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            chk_bld_bnk_has_adeqt_fun_eqpmt_status = str_jsonObject
        } else {
            chk_bld_bnk_has_adeqt_fun_eqpmt_status = ""
        }

    }

    /**
     * super.onBackPressed runs before the data is saved and SectionTabActivity is started.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveBloodBankData("finish")
        var intent = Intent(this@BloodBankActivity, SectionTabActivity::class.java)
        // Passes click_position back so SectionTabActivity receives the same position.
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }

}
