/*
 * Shows one article in a WebView and lets a signed-in user bookmark it. onCreate reads the item
 * rank, then init sets up the WebView, and setData asks for the article detail when an
 * "article:id" extra is present. The response sets the bookmark state and icon, and decides
 * whether a link or inline HTML is loaded. The favorite menu item sends postBookMark or
 * removeBookmark depending on isBookmarked. Each successful change is stored as the activity
 * result and posted on the event bus, which the activity joins in onCreate and leaves in
 * onDestroy.
 */
package com.quavinor.articles.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.quavinor.base.BaseActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.FavButtonPressedEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.ArticleDetail;
import com.quavinor.models.ArticleWebData;
import com.quavinor.models.Bookmark;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.KotlinCleverTapSourceMapping;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.UriUtils;
import com.quavinor.webview.ScreenNavigator;
import com.quavinor.webview.services.WebViewIntegrationClient;
import com.quavinor.webview.services.WebViewService;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * ArticlesDetailsActivity is the screen to show the detail web page of an article.
 */
public class ArticlesDetailsActivity extends BaseActivity {

    /** The result code with which a list reads back "isbookmarked" and "article:id". */
    public static final int ARTICLES_RESULT_OK = RESULT_OK;

    public WebView mWebView;
    public ProgressBar progressBar;
    public ArticleDetail articleDetail;
    public MenuItem actionFavorite;
    /**
     * Set from the detail response and changed by the bookmark callbacks. It decides which request
     * the favorite item sends.
     */
    public boolean isBookmarked;
    /**
     * Starts equal to originalArticleUrl and then gets tracking and hideHeader parameters appended
     * before it is loaded.
     */
    public String webviewUrl;
    public String articleId;
    public String originalArticleUrl;
    public String articleTitle;
    /**
     * Stays -1 when the launching intent has no ct_item_rank extra, and is passed on as text by
     * findingMethod.
     */
    public int itemRank;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(getString(R.string.ct_item_rank))) {
            itemRank = getIntent().getExtras().getInt(getString(R.string.ct_item_rank));
        } else {
            itemRank = -1;
        }
        setTitle(getString(R.string.title_articles_details));
        // init has to run before findingMethod, because setData calls getArticleDetail, which sets
        // articleId, and findingMethod does nothing while articleId is null.
        init();
        findingMethod();
        EventBus.getBusInstance().register(this);
        setPageEvents(null, null);
    }

    /**
     * Reports how the article was reached, using the item type, name and image URL from the intent
     * extras and the rank as a string, for example "-1" when no rank was passed. It runs only when
     * articleId came from the "article:id" extra, so the extras bundle it reads is present.
     */
    public void findingMethod() {
        if (articleId != null) {
            new KotlinCleverTapSourceMapping().addFindingMethodItemInfo(
                    this,
                    articleId,
                    getIntent().getExtras().getString(getString(R.string.ct_item_type)),
                    getIntent().getExtras().getString(getString(R.string.ct_item_name)),
                    getIntent().getExtras().getString(getString(R.string.ct_item_image_url)),
                    String.valueOf(itemRank));

        }

    }

    @Override
    public int getResId() {
        return R.layout.activity_articles_details;
    }

    /**
     * Builds the analytics source map with the page event name under ct_source and the
     * "article:id" extra under ct_article_id. The id is null when the intent has no such extra.
     */
    @Override
    public HashMap getSource() {
        HashMap<String, String> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getPageEventName());
        String id;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("article:id")) {
            id = getIntent().getExtras().getString("article:id");
        } else {
            id = null;
        }
        source.put(getString(R.string.ct_article_id), id);
        return source;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_article_details);
    }

    private void init() {
        mWebView = (WebView) findViewById(R.id.webContent);
        // Wraps the integration client to show the progress bar while a page loads and hide it
        // when loading finishes. progressBar is assigned just after this client is set, and
        // loading starts only later, from the detail response.
        mWebView.setWebViewClient(new WebViewIntegrationClient(new ScreenNavigator(this), new WebViewService(this)) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        setData();
    }

    /**
     * Starts the detail request when an "article:id" extra exists, and separately takes a
     * parcelled ArticleDetail from the "article" extra. That detail is used only as the payload of
     * FavButtonPressedEvent, which is skipped when the detail is absent.
     */
    private void setData() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("article:id")) {
            getArticleDetail(getIntent().getExtras().getString("article:id"));
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("article")) {
            articleDetail = getIntent().getParcelableExtra("article");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_articles_details, menu);
        actionFavorite = menu.findItem(R.id.action_favorite);
        // Returning true consumes the click, so the bookmark toggle is handled here rather than in
        // onOptionsItemSelected.
        actionFavorite.setOnMenuItemClickListener(item -> {
            if (isBookmarked) {
                removeBookmark(articleId);
            } else {
                postBookMark(articleId);
            }
            return true;
        });
        // The favorite item is visible only when the AUTHTOKEN preference is non-empty.
        actionFavorite.setVisible(!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN")));
        return true;
    }

    /**
     * Sends the bookmark request with the body map {articleId: id}. The progress indicator stays
     * on until the callback hides it, and any exception while building or queueing the call is
     * logged.
     */
    public final void postBookMark(final String articleId) {
        try {
            showProgress(true);
            String url = WebHelper.RequestUrl.REQ_BOOKMARK;
            Map<String, String> map = new HashMap<>();
            map.put("articleId", articleId);
            PeRetrofitService.getPeApiService().postBookmark(url, map).enqueue(postBookmarkCallback(articleId));
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public final void removeBookmark(final String articleId) {
        try {
            showProgress(true);
            // Unlike postBookMark, the id is appended to the REMOVE_BOOKMARK path instead of being
            // sent in a body.
            String url = WebHelper.RequestUrl.REMOVE_BOOKMARK + articleId;
            PeRetrofitService.getPeApiService().deleteBookmark(url).enqueue(removeBookmarkCallback(articleId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats any response as success, because the returned status is not checked. It marks the
     * article as not bookmarked, stores a result intent with the new state and id, resets the icon
     * and notifies event-bus subscribers. On failure, an error dialog offers a retry that sends
     * removeBookmark again with the same id.
     */
    @NonNull
    public final PeRetrofitCallback removeBookmarkCallback(final String id) {
        return new PeRetrofitCallback<>(getApplicationContext(), new PeRetrofitCallback.PeListener<Bookmark>() {
            @Override
            public void onResponse(@NonNull Call<Bookmark> call, Bookmark bookmark) {

                isBookmarked = false;
                setResult(ARTICLES_RESULT_OK, new Intent().putExtra("isbookmarked", isBookmarked).putExtra("article:id", id));
                actionFavorite.setIcon(R.drawable.ic_favourite_white);
                if (articleDetail != null) {
                    EventBus.getBusInstance().post(new FavButtonPressedEvent(articleDetail, isBookmarked));
                }
                showProgress(false);

            }

            @Override
            public void onFailure(@NonNull Call<Bookmark> call, PeErrorModel errorModel) {
                showProgress(false);
                loadErrorDialog(errorModel, new DialogRetryListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        super.onClick(dialog, which);
                        removeBookmark(id);
                    }
                });
            }

            @Override
            public void onResponseHeaders(Map headerList) {

            }
        });
    }

    /**
     * Only a status of 1 marks the article as bookmarked. Any other status just hides the progress
     * and leaves isBookmarked and the icon unchanged. On failure, the dialog's retry sends
     * postBookMark again for the same id.
     */
    @NonNull
    public final Callback postBookmarkCallback(final String articleId) {
        return new PeRetrofitCallback<>(getApplicationContext(), new PeRetrofitCallback.PeListener<Bookmark>() {
            @Override
            public void onResponse(@NonNull Call<Bookmark> call, Bookmark bookmark) {
                if (bookmark.getStatus() == 1) {
                    actionFavorite.setIcon(R.drawable.ic_favourite_filled_white);
                    isBookmarked = true;
                    // The result intent reaches the caller only when this activity finishes, and
                    // it holds "isbookmarked" true plus the id.
                    setResult(ARTICLES_RESULT_OK, new Intent().putExtra("isbookmarked", isBookmarked).putExtra("article:id", articleId));
                    if (articleDetail != null) {
                        EventBus.getBusInstance().post(new FavButtonPressedEvent(articleDetail, isBookmarked));
                    }
                }
                showProgress(false);
            }

            @Override
            public void onFailure(@NonNull Call<Bookmark> call, PeErrorModel errorModel) {
                showProgress(false);
                loadErrorDialog(errorModel, new DialogRetryListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        super.onClick(dialog, which);
                        postBookMark(articleId);
                    }
                });

            }

            @Override
            public void onResponseHeaders(Map headerList) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The favorite id returns true here as well, since its own listener does the work. Share
        // uses webviewUrl and articleTitle, which stay null until the detail response arrives.
        if (item != null) {
            if (item.getItemId() == R.id.action_favorite) {
                return true;
            } else if (item.getItemId() == R.id.action_share) {
                shareUrl(webviewUrl, articleTitle);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores id as articleId before the request, so findingMethod, the bookmark calls and the
     * tracking campaign can use it.
     */
    public final void getArticleDetail(String id) {
        this.articleId = id;
        showProgress(true);
        try {
            String url = WebHelper.RequestUrl.REQ_ARTICLE_DETAIL + id;
            PeRetrofitService.getPeApiService().getArticleDetails(url).enqueue(articleDetailsCallback(id));

        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @NonNull
    public final Callback articleDetailsCallback(final String id) {
        return new PeRetrofitCallback<>(getApplicationContext(), new PeRetrofitCallback.PeListener<ArticleWebData>() {
            @Override
            public void onResponse(@NonNull Call<ArticleWebData> call, ArticleWebData response) {
                showProgress(false);
                // A null response or null data ends the handling after the progress is hidden, and
                // nothing is loaded.
                if (response == null) {
                    return;
                }
                ArticleWebData.WebData articleData = response.getData();
                if (articleData == null) {
                    return;
                }
                isBookmarked = articleData.isFavourite();
                // The menu may not exist yet when the response arrives, so the icon is updated
                // only if actionFavorite is set.
                if (actionFavorite != null) {
                    if (isBookmarked) {
                        actionFavorite.setIcon(R.drawable.ic_favourite_filled_white);
                    } else {
                        actionFavorite.setIcon(R.drawable.ic_favourite_white);
                    }
                }
                // Both fields start as the raw link, but only webviewUrl is extended afterwards.
                originalArticleUrl = webviewUrl = articleData.getLink();
                articleTitle = articleData.getTitle();
                if (!TextUtils.isEmpty(webviewUrl)) {
                    final String baseUrl = UriUtils.getBaseUrl(webviewUrl);
                    // Cookies are cleared first. Auth cookies for the link's base URL are added in
                    // the completion callback, so the page loads only after the new cookies are in
                    // place.
                    CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean b) {
                            CommonsKtKt.addAuthCookies(baseUrl, CookieManager.getInstance(), getIntent().getStringExtra("pageSource"));
                            appendUTMAndHideHeaderQueryParam();
                            mWebView.loadUrl(webviewUrl);
                        }
                    });


                } else if (!TextUtils.isEmpty(articleData.getHtml())) {
                    // Used only when there is no link, so the inline HTML is rendered as UTF-8.
                    mWebView.getSettings().setDefaultTextEncodingName("utf-8");
                    mWebView.loadData(articleData.getHtml(), "text/html; charset=utf-8", "UTF-8");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArticleWebData> call, PeErrorModel errorModel) {
                showProgress(false);
                // A failure shows an error view whose retry repeats the whole detail request for
                // the same id.
                loadErrorView(errorModel, new ViewRetryListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        getArticleDetail(id);
                    }
                });
            }

            @Override
            public void onResponseHeaders(Map headerList) {

            }
        });
    }

    /**
     * Opens android share popup for urls received
     *
     * @param url   url
     * @param title title
     */
    public final void shareUrl(String url, String title) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT opens the chooser as its own document task.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // Uses originalArticleUrl, the link without the appended tracking parameters. For example,
        // the title "Tips" gives "Tips: ", a newline and then the link.
        share.putExtra(Intent.EXTRA_TEXT, title + ": \n" + originalArticleUrl);
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * Appends "?" when the URL has no query, and adds the utm parameters only when utm_source is
     * missing. hideHeader is always added. For example, ".../post" with articleId 42 becomes
     * ".../post?&utm_source=blog&utm_medium=app&utm_campaign=webview-blog-42&hideHeader=true". A
     * parse failure is logged and leaves whatever was appended so far.
     */
    public final void appendUTMAndHideHeaderQueryParam() {
        try {
            Uri uri = Uri.parse(webviewUrl);
            if (TextUtils.isEmpty(uri.getQuery())) {
                webviewUrl = webviewUrl + "?";
            }
            if (TextUtils.isEmpty(uri.getQueryParameter("utm_source"))) {
                webviewUrl = webviewUrl + "&utm_source=blog&utm_medium=app&utm_campaign=webview-blog-"
                        + articleId;
            }
            webviewUrl = webviewUrl + "&hideHeader=true";
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void onBackPressed() {
        // A launch marked with the "from:deeplink" extra goes through
        // Commons.deepLinkActivityBackPress instead of just finishing.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("from:deeplink")) {
            Commons.deepLinkActivityBackPress(this);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getBusInstance().unregister(this);
    }
}
