/*
 * Drives a list of floor cards for a toilet survey, each with a floor number field and seven
 * yes/no questions, and each question has its own photo icon and remark icon. Every tap writes
 * straight into the matching ToiletsList_Model in `list`, and the card is redrawn from that model
 * by bindData. Photos for each question are kept as a JSON string of the form
 * {"uniqueArrays":[...]}; getImageN decodes it and setImagesN encodes it, and addImageToFloor,
 * deleteImage and the icon colours all build on those two. Save, sync and delete go out through
 * SaveSyncFloorAdapterListener, and sync is sent only after checkAndSync passes. A model's
 * sync_status locks its card, and the edit icon unlocks it again.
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

import com.torlaria.nhaonsite.Database.ToiletsDataBase.ToiletsList_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.activity.ToiletFloorActivity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes three arguments. `activity` shows the toasts and dialogs and receives photo requests
 * through showImageListDialog and saveData. `list` holds the floor models, which the adapter
 * changes in place. `saveSyncListener` receives the save, sync and delete taps for a card.
 */
class ToiletsFloorAdapter(val activity:ToiletFloorActivity,
                          val list:ArrayList<ToiletsList_Model>,
                          private var saveSyncListener: SaveSyncFloorAdapterListener)
    : RecyclerView.Adapter<ToiletsFloorAdapter.ToiletsFloorViewHolder>()
{
    /**
     * handleEditClick sets this to false together with the item's own flag. In this class only the
     * per-item sync_status is read, in bindData, to decide whether a card is locked.
     */
    var sync_status=true

    /**
     * viewType is not used here: every position gets the same card layout. The view is created
     * with attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToiletsFloorViewHolder
    {
        return ToiletsFloorViewHolder((LayoutInflater.from(parent.context).inflate(R.layout.card_view_toilet_floor,parent,false)))
    }

    override fun getItemCount(): Int
    {
        return list.size
    }

    /**
     * Sets up every listener again on each bind, which replaces any listener left by a previous
     * bind of the holder. Each lambda captures the `position` of this bind, so a tap always acts
     * on the item that was bound most recently. bindData runs last so the widgets show the model's
     * state.
     */
    override fun onBindViewHolder(holder: ToiletsFloorViewHolder, position: Int)
    {
        val v=holder.itemView
        // Save is passed to the listener without checks, while sync first goes through
        // checkAndSync.
        v.findViewById<Button>(R.id.Toilet_saveFloorData).setOnClickListener {
            handleSaveClick(v,position)
        }
        v.findViewById<Button>(R.id.Toilet_syncFloorData).setOnClickListener {
            handleSyncClick(v,position)
        }
        v.findViewById<ImageView>(R.id.Toilet_delete_floor).setOnClickListener {
            handleDeleteClick(v,position)
        }
        v.findViewById<ImageView>(R.id.Toilet_editAgain).setOnClickListener {
            handleEditClick(v,position)
        }
        // Each pair of radio buttons calls the handler for its question with true for Yes and
        // false for No. The handler stores the answer and then redraws the list.
        v.findViewById<RadioButton>(R.id.is_sep_toilet_fr_men_yes).setOnClickListener()
        {
            is_sep_toilet_fr_men(true,v,position)
        }
        v.findViewById<RadioButton>(R.id.is_sep_toilet_fr_men_no).setOnClickListener()
        {
            is_sep_toilet_fr_men(false,v,position)
        }
        v.findViewById<RadioButton>(R.id.is_sep_toilet_fr_womn_yes).setOnClickListener()
        {
            is_sep_toilet_fr_womn(true,v,position)
        }
        v.findViewById<RadioButton>(R.id.is_sep_toilet_fr_womn_no).setOnClickListener()
        {
            is_sep_toilet_fr_womn(false,v,position)
        }
        v.findViewById<RadioButton>(R.id.ar_toilet_usble_yes).setOnClickListener()
        {
            ar_toilet_usble(true,v,position)
        }
        v.findViewById<RadioButton>(R.id.ar_toilet_usble_no).setOnClickListener()
        {
            ar_toilet_usble(false,v,position)
        }
        v.findViewById<RadioButton>(R.id.is_wtr_fclty_avl_ins_toilt_yes).setOnClickListener()
        {
            is_wtr_fclty_avl_ins_toilt(true,v,position)
        }
        v.findViewById<RadioButton>(R.id.is_wtr_fclty_avl_ins_toilt_no).setOnClickListener()
        {
            is_wtr_fclty_avl_ins_toilt(false,v,position)
        }
        v.findViewById<RadioButton>(R.id.is_tolt_flr_dry_yes).setOnClickListener()
        {
            is_tolt_flr_dry(true,v,position)
        }
        v.findViewById<RadioButton>(R.id.is_tolt_flr_dry_no).setOnClickListener()
        {
            is_tolt_flr_dry(false,v,position)
        }
        v.findViewById<RadioButton>(R.id.ar_ovrflw_drn_arnd_tolt_yes).setOnClickListener()
        {
            ar_ovrflw_drn_arnd_tolt(true,v,position)
        }
        v.findViewById<RadioButton>(R.id.ar_ovrflw_drn_arnd_tolt_no).setOnClickListener()
        {
            ar_ovrflw_drn_arnd_tolt(false,v,position)
        }
        v.findViewById<RadioButton>(R.id.ar_dsbl_frndly_tolt_avl_yes).setOnClickListener()
        {
            ar_dsbl_frndly_tolt_avl(true,v,position)
        }
        v.findViewById<RadioButton>(R.id.ar_dsbl_frndly_tolt_avl_no).setOnClickListener()
        {
            ar_dsbl_frndly_tolt_avl(false,v,position)
        }
        // The seven camera icons are numbered 1 to 7 in question order. The same numbers are used
        // as request codes in addImageToFloor and as subSection strings in deleteImage.
        v.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men).setOnClickListener {
            isImageAvailable1(v,position)
        }
        v.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn).setOnClickListener {
            isImageAvailable2(v,position)
        }
        v.findViewById<ImageView>(R.id.image_ar_toilet_usble).setOnClickListener {
            isImageAvailable3(v,position)
        }
        v.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt).setOnClickListener {
            isImageAvailable4(v,position)
        }
        v.findViewById<ImageView>(R.id.image_is_tolt_flr_dry).setOnClickListener {
            isImageAvailable5(v,position)
        }
        v.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt).setOnClickListener {
            isImageAvailable6(v,position)
        }
        v.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl).setOnClickListener {
            isImageAvailable7(v,position)
        }
        // The remark icons use the same 1 to 7 numbering as the camera icons, so remarkDialog
        // reads and writes that question's remark fields.
        v.findViewById<ImageView>(R.id.remark_is_sep_toilet_fr_men).setOnClickListener {
            handleRemark(v,"Remark",position,1)
        }

        v.findViewById<ImageView>(R.id.remark_is_sep_toilet_fr_womn).setOnClickListener {
            handleRemark(v,"Remark",position,2)
        }

        v.findViewById<ImageView>(R.id.remark_ar_toilet_usble).setOnClickListener {
            handleRemark(v,"Remark",position,3)
        }

        v.findViewById<ImageView>(R.id.remark_is_wtr_fclty_avl_ins_toilt).setOnClickListener {
            handleRemark(v,"Remark",position,4)
        }

        v.findViewById<ImageView>(R.id.remark_is_tolt_flr_dry).setOnClickListener {
            handleRemark(v,"Remark",position,5)
        }

        v.findViewById<ImageView>(R.id.remark_ar_ovrflw_drn_arnd_tolt).setOnClickListener {
            handleRemark(v,"Remark",position,6)
        }

        v.findViewById<ImageView>(R.id.remark_ar_dsbl_frndly_tolt_avl).setOnClickListener {
            handleRemark(v,"Remark",position,7)
        }

        // Runs after the listeners are set, so the lock state applied by enableEditing at the end
        // of bindData is what the user ends up with.
        bindData(holder,position)
    }

    /**
     * Draws one card from its model in five passes: the floor number, whether each camera icon is
     * shown, the radio selections, the camera and remark icon images, and finally the lock state.
     * Each widget is set on both branches of its test, because a recycled holder still shows the
     * values of its last bind.
     */
    private fun bindData(holder: ToiletsFloorViewHolder, position: Int)
    {
        // setText fires the holder's TextWatcher, which writes the same text back into the item at
        // the holder's adapter position.
        holder.itemView.findViewById<EditText>(R.id.Toilet_textFloorNumber)
            .setText(list[position].floor_number)
        // The *_image_disable flag is set to true by a Yes answer and to false by a No answer.
        // When true, the camera icon is shown and enabled; when false, it is removed from the
        // layout with GONE.
        if(list[position].is_sep_toilet_fr_men_image_disable)
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men).visibility= View.VISIBLE
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men).visibility= View.GONE
        }
        if(list[position].is_sep_toilet_fr_womn_image_disable)
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn).visibility= View.VISIBLE
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn).visibility= View.GONE
        }
        if(list[position].ar_toilet_usble_image_disable)
        {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_toilet_usble).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.image_ar_toilet_usble).visibility= View.VISIBLE
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_toilet_usble).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.image_ar_toilet_usble).visibility= View.GONE
        }
        if(list[position].is_wtr_fclty_avl_ins_toilt_image_disable)
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt).visibility= View.VISIBLE
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt).visibility= View.GONE
        }
        if(list[position].is_tolt_flr_dry_image_disable)
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_tolt_flr_dry).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.image_is_tolt_flr_dry).visibility= View.VISIBLE
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_tolt_flr_dry).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.image_is_tolt_flr_dry).visibility= View.GONE
        }
        if(list[position].ar_ovrflw_drn_arnd_tolt_image_disable)
        {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt).visibility= View.VISIBLE
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt).visibility= View.GONE
        }
        if(list[position].ar_dsbl_frndly_tolt_avl_image_disable)
        {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl).visibility= View.VISIBLE
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl).isEnabled = false
            holder.itemView.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl).visibility= View.GONE
        }
        // Answers are stored as the strings "Yes" and "No" and compared ignoring case. Any other
        // value, including an empty string for an unanswered question, clears the group so it
        // shows no choice.
        if(list[position].is_sep_toilet_fr_men.equals("Yes", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.is_sep_toilet_fr_men_yes).isChecked=true
        }
        else if(list[position].is_sep_toilet_fr_men.equals("No", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.is_sep_toilet_fr_men_no).isChecked=true
        }
        else
        {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_is_sep_toilet_fr_men).clearCheck()
        }
        if(list[position].is_sep_toilet_fr_womn.equals("Yes", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.is_sep_toilet_fr_womn_yes).isChecked=true
        }
        else if(list[position].is_sep_toilet_fr_womn.equals("No", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.is_sep_toilet_fr_womn_no).isChecked=true
        }
        else
        {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_is_sep_toilet_fr_womn).clearCheck()
        }
        if(list[position].ar_toilet_usble.equals("Yes", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.ar_toilet_usble_yes).isChecked=true
        }
        else if(list[position].ar_toilet_usble.equals("No", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.ar_toilet_usble_no).isChecked=true
        }
        else
        {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_ar_toilet_usble).clearCheck()
        }
        if(list[position].is_wtr_fclty_avl_ins_toilt.equals("Yes", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.is_wtr_fclty_avl_ins_toilt_yes).isChecked=true
        }
        else if(list[position].is_wtr_fclty_avl_ins_toilt.equals("No", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.is_wtr_fclty_avl_ins_toilt_no).isChecked=true
        }
        else
        {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_is_wtr_fclty_avl_ins_toilt).clearCheck()
        }
        if(list[position].is_tolt_flr_dry.equals("Yes", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.is_tolt_flr_dry_yes).isChecked=true
        }
        else if(list[position].is_tolt_flr_dry.equals("No", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.is_tolt_flr_dry_no).isChecked=true
        }
        else
        {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_is_tolt_flr_dry).clearCheck()
        }
        if(list[position].ar_ovrflw_drn_arnd_tolt.equals("Yes", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.ar_ovrflw_drn_arnd_tolt_yes).isChecked=true
        }
        else if(list[position].ar_ovrflw_drn_arnd_tolt.equals("No", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.ar_ovrflw_drn_arnd_tolt_no).isChecked=true
        }
        else
        {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_ar_ovrflw_drn_arnd_tolt).clearCheck()
        }
        if(list[position].ar_dsbl_frndly_tolt_avl.equals("Yes", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.ar_dsbl_frndly_tolt_avl_yes).isChecked=true
        }
        else if(list[position].ar_dsbl_frndly_tolt_avl.equals("No", ignoreCase = true))
        {
            holder.itemView.findViewById<RadioButton>(R.id.ar_dsbl_frndly_tolt_avl_no).isChecked=true
        }
        else
        {
            holder.itemView.findViewById<RadioGroup>(R.id.radio_group_ar_dsbl_frndly_tolt_avl).clearCheck()
        }

        // One scratch list per question, filled from the stored JSON only when that question's
        // image_status flag is set. The getImageN methods add to a list rather than replace it, so
        // each list starts empty.
        val img1=ArrayList<String>()
        val img2=ArrayList<String>()
        val img3=ArrayList<String>()
        val img4=ArrayList<String>()
        val img5=ArrayList<String>()
        val img6=ArrayList<String>()
        val img7=ArrayList<String>()

        // When image_status is false the icon is red, whatever JSON is stored. addImageToFloor is
        // what sets the flag to true.
        if(list[position].is_sep_toilet_fr_men_image_status)
        {
            img1.clear()
            getImage1(img1,position)
            // For the first six questions the icon follows the count. 2 or more photos shows
            // camera, exactly 1 shows camera_selected, and 0 shows camera_red.
            if(img1.size >=2)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men)
                    .setImageResource(R.mipmap.camera)
            }
            else if(img1.size == 1)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men)
                    .setImageResource(R.mipmap.camera_selected)
            }
            else
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men)
                    .setImageResource(R.mipmap.camera_red)
            }
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men)
                .setImageResource(R.mipmap.camera_red)
        }
        if(list[position].is_sep_toilet_fr_womn_image_status)
        {
            img2.clear()
            getImage2(img2,position)
            if(img2.size >=2)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn)
                    .setImageResource(R.mipmap.camera)
            }
            else if(img2.size == 1)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn)
                    .setImageResource(R.mipmap.camera_selected)
            }
            else
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn)
                    .setImageResource(R.mipmap.camera_red)
            }
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn)
                .setImageResource(R.mipmap.camera_red)
        }
        if(list[position].ar_toilet_usble_image_status)
        {
            img3.clear()
            getImage3(img3,position)
            if(img3.size >=2)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_toilet_usble)
                    .setImageResource(R.mipmap.camera)
            }
            else if(img3.size == 1)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_toilet_usble)
                    .setImageResource(R.mipmap.camera_selected)
            }
            else
            {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_toilet_usble)
                    .setImageResource(R.mipmap.camera_red)
            }
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_toilet_usble)
                .setImageResource(R.mipmap.camera_red)
        }
        if(list[position].is_wtr_fclty_avl_ins_toilt_image_status)
        {
            img4.clear()
            getImage4(img4,position)
            if(img4.size >=2)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt)
                    .setImageResource(R.mipmap.camera)
            }
            else if(img4.size == 1)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt)
                    .setImageResource(R.mipmap.camera_selected)
            }
            else
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt)
                    .setImageResource(R.mipmap.camera_red)
            }
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt)
                .setImageResource(R.mipmap.camera_red)
        }
        if(list[position].is_tolt_flr_dry_image_status)
        {
            img5.clear()
            getImage5(img5,position)
            if(img5.size >=2)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_tolt_flr_dry)
                    .setImageResource(R.mipmap.camera)
            }
            else if(img5.size == 1)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_tolt_flr_dry)
                    .setImageResource(R.mipmap.camera_selected)
            }
            else
            {
                holder.itemView.findViewById<ImageView>(R.id.image_is_tolt_flr_dry)
                    .setImageResource(R.mipmap.camera_red)
            }
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_is_tolt_flr_dry)
                .setImageResource(R.mipmap.camera_red)
        }
        if(list[position].ar_ovrflw_drn_arnd_tolt_image_status)
        {
            img6.clear()
            getImage6(img6,position)
            if(img6.size >=2)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt)
                    .setImageResource(R.mipmap.camera)
            }
            else if(img6.size == 1)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt)
                    .setImageResource(R.mipmap.camera_selected)
            }
            else
            {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt)
                    .setImageResource(R.mipmap.camera_red)
            }
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt)
                .setImageResource(R.mipmap.camera_red)
        }
        // Question seven counts differently from the others. Three or more photos show camera, one
        // or two show camera_selected, and none shows camera_red. For example, two photos give
        // camera_selected here but camera on questions one to six.
        if(list[position].ar_dsbl_frndly_tolt_avl_image_status)
        {
            img7.clear()
            getImage7(img7,position)
            if(img7.size >=3)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl)
                    .setImageResource(R.mipmap.camera)
            }
            else if(img7.size >=1)
            {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl)
                    .setImageResource(R.mipmap.camera_selected)
            }
            else
            {
                holder.itemView.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl)
                    .setImageResource(R.mipmap.camera_red)
            }
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl)
                .setImageResource(R.mipmap.camera_red)
        }
        // remark_status becomes true only when remarkDialog saves a non-empty remark. It switches
        // the icon to remark_selected.
        if(list[position].is_sep_toilet_fr_men_remark_status)
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_is_sep_toilet_fr_men)
                .setImageResource(R.mipmap.remark_selected)
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_is_sep_toilet_fr_men)
                .setImageResource(R.mipmap.remark)
        }
        if(list[position].is_sep_toilet_fr_womn_remark_status)
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_is_sep_toilet_fr_womn)
                .setImageResource(R.mipmap.remark_selected)
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_is_sep_toilet_fr_womn)
                .setImageResource(R.mipmap.remark)
        }
        if(list[position].ar_toilet_usble_remark_status)
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_toilet_usble)
                .setImageResource(R.mipmap.remark_selected)
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_toilet_usble)
                .setImageResource(R.mipmap.remark)
        }
        if(list[position].is_wtr_fclty_avl_ins_toilt_remark_status)
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_is_wtr_fclty_avl_ins_toilt)
                .setImageResource(R.mipmap.remark_selected)
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_is_wtr_fclty_avl_ins_toilt)
                .setImageResource(R.mipmap.remark)
        }
        if(list[position].is_tolt_flr_dry_remark_status)
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_is_tolt_flr_dry)
                .setImageResource(R.mipmap.remark_selected)
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_is_tolt_flr_dry)
                .setImageResource(R.mipmap.remark)
        }
        if(list[position].ar_ovrflw_drn_arnd_tolt_remark_status)
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_ovrflw_drn_arnd_tolt)
                .setImageResource(R.mipmap.remark_selected)
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_ovrflw_drn_arnd_tolt)
                .setImageResource(R.mipmap.remark)
        }
        if(list[position].ar_dsbl_frndly_tolt_avl_remark_status)
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_dsbl_frndly_tolt_avl)
                .setImageResource(R.mipmap.remark_selected)
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.remark_ar_dsbl_frndly_tolt_avl)
                .setImageResource(R.mipmap.remark)
        }
        // A synced item is drawn locked, and one not yet synced is drawn editable. handleEditClick
        // clears the flag, so the card stays editable after later rebinds.
        if(list[position].sync_status)
        {
            enableEditing(false,holder.itemView)
        }
        else
        {
            enableEditing(true,holder.itemView)
        }
    }
    /**
     * Sets the enabled state of every input on the card. The two status icons work the other way
     * round: sync status and edit-again are visible only while the card is locked. bindData calls
     * this last, so its isEnabled values override the ones set earlier for the camera icons,
     * although hidden icons stay GONE.
     */
    private fun enableEditing(enable: Boolean, v:View)
    {

        v.findViewById<Button>(R.id.Toilet_saveFloorData).isEnabled = enable
        v.findViewById<Button>(R.id.Toilet_syncFloorData).isEnabled = enable
        v.findViewById<EditText>(R.id.Toilet_textFloorNumber).isEnabled = enable
        v.findViewById<ImageView>(R.id.Toilet_delete_floor).isEnabled = enable
        v.findViewById<RadioButton>(R.id.is_sep_toilet_fr_men_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.is_sep_toilet_fr_men_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.is_sep_toilet_fr_womn_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.is_sep_toilet_fr_womn_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_toilet_usble_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_toilet_usble_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.is_wtr_fclty_avl_ins_toilt_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.is_wtr_fclty_avl_ins_toilt_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.is_tolt_flr_dry_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.is_tolt_flr_dry_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_ovrflw_drn_arnd_tolt_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_ovrflw_drn_arnd_tolt_no).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_dsbl_frndly_tolt_avl_yes).isEnabled = enable
        v.findViewById<RadioButton>(R.id.ar_dsbl_frndly_tolt_avl_no).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_men).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_is_sep_toilet_fr_womn).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_ar_toilet_usble).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_is_wtr_fclty_avl_ins_toilt).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_is_tolt_flr_dry).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_ar_ovrflw_drn_arnd_tolt).isEnabled = enable
        v.findViewById<ImageView>(R.id.image_ar_dsbl_frndly_tolt_avl).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_is_sep_toilet_fr_men).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_is_sep_toilet_fr_womn).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_ar_toilet_usble).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_is_wtr_fclty_avl_ins_toilt).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_is_tolt_flr_dry).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_ar_ovrflw_drn_arnd_tolt).isEnabled = enable
        v.findViewById<ImageView>(R.id.remark_ar_dsbl_frndly_tolt_avl).isEnabled = enable
        // When the card is unlocked these icons are GONE, so the edit-again icon can be tapped
        // only on a locked card.
        v.findViewById<ImageView>(R.id.Toilet_syncStatus).visibility = if (enable) View.GONE else View.VISIBLE
        v.findViewById<ImageView>(R.id.Toilet_editAgain).visibility = if (enable) View.GONE else View.VISIBLE
    }
    /**
     * Implemented by whoever builds the adapter. Each call gets the card's root view and the
     * position captured when the card was bound.
     */
    interface SaveSyncFloorAdapterListener
    {
        fun saveBtnOnClick(v:View?,position: Int)
        fun synBtnOnClick(v:View?,position: Int)
        fun deleteButtonOnClick(v:View?,position: Int)
    }
    private fun handleSaveClick(v:View,position: Int)
    {
        saveSyncListener.saveBtnOnClick(v, position)
    }

    private fun handleDeleteClick(v:View,position: Int)
    {
        saveSyncListener.deleteButtonOnClick(v, position)
    }

    /**
     * A failed check shows its own toast inside checkAndSync, and the listener is not called.
     */
    private fun handleSyncClick(v:View,position: Int)
    {
        if(checkAndSync(v, position))
        {
            saveSyncListener.synBtnOnClick(v, position)
        }
    }

    /**
     * Unlocks this card in the model and directly on the view, without asking the adapter to
     * redraw. Because the model flag is now false, later binds keep the card editable until
     * something sets sync_status to true again.
     */
    private fun handleEditClick(v: View, position: Int)
    {
        list[position].sync_status = false
        sync_status=false
        enableEditing(true, v)
    }
    /**
     * Runs three checks in order and stops at the first failure with a toast. The floor number
     * must not be empty, it must not match another floor, and all seven questions must be
     * answered. The floor number is read from the EditText, not from the model. Photos and remarks
     * are not required for sync.
     */
    private fun checkAndSync(v: View,position: Int):Boolean
    {
        if(v.findViewById<EditText>(R.id.Toilet_textFloorNumber).text.toString().isEmpty())
        {
            Toast.makeText(activity,"Please mention a floor number",Toast.LENGTH_SHORT).show()
            return false
        }
        // count tracks the index of T, so the card is not compared with itself.
        var count=0
        for(T in list)
        {
            if(count!=position)
            {
                // Uses exact string equality. "2" and "02" or " 2" count as different floors, so
                // only identical text is reported as a duplicate.
                if(T.floor_number == v.findViewById<EditText>(R.id.Toilet_textFloorNumber).text.toString())
                {
                    Toast.makeText(activity,"Floor number already exist",Toast.LENGTH_SHORT).show()
                    return false
                }
            }
            count++
        }
        // A question counts as answered when its stored string is not empty. Only the radio
        // handlers write "Yes" or "No" here.
        if(list[position].is_sep_toilet_fr_men.isNotEmpty() &&
                list[position].is_sep_toilet_fr_womn.isNotEmpty() &&
                list[position].ar_toilet_usble.isNotEmpty() &&
                list[position].is_wtr_fclty_avl_ins_toilt.isNotEmpty() &&
                list[position].is_tolt_flr_dry.isNotEmpty() &&
                list[position].ar_ovrflw_drn_arnd_tolt.isNotEmpty() &&
                list[position].ar_dsbl_frndly_tolt_avl.isNotEmpty())
        {
            return true
        }
        Toast.makeText(activity,"Please fill all the questions",Toast.LENGTH_SHORT).show()
        return false
    }
    /**
     * Created once for each inflated card. The TextWatcher is attached here in init, not in
     * onBindViewHolder, so each EditText has exactly one watcher however often the holder is
     * rebound. The watcher writes to whichever item the holder shows at that moment.
     */
    inner class ToiletsFloorViewHolder(itemView : View): RecyclerView.ViewHolder(itemView)
    {
        var editText: EditText =itemView.findViewById(R.id.Toilet_textFloorNumber)
        /**
         * Gives outside code a reference to the outer adapter from a holder.
         */
        val adapter: ToiletsFloorAdapter get() = this@ToiletsFloorAdapter

        init
        {
            // Keeps the floor number of the bound item in step with the text field
            editText.addTextChangedListener(object : TextWatcher
            {
                override fun afterTextChanged(s: Editable?)
                {
                    // adapterPosition is NO_POSITION while the holder is not bound to an item.
                    // Writing then would index the list with -1, so the guard skips it.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                    {
                        list[adapterPosition].floor_number = s.toString()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
                {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
                {
                }
            })
        }
    }
    /**
     * Yes shows the camera icon for the first question. No hides it and also clears the local
     * photo JSON and both URL fields, so photos taken under an earlier Yes are dropped and do not
     * come back if the answer is switched back. notifyDataSetChanged redraws every card, not just
     * this one.
     */
    private fun is_sep_toilet_fr_men(isAvail: Boolean,v: View,position: Int)
    {
        if(isAvail)
        {
            list[position].is_sep_toilet_fr_men = "Yes"
            list[position].is_sep_toilet_fr_men_image_disable = true
        }
        else
        {
            list[position].is_sep_toilet_fr_men = "No"
            list[position].is_sep_toilet_fr_men_image_disable = false
            list[position].is_sep_toilet_fr_men_image_local = ""
            list[position].is_sep_toilet_fr_men_url = ""
            list[position].is_sep_toilet_fr_men_url_server = ""
        }
        notifyDataSetChanged()
    }
    /**
     * Works like the first question's handler for question two. The only difference is that
     * notifyDataSetChanged is called inside each branch.
     */
    private fun is_sep_toilet_fr_womn(isavail: Boolean,v:View,position: Int)
    {
        if(isavail)
        {
            list[position].is_sep_toilet_fr_womn = "Yes"
            list[position].is_sep_toilet_fr_womn_image_disable = true
            notifyDataSetChanged()
        }
        else
        {
            list[position].is_sep_toilet_fr_womn = "No"
            list[position].is_sep_toilet_fr_womn_image_disable = false
            list[position].is_sep_toilet_fr_womn_image_local = ""
            list[position].is_sep_toilet_fr_womn_url = ""
            list[position].is_sep_toilet_fr_womn_url_server = ""
            notifyDataSetChanged()
        }
    }
    /**
     * Handler for question three. Yes shows the camera icon; No hides it and clears the local
     * photo JSON and both URL fields.
     */
    private fun ar_toilet_usble(isavail: Boolean,v:View,position: Int)
    {
        if(isavail)
        {
            list[position].ar_toilet_usble = "Yes"
            list[position].ar_toilet_usble_image_disable = true
            notifyDataSetChanged()
        }
        else
        {
            list[position].ar_toilet_usble = "No"
            list[position].ar_toilet_usble_image_disable = false
            list[position].ar_toilet_usble_image_local = ""
            list[position].ar_toilet_usble_url = ""
            list[position].ar_toilet_usble_url_server = ""
            notifyDataSetChanged()
        }
    }
    /**
     * Handler for question four, with the same pattern. No wipes the stored local and URL photo
     * data before redrawing.
     */
    private fun is_wtr_fclty_avl_ins_toilt(isavail: Boolean,v:View,position: Int)
    {
        if(isavail)
        {
            list[position].is_wtr_fclty_avl_ins_toilt = "Yes"
            list[position].is_wtr_fclty_avl_ins_toilt_image_disable = true
            notifyDataSetChanged()
        }
        else
        {
            list[position].is_wtr_fclty_avl_ins_toilt = "No"
            list[position].is_wtr_fclty_avl_ins_toilt_image_disable = false
            list[position].is_wtr_fclty_avl_ins_toilt_image_local = ""
            list[position].is_wtr_fclty_avl_ins_toilt_url = ""
            list[position].is_wtr_fclty_avl_ins_toilt_url_server = ""
            notifyDataSetChanged()
        }
    }
    /**
     * Handler for question five, with the same Yes and No behaviour as the others.
     */
    private fun is_tolt_flr_dry(isavail: Boolean,v:View,position: Int)
    {
        if(isavail)
        {
            list[position].is_tolt_flr_dry = "Yes"
            list[position].is_tolt_flr_dry_image_disable = true
            notifyDataSetChanged()
        }
        else
        {
            list[position].is_tolt_flr_dry = "No"
            list[position].is_tolt_flr_dry_image_disable = false
            list[position].is_tolt_flr_dry_image_local = ""
            list[position].is_tolt_flr_dry_url = ""
            list[position].is_tolt_flr_dry_url_server = ""
            notifyDataSetChanged()
        }
    }
    /**
     * Handler for question six, with the same Yes and No behaviour as the others.
     */
    private fun ar_ovrflw_drn_arnd_tolt(isavail: Boolean,v:View,position: Int)
    {
        if(isavail)
        {
            list[position].ar_ovrflw_drn_arnd_tolt = "Yes"
            list[position].ar_ovrflw_drn_arnd_tolt_image_disable = true
            notifyDataSetChanged()
        }
        else
        {
            list[position].ar_ovrflw_drn_arnd_tolt = "No"
            list[position].ar_ovrflw_drn_arnd_tolt_image_disable = false
            list[position].ar_ovrflw_drn_arnd_tolt_image_local = ""
            list[position].ar_ovrflw_drn_arnd_tolt_url = ""
            list[position].ar_ovrflw_drn_arnd_tolt_url_server = ""
            notifyDataSetChanged()
        }
    }
    /**
     * Handler for question seven. Its server field is ar_dsbl_frndly_tolt_avl_url_serval, the same
     * field that setServerImages7 writes.
     */
    private fun ar_dsbl_frndly_tolt_avl(isavail: Boolean,v:View,position: Int)
    {
        if(isavail)
        {
            list[position].ar_dsbl_frndly_tolt_avl = "Yes"
            list[position].ar_dsbl_frndly_tolt_avl_image_disable = true
            notifyDataSetChanged()
        }
        else
        {
            list[position].ar_dsbl_frndly_tolt_avl = "No"
            list[position].ar_dsbl_frndly_tolt_avl_image_disable = false
            list[position].ar_dsbl_frndly_tolt_avl_image_local = ""
            list[position].ar_dsbl_frndly_tolt_avl_url = ""
            // The field name keeps the spelling used by the model and by setServerImages7.
            list[position].ar_dsbl_frndly_tolt_avl_url_serval = ""
            notifyDataSetChanged()
        }
    }
    /**
     * Decides between viewing and capturing for question one. If the local JSON holds at least one
     * path, the activity shows the list with request code 1 and subSection "1". That string
     * matches what deleteImage expects. With no photos it asks the activity to take a picture for
     * request 1. The image_status flag is not checked here; only the stored JSON counts.
     */
    private fun isImageAvailable1(v:View,position: Int)
    {
        val s=ArrayList<String>()
        getImage1(s,position)
        if(s.size >0)
        {
            activity.showImageListDialog(s,position,1,"1")
        }
        else
        {
            activity.saveData("takePicture",position,1)
        }
    }

    /**
     * Same choice for question two: the existing list goes to the activity, or a capture is
     * requested with code 2.
     */
    private fun isImageAvailable2(v:View,position: Int)
    {
        val s=ArrayList<String>()
        getImage2(s,position)
        if(s.size >0)
        {
            activity.showImageListDialog(s,position,2,"2")
        }
        else
        {
            activity.saveData("takePicture",position,2)
        }
    }
    /**
     * Same choice for question three, with code and subSection 3.
     */
    private fun isImageAvailable3(v:View,position: Int)
    {
        val s=ArrayList<String>()
        getImage3(s,position)
        if(s.size >0)
        {
            activity.showImageListDialog(s,position,3,"3")
        }
        else
        {
            activity.saveData("takePicture",position,3)
        }
    }
    /**
     * Same choice for question four, with code and subSection 4.
     */
    private fun isImageAvailable4(v:View,position: Int)
    {
        val s=ArrayList<String>()
        getImage4(s,position)
        if(s.size >0)
        {
            activity.showImageListDialog(s,position,4,"4")
        }
        else
        {
            activity.saveData("takePicture",position,4)
        }
    }
    /**
     * Same choice for question five, with code and subSection 5.
     */
    private fun isImageAvailable5(v:View,position: Int)
    {
        val s=ArrayList<String>()
        getImage5(s,position)
        if(s.size >0)
        {
            activity.showImageListDialog(s,position,5,"5")
        }
        else
        {
            activity.saveData("takePicture",position,5)
        }
    }
    /**
     * Same choice for question six, with code and subSection 6.
     */
    private fun isImageAvailable6(v:View,position: Int)
    {
        val s=ArrayList<String>()
        getImage6(s,position)
        if(s.size >0)
        {
            activity.showImageListDialog(s,position,6,"6")
        }
        else
        {
            activity.saveData("takePicture",position,6)
        }
    }
    /**
     * Same choice for question seven, with code and subSection 7.
     */
    private fun isImageAvailable7(v:View,position: Int)
    {
        val s=ArrayList<String>()
        getImage7(s,position)
        if(s.size >0)
        {
            activity.showImageListDialog(s,position,7,"7")
        }
        else
        {
            activity.saveData("takePicture",position,7)
        }
    }
    /**
     * Adds one photo path to a question, where `request` is the 1 to 7 code sent with saveData. It
     * decodes the stored list, appends the path, encodes it back and sets image_status so bindData
     * counts the photos. For example, {"uniqueArrays":["a"]} plus "b" becomes ["a","b"], which
     * turns the first question's icon from camera_selected to camera. A request outside 1 to 7
     * changes nothing. Duplicate paths are not filtered out.
     */
    fun addImageToFloor(image: String, position: Int, request: Int)
    {
        if (request==1)
        {
            val I=ArrayList<String>();getImage1(I,position);I.add(image);setImages1(I,position)
            list[position].is_sep_toilet_fr_men_image_status = true
            notifyItemChanged(position)
        }
        else if (request==2)
        {
            val I=ArrayList<String>();getImage2(I,position);I.add(image);setImages2(I,position)
            list[position].is_sep_toilet_fr_womn_image_status = true
            notifyItemChanged(position)
        }
        else if (request==3)
        {
            val I=ArrayList<String>();getImage3(I,position);I.add(image);setImages3(I,position)
            list[position].ar_toilet_usble_image_status = true
            notifyItemChanged(position)
        }
        else if (request==4)
        {
            val I=ArrayList<String>();getImage4(I,position);I.add(image);setImages4(I,position)
            list[position].is_wtr_fclty_avl_ins_toilt_image_status = true
            notifyItemChanged(position)
        }
        else if (request==5)
        {
            val I=ArrayList<String>();getImage5(I,position);I.add(image);setImages5(I,position)
            list[position].is_tolt_flr_dry_image_status = true
            notifyItemChanged(position)
        }
        else if (request==6)
        {
            val I=ArrayList<String>();getImage6(I,position);I.add(image);setImages6(I,position)
            list[position].ar_ovrflw_drn_arnd_tolt_image_status = true
            notifyItemChanged(position)
        }
        else if (request==7)
        {
            val I=ArrayList<String>();getImage7(I,position);I.add(image);setImages7(I,position)
            list[position].ar_dsbl_frndly_tolt_avl_image_status = true
            notifyItemChanged(position)
        }
    }
    /**
     * The view argument is not used. Only the title, item position and question index reach the
     * dialog.
     */
    private fun handleRemark(v: View, header: String, position: Int, pos: Int)
    {
        remarkDialog(header, position, pos)
    }
    /**
     * Opens a dialog to view or edit the remark for question `pos` on the item at `position`. An
     * existing remark is filled in first. Save accepts only non-empty text, which means a stored
     * remark cannot be cleared to empty here. On success it stores the text, sets remark_status,
     * redraws the item and closes the dialog. Otherwise it shows a toast and stays open. Closing
     * with the cross saves nothing.
     */
    private fun remarkDialog(header: String, position: Int,pos: Int)
    {
        val dialogRemark = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogRemark.setContentView(R.layout.custom_dialog_small)
        // The views are looked up after show(). They already exist from setContentView, so the
        // order does not affect the lookups.
        dialogRemark.show()
        val editText=dialogRemark.findViewById<EditText>(R.id.text_exit)
        val head=dialogRemark.findViewById<TextView>(R.id.dialog_header)
        // A non-empty header only makes the title visible. The title text itself is set to
        // "Remarks" on the next line, whatever header is passed in.
        if (header!="")
        {
            head.visibility=View.VISIBLE
        }
        head.text = "Remarks"
        val cross=dialogRemark.findViewById<ImageView>(R.id.dialog_header_cross)
        cross.setOnClickListener { dialogRemark.dismiss() }
        val save=dialogRemark.findViewById<Button>(R.id.btn_yes_exit)
        // Only the branch for `pos` fills in its stored remark. A pos outside 1 to 7 opens an
        // empty dialog.
        if (pos == 1)
        {
            if (list[position].is_sep_toilet_fr_men_remark.isNotEmpty())
            {
                editText.setText(list[position].is_sep_toilet_fr_men_remark)
            }
        }
        if (pos == 2)
        {
            if (list[position].is_sep_toilet_fr_womn_remark.isNotEmpty())
            {
                editText.setText(list[position].is_sep_toilet_fr_womn_remark)
            }
        }
        if (pos == 3)
        {
            if (list[position].ar_toilet_usble_remark.isNotEmpty())
            {
                editText.setText(list[position].ar_toilet_usble_remark)
            }
        }
        if (pos == 4)
        {
            if (list[position].is_wtr_fclty_avl_ins_toilt_remark.isNotEmpty())
            {
                editText.setText(list[position].is_wtr_fclty_avl_ins_toilt_remark)
            }
        }
        if (pos == 5)
        {
            if (list[position].is_tolt_flr_dry_remark.isNotEmpty())
            {
                editText.setText(list[position].is_tolt_flr_dry_remark)
            }
        }
        if (pos == 6)
        {
            if (list[position].ar_ovrflw_drn_arnd_tolt_remark.isNotEmpty())
            {
                editText.setText(list[position].ar_ovrflw_drn_arnd_tolt_remark)
            }
        }
        if (pos == 7)
        {
            if (list[position].ar_dsbl_frndly_tolt_avl_remark.isNotEmpty())
            {
                editText.setText(list[position].ar_dsbl_frndly_tolt_avl_remark)
            }
        }
        // The handler picks the remark fields again from `pos`. For a pos outside 1 to 7, Save
        // does nothing and the dialog stays open.
        save.setOnClickListener {

            if (pos == 1)
            {
                if (editText.text.toString().isNotEmpty())
                {
                    list[position].is_sep_toilet_fr_men_remark = editText.text.toString()
                    list[position].is_sep_toilet_fr_men_remark_status = true
                    notifyItemChanged(position)
                    editText.inputType = InputType.TYPE_NULL
                    dialogRemark.dismiss()
                }
                else
                {
                    Toast.makeText(activity, "Please capture Remark details", Toast.LENGTH_LONG).show()
                }
            }
            else if (pos == 2)
            {
                if (editText.text.toString().isNotEmpty())
                {
                    list[position].is_sep_toilet_fr_womn_remark = editText.text.toString()
                    list[position].is_sep_toilet_fr_womn_remark_status = true
                    editText.inputType = InputType.TYPE_NULL
                    notifyItemChanged(position)
                    dialogRemark.dismiss()
                }
                else
                {
                    Toast.makeText(activity, "Please capture Remark details", Toast.LENGTH_LONG).show()
                }
            }
            else if (pos == 3)
            {
                if (editText.text.toString().isNotEmpty())
                {
                    list[position].ar_toilet_usble_remark = editText.text.toString()
                    list[position].ar_toilet_usble_remark_status = true
                    editText.inputType = InputType.TYPE_NULL
                    notifyItemChanged(position)
                    dialogRemark.dismiss()
                }
                else
                {
                    Toast.makeText(activity, "Please capture Remark details", Toast.LENGTH_LONG).show()
                }
            }
            else if (pos == 4)
            {
                if (editText.text.toString().isNotEmpty())
                {
                    list[position].is_wtr_fclty_avl_ins_toilt_remark = editText.text.toString()
                    list[position].is_wtr_fclty_avl_ins_toilt_remark_status = true
                    editText.inputType = InputType.TYPE_NULL
                    notifyItemChanged(position)
                    dialogRemark.dismiss()
                }
                else
                {
                    Toast.makeText(activity, "Please capture Remark details", Toast.LENGTH_LONG).show()
                }
            }
            else if (pos == 5)
            {
                if (editText.text.toString().isNotEmpty())
                {
                    list[position].is_tolt_flr_dry_remark = editText.text.toString()
                    list[position].is_tolt_flr_dry_remark_status = true
                    editText.inputType = InputType.TYPE_NULL
                    notifyItemChanged(position)
                    dialogRemark.dismiss()
                }
                else
                {
                    Toast.makeText(activity, "Please capture Remark details", Toast.LENGTH_LONG).show()
                }
            }
            else if (pos == 6)
            {
                if (editText.text.toString().isNotEmpty())
                {
                    list[position].ar_ovrflw_drn_arnd_tolt_remark = editText.text.toString()
                    list[position].ar_ovrflw_drn_arnd_tolt_remark_status = true
                    editText.inputType = InputType.TYPE_NULL
                    notifyItemChanged(position)
                    dialogRemark.dismiss()
                }
                else
                {
                    Toast.makeText(activity, "Please capture Remark details", Toast.LENGTH_LONG).show()
                }
            }
            else if (pos == 7)
            {
                if (editText.text.toString().isNotEmpty())
                {
                    list[position].ar_dsbl_frndly_tolt_avl_remark = editText.text.toString()
                    list[position].ar_dsbl_frndly_tolt_avl_remark_status = true
                    editText.inputType = InputType.TYPE_NULL
                    notifyItemChanged(position)
                    dialogRemark.dismiss()
                }
                else
                {
                    Toast.makeText(activity, "Please capture Remark details", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    /**
     * Removes the photo at index imagePos from one question's list and saves it back. subSection
     * "1" to "6" select those questions, and any other string, including "7", selects question
     * seven. An out-of-range imagePos removes nothing, but the list is still re-encoded and the
     * item redrawn. image_status is left as it is, so when the last photo goes the count of 0
     * turns the icon red. For example, ["a","b","c"] with imagePos 1 becomes ["a","c"].
     */
    fun deleteImage(position: Int, imagePos: Int, subSection: String)
    {
        val img=ArrayList<String>()
        if (subSection=="1")
        {
            getImage1(img,position)
        }
        else if (subSection=="2")
        {
            getImage2(img,position)
        }
        else if (subSection=="3")
        {
            getImage3(img,position)
        }
        else if (subSection=="4")
        {
            getImage4(img,position)
        }
        else if (subSection=="5")
        {
            getImage5(img,position)
        }
        else if (subSection=="6")
        {
            getImage6(img,position)
        }
        else
        {
            getImage7(img,position)
        }
        // Guards against indexes past the end. A negative imagePos passes this test and would make
        // removeAt throw.
        if (img.size>imagePos)
        {
            img.removeAt(imagePos)
        }
        if (subSection=="1")
        {
            setImages1(img,position)
            notifyItemChanged(position)
        }
        else if (subSection=="2")
        {
            setImages2(img,position)
            notifyItemChanged(position)
        }
        else if (subSection=="3")
        {
            setImages3(img,position)
            notifyItemChanged(position)
        }
        else if (subSection=="4")
        {
            setImages4(img,position)
            notifyItemChanged(position)
        }
        else if (subSection=="5")
        {
            setImages5(img,position)
            notifyItemChanged(position)
        }
        else if (subSection=="6")
        {
            setImages6(img,position)
            notifyItemChanged(position)
        }
        else
        {
            setImages7(img,position)
            notifyItemChanged(position)
        }
    }
    /**
     * Encodes the list as {"uniqueArrays":[...]} into the first question's local image field,
     * replacing whatever was there. An empty list gives {"uniqueArrays":[]}, which getImage1 reads
     * back as no photos. If put fails, the stack trace is printed and an empty object "{}" is
     * stored.
     */
    private fun setImages1(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].is_sep_toilet_fr_men_image_local = saveJson.toString()
    }
    /**
     * Writes the same JSON encoding into both the URL field and the server URL field of question
     * one. Nothing in this class reads them back; the radio handlers clear them when the answer
     * becomes No.
     */
    fun setServerImages1(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].is_sep_toilet_fr_men_url = saveJson.toString()
        list[position].is_sep_toilet_fr_men_url_server = saveJson.toString()
    }
    /**
     * Same encoding as setImages1, stored in question two's local image field.
     */
    private fun setImages2(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].is_sep_toilet_fr_womn_image_local = saveJson.toString()
    }
    /**
     * Same as setServerImages1, for question two's two URL fields.
     */
    fun setServerImages2(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].is_sep_toilet_fr_womn_url = saveJson.toString()
        list[position].is_sep_toilet_fr_womn_url_server = saveJson.toString()
    }
    /**
     * Same encoding, stored in question three's local image field.
     */
    private fun setImages3(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].ar_toilet_usble_image_local = saveJson.toString()
    }
    /**
     * Same as setServerImages1, for question three's two URL fields.
     */
    fun setServerImages3(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].ar_toilet_usble_url = saveJson.toString()
        list[position].ar_toilet_usble_url_server = saveJson.toString()
    }
    /**
     * Same encoding, stored in question four's local image field.
     */
    private fun setImages4(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].is_wtr_fclty_avl_ins_toilt_image_local = saveJson.toString()
    }
    /**
     * Same as setServerImages1, for question four's two URL fields.
     */
    fun setServerImages4(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].is_wtr_fclty_avl_ins_toilt_url = saveJson.toString()
        list[position].is_wtr_fclty_avl_ins_toilt_url_server = saveJson.toString()
    }
    /**
     * Same encoding, stored in question five's local image field.
     */
    private fun setImages5(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].is_tolt_flr_dry_image_local = saveJson.toString()
    }
    /**
     * Same as setServerImages1, for question five's two URL fields.
     */
    fun setServerImages5(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].is_tolt_flr_dry_url = saveJson.toString()
        list[position].is_tolt_flr_dry_url_server = saveJson.toString()
    }
    /**
     * Same encoding, stored in question six's local image field.
     */
    private fun setImages6(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].ar_ovrflw_drn_arnd_tolt_image_local = saveJson.toString()
    }
    /**
     * Same as setServerImages1, for question six's two URL fields.
     */
    fun setServerImages6(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].ar_ovrflw_drn_arnd_tolt_url = saveJson.toString()
        list[position].ar_ovrflw_drn_arnd_tolt_url_server = saveJson.toString()
    }
    /**
     * Same encoding, stored in question seven's local image field.
     */
    private fun setImages7(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].ar_dsbl_frndly_tolt_avl_image_local = saveJson.toString()
    }
    /**
     * Same as setServerImages1. For question seven the second field is
     * ar_dsbl_frndly_tolt_avl_url_serval, the field the seventh radio handler clears.
     */
    fun setServerImages7(imageList: ArrayList<String>, position: Int)
    {
        val saveJson = JSONObject()
        try
        {
            val jsonArray = JSONArray(imageList)
            saveJson.put("uniqueArrays", jsonArray)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        list[position].ar_dsbl_frndly_tolt_avl_url = saveJson.toString()
        list[position].ar_dsbl_frndly_tolt_avl_url_serval = saveJson.toString()
    }
    /**
     * Appends the stored paths of question one to imageList and does not clear it, so callers pass
     * a new or emptied list. An empty field or a missing "uniqueArrays" key adds nothing.
     * Malformed JSON prints a stack trace and adds nothing. A failure partway through the array
     * keeps the entries already added.
     */
    fun getImage1(imageList: ArrayList<String>, position: Int)
    {
        if (list[position].is_sep_toilet_fr_men_image_local.isNotEmpty())
        {
            val originalJsonString = list[position].is_sep_toilet_fr_men_image_local
            try
            {
                val jsonObject = JSONObject(originalJsonString)
                // optJSONArray returns null, not an exception, when the key is missing or is not
                // an array, and that case is treated as no photos.
                val uniqueArrays = jsonObject.optJSONArray("uniqueArrays")
                if (uniqueArrays != null)
                {
                    for (i in 0 until uniqueArrays.length())
                    {
                        val uniqueString = uniqueArrays.getString(i)
                        imageList.add(uniqueString)
                    }
                }
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
        }
    }
    /**
     * Same decoding as getImage1, for question two's local image field.
     */
    fun getImage2(imageList: ArrayList<String>, position: Int)
    {
        if (list[position].is_sep_toilet_fr_womn_image_local.isNotEmpty())
        {
            val originalJsonString = list[position].is_sep_toilet_fr_womn_image_local
            try
            {
                val jsonObject = JSONObject(originalJsonString)
                val uniqueArrays = jsonObject.optJSONArray("uniqueArrays")
                if (uniqueArrays != null)
                {
                    for (i in 0 until uniqueArrays.length())
                    {
                        val uniqueString = uniqueArrays.getString(i)
                        imageList.add(uniqueString)
                    }
                }
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
        }
    }
    /**
     * Same decoding as getImage1, for question three's local image field.
     */
    fun getImage3(imageList: ArrayList<String>, position: Int)
    {
        if (list[position].ar_toilet_usble_image_local.isNotEmpty())
        {
            val originalJsonString = list[position].ar_toilet_usble_image_local
            try
            {
                val jsonObject = JSONObject(originalJsonString)
                val uniqueArrays = jsonObject.optJSONArray("uniqueArrays")
                if (uniqueArrays != null)
                {
                    for (i in 0 until uniqueArrays.length())
                    {
                        val uniqueString = uniqueArrays.getString(i)
                        imageList.add(uniqueString)
                    }
                }
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
        }
    }
    /**
     * Same decoding as getImage1, for question four's local image field.
     */
    fun getImage4(imageList: ArrayList<String>, position: Int)
    {
        if (list[position].is_wtr_fclty_avl_ins_toilt_image_local.isNotEmpty())
        {
            val originalJsonString = list[position].is_wtr_fclty_avl_ins_toilt_image_local
            try
            {
                val jsonObject = JSONObject(originalJsonString)
                val uniqueArrays = jsonObject.optJSONArray("uniqueArrays")
                if (uniqueArrays != null)
                {
                    for (i in 0 until uniqueArrays.length())
                    {
                        val uniqueString = uniqueArrays.getString(i)
                        imageList.add(uniqueString)
                    }
                }
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
        }
    }
    /**
     * Same decoding as getImage1, for question five's local image field.
     */
    fun getImage5(imageList: ArrayList<String>, position: Int)
    {
        if (list[position].is_tolt_flr_dry_image_local.isNotEmpty())
        {
            val originalJsonString = list[position].is_tolt_flr_dry_image_local
            try
            {
                val jsonObject = JSONObject(originalJsonString)
                val uniqueArrays = jsonObject.optJSONArray("uniqueArrays")
                if (uniqueArrays != null)
                {
                    for (i in 0 until uniqueArrays.length())
                    {
                        val uniqueString = uniqueArrays.getString(i)
                        imageList.add(uniqueString)
                    }
                }
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
        }
    }
    /**
     * Same decoding as getImage1, for question six's local image field.
     */
    fun getImage6(imageList: ArrayList<String>, position: Int)
    {
        if (list[position].ar_ovrflw_drn_arnd_tolt_image_local.isNotEmpty())
        {
            val originalJsonString = list[position].ar_ovrflw_drn_arnd_tolt_image_local
            try
            {
                val jsonObject = JSONObject(originalJsonString)
                val uniqueArrays = jsonObject.optJSONArray("uniqueArrays")
                if (uniqueArrays != null)
                {
                    for (i in 0 until uniqueArrays.length())
                    {
                        val uniqueString = uniqueArrays.getString(i)
                        imageList.add(uniqueString)
                    }
                }
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
        }
    }
    /**
     * Same decoding as getImage1, for question seven's local image field.
     */
    fun getImage7(imageList: ArrayList<String>, position: Int)
    {
        if (list[position].ar_dsbl_frndly_tolt_avl_image_local.isNotEmpty())
        {
            val originalJsonString = list[position].ar_dsbl_frndly_tolt_avl_image_local
            try
            {
                val jsonObject = JSONObject(originalJsonString)
                val uniqueArrays = jsonObject.optJSONArray("uniqueArrays")
                if (uniqueArrays != null)
                {
                    for (i in 0 until uniqueArrays.length())
                    {
                        val uniqueString = uniqueArrays.getString(i)
                        imageList.add(uniqueString)
                    }
                }
            }
            catch (e: JSONException)
            {
                e.printStackTrace()
            }
        }
    }
    /**
     * Gives each position its own view type. RecyclerView therefore reuses a recycled holder only
     * for the same position, which keeps that card's EditText and its TextWatcher tied to a single
     * floor. onCreateViewHolder ignores the value and inflates the same layout for every type.
     */
    override fun getItemViewType(position: Int): Int
    {
        return position
    }
}
