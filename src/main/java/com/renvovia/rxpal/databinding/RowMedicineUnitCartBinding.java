/*
 * Declares the views of a cart medicine row, including two included label bindings and two
 * MedicineUnitCTA views. It also declares the variables a subclass binds into them: the item, its
 * position, three listener types and a set of Boolean display flags. Views are final and come from
 * a subclass constructor, while variables are plain public fields. Only seven variables have
 * abstract setters here: item, position, adapterCallback, couponWarningListener, ctaCallback,
 * isFromCart and showTotal.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.GenericItemClickListener;
import com.quavinor.models.GenericItemModel;
import com.quavinor.neworderflow.cart.view.adapter.CartAndReviewListAdapter;

public abstract class RowMedicineUnitCartBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier positions other views against the edge of a group and draws nothing
   * itself.
   */
  public final Barrier barrier2;

  public final ConstraintLayout clMedicineUnit;

  public final ConstraintLayout clPriceViews;

  public final ImageView ivDelete;

  public final ImageView ivMedicine;

  public final ImageView ivRxAvailable;

  public final ImageView ivRxInfo;

  public final ImageView ivRxRequiredTag;

  public final ImageView ivSafetyCallOut;

  public final FrameLayout layoutRoot;

  /**
   * These are nested bindings for included layouts rather than views, and their own variables and
   * pending work belong to them.
   */
  public final ViewLabelBinding llLabel;

  public final LayoutLabelWithArrowBinding llLabelInfo;

  public final TextViewOpenSansSemiBold tvAlertOrDiscount;

  public final TextViewOpenSansRegular tvCouponDiscount;

  public final TextViewOpenSansBold tvDiscountPercent;

  public final TextViewOpenSansRegular tvEdd;

  public final TextViewOpenSansRegular tvManufacturer;

  public final TextViewOpenSansSemiBold tvMedicineName;

  public final TextViewOpenSansSemiBold tvPrice;

  public final TextViewOpenSansSemiBold tvQuantityPack;

  public final TextViewOpenSansRegular tvReturnPolicy;

  public final TextViewOpenSansRegular tvStrikePrice;

  public final TextViewOpenSansSemiBold tvWarning;

  /**
   * Both are MedicineUnitCTA instances, and the ctaCallback variable is typed by that class's
   * listener interface.
   */
  public final MedicineUnitCTA viewAtc;

  public final MedicineUnitCTA viewAtcWarning;

  /**
   * Bound data for the row; position is boxed and may be null until it is set.
   */
  public GenericItemModel mItem;

  public Integer mPosition;

  public GenericItemClickListener mAdapterCallback;

  /**
   * This listener variable is typed by an interface nested in the cart and review list adapter.
   */
  public CartAndReviewListAdapter.CartCouponWarningInfoListener mCouponWarningListener;

  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  /**
   * These are boxed Booleans that each stay null until written, so code reading them must handle
   * null as well as true and false.
   */
  public Boolean mHideCTAsAndQuantity;

  public Boolean mHideMedicineUnitIcon;

  public Boolean mIsFromBottomSheet;

  public Boolean mIsFromCart;

  public Boolean mIsFromFlip;

  public Boolean mIsFromOrderDetails;

  public Boolean mIsQtySelectorDisabled;

  public Boolean mShowGuaranteedDeliveryText;

  public Boolean mShowRxInfoPreCart;

  public Boolean mShowSavingsText;

  public Boolean mShowTotal;

  public Boolean mIsInVoiceGenerated;

  public Boolean mHideOtherOptionsText;

  public Boolean mIsDisplayZeroFirst;

  public RowMedicineUnitCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, ConstraintLayout clMedicineUnit, ConstraintLayout clPriceViews,
      ImageView ivDelete, ImageView ivMedicine, ImageView ivRxAvailable, ImageView ivRxInfo,
      ImageView ivRxRequiredTag, ImageView ivSafetyCallOut, FrameLayout layoutRoot,
      ViewLabelBinding llLabel, LayoutLabelWithArrowBinding llLabelInfo,
      TextViewOpenSansSemiBold tvAlertOrDiscount, TextViewOpenSansRegular tvCouponDiscount,
      TextViewOpenSansBold tvDiscountPercent, TextViewOpenSansRegular tvEdd,
      TextViewOpenSansRegular tvManufacturer, TextViewOpenSansSemiBold tvMedicineName,
      TextViewOpenSansSemiBold tvPrice, TextViewOpenSansSemiBold tvQuantityPack,
      TextViewOpenSansRegular tvReturnPolicy, TextViewOpenSansRegular tvStrikePrice,
      TextViewOpenSansSemiBold tvWarning, MedicineUnitCTA viewAtc, MedicineUnitCTA viewAtcWarning) {
    // Every argument is stored as given, so a null view reaches its field unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.clMedicineUnit = clMedicineUnit;
    this.clPriceViews = clPriceViews;
    this.ivDelete = ivDelete;
    this.ivMedicine = ivMedicine;
    this.ivRxAvailable = ivRxAvailable;
    this.ivRxInfo = ivRxInfo;
    this.ivRxRequiredTag = ivRxRequiredTag;
    this.ivSafetyCallOut = ivSafetyCallOut;
    this.layoutRoot = layoutRoot;
    this.llLabel = llLabel;
    this.llLabelInfo = llLabelInfo;
    this.tvAlertOrDiscount = tvAlertOrDiscount;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvEdd = tvEdd;
    this.tvManufacturer = tvManufacturer;
    this.tvMedicineName = tvMedicineName;
    this.tvPrice = tvPrice;
    this.tvQuantityPack = tvQuantityPack;
    this.tvReturnPolicy = tvReturnPolicy;
    this.tvStrikePrice = tvStrikePrice;
    this.tvWarning = tvWarning;
    this.viewAtc = viewAtc;
    this.viewAtcWarning = viewAtcWarning;
  }

  /**
   * The setters are abstract, and getters for these variables are not declared in this class.
   */
  public abstract void setItem(GenericItemModel item);

  public abstract void setPosition(Integer position);

  public abstract void setAdapterCallback(GenericItemClickListener adapterCallback);

  public abstract void setCouponWarningListener(CartAndReviewListAdapter.CartCouponWarningInfoListener couponWarningListener);

  public abstract void setCtaCallback(MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  /**
   * Among the Boolean flags, only isFromCart and showTotal get setters here.
   */
  public abstract void setIsFromCart(Boolean isFromCart);

  public abstract void setShowTotal(Boolean showTotal);
}
