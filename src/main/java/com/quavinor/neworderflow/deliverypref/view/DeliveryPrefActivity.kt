/*
 * Shows the standard and priority delivery estimates for the address held in
 * MedicineOtcCheckoutFlowModel, and lets the user choose one before going on to payment. onCreate
 * creates both view models and then calls init, which binds the address fields and starts
 * loadDeliveryPrefs. When the response arrives it is bound, and restoreEddSelection then replays
 * the saved choice. That replay goes through applyEddSelection or loadBifurcation, which fetch the
 * amount breakdown that handleBifurcationResponse shows. The isSelected flags on deliveryPrefData
 * are the page's shared state. Proceed, the price breakdown and analytics all read them, and every
 * change to them also writes the EDD type (0 standard, 1 priority) into the flow model.
 */
package com.quavinor.neworderflow.deliverypref.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.models.AddressDetailsModel
import com.quavinor.models.AmountBifurcation
import com.quavinor.models.CombinedModel
import com.quavinor.models.DeliveryPrefModel
import com.quavinor.models.Edd
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PiAmountBifurcation
import com.quavinor.models.lpcardmodel.CashbackModel
import com.quavinor.neworderflow.utils.BifurcationLoadType
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.base.BaseActivity
import com.quavinor.neworderflow.payments.view.PriceBreakdownBottomSheet
import com.quavinor.ufp.viewmodel.PaymentsViewModel
import com.quavinor.utils.CartManager
import com.quavinor.neworderflow.utils.WebViewUtils
import com.quavinor.neworderflow.cart.view.adapter.CartUtils
import com.quavinor.neworderflow.deliverypref.viewmodel.DeliveryPrefViewModel
import com.renvovia.rxpal.databinding.ActivityDeliveryPrefBinding

class DeliveryPrefActivity : BaseActivity<ActivityDeliveryPrefBinding>(), CheckoutPage {
    lateinit var activityBinding: ActivityDeliveryPrefBinding
    lateinit var paymentsViewModel: PaymentsViewModel
    lateinit var deliveryPrefViewModel: DeliveryPrefViewModel

