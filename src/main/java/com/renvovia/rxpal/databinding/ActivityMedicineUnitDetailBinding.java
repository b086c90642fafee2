/*
 * Holds non-null references to the views and nested layout bindings of one screen layout, together
 * with @Bindable variable fields that the layout's binding expressions can read. The constructor
 * receives every view already resolved, hands the root view and the count of locally observed
 * fields to ViewDataBinding, and then stores each reference unchanged in a final field. Values
 * reach the layout through abstract setters that all accept null. The only getters, for
 * isFirstVariant and section, return the stored field directly, so they show whatever was last
 * written to it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavinor.customviews.DiscountStripView;
import com.quavinor.customviews.MedicinePdpInformationView;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.SafetyCallOutView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.ValuePropositionView;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.model.PldDiscountBucketModelData;
import com.quavinor.gcd.view.IOfferStripClickListener;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.interfaces.SaveForLaterClickCallback;
import com.quavinor.interfaces.ScrollContentListener;
import com.quavinor.interfaces.ViewAllClicked;
import com.quavinor.models.Edd;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.MedicineUnitDetailModel;
import com.quavinor.models.PDPLPSavingsDataModel;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

/**
 * Abstract, so it cannot be instantiated directly: the setters below have no body, and a subclass
 * must implement them before any binding object exists. Every view field is final and is fixed
 * once the constructor returns.
 */
public abstract class ActivityMedicineUnitDetailBinding extends ViewDataBinding {
  /**
   * The AppBarLayout, CollapsingToolbarLayout and CoordinatorLayout references are exposed
   * separately. Code that listens for collapse offsets or changes scroll behaviour uses them
   * directly instead of looking them up by id.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clEddView;

  /**
   * Declared as a LinearLayout, so only LinearLayout and View methods are available on it without
   * a cast.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final DiscountStripView discountStripView;

  /**
   * The divider fields are typed as plain View. Without a cast, only generic operations such as
   * visibility or layout params can be applied to them.
   */
  @NonNull
  public final View dividerCategoryReco;

  @NonNull
  public final View dividerCategoryRecoTop;

  @NonNull
  public final View dividerCustomerWhoViewedThisOtcTop;

  @NonNull
  public final View dividerDisclaimer;

  @NonNull
  public final View dividerFbtLabTest;

  @NonNull
  public final View dividerFbtLabTestAboveFbt;

  @NonNull
  public final View dividerFbtLabTestBelowFbt;

  @NonNull
  public final View dividerFbtLabTestTop;

  @NonNull
  public final View dividerLayoutMedicineComposition;

  @NonNull
  public final View dividerLayoutMedicineCompositionBottom;

  @NonNull
  public final View dividerRecommendedOtcBottom;

  /**
   * A FragmentContainerView, so fragments are placed into it through a fragment transaction that
   * targets this view's id, not by adding child views by hand.
   */
  @NonNull
  public final FragmentContainerView fcvDisplay;

  /**
   * These FrameLayout containers expose no typed children here. Anything placed inside them is
   * reached through the container itself, for example by adding or removing its child views.
   */
  @NonNull
  public final FrameLayout flCategoryReactRecommendationBottom;

  @NonNull
  public final FrameLayout flPreviouslyBrowsedView;

  @NonNull
  public final FrameLayout flReactCategoryRecommendation;

  @NonNull
  public final FrameLayout flReactFbtLabTest;

  @NonNull
  public final FrameLayout flReactFbtLabTestAboveFbt;

  @NonNull
  public final FrameLayout flReactFbtLabTestBelowFbt;

  @NonNull
  public final FrameLayout flShopByCategories;

  /**
   * Plain ImageView references, so the image source and click handling are set on them directly.
   */
  @NonNull
  public final ImageView ivGenuine;

  @NonNull
  public final ImageView ivShippingInfo;

  @NonNull
  public final View lastvForEdd;

  /**
   * The item-added and updated bottom CTA blocks each have their own container, MedicineUnitCTA
   * and view-cart text field. Changing one block leaves the other untouched.
   */
  @NonNull
  public final ConstraintLayout layoutBottomCtaItemAdded;

  @NonNull
  public final ConstraintLayout layoutBottomCtaUpdated;

