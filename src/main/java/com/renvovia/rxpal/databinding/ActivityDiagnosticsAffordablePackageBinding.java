/*
 * Declares the view references of the package-list screen and its one variable, the item action
 * listener, which the subclass sets and wires up. The four included layouts, toolbar, location
 * header, contact buttons and cart bar, are held as their own bindings so their inner views can be
 * reached through them; the list, loading frame and progress view are plain views. All seven view
 * fields are assigned once in the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the lab-test and package list: toolbar, city header, the list, its loading views, the contact buttons and the cart bar.
 */
public abstract class ActivityDiagnosticsAffordablePackageBinding extends ViewDataBinding {
  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding cartBar;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticContactCtaBinding contactCta;

  @NonNull
  public final android.widget.FrameLayout loadingLayout;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticListLocationHeaderBinding locationHeader;

  @NonNull
  public final android.widget.ProgressBar progressView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticListToolbarBinding toolbarLayout;

  @Bindable
  public com.quavinor.interfaces.DiagnosticsItemActionListener mListener;

  public ActivityDiagnosticsAffordablePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding cartBar,
      com.renvovia.rxpal.databinding.LayoutDiagnosticContactCtaBinding contactCta,
      android.widget.FrameLayout loadingLayout,
      com.renvovia.rxpal.databinding.LayoutDiagnosticListLocationHeaderBinding locationHeader,
      android.widget.ProgressBar progressView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.renvovia.rxpal.databinding.LayoutDiagnosticListToolbarBinding toolbarLayout) {
    // The local field count passed on is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBar = cartBar;
    this.contactCta = contactCta;
    this.loadingLayout = loadingLayout;
    this.locationHeader = locationHeader;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setListener(@Nullable com.quavinor.interfaces.DiagnosticsItemActionListener listener);
}
