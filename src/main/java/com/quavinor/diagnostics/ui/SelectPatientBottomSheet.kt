/*
 * Shows the user's saved patients in a plain vertical layout built in code and reports choices to
 * a SelectPatientListener set by the host. onCreateView builds the title, progress bar, list and
 * add row, then starts loadPatients. The loadPatients callback refills the shared patients list
 * and notifies the adapter. An empty answer asks the host to open the add-patient sheet. A patient
 * tapped in the adapter arrives through onPatientSelected and is passed on as onPatientAdded.
 */
package com.quavinor.diagnostics.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.diagnostics.adapters.PatientListAdapter
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.PatientListModel
import com.quavinor.models.PatientModel
import com.renvovia.rxpal.R
import retrofit2.Call

/**
 * The user's patients to book the lab tests for, and a row to add a new one. With none on record
 * it asks the screen to open the add-patient sheet straight away.
 */
class SelectPatientBottomSheet : Fragment(), PatientListAdapter.SelectPatientListener {

    /**
     * What the sheet reports to its screen: the patient chosen, or that a new one is wanted.
     * openAddPatientSheet is asked for when there are no patients yet, onAddPatientRequested when
     * the user taps the add row.
     */
    interface SelectPatientListener {
        fun onPatientAdded(patient: PatientModel?)
        fun openAddPatientSheet()
        fun onAddPatientRequested()
    }

    /**
     * Null until setListener is called. Every report goes through a null-safe call, so any event
     * before then is dropped.
     */
    private var listener: SelectPatientListener? = null
    /**
     * Handed to the adapter as is, and refilled in place by loadPatients.
     */
    private val patients = ArrayList<PatientModel>()
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null

    fun setListener(listener: SelectPatientListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(R.string.patient_details_title)
        root.addView(title)
        progressBar = ProgressBar(context)
        root.addView(progressBar)
        recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PatientListAdapter(patients, this@SelectPatientBottomSheet)
        }
        root.addView(recyclerView)
        val addRow = TextView(context)
        addRow.setText(R.string.add_patient_title)
        addRow.setOnClickListener { listener?.onAddPatientRequested() }
        root.addView(addRow)
        // Started from onCreateView, so each time the view is recreated the list is fetched again.
        loadPatients()
        return root
    }

    private fun loadPatients() {
        progressBar?.visibility = View.VISIBLE
        PeRetrofitService.getPeApiService().getPatientList(WebHelper.RequestUrl.REQ_ADD_PATIENT)
            .enqueue(PeRetrofitCallback(requireContext(), object : PeRetrofitCallback.PeListener<PatientListModel> {
                override fun onResponse(call: Call<PatientListModel>, response: PatientListModel?) {
                    // The call can finish after the fragment has left its activity. Its answer is
                    // then dropped, so no view is touched and no listener is called.
                    if (!isAdded) return
                    progressBar?.visibility = View.GONE
                    patients.clear()
                    response?.data?.let { patients.addAll(it) }
                    recyclerView?.adapter?.notifyDataSetChanged()
                    // A null response or null data also leaves the list empty, which opens the
                    // add-patient sheet as well. A failure only hides the progress bar.
                    if (patients.isEmpty()) {
                        listener?.openAddPatientSheet()
                    }
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }

                override fun onFailure(call: Call<PatientListModel>, errorModel: PeErrorModel?) {
                    if (!isAdded) return
                    progressBar?.visibility = View.GONE
                }
            }))
    }

    /**
     * The adapter's pick is forwarded as onPatientAdded, and a null patient is passed on
     * unchanged.
     */
    override fun onPatientSelected(patient: PatientModel?) {
        listener?.onPatientAdded(patient)
    }
}
