/*
 * Hosts the articles screen: it inflates a layout holding a ViewPager and a SlidingTabLayout,
 * attaches an ArticlePagerAdapter, and gives the adapter this fragment as its inner-click
 * callback. The opening tab depends on whether a non-empty auth token is stored. On each page
 * selection it records an event name through QuaviNor. For the recommended and favourites tabs it
 * also asks the child list fragment to reload. Pages can call back through onInnerItemClick to
 * jump to the categories tab.
 */
package com.quavinor.articles.view;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavinor.app.QuaviNor;
import com.quavinor.articles.adapters.ArticlePagerAdapter;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.viewpager.SlidingTabLayout;
import com.quavinor.helper.PreferenceHelper;
import com.renvovia.rxpal.R;

import java.util.HashMap;

public class ArcticlesFragment extends BaseFragment implements ArticlePagerAdapter.PagerInnerItemClick {
    private ViewPager mViewPager;
    private SlidingTabLayout mSlidingTabLayout;
    private Context mContext;

    /**
     * Creates a new instance of the Fragment.
     */
    public static Fragment newInstance() {
        return new ArcticlesFragment();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_articles;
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
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QuaviNor.getInstance().setScreenName(getString(R.string.article_title));
        View view = inflater.inflate(R.layout.fragment_articles, null);
        // Opts this fragment into options-menu callbacks from its host.
        setHasOptionsMenu(true);
        QuaviNor.getInstance().setScreenName(getString(R.string.articles_screen));
        init(view);
        return view;
    }

    private void init(View view) {
        mViewPager = view.findViewById(R.id.article_viewpager);
        // The child fragment manager nests the pages under this fragment's own lifecycle, and the
        // adapter receives this fragment as its PagerInnerItemClick callback.
        mViewPager.setAdapter(new ArticlePagerAdapter(getChildFragmentManager(), this));

        mSlidingTabLayout = view.findViewById(R.id.article_sliding_tabs);
        mSlidingTabLayout.setViewPager(mViewPager);
        // A stored token that is neither null nor empty opens the recommended tab. matches("") is
        // true only for the empty string, so both a missing token and "" open the categories tab.
        if (PreferenceHelper.getSafeString("AUTHTOKEN") != null && !PreferenceHelper.getSafeString("AUTHTOKEN").matches("")) {
            mViewPager.setCurrentItem(ArticlePagerAdapter.TAB_RECOMMENDED);
        } else {
            mViewPager.setCurrentItem(ArticlePagerAdapter.TAB_CATEGORIES);
        }
        // Page changes are observed through the tab layout rather than directly on the pager, and
        // only onPageSelected does any work.
        mSlidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter may return null for a position, so each reload below checks the
                // fragment's type before casting it.
                Fragment fragment = ((ArticlePagerAdapter) mViewPager.getAdapter()).getFragment(position);
                switch (position) {
                    // Selecting categories only records the event and triggers no reload.
                    case ArticlePagerAdapter.TAB_CATEGORIES:
                        QuaviNor.getInstance().setEventName(getString(R.string.articles_screen), getString(R.string.articles_categories));
                        break;
                    case ArticlePagerAdapter.TAB_RECOMMENDED:
                        QuaviNor.getInstance().setEventName(getString(R.string.articles_screen), getString(R.string.articles_foryou));
                        // Recommended and favourites reload their list every time the tab is
                        // selected, not only the first time it is shown.
                        if (position == ArticlePagerAdapter.TAB_RECOMMENDED && fragment != null && fragment instanceof ArticlesListFragment) {
                            ((ArticlesListFragment) fragment).callAPI();
                        }
                        break;
                    case ArticlePagerAdapter.TAB_FAVOURITES:
                        QuaviNor.getInstance().setEventName(getString(R.string.articles_screen), getString(R.string.articles_favourites));
                        if (position == ArticlePagerAdapter.TAB_FAVOURITES && fragment != null && fragment instanceof ArticlesListFragment) {
                            ((ArticlesListFragment) fragment).callAPI();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Moves the pager to the categories tab whenever a page reports an inner click through the
     * adapter.
     */
    @Override
    public void onInnerItemClick() {
        mViewPager.setCurrentItem(ArticlePagerAdapter.TAB_CATEGORIES);
    }
}
