/*
 * Declares the patient-vault screen's views: a progress bar, a prescriptions list, an empty-state
 * text, an included no-records binding and an app bar binding. The constructor hands the root to
 * ViewDataBinding and stores each reference.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPatientVaultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rclPateintPresc;
    /**
     * Unlike the other fields this one is nullable, because a subclass may pass null when the
     * layout has no view for it.
     */
    @Nullable
    public final AppBarBinding toolBar;
    @NonNull
    public final FragmentMsgNoRecordsBinding tvEmptyText;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular txtEmptyView;
    public ActivityPatientVaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rclPateintPresc
        , AppBarBinding toolBar
        , FragmentMsgNoRecordsBinding tvEmptyText
        , com.quavinor.customviews.TextViewOpenSansRegular txtEmptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rclPateintPresc = rclPateintPresc;
        this.toolBar = toolBar;
        this.tvEmptyText = tvEmptyText;
        this.txtEmptyView = txtEmptyView;
    }
}
