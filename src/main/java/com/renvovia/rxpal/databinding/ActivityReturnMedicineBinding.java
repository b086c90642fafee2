/*
 * Declares the view references of the return-medicine screen and a bindable ReturnMedicine model
 * for the data binding library. A concrete subclass supplies the views and implements
 * setMedicineReturnModel. getMedicineReturnModel returns whatever that setter last stored,
 * possibly null.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.returns.model.ReturnMedicine;

public abstract class ActivityReturnMedicineBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LayoutToolbarMedicineInfoBinding layoutToolBar;

  @NonNull
  public final LinearLayout llReturnContinue;

  @NonNull
  public final NestedScrollView nsvReturnMedicine;

  @NonNull
  public final RecyclerView rvNonReturnableMedicines;

  @NonNull
  public final RecyclerView rvReturnMedicines;

  @NonNull
  public final TextViewOpenSansRegular tvDeliveryAgo;

  @NonNull
  public final TextViewOpenSansBold tvRefrigeratedNote;

  @NonNull
  public final TextViewOpenSansRegular tvRefrigeratedNoteText;

  @NonNull
  public final TextViewOpenSansBold tvReturnChoose;

  @NonNull
  public final TextViewOpenSansBold tvReturnContinue;

  @NonNull
  public final View viewDummy;

  @Bindable
  public ReturnMedicine mMedicineReturnModel;

  /**
   * Receives views already cast by the subclass. _localFieldCount is the number of observed
   * objects the base ViewDataBinding tracks.
   */
  public ActivityReturnMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarMedicineInfoBinding layoutToolBar,
      LinearLayout llReturnContinue, NestedScrollView nsvReturnMedicine,
      RecyclerView rvNonReturnableMedicines, RecyclerView rvReturnMedicines,
      TextViewOpenSansRegular tvDeliveryAgo, TextViewOpenSansBold tvRefrigeratedNote,
      TextViewOpenSansRegular tvRefrigeratedNoteText, TextViewOpenSansBold tvReturnChoose,
      TextViewOpenSansBold tvReturnContinue, View viewDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolBar = layoutToolBar;
    this.llReturnContinue = llReturnContinue;
    this.nsvReturnMedicine = nsvReturnMedicine;
    this.rvNonReturnableMedicines = rvNonReturnableMedicines;
    this.rvReturnMedicines = rvReturnMedicines;
    this.tvDeliveryAgo = tvDeliveryAgo;
    this.tvRefrigeratedNote = tvRefrigeratedNote;
    this.tvRefrigeratedNoteText = tvRefrigeratedNoteText;
    this.tvReturnChoose = tvReturnChoose;
    this.tvReturnContinue = tvReturnContinue;
    this.viewDummy = viewDummy;
  }

  /**
   * Subclasses store the model here; passing null clears it.
   */
  public abstract void setMedicineReturnModel(@Nullable ReturnMedicine medicineReturnModel);

  @Nullable
  public ReturnMedicine getMedicineReturnModel() {
    return mMedicineReturnModel;
  }
}
