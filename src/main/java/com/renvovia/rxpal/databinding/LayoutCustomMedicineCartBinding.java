/*
 * Holds typed references to the views of a custom-medicine cart layout and the two values that
 * drive it: a CartListFragment callback and a nullable Boolean fromCart flag. A concrete subclass
 * fills the view fields through the constructor. That subclass also implements setFromCart, which
 * stores the flag and schedules a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.neworderflow.cart.view.ui.CartListFragment;

public abstract class LayoutCustomMedicineCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llViewCustomMedicine;

  @NonNull
  public final RelativeLayout rlCallUsCta;

  @NonNull
  public final RecyclerView rvCustomMedicineList;

  @NonNull
  public final TextViewOpenSansBold tvCallUsText;

  @NonNull
  public final TextViewOpenSansBold tvTitleCustomMedicine;

  /**
   * Target of clicks on the call-us row; the subclass calls callExpert on it only if it is
   * non-null at click time.
   */
  public CartListFragment mCallback;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which picks the empty-cart title,
   * the error icon and a visible call-us row.
   */
  public Boolean mFromCart;

  public LayoutCustomMedicineCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llViewCustomMedicine, RelativeLayout rlCallUsCta,
      RecyclerView rvCustomMedicineList, TextViewOpenSansBold tvCallUsText,
      TextViewOpenSansBold tvTitleCustomMedicine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewCustomMedicine = llViewCustomMedicine;
    this.rlCallUsCta = rlCallUsCta;
    this.rvCustomMedicineList = rvCustomMedicineList;
    this.tvCallUsText = tvCallUsText;
    this.tvTitleCustomMedicine = tvTitleCustomMedicine;
  }

  public abstract void setFromCart(@Nullable Boolean fromCart);
}
