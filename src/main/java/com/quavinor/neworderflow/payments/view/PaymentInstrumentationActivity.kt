/*
 * Runs the payment-method step of checkout. On create it reads the order extras. For a new order
 * it loads wallet info and then the amount bifurcation before it attaches PaymentDetailsFragment
 * with the payable amount; for an existing order it takes the amount from the intent instead. A
 * selected option, from the listener callback or a new-card or select-option activity result, goes
 * one of three ways: it is returned to the caller when an order id and type were passed in, the
 * order is placed here through the base class's upload and placement flow, or the user is sent on
 * to ReviewCartActivity. Placement drives a Lottie overlay: a looping loader while it works, then
 * a one-shot animation whose end opens the thank-you screen through OrderAnimationListener.
 * Checkout state is shared through the static MedicineOtcCheckoutFlowModel: order type, promo
 * code, wallet opt-in, address and uploaded images.
 */
package com.quavinor.neworderflow.payments.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieDrawable
import com.quavinor.customviews.PromoCodeView
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.AmountBifurcation
import com.quavinor.models.CombinedModel
import com.quavinor.models.Edd
import com.quavinor.models.EstimatedDeliveryModel
import com.quavinor.models.MedicalDetailOrderModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PaymentModeText
import com.quavinor.models.PiAmountBifurcation
import com.quavinor.models.PromotionModel
import com.quavinor.models.WalletInfoModel
import com.quavinor.models.lpcardmodel.CashbackModel
import com.quavinor.models.lpcardmodel.triggerLoyaltyPlaceOrderEvent
import com.quavinor.neworderflow.cart.viewmodel.CartListViewModel
import com.quavinor.neworderflow.reviewcart.view.ui.ReviewCartActivity
import com.quavinor.neworderflow.utils.BifurcationLoadType
import com.quavinor.otc.model.OtcCreateOrderModel
import com.quavinor.placeorder.TransactionMethods
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R

import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.base.BaseActivity
import com.quavinor.base.BaseResponse
import com.quavinor.neworderflow.cart.view.adapter.CartUtils
import com.quavinor.neworderflow.promocode.view.PromoCodeListNavigator
import com.quavinor.neworderflow.promocode.view.PromoCodeViewListener
import com.quavinor.neworderflow.promocode.view.PromoResultListener
import com.quavinor.neworderflow.promocode.viewmodel.PromoCodeViewModel
import com.quavinor.neworderflow.utils.CheckoutSession
import com.quavinor.neworderflow.utils.OrderParamsBuilder
import com.quavinor.neworderflow.utils.WebViewUtils
import com.quavinor.placeorder.OrderPlaceBaseActivity
import com.quavinor.ufp.viewmodel.PaymentsViewModel
import com.quavinor.ufp.viewmodel.WalletViewModel
import com.quavinor.utils.CartManager
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.databinding.ActivityPaymentInstrumentationBinding
import com.renvovia.rxpal.databinding.LayoutCustomJitToastBinding
import com.renvovia.rxpal.databinding.LayoutJitPopupBinding

class PaymentInstrumentationActivity : OrderPlaceBaseActivity<ActivityPaymentInstrumentationBinding>(), PaymentDetailsFragment.Listener, PromoResultListener , CheckoutSheetListener, PromoCodeViewListener  {
    /**
     * One instance builds the order params in uploadImagesAndPlaceOrder and reports the outcome in
     * onOrderPlaced.
     */
    private val orderTracker = OrderParamsBuilder()
    private lateinit var promoCodeViewModel: PromoCodeViewModel
    private var walletViewModel: WalletViewModel? = null
    private lateinit var paymentsViewModel: PaymentsViewModel
    /**
     * Set together by onPaymentEligibilityLoaded and false until then. While false, the wallet
     * amount text is cleared, wallet toggles and payment-mode picks do not reload the bifurcation,
     * and a picked option goes to review cart instead of placing the order.
     */
    private var isUserEligibleForUfp: Boolean = false
    private var isPromoEligible: Boolean = false
    private var isWalletApplicable: Boolean = false
    /**
     * Public because OrderAnimationListener and the order tracker read it after placement; set
     * only in uploadImagesAndPlaceOrder.
     */
    var selectedPaymentMethod: TransactionMethods? = null
    var pageSource: String? = null
    /**
     * When both orderId and orderType are non-empty, the screen only picks a payment mode for an
     * existing order and hands it back through returnSelectedPaymentMode. Promo, delivery-estimate
     * and bifurcation work is skipped in that case.
     */
    var orderId: String? = null
    var orderType: String? = null
    /**
     * Comes from the latest bifurcation, or from the atc_amount_to_be_paid extra for an existing
     * order. It is passed to PaymentDetailsFragment and compared against walletBalance.
     */
    var amountToBePaid: Float = 0f
    private var discountStripViewModel: ShowDiscountStripViewModel? = null
    /**
     * Filled by onPaymentMethodsLoaded and reported only in page-view attributes.
     */
    private var numMethodsLoaded: Int = 0
    var isCourierCity: Boolean? = false
    /**
     * True when the chosen method's paymentId is -1. It keeps the redirect note off the
     * placing-order overlay.
     */
    private var isNewCardPayment: Boolean = false
    /**
     * Sent with each bifurcation request. It is reset to null when the wallet checkbox changes.
     */
    private var selectedPaymentModeType: Int? = null
    private var paymentDetailsFragment: PaymentDetailsFragment? = null
    /**
     * Forwarded to review cart and to the thank-you screen so those screens know whether the
     * banner was shown here.
     */
    var noPaymentRequiredBannerShown: Boolean = false
    /**
     * Once the user taps know-more or close on the toast, isJitPopupDismissed stays true for this
     * activity instance and the toast is not offered again.
     */
    private var jitPopupWindow: PopupWindow? = null
    private var isJitPopupDismissed: Boolean = false
    var jitBottomSheetData: PaymentModeText.PaymentMode? = null
    /**
     * Starts from the discount_strip_text extra and is replaced by savingsBifurcation after each
     * successful non-page-load bifurcation. It feeds the savings strip and the promo list.
     */
    private var discountStripData: CashbackModel? = null
    private var preferredPaymentOffers: String? = null
    /**
     * Zero when wallet info has no balance, which makes hasWalletBalance false.
     */
    private var walletBalance: Float = 0f
    private var hasSavedCards: Boolean? = false
    private var offersDisplayed: Boolean? = false

