/*
 * Hosts an order screen that adds one of several fragments, chosen by the "order:type" extra, and
 * runs the payment flow around it. When the fragment requests a payment, the order id, type,
 * amount and courier flag are stored in fields and PaymentInstrumentationActivity starts with
 * request code 1. Its result either starts a payment with the chosen transaction method or, when
 * paymentId is -1, fetches cash-on-delivery info and shows CodPaymentDialog. Payment API callbacks
 * show or hide a loader overlay and block back navigation while a call runs, and verification
 * results open PaymentStatusSheet. The activity registers on the event bus in onCreate and
 * unregisters in onDestroy, which keeps the cart badge current.
 */
package com.quavinor.orderdetail.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvovia.rxpal.R
import com.quavinor.app.QuaviNor
import com.quavinor.enums.CtaDetailsTypes
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartCountChangedEvent
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.PaymentStatusVerificationData
import com.quavinor.neworderflow.emailsubscription.model.UserProfile
import com.quavinor.neworderflow.payments.view.PaymentInstrumentationActivity
import com.quavinor.otc.view.OtcOrderDetailFragment
import com.quavinor.placeorder.PaymentApiCalls
import com.quavinor.placeorder.TransactionMethods
import com.quavinor.ufp.model.CodPaymentInfo
import com.quavinor.ufp.model.CodPaymentInfoData
import com.quavinor.ufp.paymentstatus.EnumPaymentStatusType
import com.quavinor.utils.Commons
import app.events.annotation.Subscribe
import app.main.analytics.ScreenTracker
import com.quavinor.base.BaseActivity
import app.main.base.PaymentViewModel
import app.main.checkout.view.summary.OrderSummaryFragment
import app.main.dialog.AlertDialogHelper
import app.main.orders.cod.CodPaymentDialog
import app.main.orders.detail.payment.PaymentContract
import app.main.orders.detail.tracking.OrderTrackingFragment
import app.main.payment.listener.PaymentListener
import app.main.paymentstatus.view.PaymentStatusSheet
import app.main.profile.UserProfileManager
import app.main.screen.ScreenConfig
import app.ui.binding.layout.ActivityOrderDetailsBinding

