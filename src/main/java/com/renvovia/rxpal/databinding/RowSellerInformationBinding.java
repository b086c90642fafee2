/*
 * Declares the views of a seller information row and three variables: mStoreDetails, mIsLastItem
 * and mFromOrderDetails. The views include a header barrier, a store details layout and a nested
 * SellerRatingsBarBinding for ratingsLayout. A subclass passes in the views it finds and
 * implements setStoreDetails and setIsLastItem, writing the matching fields. No setter for
 * mFromOrderDetails is declared here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails;

@SuppressWarnings("unused")
public abstract class RowSellerInformationBinding extends ViewDataBinding {

  /**
   * Stays null until set; as a Boolean, null is distinct from false.
   */
  public Boolean mFromOrderDetails;
  public StoreDetails mStoreDetails;
  public Boolean mIsLastItem;
  /**
   * Views arrive in alphabetical order of their names, and each is stored in the field of the same
   * name. A caller who swaps two arguments of the same type, such as tvHeader and
   * tvPharmacyDetailsTitle, compiles but binds the wrong views.
   */
  public RowSellerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewOpenSansRegular custGrievanceNumber,
      TextViewOpenSansBold custGrievanceTitle, Barrier headerBarrier, ImageView ivPharmacyDetails,
      ConstraintLayout llStoreDetails, SellerRatingsBarBinding ratingsLayout,
      TextViewOpenSansRegular sellerLiscenseNumber, TextViewOpenSansBold tvHeader,
      TextViewOpenSansSemiBold tvHeaderTitle, TextViewOpenSansBold tvPharmacyDetailsTitle,
      TextViewOpenSansBold tvSellerAddressTitle, TextViewOpenSansBold tvSellerLiscenseTitle,
      TextViewOpenSansRegular tvStoreAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custGrievanceNumber = custGrievanceNumber;
    this.custGrievanceTitle = custGrievanceTitle;
    this.headerBarrier = headerBarrier;
    this.ivPharmacyDetails = ivPharmacyDetails;
    this.llStoreDetails = llStoreDetails;
    this.ratingsLayout = ratingsLayout;
    this.sellerLiscenseNumber = sellerLiscenseNumber;
    this.tvHeader = tvHeader;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvPharmacyDetailsTitle = tvPharmacyDetailsTitle;
    this.tvSellerAddressTitle = tvSellerAddressTitle;
    this.tvSellerLiscenseTitle = tvSellerLiscenseTitle;
    this.tvStoreAddress = tvStoreAddress;
  }

  public final TextViewOpenSansRegular custGrievanceNumber;

  public final TextViewOpenSansBold custGrievanceTitle;

  /**
   * A ConstraintLayout Barrier, a layout helper that positions other views rather than showing
   * content.
   */
  public final Barrier headerBarrier;

  public final ImageView ivPharmacyDetails;

  public final ConstraintLayout llStoreDetails;

  /**
   * A nested binding, not a View; its own views are reached through it.
   */
  public final SellerRatingsBarBinding ratingsLayout;

  public final TextViewOpenSansRegular sellerLiscenseNumber;

  public final TextViewOpenSansBold tvHeader;

  public final TextViewOpenSansSemiBold tvHeaderTitle;

  public final TextViewOpenSansBold tvPharmacyDetailsTitle;

  public final TextViewOpenSansBold tvSellerAddressTitle;

  public final TextViewOpenSansBold tvSellerLiscenseTitle;

  public final TextViewOpenSansRegular tvStoreAddress;

  public abstract void setStoreDetails(@Nullable StoreDetails storeDetails);

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);
}
