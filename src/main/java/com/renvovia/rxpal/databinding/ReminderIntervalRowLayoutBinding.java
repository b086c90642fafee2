/*
 * Declares one interval row: a ConstraintLayout root, a bold text view for the interval and four
 * bindable inputs. The getters return the stored fields directly, while the abstract setters leave
 * storing, dirty marking and rebinding to ReminderIntervalRowLayoutBindingImpl.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.reminders.model.DefaultReminderInput;
import com.quavinor.reminders.view.ReminderIntervalAdapter;

public abstract class ReminderIntervalRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlIntervalSelectionRoot;

  @NonNull
  public final TextViewOpenSansBold tvIntervalDays;

  /**
   * Position and selected interval are boxed Integers, so they stay null until set;
   * ReminderIntervalRowLayoutBindingImpl reads a null selected interval as 0 when comparing.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mSelectedInterval;

  @Bindable
  public DefaultReminderInput mReminderIntervalDays;

  /**
   * The row's click handler calls back into this adapter, passing the row view, the interval input
   * and the position.
   */
  @Bindable
  public ReminderIntervalAdapter mCallback;

  public ReminderIntervalRowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rlIntervalSelectionRoot,
      TextViewOpenSansBold tvIntervalDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlIntervalSelectionRoot = rlIntervalSelectionRoot;
    this.tvIntervalDays = tvIntervalDays;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSelectedInterval(@Nullable Integer selectedInterval);

  @Nullable
  public Integer getSelectedInterval() {
    return mSelectedInterval;
  }

  public abstract void setReminderIntervalDays(@Nullable DefaultReminderInput reminderIntervalDays);

  @Nullable
  public DefaultReminderInput getReminderIntervalDays() {
    return mReminderIntervalDays;
  }

  public abstract void setCallback(@Nullable ReminderIntervalAdapter callback);

  @Nullable
  public ReminderIntervalAdapter getCallback() {
    return mCallback;
  }
}
