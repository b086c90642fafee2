/*
 * Feeds a ViewPager two fragment tabs, titled from string resources. getItem builds a new fragment
 * each time it is called.
 */
package com.quavinor.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavinor.ui.fragments.AccountsFragment;
import com.quavinor.ui.fragments.SettingsFragment;
import com.renvovia.rxpal.R;

/**
 * The two tabs of the account module: settings, then the account options.
 */
public class AccountsModulePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Positions double as tab indexes. getPageTitle tests only SETTINGS and getItem tests only
     * ACCOUNT. So any position other than 0 is titled account, and any other than 1 gets
     * SettingsFragment.
     */
    private static final int SETTINGS = 0;
    private static final int ACCOUNT = 1;
    private static final int TAB_COUNT = 2;

    private final Context mContext;

    public AccountsModulePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == SETTINGS ? mContext.getString(R.string.settings) : mContext.getString(R.string.account);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter keeps the fragments' state itself, so a fresh instance is
        // returned on each call.
        return position == ACCOUNT ? AccountsFragment.newInstance() : SettingsFragment.newInstance();
    }
}
