package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter

/**
 * Indoor premises checklist screen. Each checklist item keeps its own list of photos and a camera
 * icon whose image shows how many photos it holds.
 */
class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener {
    private var syncProgressLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    /**
     * Its size is the number of food-type photos that DeleteImage treats as complete.
     */
    private var food_type_pantry_list_chekedview = arrayListOf<String>()

    /**
     * Dismissed after each deletion, so it must be non-null whenever DeleteImage gets a known
     * "from".
     */
    private var dialogLogout: Dialog? = null
    /**
     * Told about every removal, whichever list it came from, so it is expected to be displaying
     * the list that DeleteImage edits.
     */
    private var image_adapter: ImageShowAdapter? = null
    /**
     * One list per checklist item. The "from" key passed to DeleteImage picks which one is edited.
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
     * Blocks all touch input on the window while sync runs. Only dismissProgress clears the flag,
     * so every path that shows progress must reach it or the screen stays unresponsive. The bar
     * and label are reset so a previous run's value is not shown.
     */
    private fun showSyncProgress() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // syncProgressLayout must be bound before this runs, or the !! throws.
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the label changes; the ProgressBar keeps the 0 set by showSyncProgress. For example, 45
     * shows "45%". Values outside 0..100 are shown as given.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Pairs with showSyncProgress. It hides the overlay and gives touch input back to the window.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Removes a photo from the list named by "from" and updates that item's camera icon
    // to show whether enough photos remain.
    public fun DeleteImage(position: Int, from: String) {
        // A "from" value that matches no branch changes nothing and leaves the dialog open.
        if (from == "plastered_painted") {
            // position must be in 0 until size, or removeAt throws IndexOutOfBoundsException.
            plastered_painted_list.removeAt(position)
            // The full refresh that follows rebinds every row after the shift, not just the
            // removed one.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            // Icon states: three or more photos gives camera, one or two gives camera_selected,
            // and none gives camera_red. The first three items need three photos; the items below
            // need two.
            if (plastered_painted_list.size >= 3) {
                findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera)
            } else if (plastered_painted_list.size == 1 || plastered_painted_list.size == 2) {
                findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_red)
            }
            if (plastered_painted_list.size == 0) {
                findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_red)
            }
            // The dialog closes only after the list, the adapter and the icon are updated.
            dialogLogout!!.dismiss()
        } else if (from == "wire_meshwork") {
            wire_meshwork_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (wire_meshwork_list.size >= 3) {
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera)
            } else if (wire_meshwork_list.size == 1 || wire_meshwork_list.size == 2) {
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_red)
            }
            if (wire_meshwork_list.size == 0) {
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "latches") {
            latches_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (latches_list.size >= 3) {
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera)
            } else if (latches_list.size == 1 || latches_list.size == 2) {
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_red)
            }
            if (latches_list.size == 0) {
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "implementation_practise") {
            implementation_practise_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // From here on, one photo gives camera_selected and two or more gives camera.
            if (implementation_practise_list.size >= 2) {
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera)
            } else if (implementation_practise_list.size == 1) {
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)
            }
            if (implementation_practise_list.size == 0) {
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "hospital_walls") {
            hospital_walls_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (hospital_walls_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera)
            } else if (hospital_walls_list.size == 1) {
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)
            }
            if (hospital_walls_list.size == 0) {
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "difficult_walk") {
            difficult_walk_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (difficult_walk_list.size >= 2) {
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera)
            } else if (difficult_walk_list.size == 1) {
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)
            }
            if (difficult_walk_list.size == 0) {
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "water_spill") {
            water_spill_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (water_spill_list.size >= 2) {
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera)
            } else if (water_spill_list.size == 1) {
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_red)
            }
            if (water_spill_list.size == 0) {
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "unplastered_surface") {
            unplastered_surface_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (unplastered_surface_list.size >= 2) {
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera)
            } else if (unplastered_surface_list.size == 1) {
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_red)
            }
            if (unplastered_surface_list.size == 0) {
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "air_conditioners_maintained") {
            air_conditioners_maintained_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (air_conditioners_maintained_list.size >= 2) {
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera)
            } else if (air_conditioners_maintained_list.size == 1) {
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_red)
            }
            if (air_conditioners_maintained_list.size == 0) {
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "fans_air_maintained") {
            fans_air_maintained_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (fans_air_maintained_list.size >= 2) {
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera)
            } else if (fans_air_maintained_list.size == 1) {
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_red)
            }
            if (fans_air_maintained_list.size == 0) {
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "food_type") {
            food_type_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // The target here is the number of checked pantry food types, not a fixed count. With
            // 3 checked, 3 photos gives camera, 2 gives camera_selected and 0 gives camera_red.
            if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera)
            } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_red)
            }
            // This check matters for food_type. When no food types are checked, 0 >= 0 picks
            // camera above, and this check turns an empty list back to camera_red.
            if (food_type_list.size == 0) {
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "electrical_wiring_visible") {
            electrical_wiring_visible_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (electrical_wiring_visible_list.size >= 2) {
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera)
            } else if (electrical_wiring_visible_list.size == 1) {
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_red)
            }
            if (electrical_wiring_visible_list.size == 0) {
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "cobwebs_bird_nests") {
            cobwebs_bird_nests_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (cobwebs_bird_nests_list.size >= 2) {
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera)
            } else if (cobwebs_bird_nests_list.size == 1) {
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)
            }

            if (cobwebs_bird_nests_list.size == 0) {
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        }
    }

}
