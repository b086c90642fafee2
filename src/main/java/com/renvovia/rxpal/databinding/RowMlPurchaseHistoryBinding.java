/*
 * Declares the view handles and bindable variables for a purchase-history row. It holds eight
 * non-null views found in the inflated layout and three variables: the card position, a click
 * listener and the card data. A concrete subclass fills the variables through the abstract
 * setters. Each getter returns the value the last setter stored, or null before any set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.OrderCardItemListener;
import com.quavinor.models.HomeCardsModel;

public abstract class RowMlPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPurchase;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvOrderMedicines;

  @NonNull
  public final TextViewOpenSansSemiBold tvCount;

  @NonNull
  public final TextViewOpenSansSemiBold tvOrderDate;

  @NonNull
  public final TextViewOpenSansBold tvTrackOrder;

  @NonNull
  public final View vViewMore;

  /**
   * These fields are public and writable, but assigning them directly goes around the setters. The
   * subclass shown below then raises no dirty bit and schedules no rebind. Only the reorder click
   * path, which reads the fields at tap time, would see such a change.
   */
  @Bindable
  public Integer mCardPosition;

  @Bindable
  public OrderCardItemListener mCardClick;

  @Bindable
  public HomeCardsModel.CardsData mData;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass the views in
   * this order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public RowMlPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPurchase, ImageView ivArrow, ImageView ivLogo, RecyclerView rvOrderMedicines,
      TextViewOpenSansSemiBold tvCount, TextViewOpenSansSemiBold tvOrderDate,
      TextViewOpenSansBold tvTrackOrder, View vViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPurchase = clPurchase;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.rvOrderMedicines = rvOrderMedicines;
    this.tvCount = tvCount;
    this.tvOrderDate = tvOrderDate;
    this.tvTrackOrder = tvTrackOrder;
    this.vViewMore = vViewMore;
  }

  public abstract void setCardPosition(@Nullable Integer cardPosition);

  @Nullable
  public Integer getCardPosition() {
    return mCardPosition;
  }

  public abstract void setCardClick(@Nullable OrderCardItemListener cardClick);

  @Nullable
  public OrderCardItemListener getCardClick() {
    return mCardClick;
  }

  public abstract void setData(@Nullable HomeCardsModel.CardsData data);

  @Nullable
  public HomeCardsModel.CardsData getData() {
    return mData;
  }
}
