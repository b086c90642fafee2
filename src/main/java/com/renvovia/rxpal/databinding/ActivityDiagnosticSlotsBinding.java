/*
 * Abstract binding base for an appointment-slot layout. It holds the date and time labels,
 * calendar and slot RecyclerViews, a progress container, an empty-state label, a cashback icon, an
 * included bottom bar binding and an optional app bar binding. One bindable field holds the
 * hosting activity as its callback. No abstract setter is declared, so callers set the callback
 * through the subclass or through setVariable.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.ui.DiagnosticsSlotsActivity;

public abstract class ActivityDiagnosticSlotsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashbackOnServiceDefect;

  /**
   * This nested binding is observed by the subclass as local field 0 and is driven through its
   * invalidation and execution.
   */
  @NonNull
  public final LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rlDiagSlotsRoot;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvSlots;

  /**
   * Marked nullable because the subclass builds it with AppBarBinding.bind only when slot 1 holds
   * a view, and passes null otherwise.
   */
  @Nullable
  public final AppBarBinding toolBar;

  @NonNull
  public final TextViewOpenSansBold tvAppointmentDate;

  @NonNull
  public final TextViewOpenSansBold tvAppointmentTime;

  @NonNull
  public final TextViewOpenSansRegular tvEmptyText;

  /**
   * This field is typed as the concrete activity rather than an interface, so only that activity
   * can be stored here.
   */
  @Bindable
  public DiagnosticsSlotsActivity mCallBack;

  public ActivityDiagnosticSlotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCashbackOnServiceDefect,
      LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar, LinearLayout progress,
      RelativeLayout rlDiagSlotsRoot, RecyclerView rvCalendar, RecyclerView rvSlots,
      AppBarBinding toolBar, TextViewOpenSansBold tvAppointmentDate,
      TextViewOpenSansBold tvAppointmentTime, TextViewOpenSansRegular tvEmptyText) {
    // The subclass passes 1 here, matching the single observed include.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashbackOnServiceDefect = ivCashbackOnServiceDefect;
    this.layoutDiagnosticBottomBar = layoutDiagnosticBottomBar;
    this.progress = progress;
    this.rlDiagSlotsRoot = rlDiagSlotsRoot;
    this.rvCalendar = rvCalendar;
    this.rvSlots = rvSlots;
    this.toolBar = toolBar;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvEmptyText = tvEmptyText;
  }
}
