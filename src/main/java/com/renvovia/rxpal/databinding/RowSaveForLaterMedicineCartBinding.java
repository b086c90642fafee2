/*
 * Declares the views and bindable values for a medicine row in the save-for-later cart: product
 * image, name, measurement, regular and discounted price, a price comment, a divider, a constraint
 * barrier and an included offer-strip binding. The constructor forwards the binding component,
 * root view and local-field count to ViewDataBinding, then stores each view in a final field for
 * direct access.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.saveforlater.AdapterSaveForLater;

public abstract class RowSaveForLaterMedicineCartBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier places itself at the outermost edge of the views it references, so
   * neighbouring views can align against whichever of them is widest.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This is the binding object of an included layout, so the strip's own views are reached through
   * it rather than from this class.
   */
  @NonNull
  public final LayoutDiscoveryGcdOffersBinding discoveryOfferStrip;

  @NonNull
  public final ImageView ivProduct;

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
  public final View vDivider;

  /**
   * These fields have no setters in this class; a subclass writes them and reads them back when it
   * binds views or handles clicks.
   */
  @Bindable
  public AdapterSaveForLater mCallback;

  @Bindable
  public Integer mPosition;

  @Bindable
  public GenericItemModel mProduct;

  public RowSaveForLaterMedicineCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier,
      LayoutDiscoveryGcdOffersBinding discoveryOfferStrip, ImageView ivProduct,
      TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansRegular tvMeasurement,
      TextViewOpenSansSemiBold tvName, TextViewOpenSansRegular tvPrice,
      TextViewOpenSansBold tvPriceComment, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.discoveryOfferStrip = discoveryOfferStrip;
    this.ivProduct = ivProduct;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvMeasurement = tvMeasurement;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceComment = tvPriceComment;
    this.vDivider = vDivider;
  }
}
