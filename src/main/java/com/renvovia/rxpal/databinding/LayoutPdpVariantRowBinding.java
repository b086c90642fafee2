/*
 * Holds final references to the five views of a variant row: an ImageView, three custom text views
 * and the ConstraintLayout container. No bindable variables are declared. The subclass constructor
 * passes each view in after mapping the inflated tree.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutPdpVariantRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowVariant;

  @NonNull
  public final TextViewOpenSansRegular labelVariant;

  @NonNull
  public final ConstraintLayout relVariant;

  @NonNull
  public final TextViewOpenSansSemiBold textVariant;

  @NonNull
  public final TextViewOpenSansSemiBold tvMoreTextVariant;

  public LayoutPdpVariantRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowVariant, TextViewOpenSansRegular labelVariant,
      ConstraintLayout relVariant, TextViewOpenSansSemiBold textVariant,
      TextViewOpenSansSemiBold tvMoreTextVariant) {
    // The parent is set up first. The view fields are final, so each is assigned exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowVariant = ivArrowVariant;
    this.labelVariant = labelVariant;
    this.relVariant = relVariant;
    this.textVariant = textVariant;
    this.tvMoreTextVariant = tvMoreTextVariant;
  }
}
