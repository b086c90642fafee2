/*
 * Hosts a React Native page for a diagnostics collection and turns its callbacks into native cart,
 * lab-selection, search, share and cart-opening actions. onCreate reads the intent extras and
 * caches the A/B flag that picks both the toolbar layout and the React page name. It then sets up
 * the toolbar, adds the React fragment and registers on the event bus. The resume, pause and
 * destroy callbacks forward host lifecycle to the shared ReactInstanceManager. Book-test taps from
 * JS flow through lab checks into add or remove calls on DiagnosticCartViewModel, whose LiveData
 * results resolve the JS promise.
 */
package com.quavinor.diagnostics.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ShareActionProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.gson.Gson
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.database.DiagnosticCartDbManager
import com.quavinor.diagnostics.model.MultiplePatientsOffersModel
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel
import com.quavinor.diagnostics.utils.PdpClickListener
import com.quavinor.diagnostics.viewmodel.DiagnosticCartViewModel
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartCountChangedEvent
import com.quavinor.eventbus.events.DiagnosticCartItemAddedEvent
import com.quavinor.eventbus.events.DiagnosticCartItemRemovedEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.neworderflow.searchlisting.view.callback.DiagnosticsReactCallBack
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.ReactInstrumentationParamPayload
import com.quavinor.react.views.DxCollectionReactFragment
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.DiagnosticCatalogConfig
import com.quavinor.utils.LogUtils
import com.quavinor.utils.SingleTonCart
import com.quavinor.utils.getItemTypeName
import com.quavinor.utils.isDiagListingCollectionRevampABEnabled
import com.quavinor.utils.openDiagnosticWebActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDxCollectionReactBinding
import com.squareup.otto.Subscribe

/**
 * Acts as the React back-button handler, the product-page click listener and the React callback
 * target for the collection page, all at once.
 */
