/*
 * Holds the bundle key strings for waiting-area fields, and a key matches only exactly as written,
 * trailing spaces included.
 */
package com.torlaria.nhaonsite.activity

object WaitingAreaBundleData {
    const val local_id="local_id"
    const val reception_inside_status = "reception_inside_status "
    const val reception_area_status = "reception_area_status"
    const val waiting_area_status = "waiting_area_status "
    const val image2 = "image2"
    const val remark2 = "remark2"
    const val image3 = "image3"
    const val remark3 = "remark3"

}
