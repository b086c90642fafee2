/*
 * Runs payments for an activity through the HyperServices SDK, with a web-view fallback. Each SDK
 * call builds an initiate payload and a process payload, each wrapped with a fresh requestId. It
 * creates a new HyperServices on the activity's content view, sends process straight away if the
 * SDK is already initialised, and otherwise sends it after the initiate_result event. Every step
 * and SDK event is logged to CleverTap with the client auth token removed. Results go back through
 * PaymentUseCaseInterface, or through the public flags and checkPaymentStatus, which callers set
 * before starting. The fallback fetches a payment URL for orderId and opens a payment page for
 * payableAmount.
 */
package com.quavinor.webview.services

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.app.QuaviNor
import com.quavinor.models.CombinedModel
import com.quavinor.base.BaseActivity
import com.quavinor.diagnostics.viewmodel.PaymentModesViewModel
import com.quavinor.placeorder.PaymentApiCalls
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.GeneratePaymentUrl
import com.quavinor.models.PaymentDetailsModel.PaymentDataModel
import com.quavinor.onlinepayment.PaymentRouter
import com.quavinor.placeorder.TransactionMethods
import com.quavinor.placeorder.createPayloadJson
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R

import `in`.dortarix.hypersdk.core.MerchantViewType
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallback
import `in`.dortarix.services.HyperServices

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Callers set the mutable fields below before starting a flow, and the SDK callbacks read or write
 * them while the flow runs.
 */
