/*
 * Runs the diagnostics step where a patient and a collection address are chosen before slot
 * booking. Patient choice happens in bottom-sheet fragments swapped into fl_container, and the
 * address comes back from AddressActivity as a result. A newly added address has its pincode
 * checked through ServiceabilityViewModel. The chosen patient, the address and the serviceability
 * flag are mirrored in DiagnosticsSingleTonCart, and the bottom CTA opens slot selection only when
 * all three are set. In the short funnel the details page stays hidden while the patient and then
 * the address are picked; showContent ends that mode.
 */
package com.quavinor.diagnostics.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.quavinor.address.ui.AddressActivity
import com.quavinor.analytics.helpers.ActionEventHelper
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.analytics.managers.EventsManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.TextViewOpenSansSemiBold
import com.quavinor.diagnostics.adapters.DiagnosticsCommon
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.diagnostics.model.PincodeServiceModel
import com.quavinor.diagnostics.model.Serviceability
import com.quavinor.diagnostics.viewmodel.ServiceabilityViewModel
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.SelectedDiagnosticsAddressDeletedEvent
import com.quavinor.helper.SelectedCityHelper
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.AddressDetailsModel
import com.quavinor.models.CombinedModel
import com.quavinor.models.PatientModel
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.CartManager
import com.quavinor.utils.Commons
import com.quavinor.utils.validation.LoginActivityValidation
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDiagnosticPatientDetailsBinding
import com.squareup.otto.Subscribe

/**
 * Listens to both patient sheets, so a sheet's save or add callback drives what this screen shows
 * next.
 */
