/*
 * Exposes the views of a molecule medicine list layout plus one bindable String, the molecule
 * name; a concrete subclass supplies the views through the constructor and implements
 * setMoleculeName.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.MedicinePdpInformationView;
import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutMedicineListMoleculePdpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final MedicinePdpInformationView medicineInfoView;

  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final TextViewOpenSansBold tvMedicineCount;

  @NonNull
  public final TextViewOpenSansBold tvMoleculeMedicineTitle;

  @NonNull
  public final View vMainDividerTop;

  @NonNull
  public final View viewMoreConversationDivider;

  /**
   * Current molecule name, null until set; the concrete binding pass writes it into
   * tvMoleculeMedicineTitle.
   */
  @Bindable
  public String mMoleculeName;

  /**
   * View arguments are stored in declaration order; the two TextViewOpenSansBold and the two plain
   * View parameters share types, so swapping them compiles but attaches the wrong widget.
   */
  public LayoutMedicineListMoleculePdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llList, MedicinePdpInformationView medicineInfoView,
      RecyclerView rvMedicineList, TextViewOpenSansBold tvMedicineCount,
      TextViewOpenSansBold tvMoleculeMedicineTitle, View vMainDividerTop,
      View viewMoreConversationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.medicineInfoView = medicineInfoView;
    this.rvMedicineList = rvMedicineList;
    this.tvMedicineCount = tvMedicineCount;
    this.tvMoleculeMedicineTitle = tvMoleculeMedicineTitle;
    this.vMainDividerTop = vMainDividerTop;
    this.viewMoreConversationDivider = viewMoreConversationDivider;
  }

  public abstract void setMoleculeName(@Nullable String moleculeName);
}