  /**
   * Nested binding for an included layout. Its inner views are reached through this object's own
   * fields, for example layoutMedicineComposition.someView, not through fields on this class.
   */
  @NonNull
  public final LayoutContainsMedicinePdpBinding layoutMedicineComposition;

  @NonNull
  public final LayoutOffersVerticalViewBinding layoutOffersVertical;

  @NonNull
  public final LayoutShimmerBrandOptionsPdpBinding layoutShimmerBrands;

  @NonNull
  public final LayoutEddShimmerBinding layoutShimmerEdd;

  @NonNull
  public final LayoutBrandOptionsPdpBinding llBrandOptionsUnit;

  /**
   * The brand-options block exists as two separate bindings of different types, llBrandOptionsUnit
   * and this one. Each must be updated on its own.
   */
  @NonNull
  public final LayoutFlipHmsVariantBinding llBrandOptionsUnitVariant;

  @NonNull
  public final LinearLayout llFreeShipping;

  @NonNull
  public final ConstraintLayout llFreeShippingInfo;

  @NonNull
  public final LinearLayout llNsvTabs;

  /**
   * Two fields share the LayoutRecommendedOtcBinding type but refer to distinct inflated subtrees.
   * Data set on llOtcCustomerWhoViewedThis does not appear in llOtcRecommendation.
   */
  @NonNull
  public final LayoutRecommendedOtcBinding llOtcCustomerWhoViewedThis;

  @NonNull
  public final LayoutRecommendedOtcBinding llOtcRecommendation;

  /**
   * As with the recommendation bindings, the two shimmer fields are separate instances of the same
   * binding type. Each one's visibility is controlled independently.
   */
  @NonNull
  public final LayoutShimmerHomeMerchandisingBinding llShimmerCustomerWhoViewedItems;

  @NonNull
  public final LayoutShimmerHomeMerchandisingBinding llShimmerRecommendedItems;

  @NonNull
  public final LayoutSimilarOptionsPdpBinding llSimilarOptionsUnit;

  @NonNull
  public final LocationLayoutBinding locationLayout;

  @NonNull
  public final LayoutMedicineImagesPagerBinding medicineImages;

  /**
   * The scroll container for the content below the tabs. Scroll-to-section behaviour works on this
   * NestedScrollView's scroll position.
   */
  @NonNull
  public final NestedScrollView nsvBelowTabs;

  /**
   * Two independent ProgressBar instances. Showing or hiding one has no effect on the other.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressCustomView;

  /**
   * Typed as a nested layout binding, not a ProgressBar. It is shown or hidden through that
   * binding's views, not through ProgressBar methods.
   */
  @NonNull
  public final LayoutShimmerBlockBinding progressOffers;

  @NonNull
  public final ViewCartBottomBar rlBottomLayout;

  @NonNull
  public final ContentCollapsePdpBinding rlContentCollapse;

  @NonNull
  public final RowMedicineUnitLayoutBinding rowMedicineUnitLayout;

  @NonNull
  public final ValuePropositionView rowValueAddition;

  /**
   * Plain View. The code here does not link it to mScrollToViewListener. Any such link exists only
   * where both are used together.
   */
  @NonNull
  public final View scrollToView;

  @NonNull
  public final SafetyCallOutView scv;

  @NonNull
  public final LayoutToolbarMedicineInfoBinding toolBar;

  @NonNull
  public final TextViewOpenSansRegular tvGenuineSubTitle;

  @NonNull
  public final TextViewOpenSansRegular tvHowCustomMedWorks;

  @NonNull
  public final TextViewOpenSansRegular tvReturnPolicy;

  @NonNull
  public final TextViewOpenSansRegular tvShippingInfo;

  @NonNull
  public final TextViewOpenSansBold tvViewCartItemAdded;

  @NonNull
  public final TextViewOpenSansBold tvViewCartUpdated;

  @NonNull
  public final View vBrandOptionsDividerEnd;

  @NonNull
  public final View vForEdd;

  @NonNull
  public final View vMedicineUnitSeperator;

  @NonNull
  public final View view2Updated;

  /**
   * viewAboveTabs and viewOnlyTabs are two separate MedicinePdpInformationView instances.
   * Listeners or data applied to one are not shared with the other.
   */
  @NonNull
  public final MedicinePdpInformationView viewAboveTabs;

