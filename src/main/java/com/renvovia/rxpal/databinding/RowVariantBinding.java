/*
 * Declares a variant row with a quantity text view, the row's RelativeLayout and a bound
 * VariantSelection item. A subclass supplies setItem, and getItem returns whatever is stored in
 * mItem.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.VariantSelection;

public abstract class RowVariantBinding extends ViewDataBinding {

    /**
     * Null until a value is stored. getItem returns it directly.
     */
    public VariantSelection mItem;

    public RowVariantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavinor.customviews.TextViewOpenSansRegular qtyText, android.widget.RelativeLayout rowQuantity) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this row.
        super(_bindingComponent, _root, _localFieldCount);
            this.qtyText = qtyText;
            this.rowQuantity = rowQuantity;
    }

        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansRegular qtyText;
    
        @NonNull
        public final android.widget.RelativeLayout rowQuantity;
    

    public abstract void setItem(VariantSelection Item);

    @Nullable
    public VariantSelection getItem() {
      return mItem;
    }
}
