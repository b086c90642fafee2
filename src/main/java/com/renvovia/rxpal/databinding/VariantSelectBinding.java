/*
 * Abstract binding for a variant selector row. It exposes the drop-down icon and the duration
 * text, and one nullable Boolean input whose setter the subclass implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class VariantSelectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final TextViewOpenSansSemiBold tvDuration;

  /**
   * The value is boxed so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  public Boolean mIsStatic;

  public VariantSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDropDown, TextViewOpenSansSemiBold tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDropDown = ivDropDown;
    this.tvDuration = tvDuration;
  }

  public abstract void setIsStatic(@Nullable Boolean isStatic);
}
