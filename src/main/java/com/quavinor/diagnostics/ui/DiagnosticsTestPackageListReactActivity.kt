/*
 * Hosts a React Native listing page for diagnostic tests and packages inside a cart action-bar
 * activity, and handles the native side of its booking actions. onCreate reads intent extras to
 * decide the list type and which React page to load, then adds the React fragment and keeps a
 * shared ReactInstanceManager for lifecycle forwarding. The React side calls back through
 * DiagnosticsReactCallBack; those calls are routed to lab selection or to add or remove actions on
 * DiagnosticCartViewModel. Those actions resolve the supplied Promise with the resulting cart
 * patient count, or -1 after a removal. reactPageName must be set before the fragment is added,
 * because the fragment bundle reads it.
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
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel
import com.quavinor.diagnostics.viewmodel.DiagnosticCartViewModel
import com.quavinor.eventbus.EventBus
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.neworderflow.searchlisting.view.callback.DiagnosticsReactCallBack
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.ReactInstrumentationParamPayload
import com.quavinor.react.views.DiagnosticsTestPackageListReactFragment
import com.quavinor.utils.Commons
import com.quavinor.utils.DiagnosticCatalogConfig
import com.quavinor.utils.LogUtils
import com.quavinor.utils.isDiagListingCollectionRevampABEnabled
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDiagnosticsTestPackageListingReactBinding

/**
 * Implementing DefaultHardwareBackBtnHandler lets the React host hand back presses it does not
 * consume to invokeDefaultOnBackPressed.
 */
class DiagnosticsTestPackageListReactActivity : BaseCartActionBarActivity<ActivityDiagnosticsTestPackageListingReactBinding>(), DefaultHardwareBackBtnHandler, DiagnosticsReactCallBack {
    lateinit var diagnosticCartViewModel: DiagnosticCartViewModel
    private var isCollectionList = false
    private var isBuyAgainListingPage = false
    /**
     * Sentinel for onAddToCart: negative means ask the user through a dialog, positive means add
     * with that many patients, and zero means remove. It is overwritten on every onBookTestClicked
     * and otherwise keeps its last value.
     */
    private var patientCount: Int = -1
    private var isTestList: Boolean = false
    private var isHealthPackage: Boolean = false
    /**
     * Default React page; onCreate overwrites it before reactFragmentBundle reads it.
     */
    private var reactPageName: String = "diagnosticsTestPackageListing"
    /**
     * When non-null, only its source_property_name is read, by extraMapKeyValues.
     */
    protected var extraInstrumentationParamPayload: ReactInstrumentationParamPayload? = null

    lateinit var diagTestPackageListBinding: ActivityDiagnosticsTestPackageListingReactBinding
    private var mReactInstanceManager: ReactInstanceManager? = null
    var itemId: String? = null
    var itemType: String? = null

    /**
     * Rather than reuse this instance, it finishes and starts a new one with a copy of the new
     * intent's extras, so onCreate reads the flags and page name again. The local val intent
     * declared below shadows the parameter only after the extras are copied.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        val bundle = Bundle()
        val extras = intent.extras
        if (extras != null) {
            bundle.putAll(extras)
        }
        val intent = Intent(this, DiagnosticsTestPackageListReactActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCollectionList = intent.getBooleanExtra("from_diag_collection_deeplink", false)
        isBuyAgainListingPage = intent.getBooleanExtra("buyAgain", false)
        // Only the exact strings "lab-test" and "health-packages" set a flag; a missing or other
        // value leaves both false.
        val listTypeStr = intent.getStringExtra("diagnostics_list_type")
        isTestList = listTypeStr == "lab-test"
        isHealthPackage = listTypeStr == "health-packages"
        diagnosticCartViewModel = ViewModelProvider(this).get(DiagnosticCartViewModel::class.java)
        itemType = intent?.getStringExtra("diag_item_type")
        itemId = intent.getStringExtra("diag_item_id")

        diagTestPackageListBinding = baseCartActionBarActivityBinding
        // Buy-again listings always use the older page; otherwise the A/B check picks the
        // collection page.
        reactPageName = if (isBuyAgainListingPage || !isDiagListingCollectionRevampABEnabled()) {
            "diagnosticsTestPackageListing"
        } else {
            "diagListingCollectionPage"
        }

        // Registered before the fragment is created and unregistered in onDestroy.
        EventBus.getBusInstance().register(this)
        initTestPackageListFragment()
        // Fetched after the fragment is added; every lifecycle call on it is null-safe.
        mReactInstanceManager = QuaviNor.getInstance().reactInstanceManager
    }

    /**
     * The checks run in a fixed priority. For example, a collection deeplink whose list type is
     * "lab-test" still reports p_collection. With no flag set, it returns an empty string, and
     * getSource and getPageEventName pass that on.
     */
    override fun getPageName(): String {
        return if (isCollectionList) {
            getString(R.string.p_collection)
        } else if (isTestList) {
            getString(R.string.p_test_list)
        } else if (isHealthPackage) {
            getString(R.string.p_package_list)
        } else if (isBuyAgainListingPage) {
            getString(R.string.p_book_again)
        } else ""
    }

