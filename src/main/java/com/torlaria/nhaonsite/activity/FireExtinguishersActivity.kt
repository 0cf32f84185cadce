/*
 * Declares the state of a fire-extinguisher screen and no methods. Four image path strings and
 * four string lists each have a parallel "_live" field of the same type, and all of them start
 * empty. The database and API handles and the dialog start null, and the position, floor and id
 * counters start at zero.
 */
package com.torlaria.nhaonsite.activity

import android.app.Dialog

import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishersList_Model
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService

class FireExtinguishersActivity : BaseActivity() {
    var fireExtinguishersList = arrayListOf<FireExtinguishersList_Model>()
    var image_adapter: ImageShowAdapter? = null

    var arrayList: ArrayList<AssessmentModel>? = null

    var image1 = ""
    var image2 = ""
    var image3 = ""
    var image4 = ""

    var mApiService: APIService? = null
    var dialogLogout: Dialog? = null

    var floor_name: String? = ""

    var click_position: Int = 0

    /**
     * Null until assigned, so every use must handle the null case.
     */
    private  var database: AppDatabase? = null
    var assessmentDataList: List<AssessmentModel>? = null
    var image_status: String = "new"

    private var local_id : Int = 0

    var position_image: Int = 0
    private var local_list_id: Int = 0

    var floor_number: Int = 0


    var ar_fire_ext_inst_pat_area_list= arrayListOf<String>()
    var fire_dtc_instl_fac_wt_fire_pnl_list= arrayListOf<String>()
    var ds_fire_extn_hv_exp_date_list= arrayListOf<String>()
    var hosp_dsply_flr_lyout_at_each_floor_list= arrayListOf<String>()


    /**
     * Each _live list mirrors the list of the same name above it, so the two sets can be held side
     * by side without one overwriting the other.
     */
    var ar_fire_ext_inst_pat_area_list_live= arrayListOf<String>()
    var fire_dtc_instl_fac_wt_fire_pnl_list_live= arrayListOf<String>()
    var ds_fire_extn_hv_exp_date_list_live= arrayListOf<String>()
    var hosp_dsply_flr_lyout_at_each_floor_list_live= arrayListOf<String>()


    var image1_live: String = ""
    var image2_live: String = ""
    var image3_live: String = ""
    var image4_live: String = ""

    var position_image_clean: Int = 0

    private var mCurrentPhotoPath: String = ""

    private var sql_status: Boolean = false

}
