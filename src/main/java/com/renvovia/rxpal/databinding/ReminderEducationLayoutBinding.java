/*
 * Holds the three views of the reminder education layout: a ConstraintLayout root, a pager whose
 * height follows its content, and a dots indicator for that pager. It declares no bindable inputs.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.viewpager.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ReminderEducationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final DotsIndicator viewPagerIndicator;

  @NonNull
  public final WrapContentHeightViewPager vpPaymentPager;

  /**
   * The views are passed in already found, and this class only keeps the references.
   */
  public ReminderEducationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainLayout, DotsIndicator viewPagerIndicator,
      WrapContentHeightViewPager vpPaymentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vpPaymentPager = vpPaymentPager;
  }
}
