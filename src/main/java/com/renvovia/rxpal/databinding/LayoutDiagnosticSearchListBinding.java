/*
 * Declares the view references and variable slots of the diagnostic search-list binding, which
 * LayoutDiagnosticSearchListBindingImpl fills from the inflated layout. The public final fields
 * hold plain views and the bindings of included layouts, fixed once at construction. The four
 * m-prefixed fields hold the bound variables; the abstract setters write them, and executeBindings
 * reads them.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavinor.diagnostics.utils.PdpClickListener;
import com.quavinor.interfaces.CityComponentListener;

public abstract class LayoutDiagnosticSearchListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clListRoot;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as bindings rather than views because these come from included layouts; the
   * implementation forwards invalidation, the lifecycle owner and some variables to them.
   */
  @NonNull
  public final DiagnosticSearchbarLayoutBinding cvSearch;

  @NonNull
  public final LocationLayoutBinding layoutCity;

  @NonNull
  public final LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar;

  @NonNull
  public final ViewWhatsappFabBinding llWhatsappFabView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @NonNull
  public final LayoutToolbarDiagnosticsPdpBinding toolBar;

  /**
   * Not shown on any view of this layout; executeBindings forwards it unchanged to layoutCity, as
   * it does mLocationClick and mCityName.
   */
  public String mSection;

  public CityComponentListener mLocationClick;

  public String mCityName;

  /**
   * Forwarded to toolBar's callBack rather than used by any view of this layout.
   */
  public PdpClickListener mCallBack;

  public LayoutDiagnosticSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout clListRoot,
      CollapsingToolbarLayout collapsingToolbarLayout, DiagnosticSearchbarLayoutBinding cvSearch,
      LocationLayoutBinding layoutCity, LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar,
      ViewWhatsappFabBinding llWhatsappFabView, RecyclerView rvSearch,
      LayoutToolbarDiagnosticsPdpBinding toolBar) {
    // _localFieldCount tells the base class how many observable slots to track; the implementation
    // passes 5, one per included binding it listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clListRoot = clListRoot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvSearch = cvSearch;
    this.layoutCity = layoutCity;
    this.layoutDiagnosticBottomBar = layoutDiagnosticBottomBar;
    this.llWhatsappFabView = llWhatsappFabView;
    this.rvSearch = rvSearch;
    this.toolBar = toolBar;
  }

  /**
   * Each setter stores the value, marks its dirty bit and requests a rebind; the value reaches the
   * included binding only on the next executeBindings.
   */
  public abstract void setSection(@Nullable String section);

  public abstract void setLocationClick(@Nullable CityComponentListener locationClick);

  public abstract void setCityName(@Nullable String cityName);

  public abstract void setCallBack(@Nullable PdpClickListener callBack);
}
