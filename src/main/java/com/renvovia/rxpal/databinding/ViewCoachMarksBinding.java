/*
 * Declares the typed handle for a coach mark layout: the container, close and icon images, title,
 * description and next texts, a header view, and one bindable arrow position.
 * ViewCoachMarksBindingImpl fills the references and implements setArrowPosition, which moves the
 * header by a top margin.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.ArrowPosition;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ViewCoachMarksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoachMark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewOpenSansRegular tvDescription;

  @NonNull
  public final TextViewOpenSansBold tvNext;

  @NonNull
  public final TextViewOpenSansBold tvTitle;

  @NonNull
  public final View vHeader;

  /**
   * Holds the last value given to setArrowPosition; it is null until that setter is called.
   */
  @Bindable
  public ArrowPosition mArrowPosition;

  /**
   * Stores each view reference unchanged after the superclass call.
   */
  public ViewCoachMarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoachMark, ImageView ivClose, ImageView ivIcon,
      TextViewOpenSansRegular tvDescription, TextViewOpenSansBold tvNext,
      TextViewOpenSansBold tvTitle, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoachMark = clCoachMark;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
  }

  public abstract void setArrowPosition(@Nullable ArrowPosition arrowPosition);

  /**
   * Returns the stored field directly, so it sees a new value as soon as the setter stores it,
   * before any rebind runs.
   */
  @Nullable
  public ArrowPosition getArrowPosition() {
    return mArrowPosition;
  }
}