class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding?>(),
    PaymentListener,
    ScreenConfig,
    PaymentContract.Callback,
    PaymentStatusSheet.PaymentCallback,
    CodPaymentDialog.Listener {
    /**
     * Set only when the "order:type" extra selects the details fragment, so on the tracking,
     * summary and OTC screens every refresh call made through it does nothing.
     */
    private var paymentFragment: PaymentContract? = null
    /**
     * Cleared when a payment API call starts and set again when it ends; onBackPressed reaches the
     * default back handling only while this is true.
     */
    private var backPressEnabled = true
    /**
     * This and the next three fields keep the last payment request, so the retry CTA can replay it
     * and onActivityResult can use the order id.
     */
    private var orderId: String? = null
    private var amountToBePaid: String? = null
    private var orderType: String? = null
    private var isCourierCity = false

    /**
     * True only when onCreate gets a saved state that carries the flag written in
     * onSaveInstanceState, meaning the activity is being recreated.
     */
    private var restoredFromSavedState = false
    private lateinit var binding: ActivityOrderDetailsBinding
    private val createdBeforeKey = "isCreatedBefore"

    /**
     * Payment method returned by the payment screen; showPaymentStatusSheet shows nothing until
     * this is set.
     */
    private var transactionMethods: TransactionMethods? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_orderslist
    }

    override fun getHeaders(): HashMap<String, Any>? {
        return null
    }

    override fun onLoadingChanged(loading: Boolean) {
    }


    /**
     * Back navigation is disabled for every call kind, but only INVOCATION and VERIFICATION also
     * show a loader with their own message.
     */
    override fun onPaymentApiCall(paymentApiCall: PaymentApiCalls) {
        backPressEnabled = false
        if (PaymentApiCalls.INVOCATION == paymentApiCall) {
            showLoader(getString(R.string.initiating_payment))
        } else if (PaymentApiCalls.VERIFICATION == paymentApiCall) {
            showLoader(getString(R.string.checking_payment_status))
        }
    }

    /**
     * Reloads the order after the payment UI closes so the details show any change.
     */
    override fun onPaymentDismissed() {
        hideLoader()
        paymentFragment?.refreshOrderDetails()
    }

    override fun onPaymentStatusVerified(data: PaymentStatusVerificationData) {
        showPaymentStatusSheet(data)
        hideLoader()
    }

    /**
     * The values go into the bundle for the payment screen and also into fields, so a retry CTA
     * can call this method again with the same arguments; the result returns in onActivityResult
     * under request code 1.
     */
    override fun onOrderPaymentRequested(
        orderType: String,
        orderId: String?,
        amountToBePaid: String?,
        isCourierCity: Boolean
    ) {

        val bundle = Bundle()
        bundle.putString("key:page:source", getPageTitle())
        bundle.putString("order_type", orderType)
        bundle.putString("order_id", orderId)
        bundle.putString("atc_amount_to_be_paid", amountToBePaid)
        bundle.putBoolean("is_courier_city", isCourierCity)
        this.orderType = orderType
        this.orderId = orderId
        this.amountToBePaid = amountToBePaid
        this.isCourierCity = isCourierCity
        startActivityForResult(
            PaymentInstrumentationActivity.IntentBuilder.build(this, bundle),
            1
        )
    }

    /**
     * Undoes onPaymentApiCall by enabling back navigation again and removing the loader.
     */
    override fun onPaymentApiCallEnded(paymentApiCall: PaymentApiCalls) {
        backPressEnabled = true
        hideLoader()
    }

    override fun onPaymentStatusUpdated(status: Int) {
        // Only success and pending statuses refresh the order, and only while the activity is
        // active; other statuses leave the details unchanged.
        if (isActive() && (status == EnumPaymentStatusType.PAYMENT_STATUS_SUCCESS.value || status == EnumPaymentStatusType.PAYMENT_STATUS_PENDING.value)) {
            paymentFragment?.refreshOrderDetails()
        }
    }

    /**
     * Loading is switched on first, but the request runs only when both orderId and amountToBePaid
     * are non-empty; loading is switched off again in handleCodPaymentResult. The last argument is
     * 1 for a loyalty-enrolled user and 0 otherwise.
     */
    fun fetchOrderDetails() {
        setLoading(true)
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(amountToBePaid))
            // The LiveData is observed with this activity as lifecycle owner, and each emission
            // goes to handleCodPaymentResult.
            ViewModelProvider(this).get(PaymentViewModel::class.java)
                .getCodPaymentInfo(
                    orderId!!, -1, amountToBePaid!!,
                    if (LoyaltyPreferenceHelper.isLPEnrolledUser()) 1 else 0
                )
                .observe(
                    this
                ) { liveData: CombinedModel ->
                    handleCodPaymentResult(
                        this,
                        liveData
                    )
                }
    }

    override fun getPageTitle(): String {
        return getString(R.string.p_order_details)
    }

    /**
     * Shows the overlay with the given message and loops the loader animation without end,
     * restarting it from the beginning each time.
     */
    fun showLoader(message: String?) {
        binding.loaderLayout.loaderContainer.setVisibility(View.VISIBLE)
        binding.loaderLayout.loaderText.setText(message)
        binding.loaderLayout.loaderAnimation.setAnimation(R.raw.loader)
        binding.loaderLayout.loaderAnimation.playAnimation()
        binding.loaderLayout.loaderAnimation.setRepeatCount(ValueAnimator.INFINITE)
        binding.loaderLayout.loaderAnimation.setRepeatMode(ValueAnimator.RESTART)
    }

    /**
     * The dialog is built only when orderId is known, and this activity is set as its listener.
     */
    fun showCodPaymentSheet(data: CodPaymentInfoData?) {
        if (!TextUtils.isEmpty(orderId)) {
            val codPaymentDialog: CodPaymentDialog =
                CodPaymentDialog.Factory.build(data, orderId!!, getPageTitle())
            codPaymentDialog.setOrderDetailsListener(this)
            codPaymentDialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Needs both orderId and transactionMethods; transactionMethods is set only in
     * onActivityResult, so without a prior payment-screen result no sheet appears.
     */
    fun showPaymentStatusSheet(paymentStatusVerificationData: PaymentStatusVerificationData?) {
        if (!TextUtils.isEmpty(orderId) && transactionMethods != null) {
            val paymentCallback = PaymentStatusSheet.Factory.build(
                paymentStatusVerificationData,
                orderId,
                getPageTitle(),
                transactionMethods!!
            )
            paymentCallback.show(supportFragmentManager, "")
        }
    }

    /**
     * The animation is cancelled before the container is hidden, so it does not keep looping while
     * out of view.
     */
    fun hideLoader() {
        binding.loaderLayout.loaderAnimation.cancelAnimation()
        binding.loaderLayout.loaderContainer.setVisibility(View.GONE)
    }

    override fun onRetry() {
        paymentFragment?.refreshOrderDetails()
    }

    fun init() {

        // A missing intent or missing extras gives null, which matches no branch below, so no
        // fragment is added.
        val fragType = if (intent == null || intent.extras == null) {
            null
        } else {
            intent.extras!!.getString("order:type")
        }
        val bundle = intent.extras
        var fm: Fragment? = null
        if (fragType == Commons.ORDER_TYPE_DETAILS) {
            paymentFragment = PaymentContract()
            // On recreation "trigger_payment" is removed from the extras before they are handed to
            // the details fragment, so the fragment never sees that key after a restore.
            if (restoredFromSavedState && bundle != null) {
                bundle.remove("trigger_payment")
            }
            paymentFragment?.setArguments(bundle)
            paymentFragment?.setCallback(this)
            addFragment(
                1,
                paymentFragment, R.id.subContainer,
                false
            )
        } else {
            // Tracking and summary hide the toolbar's cart and search; the OTC branch leaves them
            // as they are.
            if (fragType == Commons.ORDER_TYPE_TRACKING) {
                // tracking history
                binding.layoutToolBar.cartContainer.visibility = View.GONE
                binding.layoutToolBar.searchContainer.visibility = View.GONE
                fm = OrderTrackingFragment()
                fm.arguments = bundle
                addFragment(1, fm, R.id.subContainer, false)
            } else if (fragType == Commons.ORDER_TYPE_SUMMARY) {
                // order summary
                binding.layoutToolBar.cartContainer.visibility = View.GONE
                binding.layoutToolBar.searchContainer.visibility = View.GONE
                fm = OrderSummaryFragment()
                fm.arguments = bundle
                addFragment(1, fm, R.id.subContainer, false)
            } else if (fragType == Commons.ORDER_TYPE_OTC) {
                fm = OtcOrderDetailFragment()
                fm.arguments = bundle
                addFragment(1, fm, R.id.subContainer, false)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before init() runs, because init reads it when preparing the details
        // fragment's arguments.
        restoredFromSavedState =
            if (savedInstanceState != null) savedInstanceState.getBoolean(createdBeforeKey) else false
        binding = this.inflateBinding()!! as ActivityOrderDetailsBinding
        ScreenTracker.screenName = getPageTitle()
        // The title is "<order> #<KEY_ORDER_ID>"; if that extra is missing, String.format prints
        // "null" there until onOrderNumberUpdated replaces the title.
        setToolbarTitle(
            binding.layoutToolBar,
            String.format(
                "%s #%s",
                getString(R.string.order),
                if (intent != null && intent.extras != null) intent.extras!!.getString(
                    "KEY_ORDER_ID"
                ) else null
            )
        )
        init()

        // Registered after the screen is built; matched by the unregister in onDestroy, so cart
        // events stop once the activity is destroyed.
        EventBus.getBusInstance().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getBusInstance().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar home arrow goes through onBackPressed, so it follows the same rules as
            // the hardware back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read again in onCreate to set restoredFromSavedState.
        outState.putBoolean(createdBeforeKey, true)
    }

    /**
     * Retry replays the stored request and needs a non-empty orderType, so it works only after
     * onOrderPaymentRequested has run once; pay-cash fetches COD info instead.
     */
    override fun onCtaClicked(ctatype: String, actionId: Int) {
        if (ctatype == CtaDetailsTypes.BUTTON_STATUS_RETRY.toString()) {
            if (!TextUtils.isEmpty(orderType)) {
                onOrderPaymentRequested(
                    orderType!!,
                    orderId,
                    amountToBePaid,
                    isCourierCity
                )
            }
        } else if (ctatype == CtaDetailsTypes.BUTTON_STATUS_PAY_CASH.toString()) {
            fetchOrderDetails()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with result code 21 and non-null data is handled; every other result
        // is ignored.
        if (requestCode == 1) {
            if (resultCode == 21 && data != null) {
                val userProfile: UserProfile? = UserProfileManager.getInstance().getUserProfile()
                transactionMethods =
                    if (data.extras == null) null else data.extras!!
                        .getParcelable("payment_mode_data")
                // Returns without any message when no payment method came back or the user profile
                // or its id is missing.
                if (transactionMethods == null || userProfile == null || userProfile.id == null) {
                    return
                }
                // A method with paymentId -1 takes the cash path: fetchOrderDetails, then the COD
                // sheet. Any other id goes on to start the payment.
                if (transactionMethods?.paymentId == -1) {
                    fetchOrderDetails()
                    return
                } else {
                    // An order id already stored from the payment request is kept; the one in the
                    // result extras is used only when none is stored.
                    if (orderId == null)
                        orderId = data.extras?.getString("order_id")

                    Commons.trackPaymentInitiated(
                        orderId,
                        getPageTitle(),
                        this,
                        transactionMethods
                    )
                    if (!TextUtils.isEmpty(orderId)) {
                        // The client id comes from the Firebase Remote Config key
                        // "android_dortarix_client_id".
                        startDortarixPayment(
                            transactionMethods!!,
                            orderId!!,
                            QuaviNor.getInstance().firebaseRemoteConfig.getString("android_dortarix_client_id"),
                            userProfile.id,
                            userProfile.profileEmail,
                            userProfile.mobileNumber
                        )
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Order of precedence: hyperServices handles back first, then the fragment back stack is
        // popped, then a deeplink launch opens the home screen, and only then the default back
        // runs, which also needs backPressEnabled. During a payment call with an empty back stack
        // and no deeplink, back does nothing.
        if (hyperServices == null || !hyperServices!!.onBackPressed()) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else if (intent.extras != null && intent != null && intent.extras != null && intent.extras!!
                    .containsKey("from:deeplink")
            ) {
                Commons.openHomeScreen(this)
            } else if (backPressEnabled) {
                super.onBackPressed()
            }
        }
    }

    /**
     * An empty number falls back to the generic order-details title.
     */
    override fun onOrderNumberUpdated(orderNumber: String) {
        if (TextUtils.isEmpty(orderNumber)) {
            binding.layoutToolBar.toolbarTitle.text = getString(R.string.order_details_text)
        } else {
            binding.layoutToolBar.toolbarTitle.text = String.format("%s #%s", getString(R.string.order), orderNumber)
        }
    }

    @Subscribe
    fun onCartCountChanged(cartCountChangedEvent: CartCountChangedEvent) {
        // Ignores the event unless the activity is active.
        if (isActive()) {
            updateCartBadge(binding.layoutToolBar, cartCountChangedEvent.cartCount)
        }
    }

    companion object {

        /**
         * Turns loading off first. When the response carries data, the COD sheet is shown;
         * otherwise an error model opens a dialog whose button runs fetchOrderDetails again. A
         * null model, or one with neither data nor error, only clears the loading state.
         */
        fun handleCodPaymentResult(
            activity: OrderDetailsActivity,
            combinedModel: CombinedModel?
        ) {
            activity.setLoading(false)
            combinedModel?.let {
                if (it.response != null && (it.response as CodPaymentInfo).data != null) {
                    activity.showCodPaymentSheet((it.response as CodPaymentInfo).data)
                } else if (combinedModel.errorModel != null) {
                    activity.showErrorDialog(combinedModel.errorModel,
                        object : AlertDialogHelper.OnClickListener() {
                            override fun onClick(
                                dialog: DialogInterface,
                                which: Int
                            ) {
                                super.onClick(dialog, which)
                                retryFetchOrderDetails(activity)
                            }
                        })
                }
            }
        }

        fun retryFetchOrderDetails(activity: OrderDetailsActivity) {
            activity.fetchOrderDetails()
        }

        @JvmStatic
        fun createIntent(context: Context?, extras: Bundle?): Intent {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            return intent
        }
    }


}
