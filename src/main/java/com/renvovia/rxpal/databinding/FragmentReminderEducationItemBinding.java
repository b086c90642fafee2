package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.reminders.model.ReminderEducationCards;

/**
 * Binding for fragment_reminder_education_item: one page of the reminder education carousel, which
 * holds its card.
 */
public abstract class FragmentReminderEducationItemBinding extends ViewDataBinding {
  @Nullable
  protected ReminderEducationCards mCard;

  public FragmentReminderEducationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCard(@Nullable ReminderEducationCards card);
}
