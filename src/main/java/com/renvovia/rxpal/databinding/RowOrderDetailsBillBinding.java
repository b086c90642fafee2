/*
 * Declares the fields of the bill row: image and text views, a RecyclerView, two RelativeLayout
 * containers and the binding of an included price-fluctuation layout, all assigned once by the
 * constructor from its arguments in parameter order. Two mutable fields hold the order model and a
 * price-fluctuation disclaimer, and the constructor leaves both null.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowOrderDetailsBillBinding extends ViewDataBinding {
    public final android.widget.ImageView ivArrow;
    public final android.widget.ImageView ivBillDetails;
    public final android.widget.ImageView ivPaymentDetails;
    public final android.widget.RelativeLayout llBillingDetails;
    /**
     * This is a nested binding rather than a view, so the included layout's own views and
     * variables are reached through it.
     */
    public final LayoutPriceFluctuationPendingBinding llPriceFluctuation;
    public final android.widget.RelativeLayout rlInvoice;
    /**
     * Only the list view is held here; this class sets no adapter or layout manager on it.
     */
    public final androidx.recyclerview.widget.RecyclerView rvPaymentDescription;
    public final com.quavinor.customviews.TextViewOpenSansBold tvBillDetails;
    public final com.quavinor.customviews.TextViewOpenSansBold tvInvoicetvInvoice;
    public final com.quavinor.customviews.TextViewOpenSansBold tvPaymentDetails;
    public final com.quavinor.customviews.TextViewOpenSansRegular tvTitleOrderedItem;
    public final com.quavinor.customviews.TextViewOpenSansRegular tvTitleTotal;
    public final com.quavinor.customviews.TextViewOpenSansBold txtOrderAmount;
    public final com.quavinor.customviews.TextViewOpenSansBold txtOrderItem;
    /**
     * These fields are public and not final, so they can be replaced after construction; nothing
     * in this class reads them.
     */
    public com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel mBillingDetails;
    public com.quavinor.neworderflow.neworderdetails.model.viewmodel.BillDetails.Disclaimer mPriceFluctuationDisclaimer;

    public RowOrderDetailsBillBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivBillDetails, android.widget.ImageView ivPaymentDetails, android.widget.RelativeLayout llBillingDetails, LayoutPriceFluctuationPendingBinding llPriceFluctuation, android.widget.RelativeLayout rlInvoice, androidx.recyclerview.widget.RecyclerView rvPaymentDescription, com.quavinor.customviews.TextViewOpenSansBold tvBillDetails, com.quavinor.customviews.TextViewOpenSansBold tvInvoicetvInvoice, com.quavinor.customviews.TextViewOpenSansBold tvPaymentDetails, com.quavinor.customviews.TextViewOpenSansRegular tvTitleOrderedItem, com.quavinor.customviews.TextViewOpenSansRegular tvTitleTotal, com.quavinor.customviews.TextViewOpenSansBold txtOrderAmount, com.quavinor.customviews.TextViewOpenSansBold txtOrderItem) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivBillDetails = ivBillDetails;
        this.ivPaymentDetails = ivPaymentDetails;
        this.llBillingDetails = llBillingDetails;
        this.llPriceFluctuation = llPriceFluctuation;
        this.rlInvoice = rlInvoice;
        this.rvPaymentDescription = rvPaymentDescription;
        this.tvBillDetails = tvBillDetails;
        this.tvInvoicetvInvoice = tvInvoicetvInvoice;
        this.tvPaymentDetails = tvPaymentDetails;
        this.tvTitleOrderedItem = tvTitleOrderedItem;
        this.tvTitleTotal = tvTitleTotal;
        this.txtOrderAmount = txtOrderAmount;
        this.txtOrderItem = txtOrderItem;
    }
}
