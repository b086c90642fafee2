/*
 * Declares the abstract binding for an expandable section made of a header text, an expand icon, a
 * content container and three divider or spacing views. Its bindable state is a click listener,
 * the header string and two primitive flags. The getters for the callback, the header text and the
 * expanded flag return the stored fields directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.interfaces.IFeatureExpandClickListener;

public abstract class AdditionalInformationNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final View topViewDivider;

  @NonNull
  public final TextViewOpenSansBold tvAdditionalInformationHeader;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewExtraSpacing;

  @Bindable
  public IFeatureExpandClickListener mShowAdditionalInfoCallBack;

  @Bindable
  public String mHeaderText;

  /**
   * Primitive booleans default to false and cannot be null, unlike the boxed flags in the other
   * bindings.
   */
  @Bindable
  public boolean mIsExpanded;

  @Bindable
  public boolean mShowTopDivider;

  /**
   * After ViewDataBinding receives the root and local field count, the constructor stores the six
   * views once. The divider and spacing views are plain View instances.
   */
  public AdditionalInformationNewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpand, LinearLayout llContentView, View topViewDivider,
      TextViewOpenSansBold tvAdditionalInformationHeader, View viewDivider, View viewExtraSpacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.llContentView = llContentView;
    this.topViewDivider = topViewDivider;
    this.tvAdditionalInformationHeader = tvAdditionalInformationHeader;
    this.viewDivider = viewDivider;
    this.viewExtraSpacing = viewExtraSpacing;
  }

  public abstract void setShowAdditionalInfoCallBack(
      @Nullable IFeatureExpandClickListener showAdditionalInfoCallBack);

  /**
   * Returns whatever the public field currently holds, which may be null.
   */
  @Nullable
  public IFeatureExpandClickListener getShowAdditionalInfoCallBack() {
    return mShowAdditionalInfoCallBack;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setShowTopDivider(boolean showTopDivider);
}
