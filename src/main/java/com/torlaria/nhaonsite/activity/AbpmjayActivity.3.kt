package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.util.OnItemClickListener

/**
 * Implements both listeners, so this activity itself receives view clicks and adapter item clicks.
 */
class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener
{
  // These views stay null until assigned, so every use needs a null check.
  var syncProgressLayout: RelativeLayout? = null
  var progressBar: ProgressBar? = null
  var textSyncPercent: TextView? = null
  var adapter_abpmjaj: AbpmjajPatient_ABPJM_Adapter? = null

  var image_status = "no"
  var click_position = 0
  var position_image = 0
  var position_remark = 0
}
