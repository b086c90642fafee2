/*
 * Holds final references to the views of the home screen layout, plus two nested bindings of
 * included layouts, so screen code can reach them without looking views up. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * each passed object in the field of the same name. Two bindable variables, a city name and a
 * location click listener, live in public fields whose setters are abstract, so a subclass decides
 * how a new value is stored and whether a rebind follows.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.utils.BottomNavigationViewIndicator;
import com.quavinor.utils.ListenableBottomNavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarHome;

  @NonNull
  public final ListenableBottomNavigationView bottomNavigation;

  @NonNull
  public final BottomNavigationViewIndicator bottomNavigationViewIndicator;

  @NonNull
  public final FragmentContainerView flHomeContainer;

  @NonNull
  public final ConstraintLayout flSearchBar;

  @NonNull
  public final FrameLayout flWallet;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineBegin;

  /**
   * Also a ConstraintLayout helper: it places its edge from the views it references and is never
   * drawn.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCartSearch;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Binding object of an included layout, not a view; its nested views are reached through that
   * binding's own members.
   */
  @NonNull
  public final LocationLayoutNewBinding layoutCity;

  /**
   * Another included layout's binding; treat it like layoutCity rather than as a view.
   */
  @NonNull
  public final CardSearchHomeBinding layoutSearchMedicine;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llPincodeChange;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout relBarHome;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlCartSearch;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextViewOpenSansRegular tvCount;

  @NonNull
  public final TextViewOpenSansRegular tvCountSearch;

  @NonNull
  public final TextViewOpenSansBold tvTitleText;

  @NonNull
  public final TextViewOpenSansBold tvTopWallet;

  @NonNull
  public final ConstraintLayout viewOtaContentOverlay;

  @NonNull
  public final ImageView viewOtaUpdateImageView;

  @NonNull
  public final LottieAnimationView viewOtaUpdateLottie;

  @NonNull
  public final ConstraintLayout viewOtaUpdateOverlay;

  @NonNull
  public final TextView viewOtaUpdateTextView;

  @NonNull
  public final View viewOverlay;

  /**
   * Arguments bind by position, so each type must line up with its parameter; same-typed
   * neighbours, such as the ConstraintLayouts or the run of ImageViews, would swap silently if
   * passed in the wrong order.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarHome, ListenableBottomNavigationView bottomNavigation,
      BottomNavigationViewIndicator bottomNavigationViewIndicator,
      FragmentContainerView flHomeContainer, ConstraintLayout flSearchBar, FrameLayout flWallet,
      FrameLayout frameLayout, Guideline guidelineBegin, Barrier headerBarrier, ImageView ivCart,
      ImageView ivCartSearch, ImageView ivCoin, ImageView ivLogo, ImageView ivSearch,
      LocationLayoutNewBinding layoutCity, CardSearchHomeBinding layoutSearchMedicine,
      LinearLayout linearLayout, LinearLayout llPincodeChange, ProgressBar progress,
      ConstraintLayout relBarHome, RelativeLayout rlCart, RelativeLayout rlCartSearch,
      ConstraintLayout rlRoot, TextViewOpenSansRegular tvCount,
      TextViewOpenSansRegular tvCountSearch, TextViewOpenSansBold tvTitleText,
      TextViewOpenSansBold tvTopWallet, ConstraintLayout viewOtaContentOverlay,
      ImageView viewOtaUpdateImageView, LottieAnimationView viewOtaUpdateLottie,
      ConstraintLayout viewOtaUpdateOverlay, TextView viewOtaUpdateTextView, View viewOverlay) {
    // Java requires the superclass call first; it records the root and the count of observed local
    // fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationViewIndicator = bottomNavigationViewIndicator;
    this.flHomeContainer = flHomeContainer;
    this.flSearchBar = flSearchBar;
    this.flWallet = flWallet;
    this.frameLayout = frameLayout;
    this.guidelineBegin = guidelineBegin;
    this.headerBarrier = headerBarrier;
    this.ivCart = ivCart;
    this.ivCartSearch = ivCartSearch;
    this.ivCoin = ivCoin;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.layoutCity = layoutCity;
    this.layoutSearchMedicine = layoutSearchMedicine;
    this.linearLayout = linearLayout;
    this.llPincodeChange = llPincodeChange;
    this.progress = progress;
    this.relBarHome = relBarHome;
    this.rlCart = rlCart;
    this.rlCartSearch = rlCartSearch;
    this.rlRoot = rlRoot;
    this.tvCount = tvCount;
    this.tvCountSearch = tvCountSearch;
    this.tvTitleText = tvTitleText;
    this.tvTopWallet = tvTopWallet;
    this.viewOtaContentOverlay = viewOtaContentOverlay;
    this.viewOtaUpdateImageView = viewOtaUpdateImageView;
    this.viewOtaUpdateLottie = viewOtaUpdateLottie;
    this.viewOtaUpdateOverlay = viewOtaUpdateOverlay;
    this.viewOtaUpdateTextView = viewOtaUpdateTextView;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Storage for the city name variable, shared between the abstract setter and whatever binding
   * code the subclass runs; null is allowed, so that code must handle a missing name.
   */
  @Nullable
  public String mCityName;

  /**
   * Storage for the location click listener variable; may be null, so nothing here guarantees a
   * handler is attached.
   */
  @Nullable
  public CityComponentListener mLocationClick;

  /**
   * The concrete class defines how a new name is stored and whether a rebind is requested; null is
   * accepted.
   */
  public abstract void setCityName(@Nullable String CityName);

  /**
   * Same contract as setCityName but for the listener; the subclass decides when the new listener
   * reaches the views.
   */
  public abstract void setLocationClick(@Nullable CityComponentListener LocationClick);
}
