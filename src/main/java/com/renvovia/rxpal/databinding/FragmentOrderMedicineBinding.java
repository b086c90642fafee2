/*
 * Defines the order-medicine screen's view fields and its five bindable values: an image URL, city
 * name, section, page source and a location-click listener. The constructor stores the views its
 * subclass extracts from the inflated layout, including seven fields typed as other bindings for
 * the screen's sections. The setters are abstract so the subclass can add its own change handling,
 * while the getters here just return the stored field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.interfaces.CityComponentListener;

public abstract class FragmentOrderMedicineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FragmentContainerView fcvDisplay;

  @NonNull
  public final FrameLayout flOr;

  @NonNull
  public final FrameLayout flShopByCategories;

  /**
   * Typed as another binding rather than a view, so the location section's views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LocationLayoutBinding layoutCity;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LayoutOffersHorizontalViewBinding layoutOffersHorizontal;

  @NonNull
  public final LayoutOrderExpressDeliveryBinding layoutOrderExpressDelivery;

  @NonNull
  public final LayoutOrderMedicineCardBinding layoutOrderMedicines;

  @NonNull
  public final LayoutOrderMedicineCardAbVariantBinding layoutOrderMedicinesAbVariant;

  @NonNull
  public final CardSearchMedicineExpressBinding layoutSearchMedicine;

  @NonNull
  public final LayoutQuickCheckoutBinding quickCheckout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ConstraintLayout rlSearchMedicine;

  @NonNull
  public final RelativeLayout rlSearchMedicineSticky;

  @NonNull
  public final NestedScrollView svOrderMedicine;

  @NonNull
  public final TextViewOpenSansBold tvOr;

  @NonNull
  public final TextViewOpenSansBold tvReorderHeader;

  /**
   * None of the five bindable fields is final: each abstract setter below replaces its value, and
   * any of them may be null.
   */
  @Bindable
  public String mFirebaseImageUrl;

  @Bindable
  public String mCityName;

  @Bindable
  public String mSection;

  @Bindable
  public String mPageSource;

  @Bindable
  public CityComponentListener mLocationClick;

  /**
   * Parameters are stored in declaration order; several share a type, such as the FrameLayout,
   * RelativeLayout and bold text-view pairs, so the subclass must pass them in exactly this order
   * or views land in the wrong fields.
   */
  public FragmentOrderMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      FragmentContainerView fcvDisplay, FrameLayout flOr, FrameLayout flShopByCategories,
      LocationLayoutBinding layoutCity, LinearLayout layoutData,
      LayoutOffersHorizontalViewBinding layoutOffersHorizontal,
      LayoutOrderExpressDeliveryBinding layoutOrderExpressDelivery,
      LayoutOrderMedicineCardBinding layoutOrderMedicines,
      LayoutOrderMedicineCardAbVariantBinding layoutOrderMedicinesAbVariant,
      CardSearchMedicineExpressBinding layoutSearchMedicine, LayoutQuickCheckoutBinding quickCheckout,
      RelativeLayout rlSearch, ConstraintLayout rlSearchMedicine,
      RelativeLayout rlSearchMedicineSticky, NestedScrollView svOrderMedicine,
      TextViewOpenSansBold tvOr, TextViewOpenSansBold tvReorderHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fcvDisplay = fcvDisplay;
    this.flOr = flOr;
    this.flShopByCategories = flShopByCategories;
    this.layoutCity = layoutCity;
    this.layoutData = layoutData;
    this.layoutOffersHorizontal = layoutOffersHorizontal;
    this.layoutOrderExpressDelivery = layoutOrderExpressDelivery;
    this.layoutOrderMedicines = layoutOrderMedicines;
    this.layoutOrderMedicinesAbVariant = layoutOrderMedicinesAbVariant;
    this.layoutSearchMedicine = layoutSearchMedicine;
    this.quickCheckout = quickCheckout;
    this.rlSearch = rlSearch;
    this.rlSearchMedicine = rlSearchMedicine;
    this.rlSearchMedicineSticky = rlSearchMedicineSticky;
    this.svOrderMedicine = svOrderMedicine;
    this.tvOr = tvOr;
    this.tvReorderHeader = tvReorderHeader;
  }

  /**
   * Abstract so that the subclass pairs storing the value with its own change handling.
   */
  public abstract void setFirebaseImageUrl(@Nullable String mFirebaseImageUrl);

  @Nullable
  public String getFirebaseImageUrl() {
    return mFirebaseImageUrl;
  }

  /**
   * Unlike the other four values, the city name has no getter here; read it through the field.
   */
  public abstract void setCityName(@Nullable String mCityName);

  public abstract void setSection(@Nullable String mSection);

  @Nullable
  public String getSection() {
    return mSection;
  }

  public abstract void setPageSource(@Nullable String mPageSource);

  @Nullable
  public String getPageSource() {
    return mPageSource;
  }

  public abstract void setLocationClick(@Nullable CityComponentListener mLocationClick);

  /**
   * Returns the stored listener, which is null if none has been set.
   */
  @Nullable
  public CityComponentListener getLocationClick() {
    return mLocationClick;
  }
}
