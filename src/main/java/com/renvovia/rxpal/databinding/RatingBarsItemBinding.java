/*
 * Declares one rating row: a percent label and a starts label, bound from a RatingBarItemEntity
 * that setEntity stores in mEntity. RatingBarsBindingImpl holds five of these and calls setEntity
 * on each with one list element, which may be null.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RatingBarsItemBinding extends androidx.databinding.ViewDataBinding {
    public RatingBarsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavinor.customviews.TextViewOpenSansSemiBold percent
        , com.quavinor.customviews.TextViewOpenSansRegular starts
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percent = percent;
        this.starts = starts;
    }
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold percent;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular starts;
    // variables
    public abstract void setEntity(@Nullable com.quavinor.models.ratings.RatingBarItemEntity entity);
    /**
     * The entity last passed to setEntity; it is null when the parent's list is null.
     */
    public com.quavinor.models.ratings.RatingBarItemEntity mEntity;
}
