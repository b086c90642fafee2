/*
 * Hosts two carts on one screen and switches between them by hiding and showing fragments in the
 * same container, never by replacing them. The medicine cart is either a native list fragment or a
 * web-view fragment, chosen once from CommonCartService. The lab-test cart is always a web-view
 * fragment. onCreate reads the launch extras and may start a reorder request; initVariant then
 * adds the first fragment, builds the two tabs and the toolbar, and only after that wires the tab
 * and toolbar-switch listeners. Tab badges follow event-bus events from registration in
 * createTabIcons until onDestroy, and back presses and activity results go to whichever cart
 * fragment is visible.
 */
package com.quavinor.ui.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.quavinor.customviews.CoachMarksBuilder
import com.quavinor.customviews.CoachMarksListener
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.enums.PropertyCta
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartCountChangedEvent
import com.quavinor.eventbus.events.DiagnosticCartCountChangedEvent
import com.quavinor.eventbus.events.UserStateChangeEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.interfaces.FragmentLifecycle
import com.quavinor.models.CombinedModel
import com.quavinor.models.SaveForLaterRemoteModel
import com.quavinor.neworderflow.cart.view.ui.CartListFragment
import com.quavinor.neworderflow.neworderdetails.model.ReorderModel
import com.quavinor.otc.view.OtcActivityBase
import com.quavinor.saveforlater.SaveForLaterActivity
import com.quavinor.saveforlater.SaveForLaterViewModel
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.CommonCartService
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.SingleTonCart
import com.quavinor.utils.Utility
import com.quavinor.utils.checkForBestOfferDiscoveryHomePDPSRPABVariant
import com.quavinor.utils.validation.LoginActivityValidation
import com.quavinor.viewmodel.WebViewIntegrationViewModel
import com.quavinor.webview.view.WebViewFragment
import com.quavinor.webview.view.WebViewIntegrationActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivitySubBinding
import com.squareup.otto.Subscribe

class CartActivity : OtcActivityBase<ViewDataBinding>(), CoachMarksListener {
    /**
     * Inflated from a view stub in createTabIcons and null until then, so every use is null-safe.
     * Position 0 is the medicine cart and position 1 the lab-test cart.
     */
    private var tabLayout: TabLayout? = null
    /**
     * Cast from the base class binding in onCreate; it must be set before any method touches the
     * views.
     */
    private lateinit var activitySubBinding: ActivitySubBinding
    private var commonCartService: CommonCartService? = null
    /**
     * Created on first demand and then reused. It is a CartListFragment or a WebViewFragment
     * depending on isCartWebViewEnabled, so callers check its type before using fragment-specific
     * members.
     */
    private var medicineCartFragment: Fragment? = null
    /**
     * A WebViewFragment once set; null until the lab-test cart is first shown.
     */
    private var diagnosticsCartFragment: Fragment? = null
    /**
     * Read once in onCreate, so the medicine fragment type stays fixed for this activity instance.
     */
    private var isCartWebViewEnabled = false
    private val webViewIntegrationViewModel: WebViewIntegrationViewModel by viewModels()
    private lateinit var saveForLaterViewModel: SaveForLaterViewModel
    /**
     * Set when callSaveForLaterFragment has to start login. onActivityResult clears it and retries
     * the save-for-later screen after a matching result.
     */
    private var loginInvokedViaSFL = false
    /**
     * Kept so that initVariant and getMedicineCartFragment can read launch keys after onCreate has
     * returned.
     */
    private var extras: Bundle? = null

