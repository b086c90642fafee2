/*
 * Declares the IFSC details screen binding. It holds typed references to the three included form
 * rows, the toolbar, two IFSC text views and the bottom bar. It also holds the bindable variables
 * that drive them. The concrete subclass implements the abstract setters, which store a value and
 * schedule a rebind; the constructor only stores the views it is handed.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.bankrefunds.model.IfscDetails;
import com.quavinor.bankrefunds.ui.SearchIfscActivity;
import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class ActivityIfscDetailsBinding extends ViewDataBinding {

    /**
     * Holds the screen callback; no abstract setter is declared for it here.
     */
    @Bindable
    public SearchIfscActivity mCallback;

    @NonNull
    public final LayoutFormComponentIfscBinding layoutBankBranch;

    @NonNull
    public final LayoutFormComponentIfscBinding layoutBankName;

    @NonNull
    public final LayoutFormComponentIfscBinding layoutCityName;

    @Bindable
    public IfscDetails mIfscDetails;

    /**
     * May be null; the subclass treats null as false when deciding whether to show the error
     * texts.
     */
    @Bindable
    public Boolean mIsFromCTAClick;

    @Bindable
    public Boolean mShowBranchView;

    @Bindable
    public Boolean mShowCityView;

    @Bindable
    public Boolean mShowIfscView;

    @NonNull
    public final AppBarBinding toolBar;

    @NonNull
    public final TextViewOpenSansBold tvIfsc;

    @NonNull
    public final TextViewOpenSansBold tvIfscCode;

    @NonNull
    public final LayoutDiagnosticBottomBarBinding viewCartBottomBar;

    public abstract void setIfscDetails(@Nullable IfscDetails ifscDetails);

    public abstract void setIsFromCTAClick(@Nullable Boolean isFromCTAClick);

    public abstract void setShowBranchView(@Nullable Boolean showBranchView);

    public abstract void setShowCityView(@Nullable Boolean showCityView);

    public abstract void setShowIfscView(@Nullable Boolean showIfscView);

    /**
     * _localFieldCount is the number of child bindings the subclass observes through
     * onFieldChange.
     */
    public ActivityIfscDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutFormComponentIfscBinding layoutBankBranch, LayoutFormComponentIfscBinding layoutBankName, LayoutFormComponentIfscBinding layoutCityName, AppBarBinding toolBar, TextViewOpenSansBold tvIfsc, TextViewOpenSansBold tvIfscCode, LayoutDiagnosticBottomBarBinding viewCartBottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBankBranch = layoutBankBranch;
        this.layoutBankName = layoutBankName;
        this.layoutCityName = layoutCityName;
        this.toolBar = toolBar;
        this.tvIfsc = tvIfsc;
        this.tvIfscCode = tvIfscCode;
        this.viewCartBottomBar = viewCartBottomBar;
    }
}
