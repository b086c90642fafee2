/*
 * Declares the abstract binding for an address-entry screen. It holds final references to the
 * screen's widgets and two nested bindings, plus a set of public @Bindable variables. The
 * constructor receives every view by position, hands the root and local field count to
 * ViewDataBinding, and stores each view once. Data is supplied through the seven abstract setters,
 * and a concrete subclass decides how each value reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.address.ui.AddAddressFragment;
import com.quavinor.address.viewmodel.AddressViewModel;
import com.quavinor.customviews.CustomEditTextThin;
import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.SafetyCallOutView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;

public abstract class AddAddressNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddAddress;

  @NonNull
  public final CustomEditTextThin edtpincode;

  @NonNull
  public final CustomEditTextThin etOtherFreeText;

  @NonNull
  public final RelativeLayout floatPincodeLl;

  /**
   * This is a nested binding rather than a view, so the widgets of that layout are reached through
   * its own fields, not through this class.
   */
  @NonNull
  public final LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar;

  @NonNull
  public final LinearLayout llAddressMainLayout;

  @NonNull
  public final LinearLayout llAddressType;

  /**
   * This field is the ProgressBar widget itself; the field named progress just below is a
   * LinearLayout, not a ProgressBar.
   */
  @NonNull
  public final ProgressBar pCheckPincodeProgress;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rlAddAddressRoot;

  @NonNull
  public final NestedScrollView scrollNewAddress;

  @NonNull
  public final SafetyCallOutView scv;

  /**
   * This is also a nested binding, of type BottomSheetTitleBinding, so its widgets are reached
   * through it.
   */
  @NonNull
  public final BottomSheetTitleBinding titleBar;

  @NonNull
  public final TextViewOpenSansSemiBold tvAddressDetail;

  @NonNull
  public final TextViewOpenSansBold tvAddresstypeLbl;

  @NonNull
  public final TextViewOpenSansSemiBold tvBillToDisclamer;

  @NonNull
  public final TextViewOpenSansRegular tvFlatError;

  @NonNull
  public final TextViewOpenSansRegular tvFlatLbl;

  /**
   * Despite the tv prefix, tvFlatNumber, tvPhone and tvStreetName are CustomEditTextThin inputs,
   * as is edtpincode. tvName below is an EditTextOpenSansRegular.
   */
  @NonNull
  public final CustomEditTextThin tvFlatNumber;

  @NonNull
  public final TextViewOpenSansRegular tvHome;

  @NonNull
  public final TextViewOpenSansRegular tvMobileNote;

  @NonNull
  public final EditTextOpenSansRegular tvName;

  @NonNull
  public final TextViewOpenSansRegular tvNameError;

  @NonNull
  public final TextViewOpenSansRegular tvNameLbl;

  @NonNull
  public final TextViewOpenSansRegular tvOthers;

  @NonNull
  public final CustomEditTextThin tvPhone;

  @NonNull
  public final TextViewOpenSansRegular tvPhoneError;

  @NonNull
  public final TextViewOpenSansRegular tvPhoneLbl;

  @NonNull
  public final TextViewOpenSansRegular tvPincodeError;

  @NonNull
  public final TextViewOpenSansRegular tvPincodeLbl;

  @NonNull
  public final TextViewOpenSansRegular tvStreetError;

  @NonNull
  public final TextViewOpenSansRegular tvStreetLbl;

  @NonNull
  public final CustomEditTextThin tvStreetName;

  @NonNull
  public final TextViewOpenSansRegular tvWork;

  @NonNull
  public final TextViewOpenSansSemiBold txtPin;

  /**
   * The bindable Boolean fields are boxed, so each can hold null as well as true or false, and any
   * reader must handle all three states.
   */
  @Bindable
  public Boolean mIsDiagnosticSectionFlow;

  @Bindable
  public Boolean mIsManageAddress;

  @Bindable
  public String mPageSource;

  @Bindable
  public Boolean mIsFromSelectCity;

  /**
   * This field is typed to the concrete AddAddressFragment rather than an interface, so only that
   * class can be bound as the callback.
   */
  @Bindable
  public AddAddressFragment mCallback;

  @Bindable
  public BottomSheetTitleCloseListener mTitleListener;

  @Bindable
  public AddressViewModel mModel;

  /**
   * Views arrive by position and many share a type: five are CustomEditTextThin and fourteen are
   * TextViewOpenSansRegular. Swapping two such arguments still compiles but wires the wrong widget
   * into a field, so callers must keep exactly this parameter order.
   */
  public AddAddressNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddAddress, CustomEditTextThin edtpincode,
      CustomEditTextThin etOtherFreeText, RelativeLayout floatPincodeLl,
      LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar, LinearLayout llAddressMainLayout,
      LinearLayout llAddressType, ProgressBar pCheckPincodeProgress, LinearLayout progress,
      RelativeLayout rlAddAddressRoot, NestedScrollView scrollNewAddress, SafetyCallOutView scv,
      BottomSheetTitleBinding titleBar, TextViewOpenSansSemiBold tvAddressDetail,
      TextViewOpenSansBold tvAddresstypeLbl, TextViewOpenSansSemiBold tvBillToDisclamer,
      TextViewOpenSansRegular tvFlatError, TextViewOpenSansRegular tvFlatLbl,
      CustomEditTextThin tvFlatNumber, TextViewOpenSansRegular tvHome,
      TextViewOpenSansRegular tvMobileNote, EditTextOpenSansRegular tvName,
      TextViewOpenSansRegular tvNameError, TextViewOpenSansRegular tvNameLbl,
      TextViewOpenSansRegular tvOthers, CustomEditTextThin tvPhone,
      TextViewOpenSansRegular tvPhoneError, TextViewOpenSansRegular tvPhoneLbl,
      TextViewOpenSansRegular tvPincodeError, TextViewOpenSansRegular tvPincodeLbl,
      TextViewOpenSansRegular tvStreetError, TextViewOpenSansRegular tvStreetLbl,
      CustomEditTextThin tvStreetName, TextViewOpenSansRegular tvWork,
      TextViewOpenSansSemiBold txtPin) {
    // ViewDataBinding's constructor must run first. It receives the binding component, the root
    // view and the local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddAddress = clAddAddress;
    this.edtpincode = edtpincode;
    this.etOtherFreeText = etOtherFreeText;
    this.floatPincodeLl = floatPincodeLl;
    this.layoutDiagnosticBottomBar = layoutDiagnosticBottomBar;
    this.llAddressMainLayout = llAddressMainLayout;
    this.llAddressType = llAddressType;
    this.pCheckPincodeProgress = pCheckPincodeProgress;
    this.progress = progress;
    this.rlAddAddressRoot = rlAddAddressRoot;
    this.scrollNewAddress = scrollNewAddress;
    this.scv = scv;
    this.titleBar = titleBar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddresstypeLbl = tvAddresstypeLbl;
    this.tvBillToDisclamer = tvBillToDisclamer;
    this.tvFlatError = tvFlatError;
    this.tvFlatLbl = tvFlatLbl;
    this.tvFlatNumber = tvFlatNumber;
    this.tvHome = tvHome;
    this.tvMobileNote = tvMobileNote;
    this.tvName = tvName;
    this.tvNameError = tvNameError;
    this.tvNameLbl = tvNameLbl;
    this.tvOthers = tvOthers;
    this.tvPhone = tvPhone;
    this.tvPhoneError = tvPhoneError;
    this.tvPhoneLbl = tvPhoneLbl;
    this.tvPincodeError = tvPincodeError;
    this.tvPincodeLbl = tvPincodeLbl;
    this.tvStreetError = tvStreetError;
    this.tvStreetLbl = tvStreetLbl;
    this.tvStreetName = tvStreetName;
    this.tvWork = tvWork;
    this.txtPin = txtPin;
  }

  public abstract void setIsDiagnosticSectionFlow(@Nullable Boolean isDiagnosticSectionFlow);

  public abstract void setIsManageAddress(@Nullable Boolean isManageAddress);

  public abstract void setPageSource(@Nullable String pageSource);

  public abstract void setIsFromSelectCity(@Nullable Boolean isFromSelectCity);

  public abstract void setCallback(@Nullable AddAddressFragment callback);

  public abstract void setTitleListener(@Nullable BottomSheetTitleCloseListener titleListener);

  public abstract void setModel(@Nullable AddressViewModel model);
}
