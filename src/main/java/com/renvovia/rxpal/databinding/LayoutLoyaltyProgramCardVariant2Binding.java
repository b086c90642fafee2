/*
 * Declares the views and bindable fields of the second loyalty program card layout: a banner with
 * decorative images, a Barrier, a LinearListView for benefits, and title, subtitle and view-more
 * texts. The constructor takes the views in a fixed order and stores them in final fields. The two
 * bindable fields hold the card model and the card type; unlike variant 1, there is no expiry-tag
 * flag.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.lpcardmodel.LPCardData;

public abstract class LayoutLoyaltyProgramCardVariant2Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RelativeLayout clBanner;

  @NonNull
  public final TextViewOpenSansBold ivPlus;

  @NonNull
  public final ImageView ivTopBottom;

  @NonNull
  public final ImageView ivTopCenter2;

  @NonNull
  public final ImageView ivTopCorner;

  @NonNull
  public final LinearListView rvLpBenefits;

  @NonNull
  public final TextViewOpenSansRegular tvSubtitle;

  @NonNull
  public final TextViewOpenSansSemiBold tvTitle;

  @NonNull
  public final TextViewOpenSansSemiBold tvViewMoreBenefits;

  /**
   * The same LPCardData type that variant 1 uses. It stays null until a value is assigned.
   */
  @Bindable
  public LPCardData mCard;

  /**
   * A boxed Integer, so it can be null until a value is assigned.
   */
  @Bindable
  public Integer mCardType;

  /**
   * Stores the arguments in parameter order. ivPlus here is a TextViewOpenSansBold, not an
   * ImageView as in variant 1, so whatever supplies the views must pass a view of that type.
   */
  public LayoutLoyaltyProgramCardVariant2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, RelativeLayout clBanner, TextViewOpenSansBold ivPlus,
      ImageView ivTopBottom, ImageView ivTopCenter2, ImageView ivTopCorner,
      LinearListView rvLpBenefits, TextViewOpenSansRegular tvSubtitle,
      TextViewOpenSansSemiBold tvTitle, TextViewOpenSansSemiBold tvViewMoreBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clBanner = clBanner;
    this.ivPlus = ivPlus;
    this.ivTopBottom = ivTopBottom;
    this.ivTopCenter2 = ivTopCenter2;
    this.ivTopCorner = ivTopCorner;
    this.rvLpBenefits = rvLpBenefits;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvViewMoreBenefits = tvViewMoreBenefits;
  }
}
