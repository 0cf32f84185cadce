package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.OTDataBase.Ot_Model_app
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.util.concurrent.CountDownLatch

/**
 * Holds fourteen checklist items, each with an answer string, a photo list to upload and a *_live
 * list and string for the results. operating_theatre_status gates the whole sync.
 */
class OtActivity : BaseActivity(), View.OnClickListener {

    /**
     * Posted to the main thread only when operating_theatre_status is "No", before the uploads
     * start.
     */
    private val syncDataStep18 = Runnable { }

    private var mApiService: APIService? = null
    /**
     * Replaced with a new CountDownLatch(1) before each image upload, and syncData waits on it
     * after calling ImageUpload.
     */
    private var latch: CountDownLatch? = null
    /**
     * syncData sets this to 1 before uploading and reads 0 after each wait as a failed upload.
     */
    private var check = 0
    /**
     * syncData sets this to false on every exit that rejects the answers or hits a failed upload.
     */
    private var isSaving = false
    /**
     * Answers per checklist item, where "" means unanswered. They are compared case-insensitively
     * with "Yes", "No" and "Available".
     */
    private var operating_theatre_status = ""
    private var proper_demarcation_status = ""
    private var signage_stating_status = ""
    private var Pre_operative_status = ""
    private var Post_operative_status = ""
    private var changing_rooms_status = ""
    private var attire_status = ""
    private var conditioners_heaters_status = ""
    private var colour_coded_bins_status = ""
    private var segregation_and_handling_status = ""
    private var patient_care_status = ""
    private var antiseptic_dispenser_status = ""
    private var hand_rub_available_status = ""
    private var washing_hands_status = ""
    private var hand_washing_instructions_status = ""

    /**
     * Photos to upload for each item, one ImageUpload call per entry. Their sizes drive validation
     * and the progress step.
     */
    private val proper_demarcation_list = ArrayList<String>()
    private val signage_stating_list = ArrayList<String>()
    private val Pre_operative_list = ArrayList<String>()
    private val Post_operative_list = ArrayList<String>()
    private val changing_rooms_list = ArrayList<String>()
    private val attire_list = ArrayList<String>()
    private val conditioners_heaters_list = ArrayList<String>()
    private val colour_coded_bins_list = ArrayList<String>()
    private val segregation_and_handling_list = ArrayList<String>()

    private val patient_care_list = ArrayList<String>()
    private val antiseptic_dispenser_list = ArrayList<String>()
    private val hand_rub_available_list = ArrayList<String>()
    private val washing_hands_list = ArrayList<String>()
    private val hand_washing_instructions_list = ArrayList<String>()

    /**
     * Cleared at the start of each upload run. After all uploads, their entries are joined into
     * the matching *_live strings.
     */
    private val proper_demarcation_list_live = ArrayList<String>()
    private val signage_stating_list_live = ArrayList<String>()
    private val Pre_operative_list_live = ArrayList<String>()
    private val Post_operative_list_live = ArrayList<String>()
    private val changing_rooms_list_live = ArrayList<String>()
    private val attire_list_live = ArrayList<String>()
    private val conditioners_heaters_list_live = ArrayList<String>()
    private val colour_coded_bins_list_live = ArrayList<String>()
    private val segregation_and_handling_list_live = ArrayList<String>()
    private val patient_care_list_live = ArrayList<String>()
    private val antiseptic_dispenser_list_live = ArrayList<String>()
    private val hand_rub_available_list_live = ArrayList<String>()
    private val washing_hands_list_live = ArrayList<String>()
    private val hand_washing_instructions_list_live = ArrayList<String>()


    /**
     * Joined strings handed to the otModelApp setters, reset before each upload run.
     */
    private var proper_demarcation_live = ""
    private var signage_stating_live = ""
    private var Pre_operative_live = ""
    private var Post_operative_live = ""
    private var changing_rooms_live = ""
    private var attire_live = ""
    private var conditioners_heaters_live = ""
    private var colour_coded_bins_live = ""
    private var segregation_and_handling_live = ""
    private var patient_care_live = ""
    private var antiseptic_dispenser_live = ""
    private var hand_rub_available_live = ""
    private var washing_hands_live = ""
    private var hand_washing_instructions_live = ""

