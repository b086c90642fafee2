/*
 * Exposes the ten views of a medicine composition and classification section as non-null fields.
 * These are two ConstraintLayout groups, each with a bold heading and a SemiBold text, plus an
 * arrow, a molecule image and a divider. A subclass resolves the views and passes them to the
 * constructor, which initialises ViewDataBinding before storing each one. No binding variables are
 * declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutContainsMedicinePdpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMedicineClassification;

  @NonNull
  public final ConstraintLayout clMedicineComposition;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMolecule;

  /**
   * In LayoutContainsMedicinePdpBindingImpl this field is filled from slot 0, the layout's root.
   */
  @NonNull
  public final LinearLayout llMedicineComposition;

  @NonNull
  public final TextViewOpenSansBold tvClassification;

  @NonNull
  public final TextViewOpenSansBold tvContains;

  @NonNull
  public final TextViewOpenSansSemiBold tvMedicineClassification;

  @NonNull
  public final TextViewOpenSansSemiBold tvMedicineContains;

  @NonNull
  public final View viewDivider;

  /**
   * Pairs of the same type sit next to each other (two ConstraintLayouts, two bold and two
   * SemiBold text views), so swapped arguments would compile and silently mis-wire the fields.
   */
  public LayoutContainsMedicinePdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMedicineClassification,
      ConstraintLayout clMedicineComposition, ImageView ivArrow, ImageView ivMolecule,
      LinearLayout llMedicineComposition, TextViewOpenSansBold tvClassification,
      TextViewOpenSansBold tvContains, TextViewOpenSansSemiBold tvMedicineClassification,
      TextViewOpenSansSemiBold tvMedicineContains, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMedicineClassification = clMedicineClassification;
    this.clMedicineComposition = clMedicineComposition;
    this.ivArrow = ivArrow;
    this.ivMolecule = ivMolecule;
    this.llMedicineComposition = llMedicineComposition;
    this.tvClassification = tvClassification;
    this.tvContains = tvContains;
    this.tvMedicineClassification = tvMedicineClassification;
    this.tvMedicineContains = tvMedicineContains;
    this.viewDivider = viewDivider;
  }
}