    override fun onLoadingStateChanged(enabled: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_instrumentation
    }

    /**
     * Promo entry is offered only for order type "0" with no existing order id. A promo code
     * already applied in the cart is revalidated, and onPromoCodeResponse then decides whether the
     * promo view shows; without such a code the empty promo view is shown straight away. The
     * wallet text is refreshed because isWalletApplicable may have just changed.
     */
    override fun onPaymentEligibilityLoaded(
        isUfbEligible: Boolean, isPromoEligible: Boolean, isWalletApplicable: Boolean
    ) {
        this.isUserEligibleForUfp = isUfbEligible
        this.isPromoEligible = isPromoEligible
        this.isWalletApplicable = isWalletApplicable
        if (MedicineOtcCheckoutFlowModel.orderType == "0" && isPromoEligible && TextUtils.isEmpty(
                orderId
            )
        ) {
            if (!TextUtils.isEmpty(MedicineOtcCheckoutFlowModel.cartPromoCode)) {
                applyCartPromoCode(MedicineOtcCheckoutFlowModel.cartPromoCode)
            } else {
                binding.promoCodeView.visibility = View.VISIBLE
            }
            updateDividerVisibility()
        } else {
            binding.promoCodeView.visibility = View.GONE
        }
        updateWalletBalanceText()
    }

    override fun onImagesUploaded(
        params: HashMap<String, Any?>,
        imagesFailedToUpload: HashSet<String>,
        uploadedIds: HashSet<String>,
        retry: Boolean
    ) {
        super.onImagesUploaded(params, imagesFailedToUpload, uploadedIds, retry)
        // One second after the base class handles the upload result, the overlay is hidden and its
        // loader stopped, but only if the activity is still running.
        binding.orderAnimationLayout.progressLayout.postDelayed({ startPlacingOrderAnimation() }, 1000)
    }

    override fun onOrderPlacementStarted() {
        super.onOrderPlacementStarted()
        showPlacingOrder()
    }

    /**
     * The failure is left on the overlay for one more second before it is hidden.
     */
    override fun onOrderPlacementFailed(peErrorModel: PeErrorModel?) {
        super.onOrderPlacementFailed(peErrorModel)
        binding.orderAnimationLayout.progressLayout.postDelayed({ hidePlacingOrderOverlay() }, 1000)
    }

    override fun onImageUploadStarted() {
        super.onImageUploadStarted()
        showPlacingOrder()
    }

    /**
     * The local orderId shadows the field and is used only for tracking; it stays empty when the
     * response lacks it. For a response of any other type, only the common tracking runs and the
     * thank-you bundle carries no order_id.
     */
    override fun onOrderPlaced(response: Any?) {
        super.onOrderPlaced(response)
        var isUfbEnable = false
        var edd: Edd? = null
        var orderId: String = ""
        var isMarketPlace = false
        val bundle = Bundle()
        if (response is OtcCreateOrderModel) {
            MedicineOtcCheckoutFlowModel.otcModel = response
            isUfbEnable = response.data?.orders?.medicineOrder?.isUfpEligible ?: false
            bundle.putString("order_id", response.data?.orders?.medicineOrder?.id)
            if (response.data != null && response.data.orders != null) {
                if (response.data.orders.medicineOrder != null)
                    edd = response.data.orders.medicineOrder.edd

                // For OTC orders, a present healthcare order's EDD replaces the medicine order's
                // EDD. If the first element is null, edd becomes null.
                if (response.data.orders.healthcareOrders != null && response.data.orders.healthcareOrders.isNotEmpty()) {
                    val healthcareOrder = response.data.orders.healthcareOrders[0] as OtcCreateOrderModel.HealthCareOrder?
                    edd = healthcareOrder?.edd
                }

                orderId = response.data.orders.medicineOrder?.id ?: ""
                isMarketPlace = response.data.orders.isMarketPlaceOrder
            }
            orderTracker.trackOtcOrder(this, response)
        } else if (response is MedicalDetailOrderModel) {
            bundle.putString("order_id", response.data?.id)
            MedicineOtcCheckoutFlowModel.medicineModel = response
            isUfbEnable = response.data?.isUfpEligible ?: false
            val orderDataModel = response.data
            if (orderDataModel != null) {
                orderId = orderDataModel.id
                edd = response.data.edd
                isMarketPlace = orderDataModel.isMarketPlaceOrder
            }
            orderTracker.trackMedicineOrder(response, this)
        }
        orderTracker.trackOrderPlaced(
            this@PaymentInstrumentationActivity,
            isUserEligibleForUfp,
            selectedPaymentMethod,
            orderId,
            isMarketPlace
        )
        triggerLoyaltyPlaceOrderEvent(this@PaymentInstrumentationActivity, getPageName())
        val orderAnimationListener =
            OrderAnimationListener(bundle, this, isUfbEnable, edd)
        binding.orderAnimationLayout.apply {
            messageTv.text = getString(R.string.order_placed_txt)
            notePlacedTv.visibility = View.GONE
            // The looping loader from showPlacingOrder is cancelled and replaced with the
            // order-placed asset. repeatCount 0 plays it once, and the listener's onAnimationEnd
            // then opens the thank-you screen.
            lottieAnimation.apply {
                cancelAnimation()
                setImageAssetsFolder("order_placed_images/")
                setAnimation("order_placed.json")
                playAnimation()
                repeatCount = 0
                addAnimatorListener(orderAnimationListener)
            }
        }
    }

