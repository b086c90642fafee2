/*
 * Abstract binding holding the PromoCodeItem variable for a promo code row.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.neworderflow.promocode.model.PromoCodeItem;

public abstract class PromoCodeLayoutBinding extends ViewDataBinding {
    public PromoCodeItem mPromoCodeItem;

    public PromoCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The shown implementation also observes the item, so its changes trigger a rebind.
     */
    public abstract void setPromoCodeItem(PromoCodeItem promoCodeItem);
}
