/*
 * Holds final references to an order-history layout's calendar icon, root ConstraintLayout, a
 * regular-weight note text and a semibold track-order text. They are set once by the constructor
 * so callers can reach them directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutOldDiagnosticsOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ConstraintLayout rlOrdersHistory;

  @NonNull
  public final TextViewOpenSansRegular tvOrderNote;

  @NonNull
  public final TextViewOpenSansSemiBold tvTrackOrder;

  public LayoutOldDiagnosticsOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCalendar, ConstraintLayout rlOrdersHistory,
      TextViewOpenSansRegular tvOrderNote, TextViewOpenSansSemiBold tvTrackOrder) {
    // The local field count sizes ViewDataBinding's observable registrations; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.rlOrdersHistory = rlOrdersHistory;
    this.tvOrderNote = tvOrderNote;
    this.tvTrackOrder = tvTrackOrder;
  }
}
