/*
 * RecyclerView whose measured height is capped at a fixed size.
 */
package com.quavinor.customviews.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.utils.Commons;

public class QtyPickerRecyclerView extends RecyclerView {
    public QtyPickerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public QtyPickerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QtyPickerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the parent's height spec with AT_MOST of 392 passed through Commons.dpToPx. The
        // list grows with its content up to that cap and scrolls beyond it, whatever height the
        // parent offered.
        heightSpec = View.MeasureSpec.makeMeasureSpec((int) Commons.dpToPx(392,getResources()), View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