  /**
   * Both CTA fields are separate MedicineUnitCTA instances that use the
   * MedicineUnitCTA.MedicineUnitCTAListener type held in mCtaCallback. Each instance is configured
   * on its own.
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
  public final View viewDividerOffersBottom;

  @NonNull
  public final View viewMedBreaker;

  @NonNull
  public final MedicinePdpInformationView viewOnlyTabs;

  /**
   * ViewStubProxy wraps a ViewStub that inflates lazily. isInflated() is false until inflation
   * happens, and before that point the proxy offers no inflated view or binding to use.
   */
  @NonNull
  public final ViewStubProxy viewStubDisclaimer;

  @NonNull
  public final ViewStubProxy viewStubMedicineInfoView;

  @Bindable
  public String mSubstituteCountText;

  @Bindable
  public Edd mEddForFastDelivery;

  @Bindable
  public ScrollContentListener mScrollToViewListener;

  /**
   * Boolean variables are boxed and may hold null. Code that unboxes them, for example in an if
   * condition, must handle null first or it throws NullPointerException.
   */
  @Bindable
  public Boolean mIsOfferLoaded;

  @Bindable
  public Boolean mIsFirstVariant;

  @Bindable
  public GenericItemModel mGenericItem;

  @Bindable
  public CityComponentListener mLocationClick;

  @Bindable
  public ViewAllClicked mViewAllCallback;

  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  /**
   * Typed as the concrete MedicineUnitDetailActivity, not an interface. Setting it makes the
   * binding hold a reference to that activity instance.
   */
  @Bindable
  public MedicineUnitDetailActivity mCallbackBottomSheet;

  @Bindable
  public Boolean mIsViewAllShowed;

  @Bindable
  public Boolean mIsImageCarousalNewVariant;

  @Bindable
  public Boolean mIsGradedDiscountApplicable;

  @Bindable
  public Boolean mShowShareIcon;

  @Bindable
  public Boolean mFirebaseFlag;

  @Bindable
  public String mSavingsDisplayText;

  @Bindable
  public Boolean mIsMedicineImageAvailable;

  @Bindable
  public PDPLPSavingsDataModel mLpSavingsData;

  @Bindable
  public Boolean mHideMedicineUnitIcon;

  /**
   * mOffersProgressData holds a single PldDiscountBucket, while mPldDiscountBucketData below holds
   * the PldDiscountBucketModelData type. Both are set through their own setters.
   */
  @Bindable
  public PldDiscountBucket mOffersProgressData;

  @Bindable
  public String mSection;

  @Bindable
  public String mCityName;

  @Bindable
  public MedicineUnitDetailModel.MedicineData mDetailObject;

  @Bindable
  public String mPageSource;

  @Bindable
  public Boolean mIsSavingsTextAvailable;

  @Bindable
  public Boolean mShowButtonAsSecondaryType;

  @Bindable
  public String mExpressDeliveryDefaultText;

  @Bindable
  public Boolean mBrandWebviewAvailable;

  @Bindable
  public Boolean mAllThresdholdsMet;

  @Bindable
  public PldDiscountBucketModelData mPldDiscountBucketData;

  /**
   * Save-for-later state is an enum value that may be null. A null value means no state has been
   * set, or null was set explicitly.
   */
  @Bindable
  public PdpSaveForLaterStateEnums mSaveForLaterState;

  @Bindable
  public SaveForLaterClickCallback mSaveForLaterCallback;

  @Bindable
  public Boolean mShowOldView;

  @Bindable
  public IBrandOptionsCallback mBrandOptionListener;

  @Bindable
  public MedicinePdpInformationView.PdpListeners mPdpListener;

  @Bindable
  public IOfferStripClickListener mOffersClickListener;

