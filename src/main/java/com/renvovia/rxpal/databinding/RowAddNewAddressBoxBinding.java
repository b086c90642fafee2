/*
 * Declares the views and bindable variables of the add-new-address row: one text view, a position
 * and an AddressAdapter callback, with abstract setters that a subclass implements to store them.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.address.ui.AddressAdapter;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class RowAddNewAddressBoxBinding extends ViewDataBinding {
    @NonNull
    public final TextViewOpenSansSemiBold tvNoInternet;
    @Bindable
    public Integer mPosition;
    /**
     * Read at click time, so whichever adapter is stored when the row is tapped receives the
     * click.
     */
    @Bindable
    public AddressAdapter mCallBack;
    public RowAddNewAddressBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewOpenSansSemiBold tvNoInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoInternet = tvNoInternet;
    }
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setCallBack(@Nullable AddressAdapter callBack);
}
