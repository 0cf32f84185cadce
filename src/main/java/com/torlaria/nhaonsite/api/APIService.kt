/*
 * Declares the Retrofit calls for login, for sending and deleting DataSyncReque bodies at
 * onsiteassmt, for listing allocated hospitals and for uploading an image; ApiUtils builds the
 * implementation. Most calls take a Content-Type header from the caller, and every call except
 * login takes an Authorization token.
 */
package com.torlaria.nhaonsite.api

import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.HospitalData.HospitalResponse
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.Database.LoginData.LoginRequest
import com.torlaria.nhaonsite.Database.LoginData.LoginResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface APIService {
    @POST("tokens")
    fun LoginCheck(
        @Header("Content-Type") Content_type: String?,
        @Body ProductModel: LoginRequest
    ): Call<LoginResponse>


    @POST("onsiteassmt")
    fun PostSectionData(
        @Header("Content-Type") Content_type: String?,
        @Header("Authorization") token: String?,
        @Body ProductModel: DataSyncReque
    ): Call<DataSyncResponse>

    @GET("onsiteassmt/allocHospitals")
    fun getHospitalList(
        @Header("Content-Type") Content_type: String?,
        @Header("Authorization") token: String?
    ): Call<ArrayList<HospitalResponse>>

    /**
     * Sends one multipart part, whose form name and file data depend on how the caller builds the
     * MultipartBody.Part.
     */
    @Multipart
    @POST("upload/s3")
    fun Imageupload(
        @Header("Authorization") token: String?,
        @Part avatar: MultipartBody.Part?
    ): Call<ImageUploadResponse>

    @HTTP(method = "DELETE",hasBody = true, path = "onsiteassmt")
    fun DeleteData(
        @Header("Content-Type") Content_type: String?,
        @Header("Authorization") token: String?,
        @Body ProductModel: DataSyncReque
    ): Call<DataSyncResponse>





    object ApiUtils {
        // Ends in a slash so the relative paths above resolve beneath "api/". The system property
        // onsite.api.url points the app at another server (the stand-in in stubs/).
        var BASE_URL = System.getProperty("onsite.api.url", "https://onsite.example:5002/api/")
            private set

        // Each read calls RetrofitClient.getClient with BASE_URL and creates the service from that
        // client; the !! throws if getClient returns null.
        val apiService: APIService
            get() = RetrofitClient.getClient(BASE_URL)!!.create(APIService::class.java)

    }

}
