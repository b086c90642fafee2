/*
 * Declares the views and the single SellerRatingsModel variable of the seller-ratings bar layout,
 * leaving setSellerRatingDetails to the generated implementation, which stores the model and
 * rebinds.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.SellerRatingsModel;

public abstract class SellerRatingsBarBinding extends ViewDataBinding {
  public final LinearLayout llRatingsScale;

  public final RatingBar rbItem;

  public final TextViewOpenSansRegular tvRatingsCount;

  /**
   * The bound model. It may be null, which the implementation renders as a zero rating with the
   * scale hidden.
   */
  public SellerRatingsModel mSellerRatingDetails;

  public SellerRatingsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRatingsScale, RatingBar rbItem, TextViewOpenSansRegular tvRatingsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRatingsScale = llRatingsScale;
    this.rbItem = rbItem;
    this.tvRatingsCount = tvRatingsCount;
  }

  public abstract void setSellerRatingDetails(SellerRatingsModel sellerRatingDetails);
}
