/*
 * Shows the order review screen and places the order from it. First, any unsynced local cart is
 * synced. Then either the server's review cart is rendered (item lists, amount tables,
 * prescriptions, promo, store, payment mode and savings), or, for the default order type, a
 * reduced review is built from the estimated-delivery call. State is shared through the
 * MedicineOtcCheckoutFlowModel singleton and through intent extras read once in init. The bottom
 * button collects notes and image paths and passes built params to the base class's placeOrder,
 * whose callbacks drive the progress overlay. When the order-placed animation ends, the thank-you
 * screen starts. The response handlers sit in the companion and call back into the activity
 * instance.
 */
package com.quavinor.neworderflow.reviewcart.view.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.customviews.PromoCodeView
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.models.CombinedModel
import com.quavinor.models.DiscountInfoStripModel
import com.quavinor.models.Edd
import com.quavinor.models.EstimatedDeliveryModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.ImageModel
import com.quavinor.models.MedicalDetailOrderModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PaymentModeText
import com.quavinor.models.PromotionModel
import com.quavinor.models.lpcardmodel.LoyaltyPlusModel
import com.quavinor.models.lpcardmodel.triggerLoyaltyPlaceOrderEvent
import com.quavinor.neworderflow.cart.viewmodel.CartListViewModel
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.Headers
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails
import com.quavinor.neworderflow.thankyou.ThankYouActivity
import com.quavinor.neworderflow.utils.TimeSlotEnum
import com.quavinor.otc.model.CartModel
import com.quavinor.otc.model.OtcCreateOrderModel
import com.quavinor.placeorder.TransactionMethods
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.quavinor.adapters.PrescriptionViewAdapter
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.analytics.managers.ScreenTracker
import com.quavinor.base.BaseResponse
import com.quavinor.interfaces.UnSyncedLocalCartCallback
import com.quavinor.neworderflow.cart.view.adapter.CartAndReviewListAdapter
import com.quavinor.neworderflow.cart.view.adapter.CartUtils
import com.quavinor.neworderflow.promocode.view.PromoCodeListNavigator
import com.quavinor.neworderflow.promocode.view.PromoCodeSelectionListener
import com.quavinor.neworderflow.promocode.viewmodel.PromoCodeViewModel
import com.quavinor.neworderflow.utils.OrderParamsBuilder
import com.quavinor.placeorder.OrderPlaceBaseActivity
import com.quavinor.utils.AppLogger
import com.quavinor.utils.CartManager
import com.quavinor.utils.ListDividerCartReview
import com.renvovia.rxpal.databinding.ActivityReviewCartBinding

/**
 * Also acts as the PromoCodeSelectionListener handed to the promo list opened by
 * onPromoCodeViewClick, so a chosen code comes back through onPromoCodeSelected on this same
 * instance.
 */
class ReviewCartActivity : OrderPlaceBaseActivity<ActivityReviewCartBinding>(), PromoCodeSelectionListener {

    /**
     * Created in onCreate before init runs, because the sync callback and renderCart read it.
     * fetchEstimatedDelivery asks ViewModelProviders again, which returns this same
     * activity-scoped instance.
     */
    lateinit var cartListViewModel: CartListViewModel
    lateinit var promoCodeViewModel: PromoCodeViewModel

    /**
     * Transaction id is used for Placing Order API
     */
    private var transactionMethods: TransactionMethods? = null
    /**
     * Assigned only when the launching intent carries extras. Otherwise showPaymentMode shows an
     * empty name.
     */
    private var paymentModeDisplayName: String = ""

    /**
     * Read from the "is_user_eligible_for_ufp" extra, defaulting to false. Its only use is as
     * input to orderHelper.buildParams when the order is placed.
     */
    private var userEligibleForUfp = false

    /**
     * Bottom sheet data that is passed on to the thank-you screen
     */
    private var jitBottomSheetData: PaymentModeText.PaymentMode? = null
    /**
     * Assigned in onCreate from getViewBinding(). Every view access below, including the companion
     * handlers, must run after that assignment or the lateinit access throws.
     */
    private lateinit var activityReviewCartBinding: ActivityReviewCartBinding
    /**
     * Evaluated once, when the activity object is constructed, so a later change to orderType is
     * not seen by this screen. A null orderType compares unequal to "0" and selects the
     * non-default path. The flag chooses between setupDefaultOrderReview and
     * observeReviewCartList, and is also passed to placeOrder.
     */
    private var isDefaultOrderType = "0" == MedicineOtcCheckoutFlowModel.orderType
    /**
     * One helper per screen. It binds the address, builds the placement params, tracks the placed
     * order and handles the created medicine or OTC order.
     */
    private val orderHelper = OrderParamsBuilder()


    /**
     * The same string is also written to ScreenTracker.currentScreen in init and used as the
     * source value in the promo and loyalty events.
     */
    override fun getScreenName(): String {
        return getString(R.string.p_review_cart)
    }

