/*
 * Shows delivery choices for each shipment of the checkout address's pincode, and lets the user
 * move on to payment once every shipment has a choice. A successful load builds the list: one
 * ShipmentAdapter, with a CardHeaderAdapter in front when card details exist. Each option pick
 * fetches the amount bifurcation again with that option's eddType, saves the eddType in
 * MedicineOtcCheckoutFlowModel, and refreshes the proceed button with the new total. "View
 * details" and the adapter's price-breakdown callback fetch again with the saved eddType and open
 * a breakdown sheet. If the delivery-preference fetch returns an error model, the screen sets
 * eddType to 0, opens payment straight away and finishes.
 */
package com.quavinor.neworderflow.deliverypref.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.models.AmountBifurcation
import com.quavinor.models.CombinedModel
import com.quavinor.models.DeliveryOptions
import com.quavinor.models.DeliveryPreferenceData
import com.quavinor.models.DeliveryPreferenceModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PiAmountBifurcation
import com.quavinor.models.Shipments
import com.quavinor.models.lpcardmodel.CashbackModel
import com.quavinor.neworderflow.utils.BifurcationLoadType
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import app.core.analytics.events.AnalyticsManager
import app.core.base.BaseBindingActivity
import app.core.pricing.view.PriceBreakdownBottomSheet
import app.core.pricing.viewmodel.AmountBifurcationViewModel
import app.core.utils.AppLogger
import app.core.utils.CartManager
import app.core.orderflow.amount.helper.util.AmountUtils
import app.core.orderflow.deliverypref.adapter.CardHeaderAdapter
import app.core.orderflow.deliverypref.adapter.DeliveryOptionsListener
import app.core.orderflow.deliverypref.adapter.ShipmentAdapter
import app.core.orderflow.deliverypref.viewmodel.DeliveryPreferenceViewModel
import app.core.orderflow.tracking.TrackedScreen
import app.ui.layout.binding.ActivityDeliveryPreferenceBinding

/**
 * Passes itself to ShipmentAdapter as the DeliveryOptionsListener, so option clicks and
 * price-breakdown clicks come back to this activity.
 */