    companion object {
        @JvmStatic
        fun makeIntent(context: Context?, bundle: Bundle?): Intent {
            val intent = Intent(context, CartActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class builds the binding from getResId, and this cast only holds because that
        // layout is activity_sub.
        activitySubBinding = viewDataBinding as ActivitySubBinding
        saveForLaterViewModel = ViewModelProvider(this).get(SaveForLaterViewModel::class.java)
        extras = intent?.extras
        commonCartService = CommonCartService(this)
        // Comparing with true makes a null service or a null result both mean the native cart.
        isCartWebViewEnabled = commonCartService?.isCartWebViewEnabled() == true
        // With an "order_id" extra the reorder request starts before the screen is built. A
        // present key holding a null string skips the request but still builds the screen. Every
        // branch ends in exactly one initVariant call.
        extras?.run {
            if (containsKey("order_id")) {
                getString("order_id")?.let {
                    getReorderMedicines(it, true)
                }
                initVariant()
            } else
                initVariant()
        } ?: initVariant()
    }

    /**
     * Shows progress, observes the view model's reorder result and hides progress when a value
     * arrives. On failure the alert text is chosen in order: the data's cartReorderAlertText, then
     * the model's alertText, then a fixed apology; an empty string falls through to the fixed
     * text. Example: isReorderSuccessful false, data null and alertText "X" shows "X". The
     * isReOrder flag is passed straight to the view model.
     */
    private fun getReorderMedicines(orderId: String, isReOrder: Boolean) {
        showProgress(true)
        webViewIntegrationViewModel.getReorderedMedicines(
            orderId, isReOrder
        )?.observe(this, {
            // A value that is not a CombinedModel becomes null here and is handled as a failed
            // reorder.
            val reorderModel = (it as? CombinedModel<*>)?.response as ReorderModel?
            showProgress(false)
            // Only a failure or a missing model shows an alert; a successful reorder produces no
            // UI in this observer.
            if (reorderModel == null || !reorderModel.isReorderSuccessful)
                Utility.showAlertWithDismiss(
                    this, null, when {
                        reorderModel?.data != null -> {
                            if (TextUtils.isEmpty(reorderModel.data.cartReorderAlertText)) "Sorry, " +
                                    "this order cannot " +
                                    "be" +
                                    " re-ordered" else reorderModel.data.cartReorderAlertText
                        }
                        reorderModel != null -> {
                            if (TextUtils.isEmpty(reorderModel.alertText)) "Sorry, " +
                                    "this order cannot " +
                                    "be" +
                                    " re-ordered" else reorderModel.alertText
                        }
                        else -> "Sorry, this order cannot be re-ordered"
                    }
                )
        })
    }

    /**
     * Because makeIntent uses REORDER_TO_FRONT, a new launch can reach a running instance.
     * Finishing it and starting a fresh copy rebuilds both carts from the new extras instead of
     * keeping fragments built from the old ones.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(makeIntent(this, intent.extras))
    }

    /**
     * Styles the toolbar pill pair for the medicine cart: the medicine label gets bold white text
     * on the selected background, and the lab-test label gets the unselected look. Only appearance
     * changes here; pharmaTabSelected does the fragment switch.
     */
    private fun pharmaSelected() {
        activitySubBinding.layoutToolBar.txtPharmaCart.apply {
            setPadding(
                resources.getDimensionPixelSize(R.dimen._12sp),
                resources.getDimensionPixelSize(R.dimen._4sp),
                resources.getDimensionPixelSize(R.dimen._12sp),
                resources.getDimensionPixelSize(R.dimen._4sp)
            )
            textSize = 12.0f
            letterSpacing = 0.05f
            // Passing the current typeface keeps the font family and only adds bold.
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            background =
                ContextCompat.getDrawable(context, R.drawable.cartheader_switch_selected)
        }

        activitySubBinding.layoutToolBar.txtDiagCart.apply {
            setPadding(
                resources.getDimensionPixelSize(R.dimen._12sp),
                resources.getDimensionPixelSize(R.dimen._4sp),
                resources.getDimensionPixelSize(R.dimen._12sp),
                resources.getDimensionPixelSize(R.dimen._4sp)
            )
            textSize = 12.0f
            letterSpacing = 0.05f
            // Clearing the typeface resets a previously bolded label to the default weight.
            typeface = null
            setTextColor(ContextCompat.getColor(context, R.color._6E787E))
            background =
                ContextCompat.getDrawable(context, R.drawable.cartheader_switch_unselected)
        }
    }

    /**
     * Mirror of pharmaSelected for the lab-test label. Both methods set every style property so
     * that switching back and forth leaves no stale style.
     */
    private fun diagSelected() {
        activitySubBinding.layoutToolBar.txtDiagCart.apply {
            setPadding(
                resources.getDimensionPixelSize(R.dimen._12sp),
                resources.getDimensionPixelSize(R.dimen._4sp),
                resources.getDimensionPixelSize(R.dimen._12sp),
                resources.getDimensionPixelSize(R.dimen._4sp)
            )
            textSize = 12.0f
            letterSpacing = 0.05f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            background =
                ContextCompat.getDrawable(context, R.drawable.cartheader_switch_selected)
        }

        activitySubBinding.layoutToolBar.txtPharmaCart.apply {
            setPadding(
                resources.getDimensionPixelSize(R.dimen._12sp),
                resources.getDimensionPixelSize(R.dimen._4sp),
                resources.getDimensionPixelSize(R.dimen._12sp),
                resources.getDimensionPixelSize(R.dimen._4sp)
            )
            textSize = 12.0f
            letterSpacing = 0.05f
            typeface = null
            setTextColor(ContextCompat.getColor(context, R.color._6E787E))
            background =
                ContextCompat.getDrawable(context, R.drawable.cartheader_switch_unselected)
        }
    }

    /**
     * Builds the initial screen. Example: extras with "diagnostic_cart" add the lab-test fragment,
     * style the lab pill, and select tab 1. The listeners are added last, so the select() calls
     * here notify no listener and do not repeat the fragment switch or the analytics event.
     */
    private fun initVariant() {
        // helping to load the initial fragment based on cart type
        createCartTabFragment(extras?.containsKey("diagnostic_cart") == true)
        createTabIcons()
        extras?.let { bundle ->
            if (bundle.containsKey("diagnostic_cart")) {
                getTitleBar(true)
                tabLayout?.getTabAt(1)?.select()
            } else {
                getTitleBar(false)
                tabLayout?.getTabAt(0)?.select()
            }
        } ?: run {
            getTitleBar(false)
            tabLayout?.getTabAt(0)?.select()
        }
        registerTabListener()
        registerToolBarSwitchlisterner()
    }

    /**
     * Called from the tab listener and from the toolbar switch. It shows the save-for-later entry,
     * brings the medicine fragment forward, sets the binding flag and reports a medicines
     * interaction event with the page's load id and name.
     */
    fun pharmaTabSelected() {
        activitySubBinding.layoutToolBar.rlSaveForLater.visibility = View.VISIBLE
        activitySubBinding.shadow.visibility = View.VISIBLE
        addMedicineCartFragment()
        activitySubBinding.setForDiagnosticCart(false)
        commonCartService?.interactionEvents(
            this,
            PropertyCta.MEDICINES.type,
            pageLoadId,
            pageEventName
        )
        setShowSearchIcon(true)
    }

    /**
     * Lab-test counterpart of pharmaTabSelected; it hides the save-for-later entry because that
     * entry serves only the medicine cart.
     */
    fun diagTabSelected() {
        activitySubBinding.layoutToolBar.rlSaveForLater.visibility = View.GONE
        activitySubBinding.shadow.visibility = View.VISIBLE
        addDxCartFragment()
        activitySubBinding.setForDiagnosticCart(true)
        commonCartService?.interactionEvents(
            this,
            PropertyCta.LAB_TESTS.type,
            pageLoadId,
            pageEventName
        )
        setShowSearchIcon(true)
    }

    /**
     * The pill labels need both calls: the first restyles the labels and the second swaps
     * fragments.
     */
    private fun registerToolBarSwitchlisterner() {
        activitySubBinding.layoutToolBar.txtPharmaCart.setOnClickListener {
            pharmaSelected()
            pharmaTabSelected()
        }
        activitySubBinding.layoutToolBar.txtDiagCart.setOnClickListener {
            diagSelected()
            diagTabSelected()
        }
    }

    /**
     * Swaps the default toolbar for the cart toolbar and makes it the action bar with an up
     * button. The save-for-later icon is updated only when a native medicine fragment exists;
     * otherwise this method leaves it untouched.
     */
    private fun getTitleBar(isDiagCart: Boolean) {
        if (medicineCartFragment != null && medicineCartFragment !is WebViewFragment)
            setSaveForLaterIcon(isDiagCart)
        activitySubBinding.layoutToolBar.toolBar.visibility = View.VISIBLE
        activitySubBinding.toolBar.root.visibility = View.GONE
        setSupportActionBar(activitySubBinding.layoutToolBar.toolBar)
        activitySubBinding.layoutToolBar.txtPageTitle.setText(R.string.cart_title)
        activitySubBinding.layoutToolBar.flCart.visibility = View.GONE
        activitySubBinding.setForDiagnosticCart(isDiagCart)
        // Applies the diagnostic-cart flag to the layout immediately instead of at the next frame.
        activitySubBinding.executePendingBindings()
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Shows or hides the save-for-later entry and its count badge. The entry is used only for the
     * medicine cart and only when Commons.getSaveForLaterVariant() returns 1; otherwise it is
     * hidden. A logged-out user, or a missing or web medicine fragment, uses the count passed in.
     * A logged-in user with the native cart gets the count from the view model. Example: variant
     * 1, no auth token and count 3 shows "3"; a count of 0 or null hides the badge.
     */
    fun setSaveForLaterIcon(isDiagnosticCart: Boolean = false, saveForLaterCount: Int? = null) {
        activitySubBinding.layoutToolBar.run {
            if (!isDiagnosticCart && Commons.getSaveForLaterVariant() == 1) {
                val authToken = PreferenceHelper.getString("AUTHTOKEN")
                if (authToken.isNullOrEmpty() || medicineCartFragment == null || medicineCartFragment is WebViewFragment) {
                    if (saveForLaterCount != null && saveForLaterCount > 0) {
                        tvSaveForLaterCount.text = saveForLaterCount.toString()
                        tvSaveForLaterCount.visibility = View.VISIBLE
                    } else
                        tvSaveForLaterCount.visibility = View.GONE
                } else {
                    saveForLaterViewModel.getSaveForLaterProductIds().observe(this@CartActivity, {
                        // A null emission leaves the badge unchanged, while a null response or
                        // product list counts as zero and hides the badge.
                        it?.run {
                            val saveForLaterSize =
                                (response as SaveForLaterRemoteModel?)?.data?.productIds?.size ?: 0
                            if (saveForLaterSize > 0) {
                                tvSaveForLaterCount.text =
                                    (response as SaveForLaterRemoteModel?)?.data?.productIds?.size.toString()
                                tvSaveForLaterCount.visibility = View.VISIBLE
                            } else {
                                tvSaveForLaterCount.visibility = View.GONE
                            }
                        }
                    })
                }
                // The listener is set whatever the login state; callSaveForLaterFragment chooses
                // between opening the screen and starting login.
                rlSaveForLater.setOnClickListener { callSaveForLaterFragment() }
                // The entry is shown only while the medicine fragment exists and is not hidden, so
                // it disappears while the lab-test cart is in front.
                medicineCartFragment?.let {
                    if (!it.isHidden) {
                        rlSaveForLater.visibility = View.VISIBLE
                    } else {
                        rlSaveForLater.visibility = View.GONE
                    }
                } ?: run { rlSaveForLater.visibility = View.GONE }
            } else
                rlSaveForLater.visibility = View.GONE
        }
    }

    /**
     * With an auth token, sends an interaction event and opens the save-for-later screen with the
     * medicine list and the page name. Without one, it records that login started here and calls
     * login with request code 1341; onActivityResult matches that code to retry this method.
     */
    private fun callSaveForLaterFragment() {
        val authToken = PreferenceHelper.getString("AUTHTOKEN")
        if (!TextUtils.isEmpty(authToken)) {
            commonCartService?.triggerInteractionEvent(pageLoadId)
            // The list is read only if the fragment found in the container is a CartListFragment;
            // otherwise a null list goes into the bundle.
            val list = (supportFragmentManager.findFragmentById(R.id.subContainer) as? CartListFragment)?.mMedicineList
            val bundle = Bundle().apply {
                putParcelableArrayList("cart_item_list", list)
                putString("pageSource", pageEventName)
            }
            startActivity(SaveForLaterActivity.makeIntent(this, bundle))
        } else {
            loginInvokedViaSFL = true
            Commons.SAVE_FOR_LATER_CART_ICON_CALLED = true
            LoginActivityValidation(this).isUserLoggedIn(
                true, false, pageEventName,
                "save_for_later", "click", 1341
            )
        }
    }

    /**
     * Under the variant, the title "Cart" shows the pill switcher and hides both the tab strip and
     * the title text. Any other title brings back the tab strip and the title. Without the
     * variant, tab visibility is untouched and only the text changes. Example: "Checkout" with the
     * variant on shows the tabs, hides the pills and shows "Checkout".
     */
    fun setPageTitle(title: String?) {
        if (title == "Cart") {
            if (checkForBestOfferDiscoveryHomePDPSRPABVariant()) {
                tabLayout?.visibility = View.GONE
                activitySubBinding.layoutToolBar.llCartswitchToolbar.visibility = View.VISIBLE
                activitySubBinding.layoutToolBar.txtPageTitle.visibility = View.GONE
            } else
                activitySubBinding.layoutToolBar.txtPageTitle.text = title

        } else {
            if (checkForBestOfferDiscoveryHomePDPSRPABVariant()) {
                tabLayout?.visibility = View.VISIBLE
                activitySubBinding.layoutToolBar.llCartswitchToolbar.visibility = View.GONE
                activitySubBinding.layoutToolBar.txtPageTitle.visibility = View.VISIBLE
            }
            activitySubBinding.layoutToolBar.txtPageTitle.text = title
        }
    }

    fun setShowSearchIcon(show: Boolean) {
        activitySubBinding.layoutToolBar.ivSearch.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getResId(): Int = R.layout.activity_sub

    /**
     * Analytics source map with a single entry.
     */
    override fun getSource(): HashMap<String, String>? {
        val map: HashMap<String, String> = HashMap()
        map[getString(R.string.ct_source)] = CleverTapSourceMapping.SELECT_OTC_SOURCE
        return map
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_your_cart)
    }

    override fun onResume() {
        super.onResume()
        callFragmentsLifeCycleMethod(true)

    }

    override fun onPause() {
        super.onPause()
        callFragmentsLifeCycleMethod(false)
    }

    /**
     * Only the fragment found in the container receives the callback, and only if it implements
     * FragmentLifecycle.
     */
    private fun callFragmentsLifeCycleMethod(isResumed: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.subContainer)
        if (fragment is FragmentLifecycle) {
            if (isResumed)
                fragment.onResumeFragment()
            else
                fragment.onPauseFragment()
        }
    }

    /**
     * Inflated without a parent so the TabLayout can attach it. The title goes into both title
     * views because upsetTabCartCount shows one or the other depending on whether the count is
     * zero.
     */
    private fun generateTab(title: String): View {
        val tabView = LayoutInflater.from(this)
            .inflate(R.layout.item_cart_tab, null)
        tabView.findViewById<TextView>(R.id.tvTitle).text = title
        tabView.findViewById<TextView>(R.id.tvZeroCountTitle).text = title
        return tabView
    }

    /**
     * Updates one tab's badge and title for a count. A count of zero or less hides both badges and
     * shows the zero-count title. Counts 1 to 9 use the one-digit badge, and 10 or more use the
     * wide badge. Example: 12 shows tvCount "12", hides tvOneDigitCount and shows tvTitle.
     */
    private fun upsetTabCartCount(cartCount: Int, tabPosition: Int) {
        tabLayout?.let {
            val cartCountView =
                it.getTabAt(tabPosition)?.customView?.findViewById<TextView>(R.id.tvCount)
            val oneDigitCountView =
                it.getTabAt(tabPosition)?.customView?.findViewById<TextView>(R.id.tvOneDigitCount)
            val tvTitle =
                it.getTabAt(tabPosition)?.customView?.findViewById<TextView>(R.id.tvTitle)
            val tvZeroCountTitle =
                it.getTabAt(tabPosition)?.customView?.findViewById<TextView>(R.id.tvZeroCountTitle)
            if (cartCount > 0) {
                if (cartCount < 10) {
                    // INVISIBLE keeps the hidden badge's space in the layout, unlike GONE.
                    cartCountView?.visibility = View.INVISIBLE
                    oneDigitCountView?.visibility = View.VISIBLE
                } else {
                    cartCountView?.visibility = View.VISIBLE
                    oneDigitCountView?.visibility = View.INVISIBLE
                }
            } else {
                cartCountView?.visibility = View.INVISIBLE
                oneDigitCountView?.visibility = View.INVISIBLE
            }
            // Both badge texts are written every time, so a switch between badge styles never
            // shows an old number.
            oneDigitCountView?.text = cartCount.toString()
            cartCountView?.text = cartCount.toString()
            if (cartCount > 0) {
                tvZeroCountTitle?.visibility = View.INVISIBLE
                tvTitle?.visibility = View.VISIBLE
            } else {
                tvZeroCountTitle?.visibility = View.VISIBLE
                tvTitle?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Registers for bus events, inflates the tab strip from its stub and adds tab 0 for medicines
     * and tab 1 for lab tests. A ViewStub inflates only once, so this runs once per instance, and
     * onDestroy undoes the registration. The badges start from the singleton carts' current
     * counts.
     */
    private fun createTabIcons() {
        EventBus.getBusInstance().register(this)
        val tabsView = activitySubBinding.vsCommonCartTabs.viewStub?.inflate()
        tabLayout = tabsView?.findViewById(R.id.tbLayout)
        tabLayout?.run {
            newTab()?.let {
                tabLayout?.addTab(it)
            }
        }
        val tabLabTests = tabLayout?.newTab()
        if (tabLabTests != null) {
            tabLayout?.addTab(tabLabTests)
        }
        tabLayout?.let { tabLayout ->
            setTabWidthAsWrapContent(tabLayout, 0)
        }
        tabLayout?.getTabAt(0)?.customView = generateTab("Medicine/Healthcare")
        tabLayout?.getTabAt(1)?.customView = generateTab("Lab Tests")
        upsetTabCartCount(SingleTonCart.getMedCartCount(), 0)
        upsetTabCartCount(DiagnosticsSingleTonCart.getDxCartCount(), 1)
        // Same variant check as setPageTitle: under the variant the tab strip is hidden and the
        // pill switcher is shown.
        if (checkForBestOfferDiscoveryHomePDPSRPABVariant()) {
            tabLayout?.visibility = View.GONE
            activitySubBinding.layoutToolBar.llCartswitchToolbar.visibility = View.VISIBLE
            activitySubBinding.layoutToolBar.txtPageTitle.visibility = View.GONE
        } else {
            tabLayout?.visibility = View.VISIBLE
            activitySubBinding.layoutToolBar.llCartswitchToolbar.visibility = View.GONE
            activitySubBinding.layoutToolBar.txtPageTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Maps tab position 0 to the medicine cart and position 1 to lab tests. Unselect and reselect
     * only read the position and change nothing.
     */
    private fun registerTabListener() {
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    pharmaTabSelected()
                } else if (tab?.position == 1) {
                    diagTabSelected()
                }
                // Both selection handlers already call this, so it only matters for a position
                // other than 0 or 1.
                setShowSearchIcon(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.position
            }
        })
    }

    /**
     * Lab-test web fragment built from CommonCartService's URL, with the loader kept on page
     * finish. Each call makes a new instance, so the caller stores it in diagnosticsCartFragment.
     */
    private fun getDxCartFragment(): Fragment {
        val bundle = Bundle().apply {
            putString(
                "web_integration_url",
                commonCartService?.getUrl()
            )
            putBoolean("dismiss_loader_in_on_page_finish", false)
            putInt("menu_type", WebViewIntegrationActivity.WebViewMenuType.HIDE_ICON.value)
            putString("page_type", WebViewIntegrationActivity.WebViewPage.DX_PWA.value)
        }
        return WebViewFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Native medicine cart. It receives the reorder id and swapped medicines from the launch
     * extras when those keys are present.
     */
    private fun getMedicineCartFragment(): CartListFragment {
        val medicineListFragment = CartListFragment()
        extras?.let { bundle ->
            if (bundle.containsKey("reorder_id")) medicineListFragment.reorderId =
                bundle.getString(
                    "reorder_id"
                )
            if (bundle.containsKey("swapped_medicines")) medicineListFragment.reorderData =
                bundle.getParcelable(
                    "swapped_medicines"
                )

        }
        return medicineListFragment
    }

    /**
     * Web medicine cart built from the "cart" integration URL. Unlike the lab-test fragment, it
     * enables HTML caching.
     */
    private fun getMedicineCartWebFragment(): Fragment {
        val bundle = Bundle().apply {
            putString("web_integration_url", Commons.getWebViewIntegrationUrl("cart"))
            putBoolean("dismiss_loader_in_on_page_finish", false)
            putBoolean("cache_html_support", true)
            putInt("menu_type", WebViewIntegrationActivity.WebViewMenuType.HIDE_ICON.value)
            putString("page_type", WebViewIntegrationActivity.WebViewPage.CART.value)
        }
        return WebViewFragment().apply {
            arguments = bundle
        }
    }

    /**
     * The first call adds the fragment under the tag "diagnostics-cart" and hides the medicine
     * cart in the same transaction. Later calls only hide and show, so the web page's state
     * survives switching. If the fragment is already visible, nothing is committed.
     */
    private fun addDxCartFragment() {
        if (diagnosticsCartFragment == null) {
            getDxCartFragment().run {
                diagnosticsCartFragment = this
                supportFragmentManager.apply {
                    beginTransaction().let {
                        it.add(R.id.subContainer, this@run, "diagnostics-cart")
                        it.show(this@run)
                        medicineCartFragment?.let { medicineFragment -> it.hide(medicineFragment) }
                        it.commit()
                    }
                }
            }
        } else {
            diagnosticsCartFragment?.let { fragment ->
                if (!fragment.isVisible)
                    supportFragmentManager.apply {
                        beginTransaction().let {
                            medicineCartFragment?.let { medicineFragment -> it.hide(medicineFragment) }
                            it.show(fragment)
                            it.commit()
                        }
                    }
            }
        }
    }

    /**
     * Same add-once, then hide-and-show pattern as addDxCartFragment. The if/else expression
     * yields the fragment that run then adds.
     */
    private fun addMedicineCartFragment() {
        if (medicineCartFragment == null) {
            if (isCartWebViewEnabled) {
                getMedicineCartWebFragment()
            } else {
                getMedicineCartFragment()
            }.run {
                medicineCartFragment = this
                supportFragmentManager.apply {
                    beginTransaction().let {
                        it.add(R.id.subContainer, this@run, "medicine-cart")
                        it.show(this@run)
                        diagnosticsCartFragment?.let { diagnosticsFragment -> it.hide(diagnosticsFragment) }
                        it.commit()
                    }
                }
            }
        } else {
            medicineCartFragment?.let { fragment ->
                if (!fragment.isVisible)
                    supportFragmentManager.apply {
                        beginTransaction().let {
                            diagnosticsCartFragment?.let { diagnosticsFragment -> it.hide(diagnosticsFragment) }
                            it.show(fragment)
                            it.commit()
                        }
                    }
            }
        }
    }

    /**
     * Called from initVariant. It pairs the fragment with the matching pill style but leaves tab
     * selection and analytics to the caller.
     */
    private fun createCartTabFragment(isDiagnosticCart: Boolean) {
        if (isDiagnosticCart) {
            addDxCartFragment()
            diagSelected()
        } else {
            addMedicineCartFragment()
            pharmaSelected()
        }
    }

    /**
     * A visible web cart gets the back press first, together with a callback that runs the default
     * back action. The early return hands the decision to close the activity to that fragment. The
     * lab-test cart is checked first, and a visible native medicine cart falls through to the
     * default behavior.
     */
    override fun onBackPressed() {
        diagnosticsCartFragment?.let {
            if (it.isVisible) {
                if (it is WebViewFragment) {
                    it.onBackPressed {
                        super.onBackPressed()
                    }
                    return
                }
            }
        }
        medicineCartFragment?.let {
            if (it.isVisible) {
                if (it is WebViewFragment) {
                    it.onBackPressed {
                        super.onBackPressed()
                    }
                    return
                }
            }
        }
        super.onBackPressed()
    }

    /**
     * The lab-test badge ignores the event's payload and rereads the singleton count, and it
     * updates only while isActivityAlive reports true.
     */
    @Subscribe
    fun onCartCountChanged(cartCountChangedEvent: DiagnosticCartCountChangedEvent?) {
        if (isActivityAlive()) {
            upsetTabCartCount(DiagnosticsSingleTonCart.getDxCartCount(), 1)
        }
    }

    /**
     * Unlike the lab-test handler, this one uses the count carried by the event.
     */
    @Subscribe
    fun onCartCountChanged(cartCountChangedEvent: CartCountChangedEvent) {
        if (isActivityAlive()) {
            upsetTabCartCount(cartCountChangedEvent.cartCount, 0)
        }
    }

    /**
     * On login both badges refresh from the singleton carts; a logout event changes nothing here.
     */
    @Subscribe
    fun onUserStateChanged(userStateChangeEvent: UserStateChangeEvent) {
        if (userStateChangeEvent.isLoggedIn) {
            upsetTabCartCount(DiagnosticsSingleTonCart.getDxCartCount(), 1)
            upsetTabCartCount(SingleTonCart.getMedCartCount(), 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in createTabIcons.
        EventBus.getBusInstance().unregister(this)
    }

    /**
     * Reaches into the TabLayout's view tree: its first child is the strip LinearLayout, and that
     * strip's children are the tab views, which the casts rely on. Zero weight plus WRAP_CONTENT
     * sizes the tab to its content instead of an equal share of the width.
     */
    private fun setTabWidthAsWrapContent(tabLayout: TabLayout, tabPosition: Int) {
        val layout = tabLayout.getChildAt(0) as LinearLayout
        val tab = layout.getChildAt(tabPosition) as LinearLayout
        val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 0f
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        tab.layoutParams = layoutParams
    }

    /**
     * Results go only to the visible cart fragment, checked in this order: the lab-test web cart,
     * the native medicine cart, then the web medicine cart. Request code 1341 matches the one
     * passed to login in callSaveForLaterFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        diagnosticsCartFragment?.let {
            if (it.isVisible) {
                if (it is WebViewFragment) {
                    it.onActivityResult(requestCode, resultCode, data)
                    return
                }
            }
        }
        medicineCartFragment?.let {
            if (it.isVisible) {
                if (it is CartListFragment) {
                    it.onActivityResult(requestCode, resultCode, data)
                    return
                }
            }
        }
        medicineCartFragment?.let {
            if (it.isVisible) {
                if (it is WebViewFragment) {
                    // returning from the login started by the save-for-later icon
                    if (requestCode == 1341 && loginInvokedViaSFL && resultCode == 1) {
                        loginInvokedViaSFL = false
                        callSaveForLaterFragment()
                    }
                    it.onActivityResult(requestCode, resultCode, data)
                    return
                }
            }
        }
        // A result that no visible cart fragment consumed is ignored.
        return
    }

    override fun onSequenceFinish() {

    }

    /**
     * The CTA only dismisses the coach marks; onSequenceFinish and onCancelClick do nothing.
     */
    override fun onSequenceCTAClick(builder: CoachMarksBuilder?) {
        builder?.dismiss()
    }

    override fun onCancelClick(builder: CoachMarksBuilder?) {

    }

    override fun onCoachMarkShown(builder: CoachMarksBuilder?) {
        // The flag is stored as soon as any coach mark appears.
        PreferenceHelper.addBoolean("isCoachMarksShown", true)
    }

    /**
     * Public getter for the base class's pageLoadId.
     */
    fun getPageLoadId(): String {
        return pageLoadId
    }

    /**
     * Expanding animates the tab area only if it is not already visible, and it shows the
     * save-for-later and search-and-cart entries. Collapsing also starts a progress indicator with
     * a quote and hides both entries. A null argument counts as collapse.
     */
    fun toggleCartTabs(shouldExpand: Boolean?) {
        if (shouldExpand == true) {
            if (activitySubBinding.vsCommonCartTabs.root.visibility != View.VISIBLE) {
                ViewAnimationUtils().expand(activitySubBinding.vsCommonCartTabs.root)
            }
            activitySubBinding.layoutToolBar.rlSaveForLater.visibility = View.VISIBLE
            activitySubBinding.layoutToolBar.rlSearchAndCart.visibility = View.VISIBLE
        } else {
            showProgressWithQuote(true)
            ViewAnimationUtils().collapse(activitySubBinding.vsCommonCartTabs.root)
            activitySubBinding.layoutToolBar.rlSaveForLater.visibility = View.GONE
            activitySubBinding.layoutToolBar.rlSearchAndCart.visibility = View.GONE
        }
    }

    /**
     * Shows the backdrop only with a non-empty color string and a non-zero alpha; otherwise a show
     * request changes nothing. The zero-duration animation's end listener makes the view visible,
     * and the direct alpha assignment sets the final value. A color string that Color.parseColor
     * cannot read throws, and the catch logs the exception instead of letting it propagate. A null
     * or false argument hides the backdrop.
     */
    fun toggleBackDrop(shouldVisible: Boolean?, backdropColor: String, alphaToSet: Float) {
        if (shouldVisible == true) {
            try {
                if (!TextUtils.isEmpty(backdropColor) && alphaToSet != 0.0f) {
                    activitySubBinding.vBackdrop.animate().alpha(alphaToSet).setDuration(0)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                activitySubBinding.vBackdrop.visibility = View.VISIBLE
                            }
                        })
                    activitySubBinding.vBackdrop.setBackgroundColor(Color.parseColor(backdropColor))
                    activitySubBinding.vBackdrop.alpha = alphaToSet
                }
            } catch (ex: Exception) {
                LogUtils.logError(ex)
            }
        } else {
            activitySubBinding.vBackdrop.visibility = View.GONE
        }
    }
}
