/*
 * Declares the view references of the diagnostics home screen, which the implementing subclass
 * passes to the constructor, plus the handler variable. The four included layouts are held as
 * their own binding objects, so their inner views are reached through them, while the progress
 * view and sections container are plain views. All six view fields are final and assigned once in
 * the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the lab-tests home: city header, search bar, banners, the sections filled in by the screen, a progress view and the cart button.
 */
public abstract class ActivityDiagnosticHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticHomeBannerBinding bannerLayout;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticHomeCartBinding cartLayout;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticLocationHeaderBinding locationHeader;

  @NonNull
  public final android.widget.ProgressBar progressView;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutDiagnosticHomeSearchBinding searchLayout;

  @NonNull
  public final android.widget.LinearLayout sectionsContainer;

  @Bindable
  public com.quavinor.diagnostics.ui.DiagnosticsHomeActivity mHandler;

  public ActivityDiagnosticHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvovia.rxpal.databinding.LayoutDiagnosticHomeBannerBinding bannerLayout,
      com.renvovia.rxpal.databinding.LayoutDiagnosticHomeCartBinding cartLayout,
      com.renvovia.rxpal.databinding.LayoutDiagnosticLocationHeaderBinding locationHeader,
      android.widget.ProgressBar progressView,
      com.renvovia.rxpal.databinding.LayoutDiagnosticHomeSearchBinding searchLayout,
      android.widget.LinearLayout sectionsContainer) {
    // The local field count passed on is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.cartLayout = cartLayout;
    this.locationHeader = locationHeader;
    this.progressView = progressView;
    this.searchLayout = searchLayout;
    this.sectionsContainer = sectionsContainer;
  }

  public abstract void setHandler(@Nullable com.quavinor.diagnostics.ui.DiagnosticsHomeActivity handler);
}
