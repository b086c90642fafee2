/*
 * Abstract data-binding holder for a bottom sheet of product variants. The constructor stores the
 * sheet's views in final fields, among them a nested row binding for the product detail and a
 * RecyclerView for the variant list. The m-prefixed fields hold binding variables that a concrete
 * subclass sets through the abstract setters and renders into those views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;
import com.quavinor.models.GenericItemModel;

public abstract class OtcVariantsBottomSheetBinding extends ViewDataBinding {
  public final ConstraintLayout clOtcVariants;

  public final ImageView ivClose;

  /**
   * A nested binding rather than a view: the product-detail row's own views are reached through
   * it.
   */
  public final OtcDetailRowUnitBinding otcProductDetail;

  public final RelativeLayout rlBottomSheet;

  public final RecyclerView rvListOfVariants;

  public final TextViewOpenSansRegular tvSelectOtherVariant;

  public final TextViewOpenSansBold tvTitleAvailableVariant;

  public final TextViewOpenSansSemiBold tvWarning;

  public final View vProductDivider;

  /**
   * The variable fields are null until their setters run; only isNoCombination has a getter here.
   */
  public GenericItemModel mGenericItem;

  public BottomSheetTitleCloseListener mCloseTitleListener;

  public Boolean mIsNoCombination;

  public String mWarningText;

  public String mVariantImage;

  public Boolean mIsFromPdp;

  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  public Boolean mHideMedicineUnitIcon;

  /**
   * Each view is stored as given, with no null checks; _localFieldCount goes to ViewDataBinding,
   * which sizes its observable-field tracking from it.
   */
  public OtcVariantsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOtcVariants, ImageView ivClose, OtcDetailRowUnitBinding otcProductDetail,
      RelativeLayout rlBottomSheet, RecyclerView rvListOfVariants,
      TextViewOpenSansRegular tvSelectOtherVariant, TextViewOpenSansBold tvTitleAvailableVariant,
      TextViewOpenSansSemiBold tvWarning, View vProductDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtcVariants = clOtcVariants;
    this.ivClose = ivClose;
    this.otcProductDetail = otcProductDetail;
    this.rlBottomSheet = rlBottomSheet;
    this.rvListOfVariants = rvListOfVariants;
    this.tvSelectOtherVariant = tvSelectOtherVariant;
    this.tvTitleAvailableVariant = tvTitleAvailableVariant;
    this.tvWarning = tvWarning;
    this.vProductDivider = vProductDivider;
  }

  public abstract void setGenericItem(GenericItemModel genericItem);

  public abstract void setCloseTitleListener(BottomSheetTitleCloseListener closeTitleListener);

  public abstract void setIsNoCombination(Boolean isNoCombination);

  /**
   * Returns the last value passed to setIsNoCombination, or null before any call.
   */
  public Boolean getIsNoCombination() {
    return mIsNoCombination;
  }

  public abstract void setWarningText(String warningText);

  public abstract void setVariantImage(String variantImage);

  public abstract void setIsFromPdp(Boolean isFromPdp);

  public abstract void setCtaCallback(MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);
}
