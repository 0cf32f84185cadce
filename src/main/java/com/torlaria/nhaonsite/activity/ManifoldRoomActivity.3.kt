package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_Model

class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {

 /**
  * Record id copied into every model that getModelData builds.
  */
 var local_id = 0

 // Builds the ManifoldRoom_Model record from the values stored in a saved Bundle.
 private fun getModelData(bun: Bundle): ManifoldRoom_Model {

  // Read once, so the whole model carries the id current at the time of the call.
  val local_id = this.local_id


  var manifold_room_status :String= ""
  var restricted_entry_status:String = ""
  var restricted_entry_image:String = ""
  var restricted_entry_remark:String = ""
  var functional_alarm_status:String = ""
  var functional_alarm_image:String = ""
  var functional_alarm_remark:String = ""
  var operational_guidelines_status :String= ""
  var operational_guidelines_image :String= ""
  var operational_guidelines_remark :String= ""
  var stored_safely_status:String = ""
  var stored_safely_image:String = ""
  var stored_safely_remark:String = ""
  var clr_code_fr_gas_pipln_status:String = ""
  var clr_code_fr_gas_pipln_image:String = ""
  var clr_code_fr_gas_pipln_remark:String = ""
  var available_cylinders_status:String = ""
  var available_cylinders_image:String = ""
  var available_cylinders_remark:String = ""
  var b_type_oxygen_status:String = ""
  var b_type_oxygen_image:String = ""
  var b_type_oxygen_remark:String = ""


  // A key missing from the bundle yields "" instead of null, so every field of the model is a
  // string that is empty when nothing was saved.
  manifold_room_status = bun.getString("manifold_room_status   ", "")
  restricted_entry_status = bun.getString("restricted_entry_status    ", "")
  // Image and remark keys are numbered per section in constructor order, from 2 for restricted
  // entry up to 8 for B type oxygen.
  restricted_entry_image = bun.getString("image2", "")
  restricted_entry_remark = bun.getString("remark2", "")
  functional_alarm_status = bun.getString("functional_alarm_status     ", "")
  functional_alarm_image = bun.getString("image3", "")
  functional_alarm_remark = bun.getString("remark3", "")
  operational_guidelines_status = bun.getString("operational_guidelines_status     ", "")
  operational_guidelines_image = bun.getString("image4", "")
  operational_guidelines_remark = bun.getString("remark4", "")
  stored_safely_status = bun.getString("stored_safely_status     ", "")
  stored_safely_image = bun.getString("image5", "")
  stored_safely_remark = bun.getString("remark5", "")
  clr_code_fr_gas_pipln_status = bun.getString("clr_code_fr_gas_pipln_status     ", "")
  clr_code_fr_gas_pipln_image = bun.getString("image6", "")
  clr_code_fr_gas_pipln_remark = bun.getString("remark6", "")
  available_cylinders_status = bun.getString("available_Cylinders_status     ", "")
  available_cylinders_image = bun.getString("image7", "")
  available_cylinders_remark = bun.getString("remark7", "")
  b_type_oxygen_status = bun.getString("B_Type_oxygen_status     ", "")
  b_type_oxygen_image = bun.getString("image8", "")
  b_type_oxygen_remark = bun.getString("remark8", "")


  // Arguments are positional and must follow the constructor's field order. The two "" sit where
  // the other sections place an image and a remark, and no key supplies them.
  return ManifoldRoom_Model(local_id,manifold_room_status,"","",
      restricted_entry_status,
      restricted_entry_image,
      restricted_entry_remark,
      functional_alarm_status,
      functional_alarm_image,
      functional_alarm_remark,
      operational_guidelines_status,
      operational_guidelines_image,
      operational_guidelines_remark,
      stored_safely_status,
      stored_safely_image,
      stored_safely_remark,
      clr_code_fr_gas_pipln_status,
      clr_code_fr_gas_pipln_image,
      clr_code_fr_gas_pipln_remark,
      available_cylinders_status,
      available_cylinders_image,
      available_cylinders_remark,
      b_type_oxygen_status,
      b_type_oxygen_image,
      b_type_oxygen_remark
  )

 }


}
