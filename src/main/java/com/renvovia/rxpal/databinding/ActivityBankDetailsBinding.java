/*
 * Declares the binding for a bank-account form screen. It holds final references to six form-field
 * bindings, a toolbar binding, two styled text views, a bottom-bar binding and a plain view, plus
 * three bindable variables. A concrete subclass passes the views into the constructor and
 * implements the abstract setters that store those variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.bankrefunds.model.BankAccountDetailsModel;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ActivityBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFormComponentsBinding layoutAccountNumber;

  @NonNull
  public final LayoutFormComponentsBinding layoutConfirmAccountNumber;

  @NonNull
  public final LayoutFormComponentsBinding layoutEmailName;

  @NonNull
  public final LayoutFormComponentsBinding layoutFirstName;

  @NonNull
  public final LayoutFormComponentsBinding layoutIfscNumber;

  @NonNull
  public final LayoutFormComponentsBinding layoutLastName;

  @NonNull
  public final AppBarBinding toolBar;

  @NonNull
  public final TextViewOpenSansBold tvAddNewBank;

  @NonNull
  public final TextViewOpenSansRegular tvIfscCityBranch;

  @NonNull
  public final LayoutDiagnosticBottomBarBinding viewCartBottomBar;

  @NonNull
  public final View viewCenter;

  /**
   * Set through setBankDetails rather than directly, so that the change is flagged for a rebind.
   * Null is allowed.
   */
  @Bindable
  public BankAccountDetailsModel mBankDetails;

  /**
   * Boxed so it can be null. When the errors are computed, null is treated as false.
   */
  @Bindable
  public Boolean mIsFromCTAClick;

  @Bindable
  public Boolean mIsEditBankDetails;

  /**
   * Each argument is stored as given. The base constructor receives the number of observed local
   * fields.
   */
  public ActivityBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFormComponentsBinding layoutAccountNumber,
      LayoutFormComponentsBinding layoutConfirmAccountNumber,
      LayoutFormComponentsBinding layoutEmailName, LayoutFormComponentsBinding layoutFirstName,
      LayoutFormComponentsBinding layoutIfscNumber, LayoutFormComponentsBinding layoutLastName,
      AppBarBinding toolBar, TextViewOpenSansBold tvAddNewBank,
      TextViewOpenSansRegular tvIfscCityBranch, LayoutDiagnosticBottomBarBinding viewCartBottomBar,
      View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccountNumber = layoutAccountNumber;
    this.layoutConfirmAccountNumber = layoutConfirmAccountNumber;
    this.layoutEmailName = layoutEmailName;
    this.layoutFirstName = layoutFirstName;
    this.layoutIfscNumber = layoutIfscNumber;
    this.layoutLastName = layoutLastName;
    this.toolBar = toolBar;
    this.tvAddNewBank = tvAddNewBank;
    this.tvIfscCityBranch = tvIfscCityBranch;
    this.viewCartBottomBar = viewCartBottomBar;
    this.viewCenter = viewCenter;
  }

  /**
   * Implementations store the value and schedule a rebind. Callers use these setters instead of
   * writing the m-prefixed fields.
   */
  public abstract void setBankDetails(BankAccountDetailsModel bankDetails);

  public abstract void setIsFromCTAClick(Boolean isFromCTAClick);

  public abstract void setIsEditBankDetails(Boolean isEditBankDetails);
}
