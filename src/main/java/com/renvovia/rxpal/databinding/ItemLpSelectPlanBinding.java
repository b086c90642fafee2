/*
 * Holds the views of a plan row (a selection image, current price, deal recommendation,
 * description and original price) together with the bound variant. Subclasses implement setVariant
 * to store the variant and schedule a rebind. getVariant returns whatever was last stored.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLpSelectPlanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSelected;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold txtLpCurrentPrice;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold txtLpDealRecommendation;
    @NonNull
    public final TextView txtLpDescription;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold txtLpOriginalPrice;
    /**
     * Written by the subclass's setVariant. Assigning it directly sets no dirty bit, so the views
     * are not refreshed.
     */
    @Bindable
    public com.quavinor.models.LpCartResponse.LpCartResponseModel.Variant mVariant;

    /**
     * Parameter order differs from the mapped index order. The subclass passes index 4, 2, 3 and 5
     * for the four texts, so arguments must be matched by name, not position in the layout.
     */
    public ItemLpSelectPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSelected
        , com.quavinor.customviews.TextViewOpenSansBold txtLpCurrentPrice
        , com.quavinor.customviews.TextViewOpenSansBold txtLpDealRecommendation
        , TextView txtLpDescription
        , com.quavinor.customviews.TextViewOpenSansBold txtLpOriginalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelected = imgSelected;
        this.txtLpCurrentPrice = txtLpCurrentPrice;
        this.txtLpDealRecommendation = txtLpDealRecommendation;
        this.txtLpDescription = txtLpDescription;
        this.txtLpOriginalPrice = txtLpOriginalPrice;
    }

    public abstract void setVariant(@Nullable com.quavinor.models.LpCartResponse.LpCartResponseModel.Variant Variant);

    @Nullable
    public com.quavinor.models.LpCartResponse.LpCartResponseModel.Variant getVariant() {
      return mVariant;
    }
}
