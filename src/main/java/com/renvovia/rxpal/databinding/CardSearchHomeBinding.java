/*
 * Holds final references to the home search card's views: a FrameLayout, a RelativeLayout, a
 * Lottie animation, two search ImageViews and a label. It declares no bindable variables, and its
 * constructor only stores the views passed in.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class CardSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout crdSearchMedicine;

  @NonNull
  public final LottieAnimationView homeSearchLottieAnimation;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchLeft;

  @NonNull
  public final TextViewOpenSansRegular lblSearchMedicine;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * CardSearchHomeBindingImpl passes 0 for _localFieldCount because no observable fields are
   * tracked.
   */
  public CardSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout crdSearchMedicine, LottieAnimationView homeSearchLottieAnimation,
      ImageView imgSearch, ImageView imgSearchLeft, TextViewOpenSansRegular lblSearchMedicine,
      RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdSearchMedicine = crdSearchMedicine;
    this.homeSearchLottieAnimation = homeSearchLottieAnimation;
    this.imgSearch = imgSearch;
    this.imgSearchLeft = imgSearchLeft;
    this.lblSearchMedicine = lblSearchMedicine;
    this.rlSearch = rlSearch;
  }
}
