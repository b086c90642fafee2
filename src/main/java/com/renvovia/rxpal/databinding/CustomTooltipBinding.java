/*
 * Declares typed handles for the four views of the constraint-based tooltip layout (arrow, root
 * balloon, main linear layout and text), with no bindable variables or inflate helpers.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class CustomTooltipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout customBalloonView;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextViewOpenSansRegular textViewToolTip;

  public CustomTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, ConstraintLayout customBalloonView, LinearLayout llMainLayout,
      TextViewOpenSansRegular textViewToolTip) {
    // Stores the views the subclass found; the local field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.customBalloonView = customBalloonView;
    this.llMainLayout = llMainLayout;
    this.textViewToolTip = textViewToolTip;
  }
}
