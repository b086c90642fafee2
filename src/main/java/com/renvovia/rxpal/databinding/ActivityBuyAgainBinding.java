/*
 * Declares the typed handle for the buy-again screen. It holds the app bar, collapsing toolbar,
 * coordinator root, search list and the bindings of two included layouts: the location bar and a
 * diagnostics toolbar. Four @Bindable fields carry the section, the city name, the location-click
 * listener and a click callback. The constructor stores the views after the parent has set up the
 * root, and each setter is abstract, leaving to a concrete subclass how the values reach the
 * views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavinor.diagnostics.utils.PdpClickListener;
import com.quavinor.interfaces.CityComponentListener;

public abstract class ActivityBuyAgainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clListRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * These are bindings of included layouts rather than views, so their content is changed through
   * their own setters.
   */
  @NonNull
  public final LocationLayoutBinding layoutCity;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LayoutToolbarDiagnosticsPdpBinding toolBar;

  @Bindable
  public String mSection;

  @Bindable
  public CityComponentListener mLocationClick;

  @Bindable
  public String mCityName;

  /**
   * Click callback typed by the diagnostics package's listener, held so that layout expressions
   * can read it.
   */
  @Bindable
  public PdpClickListener mCallBack;

  public ActivityBuyAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout clListRoot,
      CollapsingToolbarLayout collapsingToolbarLayout, LocationLayoutBinding layoutCity,
      RecyclerView rvSearch, LayoutToolbarDiagnosticsPdpBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clListRoot = clListRoot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.layoutCity = layoutCity;
    this.rvSearch = rvSearch;
    this.toolBar = toolBar;
  }

  public abstract void setSection(@Nullable String section);

  public abstract void setLocationClick(@Nullable CityComponentListener locationClick);

  public abstract void setCityName(@Nullable String cityName);

  public abstract void setCallBack(@Nullable PdpClickListener callBack);
}
