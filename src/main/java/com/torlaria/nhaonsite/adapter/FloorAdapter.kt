/*
 * Shows one card per checked floor in a RecyclerView, each with a floor number and two Yes/No
 * questions, and each question has optional photos and a remark. Clicks write straight into the
 * models in `list` and then ask for a rebind, so bindData rebuilds every widget from the model on
 * each pass. Photo lists live in the model as a JSON object holding a "uniqueArrays" array, which
 * the get/set helpers parse and rewrite. FloorActivity calls into the adapter (addImageToFloor,
 * deleteImage, the server-image setters) and is called back for photo dialogs, capture, and save,
 * sync and delete.
 */
package com.torlaria.nhaonsite.adapter

import android.app.Dialog
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloorList_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.FloorActivity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The adapter keeps `list` by reference and mutates its elements in place, so the activity that
 * passed it in sees every edit made here.
 */
class FloorAdapter(val activity: FloorActivity, val list: ArrayList<CheckedFloorList_Model>,  listener: SaveSyncFloorAdapterListener) : RecyclerView.Adapter<FloorAdapter.FloorViewHolder>() {
    private var saveSyncListener: SaveSyncFloorAdapterListener

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same row
     * it was first created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Adapter-wide flag that handleEditClick clears; the per-row lock that bindData reads is the
     * model's own sync_status.
     */
    var sync_status:Boolean = true

    init {
        saveSyncListener = listener
    }

    /**
     * Implemented by the activity; each callback receives the card's root view and the position
     * that was bound when the listener was set.
     */
    interface SaveSyncFloorAdapterListener {
        fun saveBtnOnClick(v: View?, position: Int)
        fun synBtnOnClick(v: View?, position: Int)
        fun deleteButtonOnClick(v: View?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloorViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.card_view_checked_floor, parent, false)

        return FloorViewHolder(v)
    }

    override fun getItemCount(): Int {
            return list.size
    }

    inner class FloorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var editText: EditText

