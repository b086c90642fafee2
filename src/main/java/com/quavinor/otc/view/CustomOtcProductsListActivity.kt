/*
 * Shows a paginated list of OTC products, or of diagnostic items when a page has no products, plus
 * an optional banner carousel. onCreate reads the intent extras and then calls init, which creates
 * the view models and starts the list and banner requests. Each list response is cast to
 * OtcProductListModel. The first one builds the RecyclerView and its adapter, and later ones
 * append to or replace the adapter's data, depending on isLoadMoreItems, which loadMoreItems sets
 * when the scroll listener nears the end and nextPageUrl is non-empty. Impression-tracking
 * closures are stored per page, torn down in onPause and replayed in onResume, while event-bus
 * handlers refresh the cart count and saved-for-later rows and reload the list on a city change.
 */
package com.quavinor.otc.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.adapters.AdapterOtcList
import com.quavinor.adapters.BannerPagerAdapter
import com.quavinor.adapters.OtcListDiagnosticsAdapter
import com.quavinor.analytics.helpers.runCatchingLive
import com.quavinor.analytics.helpers.sendClevertapEventForDiagnosticModel
import com.quavinor.analytics.helpers.sendClevertapEventForOtcProductModel
import com.quavinor.analytics.helpers.ObserverCatching
import com.quavinor.base.BaseActivity
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.customviews.CustomGridItemDecorator
import com.quavinor.customviews.SimpleDividerItemDecoration
import com.quavinor.customviews.viewpager.BannerViewPagerWrapper
import com.quavinor.diagnostics.viewmodel.DiagnosticHomeViewModel
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartCountChangedEvent
import com.quavinor.eventbus.events.CityChangedEvent
import com.quavinor.eventbus.events.SaveForLaterItemRemovedEvent
import com.quavinor.eventbus.events.SavedForLaterEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.WebHelper
import com.quavinor.impressiontracking.ViewImpressionTracker
import com.quavinor.impressiontracking.ViewTypeEnum
import com.quavinor.impressiontracking.getTracker
import com.quavinor.interfaces.CityComponentListener
import com.quavinor.interfaces.SaveForLaterClickCallback
import com.quavinor.models.DiagnosticBannerModel
import com.quavinor.models.DiagnosticsOtcProductListModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.models.TopBanners
import com.quavinor.otc.viewmodel.OtcListViewModel
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums
import com.quavinor.saveforlater.SaveForLaterUseCase
import com.quavinor.saveforlater.SaveForLaterViewModel
import com.quavinor.ui.activities.SelectCityActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.KotlinCleverTapSourceMapping
import com.quavinor.utils.SingleTonCart
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityOtcBrandListBinding
import com.squareup.otto.Subscribe

