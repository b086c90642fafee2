/*
 * Base for a single rating entry binding. It keeps the entry's row views: the root, the star bar
 * and the title, description, time and view-more texts. It also holds the RatingItemEntity that a
 * subclass assigns in setItem. getItem returns the last item set, and null before that.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.ratings.RatingItemEntity;

public abstract class RatingItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.RatingBar rbItem;
    @NonNull
    public final TextViewOpenSansRegular tvRatingDesc;
    @NonNull
    public final TextViewOpenSansSemiBold tvRatingTitle;
    @NonNull
    public final TextViewOpenSansRegular tvTime;
    @NonNull
    public final TextViewOpenSansRegular tvViewMore;
    @NonNull
    public final android.view.View view;
    /**
     * Public and non-final so the subclass setter writes it directly before scheduling a rebind.
     */
    public RatingItemEntity mItem;

    public RatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.RatingBar rbItem
        , TextViewOpenSansRegular tvRatingDesc
        , TextViewOpenSansSemiBold tvRatingTitle
        , TextViewOpenSansRegular tvTime
        , TextViewOpenSansRegular tvViewMore
        , android.view.View view
        ) {
        // Each view is stored in the order the subclass constructor casts it from its bindings
        // array.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.rbItem = rbItem;
        this.tvRatingDesc = tvRatingDesc;
        this.tvRatingTitle = tvRatingTitle;
        this.tvTime = tvTime;
        this.tvViewMore = tvViewMore;
        this.view = view;
    }

    public abstract void setItem(@Nullable RatingItemEntity item);

    @Nullable
    public RatingItemEntity getItem() {
      return mItem;
    }

}
