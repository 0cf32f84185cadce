package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import java.util.concurrent.CountDownLatch

// Holds the screen's state: the saved values, the dropdown lists and their live
// copies, and the sync and logout UI, each exposed through a property.
class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {

    private var database: AppDatabase? = null

    /**
     * Starts null; every use must allow for no latch having been assigned yet.
     */
    internal var latch: CountDownLatch? = null
    private var progressPercent: Int = 0
    var mApiService: APIService? = null
    var progressBar: ProgressBar? = null
    var dialogLogout: Dialog? = null
    var syncProgressLayout: RelativeLayout? = null
    var textSyncPercent: TextView? = null
    private var local_id: Int = 0
    /**
     * Non-null empty string, so it can be read without a null check before a photo path is set.
     */
    private var mCurrentPhotoPath: String = ""

    var remark1 : String = ""
    var remark2 : String = ""
    var remark3 : String = ""
    var remark4 : String = ""
    var remark5 : String = ""
    var remark6 : String = ""
    var remark7 : String = ""
    var remark8 : String = ""

    var image1 : String = ""
    var image2 : String = ""
    var image3 : String = ""
    var image4 : String = ""
    var image5 : String = ""
    var image6 : String = ""
    var image7 : String = ""
    var image8 : String = ""


    /**
     * Null, not empty, until a list is assigned; callers must tell the two apart.
     */
    var assessmentDataList: List<AssessmentModel>? = null

    var available_Cylinders_list_checked = java.util.ArrayList<String>()

    var manifold_room_list = java.util.ArrayList<String>()
    var restricted_entry_list = java.util.ArrayList<String>()
    var functional_alarm_list = java.util.ArrayList<String>()
    var operational_guidelines_list = java.util.ArrayList<String>()
    var stored_safely_list = java.util.ArrayList<String>()
    var clr_code_fr_gas_pipln_list = java.util.ArrayList<String>()
    var available_Cylinders_list = java.util.ArrayList<String>()
    var B_Type_oxygen_list = java.util.ArrayList<String>()


    /**
     * Each starts as its own empty list, separate from the matching list above, so filling one
     * leaves the other unchanged.
     */
    var manifold_room_list_live = java.util.ArrayList<String>()
    var restricted_entry_list_live = java.util.ArrayList<String>()
    var functional_alarm_list_live = java.util.ArrayList<String>()
    var operational_guidelines_list_live = java.util.ArrayList<String>()
    var stored_safely_list_live = java.util.ArrayList<String>()
    var clr_code_fr_gas_pipln_list_live = java.util.ArrayList<String>()
    var available_Cylinders_list_live = java.util.ArrayList<String>()
    var B_Type_oxygen_list_live = java.util.ArrayList<String>()

    var manifold_room_status: String = ""
    var restricted_entry_status: String = ""
    var functional_alarm_status: String = ""
    var operational_guidelines_status: String = ""
    var stored_safely_status: String = ""
    var clr_code_fr_gas_pipln_status: String = ""
    var available_Cylinders_status: String = ""
    var B_Type_oxygen_status: String = ""

    var manifold_room_live: String = ""
    var restricted_entry_live: String = ""
    var functional_alarm_live: String = ""
    var operational_guidelines_live: String = ""
    var stored_safely_live: String = ""
    var clr_code_fr_gas_pipln_live: String = ""
    var available_Cylinders_live: String = ""
    var B_Type_oxygen_live: String = ""

    private var sql_status: Boolean = false
    /**
     * Held as the string "no" rather than a Boolean, so checks must compare text exactly.
     */
    var image_status: String = "no"
    var isSaving: Boolean = false
    internal var check: Int = 0
    var arrayList: java.util.ArrayList<AssessmentModel>? = null
    var image_adapter: ImageShowAdapter? = null
    /**
     * Starts at 0, which is also a valid list index, so 0 cannot mean that nothing was clicked.
     */
    var click_position: Int = 0
}
