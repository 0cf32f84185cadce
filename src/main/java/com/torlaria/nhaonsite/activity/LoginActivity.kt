/*
 * Runs the login screen. onCreate jumps to HospitalListActivity when a non-empty access token is
 * stored, asks for storage, camera and location permissions, and wires the login button. A tap
 * checks connectivity, the email pattern and a non-empty password before loginApi posts a
 * LoginRequest through APIService. A successful reply stores its accessToken and opens
 * HospitalListActivity, and every reply or failure closes the progress dialog first.
 */
package com.torlaria.nhaonsite.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.torlaria.nhaonsite.Database.LoginData.LoginRequest
import com.torlaria.nhaonsite.Database.LoginData.LoginResponse
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant

import kotlinx.android.synthetic.main.activity_login.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : BaseActivity() {

    /**
     * Matched in onRequestPermissionsResult to pick out the result of requestPermission.
     */
    private val PERMISSION_REQUEST_CODE = 101
    val EMAIL_REGEX = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"

    /**
     * Assigned in onCreate. loginApi dereferences it with !!, so loginApi must not run before
     * onCreate.
     */
    var mApiService: APIService? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        mApiService = APIService.ApiUtils.apiService

        // The token is saved by loginApi on success. This activity is not finished here, so the
        // permission request below still runs and Back from the hospital list returns to the login
        // screen.
        if (getFromPrefs(AppConstant.ACCESS_Token) != null && getFromPrefs(AppConstant.ACCESS_Token)!!.length > 0) {
            startActivity(Intent(this, HospitalListActivity::class.java))
        }

        requestPermission()
        btn_login.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isOnline(this@LoginActivity)) {
                    // The trimmed text is only used for validation. loginApi reads the field again
                    // and trims it the same way.
                    val email: String = edittext_username.text.toString().trim()
                    if (!email.matches(EMAIL_REGEX.toRegex())) {
                        Toast.makeText(
                            this@LoginActivity,
                            "Please enter valid email",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (edittext_password.text.toString().length == 0) {
                        Toast.makeText(
                            this@LoginActivity,
                            "Please enter password",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        loginApi()
                    }
                } else {
                    Toast.makeText(this@LoginActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG)
                        .show()
                }
            }

        })
    }

    fun loginApi() {
        // Closed again in both onResponse and onFailure.
        ShowProgressDialog("Logging in ... ")
        val loginvalues = LoginRequest(
            edittext_username.text.toString().trim(),
            edittext_password.text.toString(),
            "password",
            ""
        )
        mApiService!!.LoginCheck("application/json", loginvalues).enqueue(object :
            Callback<LoginResponse?> {
            override fun onResponse(
                call: Call<LoginResponse?>,
                response: Response<LoginResponse?>
            ) {
                CloseProgressDialog()
                // Retrofit leaves body() null for non-2xx responses, so an HTTP error status ends
                // in the invalid-credentials message below.
                if (response.body() != null) {
                    if (response.isSuccessful) {
                        Toast.makeText(
                            this@LoginActivity,
                            response.body()?.message,
                            Toast.LENGTH_LONG
                        ).show()

                        // This is the key onCreate checks, so later launches skip straight to
                        // HospitalListActivity.
                        saveIntoPrefs(AppConstant.ACCESS_Token, response.body()!!.accessToken)
                        var intent: Intent =
                            Intent(this@LoginActivity, HospitalListActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            this@LoginActivity,
                            response.body()?.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this@LoginActivity,
                        "Please enter valid credentials",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                CloseProgressDialog()
                Toast.makeText(this@LoginActivity, "failed", Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only indexes 0 and 1 are checked, which are storage and camera by the array order in
            // requestPermission, so location results never trigger the toast. An empty array, as
            // when the request is cancelled, counts as denied.
            PERMISSION_REQUEST_CODE -> if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
