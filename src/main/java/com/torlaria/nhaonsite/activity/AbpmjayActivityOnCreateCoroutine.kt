/*
 * Builds the five staff and patient lists for AbpmjayActivity, or restores them from a stored
 * record when the DAO has one. When a record exists it sets sql_status and passes the record to
 * getAbpmjayData. Otherwise the five builder calls run first, then a coroutine on the main
 * dispatcher wraps each activity list field in its adapter and binds it to a vertical
 * RecyclerView. The adapters are kept in activity fields, so other activity code can reach them
 * once the coroutine has run.
 */
package com.torlaria.nhaonsite.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Loads saved data if present, otherwise builds the default lists and binds them on the main thread
fun AbpmjayActivity.onCreateCoroutine() {
    // The DAO is read once here only to choose the branch, then read again for the value that is
    // used, so a null from the second read loads nothing and skips list building too.
    if (database!!.Abpmjay_DAO().getAbpmjayData() != null) {
        val abpmjaydata = database!!.Abpmjay_DAO().getAbpmjayData()
        if (abpmjaydata != null) {
            // sql_status is set only on this path; without a stored record it keeps its earlier
            // value.
            sql_status=true
            getAbpmjayData(abpmjaydata!!)
        }

    } else {
        // These builders run synchronously before the coroutine is launched, so the list fields
        // they fill are set before any adapter receives them.
        HospStaff()
        HemStaff()
        TmsStaff()
        BisStaff()
        abpmjajPatient()
        // The main dispatcher is needed because the block touches views; GlobalScope does not tie
        // the coroutine to the activity lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            // Unlike the other four adapters, this one receives the activity a second time as its
            // third argument.
            adapter_hope = HopeStaff_ABPJM_Adapter(
                this@onCreateCoroutine,
                hospStaffList,
                this@onCreateCoroutine
            )
            var recyclerView = findViewById<RecyclerView>(R.id.is_hosp_stff_awr_scop_serv_recycler)
            recyclerView.layoutManager =
                LinearLayoutManager(this@onCreateCoroutine, LinearLayoutManager.VERTICAL, false)
            // The lookup uses the same id, so the adapter is set on the same view that got the
            // layout manager.
            recyclerView = findViewById<RecyclerView>(R.id.is_hosp_stff_awr_scop_serv_recycler)
            recyclerView.adapter = adapter_hope

            adapter_hem = HemStaff_ABPJM_Adapter(
                this@onCreateCoroutine,
                hemStaffList
            )
            var recyclerViewhemStaff = findViewById<RecyclerView>(R.id.is_stff_trnd_fr_hemport)
            recyclerViewhemStaff.layoutManager =
                LinearLayoutManager(this@onCreateCoroutine, LinearLayoutManager.VERTICAL, false)
            recyclerViewhemStaff = findViewById<RecyclerView>(R.id.is_stff_trnd_fr_hemport)
            recyclerViewhemStaff.adapter = adapter_hem

            adapter_tms = TmsStaff_ABPJM_Adapter(
                this@onCreateCoroutine,
                tmsStaffList
            )
            var recyclerViewtmsStaff =
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_tmsport_recyclerview)
            recyclerViewtmsStaff.layoutManager =
                LinearLayoutManager(this@onCreateCoroutine, LinearLayoutManager.VERTICAL, false)
            recyclerViewtmsStaff =
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_tmsport_recyclerview)
            recyclerViewtmsStaff.adapter = adapter_tms

            adapter_bis = BisStaff_ABPJM_Adapter(
                this@onCreateCoroutine,
                bisStaffList
            )
            var recyclerViewbisStaff =
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_bisport_recyclerview)
            recyclerViewbisStaff.layoutManager =
                LinearLayoutManager(this@onCreateCoroutine, LinearLayoutManager.VERTICAL, false)
            recyclerViewbisStaff =
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_bisport_recyclerview)
            recyclerViewbisStaff.adapter = adapter_bis

            // The patient list is bound in the same way as the four staff lists.
            adapter_abpmjaj = AbpmjajPatient_ABPJM_Adapter(
                this@onCreateCoroutine,
                abpmjajPatientList
            )

            var recyclerViewAbpmjampatient =
                findViewById<RecyclerView>(R.id.abpmjaj_patient_recyclerview)
            recyclerViewAbpmjampatient.layoutManager =
                LinearLayoutManager(this@onCreateCoroutine, LinearLayoutManager.VERTICAL, false)
            recyclerViewAbpmjampatient =
                findViewById<RecyclerView>(R.id.abpmjaj_patient_recyclerview)
            recyclerViewAbpmjampatient.adapter = adapter_abpmjaj
        }

    }
}
