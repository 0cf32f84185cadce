package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.core.content.FileProvider
import com.torlaria.nhaonsite.R
import java.io.File

/**
 * Indoor premises checklist of 13 numbered items. Each item has a Yes/No status, a list of
 * captured images and a remark dialog, all tied together by the item's number.
 */
class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener {
    /**
     * Each status stays empty until a radio button for that item is checked, then holds "Yes" or
     * "No".
     */
    private var plastered_painted_status = ""
    private var wire_meshwork_status = ""
    private var latches_status = ""
    private var implementation_practise_status = ""
    private var hospital_walls_status = ""
    private var difficult_walk_status = ""
    private var water_spill_status = ""
    private var unplastered_surface_status = ""
    private var air_conditioners_maintained_status = ""
    private var fans_air_maintained_status = ""
    private var electrical_wiring_visible_status = ""
    private var cobwebs_bird_nests_status = ""
    /**
     * Per-item image lists. Whether a list is empty decides whether tapping the item's icon opens
     * the camera or the image list.
     */
    private var plastered_painted_list = arrayListOf<String>()
    private var wire_meshwork_list = arrayListOf<String>()
    private var latches_list = arrayListOf<String>()
    private var implementation_practise_list = arrayListOf<String>()
    private var hospital_walls_list = arrayListOf<String>()
    private var difficult_walk_list = arrayListOf<String>()
    private var water_spill_list = arrayListOf<String>()
    private var unplastered_surface_list = arrayListOf<String>()
    private var air_conditioners_maintained_list = arrayListOf<String>()
    private var fans_air_maintained_list = arrayListOf<String>()
    private var food_type_list = arrayListOf<String>()
    private var electrical_wiring_visible_list = arrayListOf<String>()
    private var cobwebs_bird_nests_list = arrayListOf<String>()

