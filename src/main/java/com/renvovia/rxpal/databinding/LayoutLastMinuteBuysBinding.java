/*
 * Abstract base for the last-minute-buys section binding: it keeps references to the section's
 * container, its RecyclerView, its heading, sub-text and view-all text views, and a bottom
 * divider. It also holds four bindable variables: products, page source, a from-home flag and a
 * LastMinuteBuyFragment callback. The constructor only stores the views it is given, and the
 * abstract setters let a subclass record each change and refresh the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.GenericDataModel;
import com.quavinor.ui.fragments.LastMinuteBuyFragment;

public abstract class LayoutLastMinuteBuysBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHomeTopCategories;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopCategories;

  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansBold tvSectionHeading;

  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansRegular tvSubText;

  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansBold tvViewAll;

  @NonNull
  public final android.view.View viewDividerBottom3;

  @Bindable
  public GenericDataModel mProducts;

  @Bindable
  public String mPageSource;

  /**
   * This class declares no abstract setter for mFromHome, so code holding only this type can set
   * it only through setVariable.
   */
  @Bindable
  public Boolean mFromHome;

  @Bindable
  public LastMinuteBuyFragment mCallback;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * ViewDataBinding.
   */
  public LayoutLastMinuteBuysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeTopCategories, RecyclerView rvTopCategories,
      TextViewOpenSansBold tvSectionHeading, TextViewOpenSansRegular tvSubText,
      TextViewOpenSansBold tvViewAll, View viewDividerBottom3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeTopCategories = clHomeTopCategories;
    this.rvTopCategories = rvTopCategories;
    this.tvSectionHeading = tvSectionHeading;
    this.tvSubText = tvSubText;
    this.tvViewAll = tvViewAll;
    this.viewDividerBottom3 = viewDividerBottom3;
  }

  public abstract void setProducts(@Nullable GenericDataModel products);

  public abstract void setPageSource(@Nullable String pageSource);

  public abstract void setCallback(@Nullable LastMinuteBuyFragment callback);
}
