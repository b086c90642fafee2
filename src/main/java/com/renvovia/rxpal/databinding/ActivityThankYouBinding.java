/*
 * Declares the typed references for the order-placed screen: two included bindings and three
 * views, stored once by the constructor for a subclass that has already mapped them.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order-placed screen: the header, the delivery card and the two buttons.
 */
public abstract class ActivityThankYouBinding extends ViewDataBinding {
    @NonNull
    public final com.renvovia.rxpal.databinding.ThankyouHeaderBinding thankyouHeader;

    @NonNull
    public final com.renvovia.rxpal.databinding.OrderCardThankyouBinding orderCard;

    @NonNull
    public final android.widget.TextView tvOrderId;

    @NonNull
    public final android.widget.Button btnViewOrderDetails;

    @NonNull
    public final android.widget.Button btnContinueShopping;

    /**
     * Arguments are stored as given, with no null check; the subclass links the two included
     * bindings to this one after this constructor returns.
     */
    public ActivityThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.renvovia.rxpal.databinding.ThankyouHeaderBinding thankyouHeader,
            com.renvovia.rxpal.databinding.OrderCardThankyouBinding orderCard,
            android.widget.TextView tvOrderId,
            android.widget.Button btnViewOrderDetails,
            android.widget.Button btnContinueShopping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thankyouHeader = thankyouHeader;
        this.orderCard = orderCard;
        this.tvOrderId = tvOrderId;
        this.btnViewOrderDetails = btnViewOrderDetails;
        this.btnContinueShopping = btnContinueShopping;
    }

}
