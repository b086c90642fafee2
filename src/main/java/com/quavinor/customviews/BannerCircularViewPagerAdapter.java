/*
 * A PagerAdapter that pads the item list with two mirror pages so the pager can scroll in a
 * circle. Page 0 repeats the last item and page size+1 repeats the first. Subclasses build each
 * page in getItem, and must return the View they add to the container, because isViewFromObject
 * compares by identity and destroyItem casts to View.
 */
package com.quavinor.customviews;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class BannerCircularViewPagerAdapter<Item> extends PagerAdapter {

    private List<Item> mItems;

    public BannerCircularViewPagerAdapter(List<Item> items) {
        mItems = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        container.removeView((View) item);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        return getItem(mItems.get(getIndexForPosition(position)), getIndexForPosition(position), collection);
    }

    abstract public Object getItem(Item item, int index, ViewGroup collection);

    @Override
    public int getCount() {
        int size = mItems.size();

        // Padding happens only with two or more items; 3 items give 5 pages, while 0 or 1 items
        // give that many pages.
        if(size > 1) {
            return size + 2;
        }

        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setItems(List<Item> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public int getIndexForPosition(int position) {
        int index;
        // With 3 items: position 0 maps to index 2, position 4 maps to 0, and positions 1 to 3 map
        // to 0 to 2. With one item there is a single page, and 0 maps to 0.
        if(position == 0) {
            index = mItems.size() - 1;
        } else if (position == mItems.size() + 1) {
            index = 0;
        } else {
            index = position - 1;
        }
        return index;
    }

}
