/*
 * Declares the view handles and two bound variables for a bottom sheet that confirms deleting one
 * medicine. It shows the item's name, with yes and no choices. A concrete subclass passes the
 * views in through the constructor and implements both setters, which store the variable and
 * schedule a rebind. The getters return the stored fields directly. The callback is read when a
 * choice is tapped, not when views are bound.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.GenericItemModel;
import com.quavinor.ui.fragments.DeleteCustomMedicineBottomSheet;

public abstract class LayoutDeleteItemBinding extends ViewDataBinding {
  @Nullable
  public DeleteCustomMedicineBottomSheet mCallback;

  @Nullable
  public GenericItemModel mItem;

  @NonNull
  public final ImageView ivMedicineIcon;

  @NonNull
  public final TextViewOpenSansBold tvMedicineName;

  @NonNull
  public final TextViewOpenSansRegular tvNo;

  @NonNull
  public final TextViewOpenSansBold tvTitleDelete;

  @NonNull
  public final TextViewOpenSansRegular tvYes;

  /**
   * Stores each view as given. The binding component, root view and count of observed fields go to
   * the base class.
   */
  public LayoutDeleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedicineIcon, TextViewOpenSansBold tvMedicineName, TextViewOpenSansRegular tvNo,
      TextViewOpenSansBold tvTitleDelete, TextViewOpenSansRegular tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedicineIcon = ivMedicineIcon;
    this.tvMedicineName = tvMedicineName;
    this.tvNo = tvNo;
    this.tvTitleDelete = tvTitleDelete;
    this.tvYes = tvYes;
  }

  public abstract void setItem(@Nullable GenericItemModel item);

  @Nullable
  public GenericItemModel getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable DeleteCustomMedicineBottomSheet callback);

  @Nullable
  public DeleteCustomMedicineBottomSheet getCallback() {
    return mCallback;
  }
}
