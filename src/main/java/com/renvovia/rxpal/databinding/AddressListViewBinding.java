/*
 * Holds the view references and variable fields for an address list screen. The constructor takes
 * the layout's views, including three nested layout bindings, and stores them in final fields. The
 * five abstract setters leave storing the page source and boolean flags, and updating the views,
 * to a concrete subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.SafetyCallOutView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TotalSavingsView;

public abstract class AddressListViewBinding extends ViewDataBinding {
    @NonNull
    public final RowAddPatientBinding addNewAddress;
    @NonNull
    public final LayoutDiagnosticBottomBarBinding addressBtnNext;
    @NonNull
    public final FragmentNoPatientRecordsBinding noAddressView;
    @NonNull
    public final NestedScrollView nsvRootview;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvDeliverToAddress;
    @NonNull
    public final RecyclerView rvNotDeliverToAddress;
    @NonNull
    public final SafetyCallOutView scv;
    @NonNull
    public final TotalSavingsView totalSavings;
    @NonNull
    public final TextViewOpenSansBold tvDeliverNotLbl;
    @NonNull
    public final TextViewOpenSansBold tvDeliverToLbl;
    /**
     * The boxed Boolean fields stay null until their setter runs, so code reading them must handle
     * null rather than assume false.
     */
    public String mPageSource;
    public Boolean mIsManageAddress;
    public Boolean mIsDiagnosticSectionFlow;
    public Boolean mIsDoesNotDeliverToAddress;
    public Boolean mIsDeliverToAddress;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks; each view argument is stored as given.
     */
    public AddressListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RowAddPatientBinding addNewAddress, LayoutDiagnosticBottomBarBinding addressBtnNext, FragmentNoPatientRecordsBinding noAddressView, NestedScrollView nsvRootview, ProgressBar progress, RecyclerView rvDeliverToAddress, RecyclerView rvNotDeliverToAddress, SafetyCallOutView scv, TotalSavingsView totalSavings, TextViewOpenSansBold tvDeliverNotLbl, TextViewOpenSansBold tvDeliverToLbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewAddress = addNewAddress;
        this.addressBtnNext = addressBtnNext;
        this.noAddressView = noAddressView;
        this.nsvRootview = nsvRootview;
        this.progress = progress;
        this.rvDeliverToAddress = rvDeliverToAddress;
        this.rvNotDeliverToAddress = rvNotDeliverToAddress;
        this.scv = scv;
        this.totalSavings = totalSavings;
        this.tvDeliverNotLbl = tvDeliverNotLbl;
        this.tvDeliverToLbl = tvDeliverToLbl;
    }

    /**
     * Each setter accepts null, matching the nullable field it fills.
     */
    public abstract void setPageSource(@Nullable String pageSource);

    public abstract void setIsManageAddress(@Nullable Boolean isManageAddress);

    public abstract void setIsDiagnosticSectionFlow(@Nullable Boolean isDiagnosticSectionFlow);

    public abstract void setIsDoesNotDeliverToAddress(@Nullable Boolean isDoesNotDeliverToAddress);

    public abstract void setIsDeliverToAddress(@Nullable Boolean isDeliverToAddress);
}
