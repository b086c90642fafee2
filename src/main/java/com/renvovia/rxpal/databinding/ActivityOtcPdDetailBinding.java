/*
 * Holds typed references to the views of one data-bound layout, plus the bindable variables that
 * layout reads. A concrete subclass passes every view to the constructor, which stores each one
 * once in a final public field. The subclass also implements each abstract setter, and the five
 * getters here only read back the stored variable fields. Fields whose type is another binding
 * class hold a nested binding, not a view, so their views sit one level down. The variables have
 * no initializer and change only through the setters or by direct writes to their public fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quavinor.customviews.LPSavingsView;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.interfaces.SaveForLaterClickCallback;
import com.quavinor.interfaces.ViewAllClicked;
import com.quavinor.models.Edd;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.PDPLPSavingsDataModel;
import com.quavinor.models.ratings.RatingOtcPDPEntity;
import com.quavinor.otc.view.OtcProductDetailActivity;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;

/**
 * Abstract because every variable setter is left to a subclass, so this type cannot be created
 * directly and setter behaviour lives in that subclass.
 */
public abstract class ActivityOtcPdDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final ConstraintLayout clEddView;
    @NonNull
    public final TextViewOpenSansRegular copiedText;
    @NonNull
    public final View dividerCategoryReco;
    @NonNull
    public final View dividerRecommendedFbtBottom;
    @NonNull
    public final View dividerRecommendedOtc;
    @NonNull
    public final View emptyView;
    @NonNull
    public final FragmentContainerView fcvDisplay;
    @NonNull
    public final FrameLayout flCategoryReactRecommendationBottom;
    @NonNull
    public final FrameLayout flPreviouslyBrowsedView;
    @NonNull
    public final FrameLayout flRatingFragmentContainer;
    @NonNull
    public final FrameLayout flReactAdsStrip;
    @NonNull
    public final FrameLayout flReactCategoryRecommendation;
    @NonNull
    public final FrameLayout flShopByCategories;
    @NonNull
    public final ImageView ivPdpShare;
    @NonNull
    public final ImageView ivPdpShareNewVariant;
    @NonNull
    public final ImageView ivSaveForLater;
    @NonNull
    public final ConstraintLayout layoutBottomCtaItemAdded;
    @NonNull
    public final ConstraintLayout layoutBottomCtaUpdated;
    /**
     * A nested binding rather than a view, reached through its own fields; the neighbouring EDD
     * field uses a different binding type (LayoutOtcEddBinding), so code cannot treat the two
     * interchangeably.
     */
    @NonNull
    public final LayoutMedicineEddBinding layoutExpressEdd;
    @NonNull
    public final LayoutOtcEddBinding layoutExpressEddControlGroup;
    @NonNull
    public final LayoutOffersVerticalViewBinding layoutOffersVertical;
    @NonNull
    public final ConstraintLayout layoutReactStrip;
    @NonNull
    public final LayoutEddShimmerBinding layoutShimmerEdd;
    @NonNull
    public final LayoutSubstituePlProductBinding layoutSubstitutePl;
    @NonNull
    public final LayoutViewOfferShimmerBinding layoutViewOfferShimmer;
    @NonNull
    public final ViewLabelBinding llLabel;
    /**
     * Three fields share LayoutRecommendedOtcBinding, so each is a separate instance of the same
     * nested layout. Using the wrong one still compiles but changes a different section of the
     * screen.
     */
    @NonNull
    public final LayoutRecommendedOtcBinding llOtcCustomerWhoViewedThis;
    @NonNull
    public final LayoutRecommendedOtcBinding llOtcRecommendation;
    @NonNull
    public final LayoutRecommendedOtcBinding llRecommendationFbt;
    /**
     * The three shimmer fields likewise share one binding type, so each must be matched to the
     * section it belongs to by field name, not by type.
     */
    @NonNull
    public final LayoutShimmerHomeMerchandisingBinding llShimmerCustomerWhoViewedItems;
    @NonNull
    public final LayoutShimmerHomeMerchandisingBinding llShimmerRecommendedFbt;
    @NonNull
    public final LayoutShimmerHomeMerchandisingBinding llShimmerRecommendedItems;
    @NonNull
    public final LinearLayout llvVariants;
    @NonNull
    public final LinearLayout lnrBottomLayouts;
    @NonNull
    public final LocationLayoutBinding locationLayout;
    @NonNull
    public final LPSavingsView lpSavingsView;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final LayoutMedicineImagesPagerBinding otcImages;
    @NonNull
    public final TextViewOpenSansRegular pdBrand;
    @NonNull
    public final LinearLayout pdLinearContent;
    @NonNull
    public final LinearLayout pdLinearContentDisclaimer;
    @NonNull
    public final LinearLayout pdLinearContentOthers;
    @NonNull
    public final ConstraintLayout pdLinearSave;
    @NonNull
    public final TextViewOpenSansBold pdName;
    @NonNull
    public final TextViewOpenSansSemiBold pdPrice;
    @NonNull
    public final TextViewOpenSansRegular pdPricePerUnit;
    @NonNull
    public final TextViewOpenSansRegular pdPriceStrike;
    @NonNull
    public final RelativeLayout pdRoot;
    @NonNull
    public final TextViewOpenSansBold pdYouSave;
    @NonNull
    public final LayoutShimmerBlockBinding progressOffers;
    @NonNull
    public final AddRatingsBarLayoutBinding ratingsLayout;
    @NonNull
    public final ViewCartBottomBar rlBottomLayout;
    @NonNull
    public final ContentCollapseOtcPdpBinding rlContentCollapse;
    @NonNull
    public final AppBarBinding toolBar;
    @NonNull
    public final TextViewOpenSansRegular tvInclusiveOfAllTaxes;
    @NonNull
    public final TextViewOpenSansRegular tvMinimumOrderLabel;
    @NonNull
    public final TextViewOpenSansSemiBold tvMinimumOrderQty;
    @NonNull
    public final TextViewOpenSansRegular tvOfferSubtitle;
    @NonNull
    public final TextViewOpenSansRegular tvOfferTitle;
    @NonNull
    public final TextViewOpenSansRegular tvOfferValue;
    @NonNull
    public final TextViewOpenSansSemiBold tvOutOfStock;
    @NonNull
    public final TextViewOpenSansRegular tvReturnPolicy;
    @NonNull
    public final TextViewOpenSansBold tvViewCartItemAdded;
    @NonNull
    public final TextViewOpenSansBold tvViewCartUpdated;
    @NonNull
    public final TextViewOpenSansBold txtSeeAvailableVariants;
    @NonNull
    public final TextViewOpenSansBold txtSeeAvailableVariantsSide;
    @NonNull
    public final View vForEdd;
    @NonNull
    public final View view2Updated;
    /**
     * Three fields here are MedicineUnitCTA views. Each is a distinct instance, so updating one
     * does not update the others.
     */
    @NonNull
    public final MedicineUnitCTA viewAtcEddItemAdded;
    @NonNull
    public final MedicineUnitCTA viewAtcEddUpdated;
    @NonNull
    public final View viewBlackOverlay;
    @NonNull
    public final View viewBreaker;
    @NonNull
    public final View viewDividerBanners;
    @NonNull
    public final View viewDividerBottom2;
    @NonNull
    public final View viewDividerBottom3;
    @NonNull
    public final View viewDividerBottom4;
    @NonNull
    public final View viewDividerExpressDelivery;
    @NonNull
    public final View viewDividerLpSavingsView;
    @NonNull
    public final View viewDividerOffers;
    @NonNull
    public final View viewDividerSubstitute;
    @NonNull
    public final View viewDividerTop;
    @NonNull
    public final View viewOTCBreaker;
    @NonNull
    public final ConstraintLayout viewOffer;
    @NonNull
    public final ConstraintLayout viewOfferValue;
    @NonNull
    public final MedicineUnitCTA viewOtcUnitCta;
    @NonNull
    public final View viewReactAdsStrip;
    @NonNull
    public final View viewReturnPolicy;
    /**
     * Last view field; each view field above has a constructor parameter at the same position in
     * the parameter list.
     */
    @NonNull
    public final View viewSimilarProductsOos;
    @Bindable
    public PdpSaveForLaterStateEnums mSaveForLaterState;
    @Bindable
    public String mSection;
    @Bindable
    public CityComponentListener mLocationClick;
    @Bindable
    public String mExpressDeliveryDefaultText;
    @Bindable
    public Edd mEddForFastDelivery;
    @Bindable
    public PDPLPSavingsDataModel mLpSavingsData;
    @Bindable
    public GenericItemModel mGenericItem;
    @Bindable
    public RatingOtcPDPEntity mRatingAndReviewEntity;
    /**
     * Typed as the listener interface nested in MedicineUnitCTA, the same class as the three CTA
     * view fields above.
     */
    @Bindable
    public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;
    @Bindable
    public ViewAllClicked mViewAllCallback;
    @Bindable
    public String mCityName;
    /**
     * Typed as the concrete OtcProductDetailActivity rather than an interface, so only that
     * activity or a subclass of it can be bound here.
     */
    @Bindable
    public OtcProductDetailActivity mVariantClickListener;
    /**
     * The flags from here on are boxed Boolean, so each has three states: true, false, and null
     * before it is set. Unboxing a null one into a boolean condition throws NullPointerException.
     */
    @Bindable
    public Boolean mShowShareIcon;
    @Bindable
    public Boolean mIsImageCarousalNewVariant;
    @Bindable
    public Boolean mShowButtonAsSecondaryType;
    @Bindable
    public Boolean mIsFirstVariant;
    @Bindable
    public Boolean mIsViewAllShowed;
    @Bindable
    public Boolean mIsMedicineImageAvailable;
    @Bindable
    public Boolean mHideCTAsAndQuantity;
    @Bindable
    public SaveForLaterClickCallback mSaveForLaterCallback;

    /**
     * The parameter list is positional, and many neighbouring parameters share a type (View,
     * FrameLayout, LinearLayout). For example, swapping viewDividerBottom2 and viewDividerBottom3
     * in the subclass call would still compile but bind each field to the other's view.
     */
    public ActivityOtcPdDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView appCompatImageView, ConstraintLayout clEddView, TextViewOpenSansRegular copiedText,
                                         View dividerCategoryReco, View dividerRecommendedFbtBottom, View dividerRecommendedOtc,
                                         View emptyView, FragmentContainerView fcvDisplay, FrameLayout flCategoryReactRecommendationBottom,
                                         FrameLayout flPreviouslyBrowsedView, FrameLayout flRatingFragmentContainer, FrameLayout flReactAdsStrip,
                                         FrameLayout flReactCategoryRecommendation, FrameLayout flShopByCategories,
                                         ImageView ivPdpShare, ImageView ivPdpShareNewVariant, ImageView ivSaveForLater,
                                         ConstraintLayout layoutBottomCtaItemAdded, ConstraintLayout layoutBottomCtaUpdated,
                                         LayoutMedicineEddBinding layoutExpressEdd, LayoutOtcEddBinding layoutExpressEddControlGroup,
                                         LayoutOffersVerticalViewBinding layoutOffersVertical, ConstraintLayout layoutReactStrip,
                                         LayoutEddShimmerBinding layoutShimmerEdd, LayoutSubstituePlProductBinding layoutSubstitutePl,
                                         LayoutViewOfferShimmerBinding layoutViewOfferShimmer, ViewLabelBinding llLabel,
                                         LayoutRecommendedOtcBinding llOtcCustomerWhoViewedThis, LayoutRecommendedOtcBinding llOtcRecommendation,
                                         LayoutRecommendedOtcBinding llRecommendationFbt,
                                         LayoutShimmerHomeMerchandisingBinding llShimmerCustomerWhoViewedItems,
                                         LayoutShimmerHomeMerchandisingBinding llShimmerRecommendedFbt,
                                         LayoutShimmerHomeMerchandisingBinding llShimmerRecommendedItems,
                                         LinearLayout llvVariants, LinearLayout lnrBottomLayouts,
                                         LocationLayoutBinding locationLayout, LPSavingsView lpSavingsView, NestedScrollView nsv,
                                         LayoutMedicineImagesPagerBinding otcImages, TextViewOpenSansRegular pdBrand,
                                         LinearLayout pdLinearContent, LinearLayout pdLinearContentDisclaimer,
                                         LinearLayout pdLinearContentOthers, ConstraintLayout pdLinearSave, TextViewOpenSansBold pdName,
                                         TextViewOpenSansSemiBold pdPrice, TextViewOpenSansRegular pdPricePerUnit,
                                         TextViewOpenSansRegular pdPriceStrike, RelativeLayout pdRoot, TextViewOpenSansBold pdYouSave,
                                         LayoutShimmerBlockBinding progressOffers, AddRatingsBarLayoutBinding ratingsLayout,
                                         ViewCartBottomBar rlBottomLayout, ContentCollapseOtcPdpBinding rlContentCollapse,
                                         AppBarBinding toolBar, TextViewOpenSansRegular tvInclusiveOfAllTaxes,
                                         TextViewOpenSansRegular tvMinimumOrderLabel, TextViewOpenSansSemiBold tvMinimumOrderQty,
                                         TextViewOpenSansRegular tvOfferSubtitle, TextViewOpenSansRegular tvOfferTitle,
                                         TextViewOpenSansRegular tvOfferValue, TextViewOpenSansSemiBold tvOutOfStock,
                                         TextViewOpenSansRegular tvReturnPolicy, TextViewOpenSansBold tvViewCartItemAdded,
                                         TextViewOpenSansBold tvViewCartUpdated, TextViewOpenSansBold txtSeeAvailableVariants,
                                         TextViewOpenSansBold txtSeeAvailableVariantsSide, View vForEdd, View view2Updated,
                                         MedicineUnitCTA viewAtcEddItemAdded, MedicineUnitCTA viewAtcEddUpdated, View viewBlackOverlay,
                                         View viewBreaker, View viewDividerBanners, View viewDividerBottom2, View viewDividerBottom3,
                                         View viewDividerBottom4, View viewDividerExpressDelivery, View viewDividerLpSavingsView,
                                         View viewDividerOffers, View viewDividerSubstitute, View viewDividerTop, View viewOTCBreaker,
                                         ConstraintLayout viewOffer, ConstraintLayout viewOfferValue, MedicineUnitCTA viewOtcUnitCta,
                                         View viewReactAdsStrip, View viewReturnPolicy, View viewSimilarProductsOos) {
        // _localFieldCount tells ViewDataBinding how many observable local fields it must track
        // for change callbacks; Java requires this super call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        // Because these fields are final and set only here, the view references cannot be swapped
        // later. Adding or removing a view means changing the field, this parameter list and the
        // subclass call together.
        this.appCompatImageView = appCompatImageView;
        this.clEddView = clEddView;
        this.copiedText = copiedText;
        this.dividerCategoryReco = dividerCategoryReco;
        this.dividerRecommendedFbtBottom = dividerRecommendedFbtBottom;
        this.dividerRecommendedOtc = dividerRecommendedOtc;
        this.emptyView = emptyView;
        this.fcvDisplay = fcvDisplay;
        this.flCategoryReactRecommendationBottom = flCategoryReactRecommendationBottom;
        this.flPreviouslyBrowsedView = flPreviouslyBrowsedView;
        this.flRatingFragmentContainer = flRatingFragmentContainer;
        this.flReactAdsStrip = flReactAdsStrip;
        this.flReactCategoryRecommendation = flReactCategoryRecommendation;
        this.flShopByCategories = flShopByCategories;
        this.ivPdpShare = ivPdpShare;
        this.ivPdpShareNewVariant = ivPdpShareNewVariant;
        this.ivSaveForLater = ivSaveForLater;
        this.layoutBottomCtaItemAdded = layoutBottomCtaItemAdded;
        this.layoutBottomCtaUpdated = layoutBottomCtaUpdated;
        this.layoutExpressEdd = layoutExpressEdd;
        this.layoutExpressEddControlGroup = layoutExpressEddControlGroup;
        this.layoutOffersVertical = layoutOffersVertical;
        this.layoutReactStrip = layoutReactStrip;
        this.layoutShimmerEdd = layoutShimmerEdd;
        this.layoutSubstitutePl = layoutSubstitutePl;
        this.layoutViewOfferShimmer = layoutViewOfferShimmer;
        this.llLabel = llLabel;
        this.llOtcCustomerWhoViewedThis = llOtcCustomerWhoViewedThis;
        this.llOtcRecommendation = llOtcRecommendation;
        this.llRecommendationFbt = llRecommendationFbt;
        this.llShimmerCustomerWhoViewedItems = llShimmerCustomerWhoViewedItems;
        this.llShimmerRecommendedFbt = llShimmerRecommendedFbt;
        this.llShimmerRecommendedItems = llShimmerRecommendedItems;
        this.llvVariants = llvVariants;
        this.lnrBottomLayouts = lnrBottomLayouts;
        this.locationLayout = locationLayout;
        this.lpSavingsView = lpSavingsView;
        this.nsv = nsv;
        this.otcImages = otcImages;
        this.pdBrand = pdBrand;
        this.pdLinearContent = pdLinearContent;
        this.pdLinearContentDisclaimer = pdLinearContentDisclaimer;
        this.pdLinearContentOthers = pdLinearContentOthers;
        this.pdLinearSave = pdLinearSave;
        this.pdName = pdName;
        this.pdPrice = pdPrice;
        this.pdPricePerUnit = pdPricePerUnit;
        this.pdPriceStrike = pdPriceStrike;
        this.pdRoot = pdRoot;
        this.pdYouSave = pdYouSave;
        this.progressOffers = progressOffers;
        this.ratingsLayout = ratingsLayout;
        this.rlBottomLayout = rlBottomLayout;
        this.rlContentCollapse = rlContentCollapse;
        this.toolBar = toolBar;
        this.tvInclusiveOfAllTaxes = tvInclusiveOfAllTaxes;
        this.tvMinimumOrderLabel = tvMinimumOrderLabel;
        this.tvMinimumOrderQty = tvMinimumOrderQty;
        this.tvOfferSubtitle = tvOfferSubtitle;
        this.tvOfferTitle = tvOfferTitle;
        this.tvOfferValue = tvOfferValue;
        this.tvOutOfStock = tvOutOfStock;
        this.tvReturnPolicy = tvReturnPolicy;
        this.tvViewCartItemAdded = tvViewCartItemAdded;
        this.tvViewCartUpdated = tvViewCartUpdated;
        this.txtSeeAvailableVariants = txtSeeAvailableVariants;
        this.txtSeeAvailableVariantsSide = txtSeeAvailableVariantsSide;
        this.vForEdd = vForEdd;
        this.view2Updated = view2Updated;
        this.viewAtcEddItemAdded = viewAtcEddItemAdded;
        this.viewAtcEddUpdated = viewAtcEddUpdated;
        this.viewBlackOverlay = viewBlackOverlay;
        this.viewBreaker = viewBreaker;
        this.viewDividerBanners = viewDividerBanners;
        this.viewDividerBottom2 = viewDividerBottom2;
        this.viewDividerBottom3 = viewDividerBottom3;
        this.viewDividerBottom4 = viewDividerBottom4;
        this.viewDividerExpressDelivery = viewDividerExpressDelivery;
        this.viewDividerLpSavingsView = viewDividerLpSavingsView;
        this.viewDividerOffers = viewDividerOffers;
        this.viewDividerSubstitute = viewDividerSubstitute;
        this.viewDividerTop = viewDividerTop;
        this.viewOTCBreaker = viewOTCBreaker;
        this.viewOffer = viewOffer;
        this.viewOfferValue = viewOfferValue;
        this.viewOtcUnitCta = viewOtcUnitCta;
        this.viewReactAdsStrip = viewReactAdsStrip;
        this.viewReturnPolicy = viewReturnPolicy;
        this.viewSimilarProductsOos = viewSimilarProductsOos;
    }

    /**
     * The subclass implements these setters. Only five variables have getters in this class; the
     * rest must be read from their public m-prefixed fields.
     */
    public abstract void setSection(@Nullable String section);

    /**
     * Returns the stored reference itself, not a copy, so changes made to the returned model
     * affect the bound one.
     */
    @Nullable
    public GenericItemModel getGenericItem() {
        return mGenericItem;
    }

    /**
     * Returns whatever was last stored in mSection, or null if nothing was.
     */
    @Nullable
    public String getSection() {
        return mSection;
    }

    public abstract void setIsMedicineImageAvailable(@Nullable Boolean isMedicineImageAvailable);

    public abstract void setShowButtonAsSecondaryType(@Nullable Boolean showButtonAsSecondaryType);

    public abstract void setIsFirstVariant(@Nullable Boolean isFirstVariant);

    /**
     * Returns the boxed value as stored, so a caller must handle null separately from false before
     * using it in a condition.
     */
    @Nullable
    public Boolean getIsMedicineImageAvailable() {
        return mIsMedicineImageAvailable;
    }

    /**
     * Same three-state rule: null here means the variable was never set or was cleared.
     */
    @Nullable
    public Boolean getShowButtonAsSecondaryType() {
        return mShowButtonAsSecondaryType;
    }

    /**
     * Reads the field directly, so a value assigned to mIsFirstVariant without the setter is
     * returned too.
     */
    @Nullable
    public Boolean getIsFirstVariant() {
        return mIsFirstVariant;
    }

    public abstract void setSaveForLaterState(@Nullable PdpSaveForLaterStateEnums saveForLaterState);

    public abstract void setLocationClick(@Nullable CityComponentListener locationClick);

    public abstract void setGenericItem(@Nullable GenericItemModel genericItem);

    public abstract void setHideCTAsAndQuantity(@Nullable Boolean hideCTAsAndQuantity);

    public abstract void setEddForFastDelivery(@Nullable Edd eddForFastDelivery);

    public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

    public abstract void setViewAllCallback(@Nullable ViewAllClicked viewAllCallback);

    public abstract void setCityName(@Nullable String cityName);

    public abstract void setVariantClickListener(@Nullable OtcProductDetailActivity variantClickListener);

    public abstract void setShowShareIcon(@Nullable Boolean showShareIcon);

    public abstract void setIsImageCarousalNewVariant(@Nullable Boolean isImageCarousalNewVariant);

    public abstract void setIsViewAllShowed(@Nullable Boolean isViewAllShowed);

    public abstract void setRatingAndReviewEntity(@Nullable RatingOtcPDPEntity ratingAndReviewEntity);

    public abstract void setSaveForLaterCallback(@Nullable SaveForLaterClickCallback saveForLaterCallback);

    /**
     * Last of the setters. Not every setter has a getter here, so a value set here is read back
     * through the public mLpSavingsData field.
     */
    public abstract void setLpSavingsData(@Nullable PDPLPSavingsDataModel lpSavingsData);
}
