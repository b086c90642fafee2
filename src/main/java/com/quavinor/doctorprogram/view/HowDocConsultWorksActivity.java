/*
 * Shows a web page describing the doctor consultation program in an in-app WebView with a loading
 * bar, and keeps the toolbar's cart count current through the event bus. The activity registers on
 * the bus in onCreate and unregisters in onDestroy. Back moves through web history first, then
 * goes home when the screen was opened with the "from:deeplink" extra, or otherwise leaves
 * normally. The bottom button starts the booking form for a logged-in user and logs an analytics
 * event.
 */
package com.quavinor.doctorprogram.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.utils.Commons;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityHowDocConsultWorksBinding;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

public class HowDocConsultWorksActivity extends BaseCartActionBarActivity<ActivityHowDocConsultWorksBinding> {

    private ActivityHowDocConsultWorksBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_how_doc_consult_works;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.p_how_doctor_program_works);
    }

    @Override
    public HashMap getAnalyticsParams() {
        HashMap<String, String> customParams = new HashMap<>();
        customParams.put(getString(R.string.ct_source), getString(R.string.p_home));
        return customParams;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the other screens, the binding is taken through getDataBinding.
        binding = (ActivityHowDocConsultWorksBinding) getDataBinding();

        setToolbarTitleResource(binding.toolbar, R.string.how_it_work);
        init();
        setupActionBar(null, null);

        EventBus.getBusInstance().register(this);
    }

    private void init() {
        binding.webView.setWebViewClient(new InAppWebViewClient());
        // JavaScript is enabled so scripted content on the page can run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again for any lower value, so later page loads
                // display it again.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webView.loadUrl("https://static.example/how_it_works_doctor_consultation.html");
    }

    private class InAppWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // A screen opened from a deep link may have nothing beneath it, so back leads home
            // rather than closing the task.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("from:deeplink")) {
                Commons.navigateToHome(this);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Subscribe
    public void onCartCountChanged(CartCountChangedEvent cartCountChangedEvent) {
        // Updates the toolbar count only while the screen is visible.
        if (isScreenVisible()) {
            updateCartCount(binding.toolbar, cartCountChangedEvent.getCartCount());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getBusInstance().unregister(this);
    }

    public void onBottomButtonClick(View view) {
        // Continues to the booking form only for a signed-in user; otherwise sign-in opens.
        if (new LoginActivityValidation(this).isUserLoggedIn(true, false, getTitleText(), "", "")) {
            // Analytics record this screen as the source and the medical-detail step as the
            // destination.
            HashMap<String, String> ctParams = new HashMap<>();
            ctParams.put(getString(R.string.ct_source), getTitleText());
            ctParams.put(getString(R.string.ct_destination), getString(R.string.p_medical_detail));

            AnalyticsManager.getInstance().trackEvent(ctParams, getString(R.string.l_begin_doctor_booking));

            startActivity(new Intent(this, DocConsultForm1Activity.class));
        }
    }
}