    /**
     * Handles every Yes/No radio button on this screen. It must stay public and take a single View
     * if a layout's android:onClick refers to it. Any view other than a RadioButton makes the cast
     * throw.
     */
    fun onRadioButtonClicked(view: View) {
        // Acts only when the button ends up checked, so a call for an unchecked button changes no
        // status or icon.
        val selected = (view as RadioButton).isChecked
        when (view.id) {

            // For this item both answers show the camera icon, so a photo can be taken whichever
            // answer is chosen.
            R.id.rb_plastered_painted_yes -> if (selected) {
                plastered_painted_status = "Yes"
                findViewById<ImageView>(R.id.iv_plastered_painted).visibility = View.VISIBLE
            }
            R.id.rb_plastered_painted_no -> if (selected) {
                plastered_painted_status = "No"
                findViewById<ImageView>(R.id.iv_plastered_painted).visibility = View.VISIBLE
            }

            R.id.rb_wire_meshwork_yes -> if (selected) {
                wire_meshwork_status = "Yes"
                findViewById<ImageView>(R.id.image_wire_meshwork).isEnabled = true
                findViewById<ImageView>(R.id.image_wire_meshwork).visibility = View.VISIBLE
            }
            R.id.rb_wire_meshwork_no -> if (selected) {
                wire_meshwork_status = "No"
                findViewById<ImageView>(R.id.image_wire_meshwork).isEnabled = true
                findViewById<ImageView>(R.id.image_wire_meshwork).visibility = View.VISIBLE
            }
            R.id.rb_latches_yes -> if (selected) {
                latches_status = "Yes"
                findViewById<ImageView>(R.id.image_latches).isEnabled = true
                findViewById<ImageView>(R.id.image_latches).visibility = View.VISIBLE
            }
            R.id.rb_latches_no -> if (selected) {
                latches_status = "No"
                findViewById<ImageView>(R.id.image_latches).isEnabled = true
                findViewById<ImageView>(R.id.image_latches).visibility = View.VISIBLE
            }
            R.id.rb_implementation_practise_yes -> if (selected) {
                implementation_practise_status = "Yes"
                findViewById<ImageView>(R.id.image_implementation_practise).visibility = View.VISIBLE
            }
            R.id.rb_implementation_practise_no -> if (selected) {
                // Answering "No" hides the camera icon, drops the paths already captured and
                // restores the camera_red icon. Switching back to "Yes" then starts again from an
                // empty list, so the next tap goes straight to the camera.
                implementation_practise_status = "No"
                findViewById<ImageView>(R.id.image_implementation_practise).visibility = View.GONE
                implementation_practise_list.clear()
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)

            }
            R.id.rb_hospital_walls_yes -> if (selected) {
                hospital_walls_status = "Yes"
                findViewById<ImageView>(R.id.image_hospital_walls).isEnabled = true
                findViewById<ImageView>(R.id.image_hospital_walls).visibility = View.VISIBLE
            }
            // Same reset as the "No" answer above: the icon is hidden, the list emptied and the
            // camera_red image restored.
            R.id.rb_hospital_walls_no -> if (selected) {
                hospital_walls_status = "No"
                findViewById<ImageView>(R.id.image_hospital_walls).isEnabled = true
                findViewById<ImageView>(R.id.image_hospital_walls).visibility = View.GONE
                hospital_walls_list.clear()
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)
            }
            R.id.rb_difficult_walk_yes -> if (selected) {
                difficult_walk_status = "Yes"
                findViewById<ImageView>(R.id.image_difficult_walk).isEnabled = true
                findViewById<ImageView>(R.id.image_difficult_walk).visibility = View.VISIBLE
            }
            R.id.rb_difficult_walk_no -> if (selected) {
                difficult_walk_status = "No"
                findViewById<ImageView>(R.id.image_difficult_walk).isEnabled = true
                findViewById<ImageView>(R.id.image_difficult_walk).visibility = View.GONE
                difficult_walk_list.clear()
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)
            }
            R.id.rb_water_spill_yes -> if (selected) {
                water_spill_status = "Yes"
                findViewById<ImageView>(R.id.image_water_spill).isEnabled = true
                findViewById<ImageView>(R.id.image_water_spill).visibility = View.VISIBLE
            }
            R.id.rb_water_spill_no -> if (selected) {
                water_spill_status = "No"
                findViewById<ImageView>(R.id.image_water_spill).isEnabled = true
                findViewById<ImageView>(R.id.image_water_spill).visibility = View.GONE
            }

            R.id.rb_unplastered_surface_yes -> if (selected) {
                unplastered_surface_status = "Yes"
                findViewById<ImageView>(R.id.image_unplastered_surface).visibility = View.VISIBLE
            }
            R.id.rb_unplastered_surface_no -> if (selected) {
                unplastered_surface_status = "No"
                findViewById<ImageView>(R.id.image_unplastered_surface).visibility = View.VISIBLE
            }

            R.id.rb_air_conditioners_maintained_yes -> if (selected) {
                air_conditioners_maintained_status = "Yes"
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).isEnabled = true
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).visibility = View.VISIBLE
            }
            R.id.rb_air_conditioners_maintained_no -> if (selected) {
                air_conditioners_maintained_status = "No"
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).isEnabled = true
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).visibility = View.VISIBLE
            }
            R.id.rb_fans_air_maintained_yes -> if (selected) {
                fans_air_maintained_status = "Yes"
                findViewById<ImageView>(R.id.image_fans_air_maintained).isEnabled = true
                findViewById<ImageView>(R.id.image_fans_air_maintained).visibility = View.VISIBLE
            }
            R.id.rb_fans_air_maintained_no -> if (selected) {
                fans_air_maintained_status = "No"
                findViewById<ImageView>(R.id.image_fans_air_maintained).isEnabled = true
                findViewById<ImageView>(R.id.image_fans_air_maintained).visibility = View.VISIBLE
            }
           R.id.rb_electrical_wiring_visible_yes -> if (selected) {
                electrical_wiring_visible_status = "Yes"
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).isEnabled = true
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).visibility = View.VISIBLE
            }
            R.id.rb_electrical_wiring_visible_no -> if (selected) {
                electrical_wiring_visible_status = "No"
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).isEnabled = true
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).visibility = View.VISIBLE
            }
            R.id.rb_cobwebs_bird_nests_yes -> if (selected) {
                cobwebs_bird_nests_status = "Yes"
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).visibility = View.VISIBLE
            }
            R.id.rb_cobwebs_bird_nests_no -> if (selected) {
                cobwebs_bird_nests_status = "No"
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).visibility = View.GONE
                cobwebs_bird_nests_list.clear()
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /*   override button click*/
    override fun onClick(v: View?) {
        // A null view is ignored. Each id maps either to an item's camera icon, an item's remark
        // view, or the shared delete button.
        if (v != null) {
            when (v.id) {
//**********image capture***********//
                R.id.iv_plastered_painted -> if (plastered_painted_list.size > 0) {
                    showImageListDialog(plastered_painted_list, 1, "plastered_painted")
                } else {
                    takePicture(1)
                }
                // The remark key "RemarkN" and the number N match the item number used for that
                // item's images.
                R.id.tv_remark_plastered_painted -> RemarkDialog("Remark1", 1)
                R.id.image_wire_meshwork -> if (wire_meshwork_list.size > 0) {
                    showImageListDialog(wire_meshwork_list, 2, "wire_meshwork")
                } else {
                    takePicture(2)
                }
                R.id.iv_wire_meshwork -> RemarkDialog("Remark2", 2)
                R.id.image_latches -> if (latches_list.size > 0) {
                    showImageListDialog(latches_list, 3, "latches")
                } else {
                    takePicture(3)
                }
                R.id.iv_latches -> RemarkDialog("Remark3", 3)
                R.id.image_implementation_practise -> if (implementation_practise_list.size > 0) {
                    showImageListDialog(implementation_practise_list, 4, "implementation_practise")
                } else {
                    takePicture(4)
                }
                R.id.iv_implementation_practise -> RemarkDialog("Remark4", 4)
                R.id.image_hospital_walls -> if (hospital_walls_list.size > 0) {
                    showImageListDialog(hospital_walls_list, 5, "hospital_walls")
                } else {
                    takePicture(5)
                }
                R.id.iv_hospital_walls -> RemarkDialog("Remark5", 5)

                //Array_name list for 6
                R.id.image_difficult_walk -> if (difficult_walk_list.size > 0) {
                    showImageListDialog(difficult_walk_list, 6, "difficult_walk")
                } else {
                    takePicture(6)
                }
                R.id.iv_difficult_walk -> RemarkDialog("Remark6", 6)
                R.id.image_water_spill -> if (water_spill_list.size > 0) {
                    showImageListDialog(water_spill_list, 7, "water_spill")
                } else {
                    takePicture(7)
                }
                R.id.iv_water_spill -> RemarkDialog("Remark7", 7)

                //Array_name list for 8
                R.id.image_unplastered_surface -> if (unplastered_surface_list.size > 0) {
                    showImageListDialog(unplastered_surface_list, 8, "unplastered_surface")
                } else {
                    takePicture(8)
                }
                R.id.iv_unplastered_surface -> RemarkDialog("Remark8", 8)

                //Array_name list for 9
                R.id.image_air_conditioners_maintained -> if (air_conditioners_maintained_list.size > 0) {
                    showImageListDialog(air_conditioners_maintained_list, 9, "air_conditioners_maintained")
                } else {
                    takePicture(9)
                }
                R.id.iv_air_conditioners_maintained -> RemarkDialog("Remark9", 9)

                //Array_name list for 10
                R.id.image_fans_air_maintained -> if (fans_air_maintained_list.size > 0) {
                    showImageListDialog(fans_air_maintained_list, 10, "fans_air_maintained")
                } else {
                    takePicture(10)
                }
                R.id.iv_fans_air_maintained -> RemarkDialog("Remark10", 10)

                //Array_name list for 11
                R.id.image_food_type -> if (food_type_list.size > 0) {
                    showImageListDialog(food_type_list, 11, "food_type")
                } else {
                    takePicture(11)
                }
                R.id.iv_food_type -> RemarkDialog("Remark11", 11)

                //Array_name list for 12
                R.id.image_electrical_wiring_visible -> if (electrical_wiring_visible_list.size > 0) {
                    showImageListDialog(electrical_wiring_visible_list, 12, "electrical_wiring_visible")
                } else {
                    takePicture(12)
                }
                R.id.iv_electrical_wiring_visible -> RemarkDialog("Remark12", 12)

                R.id.image_cobwebs_bird_nests -> if (cobwebs_bird_nests_list.size > 0) {
                    showImageListDialog(cobwebs_bird_nests_list, 13, "cobwebs_bird_nests")
                } else {
                    takePicture(13)
                }
                R.id.iv_cobwebs_bird_nests -> RemarkDialog("Remark13", 13)


                // The image position and the list it belongs to are stored in the view's tags
                R.id.image_delete -> {
                    // Both tags must be set on the delete view before the click; a missing tag
                    // makes the Int or String cast below throw.
                    val imagePosition = v.getTag(R.string.key_image_delete)
                    val fromName = v.getTag(R.string.key_from_name)
                    DeleteImage(imagePosition as Int, fromName as String)
                }

            }
        }
    }

    /**
     * Launches the camera for checklist item pos (1 to 13). The same number is the request code,
     * so the result comes back tagged with the item it was taken for.
     */
    private fun takePicture(pos: Int) {

        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        val photoFile: File = createFile()
        // The authority must equal the FileProvider authority the app declares; getUriForFile
        // throws IllegalArgumentException if it differs or if photoFile lies outside that
        // provider's configured paths.
        val photoURI = FileProvider.getUriForFile(this,
                applicationContext.packageName + ".fileprovider",
                photoFile)
        // With EXTRA_OUTPUT set, the camera writes the full image to photoURI rather than
        // returning it in the result Intent.
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

        startActivityForResult(pictureIntent, pos)

    }


}
