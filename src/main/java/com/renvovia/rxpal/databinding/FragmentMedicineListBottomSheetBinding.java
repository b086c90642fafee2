/*
 * Declares the views of a medicine-list bottom sheet: a header with a close icon, a divider, a
 * bold title and a RecyclerView list. It also declares a bindable molecule name that a subclass
 * turns into the title text. Subclasses supply the constructor arguments and setMoleculeName.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class FragmentMedicineListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMedicineList;

  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final TextViewOpenSansBold tvMedicineName;

  /**
   * Read during binding to build the title text; it may be null.
   */
  @Bindable
  public String mMoleculeName;

  public FragmentMedicineListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivClose, RelativeLayout rlHeader,
      RelativeLayout rlMedicineList, RecyclerView rvMedicineList,
      TextViewOpenSansBold tvMedicineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivClose = ivClose;
    this.rlHeader = rlHeader;
    this.rlMedicineList = rlMedicineList;
    this.rvMedicineList = rvMedicineList;
    this.tvMedicineName = tvMedicineName;
  }

  /**
   * Implementations store the name, mark it dirty and schedule a rebind.
   */
  public abstract void setMoleculeName(@Nullable String moleculeName);
}
