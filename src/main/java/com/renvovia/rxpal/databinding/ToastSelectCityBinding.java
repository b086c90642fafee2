/*
 * Holds final references to the four named views of a city-selection toast layout and passes the
 * binding component, root and observed-field count to ViewDataBinding. It has no bindable
 * variables, so these views are all it exposes.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class ToastSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout laySelectCityToast;

  @NonNull
  public final TextViewOpenSansSemiBold tvAvailableServices;

  @NonNull
  public final TextViewOpenSansSemiBold tvError;

  /**
   * The views arrive in field-name order, and the implementing class maps its slots onto these
   * parameters.
   */
  public ToastSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, RelativeLayout laySelectCityToast,
      TextViewOpenSansSemiBold tvAvailableServices, TextViewOpenSansSemiBold tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.laySelectCityToast = laySelectCityToast;
    this.tvAvailableServices = tvAvailableServices;
    this.tvError = tvError;
  }
}
