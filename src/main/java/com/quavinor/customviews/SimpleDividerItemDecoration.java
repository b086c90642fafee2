/*
 * Draws a drawable divider under each visible RecyclerView child. Each divider spans the list's
 * inner width minus optional left and right margins given in dp.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.utils.Commons;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    /**
     * Zero means no margin; nonzero values are converted to pixels on every draw.
     */
    private int leftMargin;
    private int rightMargin;

    public SimpleDividerItemDecoration(Context context,@DrawableRes int dividerRes) {
        mDivider = ContextCompat.getDrawable(context, dividerRes);
    }

    public SimpleDividerItemDecoration(Context context, int l, int r, @DrawableRes int dividerRes) {
        mDivider = ContextCompat.getDrawable(context, dividerRes);
        this.leftMargin = l;
        this.rightMargin = r;
    }

    /**
     * Runs after the items are drawn, so dividers paint over item content, and no offset is
     * reserved for them. With 16px padding on each side of a 1080px list and no margins, each
     * divider spans 16 to 1064.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        if (leftMargin != 0) {
            left = left + (int) Commons.dpToPx(leftMargin, parent.getResources());
        }

        if (rightMargin != 0) {
            right = right - (int) Commons.dpToPx(rightMargin, parent.getResources());
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. The last visible child gets one too.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