    /**
     * Runs on both image-upload start and placement start. The redirect note is shown only for
     * UFP-eligible users not paying by new card, and only when remote config gives a non-empty
     * message; this method never hides the note.
     */
    private fun showPlacingOrder() {
        binding.orderAnimationLayout.apply {
            progressLayout.visibility = View.VISIBLE
            this.messageTv.text = getString(R.string.placing_your_order)
            val redirectionMessage = getRedirectingMessage()
            if (isUserEligibleForUfp && !isNewCardPayment && !redirectionMessage.isNullOrEmpty()) {
                notePlacedTv.text = redirectionMessage
                notePlacedTv.visibility = View.VISIBLE
            }
            // The isAnimating check stops the second call from restarting a loader that is already
            // spinning.
            if (lottieAnimation.isAnimating.not()) {
                lottieAnimation.setAnimation(R.raw.loader)
                lottieAnimation.playAnimation()
                lottieAnimation.repeatCount = LottieDrawable.INFINITE
                lottieAnimation.repeatMode = LottieDrawable.RESTART
            }
        }
    }

    /**
     * Hides the overlay and stops its animation rather than starting anything. The
     * isActivityRunning guard matters because it runs from a delayed post.
     */
    fun startPlacingOrderAnimation() {
        if (isActivityRunning()) {
            binding.orderAnimationLayout.progressLayout.visibility = View.GONE
            binding.orderAnimationLayout.lottieAnimation.cancelAnimation()
        }
    }

    fun hidePlacingOrderOverlay() {
        binding.orderAnimationLayout.progressLayout.visibility = View.GONE
    }

    /**
     * Reads shortly_redirecting_to_payment from the payments_config remote config with a null
     * default. Any value found is converted to a string.
     */
    private fun getRedirectingMessage(): String? {
        return Commons.getConfigValue(
            Commons.getRemoteConfig("payments_config"),
            "shortly_redirecting_to_payment",
            null
        )?.toString()
    }

    /**
     * Any JIT toast still on screen is closed first. The order-id and order-type check is the same
     * one used in onActivityResult.
     */
    override fun onPaymentOptionSelected(paymentOption: TransactionMethods, paymentModeDisplayName: String?) {
        jitPopupWindow?.let { popupWindow ->
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(orderType)) {
            returnSelectedPaymentMode(paymentOption)
        } else if (isPromoEligible) {
            uploadImagesAndPlaceOrder(paymentOption)
        } else {
            val reviewCartIntent =
                ReviewCartActivity.createIntent(this@PaymentInstrumentationActivity, Bundle().apply {
                    putParcelable("payment_mode_data", paymentOption)
                    putString("payment_mode_display_name", paymentModeDisplayName)
                    putBoolean("is_user_eligible_for_ufp", isUserEligibleForUfp)
                    putBoolean("no_payment_required_banner_shown", noPaymentRequiredBannerShown)
                    putParcelable("jit_bottomsheet_data", jitBottomSheetData)
                })
            // True only when the wallet balance is above zero and the wallet checkbox is opted in.
            // For example, a balance of 0 gives false even when the user is opted in.
            reviewCartIntent.apply {
                putExtra(
                    "wallet_opted_in_and_has_positive_balance",
                    hasWalletBalance() && MedicineOtcCheckoutFlowModel.isWalletOptedIn
                )
            }
            startActivity(reviewCartIntent)
        }
    }

    override fun getPageName(): String {

        return getString(R.string.p_payment_method)
    }

    /**
     * A missing value becomes 0. In onPaymentModeInfoLoaded, 1 selects the toast instead of the
     * inline info, and 2 also keeps the mode as JIT bottom-sheet data.
     */
    private fun getPaymentEducateInfoConfig(): Int? {
        val v = Commons.getConfigValue(
            Commons.getRemoteConfig("payments_config"),
            "user_payment_educate_info_screen",
            null
        )
        return (v ?: 0) as Int?
    }

    private fun hasWalletBalance(): Boolean {
        return walletBalance > 0
    }

    /**
     * The response is cast straight to PromotionModel and goes through the same path as the
     * revalidated cart promo.
     */
    override fun onPromoCodeApplied(view: View?, response: BaseResponse<*>?, promo: Boolean, paymentModeType: Int) {
        handlePromoResult(response as PromotionModel)
    }

