/*
 * Base binding for a collapsed product card. It holds final references to the card, text and CTA
 * views, plus two bindable variables: a CTA listener and a generic item model. Subclasses pass in
 * views already found in the layout and implement the two abstract setters. In the shown subclass,
 * each setter stores its variable and triggers a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;

public abstract class ContentCollapseOtcPdpBinding extends ViewDataBinding {
    public final RelativeLayout collapse;
    public final CardView cvCollapse;
    public final TextViewOpenSansRegular textCollapseModeBrandName;
    public final TextViewOpenSansBold textCollapseModeName;
    public final TextViewOpenSansBold tvDiscountPercent;
    public final TextViewOpenSansSemiBold tvPrice;
    public final TextViewOpenSansRegular tvStrikePrice;
    public final MedicineUnitCTA viewAtc;
    /**
     * Listener that is handed to the CTA view on rebind. It is null until set.
     */
    public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;
    /**
     * Item whose name, manufacturer and unit data fill the card. The subclass watches it for
     * change notices.
     */
    public GenericItemModel mGenericItem;

    public ContentCollapseOtcPdpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout collapse
        , CardView cvCollapse
        , TextViewOpenSansRegular textCollapseModeBrandName
        , TextViewOpenSansBold textCollapseModeName
        , TextViewOpenSansBold tvDiscountPercent
        , TextViewOpenSansSemiBold tvPrice
        , TextViewOpenSansRegular tvStrikePrice
        , MedicineUnitCTA viewAtc
    ) {
        // Each view reference is stored once and never reassigned, because all of them are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapse = collapse;
        this.cvCollapse = cvCollapse;
        this.textCollapseModeBrandName = textCollapseModeBrandName;
        this.textCollapseModeName = textCollapseModeName;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvPrice = tvPrice;
        this.tvStrikePrice = tvStrikePrice;
        this.viewAtc = viewAtc;
    }
    /**
     * The shown subclass stores the listener, marks it dirty and requests a rebind.
     */
    public abstract void setCtaCallback(MedicineUnitCTA.MedicineUnitCTAListener CtaCallback);
    public abstract void setGenericItem(GenericItemModel GenericItem);
}
