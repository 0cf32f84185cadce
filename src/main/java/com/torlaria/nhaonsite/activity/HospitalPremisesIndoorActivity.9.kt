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

class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener {
    private var mApiService: APIService? = null
    private var click_position = 0
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var isSaving = false
    var progressPercent = 0
    fun saveHospitalInData(from: String) {
        // Repeated calls while a save is running are ignored; nothing here clears the flag, so it
        // must be reset elsewhere before another save can run.
        if (isSaving) {
            return
        }
        isSaving = true
        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {
            ShowProgressDialog("Syncing")
        }
        GlobalScope.launch {
            saveHospitalInDataTask(this@HospitalPremisesIndoorActivity, from)
        }
    }

    // Marks the current assessment entry as a draft
    internal fun loadArrayList(): List<AssessmentModel> {
        // Throws if arrayList is null or click_position is out of range.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "Draft"
        )
        return arrayList!!
    }

    // Marks the current assessment entry as finished
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "finish"
        )
        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Progress is added when the upload is queued, not when it completes.
        progressPercent += unitProgress
        val file = File(imagepath)
        val reqbody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, reqbody)
        mApiService!!.Imageupload("Bearer " + getFromPrefs(AppConstant.ACCESS_Token), part)
            .enqueue(ImageUploadCallback(this, from))
    }
}
