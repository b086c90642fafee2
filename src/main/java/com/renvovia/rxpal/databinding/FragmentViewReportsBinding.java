/*
 * Holds final references to a close ImageView, a ProgressBar, a RelativeLayout, a header text and
 * two RecyclerViews, all set once in the constructor. It declares no @Bindable variables and no
 * abstract setters, so binding it means only reaching these views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentViewReportsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ProgressBar pbViewReport;
    @NonNull
    public final android.widget.RelativeLayout rlRootTestInPackages;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvViewReports;
    /**
     * Paired with viewNotAvailable; the two lists are separate RecyclerViews, each configured
     * independently.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewAvailable;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewNotAvailable;

    public FragmentViewReportsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ProgressBar pbViewReport
        , android.widget.RelativeLayout rlRootTestInPackages
        , com.quavinor.customviews.TextViewOpenSansBold tvViewReports
        , androidx.recyclerview.widget.RecyclerView viewAvailable
        , androidx.recyclerview.widget.RecyclerView viewNotAvailable
    ) {
        // The local field count goes straight to ViewDataBinding, and the views are stored as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.pbViewReport = pbViewReport;
        this.rlRootTestInPackages = rlRootTestInPackages;
        this.tvViewReports = tvViewReports;
        this.viewAvailable = viewAvailable;
        this.viewNotAvailable = viewNotAvailable;
    }
}
