/*
 * Gives each RecyclerView item the same top and bottom gap and an inner side gap, with a separate
 * outer gap on the far edge of the first and last items. The constructors turn dimension resources
 * into pixel sizes and all pass through the raw-pixel one, which fixes the three values for the
 * life of the decoration. getItemOffsets then picks one of three layouts from the item's adapter
 * position.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.rxpal.R;

public class ItemOffsetDecorationFirstExtra extends RecyclerView.ItemDecoration {
    private final int mItemOffset;
    private final int mFirstItemOffset;
    private final int mTopBottomOffset;

    /**
     * @param itemOffset      item view offset
     * @param firstItemOffset first item view offset
     * @param tb              top/bottom offset
     */
    public ItemOffsetDecorationFirstExtra(int itemOffset,
                                          int firstItemOffset, int tb) {
        this.mItemOffset = itemOffset;
        this.mFirstItemOffset = firstItemOffset;
        this.mTopBottomOffset = tb;
    }

    /**
     * @param context         Context
     * @param itemOffsetId    item view Dimension Id
     * @param firstItemOffset first item view Dimension offset
     */
    public ItemOffsetDecorationFirstExtra(@NonNull Context context, @DimenRes int itemOffsetId,
                                          int firstItemOffset) {
        // Both ids, including firstItemOffset, are resolved as dimension resources; top and bottom
        // use the pad_4dp dimension.
        this(
                context.getResources().getDimensionPixelSize(itemOffsetId),
                context.getResources().getDimensionPixelSize(firstItemOffset),
                context.getResources().getDimensionPixelSize(R.dimen.pad_4dp)
        );
    }

    /**
     * @param context      Context
     * @param itemOffsetId item view Dimension Id
     */
    public ItemOffsetDecorationFirstExtra(@NonNull Context context, @DimenRes int itemOffsetId) {
        // First-item and top/bottom offsets stay zero, so the outer edges of the first and last
        // items get no gap.
        this(
                context.getResources().getDimensionPixelSize(itemOffsetId),
                0, 0
        );
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemsCount = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position returns before outRect is set.
        if (position == RecyclerView.NO_POSITION) return;
        // Position 0 is tested first, so a single-item list gets the first-item layout. With
        // itemOffset 8, firstItemOffset 16, tb 4 and 3 items, the positions get (16,4,8,4),
        // (8,4,8,4) and (8,4,16,4), so neighbouring items end up 16 apart.
        if (position == 0) {
            outRect.set(mFirstItemOffset, mTopBottomOffset, mItemOffset, mTopBottomOffset);
        } else if (itemsCount > 0 && position == (itemsCount - 1)) {
            outRect.set(mItemOffset, mTopBottomOffset, mFirstItemOffset, mTopBottomOffset);
        } else {
            outRect.set(mItemOffset, mTopBottomOffset, mItemOffset, mTopBottomOffset);
        }

    }
}
