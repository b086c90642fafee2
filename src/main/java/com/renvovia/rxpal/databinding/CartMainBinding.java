/*
 * Holds the cart screen's view references and its data-binding variables in one object. Every view
 * field is final and is assigned once by the constructor, while the @Bindable fields hold values
 * that outside code supplies through the setters. The abstract setters leave the store, and any
 * change notification or rebinding, to a concrete subclass, so callers work with one type. Nested
 * binding fields such as the cross-sell, wallet and bottom-bar ones reach the views of included
 * layouts through their own binding classes. Only the cart data has a getter; other variables are
 * read straight from their public fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.LoyaltyProgramCardView;
import com.quavinor.customviews.PriceIndicativeView;
import com.quavinor.customviews.PromoCodeView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TotalSavingsView;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.IDiscountBucketExpanded;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.interfaces.ICouponApplyListener;
import com.quavinor.interfaces.PromoCodeListener;
import com.quavinor.interfaces.ViewAllClicked;
import com.quavinor.models.lpcardmodel.LoyaltyPlusModel;
import com.quavinor.neworderflow.cart.view.ui.CartListFragment;
import com.quavinor.otc.model.CartModel;

import java.util.List;

/**
 * Extends ViewDataBinding, whose constructor takes the binding component, root view and count of
 * observed local fields passed in below.
 */
