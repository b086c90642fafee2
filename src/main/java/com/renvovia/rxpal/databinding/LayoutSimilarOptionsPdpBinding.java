/*
 * Declares the views and variables of the similar-options row on the product page and leaves the
 * setters abstract for LayoutSimilarOptionsPdpBindingImpl, which stores each value, marks it dirty
 * and applies it to these views. The final view fields are set once from the constructor
 * arguments. In this document, only the setters in the Impl write the m-prefixed variable fields,
 * and those fields are read either in executeBindings or at click time.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

public abstract class LayoutSimilarOptionsPdpBinding extends ViewDataBinding {
  /**
   * Read by the Impl's executeBindings to show mboundView5 when true and hide it with GONE when
   * false or null.
   */
  public Boolean mBrandWebviewAvailable;
  public IBrandOptionsCallback mCallback;
  public MedicineUnitDetailActivity mCallbackBottomSheet;
  public Boolean mIsSavingsTextAvailable;
  /**
   * Applied to no view; it is handed to showMedicineVariantsBottomSheet when tvMedLbl is clicked.
   */
  public GenericItemModel mItem;
  /**
   * Becomes tvMedLbl's text, and tvMedLbl is hidden when this is null or has no characters.
   */
  public String mSubstituteCountText;
  public final Barrier barrier;
  public final ConstraintLayout clSimilarOptionsPdp;
  public final TextViewOpenSansBold tvMedLbl;
  public final TextViewOpenSansBold tvMedSubText;
  public final TextViewOpenSansBold tvMedSubTextWithoutSavings;
  public final TextViewOpenSansBold tvSaveLbl;
  public final View vOptionsBg;

  public LayoutSimilarOptionsPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clSimilarOptionsPdp, TextViewOpenSansBold tvMedLbl,
      TextViewOpenSansBold tvMedSubText, TextViewOpenSansBold tvMedSubTextWithoutSavings,
      TextViewOpenSansBold tvSaveLbl, View vOptionsBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clSimilarOptionsPdp = clSimilarOptionsPdp;
    this.tvMedLbl = tvMedLbl;
    this.tvMedSubText = tvMedSubText;
    this.tvMedSubTextWithoutSavings = tvMedSubTextWithoutSavings;
    this.tvSaveLbl = tvSaveLbl;
    this.vOptionsBg = vOptionsBg;
  }

  public abstract void setBrandWebviewAvailable(Boolean brandWebviewAvailable);

  public abstract void setCallback(IBrandOptionsCallback callback);

  public abstract void setCallbackBottomSheet(MedicineUnitDetailActivity callbackBottomSheet);

  public abstract void setIsSavingsTextAvailable(Boolean isSavingsTextAvailable);

  public abstract void setItem(GenericItemModel item);

  public abstract void setSubstituteCountText(String substituteCountText);
}
