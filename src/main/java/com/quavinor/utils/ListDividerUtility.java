/*
 * Draws a divider drawable across a RecyclerView under each attached child except the last, using
 * either the line_divider resource or a drawable chosen by resource id.
 */
package com.quavinor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.rxpal.R;

public class ListDividerUtility extends RecyclerView.ItemDecoration {

    public final Drawable mDivider;
    public ListDividerUtility(Context context) {
        mDivider = ContextCompat.getDrawable(context,R.drawable.line_divider);
    }

    public ListDividerUtility(Context context, int dividerResourceId) {
        mDivider = ContextCompat.getDrawable(context,dividerResourceId);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right edges keep the parent's horizontal padding, so each divider spans only
        // the content width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves no line under the last attached child; with 5 attached
        // children, 4 dividers are drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
