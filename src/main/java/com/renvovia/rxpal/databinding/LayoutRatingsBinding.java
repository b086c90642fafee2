/*
 * Holds the ratings section's views: an image, a ConstraintLayout container, a RecyclerView, and
 * title and subtitle text. It also holds two bindable variables, a Boolean deeplink flag and a
 * HomeOtcRatingsModel. Subclasses supply the view references through the constructor and implement
 * the two abstract setters for the variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.HomeOtcRatingsModel;

public abstract class LayoutRatingsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRatingsReview;

  @NonNull
  public final ConstraintLayout rlRatings;

  @NonNull
  public final RecyclerView rvRatings;

  @NonNull
  public final TextViewOpenSansRegular tvSubTitle;

  @NonNull
  public final TextViewOpenSansBold tvTitle;

  @Bindable
  public Boolean mIsFromDeeplink;

  @Bindable
  public HomeOtcRatingsModel mOtcProductsRatings;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then keeps each view
   * reference in its final field.
   */
  public LayoutRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRatingsReview, ConstraintLayout rlRatings, RecyclerView rvRatings,
      TextViewOpenSansRegular tvSubTitle, TextViewOpenSansBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRatingsReview = ivRatingsReview;
    this.rlRatings = rlRatings;
    this.rvRatings = rvRatings;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsFromDeeplink(@Nullable Boolean isFromDeeplink);

  public abstract void setOtcProductsRatings(@Nullable HomeOtcRatingsModel otcProductsRatings);

}