class PaymentService(
  val activity: BaseActivity<*>,
  val paymentUseCaseInterface: PaymentUseCaseInterface,
) {

  /**
   * Each invokePayment or invokePaymentWithPayload call replaces this with a new instance, and
   * only this class can assign it.
   */
  var hyperServices: HyperServices? = null
    private set
  /**
   * Set only in invokePayment's process_result branch, and only when the reply's errorCode is
   * JP_002.
   */
  var isPaymentCancelled = false
  /**
   * True only when an isDeviceReady reply carries a payload whose status is true.
   */
  var isPhonePeReady = false
  var orderId: String? = null
  var payableAmount: String? = null
  /**
   * When true, invokePayment forwards a payment's process_result to onDortaRixResponse and skips
   * the cancel flag, checkPaymentStatus and finish.
   */
  var isPaymentSupportedFromWeb = false
  /**
   * Written by startPaymentWebViewActivity from the fetched success URL.
   */
  var paymentSuccessUrl: String? = null
  /**
   * Copied into the process payload's showLoader field by createDortaRixProcessPayload.
   */
  var shouldShowProgressDialog = false
  val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
    QuaviNor.getInstance().firebaseRemoteConfig
  }
  /**
   * If set, invokePayment calls this after a payment process_result and does not finish the
   * activity.
   */
  var checkPaymentStatus: (() -> Unit)? = null
  var pageEventName: String = ""
  /**
   * Used both as the action this class sends and as the value matched in the reply, so the
   * device-ready answer can be told apart from a payment result.
   */
  private val isDeviceReady = "isDeviceReady"

  /**
   * Pairs the generic initial payload with a readiness query, so it needs no order details; the
   * reply sets isPhonePeReady.
   */
  fun passPhonePeReadyPayload() {
    val basePayload = getBasePayload()
    val jsonObject = JSONObject()
    jsonObject.put("action", isDeviceReady)
    jsonObject.put("sdkPresent", "ANDROID_PHONEPE")
    basePayload.put("payload", jsonObject)
    invokePayment(createDortaRixInitialPayLoad(), basePayload)
  }

  /**
   * Each call makes a new random requestId, so no two payloads share one; callers nest their own
   * object under "payload".
   */
  @Throws(JSONException::class)
  private fun getBasePayload(): JSONObject {
    val basePayload = JSONObject()
    basePayload.put("service", "in.dortarix.hyperapi")
    basePayload.put("requestId", UUID.randomUUID().toString())
    return basePayload
  }

  @Throws(JSONException::class)
  private fun getBaseInnerPayload(): JSONObject {
    val baseInnerPayload = JSONObject()
    baseInnerPayload.put("clientId", firebaseRemoteConfig.getString("android_dortarix_client_id"))
    return baseInnerPayload
  }

  /**
   * Unlike the initial payload, this one takes the merchantId from the server's payment details
   * and adds the customerId.
   */
  @Throws(JSONException::class)
  private fun createDortaRixInitiatePayload(
    paymentDetails: PaymentDataModel,
    customerId: String
  ): JSONObject {
    val basePayload = getBasePayload()
    val baseInnerPayload = getBaseInnerPayload().apply {
      put("action", "initiate")
      put("merchantId", paymentDetails.metaData?.merchantId)
      put("customerId", customerId)
      put("environment", "prod")
    }
    basePayload.put("payload", baseInnerPayload)
    return basePayload
  }

  /**
   * Takes the merchantId from remote config and has no customerId, for calls made before any order
   * exists.
   */
  @Throws(JSONException::class)
  private fun createDortaRixInitialPayLoad(): JSONObject {
    val basePayload = getBasePayload()
    val baseInnerPayload = getBaseInnerPayload().apply {
      put("action", "initiate")
      put("merchantId",
        firebaseRemoteConfig.getString("android_dortarix_initiate_merchant_id"))
      put("environment", "prod")
    }
    basePayload.put("payload", baseInnerPayload)
    return basePayload
  }

  /**
   * Writes the order fields into the processPayload object it is given, so the caller's object
   * changes too, then wraps it in a new base payload.
   */
  @Throws(JSONException::class)
  private fun createDortaRixProcessPayload(
    paymentDetails: PaymentDataModel,
    processPayload: JSONObject
  ): JSONObject {
    val basePayload = getBasePayload()
    processPayload.apply {
      put("orderId", paymentDetails.pgOrderId)
      put("clientAuthToken", paymentDetails.metaData?.dortarix?.clientAuthToken)
      put("showLoader", shouldShowProgressDialog)
      put("endUrls", JSONArray(paymentDetails.endUrls))
    }
    basePayload.put("payload", processPayload)
    return basePayload
  }

  /**
   * Builds the process body from the transaction method and adds the order details. It sends
   * through invokePayment, so the result goes through the flag and checkPaymentStatus handling.
   */
  @Throws(JSONException::class)
  fun openDortarixAfterFetchPaymentsDetailsFromWeb(
    data: PaymentDataModel,
    transactionMethod: TransactionMethods,
    customerId: String
  ) {
    val initiatePayload = createDortaRixInitiatePayload(data, customerId)
    val processPayload = createPayloadJson(transactionMethod)
    val finalProcessPayload = createDortaRixProcessPayload(data, processPayload)
    invokePayment(initiatePayload, finalProcessPayload)
  }

  /**
   * Goes through invokePaymentWithPayload, so every process_result reaches onDortaRixResponse
   * without touching the flags.
   */
  fun openDortaRixSdkForPaymentFlow(initiatePayload: JSONObject, processPayload: JSONObject) {
    invokePaymentWithPayload(initiatePayload, processPayload, "invokePayment")
  }

  /**
   * Initiate comes first, then process; the process payload is kept in the callback until
   * initiate_result arrives.
   */
  private fun invokePayment(initiatePayload: JSONObject, processPayload: JSONObject) {
    // Uses the activity's content view, and falls back to looking it up from the window's decor
    // view if the first lookup does not give a ViewGroup.
    hyperServices = HyperServices(activity,
      activity.findViewById<View>(android.R.id.content) as? ViewGroup
        ?: activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
    activity.lifecycleScope.makeCleverTapErrorLog(initiatePayload.toString(),
      processPayload.toString(),
      "invokePayment")
    hyperServices?.apply {
      // If the SDK already reports itself initialised, initiate is skipped and the process payload
      // goes out at once.
      if (isInitialised) {
        activity.lifecycleScope.makeCleverTapErrorLog(initiatePayload.toString(),
          processPayload.toString(),
          "initiate_result")
        process(processPayload)
      } else {
        activity.lifecycleScope.makeCleverTapErrorLog(initiatePayload.toString(),
          processPayload.toString(),
          "initiate_called_on_sdk")
        initiate(initiatePayload, object : HyperPaymentsCallback {
          override fun onEvent(data: JSONObject, dortarixResponseHandler: DortarixResponseHandler) {
            try {
              // Logs every event with its raw data before handling it, including events the when
              // block ignores.
              activity.lifecycleScope.makeCleverTapErrorLog(initiatePayload.toString(),
                processPayload.toString(),
                data.optString("event"),
                data.toString())
              when (data.optString("event")) {
                // Loader events need no handling here.
                "hide_loader" -> {

                }
                "show_loader" -> {

                }
                "process_result" -> {
                  LogUtils.v("dortarix response", data.toString())
                  val payload = data.optJSONObject("payload")
                  // Checks run in order: the device-ready reply first, then the web flag, then the
                  // cancel flag with checkPaymentStatus, and finally finishing the activity.
                  if (payload?.optString("action") == isDeviceReady) {
                    isPhonePeReady = payload != null && payload.optBoolean("status")
                    paymentUseCaseInterface.onDortaRixResponse(data)
                    return
                  }
                  if (isPaymentSupportedFromWeb) {
                    paymentUseCaseInterface.onDortaRixResponse(data)
                    return
                  }
                  // For example, errorCode JP_002 sets the flag true and any other code sets it
                  // false. It is set before checkPaymentStatus runs, so that callback can read it.
                  isPaymentCancelled = data.optString("errorCode") == "JP_002"
                  if (checkPaymentStatus != null) {
                    checkPaymentStatus?.invoke()
                    return
                  }
                  activity.finish()
                }
                "initiate_result" -> {
                  if (data.optString("event") == "initiate_result") {
                    // Process is sent only after initiate and only if the SDK now reports itself
                    // initialised; otherwise this call sends nothing.
                    if (!isInitialised()) {
                      return
                    }
                    process(processPayload)
                  }
                }
              }
            } catch (e: Exception) {
              // Exceptions thrown while handling an event are logged here and go no further.
              LogUtils.logError(e)
            }
          }

          // Returns null, so no merchant view is supplied.
          override fun getMerchantView(viewGroup: ViewGroup?, merchantViewType: MerchantViewType?): View? {
            return null
          }

          override fun onStartWaitingDialogCreated(view: View?) {
          }

          override fun createDortarixSafeWebViewClient(): WebViewClient? {
            return null
          }
        })
      }
    }
  }

  /**
   * Works like invokePayment, but the caller names the logged state, and every process_result is
   * handed straight to onDortaRixResponse.
   */
  private fun invokePaymentWithPayload(
    initiatePayload: JSONObject,
    processPayload: JSONObject,
    state: String
  ) {
    hyperServices = HyperServices(activity,
      activity.findViewById<View>(android.R.id.content) as? ViewGroup
        ?: activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
    activity.lifecycleScope.makeCleverTapErrorLog(initiatePayload.toString(),
      processPayload.toString(),
      state)
    hyperServices?.apply {
      if (isInitialised) {
        activity.lifecycleScope.makeCleverTapErrorLog(initiatePayload.toString(),
          processPayload.toString(),
          "initiate_result")
        process(processPayload)
      } else {
        activity.lifecycleScope.makeCleverTapErrorLog(initiatePayload.toString(),
          processPayload.toString(),
          "initiate_called_on_sdk")
        initiate(initiatePayload, object : HyperPaymentsCallback {
          override fun onEvent(data: JSONObject, dortarixResponseHandler: DortarixResponseHandler) {
            try {
              activity.lifecycleScope.makeCleverTapErrorLog(initiatePayload.toString(),
                processPayload.toString(),
                data.optString("event"),
                data.toString())
              when (data.optString("event")) {
                // Loader events need no handling here.
                "hide_loader" -> {

                }
                "show_loader" -> {

                }
                "process_result" -> {
                  paymentUseCaseInterface.onDortaRixResponse(data)
                }
                "initiate_result" -> {
                  if (data.optString("event") == "initiate_result") {
                    if (!isInitialised()) {
                      return
                    }
                    process(processPayload)
                  }
                }
              }
            } catch (e: Exception) {
              LogUtils.logError(e)
            }
          }

          override fun getMerchantView(viewGroup: ViewGroup?, merchantViewType: MerchantViewType?): View? {
            return null
          }

          override fun onStartWaitingDialogCreated(view: View?) {
          }

          override fun createDortarixSafeWebViewClient(): WebViewClient? {
            return null
          }
        })
      }
    }
  }

  fun checkForAvailableInstalledUpiApps() {
    // The process payload asks the SDK only to list installed UPI apps, with no loader. The reply
    // reaches onDortaRixResponse.
    activity.lifecycleScope.launch(Dispatchers.IO) {
      // The process body holds only the UPI query, with no order id or auth token.
      val finalProcessPayload = getBasePayload().apply {
        put("payload", JSONObject().apply {
          put("action", "upiTxn")
          put("getAvailableApps", true)
          put("showLoader", false)
        })
      }
      // The state getInstalledUpiApps labels this request's log entries.
      invokePaymentWithPayload(createDortaRixInitialPayLoad(),
        finalProcessPayload,
        "getInstalledUpiApps")
    }
  }

  fun initOldPayment() {
    // For orderId A1 the query becomes ?orderId=A1&orderType=1.
    val url = WebHelper.RequestUrl.GENERATE_DIAG_PAYMENT_URL + "?orderId=" + orderId + "&orderType=1"
    paymentUseCaseInterface.onApiCallStart(PaymentApiCalls.INVOCATION)
    // The view model is scoped to the activity. Its LiveData is observed with the activity as the
    // lifecycle owner, and the handler reports the call as complete before looking at the result.
    ViewModelProvider(activity)[PaymentModesViewModel::class.java].generatePaymentUrls(url)
      .observe(activity) { result ->
        (result as CombinedModel<*>?)?.let {
          paymentUseCaseInterface.onApiCallComplete(PaymentApiCalls.FAILURE)
          if (it.response != null) {
            val response = it.response as GeneratePaymentUrl?
            val data = response?.data
            // Only a non-empty paymentServiceUrl opens the payment page; missing data is shown as
            // a server error.
            if (data != null && !TextUtils.isEmpty(data.paymentServiceUrl)) {
              val paymentServiceUrl: String = data.paymentServiceUrl
              val paymentSuccessfulUrl: String = data.paymentSuccessfulUrl
              val paymentFailedUrl: String = data.paymentFailedUrl
              startPaymentWebViewActivity(paymentServiceUrl,
                paymentSuccessfulUrl,
                paymentFailedUrl)
            } else {
              handleGeneratePaymentUrlError(PeErrorModel(PeErrorCodes.SERVER_ERROR))
            }
          } else if (it.errorModel != null) {
            handleGeneratePaymentUrlError(it.errorModel)
          }
        }
      }
  }

  /**
   * Needs both payableAmount and orderId. A null amount shows a toast, and a null orderId returns
   * without doing anything.
   */
  private fun startPaymentWebViewActivity(
    paymentServiceUrl: String,
    paymentSuccessUrl: String,
    paymentFailedUrl: String
  ) {
    paymentSuccessUrl.apply {
      this@PaymentService.paymentSuccessUrl = this
    }
    val amount = payableAmount
    if (amount != null) {
      val router =
        orderId?.let { PaymentRouter(activity).setOrderAmount(amount).setOrderId(it).setPageEventName(
          pageEventName) }
      val intent = router?.getPaymentPageIntent(paymentServiceUrl, paymentSuccessUrl,
        paymentFailedUrl)
      if (router != null && intent != null) {
        // The router's requestCode lets the activity match the result to this payment page.
        activity.startActivityForResult(intent, router.requestCode)
      }
      return
    }
    Commons.toastShort(activity, activity.getString(R.string.label_something_went_wrong))
  }

  /**
   * launchWhenStarted holds the logging until the lifecycle is at least started; the event is then
   * built and sent on the IO dispatcher.
   */
  private fun LifecycleCoroutineScope.makeCleverTapErrorLog(
    initiatePayload: String,
    processPayload: String,
    state: String,
    response: String? = null,
  ) {
    launchWhenStarted {
      withContext(Dispatchers.IO) {
        val eventData: HashMap<String, Any?> = HashMap()
        eventData["initiate_payload"] = withoutClientAuthToken(initiatePayload)
        eventData["process_payload"] = withoutClientAuthToken(processPayload)
        eventData["dortarix_response"] = response
        eventData["state"] = state
        CleverTapManager.getInstance()
          .makeCleverTapEvent(eventData, "pe_web_view_load_track")
      }
    }
  }

  /**
   * For input {"payload":{"orderId":"x","clientAuthToken":"t"}} this returns
   * {"payload":{"orderId":"x"}}; text that is not JSON is returned unchanged.
   */
  private fun withoutClientAuthToken(payload: String): String = try {
    JSONObject(payload).apply { optJSONObject("payload")?.remove("clientAuthToken") }.toString()
  } catch (e: JSONException) {
    payload
  }

  /**
   * The retry button calls initOldPayment again, which starts a new fetch and a new observer.
   */
  private fun handleGeneratePaymentUrlError(model: PeErrorModel?) {
    activity.loadErrorDialog(model, object : BaseActivity.DialogRetryListener() {
      override fun onClick(di: DialogInterface, pos: Int) {
        super.onClick(di, pos)
        initOldPayment()
      }
    })
  }

  /**
   * onDortaRixResponse receives the raw SDK event object; onApiCallStart and onApiCallComplete
   * bracket the payment-URL fetch in initOldPayment.
   */
  interface PaymentUseCaseInterface {
    fun onDortaRixResponse(data: JSONObject)
    fun onApiCallStart(paymentApiCalls: PaymentApiCalls)

    fun onApiCallComplete(paymentApiCalls: PaymentApiCalls)
  }
}
