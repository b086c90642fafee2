/*
 * Declares the views and variables of a rating row. The product image and title are supplied
 * through the constructor, while item, position and callback live in public fields that the
 * getters return as they are. The setters are left to the subclass, which also decides what to
 * redraw.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.RatingsAdapter;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.RatingProductModel;

public abstract class RowRatingItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final TextViewOpenSansSemiBold tvTitle;

    /**
     * Written by the subclass setters. Each stays null until its setter has been called.
     */
    public RatingProductModel mItem;
    public Integer mPosition;
    public RatingsAdapter.RatingsViewHolder mCallback;

    public RowRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivProduct
        , TextViewOpenSansSemiBold tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable RatingProductModel Item);

    @Nullable
    public RatingProductModel getItem() {
      return mItem;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
      return mPosition;
    }

    public abstract void setCallback(@Nullable RatingsAdapter.RatingsViewHolder Callback);

    @Nullable
    public RatingsAdapter.RatingsViewHolder getCallback() {
      return mCallback;
    }
}
