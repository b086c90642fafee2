/*
 * Abstract binding base for a collapsing-toolbar detail layout. It holds typed references to the
 * app bar, coordinator, root, collapsing toolbar, a FrameLayout container and a close icon, plus
 * two nested bindings for included layouts. Three bindable fields carry a click callback, a
 * location listener and a city name. A subclass constructor passes every view in, and setCallBack
 * is left abstract so the subclass decides how a new callback reaches the included toolbar.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavinor.diagnostics.utils.PdpClickListener;
import com.quavinor.interfaces.CityComponentListener;

public abstract class ActivityDiagnosticPdpReactBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clPdp;

  @NonNull
  public final ConstraintLayout clPdpRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout framePdpReactContainer;

  @NonNull
  public final ImageView ivCross;

  /**
   * Written by the subclass's setCallBack, which also marks the binding dirty so the value is
   * forwarded to toolBarDiagnostics on the next pass.
   */
  @Bindable
  public PdpClickListener mCallBack;

  /**
   * mLocationClick and mCityName get no abstract setter here, so they can only be set through the
   * subclass, by name or via setVariable.
   */
  @Bindable
  public CityComponentListener mLocationClick;

  @Bindable
  public String mCityName;

  /**
   * The nested bindings are kept so the parent can forward invalidation, lifecycle and pending
   * checks to them.
   */
  @NonNull
  public final ViewWhatsappFabBinding llWhatsappFabView;

  @NonNull
  public final LayoutToolbarDiagnosticsPdpBinding toolBarDiagnostics;

  public ActivityDiagnosticPdpReactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout clPdp,
      ConstraintLayout clPdpRoot, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout framePdpReactContainer, ImageView ivCross, ViewWhatsappFabBinding llWhatsappFabView,
      LayoutToolbarDiagnosticsPdpBinding toolBarDiagnostics) {
    // _localFieldCount is the number of observed local fields. The subclass passes 2, one for each
    // nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clPdp = clPdp;
    this.clPdpRoot = clPdpRoot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.framePdpReactContainer = framePdpReactContainer;
    this.ivCross = ivCross;
    this.llWhatsappFabView = llWhatsappFabView;
    this.toolBarDiagnostics = toolBarDiagnostics;
  }

  /**
   * This is the only abstract setter, so callers holding the base type can set the callback
   * without knowing the subclass.
   */
  public abstract void setCallBack(@Nullable PdpClickListener callBack);
}
