/*
 * Shows a patient's stored medical-record images in a two-column grid, loaded through
 * PrescriptionViewModel from a URL that init builds from the intent extras in one of two formats,
 * depending on Commons.isOMSV5Enabled(). makePrescRequest flattens each response into arrPrescs,
 * putting a date header entry (mode 1) before that record's images, and refreshAdapter then builds
 * or refreshes the grid. Scrolling near the end calls loadMoreItems, which requests nextPageUrl
 * and appends to the list. In selection mode, adapter callbacks collect picked images, and the
 * Next menu item returns them as the activity result. Missing or empty data shows the empty-state
 * panel instead of the grid.
 */
package com.quavinor.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.DimenRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.adapters.PatientVaultAdapter
import com.quavinor.base.BaseActivity
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.ImageModel
import com.quavinor.models.PatientModel
import com.quavinor.models.PatientVaultModel
import com.quavinor.models.PatientVaultResponseModel
import com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity
import com.quavinor.utils.Commons
import com.quavinor.viewmodel.PrescriptionViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityPatientVaultBinding

class PatientVaultActivity : BaseActivity<ActivityPatientVaultBinding>(),
    PatientVaultAdapter.ImageSelectionListener {
    /**
     * Span count of the grid; header entries span all columns, so each header fills a whole row.
     */
    private val NO_OF_COLUMNS: Int = 2
    lateinit var activityPatientVaultBinding: ActivityPatientVaultBinding
    var menuDone: MenuItem? = null
    lateinit var prescriptionViewModel: PrescriptionViewModel
    override fun getResId(): Int {
        return R.layout.activity_patient_vault
    }

    var mContext: Context? = null
    var patientPresc: PatientModel? = null
    var bundle: Bundle? = null
    /**
     * Non-PDF images from the loaded records, handed to the adapter along with arrPrescs; a
     * first-page response replaces it with a new list.
     */
    var arrALlPresc: ArrayList<ImageModel>? = null

    /**
     * Set by loadMoreItems; while it is true, the scroll listener starts no further page request.
     */
    private var isLoading: Boolean = false

    var mAdapter: PatientVaultAdapter? = null
    /**
     * When null or empty, the scroll listener requests nothing; makePrescRequest compares its
     * argument with this to tell a next-page request from a first-page one.
     */
    var nextPageUrl: String? = null
    /**
     * Enables the Next menu item and is passed to the adapter; stays false unless the intent
     * carries the selection extra.
     */
    var showImgSelection: Boolean = false

    /**
     * Images in the order the adapter reported them selected, returned under SELECTED_IMAGES.
     */
    val arrPrescSelected: ArrayList<ImageModel> = ArrayList()
    /**
     * Flat list backing the grid, holding header entries (mode 1) and image entries; it is mutated
     * in place and never reassigned, so notifyDataSetChanged sees new items.
     */
    val arrPrescs: ArrayList<ImageModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be stored before init, because init and every later method read
        // activityPatientVaultBinding.
        activityPatientVaultBinding =
            viewDataBinding as ActivityPatientVaultBinding
        mContext = this
        init()
    }

    /**
     * Opens OrderMedicineActivity with no extras.
     */
    private val onOrderMedicine = View.OnClickListener {
        startActivity(
            Intent(
                mContext,
                OrderMedicineActivity::class.java
            )
        )
    }


    /**
     * Starts HomeActivity in a fresh task, clearing the current back stack, with the "deep:link"
     * extra set to "place_pathlab_order".
     */
    private val onBookDiagnostic = View.OnClickListener {
        val intent = Intent(this@PatientVaultActivity, HomeActivity::class.java)
        intent.putExtra("deep:link", "place_pathlab_order")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    private fun init() {

        // The flag is nested: a Bundle extra under "SET_IMAGE_SELECTION" holds a boolean under the
        // same key.
        if (intent.getBundleExtra("SET_IMAGE_SELECTION") != null) {
            val data = intent.getBundleExtra("SET_IMAGE_SELECTION")
            showImgSelection = data!!.getBoolean("SET_IMAGE_SELECTION")
        }
        // The empty-state panel and both of its buttons start hidden, but their click listeners
        // are wired here.
        val tvEmptyText = activityPatientVaultBinding.tvEmptyText
        tvEmptyText.btn2AddPatient.rlAddDiagnosticTest.visibility = View.GONE
        tvEmptyText.btn2AddPatient.rlAddDiagnosticTest.setOnClickListener(onBookDiagnostic)
        tvEmptyText.btnAddPatient.rlRoot.visibility = View.GONE
        tvEmptyText.btnAddPatient.rlRoot.setOnClickListener(onOrderMedicine)
        tvEmptyText.imgNoMedicalRecord.setImageResource(R.drawable.ic_no_medical_records)
        tvEmptyText.rlPatientRecord.visibility = View.GONE
        bundle = intent.extras
        if (bundle != null) {
            // Extras without "patient_pres" show the empty message and stop before the view model
            // is created, so nothing is requested.
            if (bundle!!.containsKey("patient_pres")) {
                patientPresc =
                    bundle!!.getParcelable("patient_pres") as PatientModel
                when {
                    // A null name gives the all-records title; otherwise the text before the first
                    // space is used, so "X Y" becomes "X's Medical Records".
                    patientPresc!!.name == null -> title =
                        getString(R.string.all_medical_records)
                    patientPresc!!.name != null -> {
                        title = "${patientPresc!!.name!!.split(" ".toRegex()).toTypedArray()[0]}"+"'s Medical Records"
                    }
                }
            } else {
                displayEmptyMsg()
                return
            }
        } else {
            // With no extras at all, the screen stays as set above and no request is made.
            return
        }
        prescriptionViewModel = ViewModelProvider(this@PatientVaultActivity).get(PrescriptionViewModel::class.java)
        // Query-parameter format: patient id 42 gives REQ_VAULT_PATIENT_DETAIL_V5 +
        // "?patientId=42", and makePrescRequest then appends "&page=1"; with a null id the query
        // starts with "?&".
        if (Commons.isOMSV5Enabled()) {
            val strRequestUrl = StringBuilder(WebHelper.RequestUrl.REQ_VAULT_PATIENT_DETAIL_V5)
                .append("?")
            if (patientPresc!!.id != null) {
                strRequestUrl.append("patientId=")
                    .append(patientPresc!!.id)
            }

            // The TELECONSULT source is added only when the extra exists and is true.
            if (intent?.extras != null && intent?.extras!!.containsKey("upload:past:doc:consult:prescription")
                    && intent?.extras!!.getBoolean("upload:past:doc:consult:prescription")){
                strRequestUrl.append("&source=TELECONSULT")
            }

            makePrescRequest(strRequestUrl.toString())
        } else {
            // Path format: the id, or "all" when it is null, is appended to the base URL, so id 42
            // becomes "...42?" before the optional parameters.
            val strRequestUrl = StringBuilder(WebHelper.RequestUrl.REQ_VAULT_PATIENT_DETAIL)
            if (patientPresc!!.id == null) {
                strRequestUrl.append("all")
            } else {
                strRequestUrl.append(patientPresc!!.id)
            }
            strRequestUrl.append("?")

            if (intent.extras != null && intent.extras!!.containsKey("from:upload:rx"))
                strRequestUrl.append("&orderType=")
                    .append(intent.extras!!.getString("from:upload:rx"))

            // Unlike the V5 branch, this parameter is sent whenever the key exists, carrying its
            // true or false value.
            if (intent.extras != null && intent.extras!!.containsKey("upload:past:doc:consult:prescription"))
                strRequestUrl.append("&onlyDoctorConsultPrescriptions=")
                    .append(intent.extras!!.getBoolean("upload:past:doc:consult:prescription"))

            makePrescRequest(strRequestUrl.toString())
        }
    }


    /**
     * The Next item is inflated only in selection mode and shown only once an image is selected;
     * selection callbacks call invalidateOptionsMenu so that this runs again with the new count.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showImgSelection) {
            menuInflater.inflate(
                R.menu.menu_next,
                menu
            )
            menuDone = menu.findItem(R.id.action_next)
            if (menuDone != null) {
                menuDone!!
                    .isVisible = arrPrescSelected.size > 0
            }
        }
        return true
    }

    /**
     * Next always finishes with RESULT_OK; the SELECTED_IMAGES extra is present only if something
     * was selected.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_next) {
            val resultIntent = Intent()
            if (arrPrescSelected.size > 0) {
                resultIntent.putParcelableArrayListExtra("SELECTED_IMAGES", arrPrescSelected)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The first call with data creates the adapter, the grid layout manager and the item
     * decoration; later calls only notify the existing adapter.
     */
    fun refreshAdapter() {
        if (arrPrescs.size > 0) {
            activityPatientVaultBinding.tvEmptyText.rlPatientRecord.visibility =
                View.GONE
            activityPatientVaultBinding.rclPateintPresc.visibility =
                View.VISIBLE
            if (mAdapter == null) {
                mAdapter = PatientVaultAdapter(
                    this@PatientVaultActivity,
                    arrPrescs,
                    arrALlPresc,
                    showImgSelection
                )
                val mLayoutManager = GridLayoutManager(
                    this@PatientVaultActivity,
                    NO_OF_COLUMNS,
                    RecyclerView.VERTICAL,
                    false
                )
                mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // images take one column, year headers span the whole row
                        return if (arrPrescs[position].mode == 0) 1 else NO_OF_COLUMNS
                    }
                }

                activityPatientVaultBinding.rclPateintPresc.layoutManager = mLayoutManager
                activityPatientVaultBinding.rclPateintPresc.adapter = mAdapter
                // Every item gets the pad_5dp offset on all four sides, so neighbouring items end
                // up twice that distance apart.
                val itemDecoration = ItemOffsetDecoration(
                    this@PatientVaultActivity,
                    R.dimen.pad_5dp
                )
                activityPatientVaultBinding.rclPateintPresc.addItemDecoration(
                    itemDecoration
                )
            } else {
                mAdapter!!.notifyDataSetChanged()
            }

            // GridLayoutManager extends LinearLayoutManager, so the cast succeeds. With 30
            // entries, paging starts once the last visible position reaches 25.
            activityPatientVaultBinding.rclPateintPresc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // load the next page once the list nears its end
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (!isLoading && !TextUtils.isEmpty(nextPageUrl)) {
                        if (layoutManager != null && layoutManager
                                .findLastVisibleItemPosition() >= arrPrescs.size - 5
                        ) {
                            // The adapter's load status is set to 1 before the next page is
                            // requested.
                            mAdapter!!.nextLoadStatus(1)
                            loadMoreItems()
                        }
                    }
                }
            })
        } else {
            // No entries: show the empty panel and rebuild the menu so it matches the current
            // selection.
            displayEmptyMsg()
            invalidateOptionsMenu()
        }
    }

    private fun loadMoreItems() {
        // Setting isLoading first keeps the scroll callbacks from queuing duplicate requests for
        // the same page.
        isLoading = true
        // The URL is passed unchanged, so makePrescRequest treats it as a next page and appends
        // items instead of clearing.
        nextPageUrl?.let { makePrescRequest(it) }
    }

    override fun onImageSelected(imageSelected: ImageModel) {
        invalidateOptionsMenu()
        arrPrescSelected.add(imageSelected)
    }

    override fun onImageUnselected(unSelectedImage: ImageModel) {
        invalidateOptionsMenu()
        // ArrayList.remove drops the first element that is equal to the one given.
        arrPrescSelected.remove(unSelectedImage)
    }


    /**
     * Each call observes a new LiveData. The progress indicator is hidden only when a non-null
     * response arrives, and any response whose data is null or empty shows the empty panel,
     * whichever page it was for.
     */
    fun makePrescRequest(strRequestUrl: String) {
        showProgress(true)
        // The string "&page=1" is added to every URL passed in except the next-page URL, including
        // retries. The LiveData is observed with this activity as lifecycle owner, so it stops
        // delivering once the activity is destroyed.
        val isNextPage = strRequestUrl == nextPageUrl
        // For a next-page retry, the argument still equals nextPageUrl, so the retry also appends
        // instead of clearing.
        prescriptionViewModel.getPrescriptionData(if (isNextPage) strRequestUrl else strRequestUrl + "&page=1").observe(this,
            Observer<CombinedModel<Any?>?> { response: CombinedModel<Any?>? ->
                if (response != null) {
                    showProgress(false)
                    if (response.getResponse() != null) {
                        val responsePres: PatientVaultResponseModel? = response.getResponse() as PatientVaultResponseModel?
                        if (responsePres != null && responsePres.data != null && !responsePres!!.data!!.isEmpty()
                        ) {
                            // Only a first-page response resets both lists; a next-page response
                            // keeps earlier entries.
                            if (!isNextPage) {
                                arrPrescs.clear()
                                arrALlPresc = ArrayList()
                            }
                            val arrPresc: ArrayList<PatientVaultModel>? =
                                (response.getResponse() as PatientVaultResponseModel?)!!.data as ArrayList<PatientVaultModel>
                            for (patientPresc in arrPresc!!) {
                                // Example: a record with a date and three images adds one header
                                // entry (mode 1) and then three image entries; a record whose date
                                // is null adds only its images.
                                val year = ImageModel()
                                if (patientPresc.date != null) {
                                    year.mode = 1
                                    year.date = patientPresc.date
                                    arrPrescs.add(year)
                                }
                                if (patientPresc.images != null && patientPresc.images.size > 0) {
                                    arrPrescs.addAll(patientPresc.images)
                                    for (imageModel in patientPresc.images) {
                                        // PDFs appear in the grid but are left out of arrALlPresc.
                                        if (!imageModel.isPdf) {
                                            arrALlPresc!!.add(imageModel)
                                        }
                                    }
                                }
                            }

                            refreshAdapter()
                        } else {
                            displayEmptyMsg()
                        }
                    } else if (response.getErrorModel() != null) {
                        // The retry listener runs the same URL again, which adds a new observer.
                        loadErrorDialog(
                            response.getErrorModel(),object:BaseActivity.DialogRetryListener(){
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    super.onClick(dialog, which)
                                    makePrescRequest(strRequestUrl)
                                }
                            }
                        )
                    }
                }
            })
    }

    /**
     * Shows the empty panel and hides the grid, but leaves arrPrescs and the adapter as they are.
     */
    fun displayEmptyMsg() {
        activityPatientVaultBinding.tvEmptyText.rlPatientRecord.visibility =
            View.VISIBLE
        activityPatientVaultBinding.tvEmptyText.labelReportNothing.setText(R.string.patient_report_nothing)
        activityPatientVaultBinding.tvEmptyText.labelAddPatient.setText(R.string.label_medical_order_msg)
        activityPatientVaultBinding.tvEmptyText.btnAddPatient.labelNewPatient.setText(R.string.label_order_medc)
        activityPatientVaultBinding.tvEmptyText.imgNoMedicalRecord.setImageResource(R.drawable.ic_no_medical_records)
        activityPatientVaultBinding.rclPateintPresc.visibility = View.GONE
    }

    /**
     * Gives every item the same offset on all four sides.
     */
    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration {
        private var mItemOffset: Int = 0

        constructor(mItemOffset: Int) {
            this.mItemOffset = mItemOffset
        }

        /**
         * Converts a dimension resource into whole pixels, then delegates to the pixel
         * constructor.
         */
        constructor(context: Context, @DimenRes itemOffsetId: Int) : this(context.getResources()
            .getDimensionPixelSize(itemOffsetId)) {
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
        }
    }

    /**
     * No page event name is reported for this screen.
     */
    override fun getPageEventName(): String? {
        return null
    }

    /**
     * No source map is reported for this screen.
     */
    override fun getSource(): HashMap<*, *>? {
        return null
    }
}
