/*
 * Spaces grid items: each gets a left margin and a bottom gap of 70% of it, the first row also
 * gets a top margin, and the last column a right margin.
 */
package com.quavinor.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CategoryGridItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int margin;

    public CategoryGridItemDecoration(Context context, int spanCount, int margin) {
        this.spanCount = spanCount;
        // The argument is a dimension resource id, stored here as pixels.
        this.margin = context.getResources().getDimensionPixelSize(margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int index = parent.getChildLayoutPosition(view);

        int ratio = (int) (margin * 0.7);
        outRect.bottom = ratio;

        if (index < spanCount)
            outRect.top = margin;

        outRect.left = margin;
        // With spanCount 3, indexes 2, 5 and 8 end a row and get the margin on the right.
        outRect.right = index % spanCount == (spanCount - 1) ? margin : 0;
    }
}
