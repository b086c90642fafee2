/*
 * Hosts one ArticlesListFragment in subContainer, with the category name as the screen title and
 * the category id handed to that fragment.
 */
package com.quavinor.articles.view;

import android.os.Bundle;

import com.quavinor.articles.adapters.ArticlePagerAdapter;
import com.quavinor.base.BaseActivity;
import com.renvovia.rxpal.R;

import java.util.HashMap;

/**
 * The articles of one category, opened from the category grid with the extras "categoryId" and
 * "categoryName".
 */
public class CategoryDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_article_category_details);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("categoryName"));
        // Added only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment, so adding again would stack a second list.
        if (savedInstanceState == null) {
            ArticlesListFragment fragment = (ArticlesListFragment) ArticlesListFragment.newInstance();
            Bundle bundle = new Bundle();
            // Both the key and the value are "category", the marker that tells the list it shows
            // one category.
            bundle.putString("category", ArticlePagerAdapter.TYPE_CATEGORY);
            fragment.setArguments(bundle);
            fragment.setCategoryId(getIntent().getStringExtra("categoryId"));
            addFragment(0, fragment, R.id.subContainer, false);
        }
    }
}
