package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.util.concurrent.CountDownLatch

/**
 * Screen for the outdoor hospital premises items. It keeps fourteen photo categories, each with
 * three parts: a list of local paths, a list of uploaded URLs and a joined URL string that is
 * copied into HospitalOutDoor_Model.
 */
class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {
    private var mApiService: APIService? = null
    /**
     * syncData sets this to false on every return caused by a failed upload.
     */
    private var isSaving = false

    // Local image paths waiting to be uploaded
    private val guard_present_list = ArrayList<String>()
    private val boundary_wall_list = ArrayList<String>()
    private val facility_outer_list = ArrayList<String>()
    private val signage_properly_list = ArrayList<String>()
    private val no_parking_list = ArrayList<String>()
    private val emergency_area_list = ArrayList<String>()
    private val parking_ambulance_list = ArrayList<String>()
    private val entry_gate_list = ArrayList<String>()
    private val ramp_available_list = ArrayList<String>()
    private val power_available_list = ArrayList<String>()
    private val facility_place_list = ArrayList<String>()
    private val transportation_medical_list = ArrayList<String>()
    private val closed_drainage_list = ArrayList<String>()
    private val stray_animals_list = ArrayList<String>()

    // Uploaded URL lists
    private val guard_present_list_live = ArrayList<String>()
    private val boundary_wall_list_live = ArrayList<String>()
    private val facility_outer_list_live = ArrayList<String>()
    private val signage_properly_list_live = ArrayList<String>()
    private val no_parking_list_live = ArrayList<String>()
    private val emergency_area_list_live = ArrayList<String>()
    private val parking_ambulance_list_live = ArrayList<String>()
    private val entry_gate_list_live = ArrayList<String>()
    private val ramp_available_list_live = ArrayList<String>()
    private val power_available_list_live = ArrayList<String>()
    private val facility_place_list_live = ArrayList<String>()
    private val transportation_medical_list_live = ArrayList<String>()
    private val closed_drainage_list_live = ArrayList<String>()
    private val stray_animals_list_live = ArrayList<String>()

    // Joined URL strings
    private var guard_present_live = ""
    private var boundary_wall_live = ""
    private var facility_outer_live = ""
    private var signage_properly_live = ""
    private var no_parking_live = ""
    private var emergency_area_live = ""
    private var parking_ambulance_live = ""
    private var entry_gate_live = ""
    private var ramp_available_live = ""
    private var power_available_live = ""
    private var facility_place_live = ""
    private var transportation_medical_live = ""
    private var closed_drainage_live = ""
    private var stray_animals_live = ""

    // Upload result flag, 0 means an upload failed
    private var check = 0

    /**
     * syncData blocks its own thread on this latch once per photo, and it must be counted down for
     * the wait to end. A new one-count latch is made before each upload because a CountDownLatch
     * cannot be reset, so photos upload strictly one at a time. Calling syncData on the main
     * thread would block the UI for every upload.
     */
    private var latch: CountDownLatch? = null

