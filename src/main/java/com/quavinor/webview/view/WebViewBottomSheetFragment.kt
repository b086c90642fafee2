/*
 * Shows a web page in a bottom-sheet layout. The page URL must have a whitelisted base URL, and it
 * loads only after the auth and config cookies for that base URL are written. Arguments read in
 * initBundle set the URL, the page source, the cart-flow flag and the top padding. They also
 * decide whether closing pops the fragment back stack or asks a WebViewBottomSheetActivity to
 * close. onCreateView reads the arguments, applies the padding and checks connectivity, showing an
 * error view with retry when offline. Page calls arrive on BottomSheetJavaScriptInterface,
 * registered as "Android", which mostly forwards to JsCallBackImplementation; that object calls
 * back into the fragment through bottomSheetBridge, and view work from those calls is posted
 * through webViewHandler.
 */
package com.quavinor.webview.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pe.filedownload.util.ConnectivityService
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.base.BaseFragment
import com.quavinor.enums.LpPageIdentifierEnum
import com.quavinor.placeorder.PaymentApiCalls
import com.quavinor.enums.Property
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.LPOptedInEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.WebViewErrorModel
import com.quavinor.models.MapLocationAddressModel
import com.quavinor.ui.activities.CartActivity
import com.quavinor.ui.activities.LocationMapSelectionActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.UriUtils
import com.quavinor.utils.addFeatureConfigObject
import com.quavinor.utils.getUniqueClickId
import com.quavinor.utils.getUrlPathForFirebaseTraces
import com.quavinor.utils.isUrlWhiteListed
import com.quavinor.viewmodel.LoyaltyProgramViewModel
import com.quavinor.webview.JsCallBackImplementation
import com.quavinor.webview.ScreenNavigator
import com.quavinor.webview.services.PaymentService
import com.quavinor.webview.services.WebViewIntegrationClient
import com.quavinor.webview.services.WebViewService
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutWebviewBottomSheetBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.Throws

/**
 * Bottom sheet variant of the WebView fragment.
 */
class WebViewBottomSheetFragment : BaseFragment() {

    // region Dependencies

    val paymentService: PaymentService by lazy {
        // Created on first access, which must happen while the fragment is attached because
        // requireActivity throws otherwise; the host must also be a BaseActivity or the cast
        // fails. paymentUseCase is a plain property initialised at construction, so it is already
        // set when this lazy block first runs.
        PaymentService(requireActivity() as BaseActivity<*>, paymentUseCase)
    }

    /**
     * Receives callbacks from PaymentService: the start and end of each payment API call show and
     * hide the progress indicator, and the response JSON is handed back to the page through the JS
     * interface.
     */
    private val paymentUseCase = object : PaymentService.PaymentUseCaseInterface {
        override fun onApiCallStart(paymentApiCall: PaymentApiCalls) {
            showProgress(true)
        }

        override fun onApiCallComplete(paymentApiCall: PaymentApiCalls) {
            showProgress(false)
        }

        override fun onDortaRixResponse(jsonObject: JSONObject) {
            // javaScriptInterface stays null until loadWebView runs, so a response arriving before
            // then is dropped.
            javaScriptInterface?.onDortaRixResponse(jsonObject)
        }
    }

    val webViewService: WebViewService by lazy { WebViewService(requireContext()) }
    /**
     * Needs an attached host that is an AppCompatActivity; first forced when
     * BottomSheetJavaScriptInterface builds its delegate.
     */
    val activityRouter: ScreenNavigator by lazy { ScreenNavigator(requireActivity() as AppCompatActivity) }

    // endregion

    // region State

    var layoutWebviewBottomSheetBinding: LayoutWebviewBottomSheetBinding? = null
        /**
         * Null before onCreateView and after onDestroyView, which is why every access goes through
         * a safe call and posted work becomes a no-op once the view is gone.
         */
        private set
    /**
     * Set in loadWebView; activity results or payment responses that arrive before that are
     * ignored by the safe calls below.
     */
    private var javaScriptInterface: BottomSheetJavaScriptInterface? = null
    private var isFromCartFlow: Boolean = false
    /**
     * Gates dismissal by tapping the scrim and the visibility of the close button. It can be
     * changed by the page through toggleNavigationBar or onHideCloseButton, and onPageFinished
     * reapplies it after every page load.
     */
    var enableCloseButton: Boolean = true
    private var webViewUrl: String? = null
    private var pageSource: String? = null
    /**
     * Top offset in dp from the arguments; stays null when the key is absent or its value cannot
     * be read as an integer, and then no padding is applied.
     */
    private var webviewTopPadding: Int? = null

