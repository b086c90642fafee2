/*
 * Adds the same spacing around every RecyclerView item by filling all four sides of each item's
 * offset rectangle.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int mItemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // getDimensionPixelSize turns the dimension resource into a whole pixel count for the
        // current device.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring items each add their own offset, so with 8 pixels the gap between two items
        // is 16, while the list edges get 8.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
