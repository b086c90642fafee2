/*
 * Declares the view references and the six variable fields of a product-detail brand-options
 * layout, while a subclass implements the setters that fill these fields and apply them to the
 * views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

/**
 * Extends ViewDataBinding, which supplies rebind scheduling, observable registration and the
 * dirty-flag hooks, and leaves every setter abstract.
 */
public abstract class LayoutBrandOptionsPdpBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The variable fields start null and are written only through the setters; the subclass reads
   * them during binding passes and on taps.
   */
  public GenericItemModel mItem;
  public String mSavingsText;
  public String mSubstituteCountText;
  public Boolean mBrandWebviewAvailable;
  public IBrandOptionsCallback mCallback;
  /**
   * Activity whose bottom-sheet method runs when either view-all label is tapped.
   */
  public MedicineUnitDetailActivity mCallbackBottomSheet;
  /**
   * Each view reference is final and assigned once in the constructor from the mapped views.
   */
  public final ConstraintLayout clBrandOptions;

  public final ImageView ivDoctorsWithoutSaving;

  public final ImageView ivOfferIcon;

  public final TextViewOpenSansBold tvAvailblBrandOptions;

  public final TextViewOpenSansSemiBold tvBrandOptionsAvailbl;

  public final TextViewOpenSansBold tvCertifiedDoctorLabel;

  public final TextViewOpenSansBold tvCertifiedDoctorWithSaving;

  public final TextViewOpenSansBold tvNoSavingsViewAll;

  public final TextViewOpenSansBold tvViewAll;

  /**
   * Background view, which is only held here and never updated by a binding pass.
   */
  public final View vOptionsBg;

  /**
   * _localFieldCount is passed to the base class and tells it how many observable slots to reserve
   * for updateRegistration.
   */
  public LayoutBrandOptionsPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBrandOptions, ImageView ivDoctorsWithoutSaving, ImageView ivOfferIcon,
      TextViewOpenSansBold tvAvailblBrandOptions, TextViewOpenSansSemiBold tvBrandOptionsAvailbl,
      TextViewOpenSansBold tvCertifiedDoctorLabel, TextViewOpenSansBold tvCertifiedDoctorWithSaving,
      TextViewOpenSansBold tvNoSavingsViewAll, TextViewOpenSansBold tvViewAll, View vOptionsBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrandOptions = clBrandOptions;
    this.ivDoctorsWithoutSaving = ivDoctorsWithoutSaving;
    this.ivOfferIcon = ivOfferIcon;
    this.tvAvailblBrandOptions = tvAvailblBrandOptions;
    this.tvBrandOptionsAvailbl = tvBrandOptionsAvailbl;
    this.tvCertifiedDoctorLabel = tvCertifiedDoctorLabel;
    this.tvCertifiedDoctorWithSaving = tvCertifiedDoctorWithSaving;
    this.tvNoSavingsViewAll = tvNoSavingsViewAll;
    this.tvViewAll = tvViewAll;
    this.vOptionsBg = vOptionsBg;
  }

  /**
   * Each setter is abstract, so every concrete binding must store the value and decide how and
   * when it reaches the views.
   */
  public abstract void setItem(GenericItemModel item);

  public abstract void setSavingsText(String savingsText);

  public abstract void setSubstituteCountText(String substituteCountText);

  public abstract void setBrandWebviewAvailable(Boolean brandWebviewAvailable);

  public abstract void setCallback(IBrandOptionsCallback callback);

  public abstract void setCallbackBottomSheet(MedicineUnitDetailActivity callbackBottomSheet);
}
