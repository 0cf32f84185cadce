package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.torlaria.nhaonsite.R

/**
 * Screen for the critical care equipment checklist. Each equipment checkbox adds or removes one
 * fixed label in ar_crtl_cr_eqp_lst_list_cheked, and the image_critical_care icon reflects how
 * that count compares with critical_care_list.
 */
class IcuActivity : BaseActivity(), View.OnClickListener {
    /**
     * Labels of the equipment boxes that are checked, one entry per box. The exact strings matter:
     * each label is added on check, removed on uncheck, and removed again in the "Not Applicable"
     * branch, so a rename must change all three places. While "Not Applicable" is checked this
     * holds only that label.
     */
    private var ar_crtl_cr_eqp_lst_list_cheked = java.util.ArrayList<String>()
    /**
     * Its size is compared with the number of checked labels to pick the camera icon. An empty
     * list means "no comparison": the icon image is left as it was. The "Not Applicable" branch
     * empties it.
     */
    private var critical_care_list = java.util.ArrayList<String>()

    // Records the checked critical care equipment and updates the camera icon to show whether
    // enough photos were taken; "Not Applicable" clears and disables the other checkboxes.
    fun onCheckboxClicked(view: View) {
        // Only CheckBox views may be routed here. Any other view type throws ClassCastException at
        // this cast.
        val checked = (view as CheckBox).isChecked
        // Ids not listed below fall through with no effect. The icon and the list are untouched.
        when (view.getId()) {
            // Every equipment case below repeats this shape: add or remove its label, then
            // recompute the icon. Only the label string differs.
            R.id.critical_care_defibrillator -> if (checked) {
                // Added once per check. Unchecking removes one matching entry, so the list and box
                // states stay in step as long as every change goes through this method or the "Not
                // Applicable" branch.
                ar_crtl_cr_eqp_lst_list_cheked.add("Defibrillator")
                // Shown on any check, even before an image is chosen. The uncheck branch never
                // hides it again, even when the list becomes empty.
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                // With nothing in critical_care_list the icon keeps its last image. After "Not
                // Applicable" has been toggled that image is camera_red.
                if (this.critical_care_list.size > 0) {
                    // Counts are read after the add above, so the new box is included. Example:
                    // with 2 entries in critical_care_list, checking a third box makes 3 labels
                    // and shows camera_selected. Unchecking one again makes 2 >= 2 and shows
                    // camera.
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        // Reached when more boxes are checked than critical_care_list has entries.
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                // ArrayList.remove takes out the first equal string. If the label is absent it
                // returns false and the list is unchanged.
                ar_crtl_cr_eqp_lst_list_cheked.remove("Defibrillator")
                // The count is recomputed after the removal. Example: 3 entries in
                // critical_care_list and 4 labels shows camera_selected; dropping to 3 labels
                // shows camera.
                if (this.critical_care_list.size > 0) {
                    // Fewer or equal checked labels than entries in critical_care_list gives the
                    // plain camera icon.
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            // Label must match the one removed in the "Not Applicable" branch, including the slash
            // and capitalisation.
            R.id.critical_care_drugtrolley -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Crash cart/Drug trolley")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Crash cart/Drug trolley")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_monitors -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Monitors")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Monitors")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            // Label must match the one removed in the "Not Applicable" branch.
            R.id.critical_care_dretrolley -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Dressing trolley")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Dressing trolley")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_tray -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Tray")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Tray")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_ventilator -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Ventilator")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Ventilator")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_instrolley -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Instrument trolley")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Instrument trolley")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_cpap -> if (checked) {
                // Label must match the one removed in the "Not Applicable" branch, including the
                // hyphen.
                ar_crtl_cr_eqp_lst_list_cheked.add("C-PAP")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("C-PAP")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_infusion -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Infusion pump")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Infusion pump")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_refrigerator -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Refrigerator")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Refrigerator")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_ray -> if (checked) {
                // Label must match the one removed in the "Not Applicable" branch.
                ar_crtl_cr_eqp_lst_list_cheked.add("X-ray view box")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("X-ray view box")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_electrical -> if (checked) {
                // Label must match the one removed in the "Not Applicable" branch.
                ar_crtl_cr_eqp_lst_list_cheked.add("Electrical panel with a bed")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Electrical panel with a bed")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_vacuum -> if (checked) {
                // This long label is compared by exact string equality in three places. A small
                // wording change in one of them leaves a stale entry behind.
                ar_crtl_cr_eqp_lst_list_cheked.add("Bedhead panel with an outlet for Oxygen and vacuum")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Bedhead panel with an outlet for Oxygen and vacuum")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            // "Not Applicable" is exclusive with every equipment item. Checking it wipes their
            // labels and boxes and resets the icon state. Unchecking it only re-enables the boxes.
            R.id.critical_care_notapplicable -> if (checked) {
                // Added before the removals, so afterwards the list holds just this label. Each
                // equipment label appears at most once, so one remove per label is enough.
                this.ar_crtl_cr_eqp_lst_list_cheked.add("Not Applicable")
                // All thirteen equipment labels are removed here. A new equipment checkbox needs
                // its label added to this list, or it survives a "Not Applicable" check.
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Refrigerator")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Crash cart/Drug trolley")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Instrument trolley")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Dressing trolley")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Ventilator")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Infusion pump")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("C-PAP")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Tray")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Monitors")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Electrical panel with a bed")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Bedhead panel with an outlet for Oxygen and vacuum")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("X-ray view box")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Defibrillator")
                // Disabled first so the user cannot tick an item while "Not Applicable" is on.
                // setChecked below still works on disabled boxes.
                findViewById<CheckBox>(R.id.critical_care_refrigerator).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_drugtrolley).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_instrolley).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_dretrolley).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_ventilator).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_infusion).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_cpap).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_tray).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_monitors).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_electrical).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_vacuum).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_ray).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_defibrillator).setEnabled(false)

                // Unchecking here only changes the widgets. The matching labels were already
                // removed above, so the list stays consistent without this method running per box.
                findViewById<CheckBox>(R.id.critical_care_refrigerator).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_drugtrolley).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_instrolley).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_dretrolley).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_ventilator).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_infusion).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_cpap).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_tray).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_monitors).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_electrical).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_vacuum).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_ray).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_defibrillator).setChecked(false)


                // Hidden because no equipment is selected. It becomes visible again only when an
                // equipment box is checked.
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.GONE)
                // Preset to red so that, after critical_care_list is cleared below, the next
                // equipment check shows red. The empty-list guard skips every later icon update
                // until critical_care_list has entries again.
                findViewById<ImageView>(R.id.image_critical_care)
                    .setImageResource(R.mipmap.camera_red)
                // Cleared together with the labels so old entries are not compared against a new
                // selection. Example: 2 leftover entries would otherwise show a single new check
                // as camera.
                this.critical_care_list.clear()
            } else {
                // The list ends up empty here, since every equipment label was removed when "Not
                // Applicable" was checked.
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Not Applicable")

                // Boxes are re-enabled but stay unchecked. Their labels are absent from the list,
                // so box state and list agree.
                findViewById<CheckBox>(R.id.critical_care_refrigerator).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_drugtrolley).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_instrolley).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_dretrolley).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_ventilator).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_infusion).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_cpap).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_tray).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_monitors).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_electrical).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_vacuum).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_ray).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_defibrillator).setEnabled(true)


                // The icon stays hidden and keeps camera_red until an equipment box is checked and
                // makes it visible.
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.GONE)
            }
        }
    }
}
