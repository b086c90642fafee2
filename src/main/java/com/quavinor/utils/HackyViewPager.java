/*
 * Wraps ViewPager's touch interception so that an exception thrown while deciding whether to
 * intercept is logged through LogUtils and swallowed.
 */
package com.quavinor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {
    public HackyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            LogUtils.d(e);
            // Returning false leaves the gesture with the child view instead of the pager.
            return false;
        }
    }
}
