/*
 * Shows a static content page in a WebView, choosing what to show from the integer "type" intent
 * extra. Type 9 wraps raw HTML passed in the intent in a styled document that uses a font bundled
 * with the app. Types 2 through 8 fetch page HTML from the server with execGetStaticPageWS, while
 * onResume sets the title that matches the same type. When the activity was opened from a deep
 * link, back is handled by Commons.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.quavinor.base.BaseActivity;
import com.quavinor.enums.ListOptions;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.WebPagesModel;
import com.quavinor.models.WebPagesResponseModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class StaticPagesActivity extends BaseActivity {
    /**
     * Intent extra keys: TYPE selects the page, and RAW_HTML carries the body markup used for type
     * 9.
     */
    public static String TYPE = "type";
    public static String RAW_HTML = "rawHtml";
    public WebView webView;
    public int mType;
    public LinearLayout mProgressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing type defaults to 0, which matches no branch, so the WebView stays empty and no
        // title is set.
        if (getIntent() != null)
            mType = getIntent().getIntExtra(TYPE, 0);

        webView = findViewById(R.id.webContent);
        webView.getSettings().setJavaScriptEnabled(true);

        mProgressBar = findViewById(R.id.progressBar);

        if (mType == 9) {
            String customCss = "@font-face {font-family: MyFont; src: url(\"file:///android_res/font/opensans_regular.ttf\")} body {font-family: MyFont; text: #4f585e; margin: 15px; padding:0px;} ol,ul { padding-left: 1em; list-style-position: outside;} ";
            String html = "<html><head>"
                    + "<style type=\"text/css\">"
                    + customCss
                    + "</style></head>"
                    + "<body>"
                    + getIntent().getStringExtra(RAW_HTML)
                    + "</body></html>";
            // The charset is declared in the MIME type, and encoding is left null.
            String mimeType = "text/html; charset=UTF-8";
            String encoding = null;
            String historyUrl = "about:blank";
            // about:blank is the history entry for this page.
            webView.loadDataWithBaseURL("file:///android_res/", html, mimeType, encoding, historyUrl);
        } else if (mType == 2) {
            execGetStaticPageWS(WebHelper.RequestUrl.REQ_GET_PRIVACY_POLICY);
        } else if (mType == 3) {
            execGetStaticPageWS(WebHelper.RequestUrl.REQ_GET_TNC);
        } else if (mType == 4) {
            execGetStaticPageWS(WebHelper.RequestUrl.REQ_GET_FAQ);
        } else if (mType == 5) {
            execGetStaticPageWS(WebHelper.RequestUrl.WALLET_FAQ);
        } else if (mType == 6) {
            execGetStaticPageWS(WebHelper.RequestUrl.PACKAGE_FAQ);
        } else if (mType == 7) {
            // Types 7 and 8 request the same URL; they differ only in the title set in onResume.
            execGetStaticPageWS(WebHelper.RequestUrl.REQ_PROMOTIONS_OFFERS);
        } else if (mType == 8) {
            execGetStaticPageWS(WebHelper.RequestUrl.REQ_PROMOTIONS_OFFERS);
        }

    }

    @Override
    public int getResId() {
        return R.layout.activity_static_pages;
    }

    /**
     * Shows the progress bar, enqueues an asynchronous request for the URL and renders the first
     * returned page's description as HTML. On failure it shows the error view, whose retry button
     * calls this method again with the same URL and a new callback.
     */
    public final void execGetStaticPageWS(final String url) {
        PeRetrofitCallback callback = new PeRetrofitCallback<WebPagesResponseModel>(getApplicationContext(), new PeRetrofitCallback.PeListener<WebPagesResponseModel>() {
            @Override
            public void onResponse(Call call, WebPagesResponseModel response) {
                if (response != null) {
                    List<WebPagesModel> pageList = response
                            .getData();
                    // Only the first entry's description is used; a null or empty response leaves
                    // the WebView unchanged.
                    if (pageList != null && !pageList.isEmpty()
                            && pageList.get(0) != null && !TextUtils.isEmpty(pageList.get(0).getDescription())) {
                        webView.loadDataWithBaseURL(null, pageList
                                .get(0).getDescription(), "text/html",
                                "UTF-8", "");
                    }
                }
                // The progress bar is hidden whether or not content was loaded.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponseHeaders(Map headers) {
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                mProgressBar.setVisibility(View.GONE);
                loadErrorView(errorModel, new BaseActivity.ViewRetryListener() {
                    @Override
                    public void onClick(View v) {
                        // The base listener's click handling runs before the request is retried.
                        super.onClick(v);
                        execGetStaticPageWS(url);
                    }
                });
            }
        });
        // Shown before the call is enqueued; both onResponse and onFailure hide it.
        mProgressBar.setVisibility(View.VISIBLE);
        PeRetrofitService.getPeApiService().getStaticPage(url).enqueue(callback);
    }

    @Override
    public void onResume() {
        // The title is reapplied on every resume from the type read in onCreate.
        super.onResume();
        if (mType == 2) {
            setTopTitle(getString(R.string.title_privacy_policy));
        } else if (mType == 3) {
            setTopTitle(getString(R.string.title_terms_conditions));
        } else if (mType == 4) {
            setTopTitle(getString(R.string.title_faqs));
        } else if (mType == 5) {
            setTopTitle(getString(R.string.title_wallet_faqs));
        } else if (mType == 6) {
            setTopTitle(getString(R.string.title_package_faqs));
        } else if (mType == 7) {
            setTopTitle(ListOptions.ACTIVE_OFFERS.toString());
        } else if (mType == 8) {
            setTopTitle(getString(R.string.how_it_work));
        } else if (mType == 9) {
            setTopTitle(getString(R.string.manufacturing_details));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The action bar's home button goes through onBackPressed, so the deep-link handling below
        // applies to it too.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    public final void setTopTitle(String title) {
        setTitle(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The "from:deeplink" extra only has to be present; its value is not read.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("from:deeplink")) {
            Commons.deepLinkActivityBackPress(this);
        } else {
            super.onBackPressed();
        }

    }
}
