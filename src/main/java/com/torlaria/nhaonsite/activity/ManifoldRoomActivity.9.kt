package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * This screen saves and syncs the manifold room section. Images are uploaded group by group before
 * the section model is posted.
 */
class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {

    private var mApiService: APIService? = null
    internal var progressPercent: Int = 0
    private var latch: CountDownLatch? = null
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var click_position: Int = 0
    private var check: Int = 0

    private var isSaving: Boolean = false

    private var manifold_room_list = ArrayList<String>()
    private var restricted_entry_list = ArrayList<String>()
    private var functional_alarm_list = ArrayList<String>()
    private var operational_guidelines_list = ArrayList<String>()
    private var stored_safely_list = ArrayList<String>()
    private var clr_code_fr_gas_pipln_list = ArrayList<String>()
    private var available_Cylinders_list = ArrayList<String>()
    private var B_Type_oxygen_list = ArrayList<String>()

    private var manifold_room_list_live = ArrayList<String>()
    private var restricted_entry_list_live = ArrayList<String>()
    private var functional_alarm_list_live = ArrayList<String>()
    private var operational_guidelines_list_live = ArrayList<String>()
    private var stored_safely_list_live = ArrayList<String>()
    private var clr_code_fr_gas_pipln_list_live = ArrayList<String>()
    private var available_Cylinders_list_live = ArrayList<String>()
    private var B_Type_oxygen_list_live = ArrayList<String>()

    private var manifold_room_live = ""
    private var restricted_entry_live = ""
    private var functional_alarm_live = ""
    private var operational_guidelines_live = ""
    private var stored_safely_live = ""
    private var clr_code_fr_gas_pipln_live = ""
    private var available_Cylinders_live = ""
    private var B_Type_oxygen_live = ""

    fun saveManifoldRoomData(from: String) {
        // This is a re-entry guard that ignores a second save or sync while one is running. The
        // sync failure paths clear it before returning.
        if (isSaving)
            return
        isSaving = true
        // Only "save" shows a dialog. Any other value of from still launches the task, just
        // without one.
        if (from.equals("save"))
            ShowProgressDialog("Saving")
        else if (from.equals("sync")) {
        }
        // GlobalScope is not tied to this activity, so the task keeps running after the activity
        // finishes.
        GlobalScope.launch(block = saveManifoldRoomDataTask(this, from))
    }


    internal fun loadArrayList(): List<AssessmentModel> {
        // The entry at click_position is replaced with a copy marked "Draft", and the same list is
        // returned, now changed. It throws if arrayList is null or click_position is out of range.
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft")
        return arrayList!!
    }

    internal fun syncArrayList(): List<AssessmentModel> {
        // This is the same as loadArrayList, but it marks the entry "finish".
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish")
        return arrayList!!
    }

