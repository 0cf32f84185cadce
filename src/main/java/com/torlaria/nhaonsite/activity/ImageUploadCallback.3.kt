package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.util.AppConstant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for one image upload. `from` selects which image fields of the row at
 * activity.position_image are updated, and `fromImage` is stored as that row's local image.
 */
class ImageUploadCallback(
    private val activity: ChecKedFloorActivity,
    private val from: String,
    private val fromImage: String
) : Callback<ImageUploadResponse> {

    /**
     * On network failure only the progress dialog is closed and the row is left as it was.
     */
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.CloseProgressDialog()
    }

    override fun onResponse(
        call: Call<ImageUploadResponse>,
        response: Response<ImageUploadResponse>
    ) {
        activity.CloseProgressDialog()

        // Matches the HTTP reason phrase, not the status code. The stored token is cleared so the
        // login screen starts with no session.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread {
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                val mainIntent = Intent(activity, LoginActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to a
                // screen that needs the cleared token.
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(mainIntent)
                activity.finish()
                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }
        } else {
            if (response.isSuccessful) {
                // Throws if a successful response has no body. When isSuccess() is false, nothing
                // besides closing the dialog happens.
                if (response.body()!!.isSuccess()) {
                    // Any other `from` value leaves every row unchanged.
                    if (from.equals("Water_coolers_available", ignoreCase = true)) {
                        // Cleared first so the list holds only the stored names plus the new one.
                        // Without this, earlier names would be added again on each upload.
                        activity.water_coolers_available_list_live.clear()
                        // Reload the image names already stored for this item
                        if (activity.chekedFloorList[activity.position_image].ro_fltr_avl_url_server.isNotEmpty()) {
                            activity.image1_live = activity.chekedFloorList[activity.position_image].ro_fltr_avl_url_server
                            try {
                                // The stored value has the form {"uniqueArrays":[...]}. A missing
                                // key adds nothing, and unparsable text leaves the list empty
                                // before the new name is added.
                                val jsonObject = JSONObject(activity.image1_live)
                                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                                if (jsonArray != null) {
                                    for (i in 0 until jsonArray.length()) {
                                        activity.water_coolers_available_list_live.add(jsonArray.getString(i))
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // The server's message is taken as the new image name and is always
                        // appended last.
                        activity.water_coolers_available_list_live.add(response.body()!!.getMessage())
                        val JSONOBJ = JSONObject()
                        if (activity.water_coolers_available_list_live.size > 0) {
                            try {
                                JSONOBJ.put("uniqueArrays", JSONArray(activity.water_coolers_available_list_live))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            activity.image1_live = JSONOBJ.toString()
                        } else {
                            activity.image1_live = ""
                        }
                        // Each name is prepended to the result
                        var concatenatedString1 = ""
                        for (item in activity.water_coolers_available_list_live) {
                            // The order is reversed with no separator: [a, b, c] becomes "cba".
                            concatenatedString1 = item.toString() + concatenatedString1
                        }
                        // The display field holds the concatenated names, while the _server field
                        // keeps the JSON so the next upload can reload it.
                        activity.chekedFloorList[activity.position_image].ro_fltr_avl_url = concatenatedString1
                        activity.chekedFloorList[activity.position_image].ro_fltr_avl_url_server = activity.image1_live
                        activity.chekedFloorList[activity.position_image].ro_fltr_avl_local_image = fromImage
                        activity.chekedFloorList[activity.position_image].ro_fltr_avl_image_status = true
                        // Only this row is rebound.
                        activity.adapter!!.notifyItemChanged(activity.position_image)
                        Toast.makeText(activity, "Image upload successfully", Toast.LENGTH_LONG).show()
                    } else if (from.equals("Water_coolers_clean", ignoreCase = true)) {
                        activity.water_coolers_clean_list_live.clear()
                        // Reload the image names already stored for this item
                        if (activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_url_server.isNotEmpty()) {
                            activity.image2_live = activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_url_server
                            try {
                                val jsonObject = JSONObject(activity.image2_live)
                                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                                if (jsonArray != null) {
                                    for (i in 0 until jsonArray.length()) {
                                        activity.water_coolers_clean_list_live.add(jsonArray.getString(i))
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        activity.water_coolers_clean_list_live.add(response.body()!!.getMessage())
                        val JSONOBJ = JSONObject()
                        if (activity.water_coolers_clean_list_live.size > 0) {
                            try {
                                JSONOBJ.put("uniqueArrays", JSONArray(activity.water_coolers_clean_list_live))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            activity.image2_live = JSONOBJ.toString()
                        } else {
                            activity.image2_live = ""
                        }
                        // Each name is prepended to the result
                        var concatenatedString2 = ""
                        for (item in activity.water_coolers_clean_list_live) {
                            concatenatedString2 = item.toString() + concatenatedString2
                        }
                        activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_url = concatenatedString2
                        activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_url_server = activity.image2_live
                        activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_local_image = fromImage
                        activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_image_status = true
                        activity.adapter!!.notifyItemChanged(activity.position_image)
                        Toast.makeText(activity, "Image upload successfully", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
