package com.torlaria.nhaonsite.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_Model
import com.torlaria.nhaonsite.R

// Rebuilds the indoor record from the values saved in a bundle, and handles the food-type checkboxes.
class HospitalPremisesIndoorActivity : BaseActivity() ,View.OnClickListener{
    var local_id = 0
    /**
     * Holds a code for the last box checked: "pa", "can" (shared by both canteen options), "kit",
     * "None", or "remove" after "None" is unchecked. Unchecking any other box leaves it unchanged.
     */
    private var food_type_pantry_new = ""
    /**
     * Holds the labels of the currently checked food-type boxes. Its size is what the icon logic
     * compares against, and add and remove calls must use identical strings, including case
     * ("kitchen" versus "Canteen with Kitchen").
     */
    private val food_type_pantry_list_chekedview = ArrayList<String>()

    /**
     * Its size is compared with the checked-label count to pick the camera icon. It is emptied
     * when "None" is checked.
     */
    private val food_type_list = ArrayList<String>()
    private fun getModelData(bundle: Bundle): HospitalInDoor_Model {
        // Copies the property, so the model always carries the id held by this activity when the
        // method runs.
        val local_id = local_id
        // Status keys end in two spaces and match only a key saved with exactly that spelling; a
        // missing key yields "" rather than null.
        val plastered_painted_status_model = bundle.getString("plastered_painted_status  ", "")
        val wire_meshwork_status_model = bundle.getString("wire_meshwork_status  ", "")
        val image2_model = bundle.getString("image2", "")
        val remark2_model = bundle.getString("remark2", "")
        val latches_status_model = bundle.getString("latches_status  ", "")
        val image3_model = bundle.getString("image3", "")
        val remark3_model = bundle.getString("remark3", "")
        val implementation_practise_model = bundle.getString("implementation_practise_status  ", "")
        val image4_model = bundle.getString("image4", "")
        val remark4_model = bundle.getString("remark4", "")
        val hospital_walls_model = bundle.getString("hospital_walls_status  ", "")
        val image5_model = bundle.getString("image5", "")
        val remark5_model = bundle.getString("remark5", "")
        val difficult_walk_model = bundle.getString("difficult_walk_status  ", "")
        val image6_model = bundle.getString("image6", "")
        val remark6_model = bundle.getString("remark6", "")
        val water_spill_model = bundle.getString("water_spill_status  ", "")
        val image7_model = bundle.getString("image7", "")
        val remark7_model = bundle.getString("remark7", "")
        val unplastered_surface_model = bundle.getString("unplastered_surface_status  ", "")
        val image8_model = bundle.getString("image8", "")
        val remark8_model = bundle.getString("remark8", "")
        val air_conditioners_maintained_model = bundle.getString("air_conditioners_maintained_status  ", "")
        val image9_model = bundle.getString("image9", "")
        val remark9_model = bundle.getString("remark9", "")
        val fans_air_maintained_model = bundle.getString("fans_air_maintained_status  ", "")
        val image10_model = bundle.getString("image10", "")
        val remark10_model = bundle.getString("remark10", "")
        val food_type_pantry_model = bundle.getString("food_type_pantry_status  ", "")
        val image11_model = bundle.getString("image11", "")
        val remark11_model = bundle.getString("remark11", "")
        val electrical_wiring_model = bundle.getString("electrical_wiring_visible_status  ", "")
        val image12_model = bundle.getString("image12", "")
        val remark12_model = bundle.getString("remark12", "")
        val cobwebs_bird_model = bundle.getString("cobwebs_bird_nests_status  ", "")
        val image13_model = bundle.getString("image13", "")
        val remark13_model = bundle.getString("remark13", "")
        // The first item's image and remark are always passed as empty strings; no "image1" or
        // "remark1" key is read, so only its status comes from the bundle.
        return HospitalInDoor_Model(local_id, plastered_painted_status_model, "", "", wire_meshwork_status_model, image2_model, remark2_model, latches_status_model, image3_model, remark3_model, implementation_practise_model, image4_model, remark4_model, hospital_walls_model, image5_model, remark5_model, difficult_walk_model, image6_model, remark6_model, water_spill_model, image7_model, remark7_model, unplastered_surface_model, image8_model, remark8_model, air_conditioners_maintained_model, image9_model, remark9_model, fans_air_maintained_model, image10_model, remark10_model, food_type_pantry_model, image11_model, remark11_model, electrical_wiring_model, image12_model, remark12_model, cobwebs_bird_model, image13_model, remark13_model)
    }



