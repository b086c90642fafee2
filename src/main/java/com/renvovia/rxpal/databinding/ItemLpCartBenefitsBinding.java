/*
 * Holds the views of a benefit row (an icon, a bold title and a regular subtitle) plus the bound
 * benefit entry. Subclasses implement setBenefits to store the entry and schedule a rebind.
 * getBenefits only returns the last stored value.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ItemLpCartBenefitsBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setBenefits and read by its binding pass. Writing this public
     * field directly sets no dirty bit, so no rebind is scheduled.
     */
    @Bindable
    public com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits mBenefits;
    @NonNull
    public final ImageView imgBenefits;
    @NonNull
    public final TextViewOpenSansRegular textBenefitSubTitle;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold textBenefitTitle;

    /**
     * Parameter order is image, subtitle, title. Callers must pass views in this order, which can
     * differ from their index order in the mapped bindings.
     */
    public ItemLpCartBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBenefits
        , TextViewOpenSansRegular textBenefitSubTitle
        , com.quavinor.customviews.TextViewOpenSansBold textBenefitTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBenefits = imgBenefits;
        this.textBenefitSubTitle = textBenefitSubTitle;
        this.textBenefitTitle = textBenefitTitle;
    }

    public abstract void setBenefits(@Nullable com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits Benefits);

    @Nullable
    public com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits getBenefits() {
      return mBenefits;
    }
}
