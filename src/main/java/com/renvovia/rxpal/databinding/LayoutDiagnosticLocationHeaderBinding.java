/*
 * Abstract base of a city header: it exposes the city text view and keeps the city name, a
 * vertical string and a city click listener as bindable fields. The setters are abstract, so each
 * implementation can also mark the binding dirty and request a rebind whenever one of these values
 * changes.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the city picker above the lab-tests screens: the chosen city, and the vertical the picker opens for.
 */
public abstract class LayoutDiagnosticLocationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cityText;

  @Bindable
  public String mCityName;

  @Bindable
  public String mVertical;

  @Bindable
  public com.quavinor.interfaces.CityComponentListener mCityClickListener;

  public LayoutDiagnosticLocationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
  }

  public abstract void setCityName(@Nullable String cityName);

  public abstract void setVertical(@Nullable String vertical);

  public abstract void setCityClickListener(@Nullable com.quavinor.interfaces.CityComponentListener cityClickListener);
}
