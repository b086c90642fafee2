package com.quavinor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages vertically by swapping touch axes and moving pages along Y. Paging stays
 * off until setPagingEnabled(true), because enabled starts false.
 */
public class VerticalViewPager extends ViewPager {

    public boolean enabled;

    public VerticalViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    public final MotionEvent swapXY(final MotionEvent ev) {
        // Mutates the event in place. Applying it twice restores the original coordinates, which
        // onInterceptTouchEvent relies on.
        final float width = getWidth();
        final float height = getHeight();

        final float swappedX = ev.getY() / height * width;
        final float swappedY = ev.getX() / width * height;

        ev.setLocation(swappedX, swappedY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        try {
            if (enabled) {
                final boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
                // restore the original coordinates for child views
                swapXY(ev);
                return intercepted;
            }
            // While disabled, touches always pass through to the children.
            return false;
        } catch (IllegalArgumentException exception) {
            // restore the original coordinates for child views
            swapXY(ev);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        try {
            return enabled && super.onTouchEvent(swapXY(ev));
        } catch (IllegalArgumentException exception) {
            // ignored
        }
        // Reached only after an IllegalArgumentException; a disabled pager returns false above.
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class VerticalPageTransformer implements PageTransformer {

        @Override
        public void transformPage(final View view, final float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                //set Y position to swipe in from top
                final float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
