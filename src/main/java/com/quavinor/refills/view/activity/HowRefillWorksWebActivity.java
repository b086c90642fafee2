/*
 * Shows a refill explainer page inside a WebView, taking its address from the "web_urls" config
 * map under the key "refill_how_it_works". onCreate binds the layout, sets the title and calls
 * init. init keeps link navigation inside the WebView, enables JavaScript, ties the progress bar
 * to loading progress, and loads a page only when a URL is configured. Back first steps through
 * the WebView history; once there is none left, a deep-link launch goes to the home screen instead
 * of just closing. The bottom button sets a preference flag and opens the medicine ordering
 * screen.
 */
package com.quavinor.refills.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.HowRefillWorksWebBinding;

import java.util.HashMap;

public class HowRefillWorksWebActivity extends BaseActivity<HowRefillWorksWebBinding> {
    public HowRefillWorksWebBinding binding;

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_how_refill_works;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = dataBinding;
        setupActionBar();
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(R.string.how_refills_work));
        init();
    }

    private void init() {

        binding.webView.setWebViewClient(new RefillWebViewClient());
        // Enable and setup JavaScript
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar is hidden only when loading reaches 100 and shown again whenever a new
                // load reports less.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }

            }


        });

        Object webUrl = Commons.getConfigValue(Commons.getConfigMap("web_urls"), "refill_how_it_works", null);

        // The null check comes first because String.valueOf(null) would yield the text "null".
        // When no URL is configured, nothing is loaded and the page stays blank.
        if (webUrl != null && !TextUtils.isEmpty(String.valueOf(webUrl)))
            binding.webView.loadUrl(String.valueOf(webUrl));

    }


    @Override
    public HashMap getAnalyticsParams() {
        return null;
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // containsKey treats any "from:deeplink" value as a deep link, even false.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("from:deeplink")) {
                Commons.openHomeScreen(this);
            } else {
                super.onBackPressed();
            }
        }

    }

    public void onBottomButtonClick(View view) {
        PreferenceHelper.putBoolean("show:slot:selected", true);
        Intent intent = new Intent(this, OrderMedicineActivity.class);
        startActivity(intent);
    }

    public class RefillWebViewClient extends WebViewClient {

        /**
         * The client loads the URL itself and returns true, so links open in this WebView rather
         * than in another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }
}
