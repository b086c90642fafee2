/*
 * Holds the loyalty card's views, an included variant binding and an action container, together
 * with the variant value. The subclass supplies setVariant, which must store mVariant so that
 * getVariant can return it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the loyalty membership card of the review screen: the plan in the cart and its actions.
 */
public abstract class LayoutReviewLoyaltyBinding extends ViewDataBinding {
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutLoyaltyVariantBinding variantLayout;

    @NonNull
    public final android.widget.LinearLayout actionContainer;

    @Bindable
    public com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant mVariant;

    public LayoutReviewLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.renvovia.rxpal.databinding.LayoutLoyaltyVariantBinding variantLayout,
            android.widget.LinearLayout actionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.variantLayout = variantLayout;
        this.actionContainer = actionContainer;
    }

    public abstract void setVariant(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant variant);

    @Nullable
    public com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant getVariant() {
        // Returns the last stored value, which is null until a variant is set.
        return mVariant;
    }

}
