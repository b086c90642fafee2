/*
 * A ViewPager whose swiping can be turned off and whose page changes can be forced to jump without
 * animation; each constructor starts with swiping on and smooth scrolling allowed.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.quavinor.utils.LogUtils;

public class ParentViewPager extends ViewPager {

    private boolean mIsPagingEnabled;
    private boolean mDisableSmoothScroll;

    public ParentViewPager(Context context) {
        super(context);
        mIsPagingEnabled = true;
        mDisableSmoothScroll = false;
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIsPagingEnabled = true;
        mDisableSmoothScroll = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With paging disabled the && short-circuits, so the base class never sees the event and
        // it is reported as unhandled; an IllegalArgumentException from the base class is logged
        // and also reported as unhandled.
        try {
            return mIsPagingEnabled && super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            LogUtils.d(e);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return mIsPagingEnabled && super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            LogUtils.d(e);
        }
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // While smooth scrolling is disabled, both setCurrentItem overloads pass false and
        // override the caller's choice.
        if (mDisableSmoothScroll) {
            super.setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mDisableSmoothScroll) {
            super.setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    public void disableSmoothScroll(boolean disable) {
        mDisableSmoothScroll = disable;
    }

    public void setPagingEnabled(boolean enabled) {
        mIsPagingEnabled = enabled;
    }
}