class DxCollectionReactActivity : BaseActivity<ActivityDxCollectionReactBinding>(),
    DefaultHardwareBackBtnHandler, PdpClickListener, DiagnosticsReactCallBack {
    /**
     * itemId and itemType stay as raw extras strings and are parsed to Int only in
     * cartItemPatientCount, where an unparsable id becomes -1.
     */
    var itemId: String? = null
    /**
     * Read from the "deeplink" extra, it may get "&title=..." appended in setToolBar, and it is
     * the text shared by onShareClick.
     */
    var deepLink: String? = null
    lateinit var binding: ActivityDxCollectionReactBinding
    var mReactInstanceManager: ReactInstanceManager? = null
    lateinit var diagnosticCartViewModel: DiagnosticCartViewModel
    var itemType: String? = null
    /**
     * A value of -1 means the JS side gave no count, which makes onAddToCart show the
     * patient-count dialog. onBookTestClicked overwrites it on every call, and onAddToCart
     * branches on its sign.
     */
    var patientCount = -1
    /**
     * Cached once in onCreate, so the toolbar layout and the React page name chosen in
     * reactFragmentBundle always agree.
     */
    var isDiagListingCollectionRevampABEnabled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = viewDataBinding
        binding.callBack = this

        diagnosticCartViewModel =
            ViewModelProvider(this).get(DiagnosticCartViewModel::class.java)
        itemType = intent?.getStringExtra("diag_item_type")
        itemId = intent.getStringExtra("diag_item_id")
        deepLink = intent.getStringExtra("deeplink")
        // This must run before initiateFragment, because reactFragmentBundle reads the cached flag
        // to pick the page name.
        isDiagListingCollectionRevampABEnabled = isDiagListingCollectionRevampABEnabled()

        // With the revamp on, the native toolbar is hidden and the container's top margin is
        // zeroed so the React page takes the full height. setToolBar still runs below against the
        // hidden toolbar.
        if (isDiagListingCollectionRevampABEnabled) {
            binding.layoutToolBar.toolBar.visibility = View.GONE
            val layoutParams = binding.container
                .layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 0
            binding.container.layoutParams = layoutParams
        }
        // The manager comes from the app-wide singleton, so this activity only acts as its host
        // and does not own it.
        mReactInstanceManager = QuaviNor.getInstance().reactInstanceManager

        setToolBar()
        initiateFragment()
        // Paired with unregister in onDestroy. The three @Subscribe handlers only refresh the cart
        // badge.
        EventBus.getBusInstance().register(this)
    }

    /**
     * For "SHOW_TEST" (any letter case), the "pdpData" JSON string is parsed by Gson into
     * DiagnosticsItemPdpData, wrapped as a generic item and shown in TestInPackagesFragment. With
     * no pdpData nothing is shown, and every other action is left to the base class.
     */
    override fun handleReactNativeClick(action: String, bundle: Bundle) {
        super.handleReactNativeClick(action, bundle)

        if (action.equals("SHOW_TEST", ignoreCase = true)) {
            val itemData = bundle.getString("pdpData")
            if (itemData != null) {
                TestInPackagesFragment.showFragment(
                    this,
                    DiagnosticsGenericItemModel.construct(
                        Gson().fromJson(
                            itemData,
                            DiagnosticItemPdpModel.DiagnosticsItemPdpData::class.java
                        )
                    ),
                    0
                )
            }
        }
    }

    /**
     * Adds the React fragment into R.id.container under the tag "p_dx_collection", with the bundle
     * built by reactFragmentBundle as its arguments.
     */
    fun initiateFragment() {
        val dxCollectionReactFragment = DxCollectionReactFragment.instantiate(reactFragmentBundle)
        fragmentTransactionAddTag(
            1,
            dxCollectionReactFragment,
            R.id.container,
            "p_dx_collection",
            false
        )
    }

    /**
     * Builds the fragment arguments by copying every intent extra and then adding "react_bundle".
     * That key is written after putAll, so it replaces any extra of the same name.
     */
    private val reactFragmentBundle: Bundle
        get() {
            val bundle = Bundle()
            val intent = intent
            val extras = intent.extras

            if (extras != null) {
                // If copying the extras throws, the error is logged and the bundle is still built
                // with "react_bundle".
                try {
                    bundle.putAll(extras)
                } catch (ex: java.lang.Exception) {
                    LogUtils.logError(ex)
                }
            }
            // The page name is "diagListingCollectionPage" when the revamp flag is set and
            // "dx_collection" otherwise. The source comes from the "key:page:source" extra, and
            // the event name from getPageEventName.
            bundle.putParcelable(
                "react_bundle", ReactFragmentParams(
                    if (isDiagListingCollectionRevampABEnabled) "diagListingCollectionPage" else "dx_collection",
                    intent.getStringExtra("key:page:source"), pageEventName
                )
            )
            return bundle
        }

    private fun setToolBar() {
        setSupportActionBar(binding.layoutToolBar.toolBar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val title = intent.getStringExtra("collection_title")
        if (title != null && title.length != 0) {
            binding.layoutToolBar.tvTitleText.text =
                intent.getStringExtra("collection_title")
            deepLink = deepLink?.let { it + "&title=" + intent.getStringExtra("collection_title") }
        } else {
            binding.layoutToolBar.tvTitleText.text = "Quavinor"
        }
        val ivCartIcon = binding.layoutToolBar.ivCartIcon
        // Sets the badge's first value; later changes arrive through the event bus subscribers.
        setCartCount()
        binding.layoutToolBar.apply {
            rlOffers.visibility = View.VISIBLE
            ivCartIcon.setOnClickListener { openCart() }
            ivSearchIcon.setOnClickListener { activityStartSearch() }
        }
    }

    private fun activityStartSearch() {
        startActivity(
            DiagnosticTypeAheadSearchActivity.makeIntent(
                this, null, pageEventName
            )
        )
    }

    /**
     * React calls this when JS does not consume a back press, so it falls through to the
     * platform's default back handling.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        mReactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        // A failure while pausing the React host is logged instead of being thrown out of onPause.
        try {
            mReactInstanceManager?.onHostPause(this)
        } catch (ex: Exception) {
            LogUtils.logError(ex)
        }
    }

    override fun getResId(): Int {
        return R.layout.activity_dx_collection_react
    }

    override fun getSource(): HashMap<*, *> {
        return HashMap<Any, Any>()
    }

    /**
     * The JS quantity is stored in the patientCount field before branching, because onAddToCart
     * reads it there. The stored upsell preferences are cleared on every tap. The work is posted
     * to the UI thread because it opens fragments and observes LiveData, which must happen on the
     * main thread.
     */
    override fun onBookTestClicked(
        data: DiagnosticItemPdpModel.DiagnosticsItemPdpData,
        isInCart: Boolean,
        quantity: Int, isSelected: Boolean,
        params: ReactInstrumentationParamPayload?, promise: Promise?
    ) {
        patientCount = quantity
        clearUpsellDetails()
        runOnUiThread {
            // A lab id of 0 or below means no lab is chosen, so lab selection opens first.
            // Otherwise an item available in the collection is toggled: removed if already in the
            // cart, added if not. An unavailable item sends the user to change labs. Each call
            // passes -1 as the list position.
            if (SelectedLabHelper.getInstance().selectedLabId <= 0) {
                onSelectLab(data, -1, promise)
            } else if (data.isAvailableDxCollection) {
                if (isInCart) {
                    onRemoveCartItem(data, -1, promise)
                } else {
                    onAddToCart(data, -1, promise)
                }
            } else {
                onChangeLab(data, -1, promise)
            }
        }
    }

    override fun getPageEventName(): String = getString(R.string.p_diag_collection_page)

    /**
     * Stores this page's event name in the shared source mapping before reading it back as the
     * cart source. It then opens the "dx_cart" web view and logs the view-cart event.
     */
    private fun openCart() {
        CleverTapSourceMapping.SELECT_DIAG_CART_SOURCE = pageEventName
        val cartSource = CleverTapSourceMapping.SELECT_DIAG_CART_SOURCE
        val url = Commons.getWebViewIntegrationUrl("dx_cart")
        val title = getString(R.string.cart_title)
        openDiagnosticWebActivity(this, url, title, 0)
        DiagnosticActionEventHelper.getInstance().viewCartClickEvent(this, cartSource, null)
    }

    /**
     * Uses the same lab check as onBookTestClicked but leaves the patientCount field alone, so a
     * later add uses whatever count was last stored.
     */
    override fun onOpenLabSelection(data: DiagnosticItemPdpModel.DiagnosticsItemPdpData?, promise: Promise?) {
        runOnUiThread {
            if (SelectedLabHelper.getInstance().selectedLabId <= 0) {
                onSelectLab(data, -1, promise)
            } else {
                onChangeLab(data, -1, promise)
            }
        }
    }

    /**
     * data must not be null, because it is dereferenced with !! straight away. The special-offer
     * flag is set only when the item id equals the patient-selection item id and the coupon text
     * is non-empty.
     */
    private fun onAddToCart(
        data: DiagnosticItemPdpModel.DiagnosticsItemPdpData?,
        adapterPosition: Int, promise: Promise?
    ) {
        var multiplePatientsOffersModel: MutableList<MultiplePatientsOffersModel> = ArrayList()
        var canShowSpecialOffer = false
        // This local patientCount shadows the field, which is why the branches below use
        // this.patientCount.
        var patientCount: Int

        val ctParam = HashMap<String, Any>()

        if (Commons.getPatientSelectionItemId() == data!!.itemId) {
            val patientOffers = Commons.getPatientSelectionCouponText()
            if (patientOffers != null && !patientOffers.isEmpty()) {
                canShowSpecialOffer = true
            }
        }

        if (canShowSpecialOffer) {
            ctParam[getString(R.string.ct_dx_patient_offer_shown)] = true
            var multiplePatientOffersModel: MultiplePatientsOffersModel? = null
            // The list gets one entry per allowed patient, with 1 as the fallback when the config
            // is missing. For example, a maximum of 3 gives [offer, empty, empty], and the
            // analytics parameter stores its toString.
            patientCount =
                DiagnosticCatalogConfig.diagnosticCatalogConfigModel?.data?.maxPatientCount?.value ?: 1
            // only the first patient gets the coupon offer
            for (i in 1..patientCount) {
                multiplePatientOffersModel = if (i == 1) {
                    MultiplePatientsOffersModel(
                        Commons.getPatientSelectionCouponDiscount(),
                        Commons.getPatientSelectionCouponText()
                    )
                } else {
                    MultiplePatientsOffersModel(null, null)
                }
                multiplePatientsOffersModel.add(multiplePatientOffersModel)
            }
            ctParam[getString(R.string.ct_dx_patient_offers)] = multiplePatientsOffersModel.toString()
        }
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this, pageEventName, ctParam, data, adapterPosition, -1)

        // Nothing is added or removed once the activity is finishing, though the selection event
        // above has already been logged.
        if (!isFinishing) {
            // A negative count (none from JS) opens the multiple-patient flow, whose listener
            // either adds the chosen count or removes the item. A positive count, such as 2, is
            // written into data and added directly. A count of 0 removes the item.
            if (this.patientCount < 0) {
                Commons.doAddToCart(
                    supportFragmentManager,
                    data,
                    pageEventName,
                    object : SelectMultiplePatientsDialog.OnSelectMultiplePatientCountListener {
                        override fun onSelectMultiplePatientCount(itemCount: Int) {
                            showProgressIfLoggedIn(true)
                            data.patientCount = itemCount
                            onAddCartItem(data, adapterPosition, promise)
                        }

                        override fun onRemoveCart() {
                            showProgressIfLoggedIn(true)
                            onRemoveCartItem(data, adapterPosition, promise)
                        }
                    })
            } else if (this.patientCount > 0) {
                showProgressIfLoggedIn(true)
                data.patientCount = this.patientCount
                onAddCartItem(data, -1, promise)
            } else {
                showProgressIfLoggedIn(true)
                onRemoveCartItem(data, -1, promise)
            }
        }
    }

    /**
     * Looks up the cart row by the type name and the parsed item id, with -1 when the id does not
     * parse. It returns that row's patient count, or -1 when there is no such row.
     */
    private val cartItemPatientCount: Int
        get() {
            val cartItem = DiagnosticCartDbManager.getInstance()
                .getCartItemFromDb(getItemTypeName(itemType?.toIntOrNull()), itemId?.toIntOrNull() ?: -1)
            return if (cartItem != null) {
                cartItem.itemPatientCount
            } else -1
        }

    /**
     * Each LiveData emission hides the progress indicator and then handles one of three outcomes.
     * A response or an unauthorized-cart add resolves the promise with data's patientCount and
     * logs the add event. An error shows a dialog with retry. The observer is bound to this
     * activity's lifecycle.
     */
    private fun onAddCartItem(
        data: DiagnosticItemPdpModel.DiagnosticsItemPdpData?,
        adapterPosition: Int, promise: Promise?
    ) {
        val liveData = diagnosticCartViewModel.addItemToCart(data, adapterPosition)
        liveData?.observe(this, Observer { combinedModel ->
            if (combinedModel != null) {
                showProgressIfLoggedIn(false)
                if (combinedModel.response != null) {
                    promise?.resolve(data?.patientCount)
                    val ctParam: HashMap<String, Any>? = null
                    DiagnosticActionEventHelper.getInstance().addToCartEvent(this,
                        pageEventName,
                        ctParam,
                        data,
                        adapterPosition,
                        -1)
                } else if (combinedModel.errorModel != null) {
                    loadErrorDialog(
                        combinedModel.errorModel,
                        object : DialogRetryListener() {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                super.onClick(dialog, which)
                                // Retry goes back through onAddToCart rather than onAddCartItem.
                                // The selection event is therefore logged again and the
                                // patientCount branch is re-evaluated.
                                onAddToCart(data, adapterPosition, promise)
                            }
                        })
                } else if (combinedModel.itemAddedToUnauthorizedCart != null && combinedModel.itemAddedToUnauthorizedCart == true) {
                    promise?.resolve(data?.patientCount)
                    DiagnosticActionEventHelper.getInstance().addToCartEvent(this,
                        pageEventName,
                        null,
                        data,
                        adapterPosition,
                        -1)
                }
            }
        })
    }

    @Subscribe
    fun onCartCountChanged(cartCountChangedEvent: CartCountChangedEvent) {
        // Each of the three bus handlers refreshes the badge only while the activity is alive, so
        // events that arrive late do not touch the views.
        if (isActivityAlive) {
            setCartCount()
        }
    }

    @Subscribe
    fun onCartItemAdded(diagnosticCartItemAddedEvent: DiagnosticCartItemAddedEvent) {
        if (isActivityAlive) {
            setCartCount()
        }
    }

    @Subscribe
    fun onCartItemRemoved(cartItemRemovedEvent: DiagnosticCartItemRemovedEvent) {
        if (isActivityAlive) {
            setCartCount()
        }
    }

    /**
     * A count of 3, for example, shows "3". Zero or a negative count hides the badge.
     */
    fun setCartCount() {
        val itemCount = SingleTonCart.dxCartCount
        if (itemCount > 0) {
            binding.layoutToolBar.tvCartCount.visibility = View.VISIBLE
            binding.layoutToolBar.tvCartCount.text = itemCount.toString()
        } else {
            binding.layoutToolBar.tvCartCount.visibility = View.GONE
        }
    }

    /**
     * The removal paths resolve the promise with -1: on success, on an unauthorized-cart removal,
     * and also on error before the retry dialog appears. Retry reruns only the removal, with the
     * same promise.
     */
    private fun onRemoveCartItem(
        data: DiagnosticItemPdpModel.DiagnosticsItemPdpData?,
        adapterPosition: Int, promise: Promise?
    ) {
        val liveData =
            diagnosticCartViewModel.deleteItemFromCart(data, adapterPosition)
        liveData?.observe(this, Observer { combinedModel ->
            if (combinedModel != null) {
                showProgressIfLoggedIn(false)
                if (combinedModel.response != null) {
                    promise?.resolve(-1)
                    DiagnosticActionEventHelper.getInstance().removeCartItemEvent(
                        this,
                        pageEventName,
                        null,
                        data,
                        adapterPosition,
                        -1)
                } else if (combinedModel.errorModel != null) {
                    promise?.resolve(-1)
                    loadErrorDialog(
                        combinedModel.errorModel,
                        object : DialogRetryListener() {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                super.onClick(dialog, which)
                                onRemoveCartItem(data, adapterPosition, promise)
                            }
                        })
                } else if (combinedModel.itemRemovedFromUnauthorizedCart != null && combinedModel.itemRemovedFromUnauthorizedCart == true) {
                    promise?.resolve(-1)
                    DiagnosticActionEventHelper.getInstance().removeCartItemEvent(this,
                        pageEventName,
                        null,
                        data,
                        adapterPosition,
                        -1)
                }
            }
        })
    }

    /**
     * Does the same work as onSelectLab: it logs the select-item event, then opens lab selection.
     */
    private fun onChangeLab(
        data: DiagnosticItemPdpModel.DiagnosticsItemPdpData?,
        adapterPosition: Int, promise: Promise?
    ) {
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this,
            pageEventName,
            null,
            data,
            adapterPosition,
            -1)
        openLabSelection(data, adapterPosition, promise)
    }

    private fun onSelectLab(
        data: DiagnosticItemPdpModel.DiagnosticsItemPdpData?,
        adapterPosition: Int, promise: Promise?
    ) {
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this,
            pageEventName,
            null,
            data,
            adapterPosition,
            -1)
        openLabSelection(data, adapterPosition, promise)
    }

    /**
     * After a lab is picked, the item's pricing is updated from that lab. The add is then deferred
     * to the static catalog-config callback, using the position the fragment reports. That static
     * slot holds one listener, so a later assignment replaces this one.
     */
    private fun openLabSelection(
        data: DiagnosticItemPdpModel.DiagnosticsItemPdpData?,
        adapterPosition: Int,
        promise: Promise?
    ) {
        DiagnosticLabSelectionFragment.openLabSelectionFragment(
            this,
            data,
            adapterPosition,
            { diagnosticsLabsModel, position ->
                data!!.updatePricingFromSelectedLab(diagnosticsLabsModel)
                DiagnosticCatalogConfig.onCatalogConfig = (object : DiagnosticCatalogConfig.OnCatalogConfig {
                    override fun onCatalogConfig() {
                        onAddToCart(data, position, promise)
                    }
                })
            }, pageEventName)
    }

    /**
     * Clears the two stored upsell keys before every book action, so earlier recommendation data
     * is not carried into this add or remove.
     */
    private fun clearUpsellDetails() {
        PreferenceHelper.removeKey("previous_test_details")
        PreferenceHelper.removeKey("recommendation_selection_timestamp")
    }

    override fun onSearchClick(v: View) {
        startActivity(DiagnosticTypeAheadSearchActivity.makeIntent(this, null, pageEventName))
    }

    /**
     * Shares deepLink, including any title appended in setToolBar.
     */
    override fun onShareClick(view: View) {
        callShareBottomSheet(this, deepLink)
    }

    override fun onCartClick(v: View) {
        openCart()
    }

    override fun onDescClickClick(v: View) {
    }

    override fun onTestIncludedClickClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from calling this activity's subscribers after it is
        // destroyed.
        EventBus.getBusInstance().unregister(this)
        // Releases the shared React instance manager's hold on this activity, pairing the
        // onHostResume/onHostPause calls above.
        mReactInstanceManager?.onHostDestroy(this)
    }

    companion object {

        /**
         * Writes pageName under "pageSource" into the caller's bundle and copies that bundle into
         * the intent's extras. With a null bundle, the intent carries no extras and pageName is
         * dropped.
         */
        fun makeIntent(
            context: Context,
            bundle: Bundle?,
            pageName: String?
        ): Intent {
            val intent = Intent(context, DxCollectionReactActivity::class.java)
            bundle?.apply {
                putString("pageSource", pageName)
                getString("collection_id", "")
                getString("collection_title", "")
                getString("diag_item_id", "")
                getString("diag_item_type", "")
                getString("deeplink", "")
                getString("user_med_therapy", "")
                getString("source_property_name", "")
                intent.putExtras(this)
            }
            return intent
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose body is bodyText, with an empty subject. It
     * starts it through a system chooser, which is what the user sees.
     */
    fun callShareBottomSheet(context: Context, bodyText: String?) {
        val sharingIntent = Intent()
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        sharingIntent.type = "text/plain"
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, bodyText)
        val shareActionProvider = ShareActionProvider(context)
        shareActionProvider.setShareIntent(sharingIntent)
        shareActionProvider.setOnShareTargetSelectedListener { source, intent ->
            return@setOnShareTargetSelectedListener false
        }
        context.startActivity(Intent.createChooser(sharingIntent, "  Share via"))
    }
}
