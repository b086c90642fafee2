/*
 * Base type for a loyalty card row in the cart. It holds twelve view references, among them a
 * Barrier, three image views, an included VariantSelectBinding and six text views. It also holds
 * three bindable inputs (a LoyaltyPlusModel, one of its Variants, and a primitive isStatic flag)
 * and declares the setters a subclass implements. The constructor stores the views and passes the
 * component, root and observed-input count to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowAtcLoyaltyCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlusCard;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivPlus;
    /**
     * llLpQty is a nested binding for an included layout, not a plain view, so its own views and
     * variables are reached through that binding object.
     */
    @NonNull
    public final VariantSelectBinding llLpQty;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvDiscountPercentCart;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvPePlus;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvStrikePriceCart;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvTotalCart;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvViewUpdatedBenefits;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvYouSave;
    @Bindable
    public com.quavinor.models.lpcardmodel.LoyaltyPlusModel mData;
    @Bindable
    public com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant mVariant;
    /**
     * mIsStatic is a primitive boolean, so unlike the object inputs it cannot be null and starts
     * as false.
     */
    @Bindable
    public boolean mIsStatic;

    public RowAtcLoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier1
        , androidx.constraintlayout.widget.ConstraintLayout clPlusCard
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivPlus
        , VariantSelectBinding llLpQty
        , com.quavinor.customviews.TextViewOpenSansBold tvDiscountPercentCart
        , com.quavinor.customviews.TextViewOpenSansBold tvPePlus
        , com.quavinor.customviews.TextViewOpenSansRegular tvStrikePriceCart
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvTotalCart
        , com.quavinor.customviews.TextViewOpenSansBold tvViewUpdatedBenefits
        , com.quavinor.customviews.TextViewOpenSansBold tvYouSave
    ) {
        // The super call must come first; the view fields are assigned only after ViewDataBinding
        // has taken the root and the observed-input count.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier1 = barrier1;
        this.clPlusCard = clPlusCard;
        this.ivArrow = ivArrow;
        this.ivDelete = ivDelete;
        this.ivPlus = ivPlus;
        this.llLpQty = llLpQty;
        this.tvDiscountPercentCart = tvDiscountPercentCart;
        this.tvPePlus = tvPePlus;
        this.tvStrikePriceCart = tvStrikePriceCart;
        this.tvTotalCart = tvTotalCart;
        this.tvViewUpdatedBenefits = tvViewUpdatedBenefits;
        this.tvYouSave = tvYouSave;
    }
    public abstract void setData(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel Data);
    public abstract void setVariant(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant Variant);
    public abstract void setIsStatic(boolean IsStatic);
}
