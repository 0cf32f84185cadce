package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.Supportservices_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.util.concurrent.CountDownLatch

/**
 * Activity that uploads each support services section's photos and then posts the section with the
 * resulting URLs.
 */
class SupportServicesActivity : BaseActivity(), View.OnClickListener
{

    private var mApiService: APIService? = null

    // Recreated for every single upload in syncData, which waits on it until that upload ends.
    private var latch: CountDownLatch? = null
    private var isSaving = false
    // Upload status read after each wait. syncData sets it to 1, and 0 afterwards means the upload
    // failed.
    private var check = 0

    // Photos per section. syncData uploads them in this field order, each with its section key
    // such as "laundry".
    private val laundry_list = ArrayList<String>()

    private val housekeeping_list = ArrayList<String>()

    private val dietary_list = ArrayList<String>()

    private val security_service_list = ArrayList<String>()

    private val ambulance_list = ArrayList<String>()

    private val mortuary_list = ArrayList<String>()

    private val cssd_rooms_list = ArrayList<String>()

    private val anaesthesia_list = ArrayList<String>()

    private val labour_room_list = ArrayList<String>()

    private val hgh_dpndcy_unit_list = ArrayList<String>()

    private val isolation_ward_list = ArrayList<String>()

    private val disinf_agent_aval_list = ArrayList<String>()

    private val mntring_inf_ctrl_list = ArrayList<String>()

    private val eltr_staff_use_sfty_gear_list = ArrayList<String>()

    private val avlbl_wtr_tank_hv_lid_list = ArrayList<String>()

    // URLs collected per section during a sync. They are joined into the model's photo URL fields.
    private val laundry_list_live = ArrayList<String>()

    private val housekeeping_list_live = ArrayList<String>()

    private val dietary_list_live = ArrayList<String>()

    private val security_service_list_live = ArrayList<String>()

    private val ambulance_list_live = ArrayList<String>()

    private val mortuary_list_live = ArrayList<String>()

    private val cssd_rooms_list_live = ArrayList<String>()

    private val anaesthesia_list_live = ArrayList<String>()

    private val labour_room_list_live = ArrayList<String>()

    private val hgh_dpndcy_unit_list_live = ArrayList<String>()

    private val isolation_ward_list_live = ArrayList<String>()

    private val disinf_agent_aval_list_live = ArrayList<String>()

    private val mntring_inf_ctrl_list_live = ArrayList<String>()

    private val eltr_staff_use_sfty_gear_list_live = ArrayList<String>()

    private val avlbl_wtr_tank_hv_lid_list_live = ArrayList<String>()

    // Joined URL text per section, rebuilt from the _live lists on each sync.
    private var laundry_live = ""


    private var housekeeping_live = ""

    private var dietary_live = ""

    private var security_service_live = ""

    private var ambulance_live = ""

    private var mortuary_live = ""

    private var cssd_rooms_live = ""

    private var anaesthesia_live = ""

    private var labour_room_live = ""

    private var hgh_dpndcy_unit_live = ""

    private var isolation_ward_live = ""

    private var disinf_agent_aval_live = ""

    private var mntring_inf_ctrl_live = ""

    private var eltr_staff_use_sfty_gear_live = ""

    private var avlbl_wtr_tank_hv_lid_live = ""

