/*
 * Declares the binding for a slot-calendar date cell. The constructor stores the root
 * RelativeLayout and two text views in final fields, and mItem holds the date item, whose abstract
 * setter setItem is left to a concrete subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.model.slots.SlotsCalendarModel;

public abstract class RowDiagnosticsSlotsCalendarBinding extends ViewDataBinding {
  public RowDiagnosticsSlotsCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlCalendarRoot, TextViewOpenSansBold txtDateMonth,
      TextViewOpenSansRegular txtDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCalendarRoot = rlCalendarRoot;
    this.txtDateMonth = txtDateMonth;
    this.txtDay = txtDay;
  }

  public final RelativeLayout rlCalendarRoot;

  public final TextViewOpenSansBold txtDateMonth;

  public final TextViewOpenSansRegular txtDay;

  /**
   * The date item currently bound; the setter's annotation allows null.
   */
  public SlotsCalendarModel.SlotsDateItem mItem;

  public abstract void setItem(@Nullable SlotsCalendarModel.SlotsDateItem item);
}
