/*
 * Declares the views and data of a brand-alternates card that a subclass binds. Its view fields
 * are filled once by the constructor from views that mapBindings has found. The bindable fields
 * hold the inputs that the subclass's executeBindings reads. These inputs are the item, a savings
 * text, whether the variant list is empty, and a click callback, plus flags, a count and a CTA
 * listener. The abstract setters are how callers change those inputs. Each subclass decides which
 * setters mark views dirty and request a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.GenericItemModel;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

public abstract class LayoutFlipBrandAlternatesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBrandOptions;

  @NonNull
  public final LinearLayout flViewAll;

  @NonNull
  public final RecyclerView rvBrandAlternates;

  @NonNull
  public final TextViewOpenSansBold tvAlternates;

  @NonNull
  public final TextViewOpenSansRegular tvComposition;

  @NonNull
  public final TextViewOpenSansBold tvFasterDeliveryStrip;

  @NonNull
  public final TextViewOpenSansBold tvSavingStrip;

  @NonNull
  public final TextViewOpenSansBold txtViewAll;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean mBrandWebviewAvailable;

  /**
   * Read by the subclass when a view is clicked, so it can be replaced at any time.
   */
  @Bindable
  public IBrandOptionsCallback mCallback;

  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  @Bindable
  public Boolean mIsVariantListEmpty;

  @Bindable
  public GenericItemModel mItem;

  @Bindable
  public String mSavingsText;

  @Bindable
  public boolean mShowGuaranteedTag;

  @Bindable
  public int mSubstitutesCount;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The views arrive in the parameter order shown and are stored as given.
   */
  public LayoutFlipBrandAlternatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clBrandOptions,
      LinearLayout flViewAll, RecyclerView rvBrandAlternates, TextViewOpenSansBold tvAlternates,
      TextViewOpenSansRegular tvComposition, TextViewOpenSansBold tvFasterDeliveryStrip,
      TextViewOpenSansBold tvSavingStrip, TextViewOpenSansBold txtViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clBrandOptions = clBrandOptions;
    this.flViewAll = flViewAll;
    this.rvBrandAlternates = rvBrandAlternates;
    this.tvAlternates = tvAlternates;
    this.tvComposition = tvComposition;
    this.tvFasterDeliveryStrip = tvFasterDeliveryStrip;
    this.tvSavingStrip = tvSavingStrip;
    this.txtViewAll = txtViewAll;
  }

  /**
   * There is an abstract setter here for each bindable field except mCtaCallback. Setting a field
   * directly bypasses whatever dirty marking the subclass setter does.
   */
  public abstract void setBrandWebviewAvailable(@Nullable Boolean brandWebviewAvailable);

  public abstract void setCallback(@Nullable IBrandOptionsCallback callback);

  public abstract void setIsVariantListEmpty(@Nullable Boolean isVariantListEmpty);

  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setSavingsText(@Nullable String savingsText);

  /**
   * These take primitives, so unlike the Boolean setters they cannot carry null.
   */
  public abstract void setShowGuaranteedTag(boolean showGuaranteedTag);

  public abstract void setSubstitutesCount(int substitutesCount);
}
