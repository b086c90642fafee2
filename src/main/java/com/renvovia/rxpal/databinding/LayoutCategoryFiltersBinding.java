/*
 * Holds the seven views of a category filter row as public final non-null fields, so callers can
 * use them without looking them up. A subclass resolves the views from the inflated layout and
 * passes them to the constructor. The constructor forwards the component, root and observed-field
 * count to ViewDataBinding, then stores each view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutCategoryFiltersBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llLeafCategories;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final ConstraintLayout rlCategory;

  @NonNull
  public final TextViewOpenSansRegular tvCategory;

  /**
   * Parameters must be passed in this exact order; ivExpandCollapse and ivIndicator are both
   * ImageViews, so swapping them would compile but wire the wrong views.
   */
  public LayoutCategoryFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivExpandCollapse, ImageView ivIndicator,
      LinearLayout llLeafCategories, RadioButton rb, ConstraintLayout rlCategory,
      TextViewOpenSansRegular tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivIndicator = ivIndicator;
    this.llLeafCategories = llLeafCategories;
    this.rb = rb;
    this.rlCategory = rlCategory;
    this.tvCategory = tvCategory;
  }
}
