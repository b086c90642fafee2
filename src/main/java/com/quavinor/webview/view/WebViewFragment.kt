/*
 * Hosts one web page and connects it to native screens. onCreateView reads the launch arguments
 * into fields and into the shared WebViewService. loadWebView then checks the base URL, sets
 * cookies and the first-load script, attaches the callback object and a client subclass, and loads
 * the page. The page's calls return through pageCallback, which reaches the host activity, the
 * result launchers and the payment service. The binding exists only between onCreateView and
 * onDestroyView, and every later use checks for null.
 */
package com.quavinor.webview.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavinor.base.BaseActivity
import com.quavinor.base.BaseFragment
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.WebViewErrorModel
import com.quavinor.models.MapLocationAddressModel
import com.quavinor.placeorder.PaymentApiCalls
import com.quavinor.ui.activities.CartActivity
import com.quavinor.ui.activities.LocationMapSelectionActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.UriUtils
import com.quavinor.utils.isUrlWhiteListed
import com.quavinor.webview.JsCallBackImplementation
import com.quavinor.webview.ScreenNavigator
import com.quavinor.webview.services.PaymentService
import com.quavinor.webview.services.WebViewIntegrationClient
import com.quavinor.webview.services.WebViewService
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentWebViewBinding
import org.json.JSONObject

/**
 * The app's full-screen web page: loads "web_integration_url" (with the session cookies and the
 * page's first-load data) and answers the page's JavaScript calls through
 * [JsCallBackImplementation], exposed to the page as window.Android. Hosted by
 * WebViewIntegrationActivity and by the cart screen.
 */
class WebViewFragment : BaseFragment() {

    /**
     * Methods on an object passed to addJavascriptInterface run on a WebView background thread.
     * Work those callbacks do on views is therefore posted through this main-looper handler.
     */
    private val webViewHandler = Handler(Looper.getMainLooper())

    /**
     * These lazy values are built on first access, which must come after the fragment is attached,
     * because requireContext and requireActivity throw before that.
     */
    val webViewService: WebViewService by lazy { WebViewService(requireContext()) }
    val activityRouter: ScreenNavigator by lazy { ScreenNavigator(requireActivity() as AppCompatActivity) }
    val paymentService: PaymentService by lazy {
        // paymentUseCase is declared below, but this block reads it only on first access, and by
        // then construction has initialised every property.
        PaymentService(requireActivity() as BaseActivity<*>, paymentUseCase)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that arrive outside that window
     * do nothing because they use null-safe calls.
     */
    var fragmentWebViewBinding: FragmentWebViewBinding? = null
        private set
    private var jsCallBack: JsCallBackImplementation? = null
    private var webViewUrl: String? = null
    private var pageSource: String? = null
    /**
     * When true, onPageFinished hides the native loader. Otherwise the loader stays until
     * toggleProgress or handleErrorFromWeb hides it.
     */
    private var dismissLoaderOnPageFinish = true

    /**
     * Shows progress for the duration of each payment API call and passes the onDortaRixResponse
     * data on to jsCallBack.
     */
    private val paymentUseCase = object : PaymentService.PaymentUseCaseInterface {
        override fun onApiCallStart(paymentApiCalls: PaymentApiCalls) {
            showProgress(true)
        }

        override fun onApiCallComplete(paymentApiCalls: PaymentApiCalls) {
            showProgress(false)
        }

        override fun onDortaRixResponse(data: JSONObject) {
            jsCallBack?.onDortaRixResponse(data)
        }
    }

    /**
     * The launchers are registered while the fragment is constructed, as the Activity Result API
     * requires before the fragment is created. Each result goes to jsCallBack, which stays null
     * until loadWebView has run.
     */
    private val requestBlePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            jsCallBack?.handlePermissionResult(permissions)
        }

