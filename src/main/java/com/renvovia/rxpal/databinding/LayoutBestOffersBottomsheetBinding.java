/*
 * Declares typed references to the best-offers bottom sheet's views plus one OffersData variable,
 * and leaves it to a subclass to copy the offer into those views. The view fields are set once in
 * the constructor and never reassigned.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.offers.model.OffersData;

@SuppressWarnings("unused")
public abstract class LayoutBestOffersBottomsheetBinding extends ViewDataBinding {
    /**
     * Holds the last offer stored through setOffersData. It is null until assigned and is mutable,
     * so a new offer can replace it.
     */
    public OffersData mOffersData;

    /**
     * Each view is stored exactly as passed, so a null argument leaves that field null.
     */
    public LayoutBestOffersBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, ImageView ivClose, ImageView ivOfferIcon, RelativeLayout rlHeader, TextViewOpenSansBold tvCopyCodeBottomBar, TextViewOpenSansRegular tvDescription, TextViewOpenSansBold tvOfferTitle, TextViewOpenSansRegular tvValidity, View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivClose = ivClose;
        this.ivOfferIcon = ivOfferIcon;
        this.rlHeader = rlHeader;
        this.tvCopyCodeBottomBar = tvCopyCodeBottomBar;
        this.tvDescription = tvDescription;
        this.tvOfferTitle = tvOfferTitle;
        this.tvValidity = tvValidity;
        this.vSeparator = vSeparator;
    }

    /**
     * Subclasses decide when the views change; the one shown here only records a dirty bit and
     * defers the view updates to a later rebind.
     */
    public abstract void setOffersData(OffersData offersData);

    public final ConstraintLayout clTop;

    public final ImageView ivClose;

    public final ImageView ivOfferIcon;

    public final RelativeLayout rlHeader;

    public final TextViewOpenSansBold tvCopyCodeBottomBar;

    public final TextViewOpenSansRegular tvDescription;

    public final TextViewOpenSansBold tvOfferTitle;

    public final TextViewOpenSansRegular tvValidity;

    public final View vSeparator;

}
