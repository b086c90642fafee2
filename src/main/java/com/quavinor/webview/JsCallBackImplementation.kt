package com.quavinor.webview

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavinor.address.viewmodel.AddressRepository
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.SingularSdkManager
import com.quavinor.base.BaseActivity
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.enums.CtaDetailsTypes
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.ProfileHelper
import com.quavinor.helper.SelectedCityHelper
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.WebViewErrorModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PaymentDetailsModel
import com.quavinor.models.TopBanners
import com.quavinor.neworderflow.emailsubscription.model.UserProfile
import com.quavinor.performance.PerformanceTraceManager
import com.quavinor.placeorder.CommonPayload
import com.quavinor.placeorder.OrderPlaceBaseInterface
import com.quavinor.placeorder.UpiPayload
import com.quavinor.ui.fragments.WidgetType
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.OneTimeSync
import com.quavinor.utils.SingleTonCart
import com.quavinor.utils.getUrlPathForFirebaseTraces
import com.quavinor.webview.model.WebCombinedCartCount
import com.quavinor.webview.services.PaymentService
import com.quavinor.webview.services.WebViewService
import com.renvovia.rxpal.R
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Also listens for CleverTap display units, so it can push banner data into the page, and
 * implements OrderPlaceBaseInterface, whose upload callbacks report image upload failures back to
 * the page.
 */