    private val enableBtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            jsCallBack?.handleBluetoothEnableResult(result.resultCode)
        }

    private val locationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the extra is absent, address is null and Gson writes the text null, so the
                // page still receives onAddressReady(true, JSON.stringify(null)).
                val address = result.data?.getParcelableExtra<MapLocationAddressModel>("selected_address")
                val data = Gson().toJson(address, object : TypeToken<MapLocationAddressModel>() {}.type)
                // The address JSON is placed directly into a javascript: URL, and loadInWebView
                // posts that load to the main thread.
                loadInWebView("javascript:onAddressReady(true, JSON.stringify($data));")
            }
        }

    private val pageCallback = object : JsCallBackImplementation.JsCallBackInterface {
        override fun toggleNavigationBar(enable: Boolean) {
            val actionBar = (activity as? AppCompatActivity)?.supportActionBar ?: return
            if (enable) actionBar.show() else actionBar.hide()
        }

        override fun setPageTitle(title: String?) {
            val host = activity
            // For any host other than CartActivity, the title falls back from the page's value to
            // the web_integration_page_title argument and then to the app name, so a null title
            // never blanks the bar.
            if (host is CartActivity) {
                host.setPageTitle(title)
            } else {
                (host as? AppCompatActivity)?.supportActionBar?.title =
                    title ?: arguments?.getString("web_integration_page_title") ?: getString(R.string.app_name)
            }
        }

        override fun evaluateJavascript(rePrescriptionView: CharSequence) {
            webViewHandler.post {
                // evaluateJavascript returns its result as a JSON string. A missing element gives
                // the string null, so the tracking event is sent only when the element is found.
                fragmentWebViewBinding?.webView?.evaluateJavascript(
                    "javascript:document.getElementById('$rePrescriptionView')"
                ) { value ->
                    if (value != null && !value.equals("null", ignoreCase = true)) {
                        webViewService.makeCleverTapWebLoadTrack(lifecycleScope, "onWebviewLoadComplete", true)
                    }
                }
            }
        }

        override fun toggleProgress(show: Boolean, pageType: String?) {
            fragmentWebViewBinding?.wvLoader?.visibility = if (show) View.VISIBLE else View.GONE
        }

        override fun toggleCartTabBar(show: Boolean?) {
            (activity as? CartActivity)?.toggleCartTabs(show)
        }

        override fun setSaveForLaterCount(saveForLaterCount: Int) {
            (activity as? CartActivity)?.setSaveForLaterIcon(false, saveForLaterCount)
        }

        override fun initOldPayment() {
            paymentService.initOldPayment()
        }

        override fun loadUrl(url: String) {
            loadInWebView(url)
        }

        override fun handleErrorFromWeb(error: WebViewErrorModel?) {
            webViewHandler.post {
                fragmentWebViewBinding?.wvLoader?.visibility = View.GONE
                val message = error?.errorMessage
                // A message from the page becomes the error text; without one, the model is built
                // from the generic code alone.
                val peErrorModel = if (message != null) PeErrorModel(PeErrorCodes.GENERIC, message)
                else PeErrorModel(PeErrorCodes.GENERIC)
                loadErrorView(peErrorModel, object : CustomRetryListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        // Retry reloads the current page instead of calling loadWebView again, so
                        // cookies and the JavaScript interface are not set up a second time.
                        fragmentWebViewBinding?.webView?.reload()
                    }
                })
            }
        }

        override fun onReOrder(orderId: String, isOMSOrder: Boolean) {
            val bundle = Bundle()
            bundle.putString("reorder_id", orderId)
            startActivity(CartActivity.makeIntent(context, bundle))
        }

        override fun toggleBackDrop(show: Boolean?, backdropColor: String, opacity: Float) {
            val host = activity
            if (host is CartActivity) {
                host.toggleBackDrop(show, backdropColor, opacity)
            } else {
                val binding = fragmentWebViewBinding ?: return
                // The backdrop shows only when show is true and the color is non-empty. Opacity is
                // scaled to an alpha from 0 to 255; for example, 0.5 gives 127.5, truncated to
                // 127.
                if (show == true && backdropColor.isNotEmpty()) {
                    try {
                        binding.clRoot.foreground = android.graphics.drawable.ColorDrawable(Color.parseColor(backdropColor)).apply {
                            alpha = (opacity * 255).toInt()
                        }
                    } catch (e: IllegalArgumentException) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // read, and this branch clears the backdrop instead of crashing.
                        binding.clRoot.foreground = null
                    }
                } else {
                    binding.clRoot.foreground = null
                }
            }
        }

        override fun requestBlePermissions(permissions: Array<String>) {
            requestBlePermissionsLauncher.launch(permissions)
        }

        override fun requestBluetoothEnable(enableBtIntent: Intent) {
            enableBtLauncher.launch(enableBtIntent)
        }

        override fun openMapSelectionActivity(bundle: Bundle) {
            locationLauncher.launch(LocationMapSelectionActivity.makeIntent(requireContext(), bundle))
        }
    }

    override fun getResId(): Int = R.layout.fragment_web_view

    override fun getPageEventName(): String = pageSource ?: getString(R.string.app_name)

    override fun getSource(): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map[getString(R.string.ct_source)] = pageSource
        return map
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        fragmentWebViewBinding = viewDataBinding as FragmentWebViewBinding
        arguments?.let {
            // The configured URL is stored here, and cacheHtmlUrl below receives this same
            // rewritten value.
            webViewUrl = webViewService.getWebViewUrlAsPerConfig(it.getString("web_integration_url"))
            // key:page:source takes priority over pageSource; if both are absent, pageSource stays
            // null.
            pageSource = it.getString("key:page:source") ?: it.getString("pageSource")
            dismissLoaderOnPageFinish = it.getBoolean("dismiss_loader_in_on_page_finish", true)
            webViewService.pageType = it.getString("page_type")
            webViewService.pageSource = pageSource
            // cacheHtmlUrl stays unset unless cache_html_support is true. In that case
            // WebViewIntegrationClient passes a null base URL to performCaching.
            if (it.getBoolean("cache_html_support")) webViewService.cacheHtmlUrl = webViewUrl
        }
        // loadWebView needs both the binding and the argument fields, so it runs only after both
        // are assigned.
        loadWebView()
        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        val binding = fragmentWebViewBinding ?: return
        val url = webViewUrl
        val baseUrl = url?.let { UriUtils.getBaseUrl(it) }
        // Only pages of the app's own sites are opened, with the session cookies.
        if (url == null || baseUrl == null || !isUrlWhiteListed(baseUrl)) {
            // For a null URL or a base URL outside the allow list, a toast is shown and the
            // WebView is never configured, so jsCallBack stays null.
            Commons.toastLong(requireContext(), getString(R.string.label_something_went_wrong))
            return
        }
        // Cookies and the first-load script are keyed to the base URL, not the full URL, and are
        // set before loadUrl.
        webViewService.addAuthCookies(baseUrl)
        webViewService.addJavaScriptFirstLoad(baseUrl, webViewService.pageType, arguments ?: Bundle(), false)

        val callBack = JsCallBackImplementation(pageCallback, paymentService, activityRouter, webViewService)
        jsCallBack = callBack
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Registered under the name Android, so the page calls window.Android. On API 17 and
            // later, only methods annotated @JavascriptInterface are reachable from the page.
            addJavascriptInterface(callBack, "Android")
            webViewClient = object : WebViewIntegrationClient(activityRouter, webViewService) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (dismissLoaderOnPageFinish) {
                        fragmentWebViewBinding?.wvLoader?.visibility = View.GONE
                    }
                }
            }
        }
        binding.wvLoader.visibility = if (webViewService.isNativeProgressTobBeShown) View.VISIBLE else View.GONE
        binding.btnCookie.visibility = View.GONE
        binding.webView.loadUrl(url)
    }

    private fun loadInWebView(url: String) {
        // WebView methods must run on the main thread, so posting lets callers on the JavaScript
        // thread load URLs. If the view is gone by the time the post runs, the load is skipped.
        webViewHandler.post { fragmentWebViewBinding?.webView?.loadUrl(url) }
    }

    /**
     * Back goes to the page's own history first; [onNotHandled] runs when the page has none. While
     * the page has switched back off, the press is dropped.
     */
    fun handleBackPressed(onNotHandled: () -> Unit) {
        if (webViewService.disableBackPress) return
        val webView = fragmentWebViewBinding?.webView
        // Page history is used only when the service allows it and the WebView has a previous
        // entry. Otherwise the host's own back handling runs.
        if (webViewService.enableWebViewGoBack && webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            onNotHandled()
        }
    }

    fun onBackPressed(onNotHandled: () -> Unit) = handleBackPressed(onNotHandled)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the sign-in the page asked for: the page gets the new session and its pending
        // call.
        if (requestCode == 1341 && resultCode == Activity.RESULT_OK) {
            // After sign-in, the cookies for the base URL are refreshed before any reload or new
            // screen, so the next request carries the new session.
            webViewUrl?.let { UriUtils.getBaseUrl(it) }?.let { webViewService.updateCookies(it, false) }
            // A new web screen opens only when the page asked for one and a redirection URL is
            // set. Otherwise this page reloads and its post-login JavaScript runs.
            if (webViewService.openNewWebActivity && !webViewService.redirectionUrl.isNullOrEmpty()) {
                activityRouter.showNewWebView(webViewService.redirectionUrl!!)
            } else {
                fragmentWebViewBinding?.webView?.reload()
                jsCallBack?.callJsFunctionPostLogin()
            }
        }
    }

    override fun onDestroyView() {
        // The callback is cleaned up and the WebView destroyed before the base class tears the
        // view down. The binding is nulled last, so work posted earlier finds no view when it
        // runs.
        jsCallBack?.cleanUp()
        fragmentWebViewBinding?.webView?.destroy()
        super.onDestroyView()
        fragmentWebViewBinding = null
    }
}
