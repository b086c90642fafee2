/*
 * Base binding for a collapsed product header. It adds a back icon and an alert-or-discount text
 * to the card, name, price and CTA views. Besides the CTA listener and the generic item, it keeps
 * a city name, a location click listener, a detail object and a section string as plain public
 * fields. This type declares abstract setters for the listener and the item only. The constructor
 * just stores the views that the subclass found in the layout.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.MedicineUnitDetailModel;

public abstract class ContentCollapsePdpBinding extends ViewDataBinding {
    public final RelativeLayout collapse;
    public final CardView cvCollapse;
    public final ImageView ivBack;
    public final TextViewOpenSansBold textCollapseModeName;
    public final TextViewOpenSansSemiBold tvAlertOrDiscount;
    public final TextViewOpenSansBold tvDiscountPercent;
    public final TextViewOpenSansSemiBold tvPrice;
    public final TextViewOpenSansRegular tvStrikePrice;
    public final MedicineUnitCTA viewAtc;
    /**
     * Listener meant for the CTA view. It is null until assigned.
     */
    public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;
    /**
     * Item backing the header's name, price and CTA views. It is null until assigned.
     */
    public GenericItemModel mGenericItem;
    /**
     * City text, held as a plain field. It is null until assigned.
     */
    public String mCityName;
    /**
     * Listener held for location clicks. It is null until assigned.
     */
    public CityComponentListener mLocationClick;
    /**
     * Detail data object, kept separate from the generic item. It is null until assigned.
     */
    public MedicineUnitDetailModel.MedicineData mDetailObject;
    public String mSection;

    public ContentCollapsePdpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout collapse
        , CardView cvCollapse
        , ImageView ivBack
        , TextViewOpenSansBold textCollapseModeName
        , TextViewOpenSansSemiBold tvAlertOrDiscount
        , TextViewOpenSansBold tvDiscountPercent
        , TextViewOpenSansSemiBold tvPrice
        , TextViewOpenSansRegular tvStrikePrice
        , MedicineUnitCTA viewAtc
    ) {
        // Stores each view passed by the subclass. Every reference is final, so it is fixed for
        // the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapse = collapse;
        this.cvCollapse = cvCollapse;
        this.ivBack = ivBack;
        this.textCollapseModeName = textCollapseModeName;
        this.tvAlertOrDiscount = tvAlertOrDiscount;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvPrice = tvPrice;
        this.tvStrikePrice = tvStrikePrice;
        this.viewAtc = viewAtc;
    }
    /**
     * Subclasses implement these to store the variable and schedule a rebind.
     */
    public abstract void setCtaCallback(MedicineUnitCTA.MedicineUnitCTAListener CtaCallback);
    public abstract void setGenericItem(GenericItemModel GenericItem);
}
