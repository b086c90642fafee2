/*
 * Shows a payment page in a WebView and turns navigation into an activity result. The launching
 * intent supplies the start URL and the success and failure URLs. When a page starts loading at
 * exactly one of those two URLs, the activity sets result 212 or 213, finishes and shows a toast.
 * Back navigates the web history first. When there is no history, or the home button is pressed, a
 * confirmation dialog opens and its click handler sets 213 and finishes.
 */
package com.quavinor.onlinepayment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.quavinor.base.BaseActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.HashMap;

public class PaymentWebViewActivity extends BaseActivity implements DialogInterface.OnClickListener {

    public ProgressBar progressBar;

    public WebView mWebView;
    /**
     * Compared with String.equals against the full URL, so a different query string or trailing
     * slash does not match. If the extra is absent the field stays null, url.equals(null) is
     * false, and that callback never fires.
     */
    public String mPaymentFailedUrl = null;
    public String mPaymentSuccessfulUrl = null;

    public String urlToLoad = null;

    @Override
    public int getResId() {
        return R.layout.activity_payment_webview;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(R.string.title_pay_now));
        init();
    }

    private void init() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle data = getIntent().getExtras();
            mPaymentFailedUrl = data.getString("payment:failure:url");
            mPaymentSuccessfulUrl = data.getString("payment:success:url");
            urlToLoad = data.getString("payment:url");
            // The action bar is hidden only when extras are present. The title set in onCreate is
            // therefore visible only when the activity starts without extras.
            if (getSupportActionBar() != null)
                getSupportActionBar().hide();
        }
        progressBar = (ProgressBar) findViewById(R.id.progress);
        mWebView = (WebView) findViewById(R.id.paymentWebView);
        // Must run after the URLs are read and the views are found, because it loads urlToLoad and
        // its callbacks use progressBar.
        initializeWebView();
    }

    public final void initializeWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.v("paymentPageStarted", url);
                // This check runs on every page start, including redirects. A match finishes the
                // activity before the target page's content is shown.
                if (url.equals(mPaymentSuccessfulUrl)) {
                    callBackPaymentSuccess();
                } else if (url.equals(mPaymentFailedUrl)) {
                    callBackPaymentFailed();
                }
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        // With a missing or empty URL nothing is loaded, and the WebView stays blank.
        if (!TextUtils.isEmpty(urlToLoad)) {
            mWebView.loadUrl(urlToLoad);
        }
    }

    public final void callBackPaymentSuccess() {
        // 212 marks success. 213 marks failure and also user cancel, so the caller cannot tell
        // those two apart.
        setResult(212);
        finish();
        Commons.toastShort(PaymentWebViewActivity.this, getString(R.string.payment_success));
    }

    public final void callBackPaymentFailed() {
        setResult(213);
        finish();
        Commons.toastShort(PaymentWebViewActivity.this, getString(R.string.payment_failed));
    }

    @Override
    public void onBackPressed() {

        // Stepping back through the page history comes first, so cancelling is offered only at the
        // first page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            makeCancelDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            makeCancelDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int yesNo) {
        setResult(213);
        finish();
    }

    public final void makeCancelDialog() {
        Utility.createDialog(this, this, getResources().getString(R.string.alert),
                getResources().getString(R.string.are_you_sure_you_wanna_cancel_transaction),
                getResources().getString(R.string.yes),
                getResources().getString(R.string.no));
    }


}
