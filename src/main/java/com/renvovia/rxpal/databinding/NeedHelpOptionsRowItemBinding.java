/*
 * Declares the binding for one OTP help option row: a radio button, a text view and three bindable
 * variables. The option drives how the row looks. The position and the adapter are held only to be
 * passed back when the row is clicked. Each setter is abstract here, and each getter returns the
 * stored field, which is null until set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.NeedHelpOptionsAdapter;
import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.OtpOption;

public abstract class NeedHelpOptionsRowItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButtonOpenSansRegular rbOptionSelect;
    @NonNull
    public final TextViewOpenSansRegular tvOptionText;
    @Bindable
    public OtpOption mOptions;
    @Bindable
    public Integer mItemPosition;
    @Bindable
    public NeedHelpOptionsAdapter mCallback;
    public NeedHelpOptionsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButtonOpenSansRegular rbOptionSelect
        , TextViewOpenSansRegular tvOptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbOptionSelect = rbOptionSelect;
        this.tvOptionText = tvOptionText;
    }
    public abstract void setOptions(@Nullable OtpOption Options);

    @Nullable
    public OtpOption getOptions() {
      return mOptions;
    }
    public abstract void setItemPosition(@Nullable Integer ItemPosition);

    @Nullable
    public Integer getItemPosition() {
      return mItemPosition;
    }
    public abstract void setCallback(@Nullable NeedHelpOptionsAdapter Callback);

    @Nullable
    public NeedHelpOptionsAdapter getCallback() {
      return mCallback;
    }
}
