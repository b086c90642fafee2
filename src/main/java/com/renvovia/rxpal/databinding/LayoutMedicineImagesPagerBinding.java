/*
 * Holds direct references to the views of a medicine image carousel layout and to the variables
 * that layout binds, so callers can reach widgets without view lookups. A concrete subclass passes
 * the views in through the constructor and implements the setters, which keep values in the
 * m-prefixed fields that its binding pass reads. The two ViewLabelBinding fields are nested
 * bindings for included label layouts, so their views are reached through those objects rather
 * than directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.interfaces.SaveForLaterClickCallback;
import com.quavinor.models.GenericItemModel;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;
import com.quavinor.utils.HackyViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class LayoutMedicineImagesPagerBinding extends ViewDataBinding {
  /**
   * Bindable fields hold the current variable values and start null; the Boolean ones stay null
   * until assigned, so any code reading them must treat null as unset rather than as false.
   */
  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  /**
   * Unlike most variables here, this one and mIsFromCart have no abstract setter declared in this
   * class.
   */
  @Bindable
  public Boolean mHideCTAsAndQuantity;

  @Bindable
  public Boolean mIsFromCart;

  @Bindable
  public Boolean mIsImageCarousalNewVariant;

  @Bindable
  public Boolean mIsMedicineImageAvailable;

  @Bindable
  public GenericItemModel mItem;

  @Bindable
  public SaveForLaterClickCallback mSaveForLaterCallback;

  @Bindable
  public PdpSaveForLaterStateEnums mSaveForLaterState;

  @Bindable
  public Boolean mShowRxInfoPreCart;

  @NonNull
  public final HackyViewPager bannerViewPager;

  @NonNull
  public final ImageView ivRxAvailableNewVariant;

  @NonNull
  public final ImageView ivRxNewVariant;

  @NonNull
  public final ImageView ivSaveForLater;

  @NonNull
  public final ImageView ivShareNewVariant;

  @NonNull
  public final ImageView ivViewSimilar;

  /**
   * Nested binding object for an included layout, passed in already built; reach the label's views
   * through its own fields.
   */
  @NonNull
  public final ViewLabelBinding llLabel;

  @NonNull
  public final ViewLabelBinding llLabelOldImageVariant;

  @NonNull
  public final LinearLayout llOffersTag;

  @NonNull
  public final LinearLayout llReadMore;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final DotsIndicator viewPagerIndicator;

  @NonNull
  public final LottieAnimationView viewSimilarButton;

  /**
   * The first three arguments go to ViewDataBinding unchanged and each view argument is stored
   * as-is in its final field; five parameters are ImageView and two each are LinearLayout and
   * ViewLabelBinding, so a misordered call still compiles but binds the wrong widget.
   */
  public LayoutMedicineImagesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HackyViewPager bannerViewPager, ImageView ivRxAvailableNewVariant, ImageView ivRxNewVariant,
      ImageView ivSaveForLater, ImageView ivShareNewVariant, ImageView ivViewSimilar,
      ViewLabelBinding llLabel, ViewLabelBinding llLabelOldImageVariant, LinearLayout llOffersTag,
      LinearLayout llReadMore, RelativeLayout rlBanner, DotsIndicator viewPagerIndicator,
      LottieAnimationView viewSimilarButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.ivRxAvailableNewVariant = ivRxAvailableNewVariant;
    this.ivRxNewVariant = ivRxNewVariant;
    this.ivSaveForLater = ivSaveForLater;
    this.ivShareNewVariant = ivShareNewVariant;
    this.ivViewSimilar = ivViewSimilar;
    this.llLabel = llLabel;
    this.llLabelOldImageVariant = llLabelOldImageVariant;
    this.llOffersTag = llOffersTag;
    this.llReadMore = llReadMore;
    this.rlBanner = rlBanner;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewSimilarButton = viewSimilarButton;
  }

  /**
   * Each setter is implemented by the concrete subclass; parameters are annotated nullable, so
   * null is an accepted value.
   */
  public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  public abstract void setIsImageCarousalNewVariant(@Nullable Boolean isImageCarousalNewVariant);

  public abstract void setIsMedicineImageAvailable(@Nullable Boolean isMedicineImageAvailable);

  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setSaveForLaterCallback(
      @Nullable SaveForLaterClickCallback saveForLaterCallback);

  public abstract void setSaveForLaterState(@Nullable PdpSaveForLaterStateEnums saveForLaterState);

  public abstract void setShowRxInfoPreCart(@Nullable Boolean showRxInfoPreCart);
}
