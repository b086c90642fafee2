/*
 * Declares the refill order details binding: the screen's views and toolbar binding, each handed
 * in once through the constructor, and two bindable variables whose setters
 * ActivityRefillOrderDetailsBindingImpl implements. There are no getters, so the m-fields are read
 * directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the refill order screen: update message, next delivery date, medicines, prescriptions, address and the bottom button.
 */
public abstract class ActivityRefillOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.quavinor.customviews.AddressView addressView;

  @NonNull
  public final android.widget.TextView alertText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imagesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView medicinesList;

  @NonNull
  public final android.widget.TextView nextDeliveryDateText;

  @NonNull
  public final android.widget.TextView primaryCtaButton;

  /**
   * This is a child binding, not a view, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar;

  @NonNull
  public final android.widget.TextView updateMessageText;

  /**
   * Public and mutable; assigning it directly skips the dirty bit that setModel sets, so the views
   * change only at the next rebind.
   */
  @Bindable
  public com.quavinor.refills.model.RefillDetailsModel mModel;

  @Bindable
  public com.quavinor.refills.view.activity.RefillOrderDetailsActivity mActivity;

  /**
   * Arguments are positional, and several share a type (four TextViews and two RecyclerViews), so
   * a swapped order compiles but binds the wrong views. The Impl supplies them from array slots in
   * an order different from this declaration.
   */
  public ActivityRefillOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavinor.customviews.AddressView addressView,
      android.widget.TextView alertText,
      androidx.recyclerview.widget.RecyclerView imagesList,
      androidx.recyclerview.widget.RecyclerView medicinesList,
      android.widget.TextView nextDeliveryDateText,
      android.widget.TextView primaryCtaButton,
      com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar,
      android.widget.TextView updateMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.alertText = alertText;
    this.imagesList = imagesList;
    this.medicinesList = medicinesList;
    this.nextDeliveryDateText = nextDeliveryDateText;
    this.primaryCtaButton = primaryCtaButton;
    this.toolbar = toolbar;
    this.updateMessageText = updateMessageText;
  }

  public abstract void setModel(@Nullable com.quavinor.refills.model.RefillDetailsModel model);

  public abstract void setActivity(@Nullable com.quavinor.refills.view.activity.RefillOrderDetailsActivity activity);
}
