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

class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {
    private var isSaving: Boolean = false
    var progressPercent = 0
    private var click_position: Int = 0
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var mApiService: APIService? = null

    fun savelocalData(from: String) {
        // Repeat calls are ignored while isSaving is set, so a double tap does not start a second
        // save task.
        if (isSaving) {
            return
        }
        isSaving = true

        when (from) {
            "save" -> ShowProgressDialog("Saving")
            "sync" -> {
            }
        }
        GlobalScope.launch {
            savelocalDataTask(this@EmergencyDepartmentActivity, from)
        }
    }

    internal fun saveArrayList(): List<AssessmentModel> {
        // Replaces the entry with a copy that keeps its id and name but has status "Draft";
        // arrayList must be set and click_position in range.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].getKEY_ASSESSEMENT_NAME(),
            "Draft"
        )
        return arrayList!!
    }

    /* marks the clicked assessment as finished */
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].getKEY_ASSESSEMENT_NAME(),
            "finish"
        )
        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Progress adds up across uploads: four images at 25 each reach 100.
        progressPercent += unitProgress

        val f = File(imagepath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f)
        val fileData = MultipartBody.Part.createFormData("file", f.name, requestBody)
        val authKey = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        // The reply arrives later, through the callback built for from.
        mApiService!!.Imageupload(authKey, fileData).enqueue(imageUploadCallback(from))
    }
}
