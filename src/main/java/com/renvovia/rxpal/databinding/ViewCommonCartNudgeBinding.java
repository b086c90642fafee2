/*
 * Declares the typed handle for a cart nudge layout that has no bindable values: final references
 * to the container, an arrow image and two bold text views. ViewCommonCartNudgeBindingImpl
 * supplies them through the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class ViewCommonCartNudgeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoachMark;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextViewOpenSansBold tvNext;

  @NonNull
  public final TextViewOpenSansBold tvTitle;

  /**
   * Stores each reference unchanged after passing the component, root and local field count up.
   */
  public ViewCommonCartNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoachMark, ImageView ivArrow, TextViewOpenSansBold tvNext,
      TextViewOpenSansBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoachMark = clCoachMark;
    this.ivArrow = ivArrow;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }
}
