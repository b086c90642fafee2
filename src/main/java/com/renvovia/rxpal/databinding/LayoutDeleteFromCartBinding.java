/*
 * Declares the view handles and bound variables for a bottom sheet that asks whether to remove a
 * cart item, save it for later, or clear saved items once a limit is reached. A concrete subclass
 * passes in the view references through the constructor and implements the setters. Each setter
 * stores a variable and schedules a rebind. The four m-prefixed fields hold the current variables.
 * They are read both when views are rebound and when a click is handled, so they should be changed
 * through the setters, which mark them dirty, and not by direct assignment.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.saveforlater.DeleteFromCartBottomSheet;
import com.quavinor.saveforlater.DeleteFromCartBottomSheetStateEnums;

public abstract class LayoutDeleteFromCartBinding extends ViewDataBinding {
  /**
   * Current sheet mode. When the views are bound, null is treated like any mode other than
   * MAX_LIMIT_REACHED or ALREADY_SAVED.
   */
  @Nullable
  public DeleteFromCartBottomSheetStateEnums mBottomSheetState;

  @Nullable
  public DeleteFromCartBottomSheet mCallback;

  @Nullable
  public GenericItemModel mItem;

  /**
   * Error text for the max-limit state. Unlike the other variables it has no abstract setter here,
   * so it is set on the concrete class or through setVariable.
   */
  @Nullable
  public String mMaxItemErrorText;

  @NonNull
  public final ImageView ivIconDelete;

  @NonNull
  public final ImageView ivIconSaveForLater;

  @NonNull
  public final LinearLayout llMaxLimitState;

  @NonNull
  public final LinearLayout llSaveState;

  @NonNull
  public final RelativeLayout rlSaveForLater;

  /**
   * Binding for the included item row, so the row's own variables are reached through this handle
   * and not through a plain view.
   */
  @NonNull
  public final RowMedicineUnitLayoutLeftBinding rowMedicineUnitLayoutLeft;

  @NonNull
  public final TextViewOpenSansSemiBold tvDismiss;

  @NonNull
  public final TextViewOpenSansBold tvHeading;

  @NonNull
  public final TextViewOpenSansSemiBold tvProceedToRemove;

  @NonNull
  public final TextViewOpenSansSemiBold tvRemove;

  @NonNull
  public final TextViewOpenSansSemiBold tvSaveForLater;

  /**
   * Each view argument is stored as given. The binding component, root view and count of observed
   * fields go to the base class.
   */
  public LayoutDeleteFromCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconDelete, ImageView ivIconSaveForLater, LinearLayout llMaxLimitState,
      LinearLayout llSaveState, RelativeLayout rlSaveForLater,
      RowMedicineUnitLayoutLeftBinding rowMedicineUnitLayoutLeft,
      TextViewOpenSansSemiBold tvDismiss, TextViewOpenSansBold tvHeading,
      TextViewOpenSansSemiBold tvProceedToRemove, TextViewOpenSansSemiBold tvRemove,
      TextViewOpenSansSemiBold tvSaveForLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconDelete = ivIconDelete;
    this.ivIconSaveForLater = ivIconSaveForLater;
    this.llMaxLimitState = llMaxLimitState;
    this.llSaveState = llSaveState;
    this.rlSaveForLater = rlSaveForLater;
    this.rowMedicineUnitLayoutLeft = rowMedicineUnitLayoutLeft;
    this.tvDismiss = tvDismiss;
    this.tvHeading = tvHeading;
    this.tvProceedToRemove = tvProceedToRemove;
    this.tvRemove = tvRemove;
    this.tvSaveForLater = tvSaveForLater;
  }

  public abstract void setCallback(@Nullable DeleteFromCartBottomSheet callback);

  public abstract void setBottomSheetState(
      @Nullable DeleteFromCartBottomSheetStateEnums bottomSheetState);

  public abstract void setItem(@Nullable GenericItemModel item);

  @Nullable
  public GenericItemModel getItem() {
    return mItem;
  }
}