    /**
     * The fragment is added under tag 1 into R.id.container, using the page event name.
     */
    fun initTestPackageListFragment() {
        fragmentTransactionAddTag(
            1, DiagnosticsTestPackageListReactFragment.instantiate(reactFragmentBundle), R.id.container, pageEventName, false
        )
    }

    /**
     * Builds a new Bundle on every access: all intent extras plus a "react_bundle"
     * ReactFragmentParams carrying the page name, the "key:page:source" extra, the event name and
     * pageLoadId.
     */
    private val reactFragmentBundle: Bundle
        get() {
            val bundle = Bundle()
            bundle.putAll(intent.extras)
            bundle.putParcelable(
                "react_bundle", ReactFragmentParams(
                    reactPageName, intent.getStringExtra("key:page:source"), pageEventName,
                    pageLoadId = pageLoadId
                )
            )
            return bundle
        }

    override fun onDestroy() {
        EventBus.getBusInstance().unregister(this)
        // Releases the shared React instance manager's hold on this activity, pairing the
        // onHostResume/onHostPause calls above.
        mReactInstanceManager?.onHostDestroy(this)
        super.onDestroy()
    }

    override fun getResId(): Int = R.layout.activity_diagnostics_test_package_listing_react

    override fun getSource(): HashMap<String, String> {
        val source = HashMap<String, String>()
        source[getString(R.string.ct_source)] = getPageName()
        return source
    }

    override fun getPageEventName(): String {
        return getPageName()
    }

