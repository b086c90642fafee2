/*
 * Declares a data-binding class for a promo code row: final, non-null references to six text views
 * and an included PromoCodeLayoutBinding, plus three bindable variables (position, the
 * PromoCodeItem and shouldShowReadMore). The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and then stores each view in its field. This class declares
 * no setters, so changing the bindable fields is left to subclasses.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.neworderflow.promocode.model.PromoCodeItem;

public abstract class LayoutRowPromoCodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextViewOpenSansSemiBold tvApply;

  @NonNull
  public final TextViewOpenSansSemiBold tvDisclaimer;

  @NonNull
  public final TextViewOpenSansRegular tvPromoCodeDetails;

  @NonNull
  public final TextViewOpenSansSemiBold tvPromoCodeExpiry;

  @NonNull
  public final TextViewOpenSansBold tvPromoCodeHeader;

  @NonNull
  public final TextViewOpenSansRegular tvViewMore;

  /**
   * Holds the binding of an included promo code layout, not a plain view, so that layout's views
   * are reached through this reference.
   */
  @NonNull
  public final PromoCodeLayoutBinding vPromoCode;

  @Bindable
  public Integer mPosition;

  @Bindable
  public PromoCodeItem mPromoCodeItem;

  /**
   * A nullable Boolean; this class never reads it.
   */
  @Bindable
  public Boolean mShouldShowReadMore;

  public LayoutRowPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansSemiBold tvApply, TextViewOpenSansSemiBold tvDisclaimer,
      TextViewOpenSansRegular tvPromoCodeDetails, TextViewOpenSansSemiBold tvPromoCodeExpiry,
      TextViewOpenSansBold tvPromoCodeHeader, TextViewOpenSansRegular tvViewMore,
      PromoCodeLayoutBinding vPromoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApply = tvApply;
    this.tvDisclaimer = tvDisclaimer;
    this.tvPromoCodeDetails = tvPromoCodeDetails;
    this.tvPromoCodeExpiry = tvPromoCodeExpiry;
    this.tvPromoCodeHeader = tvPromoCodeHeader;
    this.tvViewMore = tvViewMore;
    this.vPromoCode = vPromoCode;
  }
}
