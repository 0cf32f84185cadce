/*
 * Drives the RecyclerView of floor cards for a fire extinguisher checklist. Each card has a floor
 * number, four Yes/No questions, and a photo icon and a remark icon for each question. Every user
 * action writes straight into the matching FireExtinguishersList_Model in list and then asks
 * RecyclerView to rebind. bindData then rebuilds all widget state from that model, so the model,
 * not the widgets, holds the card's state. Photos for each question are stored in the model as a
 * JSON string shaped {"uniqueArrays":[...]}, which the getImage and setImages helpers decode and
 * re-encode on every read or change. Save, sync and delete go to SaveSyncFloorAdapterListener,
 * viewing or taking photos goes to the activity, and the public addImageToFloor, deleteImage and
 * setServerImages methods change photo fields from outside.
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

import com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishersList_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.FExtinguishersActiivty

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is typed as FExtinguishersActiivty, not a plain Context, because the adapter calls
 * its showImageListDialog and saveData methods; it also serves as the Context for toasts and the
 * remark dialog. list is read and mutated in place by index, so positions passed to every method
 * must be valid indexes into it.
 */
class ExtinguishersAdapter(
    val activity: FExtinguishersActiivty,
    val list: ArrayList<FireExtinguishersList_Model>,
    private var saveSyncListener: SaveSyncFloorAdapterListener
) : RecyclerView.Adapter<ExtinguishersAdapter.ExtinguishersViewHolder>() {

    /**
     * handleEditClick sets this adapter-wide flag to false. It is separate from each model's own
     * sync_status, which is the flag bindData reads to lock or unlock a card.
     */
    var sync_status = true

    /**
     * The TextWatcher is added once, when the holder is created, not on every bind. So each holder
     * carries exactly one watcher however often it is rebound.
     */
    inner class ExtinguishersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var editText: EditText = itemView.findViewById(R.id.existing_textFloorNumber)

        init {

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // adapterPosition is read at the moment of each change rather than captured at
                    // creation, so the text goes to whichever row the holder is bound to now.
                    // Because bindData calls setText on this field, every bind also fires this
                    // watcher, which writes the same floor number back into the model.
                    list[adapterPosition].floor_number = editText.text.toString()
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

        }
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView reuses a view only
     * for a row of the same type, so a card inflated for one position is never recycled into
     * another. The cost is one inflated card per position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The host implements these three callbacks. Save and delete are forwarded without checks;
     * sync is forwarded only after checkAndSync accepts the card's data. Each callback receives
     * the card's root view and the row position.
     */
    interface SaveSyncFloorAdapterListener {
        fun saveBtnOnClick(v: View?, position: Int)
        fun synBtnOnClick(v: View?, position: Int)
        fun deleteButtonOnClick(v: View?, position: Int)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; attaching it here
     * as well would make the view belong to two parents.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtinguishersViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_view_extinguisher_floor, parent, false)
        return ExtinguishersViewHolder(view)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Listeners are set again on every bind, and setOnClickListener replaces the previous one, so
     * each lambda uses the position passed to this bind. The radio buttons use click listeners
     * rather than checked-change listeners, so when bindData sets isChecked from the model, no
     * answer is written back.
     */
    override fun onBindViewHolder(holder: ExtinguishersViewHolder, position: Int) {


        var v = holder.itemView

        v.findViewById<Button>(R.id.existing_saveFloorData).setOnClickListener {
            handleSaveClick(v, position)
        }
        v.findViewById<Button>(R.id.existing_syncFloorData).setOnClickListener {
            handleSyncClick(v, position)
        }
        v.findViewById<ImageView>(R.id.existing_delete_floor).setOnClickListener {
            handleDeleteClick(v, position)
        }
        v.findViewById<ImageView>(R.id.existing_editAgain).setOnClickListener {
            handleEditClick(v, position)
        }

        // Each Yes/No pair routes to one answer method, with true for Yes and false for No. Those
        // methods update the model and rebind, so the radio state shown is always redrawn from the
        // stored answer.
        v.findViewById<RadioButton>(R.id.ar_fire_ext_inst_pat_area_yes).setOnClickListener {
            arfire_ext_inst_pat_area(true, v, position)
        }
        v.findViewById<RadioButton>(R.id.ar_fire_ext_inst_pat_area_no).setOnClickListener {
            arfire_ext_inst_pat_area(false, v, position)
        }
        v.findViewById<RadioButton>(R.id.ar_fire_dtc_instl_fac_fire_pnl_yes).setOnClickListener {
            arFire_dtc_instl_fac_fire_pnl(true, v, position)
        }
        v.findViewById<RadioButton>(R.id.ar_fire_dtc_instl_fac_fire_pnl_no).setOnClickListener {
            arFire_dtc_instl_fac_fire_pnl(false, v, position)
        }
        v.findViewById<RadioButton>(R.id.ds_fire_extn_hv_exp_date_yes).setOnClickListener {
            ds_fire_extn_hv_exp_date(true, v, position)
        }
        v.findViewById<RadioButton>(R.id.ds_fire_extn_hv_exp_date_no).setOnClickListener {
            ds_fire_extn_hv_exp_date(false, v, position)
        }
        v.findViewById<RadioButton>(R.id.hs_hosp_dsply_flr_lyout_at_each_floor_yes)
            .setOnClickListener {
                hs_hosp_dsply_flr_lyout_at_each_floor(true, v, position)
            }
        v.findViewById<RadioButton>(R.id.hs_hosp_dsply_flr_lyout_at_each_floor_no)
            .setOnClickListener {
                hs_hosp_dsply_flr_lyout_at_each_floor(false, v, position)
            }


        // image click listener
        v.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area).setOnClickListener {
            // Question numbers 1 to 4 are spread over the isImageAvailable methods. Each one opens
            // the existing photos, or asks for a new picture when there are none.
            isImageAvailable1(v, position)
        }
        v.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl).setOnClickListener {
            isImageAvailable2(v, position)
        }
        v.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date).setOnClickListener {
            isImageAvailable3(v, position)
        }
        v.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor)
            .setOnClickListener {
                isImageAvailable4(v, position)
            }


        // remark click listener
        v.findViewById<ImageView>(R.id.remark_ar_fire_ext_inst_pat_area).setOnClickListener {
            // The last argument, 1 to 4, picks which remark field remarkDialog reads and writes.
            // The header "Remark" only controls whether the dialog header is shown.
            handleRemark(v, "Remark", position, 1)
        }
        v.findViewById<ImageView>(R.id.remark_ar_fire_dtc_instl_fac_fire).setOnClickListener {
            handleRemark(v, "Remark", position, 2)
        }
        v.findViewById<ImageView>(R.id.remark_ds_fire_extn_hv_exp_date).setOnClickListener {
            handleRemark(v, "Remark", position, 3)
        }
        v.findViewById<ImageView>(R.id.remark_hs_hosp_dsply_flr_lyout_at_each_floor)
            .setOnClickListener {
                handleRemark(v, "Remark", position, 4)
            }
        bindData(holder, position)
    }

    /**
     * Rebuilds the whole card from list[position]: floor number, photo icon visibility, radio
     * state, photo icon image, remark icon image, and finally the locked or unlocked state. Any
     * branch that sets a widget also has an else that resets it, so a rebind never leaves state
     * from an earlier bind.
     */
    private fun bindData(holder: ExtinguishersViewHolder, position: Int) {
        // This setText fires the holder's TextWatcher, which copies the same string back into
        // floor_number, so the model is not changed in effect.
        holder.itemView.findViewById<EditText>(R.id.existing_textFloorNumber)
            .setText(list[position].floor_number)

        // condition for image disable due to selection of no
        if (list[position].ar_fire_ext_inst_pat_area_image_disable) {
            // A true _image_disable flag, set by the Yes answer, shows and enables the camera
            // icon. A false flag, set by No, hides the icon with GONE so it takes no space. The
            // same rule repeats for all four questions.
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area).isEnabled =
                true
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area).isEnabled =
                false
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area).visibility =
                View.GONE
        }

        if (list[position].fire_dtc_instl_fac_wt_fire_pnl_image_disable) {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl).isEnabled =
                true
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl).isEnabled =
                false
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl).visibility =
                View.GONE
        }


        if (list[position].ds_fire_extn_hv_exp_date_image_disable) {
            holder.itemView.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date).isEnabled =
                true
            holder.itemView.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date).isEnabled =
                false
            holder.itemView.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date).visibility =
                View.GONE
        }
        if (list[position].hosp_dsply_flr_lyout_at_each_floor_image_disable) {
            holder.itemView.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor).isEnabled =
                true
            holder.itemView.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor).isEnabled =
                false
            holder.itemView.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor).visibility =
                View.GONE
        }




        // Answers are compared ignoring case, so "yes" also checks the Yes button. Any other
        // value, including the empty string of an unanswered question, clears the whole group, so
        // no stale check remains.
        if (list[position].ar_fire_ext_inst_pat_area.equals("Yes", true)) {
            holder.itemView.findViewById<RadioButton>(R.id.ar_fire_ext_inst_pat_area_yes).isChecked =
                true
        } else if (list[position].ar_fire_ext_inst_pat_area.equals("No", true)) {
            holder.itemView.findViewById<RadioButton>(R.id.ar_fire_ext_inst_pat_area_no).isChecked =
                true
        } else {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_ar_fire_ext_inst_pat_area)
                .clearCheck()
        }

        if (list[position].ar_fire_dtc_instl_fac_fire_pnl.equals("Yes", true)) {
            holder.itemView.findViewById<RadioButton>(R.id.ar_fire_dtc_instl_fac_fire_pnl_yes).isChecked =
                true
        } else if (list[position].ar_fire_dtc_instl_fac_fire_pnl.equals("No", true)) {
            holder.itemView.findViewById<RadioButton>(R.id.ar_fire_dtc_instl_fac_fire_pnl_no).isChecked =
                true
        } else {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_ar_fire_dtc_instl_fac_fire_pnl)
                .clearCheck()
        }


        if (list[position].ds_fire_extn_hv_exp_date.equals("Yes", true)) {
            holder.itemView.findViewById<RadioButton>(R.id.ds_fire_extn_hv_exp_date_yes).isChecked =
                true
        } else if (list[position].ds_fire_extn_hv_exp_date.equals("No", true)) {
            holder.itemView.findViewById<RadioButton>(R.id.ds_fire_extn_hv_exp_date_no).isChecked =
                true
        } else {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_ds_fire_extn_hv_exp_date)
                .clearCheck()
        }


        if (list[position].hs_hosp_dsply_flr_lyout_at_each_floor.equals("Yes", true)) {
            holder.itemView.findViewById<RadioButton>(
                R.id.hs_hosp_dsply_flr_lyout_at_each_floor_yes
            ).isChecked = true
        } else if (list[position].hs_hosp_dsply_flr_lyout_at_each_floor.equals("No", true)) {
            holder.itemView.findViewById<RadioButton>(R.id.hs_hosp_dsply_flr_lyout_at_each_floor_no).isChecked =
                true
        } else {
            holder.itemView.findViewById<RadioGroup>(
                R.id.radio_group_hs_hosp_dsply_flr_lyout_at_each_floor
            ).clearCheck()
        }


        // These are fresh lists on each bind, filled only to count a question's photos for the
        // icon choice below.
        val imageList1 = ArrayList<String>()
        val imageList2 = ArrayList<String>()
        val imageList3 = ArrayList<String>()
        val imageList4 = ArrayList<String>()


        // The icon depends on how many photos decode from the local JSON. For example,
        // {"uniqueArrays":["a","b"]} gives size 2 and the camera icon, ["a"] gives
        // camera_selected, and an empty array or three or more photos fall through to camera_red.
        // When image_status is false the JSON is not read at all and the icon is camera_red.
        if (list[position].ar_fire_ext_inst_pat_area_image_status) {
            imageList1.clear()
            getImage1(imageList1, position)
            if (imageList1.size == 2) {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area)
                    .setImageResource(R.mipmap.camera)
            } else if (imageList1.size == 1) {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area)
                    .setImageResource(R.mipmap.camera_red)
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area)
                .setImageResource(R.mipmap.camera_red)
        }

        if (list[position].fire_dtc_instl_fac_wt_fire_pnl_image_status) {
            // Clearing is needed because getImage2 appends to the list it is given rather than
            // replacing its contents.
            imageList2.clear()
            getImage2(imageList2, position)
            if (imageList2.size == 2) {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl)
                    .setImageResource(R.mipmap.camera)
            } else if (imageList2.size == 1) {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl)
                .setImageResource(R.mipmap.camera_red)
        }

        if (list[position].ds_fire_extn_hv_exp_date_image_status) {
            imageList3.clear()
            getImage3(imageList3, position)
            if (imageList3.size == 2) {
                holder.itemView.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date)
                    .setImageResource(R.mipmap.camera)
            } else if (imageList3.size == 1) {
                holder.itemView.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date)
                .setImageResource(R.mipmap.camera_red)
        }

        if (list[position].hosp_dsply_flr_lyout_at_each_floor_image_status) {
            imageList4.clear()
            getImage4(imageList4, position)
            if (imageList4.size == 2) {
                holder.itemView.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor)
                    .setImageResource(R.mipmap.camera)
            } else if (imageList4.size == 1) {
                holder.itemView.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor)
                .setImageResource(R.mipmap.camera_red)
        }


        //ar_fire_ext_inst_pat_area remark
        if (list[position].ar_fire_ext_inst_pat_area_remark_status) {
            // remark_status becomes true only after a non-empty remark is saved in remarkDialog,
            // and then the remark icon switches to remark_selected. No code here resets it to
            // false.
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_fire_ext_inst_pat_area)
                .setImageResource(R.mipmap.remark_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_fire_ext_inst_pat_area)
                .setImageResource(R.mipmap.remark)
        }

        //fire_dtc_instl_fac_wt_fire_pnl remark
        if (list[position].fire_dtc_instl_fac_wt_fire_pnl_remark_status) {
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_fire_dtc_instl_fac_fire)
                .setImageResource(R.mipmap.remark_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_fire_dtc_instl_fac_fire)
                .setImageResource(R.mipmap.remark)
        }

        //ds_fire_extn_hv_exp_date remark
        if (list[position].ds_fire_extn_hv_exp_date_remark_status) {
            holder.itemView.findViewById<ImageView>(R.id.remark_ds_fire_extn_hv_exp_date)
                .setImageResource(R.mipmap.remark_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.remark_ds_fire_extn_hv_exp_date)
                .setImageResource(R.mipmap.remark)
        }


        //hosp_dsply_flr_lyout_at_each_floor remark
        if (list[position].hosp_dsply_flr_lyout_at_each_floor_remark_status) {
            holder.itemView.findViewById<ImageView>(R.id.remark_hs_hosp_dsply_flr_lyout_at_each_floor)
                .setImageResource(R.mipmap.remark_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.remark_hs_hosp_dsply_flr_lyout_at_each_floor)
                .setImageResource(R.mipmap.remark)
        }




        // A model whose sync_status is true is shown locked: its inputs are disabled, and the sync
        // status and edit icons are shown. Otherwise the card is editable and those two icons are
        // hidden.
        if (list[position].sync_status) {
            enableEditing(false, holder.itemView)
        } else {
            enableEditing(true, holder.itemView)
        }


    }

    /*
    * enableEditing once data save and sync
    * again need to edit remove masking
    * */
    private fun enableEditing(enable: Boolean, v: View) {

        // Toggles every input of the card except existing_editAgain. That icon stays clickable
        // while the card is locked, which is how handleEditClick can unlock it. Enabling the
        // camera icons here does not make them visible; icons hidden by bindData stay GONE.
        v.findViewById<Button>(R.id.existing_saveFloorData).isEnabled = enable
        v.findViewById<Button>(R.id.existing_syncFloorData).isEnabled = enable
        v.findViewById<EditText>(R.id.existing_textFloorNumber).isEnabled = enable
        v.findViewById<ImageView>(R.id.existing_delete_floor).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_fire_ext_inst_pat_area_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_fire_ext_inst_pat_area_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_fire_dtc_instl_fac_fire_pnl_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_fire_dtc_instl_fac_fire_pnl_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ds_fire_extn_hv_exp_date_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ds_fire_extn_hv_exp_date_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.hs_hosp_dsply_flr_lyout_at_each_floor_yes).isEnabled =
            enable
        v.findViewById<RadioButton>(R.id.hs_hosp_dsply_flr_lyout_at_each_floor_no).isEnabled =
            enable
        v.findViewById<ImageView>(R.id.image_ar_fire_ext_inst_pat_area).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_ar_fire_dtc_instl_fac_fire_pnl).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_ds_fire_extn_hv_exp_date).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_hs_hosp_dsply_flr_lyout_at_each_floor).isEnabled =
            enable
        v.findViewById<ImageView>(R.id.remark_ar_fire_ext_inst_pat_area).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_ar_fire_dtc_instl_fac_fire).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_ds_fire_extn_hv_exp_date).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_hs_hosp_dsply_flr_lyout_at_each_floor).isEnabled =
            enable

        // When the card is locked, the sync status icon and the edit icon are shown together; when
        // it is editable, both are hidden.
        v.findViewById<ImageView>(R.id.existing_syncStatus).visibility =
            if (enable) View.GONE else View.VISIBLE
        v.findViewById<ImageView>(R.id.existing_editAgain).visibility =
            if (enable) View.GONE else View.VISIBLE

    }


    /*
    * handle save request from current adapter
    * call from onBindViewHolder
    * */
    private fun handleSaveClick(v: View, position: Int) {
        // Save is forwarded with no validation, so a card can be saved with an empty floor number
        // or unanswered questions.
        saveSyncListener.saveBtnOnClick(v, position)
    }

    /*
    *  handle delete request from current adapter
    *  call from onBindViewHolder
    * */
    private fun handleDeleteClick(v: View, position: Int) {
        // Forwarded as is; removing the row from list and notifying the adapter is up to the
        // listener.
        saveSyncListener.deleteButtonOnClick(v, position)
    }


    /*
    *  handle sync request from current adapter
    *  call from onBindViewHolder
    * */
    private fun handleSyncClick(v: View, position: Int) {
        // pass the sync request on to the listener only when the entered data is valid
        if (checkAndSync(v, position)) {
            // The listener hears about sync only when checkAndSync returns true. On false,
            // checkAndSync has already shown a toast explaining why.
            saveSyncListener.synBtnOnClick(v, position)
        }
    }

    /*
    *  handle edit request from current adapter
    * as we already disabled each field on sync so on edit call need to enable it
    *  call from onBindViewHolder
    * */
    private fun handleEditClick(v: View, position: Int) {
        // The order matters. The model flag is cleared first, so any later rebind keeps the card
        // unlocked; enableEditing then updates the card on screen at once, without waiting for a
        // rebind.
        list[position].sync_status = false
        sync_status = false
        enableEditing(true, v)
    }


    /*
    * check current data is valid to proceed on sync or not
    * call from handleSyncClick
    * */
    private fun checkAndSync(v: View, position: Int): Boolean {
        // sync call without entering a floor number
        if (v.findViewById<EditText>(R.id.existing_textFloorNumber).text.toString().isEmpty()) {
            // The floor number is read from the EditText rather than the model, and isEmpty checks
            // length only. So a value made only of spaces passes this check.
            Toast.makeText(activity, "Please mention a floor number", Toast.LENGTH_SHORT).show()
            return false
        }

        // floor number already exists or not
        list.forEachIndexed { index, levelNumberModel ->
            if (index != position) {
                // The match is exact: case-sensitive and untrimmed. For example, "2" and "02"
                // count as different floors. The row's own index is skipped so it does not clash
                // with itself. The return exits checkAndSync from inside the inline forEachIndexed
                // lambda on the first duplicate found.
                if (levelNumberModel.floor_number == v.findViewById<EditText>(R.id.existing_textFloorNumber).text.toString()) {
                    Toast.makeText(activity, "Floor number already exist", Toast.LENGTH_SHORT)
                        .show()
                    return false
                }
            }
        }

        // sync call without choose all radio button
        if (list[position].ar_fire_ext_inst_pat_area.isEmpty() ||
            list[position].ar_fire_dtc_instl_fac_fire_pnl.isEmpty() ||
            list[position].ds_fire_extn_hv_exp_date.isEmpty() ||
            list[position].hs_hosp_dsply_flr_lyout_at_each_floor.isEmpty()
        ) {
            // Answers are only ever "Yes", "No" or still empty, because the radio methods write
            // just those two strings. An empty field therefore means that question was never
            // answered.
            Toast.makeText(activity, "Please fill all the questions", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /*
    * radio listener for ar_fire_ext_inst_pat_area question
    * has yes and no, call from onBindViewHolder
    * */
    private fun arfire_ext_inst_pat_area(isAvail: Boolean, v: View, position: Int) {
        // Yes sets the flag that bindData uses to show and enable this question's camera icon.
        if (isAvail) {
            list[position].ar_fire_ext_inst_pat_area = "Yes"
            list[position].ar_fire_ext_inst_pat_area_image_disable = true
        }
        else {
            // No hides the camera icon and blanks the local photo JSON and both URL fields.
            // getImage1 then finds no photos and the icon turns red if Yes is picked again. The
            // remark and image_status are left as they were.
            list[position].ar_fire_ext_inst_pat_area = "No"
            list[position].ar_fire_ext_inst_pat_area_image_disable = false
            list[position].ar_fire_ext_inst_pat_area_image_local = ""
            list[position].ar_fire_ext_inst_pat_area_url = ""
            list[position].ar_fire_ext_inst_pat_area_url_server = ""
        }
        // notifyDataSetChanged rebinds every row, not just this one, so the card is redrawn from
        // the model just updated.
        notifyDataSetChanged()
    }

    /*
    * radio listener for arFire_dtc_instl_fac_fire_pnl question
    * has yes and no, call from onBindViewHolder
    * */
    private fun arFire_dtc_instl_fac_fire_pnl(isavail: Boolean, v: View, position: Int) {
        // Same pattern as the first question, applied to the fire_dtc_instl_fac_wt_fire_pnl
        // fields. Yes shows the camera icon; No hides it and blanks the local photo JSON and both
        // URL fields before every row is rebound.
        if (isavail) {
            list[position].ar_fire_dtc_instl_fac_fire_pnl = "Yes"
            list[position].fire_dtc_instl_fac_wt_fire_pnl_image_disable = true
            notifyDataSetChanged()
        }
        else {
            list[position].ar_fire_dtc_instl_fac_fire_pnl = "No"
            list[position].fire_dtc_instl_fac_wt_fire_pnl_image_disable = false
            list[position].fire_dtc_instl_fac_wt_fire_pnl_image_local = ""
            list[position].fire_dtc_instl_fac_wt_fire_pnl_url = ""
            list[position].fire_dtc_instl_fac_wt_fire_pnl_url_server = ""
            notifyDataSetChanged()
        }
    }

    /*
    * radio listener for ds_fire_extn_hv_exp_date question
    * has yes and no, call from onBindViewHolder
    * */
    private fun ds_fire_extn_hv_exp_date(isavail: Boolean, v: View, position: Int) {
        // Same pattern for the ds_fire_extn_hv_exp_date fields: Yes shows the camera icon, and No
        // hides it and clears that question's stored photo paths and URLs.
        if (isavail) {
            list[position].ds_fire_extn_hv_exp_date = "Yes"
            list[position].ds_fire_extn_hv_exp_date_image_disable = true
            notifyDataSetChanged()
        }
        else {
            list[position].ds_fire_extn_hv_exp_date = "No"
            list[position].ds_fire_extn_hv_exp_date_image_disable = false
            list[position].ds_fire_extn_hv_exp_date_image_local = ""
            list[position].ds_fire_extn_hv_exp_date_url = ""
            list[position].ds_fire_extn_hv_exp_date_url_server = ""
            notifyDataSetChanged()
        }
    }


    /*
   * radio listener for hs_hosp_dsply_flr_lyout_at_each_floor question
   * has yes and no, call from onBindViewHolder
   * */
    private fun hs_hosp_dsply_flr_lyout_at_each_floor(
        isavail: Boolean,
        v: View,
        position: Int
    ) {
        // Same pattern for the hosp_dsply_flr_lyout_at_each_floor fields. The answer field's name
        // starts with hs_ while its photo, URL and flag fields do not.
        if (isavail) {
            list[position].hs_hosp_dsply_flr_lyout_at_each_floor = "Yes"
            list[position].hosp_dsply_flr_lyout_at_each_floor_image_disable = true
            notifyDataSetChanged()
        }
        else {
            list[position].hs_hosp_dsply_flr_lyout_at_each_floor = "No"
            list[position].hosp_dsply_flr_lyout_at_each_floor_image_disable = false
            list[position].hosp_dsply_flr_lyout_at_each_floor_image_local = ""
            list[position].hosp_dsply_flr_lyout_at_each_floor_url = ""
            list[position].hosp_dsply_flr_lyout_at_each_floor_url_server = ""
            notifyDataSetChanged()
        }
    }

    private fun isImageAvailable1(v: View, position: Int) {
        // Decodes the current local photos only to decide what a tap on the camera icon does.
        val imageList = ArrayList<String>()
        getImage1(imageList, position)
        if (imageList.size > 0) {
            // With at least one photo, the activity gets the decoded list to show. The numeric 1
            // matches addImageToFloor's request, and the string "1" matches deleteImage's
            // imageSubSection.
            activity.showImageListDialog(imageList, position, 1,"1")
        } else {
            // With no photos yet, the activity is asked to take one directly, tagged with the row
            // and question number 1.
            activity.saveData("takePicture", position, 1)
        }
    }

    private fun isImageAvailable2(v: View, position: Int) {
        val imageList = ArrayList<String>()
        getImage2(imageList, position)
        if (imageList.size > 0) {
            // Same choice for question 2: with photos, show them tagged 2 and "2"; with none, ask
            // the activity for a picture.
            activity.showImageListDialog(imageList, position, 2,"2")
        } else {
            activity.saveData("takePicture", position, 2)
        }
    }

    private fun isImageAvailable3(v: View, position: Int) {
        val imageList = ArrayList<String>()
        getImage3(imageList, position)
        if (imageList.size > 0) {
            // Same choice for question 3, tagged 3 and "3".
            activity.showImageListDialog(imageList, position, 3,"3")
        } else {
            activity.saveData("takePicture", position, 3)
        }
    }
    private fun isImageAvailable4(v: View, position: Int) {
        val imageList = ArrayList<String>()
        getImage4(imageList, position)
        if (imageList.size > 0) {
            // Same choice for question 4, tagged 4 and "4".
            activity.showImageListDialog(imageList, position, 4, "4")
        } else {
            activity.saveData("takePicture", position, 4)
        }
    }

    /*
    *add image to current adapter and enable mask
    *  request == 1 for ar_fire_ext_inst_pat_area
    *  request == 2 for fire_dtc_instl_fac_wt_fire_pnl
    *  request == 3 for ds_fire_extn_hv_exp_date
    *  any other request for hosp_dsply_flr_lyout_at_each_floor
    * */
    fun addImageToFloor(image: String, position: Int, request: Int) {
        // Appends one path to the question's decoded list and re-encodes it. For example,
        // {"uniqueArrays":["a"]} plus "b" becomes {"uniqueArrays":["a","b"]}. There is no upper
        // limit here, even though bindData shows camera_red once a question holds three or more
        // photos.
        if (request == 1) {
            val imageList = ArrayList<String>()
            getImage1(imageList, position)
            imageList.add(image)
            setImages1(imageList, position)
            // image_status must be true, or bindData skips decoding and always shows camera_red.
            // notifyItemChanged rebinds only this row.
            list[position].ar_fire_ext_inst_pat_area_image_status = true
            notifyItemChanged(position)
        } else if (request == 2) {
            val imageList = ArrayList<String>()
            getImage2(imageList, position)
            imageList.add(image)
            setImages2(imageList, position)
            list[position].fire_dtc_instl_fac_wt_fire_pnl_image_status = true
            notifyItemChanged(position)
        } else if (request == 3) {
            val imageList = ArrayList<String>()
            getImage3(imageList, position)
            imageList.add(image)
            setImages3(imageList, position)
            list[position].ds_fire_extn_hv_exp_date_image_status = true
            notifyItemChanged(position)
        } else {
            // Any request value other than 1, 2 or 3, including 0 or 5, lands on the fourth
            // question.
            val imageList = ArrayList<String>()
            getImage4(imageList, position)
            imageList.add(image)
            setImages4(
                imageList,
                position
            )
            list[position].hosp_dsply_flr_lyout_at_each_floor_image_status = true
            notifyItemChanged(position)
        }
    }

    private fun handleRemark(v: View, header: String, position: Int, pos: Int) {
        // Forwards to remarkDialog unchanged; v is not used.
        remarkDialog(header, position, pos)
    }

    private fun remarkDialog(header: String, position: Int, pos: Int) {
        // The translucent no-title theme draws the custom layout over the activity without a
        // window title. The dialog is shown before its views are looked up and filled in.
        val dialogLayout: Dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val editText = dialogLayout.findViewById(R.id.text_exit) as EditText
        var dialogHeader = dialogLayout.findViewById(R.id.dialog_header) as TextView

        // The header is made visible only for a non-empty header, but its text is always
        // "Remarks", whatever string was passed.
        if (header != "")
            dialogHeader.visibility = View.VISIBLE
        dialogHeader.text = "Remarks"
        val dialogCross = dialogLayout.findViewById(R.id.dialog_header_cross) as ImageView
        // The cross closes the dialog without saving, so any text typed there is discarded.
        dialogCross.setOnClickListener {
            dialogLayout.dismiss()
        }
        val btn = dialogLayout.findViewById(R.id.btn_yes_exit) as Button

        // An existing remark for the chosen question is prefilled, so saving again replaces it
        // rather than starting from blank.
        if (pos == 1) {
            if (list[position].ar_fire_ext_inst_pat_area_remark.length > 0) {
                editText.setText(list[position].ar_fire_ext_inst_pat_area_remark)
            }
        }
        if (pos == 2) {
            if (list[position].fire_dtc_instl_fac_wt_fire_pnl_remark.length > 0) {
                editText.setText(list[position].fire_dtc_instl_fac_wt_fire_pnl_remark)
            }
        }
        if (pos == 3) {
            if (list[position].ds_fire_extn_hv_exp_date_remark.length > 0) {
                editText.setText(list[position].ds_fire_extn_hv_exp_date_remark)
            }
        }
        if (pos == 4) {
            if (list[position].hosp_dsply_flr_lyout_at_each_floor_remark.length > 0) {
                editText.setText(list[position].hosp_dsply_flr_lyout_at_each_floor_remark)
            }
        }

        // Saving needs non-empty text, checked by length only. It then stores the text, sets
        // remark_status so the icon turns remark_selected, rebinds the row and closes the dialog.
        // Empty text shows a toast and leaves the dialog open.
        btn.setOnClickListener {
            if (pos == 1) {
                if (editText.text.toString().length > 0) {
                    list[position].ar_fire_ext_inst_pat_area_remark =
                        editText.text.toString()
                    list[position].ar_fire_ext_inst_pat_area_remark_status = true
                    notifyItemChanged(position)
                    editText.inputType = InputType.TYPE_NULL
                    dialogLayout.dismiss()
                }
                else {
                    Toast.makeText(
                        activity,
                        "Please capture Remark details",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }

            if (pos == 2) {
                if (editText.text.toString().length > 0) {
                    list[position].fire_dtc_instl_fac_wt_fire_pnl_remark =
                        editText.text.toString()
                    list[position].fire_dtc_instl_fac_wt_fire_pnl_remark_status = true
                    editText.inputType = InputType.TYPE_NULL
                    notifyItemChanged(position)
                    dialogLayout.dismiss()
                }
                else {
                    Toast.makeText(
                        activity,
                        "Please capture Remark details",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            if (pos == 3) {
                if (editText.text.toString().length > 0) {
                    list[position].ds_fire_extn_hv_exp_date_remark =
                        editText.text.toString()
                    list[position].ds_fire_extn_hv_exp_date_remark_status = true
                    editText.inputType = InputType.TYPE_NULL
                    notifyItemChanged(position)
                    dialogLayout.dismiss()
                }
                else {
                    Toast.makeText(
                        activity,
                        "Please capture Remark details",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            if (pos == 4) {
                if (editText.text.toString().length > 0) {
                    list[position].hosp_dsply_flr_lyout_at_each_floor_remark =
                        editText.text.toString()
                    list[position].hosp_dsply_flr_lyout_at_each_floor_remark_status = true
                    editText.inputType = InputType.TYPE_NULL
                    notifyItemChanged(position)
                    dialogLayout.dismiss()
                }
                else {
                    Toast.makeText(
                        activity,
                        "Please capture Remark details",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /*
    * delete image from current list
    *  imageSubSection == "1" for ar_fire_ext_inst_pat_area
    *  imageSubSection == "2" for fire_dtc_instl_fac_wt_fire_pnl
    *  imageSubSection == "3" for ds_fire_extn_hv_exp_date
    *  any other imageSubSection for hosp_dsply_flr_lyout_at_each_floor
    * */
    fun deleteImage(position: Int, imageIndex: Int, imageSubSection: String) {
        // Decodes the chosen question's photos, removes one by index, and re-encodes them. Any
        // imageSubSection other than "1", "2" or "3" selects the fourth question, matching the
        // strings the isImageAvailable methods pass.
        val imageList = ArrayList<String>()
        if (imageSubSection == "1") {
            getImage1(imageList, position)
        } else if (imageSubSection == "2") {
            getImage2(imageList, position)
        } else if (imageSubSection == "3") {
            getImage3(imageList, position)
        } else {
            getImage4(imageList, position)
        }

        // An index at or past the end removes nothing. The list is still written back and the row
        // rebound.
        if (imageList.size > imageIndex) {
            imageList.removeAt(imageIndex)
        }
        // The list is written back even when it is now empty, which stores {"uniqueArrays":[]}.
        // That string is non-empty, so getImage parses it and finds zero photos; image_status
        // stays true and bindData shows camera_red.
        if (imageSubSection == "1") {
            setImages1(imageList, position)
            notifyItemChanged(position)
        } else if (imageSubSection == "2") {
            setImages2(imageList, position)
            notifyItemChanged(position)
        } else if (imageSubSection == "3") {
            setImages3(imageList, position)
            notifyItemChanged(position)
        } else {
            setImages4(imageList, position)
            notifyItemChanged(position)
        }
    }

    /*
    * set image path to ar_fire_ext_inst_pat_area_image_local array
    * call from deleteImage and addImageToFloor
    * */
    private fun setImages1(imageList: ArrayList<String>, position: Int) {
        // Wraps the paths in a JSON object under "uniqueArrays" and overwrites the local photo
        // field. If put threw, the empty object "{}" would be stored, which getImage1 reads as no
        // photos. The row is not redrawn here; both callers notify afterwards.
        var obj = JSONObject()
        try {
            obj.put("uniqueArrays", JSONArray(imageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list[position].ar_fire_ext_inst_pat_area_image_local = obj.toString()
    }

    /*
    * set image URL from server to ar_fire_ext_inst_pat_area_url
    * and ar_fire_ext_inst_pat_area_url_server arrays
    * */
    fun setServerImages1(imageList: ArrayList<String>, position: Int) {
        // Writes the same JSON to both the url and url_server fields. Nothing is notified, so the
        // card changes only on its next rebind. bindData reads only the local photo field, never
        // these two.
        var obj = JSONObject()
        try {
            obj.put("uniqueArrays", JSONArray(imageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list[position].ar_fire_ext_inst_pat_area_url = obj.toString()
        list[position].ar_fire_ext_inst_pat_area_url_server = obj.toString()
    }

    /*
    * set image path to fire_dtc_instl_fac_wt_fire_pnl_image_local array
    * call from deleteImage and addImageToFloor
    * */
    private fun setImages2(imageList: ArrayList<String>, position: Int) {
        // Same encoding as setImages1, for the fire_dtc_instl_fac_wt_fire_pnl local photo field.
        var obj = JSONObject()
        try {
            obj.put("uniqueArrays", JSONArray(imageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list[position].fire_dtc_instl_fac_wt_fire_pnl_image_local = obj.toString()
    }

    /*
    * set image URL from server to fire_dtc_instl_fac_wt_fire_pnl_url
    * and fire_dtc_instl_fac_wt_fire_pnl_url_server arrays
    * */
    fun setServerImages2(imageList: ArrayList<String>, position: Int) {
        // Same as setServerImages1: one JSON string is copied into both
        // fire_dtc_instl_fac_wt_fire_pnl URL fields, with no rebind.
        var obj = JSONObject()
        try {
            obj.put("uniqueArrays", JSONArray(imageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list[position].fire_dtc_instl_fac_wt_fire_pnl_url = obj.toString()
        list[position].fire_dtc_instl_fac_wt_fire_pnl_url_server = obj.toString()
    }

    /*
    * set image path to ds_fire_extn_hv_exp_date_image_local array
    * call from deleteImage and addImageToFloor
    * */
    private fun setImages3(imageList: ArrayList<String>, position: Int) {
        // Same encoding as setImages1, for the ds_fire_extn_hv_exp_date local photo field.
        var obj = JSONObject()
        try {
            obj.put("uniqueArrays", JSONArray(imageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list[position].ds_fire_extn_hv_exp_date_image_local = obj.toString()
    }

    /*
    * set image URL from server to ds_fire_extn_hv_exp_date_url
    * and ds_fire_extn_hv_exp_date_url_server arrays
    * */
    fun setServerImages3(imageList: ArrayList<String>, position: Int) {
        // Copies one JSON string into both ds_fire_extn_hv_exp_date URL fields, with no rebind.
        var obj = JSONObject()
        try {
            obj.put("uniqueArrays", JSONArray(imageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list[position].ds_fire_extn_hv_exp_date_url = obj.toString()
        list[position].ds_fire_extn_hv_exp_date_url_server = obj.toString()
    }

    /*
    * set image path to hosp_dsply_flr_lyout_at_each_floor_image_local array
    * call from deleteImage and addImageToFloor
    * */
    private fun setImages4(imageList: ArrayList<String>, position: Int) {
        // Same encoding as setImages1, for the hosp_dsply_flr_lyout_at_each_floor local photo
        // field.
        var obj = JSONObject()
        try {
            obj.put("uniqueArrays", JSONArray(imageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list[position].hosp_dsply_flr_lyout_at_each_floor_image_local = obj.toString()
    }

    /*
    * set image URL from server to hosp_dsply_flr_lyout_at_each_floor_url
    * and hosp_dsply_flr_lyout_at_each_floor_url_server arrays
    * */
    fun setServerImages4(imageList: ArrayList<String>, position: Int) {
        // Copies one JSON string into both hosp_dsply_flr_lyout_at_each_floor URL fields, with no
        // rebind.
        var obj = JSONObject()
        try {
            obj.put("uniqueArrays", JSONArray(imageList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        list[position].hosp_dsply_flr_lyout_at_each_floor_url = obj.toString()
        list[position].hosp_dsply_flr_lyout_at_each_floor_url_server = obj.toString()
    }

    /*
   * getImage1 ar_fire_ext_inst_pat_area_image_local array
   * call from isImageAvailable1
   * */
    fun getImage1(imageList: ArrayList<String>, position: Int) {
        // Appends to the caller's list and never clears it, so callers start from an empty list.
        // An empty field adds nothing. For example, {"uniqueArrays":["p1","p2"]} adds "p1" then
        // "p2" in stored order. Also used by bindData, addImageToFloor and deleteImage.
        val len = list[position].ar_fire_ext_inst_pat_area_image_local.length
        if (len > 0) {
            val json = list[position].ar_fire_ext_inst_pat_area_image_local
            try {
                val obj = JSONObject(json)
                // optJSONArray returns null when the key is missing or is not an array, and the
                // null check turns that into zero photos rather than an exception.
                val imageArray = obj.optJSONArray("uniqueArrays")
                if (imageArray != null) {
                    val l = imageArray.length()
                    for (j in 0 until l) {
                        imageList.add(
                            imageArray.getString(
                                j
                            )
                        )
                    }
                }
            } catch (e: JSONException) {
                // Text that is not valid JSON fails in the JSONObject constructor before anything
                // is added, so the list stays as it was and the question counts as having no
                // photos.
                e.printStackTrace()
            }
        }
    }

    /*
       * getImage2 fire_dtc_instl_fac_wt_fire_pnl_image_local array
       * call from isImageAvailable2
       * */
    fun getImage2(imageList: ArrayList<String>, position: Int) {
        // Same decoding as getImage1 for the fire_dtc_instl_fac_wt_fire_pnl local field. It
        // appends in stored order, and adds nothing for an empty field, a missing key or JSON that
        // fails to parse.
        val len = list[position].fire_dtc_instl_fac_wt_fire_pnl_image_local.length
        if (len > 0) {
            val json = list[position].fire_dtc_instl_fac_wt_fire_pnl_image_local
            try {
                val obj = JSONObject(json)
                val imageArray = obj.optJSONArray("uniqueArrays")
                if (imageArray != null) {
                    val l = imageArray.length()
                    for (j in 0 until l) {
                        imageList.add(
                            imageArray.getString(
                                j
                            )
                        )
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /*
    * getImage3 ds_fire_extn_hv_exp_date_image_local array
    * call from isImageAvailable3
    * */
    fun getImage3(imageList: ArrayList<String>, position: Int) {
        // Same decoding as getImage1 for the ds_fire_extn_hv_exp_date local field. The result
        // drives both the icon choice in bindData and whether a tap shows photos or asks for a new
        // one.
        val len = list[position].ds_fire_extn_hv_exp_date_image_local.length
        if (len > 0) {
            val json = list[position].ds_fire_extn_hv_exp_date_image_local
            try {
                val obj = JSONObject(json)
                val imageArray = obj.optJSONArray("uniqueArrays")
                if (imageArray != null) {
                    val l = imageArray.length()
                    for (j in 0 until l) {
                        imageList.add(
                            imageArray.getString(j)
                        )
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /*
    * getImage4 hosp_dsply_flr_lyout_at_each_floor_image_local array
    * call from isImageAvailable4
    * */
    fun getImage4(imageList: ArrayList<String>, position: Int) {
        // Same decoding as getImage1 for the hosp_dsply_flr_lyout_at_each_floor local field. This
        // is also the list deleteImage and addImageToFloor modify for any question number other
        // than 1 to 3.
        val len = list[position].hosp_dsply_flr_lyout_at_each_floor_image_local.length
        if (len > 0) {
            val json = list[position].hosp_dsply_flr_lyout_at_each_floor_image_local
            try {
                val obj = JSONObject(json)
                val imageArray = obj.optJSONArray("uniqueArrays")
                if (imageArray != null) {
                    val l = imageArray.length()
                    for (j in 0 until l) {
                        imageList.add(
                            imageArray.getString(j)
                        )
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }
}