    /**
     * Holds "yes" or "no" for whether the photo counts checked so far passed.
     */
    private var image_status = "no"

    /**
     * Validates the checklist answers and photo counts, uploads every photo one at a time, then
     * posts the section to the server. The calling thread blocks on a latch for each image, so all
     * UI work goes through runOnUiThread. Every exit that rejects the data or hits a failed upload
     * sets isSaving back to false.
     */
    fun syncData(otModelApp: Ot_Model_app) {
        if (operating_theatre_status.equals("Yes", ignoreCase = true)) {
            // All 15 answers must be filled in. One unanswered item rejects the sync with the same
            // image_Missing toast used for missing photos.
            if (operating_theatre_status.isNotEmpty() && proper_demarcation_status.isNotEmpty() && signage_stating_status.isNotEmpty() && Pre_operative_status.isNotEmpty() && Post_operative_status.isNotEmpty() && changing_rooms_status.isNotEmpty() && attire_status.isNotEmpty() && conditioners_heaters_status.isNotEmpty() && colour_coded_bins_status.isNotEmpty() && segregation_and_handling_status.isNotEmpty() && patient_care_status.isNotEmpty() && antiseptic_dispenser_status.isNotEmpty() && hand_rub_available_status.isNotEmpty() && washing_hands_status.isNotEmpty() && hand_washing_instructions_status.isNotEmpty()) {

                // This test always passes because the enclosing condition already requires a
                // non-empty status. So proper_demarcation needs at least 4 photos whatever its
                // answer, while most other items need 2 only when answered yes.
                if (proper_demarcation_status.isNotEmpty()) {
                    if (proper_demarcation_list.size < 4) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                }
                if (signage_stating_status.equals("yes", ignoreCase = true)) {
                    if (signage_stating_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (Pre_operative_status.equals("yes", ignoreCase = true)) {
                    if (Pre_operative_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (Post_operative_status.equals("yes", ignoreCase = true)) {
                    if (Post_operative_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (changing_rooms_status.equals("yes", ignoreCase = true)) {
                    if (changing_rooms_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    // When changing_rooms is not answered yes, its count only sets image_status
                    // and never returns, so a short list does not stop the sync here. Later items
                    // assign image_status again.
                    image_status = if (changing_rooms_list.size >= 2) {
                        "yes"
                    } else {
                        "no"
                    }
                }
                if (attire_status.equals("yes", ignoreCase = true)) {
                    if (attire_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (conditioners_heaters_status.equals("yes", ignoreCase = true)) {
                    if (conditioners_heaters_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (colour_coded_bins_status.equals("yes", ignoreCase = true)) {
                    if (colour_coded_bins_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (segregation_and_handling_status.equals("yes", ignoreCase = true)) {
                    if (segregation_and_handling_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (patient_care_status.equals("yes", ignoreCase = true)) {
                    if (patient_care_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (antiseptic_dispenser_status.equals("yes", ignoreCase = true)) {
                    if (antiseptic_dispenser_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (hand_rub_available_status.equals("yes", ignoreCase = true)) {
                    if (hand_rub_available_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                // This item is keyed on "Available" rather than "yes". Any other answer skips its
                // photo count.
                if (washing_hands_status.equals("Available", ignoreCase = true)) {
                    if (washing_hands_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                // hand_washing_instructions needs at least 2 photos whatever its answer, because
                // both branches apply the same rule.
                if (hand_washing_instructions_status.equals("yes", ignoreCase = true)) {
                    if (hand_washing_instructions_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    if (hand_washing_instructions_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                }
                if (image_status.equals("no", ignoreCase = true)) {
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    isSaving = false
                    return
                }
            } else {
                runOnUiThread {
                    Toast.makeText(
                        this,
                        AppConstant.image_Missing,
                        Toast.LENGTH_LONG
                    ).show()
                }
                isSaving = false
                return
            }
        } else if (operating_theatre_status.equals("No", ignoreCase = true)) {
            // The "No" branch does not return. After posting syncDataStep18 it goes on to clear,
            // upload and post whatever photos the lists hold, and none of the photo counts above
            // are checked.
            runOnUiThread(syncDataStep18)
        } else {
            // Any other answer, including an empty one, rejects the sync with the image_Missing
            // toast.
            runOnUiThread {
                Toast.makeText(
                    this,
                    AppConstant.image_Missing,
                    Toast.LENGTH_LONG
                ).show()
            }
            isSaving = false
            return
        }

        // The *_live strings and lists are reset before the uploads so the URL strings built below
        // start from this run only.
        proper_demarcation_live = ""
        signage_stating_live = ""
        Pre_operative_live = ""
        Post_operative_live = ""
        changing_rooms_live = ""
        attire_live = ""
        conditioners_heaters_live = ""
        colour_coded_bins_live = ""
        segregation_and_handling_live = ""
        patient_care_live = ""
        antiseptic_dispenser_live = ""
        hand_rub_available_live = ""
        washing_hands_live = ""
        hand_washing_instructions_live = ""

        proper_demarcation_list_live.clear()
        signage_stating_list_live.clear()
        Pre_operative_list_live.clear()
        Post_operative_list_live.clear()
        changing_rooms_list_live.clear()
        attire_list_live.clear()
        conditioners_heaters_list_live.clear()
        colour_coded_bins_list_live.clear()
        segregation_and_handling_list_live.clear()
        patient_care_list_live.clear()
        antiseptic_dispenser_list_live.clear()
        hand_rub_available_list_live.clear()
        washing_hands_list_live.clear()
        hand_washing_instructions_list_live.clear()

        // When syncData runs off the main thread this call only posts the dialog, so the first
        // upload can start before it is shown.
        runOnUiThread { showSyncProgress() }
        // Set to 1 before any upload so that a 0 left by an earlier failed run does not stop this
        // one at the first image.
        check = 1

        // The extra 1 keeps the divisor above zero when every list is empty.
        val totalImagesToUpload =
            (proper_demarcation_list.size + signage_stating_list.size + Pre_operative_list.size + Post_operative_list.size + changing_rooms_list.size + attire_list.size + conditioners_heaters_list.size + colour_coded_bins_list.size + segregation_and_handling_list.size + patient_care_list.size + antiseptic_dispenser_list.size + hand_rub_available_list.size + washing_hands_list.size + hand_washing_instructions_list.size + 1)
        // This is integer division. With 4 demarcation photos and 2 for each of the other 13
        // items, the total is 30 + 1 = 31, so unitProgress = 100 / 31 = 3, and the uploads add up
        // to 90, not 100. With more than 99 photos the step is 0.
        val unitProgress = 100 / totalImagesToUpload

        run {
            var tempCount = 0
            val temcountMax = proper_demarcation_list.size
            while (tempCount < temcountMax) {
                // Each image gets a fresh single-count latch, assigned before ImageUpload is
                // called. The await below returns only once that latch reaches zero, so images go
                // out strictly one after another.
                latch = CountDownLatch(1)
                val value = proper_demarcation_list[tempCount]
                ImageUpload(value, "proper_demarcation", unitProgress)
                // An interrupted wait is swallowed and treated like a finished upload. Only check
                // decides whether the loop stops.
                try {
                    latch!!.await()
                } catch (e: java.lang.Exception) {
                }
                // check == 0 after the wait counts as a failed upload. Breaking here also triggers
                // the "Sync Failed" block after the loop, so both toasts are posted and
                // dismissProgress runs twice.
                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(
                            this,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    break
                }
                tempCount++
            }
        }
        // Returning here means no later section is attempted. Photos from sections before the
        // failure have already been sent.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(
                    this,
                    "Sync Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isSaving = false
            return
        }



        // Each remaining section repeats the same steps in a fixed order: upload one image, wait,
        // then stop the whole sync on check == 0.
        var tempCount = 0
        var temcountMax = signage_stating_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = signage_stating_list[tempCount]
            ImageUpload(value, "signage_stating", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(
                    this,
                    "Sync Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isSaving = false
            return
        }


        tempCount = 0
        temcountMax = Pre_operative_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = Pre_operative_list[tempCount]
            ImageUpload(value, "Pre_operative", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(
                    this,
                    "Sync Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = Post_operative_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = Post_operative_list[tempCount]
            ImageUpload(value, "Post_operative", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(
                    this,
                    "Sync Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = changing_rooms_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = changing_rooms_list[tempCount]
            ImageUpload(value, "changing_rooms", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = attire_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = attire_list[tempCount]
            ImageUpload(value, "attire", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }
        tempCount = 0
        temcountMax = conditioners_heaters_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = conditioners_heaters_list[tempCount]
            ImageUpload(
                value,
                "conditioners_heaters",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = colour_coded_bins_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = colour_coded_bins_list[tempCount]
            ImageUpload(
                value,
                "colour_coded_bins",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = segregation_and_handling_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = segregation_and_handling_list[tempCount]
            ImageUpload(
                value,
                "segregation_and_handling",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = patient_care_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = patient_care_list[tempCount]
            ImageUpload(value, "patient_care", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = antiseptic_dispenser_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = antiseptic_dispenser_list[tempCount]
            ImageUpload(
                value,
                "antiseptic_dispenser",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = hand_rub_available_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = hand_rub_available_list[tempCount]
            ImageUpload(
                value,
                "hand_rub_available",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = washing_hands_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = washing_hands_list[tempCount]
            ImageUpload(value, "washing_hands", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = hand_washing_instructions_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = hand_washing_instructions_list[tempCount]
            ImageUpload(
                value,
                "hand_washing_instructions",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        // Each entry is prepended with no separator, so ["a", "b", "c"] becomes "cba". An empty
        // list leaves "", and that empty string is still passed to the setter.
        tempCount = 0
        temcountMax = proper_demarcation_list_live.size
        while (tempCount < temcountMax) {
            val value = proper_demarcation_list_live[tempCount]
            proper_demarcation_live = "$value$proper_demarcation_live"
            tempCount++
        }
        // The model setters run only after every section uploaded without check being 0, so a
        // failed sync leaves otModelApp untouched.
        otModelApp.set_thr_prop_dem_in_ot_photo_url(proper_demarcation_live)

        tempCount = 0
        temcountMax = signage_stating_list_live.size
        while (tempCount < temcountMax) {
            val value = signage_stating_list_live[tempCount]
            signage_stating_live = "$value$signage_stating_live"
            tempCount++
        }


        otModelApp.set_sign_stat_avl_out_ot_photo_url(signage_stating_live)

        tempCount = 0
        temcountMax = Pre_operative_list_live.size
        while (tempCount < temcountMax) {
            val value = Pre_operative_list_live[tempCount]
            Pre_operative_live = "$value$Pre_operative_live"
            tempCount++
        }

        otModelApp.set_pre_op_area_well_ill_photo_url(Pre_operative_live)

        tempCount = 0
        temcountMax = Post_operative_list_live.size
        while (tempCount < temcountMax) {
            val value = Post_operative_list_live[tempCount]
            Post_operative_live = "$value$Post_operative_live"
            tempCount++
        }

        otModelApp.set_post_op_area_well_ill_photo_url(Post_operative_live)

        tempCount = 0
        temcountMax = changing_rooms_list_live.size
        while (tempCount < temcountMax) {
            val value = changing_rooms_list_live[tempCount]
            changing_rooms_live = "$value$changing_rooms_live"
            tempCount++
        }

        otModelApp.setR_chng_room_avl_m_f_photo_url(changing_rooms_live)

        tempCount = 0
        temcountMax = attire_list_live.size
        while (tempCount < temcountMax) {
            val value = attire_list_live[tempCount]
            attire_live = "$value$attire_live"
            tempCount++
        }

        otModelApp.set_ent_ot_alw_chng_at_photo_url(attire_live)

        tempCount = 0
        temcountMax = conditioners_heaters_list_live.size
        while (tempCount < temcountMax) {
            val value = conditioners_heaters_list_live[tempCount]
            conditioners_heaters_live =
                "$value$conditioners_heaters_live"
            tempCount++
        }

        otModelApp.setR_suff_ac_avl_main_temp_photo_url(conditioners_heaters_live)

        tempCount = 0
        temcountMax = colour_coded_bins_list_live.size
        while (tempCount < temcountMax) {
            val value = colour_coded_bins_list_live[tempCount]
            colour_coded_bins_live = "$value$colour_coded_bins_live"
            tempCount++
        }

        otModelApp.setR_clr_cod_bin_avl_photo_url(colour_coded_bins_live)

        tempCount = 0
        temcountMax = segregation_and_handling_list_live.size
        while (tempCount < temcountMax) {
            val value = segregation_and_handling_list_live[tempCount]
            segregation_and_handling_live =
                "$value$segregation_and_handling_live"
            tempCount++
        }


        otModelApp.setHs_hosp_disp_clr_work_in_photo_url(segregation_and_handling_live)

        tempCount = 0
        temcountMax = patient_care_list_live.size
        while (tempCount < temcountMax) {
            val value = patient_care_list_live[tempCount]
            patient_care_live = "$value$patient_care_live"
            tempCount++
        }

        otModelApp.setR_all_pt_cr_ar_well_photo_url(patient_care_live)

        tempCount = 0
        temcountMax = antiseptic_dispenser_list_live.size
        while (tempCount < temcountMax) {
            val value = antiseptic_dispenser_list_live[tempCount]
            antiseptic_dispenser_live = "$value$antiseptic_dispenser_live"
            tempCount++
        }

        otModelApp.set_thr_wash_bas_avl_nr_use_photo_url(antiseptic_dispenser_live)

        tempCount = 0
        temcountMax = hand_rub_available_list_live.size
        while (tempCount < temcountMax) {
            val value = hand_rub_available_list_live[tempCount]
            hand_rub_available_live = "$value$hand_rub_available_live"
            tempCount++
        }
        otModelApp.set_alcohol_bsd_hnd_rub_avl_photo_url(hand_rub_available_live)

        tempCount = 0
        temcountMax = washing_hands_list_live.size
        while (tempCount < temcountMax) {
            val value = washing_hands_list_live[tempCount]
            washing_hands_live = "$value$washing_hands_live"
            tempCount++
        }

        otModelApp.setChk_water_avl_point_use_photo_url(washing_hands_live)

        tempCount = 0
        temcountMax = hand_washing_instructions_list_live.size
        while (tempCount < temcountMax) {
            val value = hand_washing_instructions_list_live[tempCount]
            hand_washing_instructions_live =
                "$value$hand_washing_instructions_live"
            tempCount++
        }

        otModelApp.setR_hand_wash_inst_disp_photo_url(hand_washing_instructions_live)

        // The stored token is sent as an HTTP Bearer authorization value.
        val accesstoken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        val request = DataSyncReque()
        request.tab_id = 16
        // !! throws if the preference is absent, and toInt() throws NumberFormatException for
        // non-numeric text. Nothing here catches either.
        request.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        request.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        request.otitems = otModelApp


        // enqueue returns at once, so syncData finishes before any response arrives. The outcome
        // is handled by SyncDataCallback, which receives this activity, and isSaving is not reset
        // on this path.
        mApiService!!.PostSectionData("application/json", accesstoken, request)
            .enqueue(SyncDataCallback(this))

    }
}
