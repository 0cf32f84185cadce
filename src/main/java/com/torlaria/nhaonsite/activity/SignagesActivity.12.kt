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

class SignagesActivity : BaseActivity(), View.OnClickListener {

    private var mApiService: APIService? = null
    var progressPercent = 0
    private var click_position:Int = 0
    private var isSaving = false

    private var arrayList: ArrayList<AssessmentModel>? = ArrayList()

    fun SaveSignagesData(from: String) {
        // Ignore repeated requests while a save is already running
        if(isSaving){
            return
        }else{
            isSaving = true
        }
        if (from.equals("save")){
            ShowProgressDialog("Saving")
        }else if (from.equals("sync")){

        }

        GlobalScope.launch {
            saveSignagesDataTask(this@SignagesActivity,from)
        }

    }
    fun loadArrayList():List<AssessmentModel>{
        // Swaps the entry at click_position for a copy marked "Draft", keeping its id and name; an
        // index outside the list throws.
        arrayList!!.set(click_position,AssessmentModel(arrayList!!.get(click_position).id,arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME,"Draft"))
        return arrayList!!
    }

    fun syncArrayList():List<AssessmentModel>{
        // Same replacement as loadArrayList, but marks the entry "finish".
        arrayList!!.set(click_position,AssessmentModel(arrayList!!.get(click_position).id,arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME,"finish"))
        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Progress grows when an upload is queued, not when it completes, so it counts started
        // uploads.
        progressPercent += unitProgress

        var file = File(imagepath)
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)


        // Authorization value is "Bearer " followed by the stored access token.
        var token = "Bearer "+getFromPrefs(AppConstant.ACCESS_Token)

        mApiService!!.Imageupload(
            token,
            body
        ).enqueue(imageUploadCallback(this,from))
    }

}
