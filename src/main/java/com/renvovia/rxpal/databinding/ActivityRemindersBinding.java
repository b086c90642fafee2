/*
 * An abstract binding for a reminders screen. It keeps final references to the root, the scroll
 * and list containers, the toggle image, the reminder status text views, and two sub-bindings: the
 * bottom confirm bar and the app bar. It also holds two bindable variables, the RemindersActivity
 * callback and the ReminderDetails data. A subclass provides the setters, which must store the
 * value and request a rebind. getReminderData only reads back the stored field.
 */
package com.renvovia.rxpal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.reminders.model.ReminderDetails;
import com.quavinor.reminders.view.RemindersActivity;

public abstract class ActivityRemindersBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivToggle;
    @NonNull
    public final android.widget.LinearLayout llReminderActive;
    @NonNull
    public final android.widget.LinearLayout llReminderModesSelection;
    @NonNull
    public final android.widget.LinearLayout llReminderStatus;
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding reminderConfirmBottomCta;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReminderModes;
    @NonNull
    public final androidx.core.widget.NestedScrollView svRootView;
    @Bindable
    public RemindersActivity mCallback;
    @NonNull
    public final com.renvovia.rxpal.databinding.AppBarBinding toolBar;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvModifyReminder;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvReminderActiveStatus;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvReminderNextCall;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvReminderStatusMessage;
    @Bindable
    public ReminderDetails mReminderData;
    public ActivityRemindersBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivToggle
        , android.widget.LinearLayout llReminderActive
        , android.widget.LinearLayout llReminderModesSelection
        , android.widget.LinearLayout llReminderStatus
        , com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding reminderConfirmBottomCta
        , android.widget.RelativeLayout rlRoot
        , androidx.recyclerview.widget.RecyclerView rvReminderModes
        , androidx.core.widget.NestedScrollView svRootView
        , com.renvovia.rxpal.databinding.AppBarBinding toolBar
        , com.quavinor.customviews.TextViewOpenSansBold tvModifyReminder
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvReminderActiveStatus
        , com.quavinor.customviews.TextViewOpenSansBold tvReminderNextCall
        , com.quavinor.customviews.TextViewOpenSansRegular tvReminderStatusMessage
    ) {
        // Passes the subclass's count of watched fields or included bindings on to
        // ViewDataBinding; the fields below are then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivToggle = ivToggle;
        this.llReminderActive = llReminderActive;
        this.llReminderModesSelection = llReminderModesSelection;
        this.llReminderStatus = llReminderStatus;
        this.reminderConfirmBottomCta = reminderConfirmBottomCta;
        this.rlRoot = rlRoot;
        this.rvReminderModes = rvReminderModes;
        this.svRootView = svRootView;
        this.toolBar = toolBar;
        this.tvModifyReminder = tvModifyReminder;
        this.tvReminderActiveStatus = tvReminderActiveStatus;
        this.tvReminderNextCall = tvReminderNextCall;
        this.tvReminderStatusMessage = tvReminderStatusMessage;
    }
    /**
     * A subclass stores the activity and marks it dirty for the next executeBindings.
     */
    public abstract void setCallback(@Nullable RemindersActivity Callback);

    /**
     * A subclass stores the details, marks them dirty and requests a rebind.
     */
    public abstract void setReminderData(@Nullable ReminderDetails ReminderData);

    @Nullable
    public ReminderDetails getReminderData() {
        return mReminderData;
    }
}