class JsCallBackImplementation(private val callback: JsCallBackInterface,
                               val paymentService: PaymentService,
                               private val activityRouter: ScreenNavigator,
                               val webViewService: WebViewService) : OrderPlaceBaseInterface, DisplayUnitListener {

    /**
     * Counts the open backdrop requests from the page; toggleBackDrop keeps the backdrop visible
     * while this is above zero, so overlapping show and hide calls nest.
     */
    private var backDropCalls = 0
    /**
     * Handler on the main looper; bridge methods run on a WebView background thread, so any UI or
     * activity work must be posted here first.
     */
    private val webViewHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Created lazily, so no BLE manager exists until a BLE bridge method or cleanUp first touches
     * it.
     */
    private val bleManager by lazy { BleManager(activity) }
    /**
     * Taken from the router, so navigation and this bridge always act on the same activity
     * instance.
     */
    private var activity: AppCompatActivity = activityRouter.activity
    /**
     * Holds at most one BLE action that is waiting on permissions or on Bluetooth being enabled; a
     * non-null value makes executeBleActionWithPermissions reject new requests.
     */
    private var pendingBleAction: (() -> Unit)? = null
    /**
     * Callback name used to answer the page when the pending BLE action is cancelled or fails
     * before it runs.
     */
    private var pendingBleActionCallbackId: String? = null

    @JavascriptInterface
    fun changePinCode(data: String) {
        // The payload is ignored, and the router is called straight from the bridge thread without
        // posting.
        activityRouter.showPinCodeSelection()
    }

    @JavascriptInterface
    fun useCurrentLocation(data: String) {
        webViewHandler.post { webViewService.useCurrentLocation(activity) }
    }

    @JavascriptInterface
    fun onPincodeSelected(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Missing keys fall back to empty strings and cityId 0, so {"pincode":"400001"} is
                // passed on as ("400001", "", 0).
                val pincode = if (jsonObject.has("pincode")) jsonObject.getString("pincode") else ""
                val cityName = if (jsonObject.has("cityName")) jsonObject.getString("cityName") else ""
                val cityId = if (jsonObject.has("cityId")) jsonObject.optInt("cityId", 0) else 0
                webViewService.handleWebPincodeSelected(activity, pincode, cityName, cityId)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun toggleNativeHeader(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // A missing isVisible key throws and drops into the catch, which shows the header.
                if (jsonObject.getBoolean("isVisible")) {
                    callback.toggleNavigationBar(true)
                } else {
                    callback.toggleNavigationBar(false)
                }
            } catch (e: Exception) {
                // On malformed JSON the header is forced visible rather than left in an unknown
                // state.
                callback.toggleNavigationBar(true)//as by default header will be shown
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun setPageTitle(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // An empty title or the literal text "null" becomes a Kotlin null, so
                // {"title":"null"} clears the title; a missing title key throws and leaves the
                // title unchanged.
                val title = if (jsonObject.getString("title").isNullOrEmpty() || jsonObject.getString("title") == "null") null else {
                    jsonObject.getString("title")
                }
                callback.setPageTitle(title)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }

    }

    @JavascriptInterface
    fun invokeNativeLogin(data: String) {
        webViewHandler.post {
            try {
                // The fields stored below outlive this call: after login, callJsFunctionPostLogin
                // reads exposedFunction and params, so they must be set before showLogin starts
                // the login screen.
                webViewService.callBackFunctionNameKey = "invokeNativeLogin"
                // Records the current page source as the login source before the login screen
                // opens.
                CleverTapSourceMapping.SELECT_LOGIN_SOURCE = webViewService.pageSource
                val dataObj = JSONObject(data)
                webViewService.exposedFunction = if (dataObj.has("exposedFunction")) dataObj.getString("exposedFunction") else null
                webViewService.params = if (dataObj.has("params")) dataObj.getString("params") else null
                webViewService.openNewWebActivity = if (dataObj.has("openWebView")) dataObj.getBoolean("openWebView") else false
                webViewService.redirectionUrl = if (dataObj.has("redirectionUrl")) dataObj.getString("redirectionUrl") else null
                activityRouter.showLogin()
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun toggleBackPress(data: String) {
        webViewHandler.post {
            try {
                val jsonObj = JSONObject(data)
                if (jsonObj.has("isEnabled")) {
                    // The page sends whether back is enabled, and the service stores the inverse,
                    // so {"isEnabled":false} blocks back presses.
                    webViewService.disableBackPress = !jsonObj.getBoolean("isEnabled")
                }
                if (jsonObj.has("enableWebViewGoBack")) {
                    webViewService.enableWebViewGoBack = jsonObj.getBoolean("enableWebViewGoBack")
                }
            } catch (e: Exception) {
                // On a bad payload back press is re-enabled, so the user cannot get stuck on the
                // page.
                webViewService.disableBackPress = false
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun triggerEvents(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                val eventLabel = jsonObject.getString("eventLabel")
                // Parsed into an untyped map, so Gson gives JSON numbers as Double and nested
                // objects as maps before they reach triggerEvent.
                val eventProperties = Gson().fromJson<HashMap<String, Any?>>(
                        jsonObject.getString("eventDetails"),
                        HashMap<String, Any?>().javaClass
                )
                webViewService.triggerEvent(eventProperties, eventLabel)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        // Called by CleverTap after getCleverTapNativeDisplay registers this object as the
        // listener.
        initDisplayUnits(units)
    }

    /**
     * Trims every custom-extra key and value and drops blank pairs, rewriting the unit's own map
     * so later reads in showRespectiveView see clean values; for example {" type ":" banners ",
     * "x":" "} becomes {"type":"banners"}. Only units whose pageSource matches the item-details or
     * order-placed page strings are shown.
     */
    private fun initDisplayUnits(baseDisplayUnit: ArrayList<CleverTapDisplayUnit>?) {
        val displayUnit: List<CleverTapDisplayUnit>? = baseDisplayUnit
        if (displayUnit != null) {
            for (unit in displayUnit) {
                val extras: HashMap<String, String>? = unit.customExtras
                if (extras != null) {
                    val sanitizedMap = HashMap<String, String>()
                    for ((key, value) in extras.entries) {
                        val trimmedKey = key?.trim()
                        val trimmedValue = value?.trim()

                        // Validate both key & value not empty
                        if (!trimmedKey.isNullOrBlank() && !trimmedValue.isNullOrBlank()) {
                            sanitizedMap[trimmedKey] = trimmedValue
                        }
                    }
                    // Clear old map and put sanitized values
                    extras.clear()
                    extras.putAll(sanitizedMap)

                    sanitizedMap.clear()

                    // Units without a pageSource extra, or with any other value, are sanitized but
                    // never displayed.
                    if (extras.get("pageSource") == activity.getString(R.string.p_items_details)
                            || extras.get("pageSource") == activity.getString(R.string.p_order_placed)
                    ) {
                        showRespectiveView(unit)
                    }
                }
            }
        }
        // The listener is cleared whether or not any units were received
        CleverTapManager.getInstance().getCleverTap().setDisplayUnitListener(null)
    }

    @JavascriptInterface
    fun onWebViewClose() {
        webViewHandler.post {
            // Finishes the hosting activity; onWebviewDismiss below does the same.
            activityRouter.dismissScreen()
        }
    }

    @JavascriptInterface
    fun onWebviewDismiss() {
        webViewHandler.post {
            activityRouter.dismissScreen()
        }
    }

    @JavascriptInterface
    fun onSearchClicked() {
        webViewHandler.post {
            // This no-argument overload opens diagnostics search; the page selects between the two
            // overloads by how many arguments it passes.
            activityRouter.showDxTypeAheadSearch()
        }
    }


    @JavascriptInterface
    fun onSearchClicked(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Without isGenericsFlow the medicine search opens in its default, non-generics
                // mode.
                if (jsonObject.has("isGenericsFlow")) {
                    val isGenericsFlow = jsonObject.getBoolean("isGenericsFlow")
                    activityRouter.showMedicineTypeAheadSearch(isGenericsFlow)
                } else {
                    activityRouter.showMedicineTypeAheadSearch(false)
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onShareClick(data: String) {
        webViewHandler.post {
            try {
                // A payload without "text" throws and is only logged, so no share sheet appears.
                val text = JSONObject(data).getString("text")
                activityRouter.showShareSheet(text)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onCopyClick(data: String) {
        webViewHandler.post {
            try {
                val couponCode = JSONObject(data).getString("code")
                activityRouter.copyToClipBoard(couponCode)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onOrderSelect(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Returns the chosen order to the activity that opened this screen, then closes; a
                // missing orderType, orderId or rank throws before setResult, so the screen stays
                // open and a toast is shown instead.
                val intent = Intent()
                intent.putExtra("is_from_web_transition", true)
                intent.putExtra("order_type", jsonObject.getInt("orderType"))
                intent.putExtra("order_id", jsonObject.getString("orderId"))
                intent.putExtra("order_rank", jsonObject.getInt("rank"))
                activity.setResult(Activity.RESULT_OK, intent)
                activityRouter.dismissScreen()
            } catch (e: Exception) {
                LogUtils.logError(e)
                Commons.toastLong(activity, activity.getString(R.string.label_something_went_wrong))
            }
        }
    }

    @JavascriptInterface
    fun onReorderClicked(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Orders default to non-OMS when the flag is absent; orderId is required.
                val isOMSOrder: Boolean = if (jsonObject.has("isOMSOrder")) jsonObject.getBoolean("isOMSOrder") else false
                val orderID = jsonObject.getString("orderId")
                callback.onReOrder(orderID, isOMSOrder)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onNeedHelpClick(data: String) {
        webViewHandler.post {
            try {
                // Read before setNeedHelpVariables runs, so the topic id used is the one held
                // before this payload is applied.
                val needHelpTopicId = webViewService.needHelpTopicId
                val jsonObject = JSONObject(data)
                webViewService.setNeedHelpVariables(jsonObject)
                // Only orderType 1 with a known topic id goes straight to the topic issues screen;
                // any other order type, or an empty id, opens the self-serve topic list, which may
                // pick a deeplink itself.
                if (!TextUtils.isEmpty(needHelpTopicId) && jsonObject.has("orderType") && jsonObject.getInt("orderType") == 1) {
                    val bundle = Bundle()
                    bundle.putString("topic_id", needHelpTopicId)
                    bundle.putString("topic_name", activity.getString(R.string.diagnostics))
                    bundle.putBoolean("issue:from:details", true)
                    bundle.putBoolean("diag_is_from_need_help", true)
                    activityRouter.showTopicIssues(bundle)
                } else {
                    activityRouter.showSelfServeTopics(jsonObject)
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onOrderCancelled(data: String) {
        // The payload is ignored; the cancel only triggers the order-status sync.
        webViewHandler.post { OneTimeSync.syncOnOrderStatusUpdate(activity) }
    }

    @JavascriptInterface
    @Deprecated("")
    fun dismissNativeLoader() {
        // Same effect as toggleNativeLoader with show false and no page type.
        webViewHandler.post { callback.toggleProgress(false, null) }
    }

    @JavascriptInterface
    fun toggleNativeLoader(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // pageType is optional and passed as null when missing.
                callback.toggleProgress(jsonObject.getBoolean("show"), if (jsonObject.has("pageType")) jsonObject.getString("pageType") else null)
            } catch (e: Exception) {
                // A malformed payload hides the loader, so a spinner cannot stay on screen.
                callback.toggleProgress(false, null)
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onPromoRemove() {
        // Clears the stored promo code, as onPromoApply does for an invalid promo.
        webViewHandler.post { webViewService.setPromoCode(null) }
    }

    @JavascriptInterface
    fun backToHome(data: String) {
        webViewHandler.post { activityRouter.restartApp() }
    }

    @JavascriptInterface
    fun downloadFile(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Type 2 goes to the service's file download; any other type, or none, opens the
                // URL in the PDF viewer.
                if (jsonObject.has("type") && jsonObject.getInt("type") == 2) {
                    webViewService.onDownloadFile(jsonObject.getString("url"))
                } else {
                    openPDF(jsonObject.getString("url"))
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onInvoiceClicked(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Requires invokeUrl-style key "invoiceUrl"; the URL goes to the same PDF path
                // used by downloadFile.
                openPDF(jsonObject.getString("invoiceUrl"))
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    private fun openPDF(url: String) {
        activityRouter.showPDF(url)
    }

    @JavascriptInterface
    fun saveVPA(data: String) {
        webViewHandler.post {
            // The raw payload string is handed over unparsed.
            webViewService.saveVPA(data)
        }
    }

    @JavascriptInterface
    fun onPromoApply(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // A false isPromoValid clears the promo, so an invalid code never stays stored.
                if (jsonObject.getBoolean("isPromoValid")) {
                    webViewService.setPromoCode(jsonObject.getString("couponCode"))
                } else {
                    webViewService.setPromoCode(null)
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun invokeCall(data: String) {
        webViewHandler.post {
            try {
                // invokeCall and trackOrder share the same routing through openCommonWebActivity.
                openCommonWebActivity(JSONObject(data))
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun trackOrder(data: String) {
        webViewHandler.post {
            try {
                openCommonWebActivity(JSONObject(data))
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    private fun openCommonWebActivity(jsonObject: JSONObject) {
        // ctaType 0 means no navigation; any other value opens ctaValue in the common web screen.
        // A missing key throws to the caller's catch.
        if (jsonObject.getInt("ctaType") != 0) {
            activityRouter.showCommonWeb(jsonObject.getString("ctaValue"))
        }
    }

    @JavascriptInterface
    fun getCleverTapNativeDisplay() {
        // Registration is one-shot: initDisplayUnits removes the listener after each load, so the
        // page must call this again for new units.
        webViewHandler.post { CleverTapManager.getInstance().getCleverTap()?.setDisplayUnitListener(this) }
    }

    private fun showRespectiveView(displayUnit: CleverTapDisplayUnit) {
        // Collapsing-view units are only marked as viewed; banner units are also sent into the
        // page under the key "clevertapBanners". Units of any other type are ignored.
        if (displayUnit.customExtras["type"] == WidgetType.COLLAPSING_VIEW.type) {
            CleverTapManager.getInstance().getCleverTap().pushDisplayUnitViewedEventForID(displayUnit.unitID)
        } else if (displayUnit.customExtras["type"] == WidgetType.BANNERS.type) {
            callback.loadUrl(sendJavaScriptData("clevertapBanners", getTopBanners(displayUnit)))
            CleverTapManager.getInstance().getCleverTap().pushDisplayUnitViewedEventForID(displayUnit.unitID)
        }
    }

    /**
     * Keeps only image media, each mapped to a TopBanners entry of type 1 with its action URL as
     * deeplink; a null unit or contents yields an empty array.
     */
    private fun getTopBanners(displayUnit: CleverTapDisplayUnit?): Any {
        val topBannerList: MutableList<TopBanners> = ArrayList()
        if (displayUnit != null && displayUnit.contents != null) {
            var contents = displayUnit.contents
            if (contents != null) {
                val mediasImage = contents.filter { it.mediaIsImage() }
                mediasImage.forEach { it ->
                    val topBanners = TopBanners()
                    topBanners.image = it.media
                    topBanners.type = 1
                    topBanners.deeplink = it.actionUrl
                    topBannerList.add(topBanners)
                }
            }
        }
        // Returned as a JSONArray rather than a string, so sendJavaScriptData nests it as a real
        // array inside the data object.
        return JSONArray(Gson().toJson(topBannerList, object : TypeToken<ArrayList<TopBanners?>?>() {}.type))
    }

    @JavascriptInterface
    fun onKnowYourOrderProcess(data: String) {
        // The payload is ignored.
        webViewHandler.post { activityRouter.showOrderProcess() }
    }

    @JavascriptInterface
    fun orderPlaced() {
        webViewHandler.post { webViewService.onOrderPlaced() }
    }


    @JavascriptInterface
    @Deprecated("")
    fun pageLoaded() {
        // Deprecated signal kept for older pages; onWebviewLoadStart sets the same flag.
        webViewHandler.post { webViewService.isPageLoadedOnWeb = true }
    }

    @JavascriptInterface
    fun onWebviewLoadStart(data: String) {
        webViewHandler.post {
            webViewService.isPageLoadedOnWeb = true
            LogUtils.d("WebLoadTime: onWebviewLoadStart-> ", System.currentTimeMillis().toString())
            // The same URL path keys both traces, so the load trace stopped here and the render
            // trace started here pair with the calls made at page start and in
            // onWebviewLoadComplete.
            val webPageUrl = webViewService.webViewUrl.getUrlPathForFirebaseTraces()
            PerformanceTraceManager.stopWebPageLoadTrace(webPageUrl, "page_load_success")
            PerformanceTraceManager.startWebPageRenderTrace(webPageUrl)
            // Both logs run on the activity's lifecycleScope, so they are dropped if the activity
            // is destroyed.
            webViewService.makeCleverTapErrorLog(activity.lifecycleScope, "onWebviewLoadStart")
            webViewService.makeCleverTapWebLoadTrack(activity.lifecycleScope, "onWebviewLoadStart")
        }
    }

    @JavascriptInterface
    fun onWebviewLoadComplete(data: String) {
        webViewHandler.post {
            try {
                val webPageUrl = webViewService.webViewUrl.getUrlPathForFirebaseTraces()
                // Closes the render trace opened in onWebviewLoadStart; without that earlier start
                // there is nothing to stop.
                PerformanceTraceManager.stopWebPageRenderTrace(webPageUrl, "page_load_success")
                webViewService.makeCleverTapErrorLog(activity.lifecycleScope, "onWebviewLoadComplete")
                val elementIdAsPerPage = webViewService.elementIdAsPerPage
                // Runs the stored script only when an element id exists and peWebLoadTrackJson has
                // onWebviewLoadComplete set to true; a missing flag key throws and is reported to
                // the error log.
                if (!TextUtils.isEmpty(elementIdAsPerPage)) {
                    val jsonObject = webViewService.peWebLoadTrackJson
                    if (jsonObject != null && jsonObject.getBoolean("onWebviewLoadComplete")) {
                        callback.evaluateJavascript(elementIdAsPerPage!!)
                    }
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
                webViewService.makeCleverTapErrorLog(activity.lifecycleScope, "onWebviewLoadComplete", e.message)
            }
        }
    }

    @JavascriptInterface
    fun onWebviewLoadError(data: String) {
        webViewHandler.post {
            try {
                // Back press is re-enabled first so the user can leave the error page even if
                // parsing below fails.
                webViewService.disableBackPress = false
                // Expects {"error":{"status":int,"message":string}}; any other shape falls to the
                // catch, which reports a null error to the host.
                val jsonObject = JSONObject(data).getJSONObject("error")
                callback.handleErrorFromWeb(
                    WebViewErrorModel(
                        PeErrorCodes.GENERIC,
                        jsonObject.getInt("status"),
                        jsonObject.getString("message")
                    )
                )
                webViewService.makeCleverTapErrorLog(activity.lifecycleScope, "onWebviewLoadError", jsonObject.getString("message"))
            } catch (e: Exception) {
                callback.handleErrorFromWeb(null)
                LogUtils.logError(e)
                webViewService.makeCleverTapErrorLog(activity.lifecycleScope, "onWebviewLoadError", e.message)
            }
        }
    }


    @JavascriptInterface
    fun onError(data: String?) {
        // A null payload is reported to the host directly, without posting to the main handler.
        if (data != null) {
            webViewHandler.post {
                try {
                    webViewService.disableBackPress = false
                    val jsonObject: JSONObject = JSONObject(data)
                    val url = jsonObject.getString("url")
                    if (!TextUtils.isEmpty(url)) {
                        val uri: Uri = Uri.parse(url)
                        // A URL such as ".../error?status=403" means the page reports a different
                        // logged-in user: the user sees a toast, the page is marked not loaded and
                        // the screen goes back, and the generic error handling is skipped.
                        if ("error".equals(uri.getLastPathSegment()) && "403" == uri.getQueryParameter("status")) {
                            Commons.toastLong(activity, activity.getString(R.string.web_error_in_case_of_different_user_logged_in))
                            webViewService.isPageLoadedOnWeb = false
                            activityRouter.navigateBack()
                            return@post
                        }
                    }
                    val errorObj = jsonObject.getJSONObject("error")
                    val errorCode = errorObj.getInt("status")
                    val message = errorObj.getString("message")
                    callback.handleErrorFromWeb(WebViewErrorModel(PeErrorCodes.GENERIC, errorCode, message))
                    webViewService.makeCleverTapErrorLog(activity.lifecycleScope, "onError", errorObj.getString("message"))
                } catch (e: Exception) {
                    callback.handleErrorFromWeb(null)
                    LogUtils.logError(e)
                    webViewService.makeCleverTapErrorLog(activity.lifecycleScope, "onError", e.message)
                }
            }
        } else {
            callback.handleErrorFromWeb(null)
        }
    }

    @JavascriptInterface
    fun callJsFunctionPostLogin() {
        // Runs only when invokeNativeLogin stored both a function name and params; otherwise the
        // call is a no-op.
        if ((webViewService.exposedFunction.isNullOrEmpty()).not() && (webViewService.params.isNullOrEmpty()).not()) {
            // Waits until the activity is at least started, then one more second, before calling
            // into the page.
            activity.lifecycleScope.launchWhenStarted {
                delay(1000)
                // params is passed as one quoted JSON string, so exposedFunction "openCart" with
                // params {"a":1} becomes javascript:openCart("{\"a\":1}").
                callback.loadUrl("javascript:" + webViewService.exposedFunction + "(" + JSONObject.quote(webViewService.params) + ")")
                // Cleared after use so the same function is not replayed on a later login.
                webViewService.exposedFunction = null
                webViewService.params = null
            }
        }
    }

    @JavascriptInterface
    fun syncCartCount(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Both keys are required; type 1 updates the medicine cart count and type 2 the
                // diagnostics count, and any other type is ignored.
                if (jsonObject.has("count") && jsonObject.has("type")) {
                    if (jsonObject.getInt("type") == 1) {
                        SingleTonCart.setCartCount(jsonObject.getInt("count"))
                    } else if (jsonObject.getInt("type") == 2) {
                        DiagnosticsSingleTonCart.cartCountDiagnostic = jsonObject.getInt("count")
                    }
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun syncSaveForLaterCount(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Only type 1 sets the save-for-later count; a missing type or count throws and is
                // only logged.
                if (jsonObject.getInt("type") == 1) {
                    callback.setSaveForLaterCount(jsonObject.getInt("count"))
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun flushLocalRx(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Only type 1 flushes the local Rx medicine list; any other payload does nothing.
                if (jsonObject.has("type") && jsonObject.getInt("type") == 1) {
                    webViewService.flushLocalRxMedicine()
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onAction(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // A deeplink, when present, takes priority and the identifier is not read at all.
                if (jsonObject.has("deeplink")) {
                    val deeplink = jsonObject.getString("deeplink")
                    val pageSource = if (jsonObject.has("pageSource")) jsonObject.getString("pageSource") else null
                    activityRouter.processDeepLink(pageSource, deeplink)
                    return@post
                }
                // Identifier 1 opens medicine ordering, 2 the path lab home, 3 the dialer with
                // identifier_value; any other number closes the screen, and a missing identifier
                // throws and is only logged.
                when (jsonObject.getInt("identifier")) {
                    1 -> activityRouter.showOrderMedicine()
                    2 -> activityRouter.showPathLabHome()
                    3 -> {
                        val phoneNumber = jsonObject.getString("identifier_value")
                        activityRouter.showDialer(phoneNumber)
                    }
                    else -> activityRouter.dismissScreen()
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onReturnClicked(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                val parentOrderId: String
                val orderId = jsonObject.getString("orderId")
                // activeTab 0 means the active-orders tab, which sets the order-details page
                // source; any other tab uses the items-details page source.
                val isActiveOrders = jsonObject.getInt("activeTab") == 0
                val pageSource = if (isActiveOrders) activity.getString(R.string.p_order_details) else activity.getString(R.string.p_items_details)
                val isOMSOrder = if (jsonObject.has("isOMSOrder")) jsonObject.getBoolean("isOMSOrder") else false
                parentOrderId = if (jsonObject.has("parentOrderId")) jsonObject.getString("parentOrderId") else ""
                // returnType 1, 2 and 3 open medicine return, active returns and past returns; any
                // other value does nothing.
                val returnType = jsonObject.getInt("returnType")
                if (returnType == 1) activityRouter.showMedicineReturn(orderId, parentOrderId, pageSource, isOMSOrder) else if (returnType == 2) activityRouter.showActiveReturns(orderId, parentOrderId, pageSource, isOMSOrder) else if (returnType == 3) activityRouter.showPastReturns(orderId, parentOrderId, pageSource, isOMSOrder)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onReminderCardClicked(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                val ctaObj = jsonObject.getJSONObject("ctaDetails")
                // A non-blank deeplink in ctaDetails wins; otherwise only the
                // REMINDER_VIEW_DETAILS type opens the reminder screen, and other types are
                // ignored.
                if (ctaObj.optString("deeplink") != null && !ctaObj.optString("deeplink").isBlank()) {
                    activityRouter.processDeepLink(jsonObject.getString("pageSource"), ctaObj.getString("deeplink"))
                } else if (ctaObj.getString("type") == CtaDetailsTypes.REMINDER_VIEW_DETAILS.toString()) {
                    activityRouter.showReminder(jsonObject.getString("pageSource"))
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onViewMoreConversations(data: String) {
        // Runs on the calling bridge thread, without posting to the main handler.
        try {
            val jsonObject = JSONObject(data)
            val orderId = jsonObject.getString("orderId")
            activityRouter.showRecentChats(orderId, jsonObject.getInt("orderType"))
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    @JavascriptInterface
    fun onLpCardClicked(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                val lpCardUrl = jsonObject.getString("url")
                val pageSource = jsonObject.getString("pageSource")
                activityRouter.showLP(lpCardUrl, pageSource)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onViewAllDiagRecommendation(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                val pageSource = jsonObject.getString("pageSource")
                activityRouter.showDxTestPackageList(pageSource)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun diagnosticRecommendationCardClicked(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                val itemType = jsonObject.getString("itemType")
                val itemId = jsonObject.getString("itemId")
                val pageSource = jsonObject.getString("pageSource")
                activityRouter.showDxItemPdp(itemType, itemId, pageSource)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }


    @JavascriptInterface
    fun refreshCart(data: String) {
        // The raw payload and the activity's lifecycle scope go straight to the service without
        // posting.
        webViewService.refreshDxCart(data, activity.lifecycleScope)
    }

    @JavascriptInterface
    fun onCartItemUpdate(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Types 1, 3, 4 and 5 are handled directly by the service; note that type 5
                // carries a JSON array under "data" while the others carry an object.
                if (jsonObject.has("type") && jsonObject.getInt("type") == 1) {
                    webViewService.handleCartUpdateEvent(jsonObject.getJSONObject("data"))
                    return@post
                } else if (jsonObject.has("type") && jsonObject.getInt("type") == 3) {
                    webViewService.handleCartUpdateForLP(jsonObject.getJSONObject("data"), activity)
                    return@post
                } else if (jsonObject.has("type") && jsonObject.getInt("type") == 5) {
                    webViewService.handleDiagBulkCartUpdateEvent(jsonObject.getJSONArray("data"), activity)
                    return@post
                } else if (jsonObject.has("type") && jsonObject.getInt("type") == 4) {
                    webViewService.handleCartUpdateForDocConsult(jsonObject.getJSONObject("data"), activity)
                    return@post
                }
                // Any other or missing type runs the generic cart update on the IO dispatcher, and
                // its result is then awaited on the lifecycle scope's main dispatcher by
                // CartItemUpdateWorker.
                val deferred = activity.lifecycleScope.async(Dispatchers.IO) {
                    cartItemUpdateJob(data)
                }
                activity.lifecycleScope.launch {
                    cartItemUpdateAwait(deferred)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @JavascriptInterface
    fun fetchFirebaseData(data: String) {
        webViewHandler.post {
            // launchWhenStarted suspends the task until the activity is at least started.
            activity.lifecycleScope.launchWhenStarted { fetchFirebaseDataTask(data) }
        }
    }

    @JavascriptInterface
    fun runAsync(callbackId: String, funcName: String, jsonParams: String) {
        // The callback id is stored under the method name before the method runs, so the invoked
        // method can find its answer channel with randFunNameMap[funcName].
        webViewService.randFunNameMap[funcName] = callbackId
        // Reflection happens inside runAsyncTask; this call only schedules it once the activity is
        // started.
        activity.lifecycleScope.launchWhenStarted { runAsyncTask(jsonParams, funcName, callbackId) }
    }

    @JavascriptInterface
    fun fetchCartCountData() {
        webViewHandler.post {
            try {
                // Sends both cart counts as one JSON object to whichever callback runAsync
                // registered for this method; an unregistered name resolves with an empty function
                // name.
                val cartCount = WebCombinedCartCount(SingleTonCart.getMedCartCount(), DiagnosticsSingleTonCart.getDxCartCount())
                val data = Gson().toJson(cartCount, object : TypeToken<WebCombinedCartCount>() {}.type)
                val callBackFunName = webViewService.randFunNameMap["fetchCartCountData"] ?: ""
                jsResolve(callBackFunName, true, data)
            } catch (e: Exception) {
                val callBackFunName = webViewService.randFunNameMap["fetchCartCountData"] ?: ""
                jsResolve(callBackFunName, false, "")
                LogUtils.logError(e)
            }
        }
    }

    /**
     * Builds the object that the page's setWebviewData receives: platform, app version, auth
     * token, pincode, city id and page source, then the user's id, phone and name when known, and
     * the payload under data[key]. For key "clevertapBanners" the page gets {...,
     * "data":{"clevertapBanners":[...]}}.
     */
    private fun sendJavaScriptData(key: String, responseListJSON: Any?): String {
        try {
            val dataObject = JSONObject()
            val scriptObj = JSONObject()
            scriptObj.put("X-Phone-Platform", "android")
            scriptObj.put("X-App-Version", "7.13.0")
            scriptObj.put("X-App-Version-Code", 20260620)
            scriptObj.put("X-Access-Token", PreferenceHelper.getString("AUTHTOKEN"))
            scriptObj.put("X-Pincode", PreferenceHelper.getString("user_selected_pincode"))
            scriptObj.put("X-Default-City", SelectedCityHelper.getInstance().getSelectedCity().getId())
            scriptObj.put("X-Api-Auth", "YOUR_API_AUTH")
            scriptObj.put("pageSource", if (webViewService.pageSource.isNullOrBlank()) "" else webViewService.pageSource)
            val userProfile = ProfileHelper.getInstance().getUserProfile()
            if (userProfile != null) {
                if (userProfile.getId() != null) {
                    scriptObj.put("XCID", userProfile.getId())
                }
                if (userProfile.getMobileNumber() != null) {
                    scriptObj.put("X-Phone-Number", userProfile.getMobileNumber())
                }
                if (userProfile.getName() != null) {
                    scriptObj.put("X-Customer-Name", userProfile.getName())
                }
            }
            dataObject.put(key, responseListJSON)
            scriptObj.put("data", dataObject)
            // The whole object is serialized and then quoted, so setWebviewData receives a single
            // JSON string argument that it must parse.
            return "javascript:setWebviewData(${JSONObject.quote(scriptObj.toString())});"
        } catch (e: java.lang.Exception) {
            throw e
        }
    }


    fun jsResolve(callBackFunName: String, isJsResolve: Boolean, responseListJSON: Any?) {
        // The response is placed into the script as is, so it must be a JavaScript expression such
        // as a JSON object text or a quoted string; jsResolve("cb1", true, "{\"a\":1}") produces
        // javascript:cb1(true, JSON.stringify({"a":1})).
        val url = "javascript:$callBackFunName($isJsResolve, JSON.stringify($responseListJSON))"
        // The URL is built on the caller's thread but loaded only on the main thread, so any
        // thread may call this.
        webViewHandler.post {
            callback.loadUrl(url)
        }
    }

    @JavascriptInterface
    fun uploadImages() {
        // Collects the selected image paths into a set, which removes duplicates and skips null
        // paths, then uploads them through the inherited order-place helper and resolves the page
        // callback with the Gson JSON of its result.
        activity.lifecycleScope.launchWhenStarted {
            val uploadImagePaths: HashSet<String> = HashSet()
            for (filePath in MedicineOtcCheckoutFlowModel.getUploadedImages()) {
                filePath.path?.let { uploadImagePaths.add(it) }
            }
            val callBackFunName = webViewService.randFunNameMap["uploadImages"] ?: ""
            jsResolve(
                callBackFunName, true, Gson().toJson(
                    uploadUserImagesToS3AndGetS3UrlsPIWebview(
                        activity as BaseActivity<*>,
                        uploadImagePaths
                    )
                )
            )
        }
    }

    override fun onImageUploadFail(
        uploadFailedImageItems: HashMap<String, Any>?,
        imagesFailedToUpload: HashSet<String>,
        uploadedIds: HashSet<String>,
        isFailed: Boolean
    ) {
        // Upload failures reach the page through the same "uploadImages" callback, resolved as
        // false.
        val callBackFunName = webViewService.randFunNameMap["uploadImages"] ?: ""
        jsResolve(callBackFunName, false, "")
    }

    override fun onGenerateS3UrlPIWebviewFailed(
        filePaths: HashSet<String>?,
        uploadedImageIds: HashSet<String>?,
        baseActivity: BaseActivity<*>
    ) {
        // A failure to generate upload URLs is reported the same way as an upload failure.
        val callBackFunName = webViewService.randFunNameMap["uploadImages"] ?: ""
        jsResolve(callBackFunName, false, "")
    }

    @JavascriptInterface
    fun invokePayment(data: String) {
        webViewHandler.post {
            try {
                val payload = JSONObject(data)
                paymentService.apply {
                    // Both fields are required; a missing key throws before initOldPayment is
                    // called, and the error is only logged.
                    payableAmount = payload.getString("payableAmount")
                    orderId = payload.getString("orderId")
                    if (orderId != null) {
                        callback.initOldPayment()
                    }
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun makeWalletPayment(data: String) {
        webViewHandler.post {
            try {
                // Marks the payment as started from the web and records the method name, so
                // onDortaRixResponse later resolves the callback registered for makeWalletPayment.
                paymentService.isPaymentSupportedFromWeb = true
                webViewService.callBackFunctionNameKey = "makeWalletPayment"

                val jsonObject = JSONObject(data)
                // The payload is read twice: as a JSONObject for top-level fields and through Gson
                // for the typed payment data.
                val paymentDetailObj = Gson().fromJson(data, PaymentDetailsModel::class.java)
                val paymentData = paymentDetailObj.data
                // Without a data object nothing is started and the page gets no callback.
                if (paymentData != null) {
                    val userProfile: UserProfile? = ProfileHelper.getInstance().getUserProfile()
                    // The first argument is -1; the sub-type id comes from the page and is
                    // required.
                    val payload = CommonPayload(-1, jsonObject.getInt("paymentSubTypeId"))
                    payload.action = paymentData.getMetaData()?.paymentMethodType
                    payload.paymentMethod = paymentData.getMetaData()?.paymentMethod
                    payload.sdkPresent = jsonObject.getString("sdkPresent")
                    paymentService.openDortarixAfterFetchPaymentsDetailsFromWeb(paymentData, payload, userProfile!!.getId())
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }


    @JavascriptInterface
    fun invokePaymentSdk(payload: String) {
        webViewHandler.post {
            try {
                paymentService.isPaymentSupportedFromWeb = true
                webViewService.callBackFunctionNameKey = "invokePaymentSdk"
                val jsonObject = JSONObject(payload)
                // Both payloads arrive as JSON text inside string fields, so each is parsed a
                // second time.
                val initiatePayload = JSONObject(jsonObject.getString("initiatePayload"))
                val processPayload = JSONObject(jsonObject.getString("processPayload"))
                paymentService.openDortaRixSdkForPaymentFlow(initiatePayload, processPayload)
            } catch (e: Exception) {
                LogUtils.logError(e)
                LogUtils.e("makeWalletPayment AmazonTokenizerFlow", e.toString())
            }
        }
    }

    @JavascriptInterface
    fun makeUPIPayment(data: String) {
        webViewHandler.post {
            try {
                paymentService.isPaymentSupportedFromWeb = true
                // Sets the key read by onDortaRixResponse, so the response resolves the
                // makeUPIPayment callback.
                webViewService.callBackFunctionNameKey = "makeUPIPayment"

                val jsonObject = JSONObject(data)
                val paymentDetailObj = Gson().fromJson(data, PaymentDetailsModel::class.java)
                val paymentData = paymentDetailObj.data
                if (paymentData != null) {
                    val userProfile: UserProfile? = ProfileHelper.getInstance().getUserProfile()
                    // Only the target UPI app package comes from the page; the other constructor
                    // fields are -1 or null.
                    val payload = UpiPayload(-1, -1, null, null, jsonObject.getString("appPackageName"))
                    payload.paymentMethod = paymentData.getMetaData()?.paymentMethod
                    paymentService.openDortarixAfterFetchPaymentsDetailsFromWeb(paymentData, payload, userProfile!!.getId())
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun isPhonePeReady() {
        // Set before the task is posted, so a response arriving through onDortaRixResponse is
        // routed to DortaRixResponseUpdate instead of a page callback.
        webViewService.callBackFunctionNameKey = "isPhonePeReady"
        webViewHandler.post {
            activity.lifecycleScope.launch { isPhonePeReadyTask() }
        }
    }

    @JavascriptInterface
    fun fetchPreviousBrowsedIds(data: String) {
        webViewHandler.post {
            activity.lifecycleScope.launchWhenStarted { fetchPreviousBrowsedIdsTask(data) }
        }
    }

    @JavascriptInterface
    fun deletePreviousBrowsedIds(data: String) {
        webViewHandler.post {
            activity.lifecycleScope.launchWhenStarted { deletePreviousBrowsedIdsTask(data) }
        }
    }


    @JavascriptInterface
    fun fetchUnAuthCartData(data: String) {
        webViewHandler.post {
            activity.lifecycleScope.launchWhenStarted { fetchUnAuthCartDataTask(data) }
        }
    }

    @JavascriptInterface
    fun onAddToCart(addToCart: String) {
        // Closes the screen first; both posts go to the same main handler, so the add-to-cart task
        // is scheduled after the dismiss.
        onWebviewDismiss()
        webViewHandler.post {
            activity.lifecycleScope.launchWhenStarted { addToCartTask(addToCart) }
        }
    }


    @JavascriptInterface
    fun toggleCommonCartTab(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // A missing show key throws and is only logged, leaving the cart tab unchanged.
                callback.toggleCartTabBar(jsonObject.getBoolean("show"))
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun toggleBackDrop(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                LogUtils.d("backDropCalls", jsonObject.toString())
                val backDropColor = if (jsonObject.has("background")) jsonObject.getString("background") else ""
                // Color and opacity default to "" and 0 when absent.
                val backDropOpacity = if (jsonObject.has("opacity")) jsonObject.getDouble("opacity").toFloat() else 0.0F
                // Each show adds one and each hide removes one without going below zero: show,
                // show, hide leaves the count at 1 so the backdrop stays, and a second hide brings
                // it to 0 and hides it.
                if (jsonObject.getBoolean("show")) {
                    backDropCalls += 1
                } else if (backDropCalls > 0) {
                    backDropCalls -= 1
                }
                LogUtils.d("backDropCalls", backDropCalls.toString())
                if (backDropCalls == 0) {
                    callback.toggleBackDrop(false, backDropColor, backDropOpacity)
                } else {
                    callback.toggleBackDrop(true, backDropColor, backDropOpacity)
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    fun onDortaRixResponse(jsonObject: JSONObject?) {
        // An isPhonePeReady response is handled natively on the main thread; every other key
        // resolves the page callback registered under that key, sending "{}" when the response is
        // null.
        if (webViewService.callBackFunctionNameKey == "isPhonePeReady") {
            activity.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    onDortaRixResponseOnMain(jsonObject)
                }
            }
        } else {
            val callBackFunName = webViewService.randFunNameMap[webViewService.callBackFunctionNameKey]
                    ?: ""
            jsResolve(callBackFunName, true, jsonObject?.toString() ?: "{}")
        }
    }

    @JavascriptInterface
    fun triggerSingularEvents(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // eventLabel is required, and it is then removed so only the remaining fields
                // travel with the event.
                val eventName = jsonObject.getString("eventLabel")
                if (jsonObject.has("eventLabel")) {
                    jsonObject.remove("eventLabel")
                }
                jsonObject.getJSONObject("eventDetails").apply {
                    // Fills fb_city from the selected city when the page sent none or an empty
                    // one.
                    if (optString("fb_city").isEmpty()) {
                        put("fb_city", SelectedCityHelper.getInstance().selectedCity.name ?: "")
                    }
                }
                SingularSdkManager.getInstance().makeSingularEvent(jsonObject, eventName)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }

    }

    @JavascriptInterface
    fun onAddressUpdate(payload: String) {
        webViewHandler.post {
            try {
                // Only pincode is required; the city config is updated before the pincode handling
                // so the latter sees the new city.
                val data = JSONObject(payload).getJSONObject("data")
                val pincode = data.getString("pincode")
                val addressStreet = data.optString("streetName", "")
                AddressRepository.getInstance().updateSelectedCityConfig(activity, pincode, addressStreet)
                val cityName = data.optString("cityName", "")
                val cityId = data.optInt("cityId", 0)
                webViewService.handleWebPincodeSelected(activity, pincode, cityName, cityId)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    @JavascriptInterface
    fun onAddressAction(data: String) {
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // Every field is optional and defaults to false or "", so the map screen always
                // receives a full bundle.
                val useCurrentLocation = jsonObject.optBoolean("isCurrentLocation", false)
                val address = jsonObject.optString("address", "")
                val pincode = jsonObject.optString("pincode", "")
                val addressId = jsonObject.optString("addressId", "")
                val latitude = jsonObject.optString("latitude", "")
                val longitude = jsonObject.optString("longitude", "")
                val pageSource = jsonObject.optString("source", "")
                val bundle = Bundle().apply {
                    putBoolean("use_current_location", useCurrentLocation)
                    putString("selected_address", address)
                    putString("selected_pincode", pincode)
                    putString("selected_address_id", addressId)
                    putString("selected_latitude", latitude)
                    putString("selected_longitude", longitude)
                    putString("pageSource", pageSource)
                }
                callback.openMapSelectionActivity(bundle)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }
    // ==================================== Ble Manager ========================================

    @JavascriptInterface
    fun scanForWeighingMachine(data: String) {
        // Works only after runAsync registered a callback for this method; without one it returns
        // silently. Success resolves {"devices":...}, and failure resolves {"error":...} and frees
        // the pending slot.
        val callbackId = webViewService.randFunNameMap["scanForWeighingMachine"] ?: return
        executeBleActionWithPermissions({
            bleManager.startWeighingMachineScan { result ->
                result.onSuccess { discoveredDevices ->
                    val responsePayload = JSONObject().put("devices", discoveredDevices).toString()
                    jsResolve(callbackId, true, responsePayload)
                }
                result.onFailure { error ->
                    jsResolve(callbackId, false, JSONObject().put("error", error.message).toString())
                    clearPendingAction()
                }
            }
        }, callbackId)
    }

    @JavascriptInterface
    fun scanForBpMonitor(data: String) {
        // Same flow as the weighing machine scan, using the BP monitor scan instead.
        val callbackId = webViewService.randFunNameMap["scanForBpMonitor"] ?: return
        executeBleActionWithPermissions({
            bleManager.startBpMonitorScan { result ->
                result.onSuccess { discoveredDevices ->
                    val responsePayload = JSONObject().put("devices", discoveredDevices).toString()
                    jsResolve(callbackId, true, responsePayload)
                }
                result.onFailure { error ->
                    jsResolve(callbackId, false, JSONObject().put("error", error.message).toString())
                    clearPendingAction()
                }
            }
        }, callbackId)
    }

    private fun executeBleActionWithPermissions(action: () -> Unit, callbackId: String) {
        // Only one BLE action may wait at a time; a second request is answered with an error right
        // away, and the first is kept.
        if (pendingBleAction != null) {
            jsResolve(callbackId, false, JSONObject().put("error", "Another BLE operation is already in progress").toString())
            return
        }

        // A device with no Bluetooth adapter is rejected before anything is stored.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            jsResolve(callbackId, false, JSONObject().put("error", "Bluetooth is not supported.").toString())
            return
        }

        pendingBleAction = action
        pendingBleActionCallbackId = callbackId

        // From API 31 the scan needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT; below that it needs
        // fine location.
        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        val permissionsToRequest = requiredPermissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }

        // When permissions are missing the host asks the user, and it must then call
        // handlePermissionResult, which resumes or cancels the pending action; if the request
        // itself throws, the page gets an error and the slot is freed.
        if (permissionsToRequest.isNotEmpty()) {
            activity.runOnUiThread {
                runCatching {
                    callback.requestBlePermissions(permissionsToRequest.toTypedArray())
                }.onFailure {
                    jsResolve(callbackId, false, JSONObject().put("error", "Unable to request permissions").toString())
                    clearPendingAction()
                }
            }
        } else {
            activity.runOnUiThread { continueBleAction() }
        }
    }

    private fun isLocationServiceEnabled(): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider counts as location being on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun continueBleAction() {
        // Location services are required for BLE scans on all Android versions below 12 (API 31).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !isLocationServiceEnabled()) {
            cancelBleAction("Please turn on your device's Location service to scan for devices.")
            return
        }

        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // If Bluetooth is off the action stays pending while the host asks to enable it, and the
        // host must forward the outcome to handleBluetoothEnableResult.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

            // On API 31 and up the enable request needs BLUETOOTH_CONNECT, so without it the
            // action is cancelled instead of asking.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                cancelBleAction("Bluetooth Connect permission is required to enable Bluetooth.")
                return
            }

            activity.runOnUiThread {
                runCatching {
                    callback.requestBluetoothEnable(intent)
                }.onFailure {
                    jsResolve(pendingBleActionCallbackId ?: "", false, JSONObject().put("error", "Unable to request Bluetooth enable").toString())
                    clearPendingAction()
                }
            }
            return
        } else {
            // The action starts and the slot is freed at once; its result reaches the page through
            // the callback id the action captured.
            pendingBleAction?.invoke()
            clearPendingAction()
        }
    }

    fun handleBluetoothEnableResult(resultCode: Int) {
        // Any result other than RESULT_OK cancels the pending action with an error to the page.
        if (resultCode == Activity.RESULT_OK) {
            pendingBleAction?.invoke()
            clearPendingAction()
        } else {
            cancelBleAction("Bluetooth must be enabled to scan for devices.")
        }
    }

    fun handlePermissionResult(permissions: Map<String, Boolean>) {

        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // An empty result map counts as denied, and so does any entry that is not a required
        // permission or was refused; for example {SCAN:true, CONNECT:false} cancels with the
        // Nearby Devices message.
        var allPermissionsGranted = permissions.isNotEmpty()
        if (permissions.isNotEmpty()) {
            for ((permission, isGranted) in permissions) {
                if (!(requiredPermissions.contains(permission) && isGranted)) {
                    allPermissionsGranted = false
                    break
                }
            }
        }

        if (allPermissionsGranted) {
            continueBleAction()
        } else {
            val errorMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                "Nearby Devices permission needed to connect to Bluetooth devices. Please grant to continue."
            } else {
                "'Location' permission is required to scan for nearby Bluetooth devices. Please grant the permission to continue."
            }
            cancelBleAction(errorMessage)
        }
    }

    fun cancelBleAction(reason: String) {
        // Answers the pending callback with the reason and frees the slot, so a new BLE request
        // can start.
        jsResolve(pendingBleActionCallbackId ?: "", false, JSONObject().put("error", reason).toString())
        clearPendingAction()
    }

    private fun clearPendingAction() {
        pendingBleAction = null
        pendingBleActionCallbackId = null
    }

    @JavascriptInterface
    fun connectToBpMonitor(data: String) {
        // Not routed through the permission flow; it relies on the earlier scan having obtained
        // permissions.
        val callbackId = webViewService.randFunNameMap["connectToBpMonitor"] ?: return
        try {
            val dataObject = JSONObject(data)
            val address = dataObject.getString("address")

            // Intermediate connection states are pushed to the page's updateBpStatus as quoted
            // strings, while the final result is resolved once through the callback.
            val statusListener: (String) -> Unit = { status ->
                webViewHandler.post {
                    callback.loadUrl("javascript:updateBpStatus(${JSONObject.quote(status)})")
                }
            }

            bleManager.connectToBpMonitor(address, statusListener) { result ->
                result.onSuccess { deviceDetails ->
                    val responsePayload = deviceDetails.toString()
                    jsResolve(callbackId, true, responsePayload)
                }
                result.onFailure { error ->
                    jsResolve(callbackId, false, JSONObject().put("error", error.message).toString())
                }
            }
        } catch (e: JSONException) {
            // A missing address or malformed JSON gets a specific error message; any other
            // exception returns its own message.
            jsResolve(callbackId, false, JSONObject().put("error", "Invalid data format from web: address key is missing or data is malformed.").toString())
        } catch (e: Exception) {
            jsResolve(callbackId, false, JSONObject().put("error", e.message).toString())
        }
    }

    @JavascriptInterface
    fun startMeasurement(data: String) {
        val callbackId = webViewService.randFunNameMap["startMeasurement"] ?: return

        bleManager.startMeasurement()

        // Resolves as soon as the measurement is requested, not when it finishes.
        jsResolve(callbackId, true, JSONObject().put("status", "Measurement started").toString())
    }

    @JavascriptInterface
    fun disconnectBpMonitor(data: String) {
        val callbackId = webViewService.randFunNameMap["disconnectBpMonitor"] ?: return

        bleManager.disconnect()

        // Reports success right after asking the manager to disconnect.
        jsResolve(callbackId, true, JSONObject().put("status", "Disconnected").toString())
    }

    @JavascriptInterface
    fun setScreenKeepAlive(data: String) {
        val callbackId = webViewService.randFunNameMap["setScreenKeepAlive"] ?: return
        webViewHandler.post {
            try {
                val jsonObject = JSONObject(data)
                // enabled defaults to false, so a payload without it clears the keep-screen-on
                // flag.
                val enabled = jsonObject.optBoolean("enabled", false)

                if (enabled) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                jsResolve(callbackId, true, JSONObject().put("status", "success").toString())
            } catch (e: Exception) {
                jsResolve(callbackId, false, JSONObject().put("error", e.message).toString())
            }
        }
    }

    // Stops any running scan and releases the BLE connection
    fun cleanUp() {
        // Touches bleManager, so it is created here if no BLE method ran before.
        bleManager.stopScan()
        bleManager.disconnect()
    }

    fun runAsyncTask(jsonParams: String?, funcName: String, callbackId: String) {
        // Launched on Main and then switched to IO, so the reflective call runs off the UI thread;
        // the invoked methods post their own UI work.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                // invokes the requested bridge method (one marked @JavascriptInterface) by name, with the json
                // params when present; any other name is answered as not found
                try {
                    // An empty or null params string selects the no-argument overload, otherwise
                    // the one taking a String; for example "onSearchClicked" with "" opens the
                    // diagnostics search.
                    if (TextUtils.isEmpty(jsonParams)) {
                        this@JsCallBackImplementation.javaClass.getMethod(funcName)
                            .also { if (!it.isAnnotationPresent(JavascriptInterface::class.java)) throw NoSuchMethodException(funcName) }
                            .invoke(this@JsCallBackImplementation)
                    } else {
                        this@JsCallBackImplementation.javaClass
                            .getMethod(funcName, String::class.java)
                            .also { if (!it.isAnnotationPresent(JavascriptInterface::class.java)) throw NoSuchMethodException(funcName) }
                            .invoke(this@JsCallBackImplementation, jsonParams)
                    }
                } catch (e: InvocationTargetException) {
                    // Errors thrown inside the invoked method are unwrapped to their cause, and
                    // the text is quoted so jsResolve sends it as a JavaScript string.
                    jsResolve(callbackId, false, JSONObject.quote(e.cause.toString()))
                } catch (e: Exception) {
                    // A name with no matching method, or one not marked as a bridge method, lands
                    // here as NoSuchMethodException and is reported to the page as false.
                    jsResolve(callbackId, false, JSONObject.quote(e.toString()))
                }
            }
        }
    }

    /**
     * Blocking work; onCartItemUpdate runs it on the IO dispatcher.
     */
    private fun cartItemUpdateJob(data: String): Any? = CartItemUpdateJob(this, data).execute()

    /**
     * Awaits the deferred cart job and applies its result on the caller's coroutine.
     */
    private suspend fun cartItemUpdateAwait(job: Deferred<Any?>) = CartItemUpdateWorker(job).execute()

    /**
     * Receives the launching coroutine scope so the worker runs inside it.
     */
    private suspend fun CoroutineScope.fetchFirebaseDataTask(data: String) =
        with(FetchFirebaseData(data, this@JsCallBackImplementation)) { this@fetchFirebaseDataTask.invoke() }

    /**
     * Runs the worker that handles the isPhonePeReady request.
     */
    private suspend fun isPhonePeReadyTask() = IsPhonePeReadyWorker(this).execute()

    /**
     * Scoped the same way as fetchFirebaseDataTask.
     */
    private suspend fun CoroutineScope.fetchPreviousBrowsedIdsTask(data: String) =
        with(FetchPreviousBrowsedIds(data, this@JsCallBackImplementation)) { this@fetchPreviousBrowsedIdsTask.invoke() }

    /**
     * Not suspending, unlike its siblings; the worker is invoked in the given scope.
     */
    private fun CoroutineScope.deletePreviousBrowsedIdsTask(data: String) =
        with(DeletePreviousBrowsedIds(data, this@JsCallBackImplementation)) { this@deletePreviousBrowsedIdsTask.invoke() }

    /**
     * Passes its scope to the worker explicitly.
     */
    private suspend fun CoroutineScope.fetchUnAuthCartDataTask(data: String) =
        FetchUnAuthCartDataWorker(data, this@JsCallBackImplementation).execute(this)

    /**
     * Runs the add-to-cart worker for the raw payload.
     */
    private suspend fun addToCartTask(addToCart: String) = AddToCartWorker(addToCart).execute()

    /**
     * Called on the main dispatcher from onDortaRixResponse.
     */
    private suspend fun onDortaRixResponseOnMain(jsonObject: JSONObject?) = DortaRixResponseUpdate(this, jsonObject).execute()

    /**
     * Implemented by the host screen; every call here comes from the main thread, either posted
     * through webViewHandler or run on the lifecycle scope.
     */
    interface JsCallBackInterface {
        fun toggleNavigationBar(enable: Boolean)
        fun setPageTitle(title: String?)
        fun evaluateJavascript(rePrescriptionView: CharSequence)
        fun toggleProgress(show: Boolean, pageType: String?)
        fun toggleCartTabBar(show: Boolean?)
        fun setSaveForLaterCount(saveForLaterCount: Int)
        fun initOldPayment()
        fun loadUrl(url: String)
        fun handleErrorFromWeb(error: WebViewErrorModel?)
        fun onReOrder(orderId: String, isOMSOrder: Boolean)
        fun toggleBackDrop(show: Boolean?, backdropColor: String, opacity: Float)
        fun requestBlePermissions(permissions: Array<String>)
        fun requestBluetoothEnable(enableBtIntent: Intent)
        fun openMapSelectionActivity(bundle: Bundle)
    }


}
