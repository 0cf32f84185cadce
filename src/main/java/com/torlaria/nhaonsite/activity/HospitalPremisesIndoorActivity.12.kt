package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for the indoor premises checklist. Items 1 to 13 each have a status string, an image
 * string built from a path list, and a remark, matched by the number in the names.
 */
class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener {

    private var plastered_painted_status: String = ""
    private var wire_meshwork_status: String = ""
    private var latches_status: String = ""
    private var implementation_practise_status: String = ""
    private var hospital_walls_status: String = ""
    private var difficult_walk_status: String = ""
    private var water_spill_status: String = ""
    private var unplastered_surface_status: String = ""
    private var air_conditioners_maintained_status: String = ""
    private var fans_air_maintained_status: String = ""
    private var food_type_pantry_status: String = ""
    private var electrical_wiring_visible_status: String = ""
    private var cobwebs_bird_nests_status: String = ""

    private var image1: String = ""
    private var image2: String = ""
    private var image3: String = ""
    private var image4: String = ""
    private var image5: String = ""
    private var image6: String = ""
    private var image7: String = ""
    private var image8: String = ""
    private var image9: String = ""
    private var image10: String = ""
    private var image11: String = ""
    private var image12: String = ""
    private var image13: String = ""

    private var remark2: String = ""
    private var remark3: String = ""
    private var remark4: String = ""
    private var remark5: String = ""
    private var remark6: String = ""
    private var remark7: String = ""
    private var remark8: String = ""
    private var remark9: String = ""
    private var remark10: String = ""
    private var remark11: String = ""
    private var remark12: String = ""
    private var remark13: String = ""

    /**
     * Each list feeds the image field with the same item number in makeImageData. For example,
     * hospital_walls_list fills image5.
     */
    private val plastered_painted_list = ArrayList<String>()
    private val wire_meshwork_list = ArrayList<String>()
    private val latches_list = ArrayList<String>()
    private val implementation_practise_list = ArrayList<String>()
    private val hospital_walls_list = ArrayList<String>()
    private val difficult_walk_list = ArrayList<String>()
    private val water_spill_list = ArrayList<String>()
    private val unplastered_surface_list = ArrayList<String>()
    private val air_conditioners_maintained_list = ArrayList<String>()
    private val fans_air_maintained_list = ArrayList<String>()
    private val food_type_list = ArrayList<String>()
    private val electrical_wiring_visible_list = ArrayList<String>()
    private val cobwebs_bird_nests_list = ArrayList<String>()
    /**
     * Feeds food_type_pantry_status rather than an image field, so that status ends up holding
     * JSON.
     */
    private val food_type_pantry_list_chekedview = ArrayList<String>()

    /**
     * Sent as the "position" extra when going back to SectionTabActivity. It stays 0 unless
     * something assigns it.
     */
    private var click_position:Int=0


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Runs before the puts so the image fields and food_type_pantry_status hold the current
        // lists, not stale or empty values.
        makeImageData()

        // Status keys end in two spaces. Any code reading them back must use the exact same
        // string, spaces included, or it gets null.
        outState.putString("plastered_painted_status  ", plastered_painted_status)
        outState.putString("wire_meshwork_status  ", wire_meshwork_status)

        outState.putString("image2", image2)
        outState.putString("remark2",remark2)

//3
        outState.putString("latches_status  ", latches_status)

        outState.putString("image3", image3)
        outState.putString("remark3",remark3)

//4
        outState.putString("implementation_practise_status  ", implementation_practise_status)

        outState.putString("image4", image4)
        outState.putString("remark4",remark4)

//5
        outState.putString("hospital_walls_status  ", hospital_walls_status)

        outState.putString("image5", image5)
        outState.putString("remark5",remark5)

//6
        outState.putString("difficult_walk_status  ", difficult_walk_status)

        outState.putString("image6", image6)
        outState.putString("remark6",remark6)

//7
        outState.putString("water_spill_status  ", water_spill_status)

