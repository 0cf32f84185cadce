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

class IcuActivity : BaseActivity(), View.OnClickListener {
    private var mApiService: APIService? = null


    private var isSaving = false

    private var arrayList: ArrayList<AssessmentModel>? = null
    private var click_position = 0
    internal var progressPercent = 0

    fun saveIcu(from: String) {


        // A repeat call while isSaving is set returns at once, so a second tap cannot start
        // another save.
        if (isSaving)
            return
        isSaving = true

        if (from.equals("save"))
            ShowProgressDialog("Saving")
        else if (from.equals("sync")) {
        }

        // GlobalScope keeps the save running even after this activity closes.
        GlobalScope.launch {
            SaveIcuBlock(this@IcuActivity, from)
        }
    }


    internal fun loadArrayList(): List<AssessmentModel> {
        // Swaps in a copy with status "Draft"; needs arrayList set and click_position in range, or
        // it throws.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "Draft"
        )//assessment name  accessing from array,
        return arrayList!!
    }

    internal fun syncArrayList(): List<AssessmentModel> {
        // Same replacement as loadArrayList, but with status "finish".
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "finish"
        ) //assessment name  accessing from array,
        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Progress grows with each upload started, e.g. four images at unitProgress 25 reach 100.
        progressPercent = progressPercent + unitProgress

        val file = File(imagepath)

        val surveyBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val vFile = MultipartBody.Part.createFormData("file", file.name, surveyBody)
        val authorization =
            "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        mApiService!!.Imageupload(authorization, vFile).enqueue(ImageUploadCallback(this, from))
    }


}
