/*
 * Draws grid separator lines for a RecyclerView. The constructor converts the thickness from dp to
 * pixels and stores it as the paint's stroke width. getItemOffsets reserves that many pixels below
 * each item, and onDraw paints a horizontal line across that bottom gap plus a vertical line just
 * right of each visible child. Both methods read the size back from the same Paint, so its stroke
 * width is the one shared value for every line.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomeGridItemDecorator extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();

    public CustomeGridItemDecorator(@NonNull Context context, @ColorInt int color,
                              @FloatRange(from = 0, fromInclusive = false) float thickness) {
        mPaint.setColor(color);

        // applyDimension multiplies the dp value by the screen density, so 1dp at density 2.0
        // gives a 2px stroke.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thickness,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = lp.getViewAdapterPosition();
        if (position < state.getItemCount()) {
            // Only the bottom is inset, and the float width is truncated, so a 1.5px stroke
            // reserves 1px.
            outRect.set(0, 0, 0, (int) mPaint.getStrokeWidth());
        } else {
            outRect.setEmpty(); // item outside adapter's range
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {

        // Half the stroke centres each line on the edge it follows: a 2px stroke gives offset 1,
        // so the horizontal line drawn at bottom + 1 covers bottom to bottom + 2, exactly the
        // reserved gap.
        final int offset = (int) (mPaint.getStrokeWidth() / 2);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int position = lp.getViewAdapterPosition();
                if (position < state.getItemCount()) {
                    c.drawLine(child.getLeft(), child.getBottom() + offset,
                            child.getRight(),child.getBottom() + offset, mPaint);
                    // This line sits just past the right edge but spans only the child's own
                    // height.
                    c.drawLine(child.getRight()+offset, child.getTop(),
                            child.getRight()+offset,child.getBottom(),mPaint);
                }
            }
    }
}
