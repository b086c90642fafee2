/*
 * Finds its bottom navigation bar among its parent's views when attached, registers a selection
 * listener on it, and removes that listener when detached; the target field they share is null
 * whenever the view is detached, so moveTo does nothing then. On each selection, and once on
 * attach, it computes the horizontal span of the chosen item relative to itself. onDraw then clips
 * its drawable to that span. Each move is posted, so item positions are read after the current
 * callback instead of during attach or the selection itself.
 */
package com.quavinor.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Description : Draws its background (clipableBackground) only under the selected item of a
 * {@link ListenableBottomNavigationView} (targetBottomNavigation), and moves it when the user
 * selects another item.
 */
public class BottomNavigationViewIndicator extends View {

    private final int targetId;
    private final Drawable clipableBackground;
    private final Rect indicatorBounds = new Rect();
    private ListenableBottomNavigationView target;

    /**
     * Returns true because ListenableBottomNavigationView ANDs the results of its listeners, so
     * the indicator never refuses a selection.
     */
    private final ListenableBottomNavigationView.OnItemSelectedListener selectionListener = item -> {
        post(() -> moveTo(item.getItemId()));
        return true;
    };

    public BottomNavigationViewIndicator(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavigationViewIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationViewIndicator);
        try {
            // NO_ID when the attribute is absent; onAttachedToWindow then never looks for a
            // target, and nothing is drawn.
            targetId = attributes.getResourceId(R.styleable.BottomNavigationViewIndicator_targetBottomNavigation, NO_ID);
            clipableBackground = attributes.getDrawable(R.styleable.BottomNavigationViewIndicator_clipableBackground);
        } finally {
            attributes.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (targetId != NO_ID && parent instanceof ViewGroup) {
            // Searches only the parent and its descendants, so the bar must sit under the same
            // parent as this view.
            View view = ((ViewGroup) parent).findViewById(targetId);
            if (view instanceof ListenableBottomNavigationView) {
                target = (ListenableBottomNavigationView) view;
                target.addOnItemSelectedListener(selectionListener);
                post(() -> moveTo(target.getSelectedItemId()));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (target != null) {
            target.removeOnItemSelectedListener(selectionListener);
            target = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Puts the indicator under the item's view, in this view's coordinates.
     */
    private void moveTo(int itemId) {
        if (target == null) {
            return;
        }
        View itemView = target.findViewById(itemId);
        if (itemView == null) {
            // An id the bar does not contain empties the bounds, which onDraw treats as nothing to
            // draw.
            indicatorBounds.setEmpty();
        } else {
            int[] itemLocation = new int[2];
            int[] ownLocation = new int[2];
            itemView.getLocationInWindow(itemLocation);
            getLocationInWindow(ownLocation);
            // For example, an item at window x 360 and this view at window x 40 give left 320; the
            // span is as wide as the item and as tall as this view.
            int left = itemLocation[0] - ownLocation[0];
            indicatorBounds.set(left, 0, left + itemView.getWidth(), getHeight());
        }
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (clipableBackground == null || indicatorBounds.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.clipRect(indicatorBounds);
        // The drawable covers the whole view and the clip shows only the slice under the selected
        // item, so its shapes keep their full-width position instead of being squeezed into the
        // item.
        clipableBackground.setBounds(0, 0, getWidth(), getHeight());
        clipableBackground.draw(canvas);
        canvas.restore();
    }
}