  /**
   * The parameter order matches the field order, so a caller must pass each view in exactly this
   * position. Two views of the same type placed in swapped positions would compile but bind to the
   * wrong fields.
   */
  public ActivityMedicineUnitDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clEddView,
      @NonNull LinearLayout clRoot, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout contentCoordinator, @NonNull RelativeLayout contentLayout,
      @NonNull DiscountStripView discountStripView, @NonNull View dividerCategoryReco,
      @NonNull View dividerCategoryRecoTop, @NonNull View dividerCustomerWhoViewedThisOtcTop,
      @NonNull View dividerDisclaimer, @NonNull View dividerFbtLabTest, @NonNull View dividerFbtLabTestAboveFbt,
      @NonNull View dividerFbtLabTestBelowFbt, @NonNull View dividerFbtLabTestTop,
      @NonNull View dividerLayoutMedicineComposition, @NonNull View dividerLayoutMedicineCompositionBottom,
      @NonNull View dividerRecommendedOtcBottom, @NonNull FragmentContainerView fcvDisplay,
      @NonNull FrameLayout flCategoryReactRecommendationBottom, @NonNull FrameLayout flPreviouslyBrowsedView,
      @NonNull FrameLayout flReactCategoryRecommendation, @NonNull FrameLayout flReactFbtLabTest,
      @NonNull FrameLayout flReactFbtLabTestAboveFbt, @NonNull FrameLayout flReactFbtLabTestBelowFbt,
      @NonNull FrameLayout flShopByCategories, @NonNull ImageView ivGenuine, @NonNull ImageView ivShippingInfo,
      @NonNull View lastvForEdd, @NonNull ConstraintLayout layoutBottomCtaItemAdded,
      @NonNull ConstraintLayout layoutBottomCtaUpdated,
      @NonNull LayoutContainsMedicinePdpBinding layoutMedicineComposition,
      @NonNull LayoutOffersVerticalViewBinding layoutOffersVertical,
      @NonNull LayoutShimmerBrandOptionsPdpBinding layoutShimmerBrands,
      @NonNull LayoutEddShimmerBinding layoutShimmerEdd, @NonNull LayoutBrandOptionsPdpBinding llBrandOptionsUnit,
      @NonNull LayoutFlipHmsVariantBinding llBrandOptionsUnitVariant, @NonNull LinearLayout llFreeShipping,
      @NonNull ConstraintLayout llFreeShippingInfo, @NonNull LinearLayout llNsvTabs,
      @NonNull LayoutRecommendedOtcBinding llOtcCustomerWhoViewedThis,
      @NonNull LayoutRecommendedOtcBinding llOtcRecommendation,
      @NonNull LayoutShimmerHomeMerchandisingBinding llShimmerCustomerWhoViewedItems,
      @NonNull LayoutShimmerHomeMerchandisingBinding llShimmerRecommendedItems,
      @NonNull LayoutSimilarOptionsPdpBinding llSimilarOptionsUnit, @NonNull LocationLayoutBinding locationLayout,
      @NonNull LayoutMedicineImagesPagerBinding medicineImages, @NonNull NestedScrollView nsvBelowTabs,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressCustomView,
      @NonNull LayoutShimmerBlockBinding progressOffers, @NonNull ViewCartBottomBar rlBottomLayout,
      @NonNull ContentCollapsePdpBinding rlContentCollapse,
      @NonNull RowMedicineUnitLayoutBinding rowMedicineUnitLayout, @NonNull ValuePropositionView rowValueAddition,
      @NonNull View scrollToView, @NonNull SafetyCallOutView scv, @NonNull LayoutToolbarMedicineInfoBinding toolBar,
      @NonNull TextViewOpenSansRegular tvGenuineSubTitle, @NonNull TextViewOpenSansRegular tvHowCustomMedWorks,
      @NonNull TextViewOpenSansRegular tvReturnPolicy, @NonNull TextViewOpenSansRegular tvShippingInfo,
      @NonNull TextViewOpenSansBold tvViewCartItemAdded, @NonNull TextViewOpenSansBold tvViewCartUpdated,
      @NonNull View vBrandOptionsDividerEnd, @NonNull View vForEdd, @NonNull View vMedicineUnitSeperator,
      @NonNull View view2Updated, @NonNull MedicinePdpInformationView viewAboveTabs,
      @NonNull MedicineUnitCTA viewAtcEddItemAdded, @NonNull MedicineUnitCTA viewAtcEddUpdated,
      @NonNull View viewBlackOverlay, @NonNull View viewBreaker, @NonNull View viewDividerOffersBottom,
      @NonNull View viewMedBreaker, @NonNull MedicinePdpInformationView viewOnlyTabs,
      @NonNull ViewStubProxy viewStubDisclaimer, @NonNull ViewStubProxy viewStubMedicineInfoView) {
    // The super call has to come first in Java. It records the root view and the number of locally
    // observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored as passed. No null check is made, so the @NonNull contract rests
    // entirely on the caller.
    this.appBarLayout = appBarLayout;
    this.clEddView = clEddView;
    this.clRoot = clRoot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentCoordinator = contentCoordinator;
    this.contentLayout = contentLayout;
    this.discountStripView = discountStripView;
    this.dividerCategoryReco = dividerCategoryReco;
    this.dividerCategoryRecoTop = dividerCategoryRecoTop;
    this.dividerCustomerWhoViewedThisOtcTop = dividerCustomerWhoViewedThisOtcTop;
    this.dividerDisclaimer = dividerDisclaimer;
    this.dividerFbtLabTest = dividerFbtLabTest;
    this.dividerFbtLabTestAboveFbt = dividerFbtLabTestAboveFbt;
    this.dividerFbtLabTestBelowFbt = dividerFbtLabTestBelowFbt;
    this.dividerFbtLabTestTop = dividerFbtLabTestTop;
    this.dividerLayoutMedicineComposition = dividerLayoutMedicineComposition;
    this.dividerLayoutMedicineCompositionBottom = dividerLayoutMedicineCompositionBottom;
    this.dividerRecommendedOtcBottom = dividerRecommendedOtcBottom;
    this.fcvDisplay = fcvDisplay;
    this.flCategoryReactRecommendationBottom = flCategoryReactRecommendationBottom;
    this.flPreviouslyBrowsedView = flPreviouslyBrowsedView;
    this.flReactCategoryRecommendation = flReactCategoryRecommendation;
    this.flReactFbtLabTest = flReactFbtLabTest;
    this.flReactFbtLabTestAboveFbt = flReactFbtLabTestAboveFbt;
    this.flReactFbtLabTestBelowFbt = flReactFbtLabTestBelowFbt;
    this.flShopByCategories = flShopByCategories;
    this.ivGenuine = ivGenuine;
    this.ivShippingInfo = ivShippingInfo;
    this.lastvForEdd = lastvForEdd;
    this.layoutBottomCtaItemAdded = layoutBottomCtaItemAdded;
    this.layoutBottomCtaUpdated = layoutBottomCtaUpdated;
    this.layoutMedicineComposition = layoutMedicineComposition;
    this.layoutOffersVertical = layoutOffersVertical;
    this.layoutShimmerBrands = layoutShimmerBrands;
    this.layoutShimmerEdd = layoutShimmerEdd;
    this.llBrandOptionsUnit = llBrandOptionsUnit;
    this.llBrandOptionsUnitVariant = llBrandOptionsUnitVariant;
    this.llFreeShipping = llFreeShipping;
    this.llFreeShippingInfo = llFreeShippingInfo;
    this.llNsvTabs = llNsvTabs;
    this.llOtcCustomerWhoViewedThis = llOtcCustomerWhoViewedThis;
    this.llOtcRecommendation = llOtcRecommendation;
    this.llShimmerCustomerWhoViewedItems = llShimmerCustomerWhoViewedItems;
    this.llShimmerRecommendedItems = llShimmerRecommendedItems;
    this.llSimilarOptionsUnit = llSimilarOptionsUnit;
    this.locationLayout = locationLayout;
    this.medicineImages = medicineImages;
    this.nsvBelowTabs = nsvBelowTabs;
    this.progress = progress;
    this.progressCustomView = progressCustomView;
    this.progressOffers = progressOffers;
    this.rlBottomLayout = rlBottomLayout;
    this.rlContentCollapse = rlContentCollapse;
    this.rowMedicineUnitLayout = rowMedicineUnitLayout;
    this.rowValueAddition = rowValueAddition;
    this.scrollToView = scrollToView;
    this.scv = scv;
    this.toolBar = toolBar;
    this.tvGenuineSubTitle = tvGenuineSubTitle;
    this.tvHowCustomMedWorks = tvHowCustomMedWorks;
    this.tvReturnPolicy = tvReturnPolicy;
    this.tvShippingInfo = tvShippingInfo;
    this.tvViewCartItemAdded = tvViewCartItemAdded;
    this.tvViewCartUpdated = tvViewCartUpdated;
    this.vBrandOptionsDividerEnd = vBrandOptionsDividerEnd;
    this.vForEdd = vForEdd;
    this.vMedicineUnitSeperator = vMedicineUnitSeperator;
    this.view2Updated = view2Updated;
    this.viewAboveTabs = viewAboveTabs;
    this.viewAtcEddItemAdded = viewAtcEddItemAdded;
    this.viewAtcEddUpdated = viewAtcEddUpdated;
    this.viewBlackOverlay = viewBlackOverlay;
    this.viewBreaker = viewBreaker;
    this.viewDividerOffersBottom = viewDividerOffersBottom;
    this.viewMedBreaker = viewMedBreaker;
    this.viewOnlyTabs = viewOnlyTabs;
    this.viewStubDisclaimer = viewStubDisclaimer;
    this.viewStubMedicineInfoView = viewStubMedicineInfoView;
  }

  /**
   * Every setter in this class is abstract and accepts null. The class itself defines only their
   * signatures, not how a value is stored or applied.
   */
  public abstract void setSubstituteCountText(@Nullable String substituteCountText);

  public abstract void setEddForFastDelivery(@Nullable Edd eddForFastDelivery);

  public abstract void setScrollToViewListener(@Nullable ScrollContentListener scrollToViewListener);

  /**
   * isFirstVariant has both a setter and the getter that follows it.
   */
  public abstract void setIsFirstVariant(@Nullable Boolean isFirstVariant);

  /**
   * Returns the field as is. The result is null until a value is set, or whenever null has been
   * set.
   */
  @Nullable
  public Boolean getIsFirstVariant() {
    return mIsFirstVariant;
  }

  public abstract void setGenericItem(@Nullable GenericItemModel genericItem);

  public abstract void setLocationClick(@Nullable CityComponentListener locationClick);

  public abstract void setViewAllCallback(@Nullable ViewAllClicked viewAllCallback);

  /**
   * Takes the same listener type that both MedicineUnitCTA view fields use.
   */
  public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  public abstract void setCallbackBottomSheet(@Nullable MedicineUnitDetailActivity callbackBottomSheet);

  public abstract void setIsViewAllShowed(@Nullable Boolean isViewAllShowed);

  public abstract void setIsImageCarousalNewVariant(@Nullable Boolean isImageCarousalNewVariant);

  public abstract void setIsGradedDiscountApplicable(@Nullable Boolean isGradedDiscountApplicable);

  public abstract void setShowShareIcon(@Nullable Boolean showShareIcon);

  public abstract void setSavingsDisplayText(@Nullable String savingsDisplayText);

  public abstract void setIsMedicineImageAvailable(@Nullable Boolean isMedicineImageAvailable);

  public abstract void setLpSavingsData(@Nullable PDPLPSavingsDataModel lpSavingsData);

  public abstract void setHideMedicineUnitIcon(@Nullable Boolean hideMedicineUnitIcon);

  public abstract void setOffersProgressData(@Nullable PldDiscountBucket offersProgressData);

  public abstract void setSection(@Nullable String section);

  /**
   * Returns mSection unchanged, including null when no section has been set.
   */
  @Nullable
  public String getSection() {
    return mSection;
  }

  public abstract void setCityName(@Nullable String cityName);

  public abstract void setPageSource(@Nullable String pageSource);

  public abstract void setIsSavingsTextAvailable(@Nullable Boolean isSavingsTextAvailable);

  public abstract void setShowButtonAsSecondaryType(@Nullable Boolean showButtonAsSecondaryType);

  public abstract void setBrandWebviewAvailable(@Nullable Boolean brandWebviewAvailable);

  /**
   * The name is kept exactly as declared. Calls must use this spelling.
   */
  public abstract void setAllThresdholdsMet(@Nullable Boolean allThresdholdsMet);

  public abstract void setPldDiscountBucketData(@Nullable PldDiscountBucketModelData pldDiscountBucketData);

  public abstract void setSaveForLaterState(@Nullable PdpSaveForLaterStateEnums saveForLaterState);

  public abstract void setSaveForLaterCallback(@Nullable SaveForLaterClickCallback saveForLaterCallback);

  public abstract void setShowOldView(@Nullable Boolean showOldView);

  public abstract void setBrandOptionListener(@Nullable IBrandOptionsCallback brandOptionListener);

  /**
   * The offers click listener uses the IOfferStripClickListener type.
   */
  public abstract void setOffersClickListener(@Nullable IOfferStripClickListener offersClickListener);
}
