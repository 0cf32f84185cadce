package com.torlaria.nhaonsite.activity

import android.view.View
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SupportServicesActivity : BaseActivity(), View.OnClickListener {
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var mApiService: APIService? = null
    private var isSaving = false
    private var click_position = 0

    internal var progressPercent: Int = 0

    // Trigger save and sync process
    fun saveWaitingArea(from: String) {
        if (isSaving) {
            // If saving is already in progress, return early
            return
        }

        // Mark the save process as in progress
        isSaving = true

        // Show progress dialog only when saving; syncing runs without one
        when (from) {
            "save" -> ShowProgressDialog("Saving")
            "sync" -> {}
        }

        // Save or sync waiting area in the background
        GlobalScope.launch {
            saveWaitingAreaInBackground(this@SupportServicesActivity, from)
        }
    }


    fun loadArrayList(): List<AssessmentModel> {
        // Replaces the entry with a copy that keeps id and name but has status "Draft". Throws if
        // arrayList is null or click_position is out of range.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft"
        )
        return arrayList!!

    }

    fun syncArrayList(): List<AssessmentModel> {
        // Same replacement as loadArrayList, but the status is "finish".
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish"
        )
        return arrayList!!

    }


    //////////////////////////////////  Image upload ////////////////////
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {

        // The share is added before the upload is queued, so progressPercent counts started
        // uploads, not finished ones.
        progressPercent += unitProgress
        val file = File(imagepath)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        var authToken = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        // enqueue returns at once, and ImageUploadCallback receives the result along with the same
        // from value.
        mApiService!!.Imageupload(authToken, body).enqueue(ImageUploadCallback(this, from))


    }

}
