/*
 * Declares the home static card binding: thirteen non-null view references plus four @Bindable
 * variables for the arrow icon, tile image, tile gradient and size. The constructor fixes the
 * views. The variables are public mutable fields with no setters in this class, so they stay null
 * until something assigns them.
 */
package com.renvovia.rxpal.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class HomeStaticCardGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cvHomeStaticCard;

  @NonNull
  public final RelativeLayout cvHomeStaticCardV1;

  @NonNull
  public final RelativeLayout cvHomeStaticCardVariant2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHomeTile;

  @NonNull
  public final ImageView ivHomeTileArrow;

  @NonNull
  public final LinearLayout llLayer1Variant2;

  @NonNull
  public final ImageView staticCardIconForTwoTitleVariant2;

  @NonNull
  public final ImageView staticCardIconVariant2;

  @NonNull
  public final TextViewOpenSansSemiBold tvRibbon;

  @NonNull
  public final TextViewOpenSansSemiBold tvRibbonVariant2;

  @NonNull
  public final TextViewOpenSansSemiBold txtHeader;

  @NonNull
  public final TextViewOpenSansSemiBold txtHeaderVariant2;

  @Bindable
  public Drawable mArrowIcon;

  @Bindable
  public Drawable mTileImage;

  @Bindable
  public Drawable mTileGradient;

  /**
   * A boxed Integer rather than an int, so an unset size stays null instead of 0.
   */
  @Bindable
  public Integer mSize;

  /**
   * Views are stored in this parameter order, which follows the alphabetical order of their names
   * rather than their layout position; _localFieldCount goes to the base class.
   */
  public HomeStaticCardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cvHomeStaticCard, RelativeLayout cvHomeStaticCardV1,
      RelativeLayout cvHomeStaticCardVariant2, ImageView ivArrow, ImageView ivHomeTile,
      ImageView ivHomeTileArrow, LinearLayout llLayer1Variant2,
      ImageView staticCardIconForTwoTitleVariant2, ImageView staticCardIconVariant2,
      TextViewOpenSansSemiBold tvRibbon, TextViewOpenSansSemiBold tvRibbonVariant2,
      TextViewOpenSansSemiBold txtHeader, TextViewOpenSansSemiBold txtHeaderVariant2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHomeStaticCard = cvHomeStaticCard;
    this.cvHomeStaticCardV1 = cvHomeStaticCardV1;
    this.cvHomeStaticCardVariant2 = cvHomeStaticCardVariant2;
    this.ivArrow = ivArrow;
    this.ivHomeTile = ivHomeTile;
    this.ivHomeTileArrow = ivHomeTileArrow;
    this.llLayer1Variant2 = llLayer1Variant2;
    this.staticCardIconForTwoTitleVariant2 = staticCardIconForTwoTitleVariant2;
    this.staticCardIconVariant2 = staticCardIconVariant2;
    this.tvRibbon = tvRibbon;
    this.tvRibbonVariant2 = tvRibbonVariant2;
    this.txtHeader = txtHeader;
    this.txtHeaderVariant2 = txtHeaderVariant2;
  }
}
