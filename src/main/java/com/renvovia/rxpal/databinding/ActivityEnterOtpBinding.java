/*
 * Declares the typed view handles and bindable variables for the OTP entry screen as an abstract
 * ViewDataBinding. The setters and the binding pass are supplied by ActivityEnterOtpBindingImpl.
 * The constructor receives every view already located and cast by the subclass, passes the binding
 * component, root and observed-field count to ViewDataBinding, and stores each reference in a
 * final field. The four bindable fields change only through the abstract setters, which the
 * subclass implements so that each change marks the binding dirty and schedules a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quavinor.customviews.OtpView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;
import com.quavinor.login.view.EnterOTPActivity;

public abstract class ActivityEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final FragmentContainerView fcvDisplay;

  @NonNull
  public final ImageView ivNeedHelp;

  /**
   * A nested binding for an included layout rather than a plain view; the subclass registers it as
   * a contained binding and pushes the error message and close listener into it.
   */
  @NonNull
  public final MisscallRetryBottomLayoutBinding layoutRetryPopup;

  @NonNull
  public final OtpView otpView;

  /**
   * Also a nested binding, made by binding the view found in its slot; unlike layoutRetryPopup it
   * is not registered as contained, so invalidateAll and hasPendingBindings in the subclass do not
   * reach it.
   */
  @NonNull
  public final AppBarEnterOtpBinding toolBar;

  @NonNull
  public final TextViewOpenSansRegular tvAutofetchingOrError;

  @NonNull
  public final TextViewOpenSansBold tvCallToVerify;

  @NonNull
  public final TextViewOpenSansBold tvChange;

  @NonNull
  public final TextViewOpenSansRegular tvDidntReceiveOtp;

  @NonNull
  public final TextViewOpenSansRegular tvEnterOtp;

  @NonNull
  public final TextViewOpenSansBold tvLogin;

  @NonNull
  public final TextViewOpenSansBold tvNumber;

  @NonNull
  public final TextViewOpenSansBold tvOr;

  @NonNull
  public final TextViewOpenSansBold tvResend;

  @NonNull
  public final TextViewOpenSansBold tvResendIn;

  @NonNull
  public final TextViewOpenSansBold tvVerifyNumber;

  @NonNull
  public final View vDummyOverlay;

  @Bindable
  public EnterOTPActivity mCallback;

  @Bindable
  public String mErrorMessage;

  @Bindable
  public BottomSheetTitleCloseListener mCloseListener;

  /**
   * Nullable boxed length; the subclass unboxes a null value to 0 before passing it to otpView.
   */
  @Bindable
  public Integer mOtpLength;

  /**
   * _localFieldCount is the number of observed child objects; the subclass passes 1, tracking
   * layoutRetryPopup as local field 0.
   */
  public ActivityEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootView, FragmentContainerView fcvDisplay, ImageView ivNeedHelp,
      MisscallRetryBottomLayoutBinding layoutRetryPopup, OtpView otpView, AppBarEnterOtpBinding toolBar,
      TextViewOpenSansRegular tvAutofetchingOrError, TextViewOpenSansBold tvCallToVerify,
      TextViewOpenSansBold tvChange, TextViewOpenSansRegular tvDidntReceiveOtp,
      TextViewOpenSansRegular tvEnterOtp, TextViewOpenSansBold tvLogin, TextViewOpenSansBold tvNumber,
      TextViewOpenSansBold tvOr, TextViewOpenSansBold tvResend, TextViewOpenSansBold tvResendIn,
      TextViewOpenSansBold tvVerifyNumber, View vDummyOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootView = clRootView;
    this.fcvDisplay = fcvDisplay;
    this.ivNeedHelp = ivNeedHelp;
    this.layoutRetryPopup = layoutRetryPopup;
    this.otpView = otpView;
    this.toolBar = toolBar;
    this.tvAutofetchingOrError = tvAutofetchingOrError;
    this.tvCallToVerify = tvCallToVerify;
    this.tvChange = tvChange;
    this.tvDidntReceiveOtp = tvDidntReceiveOtp;
    this.tvEnterOtp = tvEnterOtp;
    this.tvLogin = tvLogin;
    this.tvNumber = tvNumber;
    this.tvOr = tvOr;
    this.tvResend = tvResend;
    this.tvResendIn = tvResendIn;
    this.tvVerifyNumber = tvVerifyNumber;
    this.vDummyOverlay = vDummyOverlay;
  }

  /**
   * Implemented in the subclass, which stores the activity and reads it only when ivNeedHelp is
   * clicked.
   */
  public abstract void setCallback(@Nullable EnterOTPActivity callback);

  public abstract void setErrorMessage(@Nullable String errorMessage);

  public abstract void setCloseListener(@Nullable BottomSheetTitleCloseListener closeListener);

  public abstract void setOtpLength(@Nullable Integer otpLength);
}