    /**
     * An exception from the base onResume is logged and swallowed, so the React host is still
     * resumed.
     */
    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        mReactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        try {
            mReactInstanceManager?.onHostPause(this)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Only SHOW_TEST gets extra handling here, matched case-insensitively; a null key matches
     * nothing.
     */
    override fun handleReactNativeClick(key: String?, params: Bundle) {
        super.handleReactNativeClick(key, params)
        if (key.equals("SHOW_TEST", true)) {
            onShowAllTestClicked(params.getString("pdpData"), params.getString("property"))
        }
    }

    /**
     * Parses the JSON string into the PDP model and shows the included-tests fragment for it. It
     * then sends an analytics event that records the number of included tests.
     */
    private fun onShowAllTestClicked(diagItemPdpData: String?, propertyName: String?) {
        val pdpData = Gson().fromJson(diagItemPdpData, DiagnosticItemPdpModel.DiagnosticsItemPdpData::class.java)
        val diagnosticsItemModel = DiagnosticsGenericItemModel.construct(pdpData)
        TestInPackagesFragment.showFragment(this, diagnosticsItemModel, 0)
        val eventMap = HashMap<String, Any?>()
        eventMap[getString(R.string.ct_source)] = pageEventName
        eventMap[getString(R.string.ct_property_name)] = propertyName
        eventMap[getString(R.string.ct_no_of_test_included)] = DiagnosticsCommon.getTestIncludedList(diagnosticsItemModel.diagnosticTestsIncludedModel).size

        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(eventMap, getString(R.string.i_show_all), pdpData)
    }

    /**
     * Decision order: if a lab is selected (id > 0) and the item is available there, add or remove
     * depending on isInCart. If the item is unavailable, switch labs. With no lab selected, pick
     * one first. The work is posted to the UI thread because it shows fragments and observes
     * LiveData.
     */
    override fun onBookTestClicked(
        pdpData: DiagnosticItemPdpModel.DiagnosticsItemPdpData,
        isInCart: Boolean,
        patientCount: Int,
        fromCollectionItem: Boolean,
        instrumentationParamPayload: ReactInstrumentationParamPayload?,
        promise: Promise?

    ) {
        // Stored so onAddToCart, reached directly or after lab selection, knows which branch to
        // take.
        this.patientCount = patientCount
        clearUpsellDetails()
        runOnUiThread {
            if (SelectedLabHelper.getInstance().selectedLabId > 0) {
                if (pdpData.isAvailable) {
                    if (isInCart) onRemoveCartItem(
                        pdpData, -1, promise
                    ) else onAddToCart(pdpData,-1,promise)
                } else {
                    onChangeLab(pdpData, -1, promise)
                }
            } else {
                onSelectLab(pdpData, -1, promise)
            }
        }
    }

    /**
     * With null pdpData it returns at once, and the promise is never resolved.
     */
    override fun onOpenLabSelection(pdpData: DiagnosticItemPdpModel.DiagnosticsItemPdpData?, promise: Promise?) {
        pdpData ?: return
        runOnUiThread {
            if (SelectedLabHelper.getInstance().selectedLabId > 0)
                onChangeLab(pdpData, -1, promise)
            else
                onSelectLab(pdpData, -1, promise)
        }
    }


    /**
     * Nothing happens if the view model returns null LiveData. Otherwise each outcome observed
     * here resolves the promise with -1: a response, an error or a removal from the unauthorized
     * cart. The error case also offers a retry that reruns this removal with the same promise.
     */
    private fun onRemoveCartItem(pdpData: DiagnosticItemPdpModel.DiagnosticsItemPdpData, position: Int, promise: Promise?) {
        val removeBasketItemLiveData = diagnosticCartViewModel.deleteItemFromCart(pdpData, position)
        if (removeBasketItemLiveData != null) {
            removeBasketItemLiveData.observe(this) {
                if (it != null) {
                    showProgressIfLoggedIn(false)
                    if (it.response != null) {
                        promise?.resolve(-1)
                        DiagnosticActionEventHelper.getInstance().removeCartItemEvent(
                            this@DiagnosticsTestPackageListReactActivity, pageEventName, HashMap<String, Any>(extraMapKeyValues), pdpData, position, -1
                        )
                    } else if (it.errorModel != null) {
                        promise?.resolve(-1)
                        loadErrorDialog(
                            it.errorModel, object : BaseActivity.DialogRetryListener() {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    super.onClick(dialog, which)
                                    onRemoveCartItem(pdpData, position, promise)
                                }
                            })
                    } else if (it.itemRemovedFromUnauthorizedCart != null && it.itemRemovedFromUnauthorizedCart == true) {
                        // The unauthorized cart here is the one the view model flags when the user
                        // is not signed in; the analytics event still fires as for a normal
                        // removal.
                        promise?.resolve(-1)
                        val map = HashMap<String,Any>()
                        map.putAll(extraMapKeyValues)
                        DiagnosticActionEventHelper.getInstance().removeCartItemEvent(
                            this@DiagnosticsTestPackageListReactActivity,pageEventName, map , pdpData, position, -1
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears two stored upsell keys before each booking action.
     */
    private fun clearUpsellDetails() {
        PreferenceHelper.removeKey("previous_test_details")
        PreferenceHelper.removeKey("recommendation_selection_timestamp")
    }

    /**
     * Same as onSelectLab: log a select event, then open lab selection.
     */
    private fun onChangeLab(pdpData: DiagnosticItemPdpModel.DiagnosticsItemPdpData, position: Int, promise: Promise?) {
        DiagnosticActionEventHelper.getInstance().selectItemEvent(
            this, pageEventName, null, pdpData, position, -1
        )
        openLabSelection(pdpData, position, promise)
    }


    /**
     * Picking a lab updates the item's pricing to that lab and then only stores a static
     * catalog-config callback. The add to cart happens when that callback is invoked, using the
     * adapter position given by the lab list.
     */
    private fun openLabSelection(pdpData: DiagnosticItemPdpModel.DiagnosticsItemPdpData, position: Int, promise: Promise?) {
        DiagnosticLabSelectionFragment.openLabSelectionFragment(
            this, pdpData, position,
            { labsModel, adapterPosition ->
                pdpData.updatePricingFromSelectedLab(labsModel)
                DiagnosticCatalogConfig.onCatalogConfig = (object : DiagnosticCatalogConfig.OnCatalogConfig {
                    override fun onCatalogConfig() {
                        onAddToCart( pdpData, adapterPosition,promise)
                    }
                })
            },pageEventName
        )
    }

     fun onAddToCart(
         pdpData: DiagnosticItemPdpModel.DiagnosticsItemPdpData, position: Int, promise: Promise?
     ) {
        // Only filled when this item is the one the patient-selection offer applies to and a
        // coupon text exists; otherwise an empty map is sent with the select event.
        val map: HashMap<String, Any> = HashMap()
        if (Commons.getPatientSelectionItemId() == pdpData.itemId
            && !Commons.getPatientSelectionCouponText().isNullOrEmpty()) {
            map[getString(R.string.ct_dx_patient_offer_shown)] = true
            val list = ArrayList<MultiplePatientsOffersModel>()
            var model: MultiplePatientsOffersModel? = null
            // One offer slot per allowed patient; only the first carries the coupon
            for (i in 1..(DiagnosticCatalogConfig.diagnosticCatalogConfigModel?.data?.maxPatientCount?.value ?: 1)) {
                if (i == 1) {
                    model = MultiplePatientsOffersModel(Commons.getPatientSelectionCouponDiscount(), Commons.getPatientSelectionCouponText())
                } else {
                    model = MultiplePatientsOffersModel(null, null)
                }
                list.add(model)
            }
            // With a max patient count of 3, the list holds a coupon entry followed by two entries
            // with null values, and it is stored as its toString text.
            map[getString(R.string.ct_dx_patient_offers)] = list.toString()
        }
         DiagnosticActionEventHelper.getInstance().selectItemEvent(this, pageEventName, map, pdpData, position, -1
         )
        // Skipped while the activity is finishing, so no dialog or cart call starts on a closing
        // screen.
        if (!isFinishing) {
            if (patientCount<0) {
                // patientCount is still negative, so the shared add flow asks for a count and then
                // calls back either to add with that count or to remove.
                Commons.doAddToCart(supportFragmentManager, pdpData, pageEventName,
                    object : SelectMultiplePatientsDialog.OnSelectMultiplePatientCountListener {
                        override fun onSelectMultiplePatientCount(pCount: Int) {
                            showProgressIfLoggedIn(true)
                            pdpData.patientCount = pCount
                            onAddCartItem(pdpData, position, promise)
                        }

                        override fun onRemoveCart() {
                            showProgressIfLoggedIn(true)
                            onRemoveCartItem(pdpData, position, promise)
                        }
                    })
            } else if (patientCount >0) {
                showProgressIfLoggedIn(true)
                pdpData.patientCount = this.patientCount
                onAddCartItem(pdpData, -1, promise)
            } else {
                showProgressIfLoggedIn(true)
                onRemoveCartItem(pdpData, -1, promise)
            }
        }

    }

    private fun getCartItemPatientCount(pdpData: DiagnosticItemPdpModel.DiagnosticsItemPdpData): Int {
        // The lookup uses pdpData's item type and id. It resolves -1 when no matching row is in
        // the local cart.
        val cartItemFromDb = DiagnosticCartDbManager.getInstance().getCartItemFromDb(pdpData)
        return cartItemFromDb?.itemPatientCount ?: -1
    }

    /**
     * On a response or an unauthorized-cart add, the promise is resolved with the patient count
     * read back from the local cart DB, or -1 if no row is found. On error, the retry reruns the
     * whole onAddToCart flow, including the patientCount branch; the promise is not resolved in
     * that case.
     */
    private fun onAddCartItem(pdpData: DiagnosticItemPdpModel.DiagnosticsItemPdpData, position: Int, promise: Promise?) {
        val addToBasketLiveData = diagnosticCartViewModel.addItemToCart(pdpData, position)
        if (addToBasketLiveData != null) {
            addToBasketLiveData.observe(this) {
                if (it != null) {
                    showProgressIfLoggedIn(false)
                    if (it.response != null) {
                        promise?.resolve(getCartItemPatientCount(pdpData))
                        DiagnosticActionEventHelper.getInstance().addToCartEvent(
                            this@DiagnosticsTestPackageListReactActivity, pageEventName, null, pdpData, position, -1
                        )
                    } else if (it.errorModel != null) {
                        loadErrorDialog(
                            it.errorModel, object : BaseActivity.DialogRetryListener() {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    super.onClick(dialog, which)
                                    onAddToCart( pdpData, position, promise)
                                }
                            })
                    } else if (it.itemAddedToUnauthorizedCart != null && it.itemAddedToUnauthorizedCart == true) {
                        promise?.resolve(getCartItemPatientCount(pdpData))
                        DiagnosticActionEventHelper.getInstance().addToCartEvent(
                            this@DiagnosticsTestPackageListReactActivity, pageEventName, null, pdpData, position, -1
                        )
                    }
                }
            }
        }
    }

    private fun onSelectLab(pdpData: DiagnosticItemPdpModel.DiagnosticsItemPdpData, position: Int, promise: Promise?) {
        DiagnosticActionEventHelper.getInstance().selectItemEvent(
            this, pageEventName, null, pdpData, position, -1
        )

        openLabSelection(pdpData, position, promise)
    }

    /**
     * Built fresh on each access. It holds only the source property name, as an empty string when
     * the payload's value is null, and stays empty when no payload is set.
     */
    private val extraMapKeyValues: HashMap<String, String>
        get() {
            val hashMap: HashMap<String, String> = HashMap()
            if (this.extraInstrumentationParamPayload != null) {
                hashMap[getString(R.string.ct_source_property_name)] = this.extraInstrumentationParamPayload!!.source_property_name ?: ""
            }
            return hashMap
        }

}
