/*
 * Declares the abstract binding for a product-page savings card that has an arrow, an icon, a
 * tagline text, a cashback text and an included shimmer layout. The view fields are fixed when the
 * binding is constructed, and the model and callback fields are set later through the implementing
 * class.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutLpCardViewPdpBinding extends ViewDataBinding {
    public final ImageView imgArrow;
    public final ImageView ivIcon;
    public final com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding layoutLoyaltyProgramShimmer;
    public final TextViewOpenSansSemiBold txtGetLp;
    public final TextViewOpenSansRegular txtLpCashback;
    /**
     * Left non-final so the setters can replace the model and callback at any time.
     */
    public com.quavinor.models.PDPLPSavingsDataModel mLpSavingsData;
    public com.quavinor.customviews.LPSavingsView mCallback;

    public LayoutLpCardViewPdpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgArrow
        , ImageView ivIcon
        , com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding layoutLoyaltyProgramShimmer
        , TextViewOpenSansSemiBold txtGetLp
        , TextViewOpenSansRegular txtLpCashback
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.ivIcon = ivIcon;
        this.layoutLoyaltyProgramShimmer = layoutLoyaltyProgramShimmer;
        this.txtGetLp = txtGetLp;
        this.txtLpCashback = txtLpCashback;
    }
    /**
     * Only setCallback is declared abstract here; setLpSavingsData is reached through the
     * implementing class or setVariable.
     */
    public abstract void setCallback(com.quavinor.customviews.LPSavingsView Callback);
}
