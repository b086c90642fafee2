/*
 * Shows one brand's over-the-counter product catalogue as a paged grid or list, with an optional
 * banner carousel above it. The brand id arrives in the launch extras and is appended to the
 * request URLs for both products and banners. Each product response goes through a single observer
 * that builds the list on the first load, appends it on scroll-triggered loads, or replaces it
 * after a city change. The fields isLoading, isLoadMoreItems, loadFirstTime and nextPageUrl
 * together decide which of those paths runs and when the next page may be asked for. Bus events
 * for cart count, city and save-for-later changes refresh parts of the screen while the activity
 * is registered between onCreate and onDestroy.
 */
package com.quavinor.otc.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.adapters.AdapterOtcList
import com.quavinor.adapters.BannerPagerAdapter
import com.quavinor.analytics.helpers.ObserverCatching
import com.quavinor.analytics.helpers.runCatchingLive
import com.quavinor.analytics.helpers.sendClevertapEventForBanner
import com.quavinor.analytics.helpers.sendClevertapEventForOtcProductModel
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
import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.models.TopBanners
import com.quavinor.otc.viewmodel.OtcListViewModel
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums
import com.quavinor.saveforlater.SaveForLaterUseCase
import com.quavinor.saveforlater.SaveForLaterViewModel
import com.quavinor.ui.activities.SelectCityActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.SingleTonCart
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityOtcBrandListBinding
import com.squareup.otto.Subscribe

/**
 * Besides its own screen, the activity acts as the city picker listener and as the save-for-later
 * callback handed to the product adapter.
 */
