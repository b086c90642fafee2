/*
 * Lists the results of a query passed in the intent, loading them page by page through
 * SearchListViewModel. onCreate builds the adapter over the shared results list, requests the
 * first page and observes both the results and the next page address. A scroll listener then asks
 * for the next page when the list reaches its bottom. The loading flag and nextPageUrl together
 * gate paging, and cart buttons go through MedicineUnitCTAViewModel and refresh only the touched
 * row.
 */
package com.quavinor.neworderflow.searchlisting.view.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.enums.EmptySearchType
import com.quavinor.gcd.view.IOfferStripClickListener
import com.quavinor.helper.web.WebHelper
import com.quavinor.interfaces.CustomSearchListener
import com.quavinor.models.CombinedModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.GenericProductsModel
import com.quavinor.neworderflow.searchlisting.view.adapter.SearchListingAdapter
import com.quavinor.neworderflow.searchlisting.viewmodel.SearchListViewModel
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.Utility
import com.quavinor.webview.view.WebViewIntegrationActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutSearchListingNewBinding

/**
 * The results of a medicine search ("SEARCH_STRING"), page by page as the list is scrolled to its
 * end. A result's button adds it to the cart or changes its quantity there.
 */
class SearchListActivity : BaseActivity<LayoutSearchListingNewBinding>(),
    MedicineUnitCTA.MedicineUnitCTAListener, IOfferStripClickListener, CustomSearchListener {

    private lateinit var searchListViewModel: SearchListViewModel
    private lateinit var cartViewModel: MedicineUnitCTAViewModel
    /**
     * The adapter is built over this same list, so results are appended here and the adapter is
     * told only the inserted range.
     */
    private val results = ArrayList<GenericItemModel?>()
    private var adapter: SearchListingAdapter? = null
    private var searchString: String = ""
    /**
     * Set by the view model's next page observer. Null or empty means there is no further page,
     * which stops the scroll listener from loading.
     */
    private var nextPageUrl: String? = null
    /**
     * True from a request until its answer reaches onResults, so the many onScrolled calls made at
     * the bottom do not fire duplicate requests.
     */
    private var loading = false

    override fun getResId(): Int = R.layout.layout_search_listing_new

    override fun getPageEventName(): String = getString(R.string.p_search_results)

    override fun getSource(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), intent?.getStringExtra("key:page:source"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing query becomes the empty string, which then goes into both the search box and
        // the first page URL.
        searchString = intent?.getStringExtra("SEARCH_STRING") ?: ""
        searchListViewModel = ViewModelProvider(this).get(SearchListViewModel::class.java)
        cartViewModel = ViewModelProvider(this).get(MedicineUnitCTAViewModel::class.java)
        viewDataBinding?.let { binding ->
            binding.setCallback(this)
            binding.cvSearch.searchView.setQuery(searchString, false)
            binding.cvSearch.ivBack.setOnClickListener { onBackPressed() }
            adapter = SearchListingAdapter(this, results, searchString, this, pageEventName, this, null)
            binding.rvSearchList.layoutManager = LinearLayoutManager(this)
            binding.rvSearchList.adapter = adapter
            binding.rvSearchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the list can scroll no further down,
                    // that is, when its last row is in view.
                    if (!recyclerView.canScrollVertically(1) && !loading && !nextPageUrl.isNullOrEmpty()) {
                        load(nextPageUrl!!)
                    }
                }
            })
        }
        searchListViewModel.loadSearchResults(firstPageUrl())
        // Set right after the first request so that a scroll before the answer arrives does not
        // start a second load.
        loading = true
        searchListViewModel.getSearchResults().observe(this) { onResults(it as CombinedModel<*>?) }
        searchListViewModel.getNextPageUrl().observe(this) { nextPageUrl = it as String? }
        setPageEvents(null, null)
    }

    /**
     * The query is percent-encoded, so "para 500" is sent as "para%20500", and an empty query
     * gives a bare "?query=".
     */
    private fun firstPageUrl(): String =
        WebHelper.RequestUrl.OMNI_SEARCH_ALL_V5 + "?query=" + Uri.encode(searchString)

    private fun load(url: String) {
        loading = true
        // The adapter's next-load status goes to 1 while a page is pending and back to 2 in
        // onResults on any answer, success or not.
        adapter?.nextLoadStatus(1)
        searchListViewModel.loadSearchResults(url)
    }

    private fun onResults(result: CombinedModel<*>?) {
        loading = false
        showProgress(false)
        // A null response or missing product list adds no rows but still clears loading and the
        // progress.
        val products = (result?.response as GenericProductsModel?)?.data?.products
        if (products != null) {
            val start = results.size
            results.addAll(products)
            // Only the new rows are announced: with 20 rows already shown and 10 arriving, rows 20
            // to 29 are inserted.
            adapter?.notifyItemRangeInserted(start, products.size)
        }
        adapter?.nextLoadStatus(2)
        // The not-found layout shows only while no result at all is listed, for example when the
        // first page comes back with zero products.
        viewDataBinding?.layoutMedicineNotFound?.root?.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
        // An error is shown only when the list is empty, so a failed later page keeps the rows
        // already loaded without a toast.
        if (result?.errorModel != null && results.isEmpty()) {
            Commons.toastError(this, result.errorModel, true)
        }
    }

    /**
     * The banner list of the results reports which banner was seen once scrolling settles.
     */
    fun setImpressionTrackingForBanner(bannerList: RecyclerView) {
        bannerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled list is counted, so flinging past banners reports nothing.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                // Nothing is reported when no banner is fully visible or when the list is not laid
                // out by a LinearLayoutManager.
                if (position == RecyclerView.NO_POSITION) return
                val properties = HashMap<String, Any?>()
                properties[getString(R.string.ct_source)] = pageEventName
                // The rank is one-based: a first fully visible banner at index 2 is sent as rank
                // 3.
                properties[getString(R.string.ct_rank)] = position + 1
                com.quavinor.analytics.managers.CleverTapManager.getInstance()
                    .makeCleverTapEvent(properties, getString(R.string.i_search_banner_viewed))
            }
        })
    }

    /**
     * The cards shown when nothing is found: call the order desk, upload a prescription or request
     * the typed medicine.
     */
    override fun onCardClick(view: View, emptySearchType: EmptySearchType) {
        when (emptySearchType) {
            EmptySearchType.ORDER_ON_CALL -> try {
                // The number comes from the remote config key "order_on_call_phonenumber".
                // ACTION_DIAL only fills in the dialer, and on a device with no dialer the catch
                // below just logs the error.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + QuaviNor.getInstance().firebaseRemoteConfig.getString("order_on_call_phonenumber"))))
            } catch (e: ActivityNotFoundException) {
                LogUtils.logError(e)
            }
            EmptySearchType.UPLOAD_RX -> startActivity(WebViewIntegrationActivity.makeIntent(this, Bundle().apply {
                putString("web_integration_url", Commons.getWebViewIntegrationUrl("upload_rx_page"))
                putString("web_integration_page_title", getString(R.string.title_upload_prescription))
                putString("page_source", pageEventName)
            }))
            // The typed query is turned into a custom medicine for the detail screen. Other card
            // types do nothing.
            EmptySearchType.CUSTOME_SEARCH -> startActivity(MedicineUnitDetailActivity.makeIntent(this,
                Utility.createCustomMedicineSearch(searchString), "-1", "default", false))
            else -> {}
        }
    }

    override fun onAddToCartClick(
        medicineUnitObject: GenericItemModel?, position: Int, showedVariantSheet: Boolean,
        ctaSection: String?, ctaProperty: String?
    ) {
        medicineUnitObject ?: return
        // A first add always asks for quantity 1; later changes come through onQuantitySelected.
        updateCart(medicineUnitObject, 1, position)
    }

    override fun onQuantitySelected(
        medicineUnitObject: GenericItemModel?, quantity: Int, position: Int,
        ctaSection: String?, ctaProperty: String?
    ) {
        medicineUnitObject ?: return
        updateCart(medicineUnitObject, quantity, position)
    }

    override fun removeItem(medicineUnitObject: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
        medicineUnitObject ?: return
        // The row is redrawn whatever the delete returns, so its button shows the cart as it now
        // stands.
        cartViewModel.deleteCartItem(medicineUnitObject).observe(this) { adapter?.notifyItemChanged(position) }
    }

    private fun updateCart(item: GenericItemModel, quantity: Int, position: Int) {
        // Each call observes its own result. An error shows a toast, and the row is refreshed in
        // both cases.
        cartViewModel.addOrUpdateCartItem(item, quantity).observe(this) { result ->
            if (result?.errorModel != null) {
                Commons.toastError(this, result.errorModel, true)
            }
            adapter?.notifyItemChanged(position)
        }
    }

    override fun onQuantitySelectorClick(medicineUnitObject: GenericItemModel, position: Int, ctaProperty: String?) {
    }

    override fun onRxInfoClick(medicineUnitObject: GenericItemModel?) {
    }

    override fun onNotifyMeClicked(medicineUnitObject: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
    }

    override fun showMedicineVariantsBottomSheet(model: GenericItemModel?, pos: Int) {
    }

    override fun onOfferIconClick(view: View, genericItemModel: GenericItemModel, position: Int?) {
    }

    companion object {
        @JvmStatic
        fun makeIntent(context: Context?, bundle: Bundle?): Intent {
            val intent = Intent(context, SearchListActivity::class.java)
            // A null bundle gives an intent with no extras, so the screen then searches for the
            // empty string.
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }
}
