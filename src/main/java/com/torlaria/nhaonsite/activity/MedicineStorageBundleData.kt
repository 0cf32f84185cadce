/*
 * Holds string keys in a singleton; remark, image and local_id share text with
 * ManifoldRoomBundleData, so one container cannot keep both objects' values under those keys.
 */
package com.torlaria.nhaonsite.activity

object MedicineStorageBundleData {

    /**
     * Each status key here ends in a single trailing space.
     */
    const val narcotic_medicines_status = "narcotic_medicines_status "
    const val high_risk_drugs_status = "high_risk_drugs_status "
    const val strength_and_frequency_status = "strength_and_frequency_status "
    const val laws_and_regulations_status = "laws_and_regulations_status "
    const val inventory_management_status = "inventory_management_status "
    const val drugs_stored_status = "drugs_stored_status "
    const val remark2="remark2"
    const val remark3="remark3"
    const val remark4="remark4"
    const val remark5="remark5"
    const val remark6="remark6"
    const val image2="image2"
    const val image3="image3"
    const val image4="image4"
    const val image5="image5"
    const val image6="image6"
    const val local_id="local_id"


}
