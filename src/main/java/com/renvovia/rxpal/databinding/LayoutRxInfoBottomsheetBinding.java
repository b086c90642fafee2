/*
 * Abstract binding for the Rx info bottom sheet that holds nine view references and two bindable
 * values: an RxInfoDetails and a nimble-checkout boolean. Subclasses implement the setters so they
 * can store the value, mark it dirty and request a rebind. The getters return the stored fields
 * directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.RxInfoDetails;

public abstract class LayoutRxInfoBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSteps;

  @NonNull
  public final ImageView ivRxStop;

  @NonNull
  public final ImageView ivRxTittle;

  @NonNull
  public final RecyclerView rvRxInfoSteps;

  @NonNull
  public final TextViewOpenSansSemiBold tvDontHaveRx;

  @NonNull
  public final TextViewOpenSansSemiBold tvGotIt;

  @NonNull
  public final TextViewOpenSansSemiBold tvRxInfo;

  @NonNull
  public final TextViewOpenSansRegular tvRxSubInfo;

  @NonNull
  public final TextViewOpenSansRegular tvStepRx;

  /**
   * Controls which views are shown in the sheet. It defaults to false until setIsNimbleCheckout is
   * called.
   */
  @Bindable
  public boolean mIsNimbleCheckout;

  /**
   * Source of the sheet's text. It may be null, in which case the bound text views are cleared.
   */
  @Bindable
  public RxInfoDetails mRxInfo;

  public LayoutRxInfoBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSteps, ImageView ivRxStop, ImageView ivRxTittle,
      RecyclerView rvRxInfoSteps, TextViewOpenSansSemiBold tvDontHaveRx,
      TextViewOpenSansSemiBold tvGotIt, TextViewOpenSansSemiBold tvRxInfo,
      TextViewOpenSansRegular tvRxSubInfo, TextViewOpenSansRegular tvStepRx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSteps = flSteps;
    this.ivRxStop = ivRxStop;
    this.ivRxTittle = ivRxTittle;
    this.rvRxInfoSteps = rvRxInfoSteps;
    this.tvDontHaveRx = tvDontHaveRx;
    this.tvGotIt = tvGotIt;
    this.tvRxInfo = tvRxInfo;
    this.tvRxSubInfo = tvRxSubInfo;
    this.tvStepRx = tvStepRx;
  }

  /**
   * Implementations must also set the field so getIsNimbleCheckout sees the new value.
   */
  public abstract void setIsNimbleCheckout(boolean isNimbleCheckout);

  public boolean getIsNimbleCheckout() {
    return mIsNimbleCheckout;
  }

  public abstract void setRxInfo(@Nullable RxInfoDetails rxInfo);

  @Nullable
  public RxInfoDetails getRxInfo() {
    return mRxInfo;
  }
}