        /**
         * The watcher is attached once per holder, so it writes to whatever row the holder shows
         * at the time of the keystroke, found through adapterPosition.
         */
        init {
            editText = itemView.findViewById<EditText>(R.id.textFloorNumber)
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every change copies the whole field text into floor_number; the setText in
                    // bindData also fires this and writes the same value back.
                    list.get(adapterPosition).floor_number = editText.text.toString()
                }
            })
        }
    }

    /**
     * Click listeners are replaced on every bind and capture this call's `position`; the notify
     * calls below rebind the card, which refreshes them.
     */
    override fun onBindViewHolder(holder: FloorViewHolder, position: Int) {
        val v: View = holder.itemView


        v.findViewById<Button>(R.id.saveFloorData).setOnClickListener{
            handleSaveClick(v,position)
        }
        v.findViewById<Button>(R.id.syncFloorData).setOnClickListener{
            handleSyncClick(v,position)
        }
        v.findViewById<ImageView>(R.id.delete_floor).setOnClickListener{
            handleDeleteClick(v,position)
        }
        v.findViewById<ImageView>(R.id.editAgain).setOnClickListener{
            handleEditClick(v,position)
        }
        // The answer radios and camera icons route to helpers that change the model and then
        // trigger a rebind, rather than updating widgets directly.
        v.findViewById<RadioButton>(R.id.cWater_coolers_available_yes).setOnClickListener{
            isWaterCoolerAvailable(true,v,position)
        }
        v.findViewById<RadioButton>(R.id.cWater_coolers_available_no).setOnClickListener{
            isWaterCoolerAvailable(false,v, position)
        }
        v.findViewById<ImageView>(R.id.cimage_Water_coolers_available).setOnClickListener{
            isWaterCoolerImageAvailable(v, position)
        }
        v.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).setOnClickListener{
            isWaterCleanImageAvailable(v, position)
        }
        // The last argument picks the remark: 1 is the availability remark and 2 is the
        // cleanliness remark, as remarkDialog handles them.
        v.findViewById<ImageView>(R.id.cremark_Water_coolers_available).setOnClickListener{
            handleRemark(v, "Remark",position, 1)
        }
        v.findViewById<ImageView>(R.id.cremark_Water_coolers_clean).setOnClickListener{
            handleRemark(v, "Remark",position, 2)
        }
        v.findViewById<RadioButton>(R.id.cWater_coolers_clean_yes).setOnClickListener{
            isWaterCleanAvailable(true,v,position)
        }
        v.findViewById<RadioButton>(R.id.cWater_coolers_clean_no).setOnClickListener{
            isWaterCleanAvailable(false,v,position)
        }
        bindData(holder, position)
    }

    /**
     * Restores the card purely from the model. The order matters: image_disable sets the camera
     * visibility first, then the answer checks below may override it.
     */
    private fun bindData(holder: FloorViewHolder, position: Int) {
        holder.itemView.findViewById<EditText>(R.id.textFloorNumber).setText(list.get(position).floor_number)
        if(list.get(position).ro_fltr_avl_image_disable){
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_available).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_available).visibility = View.VISIBLE
        }
        else{
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_available).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_available).visibility = View.GONE
        }
        if(list.get(position).ar_ro_fltr_cln_fnctnl_image_disable){
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).visibility = View.VISIBLE
        } else{
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).visibility = View.GONE
        }
        // Example: image_disable true with ar_ro_fltr_avl "No" makes the camera visible above,
        // then GONE here. Any answer other than "Yes" or "No", such as "", clears the radio group
        // and keeps the visibility chosen by the flag.
        if (list.get(position).ar_ro_fltr_avl.equals("Yes")) {
            holder.itemView.findViewById<RadioButton>(R.id.cWater_coolers_available_yes).isChecked = true
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_available).visibility = View.VISIBLE
        } else if (list.get(position).ar_ro_fltr_avl.equals("No")) {
            holder.itemView.findViewById<RadioButton>(R.id.cWater_coolers_available_no).isChecked = true
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_available).visibility = View.GONE
        }else {
            holder.itemView.findViewById<RadioGroup>(R.id.cradio_group_water_coolers).clearCheck()
        }
        if (list.get(position).ar_ro_fltr_cln_fnctnl.equals("Yes")) {
            holder.itemView.findViewById<RadioButton>(R.id.cWater_coolers_clean_yes).isChecked = true
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).visibility = View.VISIBLE
        } else if (list.get(position).ar_ro_fltr_cln_fnctnl.equals("No")) {
            holder.itemView.findViewById<RadioButton>(R.id.cWater_coolers_clean_no).isChecked = true
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).visibility = View.GONE
        }else {
            holder.itemView.findViewById<RadioGroup>(R.id.cradio_group_Water_coolers_clean).clearCheck()
        }
        val waterCoolerAvailList: ArrayList<String> = ArrayList()
        val waterCleanImageList: ArrayList<String> = ArrayList()
        // The camera icon only changes when the image status flag is set. The plain icon needs
        // at least one stored image. Zero images show camera_red.
        if(list.get(position).ro_fltr_avl_image_status){
            waterCoolerAvailList.clear()
            getWaterCoolerImagesIfAny(waterCoolerAvailList,position)
            if(waterCoolerAvailList.size>0){
                holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_available).setImageResource(R.mipmap.camera)
            }else{
                holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_available).setImageResource(R.mipmap.camera_red)
            }
        }else{
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_available).setImageResource(R.mipmap.camera_red)
        }
        if(list.get(position).ar_ro_fltr_cln_fnctnl_image_status){
            waterCleanImageList.clear()
            getWaterCleanImagesIfAny(waterCleanImageList,position)
            if(waterCleanImageList.size>0){
                holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).setImageResource(R.mipmap.camera)
            }else{
                holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).setImageResource(R.mipmap.camera_red)
            }
        }else{
            holder.itemView.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).setImageResource(R.mipmap.camera_red)
        }
        if(list.get(position).ro_fltr_avl_remark_status){
            holder.itemView.findViewById<ImageView>(R.id.cremark_Water_coolers_available).setImageResource(R.mipmap.remark_selected)
        }else{
            holder.itemView.findViewById<ImageView>(R.id.cremark_Water_coolers_available).setImageResource(R.mipmap.remark)
        }
        if(list.get(position).ar_ro_fltr_cln_fnctnl_remark_status){
            holder.itemView.findViewById<ImageView>(R.id.cremark_Water_coolers_clean).setImageResource(R.mipmap.remark_selected)
        }else{
            holder.itemView.findViewById<ImageView>(R.id.cremark_Water_coolers_clean).setImageResource(R.mipmap.remark)
        }
        // A synced row (sync_status true) is locked read-only; an unsynced one is editable.
        if(list.get(position).sync_status){
            enableEditing(false, holder.itemView)
        }else{
            enableEditing(true, holder.itemView)
        }
    }

    /**
     * Toggles every input on the card together. The syncStatus and editAgain icons appear only
     * while the card is locked, so editAgain is the way back into editing a synced row.
     */
    private fun enableEditing(enable: Boolean, v: View) {
        v.findViewById<Button>(R.id.saveFloorData).isEnabled = enable
        v.findViewById<Button>(R.id.syncFloorData).isEnabled = enable
        v.findViewById<EditText>(R.id.textFloorNumber).isEnabled = enable
        v.findViewById<ImageView>(R.id.delete_floor).isEnabled = enable

        v.findViewById<RadioButton>(R.id.cWater_coolers_available_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.cWater_coolers_available_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.cWater_coolers_clean_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.cWater_coolers_clean_no).isEnabled = enable

        v.findViewById<ImageView>(R.id.cimage_Water_coolers_clean).isEnabled = enable
        v.findViewById<ImageView>(R.id.cremark_Water_coolers_clean).isEnabled = enable
        v.findViewById<ImageView>(R.id.cremark_Water_coolers_available).isEnabled = enable
        v.findViewById<ImageView>(R.id.cimage_Water_coolers_available).isEnabled = enable

        v.findViewById<ImageView>(R.id.syncStatus).visibility = if(!enable) View.VISIBLE else View.GONE
        v.findViewById<ImageView>(R.id.editAgain).visibility = if(enable) View.GONE else View.VISIBLE

    }

    /**
     * A "No" answer also blanks the local and both server image strings, so the record carries no
     * photos for that question. The full dataset refresh rebinds every card.
     */
    private fun isWaterCleanAvailable(isavail: Boolean, v: View, position: Int){
        if(isavail){
            list.get(position).ar_ro_fltr_cln_fnctnl = "Yes"
            list.get(position).ar_ro_fltr_cln_fnctnl_image_disable=true
            this.notifyDataSetChanged()
        }else{
            list.get(position).ar_ro_fltr_cln_fnctnl = "No"
            list.get(position).ar_ro_fltr_cln_fnctnl_image_disable=false
            list.get(position).ar_ro_fltr_cln_fnctnl_local_image =""
            list.get(position).ar_ro_fltr_cln_fnctnl_url =""
            list.get(position).ar_ro_fltr_cln_fnctnl_url_server =""
            this.notifyDataSetChanged()
        }
    }

    private fun handleSaveClick(v: View, position: Int){
        saveSyncListener.saveBtnOnClick(v, position)
    }

    private fun handleDeleteClick(v: View, position: Int){
        saveSyncListener.deleteButtonOnClick(v, position)
    }

    /**
     * The sync callback runs only after checkAndSync has passed, and that check shows its own
     * toast on failure.
     */
    private fun handleSyncClick(v: View, position: Int){
        if (checkAndSync(v, position)) {
            saveSyncListener.synBtnOnClick(v, position)
        }
    }

    /**
     * Unlocks only this card's widgets directly, without a notify. Because the model's sync_status
     * is also cleared, later rebinds keep the card editable.
     */
    private fun handleEditClick(v: View, position: Int){
        list.get(position).sync_status = false
        sync_status = false
        enableEditing(true, v)
    }

    /**
     * Returns true only when the typed floor number is non-empty, no other row has an equal
     * floor_number (exact string match), and both answers are set. Example: rows "1" and "2";
     * typing "1" into row 1 matches index 0, shows the toast, breaks, and falls through to false.
     */
    private fun checkAndSync(v: View, position: Int): Boolean{
        var disFloorName = false
        if (v.findViewById<EditText>(R.id.textFloorNumber).text.toString().length == 0) {
            Toast.makeText(activity, "Please mention a floor number", Toast.LENGTH_SHORT).show()
            return false
        } else {
            var floorIndex = 0
            for (fList in list) {
                // The row's own entry is skipped so an unchanged floor number does not count as a
                // duplicate of itself.
                if (floorIndex!=position) {
                    if (fList.floor_number.equals(v.findViewById<EditText>(R.id.textFloorNumber).text.toString())) {
                        disFloorName = true
                        Toast.makeText(activity,"Floor number already exist", Toast.LENGTH_SHORT).show()
                        break
                    }
                }
                floorIndex++
            }
            if (!disFloorName) {
                if (list.get(position).ar_ro_fltr_avl.length == 0 || list.get(position).ar_ro_fltr_cln_fnctnl.length == 0) {
                    Toast.makeText(activity, "Please fill all the questions", Toast.LENGTH_SHORT).show()
                    return false
                } else {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Mirrors isWaterCleanAvailable for the availability question, but calls notifyDataSetChanged
     * once after either branch.
     */
    private fun isWaterCoolerAvailable(isAvail: Boolean,v: View,position: Int) {
        if (isAvail) {
            list.get(position).ar_ro_fltr_avl = "Yes"
            list.get(position).ro_fltr_avl_image_disable = true
        }
        else {
            list.get(position).ar_ro_fltr_avl = "No"
            list.get(position).ro_fltr_avl_image_disable = false
            list.get(position).ro_fltr_avl_local_image = ""
            list.get(position).ro_fltr_avl_url = ""
            list.get(position).ro_fltr_avl_url_server = ""
        }
        notifyDataSetChanged()
    }


    /**
     * With stored photos, opens the activity's list dialog tagged 1/"1". With none, goes straight
     * to capture through saveData("takePicture", position, 1).
     */
    private fun isWaterCoolerImageAvailable(v: View,position:Int) {
        val waterCoolerAvailList: ArrayList<String> = ArrayList()
        getWaterCoolerImagesIfAny(waterCoolerAvailList,position)
        if(waterCoolerAvailList.size>0){
            activity.showImageListDialog(waterCoolerAvailList,position,1,"1")
        }
        else{
            activity.saveData("takePicture",position,1)
        }
    }

    /**
     * Same flow for the cleanliness photos, using request 2 and tag "2".
     */
    private fun isWaterCleanImageAvailable(v: View,position: Int) {
        val waterCleanImageList: ArrayList<String> = ArrayList()
        getWaterCleanImagesIfAny(waterCleanImageList,position)
        if(waterCleanImageList.size>0){
            activity.showImageListDialog(waterCleanImageList,position,2,"2")
        }
        else{
            activity.saveData("takePicture",position,2)
        }
    }

    /**
     * Request 1 appends to the availability photos and any other value to the cleanliness photos.
     * The existing JSON is read, the image is appended, and the result is written back. Example:
     * {"uniqueArrays":["a"]} plus "b" becomes ["a","b"]. The image_status flag is then set and
     * only this row is rebound.
     */
    fun addImageToFloor(
        image: String, position: Int,request: Int ){
        if(request==1){
            val waterCoolerAvailList: ArrayList<String> = ArrayList()
            getWaterCoolerImagesIfAny(waterCoolerAvailList,position)
            waterCoolerAvailList.add(image)
            setCoolerImages(waterCoolerAvailList,position)
            list.get(position).ro_fltr_avl_image_status=true
            notifyItemChanged(position)
        }else{
            val waterCleanImageList: ArrayList<String> = ArrayList()
            getWaterCleanImagesIfAny(waterCleanImageList,position)
            waterCleanImageList.add(image)
            setWaterCleanerImages(waterCleanImageList,position)
            list.get(position).ar_ro_fltr_cln_fnctnl_image_status=true
            notifyItemChanged(position)
        }
    }

    private fun handleRemark(v: View, header: String?,position: Int, pos: Int) {
        remarkDialog(header,position,pos)
    }

    /**
     * Opens a translucent dialog prefilled with the saved remark for pos. Yes stores only
     * non-empty text, sets the remark_status flag that turns the icon to remark_selected, and
     * rebinds the row.
     */
    private fun remarkDialog(header: String?,position: Int,pos: Int) {
        val dialogLayout = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val editText = dialogLayout.findViewById<EditText>(R.id.text_exit)
        val text = dialogLayout.findViewById<TextView>(R.id.dialog_header)
        // A non-empty header only makes the header view visible; its text is set to "Remarks"
        // whatever header holds.
        if (header != "") text.setVisibility(View.VISIBLE)
        text.text = "Remarks"
        dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross).setOnClickListener {
            dialogLayout.dismiss()
        }
        val btnYes = dialogLayout.findViewById<Button>(R.id.btn_yes_exit)

        // A pos other than 1 or 2 leaves the editor empty and gives the Yes button no branch to
        // run.
        if(pos==1 && list.get(position).ro_fltr_avl_remark.isNotEmpty()){
            editText.setText(list.get(position).ro_fltr_avl_remark)
        }
        if(pos==2 && list.get(position).ar_ro_fltr_cln_fnctnl_remark.isNotEmpty()){
            editText.setText(list.get(position).ar_ro_fltr_cln_fnctnl_remark)
        }

        btnYes.setOnClickListener {
            when(pos) {
                1 ->{
                    if(editText.text.toString().isNotEmpty()){
                        list.get(position).ro_fltr_avl_remark = editText.text.toString()
                        list.get(position).ro_fltr_avl_remark_status = true
                        notifyItemChanged(position)
                        // Input is switched off before dismiss, so the field takes no further
                        // typing while the dialog closes.
                        editText.inputType = InputType.TYPE_NULL
                        dialogLayout.dismiss()
                    }else {
                        Toast.makeText(activity, "Please capture Remark details", Toast.LENGTH_LONG).show()
                    }
                }
                2 -> {
                    if(editText.text.toString().isNotEmpty()){
                        list.get(position).ar_ro_fltr_cln_fnctnl_remark = editText.text.toString()
                        list.get(position).ar_ro_fltr_cln_fnctnl_remark_status=true
                        editText.inputType = InputType.TYPE_NULL
                        notifyItemChanged(position)
                        dialogLayout.dismiss()
                    }else {
                        Toast.makeText(activity, "Please capture Remark details", Toast.LENGTH_LONG).show()
                    }
                }

            }
        }

    }

    /**
     * Removes one photo by index from the local image list of either question. An out-of-range
     * index leaves the list unchanged but still rewrites the JSON. The server fields are not
     * touched and no rebind is requested here.
     */
    fun deleteImage(position: Int, imageIndex: Int, isCooler: Boolean) {
        var images = ArrayList<String>()
        if(isCooler)
            getWaterCoolerImagesIfAny(images,position)
        else getWaterCleanImagesIfAny(images, position)

        if(images.size>imageIndex){
            images.removeAt(imageIndex)
        }
        if(isCooler)
            setCoolerImages(images,position)
        else setWaterCleanerImages(images, position)
    }

    /**
     * Appends into the caller's list without clearing it. An empty string adds nothing. A missing
     * "uniqueArrays" key adds nothing. Malformed JSON prints the trace and keeps any entries added
     * before the failure.
     */
    fun getWaterCoolerImagesIfAny(
        waterCoolerAvailList: ArrayList<String>, position: Int
    ) {
        if (list.get(position).ro_fltr_avl_local_image.length > 0) {
            val savedString: String? = list.get(position).ro_fltr_avl_local_image
            try {
                val obj = JSONObject(savedString)
                val strArray: JSONArray? = obj.optJSONArray("uniqueArrays")
                if (strArray != null) {
                    for (i in 0 until strArray.length()) {
                        val picture = strArray.getString(i)
                        waterCoolerAvailList.add(picture)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes {"uniqueArrays":[...]} into the local image field. An empty list gives
     * {"uniqueArrays":[]}, which is non-empty text but reads back as zero photos.
     */
    private fun setCoolerImages(waterCoolerAvailList: ArrayList<String>,position: Int){
        val saveJson = JSONObject()
        try {
            saveJson.put("uniqueArrays", JSONArray(waterCoolerAvailList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list.get(position).ro_fltr_avl_local_image = saveJson.toString()
    }
    /**
     * Writes the same JSON into both ro_fltr_avl_url and ro_fltr_avl_url_server and leaves the
     * local image field as it was.
     */
    fun setCoolerServerImages(waterCoolerAvailList: ArrayList<String>, position:Int){
        val saveJson = JSONObject()
        try {
            saveJson.put("uniqueArrays", JSONArray(waterCoolerAvailList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list.get(position).ro_fltr_avl_url = saveJson.toString()
        list.get(position).ro_fltr_avl_url_server = saveJson.toString()
    }
    /**
     * Same parsing rules as getWaterCoolerImagesIfAny, applied to the cleanliness photo field;
     * entries are appended to the caller's list.
     */
    fun getWaterCleanImagesIfAny(
        waterCleanImageList: ArrayList<String>,
        position: Int
    ) {
        if (list.get(position).ar_ro_fltr_cln_fnctnl_local_image.length > 0) {
            val savedString: String? = list.get(position).ar_ro_fltr_cln_fnctnl_local_image
            try {
                val obj = JSONObject(savedString)
                val strArray: JSONArray? = obj.optJSONArray("uniqueArrays")
                if (strArray != null) {
                    for (i in 0 until strArray.length()) {
                        val picture = strArray.getString(i)
                        waterCleanImageList.add(picture)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Local-image writer for the cleanliness question; it produces the same JSON shape as
     * setCoolerImages.
     */
    private fun setWaterCleanerImages(
        waterCleanImageList: ArrayList<String>,
        position: Int
    ) {
        val saveJson = JSONObject()
        try {
            saveJson.put("uniqueArrays", JSONArray(waterCleanImageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list.get(position).ar_ro_fltr_cln_fnctnl_local_image = saveJson.toString()
    }

    /**
     * Stores the same JSON in both cleanliness URL fields and leaves
     * ar_ro_fltr_cln_fnctnl_local_image unchanged.
     */
    fun setWaterCleanerServerImages(
        waterCleanImageList: ArrayList<String>,
        position: Int
    ) {
        val saveJson = JSONObject()
        try {
            saveJson.put("uniqueArrays", JSONArray(waterCleanImageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list.get(position).ar_ro_fltr_cln_fnctnl_url = saveJson.toString()
        list.get(position).ar_ro_fltr_cln_fnctnl_url_server = saveJson.toString()
    }


}