    /**
     * Only result 901 for REQUEST_NEW_CARD and result 903 for REQUEST_SELECT_OPTION are handled,
     * and only with a non-null data intent. The returned parcelable is handed back for an existing
     * order or used to place the order, the same split that onPaymentOptionSelected makes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PaymentDetailsFragment.REQUEST_NEW_CARD && resultCode == 901) {
            data?.let {
                if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(orderType)) {
                    returnSelectedPaymentMode(data.getParcelableExtra<Parcelable>("newCardData"))
                } else {
                    uploadImagesAndPlaceOrder(data.getParcelableExtra<TransactionMethods>("newCardData"))
                }
            }
        } else if (requestCode == PaymentDetailsFragment.REQUEST_SELECT_OPTION && resultCode == 903) {
            data?.let {
                if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(orderType)) {
                    returnSelectedPaymentMode(data.getParcelableExtra<Parcelable>("select_payment_option"))
                } else {
                    uploadImagesAndPlaceOrder(data.getParcelableExtra<TransactionMethods>("select_payment_option"))
                }
            }
        }
    }

    /**
     * The wallet-deduction attribute reads the checkbox at call time. Priority delivery means
     * eddType equals 1.
     */
    override fun getPageViewAttributes(): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), pageSource)
            put(getString(R.string.ct_is_pe_wallet_shown), hasWalletBalance())
            put(getString(R.string.ct_num_methods_loaded), numMethodsLoaded)
            put(getString(R.string.ct_has_saved_cards), hasSavedCards)
            put(getString(R.string.ct_offers_displayed), offersDisplayed)
            put(getString(R.string.ct_preferred_payment_offers), preferredPaymentOffers)
            put(getString(R.string.ct_opt_wallet_amount_deduction), binding.walletOption.cbWallet.isChecked)
            put(
                getString(R.string.ct_delivery_type),
                WebViewUtils.getDeliveryType(MedicineOtcCheckoutFlowModel.eddType != null && MedicineOtcCheckoutFlowModel.eddType == 1)
            )
            // Prefers the address model's courier flag and falls back to the is_courier_city extra
            // when there is no address.
            put(
                getString(R.string.ct_is_courier_order),
                MedicineOtcCheckoutFlowModel.addressDetailsModel?.isCourierCity ?: isCourierCity
            )

            CartManager.addCommonAttributes(this@PaymentInstrumentationActivity, this)
        }
    }

    override fun onPaymentMethodsLoaded(
        methodsLoadedCount: Int,
        hasSavedCards: Boolean,
        offersDisplayed: Boolean,
        preferredPaymentOffers: String?
    ) {
        this.numMethodsLoaded = methodsLoadedCount
        this.hasSavedCards = hasSavedCards
        this.offersDisplayed = offersDisplayed
        this.preferredPaymentOffers = preferredPaymentOffers
        // The counts are stored before the page is tracked, so the page view reports the methods
        // that just loaded.
        setPageEvents(null, null)
        CartManager.trackPage(this@PaymentInstrumentationActivity, getPageViewAttributes())
    }

    override fun onViewPriceBreakdownClicked() {
        // Inside apply, this refers to the map, so the event carries the source and
        // priority-delivery attributes.
        HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), getPageName())
            put(
                getString(R.string.ct_is_priority_delivery_selected),
                MedicineOtcCheckoutFlowModel.eddType != null && MedicineOtcCheckoutFlowModel.eddType == 1
            )
            AnalyticsManager.getInstance().trackEvent(this, getString(R.string.i_price_breakdown))
        }

        // The breakdown sheet opens only after fresh amounts arrive, in onBifurcationResponse.
        loadBifurcation(BifurcationLoadType.ON_VIEW_PRICE_BREAKDOWN_CLICK)
    }

    override fun onPaymentSheetClosed() {

    }

    /**
     * Only a non-null response reveals the promo view. The divider is recomputed for any non-null
     * result.
     */
    private fun onPromoCodeResponse(result: CombinedModel<*>?) {
        result?.let {
            if (result.response != null) {
                binding.promoCodeView.visibility = View.VISIBLE
                handlePromoResult(result.response as PromotionModel)
            }
            updateDividerVisibility()
        }
    }

    /**
     * Receives every bifurcation load, and bifurcationLoadType decides what happens after a
     * success or a failure.
     */
    private fun onBifurcationResponse(
        result: CombinedModel<*>,
        bifurcationLoadType: BifurcationLoadType
    ) {
        // Clears both loading states that loadBifurcation may have shown: the progress dialog and
        // the inline spinner that hides innerLayout.
        showProgressDialog(false)
        binding.innerLayout.apply {
            bifurcationProgressLayout.visibility = View.GONE
            innerLayout.visibility = View.VISIBLE
        }
        if (result.response != null) {
            val response = result.response as PiAmountBifurcation
            val amountBifurcation = response.data?.amountBifurcation
            if (amountBifurcation != null) {
                // For example, a payable total of "249.50" becomes 249.5f. If the helper returns
                // null, the amount becomes 0.
                amountToBePaid =
                    CartUtils.getMedicineTotalAmountPayableFromBifurcation(amountBifurcation, "0.00")?.toFloat() ?: 0f
                // A page load attaches the payment details. A breakdown click opens the sheet. A
                // wallet toggle or payment-mode pick refreshes the amount text.
                if (bifurcationLoadType === BifurcationLoadType.ON_PAGE_LOAD) {
                    showPaymentDetails()
                } else if (bifurcationLoadType === BifurcationLoadType.ON_VIEW_PRICE_BREAKDOWN_CLICK) {
                    showPriceBreakdown(
                        amountBifurcation,
                        (result.response as PiAmountBifurcation).data?.savingsBifurcation
                    )
                } else {
                    updateWalletBalanceText()
                    // When the wallet covers the new amount, for example balance 300 against 250,
                    // the old fragment gets the new amount and a fresh fragment is added. With
                    // balance 200 against 250 nothing changes.
                    if (bifurcationLoadType === BifurcationLoadType.ON_WALLET_OPT_IN_OPT_OUT && isWalletBalanceSufficient()) {
                        paymentDetailsFragment?.updateOrderAmount(amountToBePaid)
                        showPaymentDetailsFragment()
                    }
                }
            } else {
                // With no amount breakdown the amount row is hidden, and only a page load still
                // continues to the payment details.
                binding.innerLayout.apply{
                    amntToBePaidTv.visibility = View.GONE
                    tvAmountToBePaidLabel.visibility = View.GONE
                }
                if (bifurcationLoadType === BifurcationLoadType.ON_PAGE_LOAD)
                    showPaymentDetails()
            }
            // On page load the savings data from the intent extra is kept. Every later successful
            // response replaces it and redraws the strip.
            if(bifurcationLoadType !== BifurcationLoadType.ON_PAGE_LOAD) {
                discountStripData = (result.response as PiAmountBifurcation).data?.savingsBifurcation
                updateTotalSavings()
            }
        } else if (result.errorModel != null) {
            // Any failure marks the page trace as failed and stops it. Page loads get a
            // full-screen retry view, and wallet toggles and breakdown clicks get a retry dialog.
            // A failed payment-mode reload shows nothing beyond the cleared spinner.
            PaymentPageTracer.getTrace().putAttribute("page_loaded", "page_load_failed")
            PaymentPageTracer.getTrace().stop()
            if (bifurcationLoadType === BifurcationLoadType.ON_PAGE_LOAD) {
                showErrorView(
                    result.errorModel,
                    object : RetryClickListener() {
                        override fun onClick(view: View?) {
                            super.onClick(view)
                            loadBifurcation(bifurcationLoadType)
                        }
                    })
            } else if (bifurcationLoadType === BifurcationLoadType.ON_WALLET_OPT_IN_OPT_OUT || bifurcationLoadType === BifurcationLoadType.ON_VIEW_PRICE_BREAKDOWN_CLICK) {
                showErrorDialog(
                    result.errorModel,
                    object : BaseActivity.RetryDialogClickListener() {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            super.onClick(dialog, which)
                            loadBifurcation(bifurcationLoadType)
                        }
                    }
                )
            }
        }
    }

    /**
     * Second step of a new-order page load. It binds the wallet info, stores the balance (0 if
     * missing) and only then asks for the ON_PAGE_LOAD bifurcation. A failure offers a retry that
     * reruns loadWalletInfo.
     */
    private fun onWalletInfoResponse(result: CombinedModel<*>) {
        showProgressDialog(false)
        if (result.response != null) {
            binding.walletInfo =
                (result.response as WalletInfoModel?)?.data?.walletInfo
            walletBalance =
                (result.response as WalletInfoModel?)?.data?.walletInfo?.balance ?: 0f
            loadBifurcation(BifurcationLoadType.ON_PAGE_LOAD)
        } else if (result.errorModel != null) {
            PaymentPageTracer.getTrace().putAttribute("page_loaded", "page_load_failed")
            PaymentPageTracer.getTrace().stop()
            showErrorView(
                result.errorModel,
                object : RetryClickListener() {
                    override fun onClick(view: View?) {
                        super.onClick(view)
                        loadWalletInfo()
                    }
                }
            )
        }
    }

    /**
     * Cart notes are applied only when present and non-empty.
     */
    private fun onEstimatedDeliveryResponse(result: CombinedModel<*>?) {
        result?.let {
            result.response?.let {
                val estimatedData = (it as EstimatedDeliveryModel).estimatedData
                if (estimatedData != null && !estimatedData.cartNotes.isNullOrEmpty()) {
                    binding.apply {
                        cartNotes = estimatedData.cartNotes
                        showCartNotes = true
                        // Applies cartNotes and showCartNotes at once, before renderDiscountStrip
                        // runs on the delivery view.
                        executePendingBindings()
                        estimatedDelivery.renderDiscountStrip()
                    }
                }
            }
        }
    }

    /**
     * CheckoutSession.sourcePage is set before the sheet is created. The courier argument is true
     * only when an address exists and is in a courier city.
     */
    private fun showPaymentSheet() {
        CheckoutSession.sourcePage = getPageName()
        val bottomSheetFragment = PaymentSheetFragment.newInstance(
            false, "",
            MedicineOtcCheckoutFlowModel.addressDetailsModel != null && MedicineOtcCheckoutFlowModel.addressDetailsModel!!.isCourierCity, true
        )
        addFragment(1, bottomSheetFragment, android.R.id.content, true)
    }

    /**
     * Each call builds and adds a new fragment into fl_container and replaces the stored
     * reference. Its arguments carry the current order id, order type and amountToBePaid.
     */
    private fun showPaymentDetailsFragment() {
        paymentDetailsFragment = PaymentDetailsFragment().also {
            it.arguments = Bundle().apply {
                putString("order_id", orderId)
                putString("order_type", orderType)
                putFloat("order_amount", amountToBePaid)
            }
            addFragment(0, it, R.id.fl_container, false)
        }
    }

    /**
     * promoCode must not be null; the only caller first checks that it is not empty.
     */
    private fun applyCartPromoCode(promoCode: String?) {
        promoCodeViewModel.validateMedicinePromoCode(promoCode!!, true)
            .observe(this@PaymentInstrumentationActivity, Observer { response: CombinedModel<*>? -> onPromoCodeResponse(response) })
    }

    /**
     * For example, balance 300 with amount 250 gives true, while balance 0 gives false even when
     * the amount is 0.
     */
    private fun isWalletBalanceSufficient(): Boolean {
        return hasWalletBalance() && walletBalance >= amountToBePaid
    }

    /**
     * New orders of type "0" fetch the delivery estimate, and other new orders draw the savings
     * strip from the extra. Existing orders hide both sections.
     */
    private fun setupPaymentSection() {
        if (TextUtils.isEmpty(orderId)) {
            if (MedicineOtcCheckoutFlowModel.orderType == "0") {
                fetchEstimatedDelivery()
            } else {
                updateTotalSavings()
            }
        } else {
            binding.apply {
                estimatedDelivery.visibility = View.GONE
                totalSavings.visibility = View.GONE
            }
        }
    }

    /**
     * The three named load types block with the progress dialog. Any other type, such as
     * ON_PAYMENT_MODE_SELECTION, swaps the inner layout for an inline spinner that
     * onBifurcationResponse clears.
     */
    private fun loadBifurcation(bifurcationLoadType: BifurcationLoadType) {
        progressDialog.setMessage("Loading..")
        if (bifurcationLoadType === BifurcationLoadType.ON_PAGE_LOAD || bifurcationLoadType === BifurcationLoadType.ON_WALLET_OPT_IN_OPT_OUT || bifurcationLoadType === BifurcationLoadType.ON_VIEW_PRICE_BREAKDOWN_CLICK) {
            showProgressDialog(true)
        } else {
            binding.innerLayout.bifurcationProgressLayout.visibility = View.VISIBLE
            binding.innerLayout.innerLayout.visibility = View.GONE
        }

        // The request carries the address id, the selected payment mode type and the delivery
        // type. Each call observes a new LiveData, and the load type travels along to the response
        // handler.
        val liveData: LiveData<out CombinedModel<*>>? = paymentsViewModel.getPaymentAmountBifurcation(
            MedicineOtcCheckoutFlowModel.addressDetailsModel?.id, selectedPaymentModeType,
            MedicineOtcCheckoutFlowModel.eddType
        )
        liveData?.observe(this@PaymentInstrumentationActivity, Observer { response: CombinedModel<*> ->
            onBifurcationResponse(response, bifurcationLoadType)
        })
    }

    /**
     * Only a null orderId counts as a new order here. Such an order loads wallet info, which goes
     * on to the bifurcation and then the payment details.
     */
    private fun loadWalletInfo() {
        if (orderId != null) {
            binding.walletInfo = null
            // An existing order skips both the wallet and the bifurcation. For example, "199"
            // becomes 199f, and a missing extra gives 0.
            amountToBePaid = intent?.extras?.getString("atc_amount_to_be_paid")?.toFloat() ?: 0f
            showPaymentDetails()
        } else {
            showProgressDialog(true)
            // The hasLocalRxAdded query value is "0" when no images are uploaded and "1"
            // otherwise. If walletViewModel is null, nothing loads.
            val urlString = WebHelper.RequestUrl.REQ_WALLET_INFO + "?hasLocalRxAdded=" +
                    if (MedicineOtcCheckoutFlowModel.uploadedImages.isEmpty()) "0" else "1"
            walletViewModel?.run {
                getWalletInfo(urlString)?.observe(this@PaymentInstrumentationActivity, Observer { response: CombinedModel<*> ->
                        onWalletInfoResponse(response)
                    }
                )
            }
        }
    }

    /**
     * Sends the address, the doctor-program flag and the current wallet opt-in, and routes the
     * result to onEstimatedDeliveryResponse.
     */
    private fun fetchEstimatedDelivery() {
        ViewModelProviders.of(this)[CartListViewModel::class.java].
        fetchEstimateDelivery( MedicineOtcCheckoutFlowModel.addressDetailsModel, MedicineOtcCheckoutFlowModel.isDoctorProgramSelected,
            MedicineOtcCheckoutFlowModel.isWalletOptedIn)
            .observe(this@PaymentInstrumentationActivity, Observer { estimatedDelivery: CombinedModel<*>? ->
                onEstimatedDeliveryResponse(estimatedDelivery)
            })
    }

    private fun showPaymentDetails() {
        showPaymentDetailsFragment()
    }

    /**
     * Only new orders where the wallet applies reload amounts for the picked mode, using the
     * inline spinner path.
     */
    override fun onPaymentModeTypeSelected(paymentModeType: Int?) {
        if(TextUtils.isEmpty(orderId) && isWalletApplicable) {
            selectedPaymentModeType = paymentModeType
            loadBifurcation(BifurcationLoadType.ON_PAYMENT_MODE_SELECTION)
        }
    }

    /**
     * Order matters here. Extras are read before isOrderPlaced is bound, and view models are
     * created before any listener or load can use them.
     */
    private fun init() {
        binding.listener = this
        binding.view = this

        intent?.extras?.let {
            pageSource = it.getString("key:page:source")
            orderId = it.getString("order_id")
            orderType = it.getString("order_type")
            isCourierCity = it.getBoolean("is_courier_city")
            discountStripData = it.getParcelable("discount_strip_text")
        }

        binding.isOrderPlaced = !TextUtils.isEmpty(orderId)

        walletViewModel = ViewModelProviders.of(this)[WalletViewModel::class.java]
        paymentsViewModel = ViewModelProviders.of(this)[PaymentsViewModel::class.java]
        promoCodeViewModel = ViewModelProviders.of(this)[PromoCodeViewModel::class.java]
        discountStripViewModel = ViewModelProviders.of(this)[ShowDiscountStripViewModel::class.java]

        // The box is checked before its listener is attached, so this initial state starts wallet
        // opt-in as true without triggering a reload.
        binding.walletOption.cbWallet.isChecked = true
        MedicineOtcCheckoutFlowModel.isWalletOptedIn = binding.walletOption.cbWallet.isChecked
        // Every toggle updates the shared opt-in flag, even when the wallet does not apply.
        binding.walletOption.cbWallet.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean ->
            MedicineOtcCheckoutFlowModel.isWalletOptedIn = checked

            // Clears the payment mode so the reload uses the wallet choice alone. The null mode
            // info hides the educate layout and clears jitBottomSheetData and the banner flag.
            if (isWalletApplicable) {
                selectedPaymentModeType = null
                loadBifurcation(BifurcationLoadType.ON_WALLET_OPT_IN_OPT_OUT)
                onPaymentModeInfoLoaded(
                    mode = null,
                    showEducateInfo = false,
                    isInfoClickable = false,
                    isNoPaymentBannerShown = false
                )
            }
        }
        setToolbarTitle(getString(R.string.title_payment_options))
        setupPaymentSection()
        loadWalletInfo()
    }

    /**
     * Sets selectedPaymentMethod first, because the overlay message and OrderAnimationListener
     * read it later.
     */
    private fun uploadImagesAndPlaceOrder(transactionMethodsModel: TransactionMethods?) {
        selectedPaymentMethod = transactionMethodsModel
        isNewCardPayment =
            (transactionMethodsModel != null && transactionMethodsModel.paymentId == -1)
        // Collects non-null paths from the uploaded images. The set drops duplicate paths.
        val imageLocations = HashSet<String>()
        for (imageModel in MedicineOtcCheckoutFlowModel.uploadedImages) {
            imageModel.path?.let { imageLocations.add(it) }
        }
        // The final argument is true only when the shared order type is "0".
        placeOrder(orderTracker.buildParams(isUserEligibleForUfp, transactionMethodsModel), imageLocations, "0" == MedicineOtcCheckoutFlowModel.orderType)
    }

    /**
     * A null model means removal: the promo view is reset and the shared promo code cleared.
     * Status 1 with data counts as success. Otherwise an error is shown against the cart code, and
     * with no error the response is ignored.
     */
    private fun handlePromoResult(model: PromotionModel?) {
        if (model != null) {
            if (model.status == 1 && model.data != null) {
                setPromoCodeResult(
                    binding.promoCodeView,
                    true,
                    model.data.couponCode,
                    model.data.message,
                    model.data.summary
                )
            } else if (model.error != null) {
                setPromoCodeResult(
                    binding.promoCodeView,
                    false,
                    MedicineOtcCheckoutFlowModel.cartPromoCode,
                    model.error.message,
                    null
                )
            }
        } else {
            binding.promoCodeView.setRemovePromoCodeSuccess()
            MedicineOtcCheckoutFlowModel.promoCode = null
        }
    }

    /**
     * A null or empty bifurcation list opens no sheet.
     */
    private fun showPriceBreakdown(
        amountBifurcation: List<AmountBifurcation>?,
        savingsBifurcation: CashbackModel?
    ) {

            if (amountBifurcation != null && amountBifurcation.isNotEmpty()) {
                val fragment = PriceBreakdownBottomSheet.newInstance()
                fragment.setAmountBifurcation(amountBifurcation)
                fragment.setSavingsData(savingsBifurcation, getPageName())
                fragment.show(supportFragmentManager, "")
            }
    }

    /**
     * The page trace is started before init, because the load failures reached from init mark it
     * and stop it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentPageTracer.getTrace().start()
        init()

    }
    /**
     * The formatted amount is bound only when the wallet applies; otherwise null is bound. The
     * bindings are applied immediately.
     */
    fun updateWalletBalanceText(){
        binding.amountToBePaid = if (isWalletApplicable) Commons.formatPrice(amountToBePaid) else null
        binding.executePendingBindings()
    }

    /**
     * Inflates the popup layout and binds the payment mode to it.
     */
    private fun showJitDialog(mode: PaymentModeText.PaymentMode) {
        val jitPopupData: PaymentModeText.PaymentMode? =
            mode

        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.layout_jit_popup,
            null,
            true
        )

        // The dialog is 270dp wide with a wrap-content height (-2) and a transparent window
        // background. Its button reuses the pay-now view, relabelled "okay got it", and only
        // dismisses the dialog.
        val jitDialog = AlertDialog.Builder(this).setView(viewDataBinding.root).show()
        // width and height change on jitDialog
        jitDialog?.window?.setLayout(Commons.dpToPx(270, resources).toInt(), -2)
        jitDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (viewDataBinding as LayoutJitPopupBinding).apply {
            setPaymentMode(jitPopupData)
            tvOkGotIt.tvPayNow.also {
                it?.text = getString(R.string.okay_got_it)
                it?.setOnClickListener { view ->
                    jitDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Opens the promo list for "medicine" and passes the current savings data along.
     */
    override fun onPromoCodeViewClick(view: View) {
        PromoCodeListNavigator.open(this, "medicine", this, "", discountStripData)
    }

    /**
     * A tag equal to the edit string reopens the promo list; any other tag removes the applied
     * code.
     */
    override fun onRemoveClicked(view: View) {
        if (view.tag != null && view.tag == getString(R.string.edit)) {
            onPromoCodeViewClick(view)
        } else {
            handlePromoResult(null)
        }
    }

    /**
     * The strip shows only when savings data exists and the savings experiment returns 0. The
     * divider is recomputed after the strip's visibility changes.
     */
    private fun updateTotalSavings() {
        if (discountStripData != null && Commons.getSavingsStripExperiment() == 0)
        {
                binding.totalSavings.visibility = View.VISIBLE
                binding.totalSavings.setHideBifurcation(true)
                binding.totalSavings.setSavingsViewData(
                    discountStripData, getPageName()
                )
        } else binding.totalSavings.visibility = View.GONE

        updateDividerVisibility()
        binding.executePendingBindings()
    }

    private fun setPromoCodeResult(
        promoCodeView: PromoCodeView,
        isSuccess: Boolean,
        promoCode: String?,
        message: String?,
        highLightText: String?
    ) {
        // Only a success writes the code to the shared checkout model. A failure just shows the
        // error.
        if (isSuccess) {
            MedicineOtcCheckoutFlowModel.promoCode = promoCode
            promoCodeView.setPromoCodeSuccess(promoCode, message, highLightText)
        } else {
            promoCodeView.setPromoCodeError(promoCode, message, highLightText)
        }
    }

    /**
     * Inline info appears only for new orders with a mode and showEducateInfo set. Otherwise the
     * educate layout is hidden.
     */
    override fun onPaymentModeInfoLoaded(mode : PaymentModeText.PaymentMode? , showEducateInfo : Boolean , isInfoClickable : Boolean , isNoPaymentBannerShown : Boolean) {
            if(TextUtils.isEmpty(orderId) && showEducateInfo && mode != null) {
                val educateInfoConfig = getPaymentEducateInfoConfig()
                // Any config value other than 1 shows the inline header and description. A click
                // opens the payment sheet, and the end icon shows, only when the info is
                // clickable.
                if (educateInfoConfig != 1) {
                    val header: String? = mode.header
                    val desc: String? = mode.text
                    binding.walletInfoView.apply {
                        if (!header.isNullOrBlank()) {
                            upiPendingText.visibility = View.VISIBLE
                            upiPendingText.text = header
                        } else upiPendingText.visibility = View.GONE
                        upiDescText.text = desc
                        educateInfoLayout.setOnClickListener {
                            if (isInfoClickable) {
                                showPaymentSheet()
                            }
                        }
                        endIcon.visibility = if (isInfoClickable) View.VISIBLE else View.GONE
                        educateInfoLayout.visibility = View.VISIBLE
                    }
                } else if (!isJitPopupDismissed && jitPopupWindow?.isShowing != true) {
                    // Config 1 shows the toast instead, but not after the user has dismissed it
                    // and not while one is already showing.
                    showJitToast(mode)
                }
            } else binding.walletInfoView.educateInfoLayout.visibility = View.GONE

            // Kept only when info is shown, no banner is shown and the config is 2, whatever the
            // order state. Otherwise it is cleared, so a later null call also clears it.
            jitBottomSheetData =
                if (showEducateInfo && !isNoPaymentBannerShown && getPaymentEducateInfoConfig() == 2) mode else null
            noPaymentRequiredBannerShown = isNoPaymentBannerShown
    }

    /**
     * Replaces the activity's intent with a new one holding the order id. The payment mode is
     * added only when it is a TransactionMethods, and the activity finishes with result code 21.
     */
    private fun returnSelectedPaymentMode(paymentModeData: Any?) {
        val bundle = Bundle()
        if (paymentModeData is TransactionMethods) {
            bundle.putParcelable("payment_mode_data", paymentModeData)
        }
        bundle.putString("order_id", orderId)
        intent = Intent()
        intent.putExtras(bundle)
        setResult(21, intent)
        finish()
    }

    /**
     * For example, the savings strip hidden and the promo view visible gives a visible divider;
     * both hidden gives GONE.
     */
    private fun updateDividerVisibility(){
        binding.divider.visibility = if (binding.totalSavings.visibility == View.VISIBLE || binding.promoCodeView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Shows the payment mode info as a toast-like popup at the bottom of the screen;
     * it dismisses itself after three seconds.
     */
    fun showJitToast(jitPopupData: PaymentModeText.PaymentMode) {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.layout_custom_jit_toast,
            null,
            true
        )

        // The last argument makes the popup non-focusable, and it is anchored at the bottom of the
        // screen. Each call replaces jitPopupWindow.
        jitPopupWindow = PopupWindow(
            (viewDataBinding as LayoutCustomJitToastBinding).root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
        jitPopupWindow?.showAtLocation(viewDataBinding.root, Gravity.BOTTOM, 0, 0)

        // The handler posts to the looper of the creating thread, which is the main thread here.
        val handler = Handler()
        val dismissPopup = Runnable {
            jitPopupWindow?.dismiss()
        }
        handler.postDelayed(dismissPopup, 3000)

        viewDataBinding.apply {
            setVariable(BR.paymentMode, jitPopupData)
            tvKnowMore.setOnClickListener {
                isJitPopupDismissed = true
                jitPopupWindow?.dismiss()
                showJitDialog(jitPopupData)
            }
            ivCancel.setOnClickListener {
                isJitPopupDismissed = true
                jitPopupWindow?.dismiss()
            }
        }
        // Every dismissal, whether from a tap or the timer, removes the pending auto-dismiss so it
        // cannot fire again.
        jitPopupWindow?.setOnDismissListener {
            handler.removeCallbacks(dismissPopup)
        }
    }

    /**
     * The intent of this screen, for callers that build it by name.
     */
    object IntentBuilder {
        /**
         * Delegates to getLaunchIntent.
         */
        @JvmStatic
        fun build(context: Context, extras: Bundle?): Intent = getLaunchIntent(context, extras)
    }

    companion object {

        /**
         * Extras are copied onto the intent only when they are not null.
         */
        @JvmStatic
        fun getLaunchIntent(
            context: Context,
            extras: Bundle?
        ): Intent {
            val intent = Intent(context, PaymentInstrumentationActivity::class.java)
            extras?.let {
                intent.putExtras(it)
            }

            return intent
        }

    }
}