class OtcBrandListActivity : BaseCartActionBarActivity<ActivityOtcBrandListBinding>(),
    CityComponentListener, SaveForLaterClickCallback {

    private var brandId: String? = null
    private var brandName: String? = null
    private lateinit var diagnosticHomeViewModel: DiagnosticHomeViewModel
    private lateinit var otcListViewModel: OtcListViewModel
    private lateinit var binding: ActivityOtcBrandListBinding
    /**
     * Running count of products held by the adapter; the scroll threshold and the choice between
     * full-screen error and inline retry both depend on it.
     */
    private var noOfProducts: Int = 0
    /**
     * Set true once a next-page request starts and false when any response arrives, so scrolling
     * cannot start a second page request meanwhile.
     */
    private var isLoading = false
    /**
     * Tells the shared response observer to append instead of replace, and suppresses the shimmer
     * for page loads.
     */
    private var isLoadMoreItems: Boolean = false
    /**
     * Stays true until initList has actually attached an adapter, so the first non-empty response
     * is the one that builds the list.
     */
    private var loadFirstTime = true
    private var nextPageUrl: String? = null
    /**
     * Last requested URL, kept so the retry button can repeat exactly that request.
     */
    private var urlToLoad: String? = null
    private var adapterOtcList: AdapterOtcList? = null
    private var bannerViewPagerWrapper: BannerViewPagerWrapper<TopBanners>? = null
    /**
     * Read once per activity instance; 0 selects the grid layout and shimmer, any other value the
     * list ones.
     */
    private val otcListTypeVariant = Commons.getOtcListTypeVariant()

    /**
     * Holds at most one impression tracker per key, so a reloaded banner set can remove the
     * previous tracker first.
     */
    private val trackerList = HashMap<String, ViewImpressionTracker>()
    private var trackingList = ArrayList<() -> Unit>()

    private lateinit var saveForLaterViewModel: SaveForLaterViewModel
    /**
     * Lazy because pageEventName and pageLoadId come from the base activity and are read only at
     * first use.
     */
    private val saveForLaterUseCase: SaveForLaterUseCase by lazy {
        SaveForLaterUseCase(this, pageEventName, pageLoadId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = baseCartActionBarActivityBinding
        // Starts the footer loader in the same state used after a successful page, i.e. not
        // showing the loading footer.
        binding.loaderStatus = 2
        // Without a brand_id extra brandId stays null and is appended to the request URLs as it
        // is.
        if (intent != null && intent.extras != null && intent.extras!!.containsKey("brand_id")) {
            val bundle = intent.extras
            brandId = bundle?.getString("brand_id")
        }
        init()
        EventBus.getBusInstance().register(this)
    }

    private fun init() {
        diagnosticHomeViewModel =
            ViewModelProvider(this).get(DiagnosticHomeViewModel::class.java)
        otcListViewModel =
            ViewModelProvider(this).get(OtcListViewModel::class.java)
        saveForLaterViewModel = ViewModelProvider(this).get(SaveForLaterViewModel::class.java)
        // Products and banners are requested independently; either can fail without affecting the
        // other.
        execBrandProductList(null, true)
        execBrandBanners()
    }

    /**
     * Both the first load and later pages pass through here; a null or empty url means the brand's
     * first page, otherwise the server-supplied next-page URL is used.
     */
    fun execBrandProductList(url: String?, showPageLoader: Boolean) {
        // For example, brandId "42" yields REQ_OTC_BRAND_LIST followed by "42".
        urlToLoad = if (TextUtils.isEmpty(url)) WebHelper.RequestUrl.REQ_OTC_BRAND_LIST + brandId else url
        // Page loads keep the list visible and use the footer loader, so the full shimmer appears
        // only for first loads and reloads.
        if (!isLoadMoreItems) {
            setShimmerLayoutBasedOnListVariant(true)
        }
        // A fresh observer is attached to the LiveData returned for each URL, so every request
        // gets its own callback.
        otcListViewModel.getBrandList(this.urlToLoad).observe(this, Observer {
            if (it != null) {
                setShimmerLayoutBasedOnListVariant(false)
                isLoading = false
                if (it.response != null) {
                    (it.response as OtcProductListModel?).let { responseData ->
                        if (responseData?.data?.products.isNullOrEmpty()) {
                            // An empty page is shown as a generic no-products error, which becomes
                            // the full-screen error only when nothing has been loaded yet.
                            loadErrorView(
                                PeErrorModel(
                                    PeErrorCodes.GENERIC,
                                    getString(R.string.no_products)
                                ), showPageLoader
                            )
                            // Leaves before isLoadMoreItems is reset, so that flag keeps its value
                            // after an empty page.
                            return@Observer
                        }
                    }
                    binding.rvProductsList.visibility = View.VISIBLE
                    binding.loaderStatus = 2
                    binding.executePendingBindings()
                    (it.response as OtcProductListModel?)?.data?.let { otcBrandProductList ->
                        brandName = otcBrandProductList.brandName
                        // First non-empty response: sets up the layout manager, adapter and scroll
                        // listener, then the page events and toolbar title.
                        if (loadFirstTime) {
                            noOfProducts = otcBrandProductList.products.size
                            initList(otcBrandProductList.products)
                            setPageEvents(null, null)
                            initCartActionBar(binding.layoutToolBar, brandName)
                        } else {

                            // Scroll-triggered page: adds to the count, e.g. 20 shown plus 20 new
                            // gives 40; otherwise a reload replaces both list and count.
                            if (isLoadMoreItems) {
                                adapterOtcList?.appendNewResponse(otcBrandProductList.products)
                                noOfProducts += otcBrandProductList.products.size
                            } else {
                                noOfProducts = otcBrandProductList.products.size
                                adapterOtcList?.updateProducts(otcBrandProductList.products)
                            }

                        }
                    }
                    // Cleared here so the next request without a page URL is treated as a replace,
                    // not an append.
                    isLoadMoreItems = false
                } else {
                    it.errorModel?.let { errorModel ->
                        loadErrorView(errorModel, showPageLoader)
                    }
                }
            }
        })
        // An empty next-page URL means the last page was reached; loaderStatus 3 marks the end of
        // the list and stops the scroll listener from paging.
        otcListViewModel.nextPageUrl.observe(this, Observer {
            nextPageUrl = it
            if (TextUtils.isEmpty(nextPageUrl)) {
                binding.loaderStatus = 3
            }
        })
    }

    /**
     * Chooses between a blocking error and a quiet failure depending on whether products are
     * already on screen.
     */
    private fun loadErrorView(generic: PeErrorModel, showPageLoader: Boolean) {
        setShimmerLayoutBasedOnListVariant(false)
        // With no products shown, the full error view offers a retry that repeats the last
        // requested URL with the same loader setting.
        if (noOfProducts == 0) {
            loadErrorView(generic, object : BaseActivity.ViewRetryListener() {
                override fun onClick(v: View) {
                    super.onClick(v)
                    execBrandProductList(this@OtcBrandListActivity.urlToLoad, showPageLoader)
                }
            })
        } else when (generic.code) {
            // For network timeouts and unknown hosts on a page load, isLoading is released and the
            // footer set to 0 so a later scroll can try again; other codes change nothing.
            PeErrorCodes.SOCKET_TIMEOUT, PeErrorCodes.UNKNOWN_HOST -> {
                isLoading = false
                binding.loaderStatus = 0
            }
            else -> {}
        }
    }

    /**
     * Toggles the shimmer matching the chosen layout variant.
     */
    private fun setShimmerLayoutBasedOnListVariant(isToBeShown: Boolean){
        if(isToBeShown){
            // The collapsing toolbar is locked while the shimmer is up and unlocked when it is
            // hidden.
            disableScroll(binding.collapsingToolbarLayout)
            if(otcListTypeVariant == 0){
                binding.gridShimmerLayout.visibility = View.VISIBLE
            } else {
                binding.listShimmerLayout.visibility = View.VISIBLE
            }

        } else {
            enableScroll(binding.collapsingToolbarLayout)
            if(otcListTypeVariant == 0){
                binding.gridShimmerLayout.visibility = View.GONE
            } else {
                binding.listShimmerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Decorations and the separator are added before the empty check, and an empty list returns
     * before loadFirstTime is cleared, so the next response calls this again.
     */
    private fun initList(list: ArrayList<OtcProductListModel.Product>?) {
        // Code for showing brand list based on variant status
        // variant - 0 -> Grid Variant
        // variant - 1 -> List Variant

        var layoutManager: LinearLayoutManager?
        if(otcListTypeVariant == 0) {
            // Two columns per row in the grid variant.
            layoutManager = GridLayoutManager(this, 2)
            binding.rvProductsList.addItemDecoration(CustomGridItemDecorator(this, ContextCompat.getColor(this, R.color._dfe3e6), 1f, false, null))

        } else {
            layoutManager = LinearLayoutManager(this)
            binding.rvProductsList.addItemDecoration(
                    SimpleDividerItemDecoration(
                            this,
                            R.drawable.line_divider
                    )
            )
            binding.viewSeperator.visibility = View.VISIBLE
        }
        if (list.isNullOrEmpty()) {
            return
        }

        binding.rvProductsList.layoutManager = layoutManager
        // The click callback sends an analytics event only for a non-null position within the list
        // captured here.
        adapterOtcList = AdapterOtcList(list, this, brandId, brandName, otcListTypeVariant, pageEventName, this,
        { position: Int? ->
            if (position != null && position < list.size) {
                sendClevertapEventForOtcProductModel(
                    this, getString(R.string.element_clicked), list[position], position, list.size, null, pageEventName, "brand_listing", brandId, "vertical")
            }
        })

        binding.rvProductsList.adapter = adapterOtcList
        binding.rvProductsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // No paging while either shimmer is visible, i.e. while a full load is still
                // running.
                if (binding.gridShimmerLayout.visibility == View.VISIBLE) return
                if (binding.listShimmerLayout.visibility == View.VISIBLE) return

                // GridLayoutManager extends LinearLayoutManager, so one variable serves both
                // variants for the position lookup.
                var layoutManager: LinearLayoutManager? = null
                if(otcListTypeVariant == 0){
                    (binding.rvProductsList.layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
                        layoutManager = gridLayoutManager
                    }
                } else {
                    (binding.rvProductsList.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                        layoutManager = linearLayoutManager
                    }
                }

                if (!isLoading) {
                    // Pages when the last fully visible item is within six of the end: with 20
                    // products, reaching position 14 requests the next page, provided a next-page
                    // URL exists.
                    if (layoutManager != null && layoutManager!!.findLastCompletelyVisibleItemPosition() >= noOfProducts - 6 && !TextUtils.isEmpty(
                                    nextPageUrl
                            )
                    ) {
                        // Shows the footer loader while the next page loads.
                        binding.loaderStatus = 1
                        loadMoreItems()
                    }
                }
            }
        })
        binding.rvProductsList.visibility = View.VISIBLE
        // Cleared only after an adapter exists, so later responses go to append or replace.
        loadFirstTime = false
    }

    /**
     * Starts a page load only when a next-page URL is known.
     */
    private fun loadMoreItems() {
        if (nextPageUrl != null) {
            // Must be set before the request so the response observer appends and the shimmer is
            // skipped.
            isLoadMoreItems = true
            execBrandProductList(nextPageUrl, false)
            // Blocks further scroll triggers until a response, or a timeout or unknown-host error,
            // sets it back to false.
            isLoading = true
        }
    }

    /**
     * City change: empties the adapter and count, then reloads page one with the shimmer;
     * loadFirstTime is already false, so the response replaces the list.
     */
    @Subscribe
    fun onLocationChanged(cityChangedEvent: CityChangedEvent) {
        if (isActivityAlive) {
            noOfProducts = 0
            adapterOtcList?.updateProducts(ArrayList())
            execBrandProductList(null, true)
        }
    }

    /**
     * For example, brandId "42" requests REQ_OTC_BRAND_BANNERS followed by "42/banners"; an error
     * response hides the banner block.
     */
    fun execBrandBanners() {
        val reqUrl = WebHelper.RequestUrl.REQ_OTC_BRAND_BANNERS + brandId + "/banners"
        diagnosticHomeViewModel.getBannerData(reqUrl).observe(this, Observer {
            if (it != null) {
                if (it.response != null) {
                    showBrandsBanner(it.response as DiagnosticBannerModel)
                } else if (it.errorModel != null) {
                    binding.layoutBanner.rlBanner.visibility = View.GONE
                }
            }
        })

    }

    /**
     * A missing or empty top-banner list hides the whole banner area.
     */
    private fun showBrandsBanner(response: DiagnosticBannerModel?) {

        val list: List<TopBanners>? = response?.data?.top
        if (list.isNullOrEmpty()) {
            binding.layoutBanner.rlBanner.visibility = View.GONE
            return
        }
        binding.layoutBanner.rlBanner.visibility = View.VISIBLE
        binding.layoutBanner.bannerViewPager.visibility = View.VISIBLE
        val bannerPagerAdapter = BannerPagerAdapter(list, this, pageEventName)
        binding.layoutBanner.bannerViewPager.adapter = bannerPagerAdapter
        // Any earlier wrapper's auto-scroll is stopped before it is replaced, so two wrappers
        // never drive the same pager.
        bannerViewPagerWrapper?.stopAutoScroll()
        bannerViewPagerWrapper = BannerViewPagerWrapper(
            binding.layoutBanner.bannerViewPager,
            binding.layoutBanner.bannerIndicator,
            list,
            lifecycleScope
        )
        // Auto-swipe starts off and is switched on by the first impression report.
        bannerViewPagerWrapper?.isShouldAutoSwipe = false
        bannerViewPagerWrapper?.showBannerAccordingly()
        setImpressionTrackingForBanners(list, bannerPagerAdapter)
    }

    /**
     * Reports banner impressions and starts the carousel once banners are actually seen.
     */
    private fun setImpressionTrackingForBanners(
        list: List<TopBanners>,
        bannerPagerAdapter: BannerPagerAdapter
    ) {
        // Any tracker already stored under the same key is removed before the new one is stored,
        // so a repeated banner load keeps one tracker.
        val task = {
            val key = "brand_page_banners"
            val tracker = getTracker()
            checkIfTrackerIsInHashMap(key)
            trackerList[key] = tracker
            val variableSize = list.size
            tracker.addTracking(
                binding.layoutBanner.bannerViewPager,
                ViewTypeEnum.VIEW_PAGER,
                this,
                variableSize
            )

            tracker.listLiveData.observe(this, ObserverCatching {
                // Only the first impression report turns auto-swipe on; later reports find it
                // already true.
                if (bannerViewPagerWrapper?.isShouldAutoSwipe == false) {
                    bannerViewPagerWrapper?.isShouldAutoSwipe = true
                    bannerViewPagerWrapper?.startAutoSwipe()
                }
                (it as HashSet<*>).forEach { each ->
                    sendClevertapEventForBanner(
                        this,
                        getString(R.string.i_element_viewed),
                        list,
                        null,
                        bannerPagerAdapter.getIndexForPosition(each as Int),
                        pageEventName,
                        null,
                        "brand_page_banners",
                        null
                    )
                }
            })
        }
        // The task runs once now and is also kept in trackingList.
        task.runCatchingLive()
        trackingList.add(task)

    }

    /**
     * Stops tracking on the previous tracker for this key, if there is one.
     */
    private fun checkIfTrackerIsInHashMap(key: String) {
        if (trackerList.containsKey(key)) {
            trackerList[key]?.removeTracking()
        }
    }

    /**
     * A repeated launch with new extras finishes this instance and starts a fresh one, so the
     * brand and all paging state are rebuilt.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(makeIntent(this, intent.extras))
    }

    override fun getResId(): Int {
        return R.layout.activity_otc_brand_list
    }

    /**
     * Analytics source map: launch source, brand id and name, and the current product count.
     */
    override fun getSource(): HashMap<String, Any?> {
        val sourceMap = HashMap<String, Any?>()
        sourceMap[getString(R.string.ct_source)] = intent?.getStringExtra("key:page:source")
        sourceMap[getString(R.string.ct_brand_id)] = brandId
        sourceMap[getString(R.string.ct_brand_name)] = brandName
        sourceMap[getString(R.string.ct_total_products_available)] = noOfProducts
        return sourceMap
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_brand_page)
    }

    override fun onCityComponentClicked(city: String?) {
        startActivity(SelectCityActivity.makeIntent(this, city, null))
    }

    /**
     * Updates the toolbar badge from the shared cart count whenever the cart changes.
     */
    @Subscribe
    fun onCartCountChanged(event: CartCountChangedEvent?) {
        if (isActivityAlive) {
            setCartCount(binding.layoutToolBar, SingleTonCart.getCartCount())
        }
    }

    /**
     * Both save-for-later handlers redraw just the matching row, and only when the adapter can
     * find the item.
     */
    @Subscribe
    fun onItemSavedForLater(savedForLaterEvent: SavedForLaterEvent) {
        savedForLaterEvent.otcItem?.let { adapterOtcList?.getIndexOfAnItem(it) }?.let {
            adapterOtcList?.notifyItemChanged(it)
        }
    }

    @Subscribe
    fun onSavedItemRemoved(saveForLaterRemovedEvent: SaveForLaterItemRemovedEvent) {
        saveForLaterRemovedEvent.otcRemovedItem?.let { adapterOtcList?.getIndexOfAnItem(it) }
            ?.let { index -> adapterOtcList?.notifyItemChanged(index) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getBusInstance().unregister(this)
    }

    override fun onSaveForLaterClick(
        ctaState: PdpSaveForLaterStateEnums,
        model: GenericItemModel
    ) {
        //nothing to do here;
    }

    /**
     * The position is not used; the use case gets only the state and the product.
     */
    override fun onSaveForLaterClick(
        ctaState: PdpSaveForLaterStateEnums,
        otcItem: OtcProductListModel.Product,
        position: Int?
    ) {
        otcItem?.let {
            saveForLaterUseCase.saveForLaterClick(ctaState, otcItem)
        }
    }

    /**
     * Replays a pending save-for-later after returning from a screen started with request code 1,
     * but only if an auth token is now stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Nothing happens unless a save-for-later was started earlier.
        if (saveForLaterUseCase.isSaveForLaterCalled) {
            if (requestCode == 1) {
                if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
                    val item = saveForLaterUseCase.saveForLaterItem
                    if (item is OtcProductListModel.Product) {
                        onSaveForLaterClick(
                            PdpSaveForLaterStateEnums.SAVE_FOR_LATER,
                            item
                        )
                    }
                }
            }
            // The pending flag is cleared on every result while it is set, so a replay happens at
            // most once.
            saveForLaterUseCase.isSaveForLaterCalled = false
        }
    }

    /**
     * Launch helper that copies any given extras into the intent.
     */
    companion object {
        @JvmStatic
        fun makeIntent(context: Context?, bundle: Bundle?): Intent {
            val intent = Intent(context, OtcBrandListActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // Reorder-to-front reuses an existing instance, which then goes through onNewIntent
            // and restarts with the new extras.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }
    }
}
