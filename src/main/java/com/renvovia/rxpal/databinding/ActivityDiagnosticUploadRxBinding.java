/*
 * Declares the typed view and included-binding fields for the upload-prescription screen plus a
 * bindable callback activity, leaving dirty flags and listeners to a subclass. The constructor
 * only hands the binding component, root and local field count to ViewDataBinding and stores each
 * reference, so every final field is fixed once built.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity;

public abstract class ActivityDiagnosticUploadRxBinding extends ViewDataBinding {
    @NonNull
    public final LayoutDiagnosticBottomBarBinding bottomBar;
    @NonNull
    public final ConstraintLayout clUploadRx;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivPlaceholder;
    @NonNull
    public final OrderProgressBinding orderProgress;
    @NonNull
    public final RecyclerView rvUploadedRx;
    /**
     * Not marked NonNull: the subclass passes null when the layout has no view with the tool_bar
     * id, so callers must check before use.
     */
    public final AppBarBinding toolBar;
    @NonNull
    public final TextViewOpenSansSemiBold tvKnowMore;
    @NonNull
    public final TextViewOpenSansSemiBold tvRx;
    @NonNull
    public final TextViewOpenSansBold tvUploadRx;
    @NonNull
    public final TextViewOpenSansBold tvUploadedRx;
    @NonNull
    public final TextViewOpenSansRegular tvUserInfo;
    @NonNull
    public final TextViewOpenSansSemiBold tvValidRx;
    /**
     * Read at click time by the subclass's listeners; assign it through setCallback, which also
     * notifies observers of BR.callback.
     */
    @Bindable
    public DiagnosticUploadRxActivity mCallback;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the upload screen passes
     * 2, for bottomBar and orderProgress.
     */
    public ActivityDiagnosticUploadRxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutDiagnosticBottomBarBinding bottomBar, ConstraintLayout clUploadRx, FrameLayout flContent,
            ImageView ivPlaceholder, OrderProgressBinding orderProgress, RecyclerView rvUploadedRx,
            AppBarBinding toolBar, TextViewOpenSansSemiBold tvKnowMore, TextViewOpenSansSemiBold tvRx,
            TextViewOpenSansBold tvUploadRx, TextViewOpenSansBold tvUploadedRx, TextViewOpenSansRegular tvUserInfo,
            TextViewOpenSansSemiBold tvValidRx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.clUploadRx = clUploadRx;
        this.flContent = flContent;
        this.ivPlaceholder = ivPlaceholder;
        this.orderProgress = orderProgress;
        this.rvUploadedRx = rvUploadedRx;
        this.toolBar = toolBar;
        this.tvKnowMore = tvKnowMore;
        this.tvRx = tvRx;
        this.tvUploadRx = tvUploadRx;
        this.tvUploadedRx = tvUploadedRx;
        this.tvUserInfo = tvUserInfo;
        this.tvValidRx = tvValidRx;
    }

    /**
     * Lets code that holds only this base type swap the activity that receives upload clicks.
     */
    public abstract void setCallback(DiagnosticUploadRxActivity CallBack);

}
