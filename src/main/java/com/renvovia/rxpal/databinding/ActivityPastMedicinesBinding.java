/*
 * Abstract binding holding seven references for one layout. A subclass sets them once through the
 * constructor, and callers read them directly from the public fields. It declares no bindable
 * variables or setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.customviews.ViewCartBottomBar;

public abstract class ActivityPastMedicinesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContent;
    /**
     * Two of these fields are nested bindings, not views, so their views sit one level down.
     */
    @NonNull
    public final LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar;
    @NonNull
    public final LayoutToolbarMedicineInfoBinding layoutToolBar;
    @NonNull
    public final ViewCartBottomBar rlBottomLayout;
    /**
     * Holding the RecyclerView does not fill it: an adapter and a layout manager must still be
     * attached before it shows any rows.
     */
    @NonNull
    public final RecyclerView rvMedicines;
    @NonNull
    public final TextViewOpenSansSemiBold tvNoItems;
    @NonNull
    public final TextViewOpenSansBold tvViewPastOrders;

    public ActivityPastMedicinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout layoutContent, LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar,
                                           LayoutToolbarMedicineInfoBinding layoutToolBar, ViewCartBottomBar rlBottomLayout,
                                           RecyclerView rvMedicines, TextViewOpenSansSemiBold tvNoItems,
                                           TextViewOpenSansBold tvViewPastOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.layoutDiagnosticBottomBar = layoutDiagnosticBottomBar;
        this.layoutToolBar = layoutToolBar;
        this.rlBottomLayout = rlBottomLayout;
        this.rvMedicines = rvMedicines;
        this.tvNoItems = tvNoItems;
        this.tvViewPastOrders = tvViewPastOrders;
    }

}
