/*
 * Declares the views and data of an HMS variant card for a subclass to bind: a brand-options
 * container, a view-all row, an image, a list of alternates and three bold text views. The
 * constructor stores each view once, after the subclass has found them. The bindable fields hold
 * the item, savings text, click callbacks, a count and two flags for the subclass's
 * executeBindings to read. The abstract setters are the way callers change those values.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

public abstract class LayoutFlipHmsVariantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrandOptions;

  @NonNull
  public final LinearLayout flViewAll;

  /**
   * Apart from this image view, the view set matches the names used by the brand-alternates card.
   */
  @NonNull
  public final ImageView ivDocCer;

  @NonNull
  public final RecyclerView rvBrandAlternates;

  @NonNull
  public final TextViewOpenSansBold tvAlternates;

  @NonNull
  public final TextViewOpenSansBold tvSavingStrip;

  @NonNull
  public final TextViewOpenSansBold txtViewAll;

  /**
   * Each bindable field here has a matching abstract setter below. Boxed Boolean fields can also
   * be null.
   */
  @Bindable
  public Boolean mBrandWebviewAvailable;

  @Bindable
  public IBrandOptionsCallback mCallback;

  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  @Bindable
  public GenericItemModel mItem;

  @Bindable
  public String mSavingsText;

  @Bindable
  public boolean mShowGuaranteedTag;

  @Bindable
  public int mSubstitutesCount;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may watch. The
   * views are stored in the parameter order shown.
   */
  public LayoutFlipHmsVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBrandOptions, LinearLayout flViewAll, ImageView ivDocCer,
      RecyclerView rvBrandAlternates, TextViewOpenSansBold tvAlternates,
      TextViewOpenSansBold tvSavingStrip, TextViewOpenSansBold txtViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrandOptions = clBrandOptions;
    this.flViewAll = flViewAll;
    this.ivDocCer = ivDocCer;
    this.rvBrandAlternates = rvBrandAlternates;
    this.tvAlternates = tvAlternates;
    this.tvSavingStrip = tvSavingStrip;
    this.txtViewAll = txtViewAll;
  }

  /**
   * Each setter is left to the subclass, which decides whether a change marks views dirty and
   * requests a rebind.
   */
  public abstract void setBrandWebviewAvailable(@Nullable Boolean brandWebviewAvailable);

  public abstract void setCallback(@Nullable IBrandOptionsCallback callback);

  public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setSavingsText(@Nullable String savingsText);

  /**
   * These take primitives, so unlike the other setters they cannot receive null.
   */
  public abstract void setShowGuaranteedTag(boolean showGuaranteedTag);

  public abstract void setSubstitutesCount(int substitutesCount);
}