public abstract class CartMainBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansRegular addAddressText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout checkDeliveryDate;

  /**
   * One of four separate bindings of the same cross-sell layout type, one per slot; each wraps its
   * own views, so a change made through one slot does not reach the others.
   */
  @NonNull
  public final IncludeCrossSellBinding clCrossSellType1;

  @NonNull
  public final IncludeCrossSellBinding clCrossSellType2;

  @NonNull
  public final IncludeCrossSellBinding clCrossSellType3;

  @NonNull
  public final IncludeCrossSellBinding clCrossSellType4;

  @NonNull
  public final LayoutCustomMedicineCartBinding customMedicineCombinedView;

  /**
   * Typed only as View, so just generic View operations such as visibility are available without a
   * cast; the same holds for the other divider and shadow fields.
   */
  @NonNull
  public final View dividerAdditionalNotesBottom;

  @NonNull
  public final View dividerAdditionalNotesTop;

  @NonNull
  public final LayoutMedicineEmptyCartBinding emptyCartNew;

  /**
   * These FrameLayouts are plain containers; nothing in this class places content inside them.
   */
  @NonNull
  public final FrameLayout flLastMinuteBuys;

  @NonNull
  public final FrameLayout flPreviouslyBrowsedItems;

  @NonNull
  public final FrameLayout flSaveForLater;

  @NonNull
  public final TextViewOpenSansRegular freeDeliveryText;

  @NonNull
  public final AppCompatImageView gcdStripShadow;

  @NonNull
  public final LayoutDiagnosticNoteBinding infoLayout;

  /**
   * A nested binding, so its views are reached through its own fields rather than through this
   * class.
   */
  @NonNull
  public final LayoutGcdProgressStripBinding lGcdProgressStrip;

  @NonNull
  public final RowAddressInCartBinding layoutAddressVariantB;

  @NonNull
  public final LayoutAutoCouponStripStickyBinding layoutAutoCouponStripSticky;

  @NonNull
  public final LayoutCartBottomBarBinding layoutBottomCta;

  @NonNull
  public final RowAtcLoyaltyCardBinding layoutRowAtcLoyaltyCard;

  @NonNull
  public final RowAtcLoyaltyCardOldBinding layoutRowAtcLoyaltyCardOld;

  @NonNull
  public final LayoutSaveExtraStripBinding layoutSaveExtraStrip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAmountBifurcation;

  @NonNull
  public final LayoutRecommendedOtcBinding llOtcRecommendedBottom;

  @NonNull
  public final PriceIndicativeView llPriceIndicative;

  @NonNull
  public final ShimmerOtcRecommendationsBinding llShimmerOtcRecommendedBottom;

  @NonNull
  public final LinearLayout llTopStickyView;

  @NonNull
  public final LayoutBannerLpBinding lpCardView;

  @NonNull
  public final LoyaltyProgramCardView lpCardWebView;

  @NonNull
  public final LinearLayout medicineView;

  @NonNull
  public final TableLayout medicinetable;

  /**
   * Holds the icon, label and text fields declared just below it.
   */
  @NonNull
  public final RelativeLayout noAmountBifurcation;

  @NonNull
  public final ImageView noBifurcationIcon;

  @NonNull
  public final TextViewOpenSansRegular noBifurcationLabel;

  @NonNull
  public final TextViewOpenSansRegular noBifurcationText;

  @NonNull
  public final NonloginPromocodeViewBinding nonLoggedInPromocode;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final PromoCodeView promoCodeView;

  @NonNull
  public final SnackbarReorderCartBinding reorderSnackbar;

  @NonNull
  public final RelativeLayout rlCartRoot;

  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final TotalSavingsView totalSavings;

  @NonNull
  public final LinearLayout tvAddMedicine;

  @NonNull
  public final TextViewOpenSansBold tvBillSummary;

  @NonNull
  public final TextViewOpenSansBold txtAddMore;

  @NonNull
  public final View vAddMedicineDivider;

  @NonNull
  public final View vAddressShadow;

  @NonNull
  public final View vBifurcationLine;

  @NonNull
  public final View vCustomMedicineDivider;

  @NonNull
  public final View vRecommendationBottomDivider;

  @NonNull
  public final View vSavedItemsBottomDivider;

  @NonNull
  public final View vTotalSavingsBottomDivider;

  @NonNull
  public final LayoutWalletCartBinding walletView;

  /**
   * Holds the same type as mCallback, but the two are separate variables, so setting one leaves
   * the other unchanged; no abstract setter for this one is declared here.
   */
  @Bindable
  public CartListFragment mListener;

  @Bindable
  public CartListFragment mCallback;

  /**
   * Null until setCartData stores a value; getCartData returns this field as it stands.
   */
  @Bindable
  public CartModel.Data mCartData;

  @Bindable
  public String mPinCode;

  /**
   * Boxed Boolean, so it starts null rather than false and can be set back to null.
   */
  @Bindable
  public Boolean mShowConfettiIcon;

  @Bindable
  public IDiscountBucketExpanded mPldDiscountcallback;

  /**
   * Raw List with no element type, so any list compiles here and readers must cast its elements
   * themselves.
   */
  @Bindable
  public List mDiscountStripList;

  @Bindable
  public String mAddressText;

  /**
   * Boxed Integer, so it starts null rather than 0; mAddressType below behaves the same way.
   */
  @Bindable
  public Integer mIconTypeColor;

  /**
   * The note text, icon URL and icon image fields share their names with CartReviewNoteBinding's
   * variables, but they are separate fields of this object, so a value stored here is not seen
   * through that class.
   */
  @Bindable
  public String mCartNote;

  @Bindable
  public Integer mAddressType;

  @Bindable
  public String mCartNoteIconUrl;

  /**
   * Primitive, so it starts false and can never be null, unlike the boxed Boolean and Integer
   * variables.
   */
  @Bindable
  public boolean mAllowAddressSelect;

  @Bindable
  public LoyaltyPlusModel.Variant mVariant;

  @Bindable
  public String mCityName;

  @Bindable
  public String mGcdThresholdSuccessMsg;

  @Bindable
  public ViewAllClicked mViewAllCallback;

  @Bindable
  public CityComponentListener mLocationClick;

  @Bindable
  public PldDiscountBucket mOffersProgressData;

  @Bindable
  public String mSection;

  /**
   * Primitive, so it starts false; no abstract setter for it is declared in this class.
   */
  @Bindable
  public boolean mIsCartEmpty;

  /**
   * Primitive int, so it starts at 0 and cannot be null.
   */
  @Bindable
  public int mCartNoteIconImage;

  @Bindable
  public PromoCodeListener mPromoCodeListener;

  @Bindable
  public String mNoteText;

  @Bindable
  public String mPageSource;

  @Bindable
  public ICouponApplyListener mCouponApplyListener;

  /**
   * Passes the first three arguments to ViewDataBinding, then stores each view argument in the
   * field of the same name. The parameter order follows the field order, so a caller passing views
   * by position must keep that order or views of matching types would land in the wrong fields.
   */
  public CartMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansRegular addAddressText, LottieAnimationView animationView,
      LinearLayout checkDeliveryDate, IncludeCrossSellBinding clCrossSellType1,
      IncludeCrossSellBinding clCrossSellType2, IncludeCrossSellBinding clCrossSellType3,
      IncludeCrossSellBinding clCrossSellType4, LayoutCustomMedicineCartBinding customMedicineCombinedView,
      View dividerAdditionalNotesBottom, View dividerAdditionalNotesTop,
      LayoutMedicineEmptyCartBinding emptyCartNew, FrameLayout flLastMinuteBuys,
      FrameLayout flPreviouslyBrowsedItems, FrameLayout flSaveForLater,
      TextViewOpenSansRegular freeDeliveryText, AppCompatImageView gcdStripShadow,
      LayoutDiagnosticNoteBinding infoLayout, LayoutGcdProgressStripBinding lGcdProgressStrip,
      RowAddressInCartBinding layoutAddressVariantB, LayoutAutoCouponStripStickyBinding layoutAutoCouponStripSticky,
      LayoutCartBottomBarBinding layoutBottomCta, RowAtcLoyaltyCardBinding layoutRowAtcLoyaltyCard,
      RowAtcLoyaltyCardOldBinding layoutRowAtcLoyaltyCardOld, LayoutSaveExtraStripBinding layoutSaveExtraStrip,
      LinearLayout linearLayout, LinearLayout llAmountBifurcation,
      LayoutRecommendedOtcBinding llOtcRecommendedBottom, PriceIndicativeView llPriceIndicative,
      ShimmerOtcRecommendationsBinding llShimmerOtcRecommendedBottom, LinearLayout llTopStickyView,
      LayoutBannerLpBinding lpCardView, LoyaltyProgramCardView lpCardWebView,
      LinearLayout medicineView, TableLayout medicinetable, RelativeLayout noAmountBifurcation,
      ImageView noBifurcationIcon, TextViewOpenSansRegular noBifurcationLabel,
      TextViewOpenSansRegular noBifurcationText, NonloginPromocodeViewBinding nonLoggedInPromocode,
      NestedScrollView nsScrollView, PromoCodeView promoCodeView,
      SnackbarReorderCartBinding reorderSnackbar, RelativeLayout rlCartRoot,
      RecyclerView rvMedicineList, TotalSavingsView totalSavings, LinearLayout tvAddMedicine,
      TextViewOpenSansBold tvBillSummary, TextViewOpenSansBold txtAddMore,
      View vAddMedicineDivider, View vAddressShadow, View vBifurcationLine,
      View vCustomMedicineDivider, View vRecommendationBottomDivider, View vSavedItemsBottomDivider,
      View vTotalSavingsBottomDivider, LayoutWalletCartBinding walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressText = addAddressText;
    this.animationView = animationView;
    this.checkDeliveryDate = checkDeliveryDate;
    this.clCrossSellType1 = clCrossSellType1;
    this.clCrossSellType2 = clCrossSellType2;
    this.clCrossSellType3 = clCrossSellType3;
    this.clCrossSellType4 = clCrossSellType4;
    this.customMedicineCombinedView = customMedicineCombinedView;
    this.dividerAdditionalNotesBottom = dividerAdditionalNotesBottom;
    this.dividerAdditionalNotesTop = dividerAdditionalNotesTop;
    this.emptyCartNew = emptyCartNew;
    this.flLastMinuteBuys = flLastMinuteBuys;
    this.flPreviouslyBrowsedItems = flPreviouslyBrowsedItems;
    this.flSaveForLater = flSaveForLater;
    this.freeDeliveryText = freeDeliveryText;
    this.gcdStripShadow = gcdStripShadow;
    this.infoLayout = infoLayout;
    this.lGcdProgressStrip = lGcdProgressStrip;
    this.layoutAddressVariantB = layoutAddressVariantB;
    this.layoutAutoCouponStripSticky = layoutAutoCouponStripSticky;
    this.layoutBottomCta = layoutBottomCta;
    this.layoutRowAtcLoyaltyCard = layoutRowAtcLoyaltyCard;
    this.layoutRowAtcLoyaltyCardOld = layoutRowAtcLoyaltyCardOld;
    this.layoutSaveExtraStrip = layoutSaveExtraStrip;
    this.linearLayout = linearLayout;
    this.llAmountBifurcation = llAmountBifurcation;
    this.llOtcRecommendedBottom = llOtcRecommendedBottom;
    this.llPriceIndicative = llPriceIndicative;
    this.llShimmerOtcRecommendedBottom = llShimmerOtcRecommendedBottom;
    this.llTopStickyView = llTopStickyView;
    this.lpCardView = lpCardView;
    this.lpCardWebView = lpCardWebView;
    this.medicineView = medicineView;
    this.medicinetable = medicinetable;
    this.noAmountBifurcation = noAmountBifurcation;
    this.noBifurcationIcon = noBifurcationIcon;
    this.noBifurcationLabel = noBifurcationLabel;
    this.noBifurcationText = noBifurcationText;
    this.nonLoggedInPromocode = nonLoggedInPromocode;
    this.nsScrollView = nsScrollView;
    this.promoCodeView = promoCodeView;
    this.reorderSnackbar = reorderSnackbar;
    this.rlCartRoot = rlCartRoot;
    this.rvMedicineList = rvMedicineList;
    this.totalSavings = totalSavings;
    this.tvAddMedicine = tvAddMedicine;
    this.tvBillSummary = tvBillSummary;
    this.txtAddMore = txtAddMore;
    this.vAddMedicineDivider = vAddMedicineDivider;
    this.vAddressShadow = vAddressShadow;
    this.vBifurcationLine = vBifurcationLine;
    this.vCustomMedicineDivider = vCustomMedicineDivider;
    this.vRecommendationBottomDivider = vRecommendationBottomDivider;
    this.vSavedItemsBottomDivider = vSavedItemsBottomDivider;
    this.vTotalSavingsBottomDivider = vTotalSavingsBottomDivider;
    this.walletView = walletView;
  }

  /**
   * Each abstract setter leaves the store into its m-field, and any follow-up work, to the
   * concrete subclass. A direct write to a public field runs no code, so only a setter can trigger
   * that work.
   */
  public abstract void setCallback(@Nullable CartListFragment callback);

  public abstract void setCartData(@Nullable CartModel.Data cartData);

  /**
   * Returns the last stored cart data, or null before any setCartData call.
   */
  @Nullable
  public CartModel.Data getCartData() {
    return mCartData;
  }

  public abstract void setPinCode(@Nullable String pinCode);

  /**
   * Accepts null, which clears the flag back to its unset state rather than meaning false.
   */
  public abstract void setShowConfettiIcon(@Nullable Boolean showConfettiIcon);

  public abstract void setPldDiscountcallback(@Nullable IDiscountBucketExpanded pldDiscountcallback);

  /**
   * Takes a raw List to match the field, so the element type is not checked when compiling.
   */
  public abstract void setDiscountStripList(@Nullable List discountStripList);

  public abstract void setAddressText(@Nullable String addressText);

  public abstract void setAddressType(@Nullable Integer addressType);

  /**
   * Primitive boolean parameter, so this variable cannot be cleared to null like the boxed ones.
   */
  public abstract void setAllowAddressSelect(boolean allowAddressSelect);

  public abstract void setVariant(@Nullable LoyaltyPlusModel.Variant variant);

  public abstract void setCityName(@Nullable String cityName);

  public abstract void setGcdThresholdSuccessMsg(@Nullable String gcdThresholdSuccessMsg);

  public abstract void setViewAllCallback(@Nullable ViewAllClicked viewAllCallback);

  public abstract void setLocationClick(@Nullable CityComponentListener locationClick);

  public abstract void setOffersProgressData(@Nullable PldDiscountBucket offersProgressData);

  public abstract void setPromoCodeListener(@Nullable PromoCodeListener promoCodeListener);

  public abstract void setNoteText(@Nullable String noteText);

  /**
   * Last of the abstract setters; variables without one here, such as mSection and
   * mCouponApplyListener, can still be written through their public fields.
   */
  public abstract void setPageSource(@Nullable String pageSource);
}
