/*
 * Abstract binding for one benefit entry, exposing an image view and a semibold title view. It
 * holds the bound ListBenefits item in mBenefits. setBenefits is left to a subclass, and
 * getBenefits returns mBenefits as last stored, or null until something assigns it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLpCartAddictioalBenefitsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBenefits;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold textBenefitTitle;
    public com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits mBenefits;

    public ItemLpCartAddictioalBenefitsBinding(Object bindingComponent, @NonNull View root, int localFieldCount, android.widget.ImageView imgBenefits, com.quavinor.customviews.TextViewOpenSansSemiBold textBenefitTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgBenefits = imgBenefits;
        this.textBenefitTitle = textBenefitTitle;

    }

    public abstract void setBenefits(@Nullable com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits Benefits);

    @Nullable
    public com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits getBenefits() {
      return mBenefits;
    }
}
