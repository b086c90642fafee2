/*
 * Declares the views and variables for one quantity row. qtyText is the label inside the
 * rowQuantity layout, mItems is the Variant shown, and mClick is the listener a click calls. A
 * subclass assigns and binds these fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class QtySpinnerItemLpBinding extends androidx.databinding.ViewDataBinding {
    public QtySpinnerItemLpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavinor.customviews.TextViewOpenSansRegular qtyText
        , android.widget.RelativeLayout rowQuantity
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qtyText = qtyText;
        this.rowQuantity = rowQuantity;
    }
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular qtyText;
    @NonNull
    public final android.widget.RelativeLayout rowQuantity;
    // variables
    public com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant mItems;
    public com.quavinor.dialogue.VariantSelectionAdapter.OnClickListener mClick;
}
