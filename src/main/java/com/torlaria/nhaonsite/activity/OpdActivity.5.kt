package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import java.util.ArrayList

/**
 * Screen whose equipment checkboxes feed two lists, and whose camera icon is recoloured by
 * comparing their sizes.
 */
class OpdActivity : BaseActivity(), View.OnClickListener {

    /**
     * Only its size is read here. It is compared with the check list to pick the icon, and it is
     * cleared when "Not Available" is ticked.
     */
    var availability_functional_equipment_list = ArrayList<String>()
    /**
     * Holds one label per ticked equipment box, in click order. "Not Available" never shares it
     * with the five equipment labels, because ticking it removes them.
     */
    var availability_functional_equipment_list_check = ArrayList<String>()


    // Keeps the functional equipment selection and its camera icon in step with the checkboxes.
    fun onCheckboxClicked(view: View) {
        // Is the view now checked?
        val checked = (view as CheckBox).isChecked
        // Check which checkbox was clicked
        when (view.id) {
            // Every equipment branch below follows the same pattern. While the other list is
            // empty, the icon keeps whatever image it already had. Otherwise it shows camera when
            // that list has at least as many entries as the check list, and camera_selected when
            // it has fewer. For example, 2 entries against 3 labels gives camera_selected, and 3
            // against 3 gives camera.
            R.id.availability_functional_equipment_bp -> {
                if (checked) {
                    availability_functional_equipment_list_check.add("BP apparatus")
                    // The icon is made visible before the size check, so it can reappear showing
                    // an image set earlier. After "Not Available" that image is camera_red.
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Removes only the first matching label, and does nothing if the label is
                    // absent. The icon is not hidden even when the check list becomes empty.
                    availability_functional_equipment_list_check.remove("BP apparatus")
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }

            R.id.availability_functional_equipment_torch -> {
                if (checked) {
                    availability_functional_equipment_list_check.add("Multiparameter Torch")
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    availability_functional_equipment_list_check.remove("Multiparameter Torch")
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }

            R.id.availability_functional_equipment_percussion -> {
                if (checked) {
                    availability_functional_equipment_list_check.add("Percussion Hammer")
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    availability_functional_equipment_list_check.remove("Percussion Hammer")
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }

            R.id.availability_functional_equipment_height_weight -> {
                if (checked) {
                    availability_functional_equipment_list_check.add("Instrument to measure height and weight")
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    availability_functional_equipment_list_check.remove("Instrument to measure height and weight")
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }

            R.id.availability_functional_equipment_Glucose -> {
                if (checked) {
                    availability_functional_equipment_list_check.add("Glucose analyser")
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    availability_functional_equipment_list_check.remove("Glucose analyser")
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }
            // Ticking this makes the equipment boxes mutually exclusive with it. Unticking does
            // not restore any earlier selection.
            R.id.availability_functional_equipment_Not_available -> {
                if (checked) {

                    // The five labels are removed here directly rather than relying on the
                    // setChecked(false) calls below. A programmatic setChecked does not go through
                    // a click handler.
                    availability_functional_equipment_list_check.add("Not Available")
                    availability_functional_equipment_list_check.remove("BP apparatus")
                    availability_functional_equipment_list_check.remove("Multiparameter Torch")
                    availability_functional_equipment_list_check.remove("Percussion Hammer")
                    availability_functional_equipment_list_check.remove("Instrument to measure height and weight")
                    availability_functional_equipment_list_check.remove("Glucose analyser")

                    // After this the size comparison in the equipment branches is skipped until
                    // the list gains entries again. Until then, the icon keeps the camera_red set
                    // on the next line.
                    availability_functional_equipment_list.clear()
                    // This is set before the icon is hidden so that it is the image shown when an
                    // equipment box is next ticked.
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)


                    // Disabling the boxes stops the user from ticking equipment while "Not
                    // Available" holds.
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).setEnabled(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).setEnabled(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).setEnabled(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).setEnabled(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).setEnabled(false)


                    // The boxes are unchecked so what is on screen matches the check list, which
                    // no longer holds their labels.
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).setChecked(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).setChecked(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).setChecked(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).setChecked(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).setChecked(false)

                    // Hidden rather than removed; the equipment branches make it visible again.
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.GONE)

                } else {
                    // The equipment boxes stay unchecked and the cleared list is not refilled. The
                    // icon stays hidden until an equipment box is ticked.
                    availability_functional_equipment_list_check.remove("Not Available")

                    // Only enabling is restored here; checked state and icon visibility change
                    // only through later clicks.
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).setEnabled(true)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).setEnabled(true)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).setEnabled(true)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).setEnabled(true)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).setEnabled(true)
                }
            }
        }
    }
}
