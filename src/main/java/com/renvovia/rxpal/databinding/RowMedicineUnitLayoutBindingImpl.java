package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.LPSavingsView;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.gcd.model.PldDiscountBucketModelData;
import com.quavinor.gcd.view.IOfferStripClickListener;
import com.quavinor.interfaces.GenericItemClickListener;
import com.quavinor.interfaces.SaveForLaterClickCallback;
import com.quavinor.models.Edd;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.PDPLPSavingsDataModel;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;
import com.renvovia.rxpal.R;

/**
 * Binds the views of the medicine row by id; the variables are kept for the screens, which set the
 * row's texts and its add-to-cart control themselves.
 */
public class RowMedicineUnitLayoutBindingImpl extends RowMedicineUnitLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0,
            new String[] {"include_offers_medicine_unit", "layout_offers_nudge_pdp", "layout_medicine_edd", "layout_view_offer_shimmer", "view_label", "layout_label_with_arrow", "layout_price_info_saving", "add_ratings_bar_layout"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.include_offers_medicine_unit, R.layout.layout_offers_nudge_pdp, R.layout.layout_medicine_edd, R.layout.layout_view_offer_shimmer, R.layout.view_label, R.layout.layout_label_with_arrow, R.layout.layout_price_info_saving, R.layout.add_ratings_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additional_offer_image_view, 9);
        sViewsWithIds.put(R.id.appCompatImageView, 10);
        sViewsWithIds.put(R.id.barrier2, 11);
        sViewsWithIds.put(R.id.barrier3, 12);
        sViewsWithIds.put(R.id.barrier4, 13);
        sViewsWithIds.put(R.id.barrier5, 14);
        sViewsWithIds.put(R.id.barrier_save_for_later, 15);
        sViewsWithIds.put(R.id.cl_medicine_unit, 16);
        sViewsWithIds.put(R.id.copied_text, 17);
        sViewsWithIds.put(R.id.fbl_item_tags, 18);
        sViewsWithIds.put(R.id.iv_delete, 19);
        sViewsWithIds.put(R.id.iv_guaranteed_delivery, 20);
        sViewsWithIds.put(R.id.iv_medicine, 21);
        sViewsWithIds.put(R.id.iv_pdp_share, 22);
        sViewsWithIds.put(R.id.iv_rx_available, 23);
        sViewsWithIds.put(R.id.iv_rx_available_image_carousal_new_variant, 24);
        sViewsWithIds.put(R.id.iv_rx_info, 25);
        sViewsWithIds.put(R.id.iv_rx_info_image_carousal_new_variant, 26);
        sViewsWithIds.put(R.id.iv_rx_required_tag, 27);
        sViewsWithIds.put(R.id.iv_save_for_later, 28);
        sViewsWithIds.put(R.id.iv_share_image_carousal_new_variant, 29);
        sViewsWithIds.put(R.id.layout_root, 30);
        sViewsWithIds.put(R.id.lp_savings_view, 31);
        sViewsWithIds.put(R.id.pd_price_per_unit, 32);
        sViewsWithIds.put(R.id.rl_cart_pricing, 33);
        sViewsWithIds.put(R.id.text_view_open_sans_bold4, 34);
        sViewsWithIds.put(R.id.tv_alert_or_discount, 35);
        sViewsWithIds.put(R.id.tv_alert_or_discount_variant, 36);
        sViewsWithIds.put(R.id.tv_coupon_discount, 37);
        sViewsWithIds.put(R.id.tv_discount_percent, 38);
        sViewsWithIds.put(R.id.tv_discount_percent_cart, 39);
        sViewsWithIds.put(R.id.tv_inclusive_of_all_taxes, 40);
        sViewsWithIds.put(R.id.tv_manufacturer, 41);
        sViewsWithIds.put(R.id.tv_medicine_name, 42);
        sViewsWithIds.put(R.id.tvOfferSubtitle, 43);
        sViewsWithIds.put(R.id.tvOfferTitle, 44);
        sViewsWithIds.put(R.id.tvOfferValue, 45);
        sViewsWithIds.put(R.id.tv_price, 46);
        sViewsWithIds.put(R.id.tv_quantity_pack, 47);
        sViewsWithIds.put(R.id.tv_strike_price, 48);
        sViewsWithIds.put(R.id.tv_strike_price_cart, 49);
        sViewsWithIds.put(R.id.tv_total_cart, 50);
        sViewsWithIds.put(R.id.tv_warning, 51);
        sViewsWithIds.put(R.id.view_atc, 52);
        sViewsWithIds.put(R.id.view_atc_edd, 53);
        sViewsWithIds.put(R.id.view_barrier, 54);
        sViewsWithIds.put(R.id.viewOffer, 55);
        sViewsWithIds.put(R.id.viewOfferValue, 56);
    }

    public RowMedicineUnitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private RowMedicineUnitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (Barrier) bindings[11]
            , (Barrier) bindings[12]
            , (Barrier) bindings[13]
            , (Barrier) bindings[14]
            , (Barrier) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (TextViewOpenSansRegular) bindings[17]
            , (FlexboxLayout) bindings[18]
            , (IncludeOffersMedicineUnitBinding) bindings[1]
            , (LayoutOffersNudgePdpBinding) bindings[2]
            , (ImageView) bindings[19]
            , (TextViewOpenSansSemiBold) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (LayoutMedicineEddBinding) bindings[3]
            , (FrameLayout) bindings[30]
            , (LayoutViewOfferShimmerBinding) bindings[4]
            , (ViewLabelBinding) bindings[5]
            , (LayoutLabelWithArrowBinding) bindings[6]
            , (LayoutPriceInfoSavingBinding) bindings[7]
            , (LPSavingsView) bindings[31]
            , (TextViewOpenSansRegular) bindings[32]
            , (AddRatingsBarLayoutBinding) bindings[8]
            , (RelativeLayout) bindings[33]
            , (TextViewOpenSansBold) bindings[34]
            , (TextViewOpenSansSemiBold) bindings[35]
            , (TextViewOpenSansSemiBold) bindings[36]
            , (TextViewOpenSansSemiBold) bindings[37]
            , (TextViewOpenSansBold) bindings[38]
            , (TextViewOpenSansRegular) bindings[39]
            , (TextViewOpenSansRegular) bindings[40]
            , (TextViewOpenSansRegular) bindings[41]
            , (TextViewOpenSansBold) bindings[42]
            , (TextViewOpenSansRegular) bindings[43]
            , (TextViewOpenSansRegular) bindings[44]
            , (TextViewOpenSansSemiBold) bindings[45]
            , (TextViewOpenSansSemiBold) bindings[46]
            , (TextViewOpenSansSemiBold) bindings[47]
            , (TextViewOpenSansRegular) bindings[48]
            , (TextViewOpenSansRegular) bindings[49]
            , (TextViewOpenSansSemiBold) bindings[50]
            , (TextViewOpenSansSemiBold) bindings[51]
            , (MedicineUnitCTA) bindings[52]
            , (MedicineUnitCTA) bindings[53]
            , (View) bindings[54]
            , (ConstraintLayout) bindings[55]
            , (ConstraintLayout) bindings[56]
            );
        setContainedBinding(this.iMedOffersStrip);
        setContainedBinding(this.iOffersNudge);
        setContainedBinding(this.layoutExpressEdd);
        setContainedBinding(this.layoutViewOfferShimmer);
        setContainedBinding(this.llLabel);
        setContainedBinding(this.llLabelInfo);
        setContainedBinding(this.llPriceSaveInfoBottom);
        setContainedBinding(this.ratingsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        iMedOffersStrip.invalidateAll();
        iOffersNudge.invalidateAll();
        layoutExpressEdd.invalidateAll();
        layoutViewOfferShimmer.invalidateAll();
        llLabel.invalidateAll();
        llLabelInfo.invalidateAll();
        llPriceSaveInfoBottom.invalidateAll();
        ratingsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return iMedOffersStrip.hasPendingBindings() || iOffersNudge.hasPendingBindings() || layoutExpressEdd.hasPendingBindings() || layoutViewOfferShimmer.hasPendingBindings() || llLabel.hasPendingBindings() || llLabelInfo.hasPendingBindings() || llPriceSaveInfoBottom.hasPendingBindings() || ratingsLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setAdapterCallback(@Nullable GenericItemClickListener adapterCallback) {
        this.mAdapterCallback = adapterCallback;
    }

    @Override
    public void setAllThresdholdsMet(@Nullable Boolean allThresdholdsMet) {
        this.mAllThresdholdsMet = allThresdholdsMet;
    }

    @Override
    public void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback) {
        this.mCtaCallback = ctaCallback;
    }

    @Override
    public void setEddForFastDelivery(@Nullable Edd eddForFastDelivery) {
        this.mEddForFastDelivery = eddForFastDelivery;
    }

    @Override
    public void setExpressDeliveryDefaultText(@Nullable String expressDeliveryDefaultText) {
        this.mExpressDeliveryDefaultText = expressDeliveryDefaultText;
    }

    @Override
    public void setHideMedicineUnitIcon(@Nullable Boolean hideMedicineUnitIcon) {
        this.mHideMedicineUnitIcon = hideMedicineUnitIcon;
    }

    @Override
    public void setHideOtherOptionsText(@Nullable Boolean hideOtherOptionsText) {
        this.mHideOtherOptionsText = hideOtherOptionsText;
    }

    @Override
    public void setIsFirstVariant(@Nullable Boolean isFirstVariant) {
        this.mIsFirstVariant = isFirstVariant;
    }

    @Override
    public void setIsGradedDiscountApplicable(@Nullable Boolean isGradedDiscountApplicable) {
        this.mIsGradedDiscountApplicable = isGradedDiscountApplicable;
    }

    @Override
    public void setIsImageCarousalNewVariant(@Nullable Boolean isImageCarousalNewVariant) {
        this.mIsImageCarousalNewVariant = isImageCarousalNewVariant;
    }

    @Override
    public void setIsMedicineImageAvailable(@Nullable Boolean isMedicineImageAvailable) {
        this.mIsMedicineImageAvailable = isMedicineImageAvailable;
    }

    @Override
    public void setIsPDP(@Nullable Boolean isPDP) {
        this.mIsPDP = isPDP;
    }

    @Override
    public void setItem(@Nullable GenericItemModel item) {
        this.mItem = item;
    }

    @Override
    public void setLpSavingsData(@Nullable PDPLPSavingsDataModel lpSavingsData) {
        this.mLpSavingsData = lpSavingsData;
    }

    @Override
    public void setOffersClickListener(@Nullable IOfferStripClickListener offersClickListener) {
        this.mOffersClickListener = offersClickListener;
    }

    @Override
    public void setPldDiscountBucketData(@Nullable PldDiscountBucketModelData pldDiscountBucketData) {
        this.mPldDiscountBucketData = pldDiscountBucketData;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
    }

    @Override
    public void setSaveForLaterCallback(@Nullable SaveForLaterClickCallback saveForLaterCallback) {
        this.mSaveForLaterCallback = saveForLaterCallback;
    }

    @Override
    public void setSaveForLaterState(@Nullable PdpSaveForLaterStateEnums saveForLaterState) {
        this.mSaveForLaterState = saveForLaterState;
    }

    @Override
    public void setShowRxInfoPreCart(@Nullable Boolean showRxInfoPreCart) {
        this.mShowRxInfoPreCart = showRxInfoPreCart;
    }

    @Override
    public void setShowShareIcon(@Nullable Boolean showShareIcon) {
        this.mShowShareIcon = showShareIcon;
    }

    @Override
    public void setShowTotal(@Nullable Boolean showTotal) {
        this.mShowTotal = showTotal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(iMedOffersStrip);
        executeBindingsOn(iOffersNudge);
        executeBindingsOn(layoutExpressEdd);
        executeBindingsOn(layoutViewOfferShimmer);
        executeBindingsOn(llLabel);
        executeBindingsOn(llLabelInfo);
        executeBindingsOn(llPriceSaveInfoBottom);
        executeBindingsOn(ratingsLayout);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
