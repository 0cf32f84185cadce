package com.torlaria.nhaonsite.activity

import android.util.Log
import android.view.View
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// This file shows part of the OpdActivity class: the code that saves and syncs OPD
// assessments, updates their list entries, and uploads an image. Members used here
// but declared elsewhere in the class:
// fun ShowProgressDialog(message: String)
// fun getFromPrefs(key: String): String?
class OpdActivity : BaseActivity(), View.OnClickListener {


    private var click_position: Int = 0
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var isSaving: Boolean = false

    var progressPercent = 0

    private var mApiService: APIService? = null



    fun saveOpd(from: String) {
        // Returns early while a save is in progress, so a repeated call does not start a second
        // save.
        if (isSaving) return
        isSaving = true
        if (from.equals("save")) {
            ShowProgressDialog("Saving")
        } else if (from.equals("sync")) {
        }
        GlobalScope.launch {
        }
    }

    // Marks the selected assessment as "Draft" and returns the updated list
    internal fun loadArrayList(): List<AssessmentModel> {
        // Replaces the entry at click_position with a new model that keeps its id and name,
        // changing only the status. It throws if arrayList is null or click_position is out of
        // range.
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft")
        return arrayList!!
    }

    // Marks the selected assessment as "finish" and returns the updated list
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish")
        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {

        // The progress is added before the upload starts, so it counts whether or not the upload
        // succeeds.
        progressPercent += unitProgress
        val file = File(imagepath)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.getName(), requestFile)
        val authToken = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        mApiService!!.Imageupload(authToken, body).enqueue(imageUploadCallback(this, from))

    }

    /**
     * Holds the activity weakly so a pending call does not keep a closed activity alive. Once the
     * activity is gone, each callback does nothing.
     */
    class imageUploadCallback constructor(
        context: OpdActivity,
        private val from: String
    ) : Callback<Map<String, String>> {
        private val activityReference: WeakReference<OpdActivity>

        init {
            activityReference = WeakReference(context)
        }

        override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
            Log.w("onFailureImage", t.message)
            activityReference.get()?.apply {
                ShowAlertMessage(AppConstant.SERVER_FAILED)
            }
        }

        override fun onResponse(call: Call<Map<String, String>>, response: Response<Map<String, String>>) {
            // If parsing fails, the alert is shown and this literal "null" is still written to the
            // database and prefs below.
            var fileId = "null"
            var response_res = ""
            // Only HTTP 200 counts as success. Any other code, including other 2xx codes, shows
            // the server-failed alert.
            if (response!!.code() == 200) {
                val objJson: JSONObject
                try {
                    response_res = response.body().toString()
                    objJson = JSONObject(response_res)
                    Log.w("responseSync", response_res)
                    // The server returns the uploaded file's id in the "message" field.
                    fileId = objJson.getString("message")

                } catch (e: JSONException) {
                    e.printStackTrace()
                    activityReference.get()?.apply {
                        hideProgressDialog()
                        ShowAlertMessage(e.message.toString())
                    }
                }

                activityReference.get()?.apply {
                    OfflineDatabaseOpdAssessmentResponse().updateFileId(
                        databaseHelper,
                        fileId.toString(),
                        AppConstant.OPDNOMEDICATIONASSESSMENTDBFILE
                    )
                    prefs.edit().putString("fileId", fileId).apply()
                }
            } else {
                activityReference.get()?.apply {
                    ShowAlertMessage(AppConstant.SERVER_FAILED)
                }
            }

        }

    }
}
