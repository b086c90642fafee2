/*
 * Holds the views of a reminder card together with the four values that drive it: an order-details
 * flag, a close listener, a click handler and the card model. The constructor only stores views
 * that a subclass has already picked out. The abstract setters are where a subclass records each
 * value and arranges a rebind. The m-prefixed fields keep those values for later binding passes
 * and click handling.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;
import com.quavinor.reminders.model.ReminderCard;
import com.quavinor.reminders.view.ISetReminderClick;

public abstract class NeverForgetReminderCardBinding extends ViewDataBinding {
  public final ConstraintLayout clRootReminder;

  public final ImageView ivCloseIcon;

  public final ImageView ivRemBell;

  public final ImageView ivReminderIcon;

  public final TextViewOpenSansBold reminderCta;

  public final TextViewOpenSansSemiBold tvReminderDesc;

  public final TextViewOpenSansBold tvReminderTitle;

  /**
   * This is boxed, so it may be null, and the concrete binding then treats it as false.
   */
  public Boolean mFromOrderDetails;

  public BottomSheetTitleCloseListener mCloseListener;

  public ReminderCard mReminderCard;

  public ISetReminderClick mReminderClick;

  /**
   * The subclass passes the views in this fixed order after taking each one from its mapped array
   * by index.
   */
  public NeverForgetReminderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootReminder, ImageView ivCloseIcon, ImageView ivRemBell, ImageView ivReminderIcon,
      TextViewOpenSansBold reminderCta, TextViewOpenSansSemiBold tvReminderDesc,
      TextViewOpenSansBold tvReminderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootReminder = clRootReminder;
    this.ivCloseIcon = ivCloseIcon;
    this.ivRemBell = ivRemBell;
    this.ivReminderIcon = ivReminderIcon;
    this.reminderCta = reminderCta;
    this.tvReminderDesc = tvReminderDesc;
    this.tvReminderTitle = tvReminderTitle;
  }

  public abstract void setFromOrderDetails(Boolean fromOrderDetails);

  public abstract void setCloseListener(BottomSheetTitleCloseListener closeListener);

  public abstract void setReminderClick(ISetReminderClick reminderClick);

  public abstract void setReminderCard(ReminderCard reminderCard);
}
