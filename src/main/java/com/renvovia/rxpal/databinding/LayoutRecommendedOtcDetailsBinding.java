/*
 * Declares the typed view references and bindable inputs for a recommended-OTC product details
 * layout, and leaves all binding logic to a subclass. The constructor only stores each view it
 * receives, including the included medicineImages binding, into final fields. The @Bindable
 * m-fields hold the inputs: subclasses assign them through the abstract setters and read them when
 * they bind views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public abstract  class LayoutRecommendedOtcDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clOtc;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBottomCtaLayout;
    @NonNull
    public final LayoutMedicineImagesPagerBinding medicineImages;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextViewOpenSansSemiBold tvAddToCart;
    @NonNull
    public final TextViewOpenSansBold tvDiscount;
    @NonNull
    public final TextViewOpenSansBold tvDiscountedPrice;
    @NonNull
    public final TextViewOpenSansRegular tvInclusiveOfAllTaxes;
    @NonNull
    public final TextViewOpenSansSemiBold tvName;
    @NonNull
    public final TextViewOpenSansRegular tvPrice;
    @NonNull
    public final TextViewOpenSansSemiBold tvQuantity;
    @NonNull
    public final TextViewOpenSansSemiBold tvViewDetails;
    @NonNull
    public final View vDivider;
    @NonNull
    public final MedicineUnitCTA viewAtc;
    /**
     * Boxed and nullable, so a subclass must decide how null behaves when it binds.
     */
    @Bindable
    public Boolean mIsFromBottomSheet;
    /**
     * Receives the events of viewAtc, the MedicineUnitCTA view, once a subclass passes it on.
     */
    @Bindable
    public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;
    @Bindable
    public GenericItemModel mItem;
    @Bindable
    public Integer mPosition;
    @Bindable
    public Boolean mShowTotal;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
     * Every view argument is stored unchanged.
     */
    public LayoutRecommendedOtcDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOtc, ImageView ivClose, LinearLayout llBottomCtaLayout, LayoutMedicineImagesPagerBinding medicineImages, RelativeLayout rlRoot, TextViewOpenSansSemiBold tvAddToCart, TextViewOpenSansBold tvDiscount, TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansRegular tvInclusiveOfAllTaxes, TextViewOpenSansSemiBold tvName, TextViewOpenSansRegular tvPrice, TextViewOpenSansSemiBold tvQuantity, TextViewOpenSansSemiBold tvViewDetails, View vDivider, MedicineUnitCTA viewAtc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOtc = clOtc;
        this.ivClose = ivClose;
        this.llBottomCtaLayout = llBottomCtaLayout;
        this.medicineImages = medicineImages;
        this.rlRoot = rlRoot;
        this.tvAddToCart = tvAddToCart;
        this.tvDiscount = tvDiscount;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvInclusiveOfAllTaxes = tvInclusiveOfAllTaxes;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvViewDetails = tvViewDetails;
        this.vDivider = vDivider;
        this.viewAtc = viewAtc;
    }

    /**
     * Implementations store the value in mIsFromBottomSheet and schedule a rebind to apply it.
     */
    public abstract void setIsFromBottomSheet(@Nullable Boolean isFromBottomSheet);

    public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

    /**
     * The item model that a subclass reads to fill the name, price, discount and quantity views.
     */
    public abstract void setItem(@Nullable GenericItemModel item);

    public abstract void setPosition(@Nullable Integer position);

}
