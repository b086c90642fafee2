/*
 * Declares the views of one payment option row and three bindable variables: the row position, the
 * PaymentModes item and the adapter that receives clicks. The views include an included note
 * layout, exposed as its own binding. The views are fixed at construction, and
 * RowPaymentChoicesBindingImpl writes the variables through the abstract setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.adapters.PaymentModesAdapter;
import com.quavinor.diagnostics.model.PaymentModes;

public abstract class RowPaymentChoicesBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; the included layout is its root.
   */
  @NonNull
  public final LayoutDiagnosticNoteBinding layoutNote;

  @NonNull
  public final RadioButtonOpenSansRegular radioPayment;

  @NonNull
  public final TextViewOpenSansSemiBold tvPaymentMode;

  @NonNull
  public final View viewDivider2;

  /**
   * It is boxed, so it may be null, and it is passed unchanged to the click callback.
   */
  public Integer mPosition;

  public PaymentModes mPaymentModes;

  public PaymentModesAdapter mCallBack;

  public RowPaymentChoicesBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, LayoutDiagnosticNoteBinding layoutNote,
      RadioButtonOpenSansRegular radioPayment, TextViewOpenSansSemiBold tvPaymentMode,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNote = layoutNote;
    this.radioPayment = radioPayment;
    this.tvPaymentMode = tvPaymentMode;
    this.viewDivider2 = viewDivider2;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPaymentModes(@Nullable PaymentModes paymentModes);

  public abstract void setCallBack(@Nullable PaymentModesAdapter callBack);
}