    //Sync

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Progress is credited when the upload starts, not when it completes.
        progressPercent = progressPercent + unitProgress
        val file = File(imagepath)
        // The whole file becomes the request body and is sent under the form field "file" with its
        // own file name.
        val fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, fileReqBody)
        // The token is read fresh for each request. A missing preference produces the text "Bearer
        // null", because Kotlin renders null in a string template that way.
        val token = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        // This throws if mApiService has not been assigned.
        val call = mApiService!!.Imageupload(token, part)
        // enqueue returns at once. The caller's latch is what turns this asynchronous request into
        // a blocking step.
        call.enqueue(imageUploadCallback(this, from))
    }

    fun syncData(manifoldroomModel: ManifoldRoom_Model) {
        // The collected values are reset so a repeated sync does not carry URLs from an earlier
        // run into this model.
        manifold_room_live = ""
        restricted_entry_live = ""
        functional_alarm_live = ""
        operational_guidelines_live = ""
        stored_safely_live = ""
        clr_code_fr_gas_pipln_live = ""
        available_Cylinders_live = ""
        B_Type_oxygen_live = ""
        manifold_room_list_live.clear()
        restricted_entry_list_live.clear()
        functional_alarm_list_live.clear()
        operational_guidelines_list_live.clear()
        stored_safely_list_live.clear()
        clr_code_fr_gas_pipln_list_live.clear()
        available_Cylinders_list_live.clear()
        B_Type_oxygen_list_live.clear()

        // Progress UI must be shown on the main thread, while the rest of this method blocks its
        // own thread.
        runOnUiThread(object:Runnable{
            override fun run() {
                showSyncProgress()
            }
        })
        // check is set to 1 before any upload and each loop treats a value of 0 as failure.
        // Anything that sets it to 0 during an upload stops the sync after the current image.
        check = 1
        // Each image and the final post get an equal share of 100 by integer division. For
        // example, 9 images give 100 / 10 = 10 per step. With no images the share is 100.
        // Truncation can leave a gap: 6 images give 14 each, which is 84 in total.
        val unitProgress: Int = 100 / (manifold_room_list.size + restricted_entry_list.size + functional_alarm_list.size + operational_guidelines_list.size + stored_safely_list.size + clr_code_fr_gas_pipln_list.size + available_Cylinders_list.size + B_Type_oxygen_list.size + 1)


        for (i in 0 until manifold_room_list.size) {
            // Uploads run strictly one at a time. A fresh one-count latch is created per image and
            // await blocks this thread until it is counted down once. This is why syncData must
            // run off the main thread and sends its UI work through runOnUiThread.
            latch = CountDownLatch(1)
            ImageUpload(manifold_room_list[i], "manifold_room", unitProgress)
            // An interrupted await is swallowed, so the check test below runs without the upload
            // having finished.
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                // Leaving the loop shows "Upload Failed". The check test after the loop then also
                // shows "Sync Failed", clears isSaving and returns, so no later group is uploaded
                // and nothing is posted.
                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        for (i in 0 until restricted_entry_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(restricted_entry_list[i], "restricted_entry", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })

                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        for (i in 0 until functional_alarm_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(functional_alarm_list[i], "functional_alarm", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })

                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })

            isSaving = false
            return
        }

        for (i in 0 until operational_guidelines_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(operational_guidelines_list[i], "operational_guidelines", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0){
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break}
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        for (i in 0 until stored_safely_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(stored_safely_list[i], "stored_safely", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0){
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break}
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        for (i in 0 until clr_code_fr_gas_pipln_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(clr_code_fr_gas_pipln_list[i], "clr_code_fr_gas_pipln", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        for (i in 0 until available_Cylinders_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(available_Cylinders_list[i], "available_Cylinders", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        for (i in 0 until B_Type_oxygen_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(B_Type_oxygen_list[i], "B_Type_oxygen", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }


        // Each entry is prepended, so the joined value lists items in reverse order and has no
        // separator. For example, [a, b] gives "ba", and an empty list leaves "".
        for (i in 0 until manifold_room_list_live.size) {
            manifold_room_live = manifold_room_list_live[i] + manifold_room_live
        }
        manifoldroomModel.does_hosp_hs_mnfld_room_photo_url = manifold_room_live
        for (i in 0 until restricted_entry_list_live.size) {
            restricted_entry_live = restricted_entry_list_live[i] + restricted_entry_live
        }
        manifoldroomModel.chk_prsnc_sgn_rst_entry_photo_url = restricted_entry_live
        for (i in 0 until functional_alarm_list_live.size) {
            functional_alarm_live = functional_alarm_list_live[i] + functional_alarm_live
        }
        manifoldroomModel.chk_avlty_func_alrm_photo_url = functional_alarm_live
        for (i in 0 until operational_guidelines_list_live.size) {
            operational_guidelines_live = operational_guidelines_list_live[i] + operational_guidelines_live
        }
        manifoldroomModel.are_opert_gdln_dspl_man_room_photo_url = operational_guidelines_live
        for (i in 0 until stored_safely_list_live.size) {
            stored_safely_live = stored_safely_list_live[i] + stored_safely_live
        }
        manifoldroomModel.does_manfd_rm_hs_oxgn_photo_url = stored_safely_live

        for (i in 0 until clr_code_fr_gas_pipln_list_live.size) {
            clr_code_fr_gas_pipln_live = clr_code_fr_gas_pipln_list_live[i] + clr_code_fr_gas_pipln_live
        }

        manifoldroomModel.clr_code_fr_gas_pipln_photo_url = clr_code_fr_gas_pipln_live
        for (i in 0 until available_Cylinders_list_live.size) {
            available_Cylinders_live = available_Cylinders_list_live[i] + available_Cylinders_live
        }

        manifoldroomModel.available_cylinders_photo_url = available_Cylinders_live

        for (i in 0 until B_Type_oxygen_list_live.size){
            B_Type_oxygen_live=B_Type_oxygen_list_live[i]+B_Type_oxygen_live
        }
        manifoldroomModel.are_b_type_oxgn_cylndr_avl_photo_url=B_Type_oxygen_live
        // This joins the checked items with ", " and adds no trailing separator. For example, [A,
        // B, C] gives "A, B, C", and an empty list gives "".
        available_Cylinders_status = ""
        for (i in 0 until available_Cylinders_list_checked.size) {
            var status: String
            if(i==available_Cylinders_list_checked.size-1) {
                status= available_Cylinders_list_checked[i]
            }
            else {
                status= available_Cylinders_list_checked[i] + ", "
            }
            available_Cylinders_status+=status
        }
        manifoldroomModel.available_cylinders = available_Cylinders_status

        val token = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        val dataSyncReque = DataSyncReque()
        dataSyncReque.tab_id = 4
        // The !! throws if the preference is missing, and parseInt throws NumberFormatException if
        // it is not a plain integer. Either one ends the sync here, before the post is made.
        dataSyncReque.hospital_id =
            Integer.parseInt(getFromPrefs(AppConstant.Hospital_Id)!!)
        dataSyncReque.assessment_id =
            Integer.parseInt(getFromPrefs(AppConstant.Assessment_Id)!!)
        dataSyncReque.mainfold_roomitems = manifoldroomModel

        // The section data is posted only after every image group has uploaded without check
        // dropping to 0.
        val call = mApiService!!.PostSectionData("application/json",token, dataSyncReque)
        call.enqueue(syncDataCallback(this))
    }

    //variables
    private var available_Cylinders_status:String=""

    private var available_Cylinders_list_checked = ArrayList<String>()
}