    var deliveryPrefData: DeliveryPrefModel.DeliveryPrefData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same binding object as viewDataBinding, held under its concrete type.
        activityBinding = viewDataBinding as ActivityDeliveryPrefBinding
        setTitle(R.string.title_delivery_preference)
        // Resets the flow model's EDD type at the start; selecting an option sets it again to 0 or
        // 1.
        MedicineOtcCheckoutFlowModel.resetEddType()
        // Both view models must exist before init, because init starts the fetch that needs
        // deliveryPrefViewModel, and that fetch later leads to calls on paymentsViewModel.
        deliveryPrefViewModel = ViewModelProvider(this).get(DeliveryPrefViewModel::class.java)
        paymentsViewModel = ViewModelProvider(this).get(PaymentsViewModel::class.java)
        init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delivery_pref
    }

    override fun getPageName(): String {
        return getString(R.string.p_delivery_preference)
    }

    /**
     * Builds the page's analytics map and also passes it to CartManager.trackPage. The delivery
     * values are null until deliveryPrefData has loaded.
     */
    override fun getAnalyticsData(): HashMap<String?, Any?> {
        val map = HashMap<String?, Any?>()
        val prevSource: String? = intent.getStringExtra("key:page:source")
        if (prevSource != null) {
            map[getString(R.string.ct_source)] = prevSource
        }
        map[getString(R.string.ct_days_to_deliver_standard)] = deliveryPrefData?.edd?.daysToDeliver
        map[getString(R.string.ct_days_to_deliver_priority)] = deliveryPrefData?.priorityEdd?.daysToDeliver
        val addressDetailsModel: AddressDetailsModel? = MedicineOtcCheckoutFlowModel.getAddressDetailsModel()
        // Only an explicit true counts as courier, so a missing address model is reported as
        // non-courier.
        map[getString(R.string.ct_city_type)] = if (addressDetailsModel?.isCourierCity == true)
            getString(R.string.label_courier)
        else
            getString(R.string.label_non_courier)
        map[getString(R.string.ct_priority_delivery_amount)] = deliveryPrefData?.priorityEdd?.priorityDeltaCharge
        CartManager.trackPage(this, map)
        return map
    }

    /**
     * Puts up the overlay and the bottom-bar spinner and hides the amount;
     * handleBifurcationResponse reverses all three. The type only decides what happens to the
     * result: an amount update or the breakdown sheet. A null eddType is passed through as is.
     */
    fun loadBifurcation(type: BifurcationLoadType, eddType: Int?) {
        showLoader(true)
        activityBinding.bottomBinding.progressBar.visibility = View.VISIBLE
        activityBinding.bottomBinding.amountText.visibility = View.GONE
        val addressId = MedicineOtcCheckoutFlowModel.getAddressDetailsModel()?.id
        val liveData = paymentsViewModel.getPaymentAmountBifurcation(addressId, null, eddType)
        liveData?.observe(this) { model -> handleBifurcationResponse(type, model) }
    }

    //region Delivery Pref
    fun loadDeliveryPrefs() {
        // Read as a string extra and forwarded unchanged; it is null when the extra is absent.
        val orderAmount = intent.extras?.getString("order_amount")
        showLoader(true)
        // Without an address model no request is made, and the loaders are hidden again.
        MedicineOtcCheckoutFlowModel.getAddressDetailsModel()?.let { addressDetailsModel ->
            // Nothing is requested without a pincode either
            val pincode = addressDetailsModel.pincode ?: return@let handleDeliveryPrefResponse(null)
            val isDoctorConsultationAvailable = MedicineOtcCheckoutFlowModel.isDoctorProgramSelected
            val isPrescriptionUploaded = MedicineOtcCheckoutFlowModel.uploadedImages.isNotEmpty()

            //Loyalty Data
            val programCombine = LoyaltyPreferenceHelper.getLoyaltyProgramCombine()
            // Both values are null when no loyalty program combine is stored.
            val pid = programCombine?.pid
            val programVariantId = programCombine?.variantId

            deliveryPrefViewModel.fetchDeliveryPrefs(
                isDoctorConsultationAvailable,
                isPrescriptionUploaded,
                pincode,
                pid,
                programVariantId,
                orderAmount
            ).observe(this) { model -> handleDeliveryPrefResponse(model) }
        } ?: handleDeliveryPrefResponse(null)
    }

    private fun handleDeliveryPrefResponse(model: CombinedModel<*>?) {
        // Hides both the overlay and the page's own loader that init shows.
        showLoader(false)
        activityBinding.setLoading(false)
        // The saved EDD choice is restored only after the data is bound, since the selection flags
        // live on that data. A null model does nothing more.
        if (model?.response != null) {
            // The model is cast to DeliveryPrefModel; a different response type would throw
            // ClassCastException here.
            val deliveryPrefModel = model.response as DeliveryPrefModel?
            deliveryPrefData = deliveryPrefModel?.data
            activityBinding.deliveryPrefData = deliveryPrefData
            activityBinding.executePendingBindings()
            renderContent(null, null)
            restoreEddSelection()
        } else if (model?.errorModel != null) {
            selectStandardEdd()
            activityBinding.proceedLayout.proceedButton.performClick()
        }
    }
    //endregion

    //region OnClick Handlers
    val onProceedClickListener = View.OnClickListener { view ->
        if (deliveryPrefData?.priorityEdd?.isSelected == false
            && deliveryPrefData?.edd?.isSelected == false
        ) {
            Commons.showToast(this, getString(R.string.select_delievery_option))
            return@OnClickListener
        }

        //region Analytics
        val analyticsMap = HashMap<String?, Any?>()
        analyticsMap[getString(R.string.ct_source)] = pageName
        analyticsMap[getString(R.string.ct_destination)] = getString(R.string.p_payment_method)
        analyticsMap[getString(R.string.ct_delivery_type)] =
            WebViewUtils.toFlag(deliveryPrefData?.priorityEdd?.isSelected == true)
        AnalyticsManager.getInstance().trackEvent(analyticsMap, getString(R.string.l_proceed_to_pay))
        //endregion

        //Navigation to Payment Flow
        navigateToPayment(
            MedicineOtcCheckoutFlowModel.getAddressDetailsModel(),
            pageName,
            (intent.getParcelableExtra("discount_strip_text") as CashbackModel?)
        )
    }

    override fun onPriceBreakdownClick() {
        // Uses the priority EDD type when priority is selected, and otherwise the standard one.
        // Either may be null before data loads.
        val eddType = if (deliveryPrefData?.priorityEdd?.isSelected == true)
            deliveryPrefData?.priorityEdd?.eddType
        else
            deliveryPrefData?.edd?.eddType
        loadBifurcation(BifurcationLoadType.ON_VIEW_PRICE_BREAKDOWN_CLICK, eddType)

        //region Analytics
        val analyticsMap = HashMap<String?, Any?>()
        analyticsMap[getString(R.string.ct_source)] = pageName
        analyticsMap[getString(R.string.ct_priority_delivery_charges)] =
            deliveryPrefData?.priorityEdd?.priorityDeltaCharge
        analyticsMap[getString(R.string.ct_priority_cashback_value)] =
            deliveryPrefData?.priorityEdd?.priorityCashbackValue
        analyticsMap[getString(R.string.ct_is_priority_delivery_selected)] =
            deliveryPrefData?.priorityEdd?.isSelected
        AnalyticsManager.getInstance().trackEvent(analyticsMap, getString(R.string.i_price_breakdown))
        //endregion
    }
    //endregion

    //region STANDARD and PRIORITY EDD
    fun applyEddSelection(isPriorityEdd: Boolean) {
        // Returns the code that is passed to loadBifurcation: 1 for priority, or the 0 that
        // selectStandardEdd returns.
        val eddType: Int = if (isPriorityEdd) {
            deliveryPrefData?.priorityEdd?.isSelected = true
            activityBinding.deliveryPrefData?.edd?.isSelected = false
            MedicineOtcCheckoutFlowModel.setEddType(1)
            // Analytics fires only on the priority branch.
            trackPrioritySelected(deliveryPrefData?.priorityEdd)
            1
        } else {
            selectStandardEdd()
        }

        // Rebinding makes the changed flags show; executePendingBindings applies them at once
        // rather than on the next frame.
        activityBinding.deliveryPrefData = deliveryPrefData
        activityBinding.executePendingBindings()

        // Always ON_PAGE_LOAD, so the bottom amount is refreshed for the newly chosen EDD.
        loadBifurcation(BifurcationLoadType.ON_PAGE_LOAD, eddType)
    }

    /**
     * Sets the flags and the flow model to standard without rebinding. Callers that need the UI
     * updated, such as applyEddSelection, rebind themselves.
     */
    fun selectStandardEdd(): Int {
        deliveryPrefData?.priorityEdd?.isSelected = false
        deliveryPrefData?.edd?.isSelected = true
        MedicineOtcCheckoutFlowModel.setEddType(0)
        return 0
    }
    //endregion

    //region Rendering UI
    fun init() {
        // Cleared in handleDeliveryPrefResponse whatever the outcome.
        activityBinding.setLoading(true)
        val addressDetailsModel = MedicineOtcCheckoutFlowModel.getAddressDetailsModel()
        activityBinding.setClickHandler(this)
        activityBinding.setAddressVariant(addressDetailsModel?.addressVariant1)
        activityBinding.setPincode(addressDetailsModel?.pincode)
        activityBinding.setAddressType(addressDetailsModel?.type)
        activityBinding.priceBar.container.visibility = View.VISIBLE
        activityBinding.proceedLayout.proceedButton.text = getString(R.string.proceed_to_pay)
        activityBinding.proceedLayout.proceedButton.setOnClickListener(onProceedClickListener)
        loadDeliveryPrefs()
    }

    fun showBifurcationSheet(bifurcations: List<AmountBifurcation?>?, model: CashbackModel?) {
        // A null or empty list opens no sheet.
        if (!bifurcations.isNullOrEmpty()) {
            val fragment = PriceBreakdownBottomSheet.newInstance()
            fragment.setAmountBifurcation(bifurcations)
            fragment.setCashbackAndSource(model, pageName)
            fragment.show(supportFragmentManager, "")
        }
    }

    fun setAmountText(amount: String?) {
        activityBinding.setAmount(amount)
        activityBinding.executePendingBindings()
    }

    private fun handleBifurcationResponse(type: BifurcationLoadType, model: CombinedModel<*>?) {
        activityBinding.bottomBinding.progressBar.visibility = View.GONE
        activityBinding.bottomBinding.amountText.visibility = View.VISIBLE
        showLoader(false)
        if (model?.response != null) {
            when (type) {
                BifurcationLoadType.ON_PAGE_LOAD -> {
                    val data: List<AmountBifurcation?>? =
                        (model.response as PiAmountBifurcation?)?.data?.amountBifurcation
                    // The amount is updated only when the breakdown list is non-empty. A null
                    // payable from CartUtils is formatted as 0.0f, while a non-numeric string
                    // makes toFloat throw.
                    if (data?.isNotEmpty() == true) {
                        val piAmountBifurcation = model.response as PiAmountBifurcation?
                        val amount = CartUtils.getMedicineTotalAmountPayableFromBifurcation((piAmountBifurcation?.data?.amountBifurcation), "0.00")
                        setAmountText(Commons.formatPrice(amount?.toFloat() ?: 0.0f))
                    }
                }

                BifurcationLoadType.ON_VIEW_PRICE_BREAKDOWN_CLICK -> {
                    val data = (model.response as PiAmountBifurcation?)?.data
                    if (data != null) {
                        // The sheet receives savingsBifurcation as its CashbackModel argument,
                        // along with the page name as source.
                        showBifurcationSheet(data.amountBifurcation, data.savingsBifurcation)
                    }
                }

                else -> {}
            }
        }
    }
    //endregion

    //region Restore Saved Data
    fun restoreEddSelection() {
        // Saved codes map as follows: 0 loads the amount with no EDD type and leaves the flags
        // unchanged; 1 selects priority; 2 selects standard. Any other value loads nothing, so the
        // amount is not fetched.
        val eddType = Commons.getSavedEddType()
        when (eddType) {
            0 -> loadBifurcation(BifurcationLoadType.ON_PAGE_LOAD, null)
            1 -> applyEddSelection(true)
            2 -> applyEddSelection(false)
        }
    }
    //endregion

    //region Analytics
    fun trackPrioritySelected(priorityEdd: Edd?) {
        val analyticsMap = HashMap<String?, Any?>()
        analyticsMap[getString(R.string.ct_source)] = pageName
        analyticsMap[getString(R.string.ct_priority_delivery_charges)] = priorityEdd?.priorityDeltaCharge
        analyticsMap[getString(R.string.ct_priority_cashback_value)] = deliveryPrefData?.priorityEdd?.priorityCashbackValue
        AnalyticsManager.getInstance().trackEvent(analyticsMap, getString(R.string.i_priority_delivery_selected))
    }
    //endregion

    companion object
}
