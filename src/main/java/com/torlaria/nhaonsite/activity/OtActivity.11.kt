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

// Part of the OtActivity class: saving the OT assessment, updating the stored
// assessment list entries and uploading an image.
class OtActivity : BaseActivity(), View.OnClickListener {

    private var mApiService: APIService? = null

    private var arrayList: ArrayList<AssessmentModel>? = null

    private var isSaving: Boolean = false

    internal var progressPercent: Int = 0
    private var click_position: Int = 0

    fun saveOt(from: String) {
        // Any call made while a save is in progress returns here, so a repeated tap cannot start a
        // second save.
        if (isSaving) {
            return
        }
        isSaving = true
        // Only "save" shows a progress dialog; other values save without one.
        if (from == "save") {
            ShowProgressDialog("Saving")

        } else if (from == "sync") {

        }
        GlobalScope.launch(block = saveOtBlock(this, from))
    }


    // Marks the selected assessment as a draft
    internal fun loadArrayList(): List<AssessmentModel> {
        // Requires arrayList to be set and click_position in range, or this throws. The entry
        // keeps its id and name; only the status changes.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "Draft"
        )
        return arrayList!!
    }


    // Marks the selected assessment as finished
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "finish"
        )
        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Progress is added before sending, so it counts even if the upload later fails.
        progressPercent += unitProgress

        var file = File(imagepath)
        val reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
        val accessToken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        mApiService!!.Imageupload(accessToken, body).enqueue(imageUploadCallback(this, from))
    }
}
