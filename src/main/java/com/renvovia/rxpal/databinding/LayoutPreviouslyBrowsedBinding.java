/*
 * Declares the binding surface for a section of previously browsed items: a container, a
 * RecyclerView, heading, sub-text and view-all labels, and a bottom divider, all fixed at
 * construction. The bound variables pageSource, fromHome and callback sit in public fields.
 * pageSource and callback have abstract setters for the implementing class to provide, while
 * fromHome has no setter or getter declared here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.SimilarItemClickListener;

public abstract class LayoutPreviouslyBrowsedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeTopCategories;

  @NonNull
  public final RecyclerView rvTopCategories;

  @NonNull
  public final TextViewOpenSansBold tvSectionHeading;

  @NonNull
  public final TextViewOpenSansSemiBold tvSubText;

  @NonNull
  public final TextViewOpenSansBold tvViewAll;

  @NonNull
  public final View viewDividerBottom3;

  public String mPageSource;

  public Boolean mFromHome;

  public SimilarItemClickListener mCallback;

  /**
   * Each view goes into a final field, so the references cannot change after construction, and
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public LayoutPreviouslyBrowsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHomeTopCategories, RecyclerView rvTopCategories,
      TextViewOpenSansBold tvSectionHeading, TextViewOpenSansSemiBold tvSubText,
      TextViewOpenSansBold tvViewAll, View viewDividerBottom3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeTopCategories = clHomeTopCategories;
    this.rvTopCategories = rvTopCategories;
    this.tvSectionHeading = tvSectionHeading;
    this.tvSubText = tvSubText;
    this.tvViewAll = tvViewAll;
    this.viewDividerBottom3 = viewDividerBottom3;
  }

  public abstract void setPageSource(@Nullable String pageSource);

  public abstract void setCallback(@Nullable SimilarItemClickListener callback);
}
