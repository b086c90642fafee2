/*
 * Shows the article categories as a two-column grid backed by one shared list. onCreateView finds
 * the views, gives the list to a CategoryGridAdapter and only then starts fetchCategories, because
 * the fetch and its callbacks use recyclerView and mProgressBar. A reply empties and refills the
 * list in place and tells the adapter to redraw. A failure shows an error view whose retry runs
 * the same fetch again.
 */
package com.quavinor.articles.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.articles.adapters.CategoryGridAdapter;
import com.quavinor.articles.model.Category;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CategoryDetail;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The categories tab of the articles: a grid of the article categories; a tap opens the category's
 * articles.
 */
public class ArticleCategoriesFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public ProgressBar mProgressBar;
    /**
     * Final, so the grid adapter always keeps the same list object; each load changes its contents
     * but never replaces it.
     */
    public final List<CategoryDetail> categories = new ArrayList<>();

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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView = view.findViewById(R.id.articleListView);
        mProgressBar = view.findViewById(R.id.progressBar);
        // The shared article_list layout has a no_fav_view that this tab never uses, so it is
        // hidden once here and never shown again.
        view.findViewById(R.id.no_fav_view).setVisibility(View.GONE);
        // Two columns: the categories fill the grid row by row, two to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(new CategoryGridAdapter(getActivity(), categories, false, getString(R.string.p_article_categories)));
        // Runs on every view creation, so each time the tab's view is rebuilt the categories are
        // requested again.
        fetchCategories();
        return view;
    }

    public final void fetchCategories() {
        mProgressBar.setVisibility(View.VISIBLE);
        PeRetrofitService.getPeApiService().getOTCCategories(WebHelper.RequestUrl.REQ_CATEGORY).enqueue(
                new PeRetrofitCallback<>(getActivity(), new PeRetrofitCallback.PeListener<Category>() {
                    @Override
                    public void onResponse(Call<Category> call, Category response) {
                        mProgressBar.setVisibility(View.GONE);
                        categories.clear();
                        // A null response or null data leaves the list empty after the clear, so
                        // the grid shows no cells rather than keeping the previous ones.
                        if (response != null && response.getData() != null) {
                            categories.addAll(response.getData());
                        }
                        // getAdapter() here is the CategoryGridAdapter set in onCreateView;
                        // without this call the grid would not show the refilled list.
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {
                    }

                    @Override
                    public void onFailure(Call<Category> call, PeErrorModel errorModel) {
                        // The progress bar is hidden before the error view appears, on failure as
                        // well as on success.
                        mProgressBar.setVisibility(View.GONE);
                        loadErrorView(errorModel, new CustomRetryListener() {
                            @Override
                            public void onClick(View v) {
                                super.onClick(v);
                                // A retry repeats the whole fetch, so the progress bar shows again
                                // and a later reply replaces the list.
                                fetchCategories();
                            }
                        });
                    }
                }));
    }
}
