/*
 * Declares the typed view handles and bindable variables of the coupon-not-available sheet and
 * leaves the setters to the subclass. The constructor only stores the four views the subclass has
 * already found. mInfoCard supplies the texts, and mCallback receives the button clicks.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.InfoCard;
import com.quavinor.neworderflow.deliverypref.view.CouponWarningBottomSheet;

public abstract class CouponNotAvailableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansBold btnGotIt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextViewOpenSansBold tvCouponHeaderText;

  @NonNull
  public final TextViewOpenSansRegular tvCouponSubtext;

  /**
   * Card whose header, text and button label fill the views; may be null.
   */
  @Bindable
  public InfoCard mInfoCard;

  /**
   * Receiver of both clicks; the subclass's click handler reads it at click time.
   */
  @Bindable
  public CouponWarningBottomSheet mCallback;

  public CouponNotAvailableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewOpenSansBold btnGotIt, ImageView ivClose,
      TextViewOpenSansBold tvCouponHeaderText, TextViewOpenSansRegular tvCouponSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.tvCouponHeaderText = tvCouponHeaderText;
    this.tvCouponSubtext = tvCouponSubtext;
  }

  public abstract void setInfoCard(@Nullable InfoCard infoCard);

  public abstract void setCallback(@Nullable CouponWarningBottomSheet callback);
}
