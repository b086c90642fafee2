/*
 * Declares the city text view and three bindable values for a list location header: the city name,
 * the item type and a screen callbacks listener. Subclasses supply the view through the
 * constructor and implement the three abstract setters that store the values.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the city header of the lab-test and package lists: the chosen city, and the item type the list shows.
 */
public abstract class LayoutDiagnosticListLocationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cityText;

  @Bindable
  public String mCityName;

  @Bindable
  public String mItemType;

  @Bindable
  public com.quavinor.diagnostics.utils.DiagnosticsScreenCallbacks mListener;

  public LayoutDiagnosticListLocationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
  }

  public abstract void setCityName(@Nullable String cityName);

  public abstract void setItemType(@Nullable String itemType);

  public abstract void setListener(@Nullable com.quavinor.diagnostics.utils.DiagnosticsScreenCallbacks listener);
}
