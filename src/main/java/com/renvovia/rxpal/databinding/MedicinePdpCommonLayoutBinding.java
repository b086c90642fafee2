/*
 * Base type for a product detail section binding that stores five view references passed in by a
 * subclass: a root layout, an icon, a header, an item container and a divider. It declares no
 * bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class MedicinePdpCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextViewOpenSansBold tvHeader;

  @NonNull
  public final View vDivider;

  /**
   * vDivider is typed as a plain View, so any kind of view fits that slot.
   */
  public MedicinePdpCommonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clRootLayout, ImageView ivIcon,
      LinearLayout llContainer, TextViewOpenSansBold tvHeader, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvHeader = tvHeader;
    this.vDivider = vDivider;
  }
}
