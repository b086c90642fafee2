/*
 * Holds typed references to the views of a layout with a header frame, an included medicine-info
 * toolbar, an app bar, a backdrop, a content container, a shadow view and a view stub, plus the
 * bindable forDiagnosticCart value; a subclass supplies the setter and the binding logic.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flHeader;
    /**
     * Last value passed to setForDiagnosticCart and read when bindings run; null until it is set.
     */
    @Bindable
    public Boolean mForDiagnosticCart;
    @NonNull
    public final LayoutToolbarMedicineInfoBinding layoutToolBar;
    @NonNull
    public final android.view.View shadow;
    @NonNull
    public final FrameLayout subContainer;
    @NonNull
    public final RelativeLayout subRoot;
    @NonNull
    public final AppBarBinding toolBar;
    @NonNull
    public final android.view.View vBackdrop;
    /**
     * Wraps a ViewStub, so the cart-tabs layout and its binding exist only after the stub is
     * inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vsCommonCartTabs;

    public ActivitySubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flHeader
        , LayoutToolbarMedicineInfoBinding layoutToolBar
        , android.view.View shadow
        , FrameLayout subContainer
        , RelativeLayout subRoot
        , AppBarBinding toolBar
        , android.view.View vBackdrop
        , androidx.databinding.ViewStubProxy vsCommonCartTabs
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flHeader = flHeader;
        this.layoutToolBar = layoutToolBar;
        this.shadow = shadow;
        this.subContainer = subContainer;
        this.subRoot = subRoot;
        this.toolBar = toolBar;
        this.vBackdrop = vBackdrop;
        this.vsCommonCartTabs = vsCommonCartTabs;
    }

    public abstract void setForDiagnosticCart(@Nullable Boolean ForDiagnosticCart);

}
