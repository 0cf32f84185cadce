package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.torlaria.nhaonsite.R

/**
 * Screen that tracks which cylinder checkboxes are ticked and switches one shared image between
 * its camera drawables by comparing the ticked count with the available count.
 */
class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {

    /**
     * Only its size is read here. An empty list turns off every image-resource update in
     * onCheckboxClicked, so the image keeps whatever drawable it last had.
     */
    private var available_Cylinders_list: ArrayList<String> = ArrayList()

    /**
     * Holds one label string per check event. ArrayList.add does not look for an existing entry,
     * so the same label can appear twice if a box reports checked twice without an uncheck
     * between. That would inflate the size used in the comparisons below.
     */
    private var available_Cylinders_list_checked: ArrayList<String> = ArrayList()

    // Handles the cylinder selection checkboxes and updates the cylinder image
    // to match the chosen and available cylinder lists.
    fun onCheckboxClicked(view: View) {

        // Precondition: this handler may only be wired to CheckBox views. Any other View makes
        // this cast throw ClassCastException.
        val checkBox = view as CheckBox
        // By the time a CheckBox's click handler runs, the box has already toggled. This is
        // therefore the new state: true means the user just ticked it.
        val checked = checkBox.isChecked
        // An id not listed below matches no branch. The click then changes neither the list nor
        // the image.
        when (checkBox.id) {

            // Every case below follows the same pattern. On tick, it adds its label, makes the
            // image visible and re-picks the drawable. On untick, it removes its label and
            // re-picks the drawable. A change to the drawable rule has to be repeated in all ten
            // cases and in both branches.
            R.id.checkbox_available_Cylinders_one ->

                if (checked) {
                    // The label string doubles as the key for removal. It must match the remove
                    // call in the unchecked branch character for character, or unticking will
                    // leave it in the list.
                    available_Cylinders_list_checked.add("For mixture of oxygen and carbon dioxide: White and Grey")
                    // Only the checked branches touch visibility, and they only ever set VISIBLE.
                    // Once any box is ticked, the image stays shown even after every box is
                    // cleared again. The layout must contain this id, because a missing view makes
                    // this access fail with a NullPointerException.
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    // The comparison only runs when there is something to compare against. With no
                    // available entries, the drawable is left untouched after the label is added.
                    if (available_Cylinders_list.size > 0) {
                        // Worked example: 3 available entries and 2 ticked give 3 >= 2, which
                        // picks camera. Ticking two more makes 3 < 4, which picks camera_selected.
                        // Equal counts fall into this branch, so 3 and 3 still show camera.
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            // Reached only when more labels are ticked than there are available
                            // entries.
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // ArrayList.remove by value drops only the first matching entry. It simply
                    // returns false if the label is absent, so an untick with no prior tick leaves
                    // the list as it was.
                    available_Cylinders_list_checked.remove("For mixture of oxygen and carbon dioxide: White and Grey")
                    if (available_Cylinders_list.size > 0) {
                        // The recount happens after the removal. Unticking can move the image from
                        // camera_selected back to camera once the ticked count falls to the
                        // available count. For example, 3 available and 4 ticked becomes 3 and 3,
                        // which shows camera.
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Same steps as the first case, keyed by this box's own label.
            R.id.checkbox_available_Cylinders_two ->

                if (checked) {
                    // Must match the remove call below exactly for unticking to undo this entry.
                    available_Cylinders_list_checked.add("For Nitrogen: Black")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Removes one occurrence of this label, so a duplicate left by a repeated tick
                    // stays counted.
                    available_Cylinders_list_checked.remove("For Nitrogen: Black")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }


            // Same steps as the first case, keyed by this box's own label.
            R.id.checkbox_available_Cylinders_three ->

                if (checked) {
                    // Must match the remove call below exactly for unticking to undo this entry.
                    available_Cylinders_list_checked.add("For Ethylene: Violet")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Ethylene: Violet")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Same steps as the first case, keyed by this box's own label.
            R.id.checkbox_available_Cylinders_four ->

                if (checked) {
                    // Must match the remove call below exactly for unticking to undo this entry.
                    available_Cylinders_list_checked.add("For Cyclopropane: Orange")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Cyclopropane: Orange")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Same steps as the first case, keyed by this box's own label.
            R.id.checkbox_available_Cylinders_five ->

                if (checked) {
                    // Must match the remove call below exactly for unticking to undo this entry.
                    available_Cylinders_list_checked.add("For Nitrogen Oxide: Blue")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Nitrogen Oxide: Blue")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Same steps as the first case, keyed by this box's own label.
            R.id.checkbox_available_Cylinders_six ->

                if (checked) {
                    // Must match the remove call below exactly for unticking to undo this entry.
                    available_Cylinders_list_checked.add("For Oxygen: White")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Oxygen: White")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Same steps as the first case, keyed by this box's own label.
            R.id.checkbox_available_Cylinders_seven ->

                if (checked) {
                    // Must match the remove call below exactly for unticking to undo this entry.
                    available_Cylinders_list_checked.add("For air: Black and white")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For air: Black and white")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Same steps as the first case, keyed by this box's own label.
            R.id.checkbox_available_Cylinders_eight ->

                if (checked) {
                    // Must match the remove call below exactly for unticking to undo this entry.
                    available_Cylinders_list_checked.add("For mixture of oxygen and helium: White and brown")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For mixture of oxygen and helium: White and brown")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Same steps as the first case, keyed by this box's own label.
            R.id.checkbox_available_Cylinders_nine ->

                if (checked) {
                    // Must match the remove call below exactly for unticking to undo this entry.
                    available_Cylinders_list_checked.add("For Helium: Brown")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Helium: Brown")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Same steps as the first case, keyed by this box's own label.
            R.id.checkbox_available_Cylinders_ten ->

                if (checked) {
                    // Must match the remove call below exactly for unticking to undo this entry.
                    available_Cylinders_list_checked.add("For Carbon Dioxide: Grey")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Unticking never hides the image. Only the drawable changes here, and only
                    // when the available list is non-empty.
                    available_Cylinders_list_checked.remove("For Carbon Dioxide: Grey")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

        }

    }
}
