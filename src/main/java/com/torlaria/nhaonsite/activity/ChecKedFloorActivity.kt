/*
 * Keeps a per-floor checklist in which every row carries two Yes/No answers, each with its own
 * photos and remark, and moves it between the screen, a local Room record and the server. onCreate
 * loads the stored rows, or builds blank ones from the saved floor count, into chekedFloorList,
 * which the adapter, the click handler, the dialogs and both Retrofit callbacks all read and
 * change in place. A photo travels camera, onActivityResult, savedImage, ImageUpload,
 * ImageUploadCallback, and the row it belongs to is found through the shared position_image field,
 * so the result lands on whichever row that field names when the response arrives. Sync first
 * checks answers and photos, then SaveData writes the record, reads it back and posts it, and
 * SyncDataCallback marks the assessment entry finished.
 */
package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloorList_Model
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloor_Model
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.CheckedFloorAdapter
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_checked_floor.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The row count is kept in the "floor_number" preference: onCreate reads it to size a fresh list,
 * and adding or removing a row writes the new count back.
 */
class ChecKedFloorActivity : BaseActivity(), View.OnClickListener {
    var database: AppDatabase? = null
    var adapter: CheckedFloorAdapter? = null
    var assessmentDataList: List<AssessmentModel>? = null
    var arrayList: ArrayList<AssessmentModel>? = null
    var image_adapter: ImageShowAdapter? = null
    /**
     * True only when onCreate found a stored record; SaveData then updates that record instead of
     * inserting a new one.
     */
    private var sql_status = false
    var floor_number = 0
    /**
     * Id of the stored record, copied from it in onCreate; it stays 0 when none was found and is
     * passed as is to the insert.
     */
    private var local_id = 0
    private var local_list_id=0
    /**
     * Absolute path of the last file made by createFile; onActivityResult reads it back, because
     * the capture intent was given that file's Uri as its output and the result carries no path of
     * its own.
     */
    private var mCurrentPhotoPath: String = ""
    var mApiService: APIService? = null
    /**
     * The rows shown in the list; the index in this list is the position that row views carry in
     * their tags, while each row's floor_number is a separate text value.
     */
    var chekedFloorList : ArrayList<CheckedFloorList_Model> = ArrayList()
    var dialogLogout: Dialog? = null
    var floor_name: String? = ""
    /**
     * Local photo paths of the tapped row for the first question, parsed from that row's
     * local-image JSON; it is refilled on every image tap and emptied again in savedImage after
     * use.
     */
    var Water_coolers_available_list:ArrayList<String> = ArrayList()
    /**
     * Same role as the list above, for the second question.
     */
    var Water_coolers_clean_list:ArrayList<String> = ArrayList()
    /**
     * Server-side image names for the first question, rebuilt from the row's server JSON before
     * each change; index i here matches index i in the local list, because each successful upload
     * appends one entry to both.
     */
    var Water_coolers_available_list_live:ArrayList<String> = ArrayList()
    /**
     * Same role as the list above, for the second question.
     */
    var Water_coolers_clean_list_live:ArrayList<String> = ArrayList()
    var water_extra_list:ArrayList<String> = ArrayList()
    /**
     * Index of this tab in the assessment status list; used in the title and as the entry that
     * loadArrayList and syncArrayList replace.
     */
    var click_position = 0
    /**
     * Row whose photos are being taken, shown or deleted; set on an image tap and read later by
     * DeleteImage, savedImage and ImageUploadCallback.
     */
    var position_image=0
    /**
     * Row whose remark dialog is open; RemarkDialog reads and writes through this field.
     */
    var position_remark=0
    var position_image_clean=0
    /**
     * JSON text of the form {"uniqueArrays":[...]} holding local paths for the first question,
     * built here before it is stored on the row.
     */
    var image1=""
    var image2=""
    /**
     * Same JSON shape, holding the server-side names for the first question.
     */
    var image1_live=""
    var image2_live=""
    /**
     * Result of the sync check: "new" before any row is seen, "Yes" when the last row checked
     * passed, "No" when a Yes answer has no uploaded photo, "Question" when a row lacks an answer.
     */
    var image_status:String="new"
    /**
     * The two loads below run on GlobalScope while this method goes on, so the button listeners
     * are set before the rows exist; the list appears only once RecyclerViewUpdate has posted to
     * the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checked_floor)
        database = AppDatabase.invoke(this@ChecKedFloorActivity)
        mApiService = APIService.ApiUtils.apiService
        intent.getIntExtra("click_position",0)
        click_position= intent.getIntExtra("click_position",0)
        // The title numbers tabs from 1: click_position 0 gives "1: Drinking Water".
        setDrawerbackIcon(""+(click_position+1)+": "+"Drinking Water")
        floor_name=getFromPrefs("floor_number")
        // The preference must hold a decimal integer; toInt throws otherwise, including for a null
        // value, whose toString is "null".
        floor_number=floor_name.toString().toInt()
        btn_add_floor.setOnClickListener(this)

        // Loads the assessment status entries into arrayList, which loadArrayList and
        // syncArrayList later edit at click_position; when the table is empty, arrayList stays
        // null.
        GlobalScope.launch() {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null){
                if(database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0){
                    assessmentDataList =database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx${assessmentDataList}")
                }
            }
        }
        // Uses the stored record when there is one: its rows become chekedFloorList and sql_status
        // makes later saves update it. Without a record, floor_number blank rows are built first.
        GlobalScope.launch() {
            if (database!!.CheckedFloor_DAO().getCheckedFloorData() != null){
                val model = database!!.CheckedFloor_DAO().getCheckedFloorData()
                if (model !=null){
                val checkedFloor_array = model.check_ro_fltr_evry_floor
                sql_status = true
                local_id = model.id
                chekedFloorList=checkedFloor_array
                    RecyclerViewUpdate()
                }else{
                floorposition()
                    RecyclerViewUpdate()
                }
            }else{
                floorposition()
                    RecyclerViewUpdate()
                }
            }

        // SaveData only launches its write on GlobalScope, so the dialog opens at once and does
        // not wait for the write to finish.
        btnSave_floor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SaveData("save")
                SaveDataDialog()
            }
        })

        btnSync_floor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                image_status="new"
                 // Walks the rows until one fails. A row passes when both answers are set and
                 // every Yes answer has a non-empty uploaded-name string. Example: rows (Yes with
                 // names "a.jpg", No) and (No, No) both pass and sync goes ahead; a row (Yes with
                 // names "") leaves "No" and ends with the missing-image message; a row with a
                 // blank answer sets "Question".
                 for ( j in 0 until chekedFloorList.size) {
                 // Stops at the first failing row, so its status is not overwritten by the rows
                 // after it.
                 if (image_status == "Question" || image_status == "No") break
                 if (chekedFloorList.get(j).ar_ro_fltr_avl.length > 0 && chekedFloorList.get(j).ar_ro_fltr_cln_fnctnl.length > 0){
                    // A Yes answer needs a photo: the status drops to "No" and is raised back to
                    // "Yes" only when the stored name string is non-empty.
                    if (chekedFloorList.get(j).ar_ro_fltr_avl.equals("Yes", true)){
                        image_status="No"
                        if (chekedFloorList.get(j).ro_fltr_avl_url.length > 0 ){
                            val image1 = chekedFloorList.get(j).ro_fltr_avl_url.split("||")
                            if (image1.size < 1){
                                image_status="No"
                                Toast.makeText(this@ChecKedFloorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                                return
                            }
                            else{
                                image_status="Yes"
                            }
                        }

                    }
                    else{
                        image_status="Yes"
                    }

                    // Skips the second question once the first has already failed.
                    if (image_status == "No") break
                    if (chekedFloorList.get(j).ar_ro_fltr_cln_fnctnl.equals("Yes", true)){
                        image_status="No"
                        if (chekedFloorList.get(j).ar_ro_fltr_cln_fnctnl_url.length > 0 ){
                            val image2 = chekedFloorList.get(j).ar_ro_fltr_cln_fnctnl_url.split("||")
                            if (image2.size < 1){
                                image_status="No"
                                Toast.makeText(this@ChecKedFloorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                                return

                            }
                            else{
                                image_status="Yes"
                            }
                        }
                    }
                    else{
                        image_status="Yes"
                    }
                }else{
                    image_status="Question"
                }
            }
                
                // An empty list leaves the status at "new", which is accepted, so an empty
                // checklist can still be synced.
                if (image_status != "Question") {
                    if (image_status.equals("yes", true) || image_status.equals("new", true)) {
                    // When offline, nothing is saved; the rows stay in memory only.
                    if (isOnline(this@ChecKedFloorActivity)){
                     ShowProgressDialog()
                    // Writes the record, then reads it back and posts it; SyncDataCallback closes
                    // the progress dialog.
                    SaveData("sync")
                    }
                    else
                    {
                            Toast.makeText(this@ChecKedFloorActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                        }
                    }
                else
                {
                    Toast.makeText(this@ChecKedFloorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                }
        }
                else{
                    Toast.makeText(this@ChecKedFloorActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                }
            }
        })
        }


    /**
     * Builds a fresh adapter and layout manager over chekedFloorList on the main thread, because
     * it is called from the GlobalScope coroutines in onCreate, where view calls are not allowed.
     * The adapter field is null until this runs, and every handler that uses adapter!! depends on
     * it.
     */
    fun RecyclerViewUpdate(){
        GlobalScope.launch(Dispatchers.Main) {
            adapter = CheckedFloorAdapter(this@ChecKedFloorActivity,chekedFloorList)
            val layoutManager = LinearLayoutManager(this@ChecKedFloorActivity, LinearLayoutManager.VERTICAL, false)
            checkFloor_recyclerView.setLayoutManager(layoutManager)
            checkFloor_recyclerView.setAdapter(adapter)
        }
    }

