/*
 * Declares the views and bindable variables of a reminder-mode row: a radio button, a mode title,
 * an interval input with its error text, a days label and a list of default reminder inputs. It
 * holds the adapter callback, the interval to display and the mode data, and offers getters that
 * return those fields directly. The setters are abstract, so a subclass decides how a new value is
 * stored and applied to the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.EditTextOpenSansSemiBold;
import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.reminders.model.ReminderModes;
import com.quavinor.reminders.view.ReminderModesAdapter;

public abstract class RowReminderModeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RadioButtonOpenSansRegular reminderCheck;
    @NonNull
    public final RecyclerView rvDefaultReminderInputs;
    @NonNull
    public final TextViewOpenSansSemiBold tvDaysText;
    @NonNull
    public final EditTextOpenSansSemiBold tvReminderInterval;
    @NonNull
    public final TextViewOpenSansRegular tvReminderIntervalError;
    @NonNull
    public final TextViewOpenSansSemiBold tvReminderModeTitle;
    /**
     * The adapter the row works with, read back through getCallback.
     */
    @Bindable
    public ReminderModesAdapter mCallback;
    /**
     * The interval text to display, held as its own variable apart from the mode data.
     */
    @Bindable
    public String mDisplayInterval;
    @Bindable
    public ReminderModes mReminderModeData;

    /**
     * Stores the six views already located in the inflated layout; the three bindable fields stay
     * null unless assigned.
     */
    public RowReminderModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButtonOpenSansRegular reminderCheck, RecyclerView rvDefaultReminderInputs, TextViewOpenSansSemiBold tvDaysText, EditTextOpenSansSemiBold tvReminderInterval, TextViewOpenSansRegular tvReminderIntervalError, TextViewOpenSansSemiBold tvReminderModeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reminderCheck = reminderCheck;
        this.rvDefaultReminderInputs = rvDefaultReminderInputs;
        this.tvDaysText = tvDaysText;
        this.tvReminderInterval = tvReminderInterval;
        this.tvReminderIntervalError = tvReminderIntervalError;
        this.tvReminderModeTitle = tvReminderModeTitle;
    }

    /**
     * getCallback returns mCallback, so it reflects whatever the implementing subclass stored
     * there.
     */
    public abstract void setCallback(@Nullable ReminderModesAdapter callback);

    @Nullable
    public ReminderModesAdapter getCallback() {
      return mCallback;
    }

    /**
     * As with the callback, a subclass supplies this setter, and getDisplayInterval reads
     * mDisplayInterval back.
     */
    public abstract void setDisplayInterval(@Nullable String displayInterval);

    @Nullable
    public String getDisplayInterval() {
      return mDisplayInterval;
    }

    /**
     * A subclass provides the setter for the mode data; getReminderModeData returns the field,
     * which is null unless assigned.
     */
    public abstract void setReminderModeData(@Nullable ReminderModes reminderModeData);

    @Nullable
    public ReminderModes getReminderModeData() {
      return mReminderModeData;
    }

}
