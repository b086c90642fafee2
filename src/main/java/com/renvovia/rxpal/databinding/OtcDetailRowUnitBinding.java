/*
 * Declares the binding for a product row layout: it keeps eleven view references that a subclass
 * constructor passes in, and six bindable layout variables that subclasses set. The views are
 * fixed once construction ends; the variables change through the abstract setters, which the
 * implementing class provides.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;

public abstract class OtcDetailRowUnitBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMainProductView;
    @NonNull
    public final ImageView ivOtcImage;
    @NonNull
    public final LinearLayout linearPdPricing;
    @NonNull
    public final TextViewOpenSansSemiBold pdBrand;
    @NonNull
    public final LinearLayout pdLinearSave;
    @NonNull
    public final TextViewOpenSansSemiBold pdName;
    @NonNull
    public final TextViewOpenSansBold pdPrice;
    @NonNull
    public final TextViewOpenSansRegular pdPriceStrike;
    @NonNull
    public final TextViewOpenSansBold pdYouSave;
    @NonNull
    public final TextViewOpenSansSemiBold tvOutOfStock;
    @NonNull
    public final MedicineUnitCTA viewOtcUnitCta;
    /**
     * These m-prefixed fields hold the layout variables; this class never assigns them itself, so
     * their values come only from a subclass's setters.
     */
    @Bindable
    public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;
    @Bindable
    public GenericItemModel mGenericItem;
    /**
     * Both flags are boxed Booleans, so null is a third state distinct from false.
     */
    @Bindable
    public Boolean mIsFromBottomSheet;
    @Bindable
    public Boolean mIsNoCombination;
    @Bindable
    public String mPricePrefix;
    @Bindable
    public String mVariantImage;

    /**
     * The view arguments arrive in a fixed order that each subclass must follow; _localFieldCount
     * tells the superclass how many observable fields the subclass tracks.
     */
    public OtcDetailRowUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout clMainProductView, ImageView ivOtcImage,
                                      LinearLayout linearPdPricing, TextViewOpenSansSemiBold pdBrand,
                                      LinearLayout pdLinearSave, TextViewOpenSansSemiBold pdName,
                                      TextViewOpenSansBold pdPrice, TextViewOpenSansRegular pdPriceStrike,
                                      TextViewOpenSansBold pdYouSave, TextViewOpenSansSemiBold tvOutOfStock,
                                      MedicineUnitCTA viewOtcUnitCta
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainProductView = clMainProductView;
        this.ivOtcImage = ivOtcImage;
        this.linearPdPricing = linearPdPricing;
        this.pdBrand = pdBrand;
        this.pdLinearSave = pdLinearSave;
        this.pdName = pdName;
        this.pdPrice = pdPrice;
        this.pdPriceStrike = pdPriceStrike;
        this.pdYouSave = pdYouSave;
        this.tvOutOfStock = tvOutOfStock;
        this.viewOtcUnitCta = viewOtcUnitCta;
    }

    /**
     * The six setters are abstract, so each implementing subclass decides how a new value is
     * stored and when the row is rebound.
     */
    public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

    public abstract void setGenericItem(@Nullable GenericItemModel genericItem);

    public abstract void setIsFromBottomSheet(@Nullable Boolean isFromBottomSheet);

    public abstract void setIsNoCombination(@Nullable Boolean isNoCombination);

    public abstract void setPricePrefix(@Nullable String pricePrefix);

    public abstract void setVariantImage(@Nullable String variantImage);
}