    /**
     * Appends one blank row per floor, numbered 1 to floor_number: with floor_number 3 the rows
     * get 1, 2 and 3, and with 0 or less no row is added. Both answers start empty and the floor
     * text starts as "0".
     */
    fun floorposition(){
        for (i in 1..floor_number) {
            val checkedfloorlist =CheckedFloorList_Model(i,"0","","","","",false,false,"",false,"","","","",false,false,"",false)
            chekedFloorList.add(checkedfloorlist)
        }
    }

    /**
     * Appends one blank row with the given number and stores the new row count as "floor_number",
     * which the next add reads and adds one to. Example: three rows and a stored "3" give a row
     * numbered 4 and a stored "4". adapter must already be set by RecyclerViewUpdate.
     */
    fun NewFloorPosition(position_floor:Int){
            val checkedfloorlist =CheckedFloorList_Model(position_floor,"0","","","","",false,false,"",false,"","","","",false,false,"",false)
            chekedFloorList.add(checkedfloorlist)
            adapter!!.notifyDataSetChanged()
            saveIntoPrefs("floor_number",chekedFloorList.size.toString())
        }

    /**
     * Single listener for buttons in the rows and the dialogs. Each branch finds its row through
     * an Int tag stored on the view under a string-resource key, and the answer branches also read
     * the floor text tag.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            // A first-question Yes is kept only when the row's floor text is non-empty; an empty
            // one clears the answer, resets the floor text to "0" and shows floor_error. Yes also
            // sets the first question's image flag to true.
            R.id.Water_coolers_available_yes -> {
                if (v!!.getTag(R.string.key_floor_number).toString().length > 0){
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_1) as Int)).floor_number =(v.getTag(R.string.key_floor_number).toString())
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_1) as Int)).ar_ro_fltr_avl ="Yes"
                chekedFloorList.get((v.getTag(R.string.Key_floor_radio_1) as Int)).ro_fltr_avl_image_disable =true
                }
                else{
                    Toast.makeText(this, AppConstant.floor_error, Toast.LENGTH_LONG).show()
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_1) as Int)).ar_ro_fltr_avl =""
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_1) as Int)).floor_number ="0"
                }
                adapter!!.notifyItemChanged((v.getTag(R.string.Key_floor_radio_1) as Int))
                // The list is frozen for 1000 ms after the change, and a Handler on this thread's
                // looper unfreezes it; every answer branch repeats this pattern.
                checkFloor_recyclerView.setLayoutFrozen(true)
                val handler = Handler()
                handler.postDelayed(Runnable { checkFloor_recyclerView.setLayoutFrozen(false) }, 1000)
                }


            // A No answer drops the first question's photos: the flag, the local JSON, the name
            // string and the server JSON are all emptied, so none of them is saved or posted
            // later.
            R.id.Water_coolers_available_no -> {
                if (v!!.getTag(R.string.key_floor_number).toString().length > 0){
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_2) as Int)).floor_number =(v.getTag(R.string.key_floor_number).toString())
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_2) as Int)).ar_ro_fltr_avl ="No"
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_2) as Int)).ro_fltr_avl_image_disable=false
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_2) as Int)).ro_fltr_avl_local_image =""
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_2) as Int)).ro_fltr_avl_url =""
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_2) as Int)).ro_fltr_avl_url_server =""
                    image1_live=""
                }else{
                    Toast.makeText(this, AppConstant.floor_error, Toast.LENGTH_LONG).show()
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_2) as Int)).ar_ro_fltr_avl =""
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_2) as Int)).floor_number ="0"
                }
                adapter!!.notifyItemChanged((v.getTag(R.string.Key_floor_radio_2) as Int))
                checkFloor_recyclerView.setLayoutFrozen(true)
                val handler = Handler()
                handler.postDelayed(Runnable { checkFloor_recyclerView.setLayoutFrozen(false) }, 1000)
            }


            // Second-question Yes, with the same floor-text rule as the first-question branch; it
            // writes the second question's answer and image flag.
            R.id.Water_coolers_clean_yes -> {
                if (v!!.getTag(R.string.key_floor_number).toString().length > 0){
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_3) as Int)).floor_number =(v.getTag(R.string.key_floor_number).toString())
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_3) as Int)).ar_ro_fltr_cln_fnctnl ="Yes"
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_3) as Int)).ar_ro_fltr_cln_fnctnl_image_disable =true
                }else{
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_3) as Int)).ar_ro_fltr_cln_fnctnl =""
                    Toast.makeText(this, AppConstant.floor_error, Toast.LENGTH_LONG).show()
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_3) as Int)).floor_number ="0"

                }
                adapter!!.notifyItemChanged((v.getTag(R.string.Key_floor_radio_3) as Int))
                checkFloor_recyclerView.setLayoutFrozen(true)
                val handler = Handler()
                handler.postDelayed(Runnable { checkFloor_recyclerView.setLayoutFrozen(false) }, 1000)
            }


            // Second-question No: empties the second question's flag, local JSON, name string and
            // server JSON.
            R.id.Water_coolers_clean_no -> {
                if (v!!.getTag(R.string.key_floor_number).toString().length > 0){
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_4) as Int)).floor_number =(v.getTag(R.string.key_floor_number).toString())
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_4) as Int)).ar_ro_fltr_cln_fnctnl ="No"
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_4) as Int)).ar_ro_fltr_cln_fnctnl_image_disable=false
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_4) as Int)).ar_ro_fltr_cln_fnctnl_local_image =""
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_4) as Int)).ar_ro_fltr_cln_fnctnl_url =""
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_4) as Int)).ar_ro_fltr_cln_fnctnl_url_server =""
                    image2_live=""
                }else{
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_4) as Int)).ar_ro_fltr_cln_fnctnl =""
                    chekedFloorList.get((v.getTag(R.string.Key_floor_radio_4) as Int)).floor_number ="0"
                    Toast.makeText(this, AppConstant.floor_error, Toast.LENGTH_LONG).show()
                }

                adapter!!.notifyItemChanged((v.getTag(R.string.Key_floor_radio_4) as Int))
                checkFloor_recyclerView.setLayoutFrozen(true)
                val handler = Handler()
                handler.postDelayed(Runnable { checkFloor_recyclerView.setLayoutFrozen(false) }, 1000)
            }



            // A new row is refused until the last row has at least one of its two answers. When the
            // list is empty, a new row is added at once.
            R.id.btn_add_floor -> {
                // Re-reads the stored count rather than reusing the value from onCreate, because
                // adds and deletes have rewritten it since.
                floor_name=getFromPrefs("floor_number")
                floor_number=floor_name.toString().toInt()
                val chekedFloorList_latest=chekedFloorList.lastOrNull()
                 if (chekedFloorList_latest != null && chekedFloorList_latest.ar_ro_fltr_avl.length <= 0 && chekedFloorList_latest.ar_ro_fltr_cln_fnctnl.length <= 0){
                     Toast.makeText(this, AppConstant.CheckBox_status, Toast.LENGTH_LONG).show()
                }else{
                    // The new row's number is the stored count plus one, which is the row count as
                    // of the last add or delete.
                    NewFloorPosition(floor_number + 1)
                }
            }


            // Opens the photo list for the first question of the tapped row, and only when online,
            // because a new photo is uploaded at once. The row's local JSON is parsed into
            // Water_coolers_available_list; malformed JSON is printed and treated as no photos,
            // which leads straight to the camera with request code 1.
            R.id.image_Water_coolers_available ->{
                Water_coolers_available_list.clear()
                position_image = v.getTag(R.string.Key_floor_image) as Int
                if (isOnline(this)) {
                            if (chekedFloorList.get(position_image).ro_fltr_avl_local_image.length > 0) {
                                image1 = chekedFloorList.get(position_image).ro_fltr_avl_local_image
                                try {
                                    val obj = JSONObject(image1)
                                    val jsonArray: JSONArray? = obj.optJSONArray("uniqueArrays")
                                    if (jsonArray != null)
                                    {
                                        for (i in 0 until jsonArray.length()) {
                                            Water_coolers_available_list.add(jsonArray.getString(i))
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            if (Water_coolers_available_list.size > 0) {
                                showImageListDialog(Water_coolers_available_list, 1, "Water_coolers_available")
                            } else {
                                takePicture(1)
                            }

                }
                else{
                    Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                }
                }
            // Same flow for the second question with request code 2. This branch parses the local
            // JSON even when it is empty; JSONObject("") throws, and the catch leaves the list
            // empty.
            R.id.image_Water_coolers_clean->{
                Water_coolers_clean_list.clear()
                    position_image = v.getTag(R.string.Key_floor_image_2) as Int
                    if (isOnline(this)) {
                            if (chekedFloorList.get(position_image).ar_ro_fltr_cln_fnctnl_local_image != null) {
                                image2 = chekedFloorList.get(position_image).ar_ro_fltr_cln_fnctnl_local_image
                                try {
                                    val obj = JSONObject(image2)
                                    val jsonArray: JSONArray? = obj.optJSONArray("uniqueArrays")
                                    if (jsonArray!= null)
                                    {
                                        for (i in 0 until jsonArray.length()) {
                                            Water_coolers_clean_list.add(jsonArray.getString(i))
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            if (Water_coolers_clean_list.size > 0) {
                                showImageListDialog(Water_coolers_clean_list, 2, "Water_coolers_clean")
                            } else {
                                takePicture(2)
                            }
                }
            else{
                    Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                }
            }

            // Removes the tapped row and stores the new row count; the other rows keep their own
            // floor numbers and texts.
            R.id.iv_cross_floor ->{
                val floor_position =v!!.getTag(R.string.key_floor_delete) as Int
                chekedFloorList.removeAt(floor_position)
                adapter!!.notifyItemRemoved(floor_position)
                adapter!!.notifyDataSetChanged()
                saveIntoPrefs("floor_number",chekedFloorList.size.toString())
            }


            // Opens the first question's remark dialog; the row index goes into position_remark,
            // which the dialog uses for its reads and writes.
            R.id.remark_Water_coolers_available ->{
                position_remark  = v.getTag(R.string.Key_floor_remark) as Int
                RemarkDialog("Remark",position_remark,1)
                }

            R.id.remark_Water_coolers_clean ->{
                position_remark = v.getTag(R.string.Key_floor_remark_1) as Int
                RemarkDialog("Remark",position_remark,2)
            }

            // Deletes one photo from the open photo dialog; the tags give its index in that
            // dialog's list and which question the list belongs to.
            R.id.iv_delete ->{
                val position = v!!.getTag(R.string.key_image_delete) as Int
                val from_where = v!!.getTag(R.string.key_from_name) as String
                DeleteImage(position,from_where)
            }

            else ->{

            }



        }

    }

    /**
     * Removes the photo at position from both the local-path list and the server-name list of row
     * position_image, relying on both lists having the same order, then writes the row's three
     * image fields back. Example: local [p1, p2], server ["a", "b"] and position 0 leave [p2],
     * ["b"], the name string "b" and both JSONs with one entry. When no local photo is left, the
     * row's image status turns false and the photo dialog closes.
     */
    fun DeleteImage(position: Int,from: String) {
        if (from.equals("Water_coolers_available")){
                Water_coolers_available_list_live.clear()
                Water_coolers_available_list.removeAt(position)
                // The server list is rebuilt from the row rather than kept from earlier calls,
                // because the upload callback also writes that field.
                if (chekedFloorList.get(position_image).ro_fltr_avl_url_server.length >0){
                   image1_live = chekedFloorList.get(position_image).ro_fltr_avl_url_server
                    try {
                        val obj = JSONObject(image1_live)
                        val jsonArray: JSONArray? = obj.optJSONArray("uniqueArrays")
                        if (jsonArray!= null)
                        {
                            for (i in 0 until jsonArray.length()) {
                                Water_coolers_available_list_live.add(jsonArray.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            Water_coolers_available_list_live.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // One JSON object serves both encodings; the second put replaces the "uniqueArrays"
            // value after image1 has already been copied out as a string.
            var jsonObject2= JSONObject()
            if (Water_coolers_available_list.size > 0){
                try {
                    jsonObject2.put("uniqueArrays", JSONArray(Water_coolers_available_list))

                }
                catch (e: JSONException) {
                    e.printStackTrace()
                }
                 image1 = jsonObject2.toString()
            }
            else{
                image1=""
            }


            if (Water_coolers_available_list_live.size > 0){
                try {
                    jsonObject2.put("uniqueArrays", JSONArray(Water_coolers_available_list_live))

                }
                catch (e: JSONException) {
                    e.printStackTrace()
                }
                image1_live = jsonObject2.toString()
            }
            else{
                image1_live=""
            }
            // Names are prepended, so the string holds them in reverse order: ["a", "b"] gives
            // "ba".
            var ro_fltr_avl_url=""
            val len = Water_coolers_available_list_live.size
            for (i in 0 until len) {
                ro_fltr_avl_url = Water_coolers_available_list_live[i]+ro_fltr_avl_url
            }

            chekedFloorList.get(position_image).ro_fltr_avl_url =  ro_fltr_avl_url
            chekedFloorList.get(position_image).ro_fltr_avl_url_server = image1_live
            chekedFloorList.get(position_image).ro_fltr_avl_local_image = image1

            // dialogLogout is the photo dialog this delete came from, so it is set whenever this
            // branch runs.
            if (Water_coolers_available_list.size == 0){
                chekedFloorList.get(position_image).ro_fltr_avl_image_status= false
                dialogLogout!!.dismiss()
            }
            adapter!!.notifyItemChanged(position_image)
        }

        else if(from.equals("Water_coolers_clean")){
                // Second question, same steps; here the server JSON gets its own object.
                Water_coolers_clean_list_live.clear()
                Water_coolers_clean_list.removeAt(position)
                if (chekedFloorList.get(position_image).ar_ro_fltr_cln_fnctnl_url_server.length > 0){
                    image2_live=chekedFloorList.get(position_image).ar_ro_fltr_cln_fnctnl_url_server
                    try {
                        val obj = JSONObject(image2_live)
                        val jsonArray: JSONArray? = obj.optJSONArray("uniqueArrays")
                        if (jsonArray!= null)
                        {
                            for (i in 0 until jsonArray.length()) {
                                Water_coolers_clean_list_live.add(jsonArray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            Water_coolers_clean_list_live.removeAt(position)
            val jsonObject2 = JSONObject()
            if (Water_coolers_clean_list.size > 0){
                try {
                    jsonObject2.put("uniqueArrays", JSONArray(Water_coolers_clean_list))
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                }
                image2 = jsonObject2.toString()
            }
            else{
                image2=""
            }
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            var ar_ro_fltr_cln_fnctnl_url=""
            for (i in 0 until Water_coolers_clean_list_live.size) {
                ar_ro_fltr_cln_fnctnl_url = Water_coolers_clean_list_live[i]+ar_ro_fltr_cln_fnctnl_url
            }

                val jsonObject_server = JSONObject()
                if (Water_coolers_clean_list_live.size > 0){
                    try {
                        jsonObject_server.put("uniqueArrays", JSONArray(Water_coolers_clean_list_live))
                    }
                    catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    image2_live = jsonObject_server.toString()
                }
                else{
                    image2_live=""
                }

                chekedFloorList.get(position_image).ar_ro_fltr_cln_fnctnl_url = ar_ro_fltr_cln_fnctnl_url
                chekedFloorList.get(position_image).ar_ro_fltr_cln_fnctnl_url_server =  image2_live
                chekedFloorList.get(position_image).ar_ro_fltr_cln_fnctnl_local_image = image2

            if (Water_coolers_clean_list.size == 0){
                chekedFloorList.get(position_image).ar_ro_fltr_cln_fnctnl_image_status= false
                dialogLogout!!.dismiss()
            }
            adapter!!.notifyItemChanged(position_image)
            }
        }

    /**
     * Creates the target file first, because its path in mCurrentPhotoPath is the only way
     * onActivityResult learns where the photo went. The FileProvider authority is the package name
     * plus ".fileprovider" and has to match a provider declared in the manifest. i is the request
     * code, 1 or 2, which selects the question in onActivityResult; an IOException from createFile
     * is not caught here.
     */
    private fun takePicture(i: Int) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val photoFile = createFile()

            val photoUri = FileProvider.getUriForFile(
                this, applicationContext.packageName + ".fileprovider", photoFile
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(intent, i)

    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture leaves the row as it was. Request code 1
     * feeds the first question and 2 the second, each through the path returned by compressImage;
     * an empty recorded path drops the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (mCurrentPhotoPath.length > 0) {
                        savedImage(compressImage(mCurrentPhotoPath), "Water_coolers_available")
                    }
                }
                2 -> {
                    if (mCurrentPhotoPath.length > 0) {
                        savedImage(compressImage(mCurrentPhotoPath), "Water_coolers_clean")
                    }

                }
               }
            }
        }


    /**
     * Shows the row's photos in a 3-column grid; the adapter receives this activity and the
     * question name, which come back as the delete tags. dialogLogout keeps the dialog so
     * DeleteImage can close it. position is the camera request code, not a row index.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
            dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
            dialogLogout!!.setContentView(R.layout.image_list_dialog)
            val btn_yes = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
            val btn_no = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
            val image_cross = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
            val addimages = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView
            dialogLogout!!.show()

            val gridLayoutManager = GridLayoutManager(applicationContext, 3)
            addimages.layoutManager = gridLayoutManager
            image_adapter = ImageShowAdapter(this, list, from,"CheckedFloor")
            addimages.adapter = image_adapter
            btn_yes.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialogLogout!!.dismiss()
                }
            })
            image_cross.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialogLogout!!.dismiss()
                }
            })

            // With exactly two photos the add button only shows a centred toast, which caps each
            // question at two photos; otherwise it closes the dialog and opens the camera.
            if (list.size == 2){
                btn_no.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val toast = Toast.makeText(this@ChecKedFloorActivity, "You cannot upload more than 2 images.", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                })
            }
            else{
                btn_no.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        dialogLogout!!.dismiss()
                        takePicture(position)
                    }
                })
            }
        }

    /**
     * Appends the new local path to the paths loaded on the last image tap, encodes them as the
     * row's new local JSON and starts the upload. The row itself changes only when
     * ImageUploadCallback stores that JSON on success, so a failed upload leaves it as it was.
     * Example: local JSON holding p1 and a new photo p2 give {"uniqueArrays":["p1","p2"]}. The
     * list is cleared right away, since the next tap reloads it.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from.equals("Water_coolers_available", true)) {
            Water_coolers_available_list.add(imagepath)
            val jsonObject2 = JSONObject()
            if (Water_coolers_available_list.size > 0){
                try {
                    jsonObject2.put("uniqueArrays", JSONArray(Water_coolers_available_list))
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                }
                image1 = jsonObject2.toString()
            }
            else{
                image1=""
            }
            Water_coolers_available_list.clear()
            ImageUpload(imagepath,"Water_coolers_available",position_image,image1)
        }
        else if (from.equals("Water_coolers_clean", true)) {
            Water_coolers_clean_list.add(imagepath)
            val jsonObject2 = JSONObject()
            if (Water_coolers_clean_list.size > 0){
                try {
                    jsonObject2.put("uniqueArrays", JSONArray(Water_coolers_clean_list))
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                }
                image2 = jsonObject2.toString()
            }
            else{
                image2=""
            }
            Water_coolers_clean_list.clear()
            ImageUpload(imagepath,"Water_coolers_clean",position_image,image2)
        }
    }

    /**
     * Names the file JPEG_ plus a yyyyMMdd_HHmmss stamp plus the random part that createTempFile
     * adds, so two shots in the same second still get separate files. It goes in the app's
     * external Pictures directory; when getExternalFilesDir returns null, createTempFile falls
     * back to the system temp directory.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = "JPEG_${timeStamp}_"
        val image = File.createTempFile(file,  ".jpg",storageDir)
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Edits one remark of row position_remark; pos 1 picks the first question and 2 the second.
     * The header text is always "Remarks", and header only decides whether it is made visible. The
     * position argument is used only to refresh the adapter row.
     */
    private fun RemarkDialog(header: String, position: Int,pos:Int) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val HospitalName = dialog.findViewById<EditText>(R.id.text_exit)
        var edittext_head = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != ""){
            edittext_head.setVisibility(View.VISIBLE)
        }
        edittext_head.setText("Remarks")
        var dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
            }
        })
        val btn_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if (pos==1 && chekedFloorList.get(position_remark).ro_fltr_avl_remark.length > 0){
            HospitalName.setText(chekedFloorList.get(position_remark).ro_fltr_avl_remark)

        }
        if (pos==2 && chekedFloorList.get(position_remark).ar_ro_fltr_cln_fnctnl_remark.length > 0){
            HospitalName.setText(chekedFloorList.get(position_remark).ar_ro_fltr_cln_fnctnl_remark)
        }
        // An empty entry just closes the dialog, so an existing remark is kept rather than
        // cleared; a non-empty one is stored with its status flag set to true.
        btn_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (pos==1){
                    if (HospitalName.text.toString().length > 0) {
                        chekedFloorList.get(position_remark).ro_fltr_avl_remark =(HospitalName.text.toString())
                        chekedFloorList.get(position_remark).ro_fltr_avl_remark_status =(true)
                        adapter!!.notifyItemChanged(position)
                        dialog!!.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog!!.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }

                else if (pos==2){
                        if (HospitalName.text.toString().length > 0) {
                            chekedFloorList.get(position_remark).ar_ro_fltr_cln_fnctnl_remark = (HospitalName.text.toString())
                            chekedFloorList.get(position_remark).ar_ro_fltr_cln_fnctnl_remark_status = (true)
                            adapter!!.notifyItemChanged(position)
                            dialog!!.dismiss()
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            } else {
                            dialog!!.dismiss()
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            }
                    }


            }
        })

    }

