/*
 * Supplies the home screen's pager with one fragment per tab position. FragmentStatePagerAdapter
 * calls getItem when a page is needed and, when it destroys a page, keeps only that page's saved
 * state.
 */
package com.quavinor.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quavinor.articles.view.ArcticlesFragment;
import com.quavinor.ui.fragments.AccountsFragmentModule;
import com.quavinor.ui.fragments.ReminderFragment;
import com.quavinor.ui.fragments.HomeCardListFragment;
import com.quavinor.ui.fragments.OrderHistoryFragment;

import java.io.Serializable;

public class HomePagerAdapter extends FragmentStatePagerAdapter implements Serializable {

    /**
     * These are the tab positions that getItem switches on; they must stay distinct and run from 0
     * to TAB_COUNT - 1.
     */
    public static final int HOME = 0;
    public static final int HISTORY = 1;
    public static final int REMINDER = 2;
    public static final int ARTICLES = 3;
    public static final int ACCOUNT = 4;
    private static final long serialVersionUID = 1L;
    /**
     * This must match the number of cases in getItem, because the pager asks only for positions
     * below this count.
     */
    private final int TAB_COUNT = 5;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only delegates to the base class, which saves the fragment's state and removes the
        // fragment.
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment through newInstance; a position outside 0–4 falls to
        // default and returns null.
        Fragment fragment = null;
        switch (position) {
            case HOME:
                fragment = HomeCardListFragment.newInstance();
                break;

            case HISTORY:
                fragment = OrderHistoryFragment.newInstance();
                break;

            case REMINDER:
                fragment = ReminderFragment.newInstance();
                break;

            case ARTICLES:
                fragment = ArcticlesFragment.newInstance();
                break;

            case ACCOUNT:
                fragment = AccountsFragmentModule.newInstance();
                break;
            default:
                break;
        }
        return fragment;
    }
}
