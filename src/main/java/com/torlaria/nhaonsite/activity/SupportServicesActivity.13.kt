package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity state per service: a status, a remark and an image string, numbered in the order
 * laundry, housekeeping, dietary and so on. Laundry is number 1, and there is no remark1.
 */
class SupportServicesActivity : BaseActivity(), View.OnClickListener {
    /**
     * Sent back to SectionTabActivity as the "position" extra when leaving with Back.
     */
    private var click_position: Int = 0
    private var remark2: String = ""
    private var remark3: String = ""
    private var remark4: String = ""
    private var remark5: String = ""
    private var remark6: String = ""
    private var remark7: String = ""
    private var remark8: String = ""
    private var remark9: String = ""
    private var remark10: String = ""
    private var remark11: String = ""
    private var remark12: String = ""
    private var remark13: String = ""
    private var remark14: String = ""
    private var remark15: String = ""
    private var image1: String = ""
    private var image2: String = ""
    private var image3: String = ""
    private var image4: String = ""
    private var image5: String = ""
    private var image6: String = ""
    private var image7: String = ""
    private var image8: String = ""
    private var image9: String = ""
    private var image10: String = ""
    private var image11: String = ""
    private var image12: String = ""
    private var image13: String = ""
    private var image14: String = ""
    private var image15: String = ""
    private var laundry_status = ""
    private var housekeeping_status = ""
    private var dietary_status = ""
    private var security_service_status = ""
    private var ambulance_status = ""
    private var mortuary_status = ""
    private var cssd_rooms_status = ""
    private var anaesthesia_status = ""
    private var labour_room_status = ""
    private var hgh_dpndcy_unit_status = ""
    private var isolation_ward_status = ""
    private var disinf_agent_aval_status = ""
    private var mntring_inf_ctrl_status = ""
    private var eltr_staff_use_sfty_gear_status = ""
    private var avlbl_wtr_tank_hv_lid_status = ""
    /**
     * Each list is serialized by makeImageData into the image field with the same service number,
     * e.g. laundry_list into image1 and housekeeping_list into image2.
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
    private var syncProgressLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null

    /**
     * Pair with dismissProgress: touches stay blocked for the whole window until that clears the
     * flag.
     */
    private fun showSyncProgress() {
        // Block touches while the sync overlay is shown
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // Throws if the overlay view has not been assigned yet; the progress bar and text are
        // optional.
        syncProgressLayout!!.setVisibility(View.VISIBLE)
        progressBar?.setProgress(0)
        textSyncPercent?.setText("0%")
    }

    /**
     * Changes only the percentage label; the ProgressBar keeps the value set in showSyncProgress.
     * Expects a value such as 42, which is shown as "42%".
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.setText("$progress%")
    }

    internal fun dismissProgress() {
        // Clearing FLAG_NOT_TOUCHABLE restores input that was blocked in showSyncProgress.
        syncProgressLayout!!.setVisibility(View.GONE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Refreshes the image strings from the current lists so the values saved below are not
        // stale.
        makeImageData()
        // Bundle keys are matched exactly, so the restoring side must use the same strings,
        // including any trailing spaces.
        outState.putString("laundry_status ", laundry_status)
        outState.putString("housekeeping_status ", housekeeping_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("dietary_status ", dietary_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString("security_service_status  ", security_service_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString("ambulance_status ", ambulance_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
        outState.putString("mortuary_status ", mortuary_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)
        outState.putString("cssd_rooms_status ", cssd_rooms_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)
        outState.putString("anaesthesia_status", anaesthesia_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)
        outState.putString("labour_room_status ", labour_room_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)
        // The value is hgh_dpndcy_unit_status, while this key string differs from the one used
        // above only by its number of trailing spaces.
        outState.putString("security_service_status ", hgh_dpndcy_unit_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)
        outState.putString("isolation_ward_status ", isolation_ward_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)
        outState.putString("disinf_agent_aval_status", disinf_agent_aval_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)
        outState.putString("mntring_inf_ctrl_status ", mntring_inf_ctrl_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)
        outState.putString("eltr_staff_use_sfty_gear_status ", eltr_staff_use_sfty_gear_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)
        outState.putString("avlbl_wtr_tank_hv_lid_status ", avlbl_wtr_tank_hv_lid_status)
        outState.putString("image15", image15)
        outState.putString("remark15", remark15)

    }

    /**
     * Reuses one JSONObject for every service, and put replaces the "uniqueArrays" entry each
     * time. Each image string therefore holds only its own list, e.g. laundry_list ["a","b"] gives
     * image1 = {"uniqueArrays":["a","b"]}.
     */
    fun makeImageData() {
        val jsonObject: JSONObject = JSONObject()
        // An empty list yields an empty string rather than an object with an empty array.
        if (laundry_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(laundry_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image1 = jsonObject.toString()
        } else {
            image1 = ""
        }

        if (housekeeping_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(housekeeping_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = jsonObject.toString()
        } else {
            image2 = ""
        }

        if (dietary_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(dietary_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = jsonObject.toString()
        } else {
            image3 = ""
        }

        if (security_service_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(security_service_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = jsonObject.toString()
        } else {
            image4 = ""
        }
        if (ambulance_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(ambulance_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5 = jsonObject.toString()
        } else {
            image5 = ""
        }
        if (mortuary_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(mortuary_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6 = jsonObject.toString()
        } else {
            image6 = ""
        }
        if (cssd_rooms_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(cssd_rooms_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7 = jsonObject.toString()
        } else {
            image7 = ""
        }
        if (anaesthesia_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(anaesthesia_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8 = jsonObject.toString()
        } else {
            image8 = ""
        }
        if (labour_room_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(labour_room_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image9 = jsonObject.toString()
        } else {
            image9 = ""
        }
        if (hgh_dpndcy_unit_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(hgh_dpndcy_unit_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image10 = jsonObject.toString()
        } else {
            image10 = ""
        }
        if (isolation_ward_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(isolation_ward_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image11 = jsonObject.toString()
        } else {
            image11 = ""
        }
        if (disinf_agent_aval_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(disinf_agent_aval_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image12 = jsonObject.toString()
        } else {
            image12 = ""
        }
        if (mntring_inf_ctrl_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(mntring_inf_ctrl_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image13 = jsonObject.toString()
        } else {
            image13 = ""
        }
        if (eltr_staff_use_sfty_gear_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(eltr_staff_use_sfty_gear_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image14 = jsonObject.toString()
        } else {
            image14 = ""
        }
        if (avlbl_wtr_tank_hv_lid_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(avlbl_wtr_tank_hv_lid_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image15 = jsonObject.toString()
        } else {
            image15 = ""
        }
    }

    override fun onBackPressed() {
        // The default Back handling finishes this activity, but the code below still runs in this
        // call.
        super.onBackPressed()
        // Saves with the "finish" argument before moving to the section list.
        saveWaitingArea("finish")
        val intent = Intent(this, SectionTabActivity::class.java)
        // Passes the stored position so SectionTabActivity can return to the section that was
        // opened.
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }
}
