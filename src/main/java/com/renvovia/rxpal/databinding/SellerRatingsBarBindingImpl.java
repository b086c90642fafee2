/*
 * Binds a SellerRatingsModel onto a rating bar, a text view and a scale container.
 * setSellerRatingDetails stores the model, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings recomputes everything when either bit is
 * set. The rating bar and text get the average rating. The scale container is visible only when
 * the model is non-null, its average is above zero and its total ratings count is above zero.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.models.SellerRatingsModel;

public class SellerRatingsBarBindingImpl extends SellerRatingsBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three views are bound by expressions and are found
        // through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SellerRatingsBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SellerRatingsBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so only the setter or
        // invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RatingBar) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            );
        this.llRatingsScale.setTag(null);
        this.rbItem.setTag(null);
        this.tvRatingsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is kept separate from the variable bit 0x1; executeBindings tests the
                // mask 0x3, so either bit starts a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.sellerRatingDetails == variableId) {
            setSellerRatingDetails((SellerRatingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSellerRatingDetails(SellerRatingsModel SellerRatingDetails) {
        this.mSellerRatingDetails = SellerRatingDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellerRatingDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a setter call that arrives during the
        // rebind sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerRatingsModel sellerRatingDetails = mSellerRatingDetails;
        boolean sellerRatingDetailsNotNull = false;
        double sellerRatingDetailsAverageRating = 0;
        float sellerRatingDetailsAverageRatingFloat = 0;
        java.lang.String ratingsCountText = null;
        boolean averageRatingPositive = false;
        boolean showRatingsScale = false;
        int llRatingsScaleVisibility = 0;

        // The bits 0x40/0x80 record in the local copy whether the model is null; 0x80 later gates
        // the average-rating check.
        if ((dirtyFlags & 0x3L) != 0) {
                sellerRatingDetailsNotNull = sellerRatingDetails != null;
                if (sellerRatingDetailsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                java.lang.Double averageRating = null;
                if (sellerRatingDetails != null) {
                    // read sellerRatingDetails.averageRating
                    averageRating = sellerRatingDetails.getAverageRating();
                }
                // read safeUnbox(sellerRatingDetails.averageRating)
                sellerRatingDetailsAverageRating = ViewDataBinding.safeUnbox(averageRating);
                // When averageRating is null the float stays 0, so the bar shows zero stars while
                // safeUnbox gives 0.0 for the text.
                if (averageRating != null) {
                    sellerRatingDetailsAverageRatingFloat = averageRating.floatValue();
                }
                // read "(" + String.valueOf(safeUnbox(sellerRatingDetails.averageRating)) + ")"
                ratingsCountText = "(" + java.lang.String.valueOf(sellerRatingDetailsAverageRating) + ")";
        }
        if ((dirtyFlags & 0x80L) != 0) {
            averageRatingPositive = sellerRatingDetailsAverageRating > 0.0;
        }
        // A null model forces the positive test to false. Its result is then recorded as bit 0x20
        // (positive) or 0x10 in the local flags.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!sellerRatingDetailsNotNull) {
                averageRatingPositive = false;
            }
            if (averageRatingPositive) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        else {
            averageRatingPositive = false;
        }
        // The count is read only when bit 0x20 is set, that is, when the average is positive. A
        // null count unboxes to 0 and hides the scale.
        if ((dirtyFlags & 0x20L) != 0) {
            // read safeUnbox(sellerRatingDetails.totalRatingsCount) > 0
            java.lang.Integer totalRatingsCount = sellerRatingDetails != null ? sellerRatingDetails.getTotalRatingsCount() : null;
            showRatingsScale = ViewDataBinding.safeUnbox(totalRatingsCount) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!averageRatingPositive) {
                showRatingsScale = false;
            }
            if (showRatingsScale) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // Example: average 4.5 and count 12 give VISIBLE; average 4.5 and count 0, or average
            // 0.0, give GONE.
            llRatingsScaleVisibility = showRatingsScale ? View.VISIBLE : View.GONE;
        }
        // All three views are written together, so a model change also resets views whose values
        // did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llRatingsScale.setVisibility(llRatingsScaleVisibility);
            RatingBarBindingAdapter.setRating(this.rbItem, sellerRatingDetailsAverageRatingFloat);
            TextViewBindingAdapter.setText(this.tvRatingsCount, ratingsCountText);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
