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

class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {
    private var click_position = 0

    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    private var syncProgressLayout: RelativeLayout? = null

    /**
     * Requires syncProgressLayout to be assigned already, or the !! below throws. Touches stay
     * blocked until dismissProgress clears the same flag.
     */
    private fun showSyncProgress() {
        // Block touches on the window while the sync is running
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.visibility = View.VISIBLE
        // Resets both the bar and the label, so a second sync does not start from the previous
        // run's figure.
        progressBar?.setProgress(0)
        textSyncPercent?.setText("0%")
    }

    /**
     * Only the label changes here; for example, 45 shows "45%".
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.setText("$progress%")
    }

    /**
     * This must run after every showSyncProgress, including on failure, or the window keeps
     * ignoring all touches.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private var remark2 = ""
    private var remark3 = ""
    private var remark4 = ""
    private var remark5 = ""
    private var remark6 = ""
    private var remark7 = ""
    private var remark8 = ""
    private var remark9 = ""
    private var remark10 = ""
    private var remark11 = ""
    private var remark12 = ""
    private var remark13 = ""
    private var remark14 = ""


    private var image1 = ""
    private var image2 = ""
    private var image3 = ""
    private var image4 = ""
    private var image5 = ""
    private var image6 = ""
    private var image7 = ""
    private var image8 = ""
    private var image9 = ""
    private var image10 = ""
    private var image11 = ""
    private var image12 = ""
    private var image13 = ""
    private var image14 = ""

    private var guard_present_list = ArrayList<String>()
    private var boundary_wall_list = ArrayList<String>()
    private var facility_outer_list = ArrayList<String>()
    private var signage_properly_list = ArrayList<String>()
    private var no_parking_list = ArrayList<String>()
    private var emergency_area_list = ArrayList<String>()
    private var parking_ambulance_list = ArrayList<String>()
    private var entry_gate_list = ArrayList<String>()
    private var ramp_available_list = ArrayList<String>()
    private var power_available_list = ArrayList<String>()
    private var facility_place_list = ArrayList<String>()
    private var transportation_medical_list = ArrayList<String>()
    private var closed_drainage_list = ArrayList<String>()
    private var stray_animals_list = ArrayList<String>()

    private var properly_status = ""
    private var boundary_wall_status = ""
    private var facility_outer_status = ""
    private var signage_properly_status = ""
    private var no_parking_status = ""
    private var emergency_area_status = ""
    private var parking_ambulance_status = ""
    private var entry_gate_status = ""
    private var ramp_available_status = ""
    private var power_available_status = ""
    private var facility_place_status = ""
    private var transportation_medical_status = ""
    private var closed_drainage_status = ""
    private var stray_animals_status = ""


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The image fields are rebuilt from the lists first, so the strings saved below match the
        // current selections.
        makeImageData()
        // Several status keys carry trailing spaces. Any code reading them back from the Bundle
        // must use the identical string, spaces included, or it gets null.
        outState.putString("properly_status  ", properly_status)
        outState.putString("boundary_wall_status   ", boundary_wall_status)
        // Each section saves three values: status, image JSON and remark, all with the same
        // numeric suffix.
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)

        outState.putString("facility_outer_status    ", facility_outer_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)

        outState.putString("signage_properly_status    ", signage_properly_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)

        outState.putString("no_parking_status    ", no_parking_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)

        outState.putString("emergency_area_status    ", emergency_area_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)

        outState.putString("parking_ambulance_status    ", parking_ambulance_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)

        outState.putString("entry_gate_status    ", entry_gate_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)

        outState.putString("ramp_available_status    ", ramp_available_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)

        outState.putString("power_available_status    ", power_available_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)

        outState.putString("facility_place_status    ", facility_place_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)

        outState.putString("transportation_medical_status    ", transportation_medical_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)

        outState.putString("closed_drainage_status    ", closed_drainage_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)

        outState.putString("stray_animals_status    ", stray_animals_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)

    }

    // Serializes each non-empty image list as {"uniqueArrays": [...]} into the matching image field
    fun makeImageData() {
        // One object is reused for all fourteen lists. put replaces the "uniqueArrays" value each
        // time, so each image string holds only its own list. For example, ["a.jpg","b.jpg"]
        // becomes {"uniqueArrays":["a.jpg","b.jpg"]}.
        val mJsonObject = JSONObject()
        // An empty list yields "" rather than an object with an empty array. This keeps an earlier
        // list's value, still sitting in the shared object, from leaking into this field.
        if (guard_present_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(guard_present_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image1 = mJsonObject.toString()
        } else {
            image1 = ""
        }


        if (boundary_wall_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(boundary_wall_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = mJsonObject.toString()
        } else {
            image2 = ""
        }


        if (facility_outer_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(facility_outer_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = mJsonObject.toString()
        } else {
            image3 = ""
        }

        if (signage_properly_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(signage_properly_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = mJsonObject.toString()
        } else {
            image4 = ""
        }


        if (no_parking_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(no_parking_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5 = mJsonObject.toString()
        } else {
            image5 = ""
        }

        if (emergency_area_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(emergency_area_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6 = mJsonObject.toString()
        } else {
            image6 = ""
        }

        if (parking_ambulance_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(parking_ambulance_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7 = mJsonObject.toString()
        } else {
            image7 = ""
        }


        if (entry_gate_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(entry_gate_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8 = mJsonObject.toString()
        } else {
            image8 = ""
        }

        if (ramp_available_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(ramp_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image9 = mJsonObject.toString()
        } else {
            image9 = ""
        }


        if (power_available_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(power_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image10 = mJsonObject.toString()
        } else {
            image10 = ""
        }

        if (facility_place_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(facility_place_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image11 = mJsonObject.toString()
        } else {
            image11 = ""
        }

        if (transportation_medical_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(transportation_medical_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image12 = mJsonObject.toString()
        } else {
            image12 = ""
        }


        if (closed_drainage_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(closed_drainage_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image13 = mJsonObject.toString()
        } else {
            image13 = ""
        }

        if (stray_animals_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(stray_animals_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image14 = mJsonObject.toString()
        } else {
            image14 = ""
        }


    }


    override fun onBackPressed() {
        // super.onBackPressed() runs first. The local save and the navigation below still run
        // within this same call.
        super.onBackPressed()
        savelocalData("finish")
        val intent =
            Intent(this@HospitalPremisesOutdoorActivity, SectionTabActivity::class.java)
        // The stored position goes back to SectionTabActivity as the "position" extra.
        intent.putExtra("position", click_position)
        startActivity(intent)
        // Ends this screen so the new SectionTabActivity is the one left on top.
        finish()
    }
}