class CustomOtcProductsListActivity : BaseCartActionBarActivity<ActivityOtcBrandListBinding>(),
    CityComponentListener,
    SaveForLaterClickCallback {
    /**
     * Assigned in onCreate from baseCartActionBarActivityBinding, so it is the same binding object
     * and must not be read before onCreate runs.
     */
    lateinit var binding: ActivityOtcBrandListBinding
    lateinit var diagnosticHomeViewModel: DiagnosticHomeViewModel
    private lateinit var otcListViewModel: OtcListViewModel
    /**
     * Fed by the view model's nextPageUrl LiveData; while null or empty, neither scroll listener
     * calls loadMoreItems.
     */
    private var nextPageUrl: String? = null

    /**
     * Only one of the two adapters is built for a page, chosen by whether the first handled
     * response had products or only diagnostic items.
     */
    private var adapterOtcList: AdapterOtcList? = null
    private var diagnosticsAdapter: OtcListDiagnosticsAdapter? = null

    /**
     * True from loadMoreItems until the next successful response is handled; it decides between
     * appending and replacing, and whether the tracked lists are cleared first.
     */
    private var isLoadMoreItems = false
    /**
     * Stops the scroll listeners from starting a second page request while one is pending; it is
     * cleared when a response arrives and in loadErrorView.
     */
    private var isLoading = false
    /**
     * Running count of loaded items. It sets the scroll threshold, picks between a full-page error
     * and an in-list loader state, and is reported by getSource.
     */
    private var noOfProducts = 0
    private var pageTitle: String? = null

    /**
     * The last URL requested, kept so the retry button in loadErrorView repeats exactly that
     * request.
     */
    private var urlToLoad: String? = null
    private var bannerViewPagerWrapper: BannerViewPagerWrapper<TopBanners>? = null

    /**
     * One tracker per elementUniqueName key; storing a new tracker under a key first removes
     * tracking from the old one via checkIfTrackerIsInHashMap.
     */
    private val trackerListCustomOtcProductsList = HashMap<String, ViewImpressionTracker>()
    /**
     * Each handled page adds one closure, and invokeAllTracking replays them in order. Because
     * they share the elementUniqueName key, each replayed closure replaces the previous one's
     * tracker, so the last closure's tracker is the one left.
     */
    private val trackingListCustomOtcProductsList = ArrayList<(() -> Unit)>()
    /**
     * Accumulates products across pages for impression events; cleared on a non-paging load, and
     * each tracking closure captures a copy.
     */
    private val trackedOtcProducts = ArrayList<OtcProductListModel.Product>()
    private val trackedDiagnostics = ArrayList<DiagnosticsOtcProductListModel>()
    /**
     * True until initList or initDiagnosticList has run; until then a successful response builds
     * the RecyclerView instead of updating an adapter.
     */
    private var loadFirstTime = true
    /**
     * A non-blank value selects the static merchandise list URL and enables the banner request;
     * the default empty string falls through to the product-id URL.
     */
    private var customProductPageId: String? = ""
    private var touchPointId: String? = ""
    private var widgetId: String? = ""
    /**
     * May hold several ids separated by commas; getProductIds expands it into query parameters.
     */
    private var productId: String? = ""
    /**
     * Keys the impression trackers and selects the attribution values set on click; while null, no
     * impression tracking is set up.
     */
    private var elementUniqueName: String? = null
    /**
     * Read from the "pageSource" extra, which makeIntent always writes, and mapped to an event
     * name by getPageEventName.
     */
    private var pageSource = ""

    /**
     * Value 0 gives the two-column grid layout and grid shimmer; any other value gives the linear
     * list and list shimmer.
     */
    var otcListTypeVariant = Commons.getOtcListTypeVariant()


    /**
     * Lazy, so getPageEventName runs only on first use in a save-for-later path, after onCreate
     * has read pageSource.
     */
    private val saveForLaterUseCase: SaveForLaterUseCase by lazy {
        SaveForLaterUseCase(
            this,
            getPageEventName(),
            pageLoadId
        )
    }

    private lateinit var saveForLaterViewModel: SaveForLaterViewModel

    /**
     * Extras must be parsed before init, because init builds the first request URL from
     * customProductPageId, productId, touchPointId and widgetId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = baseCartActionBarActivityBinding
        binding.loaderStatus = 2

        // Every extra is optional; a missing key leaves the field at its default, an empty string
        // for the ids and null for the title and element name.
        intent?.extras.also { bundle ->
            bundle?.apply {
                getString("pageSource")?.let { pageSource = it }

                if (containsKey("merchandise_product_page_id")) {
                    customProductPageId =
                        getString("merchandise_product_page_id")
                }
                if (containsKey("touchpoint_id")) {
                    touchPointId = getString("touchpoint_id")
                }
                if (containsKey("widget_id")) {
                    widgetId = getString("widget_id")
                }
                if (containsKey("key:element:unique:name")) {
                    elementUniqueName = getString("key:element:unique:name")
                }
                if (containsKey("key:product:id")) {
                    productId = getString("key:product:id")
                }

                if (containsKey("title")) {
                    pageTitle = getString("title")
                }
            }
        }

        // Starts the list and banner requests only after every field the URLs depend on has been
        // set.
        init()
        // Registration lets the @Subscribe handlers below receive bus events; onDestroy
        // unregisters.
        EventBus.getBusInstance().register(this)
    }

    /**
     *  responsible for instantiating the objects
     *  This will be responsible for initiating ViewModel
     *  @return Nothing
     */

    private fun init() {
        // ViewModelProvider(this) scopes all three view models to this activity.
        diagnosticHomeViewModel = ViewModelProvider(this)[DiagnosticHomeViewModel::class.java]
        otcListViewModel = ViewModelProvider(this)[OtcListViewModel::class.java]
        saveForLaterViewModel = ViewModelProvider(this)[SaveForLaterViewModel::class.java]
        // A null URL makes execCustomProductList build the first-page URL from the extras; the
        // true flag is only carried into the error-retry path.
        execCustomProductList(null, true)
        // Requests banners only when customProductPageId is non-blank.
        execCustomProductBanners()
    }


    /**
     *  function to get list of products based on whether this is an infinite scroll pagination or not
     *
     *  @param urlToLoad the url from where the page will load its items
     *  @return Nothing
     */
    fun execCustomProductList(urlToLoad: String?, showPageLoader: Boolean) {
        // An explicit URL (next page or retry) wins, then the page-id URL, then the product-id
        // URL. For example, productId "12,34", touchPointId "t" and widgetId "w" give
        // REQ_MERCHANDISE_VIEW_ALL_LIST +
        // "?currentProducts[]=12&currentProducts[]=34&touchpointId=t&widgetId=w".
        this.urlToLoad =
            if (!TextUtils.isEmpty(urlToLoad)) urlToLoad
            else if (!customProductPageId.isNullOrBlank())
            //Static OTC Product List for the merchandise page id
                WebHelper.RequestUrl.REQ_MERCHANDISE_OTC_PRODUCT_LIST + customProductPageId
            else
            //Dynamic Otc Product List built from the product ids
                WebHelper.RequestUrl.REQ_MERCHANDISE_VIEW_ALL_LIST + "?" + getProductIds() + "&touchpointId=" + touchPointId + "&widgetId=" + widgetId
        // Shimmer is shown only for non-paging loads; a page request instead shows the bottom
        // loader, set through loaderStatus by the scroll listener.
        if (!isLoadMoreItems) {
            setShimmerLayoutBasedOnListVariant(true)
        }
        otcListViewModel.getCustomProductList(this.urlToLoad)
            .observe(this@CustomOtcProductsListActivity) {
                // Null emissions are ignored.
                it?.let { model ->
                        setShimmerLayoutBasedOnListVariant(false)
                        isLoading = false

                        // The success branch returns early, so errorModel is only looked at when
                        // the model has no response.
                        model.response?.let { response ->
                            if ((response as OtcProductListModel)?.data == null || ((response as OtcProductListModel)?.data?.products.isNullOrEmpty()) && ((model.response as OtcProductListModel)?.data?.diagnostics == null || (model.response as OtcProductListModel).data?.diagnostics?.items.isNullOrEmpty())) {
                                loadErrorView(
                                    PeErrorModel(
                                        PeErrorCodes.GENERIC,
                                        getString(R.string.no_products)
                                    ), showPageLoader
                                )
                            } else {
                                // Title precedence is the response title, then the intent "title"
                                // extra, then the default available-products label.
                                pageTitle = if (!(response as OtcProductListModel).data?.title.isNullOrBlank()) {
                                    (response as OtcProductListModel).data?.title
                                } else if (!pageTitle.isNullOrBlank()) {
                                    pageTitle
                                } else {
                                    resources.getString(R.string.label_available_products)
                                }

                                binding.apply {
                                    rvProductsList.visibility = View.VISIBLE
                                    loaderStatus = 2
                                    executePendingBindings()
                                }

                                // Reaching here with no products means the check above found
                                // non-empty diagnostic items, which is why items!! holds.
                                if ((response as OtcProductListModel).data?.products.isNullOrEmpty()){
                                    //Diagnostics items
                                    val items = (response as OtcProductListModel).data?.diagnostics?.items
                                    // Tracking is refreshed for every diagnostics page before the
                                    // adapter is touched.
                                    setImpressionTrackingForCustomOtcDiagnosticsList((items!!))
                                    // After the first build, a paging response appends and any
                                    // other response replaces; before it, or without an adapter,
                                    // the list is built from scratch.
                                    if (!loadFirstTime && diagnosticsAdapter != null) {
                                        if (isLoadMoreItems) {
                                            diagnosticsAdapter!!.appendNewResponse((items))
                                            // The count accumulates across pages; for example, 20
                                            // items followed by a 20-item page gives 40.
                                            noOfProducts += (items.size)
                                            // Reset so that a later non-scroll load replaces the
                                            // data instead of appending.
                                            isLoadMoreItems = false
                                        } else {
                                            noOfProducts = (items.size)
                                            diagnosticsAdapter?.updateProducts((items))
                                        }
                                    } else {
                                        noOfProducts = (items.size)
                                        initDiagnosticList((items))
                                        // The toolbar is set up with the resolved title only when
                                        // the list is first built; later title values do not reach
                                        // it.
                                        initCartActionBar(binding.layoutToolBar, pageTitle)
                                    }
                                }
                                else{
                                    //OTC TYPE
                                    val products = (response as OtcProductListModel).data?.products
                                    // The same flow as the diagnostics branch, applied to the OTC
                                    // products adapter.
                                    setImpressionTrackingForCustomOtcProductsList(products!!)
                                    if (!loadFirstTime && adapterOtcList != null) {
                                        if (isLoadMoreItems) {
                                            adapterOtcList!!.appendNewResponse((products))
                                            noOfProducts += (products.size)
                                            isLoadMoreItems = false
                                        } else {
                                            noOfProducts = (products.size)
                                            adapterOtcList?.updateProducts((products))
                                        }
                                    } else {
                                        noOfProducts = (products.size)
                                        initList((products))
                                        initCartActionBar(binding.layoutToolBar, pageTitle)
                                    }
                                }
                            }
                            // Returns from the observer lambda, skipping the errorModel handling
                            // below.
                            return@observe
                        }

                        // if no Response Present, then Show Error
                        model.errorModel?.let {
                            // Reached only when the model carries no response.
                            loadErrorView(it, showPageLoader)
                        }
                    }
            }

        // Keep the next page url for pagination; without one there is nothing more to load
        otcListViewModel.nextPageUrl.observe(this@CustomOtcProductsListActivity) {
            nextPageUrl = it
            if (TextUtils.isEmpty(nextPageUrl)) {
                binding.loaderStatus = 3
            }
        }
    }

    /**
     *  Removes the tracker from the ViewImpressionTracker
     *  @return Nothing
     */
    private fun removeAllTracking() {
        // Detaches every live tracker and empties the map; the closures in
        // trackingListCustomOtcProductsList are kept so onResume can rebuild them.
        for ((_, viewImpressionTracker) in trackerListCustomOtcProductsList) {
            viewImpressionTracker.removeTracking()
        }
        trackerListCustomOtcProductsList.clear()
    }

    /**
     *  function to handle the case of product Ids
     *  @return products_List in query param format
     */

    fun getProductIds(): Any {
        // Turns a comma-separated id string into repeated query params. For example, "12,34" gives
        // "currentProducts[]=12&currentProducts[]=34", and "12" gives "currentProducts[]=12".
        return if (productId?.contains(",") == true) {
            // An ampersand is added before every entry except the first, so the pieces join
            // without a leading or trailing separator.
            var productIdList: String = ""
            for (product in productId!!.split(",")) {
                if (productIdList.isNotEmpty())
                    productIdList = "$productIdList&"
                productIdList = "${productIdList}currentProducts[]=$product"
            }
            productIdList
        } else {
            "currentProducts[]=$productId"
        }
    }


    /**
     *  Loads the error view if there is an error in loading the block
     *  @param model the Error Model object which includes the error message and any error title if applicable
     *  @return Nothing
     */
    fun loadErrorView(model: PeErrorModel, showPageLoader: Boolean) {
        setShimmerLayoutBasedOnListVariant(false)
        if (noOfProducts == 0) {
            // Delegates to the two-argument loadErrorView overload with a retry listener.
            loadErrorView(model, object : BaseActivity.ViewRetryListener() {
                override fun onClick(v: View) {
                    super.onClick(v)
                    // Retries with the same showPageLoader value, so a retry behaves like the
                    // original call.
                    execCustomProductList(urlToLoad, showPageLoader)
                }
            })
        } else {
            when (model.code) {
                PeErrorCodes.UNKNOWN_HOST, PeErrorCodes.SOCKET_TIMEOUT -> {
                    isLoading = false
                    binding.loaderStatus = 0
                }
                else -> {
                    isLoading = false
                    binding.loaderStatus = 3
                }
            }
        }
    }


    /**
     *  Shows Shimmer based on list view or grid View
     *  @param show - Show Shimmer or Hide It
     *  @return Nothing
     */
    fun setShimmerLayoutBasedOnListVariant(show: Boolean) {
        // While shimmer shows, the collapsing toolbar cannot scroll and both scroll listeners
        // return early. otcListTypeVariant picks which shimmer is shown or hidden, so show and
        // hide act on the same view only while that value is unchanged.
        if(show){
            disableScroll(binding.collapsingToolbarLayout)
            if(otcListTypeVariant == 0){
                binding.gridShimmerLayout.visibility = View.VISIBLE
            }else{
                binding.listShimmerLayout.visibility = View.VISIBLE
            }
        }else{
            enableScroll(binding.collapsingToolbarLayout)
            if(otcListTypeVariant == 0){
                binding.gridShimmerLayout.visibility = View.GONE
            }else{
                binding.listShimmerLayout.visibility = View.GONE
            }
        }
    }
    /**
     *  Initialize the Diagnostic Recycler View and populate it with Datas
     *  @return Nothing
     */
    fun initDiagnosticList(productList: ArrayList<DiagnosticsOtcProductListModel>) {
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvProductsList.layoutManager = layoutManager

        diagnosticsAdapter = OtcListDiagnosticsAdapter(
            productList,
            this@CustomOtcProductsListActivity,
            customProductPageId,
            pageTitle,
            otcListTypeVariant,
            getPageEventName(),
        ) { value ->
            if (value < productList.size) {
                sendClevertapEventForDiagnosticModel(
                    this,
                    getString(R.string.element_clicked),
                    productList[value],
                    value,
                    productList.size,
                    null,
                    getPageEventName(),
                    elementUniqueName,
                    scrollType = "vertical"
                )
            }
        }
        binding.rvProductsList.adapter = diagnosticsAdapter

        // check for scroll and load if can load items
        binding.rvProductsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(binding.gridShimmerLayout.visibility == View.VISIBLE || binding.listShimmerLayout.visibility == View.VISIBLE){
                    return
                }
                // GridLayoutManager extends LinearLayoutManager, so either branch yields a
                // LinearLayoutManager for findLastCompletelyVisibleItemPosition.
                val layoutManager: LinearLayoutManager? =
                    if(otcListTypeVariant == 0)
                        binding.rvProductsList.layoutManager as? GridLayoutManager
                    else
                        binding.rvProductsList.layoutManager as? LinearLayoutManager

                if (!isLoading
                    && layoutManager != null
                    && layoutManager.findLastCompletelyVisibleItemPosition() >= noOfProducts - 6
                    && !TextUtils.isEmpty(nextPageUrl)
                ) {
                    // The bottom loader state is set before the request starts.
                    binding.loaderStatus = 1
                    loadMoreItems()
                }
            }
        })
        binding.rvProductsList.visibility = View.VISIBLE
        setPageEvents(null, null)
        // Later responses now update diagnosticsAdapter instead of rebuilding the list.
        loadFirstTime = false
    }

    /**
     *  Initialize the Recycler View and populate it with Datas
     *  @return Nothing
     */
    fun initList(productList: ArrayList<OtcProductListModel.Product>) {
        // Variant 0 gets a two-column grid with grid-line decoration; any other value gets a
        // vertical list with dividers and a visible separator view.
        val layoutManager :LinearLayoutManager ?
        if(otcListTypeVariant == 0){
            //add recycle view grid layout
            layoutManager = GridLayoutManager(this, 2)
            binding.rvProductsList.addItemDecoration(CustomGridItemDecorator(this, ContextCompat.getColor(this,R.color._dfe3e6), 1f, false, null))
        } else {
            //add recycler view list layout
            layoutManager = LinearLayoutManager(this@CustomOtcProductsListActivity)
            binding.rvProductsList.addItemDecoration(SimpleDividerItemDecoration(this, R.drawable.line_divider))
            binding.viewSeperator.visibility = View.VISIBLE
        }
        binding.rvProductsList.layoutManager = layoutManager

        adapterOtcList = AdapterOtcList(
            productList,
            this@CustomOtcProductsListActivity,
            customProductPageId,
            pageTitle,
            otcListTypeVariant,
            getPageEventName(),
            this@CustomOtcProductsListActivity
        ) { value ->
            if (value != null && value < productList.size) {
                sendClevertapEventForOtcProductModel(
                    this,
                    getString(R.string.element_clicked),
                    (productList[value]),
                    value,
                    productList.size,
                    null,
                    getPageEventName(),
                    elementUniqueName,
                    scrollType = "vertical"
                )
                elementUniqueName?.let {
                    when (it) {
                        "otc_pdp_recommendations_page" -> {
                            KotlinCleverTapSourceMapping.Companion.let {
                                it.LAST_TOUCH_FINDING_METHOD_AGGREGATE = getString(R.string.Reco_PDP)
                                it.LAST_TOUCH_FINDING_METHOD_GRANULAR = getString(R.string.OTC_PDP_Similar)
                            }
                        }
                        "med_cvt_recommendations_page" -> {
                            KotlinCleverTapSourceMapping.Companion.let {
                                it.LAST_TOUCH_FINDING_METHOD_AGGREGATE = getString(R.string.Reco_Med_PDP)
                                it.LAST_TOUCH_FINDING_METHOD_GRANULAR = getString(R.string.Med_PDP_Customer_who_viewed)
                            }
                        }
                        "prev_browsed_items" -> {
                            KotlinCleverTapSourceMapping.Companion.let {
                                it.LAST_TOUCH_FINDING_METHOD_AGGREGATE = getString(R.string.Reco_HP)
                                it.LAST_TOUCH_FINDING_METHOD_GRANULAR = getString(R.string.HP_Previously_Browsed)
                            }
                        }
                        "fbt_recommendations_page" -> {
                            KotlinCleverTapSourceMapping.Companion.let {
                                it.LAST_TOUCH_FINDING_METHOD_AGGREGATE = getString(R.string.Reco_PDP)
                                it.LAST_TOUCH_FINDING_METHOD_GRANULAR = getString(R.string.MED_PDP_FBT)
                            }
                        }
                        "otc_cvt_recommendations_page" -> {
                            KotlinCleverTapSourceMapping.Companion.let {
                                it.LAST_TOUCH_FINDING_METHOD_AGGREGATE =
                                    getString(R.string.Reco_OTC_PDP)
                                it.LAST_TOUCH_FINDING_METHOD_GRANULAR =
                                    getString(R.string.OTC_PDP_Customer_who_viewed)
                            }
                        }
                        "otc_fbt_recommendations_page" -> {
                            KotlinCleverTapSourceMapping.Companion.let {
                                it.LAST_TOUCH_FINDING_METHOD_AGGREGATE = getString(R.string.Reco_PDP)
                                it.LAST_TOUCH_FINDING_METHOD_GRANULAR = getString(R.string.OTC_PDP_FBT)
                            }
                        }

                        "cart_last_minute_buys" -> {
                            KotlinCleverTapSourceMapping.Companion.let {
                                it.FIRST_TOUCH_FINDING_METHOD_AGGREGATE = getString(R.string.Reco_Cart)
                                it.FIRST_TOUCH_FINDING_METHOD_GRANULAR = getString(R.string.Cart_Last_minute_buys)
                                it.LAST_TOUCH_FINDING_METHOD_AGGREGATE = getString(R.string.Reco_Cart)
                                it.LAST_TOUCH_FINDING_METHOD_GRANULAR = getString(R.string.Cart_Last_minute_buys)
                            }
                        }
                    }
                }
            }
        }
        binding.rvProductsList.adapter = adapterOtcList

        // check for scroll and load if can load items
        binding.rvProductsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(binding.gridShimmerLayout.visibility == View.VISIBLE || binding.listShimmerLayout.visibility == View.VISIBLE){
                    return
                }

                val layoutManager: LinearLayoutManager? =
                    if (otcListTypeVariant == 0) {
                        binding.rvProductsList.layoutManager as? GridLayoutManager
                    } else {
                        binding.rvProductsList.layoutManager as? LinearLayoutManager
                    }

                if (!isLoading
                    && layoutManager != null
                    && layoutManager.findLastCompletelyVisibleItemPosition() >= noOfProducts - 6
                    && !TextUtils.isEmpty(nextPageUrl)
                ) {
                    binding.loaderStatus = 1
                    loadMoreItems()
                }
            }
        })

        binding.rvProductsList.visibility = View.VISIBLE
        setPageEvents(null, null)
        // Later responses now update adapterOtcList instead of rebuilding the list.
        loadFirstTime = false

    }


    /**
     * Adds this page's products to the running tracked list and snapshots it, so the closure
     * reports against a fixed list. The closure swaps in a fresh tracker for the elementUniqueName
     * key, attaches it to the RecyclerView and sends a viewed event for each reported visible
     * position. It runs once now and is stored for replay in onResume; without an
     * elementUniqueName, only the tracked list is updated.
     */
    fun setImpressionTrackingForCustomOtcProductsList(products: ArrayList<OtcProductListModel.Product>) {
        if (!isLoadMoreItems) {
            trackedOtcProducts.clear()
        }
        trackedOtcProducts.addAll(products)
        val allProducts = ArrayList(trackedOtcProducts)
        elementUniqueName?.let {
            val tracking: () -> Unit = {
                val tracker = getTracker()
                checkIfTrackerIsInHashMap(it)
                trackerListCustomOtcProductsList[it] = tracker
                tracker.addTracking(
                    binding.rvProductsList,
                    ViewTypeEnum.RECYCLER_VIEW,
                    this,
                    allProducts.size
                )
                tracker.listLiveData.observe(
                    this@CustomOtcProductsListActivity,
                    ObserverCatching { positions ->
                        for (k in positions as HashSet<Int>) {
                            // Visible positions can exceed the tracked list's size, so
                            // out-of-range indices are skipped.
                            if (k < allProducts.size) {
                                sendClevertapEventForOtcProductModel(
                                    this,
                                    getString(R.string.i_element_viewed),
                                    allProducts[k],
                                    k,
                                    allProducts.size,
                                    null,
                                    getPageEventName(),
                                    elementUniqueName,
                                    scrollType = "vertical",
                                    pageLoadId = pageLoadId,
                                    widgetId = widgetId
                                )
                            }
                        }
                    })
            }
            // Runs the closure now and keeps it, so invokeAllTracking can run it again after
            // onPause has removed the trackers.
            tracking.runCatchingLive()
            trackingListCustomOtcProductsList.add(tracking)
        }
    }


    /**
     * Mirrors the product version for diagnostic items, except that its viewed events are sent
     * without pageLoadId and widgetId.
     */
    fun setImpressionTrackingForCustomOtcDiagnosticsList(products: ArrayList<DiagnosticsOtcProductListModel>) {
        if (!isLoadMoreItems) {
            trackedDiagnostics.clear()
        }
        trackedDiagnostics.addAll(products)
        val allProducts = ArrayList(trackedDiagnostics)
        elementUniqueName?.let {
            val tracking: () -> Unit = {
                val tracker = getTracker()
                checkIfTrackerIsInHashMap(it)
                trackerListCustomOtcProductsList[it] = tracker
                tracker.addTracking(
                    binding.rvProductsList,
                    ViewTypeEnum.RECYCLER_VIEW,
                    this,
                    allProducts.size
                )
                tracker.listLiveData.observe(
                    this@CustomOtcProductsListActivity,
                    ObserverCatching { positions ->
                        for (k in positions as HashSet<Int>) {
                            // Same bounds guard as the product list.
                            if (k < allProducts.size) {
                                sendClevertapEventForDiagnosticModel(
                                    this,
                                    getString(R.string.i_element_viewed),
                                    allProducts[k],
                                    k,
                                    allProducts.size,
                                    null,
                                    getPageEventName(),
                                    elementUniqueName,
                                    scrollType = "vertical"
                                )
                            }
                        }
                    })
            }
            tracking.runCatchingLive()
            trackingListCustomOtcProductsList.add(tracking)
        }
    }


    /**
     * Stops the tracker already stored under the key before the caller overwrites that map entry
     * with a new one.
     */
    private fun checkIfTrackerIsInHashMap(key: String) {
        if (trackerListCustomOtcProductsList.containsKey(key)) {
            trackerListCustomOtcProductsList[key]?.removeTracking()
        }
    }

    /**
     *  Load more items. Handles the pagination on this page
     *  @return Nothing
     */
    private fun loadMoreItems() {
        // Both flags are set before the request, so the response is appended and isLoading blocks
        // duplicate scroll triggers. Passing false means this page request shows no page loader on
        // retry.
        nextPageUrl?.let {
            isLoadMoreItems = true
            isLoading = true
            execCustomProductList(it, false)
        }
    }

    @Subscribe
    fun onLocationChanged(cityChangedEvent: CityChangedEvent) {
        if (isActivityAlive()) {
            noOfProducts = 0
            adapterOtcList?.updateProducts(ArrayList())
            execCustomProductList(null, true)
        }
    }

    /**
     * The banner URL is the static list URL plus the page id plus "/banners". An error response
     * hides the banner area, and with a blank page id no request is made.
     */
    fun execCustomProductBanners() {
        if (!customProductPageId.isNullOrBlank()) {
            val bannerUrl = WebHelper.RequestUrl.REQ_MERCHANDISE_OTC_PRODUCT_LIST + customProductPageId + "/banners"
            diagnosticHomeViewModel.getBannerData(bannerUrl).observe(this@CustomOtcProductsListActivity, {
                it?.let { model ->
                    model.response?.let { response ->
                        showBrandsBanner(response as DiagnosticBannerModel)
                        return@observe
                    }

                    model.errorModel?.let {
                        binding.layoutBanner.rlBanner.visibility = View.GONE
                        return@let
                    }
                }
            })
        }
    }

    /**
     * Set Brand banner .
     * @param diagnosticBannerModel Diagnoistic banner model
     * <p>
     *   This function sets the Viewpager and its items
     *</p>
     */
    private fun showBrandsBanner(diagnosticBannerModel: DiagnosticBannerModel) {

        // A non-empty top list shows the pager; a null or empty one hides the whole banner area.
        diagnosticBannerModel.data?.top?.takeIf { it.isNotEmpty() }
            ?.let { topItemDataList ->

                binding.layoutBanner.rlBanner.visibility = View.VISIBLE
                binding.layoutBanner.bannerViewPager.visibility = View.VISIBLE
                val viewPagerAdapter = BannerPagerAdapter(diagnosticBannerModel.data.top,this@CustomOtcProductsListActivity,getPageEventName())

                binding.layoutBanner.bannerViewPager.adapter = viewPagerAdapter

                // The previous wrapper's auto-scroll is stopped before it is replaced, so two
                // wrappers never scroll the same pager.
                bannerViewPagerWrapper?.stopAutoScroll()
                bannerViewPagerWrapper = BannerViewPagerWrapper(
                        binding.layoutBanner.bannerViewPager,
                        binding.layoutBanner.bannerIndicator,
                        diagnosticBannerModel.data.top,
                        lifecycleScope
                )
                bannerViewPagerWrapper?.showBannerAccordingly()

            } ?: kotlin.run {
            binding.layoutBanner.rlBanner.visibility = View.GONE
        }

    }

    /**
     * makeIntent sets FLAG_ACTIVITY_REORDER_TO_FRONT, so relaunching brings an existing instance
     * here. It then restarts itself with the new extras, overwriting their pageSource with this
     * instance's value.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(makeIntent(this, intent.extras, pageSource))
    }

    override fun getResId(): Int {
        return R.layout.activity_otc_brand_list
    }

    /**
     * Analytics source map with the page id (when non-null), the page source and the current item
     * count.
     */
    override fun getSource(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            customProductPageId?.let { this[getString(R.string.ct_page_id)] = it }
            this[getString(R.string.ct_source)] = pageSource
            this[getString(R.string.ct_no_of_custom_product)] = noOfProducts
        }
    }

    /**
     * The cart last-minute-buys, medicine details, OTC product and home sources map to the
     * recommendation-list event name; any other source gets the custom OTC name.
     */
    override fun getPageEventName(): String {
        return when (pageSource) {
            getString(R.string.p_cart_last_minute_buys),
            getString(R.string.p_medicine_details),
            getString(R.string.p_otc_product),
            getString(R.string.p_home) -> {
                getString(R.string.p_recommendation_list)
            }
            else -> {
                getString(R.string.p_custom_otc)
            }
        }
    }

    override fun onCityComponentClicked(component: String?) {
        startActivity(SelectCityActivity.makeIntent(this@CustomOtcProductsListActivity, component, null))
    }

    /**
     * Provide the Functionality for Updating the Cart Count after cart value Change
     * @param cartCountChangedEvent return the CartCountChanged Event Object
     * <p>
     *   This function Updates the cart count after cart value Update
     *</p>
     */

    @Subscribe
    fun onCartCountChanged(cartCountChangedEvent: CartCountChangedEvent) {
        // Runs only while the activity is alive, reading the count from SingleTonCart.
        if (isActivityAlive()) {
            setCartCount(binding.layoutToolBar, SingleTonCart.getCartCount())
        }
    }

    /**
     * Updating the UI based upon the Item saved for later or removed
     * @param savedForLaterEvent return the event based saved for later Object
     * <p>
     * This function Update the UI based upon whether a item is saved for later or removed
     *</p>
     */


    @Subscribe
    fun onItemSavedForLater(savedForLaterEvent: SavedForLaterEvent) {
        // Refreshes the row of the saved item in the OTC adapter; nothing happens when the event
        // has no item or no OTC adapter exists.
        savedForLaterEvent.otcItem?.let { adapterOtcList?.getIndexOfAnItem(it) }?.apply {
            adapterOtcList?.notifyItemChanged(this)
        }
    }
    @Subscribe
    fun onSavedItemRemoved(saveForLaterItemRemovedEvent: SaveForLaterItemRemovedEvent) {
        // The same row refresh as onItemSavedForLater, for an item removed from saved-for-later.
        saveForLaterItemRemovedEvent.otcRemovedItem?.let { adapterOtcList?.getIndexOfAnItem(it) }?.apply {
            adapterOtcList?.notifyItemChanged(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Trackers are detached while the activity is paused; onResume rebuilds them.
        removeAllTracking()
    }

    override fun onResume() {
        super.onResume()
        invokeAllTracking()
    }

    private fun invokeAllTracking() {

        // Clears any live trackers first, so replaying the closures does not leave the old
        // trackers running.
        if (trackerListCustomOtcProductsList.isNotEmpty()) {
            removeAllTracking()
        }
        for (tracking in trackingListCustomOtcProductsList) {
            tracking.runCatchingLive()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getBusInstance().unregister(this)
    }

    companion object {
        /**
         * The pageSource extra and the bundle are attached only when bundle is non-null; with a
         * null bundle the intent carries no extras.
         */
        fun makeIntent(context: Context, bundle: Bundle?, pageSource: String?): Intent {
            val intent = Intent(context, CustomOtcProductsListActivity::class.java)
            bundle?.also {
                it.putString("pageSource", pageSource)
                intent.putExtras(it)
            }
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }
    }
    override fun onSaveForLaterClick(
        ctaState: PdpSaveForLaterStateEnums,
        product: OtcProductListModel.Product,
        itemPosition: Int?
    ) {
        if (product == null) {
            return
        }
        // Delegates to the lazily created use case, which remembers the item for onActivityResult.
        saveForLaterUseCase.saveForLaterClick(ctaState, product)
    }

    override fun onSaveForLaterClick(ctaState: PdpSaveForLaterStateEnums, model: GenericItemModel) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles a result only after a save-for-later attempt. For request code 1 with a
        // non-empty AUTHTOKEN preference, it replays the save on the stored product. The flag is
        // cleared whatever the request code, so a later unrelated result does not replay the save.
        if (saveForLaterUseCase.isSaveForLaterCalled) {
            if (requestCode == 1
                && !TextUtils.isEmpty(
                    PreferenceHelper.getString("AUTHTOKEN")
                )
            ) {
                val item = saveForLaterUseCase.saveForLaterItem
                if (item != null && item is OtcProductListModel.Product) {
                    onSaveForLaterClick(PdpSaveForLaterStateEnums.SAVE_FOR_LATER, item)
                }
            }
            saveForLaterUseCase.isSaveForLaterCalled = false
        }

    }
}