    /**
     * The source is read from ScreenTracker.previousScreen each time this is called, not cached
     * when the screen opens.
     */
    override fun getAnalyticsProperties(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put(getString(R.string.ct_source), ScreenTracker.previousScreen)
        }
    }


    /**
     * Opens the promo list for the "medicine" type with this activity as both context and
     * listener. The two trailing arguments are an empty string and null.
     */
    override fun onPromoCodeViewClick(view: View) {
        PromoCodeListNavigator.show(this, "medicine", this, "", null)
    }

    /**
     * The remove button doubles as an edit button. When its tag equals the localized edit string,
     * it reopens the promo list instead of removing. Otherwise the removal is tracked with the
     * current cart promo code, and null is passed on, which resets the promo view and clears
     * promoCode.
     */
    override fun onRemoveClicked(view: View) {
        if (view.tag != null && view.tag == getString(R.string.edit)) {
            onPromoCodeViewClick(view)
            return
        }

        AnalyticsManager.getInstance().trackEvent(HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), getScreenName())
            put(getString(R.string.ct_promo_code), MedicineOtcCheckoutFlowModel.cartPromoCode)
        }, getString(R.string.c_promo_code_removed))
        handlePromotionResult(null, false)
    }

    //Handles a promo code result and tracks it.
    override fun onPromoCodeSelected(view: View?, model: BaseResponse<*>?, isSelected: Boolean, pos: Int) {
        // A null model passes the cast and is handled as a removal. A non-null model of another
        // BaseResponse type makes the cast throw ClassCastException.
        handlePromotionResult(model as PromotionModel?, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_review_cart
    }

    override fun onRefresh() {}

    /**
     * additionalNotes is cleared first so notes left from an earlier visit are not sent with this
     * order. The address type falls back to 2 when the checkout model has no address.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MedicineOtcCheckoutFlowModel.additionalNotes = null
        activityReviewCartBinding = getViewBinding()
        activityReviewCartBinding.setAddressType(
            MedicineOtcCheckoutFlowModel.addressDetailsModel?.type ?: 2
        )
        cartListViewModel = ViewModelProviders.of(this).get(CartListViewModel::class.java)
        promoCodeViewModel = ViewModelProviders.of(this).get(PromoCodeViewModel::class.java)
        init()
    }

    private fun init() {
        // Every extra is optional. Without extras, the fields keep their defaults: no
        // transactionMethods, an empty display name, walletOptedIn true and userEligibleForUfp
        // false.
        val bundle = intent
        if (bundle != null) {
            val arguments = bundle.extras
            if (arguments != null) {
                // The safe cast yields null when the parcelable is missing or of another type.
                // Later, observeReviewCartList then sends a payment id of 0.
                transactionMethods =
                    arguments.getParcelable<Parcelable>("payment_mode_data") as? TransactionMethods
                paymentModeDisplayName = arguments.getString(
                    "payment_mode_display_name"
                ) ?: ""
                // The default here is true, matching the field's own initializer, so a missing
                // extra still shows the wallet message.
                walletOptedIn = arguments.getBoolean("wallet_opted_in_and_has_positive_balance", true)
                userEligibleForUfp = arguments.getBoolean("is_user_eligible_for_ufp", false)
                jitBottomSheetData =
                    arguments.getParcelable(KEY_JIT_BOTTOMSHEET_DATA)
            }
        }
        activityReviewCartBinding.setHandler(this)
        // Tapping the notes field focuses it and registers a one-shot layout listener that scrolls
        // to the bottom once the keyboard has resized the window.
        activityReviewCartBinding.etAdditionalNotes.setOnClickListener {
            activityReviewCartBinding.etAdditionalNotes.requestFocus()
            scrollToBottom()
        }
        setToolbarTitle(getString(R.string.order_review_title))
        ScreenTracker.currentScreen = getString(R.string.p_review_cart)
        // This is copied before syncCart starts, so the view model already holds the address when
        // the sync callback picks a review path.
        cartListViewModel.addressModel = MedicineOtcCheckoutFlowModel.addressDetailsModel
        syncCart()
    }

    /**
     * A null or empty list hides the whole group. Otherwise a horizontal list is set up, and the
     * label is a plural chosen by flow. For example, one image in the old flow gives
     * previously_added_prescriptions with quantity 1.
     */
    private fun setupPrescriptionList(
        list: ArrayList<ImageModel>?, textView: TextView,
        prescriptionRV: RecyclerView, parent: Group, isOldPrescriptionFlow: Boolean,
    ) {
        if (!list.isNullOrEmpty()) {
            parent.visibility = View.VISIBLE
            prescriptionRV.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            prescriptionRV.adapter =
                PrescriptionViewAdapter(
                    list,
                    this, false,
                )
            textView.text = resources.getQuantityString(
                if (isOldPrescriptionFlow)
                    R.plurals.previously_added_prescriptions
                else
                    R.plurals.new_prescriptions
                , list.size
            )
        } else {
            parent.visibility = View.GONE
        }
    }


    /**
     * Also the retry target of SyncErrorListener, so a failed sync can be re-run from the error
     * view.
     */
    private fun syncCart() {
        CartUtils.checkForUnSyncedLocalCartData(this, syncListener)
    }

    /**
     * On success, the review path is chosen by isDefaultOrderType. On failure, an error with retry
     * is shown, and the retry re-runs syncCart. A logged-out user gets no callback action, so the
     * screen stays as it is.
     */
    private val syncListener = object : UnSyncedLocalCartCallback {

        override fun onSyncSuccess() {
            if (isDefaultOrderType) {
                setupDefaultOrderReview()
            } else {
                observeReviewCartList()
            }
        }

        override fun onSyncFailure(errorModel: PeErrorModel) {
            showErrorWithRetry(errorModel, SyncErrorListener(this@ReviewCartActivity))
        }

        override fun onUserNotLoggedIn() {
            //no-op
        }

    }

    /**
     * This can run more than once (after a retry), so the shared past-prescription list is cleared
     * first to avoid duplicate images. Null data falls into the empty branch. The savings strip
     * and the price view are set up after the branch, whatever the item count.
     */
    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun renderCart(model: CartModel) {

        MedicineOtcCheckoutFlowModel.pastRxAvailableImagesFromServer.clear()

        // A missing data object, section or item list becomes an empty list. This way the size
        // checks below never see null.
        val medicineItems = model.data?.medicine?.items ?: ArrayList()
        val healthCareItems = model.data?.healthcare?.items ?: ArrayList()
        activityReviewCartBinding.setHandler(this)
        if (medicineItems.size > 0 || healthCareItems.size > 0) {

            // The shared cart in CartManager is updated only when at least one item exists.
            model.data?.run {
                CartManager.updateCartData(this)
            }

            if (medicineItems.isNotEmpty()) {
                activityReviewCartBinding.orderDetailsLayout.visibility = View.VISIBLE
            }

            // Both sections go through setupMedicineList. Each non-empty section also binds the
            // loyalty item, so with both lists filled it is bound twice.
            setupMedicineList(this, model, medicineItems, activityReviewCartBinding.rvMedicineList)

            setupMedicineList(this, model, healthCareItems, activityReviewCartBinding.rvOtcList)

            setupOrderHeaders(this, model.data)

            // The title puts the count in brackets. For 3 items it is "<title> (3)".
            // getMedicineTitle receives true only for 0 or 1 items, which selects the singular
            // form.
            setupAmountBifurcation(model,this,
                medicineItems,
                activityReviewCartBinding.llMedicineView,
                activityReviewCartBinding.llMedicineHeader.tvMedicineTitleAndCount,
                String.format(
                    "%s (%d)",
                    Commons.getMedicineTitle(this, medicineItems.size < 2),
                    medicineItems.size
                ),
                activityReviewCartBinding.tlMedicinetable,
                activityReviewCartBinding.vMedicineTableLine)

            setupAmountBifurcation(model,this,
                healthCareItems,
                activityReviewCartBinding.llOtcView,
                activityReviewCartBinding.tvTitleHealthCare,
                getString(R.string.healthcare_products)+" (${healthCareItems.size})",
                activityReviewCartBinding.tlOtctable,
                activityReviewCartBinding.vOtcDivider)

            // Images returned with the cart are stored in the shared checkout model and shown as
            // previously added. The locally uploaded images are shown separately, as new.
            val cartUploadedImages = getUploadedImagesFromCart(model)
            MedicineOtcCheckoutFlowModel.pastRxAvailableImagesFromServer.run {
                addAll(cartUploadedImages)
            }

            setupPrescriptionList(
                cartUploadedImages,
                activityReviewCartBinding.tvExpPresUploadedLabel,
                activityReviewCartBinding.rvExpPrescSelectionView,
                activityReviewCartBinding.rlExpriredPrescView,
                true,
            )
            setupPrescriptionList(
                MedicineOtcCheckoutFlowModel.uploadedImages,
                activityReviewCartBinding.tvPresUploadedLabel,
                activityReviewCartBinding.rvPrescSelectionView,
                activityReviewCartBinding.rlPrescView,
                false,
            )

            showCartNotes(model.data?.cartNotes)

            // A null promotion response clears MedicineOtcCheckoutFlowModel.promoCode. Otherwise
            // the add-to-cart promo view is shown with the server's validity and message.
            handlePromotionResponse(
                this,
                activityReviewCartBinding,
                model.data?.promotionResponse,
            )

            updatePlaceOrderButton(model)

            showStoreDetails(model.data?.storeDetails)
            showPaymentMode()

            // The address comes from the view model's addressDetailsModel. The first argument of
            // bindAddress is passed as null.
            val addressModelToBeUsed = cartListViewModel.addressDetailsModel
            orderHelper.bindAddress(
                null,
                this,
                addressModelToBeUsed
            )

            // Content is shown and progress hidden only in this branch. showEmptyCart hides
            // progress itself, and the default path shows progress until the estimated-delivery
            // response arrives.
            activityReviewCartBinding.contentLayout.visibility = View.VISIBLE
            showProgress(false)
        } else {
            if (isDefaultOrderType) {
                setupDefaultOrderReview()
            } else {
                showEmptyCart()
            }
        }
        // The savings strip depends only on savingsBifurcation, so it can appear even when the
        // cart is empty. When shown, it starts expanded.
        val savingsBifurcation = model.data?.savingsBifurcation
        if (savingsBifurcation != null) {
            activityReviewCartBinding.totalSavings.visibility = View.VISIBLE
            activityReviewCartBinding.totalSavings.setArrowExpanded(true)
            activityReviewCartBinding.totalSavings.setSavingsViewData(
                savingsBifurcation,
                getScreenName()
            )
        } else {
            activityReviewCartBinding.totalSavings.visibility = View.GONE
        }
        // This runs after setupAmountBifurcation, which may have shown the medicine divider. It
        // hides the divider again when neither prescription group is visible.
        if (activityReviewCartBinding.rlPrescView.visibility == View.GONE && activityReviewCartBinding.rlExpriredPrescView.visibility == View.GONE)
            activityReviewCartBinding.vMedicineTableLine.visibility = View.GONE
        activityReviewCartBinding.priceIndicativeView.setViewOnReviewScreen(true)
        activityReviewCartBinding.priceIndicativeView.initPriceIndicativeView()
    }

    /**
     * With null data the button is left untouched. When the next screen is not allowed, the button
     * shows "place order" with no click listener. Pay now needs all four of these: payment
     * required, a stored payment response, an option model, and a slug other than "cod". For
     * example, payment required with slug "cod" gives place order.
     */
    private fun updatePlaceOrderButton(model: CartModel) {
        val paymentResponse = MedicineOtcCheckoutFlowModel.paymentResponse
        val paymentOptionDetailModel = MedicineOtcCheckoutFlowModel.paymentOptionDetailModel
        model.data?.let { data ->
            if (!data.isNextScreenAllowed) {
                setBottomButton(false, getString(R.string.place_order), getString(R.string.place_order))
            } else {
                val bottomButtonText = when {
                    data.isPaymentRequired && paymentResponse != null && (paymentOptionDetailModel != null)
                            && paymentOptionDetailModel.slug != "cod" -> getString(R.string.pay_now)
                    data.isNextScreenAllowed -> getString(R.string.place_order)
                    else -> ""
                }
                setBottomButton(!TextUtils.isEmpty(bottomButtonText), bottomButtonText, bottomButtonText)
            }
        }
    }

    /**
     * At least one of store address or pharmacist licence text must be non-empty. When neither is,
     * nothing is changed or hidden.
     */
    private fun showStoreDetails(it: StoreDetails?) {
        if (it != null &&
            (!TextUtils.isEmpty(it.storeAddress) || !TextUtils.isEmpty(it.pharmacistNameLicenseNumber))
        ) {
            applyStoreDetailsMargins(activityReviewCartBinding, this)
            activityReviewCartBinding.setStoreDetails(it)
        }
    }

    /**
     * The payment group is always made visible, even when the display name is empty. The wallet
     * message is only ever turned on here, never hidden when walletOptedIn is false.
     */
    private fun showPaymentMode() {
        activityReviewCartBinding.paymentModeGroup.visibility = View.VISIBLE
        activityReviewCartBinding.tvPaymentMode.text = paymentModeDisplayName

        //Show text for wallet when wallet is deducted from payable amount
        if (walletOptedIn) {
            activityReviewCartBinding.tvWalletMessage.visibility = View.VISIBLE
            activityReviewCartBinding.tvWalletMessage.text = getString(R.string.quavinor_wallet_money_to_be_used)
        }
    }

    /**
     * Each call adds a new listener. Each listener removes itself only after it has seen the
     * keyboard, so several taps before the keyboard opens leave several listeners, each scrolling
     * once.
     */
    private fun scrollToBottom() {
        activityReviewCartBinding.root.viewTreeObserver
            .addOnGlobalLayoutListener(KeyboardScrollListener(activityReviewCartBinding, this))
    }

    /**
     * The keyboard is treated as open when the window's root view is more than 200dp taller than
     * the content root. For example, at density 3, 200dp is 600px, so a 2000px window over 1200px
     * of content (800px difference) triggers the scroll. Any exception is logged and the listener
     * stays registered.
     */
    private class KeyboardScrollListener(
        private val activityReviewCartBinding: ActivityReviewCartBinding,
        private val activity: ReviewCartActivity,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            try {
                val heightDiff = activityReviewCartBinding.root.rootView.height - activityReviewCartBinding.root.height
                if (heightDiff > Commons.dpToPx(200, activity.resources).toInt()) {
                    // The scroll is posted so it runs after the current layout pass, when the
                    // scroll view already has its new height.
                    activityReviewCartBinding.scrollView.post {
                        scrollFully(
                            activityReviewCartBinding,
                        )
                    }
                    activityReviewCartBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            } catch (e: Exception) {
                AppLogger.e(e)
            }
        }

        companion object {
            private fun scrollFully(activityReviewCartBinding: ActivityReviewCartBinding) {
                activityReviewCartBinding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Although declared here, its initializer runs when the object is constructed, before
     * onCreate. The value init reads from the extras is therefore not overwritten.
     */
    private var walletOptedIn = true

    /**
     * One shared listener instance. setBottomButton attaches it to enable the button and passes
     * null to disable it.
     */
    private val bottomButtonListener = View.OnClickListener {
        this.onBottomButtonClick(it)
    }

    /**
     * Only OtcCreateOrderModel and MedicalDetailOrderModel fill the bundle and the delivery
     * estimate. For any other value, the animation still plays and the thank-you screen opens with
     * no order id and a null edd.
     */
    override fun onOrderPlaced(order: Any?) {
        super.onOrderPlaced(order)

        var edd: Edd? = null
        val bundle = Bundle()

        if (order is OtcCreateOrderModel) {
            val model = order
            MedicineOtcCheckoutFlowModel.otcModel = order
            // The order id for an OTC order is the id of its medicine order, which may be null.
            bundle.putString("order_id", model.data?.orders?.medicineOrder?.id)
            model.data?.let { data ->
                val orders = data.orders
                orders?.let {
                    // The medicine estimate is taken first. If the healthcare list is non-empty,
                    // its first entry's estimate replaces it. For example, medicine edd A with
                    // healthcare [B, C] passes B on.
                    edd = orders.medicineOrder?.edd

                    orders.healthcareOrders?.let {
                        if (orders.healthcareOrders.isNotEmpty()) {
                            edd = orders.healthcareOrders[0]?.edd
                        }
                    }
                }
                orderHelper.trackOrderPlaced(
                    this,
                    orders?.medicineOrder?.isUfpEligible ?: false,
                    transactionMethods, orders?.medicineOrder?.id ?: "",
                    orders?.isMarketPlaceOrder ?: false,
                )
                // The loyalty event and order tracking fire only when the response carries data.
                triggerLoyaltyPlaceOrderEvent(this, getScreenName())
            }
            orderHelper.onOtcOrderCreated(
                this,
                model,
            )
        } else if (order is MedicalDetailOrderModel) {
            val model = order
            bundle.putString("order_id", model.data?.id)
            MedicineOtcCheckoutFlowModel.medicineModel = order
            model.data?.let { data ->
                edd = data.edd
                orderHelper.trackOrderPlaced(
                    this,
                    data.isUfpEligible,
                    transactionMethods,
                    data.id,
                    data.isMarketPlaceOrder,
                )
                triggerLoyaltyPlaceOrderEvent(this, getScreenName())
            }
            orderHelper.onMedicineOrderCreated(
                model,
                this,
            )
        }

        // The looping loader is cancelled and replaced by the order-placed animation, played once.
        // The listener added afterwards launches the thank-you screen when that single run ends.
        activityReviewCartBinding.orderProgressLayout.run {
            progressText.text = getString(R.string.order_placed_txt)

            lottieView.run {
                cancelAnimation()
                setImageAssetsFolder("order_placed_images/")
                setAnimation("order_placed.json")
                repeatCount = 0
                playAnimation()
                addAnimatorListener(
                    OrderPlacedAnimatorListener(
                        bundle,
                        edd,
                        this@ReviewCartActivity,
                    )
                )
            }
        }
    }

    /**
     * Only the end callback acts. Start, repeat and cancel are no-ops, so the thank-you screen is
     * launched solely from onAnimationEnd.
     */
    private class OrderPlacedAnimatorListener(
        private val bundle: Bundle,
        private val edd: Edd?,
        private val activity: ReviewCartActivity,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            //no-op
        }

        override fun onAnimationEnd(animation: Animator) {
            // The UFP flag sent on is always false. The banner flag is copied from the launching
            // intent's extras, defaulting to false when they are absent.
            bundle.putBoolean("is_ufb_enable", false)
            bundle.run {
                putParcelable("edd_details", edd)
                putBoolean(
                    "no_payment_required_banner_shown", activity.intent?.extras
                        ?.getBoolean("no_payment_required_banner_shown", false) ?: false
                )
                // The bottom-sheet data read in init under the same key is forwarded unchanged,
                // possibly null.
                putParcelable(KEY_JIT_BOTTOMSHEET_DATA, activity.jitBottomSheetData)
            }
            val intent = ThankYouActivity.createIntent(activity, bundle)
            activity.startActivity(intent)
        }

        override fun onAnimationCancel(animation: Animator) {
            // no-op
        }

        override fun onAnimationRepeat(animation: Animator) {
            // no-op
        }
    }

    /**
     * If the loader is already running, the method returns before reloading it, so repeated
     * progress callbacks do not restart the animation. The overlay and text are still refreshed.
     */
    override fun onOrderPlacementProgress() {
        super.onOrderPlacementProgress()
        activityReviewCartBinding.orderProgressLayout.run {
            progressOverlay.visibility = View.VISIBLE
            progressText.text = getString(R.string.placing_your_order)
            if (lottieView.isAnimating) return@run
            lottieView.run {
                setAnimation(R.raw.loader)
                playAnimation()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }
        }
    }

    /**
     * Unlike the progress callback, this always reloads and restarts the loader, which loops until
     * it is cancelled.
     */
    override fun onOrderPlacementStarted() {
        super.onOrderPlacementStarted()
        activityReviewCartBinding.orderProgressLayout.run {
            progressOverlay.visibility = View.VISIBLE
            progressText.text = getString(R.string.placing_your_order)
            lottieView.run {
                setAnimation(R.raw.loader)
                playAnimation()
                repeatCount = ValueAnimator.INFINITE
                repeatMode =
                    ValueAnimator.RESTART
            }
        }
    }

    /**
     * After the base handling, the overlay is hidden and the animation cancelled one second later,
     * posted on the overlay view.
     */
    override fun onOrderPlacementFinished(
        params: HashMap<String, Any>,
        imagesFailedToUpload: HashSet<String>,
        uploadedIds: HashSet<String>,
        isOrderSuccess: Boolean,
    ) {
        super.onOrderPlacementFinished(params, imagesFailedToUpload, uploadedIds, isOrderSuccess)
        activityReviewCartBinding.orderProgressLayout.progressOverlay.postDelayed({
            activityReviewCartBinding.orderProgressLayout.progressOverlay.visibility = View.GONE
            activityReviewCartBinding.orderProgressLayout.lottieView.cancelAnimation()
        }, 1000L)
    }

    /**
     * The tag changes only when the new tag is non-empty. A null or empty tag, as passed by
     * showEmptyCart, keeps the previous tag. Disabling detaches the click listener; the button's
     * text is still set.
     */
    private fun setBottomButton(enabled: Boolean, text: String, tag: String?) {
        if (!TextUtils.isEmpty(tag)) {
            activityReviewCartBinding.bottomButtonLayout.btnAction.tag = tag
        }
        activityReviewCartBinding.bottomButtonLayout.btnAction.text = text
        activityReviewCartBinding.bottomButtonLayout.btnAction.setOnClickListener(if (enabled) bottomButtonListener else null)
    }

    /**
     * For the default order type there are no item lists. Both item sections are hidden, only the
     * newly uploaded prescriptions are shown, and the delivery estimate is fetched. A non-empty
     * stored cart promo code is validated again.
     */
    private fun setupDefaultOrderReview() {
        CartManager.setCartChanged(true)
        setupPrescriptionList(
            MedicineOtcCheckoutFlowModel.uploadedImages,
            activityReviewCartBinding.tvPresUploadedLabel,
            activityReviewCartBinding.rvPrescSelectionView,
            activityReviewCartBinding.rlPrescView,
            false,
        )
        fetchEstimatedDelivery()
        activityReviewCartBinding.llMedicineView.visibility = View.GONE
        activityReviewCartBinding.llOtcView.visibility = View.GONE
        activityReviewCartBinding.uploadRxPromoView.visibility = View.VISIBLE
        MedicineOtcCheckoutFlowModel.cartPromoCode?.run {
            if (!TextUtils.isEmpty(this)) {
                applyCartPromoCode(this)
            }
        }
    }

    /**
     * Progress is shown here and hidden in handleEstimatedDeliveryResponse once a non-null result
     * arrives. Each call, including a retry, observes a new LiveData returned by the view model.
     */
    private fun fetchEstimatedDelivery() {
        val cartListViewModel = ViewModelProviders.of(this).get(CartListViewModel::class.java)
        progressDialog.setMessage(getString(R.string.progress_loading_data))
        showProgress(true)
        cartListViewModel.fetchEstimateDelivery(
            MedicineOtcCheckoutFlowModel.addressDetailsModel, MedicineOtcCheckoutFlowModel.isDoctorProgramSelected,
            MedicineOtcCheckoutFlowModel.isWalletOptedIn
        ).observe(
            this,
            Observer {
                handleEstimatedDeliveryResponse(this, it)
            },
        )
    }

    /**
     * Nothing is shown unless this is the default order type and data is present. Headers and the
     * estimate are each bound only when non-null.
     */
    private fun showEstimatedData(it: EstimatedDeliveryModel.EstimatedData?) {
        if (isDefaultOrderType && it != null) {
            val orderTexts = it.orderTexts
            val headers = orderTexts?.headers
            if (headers != null) {
                showHeaders(headers)
            }
            val edd = it.edd
            if (edd != null) {
                activityReviewCartBinding.setEdd(edd)
            }
        }
    }

    /**
     * The doctor image is the default and is kept for any unmatched type. The pharmacist type
     * swaps the image. The EDD type hides the header layout, yet its image and texts are still
     * set.
     */
    private fun showHeaders(headers: Headers?) {
        if (headers != null) {
            activityReviewCartBinding.headerLayout.visibility = View.VISIBLE
            var resource = R.drawable.doctor_consult_lady
            if (headers.type != TimeSlotEnum.TIMESLOT_DOCTOR.type) {
                if (headers.type == TimeSlotEnum.TIMESLOT_PHARMACIST.type) {
                    resource = R.drawable.pharmacist_thankyou
                } else if (headers.type == TimeSlotEnum.TIMESLOT_EDD.type) {
                    activityReviewCartBinding.headerLayout.visibility = View.GONE
                }
            }
            activityReviewCartBinding.ivHeader.setImageResource(resource)
            activityReviewCartBinding.tvHeaderTitle.text = headers.title
            activityReviewCartBinding.tvHeaderSubtitle.text = headers.subtitle
        } else {
            activityReviewCartBinding.headerLayout.visibility = View.GONE
        }
    }

    /**
     * The cart is marked changed, the bottom button is emptied and disabled, and progress is
     * hidden.
     */
    private fun showEmptyCart() {
        activityReviewCartBinding.contentLayout.visibility = View.GONE
        activityReviewCartBinding.emptyCartLayout.root.visibility = View.VISIBLE
        setBottomButton(false, "", null)
        showProgress(false)
        CartManager.setCartChanged(true)
    }

    /**
     * executePendingBindings applies the new items right away rather than on the next frame, so
     * renderDiscountStrip works on the bound list. A null or empty list changes nothing and leaves
     * any earlier strip as it was.
     */
    private fun showCartNotes(discountItems: List<DiscountInfoStripModel.DiscountStripItem>?) {
        if (!discountItems.isNullOrEmpty()) {
            activityReviewCartBinding.setDiscountItems(discountItems)
            activityReviewCartBinding.setShowDiscountStrip(true)
            activityReviewCartBinding.executePendingBindings()
            activityReviewCartBinding.discountStripView.run {
                renderDiscountStrip()
            }
        }
    }

    /**
     * Only shown when variants exist. When several variants have isActive == 1, the last one wins,
     * and with none active no variant is set. The action container is always hidden on this
     * screen.
     */
    private fun showLoyaltyItem(loyaltyPlusModel: LoyaltyPlusModel?) {
        if (!loyaltyPlusModel?.variants
            .isNullOrEmpty()
        ) {
            activityReviewCartBinding.loyaltyPlusLayout.root.visibility = View.VISIBLE
            activityReviewCartBinding.setLoyaltyPlusModel(loyaltyPlusModel)
            activityReviewCartBinding.loyaltyPlusLayout.actionContainer.visibility = View.GONE
            activityReviewCartBinding.loyaltyPlusLayout.run {
                var selectedVariant: LoyaltyPlusModel.Variant? = null
                loyaltyPlusModel?.variants?.forEach {
                    if (it?.isActive == 1) {
                        selectedVariant = it
                    }
                }
                selectedVariant?.run {
                    setVariant(this)
                    variantLayout.tvDuration.text = this.duration
                }
            }
            activityReviewCartBinding.executePendingBindings()
        }
    }

    /**
     * Notes are saved into the shared model before params are built. Image paths are gathered into
     * a set, so null paths are skipped and duplicate paths collapse to one entry.
     */
    private fun onBottomButtonClick(view: View) {
        val parenterPathList = HashSet<String>()
        MedicineOtcCheckoutFlowModel.additionalNotes = activityReviewCartBinding.etAdditionalNotes.text.toString()
        MedicineOtcCheckoutFlowModel.uploadedImages.forEach { selectedImageModelHashMap ->
            selectedImageModelHashMap.path?.run {
                parenterPathList.add(this)
            }
        }
        val orderPlacementParams = orderHelper.buildParams(userEligibleForUfp, transactionMethods)
        placeOrder(
            orderPlacementParams,
            parenterPathList,
            isDefaultOrderType,
        )
    }

    /**
     * Without an address in the view model, this does nothing and shows no progress. The payment
     * id falls back to 0 when no transaction methods were passed in.
     */
    private fun observeReviewCartList() {
        val addressModel = cartListViewModel.addressDetailsModel
        addressModel?.run {
            showProgress(true)
            val addressId = this.id
            val methods = transactionMethods
            val shouldUseDoctorMedicineFreebee =
                MedicineOtcCheckoutFlowModel.isDoctorProgramSelected
            val reviewCartListObservable = cartListViewModel.getReviewCartListObservable(
                addressId, shouldUseDoctorMedicineFreebee,
                methods?.paymentId
                    ?: 0, MedicineOtcCheckoutFlowModel.isWalletOptedIn,
            )
            // The observable may be null, in which case nothing is observed and the progress shown
            // above stays up.
            reviewCartListObservable?.observe(
                this@ReviewCartActivity, Observer {
                    handleReviewCartResponse(this@ReviewCartActivity, it)
                },
            )
        }
    }

    /**
     * Requires a non-null code, since the !! throws otherwise. The caller checks for an empty code
     * before calling. The result is applied without tracking an event.
     */
    private fun applyCartPromoCode(couponCode: String?) {
        promoCodeViewModel.validateMedicinePromoCode(couponCode!!, true)
            .observe(this, Observer { handlePromoCodeResponse(this, it) })
    }

    /**
     * The retry re-runs the whole sync, which again chooses the review path on success.
     */
    private inner class SyncErrorListener(private val activity: ReviewCartActivity) : RetryClickListener() {
        override fun onClick(v: View) {
            super.onClick(v)
            activity.syncCart()
        }
    }

    companion object {

        /**
         * All given args are copied as extras. These are the values init reads back: payment data,
         * display name, wallet and UFP flags, and bottom-sheet data.
         */
        fun createIntent(context: Context, args: Bundle?): Intent {
            val intent = Intent(context, ReviewCartActivity::class.java)
            if (args != null) {
                intent.putExtras(args)
            }
            return intent
        }

        /**
         * A response is cast to CartModel and rendered. An error hides progress and offers a retry
         * that observes the review cart again. A null result does nothing.
         */
        private fun handleReviewCartResponse(
            activity: ReviewCartActivity,
            it: CombinedModel<*>?,
        ) {
            if (it != null) {
                if (it.response != null) {
                    activity.renderCart(it.response as CartModel)
                } else if (it.errorModel != null) {
                    activity.run {
                        showProgress(false)
                        showErrorWithRetry(
                            it.errorModel,
                            object : RetryClickListener() {
                                override fun onClick(v: View) {
                                    super.onClick(v)
                                    activity.observeReviewCartList()
                                }
                            },
                        )
                    }
                }
            }
        }

        /**
         * On success, the place-order button is enabled and the amount container is made
         * invisible, so it keeps its space. Content is shown even when estimatedData is null.
         * Progress is hidden for both success and error, but not for a null result.
         */
        private fun handleEstimatedDeliveryResponse(
            activity: ReviewCartActivity,
            it: CombinedModel<*>?,
        ) {
            if (it != null) {
                if (it.response != null) {
                    val data = (it.response as EstimatedDeliveryModel).estimatedData
                    if (data != null) {
                        activity.showCartNotes(data.cartNotes)
                        activity.showPaymentMode()
                        activity.showStoreDetails(data.storeDetails)
                        activity.showEstimatedData(data)
                    }
                    val buttonText = activity.getString(R.string.place_order)
                    activity.setBottomButton(true, buttonText, activity.getString(R.string.place_order))
                    activity.activityReviewCartBinding.orderDetailsLayout.visibility = View.VISIBLE
                    activity.activityReviewCartBinding.bottomButtonLayout.amountContainer.visibility = View.INVISIBLE
                    activity.activityReviewCartBinding.contentLayout.visibility = View.VISIBLE
                } else if (it.errorModel != null) {
                    activity.run {
                        showErrorWithRetry(it.errorModel, object : RetryClickListener() {
                            override fun onClick(v: View) {
                                super.onClick(v)
                                activity.fetchEstimatedDelivery()
                            }
                        })
                    }
                }
                activity.showProgress(false)
            }
        }

        /**
         * On success, the coupon code is also stored as MedicineOtcCheckoutFlowModel.promoCode. On
         * failure, the view shows the error, and the stored code is not changed here.
         */
        private fun Context?.applyPromoCodeView(
            promoCodeView: PromoCodeView,
            success: Boolean,
            couponCode: String?,
            message: String?,
            summary: String?,
        ) {
            if (success) {
                MedicineOtcCheckoutFlowModel.promoCode = couponCode
                promoCodeView.setPromoCodeSuccess(couponCode, message, summary)
                return
            }
            promoCodeView.setPromoCodeError(couponCode, message, summary)
        }

        /**
         * Only a non-null PromotionModel response is passed on. An error-only result leaves the
         * promo view unchanged.
         */
        private fun handlePromoCodeResponse(
            activity: ReviewCartActivity,
            promotionModelCombinedModel: CombinedModel<*>?,
        ) {
            if (promotionModelCombinedModel != null) {
                val response = promotionModelCombinedModel.response as PromotionModel?
                if (response != null) {
                    activity.handlePromotionResult(response, false)
                }
            }
        }

        /**
         * Success needs status 1 and non-null data. The error branch shows the cart promo code
         * with the error message. Any other non-null model returns without change. A null model
         * marks the promo as removed and clears promoCode.
         */
        private fun ReviewCartActivity.handlePromotionResult(
            promotionModel: PromotionModel?,
            shouldTrackEvent: Boolean,
        ) {
            if (promotionModel != null) {
                val promoCodeData = promotionModel.data
                if (promotionModel.status == 1 && promoCodeData != null) {
                    this.applyPromoCodeView(
                        activityReviewCartBinding.uploadRxPromoView,
                        true, promoCodeData.couponCode,
                        promoCodeData.message, promoCodeData.summary,
                    )
                    if (shouldTrackEvent) {
                        AnalyticsManager.getInstance()
                            .trackEvent(HashMap<String, Any?>().apply {
                                put(getString(R.string.ct_source), getScreenName())
                                put(getString(R.string.ct_promo_code), promoCodeData.couponCode)
                                put(getString(R.string.ct_promo_applied), true)
                                put(getString(R.string.ct_message), promoCodeData.message)
                            }, getString(R.string.c_your_cart_promo_code_applied))
                    }
                } else if (promotionModel.error != null) {
                    this.applyPromoCodeView(
                        activityReviewCartBinding.uploadRxPromoView,
                        false, MedicineOtcCheckoutFlowModel.cartPromoCode,
                        promotionModel.error.message, null,
                    )
                }
                return
            }
            activityReviewCartBinding.uploadRxPromoView.setRemovePromoCodeSuccess()
            MedicineOtcCheckoutFlowModel.promoCode = null
        }

        /**
         * isValid must be non-null here, because the !! throws otherwise. The view's remove button
         * is hidden, so this server-applied code cannot be removed from this screen.
         */
        private fun handlePromotionResponse(
            activity: ReviewCartActivity,
            binding: ActivityReviewCartBinding,
            promotionResponse: CartModel.PromotionResponse?,
        ) {
            promotionResponse?.run {
                activity.applyPromoCodeView(
                    binding.atcPromoCodeView,
                    this.isValid!!, this.promoCode,
                    this.message, this.description,
                )
                binding.atcPromoCodeView.hideRemoveButton(true)
                binding.atcPromoCodeView.visibility = View.VISIBLE
            }
                ?: run { MedicineOtcCheckoutFlowModel.promoCode = null }
        }

        /**
         * A missing cart, data object or image list gives a new empty list.
         */
        private fun getUploadedImagesFromCart(cartModel: CartModel?): ArrayList<ImageModel> =
            cartModel?.data?.images ?: ArrayList()

        /**
         * The table is always filled from the cart's medicineAmountBifurcation, whichever item
         * list is passed. The divider is only made visible, when that bifurcation is non-empty,
         * and never hidden here. An empty item list hides the whole section.
         */
        private fun setupAmountBifurcation(
            cartModel: CartModel,
            activity: ReviewCartActivity,
            data: ArrayList<GenericItemModel>,
            parent: View,
            titleView: TextView,
            title: String,
            amountBifuractionTable: TableLayout,
            dividerView: View,
        ) {
            if (data.isNotEmpty()) {
                parent.visibility = View.VISIBLE
                titleView.text = title
                CartUtils.setAmountBifurcation(
                    cartModel.data?.medicineAmountBifurcation,
                    amountBifuractionTable,
                    true,
                    activity,
                    cartModel.data?.cashbackValue,
                    cartModel.data?.walletDetails,
                )
                if(cartModel.data?.medicineAmountBifurcation.isNullOrEmpty().not())
                    dividerView.visibility = View.VISIBLE
            } else {
                parent.visibility = View.GONE
            }
        }

        /**
         * A non-empty list gets a fresh adapter and a divider decoration, with nested scrolling
         * off so the outer scroll view moves it. Each call adds another decoration to the same
         * RecyclerView.
         */
        private fun setupMedicineList(
            activity: ReviewCartActivity,
            model: CartModel,
            healthCareItems: ArrayList<GenericItemModel>,
            recyclerView: RecyclerView,
        ) {
            if (healthCareItems.isNotEmpty()) {
                activity.showLoyaltyItem(model.data?.loyaltyItem)
                recyclerView.run {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = CartAndReviewListAdapter(healthCareItems, null, null, activity)
                    isNestedScrollingEnabled = false
                    addItemDecoration(
                        ListDividerCartReview(
                            activity,
                            R.drawable.review_item_divider,
                        ),
                    )
                    visibility = View.VISIBLE
                }
            } else {
                recyclerView.visibility = View.GONE
            }
        }

        /**
         * Headers are shown when there are medicine items or locally uploaded images, and the cart
         * carries order texts. Otherwise the header layout is left as it is.
         */
        private fun setupOrderHeaders(activity: ReviewCartActivity, cartData: CartModel.Data?) {
            cartData?.apply {
                val texts = orderTexts
                if ((!medicine?.items.isNullOrEmpty() || MedicineOtcCheckoutFlowModel.uploadedImages.isNotEmpty())
                    && texts != null
                ) {
                    activity.showHeaders(texts.headers)
                }
            }
        }

        /**
         * The store card gets a top margin of 30dp, a left margin of 15dp and no right margin,
         * converted to pixels for the current density.
         */
        private fun applyStoreDetailsMargins(
            activityReviewCartBinding: ActivityReviewCartBinding,
            activity: ReviewCartActivity,
        ) {
            val params = activityReviewCartBinding.storeDetailsView.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = Commons.dpToPx(30, activity.resources).toInt()
            params.leftMargin = Commons.dpToPx(15, activity.resources).toInt()
            params.rightMargin = 0
            activityReviewCartBinding.storeDetailsView.layoutParams = params
        }

        /**
         * The same key reads the bottom-sheet data in init and writes it into the thank-you
         * bundle.
         */
        const val KEY_JIT_BOTTOMSHEET_DATA = "jit_bottomsheet_data"
    }
}
