/*
 * Lists the articles of one category in a RecyclerView. The list is loaded by a GET request with
 * task id 205, and an empty-state view is shown when no articles come back. Adding and removing
 * bookmarks go through POST and DELETE requests with task id 202, and a success status triggers a
 * full refetch so bookmark state refreshes. All request callbacks arrive here and are routed by
 * TaskId: 202 means a bookmark result, and any other id is treated as an article list. Tapping an
 * article opens ArticlesDetailsActivity for a result, and the bookmark flag it returns is then
 * sent back to the server.
 */
package com.quavinor.articles.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.articles.adapters.ArticleListAdapter;
import com.quavinor.articles.adapters.ArticlePagerAdapter;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.ArticleDetail;
import com.quavinor.models.Articles;
import com.quavinor.models.Bookmark;
import com.renvovia.rxpal.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CategorizedArticlesFragment extends BaseFragment implements PeEntityRequest.PeListener, Response.ErrorListener, ArticleListAdapter.IBookmark, ArticleListAdapter.ArticleLoadingListener {
    private RecyclerView recyclerView;
    private RelativeLayout noFavView;
    private String mCategoryId;
    /**
     * Next-page link parsed from the response headers; it is null when the last response had no
     * usable rel=next link.
     */
    private String url = null;
    /**
     * The adapter holds this same list instance, so it is only changed in place and never
     * reassigned.
     */
    private List<ArticleDetail> mArticleDetailList = new ArrayList<>();
    private ArticleListAdapter mAdapter;
    private ProgressBar mProgressBar;
    private String mvalueType;
    private TextView noFavTxt2;

    /**
     * Stays null unless assigned; while null, the empty-state button is hidden.
     */
    private ArticlePagerAdapter.PagerInnerItemClick pagerInnerItemClick;
    private TextView buttonNoFav;
    private ArticleDetail articleData;
    private String articleId;
    private View view;
    /**
     * position and isBookmark keep the last tapped article's list position and bookmark state,
     * overwritten by every bookmark tap or article open.
     */
    private int position;
    boolean isBookmark;

    @Override
    public int getResId() {
        return R.layout.article_list;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.article_list, null);
        init();
        return view;
    }


    private void init() {
        recyclerView = view.findViewById(R.id.articleListView);
        noFavView = view.findViewById(R.id.no_fav_view);
        mProgressBar = view.findViewById(R.id.progressBar);
        noFavTxt2 = view.findViewById(R.id.no_fav_txt2);
        buttonNoFav = view.findViewById(R.id.buttonNoFav);

        final Bundle bundle = getArguments();
        // Keys are checked in order recommended, favourites, category, so only the first one
        // present sets mvalueType; with no bundle it stays null.
        if (bundle != null && bundle.containsKey("recommended")) {
            mvalueType = bundle.getString("recommended", null);
        } else if (bundle != null && bundle.containsKey("favourites")) {
            mvalueType = bundle.getString("favourites", null);
        } else if (bundle != null && bundle.containsKey("category")) {
            mvalueType = bundle.getString("category", null);
        }
        mAdapter = new ArticleListAdapter(getActivity(), mArticleDetailList, this, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Nothing loads unless setCategoryId was called before the view was created.
        if (mCategoryId != null) {
            fetchCategoryData(mCategoryId);
        }
    }

    private void fetchCategoryData(String mCategoryId) {
        try {
            String temp_url = "https://api.medshop.example/v2/articles?categoryId=";
            // The id is URL-encoded so it cannot break the query string; for example "a b&c"
            // becomes "a+b%26c".
            temp_url += URLEncoder.encode(mCategoryId, "UTF-8");
            // Task id 205 is what the callbacks see for this load; any id other than 202 is read
            // as an Articles response.
            PeEntityRequest<Articles> mPeEntityRequest = new PeEntityRequest<>(Request.Method.GET, temp_url, this, this, 205, Articles.class);

            // The spinner is shown only when addRequestAndUpdate returns true; otherwise it stays
            // in its current state.
            if (VolleyRequest.addRequestAndUpdate(getActivity(), mPeEntityRequest)) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure while building the URL or request is only printed, so no load starts and
            // no error is shown to the user.
            e.printStackTrace();
        }

    }

    /**
     * Sets the id of the category whose articles are listed. The "category" argument carries the
     * list type, not the id, so the id must be set here before the view is created.
     */
    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }

    @Override
    public void onErrorResponse(VolleyError error, int TaskId) {
        // Failed bookmark calls (202) are silent; a failed list load hides the spinner and shows a
        // toast only while the fragment is attached to an activity.
        if (TaskId != 202) {
            mProgressBar.setVisibility(View.GONE);
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResponse(Object response, int TaskId) {
        if(TaskId == 202) {
            Bookmark bookmarkResponse = (Bookmark)response;
            // Only status 1 counts as success, and it refetches the whole category so bookmark
            // flags come from the server.
            if (bookmarkResponse.getStatus() == 1) {
                fetchCategoryData(mCategoryId);
            }
        } else {
            mProgressBar.setVisibility(View.GONE);

            Articles lArticleModel = (Articles) response;
            // An empty list swaps the RecyclerView for the empty-state view.
            if (lArticleModel.getData().size() == 0) {
                recyclerView.setVisibility(View.GONE);
                noFavView.setVisibility(View.VISIBLE);
                // A new click listener is set on every empty response, replacing the previous one;
                // the button forwards to the pager callback when one is present.
                buttonNoFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (pagerInnerItemClick != null)
                            pagerInnerItemClick.onInnerItemClick();
                    }
                });
                if (pagerInnerItemClick == null) {
                    buttonNoFav.setVisibility(View.GONE);
                }

            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noFavView.setVisibility(View.GONE);
                setListAdapter(lArticleModel.getData());
            }

        }
    }

    private void setListAdapter(List<ArticleDetail> articlelist) {
        // This replaces the items already shown.
        mArticleDetailList.clear();
        mArticleDetailList.addAll(articlelist);
        mAdapter.notifyDataSetChanged();
    }

    // Reads the next page URL from the "Link" header (rel=next), consuming the header entries.
    @Override
    public void onResponseHeaders(Map responseHeaders, int TaskId){
        Iterator it = responseHeaders.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();
            // The key must equal "Link" exactly, including case. As a worked case, "<A>; rel=next"
            // is cut before "rel=next" to "<A>; ", and then the text between the last "<" and the
            // last ">" is taken, giving url "A".
            if (pair.getKey().equals("Link")){
                try {
                    try
                    {
                        String data = (String)pair.getValue();
                        // "rel=next" is matched literally, so a value written as rel="next" with
                        // quotes sets url to null.
                        if (data.indexOf("rel=next") != -1)
                        {
                            data = data.substring(0, data.indexOf("rel=next"));
                            if (data.indexOf("<") != -1 && data.indexOf(">") !=-1) {
                                data = data.substring(data.lastIndexOf("<") + 1, data.lastIndexOf(">"));
                                url = data;
                            }
                            else
                                url = null;
                        }
                        else
                            url = null;
                    } catch (Exception ex) {url = null;}
                } finally { }
            }
            // Every entry is removed, not only Link, so the caller's map is empty after this
            // method returns.
            it.remove();
        }
    }

    @Override
    public void onArticleLoaded(ArticleListAdapter articleListAdapter) {}

    @Override
    public void onBookmarked(ArticleDetail articleDetail, boolean addRemove, int position) {
        // The article, its position and its prior bookmark state are stored before the request is
        // sent.
        articleData  = articleDetail;
        articleId = articleData.getId();
        this.position = position;
        this.isBookmark = addRemove;
        // addRemove is the article's state before the tap: true removes the bookmark, false adds it.
        if (!addRemove) {
            postBookMark(articleDetail.getId());
        } else {
            removeBookmark(articleDetail.getId());
        }
    }

    private void removeBookmark(String articleId) {
        try {
            // The article id is appended as a path segment, giving favourites/{id}, and the
            // request is sent with DELETE.
            StringBuffer mUrl = new StringBuffer("https://api.medshop.example/v2/articles/favourites/");
            mUrl.append(articleId);
            PeEntityRequest<Bookmark> request = new PeEntityRequest<>(Request.Method.DELETE, mUrl.toString(), this, this,
                    202, Bookmark.class);
            VolleyRequest.addRequestAndUpdate(getActivity(), request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postBookMark(String articleId) {
        try {
            String mUrl = "https://api.medshop.example/v2/articles/favourites";
            Map<String, String> params = new HashMap<>();
            params.put("articleId", articleId);

            // The article id travels as the form parameter articleId; the result comes back
            // through onResponse with task id 202.
            PeEntityRequest<Bookmark> request = new PeEntityRequest<>(Request.Method.POST, mUrl, this,
                    this, 202, Bookmark.class);
            request.setParams(params);
            VolleyRequest.addRequestAndUpdate(getActivity(), request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShare(ArticleDetail articleDetail) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // The shared text is the title, a colon, a line break, then the link.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, articleDetail.getTitle() + ": \n" + articleDetail.getLink());
        startActivity(Intent.createChooser(sharingIntent, "Share link!"));
    }

    @Override
    public void onArticleDetail(ArticleDetail articleDetail) {
        // The article's current favourite flag is passed to the details screen so it opens with
        // the right bookmark state.
        isBookmark = articleDetail.isFavourite();
        articleData = articleDetail;
        openArticleDetail(articleDetail);
    }

    private void openArticleDetail(ArticleDetail articleDetail) {
        Intent intent = new Intent(getContext(), ArticlesDetailsActivity.class);
        intent.putExtra("article:id", articleDetail.getId());
        intent.putExtra("isbookmarked", isBookmark);
        // Request code 3012 is the one onActivityResult matches.
        startActivityForResult(intent, 3012);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
            if (requestCode == 3012 && resultCode == ArticlesDetailsActivity.ARTICLES_RESULT_OK) {
            // Both extras must be present. The returned flag is sent to the server even if it is
            // unchanged: isbookmarked=true posts a bookmark, and false sends a DELETE.
            if (data.hasExtra("isbookmarked") && data.hasExtra("article:id")) {
                articleId = data.getExtras().getString("article:id");
                if (data.getExtras().getBoolean("isbookmarked")) {
                    isBookmark = true;
                    postBookMark(articleId);
                } else {
                    isBookmark = false;
                    removeBookmark(articleId);
                }
            }
            }
        }
    }

}