        outState.putString("image7", image7)
        outState.putString("remark7",remark7)

//8
        outState.putString("unplastered_surface_status  ", unplastered_surface_status)

        outState.putString("image8", image8)
        outState.putString("remark8",remark8)

//9
        outState.putString("air_conditioners_maintained_status  ", air_conditioners_maintained_status)

        outState.putString("image9", image9)
        outState.putString("remark9",remark9)


//10
        outState.putString("fans_air_maintained_status  ", fans_air_maintained_status)

        outState.putString("image10", image10)
        outState.putString("remark10",remark10)

//11
        outState.putString("food_type_pantry_status  ", food_type_pantry_status)

        outState.putString("image11", image11)
        outState.putString("remark11",remark11)

//12
        outState.putString("electrical_wiring_visible_status  ", electrical_wiring_visible_status)

        outState.putString("image12", image12)
        outState.putString("remark12",remark12)

//13
        outState.putString("cobwebs_bird_nests_status  ", cobwebs_bird_nests_status)

        outState.putString("image13", image13)
        outState.putString("remark13",remark13)

    }

    /**
     * Turns each non-empty list into {"uniqueArrays":[...]}. For example, ["a","b"] becomes
     * {"uniqueArrays":["a","b"]}. An empty list gives "".
     */
    fun makeImageData() {
        // One object is shared by all items. Each put replaces the "uniqueArrays" key, so every
        // string holds only its own list.
        val jsonObject = JSONObject()

        if (plastered_painted_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(plastered_painted_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // toString must come right after the put for its item. The next put overwrites the
            // key, so reading later would give another item's list.
            image1 = jsonObject.toString()
        }else{
            // Clearing to "" on an empty list keeps an earlier snapshot from surviving after its
            // list was emptied.
            image1 = ""
        }
        if (wire_meshwork_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(wire_meshwork_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = jsonObject.toString()


        }else{

            image2 = ""

        }





        if (latches_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(latches_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = jsonObject.toString()



        }else{
            image3 = ""

        }
        if (implementation_practise_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(implementation_practise_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = jsonObject.toString()

        }else{

            image4 = ""
        }
        if (hospital_walls_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(hospital_walls_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5 = jsonObject.toString()


        }else{

            image5 = ""

        }
        if (difficult_walk_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(difficult_walk_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6 = jsonObject.toString()

        }else{

            image6 = ""
        }
        if (water_spill_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(water_spill_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7 = jsonObject.toString()

        }else{

            image7 = ""
        }
        if (unplastered_surface_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(unplastered_surface_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8 = jsonObject.toString()

        }else{

            image8 = ""
        }
        if (air_conditioners_maintained_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(air_conditioners_maintained_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image9 = jsonObject.toString()

        } else {
            image9 = ""

        }
        if (fans_air_maintained_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(fans_air_maintained_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image10 = jsonObject.toString()

        } else {
            image10 = ""

        }
        if (food_type_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(food_type_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image11 = jsonObject.toString()

        } else {
            image11 = ""

        }
        if (electrical_wiring_visible_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(electrical_wiring_visible_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image12 = jsonObject.toString()


        } else {
            image12 = ""

        }
        if (cobwebs_bird_nests_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(cobwebs_bird_nests_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image13 = jsonObject.toString()

        } else {
            image13 = ""
        }
        // Unlike the others, this result goes into the status field. It overwrites any status
        // value set elsewhere each time this method runs.
        if (food_type_pantry_list_chekedview.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(food_type_pantry_list_chekedview))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            food_type_pantry_status = jsonObject.toString()

        } else {
            food_type_pantry_status = ""
        }


    }

    /**
     * Saves with "finish" and then reopens the section tabs at click_position, instead of only
     * returning to the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveHospitalInData("finish")
        val i=Intent(this,SectionTabActivity::class.java)
        i.putExtra("position",click_position)
        startActivity(i)
        // Closes this screen so SectionTabActivity is left on top.
        finish()
    }
}
