/*
 * Hosts a React Native diagnostics search-results fragment and carries out the cart and
 * lab-selection actions that the React side sends back through callbacks. onCreate reads the item
 * extras, registers on the event bus and adds the fragment. It also takes the shared
 * ReactInstanceManager, whose host resume, pause and destroy calls are driven by the matching
 * lifecycle methods. Book requests pass through onBookTestClicked, which chooses lab selection,
 * add, remove or lab change. Cart results arrive through LiveData observers that resolve the React
 * Promise and log analytics events.
 */
package com.quavinor.diagnostics.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.gson.Gson
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.database.DiagnosticCartDbManager
import com.quavinor.diagnostics.adapters.DiagnosticsCommon
import com.quavinor.diagnostics.model.MultiplePatientsOffersModel
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel.DiagnosticsItemPdpData
import com.quavinor.diagnostics.viewmodel.DiagnosticCartViewModel
import com.quavinor.eventbus.EventBus
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.models.CombinedModel
import com.quavinor.neworderflow.searchlisting.view.callback.DiagnosticsReactCallBack
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.ReactInstrumentationParamPayload
import com.quavinor.react.views.DiagnosticsSearchResultsReactFragment
import com.quavinor.utils.Commons
import com.quavinor.utils.DiagnosticCatalogConfig
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDiagnosticsSearchResultReactBinding

class DiagnosticsSearchListReactActivity : BaseCartActionBarActivity<ActivityDiagnosticsSearchResultReactBinding>(), DefaultHardwareBackBtnHandler, DiagnosticsReactCallBack {
    /**
     * Fetched at the end of onCreate. onResume and onPause check it for null before calling into
     * it, and onDestroy uses a safe call.
     */
    var mReactInstanceManager: ReactInstanceManager? = null
    var itemType: String? = null
    lateinit var diagnosticCartViewModel: DiagnosticCartViewModel
    lateinit var diagSearchListBinding: ActivityDiagnosticsSearchResultReactBinding
    var itemId: String? = null
    /**
     * Read only by extraMapKeyValues, which adds the source property entry only while this is
     * non-null.
     */
    var extraInstrumentationParamPayload: ReactInstrumentationParamPayload? = null
    /**
     * Starts at -1 and is overwritten by each onBookTestClicked call. onAddToCart uses its sign: a
     * negative value opens the patient-count dialog, a positive value adds with that count, and
     * zero removes the item. For example, dpi 2 leads to setPatientCount(2) and an add at position
     * -1.
     */
    var patientCount = -1

