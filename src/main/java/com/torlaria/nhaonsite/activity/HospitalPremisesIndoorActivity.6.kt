package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener {
    var image_adapter: ImageShowAdapter? = null
    var dialogLogout: Dialog? = null
    /**
     * This holds the path of the most recent file made by createFile. onActivityResult reads it
     * once the camera returns.
     */
    var mCurrentPhotoPath: String = ""
    /**
     * The food_type icon rule compares its photo count against this list's size.
     */
    var food_type_pantry_list_chekedview = ArrayList<String>()

    /**
     * Each list holds the saved image paths for one checklist item, and each belongs to one
     * savedImage key.
     */
    var plastered_painted_list = arrayListOf<String>()
    var wire_meshwork_list = arrayListOf<String>()
    var latches_list = arrayListOf<String>()
    var implementation_practise_list = arrayListOf<String>()
    var hospital_walls_list = arrayListOf<String>()
    var difficult_walk_list = arrayListOf<String>()
    var water_spill_list = arrayListOf<String>()
    var unplastered_surface_list = arrayListOf<String>()
    var air_conditioners_maintained_list = arrayListOf<String>()
    var fans_air_maintained_list = arrayListOf<String>()
    var food_type_list = arrayListOf<String>()
    var electrical_wiring_visible_list = arrayListOf<String>()
    var cobwebs_bird_nests_list = arrayListOf<String>()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code belongs to the checklist item whose photo was just taken
        if (resultCode == RESULT_OK) {
            // Request codes 1 to 13 pick the savedImage key, in the same order as the list fields.
            // A result with no matching code is dropped.
            if (requestCode == 1) {
                // The path is filled in only by createFile. If it is empty, no capture file was
                // made, so there is nothing to compress or save.
                if (mCurrentPhotoPath.length > 0) {
                    // The path kept in the list is the one compressImage returns, not
                    // mCurrentPhotoPath.
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "plastered_painted")
                }
            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "wire_meshwork")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "latches")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "implementation_practise")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "hospital_walls")
                }
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "difficult_walk")
                }
            } else if (requestCode == 7) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "water_spill")
                }
            } else if (requestCode == 8) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "unplastered_surface")
                }
            } else if (requestCode == 9) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "air_conditioners_maintained")
                }
            } else if (requestCode == 10) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "fans_air_maintained")
                }
            }else if (requestCode == 11) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "food_type")
                }
            } else if (requestCode == 12) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "electrical_wiring_visible")
                }
            }
             else if (requestCode == 13) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "cobwebs_bird_nests")
                }
            }
        }
    }


    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {

        // Each call builds a new dialog and stores it in dialogLogout. The ok and cross listeners
        // read that field when clicked, not the dialog built here.
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val ok = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val add_more = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val cross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val image_recycler_view = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        // The thumbnails are laid out in a grid three columns wide.
        val mLayoutManager = GridLayoutManager(applicationContext, 3)
        image_recycler_view.layoutManager = mLayoutManager
        // The adapter gets the same list object, so it shows this item's live photo list under the
        // "Hospital_indoor" tag.
        image_adapter = ImageShowAdapter(this, list, from, "Hospital_indoor")
        image_recycler_view.adapter = image_adapter
        ok.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        cross.setOnClickListener { dialogLogout!!.dismiss() }

        // Add more is locked only when the list holds exactly five images. In that case it shows a
        // centred toast and keeps the dialog open.
        if (list.size == 5) {
            add_more.setOnClickListener {
                val toast = Toast.makeText(this@HospitalPremisesIndoorActivity, "You cannot upload more than 5 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else {

            // The dialog closes before the camera starts, and position is passed through to
            // takePicture unchanged.
            add_more.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position)
            }
        }
    }



    /**
     * Appends the stored path to the list named by the key, then sets that item's icon from the
     * new list size. Keys match case-insensitively, and an unknown key changes nothing. The add
     * comes before the size check, so the count always includes this photo.
     */
    fun savedImage(imagepath: String, from: String) {
      if (from.equals("plastered_painted", true)) {
        plastered_painted_list.add(imagepath)
          // The first three items switch to the camera icon only at three photos; the others
          // switch at two. For example, two plastered_painted photos show camera_selected, and the
          // third switches the icon to camera.
          if (plastered_painted_list.size >= 3) {
              findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera)
          } else if (plastered_painted_list.size == 1 || plastered_painted_list.size == 2) {
              findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_selected)
          } else {
              findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_red)
          }
      }


      else if(from.equals("wire_meshwork", true))
      {
          wire_meshwork_list.add(imagepath)
          if (wire_meshwork_list.size >= 3) {
              findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera)
          } else if (wire_meshwork_list.size == 1 || wire_meshwork_list.size == 2) {
              findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("latches", true))
      {
          latches_list.add(imagepath)
          if (latches_list.size >= 3) {
              findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera)
          } else if (latches_list.size == 1 || latches_list.size == 2) {
              findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("implementation_practise", true))
      {
          implementation_practise_list.add(imagepath)
          // From here on, one photo shows camera_selected and two or more show camera.
          if (implementation_practise_list.size >= 2) {
              findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera)
          } else if (implementation_practise_list.size == 1) {
              findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("hospital_walls", true))
      {
          hospital_walls_list.add(imagepath)
          if (hospital_walls_list.size >= 2) {
              findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera)
          } else if (hospital_walls_list.size == 1) {
              findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("difficult_walk", true))
      {
          difficult_walk_list.add(imagepath)
          if (difficult_walk_list.size >= 2) {
              findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera)
          } else if (difficult_walk_list.size == 1) {
              findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("water_spill", true))
      {
          water_spill_list.add(imagepath)
          if (water_spill_list.size >= 2) {
              findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera)
          } else if (water_spill_list.size == 1) {
              findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("unplastered_surface", true))
      {
          unplastered_surface_list.add(imagepath)
          if (unplastered_surface_list.size >= 2) {
              findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera)
          } else if (unplastered_surface_list.size == 1) {
              findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("air_conditioners_maintained", true))
      {
          air_conditioners_maintained_list.add(imagepath)
          if (air_conditioners_maintained_list.size >= 2) {
              findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera)
          } else if (air_conditioners_maintained_list.size == 1) {
              findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("fans_air_maintained", true))
      {
          fans_air_maintained_list.add(imagepath)
          if (fans_air_maintained_list.size >= 2) {
              findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera)
          } else if (fans_air_maintained_list.size == 1) {
              findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("food_type", true))
      {
          food_type_list.add(imagepath)
          // Food photos are measured against the number of checked pantry food types, not a fixed
          // count. With two types checked, one photo shows camera_selected and the second shows
          // camera. If no type is checked, the size is zero and the first photo already shows
          // camera.
          if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
              findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera)
          } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
              findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("electrical_wiring_visible", true))
      {
          electrical_wiring_visible_list.add(imagepath)
          if (electrical_wiring_visible_list.size >= 2) {
              findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera)
          } else if (electrical_wiring_visible_list.size == 1) {
              findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("cobwebs_bird_nests", true))
      {
          cobwebs_bird_nests_list.add(imagepath)
          if (cobwebs_bird_nests_list.size >= 2) {
              findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera)
          } else if (cobwebs_bird_nests_list.size == 1) {
              findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)}
      }
    }

    /**
     * A failure to create the file is passed to the caller as an IOException, and
     * mCurrentPhotoPath then keeps its previous value.
     */
    @Throws(IOException::class)
    private fun createFile(): File {

        // The name stamp has an eight-digit date, an underscore and a six-digit time, down to the
        // second, using the device's default locale and time zone.
        var timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // createTempFile adds its own random characters between the prefix and the ".jpg" suffix.
        // Two captures in the same second therefore still get different files.
        var image=File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        // This must be set before the camera is launched, since the result callback only has this
        // field to find the file.
        mCurrentPhotoPath = image.absolutePath
        return image

    }

}
