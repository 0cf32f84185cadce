/*
 * Shows the assessment sections of one hospital visit and handles the final submit. On create it
 * reads the section rows from the Room status table, seeding them first with a "start" status if
 * the table is empty, and binds them to a RecyclerView on the main thread. While the screen is
 * visible it stores the device's latest fused location in prefs. The final-submit button checks
 * that every section is "finish", asks for confirmation, and posts a sync request. A successful
 * response clears prefs (except the token) and all local tables.
 */
package com.torlaria.nhaonsite.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.adapter.SectionTabAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant

import kotlinx.android.synthetic.main.activity_section_tab.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("UNREACHABLE_CODE")
class SectionTabActivity : BaseActivity() {
    private var database: AppDatabase? = null
    var mApiService: APIService? = null
    var assessmentModel: AssessmentModel? = null
    var assessmentDataList: List<AssessmentModel>? = null
    var section_adapter: SectionTabAdapter? = null
    var status_assessment: Boolean = false
    lateinit var fusedLocationProvider: FusedLocationProviderClient
    private val UPDATE_INTERVAL = (10000).toLong()  /* 10 secs */
    private val FASTEST_INTERVAL = UPDATE_INTERVAL
    /**
     * Set true in onStart once fine-location permission is held; onResume reads it to decide
     * whether to request updates.
     */
    private var canUseLocationUpdates = false
    /**
     * Request code passed to requestPermissions for the fine-location prompt.
     */
    private val REQUEST_PERMISSION = 1000
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallback
    /**
     * Raw comma-separated section names from the "tablist" extra; stays empty when the extra is
     * absent, which makes the seeding methods fall back to string arrays.
     */
    var tablist:String = ""
    /**
     * The tablist entries after splitting, in intent order; used as seed names when tablist is
     * non-empty.
     */
    var is_assessment_list : ArrayList<String> = ArrayList()
    /**
     * The names used by the most recent seeding call, taken from the intent list or a string
     * array.
     */
    var Assessement_Service: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_section_tab)
        database = AppDatabase.invoke(this@SectionTabActivity)
        setDrawerbackIcon("Section List")
        mApiService = APIService.ApiUtils.apiService
        // The hospital id extra is stored under the "Assessment_status" pref key.
        if (intent.getStringExtra("Hospital_id") != null) {
            val hospitalId = intent.getStringExtra("Hospital_id")
            saveIntoPrefs("Assessment_status", hospitalId)
        }

        if (intent.getStringExtra("tablist") != null) {
            tablist = intent.getStringExtra("tablist")!!
            var assessor_type = getFromPrefs(AppConstant.assessorType)!!
            // split does not trim, so "A, B" gives "A" and " B"; an empty tablist gives one empty
            // entry, but seeding then ignores the list because tablist.length is 0.
            var tabs: List<String> = tablist.split(",").toList()
            for (i in tabs.indices) {
                is_assessment_list.add(tabs.get(i))
            }

            if (assessor_type != null) {
                // Assessor type "p", in any letter case, shows the final-submit button; any other
                // type hides it.
                if (assessor_type.toLowerCase().equals("p")) {
                    tv_final_Submit.visibility = View.VISIBLE
                } else {
                    tv_final_Submit.visibility = View.GONE
                }
            }
        }

        // Must run before onResume and onPause, which use the lateinit client, request and
        // callback that this call assigns.
        startLocationUpdates()

        // Room queries run off the main thread here. Existing rows are shown as they are; on an
        // empty table the sections are seeded first and then read back.
        GlobalScope.launch {

            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {

                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    var assessor_type = getFromPrefs(AppConstant.assessorType)!!
                    // Adapter and RecyclerView setup, and the button's visibility, must run on the
                    // main thread, so this switches back to Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                    if (assessor_type != null) {
                        if (assessor_type.toLowerCase().equals("p")) {
                            tv_final_Submit.visibility = View.VISIBLE
                        } else {
                            tv_final_Submit.visibility = View.GONE
                        }
                    }
                        section_adapter = SectionTabAdapter(this@SectionTabActivity, assessmentDataList!!)
                        section_recyclerView.layoutManager = LinearLayoutManager(this@SectionTabActivity, RecyclerView.VERTICAL, false)
                        section_recyclerView.adapter = section_adapter
                        // Restores the scroll position passed as the "position" extra, or the top
                        // when it is absent; only this branch scrolls.
                        section_recyclerView.scrollToPosition(intent.getIntExtra("position",0))
                    }
                } else {
                    // Seed source when tablist is empty: "Yes" uses assessement_service, any other
                    // non-empty value uses assessement_list, and an empty pref also uses
                    // assessement_service.
                    if(getFromPrefs("isEmpanelled")!!.length>0) {
                        if (getFromPrefs("isEmpanelled") == "Yes") {
                            database!!.AssessmentStatus_DAO().insertAssessmentStatus(loadArrayList())
                        } else {
                            database!!.AssessmentStatus_DAO().insertAssessmentStatus(loadList())
                        }
                    }else{
                        database!!.AssessmentStatus_DAO().insertAssessmentStatus(loadArrayList())
                    }
                    var assessor_type = getFromPrefs(AppConstant.assessorType)!!
                    // Reading back after the insert gives the adapter the stored rows instead of
                    // the list that was built.
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    GlobalScope.launch(Dispatchers.Main) {
                    if (assessor_type != null) {
                        if (assessor_type.toLowerCase().equals("p")) {
                            tv_final_Submit.visibility = View.VISIBLE
                        } else {
                            tv_final_Submit.visibility = View.GONE
                        }
                    }
                        section_adapter = SectionTabAdapter(this@SectionTabActivity, assessmentDataList!!)
                        section_recyclerView.layoutManager = LinearLayoutManager(this@SectionTabActivity, RecyclerView.VERTICAL, false)
                        section_recyclerView.adapter = section_adapter
                    }
                }
            }
        }

        tv_final_Submit.setOnClickListener {

            //check section complete or not
            for (i in assessmentDataList!!.indices) {
                // The comparison ignores case, so "FINISH" counts as complete.
                if (assessmentDataList!![i].KEY_ASSESSEMENT_STATUS.equals("finish", true)) {
                    //all sections completed
                    status_assessment = true
                } else {
                    status_assessment = false
                    break
                }
            }
            //final submit
            if (status_assessment) {
                alert()
            } else {
                Toast.makeText(this@SectionTabActivity, "Please fill and sync all the above sections before marking the assessment as complete", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The confirmation dialog can't be dismissed by Back or an outside tap. Only "Yes" sends the
     * sync; "No" just closes it.
     */
    private fun alert() {
        val alertDialog = AlertDialog.Builder(this)
        // Setting Dialog Title
        alertDialog.setTitle(("Alert"))
        // Setting Dialog Message
        val msg = resources.getString(R.string.submission_alert)
        alertDialog.setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("Yes") {
                    dialog, _ ->
                dialog.cancel()
                syncData()
            }.setNegativeButton("No") {
                    dialog, _ -> dialog.cancel()
            }
        alertDialog.create().show()
    }

    /**
     * Each name becomes a row with id 0 and status "start"; the submit check needs every row to
     * reach "finish".
     */
    internal fun loadArrayList(): List<AssessmentModel> {
        val list = ArrayList<AssessmentModel>()
        if(tablist.length>0){
            Assessement_Service = is_assessment_list.toTypedArray()
        }else{
            Assessement_Service = resources.getStringArray(R.array.assessement_service)
        }
        loop@ for (s in Assessement_Service!!){
            list.add(AssessmentModel(0,s, "start"))
        }
        return list
    }
    /**
     * Same as loadArrayList, but its fallback is the assessement_list array; used when the
     * isEmpanelled pref is set to something other than "Yes".
     */
    internal fun loadList(): List<AssessmentModel> {
        val list = ArrayList<AssessmentModel>()
        if(tablist.length>0){
            Assessement_Service = is_assessment_list.toTypedArray()
        }else {
            Assessement_Service = resources.getStringArray(R.array.assessement_list)
        }
        loop@ for (s in Assessement_Service!!){
            list.add(AssessmentModel(0,s, "start"))
        }
        return list
    }
    override fun onStart() {
        super.onStart()
        // canUseLocationUpdates is set only here. onResume also checks the permission, so a
        // permission granted from the request dialog takes effect when the screen resumes.
        if (!checkPermission()) {
            requestPermission()
        } else
            canUseLocationUpdates = true
    }

    override fun onResume() {
        super.onResume()
        // Looper.myLooper() is the main looper during onResume, so location callbacks arrive on
        // the main thread.
        if (canUseLocationUpdates || checkPermission())
            fusedLocationProvider.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()
            )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the request in onResume, so no location updates are delivered while the
        // screen is paused.
        fusedLocationProvider.removeLocationUpdates(locationCallback)
    }

    /**
     * Only builds the client, the high-accuracy 10-second request and the callback; updates start
     * in onResume. The settings check result is not observed.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        fusedLocationProvider =
            LocationServices.getFusedLocationProviderClient(this@SectionTabActivity)
        locationRequest =
            LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL)
        val locationSettingRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest).build()
        LocationServices.getSettingsClient(this@SectionTabActivity)
            .checkLocationSettings(locationSettingRequest)

        locationCallback = object : LocationCallback() {
            // A null result is ignored; otherwise only the result's last location is passed on.
            override fun onLocationResult(p0: LocationResult?) {
                p0?.let {
                    onLocationChanged(p0!!.lastLocation)
                }
            }
        }

    }

    /**
     * Each fix overwrites the previous one, stored as strings; for example, a latitude of 28.61 is
     * saved as "28.61" under "Latitude".
     */
    fun onLocationChanged(location: Location) {
        var latitude: Double
        var longitude: Double
        latitude = location.latitude
        longitude = location.longitude
        saveIntoPrefs("Latitude", latitude.toString())
        saveIntoPrefs("Longitude", longitude.toString())
    }

    /**
     * Only fine location is checked; coarse permission alone returns false.
     */
    fun checkPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(this@SectionTabActivity,android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission() {
        ActivityCompat.requestPermissions(
            this@SectionTabActivity,
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_PERMISSION
        )
    }

    /**
     * Sends the final-submit request: tab_id 21 plus the hospital and assessment ids from prefs,
     * with the stored access token as a Bearer header.
     */
    fun syncData() {
        var token = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        var datasyncreque: DataSyncReque = DataSyncReque()
        datasyncreque.tab_id = 21
        var generalId = getFromPrefs(AppConstant.Hospital_Id)!!
        // toInt throws NumberFormatException if the stored id is not a plain integer.
        datasyncreque.hospital_id = generalId.toInt()
        var general = getFromPrefs(AppConstant.Assessment_Id)!!
        datasyncreque.assessment_id = general.toInt()
        mApiService!!.PostSectionData("application/json", token, datasyncreque)
            .enqueue(object : Callback<DataSyncResponse> {
                // Network or conversion failures only show a toast; prefs and tables stay as they
                // are, so the user can submit again.
                override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
                    Toast.makeText(this@SectionTabActivity, "failed", Toast.LENGTH_LONG).show()
                }

                override fun onResponse(
                    call: Call<DataSyncResponse>,
                    response: Response<DataSyncResponse>
                ) {
                    // This matches the HTTP status code 401. On a match, the token is
                    // cleared and login starts in a fresh task, so Back cannot return to this
                    // screen.
                    if (response.code() == 401) {
                        runOnUiThread {
                            saveIntoPrefs(AppConstant.ACCESS_Token, "")
                            val intent = Intent(
                                this@SectionTabActivity,
                                LoginActivity::class.java
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                            Toast.makeText(this@SectionTabActivity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // Non-2xx codes other than 401 fall through with no message or navigation.
                        if (response.isSuccessful) {
                            // The server's message field is shown as the success toast.
                            Toast.makeText(this@SectionTabActivity,response.body()!!.message,Toast.LENGTH_LONG).show()
                            val intent = Intent(this@SectionTabActivity, HospitalListActivity::class.java)
                            startActivity(intent)
                            finish()
                            // Prefs and Room tables are cleared only after a successful submit, so
                            // a failed or rejected call keeps all entered data for a retry. The
                            // token stays, so the hospital list opened above can load.
                            val accessToken = getFromPrefs(AppConstant.ACCESS_Token)
                            clearPrefs()
                            saveIntoPrefs(AppConstant.ACCESS_Token, accessToken)
                            clearRoomData()
                        }
                    }
                }
            })
    }

    /**
     * The deletions run in sequence on a GlobalScope coroutine, so they carry on after finish()
     * has closed this screen.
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
}
