/*
 * Lists the health products of one category and lets the user re-sort them. onCreate reads the
 * category from the intent and calls loadProducts, which builds the URL with listUrl and observes
 * the view model's result. A failure shows an error view whose retry loads again; a success
 * creates the adapter the first time and refreshes it on later loads. The sort control fetches the
 * sort options once, keeps them in sortOptions and opens OtcSortFragment. The sheet calls
 * onSortSelected, which stores selectedSort and reloads, so the next URL carries the new sort.
 */
package com.quavinor.otc.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.adapters.AdapterOtcList
import com.quavinor.base.BaseActivity
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.interfaces.SaveForLaterClickCallback
import com.quavinor.models.CombinedModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.otc.model.OtcSortData
import com.quavinor.otc.model.OtcSortModel
import com.quavinor.otc.viewmodel.OtcListViewModel
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums
import com.quavinor.saveforlater.SaveForLaterUseCase
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityOtcListNewBinding
import retrofit2.Call

/**
 * The health products of one category ("categoryId" and "categoryName" in the extras), a page at a
 * time, with the sort options of the listing.
 */
class ActivityOtcList : BaseActivity<ActivityOtcListNewBinding>(), SaveForLaterClickCallback,
    OtcSortFragment.SortSelectedListener {

    lateinit var binding: ActivityOtcListNewBinding
    private lateinit var otcListViewModel: OtcListViewModel
    private var adapterOtcList: AdapterOtcList? = null
    private var categoryId: String? = null
    private var categoryName: String? = null
    private var selectedSort: OtcSortData? = null
    private var sortOptions: ArrayList<OtcSortData>? = null
    /**
     * Built on first use, because pageEventName reads a string resource, which the activity can
     * only do once it has a context.
     */
    private val saveForLaterUseCase by lazy { SaveForLaterUseCase(this, pageEventName, pageLoadId) }

    override fun getResId(): Int = R.layout.activity_otc_list_new

    override fun getPageEventName(): String = getString(R.string.p_otc_product_listing)

    /**
     * Read when events are sent, so categoryId is whatever onCreate stored; before onCreate it is
     * null.
     */
    override fun getSource(): HashMap<String, Any?> {
        val source = HashMap<String, Any?>()
        source[getString(R.string.ct_source)] = intent?.getStringExtra("key:page:source")
        source[getString(R.string.ct_category_id)] = categoryId
        return source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        otcListViewModel = ViewModelProvider(this)[OtcListViewModel::class.java]
        // Going through get and toString accepts the id whether the caller put it as a String or
        // as a number; for example, an Int extra 42 becomes "42".
        categoryId = intent.extras?.get("categoryId")?.toString()
        categoryName = intent.getStringExtra("categoryName")
        title = categoryName
        binding.rvDiscWidgets.layoutManager = LinearLayoutManager(this)
        binding.vSortFilter.root.setOnClickListener { showSortOptions() }
        setPageEvents(null, null)
        loadProducts()
    }

    /**
     * For example, with categoryId "12" and no sort this gives BASE_URL_AND_VERSION +
     * "/v3/ecommerce/categories/12/products"; after choosing a sort with key "price" and direction
     * "asc", it gives ".../products?sort=price&direction=asc".
     */
    private fun listUrl(): String {
        val url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v3/ecommerce/categories/" + categoryId + "/products"
        return selectedSort?.let { url + "?sort=" + it.key + "&direction=" + it.direction } ?: url
    }

    private fun loadProducts() {
        showProgress(true)
        otcListViewModel.getOrders(listUrl()).observe(this) { result: CombinedModel<OtcProductListModel>? ->
            showProgress(false)
            val products = result?.response?.data?.products
            // A missing result, response or product list counts as a failure. Retry calls
            // loadProducts again, so it repeats the request with the current sort.
            if (products == null) {
                loadErrorView(result?.errorModel, object : ViewRetryListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        loadProducts()
                    }
                })
                return@observe
            }
            // An empty list shows the empty message but still reaches the adapter below, so rows
            // from an earlier sort are replaced rather than left on screen.
            binding.tvEmptyList.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            binding.setLoaderStatus(3)
            // The adapter is created on the first successful load only; later loads, such as after
            // a new sort, pass the products to the same adapter.
            if (adapterOtcList == null) {
                adapterOtcList = AdapterOtcList(products, this, categoryId, categoryName, 0, pageEventName, this, null)
                binding.rvDiscWidgets.adapter = adapterOtcList
            } else {
                adapterOtcList?.updateProducts(products)
            }
        }
    }

    /**
     * The listing's sort options are asked for once and then kept.
     */
    private fun showSortOptions() {
        // Once options have been fetched, the sheet opens straight away without another request.
        sortOptions?.let {
            OtcSortFragment.newInstance(it).show(supportFragmentManager, "OtcSortFragment")
            return
        }
        PeRetrofitService.getPeApiService().getOtcSort(SORT_OPTIONS_URL).enqueue(PeRetrofitCallback(this,
            object : PeRetrofitCallback.PeListener<OtcSortModel> {
                override fun onResponse(call: Call<OtcSortModel>?, response: OtcSortModel?) {
                    // When the response has no data, sortOptions stays null, so the next tap asks
                    // again.
                    val options = response?.data ?: return
                    sortOptions = options
                    // The response can arrive after the activity has begun finishing; the sheet is
                    // shown only while it has not.
                    if (!isFinishing) OtcSortFragment.newInstance(options).show(supportFragmentManager, "OtcSortFragment")
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }

                override fun onFailure(call: Call<OtcSortModel>?, errorModel: PeErrorModel?) {
                    // Nothing is cached on failure, so the next tap of the sort control sends a
                    // new request.
                    loadErrorDialog(errorModel, DialogRetryListener())
                }
            }))
    }

    /**
     * Storing the choice before reloading is what makes listUrl add the sort parameters.
     */
    override fun onSortSelected(sort: OtcSortData) {
        selectedSort = sort
        loadProducts()
    }

    override fun onSaveForLaterClick(state: PdpSaveForLaterStateEnums, item: GenericItemModel) {
        item ?: return
        saveForLaterUseCase.saveForLaterClick(state, item)
    }

    override fun onSaveForLaterClick(state: PdpSaveForLaterStateEnums, product: OtcProductListModel.Product, position: Int?) {
        product ?: return
        saveForLaterUseCase.saveForLaterClick(state, product)
    }

    companion object {
        private val SORT_OPTIONS_URL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v3/ecommerce/products/sort-options"
    }
}
