/*
 * Declares the medicine-info toolbar's twenty views and four bindable inputs: a SingleTonCart, a
 * page-load id, a page name and a diagnostic-cart Boolean. The constructor stores the views the
 * subclass passes from its mapped array. The subclass implements the four abstract setters, each
 * of which records a dirty bit and schedules a rebind. Only the cart and page name have getters
 * here; the page-load id and diagnostic flag are reachable through their public fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.utils.SingleTonCart;

public abstract class LayoutToolbarMedicineInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flCart;

  @NonNull
  public final FrameLayout flWallet;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivOfferIcon;

  @NonNull
  public final ImageView ivSaveForLater;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCartswitchToolbar;

  @NonNull
  public final RelativeLayout rlOffers;

  @NonNull
  public final RelativeLayout rlSaveForLater;

  @NonNull
  public final RelativeLayout rlSearchAndCart;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewOpenSansRegular tvCount;

  @NonNull
  public final TextViewOpenSansRegular tvSaveForLaterCount;

  @NonNull
  public final TextViewOpenSansRegular tvSubtitle;

  @NonNull
  public final TextViewOpenSansBold tvTopWallet;

  @NonNull
  public final TextView txtDiagCart;

  @NonNull
  public final TextViewOpenSansBold txtPageTitle;

  @NonNull
  public final TextView txtPharmaCart;

  /**
   * Passed, together with the page-load id and page name, to the cart-icon click and cart-count
   * updates on every rebind that touches any of the three.
   */
  @Bindable
  public SingleTonCart mCart;

  @Bindable
  public String mPageLoadId;

  @Bindable
  public String mPageName;

  /**
   * Null unboxes to false before it is passed to the search-icon step.
   */
  @Bindable
  public Boolean mForDiagnosticCart;

  /**
   * Parameters follow field order, not layout order; the subclass casts each one from its own
   * array slot, for example flCart from slot 13 and toolBar from slot 0.
   */
  public LayoutToolbarMedicineInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flCart, FrameLayout flWallet, ImageView ivCart,
      ImageView ivClose, ImageView ivCoin, ImageView ivOfferIcon, ImageView ivSaveForLater,
      ImageView ivSearch, LinearLayout llCartswitchToolbar, RelativeLayout rlOffers,
      RelativeLayout rlSaveForLater, RelativeLayout rlSearchAndCart, Toolbar toolBar,
      TextViewOpenSansRegular tvCount, TextViewOpenSansRegular tvSaveForLaterCount,
      TextViewOpenSansRegular tvSubtitle, TextViewOpenSansBold tvTopWallet, TextView txtDiagCart,
      TextViewOpenSansBold txtPageTitle, TextView txtPharmaCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCart = flCart;
    this.flWallet = flWallet;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivOfferIcon = ivOfferIcon;
    this.ivSaveForLater = ivSaveForLater;
    this.ivSearch = ivSearch;
    this.llCartswitchToolbar = llCartswitchToolbar;
    this.rlOffers = rlOffers;
    this.rlSaveForLater = rlSaveForLater;
    this.rlSearchAndCart = rlSearchAndCart;
    this.toolBar = toolBar;
    this.tvCount = tvCount;
    this.tvSaveForLaterCount = tvSaveForLaterCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTopWallet = tvTopWallet;
    this.txtDiagCart = txtDiagCart;
    this.txtPageTitle = txtPageTitle;
    this.txtPharmaCart = txtPharmaCart;
  }

  /**
   * Setters are abstract so the subclass can pair storing the value with its own dirty bit: 0x1
   * for the diagnostic flag, 0x2 for the cart, 0x4 for the page-load id and 0x8 for the page name.
   */
  public abstract void setCart(@Nullable SingleTonCart Cart);

  @Nullable
  public SingleTonCart getCart() {
    return mCart;
  }

  public abstract void setPageLoadId(@Nullable String PageLoadId);

  public abstract void setPageName(@Nullable String PageName);

  @Nullable
  public String getPageName() {
    return mPageName;
  }

  public abstract void setForDiagnosticCart(@Nullable Boolean ForDiagnosticCart);
}
