/*
 * Gives a ViewPager one ReminderEducationItemFragment page for each card in a list.
 */
package com.quavinor.reminders.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavinor.reminders.model.ReminderEducationCards;

import java.util.List;

public class ReminderEducationViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Each element must be a ReminderEducationCards, or getItem throws ClassCastException.
     */
    public final List items;

    public ReminderEducationViewPagerAdapter(FragmentManager fm, int behavior, List items) {
        super(fm, behavior);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each requested page, from the card at that position.
        return ReminderEducationItemFragment.instantiateWithArgs((ReminderEducationCards) items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

}
