/*
 * Base binding for the rooted-device screen. It holds the tvErrMsg text view and a mutable
 * mCallBack pointing at the DeviceRootedActivity. setCallBack is abstract, so the subclass decides
 * how storing the activity leads to a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.ui.activities.DeviceRootedActivity;

public abstract class ActivityDeviceRootedBinding extends ViewDataBinding {
    public DeviceRootedActivity mCallBack;
    @NonNull
    public final TextViewOpenSansSemiBold tvErrMsg;


    public ActivityDeviceRootedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewOpenSansSemiBold tvErrMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvErrMsg = tvErrMsg;
    }
    public abstract void setCallBack(@Nullable DeviceRootedActivity CallBack);
}
