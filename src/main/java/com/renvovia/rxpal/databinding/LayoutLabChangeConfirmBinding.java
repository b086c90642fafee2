/*
 * Abstract base for the lab-change confirmation binding: it holds the views the layout exposes by
 * id and two bindable variables, a BottomSheetUnavailableLabs callback and a
 * DiagnosticLabUnavailableModel. A subclass implements the setters that record changes and refresh
 * the views. The constructor only stores the views it is handed; finding them in the inflated tree
 * happens before it is called.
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
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.ui.BottomSheetUnavailableLabs;
import com.quavinor.models.DiagnosticLabUnavailableModel;

public abstract class LayoutLabChangeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansSemiBold btGoToCart;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansRegular tvAvailableLab;

  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansBold tvAvailableStatus;

  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansSemiBold tvCallUs;

  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansRegular tvMissedCallOrder;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * Assign it through setCallback rather than directly, because the implementing setter also sets
   * a dirty bit and requests a rebind, which a direct assignment skips.
   */
  @Bindable
  public BottomSheetUnavailableLabs mCallback;

  @Bindable
  public DiagnosticLabUnavailableModel mUnavailableModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * ViewDataBinding; the implementing subclass passes 0.
   */
  public LayoutLabChangeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansSemiBold btGoToCart, ImageView ivClose, ImageView ivLogo,
      TextViewOpenSansRegular tvAvailableLab, TextViewOpenSansBold tvAvailableStatus,
      TextViewOpenSansSemiBold tvCallUs, TextViewOpenSansRegular tvMissedCallOrder, View viewDivider
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoToCart = btGoToCart;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvAvailableLab = tvAvailableLab;
    this.tvAvailableStatus = tvAvailableStatus;
    this.tvCallUs = tvCallUs;
    this.tvMissedCallOrder = tvMissedCallOrder;
    this.viewDivider = viewDivider;
  }

  public abstract void setCallback(@Nullable BottomSheetUnavailableLabs callback);

  public abstract void setUnavailableModel(@Nullable DiagnosticLabUnavailableModel unavailableModel);
}
