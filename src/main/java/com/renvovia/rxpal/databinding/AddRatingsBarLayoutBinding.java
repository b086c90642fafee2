/*
 * Declares the abstract binding for a rating row: a LinearLayout scale, a RatingBar and a count
 * text view, each stored once by the constructor. Three boxed flags and two rating sources are
 * exposed as bindable fields and are set through abstract setters that a subclass implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.RatingDetails;
import com.quavinor.models.ratings.RatingOtcPDPEntity;

public abstract class AddRatingsBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRatingsScale;

  @NonNull
  public final RatingBar rbItem;

  @NonNull
  public final TextViewOpenSansRegular tvRatingsCount;

  /**
   * These flags are boxed Booleans, so each may be null as well as true or false.
   */
  @Bindable
  public Boolean mIsPdp;

  @Bindable
  public Boolean mShouldMakeInvisible;

  @Bindable
  public RatingOtcPDPEntity mRatingAndReviewEntity;

  @Bindable
  public Boolean mIsHideRatingCount;

  @Bindable
  public RatingDetails mRatingDetails;

  /**
   * Takes the three views in the order scale, bar, count, and passes the root and local field
   * count to ViewDataBinding first.
   */
  public AddRatingsBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRatingsScale, RatingBar rbItem, TextViewOpenSansRegular tvRatingsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRatingsScale = llRatingsScale;
    this.rbItem = rbItem;
    this.tvRatingsCount = tvRatingsCount;
  }

  /**
   * All five setters are abstract and accept null.
   */
  public abstract void setIsPdp(@Nullable Boolean isPdp);

  public abstract void setShouldMakeInvisible(@Nullable Boolean shouldMakeInvisible);

  public abstract void setRatingAndReviewEntity(
      @Nullable RatingOtcPDPEntity ratingAndReviewEntity);

  public abstract void setIsHideRatingCount(@Nullable Boolean isHideRatingCount);

  public abstract void setRatingDetails(@Nullable RatingDetails ratingDetails);
}