class DeliveryPreferenceActivity : BaseBindingActivity<ActivityDeliveryPreferenceBinding>(),
    TrackedScreen, DeliveryOptionsListener {

    /**
     * Stays null when the response has no card details, which makes setupRecyclerView build the
     * list without a header.
     */
    private var headerAdapter: CardHeaderAdapter? = null
    private var amountBifurcationViewModel: AmountBifurcationViewModel? = null
    private var multipleShipments: Boolean = false
    /**
     * Rebuilt on every option selection, with one entry added for each selected option a shipment
     * holds; the proceed check compares its size with the shipment count.
     */
    private var selectedShipments: ArrayList<Shipments> = ArrayList()
    /**
     * Fixed value handed unchanged to ShipmentAdapter.
     */
    private val adapterMode: Int = 2
    private lateinit var binding: ActivityDeliveryPreferenceBinding
    private lateinit var deliveryPrefViewModel: DeliveryPreferenceViewModel
    /**
     * Null until the first successful fetch; tracking, the proceed check and option selection all
     * read it.
     */
    private var deliveryPreferenceData: DeliveryPreferenceData? = null
    private var adapter: ShipmentAdapter? = null

    override fun getScreenName(): String {
        return getString(R.string.p_delivery_preference)
    }

    override fun getTrackingData(): HashMap<String, Any?> {
        val hashMap: HashMap<String, Any?> = HashMap()
        // The source extra is optional and is left out of the map when absent.
        val source: String? = intent.getStringExtra("key:page:source")
        if (null != source) {
            hashMap[getString(R.string.ct_source)] = source
        }
        // Reports courier only when isCourierCity is exactly true, so a missing address or a null
        // flag reports non-courier.
        hashMap[getString(R.string.ct_city_type)] =
            if (MedicineOtcCheckoutFlowModel.getAddressDetailsModel()?.isCourierCity == true) getString(
                R.string.label_courier
            ) else getString(R.string.label_non_courier)
        CartManager.trackScreen(this, hashMap)
        return hashMap
    }

    fun trackProceedToPay() {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap[getString(R.string.ct_source)] = screenName
        hashMap[getString(R.string.ct_destination)] = getString(R.string.p_payment_method)

        // Null when no data has loaded, and stored as a null value in that case.
        val totalShipments = deliveryPreferenceData?.shipments?.size;
        hashMap[getString(R.string.ct_no_of_total_shipments)] = totalShipments

        var otcMpShipments = 0
        var theaShipments = 0
        var totalShipmentsExpressEligible = 0
        var otcMpShipmentsExpressEligible = 0
        var theaShipmentsExpressEligible = 0
        var theaExpressSelected = 0
        var otcExpressSelected = 0

        val shipments = deliveryPreferenceData?.shipments
        shipments?.forEach {
            val deliveryOptions = it.deliveryOptions
            // eddType stays 1 only when the first option's eddType is 1; any other value becomes
            // 0. The total-eligible count still rises for every shipment with a non-empty option
            // list, so a shipment whose first option has eddType 2 counts there but in neither
            // per-marketplace eligible count.
            var eddType = 0
            if (deliveryOptions != null && deliveryOptions.isNotEmpty()) {
                eddType = if (deliveryOptions[0].eddType == 1) deliveryOptions[0].eddType else 0
                totalShipmentsExpressEligible++
            }

            // Every marketplace other than "OTC_MP", including a null eventData, is counted as
            // thea.
            when (it.eventData?.marketplace) {
                "OTC_MP" -> {
                    otcMpShipments++
                    if (eddType == 1) {
                        otcMpShipmentsExpressEligible++
                    }

                    // selectedDeliveryType 1 is counted as express selected; it is set in
                    // onDeliveryOptionSelected.
                    if (it.selectedDeliveryType == 1) {
                        otcExpressSelected++
                    }
                }

                else -> {
                    theaShipments++
                    if (eddType == 1) {
                        theaShipmentsExpressEligible++
                    }

                    if (it.selectedDeliveryType == 1) {
                        theaExpressSelected++
                    }
                }
            }
        }
        hashMap[getString(R.string.ct_no_of_thea_shipments)] = theaShipments
        hashMap[getString(R.string.ct_no_of_otc_mp_shipments)] = otcMpShipments
        hashMap[getString(R.string.ct_no_of_total_shipments_express_eligible)] =
            totalShipmentsExpressEligible
        hashMap[getString(R.string.ct_no_of_thea_shipments_express_eligible)] =
            theaShipmentsExpressEligible
        hashMap[getString(R.string.ct_no_of_otc_mp_shipments_express_eligible)] =
            otcMpShipmentsExpressEligible
        hashMap[getString(R.string.ct_no_of_thea_shipment_express_selected)] = theaExpressSelected
        hashMap[getString(R.string.ct_no_of_otc_mp_shipment_express_selected)] = otcExpressSelected
        AnalyticsManager.getInstance().trackEvent(hashMap, getString(R.string.l_proceed_to_pay))
    }

    /**
     * With no data loaded, the left-hand size is null and never equals the list size, so the
     * message shows. For example, with 3 shipments and 2 selected, the user is asked to choose a
     * delivery option.
     */
    private val proceedClickListener: View.OnClickListener = View.OnClickListener { v ->

        // proceed only once every shipment has a selected delivery option
        if (deliveryPreferenceData?.shipments?.size == getSelectedShipments().size) {
            trackProceedToPay()
            openPaymentScreen(
                MedicineOtcCheckoutFlowModel.getAddressDetailsModel(),
                getScreenName(), intent.getParcelableExtra<CashbackModel>("discount_strip_text")
            );
        } else {
            Commons.showMessage(this, getString(R.string.select_delievery_option))
        }
    }

    fun loadAmountBifurcation(
        type: BifurcationLoadType,
        eddType: Int?
    ) {
        // The progress bar is hidden again inside the observer once a result arrives.
        showProgress(true) //to show a progress bar regardless of type

        amountBifurcationViewModel?.fetchAmountBifurcation(
            MedicineOtcCheckoutFlowModel.getAddressDetailsModel()
                ?.getId(), null, eddType
        )?.observe(this, { result: CombinedModel ->
            showProgress(false)
            // The eddType is saved only after a result arrives, and only when it is non-null;
            // later breakdown requests read this saved value back.
            eddType?.let { MedicineOtcCheckoutFlowModel.setEddType(it) }
            // A null response only hides the progress bar and changes nothing else.
            if (null != result.response) {
                when (type) {
                    BifurcationLoadType.ON_PAGE_LOAD -> {
                        val amountBifurcation: List<AmountBifurcation>? =
                            (result.response as PiAmountBifurcation?)?.data?.amountBifurcation
                        if (!amountBifurcation.isNullOrEmpty()) {
                            // Falls back to 0f when the total comes back null; the formatted total
                            // becomes the button's amount text.
                            val totalAmount: Float = AmountUtils.getTotalAmount(
                                (result.response as PiAmountBifurcation?)?.data?.amountBifurcation,
                                "0.00"
                            )?.toFloat() ?: 0f

                            // Any failure while building the button is logged and ignored, which
                            // leaves the button as it was.
                            try {
                                // Shows the pay text only when the extra is exactly true, and the
                                // continue text otherwise.
                                val isEligible =
                                    intent.extras?.getBoolean("is_user_eligible_for_ufp") == true
                                val text =
                                    if (isEligible) getString(R.string.proceed_to_pay) else getString(
                                        R.string.btn_continue
                                    )
                                showProceedButton(
                                    proceedText = text,
                                    proceedClickListener,
                                    Commons.formatAmount(totalAmount)
                                )
                            } catch (ex: Exception) {
                                AppLogger.e(ex)
                            }
                        }
                    }
                    // The sheet opens only when the returned amount list is non-empty, as checked
                    // in showSavingsBreakdown.
                    BifurcationLoadType.ON_VIEW_PRICE_BREAKDOWN_CLICK -> {
                        result.response.let {
                            val piAmountBifurcation = it as PiAmountBifurcation?
                            showSavingsBreakdown(
                                piAmountBifurcation?.data?.amountBifurcation,
                                piAmountBifurcation?.data?.savingsBifurcation
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    fun loadDeliveryPreferences() {
        val addressDetailsModel = MedicineOtcCheckoutFlowModel.getAddressDetailsModel()
        val orderAmount = intent.extras?.getString("order_amount")
        showProgress(true)
        // The fetch runs only when the address has a pincode.
        addressDetailsModel?.pincode?.let{
            deliveryPrefViewModel.fetchDeliveryPreferences(
                MedicineOtcCheckoutFlowModel.isDoctorProgramSelected(),
                MedicineOtcCheckoutFlowModel.getUploadedImages().isNotEmpty(),
                it,
                LoyaltyPreferenceHelper.getLoyaltyProgramCombine()?.pid,
                LoyaltyPreferenceHelper.getLoyaltyProgramCombine()?.variantId,
                orderAmount
            ).observe(this) { result: CombinedModel ->
                showProgress(false)
                if (null != result.response) {
                    // Replaces the data and rebuilds the adapters, so a repeat result resets the
                    // shown list.
                    deliveryPreferenceData = (result.response as DeliveryPreferenceModel?)?.data
                    setupRecyclerView()
                    hideError(null, null)
                } else if (result.errorModel != null) {
                    // On an error result the user skips this screen: eddType is set to 0, payment
                    // opens, and finish removes this screen from the back stack.
                    trackProceedToPay()
                    MedicineOtcCheckoutFlowModel.setEddType(0)
                    openPaymentScreen(
                        MedicineOtcCheckoutFlowModel.getAddressDetailsModel(), screenName,
                        intent.getParcelableExtra("discount_strip_text")
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Returns the field itself rather than a copy, so items added through it change the selection
     * state.
     */
    fun getSelectedShipments(): ArrayList<Shipments> {
        return selectedShipments
    }

    /**
     * Called back from the adapter and uses the eddType saved by the last bifurcation result.
     */
    override fun onPriceBreakdownClick() {
        loadAmountBifurcation(
            type = BifurcationLoadType.ON_VIEW_PRICE_BREAKDOWN_CLICK,
            eddType = MedicineOtcCheckoutFlowModel.getEddType()
        )
    }

    fun setupRecyclerView() {
        deliveryPreferenceData?.shipments?.let {
            // A list of one shipment gives false; this flag is passed to ShipmentAdapter.
            multipleShipments = it.size > 1
        }
        binding.dpRecyclerView.layoutManager = LinearLayoutManager(this)
        if (deliveryPreferenceData?.cardDetails != null) {
            headerAdapter =
                CardHeaderAdapter(deliveryPreferenceData?.cardDetails)
        }
        deliveryPreferenceData?.shipments?.toList()?.let {
            adapter = ShipmentAdapter(
                it,
                this,
                multipleShipments,
                adapterMode
            )
        }
        // The list is attached when shipments exist, with the card header first when card details
        // exist. Otherwise the RecyclerView keeps no adapter.
        if (null != adapter) {
            // ConcatAdapter shows its adapters in order, so the header card comes before the
            // shipments.
            val concatenatedAdapter = if (null != headerAdapter) ConcatAdapter(headerAdapter!!, adapter!!)
            else ConcatAdapter(adapter!!)
            binding.dpRecyclerView.adapter = concatenatedAdapter
        }
    }

    fun init() {
        // Both view models must exist before loadDeliveryPreferences, which uses the lateinit
        // deliveryPrefViewModel.
        deliveryPrefViewModel = ViewModelProvider(this).get(DeliveryPreferenceViewModel::class.java)
        amountBifurcationViewModel = ViewModelProvider(this).get(AmountBifurcationViewModel::class.java)
        // Resetting first means an eddType left from an earlier checkout is not sent with this
        // screen's requests.
        MedicineOtcCheckoutFlowModel.resetEddType()
        loadDeliveryPreferences()
    }

    companion object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context, b: Bundle?) =
            Intent(context, DeliveryPreferenceActivity::class.java).apply {
                if (null != b) {
                    this.putExtras(b)
                }
            }
    }

    /**
     * Clears the selection, then sets selectedDeliveryType on each shipment whose options contain
     * the clicked option. It then collects shipments whose options have isSelected set. For
     * example, with two shipments and a pick only on the first, the list holds one entry, so
     * proceed keeps showing the message.
     */
    override fun onDeliveryOptionSelected(deliveryOption: DeliveryOptions, position: Int) {
        selectedShipments.clear()
        val deliveryShipments = this.deliveryPreferenceData?.shipments
        deliveryShipments?.forEach { shipment ->
            val options = shipment.deliveryOptions
            if (null != options) {
                if (options.contains(deliveryOption)) {
                    shipment.selectedDeliveryType = deliveryOption.eddType
                }
                options.forEach { options ->
                    if (options.isSelected) {
                        getSelectedShipments().add(shipment)
                    }
                }
            }
        }
        // Fetches the totals for the picked eddType, so the proceed button reflects the new
        // choice.
        loadAmountBifurcation(BifurcationLoadType.ON_PAGE_LOAD, deliveryOption.eddType)
    }

    fun showSavingsBreakdown(
        amountBifurcation: List<AmountBifurcation>?,
        savingsBifurcation: CashbackModel?
    ) {
        // A null or empty amount list opens no sheet.
        amountBifurcation?.run {
            if (this.isNotEmpty()) {
                // Receives the amount list from the run receiver and the savings model, and is
                // shown with an empty tag.
                PriceBreakdownBottomSheet.newInstance().apply {
                    setAmountBifurcation(this@run)
                    setSavings(savingsBifurcation, screenName)
                }.show(supportFragmentManager, "")
            }
        }
    }

    fun showProceedButton(
        proceedText: String,
        listener: View.OnClickListener,
        amountText: String
    ) {
        // Makes the amount info button and the amount detail group visible before the summary is
        // filled in.
        binding.paymentActionsSummary.btnAmountInfo.visibility = View.VISIBLE
        binding.paymentActionsSummary.groupAmountDetail.visibility = View.VISIBLE

        Commons.setupPaymentSummary(
            binding.paymentActionsSummary,
            proceedText,
            amountText,
            getString(R.string.view_details),
            {
                // "View details" runs a new fetch each time instead of using the last result.
                loadAmountBifurcation(type =
                BifurcationLoadType.ON_VIEW_PRICE_BREAKDOWN_CLICK,
                    eddType = MedicineOtcCheckoutFlowModel.getEddType())
            },
            listener
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes from the base class and is cast here, before init, because later steps
        // such as setupRecyclerView use it.
        binding = viewDataBinding as ActivityDeliveryPreferenceBinding
        setTitle(R.string.title_delivery_preference)
        init()
    }

    /**
     * Layout resource handed to the base binding activity.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_delivery_preference
    }
}
