/*
 * Declares the views and the savingsCart variable of a reviewed brand-alternative row; a concrete
 * subclass resolves the views and fills them from the cart.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.savingscart.model.SavingsCart;

public abstract class RowReviewBrandAlternativesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDivider;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final TextViewOpenSansRegular tvOriginalItem;
    @NonNull
    public final TextViewOpenSansSemiBold tvProductName;
    @NonNull
    public final TextViewOpenSansBold tvYouSaved;

    /**
     * Holds the last value given to setSavingsCart, which may be null. getSavingsCart returns it
     * without triggering a rebind.
     */
    public SavingsCart mSavingsCart;

    /**
     * Only stores the five views. The subclass finds them in the layout and passes them in.
     */
    public RowReviewBrandAlternativesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDivider
        , ImageView ivProductImage
        , TextViewOpenSansRegular tvOriginalItem
        , TextViewOpenSansSemiBold tvProductName
        , TextViewOpenSansBold tvYouSaved
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDivider = ivDivider;
        this.ivProductImage = ivProductImage;
        this.tvOriginalItem = tvOriginalItem;
        this.tvProductName = tvProductName;
        this.tvYouSaved = tvYouSaved;
    }

    /**
     * The subclass records the cart here and schedules the views for refresh.
     */
    public abstract void setSavingsCart(@Nullable SavingsCart SavingsCart);

    @Nullable
    public SavingsCart getSavingsCart() {
      return mSavingsCart;
    }

}
