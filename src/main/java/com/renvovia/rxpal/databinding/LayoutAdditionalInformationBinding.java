/*
 * Declares the views of an information section (arrow, icon, container, header, divider and a
 * vertical view) along with four @Bindable variables. Three of these are Boolean flags and one is
 * a MedicinePdpInformationView callback. Setters are left abstract for a concrete binding, and
 * each getter returns the field its setter fills.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicinePdpInformationView;
import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutAdditionalInformationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout rootAddtionalInformation;
    @NonNull
    public final TextViewOpenSansBold tvHeader;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewVertical;
    @Bindable
    public Boolean mIsFirstView;
    @Bindable
    public Boolean mIsLastView;
    @Bindable
    public MedicinePdpInformationView mHideAdditionalInformationCallBack;
    @Bindable
    public Boolean mIsExpanded;

    /**
     * Views arrive in the declared field order. viewDivider and viewVertical are both plain View,
     * so swapping them would still compile but bind the wrong view.
     */
    public LayoutAdditionalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow, ImageView ivIcon, LinearLayout llContainer
        , RelativeLayout rootAddtionalInformation, TextViewOpenSansBold tvHeader, View viewDivider
        , View viewVertical
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.rootAddtionalInformation = rootAddtionalInformation;
        this.tvHeader = tvHeader;
        this.viewDivider = viewDivider;
        this.viewVertical = viewVertical;
    }

    public abstract void setIsFirstView(@Nullable Boolean IsFirstView);

    @Nullable
    public Boolean getIsFirstView() {
      return mIsFirstView;
    }

    public abstract void setIsLastView(@Nullable Boolean IsLastView);

    @Nullable
    public Boolean getIsLastView() {
      return mIsLastView;
    }

    public abstract void setHideAdditionalInformationCallBack(@Nullable MedicinePdpInformationView HideAdditionalInformationCallBack);

    /**
     * The callback is returned as stored, and nothing here keeps it from being null.
     */
    @Nullable
    public MedicinePdpInformationView getHideAdditionalInformationCallBack() {
      return mHideAdditionalInformationCallBack;
    }

    public abstract void setIsExpanded(@Nullable Boolean IsExpanded);

    @Nullable
    public Boolean getIsExpanded() {
      return mIsExpanded;
    }
}