    /**
     * Writes the whole list as one CheckedFloor_Model on GlobalScope: an update when onCreate
     * found a stored record, an insert with local_id otherwise. For any from other than "save"
     * (compared ignoring case) it then reads the record back and posts it, so what is sent is what
     * was stored.
     */
    fun SaveData(from: String) {
        GlobalScope.launch() {
            if (sql_status) {
                val checkedFloorModel =
                    CheckedFloor_Model(local_id, chekedFloorList)
                database!!.CheckedFloor_DAO().updateCheckedFloorData(checkedFloorModel)
            }
            else {
                val checkedFloorModel =
                    CheckedFloor_Model(
                        local_id,
                        chekedFloorList
                    )
                database!!.CheckedFloor_DAO().insertCheckedFloorData(checkedFloorModel)
            }
            if (!from.equals("save", true)) {
                val model= database!!.CheckedFloor_DAO().getCheckedFloorData()
                syncData(model)
            }
        }
    }


    /**
     * Replaces the entry at click_position with a copy whose status is "Draft" and returns the
     * whole list; arrayList must have been loaded in onCreate, or the !! throws.
     */
    private fun loadArrayList(): List<AssessmentModel> {
        arrayList!!.set(
            click_position,
            AssessmentModel(
                arrayList!!.get(click_position).id,
                arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME,
                "Draft"
            )
        )
        return arrayList!!
    }

