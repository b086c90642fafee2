/*
 * Abstract binding for the total-savings layout. It holds the six views it exposes and four
 * bindable inputs, whose setters the concrete subclass implements to record the change and
 * schedule a rebind. Callers reach the views through the fields and supply data through the
 * setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.lpcardmodel.CashbackModel;

public abstract class TotalSavingLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconRupee;

  @NonNull
  public final LinearListView llv;

  @NonNull
  public final RelativeLayout rlTotalLayout;

  @NonNull
  public final LinearLayout totalSavings;

  @NonNull
  public final TextViewOpenSansSemiBold txtSavingTitle;

  /**
   * The bindable fields are written by the subclass setters and read when bindings run. Callers
   * should go through the setters, because assigning a field directly does not request a rebind.
   */
  @Bindable
  public boolean mForSpecificPage;

  @Bindable
  public boolean mShowSavingsStrip;

  @Bindable
  public CashbackModel mCashbackData;

  @Bindable
  public boolean mIsBlockingReasonInCart;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the implementation
   * passes 1, for the cashback model.
   */
  public TotalSavingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconArrow, ImageView iconRupee, LinearListView llv, RelativeLayout rlTotalLayout,
      LinearLayout totalSavings, TextViewOpenSansSemiBold txtSavingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconArrow = iconArrow;
    this.iconRupee = iconRupee;
    this.llv = llv;
    this.rlTotalLayout = rlTotalLayout;
    this.totalSavings = totalSavings;
    this.txtSavingTitle = txtSavingTitle;
  }

  public abstract void setForSpecificPage(boolean forSpecificPage);

  public abstract void setShowSavingsStrip(boolean showSavingsStrip);

  public abstract void setCashbackData(@Nullable CashbackModel cashbackData);

  public abstract void setIsBlockingReasonInCart(boolean isBlockingReasonInCart);
}
