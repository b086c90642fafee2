/*
 * Runs a payment through the Dortarix HyperServices SDK and then checks its status with the
 * server. invokePayment fetches invoke details through PaymentHelperViewModel. When an amount is
 * due, it stores a status-check closure and starts HyperServices with an initiate payload and a
 * process payload. DortarixEventCallback sends the process payload after initiate_result. The
 * first process_result that is not a device-ready report runs the stored check, which ends in
 * onVerificationSuccess or an error dialog. Subclasses draw the states, and shouldRetry decides
 * whether error dialogs retry the step or end in FAILURE.
 */
package com.quavinor.placeorder

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.models.PaymentDetailsModel
import com.quavinor.models.PaymentDetailsModel.PaymentDataModel
import com.quavinor.models.PaymentStatusVerificationData
import com.quavinor.models.PaymentStatusVerificationModel
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import `in`.dortarix.hypersdk.core.MerchantViewType
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallback
import `in`.dortarix.services.HyperServices
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class PaymentBaseActivity<T : ViewDataBinding> : BaseCartActionBarActivity<T>() {
    /**
     * The live SDK instance: it is replaced, after terminating the old one, on each
     * startHyperServices, and terminated in onDestroy.
     */
    private var hyperServices: HyperServices? = null
    /**
     * Assigned only in invokePayment when an amount is due; the callback checks isInitialized and
     * finishes the activity when it was never set.
     */
    private lateinit var checkPaymentStatus: () -> Unit
    var callerOrderId: String? = null
        private set
    /**
     * Read when an error arrives and again when its dialog is clicked: true gives a non-cancelable
     * dialog that repeats the step, false gives a cancelable one and sets FAILURE.
     */
    var shouldRetry = false
    /**
     * Reset to false per invocation; the first non-device-ready process_result sets it, and later
     * results only reach onPaymentResult.
     */
    private var resultHandled = false
    /**
     * Set from the errorCode of the handled process_result and passed on to verifyPaymentStatus.
     */
    private var paymentFailed = false
    private var deviceReady = false
    /**
     * Stays false unless isShowLoader is overridden; it picks the progress state and is sent as
     * "showLoader" in the process payload.
     */
    private var showLoader = false
    private val deviceReadyAction = "isDeviceReady"
    private val sourceName = "ANDROID_PHONEPE"
    private val tag = "PaymentBaseActivity"

    /**
     * Observes the verification LiveData: a response with data sets VERIFICATION and hands the
     * data to onVerificationSuccess; otherwise an error model opens a dialog whose retry repeats
     * this check for the same orderId.
     */
    private fun startPaymentStatusVerification(orderId: String?) {
        showPaymentState(PaymentState.VERIFICATION)
        ViewModelProvider(this).get(PaymentHelperViewModel::class.java).verifyPaymentStatus(orderId, paymentFailed)
            .observe(this) { model ->
                if (model != null) {
                    if (model.response != null) {
                        val response = model.response as PaymentStatusVerificationModel?
                        if (response?.data != null) {
                            setPaymentState(PaymentState.VERIFICATION)
                            // The double non-null assertions hold because the same cast and data
                            // were checked just above.
                            onVerificationSuccess((model.response!! as PaymentStatusVerificationModel).data!!)
                            return@observe
                        }
                    }
                    // A model with neither data nor an error model leaves the screen in the
                    // VERIFICATION state shown at the start.
                    if (model.errorModel != null) {
                        val errorModel = model.errorModel
                        errorModel?.setShouldRetry(shouldRetry)
                        errorModel?.setCancelable(!shouldRetry)
                        showErrorDialog(errorModel, RetryVerificationListener(this, orderId))
                        if (!shouldRetry) setPaymentState(PaymentState.FAILURE)
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHyperServices()
    }

    /**
     * terminate failures are only logged, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            hyperServices?.terminate()
        } catch (e: Exception) {
            LogUtils.d(e)
        }
        super.onDestroy()
    }

    /**
     * Called when a phase starts (verification, invocation, processing), while setPaymentState is
     * used for outcomes and for the loader case of showPaymentProgress.
     */
    abstract fun showPaymentState(paymentState: PaymentState)
    abstract fun setPaymentState(paymentState: PaymentState)
    fun setDeviceReady(deviceReady: Boolean) {
        this.deviceReady = deviceReady
    }

    fun isResultHandled(): Boolean {
        return resultHandled
    }

    abstract fun onVerificationSuccess(data: PaymentStatusVerificationData)

    /**
     * Default no-op; the callback calls it for device-ready results and for every result after the
     * first handled one.
     */
    open fun onPaymentResult(data: JSONObject?) {}
    fun getHyperServices(): HyperServices? {
        return hyperServices
    }

    /**
     * Open entry point so subclasses can wrap the call; the base version goes straight to
     * invokePayment.
     */
    open fun startPayment(
        transactionMethods: TransactionMethods, orderId: String, clientId: String,
        customerId: String, merchantId: String?, clientMobileNo: String
    ) {
        invokePayment(transactionMethods, orderId, clientId, customerId, merchantId, clientMobileNo)
    }

    open fun isShowLoader(): Boolean {
        return showLoader
    }

    /**
     * Example: with isShowLoader() false this shows PROCESSING; with true it only sets INVOCATION.
     */
    fun showPaymentProgress() {
        if (!isShowLoader()) showPaymentState(PaymentState.PROCESSING) else setPaymentState(
            PaymentState.INVOCATION
        )
    }

    /**
     * shouldRetry is read at click time, so a change after the dialog opened still decides between
     * verifying again and FAILURE.
     */
    private class RetryVerificationListener(
        private val activity: PaymentBaseActivity<*>,
        private val orderId: String?
    ) : BaseActivity.DialogRetryListener() {
        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            super.onClick(dialogInterface, which)
            if (activity.shouldRetry) activity.startPaymentStatusVerification(orderId) else activity.setPaymentState(
                PaymentState.FAILURE
            )
        }
    }

    /**
     * Holds every invokePayment argument so that a retry repeats the same call; without retry it
     * sets FAILURE.
     */
    private class RetryInvokeListener(
        private val activity: PaymentBaseActivity<*>,
        private val methods: TransactionMethods,
        private val orderId: String,
        private val clientId: String,
        private val customerId: String,
        private val merchantId: String?,
        private val clientMobileNo: String
    ) : BaseActivity.DialogRetryListener() {
        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            super.onClick(dialogInterface, which)
            if (activity.shouldRetry) activity.invokePayment(
                methods,
                orderId,
                clientId,
                customerId,
                merchantId,
                clientMobileNo
            ) else activity.setPaymentState(
                PaymentState.FAILURE
            )
        }
    }

    protected fun initHyperServices() {
        // Prefetch runs only when Dortarix is enabled. It uses the same base request and client id
        // as later calls.
        if (Commons.isDortarixEnabled()) {
            val requestObject = createBaseRequest()
            requestObject.put("payload", createClientPayload())
            HyperServices.preFetch(this, requestObject)
        }
    }

    /**
     * Each call makes a new random requestId, so the prefetch, initiate and process requests never
     * share one.
     */
    @Throws(JSONException::class)
    protected fun createBaseRequest(): JSONObject {
        val requestObject = JSONObject()
        requestObject.put("service", "in.dortarix.hyperapi")
        requestObject.put("requestId", UUID.randomUUID().toString())
        return requestObject
    }

    /**
     * The clientId is read from remote config on each call, under the key
     * "android_dortarix_client_id".
     */
    @Throws(JSONException::class)
    protected fun createClientPayload(): JSONObject {
        val payloadObject = JSONObject()
        payloadObject.put("clientId", QuaviNor.getInstance().getRemoteConfig().getString("android_dortarix_client_id"))
        return payloadObject
    }

    /**
     * Builds a fresh SDK instance on the content view, falling back to the decor view's content.
     * An initialised instance processes at once; otherwise initiate runs and the callback sends
     * processPayload on initiate_result.
     */
    private fun startHyperServices(initiatePayload: JSONObject, processPayload: JSONObject) {
        val contentView = findViewById<View>(android.R.id.content) as? ViewGroup
        try {
            hyperServices?.terminate()
        } catch (e: Exception) {
            LogUtils.d(e)
        }
        val services = HyperServices(
            this,
            contentView ?: window.decorView.findViewById<ViewGroup>(android.R.id.content)
        )
        hyperServices = services
        if (services.isInitialised()) {
            services.process(processPayload)
        } else {
            services.initiate(
                initiatePayload,
                DortarixEventCallback(services, processPayload, this)
            )
        }
    }

    /**
     * Resulting shape: {service, requestId, payload: {clientId, action: "initiate", merchantId,
     * customerId, environment: "prod"}}. merchantId comes from the invoke details' metaData, and
     * org.json drops the key when it is null.
     */
    private fun buildInitiatePayload(
        transactionDetails: PaymentDataModel,
        customerId: String
    ): JSONObject {
        val mainPayload = createBaseRequest()
        val payload = createClientPayload()
        payload.put("action", "initiate")
        payload.put("merchantId", transactionDetails.metaData?.merchantId)
        payload.put("customerId", customerId)
        payload.put("environment", "prod")
        mainPayload.put("payload", payload)
        return mainPayload
    }

    /**
     * Adds orderId, clientAuthToken, showLoader and endUrls to the given payload object itself,
     * then wraps it in a new base request with its own requestId.
     */
    private fun buildPaymentPayload(
        transactionDetails: PaymentDataModel,
        payload: JSONObject
    ): JSONObject {
        val mainPayload = createBaseRequest()
        payload.put("orderId", transactionDetails.pgOrderId)
        payload.put(
            "clientAuthToken",
            transactionDetails.metaData?.dortarix?.clientAuthToken
        )
        payload.put("showLoader", isShowLoader())
        payload.put("endUrls", JSONArray(transactionDetails.endUrls))
        mainPayload.put("payload", payload)
        return mainPayload
    }

    /**
     * Shows INVOCATION and asks the server for invoke details for pgOrderId. Success with an
     * amount due leads to the SDK; an error leads to a dialog whose retry repeats this call with
     * the same arguments.
     */
    private fun invokePayment(
        transaction: TransactionMethods, pgOrderId: String, clientId: String,
        customerId: String, merchantId: String?, clientMobileNo: String
    ) {
        showPaymentState(PaymentState.INVOCATION)
        val request = transaction.getPayload(pgOrderId)
        ViewModelProvider(this).get(PaymentHelperViewModel::class.java).fetchPaymentInvokeDetails(request)
            .observe(this) { combinedModel ->
                if (combinedModel != null && (combinedModel.response as PaymentDetailsModel?)?.data != null) {
                    val data =
                        (combinedModel.response as PaymentDetailsModel?)?.data as PaymentDetailsModel.PaymentDataModel
                    val amount = data.amountToBeCollected
                    // Example: amountToBeCollected 0, or below, calls onNoAmountDue and starts no
                    // SDK session or status check.
                    if (amount > 0) {
                        // These are set before transaction.toJsonObject() is called below for the
                        // process payload.
                        transaction.action = data.metaData?.paymentMethodType
                        transaction.paymentMethod =
                            data.metaData?.paymentMethod
                        callerOrderId = data.callerOrderId
                        // Cleared so that this invocation's first SDK result runs the status
                        // check, even after an earlier payment.
                        resultHandled = false
                        showPaymentProgress()
                        // The closure captures this invocation's callerOrderId; a later invocation
                        // replaces the closure and its order.
                        val orderId = data.callerOrderId
                        checkPaymentStatus = {
                            startPaymentStatusVerification(
                                orderId
                            )
                        }
                        this.startHyperServices(
                            buildInitiatePayload(data, customerId),
                            buildPaymentPayload(data, transaction.toJsonObject())
                        )
                    } else onNoAmountDue()
                } else if (combinedModel?.errorModel != null) {
                    val errorModel = combinedModel.errorModel
                    errorModel?.setShouldRetry(shouldRetry)
                    errorModel?.setCancelable(!shouldRetry)
                    showErrorDialog(
                        errorModel, RetryInvokeListener(
                            this,
                            transaction,
                            pgOrderId,
                            clientId,
                            customerId,
                            merchantId,
                            clientMobileNo
                        )
                    )
                    if (!shouldRetry) setPaymentState(PaymentState.FAILURE)
                }
            }
    }

    /**
     * Called when the invoke details report an amountToBeCollected of zero or less.
     */
    abstract fun onNoAmountDue()
    /**
     * Receives SDK events for one session; it keeps that session's instance and process payload so
     * initiate_result can continue the flow.
     */
    private class DortarixEventCallback(
        private val hyperServices: HyperServices,
        private val paymentPayload: JSONObject,
        private val activity: PaymentBaseActivity<*>
    ) : HyperPaymentsCallback {
        override fun createDortarixSafeWebViewClient(): WebViewClient? {
            return null
        }

        override fun getMerchantView(p: ViewGroup?, viewType: MerchantViewType?): View? {
            return null
        }

        // Dispatches on the "event" field; any exception while handling is logged and not passed
        // back to the SDK.
        override fun onEvent(data: JSONObject, dortarixResponseHandler: DortarixResponseHandler) {
            try {
                when (data.optString("event")) {
                    // loader events need no handling here
                    "hide_loader", "show_loader" -> {}
                    "initiate_result" -> if (hyperServices.isInitialised()) hyperServices.process(paymentPayload)
                    "process_result" -> {
                        LogUtils.log("dortarix response", data.toString())
                        val payload = data.optJSONObject("payload")
                        // A device-ready report updates deviceReady from payload.status and goes
                        // to onPaymentResult without consuming the single handled result.
                        if (payload?.optString("action") == "isDeviceReady") {
                            val deviceReadyPayload = data.optJSONObject("payload")
                            activity.setDeviceReady(
                                deviceReadyPayload != null && deviceReadyPayload.optBoolean("status")
                            )
                            activity.onPaymentResult(data)
                            return
                        }
                        if (activity.isResultHandled()) {
                            activity.onPaymentResult(data)
                            return
                        }
                        // Marked before the status check, so repeated process_result events cannot
                        // start a second verification.
                        activity.resultHandled = true
                        // Example: errorCode "JP_002" sets paymentFailed true, and any other or
                        // absent code sets it false; the value is then sent with the verification
                        // request.
                        activity.paymentFailed = data.optString("errorCode") == "JP_002"
                        // the status check exists only once a payment was invoked
                        if (activity::checkPaymentStatus.isInitialized) {
                            activity.checkPaymentStatus.invoke()
                        } else activity.finish()
                    }
                }
            } catch (e: Exception) {
                LogUtils.d(e)
            }
        }

        override fun onStartWaitingDialogCreated(view: View?) {}
    }
}
