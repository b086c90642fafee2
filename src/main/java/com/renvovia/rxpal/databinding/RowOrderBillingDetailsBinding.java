/*
 * Abstract binding base for an order billing-details row. It holds eleven views, among them the
 * invoice row, the payment table and the order amount and item labels. It also holds a
 * BaseOrderDetailsModel variable. A generated subclass supplies the views through the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;

public abstract class RowOrderBillingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final LinearLayout llBillingDetails;

  @NonNull
  public final LinearLayout llDiagnosticDetails;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final TableLayout tlPaymentTable;

  @NonNull
  public final TextViewOpenSansBold tvInvoicetvInvoice;

  @NonNull
  public final TextViewOpenSansBold txtOrderAmount;

  @NonNull
  public final TextViewOpenSansBold txtOrderItem;

  @NonNull
  public final View viewInvoice;

  /**
   * Bound billing model; nothing in this class reads it.
   */
  public BaseOrderDetailsModel mBillingDetails;

  /**
   * A subclass passes the views by position in this order, so changing the parameter list means
   * changing each call; the local field count goes straight to ViewDataBinding.
   */
  public RowOrderBillingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivInvoice, LinearLayout llBillingDetails,
      LinearLayout llDiagnosticDetails, LinearLayout llPaymentMethod, RelativeLayout rlInvoice,
      TableLayout tlPaymentTable, TextViewOpenSansBold tvInvoicetvInvoice,
      TextViewOpenSansBold txtOrderAmount, TextViewOpenSansBold txtOrderItem, View viewInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivInvoice = ivInvoice;
    this.llBillingDetails = llBillingDetails;
    this.llDiagnosticDetails = llDiagnosticDetails;
    this.llPaymentMethod = llPaymentMethod;
    this.rlInvoice = rlInvoice;
    this.tlPaymentTable = tlPaymentTable;
    this.tvInvoicetvInvoice = tvInvoicetvInvoice;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOrderItem = txtOrderItem;
    this.viewInvoice = viewInvoice;
  }
}
