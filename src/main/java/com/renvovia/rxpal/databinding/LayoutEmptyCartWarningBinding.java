/*
 * Declares seven view references and two bindable inputs, mLabName and mCount, for this layout.
 * The setters are left abstract, so a subclass decides how the two values reach the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutEmptyCartWarningBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextViewOpenSansBold tvCartCount;
    @NonNull
    public final TextViewOpenSansRegular tvCartEmptyWarning;
    @NonNull
    public final TextViewOpenSansSemiBold tvNo;
    @NonNull
    public final TextViewOpenSansSemiBold tvYes;
    @NonNull
    public final View viewDivider;
    /**
     * A nullable string kept apart from mCount, so each input is set through its own setter.
     */
    @Bindable
    public String mLabName;
    /**
     * Boxed Integer, so null is allowed alongside any count.
     */
    @Bindable
    public Integer mCount;

    /**
     * Stores each view in parameter order. tvNo and tvYes share a type, so swapped arguments would
     * still compile but wire the wrong views.
     */
    public LayoutEmptyCartWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivLogo, TextViewOpenSansBold tvCartCount, TextViewOpenSansRegular tvCartEmptyWarning, TextViewOpenSansSemiBold tvNo, TextViewOpenSansSemiBold tvYes, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.tvCartCount = tvCartCount;
        this.tvCartEmptyWarning = tvCartEmptyWarning;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
        this.viewDivider = viewDivider;
    }

    public abstract void setLabName(@Nullable String labName);

    public abstract void setCount(@Nullable Integer count);
}
