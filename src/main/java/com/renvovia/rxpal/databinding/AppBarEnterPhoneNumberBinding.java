/*
 * Declares the phone number entry app bar's toolbar, skip button, fragment container, banner and
 * value proposition row, plus two bindable variables whose setters a concrete subclass supplies.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quavinor.customviews.ValuePropositionView;

public abstract class AppBarEnterPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final FragmentContainerView fcvDisplay;

  @NonNull
  public final ImageView ivBannerDefault;

  @NonNull
  public final ValuePropositionView rowValueAddition;

  @Bindable
  public Integer mIconTypeColor;

  @Bindable
  public String mOriginKey;

  public AppBarEnterPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar appbar, Button btnSkip, FragmentContainerView fcvDisplay,
      ImageView ivBannerDefault, ValuePropositionView rowValueAddition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSkip = btnSkip;
    this.fcvDisplay = fcvDisplay;
    this.ivBannerDefault = ivBannerDefault;
    this.rowValueAddition = rowValueAddition;
  }

  /**
   * This is abstract, so the layout's concrete binding class supplies the setter; null is allowed.
   */
  public abstract void setIconTypeColor(@Nullable Integer iconTypeColor);

  public abstract void setOriginKey(@Nullable String originKey);
}