    // A new search request restarts the flow through the native search list screen
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        // The new native screen gets the new intent's extras, not the ones this activity was
        // started with.
        startActivity(DiagnosticsSearchListActivity.makeIntent(this, intent.extras))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the add and remove calls below observe results from the same
        // view model instance.
        diagnosticCartViewModel = ViewModelProvider(this).get(DiagnosticCartViewModel::class.java)
        val intent = intent
        itemType = intent?.getStringExtra("diag_item_type")
        itemId = intent.getStringExtra("diag_item_id")
        // The base binding is cast to this screen's binding type, matching the layout returned by
        // getResId. A different layout would throw ClassCastException here.
        diagSearchListBinding = baseCartActionBarActivityBinding as ActivityDiagnosticsSearchResultReactBinding
        // Paired with the unregister call at the start of onDestroy.
        EventBus.getBusInstance().register(this)
        initSearchListFragment()
        mReactInstanceManager = QuaviNor.getInstance().reactInstanceManager
    }


    fun initSearchListFragment() {
        // reactFragmentBundle builds a new Bundle on every read, so the fragment gets the current
        // intent's extras.
        val fragment = DiagnosticsSearchResultsReactFragment.instantiate(reactFragmentBundle)
        fragmentTransactionAddTag(1, fragment, R.id.container, pageEventName, false)
    }

    /**
     * Copies every intent extra, then adds "react_bundle" holding the page variant extra, the
     * search and multi-query page names and pageLoadId.
     */
    private val reactFragmentBundle: Bundle
        get() {
            val bundle = Bundle()
            val extra = intent.extras
            bundle.putAll(extra)
            val reactFragmentParams = ReactFragmentParams(
                intent.getStringExtra("diag_search_results_page_variant"),
                getString(R.string.p_diagnostic_search),
                getString(R.string.p_diag_multiquery_srp),
                pageLoadId = pageLoadId
            )
            bundle.putParcelable("react_bundle", reactFragmentParams)
            return bundle
        }

    override fun onDestroy() {
        EventBus.getBusInstance().unregister(this)
        // Releases the shared React instance manager's hold on this activity, pairing the
        // onHostResume/onHostPause calls below.
        mReactInstanceManager?.onHostDestroy(this)
        super.onDestroy()
    }

    override fun getResId(): Int {
        return R.layout.activity_diagnostics_search_result_react
    }

    override fun getSource(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[getString(R.string.ct_source)] = getString(R.string.p_diagnostic_search)
        return map
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_search_results_diag)
    }

    override fun onResume() {
        // An exception from the base onResume is logged and swallowed, so onHostResume below still
        // runs.
        try {
            super.onResume()
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        if (mReactInstanceManager != null) {
            // This activity is passed both as the host and as the back-button handler, so an
            // unhandled React back press reaches invokeDefaultOnBackPressed.
            mReactInstanceManager!!.onHostResume(this, this)
        }
    }

    override fun onPause() {
        // The base pause runs first. A failure in onHostPause is only logged and does not
        // propagate.
        super.onPause()
        try {
            if (mReactInstanceManager != null) {
                mReactInstanceManager!!.onHostPause(this)
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    override fun invokeDefaultOnBackPressed() {
        // Goes straight to the default back behaviour. React calls this only after the JS side has
        // declined the back press.
        super.onBackPressed()
    }

    override fun handleReactNativeClick(eventName: String?,params: Bundle) {
        super.handleReactNativeClick(eventName, params)
        // Case-insensitive match. A null eventName compares as not equal, so nothing happens.
        if (eventName.equals("SHOW_TEST", true)) {
            onShowAllTestClicked(params.getString("pdpData"), params.getString("property"))
        }
    }

    fun onShowAllTestClicked(pdpData: String?, property: String?) {
        // pdpData arrives as a JSON string and is parsed into the item model before the
        // included-tests fragment is shown at position 0.
        val pdpDataObj = Gson().fromJson(pdpData, DiagnosticsItemPdpData::class.java)
        val model: DiagnosticsGenericItemModel = DiagnosticsGenericItemModel.construct(pdpDataObj)
        TestInPackagesFragment.showFragment(this, model, 0)
        val map = HashMap<String, Any?>()
        map[getString(R.string.ct_source)] = pageEventName
        map[getString(R.string.ct_property_name)] = property
        val testIncludedList: List<Any?> =
            DiagnosticsCommon.getTestIncludedList(model.diagnosticTestsIncludedModel)
        // The analytics event records how many tests getTestIncludedList extracts from the model.
        map[getString(R.string.ct_no_of_test_included)] = testIncludedList.size
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(map, getString(R.string.i_show_all), pdpDataObj)
    }

    override fun onBookTestClicked(pdpData: DiagnosticsItemPdpData, b: Boolean, dpi: Int, eventNameMode: Boolean, payload: ReactInstrumentationParamPayload?,promise: Promise?) {
        patientCount = dpi
        // The two upsell preference keys are cleared before any branch runs, whichever action
        // follows.
        clearUpsellDetails()
        // Runs the branching on the UI thread because every branch opens fragments or observes
        // LiveData. A lab id of zero or less means no lab is chosen, so the lab picker opens. An
        // available item is removed when b is true and added otherwise, and an unavailable item
        // goes to lab change. Every branch passes position -1.
        runOnUiThread {
            when {
                SelectedLabHelper.getInstance().selectedLabId <= 0 -> {
                    onSelectLab(pdpData, -1,promise)
                }
                pdpData.isAvailable -> {
                    when {
                        b -> {
                            onRemoveCartItem(pdpData, -1,promise)
                        }
                        else -> {
                            onAddToCart(pdpData, -1,promise)
                        }
                    }
                }
                else -> {
                    onChangeLab(pdpData, -1,promise)
                }
            }
        }
    }

    override fun onOpenLabSelection(pdpData: DiagnosticsItemPdpData?, promise: Promise?) {
        // Returns early on null data, doing nothing else.
        pdpData ?: return
        runOnUiThread {
            when {
                SelectedLabHelper.getInstance().selectedLabId <= 0 -> {
                    onSelectLab(pdpData, -1,promise)
                }
                else -> {
                    onChangeLab(pdpData, -1,promise)
                }
            }
        }
    }

    fun onRemoveCartItem(pdpData: DiagnosticsItemPdpData, dpi: Int,promise: Promise?) {
        // A null LiveData from the view model means nothing is observed. A null emission is
        // ignored. On success or on an unauthorized-cart removal, the promise is resolved with -1
        // and a removal event is logged. On error, the promise is resolved with -1 and an error
        // dialog opens, whose retry calls this method again with the same arguments.
        diagnosticCartViewModel.deleteItemFromCart(pdpData, dpi)?.observe(this) { diagnosticsCartResultModel: CombinedModel<*>? ->
            if (diagnosticsCartResultModel != null) {
                showProgressIfLoggedIn(false)
                if (diagnosticsCartResultModel.response != null) {
                    promise?.resolve(-1)
                    // The event gets a copy of extraMapKeyValues typed as HashMap<String, Any>.
                    DiagnosticActionEventHelper.getInstance().removeCartItemEvent(this, pageEventName, HashMap<String, Any>(extraMapKeyValues), pdpData, dpi,-1)
                } else if (diagnosticsCartResultModel.errorModel != null) {
                    promise?.resolve(-1)
                    loadErrorDialog(diagnosticsCartResultModel.errorModel, object : BaseActivity.DialogRetryListener() {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            super.onClick(dialog, which)
                            onRemoveCartItem(pdpData, dpi,promise)
                        }
                    })
                } else if (diagnosticsCartResultModel.itemRemovedFromUnauthorizedCart != null && diagnosticsCartResultModel.itemRemovedFromUnauthorizedCart == true) {
                    promise?.resolve(-1)
                    val eventProperties = HashMap<String, Any>()
                    eventProperties.putAll(extraMapKeyValues)
                    DiagnosticActionEventHelper.getInstance().removeCartItemEvent(this, pageEventName, eventProperties, pdpData, dpi,-1)
                }
            }
        }
    }

    fun clearUpsellDetails() {
        PreferenceHelper.removeKey("previous_test_details")
        PreferenceHelper.removeKey("recommendation_selection_timestamp")
    }


    fun onChangeLab(pdpData: DiagnosticsItemPdpData, dpi: Int,promise: Promise?) {
        // Logs the select-item event with no extra properties before opening the picker, just as
        // onSelectLab does.
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this, pageEventName, null, pdpData, dpi,-1)
        openLabSelection(pdpData, dpi,promise)
    }

    fun openLabSelection(pdpData: DiagnosticsItemPdpData, dpi: Int,promise: Promise?) {
        // The callback gets the chosen lab and the item's position in the search list. Pricing is
        // updated from the lab first. Assigning onCatalogConfig replaces any earlier listener, and
        // the add that follows uses the callback's position, not dpi.
        DiagnosticLabSelectionFragment.openLabSelectionFragment(this, pdpData, dpi,  { labModel: DiagnosticsLabsModel, itemPositionInSearchList: Int ->
            pdpData.updatePricingFromSelectedLab(labModel)
            // Add to cart once the catalog config is available
            DiagnosticCatalogConfig.onCatalogConfig = (object : DiagnosticCatalogConfig.OnCatalogConfig {
                override fun onCatalogConfig() {
                    onAddToCart(pdpData, itemPositionInSearchList, promise)
                }
            })
        }, pageEventName)
    }

    fun onAddToCart(pdpData: DiagnosticsItemPdpData, dpi: Int,promise: Promise?) {
        val eventProperties = HashMap<String, Any?>()
        // Patient-offer properties are added only when the current patient-selection item is this
        // item and a coupon text exists.
        if (Commons.getPatientSelectionItemId() == pdpData.itemId) {
            if (!Commons.getPatientSelectionCouponText().isNullOrEmpty()) {
                eventProperties[getString(R.string.ct_dx_patient_offer_shown)] = true
                val multiplePatientsOffersModels = ArrayList<MultiplePatientsOffersModel?>()
                var i = 0
                // Builds one entry per allowed patient, using 1 when the config or value is
                // missing. Only the first entry carries the coupon discount and text. For example,
                // a maximum of 3 gives [offer, empty, empty], and a maximum of 0 gives an empty
                // list.
                while (i < (DiagnosticCatalogConfig.diagnosticCatalogConfigModel?.data?.maxPatientCount?.value ?: 1)) {
                    i++
                    if (i == 1) multiplePatientsOffersModels.add(MultiplePatientsOffersModel(Commons.getPatientSelectionCouponDiscount(),
                        Commons.getPatientSelectionCouponText())) else multiplePatientsOffersModels.add(MultiplePatientsOffersModel(null, null))
                }
                // The list is stored as its toString text, not as a structured value.
                eventProperties.put(getString(R.string.ct_dx_patient_offers), multiplePatientsOffersModels.toString())
            }
        }
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this, pageEventName, eventProperties, pdpData, dpi,-1)
        // The select-item event above is logged even when the activity is finishing, but no cart
        // change is made.
        if (!isFinishing) {
            if (patientCount < 0) {
                // With no count known, doAddToCart gets a listener. A chosen count shows progress,
                // sets that count and adds at dpi, while onRemoveCart shows progress and removes
                // at dpi.
                Commons.doAddToCart(supportFragmentManager, pdpData, pageEventName, object : SelectMultiplePatientsDialog.OnSelectMultiplePatientCountListener {
                    override fun onSelectMultiplePatientCount(patientCount: Int) {
                        showProgressIfLoggedIn(true)
                        pdpData.setPatientCount(patientCount)
                        onAddCartItem(pdpData, dpi,promise)
                    }

                    override fun onRemoveCart() {
                        showProgressIfLoggedIn(true)
                        onRemoveCartItem(pdpData, dpi,promise)
                    }
                })
            } else if (patientCount > 0) {
                showProgressIfLoggedIn(true)
                pdpData.setPatientCount(patientCount)
                onAddCartItem(pdpData, -1,promise)
            } else {
                showProgressIfLoggedIn(true)
                onRemoveCartItem(pdpData, -1,promise)
            }
        }
    }

    /**
     * The count the cart table holds for pdpData's item and type. It returns -1 when that item is
     * not in the cart table.
     */
    fun getCartItemPatientCount(pdpData: DiagnosticsItemPdpData): Int {
        val cartItemFromDb = DiagnosticCartDbManager.getInstance().getCartItemFromDb(pdpData)
        if (cartItemFromDb != null) {
            return cartItemFromDb.itemPatientCount
        }
        return -1
    }

    fun onAddCartItem(pdpData: DiagnosticsItemPdpData, dpi: Int,promise:Promise?) {
        // On success or on an unauthorized-cart add, the promise resolves with the count stored in
        // the cart table, or -1 if the item is absent, and an add event is logged. On error, no
        // promise value is sent before the dialog opens. Its retry goes back through onAddToCart,
        // so patientCount branching and the select-item event run again.
        diagnosticCartViewModel.addItemToCart(pdpData, dpi)?.observe(this) { diagnosticsCartResultModel: CombinedModel<*>? ->
            if (diagnosticsCartResultModel != null) {
                showProgressIfLoggedIn(false)
                if (diagnosticsCartResultModel.response != null) {
                    // For example, an item saved in the cart for 2 patients resolves the promise
                    // with 2.
                    promise?.resolve(getCartItemPatientCount(pdpData))
                    DiagnosticActionEventHelper.getInstance().addToCartEvent(this, pageEventName, null, pdpData, dpi,-1)
                } else if (diagnosticsCartResultModel.errorModel != null) {
                    loadErrorDialog(diagnosticsCartResultModel.errorModel, object : BaseActivity.DialogRetryListener() {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            super.onClick(dialog, which)
                            onAddToCart(pdpData, dpi,promise)
                        }
                    })
                } else if (diagnosticsCartResultModel.itemAddedToUnauthorizedCart != null && diagnosticsCartResultModel.itemAddedToUnauthorizedCart == true) {
                    promise?.resolve(getCartItemPatientCount(pdpData))
                    DiagnosticActionEventHelper.getInstance().addToCartEvent(this, pageEventName, null, pdpData, dpi,-1)
                }
            }
        }
    }

    fun onSelectLab(pdpData: DiagnosticsItemPdpData, dpi: Int,promise: Promise?) {
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this, pageEventName, null, pdpData, dpi,-1)
        openLabSelection(pdpData, dpi,promise)
    }

    /**
     * Builds a new map on each read. It holds one entry whose value is "" when the payload's
     * source property is null, and it is empty when there is no payload.
     */
    val extraMapKeyValues: HashMap<String, String>
        get() {
            val map = HashMap<String, String>()
            if (extraInstrumentationParamPayload != null) {
                map[getString(R.string.ct_source_property_name)] = extraInstrumentationParamPayload!!.source_property_name ?: ""
            }
            return map
        }
}