    /**
     * Chooses the dismissal route in dismiss and whether onAddToCart opens CartActivity itself.
     */
    private var isFromActivity: Boolean = false
    /**
     * Remote config object whose boolean entries, keyed by method name, enable the CleverTap load
     * events in makeCleverTapWebLoadTrack; loaded in onCreateView before the page starts loading.
     */
    private var peWebLoadTrackJson: JSONObject? = null

    /**
     * Created with the fragment; the page-load trace is started in loadWebView right after
     * loadUrl.
     */
    private val webViewPageLoadTrace = FirebasePerformance.getInstance().newTrace("web_view_page_load")
    private val webViewPageRenderTrace = FirebasePerformance.getInstance().newTrace("web_view_page_render")
    private val webViewHandler: Handler? = Looper.myLooper()?.let { Handler(it) }

    /**
     * Activity-result launchers must be registered before the fragment is created, which field
     * initialisers guarantee; the granted map goes back to the delegate for the page.
     */
    private val requestBlePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            javaScriptInterface?.handlePermissionResult(permissions)
        }

    /**
     * Only the result code of the Bluetooth enable screen is passed on; the returned intent is not
     * used.
     */
    private val enableBtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            javaScriptInterface?.handleBluetoothEnableResult(result.resultCode)
        }

    /**
     * Only RESULT_OK reaches the page, so a cancelled map selection sends nothing back. The
     * address is serialised with Gson; a missing extra serialises as null, so the page then
     * receives JSON.stringify(null).
     */
    private val locationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val address = result.data?.getParcelableExtra<MapLocationAddressModel>("selected_address")
                val data = Gson().toJson(address, object : TypeToken<MapLocationAddressModel>() {}.type)
                // The Gson output is placed into the script as an object literal, and the page
                // stringifies it again, so onAddressReady receives true and a JSON string.
                layoutWebviewBottomSheetBinding?.webView?.loadUrl("javascript:onAddressReady(true, JSON.stringify($data));")
            }
        }

    /**
     * Callback target for JsCallBackImplementation. Navigation-bar, progress, URL, error, payment,
     * script, map and Bluetooth requests act on this sheet. Re-order, page title, save-for-later
     * count, backdrop and cart tab bar are empty here, so those page requests have no visible
     * effect in the sheet.
     */
    private val bottomSheetBridge = object : JsCallBackImplementation.JsCallBackInterface {
        override fun toggleNavigationBar(show: Boolean) {
            // Reuses the close-button flag, so hiding the navigation bar also stops taps on the
            // scrim from dismissing the sheet.
            enableCloseButton = show
            layoutWebviewBottomSheetBinding?.lpWebViewClose?.visibility = if (show) View.VISIBLE else View.GONE
        }

        override fun toggleProgress(show: Boolean, message: String?) {
            showProgress(show)
        }

        override fun loadUrl(url: String) {
            // Posted because the delegate may call this from the JavaScript thread, and WebView
            // methods must run on the thread that owns the WebView.
            webViewHandler?.post { layoutWebviewBottomSheetBinding?.webView?.loadUrl(url) }
        }

        override fun handleErrorFromWeb(errorModel: WebViewErrorModel?) {
            webViewHandler?.post {
                showProgress(false)
                // With a message, the error view shows it and carries the web HTTP code; with a
                // null model or a null message, a plain GENERIC error is shown instead. For
                // example, message "Timeout" with code 504 keeps both, while a model without a
                // message loses its code.
                val peErrorModel = errorModel?.errorMessage?.let { message ->
                    PeErrorModel(PeErrorCodes.GENERIC, message).apply { httpResponseCode = errorModel.httpResponseCode }
                } ?: PeErrorModel(PeErrorCodes.GENERIC)
                loadErrorView(peErrorModel, object : CustomRetryListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        // Retry reloads the current page instead of rerunning initWebUrlCall, so
                        // the connectivity check and the cookie writes are not repeated.
                        reloadBottomSheetWebView()
                    }
                })
            }
        }

        override fun initOldPayment() {
            paymentService.initOldPayment()
        }

        override fun evaluateJavascript(elementId: CharSequence) {
            webViewHandler?.post {
                // The callback gets the expression result as JSON text. Any value other than null
                // or the text null, in any case, is reported as element found.
                layoutWebviewBottomSheetBinding?.webView?.evaluateJavascript(
                    "javascript:document.getElementById('$elementId')",
                ) { value ->
                    makeCleverTapWebLoadTrack("", value != null && !value.equals("null", ignoreCase = true))
                }
            }
        }

        override fun openMapSelectionActivity(bundle: Bundle) {
            // The chosen address comes back through locationLauncher and is pushed into the page
            // with onAddressReady.
            locationLauncher.launch(LocationMapSelectionActivity.makeIntent(requireContext(), bundle))
        }

        override fun requestBlePermissions(permissions: Array<String>) {
            requestBlePermissionsLauncher.launch(permissions)
        }

        override fun requestBluetoothEnable(intent: Intent) {
            enableBtLauncher.launch(intent)
        }

        // These overrides are empty on purpose-free interface members this sheet does not handle,
        // so such calls from the page are silently ignored.
        override fun onReOrder(orderId: String, isLpes: Boolean) {}

        override fun setPageTitle(title: String?) {}

        override fun setSaveForLaterCount(count: Int) {}

        override fun toggleBackDrop(show: Boolean?, hexCode: String, alpha: Float) {}

        override fun toggleCartTabBar(show: Boolean?) {}
    }

    // endregion

    // region Fragment lifecycle

    override fun getSource(): HashMap<String, String?> {
        // The source map has a single entry, whose value may be null when no page source was
        // passed in.
        val map = HashMap<String, String?>()
        map[getString(R.string.ct_source)] = pageSource
        return map
    }

    /**
     * Falls back to the app name when no page source was given, so analytics always get a non-null
     * page name.
     */
    override fun getPageEventName(): String = pageSource ?: getString(R.string.app_name)

    override fun getResId(): Int = R.layout.layout_webview_bottom_sheet

    private fun initBundle() {
        // Missing boolean keys default to false and missing string keys to null; with no arguments
        // at all, every field keeps its initial value.
        arguments?.apply {
            isFromCartFlow = getBoolean("IS_FROM_CART")
            webViewUrl = getString("key:web:url")
            pageSource = getString("key:page:source")
            isFromActivity = getBoolean("is_from_activity")
            if (containsKey("webviewTopPadding")) {
                // The padding may arrive either as a number or as a numeric string.
                val value = get("webviewTopPadding")
                // A number is truncated, so 24.9 gives 24. A string must parse fully, so "24"
                // gives 24 and "24dp" gives null.
                webviewTopPadding = when (value) {
                    is Number -> value.toInt()
                    is String -> value.toIntOrNull()
                    else -> null
                }
            }
        }
    }

    suspend fun addAuthCookies(url: String) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher and passes the page source to the shared cookie helper; it is
        // awaited together with the config cookie before the first load.
        com.quavinor.utils.addAuthCookies(url, CookieManager.getInstance(), pageSource)
    }

    private suspend fun addJavaScriptFirstLoad(url: String) = withContext(Dispatchers.IO) {
        // Calls the two-argument overload below, which builds and writes the X-WebView cookie, off
        // the main thread.
        addJavaScriptFirstLoad(url, CookieManager.getInstance())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class inflates the layout from getResId into viewDataBinding, so the cast holds
        // only while that stays the bottom-sheet layout.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        layoutWebviewBottomSheetBinding = viewDataBinding as LayoutWebviewBottomSheetBinding
        // The arguments must be read before the service, the padding and the load use pageSource,
        // webviewTopPadding and webViewUrl. The tracking config must be loaded before
        // initWebUrlCall, because the load coroutine reports through makeCleverTapWebLoadTrack.
        initBundle()
        webViewService.pageSource = pageSource
        applyWebViewTopPadding()
        peWebLoadTrackJson = Commons.getFirebaseObjectForKey("pe_web_load_track_config")
        initWebUrlCall()
        return view
    }

    fun applyWebViewTopPadding() {
        // Does nothing without a binding or padding. The change is posted so it runs after layout,
        // when the parent height is known.
        layoutWebviewBottomSheetBinding?.let { binding ->
            webviewTopPadding?.let { padding ->
                val topMargin = Commons.dpToPx(padding, resources).toInt()
                binding.clMainLayout.post {
                    // Anchor the sheet to the parent top, offset by the requested padding.
                    val height = binding.clMainLayout.height
                    val params = binding.bottomSheetContainer.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    params.topMargin = topMargin
                    if (height > topMargin) {
                        // For a 2000 px parent and a 150 px margin, the sheet height becomes 1850
                        // px. If the parent has not been measured (height 0) or is shorter than
                        // the margin, the height is left unchanged and only the margin applies.
                        params.height = height - topMargin
                    }
                    binding.bottomSheetContainer.layoutParams = params
                    binding.bottomSheetContainer.requestLayout()
                }
            }
        }
    }

    private fun initWebUrlCall() {
        // A new ConnectivityService is created and initialised for each check. When offline, each
        // retry tap runs this check again and loads only once the device is online.
        if (ConnectivityService().apply { initializeWithApplicationContext(requireContext()) }.isOnline()) {
            loadWebView()
        } else {
            loadErrorView(PeErrorModel(PeErrorCodes.UNKNOWN_HOST), object : CustomRetryListener() {
                override fun onClick(v: View?) {
                    super.onClick(v)
                    initWebUrlCall()
                }
            })
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // A null URL yields a null base URL. The whitelist check is made on the base URL, and that
        // base URL is also where both cookies are set.
        val baseUrl = webViewUrl?.let { UriUtils.getBaseUrl(it) }
        if (baseUrl == null || !isUrlWhiteListed(baseUrl)) {
            // A missing or non-whitelisted URL finishes the whole host activity, even when the
            // sheet is shown as a fragment inside another screen.
            Commons.toastLong(requireContext(), getString(R.string.label_something_went_wrong))
            requireActivity().finish()
            return
        }

        // All WebView setup is skipped when the binding is null.
        layoutWebviewBottomSheetBinding?.apply {
            setIsFromCart(isFromCartFlow)
            bottomSheetContainer.setBackgroundColor(Color.WHITE)

            // Scrim taps close the sheet only while enableCloseButton is true.
            scrimView.setOnClickListener {
                if (enableCloseButton) dismiss()
            }
            // The empty listener makes the sheet itself consume taps, so touches on the sheet are
            // not treated as scrim taps.
            bottomSheetContainer.setOnClickListener { }

            webView.apply {
                // Both cookie writes run in parallel on IO. loadUrl below waits for them to
                // finish.
                val cookieJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    listOf(
                        async { addAuthCookies(baseUrl) },
                        async { addJavaScriptFirstLoad(baseUrl) },
                    ).awaitAll()
                }

                javaScriptInterface = BottomSheetJavaScriptInterface()
                // Registered before loadUrl, because an injected object only becomes visible to
                // the page on the next page load.
                addJavascriptInterface(javaScriptInterface!!, "Android")
                webViewClient = BottomSheetWebViewClient(activityRouter = activityRouter, webViewService = webViewService)

                // Downloads are handed to an ACTION_VIEW intent for the URL; nothing is downloaded
                // inside the app.
                setDownloadListener { url, _, _, _, _ -> onDownloadFile(url) }
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // Appends a space, the user_agent_android value from remote config (PeAndroid
                    // by default) and a fixed suffix to the WebView's default agent string.
                    userAgentString = "$userAgentString ${
                        Commons.getValueForKeyInsideFirebaseJsonObject(
                            Commons.getFirebaseObjectForKey("web_view_transition_config"),
                            "user_agent_android",
                            "PeAndroid",
                        ) as? String
                    }/7.13.0"
                }

                // This static switch applies to every WebView in the process, not only this one.
                WebView.setWebContentsDebuggingEnabled(false)

                webViewUrl?.let { url ->
                    val cartType = if (isSourceFromDiag(pageSource)) "diag" else "pharma"
                    // The page source selects the cart type. For example, a URL ending in /lp?a=1
                    // with a non-diagnostic source becomes /lp?a=1&webview=true&cartType=pharma.
                    val modifiedUrl = Uri.parse(url).buildUpon()
                        .appendQueryParameter("webview", "true")
                        .appendQueryParameter("cartType", cartType)
                        .build().toString()
                    // The view lifecycle scope is cancelled when the view is destroyed;
                    // cancellation then ends the wait on join, so loadUrl is never called on a
                    // destroyed WebView.
                    viewLifecycleOwner.lifecycleScope.launch {
                        cookieJob.join()
                        loadUrl(modifiedUrl)
                        // Sends the loadUrl event only when the tracking config enables it. The
                        // trace gets a page_name attribute only when a path can be taken from the
                        // URL.
                        makeCleverTapWebLoadTrack("loadUrl")
                        webViewPageLoadTrace.run {
                            start()
                            val pageName = modifiedUrl.getUrlPathForFirebaseTraces()
                            if (pageName != null) putAttribute("page_name", pageName)
                        }
                    }
                }
            }

            // The close button always dismisses; enableCloseButton only controls whether the
            // button is visible.
            lpWebViewClose.setOnClickListener { dismiss() }
            // Applies the isFromCart binding variable now instead of on the next frame.
            executePendingBindings()
        }
    }

    private fun onDownloadFile(downloadUrl: String) {
        // Hands the download URL to whichever app handles ACTION_VIEW for it.
        val downloadIntent = Intent(Intent.ACTION_VIEW).apply {
            this.data = Uri.parse(downloadUrl)
        }
        startActivity(downloadIntent)
    }

    private fun addJavaScriptFirstLoad(url: String, cookieManager: CookieManager) {
        // The cookie value is the JSON text, for example X-WebView={"data":{"isAddToCart":true}}
        // plus whatever addFeatureConfigObject adds. isFromCartFlow is read on the IO thread,
        // after initBundle has set it.
        val jsonObject = JSONObject().apply {
            put("data", JSONObject().apply {
                put("isAddToCart", isFromCartFlow)
            })
        }
        addFeatureConfigObject(jsonObject)
        cookieManager.setCookie(url, "X-WebView=$jsonObject")
    }

    // endregion

    // region JavaScript Interface

    inner class BottomSheetJavaScriptInterface {

        /**
         * Built when loadWebView creates this interface, which forces the lazy paymentService,
         * activityRouter and webViewService while the fragment is attached.
         */
        private val delegate = JsCallBackImplementation(
            bottomSheetBridge,
            paymentService,
            activityRouter,
            webViewService,
        )

        fun onDortaRixResponse(jsonObject: JSONObject?): Unit = delegate.onDortaRixResponse(jsonObject)

        fun handlePermissionResult(permissionResult: Map<String, Boolean>): Unit =
            delegate.handlePermissionResult(permissionResult)

        fun handleBluetoothEnableResult(resultCode: Int): Unit = delegate.handleBluetoothEnableResult(resultCode)

        @JavascriptInterface fun changePinCode(data: String) = delegate.changePinCode(data)

        /**
         * Both close calls from the page go through dismiss, which posts its work, so calling it
         * from the JavaScript thread is allowed.
         */
        @JavascriptInterface fun onWebViewClose() = dismiss()

        @JavascriptInterface fun onWebviewDismiss() = dismiss()

        @JavascriptInterface
        fun onSearchClicked() {
            // Search opens through the handler because it starts an activity and then dismisses
            // the sheet.
            webViewHandler?.post { openSearchFromBottomSheet(false) }
        }

        @JavascriptInterface
        fun onSearchClicked(data: String) {
            webViewHandler?.post {
                try {
                    // Invalid JSON is logged and no search opens. A missing isGenericsFlow means
                    // false; org.json getBoolean also accepts the strings "true" and "false".
                    val obj = JSONObject(data)
                    openSearchFromBottomSheet(
                        if (obj.has("isGenericsFlow")) obj.getBoolean("isGenericsFlow") else false,
                    )
                } catch (e: Exception) {
                    LogUtils.logError(e)
                }
            }
        }
        @JavascriptInterface fun onShareClick(data: String) = delegate.onShareClick(data)
        @JavascriptInterface fun onCopyClick(data: String) = delegate.onCopyClick(data)
        @JavascriptInterface fun onOrderSelect(data: String) = delegate.onOrderSelect(data)
        @JavascriptInterface fun onReorderClicked(data: String) = delegate.onReorderClicked(data)
        @JavascriptInterface fun onNeedHelpClick(data: String) = delegate.onNeedHelpClick(data)
        @JavascriptInterface fun onOrderCancelled(data: String) = delegate.onOrderCancelled(data)
        @JavascriptInterface fun dismissNativeLoader() = delegate.dismissNativeLoader()
        @JavascriptInterface fun toggleNativeLoader(data: String) = delegate.toggleNativeLoader(data)
        @JavascriptInterface fun onPromoRemove() = delegate.onPromoRemove()
        @JavascriptInterface fun backToHome(data: String) = delegate.backToHome(data)
        @JavascriptInterface fun downloadFile(data: String) = delegate.downloadFile(data)
        @JavascriptInterface fun onInvoiceClicked(data: String) = delegate.onInvoiceClicked(data)
        @JavascriptInterface fun saveVPA(data: String) = delegate.saveVPA(data)
        @JavascriptInterface fun onPromoApply(data: String) = delegate.onPromoApply(data)
        @JavascriptInterface fun invokeCall(data: String) = delegate.invokeCall(data)
        @JavascriptInterface fun trackOrder(data: String) = delegate.trackOrder(data)
        @JavascriptInterface fun getCleverTapNativeDisplay() = delegate.getCleverTapNativeDisplay()
        @JavascriptInterface fun onKnowYourOrderProcess(data: String) = delegate.onKnowYourOrderProcess(data)
        @JavascriptInterface fun orderPlaced() = delegate.orderPlaced()
        @JavascriptInterface fun flushLocalRx(data: String) = delegate.flushLocalRx(data)
        @JavascriptInterface @Throws(JSONException::class) fun scanForWeighingMachine(data: String) = delegate.scanForWeighingMachine(data)
        @JavascriptInterface @Throws(JSONException::class) fun scanForBpMonitor(data: String) = delegate.scanForBpMonitor(data)
        @JavascriptInterface @Throws(JSONException::class) fun connectToBpMonitor(data: String) = delegate.connectToBpMonitor(data)
        @JavascriptInterface @Throws(JSONException::class) fun startMeasurement(data: String) = delegate.startMeasurement(data)
        @JavascriptInterface @Throws(JSONException::class) fun disconnectBpMonitor(data: String) = delegate.disconnectBpMonitor(data)
        @JavascriptInterface fun setScreenKeepAlive(data: String) = delegate.setScreenKeepAlive(data)

        @JavascriptInterface
        fun onAction(data: String) {
            // Closes the sheet after the delegate has handled the action, whatever that action
            // was.
            delegate.onAction(data)
            dismiss()
        }
        @JavascriptInterface fun onReturnClicked(data: String) = delegate.onReturnClicked(data)
        @JavascriptInterface fun onReminderCardClicked(data: String) = delegate.onReminderCardClicked(data)

        @JavascriptInterface
        fun onAddToCart(data: String) {
            // The dismissal is posted before the cart work below, so on the same handler it runs
            // first.
            onWebviewDismiss()
            webViewHandler?.post {
                // Both stored loyalty payloads are cleared first. The new payload goes under the
                // diagnostic key only when the combine-checkout flag is 1 and the source is
                // diagnostic; otherwise it goes under the combine key.
                LoyaltyPreferenceHelper.clearLoyaltyProgramCombine()
                LoyaltyPreferenceHelper.clearLoyaltyProgramForDiagCart()
                val params = Bundle()
                if (Commons.getABPlusDxCombineCheckout() == 1 && isSourceFromDiag(pageSource)) {
                    PreferenceHelper.addString("loyalty_program_for_diag", data)
                    params.putBoolean("diagnostic_cart", true)
                } else {
                    PreferenceHelper.addString("loyalty_program_combine", data)
                }
                // Only in activity mode does the sheet record source parameters for the click and
                // open CartActivity itself.
                if (isFromActivity) {
                    SourceEventManager.addParamsToSourceMap(
                        QuaviNor.getInstance(),
                        getUniqueClickId(),
                        pageLoadId,
                        getPageEventName(),
                        Property.LOYALTY_PLUS_WEBVIEW.type,
                    )
                    startActivity(CartActivity.makeIntent(context, params))
                } else {
                    onAddToCartClickListener
                }
            }
        }

        @JavascriptInterface fun onError(data: String?) = delegate.onError(data)
        @JavascriptInterface fun pageLoaded() = delegate.pageLoaded()
        @JavascriptInterface fun onWebviewLoadStart(data: String) = delegate.onWebviewLoadStart(data)
        @JavascriptInterface fun onWebviewLoadComplete(data: String) = delegate.onWebviewLoadComplete(data)
        @JavascriptInterface fun callJsFunctionPostLogin() = delegate.callJsFunctionPostLogin()
        @JavascriptInterface fun syncCartCount(data: String) = delegate.syncCartCount(data)
        @JavascriptInterface fun syncSaveForLaterCount(data: String) = delegate.syncSaveForLaterCount(data)
        @JavascriptInterface fun onWebviewLoadError(data: String) = delegate.onWebviewLoadError(data)
        @JavascriptInterface fun fetchFirebaseData(data: String) = delegate.fetchFirebaseData(data)
        @JavascriptInterface fun runAsync(callbackId: String, funcName: String, jsonParams: String) = delegate.runAsync(callbackId, funcName, jsonParams)
        @JavascriptInterface fun fetchCartCountData() = delegate.fetchCartCountData()
        @JavascriptInterface fun invokePayment(data: String) = delegate.invokePayment(data)
        @JavascriptInterface fun uploadImages() = delegate.uploadImages()
        @JavascriptInterface fun makeWalletPayment(data: String) = delegate.makeWalletPayment(data)
        @JavascriptInterface fun invokePaymentSdk(payload: String) = delegate.invokePaymentSdk(payload)
        @JavascriptInterface fun onAddressUpdate(payload: String) = delegate.onAddressUpdate(payload)
        @JavascriptInterface fun isPhonePeReady() = delegate.isPhonePeReady()
        @JavascriptInterface fun fetchPreviousBrowsedIds(data: String) = delegate.fetchPreviousBrowsedIds(data)
        @JavascriptInterface fun deletePreviousBrowsedIds(data: String) = delegate.deletePreviousBrowsedIds(data)
        @JavascriptInterface fun fetchUnAuthCartData(data: String) = delegate.fetchUnAuthCartData(data)
        @JavascriptInterface fun makeUPIPayment(data: String) = delegate.makeUPIPayment(data)
        @JavascriptInterface fun toggleCommonCartTab(data: String) = delegate.toggleCommonCartTab(data)
        @JavascriptInterface fun toggleBackDrop(data: String) = delegate.toggleBackDrop(data)
        @JavascriptInterface fun triggerSingularEvents(data: String) = delegate.triggerSingularEvents(data)
        @JavascriptInterface fun onAddressAction(data: String) = delegate.onAddressAction(data)

        @JavascriptInterface
        fun triggerEvents(data: String) {
            // Forwarded unchanged to the delegate.
            delegate.triggerEvents(data)
        }

        @JavascriptInterface
        fun onHideCloseButton(data: String) {
            webViewHandler?.post {
                // Requires an enableClose boolean in the JSON. The flag set here also controls
                // scrim dismissal and is reapplied in onPageFinished.
                val jsonObject = JSONObject(data)
                val enableClose = jsonObject.getBoolean("enableClose")
                enableCloseButton = enableClose
                layoutWebviewBottomSheetBinding?.lpWebViewClose?.visibility =
                    if (enableCloseButton) View.VISIBLE else View.GONE
            }
        }

        @JavascriptInterface
        fun onOptIn(data: String) {
            webViewHandler?.post {
                // The JSON payload is ignored. Loyalty details are fetched again and
                // LPOptedInEvent(true) is posted on the event bus for other screens.
                fetchLPData()
                EventBus.getBusInstance().post(LPOptedInEvent(true))
            }
        }

        @JavascriptInterface fun onViewMoreConversations(data: String) = delegate.onViewMoreConversations(data)
        @JavascriptInterface fun onLpCardClicked(data: String) = delegate.onLpCardClicked(data)
        @JavascriptInterface fun onViewAllDiagRecommendation(data: String) = delegate.onViewAllDiagRecommendation(data)
        @JavascriptInterface fun diagnosticRecommendationCardClicked(data: String) = delegate.diagnosticRecommendationCardClicked(data)
        @JavascriptInterface fun toggleNativeHeader(data: String) = delegate.toggleNativeHeader(data)
        @JavascriptInterface fun setPageTitle(data: String) = delegate.setPageTitle(data)
        @JavascriptInterface fun invokeNativeLogin(data: String) = delegate.invokeNativeLogin(data)
        @JavascriptInterface fun toggleBackPress(data: String) = delegate.toggleBackPress(data)
        @JavascriptInterface fun refreshCart(data: String) = delegate.refreshCart(data)
        @JavascriptInterface fun onCartItemUpdate(data: String) = delegate.onCartItemUpdate(data)
    }

    private fun fetchLPData() {
        // The view model is scoped to this fragment, and the observer follows the fragment's own
        // lifecycle rather than the view's. Stored combine payloads are cleared only when the
        // sheet is visible and a response arrived.
        ViewModelProvider(this).get(LoyaltyProgramViewModel::class.java)
            .getLoyaltyProgramDetails(LpPageIdentifierEnum.PROFILE, null)
            .observe(this, Observer { lpWebViewDM ->
                if (isVisible && null != lpWebViewDM && null != lpWebViewDM.response) {
                    LoyaltyPreferenceHelper.clearLoyaltyProgramCombine()
                    LoyaltyPreferenceHelper.clearLoyaltyProgramForDiagCart()
                }
            })
    }

    // endregion

    // region navigation

    fun openSearchFromBottomSheet(isGenericFlow: Boolean) {
        // Returns without navigating when the fragment is detached or the host is not an
        // AppCompatActivity; a fresh ScreenNavigator is built for the current activity.
        val activity = activity as? AppCompatActivity ?: return
        val router = ScreenNavigator(activity)
        // Diagnostic sources open the diagnostic search and ignore isGenericFlow; other sources
        // open medicine search with the flag. The sheet is dismissed in both cases.
        if (isSourceFromDiag(pageSource)) {
            router.showDxTypeAheadSearch()
        } else {
            router.showMedicineTypeAheadSearch(isGenericFlow)
        }
        dismiss()
    }

    fun dismiss() {
        // Everything is posted, so this can be called from JavaScript and interface threads. In
        // fragment mode, the top entry of the host's back stack is popped. In activity mode, only
        // a WebViewBottomSheetActivity host is closed; any other host is left as it is.
        if (!isFromActivity) {
            webViewHandler?.post { activity?.supportFragmentManager?.popBackStack() }
        } else {
            webViewHandler?.post {
                if (activity is WebViewBottomSheetActivity) {
                    (activity as WebViewBottomSheetActivity).closeBottomSheet()
                }
            }
        }
    }

    // endregion

    // region Proxy listener

    fun reloadBottomSheetWebView() {
        // Reloads the page already loaded, keeping the query parameters added in loadWebView and
        // the cookies already written.
        webViewHandler?.post { layoutWebviewBottomSheetBinding?.webView?.reload() }
    }

    inner class BottomSheetWebViewClient(
        val activityRouter: ScreenNavigator,
        val webViewService: WebViewService,
    ) : WebViewIntegrationClient(activityRouter, webViewService) {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // When the router handles the URL natively, the sheet is dismissed and the WebView
            // load is cancelled; other URLs go to the base client's decision.
            return if (activityRouter.navigateWithInterceptedUrl(url)) {
                dismiss()
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A spinner is shown at the start of every page load and hidden in onPageFinished.
            layoutWebviewBottomSheetBinding?.apply {
                lpProgress.visibility = View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            layoutWebviewBottomSheetBinding?.apply {
                lpProgress.visibility = View.GONE
                // Reapplies the close-button flag after each load so page-driven changes persist
                // across navigations; the cookie button is always hidden here.
                lpWebViewClose.visibility = if (enableCloseButton) View.VISIBLE else View.GONE
                btnCookie.visibility = View.GONE
            }
        }
    }

    // endregion

    // region Helpers

    /** Sends a CleverTap web-load event when [methodName] is enabled in the web load track config. */
    private fun makeCleverTapWebLoadTrack(methodName: String, isElementRead: Boolean? = false) {
        // For example, the config {"loadUrl":true} enables only the initial-load event, and a null
        // config sends no event at all.
        if (peWebLoadTrackJson == null || !peWebLoadTrackJson!!.has(methodName)) return
        if (!peWebLoadTrackJson!!.getBoolean(methodName)) return
        // The event waits until the fragment is at least STARTED, then builds and sends it on the
        // IO dispatcher.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.IO) {
                val event = HashMap<String, Any?>()
                event["element_read"] = isElementRead == true
                event["url"] = webViewUrl
                event["method_name"] = methodName
                val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Signal strength needs API 28 or higher and is null when the telephony service
                // does not report it; on older versions the key is left out.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    event["network_strength"] = tm.signalStrength?.level
                }
                event["os"] = Build.VERSION.SDK_INT
                CleverTapManager.getInstance().makeCleverTapEvent(event, "pe_web_view_load_track")
            }
        }
    }

    fun isSourceFromDiag(source: String?): Boolean {
        // Exact, case-sensitive match against five diagnostic page sources; null or any other
        // value means pharma. The result drives the cartType parameter, the search screen and the
        // loyalty storage key.
        return listOf(
            "p_diagnostic_tests",
            "p_test_details",
            "p_package_details",
            "p_diagnostic_collection",
            "p_search_results_diag",
        ).contains(source)
    }

    // endregion

    // region Cleanup

    override fun onDestroyView() {
        // The WebView is destroyed before the base teardown, and the binding is cleared afterwards
        // so later posted callbacks find no view to touch.
        layoutWebviewBottomSheetBinding?.webView?.destroy()
        super.onDestroyView()
        layoutWebviewBottomSheetBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // endregion

    // region OnAddToCartClickListeners

    companion object {
        val onAddToCartClickListener: OnAddToCartClickListener? = null
    }

    interface OnAddToCartClickListener

    // endregion
}
