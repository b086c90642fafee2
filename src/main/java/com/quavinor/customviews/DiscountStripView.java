/*
 * Lists discount notes as stacked rows. setDiscountStripList only stores the list. Nothing appears
 * until renderDiscountStrip runs, so the list must be set first, and any new list needs another
 * render. Each render rebuilds the rows from scratch. setShowBorder works on its own and only
 * swaps the background.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.quavinor.models.DiscountInfoStripModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.CartReviewNoteBinding;

import java.util.List;

/**
 * A strip of discount notes, one icon-and-text row per item. The list is kept by
 * setDiscountStripList and drawn by renderDiscountStrip; an empty list hides the strip.
 */
public class DiscountStripView extends LinearLayout {

    private List<DiscountInfoStripModel.DiscountStripItem> discountStripList;

    public DiscountStripView(Context context) {
        super(context);
        init();
    }

    public DiscountStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscountStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public void setDiscountStripList(List<DiscountInfoStripModel.DiscountStripItem> discountStripList) {
        this.discountStripList = discountStripList;
    }

    /**
     * A bordered strip gets a rounded grey outline; otherwise the strip has no background.
     */
    public void setShowBorder(boolean showBorder) {
        if (showBorder) {
            GradientDrawable border = new GradientDrawable();
            border.setShape(GradientDrawable.RECTANGLE);
            border.setCornerRadius(Commons.dpToPx(4, getResources()));
            border.setStroke((int) Commons.dpToPx(1, getResources()), ContextCompat.getColor(getContext(), R.color._dfe3e6));
            setBackground(border);
        } else {
            setBackground(null);
        }
    }

    public void renderDiscountStrip() {
        // Old rows are removed first, so repeated renders do not stack duplicate rows.
        removeAllViews();
        if (discountStripList == null || discountStripList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (DiscountInfoStripModel.DiscountStripItem item : discountStripList) {
            // Null items are skipped. A list holding only nulls still makes the strip visible, but
            // with no rows.
            if (item == null) {
                continue;
            }
            // The row is inflated against this layout so it gets fitting layout params. It is not
            // attached until addView below.
            CartReviewNoteBinding row = DataBindingUtil.inflate(inflater, R.layout.cart_review_note, this, false);
            row.setCartNote(item.getText());
            row.setCartNoteIconUrl(item.getIcon());
            row.setCartNoteIconImage(R.drawable.ic_offers_blue);
            // Applies the bound text and icons right away rather than on the next frame. The row
            // then has its content before it is added.
            row.executePendingBindings();
            addView(row.getRoot());
        }
    }
}
