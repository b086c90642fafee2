/*
 * FragmentStatePagerAdapter that pads a list of two or more items with a duplicate page at each
 * end so paging can wrap around. Subclasses only turn an item and its real index into a Fragment.
 */
package com.quavinor.customviews.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class BaseCircularViewPagerAdapter<Item> extends FragmentStatePagerAdapter {

    private List<Item> mItems;

    public BaseCircularViewPagerAdapter(final FragmentManager fm, final List<Item> items) {
        super(fm);
        mItems = items;
    }

    public abstract Fragment getFragmentForItem(final Item item, final int position);

    @Override
    public Fragment getItem(final int position) {
        // The subclass receives the real list index, not the padded pager position.
        return getFragmentForItem(mItems.get(getIndexForPosition(position)), getIndexForPosition(position));
    }

    @Override
    public int getCount() {
        final int size = mItems.size();
        // Using "Virtual" left (last item) and right (first item) ViewPages
        // to support endless page scrolling.
        return (size > 1) ? size + 2 : size;
    }

    /**
     * Replaces the list reference and asks the pager to rebuild its pages.
     */
    public void setItems(final List<Item> items){
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Example with 3 items and a count of 5: positions 0, 1, 2, 3, 4 map to indices 2, 0, 1, 2, 0.
     * With a single item the count is 1 and position 0 maps to index 0.
     */
    public int getIndexForPosition(final int position) {
        // Converting position of the adapter to index of mItems list
        final int size = mItems.size();
        if (position == 0) {
            return size - 1;
        } else if (position == size + 1) {
            return 0;
        } else {
            return position - 1;
        }
    }
}
