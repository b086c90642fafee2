/*
 * Declares the views and four bindable variables of a brand-options layout and leaves all binding
 * logic to a subclass through the abstract setters. The constructor stores each view reference it
 * receives unchanged. The @Bindable fields hold the variables that a subclass binds to those
 * views: the item model, a webview-availability flag, the savings text and the callback.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.GenericItemModel;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

public abstract class LayoutBrandOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrandOptions;

  @NonNull
  public final ImageView ivDoctors;

  @NonNull
  public final ImageView ivDoctorsWithoutSaving;

  @NonNull
  public final View vOptionsBg;

  @NonNull
  public final TextViewOpenSansBold tvSaveLbl;

  @NonNull
  public final TextViewOpenSansBold tvBrandOptionsLbl;

  @NonNull
  public final TextViewOpenSansBold tvCertifiedDoctor;

  @NonNull
  public final TextViewOpenSansBold tvCertifiedDoctorWithoutSaving;

  @NonNull
  public final TextViewOpenSansBold tvMedName;

  @NonNull
  public final TextViewOpenSansRegular tvMedCompositionLbl;

  @Bindable
  public GenericItemModel mItem;

  /**
   * A Boolean rather than a boolean, so null can be supplied as well as true or false.
   */
  @Bindable
  public Boolean mBrandWebviewAvailable;

  @Bindable
  public String mSavingsText;

  @Bindable
  public IBrandOptionsCallback mCallback;

  /**
   * The view parameters arrive in alphabetical order, not in field declaration order, and each is
   * stored unchanged. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public LayoutBrandOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBrandOptions, ImageView ivDoctors,
      ImageView ivDoctorsWithoutSaving, TextViewOpenSansBold tvBrandOptionsLbl,
      TextViewOpenSansBold tvCertifiedDoctor, TextViewOpenSansBold tvCertifiedDoctorWithoutSaving,
      TextViewOpenSansRegular tvMedCompositionLbl, TextViewOpenSansBold tvMedName,
      TextViewOpenSansBold tvSaveLbl, View vOptionsBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrandOptions = clBrandOptions;
    this.ivDoctors = ivDoctors;
    this.ivDoctorsWithoutSaving = ivDoctorsWithoutSaving;
    this.tvBrandOptionsLbl = tvBrandOptionsLbl;
    this.tvCertifiedDoctor = tvCertifiedDoctor;
    this.tvCertifiedDoctorWithoutSaving = tvCertifiedDoctorWithoutSaving;
    this.tvMedCompositionLbl = tvMedCompositionLbl;
    this.tvMedName = tvMedName;
    this.tvSaveLbl = tvSaveLbl;
    this.vOptionsBg = vOptionsBg;
  }

  /**
   * Any behaviour on null or on repeated calls depends on the implementing subclass, since all
   * four setters here are abstract.
   */
  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setBrandWebviewAvailable(@Nullable Boolean brandWebviewAvailable);

  public abstract void setSavingsText(@Nullable String savingsText);

  public abstract void setCallback(@Nullable IBrandOptionsCallback callback);
}
