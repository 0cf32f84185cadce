/*
 * Handles the Retrofit result of one image upload for a row shown in AbpmjayActivity. On a
 * successful body it reads the row's stored JSON list of image names and appends the name the
 * server returns. It then writes the list back both as JSON and as one joined display string,
 * marks the row, and refreshes that list's adapter. Each outcome sets activity.check (1 when an
 * image was stored, 0 otherwise) and counts down activity.latch once, so whatever waits on the
 * latch can then read check. The activity's *_image_live lists and imageN_live strings are scratch
 * state that each call overwrites.
 */
package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * from selects which of the activity's five lists receives the image, and pos is the row index in
 * that list. A null from or one matching no list still ends with check set to 1.
 */
class MultipleImageUploadCallback(private val activity: AbpmjayActivity, private val from: String?, private val pos: Int) : Callback<ImageUploadResponse> {

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        // A 401 posts MultipleImageUploadLogoutRunnable to the UI thread and skips every list
        // update.
        if (response.code() == 401) {
            activity.runOnUiThread(MultipleImageUploadLogoutRunnable(activity))
            // The waiting sync thread is released as after a failed upload, so it does not wait
            // forever.
            activity.check = 0
            activity.latch!!.countDown()
        } else if (response.isSuccessful && response.body()!!.isSuccess) {

            activity.runOnUiThread {
            }
            // Reached only when the HTTP call succeeded and the body's isSuccess is true;
            // body.message is taken as the stored name of the uploaded image.
            if (from.equals("hospStaffList", ignoreCase = true)) {
                // The scratch list lives on the activity and would otherwise still hold the names
                // from the previous upload.
                activity.hospStaffList_image_live.clear()

                // An empty server string means the row has no earlier images. If the JSON is
                // malformed, the error is printed and only the names read before the error are
                // kept.
                if (activity.hospStaffList!![pos].staff_photo_url_server.length > 0) {
                    activity.image4_live = activity.hospStaffList!![pos].staff_photo_url_server
                    try {
                        val json_object = JSONObject(activity.image4_live)
                        // optJSONArray gives null when the key is missing or is not an array, so
                        // such a value adds no earlier names instead of throwing.
                        val jArray = json_object.optJSONArray("uniqueArrays")
                        if (jArray != null) {
                            for (i in 0 until jArray.length()) {
                                activity.hospStaffList_image_live.add(jArray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                // The new name goes last: a stored {"uniqueArrays":["a.jpg"]} plus message "b.jpg"
                // gives [a.jpg, b.jpg].
                activity.hospStaffList_image_live.add(response.body()!!.message)

                val json = JSONObject()

                if (activity.hospStaffList_image_live.size > 0) {
                    try {
                        // JSONArray copies the strings in order, giving for example
                        // {"uniqueArrays":["a.jpg","b.jpg"]}, which the next upload for this row
                        // parses again at the step above.
                        json.put("uniqueArrays", JSONArray(activity.hospStaffList_image_live))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    activity.image4_live = json.toString()
                } else {
                    activity.image4_live = ""
                }


                // Each name is prepended, so the result lists the images newest first
                var photo_url = ""
                // There is no separator: [a.jpg, b.jpg] becomes "b.jpga.jpg".
                for (i in activity.hospStaffList_image_live) {
                    photo_url = i + photo_url
                }

                // The display string, the JSON sent back to the server, and the status flag are
                // all set on the same row. notifyDataSetChanged then redraws the whole list, not
                // only this row.
                activity.hospStaffList!![pos].staff_photo_url = photo_url
                activity.hospStaffList!![pos].staff_photo_url_server = activity.image4_live!!
                activity.hospStaffList!![pos].staff_photo_url_Status = true
                activity.adapter_hope!!.notifyDataSetChanged()
            } else if (from.equals("hemStaffList", ignoreCase = true)) {
                activity.hemStaffList_image_live.clear()

                if (activity.hemStaffList!![pos].staff_photo_url_server.length > 0) {
                    activity.image9_live = activity.hemStaffList!![pos].staff_photo_url_server
                    try {
                        val json_object = JSONObject(activity.image9_live)
                        val jArray = json_object.optJSONArray("uniqueArrays")
                        if (jArray != null) {
                            for (i in 0 until jArray.length()) {
                                activity.hemStaffList_image_live.add(jArray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                activity.hemStaffList_image_live.add(response.body()!!.message)

                val json = JSONObject()

                if (activity.hemStaffList_image_live.size > 0) {
                    try {
                        json.put("uniqueArrays", JSONArray(activity.hemStaffList_image_live))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    activity.image9_live = json.toString()
                } else {
                    activity.image9_live = ""
                }


                var photo_url = ""
                for (i in activity.hemStaffList_image_live) {
                    photo_url = i + photo_url
                }

                activity.hemStaffList!![pos].staff_photo_url_server = activity.image9_live!!
                activity.hemStaffList!![pos].staff_photo_url = photo_url
                activity.hemStaffList!![pos].staff_photo_url_status = true
                activity.adapter_hem!!.notifyDataSetChanged()
            } else if (from.equals("tmsStaffList", ignoreCase = true)) {
                activity.tmsStaffList_image_live.clear()

                if (activity.tmsStaffList!![pos].staff_photo_url_server.length > 0) {
                    activity.image10_live = activity.tmsStaffList!![pos].staff_photo_url_server
                    try {
                        val json_object = JSONObject(activity.image10_live)
                        val jArray = json_object.optJSONArray("uniqueArrays")
                        if (jArray != null) {
                            for (i in 0 until jArray.length()) {
                                activity.tmsStaffList_image_live.add(jArray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                activity.tmsStaffList_image_live.add(response.body()!!.message)

                val json = JSONObject()

                if (activity.tmsStaffList_image_live.size > 0) {
                    try {
                        json.put("uniqueArrays", JSONArray(activity.tmsStaffList_image_live))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    activity.image10_live = json.toString()
                } else {
                    activity.image10_live = ""
                }


                var photo_url = ""
                for (i in activity.tmsStaffList_image_live) {
                    photo_url = i + photo_url
                }

                activity.tmsStaffList!![pos].staff_photo_url_server = activity.image10_live!!
                activity.tmsStaffList!![pos].staff_photo_url = photo_url
                activity.tmsStaffList!![pos].staff_photo_url_status = true
                activity.adapter_tms!!.notifyDataSetChanged()
            } else if (from.equals("bisStaffList", ignoreCase = true)) {
                activity.bisStaffList_image_live.clear()

                if (activity.bisStaffList!![pos].staff_photo_url_server.length > 0) {
                    activity.image11_live = activity.bisStaffList!![pos].staff_photo_url_server
                    try {
                        val json_object = JSONObject(activity.image11_live)
                        val jArray = json_object.optJSONArray("uniqueArrays")
                        if (jArray != null) {
                            for (i in 0 until jArray.length()) {
                                activity.bisStaffList_image_live.add(jArray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                activity.bisStaffList_image_live.add(response.body()!!.message)

                val json = JSONObject()

                if (activity.bisStaffList_image_live.size > 0) {
                    try {
                        json.put("uniqueArrays", JSONArray(activity.bisStaffList_image_live))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    activity.image11_live = json.toString()
                } else {
                    activity.image11_live = ""
                }


                var photo_url = ""
                for (i in activity.bisStaffList_image_live) {
                    photo_url = i + photo_url
                }

                activity.bisStaffList!![pos].staff_photo_url_server = activity.image11_live!!
                activity.bisStaffList!![pos].staff_photo_url = photo_url
                activity.bisStaffList!![pos].staff_photo_url_status = true
                activity.adapter_bis!!.notifyDataSetChanged()
            } else if (from.equals("abpmjajPatientList", ignoreCase = true)) {
                activity.abpmjajPatientList_image_live.clear()

                if (activity.abpmjajPatientList!![pos].pat_photo_url_server.length > 0) {
                    activity.image12_live = activity.abpmjajPatientList!![pos].pat_photo_url_server
                    try {
                        val json_object = JSONObject(activity.image12_live)
                        val jArray = json_object.optJSONArray("uniqueArrays")
                        if (jArray != null) {
                            for (i in 0 until jArray.length()) {
                                activity.abpmjajPatientList_image_live.add(jArray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                activity.abpmjajPatientList_image_live.add(response.body()!!.message)

                val json = JSONObject()

                if (activity.abpmjajPatientList_image_live.size > 0) {
                    try {
                        json.put("uniqueArrays", JSONArray(activity.abpmjajPatientList_image_live))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    activity.image12_live = json.toString()
                } else {
                    activity.image12_live = ""
                }


                var photo_url = ""
                for (i in activity.abpmjajPatientList_image_live) {
                    photo_url = i + photo_url
                }

                activity.abpmjajPatientList!![pos].pat_photo_url_server = activity.image12_live!!
                activity.abpmjajPatientList!![pos].pat_photo_url = photo_url
                activity.abpmjajPatientList!![pos].pat_photo_url_status = true
                activity.adapter_abpmjaj!!.notifyDataSetChanged()
            }

            // check is written before countDown, so the thread released by the latch reads this
            // outcome rather than a stale value.
            activity.check = 1
            activity.latch!!.countDown()


        } else if (response.isSuccessful) {
            // The server answered with a 2xx code but the body reported isSuccess false, so the
            // upload counts as not stored.
            activity.check = 0
            activity.latch!!.countDown()
        } else {

            activity.runOnUiThread {

            }

            // Any non-2xx code other than 401 lands here and counts as a failed upload.
            activity.check = 0
            activity.latch!!.countDown()
        }
    }


    /**
     * Called for network errors or a body that cannot be converted. The latch is released before
     * the UI post, so the waiting thread does not depend on the UI thread running.
     */
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check = 0
        activity.latch!!.countDown()
        activity.runOnUiThread {

        }
    }
}
