package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Exposes only the FrameLayout the reminders fragment goes in. The root RelativeLayout is kept by the subclass as
 * mboundView0.
 */
public abstract class ActivityDosageReminderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout subContainer;

  public ActivityDosageReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout subContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subContainer = subContainer;
  }
}
