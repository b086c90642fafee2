/*
 * Holds three view references and one bindable flag, mIsOtc; the setter is abstract, so a subclass
 * decides how the flag reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEddShimmerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat clRootview;
    @NonNull
    public final View vEddSubtitle;
    @NonNull
    public final View vEddTitle;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    @Bindable
    public Boolean mIsOtc;

    public LayoutEddShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat clRootview, View vEddSubtitle, View vEddTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootview = clRootview;
        this.vEddSubtitle = vEddSubtitle;
        this.vEddTitle = vEddTitle;
    }

    public abstract void setIsOtc(@Nullable Boolean isOtc);
}