    /**
     * Same as loadArrayList but with the status "finish"; SyncDataCallback stores the result after
     * a successful post.
     */
    fun syncArrayList(): List<AssessmentModel> {
        arrayList!!.set(
            click_position,
            AssessmentModel(
                arrayList!!.get(click_position).id,
                arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME,
                "finish"
            )
        )
        return arrayList!!
    }

    /**
     * Sends one file as the multipart part "file", with the stored access token as a Bearer
     * header. from names the question and fromimage is the local JSON the callback stores on
     * success; the target row is read from position_image when the response arrives.
     */
    fun ImageUpload(imagepath: String, from: String, pos:Int,fromimage:String) {
        ShowProgressDialog()
        val file = File(imagepath)
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        val auth_token = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        mApiService!!.Imageupload(auth_token, body).enqueue(
            ImageUploadCallback(
                this@ChecKedFloorActivity,
                from,fromimage
            )
        )
    }


    /**
     * Posts the stored record as checked_everyflooritems with tab_id 11 and the hospital and
     * assessment ids from preferences; both must be stored integers, because !! and toInt throw
     * otherwise. It runs inside SaveData's coroutine, and enqueue returns at once, with the result
     * going to SyncDataCallback.
     */
    fun syncData(checkedfloorModel: CheckedFloor_Model){
        var auth_token = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReque= DataSyncReque()
        dataSyncReque.tab_id=11
        dataSyncReque.hospital_id= getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataSyncReque.assessment_id= getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        dataSyncReque.checked_everyflooritems=checkedfloorModel

        mApiService!!.PostSectionData("application/json",auth_token, dataSyncReque).enqueue(SyncDataCallback(this@ChecKedFloorActivity))
    }

