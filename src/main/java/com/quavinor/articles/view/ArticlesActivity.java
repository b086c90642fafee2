/*
 * Shows the article tabs in a view pager. On creation it gives the pager an ArticlePagerAdapter,
 * links the sliding tab strip to it and opens on the categories tab. It then records an analytics
 * event and titles the action bar.
 */
package com.quavinor.articles.view;

import android.os.Bundle;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.articles.adapters.ArticlePagerAdapter;
import com.quavinor.base.BaseActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutArticlesActivityBinding;

import java.util.HashMap;

/**
 * ArticlesActivity is the view pager screen for articles.
 */
public class ArticlesActivity extends BaseActivity<LayoutArticlesActivityBinding> {

    @Override
    public int getResId() {
        return R.layout.layout_articles_activity;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        viewDataBinding.articleViewpager.setAdapter(new ArticlePagerAdapter(getSupportFragmentManager()));
        // The strip is linked only after the adapter is set, so the pager it attaches to already
        // has its pages.
        viewDataBinding.articleSlidingTabs.setViewPager(viewDataBinding.articleViewpager);
        viewDataBinding.articleViewpager.setCurrentItem(ArticlePagerAdapter.TAB_CATEGORIES);
        addCategoryEvent();
        setActionBar();
        getSupportActionBar().setTitle(R.string.article_title);
    }

    /**
     * Sends one event named by p_article_categories, whose map holds a single ct_source entry with
     * the p_articles string. init calls it once per onCreate.
     */
    public final void addCategoryEvent() {
        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getString(R.string.p_articles));
        CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.p_article_categories));
    }

}
