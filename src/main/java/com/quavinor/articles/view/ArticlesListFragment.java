/*
 * Loads a list of articles into a RecyclerView for one of three kinds (recommended, favourites or
 * a category) and pages through further results using a next-page URL taken from each response's
 * headers. onCreateView calls init, which reads the kind from the arguments and wires the adapter,
 * then calls callAPI, which clears the list and starts the first fetch. articlesCallBack either
 * appends the page through setListAdapter or shows the empty view, and it stores globalUrl so that
 * onArticleLoaded can request the next page. Bookmark taps go to the server, and a status of 1
 * posts a FavButtonPressedEvent on the Otto bus, which postBookMarkActions applies to this
 * fragment's list. mArticleDetailList is shared with the adapter and is only ever changed in
 * place.
 */
package com.quavinor.articles.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.articles.adapters.ArticleListAdapter;
import com.quavinor.articles.adapters.ArticlePagerAdapter;
import com.quavinor.base.BaseFragment;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.FavButtonPressedEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.login.view.EnterPhoneNoActivity;
import com.quavinor.models.ArticleDetail;
import com.quavinor.models.Articles;
import com.quavinor.models.Bookmark;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.squareup.otto.Subscribe;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class ArticlesListFragment extends BaseFragment implements ArticleListAdapter.IBookmark,
        ArticleListAdapter.ArticleLoadingListener {

    /**
     * These request kinds are passed to articlesCallBack so that a retry from the error view knows
     * whether to repeat fetchArticleData or fetchCategoryData.
     */
    public final int FETCH_CATEGORY = 0x01;
    public final int FETCH_ARTICLE = 0x02;

    public RecyclerView recyclerView;

    public ArticleListAdapter mAdapter;

    public View view;

    /**
     * Holds whichever of the "recommended", "favourites" or "category" argument values init finds
     * first. callAPI, noFavArticleList, postBookMarkActions and onArticleLoaded all branch on it.
     */
    public String mvalueType;

    /**
     * Only category lists use this. callAPI URL-encodes it and appends it to the category
     * endpoint.
     */
    public String mCategoryId;
    public ProgressBar mProgressBar;
    public ArticleDetail articleData;
    public TextView noFavTxt1;
    public TextView noFavTxt2;
    /** The layout's text of no_fav_txt2: what favourites say when the signed-in user has saved none. */
    public CharSequence noFavText;
    public TextView buttonNoFav;
    public RelativeLayout noFavView;
    /**
     * Together with notFirstLoad, this lets onResume detect a login that happened while the
     * fragment was in the background.
     */
    public boolean isLoggedInPreviously;
    public boolean notFirstLoad;
    public RelativeLayout lazyProgress;
    public Bundle bundle;
    /**
     * Holds the next-page URL parsed from the latest response headers, and each response
     * overwrites it. onArticleLoaded fetches another page only while it is non-empty.
     */
    public String globalUrl = null;
    /**
     * The adapter holds this same list, so it is cleared, appended to and removed from in place,
     * always followed by an adapter notification. It is never reassigned.
     */
    public final List mArticleDetailList = new ArrayList<>();

    public static Fragment newInstance() {
        return new ArticlesListFragment();
    }

    @Override
    public int getResId() {
        return R.layout.article_list;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The superclass inflates the layout and returns it. It must be stored before init,
        // because init finds every child view through this field.
        view = super.onCreateView(inflater, container, savedInstanceState);

        init();
        // callAPI runs after init because it notifies mAdapter and branches on mvalueType, and
        // init sets both of these.
        callAPI();

        // This registration lasts until onDestroyView unregisters it, so events reach the fragment
        // only while its view exists.
        EventBus.getBusInstance().register(this);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reload once the user has logged in since the last visit
        if (notFirstLoad && !isLoggedInPreviously && !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            callAPI();
        }
        // Records the current login state for the next resume. For example, suppose the user
        // leaves while signed out and returns after logging in. notFirstLoad is then true, the
        // previous state is false and a token is present, so the list reloads exactly once. The
        // first resume never reloads, because onCreateView has already fetched.
        isLoggedInPreviously = !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"));
        notFirstLoad = true;
    }


    private void init() {

        bundle = getArguments();


        // Because this is an else-if chain, "recommended" wins if several keys are present. With
        // no arguments or none of these keys, mvalueType stays null.
        if (bundle != null && bundle.containsKey("recommended")) {
            mvalueType = bundle.getString("recommended", null);

        } else
        if (bundle != null && bundle.containsKey("favourites")) {
            mvalueType = bundle.getString("favourites", null);

        } else
        if (bundle != null && bundle.containsKey("category")) {
            mvalueType = bundle.getString("category", null);
        }

        recyclerView = view.findViewById(R.id.articleListView);
        noFavView = view.findViewById(R.id.no_fav_view);
        mProgressBar = view.findViewById(R.id.progressBar);
        noFavTxt1 = view.findViewById(R.id.no_fav_txt1);
        noFavTxt2 = view.findViewById(R.id.no_fav_txt2);
        // Captures the layout's original text before fetchArticleData can replace it with the
        // login prompt, so that noFavArticleList can restore it later.
        noFavText = noFavTxt2.getText();
        buttonNoFav = view.findViewById(R.id.buttonNoFav);
        lazyProgress = view.findViewById(R.id.lazyProgress);

        // The fragment passes itself twice: once as the bookmark listener and once as the
        // lazy-loading listener whose onArticleLoaded drives paging.
        mAdapter = new ArticleListAdapter(getActivity(), mArticleDetailList, this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    public final void callAPI() {
        // setListAdapter only appends, so the list is emptied and the adapter told before the
        // request. Otherwise a reload would stack a fresh first page under the old rows.
        mArticleDetailList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // Recommended / favourites use the articles endpoint, everything else a category
        if ( mvalueType.equals(ArticlePagerAdapter.TYPE_ISBOOKMARKED) || mvalueType.equals(ArticlePagerAdapter.TYPE_RECOMMENDED) ) {
            // The two false arguments make this a first-page load. The kind's path segment is
            // appended to the base URL, and the full-screen progress bar is shown.
            fetchArticleData(mvalueType, WebHelper.RequestUrl.REQ_ARTICLES, false, false);
        } else {
            try {
                // If encoding fails, the exception is only logged, the list stays empty and no
                // request is sent.
                String encode = URLEncoder.encode(mCategoryId, "UTF-8");

                fetchCategoryData(WebHelper.RequestUrl.REQ_CATEGORY + encode, false);
            }catch (Exception e){
                LogUtils.logError(e);
            }
        }
    }



    /**
     * footerRequest marks a next-page load. In that case the full-screen bar stays hidden because
     * onArticleLoaded has already shown lazyProgress.
     */
    public final void fetchCategoryData(String urlLink, boolean footerRequest) {
        if (!footerRequest) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        Call<Articles> categories = PeRetrofitService.getPeApiService().getArticles(urlLink);
        categories.enqueue(articlesCallBack(null, urlLink, false, FETCH_CATEGORY, footerRequest));
    }


    /**
     * requestFooter controls whether the kind segment is appended. It is false for the base
     * endpoint and true when urlLink is already a complete next-page URL. footerRequest controls
     * the progress bar and, in the callback, whether an empty page may switch to the empty view.
     * For example, onArticleLoaded passes globalUrl with true and true, so that URL is requested
     * unchanged.
     */
    public final void fetchArticleData(String article, String urlLink, boolean requestFooter, boolean footerRequest) {
        try {
            // Anything but recommended needs a logged-in user
            if (!article.equals("recommended")) {

                // When signed out, the empty view shows a login prompt and the method returns
                // without any request. The login screen is started with request code 1, and its
                // result comes back through onActivityResult.
                if (TextUtils.isEmpty(PreferenceHelper.getSafeString("AUTHTOKEN"))) {
                    recyclerView.setVisibility(View.GONE);
                    noFavTxt2.setText(getString(R.string.login_to_view_saved_articles));
                    buttonNoFav.setText(getString(R.string.text_login));
                    noFavView.setVisibility(View.VISIBLE);
                    buttonNoFav.setOnClickListener(view -> {
                        CommonsKtKt.setLoginSourceDetails(getString(R.string.p_articles), "login", "login");
                        startActivityForResult(new Intent(getContext(), EnterPhoneNoActivity.class), 1);
                        if (getActivity() != null) {
                            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                        }
                    });
                    return;
                }


                if (!requestFooter) {
                    // On a first-page load, the encoded kind name becomes the last part of the
                    // articles endpoint path.
                    urlLink += URLEncoder.encode("favourites", "UTF-8");
                }

            } else {

                if (!requestFooter) {
                    urlLink += URLEncoder.encode("recommended", "UTF-8");
                }
            }
            if (!footerRequest) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            Call<Articles> callArticle = PeRetrofitService.getPeApiService().getArticles(urlLink);
            callArticle.enqueue(articlesCallBack(article, urlLink, requestFooter, FETCH_ARTICLE, footerRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Shows the empty state. The button is hidden because only the signed-out login prompt uses
     * it.
     */
    public final void noFavArticleList() {
        recyclerView.setVisibility(View.GONE);
        noFavView.setVisibility(View.VISIBLE);
        buttonNoFav.setVisibility(View.GONE);
        // Favourites (fetched only for a signed-in user) show the layout's text again, in place of
        // the login prompt a signed-out visit set; only the other types set their own text.
        if (!mvalueType.equals(ArticlePagerAdapter.TYPE_ISBOOKMARKED)) {

            if (mvalueType.equals(ArticlePagerAdapter.TYPE_RECOMMENDED)) {
                noFavTxt2.setText(R.string.working_on_bringing_you_new_exciting_articles);

            } else
                noFavTxt2.setText(R.string.working_on_bringing_you_new_exciting_articles_for_this_category);
            noFavTxt1.setText(R.string.no_new_article_at_present);

        } else {
            noFavTxt2.setText(noFavText);
        }
    }

    /**
     * Appends the page and notifies only the new range, starting at the old size. For example,
     * with 10 rows listed and a page of 10 arriving, notifyItemRangeInserted(10, 10) adds rows 10
     * to 19.
     */
    public final void setListAdapter(List<ArticleDetail> articleDetailArrayList) {
        int previous = mArticleDetailList.size();
        int current = articleDetailArrayList.size();
        mArticleDetailList.addAll(articleDetailArrayList);
        mAdapter.notifyItemRangeInserted(previous, current);
    }


    @Override
    public void onArticleDetail(ArticleDetail articleData) {
        this.articleData = articleData;
        openArticleDetail(articleData);
    }

    @Override
    public void onShare(ArticleDetail articleData) {
        final Intent sharingIntent;
        sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The chooser opens in its own document task. The shared text is the title, a colon and a
        // newline, then the link.
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, articleData.getTitle() + ": \n" + articleData.getLink());
        startActivity(Intent.createChooser(sharingIntent, "Share link!"));
    }


    public final void openArticleDetail(ArticleDetail article) {

        Intent intent = new Intent(getContext(), ArticlesDetailsActivity.class);
        // The whole article travels in the intent alongside its id, so ArticleDetail has to fit
        // one of putExtra's Parcelable or Serializable overloads.
        intent.putExtra("article:id", article.getId());
        intent.putExtra("article", article);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_FIRST_USER has an effect. In that case the fragment switches to favourites
        // and fetches them directly.
        switch (resultCode) {
            case Activity.RESULT_FIRST_USER:
                mvalueType = "favourites";
                // This fetch covers the login, so onResume need not reload for it.
                isLoggedInPreviously = true;
                fetchArticleData("favourites", WebHelper.RequestUrl.REQ_ARTICLES, false, false);
                break;
        }
    }

    @Override
    public void onBookmarked(ArticleDetail articleDetail, boolean isBookmark, int articlePosition) {
        this.articleData = articleDetail;

        String articleId = articleDetail.getId();
        // isBookmark is the article's current state, so false leads to a POST that adds the
        // bookmark and true leads to a DELETE that removes it.
        if (!isBookmark) {
            postBookMark(articleDetail, articlePosition);

        } else removeBookmark(articleDetail, articlePosition);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a destroyed view no longer receives
        // bookmark events.
        EventBus.getBusInstance().unregister(this);
    }

    public final void postBookMark(ArticleDetail articleDetail, int position) {
        try {
            String url = WebHelper.RequestUrl.REQ_BOOKMARK;
            Map<String, String> params = new HashMap<>();
            params.put("articleId", articleDetail.getId());
            // The progress bar stays visible until bookMarkCallback hides it, on either success or
            // failure.
            mProgressBar.setVisibility(View.VISIBLE);
            Call<Bookmark> call = PeRetrofitService.getPeApiService().postBookmark(url, params);
            call.enqueue(bookMarkCallback(articleDetail, true, position));

        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }


    public final void removeBookmark(final ArticleDetail articleDetail, final int position) {
        mProgressBar.setVisibility(View.VISIBLE);
        // The article id is appended directly to the removal path, without encoding.
        String deleteURL = WebHelper.RequestUrl.REMOVE_BOOKMARK + articleDetail.getId();
        Call<Bookmark> call = PeRetrofitService.getPeApiService().deleteBookmark(deleteURL);
        call.enqueue(bookMarkCallback(articleDetail, false, position));
    }


    /**
     * toBookMark records the direction of the change. It decides both the flag in the posted event
     * and which call the retry button repeats.
     */
    public final PeRetrofitCallback bookMarkCallback(final ArticleDetail articleDetail, final boolean toBookMark, final int position) {
        return new PeRetrofitCallback(getContext(), new PeRetrofitCallback.PeListener<Bookmark>() {
            @Override
            public void onResponse(Call<Bookmark> call, Bookmark response) {

                try {
                    Bookmark mBookmark = response;
                    // Only status 1 counts as success. Any other status just hides the progress
                    // bar, with no event and no dialog. A null response ends in the catch, and the
                    // bar is still hidden afterwards.
                    if (mBookmark.getStatus() == 1){
                        // The change is not applied to the list directly here. This fragment,
                        // being subscribed, receives the event in onFavButtonPressed and updates
                        // its rows there.
                        EventBus.getBusInstance().post(new FavButtonPressedEvent(articleDetail, toBookMark));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                mProgressBar.setVisibility(View.GONE);
            }


            @Override
            public void onFailure(Call call, final PeErrorModel errorModel) {
                mProgressBar.setVisibility(View.GONE);
                loadErrorDialog(errorModel, new DialogRetryListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        super.onClick(dialog, which);
                        if (!toBookMark)
                            removeBookmark(articleDetail, position);
                        else
                            postBookMark(articleDetail, position);
                    }
                });
            }


            @Override
            public void onResponseHeaders(Map headers) {
            }
        });
    }


    /**
     * Events are ignored while the fragment is not visible or before its kind and adapter are set,
     * so a hidden instance's rows keep their old state.
     */
    public final void postBookMarkActions(FavButtonPressedEvent event) {
        if (!isVisible() || TextUtils.isEmpty(mvalueType) || mArticleDetailList == null || mAdapter == null) {
            return;
        }

        // In the favourites list, membership changes. Bookmarking appends the article at the end,
        // and unbookmarking removes the row that indexOf finds, which relies on ArticleDetail's
        // equals.
        if (mvalueType.equals(ArticlePagerAdapter.TYPE_ISBOOKMARKED)) {
            ArticleDetail articleData = event.getArticle();
            articleData.setFavourite(event.isBookmark());

            if (event.isBookmark()) {
                mArticleDetailList.add(articleData);
                mAdapter.notifyItemInserted(mArticleDetailList.size() - 1);

            } else {
                int position = mArticleDetailList.indexOf(articleData);
                if (position > -1) {
                    mArticleDetailList.remove(articleData);
                    mAdapter.notifyItemRemoved(position);
                }
            }

            // Switches between the empty view and the list. The button stays hidden either way,
            // because reaching this point means the user is signed in.
            if (mArticleDetailList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                buttonNoFav.setVisibility(View.GONE);
                noFavView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                buttonNoFav.setVisibility(View.GONE);
                noFavView.setVisibility(View.GONE);
            }
        } else {
            // Other kinds keep their rows and only refresh the favourite flag on a matching row,
            // if there is one.
            int pos = mArticleDetailList.indexOf(event.getArticle());
            if (pos >= 0) {
                ((ArticleDetail) mArticleDetailList.get(pos)).setFavourite(event.isBookmark());
                mAdapter.notifyItemChanged(pos);
            }
        }
    }


    @Subscribe
    public void onFavButtonPressed(FavButtonPressedEvent event) {
        postBookMarkActions(event);
    }

    /**
     * isHeaderPresent is forwarded as requestFooter when the request is retried, so the retry
     * requests the same URL in the same way.
     */
    public final Callback articlesCallBack(final String article, final String url, final boolean isHeaderPresent, final int requestType, final boolean footerRequest) {
        return new PeRetrofitCallback(getContext(), new PeRetrofitCallback.PeListener<Articles>() {
            @Override
            public void onResponse(Call<Articles> call, Articles response) {

                // Both indicators are hidden whichever one was showing, because the callback does
                // not know which one the request used.
                lazyProgress.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    noFavView.setVisibility(View.GONE);
                    List<ArticleDetail> list = response.getData();
                    setListAdapter(list);
                } else if (!footerRequest || mArticleDetailList.isEmpty()) {
                    // Runs for a null or empty page, but not for a next-page request while items
                    // are still listed.
                    noFavArticleList();
                }
            }

            @Override
            public void onFailure(Call<Articles> call, PeErrorModel errorModel) {
                lazyProgress.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                // The retry repeats the failed request with identical arguments, choosing the
                // method by requestType.
                loadErrorView(errorModel, new CustomRetryListener() {
                    @Override
                    public void onClick(View view) {
                        super.onClick(view);
                        if (requestType == FETCH_ARTICLE) {
                            fetchArticleData(article, url, isHeaderPresent, footerRequest);
                        } else if (requestType == FETCH_CATEGORY) {
                            fetchCategoryData(url, footerRequest);
                        }
                    }
                });
            }

            @Override
            public void onResponseHeaders(Map headers) {

                // Flattens each header's value list to its List.toString form. The resulting map
                // is what Commons.parseHeaderForLink reads.
                Map<String, String> headerMap = new HashMap<>();
                Iterator<Map.Entry> itr = headers.entrySet().iterator();

                while (itr.hasNext()) {
                    Map.Entry<String, List<String>> pair = itr.next();
                    headerMap.put(pair.getKey(), pair.getValue().toString());
                }
                //Set global URL
                globalUrl = Commons.parseHeaderForLink(headerMap);
            }
        });

    }

    /**
     * Must be called before the view is created for a category list, because callAPI encodes this
     * value during onCreateView.
     */
    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }


    // implement Lazy loading view callback
    @Override
    public void onArticleLoaded(ArticleListAdapter adapter) {
        // load the next page, if any
        if (!TextUtils.isEmpty(globalUrl)) {
            // Shows the footer loader, then repeats the current kind's request against globalUrl.
            // The true flags stop the URL from being extended and keep the full-screen bar hidden.
            lazyProgress.setVisibility(View.VISIBLE);
            if ( mvalueType.equals(ArticlePagerAdapter.TYPE_ISBOOKMARKED) || mvalueType.equals(ArticlePagerAdapter.TYPE_RECOMMENDED) ) {
                fetchArticleData(mvalueType, globalUrl, true, true);
            } else {
                fetchCategoryData(globalUrl, true);
            }
        }
    }

    /**
     * This screen supplies no page event name and no source, returning null for both.
     */
    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }
}
