/*
 * Holds a progress bar and a no-internet text for a loading row, plus a nullable Integer loader
 * status. setLoaderStatus is left to a subclass, and getLoaderStatus returns the last stored
 * value.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ItemProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextViewOpenSansRegular tvNoInternet;
    /**
     * Written by the subclass's setLoaderStatus. A direct assignment schedules no rebind.
     */
    @Bindable
    public Integer mLoaderStatus;

    public ItemProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pb
        , TextViewOpenSansRegular tvNoInternet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pb = pb;
        this.tvNoInternet = tvNoInternet;
    }

    public abstract void setLoaderStatus(@Nullable Integer LoaderStatus);

    @Nullable
    public Integer getLoaderStatus() {
      return mLoaderStatus;
    }
}
