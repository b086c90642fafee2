/*
 * Holds the views and bindable values of a bottom-sheet layout as a ViewDataBinding base type. The
 * constructor receives each view, or the binding of an included layout, already located and cast
 * by a subclass. It stores them in final public fields, so callers reach views without lookups.
 * The m-prefixed @Bindable fields carry the data the layout binds to, and the abstract setters are
 * how callers change them. In FragmentFlipBottomsheetControlGroupBindingImpl, each setter records
 * the value, sets a changed bit and requests a rebind. Writing an m-field directly skips that bit.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

import java.util.ArrayList;

public abstract class FragmentFlipBottomsheetControlGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBrandOptions;

  /**
   * Unlike the plain views, this field and the other Layout…Binding and Row…Binding fields are
   * bindings of included layouts. They have their own variables and setters, and the parent
   * forwards values into them.
   */
  @NonNull
  public final LayoutBrandOptionsBinding llBrandOptionsUnit;

  @NonNull
  public final LayoutFlipHmsVariantBinding llBrandOptionsUnitVariant;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPackagingOptions;

  @NonNull
  public final LayoutSimilarOptionsBinding llSimilarOptionsUnit;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ProgressBar pbBrands;

  @NonNull
  public final RecyclerView rcBrandOptionsList;

  @NonNull
  public final RecyclerView rcVariantList;

  @NonNull
  public final RelativeLayout rlFlipBottomSheet;

  @NonNull
  public final RowMedicineUnitLayoutLeftBinding rowMedicineUnitLayoutLeft;

  @NonNull
  public final TabLayout tbUpsale;

  @NonNull
  public final TextViewOpenSansBold tvGetNotified;

  @NonNull
  public final TextViewOpenSansBold tvNotifyMe;

  @NonNull
  public final TextViewOpenSansBold tvPackagingOptions;

  @NonNull
  public final TextViewOpenSansBold txtPack;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerTop;

  @NonNull
  public final View vSeparator;

  @Bindable
  public IBrandOptionsCallback mBrandOptionListener;

  @Bindable
  public Boolean mBrandWebviewAvailable;

  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCallback;

  @Bindable
  public Boolean mHideCTAsAndQuantity;

  @Bindable
  public boolean mIsFlipVariant;

  @Bindable
  public GenericItemModel mItem;

  @Bindable
  public String mSavingsText;

  @Bindable
  public boolean mShowGuaranteedTag;

  @Bindable
  public int mSubstitutesCount;

  /**
   * This is a raw ArrayList with no element type, so nothing here checks what the titles list
   * holds. The implementing class hands it on as-is to the tab layout binding.
   */
  @Bindable
  public ArrayList mTitles;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve, and the
   * implementing class passes 5. Every other argument is stored unchanged, so a subclass must pass
   * views in exactly this order. For example, vDivider, vDividerBottom, vDividerTop and vSeparator
   * are all plain View parameters, so swapping two of them would still compile and bind the wrong
   * views.
   */
  public FragmentFlipBottomsheetControlGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ImageView ivClose,
      LinearLayout llBrandOptions, LayoutBrandOptionsBinding llBrandOptionsUnit,
      LayoutFlipHmsVariantBinding llBrandOptionsUnitVariant, LinearLayout llContent,
      LinearLayout llPackagingOptions, LayoutSimilarOptionsBinding llSimilarOptionsUnit,
      NestedScrollView nsvContent, ProgressBar pbBrands, RecyclerView rcBrandOptionsList,
      RecyclerView rcVariantList, RelativeLayout rlFlipBottomSheet,
      RowMedicineUnitLayoutLeftBinding rowMedicineUnitLayoutLeft, TabLayout tbUpsale,
      TextViewOpenSansBold tvGetNotified, TextViewOpenSansBold tvNotifyMe,
      TextViewOpenSansBold tvPackagingOptions, TextViewOpenSansBold txtPack, View vDivider,
      View vDividerBottom, View vDividerTop, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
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
    this.tbUpsale = tbUpsale;
    this.tvGetNotified = tvGetNotified;
    this.tvNotifyMe = tvNotifyMe;
    this.tvPackagingOptions = tvPackagingOptions;
    this.txtPack = txtPack;
    this.vDivider = vDivider;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
    this.vSeparator = vSeparator;
  }

  public abstract void setBrandOptionListener(@Nullable IBrandOptionsCallback brandOptionListener);

  public abstract void setBrandWebviewAvailable(@Nullable Boolean brandWebviewAvailable);

  public abstract void setCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener callback);

  public abstract void setHideCTAsAndQuantity(@Nullable Boolean hideCTAsAndQuantity);

  public abstract void setIsFlipVariant(boolean isFlipVariant);

  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setSavingsText(@Nullable String savingsText);

  public abstract void setShowGuaranteedTag(boolean showGuaranteedTag);

  public abstract void setSubstitutesCount(int substitutesCount);

  public abstract void setTitles(@Nullable ArrayList titles);
}
