/*
 * Shows the loyalty page in a WebView. onCreateView reads the arguments and calls loadPage, which
 * wires the close button, adds the auth cookies and loads the URL behind a progress bar; the
 * page-finished callback hides that bar. The binding exists only between onCreateView and
 * onDestroyView, and later uses go through the nullable field.
 */
package com.quavinor.loyalty_program

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quavinor.base.BaseFragment
import com.quavinor.utils.addAuthCookies
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutLoyaltyWebviewBinding

/**
 * The loyalty program's web page, shown by LoyaltyWebViewActivity. Its arguments are the activity's
 * extras: "key:web:url" (the page), "IS_FROM_CART" and "key:page:source".
 */
class LoyaltyWebViewFragment : BaseFragment() {

    /** Null until the view is created; the activity steps back through its web history. */
    var layoutLoyaltyWebviewBinding: LayoutLoyaltyWebviewBinding? = null

    /** While false, back does not leave the page (the activity asks before closing). */
    var enableCloseButton: Boolean = true

    private var pageSource: String? = null

    override fun getResId(): Int = R.layout.layout_loyalty_webview

    /**
     * Without a page source, analytics use the loyalty home event name.
     */
    override fun getPageEventName(): String = pageSource ?: getString(R.string.p_loyalty_home)

    override fun getSource(): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        // The value is null when no source argument came.
        map[getString(R.string.ct_source)] = pageSource
        return map
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        layoutLoyaltyWebviewBinding = viewDataBinding as LayoutLoyaltyWebviewBinding
        // Read before loadPage, because both the cookies and the event name use it.
        pageSource = arguments?.getString("key:page:source")
        loadPage(arguments?.getString("key:web:url"), arguments?.getBoolean("IS_FROM_CART") ?: false)
        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPage(url: String?, isFromCart: Boolean) {
        val binding = layoutLoyaltyWebviewBinding ?: return
        binding.setIsFromCart(isFromCart)
        // Visibility follows the flag only at load time, but the click handler checks the flag
        // again on each tap.
        binding.lpWebViewClose.visibility = if (enableCloseButton) View.VISIBLE else View.GONE
        binding.lpWebViewClose.setOnClickListener { if (enableCloseButton) activity?.finish() }
        // A null or empty URL hides the spinner and leaves the WebView blank.
        if (url.isNullOrEmpty()) {
            binding.lpProgress.visibility = View.GONE
            return
        }
        // Cookies are set before loadUrl so the first request already carries them.
        addAuthCookies(url, CookieManager.getInstance(), pageSource)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Reads the field rather than the local binding, so a page that finishes after
                // onDestroyView changes nothing.
                layoutLoyaltyWebviewBinding?.lpProgress?.visibility = View.GONE
            }
        }
        binding.lpProgress.visibility = View.VISIBLE
        binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        // Cleared here so later callbacks and the activity see null instead of views from a
        // destroyed layout.
        layoutLoyaltyWebviewBinding = null
        super.onDestroyView()
    }
}
