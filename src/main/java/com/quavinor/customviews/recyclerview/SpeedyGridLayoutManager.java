/*
 * Fixes the column count at two and replaces the smooth scroll with a LinearSmoothScroller whose
 * per-pixel speed comes from MILLISECONDS_PER_INCH; the direction still comes from the grid's own
 * scroll vector.
 */
package com.quavinor.customviews.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A two-column grid whose smooth scroll runs at the same quick pace as SpeedyLinearLayoutManager.
 */
public class SpeedyGridLayoutManager extends GridLayoutManager {

    /**
     * Every instance has exactly two columns, as the constructor takes no count.
     */
    private static final int SPAN_COUNT = 2;

    /**
     * Time spent scrolling one inch. A larger value gives a slower smooth scroll.
     */
    private static final float MILLISECONDS_PER_INCH = 50f;

    public SpeedyGridLayoutManager(Context context) {
        super(context, SPAN_COUNT);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // A fresh scroller per call; starting one stops any smooth scroll already running.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return SpeedyGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480 dpi, 50 / 480 ≈ 0.104 ms, so 1000 pixels take
                // about 104 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
