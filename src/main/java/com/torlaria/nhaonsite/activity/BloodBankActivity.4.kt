package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import com.torlaria.nhaonsite.R
import kotlinx.android.synthetic.main.activity_blood_bank.*

class BloodBankActivity : BaseActivity(), View.OnClickListener {

    // Labels of the currently ticked equipment boxes, including "Not Applicable" while that box is
    // ticked. The add and remove calls below must use identical strings, or a remove silently does
    // nothing.
    private var chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked = ArrayList<String>()
    // The icon colour is only refreshed while this list is non-empty. In this class it is only
    // ever read for its size and cleared when "Not Applicable" is ticked.
    private var chk_bld_bnk_has_adeqt_fun_eqpmt_list = ArrayList<String>()


    // Must only be attached to CheckBox views, because the cast below throws ClassCastException
    // for any other View. Each branch keeps the label list in step with the box that was clicked,
    // then refreshes the shared camera icon.
    fun onCheckboxClicked(view: View) {
        // Is the view now checked?
        val checked = (view as CheckBox).isChecked

        // Check which checkbox was clicked
        when (view.getId()) {

            // The five equipment branches share one pattern. On tick, record the label and show
            // the icon. On either tick or untick, recolour the icon by comparing the two list
            // sizes.
            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Blood bags")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        // For example, 3 entries here with 2 ticked labels gives "camera". 2
                        // entries with 3 ticked labels gives "camera_selected".
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // ArrayList.remove drops only the first matching label, and it returns false
                    // without error if the label is absent.
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bags")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Refrigerator with thermograph and alarm device")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Refrigerator with thermograph and alarm device")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Insulated carrier boxes with ice packs")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Insulated carrier boxes with ice packs")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }

                }

            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Blood bag weighing machine")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bag weighing machine")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }

                }

            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Deep freezer")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Deep freezer")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }

                }
            // "Not Applicable" excludes every other answer. While it is ticked, the other boxes
            // are disabled and unticked, so the ticked list holds only this label.
            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_na ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Not Applicable")
                    // Disabling the other checkboxes
                    chk_bld_bnk_has_adeqt_fun_eqpmt_bags.isEnabled=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice.isEnabled=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks.isEnabled=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_machine.isEnabled=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_freezer.isEnabled=false

                    // Un-Check others
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bags")
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Refrigerator with thermograph and alarm device")
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Insulated carrier boxes with ice packs")
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bag weighing machine")
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Deep freezer")

                    // The labels are removed directly above rather than through this method. That
                    // keeps the list correct whether or not unticking a box calls back in here.
                    chk_bld_bnk_has_adeqt_fun_eqpmt_bags.isChecked=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice.isChecked=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks.isChecked=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_machine.isChecked=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_freezer.isChecked=false

                    // Hiding camera icon and clearing the list
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility = View.GONE
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                    // With this list emptied, the size checks in the item branches skip
                    // recolouring until it is filled again.
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list.clear()

                } else {
                    // The other boxes stay unticked after "Not Applicable" is cleared. The icon
                    // therefore stays hidden until an item branch makes it visible again.
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Not Applicable")
                    // Enabling the other checkboxes
                    chk_bld_bnk_has_adeqt_fun_eqpmt_bags.isEnabled=true
                    chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice.isEnabled=true
                    chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks.isEnabled=true
                    chk_bld_bnk_has_adeqt_fun_eqpmt_machine.isEnabled=true
                    chk_bld_bnk_has_adeqt_fun_eqpmt_freezer.isEnabled=true

                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility = View.GONE

                }
        }
    }
}
