/*
 * Declares typed view references for a recommended-products block, plus public fields for its
 * bound variables. The views are coupon code texts, an extra-off heading and subhead, close and
 * free-delivery images, a progress bar, a product list, a discount strip, headings and a view-all
 * label. Subclasses hand the sixteen views to the constructor and implement the abstract setters
 * that store each variable.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.ViewAllClicked;

public abstract class LayoutRecommendedOtcBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansRegular codePrefixText;

  @NonNull
  public final TextViewOpenSansBold codeText;

  @NonNull
  public final LinearLayout couponSellFbt;

  @NonNull
  public final TextViewOpenSansBold extraOffHeading;

  @NonNull
  public final TextViewOpenSansRegular extraOffSubhead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFreeDeliveryBg;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout llFreeDeliveryRecommendation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRecommendedOtc;

  @NonNull
  public final RecyclerView rvOtcProducts;

  @NonNull
  public final TextViewOpenSansBold tvDiscountStrip;

  @NonNull
  public final TextViewOpenSansBold tvRecommendedOtc;

  @NonNull
  public final TextViewOpenSansSemiBold tvSubHeading;

  @NonNull
  public final TextViewOpenSansSemiBold tvViewAll;

  public Boolean mShowSubText;

  public Boolean mShowCloseIcon;

  public Boolean mHideProgressBar;

  public Boolean mIsFreeDeliveryUnit;

  public Boolean mIsFromMedOrOTCFbt;

  public Boolean mIsShownInCartBottomSheet;

  /**
   * String variables may also be null; they start null until a setter or direct assignment fills
   * them.
   */
  public String mFreeDeliveryRecommendationImageUrl;

  public String mDeepLink;

  public String mElementUniqueName;

  public Boolean mRemoveTopMargin;

  public Boolean mIsViewAllShowed;

  /**
   * Holds the ViewAllClicked listener passed to setCallback; it may be null.
   */
  public ViewAllClicked mCallback;

  public LayoutRecommendedOtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansRegular codePrefixText, TextViewOpenSansBold codeText, LinearLayout couponSellFbt,
      TextViewOpenSansBold extraOffHeading, TextViewOpenSansRegular extraOffSubhead, ImageView ivClose,
      ImageView ivFreeDeliveryBg, LinearLayout llClose,
      RelativeLayout llFreeDeliveryRecommendation, ProgressBar progressBar, RelativeLayout rlRecommendedOtc,
      RecyclerView rvOtcProducts, TextViewOpenSansBold tvDiscountStrip, TextViewOpenSansBold tvRecommendedOtc,
      TextViewOpenSansSemiBold tvSubHeading, TextViewOpenSansSemiBold tvViewAll) {
    // The view fields are final and assigned once here. The variable fields are left null until
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.codePrefixText = codePrefixText;
    this.codeText = codeText;
    this.couponSellFbt = couponSellFbt;
    this.extraOffHeading = extraOffHeading;
    this.extraOffSubhead = extraOffSubhead;
    this.ivClose = ivClose;
    this.ivFreeDeliveryBg = ivFreeDeliveryBg;
    this.llClose = llClose;
    this.llFreeDeliveryRecommendation = llFreeDeliveryRecommendation;
    this.progressBar = progressBar;
    this.rlRecommendedOtc = rlRecommendedOtc;
    this.rvOtcProducts = rvOtcProducts;
    this.tvDiscountStrip = tvDiscountStrip;
    this.tvRecommendedOtc = tvRecommendedOtc;
    this.tvSubHeading = tvSubHeading;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Each setter accepts null. How the value is stored and which views it refreshes is decided by
   * the subclass.
   */
  public abstract void setShowSubText(@Nullable Boolean showSubText);

  public abstract void setShowCloseIcon(@Nullable Boolean showCloseIcon);

  public abstract void setHideProgressBar(@Nullable Boolean hideProgressBar);

  public abstract void setIsFreeDeliveryUnit(@Nullable Boolean isFreeDeliveryUnit);

  public abstract void setIsFromMedOrOTCFbt(@Nullable Boolean isFromMedOrOTCFbt);

  public abstract void setIsShownInCartBottomSheet(@Nullable Boolean isShownInCartBottomSheet);

  public abstract void setFreeDeliveryRecommendationImageUrl(@Nullable String freeDeliveryRecommendationImageUrl);

  public abstract void setDeepLink(@Nullable String deepLink);

  public abstract void setElementUniqueName(@Nullable String elementUniqueName);

  public abstract void setIsViewAllShowed(@Nullable Boolean isViewAllShowed);

  /**
   * Takes the listener object for the view-all action; null is accepted like the other variables.
   */
  public abstract void setCallback(@Nullable ViewAllClicked callback);
}
