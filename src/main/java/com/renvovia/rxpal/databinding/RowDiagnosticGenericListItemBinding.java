/*
 * Base type for the generic diagnostic list row: it holds sixteen view references, among them the
 * unit call-to-action, price, discount, tag and error views, and it declares the row's bindable
 * variables. Most variables have an abstract setter for the subclass and a getter that returns the
 * stored field; the two buy-again adapter variables have setters but no getters here. isFromPdp
 * and isLabPdpActive are primitive booleans, so they default to false and cannot be null, unlike
 * the Integer position and lab item id.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.DiagnosticUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.adapters.DiagnosticsBuyAgainAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.nterfaces.DxClickEvent;

public abstract class RowDiagnosticGenericListItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier; it positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierAlsoKnownAs;

  @NonNull
  public final DiagnosticUnitCTA diagUnitCTA;

  @NonNull
  public final View dividerBooking;

  @NonNull
  public final AppCompatImageView ivAmountOff;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextViewOpenSansBold popularTag;

  @NonNull
  public final TextViewOpenSansRegular tvActualPrice;

  @NonNull
  public final TextViewOpenSansRegular tvAlsoKnownAs;

  @NonNull
  public final TextViewOpenSansBold tvDiscountedPrice;

  @NonNull
  public final TextViewOpenSansRegular tvIncludesText;

  @NonNull
  public final TextViewOpenSansSemiBold tvItemError;

  @NonNull
  public final TextViewOpenSansBold tvName;

  @NonNull
  public final TextViewOpenSansRegular tvNextSlot;

  @NonNull
  public final TextViewOpenSansBold tvSave;

  @NonNull
  public final TextViewOpenSansRegular tvTimesBooked;

  /**
   * Two variables are typed DiagnosticsBuyAgainAdapter (this one and mBuyAgainCallback) and two
   * DiagnosticsGenericListAdapter (mShowAllCallBack and mCallBack); each has its own setter and is
   * stored separately.
   */
  public DiagnosticsBuyAgainAdapter mBuyAgainShowAll;

  public DxClickEvent mDxListener;

  public Integer mItemIdLabPdp;

  /**
   * Typed with the listener interface nested in DiagnosticUnitCTA, the same type as the
   * diagUnitCTA view held above.
   */
  public DiagnosticUnitCTA.DiagnosticUnitCTAListener mDiagnosticUnitCTAListener;

  public Integer mPosition;

  public DiagnosticsBuyAgainAdapter mBuyAgainCallback;

  public DiagnosticsGenericListAdapter mShowAllCallBack;

  public String mUnserviceableText;

  public boolean mIsFromPdp;

  public boolean mIsFromPDPUpperUnit;

  public DiagnosticsGenericItemModel mPackageTestModel;

  public DiagnosticsGenericListAdapter mCallBack;

  public boolean mIsLabPdpActive;

  /**
   * Stores each view into its final field, so view references never change after construction; the
   * local field count fixes how many observable objects can be registered for change tracking.
   */
  public RowDiagnosticGenericListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAlsoKnownAs, DiagnosticUnitCTA diagUnitCTA,
      View dividerBooking, AppCompatImageView ivAmountOff, ImageView ivIcon,
      ConstraintLayout parentLayout, TextViewOpenSansBold popularTag,
      TextViewOpenSansRegular tvActualPrice, TextViewOpenSansRegular tvAlsoKnownAs,
      TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansRegular tvIncludesText,
      TextViewOpenSansSemiBold tvItemError, TextViewOpenSansBold tvName,
      TextViewOpenSansRegular tvNextSlot, TextViewOpenSansBold tvSave,
      TextViewOpenSansRegular tvTimesBooked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAlsoKnownAs = barrierAlsoKnownAs;
    this.diagUnitCTA = diagUnitCTA;
    this.dividerBooking = dividerBooking;
    this.ivAmountOff = ivAmountOff;
    this.ivIcon = ivIcon;
    this.parentLayout = parentLayout;
    this.popularTag = popularTag;
    this.tvActualPrice = tvActualPrice;
    this.tvAlsoKnownAs = tvAlsoKnownAs;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvIncludesText = tvIncludesText;
    this.tvItemError = tvItemError;
    this.tvName = tvName;
    this.tvNextSlot = tvNextSlot;
    this.tvSave = tvSave;
    this.tvTimesBooked = tvTimesBooked;
  }

  public abstract void setBuyAgainShowAll(@Nullable DiagnosticsBuyAgainAdapter buyAgainShowAll);

  public abstract void setDxListener(@Nullable DxClickEvent dxListener);

  @Nullable
  public DxClickEvent getDxListener() {
    return mDxListener;
  }

  public abstract void setItemIdLabPdp(@Nullable Integer itemIdLabPdp);

  @Nullable
  public Integer getItemIdLabPdp() {
    return mItemIdLabPdp;
  }

  public abstract void setDiagnosticUnitCTAListener(
      @Nullable DiagnosticUnitCTA.DiagnosticUnitCTAListener diagnosticUnitCTAListener);

  @Nullable
  public DiagnosticUnitCTA.DiagnosticUnitCTAListener getDiagnosticUnitCTAListener() {
    return mDiagnosticUnitCTAListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setBuyAgainCallback(@Nullable DiagnosticsBuyAgainAdapter buyAgainCallback);

  public abstract void setShowAllCallBack(
      @Nullable DiagnosticsGenericListAdapter showAllCallBack);

  @Nullable
  public DiagnosticsGenericListAdapter getShowAllCallBack() {
    return mShowAllCallBack;
  }

  public abstract void setUnserviceableText(@Nullable String unserviceableText);

  @Nullable
  public String getUnserviceableText() {
    return mUnserviceableText;
  }

  public abstract void setIsFromPdp(boolean isFromPdp);

  public boolean getIsFromPdp() {
    return mIsFromPdp;
  }

  public abstract void setPackageTestModel(@Nullable DiagnosticsGenericItemModel packageTestModel);

  @Nullable
  public DiagnosticsGenericItemModel getPackageTestModel() {
    return mPackageTestModel;
  }

  public abstract void setCallBack(@Nullable DiagnosticsGenericListAdapter callBack);

  @Nullable
  public DiagnosticsGenericListAdapter getCallBack() {
    return mCallBack;
  }

  public abstract void setIsLabPdpActive(boolean isLabPdpActive);

  public boolean getIsLabPdpActive() {
    return mIsLabPdpActive;
  }
}
