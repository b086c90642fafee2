/*
 * Holds typed references to three views: a FlexboxLayout, the root LinearLayout and a semibold
 * title view. The constructor stores each one once so callers can fill them. The layout binds no
 * variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutDxFrequentlyBookedWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fblSearchLayout;

  @NonNull
  public final LinearLayout llFrequentlyBooked;

  @NonNull
  public final TextViewOpenSansSemiBold tvTitle;

  /**
   * LayoutDxFrequentlyBookedWidgetBindingImpl passes the root as llFrequentlyBooked and 0 local
   * fields. The argument order must match its casts.
   */
  public LayoutDxFrequentlyBookedWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout fblSearchLayout, LinearLayout llFrequentlyBooked,
      TextViewOpenSansSemiBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fblSearchLayout = fblSearchLayout;
    this.llFrequentlyBooked = llFrequentlyBooked;
    this.tvTitle = tvTitle;
  }
}
