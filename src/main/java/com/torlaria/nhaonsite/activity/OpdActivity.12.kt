package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OpdActivity : BaseActivity(), View.OnClickListener {
  private var out_patient_department_status = ""
  private var screen_curtains_status = ""
  private var availability_functional_equipment_status = ""
  private var user_charges_status = ""
  private var point_of_waste_status = ""
  private var segregation_handling_status = ""
  private var care_areas_status = ""
  private var wash_basin_available_status = ""
  private var alcohol_hand_rub_status = ""
  private var use_for_washing_status = ""
  private var hand_hygiene_status = ""

  private var image2 = ""
  private var remark2 = ""
  private var image3 = ""
  private var remark3 = ""
  private var image4 = ""
  private var remark4 = ""
  private var image5 = ""
  private var remark5 = ""
  private var image6 = ""
  private var remark6 = ""
  private var image7 = ""
  private var remark7 = ""
  private var image8 = ""
  private var remark8 = ""
  private var image9 = ""
  private var remark9 = ""
  private var image10 = ""
  private var remark10 = ""
  private var image11 = ""
  private var remark11 = ""

  private var click_position = 0

  private var availability_functional_equipment_list_check = ArrayList<String>()
  private var screen_curtains_list = ArrayList<String>()
  private var availability_functional_equipment_list = ArrayList<String>()
  private var user_charges_list = ArrayList<String>()
  private var point_of_waste_list = ArrayList<String>()
  private var segregation_handling_list = ArrayList<String>()
  private var care_areas_list = ArrayList<String>()
  private var wash_basin_available_list = ArrayList<String>()
  private var alcohol_hand_rub_list = ArrayList<String>()
  private var use_for_washing_list = ArrayList<String>()
  private var hand_hygiene_list = ArrayList<String>()

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // Refresh the imageN fields and the equipment status from the current lists before writing
    // them, so the bundle holds the selections as they are now and not as of the last call.
    makeImageData()

    // The status keys end in trailing spaces. Any code that reads them back must use the exact
    // same strings, spaces included, or it gets null.
    outState.putString("out_patient_department_status    ", out_patient_department_status)

    outState.putString("screen_curtains_status     ", screen_curtains_status)
    outState.putString("image2", image2)
    outState.putString("remark2", remark2)

    outState.putString("availability_functional_equipment_status     ", availability_functional_equipment_status)
    outState.putString("image3", image3)
    outState.putString("remark3", remark3)

    outState.putString("user_charges_status     ", user_charges_status)
    outState.putString("image4", image4)
    outState.putString("remark4", remark4)

    outState.putString("point_of_waste_status    ", point_of_waste_status)
    outState.putString("image5", image5)
    outState.putString("remark5", remark5)

    outState.putString("segregation_handling_status     ", segregation_handling_status)
    outState.putString("image6", image6)
    outState.putString("remark6", remark6)

    outState.putString("care_areas_status     ", care_areas_status)
    outState.putString("image7", image7)
    outState.putString("remark7", remark7)

    outState.putString("wash_basin_available_status     ", wash_basin_available_status)
    outState.putString("image8", image8)
    outState.putString("remark8", remark8)

    outState.putString("alcohol_hand_rub_status     ", alcohol_hand_rub_status)
    outState.putString("image9", image9)
    outState.putString("remark9", remark9)

    outState.putString("use_for_washing_status     ", use_for_washing_status)
    outState.putString("image10", image10)
    outState.putString("remark10", remark10)

    outState.putString("hand_hygiene_status     ", hand_hygiene_status)
    outState.putString("image11", image11)
    outState.putString("remark11", remark11)
  }

  // Packs each non-empty selection list into a {"uniqueArrays": [...]} JSON string.
  fun makeImageData() {
    // One object is reused for every list. Each put replaces "uniqueArrays", so each resulting
    // string holds only the list handled at that point, never earlier ones.
    val jsonObjects = JSONObject()
    if (screen_curtains_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(screen_curtains_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      // For a list holding "a" and "b" this gives {"uniqueArrays":["a","b"]}. A JSONException is
      // only logged, and the string is still taken from whatever the object holds.
      val str = jsonObjects.toString()
      image2 = str
    } else {
      // An empty list clears the field to "" instead of storing an empty array, so a field with no
      // selections reads as empty.
      image2 = ""
    }

    if (availability_functional_equipment_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(availability_functional_equipment_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image3 = str
    } else {
      image3 = ""
    }

    if (user_charges_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(user_charges_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image4 = str
    } else {
      image4 = ""
    }

    if (point_of_waste_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(point_of_waste_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image5 = str
    } else {
      image5 = ""
    }

    if (segregation_handling_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(segregation_handling_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image6 = str
    } else {
      image6 = ""
    }

    if (care_areas_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(care_areas_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image7 = str
    } else {
      image7 = ""
    }

    if (wash_basin_available_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(wash_basin_available_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image8 = str
    } else {
      image8 = ""
    }

    if (alcohol_hand_rub_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(alcohol_hand_rub_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image9 = str
    } else {
      image9 = ""
    }

    if (use_for_washing_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(use_for_washing_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image10 = str
    } else {
      image10 = ""
    }

    if (hand_hygiene_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(hand_hygiene_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image11 = str
    } else {
      image11 = ""
    }

    // This block runs last. It replaces availability_functional_equipment_status with the check
    // list's JSON, or with "" when that list is empty. Any value set on that field elsewhere is
    // overwritten every time this method runs.
    if (availability_functional_equipment_list_check.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(availability_functional_equipment_list_check))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      availability_functional_equipment_status = str
    } else {
      availability_functional_equipment_status = ""
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // The save runs after the superclass handling, with "finish" as its argument.
    saveOpd("finish")

    val intent = Intent(this, SectionTabActivity::class.java)
    // The section screen receives the tapped position under the key "position".
    intent.putExtra("position", click_position)
    startActivity(intent)
    finish()
  }
}
