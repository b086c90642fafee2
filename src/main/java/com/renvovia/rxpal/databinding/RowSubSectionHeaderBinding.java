/*
 * Declares a section header row's binding: a root ConstraintLayout, an icon and the header text,
 * plus one bindable heading string. The concrete binding implements setSubTextHeading, and
 * getSubTextHeading returns the last value set, or null before any.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class RowSubSectionHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by setSubTextHeading and read during binding; a null or empty value hides the whole
     * row.
     */
    @Bindable
    public String mSubTextHeading;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvHeader;

    public RowSubSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivIcon, com.quavinor.customviews.TextViewOpenSansSemiBold tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvHeader = tvHeader;
    }
    public abstract void setSubTextHeading(@Nullable String SubTextHeading);

    @Nullable
    public String getSubTextHeading() {
      return mSubTextHeading;
    }
}
