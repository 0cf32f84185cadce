/*
 * Holds the bundle key strings for wheelchair and stretcher fields: their availability and
 * cleanliness statuses, the local id, and the image and remark pairs.
 */
package com.torlaria.nhaonsite.activity

object WheelchairBundleData {
    /**
     * Some keys end in one or two spaces, so only reads that use these same constants find the
     * value.
     */
    const val wheelchair_available_status = "wheelchair_available_status "
    const val wheelchair_clean_status = "wheelchair_clean_status  "
    const val stretcher_available_status = "stretcher_available_status  "
    const val stretcher_clean_status = "stretcher_clean_status  "
    const val local_id = "local_id"
    const val image2 = "image2"
    const val image3 = "image3"
    const val image4 = "image4"
    const val remark2 = "remark2"
    const val remark3 = "remark3"
    const val remark4 = "remark4"
}
