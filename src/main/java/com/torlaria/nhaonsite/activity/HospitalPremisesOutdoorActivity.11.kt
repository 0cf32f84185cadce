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

class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {
    private var mApiService: APIService? = null

    private var arrayList: ArrayList<AssessmentModel>? = null
    private var click_position = 0
    var progressPercent = 0

    private var isSaving = false


    fun savelocalData(from: String) {
        // Only the first call runs while isSaving is set. The flag is set before the coroutine
        // starts, so a second tap in the meantime returns here.
        if (isSaving) return // prevent double call
        isSaving = true

        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {
        }

        GlobalScope.launch {
            savelocalDataTask(this@HospitalPremisesOutdoorActivity, from)
        }
    }

    internal fun saveArrayList(): List<AssessmentModel> {
        // Replaces the entry at click_position with a copy marked "Draft" that keeps its id and
        // name. Throws if arrayList is null or click_position is out of range.
        arrayList!![click_position] =
            AssessmentModel(
                arrayList!![click_position].id,
                arrayList!![click_position].KEY_ASSESSEMENT_NAME,
                "Draft"
            )
        return arrayList!!
    }

    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] =
            AssessmentModel(
                arrayList!![click_position].id,
                arrayList!![click_position].KEY_ASSESSEMENT_NAME,
                "finish"
            )
        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Progress rises when an upload is queued, not when it finishes. For example, four images
        // at 25 each reach 100 once all are queued.
        progressPercent += unitProgress
        val file = File(imagepath)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val accessToken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        mApiService!!.Imageupload(accessToken, body).enqueue(imageUploadCallback(this@HospitalPremisesOutdoorActivity, from))
    }


    }
