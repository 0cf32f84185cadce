/*
 * Shows the hospitals assigned to the signed-in assessor and sends a tap on a hospital either to
 * the section tabs screen or to a declaration form first. onCreate loads the list once using the
 * bearer token from preferences, and the reply fills hospitalList; the declaration dialog and the
 * click handler then look hospitals up in it by adapter position. A tap checks location services,
 * records whether the hospital is empanelled, seeds the local SOS table when it is empty, and uses
 * per-hospital status keys in preferences to pick the next screen. Submitting the declaration
 * writes the hospital, assessment and assessor type to preferences before syncDec reads them back
 * to build the upload. A 401 reply from either call clears the token and returns to login, and the
 * drawer's logout and reset items do the same after confirmation, with reset also wiping the Room
 * tables and preferences.
 */
package com.torlaria.nhaonsite.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.HospitalData.HospitalResponse
import com.torlaria.nhaonsite.Database.SosDatabase.SosListModel
import com.torlaria.nhaonsite.Database.SosDatabase.Sos_Model
import com.torlaria.nhaonsite.adapter.HospitalListAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.model.Declaration
import com.torlaria.nhaonsite.util.AppConstant

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles drawer items and hospital row taps; onClick expects the tapped view's tag under
 * R.string.key_hospital_pos to hold an Int position into hospitalList.
 */
class HospitalListActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,View.OnClickListener{
    /**
     * Holds the declaration dialog built by showDeclarationDialog so the submit handler can
     * dismiss it.
     */
    var dialogLogout: Dialog? = null
    /**
     * Never changed from 0; passed as the id of the Sos_Model inserted in onClick.
     */
    private var local_id = 0
    var mApiService: APIService?=null
    /**
     * Upload body; showDeclarationDialog replaces it with a fresh instance on each valid submit
     * and syncDec fills in the ids before posting it.
     */
    var dataSyncReque:DataSyncReque = DataSyncReque()
    /**
     * Replaced by the server reply and handed to the adapter, so adapter positions stored in row
     * tags index straight into it.
     */
    var hospitalList:ArrayList<HospitalResponse> = ArrayList()
    /**
     * Matched in onRequestPermissionsResult to recognise replies to this activity's own location
     * request.
     */
    private var REQUEST_LOCATION_CODE = 101
    private var database: AppDatabase? = null
    /**
     * Filled from the tapped hospital's sosData just before it is stored in the SOS table.
     */
    var sosArrayList: ArrayList<SosListModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hospital_list)

        val navigationView = findViewById<View>(R.id.nav_view) as NavigationView
        navigationView.setNavigationItemSelectedListener(this)
        setDrawerAndToolbar("Hospitals to be Assessed")
        // The shared API service and the Room database must be ready before getHospitalList_2
        // runs, since its callback and later taps use them.
        mApiService = APIService.ApiUtils.apiService
        database = AppDatabase(this)

        // Fetched once per creation, so the list only refreshes when the activity is recreated.
        getHospitalList_2()

    }

    override fun onStart() {
        super.onStart()
        if (!checkGPSEnabled()) {
        }
    }

    fun getHospitalList_2() {

        // The token is whatever the login flow stored; the 401 branch below handles one the server
        // no longer accepts.
        val headers = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        // Closed in both onResponse and onFailure so the spinner never outlives the request.
        ShowProgressDialog()
        mApiService!!.getHospitalList("application/json",headers!!)
                .enqueue(object : Callback<ArrayList<HospitalResponse>> {
                    override fun onResponse(
                            call: Call<ArrayList<HospitalResponse>>,
                            response: Response<ArrayList<HospitalResponse>>
                    ) {
                        CloseProgressDialog()
                        // This branch does not return, but a 401 is not in the 2xx range, so the
                        // body check below is skipped for it.
                        if(  response.code() == 401)
                        {
                            runOnUiThread {



                                saveIntoPrefs(AppConstant.ACCESS_Token,"")
                                val intent1 = Intent(this@HospitalListActivity, LoginActivity::class.java)
                                // Clearing the task removes this screen from the back stack so
                                // back cannot return to the list without logging in again.
                                intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent1)
                                finish()
                                Toast.makeText(this@HospitalListActivity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                            }

                        }
                        // A 2xx reply with no body leaves the previous list and adapter untouched.
                        if (response.body() != null && response.isSuccessful) {

                            hospitalList = response.body()!!
                            val adapter = HospitalListAdapter(this@HospitalListActivity,hospitalList)
                            // Layout manager and adapter are set on each successful reply,
                            // replacing any earlier adapter.
                            findViewById<RecyclerView>(R.id.hospital_recyclerView).layoutManager = LinearLayoutManager(this@HospitalListActivity, LinearLayoutManager.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.hospital_recyclerView).adapter = adapter
                        }

                    }

                    // Covers network errors and replies that could not be converted to the
                    // expected list.
                    override fun onFailure(call: Call<ArrayList<HospitalResponse>>, t: Throwable) {
                        CloseProgressDialog()
                        Toast.makeText(this@HospitalListActivity, "failed", Toast.LENGTH_LONG).show()

                    }
                })

    }



    /**
     * Both handled items only open a confirmation dialog; the drawer is closed and the event
     * consumed for every item, including unhandled ones.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.nav_Logout -> {
                logout("logout")
            }
            R.id.nav_data_reset -> {
                reset("reset")
            }
        }
        val drawer = drawer_layout
        drawer!!.closeDrawer(Gravity.LEFT)
        return true
    }

    /**
     * The token is cleared only when the user confirms; the task-clearing flags drop this activity
     * too, so it is not finished explicitly.
     */
    private fun logout(from: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Logout")
        builder.setMessage(resources.getString(R.string.logout_alert))
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, id ->
                    startActivity(Intent(this@HospitalListActivity, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    saveIntoPrefs(AppConstant.ACCESS_Token, "");
                    Toast.makeText(this@HospitalListActivity, resources.getString(R.string.logout_sucessfuly), Toast.LENGTH_SHORT).show()
                }
                .setNegativeButton(
                        "No"
                ) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * The only caller passes "reset", so confirming always clears the token, both Room wipe and
     * preferences wipe, on top of the login redirect.
     */
    private fun reset(from: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Logout")
        builder.setMessage(resources.getString(R.string.reset_alert))
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, id ->
                    saveIntoPrefs(AppConstant.ACCESS_Token, "");
                    startActivity(Intent(this@HospitalListActivity, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    Toast.makeText(this@HospitalListActivity, resources.getString(R.string.logout_sucessfuly), Toast.LENGTH_SHORT).show()
                    if (from == "reset") {
                        // The Room wipe runs on a background coroutine, so it may still be running
                        // after the login screen opens.
                        clearRoomData()
                        clearPrefs()
                    }
                }
                .setNegativeButton(
                        "No"
                ) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Empties every local assessment table plus the SOS table; GlobalScope is not tied to this
     * activity, so the deletes continue after reset navigates away.
     */
    fun clearRoomData() {
        GlobalScope.launch {
            database!!.HospitalOutDoor_DAO().DeleteHospitalOutDoor()
            database!!.HospitalInDoor_DAO().DeleteHospitalInDoor()
            database!!.WheelChairs_DAO().DeleteWheelChair()
            database!!.ManifoldRoom_DAO().DeleteManifoldRoom_Model()
            database!!.WaitingArea_DAO().DeleteWaitingArea()
            database!!.AssessmentStatus_DAO().DeleteAsessment()
            database!!.Signages_DAO().Deletesignages()
            database!!.Radiology_DAO().DeleteRadiology()
            database!!.BloodBank_DAO().DeleteBloodBank()
            database!!.Signages_DAO().Deletesignages()
            database!!.Radiology_DAO().DeleteRadiology()
            database!!.BloodBank_DAO().DeleteBloodBank()
            database!!.EmergencyDepartment_DAO().DeleteEmergency()
            database!!.MedicineStorage_DAO().DeleteMedicineStorage()
            database!!.OT_DAO().DeleteOt()
            database!!.ICU_DAO().DeleteIcu()
            database!!.IPD_DAO().DeleteIpd()
            database!!.OPD_DAO().DeleteOpd()
            database!!.CheckedFloor_DAO().DeleteCheckedFloor()
            database!!.Toilets_DAO().DeleteToilets()
            database!!.FireExtinguishers_DAO().DeleteFireExting()
            database!!.SupportService_DAO().DeleteSupportservices()
            database!!.General_DAO().DeleteGeneral()
            database!!.Abpmjay_DAO().DeleteAbpjay()
            database!!.Sos_Dao().DeleteSos()
        }


    }

    /**
     * Shows the settings prompt when location is off and returns the current state.
     */
    private fun checkGPSEnabled(): Boolean {
        if (!isLocationEnabled())
            showAlert()
        return isLocationEnabled()
    }

    /**
     * The positive button opens system location settings; Cancel just closes the dialog.
     */
    private fun showAlert() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to " + "use this app")
                .setPositiveButton("Location Settings") { paramDialogInterface, paramInt ->
                    val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(myIntent)
                }
                .setNegativeButton("Cancel") { paramDialogInterface, paramInt -> }
        dialog.show()
    }

    /**
     * Either the GPS or the network provider being on counts as enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Explains first when Android reports the user already declined once; either path ends in the
     * same request code.
     */
    private fun checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.ACCESS_FINE_LOCATION
                    )
            ) {
                AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton(
                                "OK"
                        ) { _, _ ->
                            //Prompt the user once explanation has been shown
                            ActivityCompat.requestPermissions(
                                    this, arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                                    REQUEST_LOCATION_CODE
                            )
                        }
                        .create()
                        .show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_CODE)
            }
        }

    }

    /**
     * An empty grantResults, which Android returns when the request is interrupted, is treated as
     * a denial.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        if (requestCode == REQUEST_LOCATION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "permission granted", Toast.LENGTH_LONG).show()
                }
            } else {
                //Permission Denied
                Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show()
            }
        }

    }

    /**
     * Builds a full-screen translucent dialog prefilled from hospitalList[position], with the city
     * used as the address and place.
     */
    fun showDeclarationDialog(position: Int) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.declaration_dialog)

        val ed_declaration_name = dialogLogout!!.findViewById<EditText>(R.id.ed_declaration_name)
        val ed_declaration_cbName = dialogLogout!!.findViewById<EditText>(R.id.ed_declaration_cbName)
        val ed_declaration_HospitalName = dialogLogout!!.findViewById<EditText>(R.id.ed_declaration_HospitalName)
        val ed_declaration_Address = dialogLogout!!.findViewById<EditText>(R.id.ed_declaration_Address)
        val ed_declaration_date = dialogLogout!!.findViewById<EditText>(R.id.ed_declaration_date)
        val editText_declaration_name = dialogLogout!!.findViewById<EditText>(R.id.editText_declaration_name)
        val tv_declaration_date = dialogLogout!!.findViewById<TextView>(R.id.tv_declaration_date)
        val tv_declaration_place = dialogLogout!!.findViewById<TextView>(R.id.tv_declaration_place)
        // Name, address and date are prefilled but still editable, and the submit check below
        // validates them too.
        ed_declaration_HospitalName.setText(hospitalList!![position].hospital_name)
        ed_declaration_Address.setText(hospitalList!![position].city)
        ed_declaration_date.setText(hospitalList!![position].asmt_date)
        tv_declaration_date.setText(hospitalList!![position].asmt_date)
        tv_declaration_place.setText(hospitalList!![position].city)
        val btn_upload: Button = dialogLogout!!.findViewById<Button>(R.id.btnSubmit)
        btn_upload.setOnClickListener {
            // Every one of the six fields must be non-blank after trimming; for example a name of
            // "  " trims to length 0 and shows the toast instead.
            if (ed_declaration_name.text.toString().trim().length > 0 &&
                    ed_declaration_cbName.text.toString().trim().length > 0 &&
                    ed_declaration_HospitalName.text.toString().trim().length > 0 &&
                    ed_declaration_Address.text.toString().trim().length > 0 &&
                    ed_declaration_date.text.toString().trim().length > 0 &&
                    editText_declaration_name.text.toString().trim().length > 0) {

                val declaration = Declaration()
                declaration.ed_declaration_address = ed_declaration_Address.text.toString().trim()
                declaration.ed_declaration_cbname = ed_declaration_cbName.text.toString().trim()
                declaration.ed_declaration_date = ed_declaration_date.text.toString().trim()
                declaration.ed_declaration_hospitalname = ed_declaration_HospitalName.text.toString().trim()
                declaration.ed_declaration_name = ed_declaration_name.text.toString().trim()
                declaration.edittext_declaration_name = editText_declaration_name.text.toString().trim()

                // A fresh request per submit keeps fields from an earlier hospital's declaration
                // out of this upload.
                dataSyncReque = DataSyncReque()
                dataSyncReque.declaration = declaration

                val intent = Intent(this, SectionTabActivity::class.java)
                intent.putExtra("Hospital_id", hospitalList!![position].hospital_id.toString())
                intent.putExtra("tablist", hospitalList!![position].tablist)
                // Marking the status key, for hospital id 42 the constant prefix followed by "42",
                // as "Done" lets later taps skip the declaration; syncDec resets it if the server
                // rejects the upload.
                saveIntoPrefs(AppConstant.assessorType, hospitalList!![position].assesment_type.toString())
                saveIntoPrefs(AppConstant.assessment_Status + hospitalList!![position].hospital_id, "Done")

                // syncDec reads these two preferences back, so they must be written before it is
                // called.
                saveIntoPrefs(AppConstant.hospital_Id, hospitalList!![position].hospital_id.toString())
                saveIntoPrefs(AppConstant.assessment_Id, hospitalList!![position].assessment_id.toString())
                saveIntoPrefs(AppConstant.assessorType, hospitalList!![position].assesment_type.toString())
                // The upload is asynchronous; the tabs screen opens without waiting for its
                // result.
                syncDec()
                dialogLogout!!.dismiss()
                startActivity(intent)
            }
            else
            {
                Toast.makeText(this, "Please fill all details", Toast.LENGTH_LONG).show()
            }
            }


        dialogLogout!!.show()
        // Tapping outside dismisses the dialog without saving anything.
        dialogLogout!!.setCanceledOnTouchOutside(true)
    }
    /**
     * Posts the declaration stored in dataSyncReque; the ids come from preferences, and a missing
     * id makes the !! throw while a non-numeric one makes toInt throw.
     */
    fun syncDec() {
        val headers = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        dataSyncReque.tab_id = 22
        dataSyncReque.hospital_id = getFromPrefs(AppConstant.hospital_Id)!!.toInt()
        dataSyncReque.assessment_id = getFromPrefs(AppConstant.assessment_Id)!!.toInt()
        // Captured now so the callback clears the status key of this hospital even if the
        // preference changes before the reply arrives.
        val syncHospitalId = dataSyncReque.hospital_id


        mApiService!!.PostSectionData("application/json", headers, dataSyncReque)
                .enqueue(object : Callback<DataSyncResponse> {
                    override fun onResponse(
                            call: Call<DataSyncResponse>,
                            response: Response<DataSyncResponse>
                    ) {
                        // An expired token is detected by the HTTP status code 401. The token is
                        // cleared and the task stack is replaced with the login screen.
                        if (response.code() == 401) {
                            runOnUiThread {

                                saveIntoPrefs(AppConstant.ACCESS_Token, "")
                                val intent1 = Intent(this@HospitalListActivity, LoginActivity::class.java)
                                intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent1)
                                finish()
                                Toast.makeText(this@HospitalListActivity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                            }

                        } else if (response.isSuccessful) {
                        } else {
                            // Any non-401 error code clears the "Done" mark, so the next tap on
                            // this hospital shows the declaration again.
                            saveIntoPrefs(AppConstant.assessment_Status + syncHospitalId, "")
                        }

                    }

                    // A network failure only shows a toast; the "Done" mark stays in place.
                    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
                        Toast.makeText(this@HospitalListActivity, "failed", Toast.LENGTH_LONG).show()
                    }
                })

    }

    /**
     * Row taps decide between resuming an assessment, showing the declaration, or refusing because
     * another hospital is in progress.
     */
    override fun onClick(p0: View?) {
        if(p0!=null)
        {
            if (p0.id == R.id.ll_hospital_main)
            {
                // With location off the tap only shows the settings prompt and nothing is
                // recorded.
                if (!isLocationEnabled()) showAlert()
                else {
                    // The adapter position stored as the row's tag picks the hospital.
                    val hosPosition = p0!!.getTag(R.string.key_hospital_pos) as Int

                    if(hospitalList!![hosPosition].isEmpanelled)
                    {
                        // Stored as the text "Yes" or "No" rather than a boolean.
                        saveIntoPrefs("isEmpanelled", "Yes");
                    }
                    else
                    {
                        saveIntoPrefs("isEmpanelled", "No");
                    }
                    // Runs on a background coroutine concurrently with the navigation below, which
                    // does not wait for the insert.
                    GlobalScope.launch {

                        val sosData = database!!.Sos_Dao().getSosData()
                        // Inserts only when nothing is stored, so the first tapped hospital's SOS
                        // data stays until the SOS table is cleared.
                        if (sosData == null) {

                                sosArrayList = hospitalList!![hosPosition].sosData
                                val addressList = ArrayList<String>()
                                val sos_model =
                                    Sos_Model(local_id, "api", 0, "", "", addressList, sosArrayList)
                                database!!.Sos_Dao().insertSosData(sos_model)

                        }
                    }

                    // A non-empty "Assessment_status" holds the hospital id of an in-progress
                    // assessment; for example with "7" stored, tapping hospital 7 proceeds while
                    // tapping hospital 9 gets the toast below.
                    if (getFromPrefs("Assessment_status")!!.length > 0) {
                        if (getFromPrefs("Assessment_status").equals(hospitalList!![hosPosition].hospital_id.toString())) {
                            // A non-empty per-hospital status means the declaration was already
                            // submitted, so the tabs open directly; otherwise the declaration is
                            // shown first.
                            if (getFromPrefs(AppConstant.assessment_Status + hospitalList!![hosPosition].hospital_id)!!.length > 0) {
                                val intent = Intent(this, SectionTabActivity::class.java)
                                intent.putExtra("Hospital_id", hospitalList!![hosPosition].hospital_id.toString() )
                                intent.putExtra("tablist", hospitalList!![hosPosition].tablist )
                                startActivity(intent)
                                // The same three preferences that the declaration submit writes,
                                // so the tabs screen sees the same keys either way.
                                saveIntoPrefs(AppConstant.hospital_Id, hospitalList!![hosPosition].hospital_id.toString())
                                saveIntoPrefs(AppConstant.assessment_Id, hospitalList!![hosPosition].assessment_id.toString())
                                saveIntoPrefs(AppConstant.assessorType, hospitalList!![hosPosition].assesment_type.toString())
                            } else {
                                showDeclarationDialog(hosPosition)
                            }
                        } else {
                            Toast.makeText(this, "Please complete and sync assessment which is currently 'In progress'. Once this assessment is completed, then you can start with new assessment.", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // With no in-progress hospital recorded, any hospital may be opened, and
                        // only its own status key decides whether the declaration comes first.
                        if (getFromPrefs(AppConstant.assessment_Status + hospitalList!![hosPosition].hospital_id)!!.length > 0) {
                            val intent = Intent(this, SectionTabActivity::class.java)
                            intent.putExtra("Hospital_id", hospitalList!![hosPosition].hospital_id.toString())
                            intent.putExtra("tablist", hospitalList!![hosPosition].tablist )
                            startActivity(intent)
                            saveIntoPrefs(AppConstant.hospital_Id, hospitalList!![hosPosition].hospital_id.toString())
                            saveIntoPrefs(AppConstant.assessment_Id, hospitalList!![hosPosition].assessment_id.toString())
                            saveIntoPrefs(AppConstant.assessorType, hospitalList!![hosPosition].assesment_type.toString())
                        } else {
                            showDeclarationDialog(hosPosition)

                        }
                    }
                }


            }
        }
    }

}
