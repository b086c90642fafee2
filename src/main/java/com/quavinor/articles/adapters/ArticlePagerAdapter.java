package com.quavinor.articles.adapters;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavinor.app.QuaviNor;
import com.quavinor.articles.view.ArticleCategoriesFragment;
import com.quavinor.articles.view.ArticlesListFragment;
import com.renvovia.rxpal.R;

/**
 * The three article tabs: the categories, the articles recommended for the user and the user's
 * favourites. The list tabs learn their type from the bundle key "recommended" or "favourites".
 */
public class ArticlePagerAdapter extends FragmentStatePagerAdapter {

    public static final String TYPE_RECOMMENDED = "recommended";
    public static final String TYPE_ISBOOKMARKED = "isBookmarked";
    public static final String TYPE_CATEGORY = "category";

    public static final int TAB_CATEGORIES = 0;
    public static final int TAB_RECOMMENDED = 1;
    public static final int TAB_FAVOURITES = 2;

    /** The tab fragments the pager holds now, by position. */
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    public final PagerInnerItemClick pagerInnerItemClick;

    public ArticlePagerAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public ArticlePagerAdapter(FragmentManager fm, PagerInnerItemClick pagerInnerItemClick) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pagerInnerItemClick = pagerInnerItemClick;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == TAB_CATEGORIES) {
            return new ArticleCategoriesFragment();
        }
        Fragment fragment = ArticlesListFragment.newInstance();
        Bundle bundle = new Bundle();
        if (position == TAB_RECOMMENDED) {
            bundle.putString("recommended", TYPE_RECOMMENDED);
        } else {
            bundle.putString("favourites", TYPE_ISBOOKMARKED);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case TAB_CATEGORIES:
                return QuaviNor.getInstance().getString(R.string.tab_article_categories);
            case TAB_RECOMMENDED:
                return QuaviNor.getInstance().getString(R.string.tab_article_for_you);
            default:
                return QuaviNor.getInstance().getString(R.string.tab_article_favourites);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The fragment shown at position, or null when the pager holds none there.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Told when a tab asks to go back to the categories tab.
     */
    public interface PagerInnerItemClick {
        void onInnerItemClick();
    }
}
