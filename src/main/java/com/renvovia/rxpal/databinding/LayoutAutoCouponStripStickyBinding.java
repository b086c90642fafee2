/*
 * Holds the views and variables of a sticky coupon strip: an offer image, a message, a coupon code
 * and an apply button. The six variables are kept in plain fields, which the subclass setters fill
 * and its binding pass reads. The abstract setters let callers update them through this type
 * without depending on the implementation.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.interfaces.ICouponApplyListener;

public abstract class LayoutAutoCouponStripStickyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewOpenSansBold tvViewApply;

  @NonNull
  public final TextViewOpenSansRegular txtAutoTopStripMsg;

  @NonNull
  public final TextViewOpenSansBold txtCpncode;

  /**
   * These fields hold the latest values given to the setters below. Writing a field directly sets
   * no dirty bit, so the views are not refreshed.
   */
  public boolean mIsFromGCDBottomSheet;

  /**
   * The apply-click listener is read when the click happens, not during binding.
   */
  public ICouponApplyListener mCallback;

  public boolean mIsFromGCDToolTip;

  public String mBeforeApplyMsg;

  public boolean mMsgAutoCpn;

  public String mCpnCode;

  public LayoutAutoCouponStripStickyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgOffer, ConstraintLayout llRoot,
      TextViewOpenSansBold tvViewApply, TextViewOpenSansRegular txtAutoTopStripMsg,
      TextViewOpenSansBold txtCpncode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOffer = imgOffer;
    this.llRoot = llRoot;
    this.tvViewApply = tvViewApply;
    this.txtAutoTopStripMsg = txtAutoTopStripMsg;
    this.txtCpncode = txtCpncode;
  }

  public abstract void setIsFromGCDBottomSheet(boolean isFromGCDBottomSheet);

  public abstract void setCallback(ICouponApplyListener callback);

  public abstract void setIsFromGCDToolTip(boolean isFromGCDToolTip);

  public abstract void setBeforeApplyMsg(String beforeApplyMsg);

  public abstract void setMsgAutoCpn(boolean msgAutoCpn);

  public abstract void setCpnCode(String cpnCode);
}
