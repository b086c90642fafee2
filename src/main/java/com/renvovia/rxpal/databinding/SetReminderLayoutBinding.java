/*
 * Declares the views and the two variables of the set-reminder layout. The generated
 * implementation fills these fields, reads mReminderData when binding and calls mCallback when the
 * back-to-home text is clicked.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.reminders.model.ReminderDetails;
import com.quavinor.reminders.view.SetReminderBottomSheet;

public abstract class SetReminderLayoutBinding extends ViewDataBinding {
  public final ImageView ivReminder;

  public final TextViewOpenSansRegular tvSettingsText;

  public final TextViewOpenSansRegular tvSubText;

  public final TextViewOpenSansBold tvTitleText;

  public final TextViewOpenSansBold txtBackToHome;

  /**
   * Receives onGoBackHome when txtBackToHome is clicked. While it is null, clicks do nothing.
   */
  public SetReminderBottomSheet mCallback;

  /**
   * The source of the headline, text, sub-text and placeholder values. When it is null, the
   * implementation hides the whole root view.
   */
  public ReminderDetails mReminderData;

  public SetReminderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReminder, TextViewOpenSansRegular tvSettingsText,
      TextViewOpenSansRegular tvSubText, TextViewOpenSansBold tvTitleText,
      TextViewOpenSansBold txtBackToHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReminder = ivReminder;
    this.tvSettingsText = tvSettingsText;
    this.tvSubText = tvSubText;
    this.tvTitleText = tvTitleText;
    this.txtBackToHome = txtBackToHome;
  }

  /**
   * Setting the callback alone changes nothing on screen, because the click handler reads the
   * field at click time.
   */
  public abstract void setCallback(SetReminderBottomSheet callback);

  public abstract void setReminderData(ReminderDetails reminderData);
}
