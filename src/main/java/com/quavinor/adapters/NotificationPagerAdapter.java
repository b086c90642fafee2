/*
 * Supplies two tabs titled from a fixed array. Each tab is a new NotificationsFragment given its
 * tab index as its type. Because getItemPosition returns POSITION_NONE, pages are rebuilt rather
 * than reused when the data set changes.
 */
package com.quavinor.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavinor.ui.fragments.NotificationsFragment;

public class NotificationPagerAdapter extends FragmentStatePagerAdapter {

    public final String[] tab_titles = {"All Updates", "Order Updates"};

    public NotificationPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no bounds check, so a position outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        return tab_titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        NotificationsFragment notificationsFragment = NotificationsFragment.newInstance();
        // Tab 0 (All Updates) gets type 0 and tab 1 (Order Updates) gets type 1.
        notificationsFragment.setType(position);
        return notificationsFragment;
    }

    @Override
    public int getCount() {
        return tab_titles.length;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every notifyDataSetChanged drop and recreate the existing
        // pages.
        return POSITION_NONE;
    }


}
