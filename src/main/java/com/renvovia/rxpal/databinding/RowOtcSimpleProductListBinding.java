/*
 * Declares the binding for a product row. It holds nine view references (including two
 * included-layout bindings: the label and the ratings bar) and five bindable layout variables:
 * position, adapter callback, product, warning message and price prefix. The constructor only
 * stores the views after the base class is set up.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.AdapterOtcList;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.OtcProductListModel;

public abstract class RowOtcSimpleProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ViewLabelBinding llLabel;

  @NonNull
  public final AddRatingsBarLayoutBinding ratingsLayout;

  @NonNull
  public final TextViewOpenSansBold tvDiscountedPrice;

  @NonNull
  public final TextViewOpenSansRegular tvMeasurement;

  @NonNull
  public final TextViewOpenSansSemiBold tvName;

  @NonNull
  public final TextViewOpenSansRegular tvPrice;

  @NonNull
  public final TextViewOpenSansBold tvPriceComment;

  @NonNull
  public final TextViewOpenSansSemiBold tvWarning;

  /**
   * Layout variables start null and are read by the binding when it rebinds.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public AdapterOtcList.AdapterItemClick mAdapterCallback;

  @Bindable
  public OtcProductListModel.Product mProduct;

  @Bindable
  public String mWarningMessage;

  @Bindable
  public String mPricePrefix;

  public RowOtcSimpleProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, ViewLabelBinding llLabel, AddRatingsBarLayoutBinding ratingsLayout,
      TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansRegular tvMeasurement,
      TextViewOpenSansSemiBold tvName, TextViewOpenSansRegular tvPrice,
      TextViewOpenSansBold tvPriceComment, TextViewOpenSansSemiBold tvWarning) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llLabel = llLabel;
    this.ratingsLayout = ratingsLayout;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvMeasurement = tvMeasurement;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceComment = tvPriceComment;
    this.tvWarning = tvWarning;
  }
}
