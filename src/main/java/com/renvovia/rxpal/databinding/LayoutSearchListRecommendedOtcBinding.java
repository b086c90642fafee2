/*
 * Declares the view handles and bindable variables for a recommended OTC products panel. The panel
 * has a root RelativeLayout holding a free-delivery banner, heading and subheading texts, a coupon
 * strip with a code text, a close control, a progress bar and a product RecyclerView. The
 * implementing class unpacks the inflated views into the constructor. It then stores the seven
 * variables and applies them to these views when bindings execute.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

abstract public class LayoutSearchListRecommendedOtcBinding extends ViewDataBinding {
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

  /**
   * Image URL for the free-delivery banner; when it is null or empty the implementation hides that
   * image.
   */
  public String mFreeDeliveryRecommendationImageUrl;

  /**
   * The Boolean flags are nullable objects; the implementation unboxes each with safeUnbox, so a
   * null flag behaves as false.
   */
  public Boolean mIsFreeDeliveryUnit;

  public Boolean mHideProgressBar;

  public Boolean mRemoveTopMargin;

  public Boolean mIsShownInCartBottomSheet;

  public Boolean mShowCloseIcon;

  public Boolean mShowSubText;

  /**
   * Takes every view already resolved from the inflated layout, in field order, passes the binding
   * component, root and observable field count up to ViewDataBinding, and stores each view
   * unchanged.
   */
  public LayoutSearchListRecommendedOtcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewOpenSansRegular codePrefixText, TextViewOpenSansBold codeText,
      LinearLayout couponSellFbt, TextViewOpenSansBold extraOffHeading,
      TextViewOpenSansRegular extraOffSubhead, ImageView ivClose, ImageView ivFreeDeliveryBg,
      LinearLayout llClose, RelativeLayout llFreeDeliveryRecommendation, ProgressBar progressBar,
      RelativeLayout rlRecommendedOtc, RecyclerView rvOtcProducts, TextViewOpenSansBold tvDiscountStrip,
      TextViewOpenSansBold tvRecommendedOtc, TextViewOpenSansSemiBold tvSubHeading) {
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
  }
}
