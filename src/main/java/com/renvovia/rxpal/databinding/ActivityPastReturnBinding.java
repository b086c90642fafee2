/*
 * Declares the view fields of the past-return screen: a nested scroll area with a list, a return
 * button inside its own linear layout, a terms text view and an included medicine-info toolbar
 * binding. The constructor passes the root and local field count to ViewDataBinding and stores
 * each reference.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPastReturnBinding extends ViewDataBinding {

    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold btnReturn;
    @NonNull
    public final LayoutToolbarMedicineInfoBinding layoutToolBar;
    @NonNull
    public final LinearLayout llBtnReturn;
    @NonNull
    public final androidx.core.widget.NestedScrollView nvsPastReturn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPastReturnList;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvTermsCondition;
    public ActivityPastReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavinor.customviews.TextViewOpenSansBold btnReturn
        , LayoutToolbarMedicineInfoBinding layoutToolBar
        , LinearLayout llBtnReturn
        , androidx.core.widget.NestedScrollView nvsPastReturn
        , androidx.recyclerview.widget.RecyclerView rvPastReturnList
        , com.quavinor.customviews.TextViewOpenSansRegular tvTermsCondition
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReturn = btnReturn;
        this.layoutToolBar = layoutToolBar;
        this.llBtnReturn = llBtnReturn;
        this.nvsPastReturn = nvsPastReturn;
        this.rvPastReturnList = rvPastReturnList;
        this.tvTermsCondition = tvTermsCondition;
    }
}
