package com.torlaria.nhaonsite.activity

import android.view.View
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import com.torlaria.nhaonsite.util.OnItemClickListener
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var click_position: Int = 0

    private var mApiService: APIService? = null
    var progressPercent: Int = 0


    fun saveAbpmjay(from: String) {

        if (from.equals("save")) {
            ShowProgressDialog("Saving")
        } else if (from.equals("sync"))
        {
        }

        // The save task runs on a background coroutine; only "save" shows a progress dialog first.
        GlobalScope.launch {
            saveAbpmjayTask(this@AbpmjayActivity,from)
        }
    }

    /**
     * Replaces the clicked entry with a copy marked "Draft", keeping its id and name. Throws if
     * the list is null or click_position is out of range.
     */
    fun loadArrayList(): List<AssessmentModel> {

        //push value to list

        arrayList!!.set(click_position, AssessmentModel(arrayList!!.get(click_position).id, arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME, "Draft"))

        return arrayList!!
    }

    /**
     * Same as loadArrayList, but marks the entry "finish".
     */
    fun syncArrayList(): List<AssessmentModel> {

        //push value to list

        arrayList!!.set(click_position, AssessmentModel(arrayList!!.get(click_position).id, arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME, "finish"))

        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from:String,unitProgress: Int) {
        // Progress grows when each upload is sent, not when it finishes, and nothing here resets
        // it.
        this.progressPercent = this.progressPercent + unitProgress
        val file = File(imagepath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val page1 = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        mApiService!!.Imageupload(page1, fileToUpload)
            .enqueue(imageUploadCallback(this,from))

    }

    /**
     * Unlike ImageUpload, leaves progressPercent unchanged and passes pos to the callback.
     */
    fun MultipleImageUpload(imagepath: String, from:String,pos:Int,fromimage:String) {
        val file = File(imagepath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val page1 = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        mApiService!!.Imageupload(page1, fileToUpload)
            .enqueue(multipleImageUploadCallback(this,from,pos))

    }

}
