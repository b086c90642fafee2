/*
 * Declares typed references for a bottom sheet layout: plain views, custom text views, two
 * RecyclerViews, a ShimmerFrameLayout and five nested bindings for included layouts. The
 * constructor only stores each mapped view in a final field and passes the local field count to
 * the base class. Variable values sit in public m-prefixed fields, and every setter is abstract,
 * so a subclass decides how a value is stored and when a rebind is requested.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

import java.util.ArrayList;

public abstract class FragmentFlipBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView delayClock;

  /**
   * Each field typed as a Binding, like this one, wraps an included layout with its own variables
   * and pending work rather than a single view.
   */
  @NonNull
  public final DropdownVariantUnitLayoutBinding dropdownVariantUnitLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBrandOptions;

  @NonNull
  public final LayoutBrandOptionsBinding llBrandOptionsUnit;

  @NonNull
  public final LayoutFlipBrandAlternatesBinding llBrandOptionsUnitVariant;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPackagingOptions;

  @NonNull
  public final LayoutSimilarOptionsNewVariantsBinding llSimilarOptionsUnit;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ShimmerFrameLayout pbBrands;

  @NonNull
  public final RecyclerView rcBrandOptionsList;

  @NonNull
  public final RecyclerView rcVariantList;

  @NonNull
  public final RelativeLayout rlFlipBottomSheet;

  @NonNull
  public final RowMedicineUnitLayoutLeftBinding rowMedicineUnitLayoutLeft;

  @NonNull
  public final TextViewOpenSansBold tvBrandAlternatesHeader;

  @NonNull
  public final TextViewOpenSansBold tvFasterDeliveryStrip;

  @NonNull
  public final TextViewOpenSansBold tvGetNotified;

  @NonNull
  public final TextViewOpenSansSemiBold tvMedicineName;

  @NonNull
  public final TextViewOpenSansBold tvNotifyMe;

  @NonNull
  public final TextViewOpenSansBold tvOr;

  @NonNull
  public final TextViewOpenSansBold tvPackagingOptions;

  @NonNull
  public final TextViewOpenSansBold txtPack;

  /**
   * Typed as a ConstraintLayout container, unlike vDividerBottom and vDividerTop, which are plain
   * Views.
   */
  @NonNull
  public final ConstraintLayout vDivider;

  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerTop;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * A boxed Boolean, so it can hold null as well as true or false, unlike the primitive flags
   * below, which default to false.
   */
  public Boolean mBrandWebviewAvailable;

  public Boolean mHideCTAsAndQuantity;

  /**
   * Listener-typed variables; the setters for them accept null.
   */
  public MedicineUnitCTA.MedicineUnitCTAListener mCallback;

  public IBrandOptionsCallback mBrandOptionListener;

  /**
   * The item model a subclass can bind; its setter allows null.
   */
  public GenericItemModel mItem;

  /**
   * Primitive variables default to false or 0 until a setter assigns them, and their setters
   * cannot take null.
   */
  public boolean mShowGuaranteedTag;

  public boolean mIsVariantListEmpty;

  public String mSavingsText;

  public int mSubstitutesCount;

  public boolean mIsProductVariantHorizontal;

  public boolean mIsFlipVariant;

  /**
   * A raw ArrayList, so the compiler does not check the element type.
   */
  public ArrayList mTitles;

  /**
   * Arguments arrive in alphabetical field order, and a subclass must pass each slot in exactly
   * this order: swapping two of the same type, such as the TextViewOpenSansBold ones, compiles but
   * binds the wrong view.
   */
  public FragmentFlipBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ConstraintLayout clHeader, ImageView delayClock,
      DropdownVariantUnitLayoutBinding dropdownVariantUnitLayout, ImageView ivClose,
      LinearLayout llBrandOptions, LayoutBrandOptionsBinding llBrandOptionsUnit,
      LayoutFlipBrandAlternatesBinding llBrandOptionsUnitVariant, LinearLayout llContent,
      LinearLayout llPackagingOptions, LayoutSimilarOptionsNewVariantsBinding llSimilarOptionsUnit,
      NestedScrollView nsvContent, ShimmerFrameLayout pbBrands, RecyclerView rcBrandOptionsList,
      RecyclerView rcVariantList, RelativeLayout rlFlipBottomSheet,
      RowMedicineUnitLayoutLeftBinding rowMedicineUnitLayoutLeft,
      TextViewOpenSansBold tvBrandAlternatesHeader, TextViewOpenSansBold tvFasterDeliveryStrip,
      TextViewOpenSansBold tvGetNotified, TextViewOpenSansSemiBold tvMedicineName,
      TextViewOpenSansBold tvNotifyMe, TextViewOpenSansBold tvOr,
      TextViewOpenSansBold tvPackagingOptions, TextViewOpenSansBold txtPack,
      ConstraintLayout vDivider, View vDividerBottom, View vDividerTop, View view1, View view2) {
    // The base class uses _localFieldCount to size its tracking of observed fields, so it must
    // match the ids the subclass handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.clHeader = clHeader;
    this.delayClock = delayClock;
    this.dropdownVariantUnitLayout = dropdownVariantUnitLayout;
    this.ivClose = ivClose;
    this.llBrandOptions = llBrandOptions;
    this.llBrandOptionsUnit = llBrandOptionsUnit;
    this.llBrandOptionsUnitVariant = llBrandOptionsUnitVariant;
    this.llContent = llContent;
    this.llPackagingOptions = llPackagingOptions;
    this.llSimilarOptionsUnit = llSimilarOptionsUnit;
    this.nsvContent = nsvContent;
    this.pbBrands = pbBrands;
    this.rcBrandOptionsList = rcBrandOptionsList;
    this.rcVariantList = rcVariantList;
    this.rlFlipBottomSheet = rlFlipBottomSheet;
    this.rowMedicineUnitLayoutLeft = rowMedicineUnitLayoutLeft;
    this.tvBrandAlternatesHeader = tvBrandAlternatesHeader;
    this.tvFasterDeliveryStrip = tvFasterDeliveryStrip;
    this.tvGetNotified = tvGetNotified;
    this.tvMedicineName = tvMedicineName;
    this.tvNotifyMe = tvNotifyMe;
    this.tvOr = tvOr;
    this.tvPackagingOptions = tvPackagingOptions;
    this.txtPack = txtPack;
    this.vDivider = vDivider;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Setters for nullable types accept null; a subclass implements each one.
   */
  public abstract void setBrandWebviewAvailable(@Nullable Boolean brandWebviewAvailable);

  public abstract void setHideCTAsAndQuantity(@Nullable Boolean hideCTAsAndQuantity);

  public abstract void setCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener callback);

  public abstract void setBrandOptionListener(@Nullable IBrandOptionsCallback brandOptionListener);

  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setShowGuaranteedTag(boolean showGuaranteedTag);

  public abstract void setIsVariantListEmpty(boolean isVariantListEmpty);

  public abstract void setSavingsText(@Nullable String savingsText);

  /**
   * Takes a primitive int, so the count cannot be null; 0 is a valid value.
   */
  public abstract void setSubstitutesCount(int substitutesCount);

  public abstract void setIsProductVariantHorizontal(boolean isProductVariantHorizontal);

  public abstract void setIsFlipVariant(boolean isFlipVariant);

  /**
   * A raw list parameter, so any ArrayList is accepted, and null is allowed.
   */
  public abstract void setTitles(@Nullable ArrayList titles);
}
