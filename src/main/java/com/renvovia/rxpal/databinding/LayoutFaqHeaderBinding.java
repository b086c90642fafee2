/*
 * Declares the FAQ header binding: the expand arrow ImageView and header text view, plus bindable
 * fields for the header text, the MedicinePdpInformationView that handles clicks, and the expanded
 * state. The getters return the stored fields. The setters are implemented by
 * LayoutFaqHeaderBindingImpl, which stores each value, marks it dirty and schedules a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFaqHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivExpand;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvHeader;

    @Bindable
    public String mHeaderText;
    @Bindable
    public com.quavinor.customviews.MedicinePdpInformationView mShowFaqCallBack;
    @Bindable
    public Boolean mIsFaqExpanded;

    /**
     * Receives views already located in the inflated layout; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    public LayoutFaqHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivExpand
        , com.quavinor.customviews.TextViewOpenSansBold tvHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.tvHeader = tvHeader;
    }
    public abstract void setHeaderText(@Nullable String HeaderText);

    @Nullable
    public String getHeaderText() {
      return mHeaderText;
    }

    public abstract void setShowFaqCallBack(@Nullable com.quavinor.customviews.MedicinePdpInformationView ShowFaqCallBack);

    @Nullable
    public com.quavinor.customviews.MedicinePdpInformationView getShowFaqCallBack() {
      return mShowFaqCallBack;
    }

    public abstract void setIsFaqExpanded(@Nullable Boolean IsFaqExpanded);

    @Nullable
    public Boolean getIsFaqExpanded() {
      return mIsFaqExpanded;
    }
}
