/*
 * Shows a paginated list of delivered orders and lets the user reorder an order's medicines.
 * onCreate sets up the toolbar and page events, then init fetches the first page. Each response is
 * appended to purchaseHistoryDataList by updateUi, which creates the adapter on the first
 * non-empty data and attaches a scroll listener that requests the page at nextPageUrl. isLoading
 * and nextPageUrl are shared between the response observer and that listener, and the adapter's
 * footer row reflects the loading, completed or failed state. Reorder taps go through a separate
 * view model and then to Commons.
 */
package com.quavinor.ui.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.enums.Property
import com.quavinor.enums.PropertyCta
import com.quavinor.enums.Section
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.WebHelper
import com.quavinor.interfaces.OrderCardItemListener
import com.quavinor.models.HomeCardsModel
import com.quavinor.models.MedicineHomeCardModel
import com.quavinor.models.MedicineOrdersModel
import com.quavinor.neworderflow.neworderdetails.model.ReorderMedicineViewModel
import com.quavinor.otc.viewmodel.OrdersViewModel
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityPurchaseHistoryBinding

class PurchaseHistoryActivity : BaseCartActionBarActivity<ActivityPurchaseHistoryBinding>(), OrderCardItemListener {

    /**
     * Created in onCreate before init runs, so it is set before the first fetch.
     */
    private var ordersViewModel: OrdersViewModel? = null
    private lateinit var activityPurchaseHistoryBinding: ActivityPurchaseHistoryBinding
    private var purchaseHistoryAdapter: PurchaseHistoryAdapter? = null
    /**
     * True from a next-page request until its response arrives, so the scroll listener does not
     * send duplicate requests.
     */
    private var isLoading = false
    /**
     * Holds the latest next-page URL published by the view model; when it is null or empty, no
     * further page is requested.
     */
    private var nextPageUrl: String? = ""
    /**
     * Holds every loaded order in page order. The adapter is given this same list object, so
     * appending here grows the adapter's data before the adapter is notified.
     */
    private var purchaseHistoryDataList = mutableListOf<HomeCardsModel.CardsData>()

