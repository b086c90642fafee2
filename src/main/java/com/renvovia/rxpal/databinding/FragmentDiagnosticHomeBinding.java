/*
 * Declares the typed fields for the diagnostics home fragment layout: the fragment container, the
 * scroll content, a progress bar, the not-serviceable root, and five included bindings. Three of
 * the included bindings are non-null, while the two shimmer bindings are nullable because a
 * subclass builds them only when their views are present. The one variable, a
 * DiagnosticsHomeFragment callback, is held in mCallBack and set through the abstract setCallBack.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.quavinor.diagnostics.ui.DiagnosticsHomeFragment;

public abstract class FragmentDiagnosticHomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvDisplay;

  /**
   * Null when the inflated layout has no view for this include, so callers must check it before
   * use.
   */
  @Nullable
  public final LayoutShimmerHomeBannersBinding homeBanners;

  /**
   * May be null for the same reason as homeBanners, and needs the same check.
   */
  @Nullable
  public final ShimmerDiagonisticsHomeBinding homeShimmer;

  /**
   * Non-null and observed by the subclass, unlike the two shimmer includes above.
   */
  @NonNull
  public final LayoutBannerBinding layoutBanner;

  @NonNull
  public final LayoutDiagnosticItemsInCartBinding layoutItemInCart;

  @NonNull
  public final LayoutPincodeNotServicableBinding layoutPincodeNotServicable;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlNotServicable;

  /**
   * Written only through setCallBack; no binding expression in this file reads it.
   */
  public DiagnosticsHomeFragment mCallBack;

  public FragmentDiagnosticHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcvDisplay,
      LayoutShimmerHomeBannersBinding homeBanners, ShimmerDiagonisticsHomeBinding homeShimmer,
      LayoutBannerBinding layoutBanner, LayoutDiagnosticItemsInCartBinding layoutItemInCart,
      LayoutPincodeNotServicableBinding layoutPincodeNotServicable, LinearLayout llMainLayout,
      LinearLayout llRootView, NestedScrollView nsvContent, ProgressBar progress,
      RelativeLayout rlNotServicable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvDisplay = fcvDisplay;
    this.homeBanners = homeBanners;
    this.homeShimmer = homeShimmer;
    this.layoutBanner = layoutBanner;
    this.layoutItemInCart = layoutItemInCart;
    this.layoutPincodeNotServicable = layoutPincodeNotServicable;
    this.llMainLayout = llMainLayout;
    this.llRootView = llRootView;
    this.nsvContent = nsvContent;
    this.progress = progress;
    this.rlNotServicable = rlNotServicable;
  }

  /**
   * Implemented by the concrete binding; called by setVariable when the callBack id is given.
   */
  public abstract void setCallBack(@Nullable DiagnosticsHomeFragment callBack);
}
