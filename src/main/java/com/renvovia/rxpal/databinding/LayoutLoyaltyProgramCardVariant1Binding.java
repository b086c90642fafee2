/*
 * Declares the views and bindable variables of the first loyalty program card layout: a banner,
 * decorative images, an expiry tag inside a shimmer container, and title and subtitle texts.
 * LayoutLoyaltyProgramCardVariant1BindingImpl fills these fields from its mapped view array. It
 * then computes their text and visibility from the card, the expiry-tag flag and the card type.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.lpcardmodel.LPCardData;

public abstract class LayoutLoyaltyProgramCardVariant1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clBanner;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivTopBottom;

  @NonNull
  public final ImageView ivTopCenter1;

  @NonNull
  public final ImageView ivTopCenter2;

  @NonNull
  public final ImageView ivTopCorner;

  @NonNull
  public final ShimmerFrameLayout shlExpiryTag;

  @NonNull
  public final TextViewOpenSansBold txtExpiryTag;

  @NonNull
  public final TextViewOpenSansRegular txtSubtittle;

  @NonNull
  public final TextViewOpenSansRegular txtTittle;

  /**
   * Source of the tagline, expiry note, expiry text and user status. When it is null, the texts
   * get null and the banner is hidden.
   */
  @Bindable
  public LPCardData mCard;

  /**
   * A null value unboxes to false, which keeps the expiry-tag text hidden.
   */
  @Bindable
  public Boolean mShowExpiryTag;

  /**
   * Compared with LpCardType values. A null value unboxes to 0 before the comparison.
   */
  @Bindable
  public Integer mCardType;

  /**
   * Stores each view passed in by the subclass in parameter order. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  public LayoutLoyaltyProgramCardVariant1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clBanner, ImageView ivArrow, ImageView ivPlus,
      ImageView ivTopBottom, ImageView ivTopCenter1, ImageView ivTopCenter2, ImageView ivTopCorner,
      ShimmerFrameLayout shlExpiryTag, TextViewOpenSansBold txtExpiryTag,
      TextViewOpenSansRegular txtSubtittle, TextViewOpenSansRegular txtTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.ivArrow = ivArrow;
    this.ivPlus = ivPlus;
    this.ivTopBottom = ivTopBottom;
    this.ivTopCenter1 = ivTopCenter1;
    this.ivTopCenter2 = ivTopCenter2;
    this.ivTopCorner = ivTopCorner;
    this.shlExpiryTag = shlExpiryTag;
    this.txtExpiryTag = txtExpiryTag;
    this.txtSubtittle = txtSubtittle;
    this.txtTittle = txtTittle;
  }
}