    /**
     * `when` branches on R.id values, which lint flags because those ids may not be compile-time
     * constants.
     */
    @SuppressLint("NonConstantResourceId")
    fun onCheckboxClicked(view: View) {
        // The icon view is looked up on every click and must exist in the current layout,
        // otherwise the cast fails.
        val imgfoodtype = findViewById<View>(R.id.image_food_type) as ImageView
        // The cast assumes only CheckBox views are routed to this handler.
        val checked = (view as CheckBox).isChecked

        when (view.getId()) {
            R.id.food_type_pantry -> {
                if (checked) {
                    food_type_pantry_list_chekedview.add("Pantry")
                    food_type_pantry_new = "pa"
                    imgfoodtype.setVisibility(View.VISIBLE)
                    // The icon is only re-chosen when food_type_list is non-empty; with zero
                    // entries it keeps whatever image it had.
                    if (food_type_list.size  > 0) {
                        // Entries in food_type_list at least equal to checked types gives the
                        // plain camera icon. For example, 2 entries and 2 checked types gives
                        // camera, while 1 entry and 2 checked types gives camera_selected.
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // remove() drops one matching label, so it must be exactly the string added
                    // above.
                    food_type_pantry_list_chekedview.remove("Pantry")

                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }


            R.id.food_type_packed -> {
                if (checked) {
                    food_type_pantry_list_chekedview.add("Canteen with packed food only")
                    food_type_pantry_new = "can"
                    imgfoodtype.setVisibility(View.VISIBLE)
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Remove this food type from the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.remove("Canteen with packed food only")
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }
            R.id.food_type_kitchen ->{
                if (checked) {
                    food_type_pantry_list_chekedview.add("kitchen")
                    food_type_pantry_new = "kit"
                    imgfoodtype.setVisibility(View.VISIBLE)
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Remove this food type from the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.remove("kitchen")
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }
            R.id.food_type_kitchen1 ->{
                if (checked) {
                    // Add this food type to the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.add("Canteen with Kitchen")
                    // Shares "can" with the packed-food option, so this field alone cannot tell
                    // the two canteen types apart.
                    food_type_pantry_new = "can"
                    imgfoodtype.setVisibility(View.VISIBLE)
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Remove this food type from the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.remove("Canteen with Kitchen")
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }
            R.id.food_type_none->{
                if (checked) {
                    // Add "None" to the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.add("None")
                    food_type_pantry_new = "None"
                    // Remove the other food types from the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.remove("Canteen with Kitchen")
                    food_type_pantry_list_chekedview.remove("Canteen with packed food only")
                    food_type_pantry_list_chekedview.remove("Pantry")
                    food_type_pantry_list_chekedview.remove("kitchen")
                    // Checking "None" discards every food_type_list entry, and re-enabling the
                    // boxes later does not restore them.
                    food_type_list.clear()
                    imgfoodtype.setVisibility(View.GONE)
                    // The icon is hidden and reset together, so showing it again starts from
                    // camera_red until a later click with entries re-evaluates it.
                    imgfoodtype.setImageResource(R.mipmap.camera_red)

                    // The other four boxes are disabled first so they cannot be ticked while
                    // "None" is checked.
                    val food_type_pantry=findViewById<View>(R.id.food_type_pantry) as CheckBox
                    food_type_pantry.isEnabled=false
                    val food_type_packed=findViewById<View>(R.id.food_type_packed) as CheckBox
                    food_type_packed.isEnabled=false
                    val food_type_kitchen=findViewById<View>(R.id.food_type_kitchen) as CheckBox
                    food_type_kitchen.isEnabled=false
                    val food_type_kitchen1=findViewById<View>(R.id.food_type_kitchen1) as CheckBox
                    food_type_kitchen1.isEnabled=false

                    // These unchecks only change the box state and fire no click handler; the
                    // label list was already cleared above.
                    val food_type_pantry1=findViewById<View>(R.id.food_type_pantry) as CheckBox
                    food_type_pantry1.isChecked=false
                    val food_type_packed1=findViewById<View>(R.id.food_type_packed) as CheckBox
                    food_type_packed1.isChecked=false
                    val food_type_kitchen2=findViewById<View>(R.id.food_type_kitchen) as CheckBox
                    food_type_kitchen2.isChecked=false
                    val food_type_kitchen3=findViewById<View>(R.id.food_type_kitchen1) as CheckBox
                    food_type_kitchen3.isChecked=false


                } else {
                    food_type_pantry_list_chekedview.remove("None")
                    // The other boxes are re-enabled but left unchecked, so the label list holds
                    // none of them until they are clicked again.
                    food_type_pantry_new = "remove"
                    // The icon stays hidden until one of the other boxes is checked, which makes
                    // it visible again.
                    imgfoodtype.setVisibility(View.GONE)

                    val food_type_pantry=findViewById<View>(R.id.food_type_pantry) as CheckBox
                    food_type_pantry.isEnabled=true
                    val food_type_packed=findViewById<View>(R.id.food_type_packed) as CheckBox
                    food_type_packed.isEnabled=true
                    val food_type_kitchen=findViewById<View>(R.id.food_type_kitchen) as CheckBox
                    food_type_kitchen.isEnabled=true
                    val food_type_kitchen1=findViewById<View>(R.id.food_type_kitchen1) as CheckBox
                    food_type_kitchen1.isEnabled=true
                }
            }
        }
    }


}