class DiagnosticPatientDetailsActivity : BaseActivity<ActivityDiagnosticPatientDetailsBinding>(),
    SelectPatientBottomSheet.SelectPatientListener, AddPatientBottomSheet.PatientSaveListener {
    /**
     * Set in onCreate from the base class binding; every later binding!! relies on onCreate having
     * run first.
     */
    private var binding: ActivityDiagnosticPatientDetailsBinding? = null
    /**
     * Local choice of patient; bindPatient uses the cart's patient only while this is null.
     */
    private var patient: PatientModel? = null
    /**
     * Local choice of address; it is written back to the cart only by markLabServiceable.
     */
    private var address: AddressDetailsModel? = null
    private var viewModel: ServiceabilityViewModel? = null

    // True while the short funnel runs: patient and address are picked before the details page is shown
    private var shortFunnel = false
    /**
     * Only the presence of the short_diagnostic_funnel extra counts, not its value, so an extra
     * set to false still starts the short funnel.
     */
    private fun init() {
        shortFunnel = intent.extras != null && intent.extras!!
            .containsKey("short_diagnostic_funnel")
        QuaviNor.getInstance().setSelectedSection(QuaviNor.Section.DIAGNOSTIC_SECTION.value)
        viewModel = ViewModelProvider(this).get(ServiceabilityViewModel::class.java)
        // In the short funnel the details page stays hidden, and the patient sheet is shown
        // without back stack or animation.
        if (shortFunnel) {
            binding!!.scrollView.visibility = View.GONE
            showSelectPatientSheet()
        } else {
            showContent()
        }
    }

    /**
     * Shows the page, binds the patient and address from local or cart state, and leaves
     * short-funnel mode. It also drops the flag from the intent extras, so later sheets are built
     * with shortFunnel false and get back-stack entries and animations.
     */
    fun showContent() {
        DiagnosticsCommon.updateDiagnosticsBottomBar(
            binding!!.layoutCta,
            getString(R.string.select_appointment_time),
            null,
            false
        )
        binding!!.scrollView.visibility = View.VISIBLE
        bindPatient()
        bindSelectedAddress()
        shortFunnel = false
        if (intent != null && intent.extras != null) {
            intent.extras!!.remove("short_diagnostic_funnel")
        }
    }

    private fun setUpActionBar() {
        supportActionBar?.setTitle(R.string.patient_details_title)
    }

    private fun trackPageView() {
        ActionEventHelper.getInstance()
            .triggerDiagnosticsAppAnalyticEvent(this, "d_patient_detail", getString(R.string.af_content_view), null)
    }

    /**
     * Records a slot page-load start tagged with the selected city, lab and stored pincode before
     * launching slot selection with no extras.
     */
    fun openSlotSelection(view: View) {
        trackCleverTapEvent(getString(R.string.l_select_appointment_time), getString(R.string.p_slots))
        val bundle: Bundle? = null
        val cityHashMap = java.util.HashMap<String, Any?>()
        cityHashMap[getString(R.string.ct_city_id)] = SelectedCityHelper.getInstance().getSelectedCity().id
        cityHashMap[getString(R.string.ct_lab_id)] = SelectedLabHelper.getInstance().getSelectedLab()?.itemId
        cityHashMap[getString(R.string.ct_pincode)] =
            PreferenceHelper.getString("user_selected_pincode")
        AnalyticsManager.getInstance().trackPageLoadEvent(cityHashMap, getString(R.string._slot_page_load_start))
        startActivity(DiagnosticsSlotsActivity.createIntent(this, bundle))
    }

    fun editPatient(view: View, patient: PatientModel?) {
        showAddPatientSheet(patient, false)
    }

    /**
     * The CTA gets a click handler only when a patient, an address and the cart's serviceable flag
     * are all present; otherwise the handler is cleared.
     */
    fun updateCtaState() {
        if (patient != null && address != null
            && DiagnosticsSingleTonCart.isSelectedLabServiceable
        ) {
            DiagnosticsCommon.updateDiagnosticsBottomBarBackground(binding!!.layoutCta) {
                onCtaClicked(it)
            }
        } else {
            DiagnosticsCommon.updateDiagnosticsBottomBarBackground(binding!!.layoutCta, null)
        }
    }

    /**
     * Besides binding, this hides the progress shown by checkLabServiceable and removes any
     * patient sheet, then rechecks the CTA.
     */
    fun bindPatient() {
        if (patient == null) {
            patient = DiagnosticsSingleTonCart.patientModel
        }
        if (patient != null) {
            binding!!.setPatient(patient)
            binding!!.executePendingBindings()
        }
        showProgress(false)
        popPatientSheet()
        updateCtaState()
    }

    /**
     * Popping only removes sheets that were added to the back stack. The tag lookup also removes a
     * select sheet committed without one, as happens in the short funnel.
     */
    fun popPatientSheet() {
        supportFragmentManager.popBackStackImmediate()
        val selectPatient = supportFragmentManager.findFragmentByTag(selectPatientTag)
        selectPatient?.let {
            supportFragmentManager.beginTransaction().remove(selectPatient).commitAllowingStateLoss()
        }
    }

    /**
     * Tags serve as both the back-stack entry name and the fragment lookup key in popPatientSheet.
     */
    private val selectPatientTag = "select_patient"
    private val addPatientTag = "add_patient"

    /**
     * Function to launch select patient bottom sheet
     */
    fun showSelectPatientSheet(addToBackStack: Boolean = true) {
        val selectPatientBottomSheet = SelectPatientBottomSheet()
        selectPatientBottomSheet.setListener(this)
        val bundle = Bundle()
        bundle.putBoolean("short_diagnostic_funnel", shortFunnel)
        selectPatientBottomSheet.arguments = bundle
        val fragmentTransaction : FragmentTransaction = supportFragmentManager.beginTransaction()
        if (!shortFunnel) {
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(selectPatientTag)
            }
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_up, 0,
                0, R.anim.slide_down
            )
        }
        fragmentTransaction.replace(
            R.id.fl_container,
            selectPatientBottomSheet,
            selectPatientTag
        )
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_diagnostic_patient_details
    }

    /**
     * Opens a blank add sheet with default arguments: no follow-on step and added to the back
     * stack.
     */
    override fun openAddPatientSheet() {
        showAddPatientSheet(null)
    }

    /**
     * Outside the short funnel the select sheet is popped first and the add sheet goes on the back
     * stack. In the short funnel the add sheet replaces the select sheet with no back-stack entry.
     * goNext is true in both cases, so saving continues the flow.
     */
    override fun onAddPatientRequested() {
        trackCleverTapEvent(getString(R.string.l_add_patients), getString(R.string.p_add_new_patient_details))
        if (!shortFunnel) {
            popPatientSheet()
        }
        showAddPatientSheet(null, true, !shortFunnel)
    }

    override fun getPageTitle(): String = getString(R.string.p_patient_details)

    /**
     * @param patient patient to be edited, null if add new
     * @param goNext  whether to continue the funnel once the patient is saved
     */
    fun showAddPatientSheet(
        patient: PatientModel?,
        goNext: Boolean = false,
        addToBackStack: Boolean = true,
    ) {
        CleverTapSourceMapping.pageSource = pageTitle
        val addPatientBottomSheet = AddPatientBottomSheet()
        addPatientBottomSheet.setListener(this)
        val bundle = Bundle()
        bundle.putBoolean("short_diagnostic_funnel", shortFunnel)
        if (patient != null) {
            bundle.putParcelable("patient_profile", patient)
        }
        bundle.putBoolean("go_next", goNext)
        addPatientBottomSheet.arguments = bundle
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(addPatientTag)
        }
        if (!shortFunnel) {
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_up, 0,
                0, R.anim.slide_down
            )
        }
        fragmentTransaction.replace(
            R.id.fl_container,
            addPatientBottomSheet,
            addPatientTag
        )
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The binding and handler must be set before init, because init may call showContent, which
     * writes through the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding as ActivityDiagnosticPatientDetailsBinding
        binding!!.setHandler(this)
        // Once per screen, paired with onDestroy's unregister (showContent runs again after each address result)
        EventBus.getBusInstance().register(this@DiagnosticPatientDetailsActivity)
        setUpActionBar()
        init()
        trackPageView()
        initToolbar(null, null)
        CartManager.trackScreen(this, analyticsParams)
    }

    /**
     * A visible hint means something is still missing. A toast repeats the hint, and the hint is
     * highlighted 400 ms later, only if the activity is still alive then. Otherwise the flow moves
     * to slot selection.
     */
    fun onCtaClicked(v: View) {
        if (binding!!.layoutHint.tvHint.visibility == View.VISIBLE) {
            val bold = binding!!.layoutHint.tvHint
            bold.postDelayed({ showCtaTooltip(v, bold) }, 400)
            Commons.showToast(
                v.context,
                v.context.getString(R.string.please) + " " + binding!!.layoutHint.tvHint.text
            )
        } else {
            openSlotSelection(v)
        }
    }

    /**
     * Builds a fresh map on each call, so callers may add keys without changing later results. The
     * order type is pathlab while the diagnostics section set in init is still selected.
     */
    override fun getAnalyticsParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params[getString(R.string.ct_source)] = getString(R.string.p_your_cart)
        params[getString(R.string.ct_order_type)] =
            if (QuaviNor.getInstance().isSectionSelected(QuaviNor.Section.DIAGNOSTIC_SECTION.value)
            ) "pathlab" else "medicine"
        @Suppress("UNCHECKED_CAST")
        EventsManager().addCommonParams(this, params as HashMap<String?, Any?>)
        return params
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getBusInstance().unregister(this)
    }

    /**
     * Request code 1 is the only one handled in onActivityResult. The view is nullable because the
     * patient callbacks call this directly with null.
     */
    fun onAddAddressClick(view: View?) {
        trackCleverTapEvent(getString(R.string.l_add_address), getString(R.string.p_address_list))
        val intent = Intent(this, AddressActivity::class.java)
        intent.putExtra("short_diagnostic_funnel", true)
        startActivityForResult(intent, 1)
    }

    fun onAddNewAddressClick(view: View) {
        trackCleverTapEvent(getString(R.string.l_add_address), getString(R.string.p_address_list))
        val intent = Intent(this, AddressActivity::class.java)
        intent.putExtra("short_diagnostic_funnel", true)
        intent.putExtra("from_diagnostic_patient_landing_page", true)
        startActivityForResult(intent, 1)
    }

    /**
     * The select sheet opens only if the login check passes for this page with the proceed_cart
     * source.
     */
    fun onAddPatientClick(view: View) {
        if (LoginActivityValidation(this)
                .isUserLoggedIn(
                    true, true,
                    pageTitle,
                    "proceed_cart",
                    "click"
                )
        ) {
            showSelectPatientSheet()
        }
    }

    fun onChangeAddressClick(view: View) {
        trackCleverTapEvent(getString(R.string.i_change_address), getString(R.string.p_address_list))
        val intent = Intent(this, AddressActivity::class.java)
        intent.putExtra("short_diagnostic_funnel", true)
        startActivityForResult(intent, 1)
    }

    fun onChangePatientClick(view: View) {
        trackCleverTapEvent(getString(R.string.i_change_patient), getString(R.string.p_patient_list))
        showSelectPatientSheet()
    }

    /**
     * A new intent, for example from createIntent's reorder flag, replaces this instance with a
     * fresh one, so init re-reads the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(createIntent(this, intent.extras))
    }

    /**
     * If the local address is null it is taken from the cart. The binding is updated only when an
     * address exists, but the CTA is rechecked either way.
     */
    fun bindSelectedAddress() {
        if (address == null) {
            address = DiagnosticsSingleTonCart.selectedAddress
        }
        if (address != null) {
            binding!!.setAddress(address)
            binding!!.setShowAddress(true)
            binding!!.setShowChangeAddress(true)
            binding!!.setHandler(this)
            binding!!.executePendingBindings()
        }
        updateCtaState()
    }

    /**
     * Clears the local address, then lets bindSelectedAddress refresh the CTA. Because that call
     * may reload the cart's address into the local field, the binding's address and the
     * serviceability error are cleared afterwards as well.
     */
    @Subscribe
    fun onSelectedDiagnosticsAddressDeleted(event: SelectedDiagnosticsAddressDeletedEvent?) {
        if (isActivityAlive()) {
            address = null
            bindSelectedAddress()
            binding!!.setAddress(null as AddressDetailsModel?)
            binding!!.tvServiceabilityError.visibility = View.GONE
        }
    }

    /**
     * Hides the error and stores the current local address as the cart's selection together with
     * the serviceable flag. Callers refresh the CTA afterwards.
     */
    fun markLabServiceable() {
        binding!!.tvServiceabilityError.visibility = View.GONE
        DiagnosticsSingleTonCart.isSelectedLabServiceable = true
        DiagnosticsSingleTonCart.selectedAddress = address
    }

    private fun showCtaTooltip(view: View, bold: TextViewOpenSansSemiBold) {
        if (isActivityAlive()) {
            Commons.highlightView(view.context, bold, 0)
        }
    }

    private fun scrollToBottom() {
        binding!!.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun markLabNotServiceable() {
        binding!!.tvServiceabilityError.visibility = View.VISIBLE
    }

    /**
     * Shows progress, which the handler hides once a non-null result arrives. Without a view model
     * no request is made and the progress stays shown.
     */
    fun checkLabServiceable(pincodeList: ArrayList<String?>) {
        val mPageUrl = WebHelper.RequestUrl.REQ_DIAGNOSTICS_LAB_SERVICEABLE
        showProgress(true)
        if (viewModel != null) {
            val response = viewModel!!.checkServiceability(mPageUrl, pincodeList)
            response?.observe(this) {
                handleServiceabilityResponse(
                    pincodeList,
                    it as CombinedModel<*>?
                )
            }
        }
    }

    /**
     * Null data is ignored. On success the first serviceability entry is applied and the page is
     * shown. On error the retry listener repeats the check with the same pincode list.
     */
    private fun handleServiceabilityResponse(
        pincodeList: ArrayList<String?>,
        data: CombinedModel<*>?,
    ) {
        if (data != null) {
            showProgress(false)
            if (data.response != null) {
                val model = data.response as PincodeServiceModel?
                handleServiceability(model?.data?.serviceability)
                showContent()
            } else if (data.errorModel != null) {
                showError(data.errorModel, RetryClickListener(pincodeList))
            }
        }
    }

    private fun retryServiceability(pincodeList: ArrayList<String?>) {
        checkLabServiceable(pincodeList)
    }

    /**
     * Inner class, so a retry calls back into this activity with the captured pincode list.
     */
    inner class RetryClickListener(private val pincodeList: ArrayList<String?>) : ClickListener() {
        override fun onClick(v: View) {
            super.onClick(v)
            retryServiceability(pincodeList)
        }
    }

    /**
     * Only the first entry counts, and a null or empty list changes nothing, not even the CTA. For
     * example, pathlab disabled selects the services-unavailable text, while pathlab enabled but
     * not serviceable selects the lab-unavailable text.
     */
    fun handleServiceability(serviceabilities: List<Serviceability>?) {
        if (serviceabilities != null && serviceabilities.isNotEmpty()) {
            val serviceability = serviceabilities[0]
            if (serviceability.isPathlabEnabled && serviceability.isServiceable) {
                markLabServiceable()
            } else {
                markLabNotServiceable()
                binding!!.tvServiceabilityError.text = QuaviNor.getInstance().getRemoteConfig().getString(
                    if (!serviceability
                            .isPathlabEnabled
                    ) "diagnostic_services_unavailable_in_pincode" else "diagnostic_lab_unavailable_in_pincode"
                )
                // Posted so the scroll runs after the error text has been laid out and the page
                // height includes it.
                binding!!.scrollView.post { scrollToBottom() }
            }
            updateCtaState()
        }
    }

    /**
     * Handles AddressActivity results, which are all sent with request code 1. A newly added
     * address resets the serviceable flag and is checked by pincode. If the pincode is empty, no
     * check runs and the CTA stays disabled. An address chosen under addressData is accepted as
     * serviceable right away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                if (data.extras != null && data.extras!!.containsKey("newly_added_address")) {
                    address = data.extras!!
                        .getParcelable("newly_added_address")
                    DiagnosticsSingleTonCart.isSelectedLabServiceable = false
                    if (address != null && !TextUtils.isEmpty(address!!.pincode)) {
                        val pincodeList = ArrayList<String?>()
                        pincodeList.add(address!!.pincode)
                        checkLabServiceable(pincodeList)
                    }
                } else {
                    address = data.extras!!.getParcelable("addressData")
                    markLabServiceable()
                    showContent()
                }
                // Any successful result without an address shows the invalid-address message
                // instead of binding.
                if (address != null) {
                    bindSelectedAddress()
                } else {
                    Commons.showMessage(this, getString(R.string.sorry_invalid_address))
                }
            }
        } else if (requestCode == 1 && !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            showSelectPatientSheet()
        }
    }

    /**
     * Pops the add sheet first. Outside the short funnel the patient is bound. In the short funnel
     * with goNext, the select sheet is put back without a back-stack entry and the address picker
     * opens. With goNext false, nothing further happens.
     */
    override fun onPatientSaved(patient: PatientModel?, goNext: Boolean) {
        this.patient = patient
        DiagnosticsSingleTonCart.patientModel = this.patient
        supportFragmentManager.popBackStackImmediate()
        if (!shortFunnel) {
            bindPatient()
        } else if (goNext) {
            showSelectPatientSheet(false)
            onAddAddressClick(null)
        }
    }

    /**
     * In the short funnel the sheet stays in place and the flow moves straight on to address
     * selection.
     */
    override fun onPatientAdded(patient: PatientModel?) {
        this.patient = patient
        DiagnosticsSingleTonCart.patientModel = this.patient
        if (!shortFunnel) {
            supportFragmentManager.popBackStackImmediate()
            bindPatient()
        } else {
            onAddAddressClick(null)
        }
    }

    /**
     * Adds the destination, and the patient's name and age when a patient is chosen, to a freshly
     * built parameter map before tracking.
     */
    fun trackCleverTapEvent(eventName: String, destination: String) {
        val map: HashMap<String, Any?> = analyticsParams
        map[getString(R.string.ct_destination)] = destination
        if (this.patient != null) {
            map[getString(R.string.ct_patient_name)] = patient!!.name
            map[getString(R.string.ct_patient_age)] = patient!!.age
        }
        AnalyticsManager.getInstance().trackEvent(map, eventName, null)
    }

    companion object {
        /**
         * REORDER_TO_FRONT brings an existing instance forward, and onNewIntent then restarts it
         * with these extras. A null bundle adds no extras.
         */
        fun createIntent(context: Context?, b: Bundle?): Intent {
            val intent = Intent(context, DiagnosticPatientDetailsActivity::class.java)
            b?.let {
                intent.putExtras(b)
            }
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }
    }
}