    // Uploads each photo list in turn, waiting for every upload, then joins the
    // uploaded URLs into the model and posts the whole record to the server.
    fun syncData(hospitaloutdoorModel: HospitalOutDoor_Model) {
        // Reset all live URL strings
        guard_present_live = ""
        // The joins below build onto the current value of these strings. Without this reset, a
        // repeated sync would carry the previous run's URLs into the model.
        boundary_wall_live = ""
        facility_outer_live = ""
        signage_properly_live = ""
        no_parking_live = ""
        emergency_area_live = ""
        parking_ambulance_live = ""
        entry_gate_live = ""
        ramp_available_live = ""
        power_available_live = ""
        facility_place_live = ""
        transportation_medical_live = ""
        closed_drainage_live = ""
        stray_animals_live = ""

        // Clear all live lists
        guard_present_list_live.clear()
        // These lists collect the URLs of the current run only. Clearing them stops an earlier,
        // possibly failed, attempt from adding its URLs to this join.
        boundary_wall_list_live.clear()
        facility_outer_list_live.clear()
        signage_properly_list_live.clear()
        no_parking_list_live.clear()
        emergency_area_list_live.clear()
        parking_ambulance_list_live.clear()
        entry_gate_list_live.clear()
        ramp_available_list_live.clear()
        power_available_list_live.clear()
        facility_place_list_live.clear()
        transportation_medical_list_live.clear()
        closed_drainage_list_live.clear()
        stray_animals_list_live.clear()

        // The progress UI is posted to the UI thread because syncData waits on the latch on its
        // own thread.
        runOnUiThread { showSyncProgress() }
        // check starts at 1 for this run. Any 0 seen after a wait stops the sync before the model
        // is filled or anything is posted.
        check = 1

        // Progress step per uploaded photo
        val unitProgress = 100 / (
                guard_present_list.size + boundary_wall_list.size + facility_outer_list.size +
                signage_properly_list.size + no_parking_list.size + emergency_area_list.size +
                parking_ambulance_list.size + entry_gate_list.size + ramp_available_list.size +
                power_available_list.size + facility_place_list.size + transportation_medical_list.size +
                closed_drainage_list.size + stray_animals_list.size + 1
        )

        // Upload guard_present photos
        for (i in guard_present_list.indices) {
            latch = CountDownLatch(1)
            // unitProgress is 100 divided by the total photo count plus one. The extra one keeps
            // the divisor above zero when there are no photos, which gives 100. For example, 3
            // photos give 100 / 4 = 25 per photo. Integer division makes it 0 once there are 100
            // or more photos.
            ImageUpload(guard_present_list[i], from = "guard_present", unitProgress = unitProgress)
            // If the wait throws, for example on interruption, the exception is dropped and check
            // is read as it stands.
            try { latch!!.await() } catch (e: Exception) { }
            // The break only leaves this section's loop. The check below then returns, so no later
            // section is uploaded.
            if (check == 0) {
                runOnUiThread { Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show() }
                break
            }
        }
        // On this path no model field is set and no request is sent. URLs already gathered in the
        // live lists are discarded by the clears at the start of the next syncData. The local path
        // lists are never cleared here, so a retry uploads every photo again.
        if (check == 0) {
            runOnUiThread { Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }

        // Upload boundary_wall photos
        for (i in boundary_wall_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(boundary_wall_list[i], from = "boundary_wall", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread { Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show() }
                break
            }
        }
        if (check == 0) {
            runOnUiThread { Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }

        // Upload facility_outer photos
        for (i in facility_outer_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(facility_outer_list[i], from = "facility_outer", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            // From this section on, a failure also dismisses the progress before the toast is
            // shown.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload signage_properly photos
        for (i in signage_properly_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(signage_properly_list[i], from = "signage_properly", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload no_parking photos
        for (i in no_parking_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(no_parking_list[i], from = "no_parking", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload emergency_area photos
        for (i in emergency_area_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(emergency_area_list[i], from = "emergency_area", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload parking_ambulance photos
        for (i in parking_ambulance_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(parking_ambulance_list[i], from = "parking_ambulance", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload entry_gate photos
        for (i in entry_gate_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(entry_gate_list[i], from = "entry_gate", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload ramp_available photos
        for (i in ramp_available_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(ramp_available_list[i], from = "ramp_available", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload power_available photos
        for (i in power_available_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(power_available_list[i], from = "power_available", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload facility_place photos
        for (i in facility_place_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(facility_place_list[i], from = "facility_place", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload transportation_medical photos
        for (i in transportation_medical_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(transportation_medical_list[i], from = "transportation_medical", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload closed_drainage photos
        for (i in closed_drainage_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(closed_drainage_list[i], from = "closed_drainage", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Upload stray_animals photos
        for (i in stray_animals_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(stray_animals_list[i], from = "stray_animals", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Join URL lists
        for (url in guard_present_list_live) guard_present_live = url + guard_present_live
        // Each URL is put in front of the string built so far, with no separator. The joined value
        // therefore lists the URLs in reverse upload order: a list of "a", "b", "c" gives "cba".
        // An empty list leaves the field as an empty string.
        hospitaloutdoorModel.guard_prsnt_entr_facility_photo_url = guard_present_live

        for (url in boundary_wall_list_live) boundary_wall_live = url + boundary_wall_live
        hospitaloutdoorModel.hosp_bndry_photo_url = boundary_wall_live

        for (url in facility_outer_list_live) facility_outer_live = url + facility_outer_live
        hospitaloutdoorModel.bndry_wll_brkn_photo_url = facility_outer_live

        for (url in signage_properly_list_live) signage_properly_live = url + signage_properly_live
        hospitaloutdoorModel.hosp_entry_exit_sign_photo_url = signage_properly_live

        for (url in no_parking_list_live) no_parking_live = url + no_parking_live
        hospitaloutdoorModel.no_park_sign_photo_url = no_parking_live

        for (url in emergency_area_list_live) emergency_area_live = url + emergency_area_live
        hospitaloutdoorModel.emer_dpt_sign_photo_url = emergency_area_live

        for (url in parking_ambulance_list_live) parking_ambulance_live = url + parking_ambulance_live
        hospitaloutdoorModel.demar_ambl_park_spc_photo_url = parking_ambulance_live

        for (url in entry_gate_list_live) entry_gate_live = url + entry_gate_live
        hospitaloutdoorModel.frnt_entr_gate_of_hosp_photo_url = entry_gate_live

        for (url in ramp_available_list_live) ramp_available_live = url + ramp_available_live
        hospitaloutdoorModel.ramp_sturdy_photo_url = ramp_available_live

        for (url in power_available_list_live) power_available_live = url + power_available_live
        hospitaloutdoorModel.altr_src_for_pwr_bkup_photo_url = power_available_live

        for (url in facility_place_list_live) facility_place_live = url + facility_place_live
        hospitaloutdoorModel.ded_plc_segrtn_photo_url = facility_place_live

        for (url in transportation_medical_list_live) transportation_medical_live = url + transportation_medical_live
        hospitaloutdoorModel.trnsp_bio_med_wst_cntr_photo_url = transportation_medical_live

        for (url in closed_drainage_list_live) closed_drainage_live = url + closed_drainage_live
        hospitaloutdoorModel.clsd_drn_systm_photo_url = closed_drainage_live

        for (url in stray_animals_list_live) stray_animals_live = url + stray_animals_live
        hospitaloutdoorModel.cttl_stray_anml_photo_url = stray_animals_live

        // Submit data
        val token = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReque = DataSyncReque().apply {
            tab_id = 1
            // The !! throws if the pref is absent, and toInt throws NumberFormatException if the
            // stored text is not a whole number. Either exception escapes syncData after every
            // photo has already been uploaded, and no failure toast is shown.
            hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
            assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
            hosppremises_outdooritems = hospitaloutdoorModel
        }
        // The !! throws if mApiService was never assigned.
        val call = mApiService!!.PostSectionData("application/json", token, dataSyncReque)
        // syncData returns after enqueuing the request. The server's answer is handled by
        // SyncDataCallback, not here.
        call.enqueue(SyncDataCallback(this))
    }

}