    /**
     * super.onBackPressed() runs first, so the activity is already finishing. The save still
     * runs because GlobalScope is not tied to the activity's lifecycle. Leaving this way saves
     * the data without posting it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SaveData("save")
        var intent= Intent(this,SectionTabActivity::class.java)
            intent.putExtra("position",click_position)
            startActivity(intent)
            finish()
    }

    /**
     * Handles one photo upload. It closes the progress dialog in every case; onFailure shows
     * nothing more, and a response that is not successful or reports isSuccess false leaves the
     * row unchanged.
     */
    class ImageUploadCallback(
        private val activity: ChecKedFloorActivity,
        private val from: String,
        private val fromImage: String
    ) : Callback<ImageUploadResponse> {

        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.CloseProgressDialog()
        }

        override fun onResponse(
            call: Call<ImageUploadResponse>,
            response: Response<ImageUploadResponse>
        ) {
            activity.CloseProgressDialog()

            // Matches the HTTP status code 401. The stored token is cleared so the
            // login screen starts with no session.
            if (response.code() == 401) {
                activity.runOnUiThread {
                    activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                    val mainIntent = Intent(activity, LoginActivity::class.java)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(mainIntent)
                    activity.finish()
                    Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                }
            } else {
                if (response.isSuccessful) {
                    if (response.body()!!.isSuccess) {
                        // On success the server's message is the stored image name, and it is
                        // appended to the row's existing names. Example: a server JSON holding
                        // "a.jpg" and the message "b.jpg" give ["a.jpg","b.jpg"] and the string
                        // "b.jpga.jpg".
                        if (from.equals("Water_coolers_available", ignoreCase = true)) {
                            activity.Water_coolers_available_list_live.clear()
                            // Reload the image names already stored for this item
                            if (activity.chekedFloorList[activity.position_image].ro_fltr_avl_url_server.isNotEmpty()) {
                                activity.image1_live = activity.chekedFloorList[activity.position_image].ro_fltr_avl_url_server
                                try {
                                    val jsonObject = JSONObject(activity.image1_live)
                                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                                    if (jsonArray != null) {
                                        for (i in 0 until jsonArray.length()) {
                                            activity.Water_coolers_available_list_live.add(jsonArray.getString(i))
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            activity.Water_coolers_available_list_live.add(response.body()!!.message)
                            val JSONOBJ = JSONObject()
                            if (activity.Water_coolers_available_list_live.size > 0) {
                                try {
                                    JSONOBJ.put("uniqueArrays", JSONArray(activity.Water_coolers_available_list_live))
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                activity.image1_live = JSONOBJ.toString()
                            } else {
                                activity.image1_live = ""
                            }
                            // Each name is prepended to the result
                            var concatenatedString1 = ""
                            for (item in activity.Water_coolers_available_list_live) {
                                concatenatedString1 = item.toString() + concatenatedString1
                            }
                            activity.chekedFloorList[activity.position_image].ro_fltr_avl_url = concatenatedString1
                            activity.chekedFloorList[activity.position_image].ro_fltr_avl_url_server = activity.image1_live
                            // fromImage is the local JSON built in savedImage, stored together
                            // with the new server name so both lists keep one entry per photo.
                            activity.chekedFloorList[activity.position_image].ro_fltr_avl_local_image = fromImage
                            activity.chekedFloorList[activity.position_image].ro_fltr_avl_image_status = true
                            activity.adapter!!.notifyItemChanged(activity.position_image)
                            Toast.makeText(activity, "Image upload successfully", Toast.LENGTH_LONG).show()
                        } else if (from.equals("Water_coolers_clean", ignoreCase = true)) {
                            activity.Water_coolers_clean_list_live.clear()
                            // Reload the image names already stored for this item
                            if (activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_url_server.isNotEmpty()) {
                                activity.image2_live = activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_url_server
                                try {
                                    val jsonObject = JSONObject(activity.image2_live)
                                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                                    if (jsonArray != null) {
                                        for (i in 0 until jsonArray.length()) {
                                            activity.Water_coolers_clean_list_live.add(jsonArray.getString(i))
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            activity.Water_coolers_clean_list_live.add(response.body()!!.message)
                            val JSONOBJ = JSONObject()
                            if (activity.Water_coolers_clean_list_live.size > 0) {
                                try {
                                    JSONOBJ.put("uniqueArrays", JSONArray(activity.Water_coolers_clean_list_live))
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                activity.image2_live = JSONOBJ.toString()
                            } else {
                                activity.image2_live = ""
                            }
                            // Each name is prepended to the result
                            var concatenatedString2 = ""
                            for (item in activity.Water_coolers_clean_list_live) {
                                concatenatedString2 = item.toString() + concatenatedString2
                            }
                            activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_url = concatenatedString2
                            activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_url_server = activity.image2_live
                            activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_local_image = fromImage
                            activity.chekedFloorList[activity.position_image].ar_ro_fltr_cln_fnctnl_image_status = true
                            activity.adapter!!.notifyItemChanged(activity.position_image)
                            Toast.makeText(activity, "Image upload successfully", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the section post. Success marks this tab's entry "finish" through syncArrayList and
     * returns to SectionTabActivity without the position extra that onBackPressed passes; a
     * failure or any other non-401 answer shows "failed" and stays on this screen.
     */
    class SyncDataCallback(
        private val activity: ChecKedFloorActivity
    ) : Callback<DataSyncResponse> {

        override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
            activity.CloseProgressDialog()
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }

        override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
            // The status code is compared against 401, as in ImageUploadCallback.
            if (response.code() == 401) {
                activity.runOnUiThread {
                    activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                    val mainIntent = Intent(activity, LoginActivity::class.java)
                    mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(mainIntent)
                    activity.finish()
                    Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                }
            } else {
                if (response.isSuccessful) {
                    GlobalScope.launch {
                        // The write runs off the main thread, and the activity finishes right
                        // after without waiting for it.
                        activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
                    }
                    Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
                    activity.CloseProgressDialog()
                    val i = Intent(activity, SectionTabActivity::class.java)
                    activity.startActivity(i)
                    activity.finish()
                } else {
                    activity.CloseProgressDialog()
                    Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