    // Uploads the photos of each list one at a time (waiting on the latch for each upload),
    // then fills in the model's photo URLs and posts the section data.
    fun syncData(supportservicesModel: Supportservices_Model) {
        // The _live strings and lists are reset first because the loops below prepend to the
        // strings. Without this, a second sync would carry the previous run's URLs.
        laundry_live = ""
        housekeeping_live = ""
        dietary_live = ""
        security_service_live = ""
        ambulance_live = ""
        mortuary_live = ""
        cssd_rooms_live = ""
        anaesthesia_live = ""
        labour_room_live = ""
        hgh_dpndcy_unit_live = ""
        isolation_ward_live = ""
        disinf_agent_aval_live = ""
        mntring_inf_ctrl_live = ""
        eltr_staff_use_sfty_gear_live = ""
        avlbl_wtr_tank_hv_lid_live = ""
        laundry_list_live.clear()
        housekeeping_list_live.clear()
        dietary_list_live.clear()
        security_service_list_live.clear()
        ambulance_list_live.clear()
        mortuary_list_live.clear()
        cssd_rooms_list_live.clear()
        anaesthesia_list_live.clear()
        labour_room_list_live.clear()
        hgh_dpndcy_unit_list_live.clear()
        isolation_ward_list_live.clear()
        disinf_agent_aval_list_live.clear()
        mntring_inf_ctrl_list_live.clear()
        eltr_staff_use_sfty_gear_list_live.clear()
        avlbl_wtr_tank_hv_lid_list_live.clear()

        // Progress UI is posted to the UI thread because this method blocks its own thread on the
        // latch.
        runOnUiThread { showSyncProgress() }

        // Number of photos to upload across all fifteen sections. It is used only to size the
        // progress step.
        val totalImages =
            laundry_list.size +
            housekeeping_list.size +
            dietary_list.size +
            security_service_list.size +
            ambulance_list.size +
            mortuary_list.size +
            cssd_rooms_list.size +
            anaesthesia_list.size +
            labour_room_list.size +
            hgh_dpndcy_unit_list.size +
            isolation_ward_list.size +
            disinf_agent_aval_list.size +
            mntring_inf_ctrl_list.size +
            eltr_staff_use_sfty_gear_list.size +
            avlbl_wtr_tank_hv_lid_list.size
        // check is 1 before any upload. A 0 seen after a wait is treated as a failed upload.
        // Sections with no photos leave it at 1 and pass.
        check=1
        // The +1 keeps the divisor above zero when there are no photos. With integer division, 4
        // photos give 100 / 5 = 20 per step, 0 photos give 100, and 100 or more photos give 0.
        val unitProgress = 100 / (totalImages+1 )

        for (j in 0 until laundry_list.size) {
            // A CountDownLatch cannot be reset, so each upload gets a fresh one. It must be
            // assigned before ImageUpload so that whatever counts it down sees this instance.
            latch = CountDownLatch(1)
            ImageUpload(laundry_list[j], "laundry", unitProgress)
            try {
                // Blocks this thread until the latch reaches zero, so syncData must not run on the
                // UI thread. An interrupt is swallowed, and the loop goes on to read check as if
                // the upload had ended.
                latch!!.await()
            } catch (e: Exception) {
            }

            // This toast is followed by the Sync Failed toast below, since check is still 0 after
            // the break.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }
        // Stops at the first failed section. Later sections are not uploaded and nothing is
        // posted.
        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            // Only these early returns clear isSaving in this method.
            isSaving = false
            return
        }

        for (j in 0 until housekeeping_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(housekeeping_list[j], "housekeeping", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        for (j in 0 until dietary_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(dietary_list[j], "dietary", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until security_service_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(security_service_list[j], "security_service", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until ambulance_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(ambulance_list[j], "ambulance", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until mortuary_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(mortuary_list[j], "mortuary", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until cssd_rooms_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(cssd_rooms_list[j], "cssd_rooms", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until anaesthesia_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(anaesthesia_list[j], "anaesthesia", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until labour_room_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(labour_room_list[j], "labour_room", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until hgh_dpndcy_unit_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(hgh_dpndcy_unit_list[j], "hgh_dpndcy_unit", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until isolation_ward_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(isolation_ward_list[j], "isolation_ward", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until disinf_agent_aval_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(disinf_agent_aval_list[j], "disinf_agent_aval", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until mntring_inf_ctrl_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(mntring_inf_ctrl_list[j], "mntring_inf_ctrl", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until eltr_staff_use_sfty_gear_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(eltr_staff_use_sfty_gear_list[j], "eltr_staff_use_sfty_gear", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        for (j in 0 until avlbl_wtr_tank_hv_lid_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(avlbl_wtr_tank_hv_lid_list[j], "avlbl_wtr_tank_hv_lid", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }




        // This method only clears and reads the _live lists. Their entries come from outside it
        // while the uploads run.
        for (m in laundry_list_live) {
            // Each URL goes in front of the text built so far, so the result holds them in reverse
            // list order, with no separator added. For example, ["a", "b"] becomes "ba".
            laundry_live = m + laundry_live
        }
        supportservicesModel.laundry_photo_url=laundry_live


        for (m in housekeeping_list_live) {
            housekeeping_live = m + housekeeping_live
        }
        supportservicesModel.housekeeping_photo_url=housekeeping_live


        for (m in dietary_list_live) {
            dietary_live = m + dietary_live
        }
        supportservicesModel.dietary_photo_url=dietary_live


        for (m in security_service_list_live) {
            security_service_live = m + security_service_live
        }
        // Model field names do not all match the list names: security_service goes to
        // security_photo_url, cssd_rooms to cssd_photo_url, and isolation_ward to
        // isolatn_ward_photo_url.
        supportservicesModel.security_photo_url=security_service_live


        for (m in ambulance_list_live) {
            ambulance_live = m + ambulance_live
        }
        supportservicesModel.ambulance_photo_url=ambulance_live


        for (m in mortuary_list_live) {
            mortuary_live = m + mortuary_live
        }
        supportservicesModel.mortuary_photo_url=mortuary_live


        for (m in cssd_rooms_list_live) {
            cssd_rooms_live = m + cssd_rooms_live
        }
        supportservicesModel.cssd_photo_url=cssd_rooms_live


        for (m in anaesthesia_list_live) {
            anaesthesia_live = m + anaesthesia_live
        }
        supportservicesModel.anaesthesia_photo_url=anaesthesia_live


        for (m in labour_room_list_live) {
            labour_room_live = m + labour_room_live
        }
        supportservicesModel.labour_room_photo_url=labour_room_live


        for (m in hgh_dpndcy_unit_list_live) {
            hgh_dpndcy_unit_live = m + hgh_dpndcy_unit_live
        }
        supportservicesModel.hgh_dpndcy_unit_photo_url=hgh_dpndcy_unit_live


        for (m in isolation_ward_list_live) {
            isolation_ward_live = m + isolation_ward_live
        }
        supportservicesModel.isolatn_ward_photo_url=isolation_ward_live


        for (m in disinf_agent_aval_list_live) {
            disinf_agent_aval_live = m + disinf_agent_aval_live
        }
        supportservicesModel.disinf_agent_aval_photo_url=disinf_agent_aval_live


        for (m in mntring_inf_ctrl_list_live) {
            mntring_inf_ctrl_live = m + mntring_inf_ctrl_live
        }
        supportservicesModel.mntring_inf_ctrl_photo_url=mntring_inf_ctrl_live


        for (m in eltr_staff_use_sfty_gear_list_live) {
            eltr_staff_use_sfty_gear_live = m + eltr_staff_use_sfty_gear_live
        }
        supportservicesModel.eltr_staff_use_sfty_gear_photo_url=eltr_staff_use_sfty_gear_live


        for (m in avlbl_wtr_tank_hv_lid_list_live) {
            avlbl_wtr_tank_hv_lid_live = m + avlbl_wtr_tank_hv_lid_live
        }
        supportservicesModel.avlbl_wtr_tank_hv_lid_photo_url=avlbl_wtr_tank_hv_lid_live


        // getFromPrefs can return null, and string concatenation turns a missing token into the
        // text "Bearer null" instead of failing.
        val authorization = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReque = DataSyncReque()
        dataSyncReque.tab_id = 10
        // Throws if the stored hospital or assessment id is missing or is not an integer.
        dataSyncReque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataSyncReque.assessment_id =  getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        dataSyncReque.support_servicesitems = supportservicesModel
        // Throws if mApiService or the returned call is null. The post is queued, so this method
        // returns before the result arrives, and SyncDataCallback gets the response.
        mApiService!!.PostSectionData("application/json",authorization, dataSyncReque)!!.enqueue(SyncDataCallback(this))

    }

}