    override fun getResId() = R.layout.activity_purchase_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ordersViewModel = ViewModelProvider(this).get(OrdersViewModel::class.java)
        activityPurchaseHistoryBinding = viewDataBinding as ActivityPurchaseHistoryBinding
        initCartActionBar(activityPurchaseHistoryBinding.toolBar, getString(R.string.purchase_history))
        setPageEvents(null, null)
        init()
    }

    fun init() {
        activityPurchaseHistoryBinding.toolBar.apply {
            ivSearch.visibility = View.GONE
            flCart.visibility = View.GONE
        }
        makeApiCall()
    }

    /**
     * Resets the screen for a first load: the spinner is on, and the empty-state text and list
     * stay hidden until updateUi decides which to show.
     */
    private fun makeApiCall() {
        showProgress(true)
        activityPurchaseHistoryBinding.tvNoRecords.visibility = View.GONE
        activityPurchaseHistoryBinding.rvOrderList.visibility = View.GONE
        getPurchaseHistory(WebHelper.RequestUrl.ML_DELIVERED_ORDERS)
    }

    /**
     * Every emission, data or error, ends loading first: the spinner is turned off and the footer
     * set to COMPLETED, so updateUi or the error branch can then override it. An error on an empty
     * list shows a full-screen error whose retry repeats the same URL. An error after some pages
     * have loaded only changes the footer to FAILED, and only for unknown-host or socket-timeout
     * codes. Each call also observes nextPageUrl again.
     */
    fun getPurchaseHistory(uRL: String?) {
        ordersViewModel?.getMLOrders(uRL)?.observe(this, {
            it?.let {
                isLoading = false
                showProgress(false)
                purchaseHistoryAdapter?.setLoadMoreStatus(PurchaseHistoryAdapter.COMPLETED)
                val response = it.response as MedicineOrdersModel?
                if (response?.data != null) {
                    updateUi((it.response as MedicineOrdersModel?)?.data!!)
                } else if (it.errorModel != null) {
                    if (purchaseHistoryDataList.isEmpty()) {
                        loadErrorView(it.errorModel, object : ViewRetryListener() {
                            override fun onClick(v: View) {
                                super.onClick(v)
                                getPurchaseHistory(uRL)
                            }
                        })
                    } else if (it.errorModel?.code == PeErrorCodes.UNKNOWN_HOST || it.errorModel?.code == PeErrorCodes.SOCKET_TIMEOUT) {
                        purchaseHistoryAdapter?.setLoadMoreStatus(PurchaseHistoryAdapter.FAILED)
                    }
                }
            }
        })
        ordersViewModel?.nextPageUrl?.observe(this, {
            nextPageUrl = it
        })
    }

    /**
     * cardDataSize is a copy of this page, or empty if the page is null. It is used both for
     * appending and as the count of newly inserted rows.
     */
    fun updateUi(cardData: List<HomeCardsModel.CardsData>?) {
        val oldListSize = purchaseHistoryDataList.size
        val cardDataSize: ArrayList<HomeCardsModel.CardsData> = ArrayList()
        if (!cardData.isNullOrEmpty()) {
            (cardDataSize).addAll(cardData)
        }
        purchaseHistoryDataList.addAll(cardDataSize)
        // The empty state shows only when no page so far has had any orders.
        if (purchaseHistoryDataList.isEmpty()) activityPurchaseHistoryBinding.tvNoRecords.visibility = View.VISIBLE
        else {
            val rv = activityPurchaseHistoryBinding.rvOrderList
            // On the first non-empty page, the adapter wraps purchaseHistoryDataList itself and
            // the scroll listener is attached once.
            if (purchaseHistoryAdapter == null) {
                purchaseHistoryAdapter = PurchaseHistoryAdapter(purchaseHistoryDataList, this)
                rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                rv.adapter = purchaseHistoryAdapter
                rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (!isLoading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == purchaseHistoryDataList.size - 2) {
                            if (!TextUtils.isEmpty(nextPageUrl)) {
                                purchaseHistoryAdapter?.setLoadMoreStatus(PurchaseHistoryAdapter.LOADER)
                                getPurchaseHistory(nextPageUrl)
                                isLoading = true
                            }
                        }
                    }
                })
            } else {
                // With an existing adapter, a list that was empty gets a full refresh. Otherwise
                // only the new rows are announced, and a page with no orders announces nothing.
                if (oldListSize == 0) {
                    purchaseHistoryAdapter?.setMedicineOrdersList(purchaseHistoryDataList)
                } else if (oldListSize != purchaseHistoryDataList.size) {
                    purchaseHistoryAdapter?.appendOffersToList(cardDataSize)
                }
            }
            // With no next page, the footer stays COMPLETED.
            if (nextPageUrl.isNullOrEmpty()) {
                purchaseHistoryAdapter?.setLoadMoreStatus(PurchaseHistoryAdapter.COMPLETED)
            }
            rv.visibility = View.VISIBLE
        }
    }

    override fun getSource(): HashMap<String, String?> {
        val source = HashMap<String, String?>()
        // The analytics source comes from the launching intent's "key:page:source" extra, and is
        // null if that extra is absent.
        source[getString(R.string.ct_source)] = intent.getStringExtra("key:page:source")
        return source
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_purchase_history)
    }

    override fun onCardClicked(v: View?, data: HomeCardsModel.CardsData?, isFullCardClick: Boolean) {

    }

    /**
     * Orders whose medicines are null are ignored. Otherwise the reorder starts, and a click event
     * records the card position and the total number of loaded orders.
     */
    override fun onReorderClicked(v: View?, data: HomeCardsModel.CardsData?, position: Int) {
        data?.medicines?.let{
            getReorderMedicines(it)
            SourceEventManager.addClickParamsAndSendInteractionEvent(this,
                null, this.pageLoadId, getPageEventName(),
                Section.BODY.type, Property.CARD_ORDER.type, PropertyCta.BUTTON_REORDER.type,
                position, getString(R.string.p_your_cart), purchaseHistoryDataList.size, null)
        }
    }

    /**
     * Each call adds a new observer to the LiveData returned by reorderML. The spinner hides on
     * the first non-null result, which is passed to Commons for validation and processing.
     */
    fun getReorderMedicines(data: List<MedicineHomeCardModel>?){
        showProgress(true)
        val reorderMedicineViewModel: ReorderMedicineViewModel = ViewModelProvider(this).get(ReorderMedicineViewModel::class.java)
        val combinedModel = reorderMedicineViewModel.reorderML(data)
        combinedModel.observe(this, {
            it?.let{data ->
                showProgress(false)
                Commons.reOrderValidationAndProcessing(this, "-1", data)
            }
        })
    }
}
