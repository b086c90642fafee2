/*
 * Declares the typed view handles and bindable variables for the phone-number entry screen as an
 * abstract ViewDataBinding, completed by ActivityEnterPhoneNoBindingImpl. The constructor first
 * passes the binding component, root and observed-field count to ViewDataBinding. It then stores
 * the views that the subclass has already located and cast. Three bindable fields hold the
 * activity that handles help clicks, an icon colour and an origin key. The subclass forwards the
 * colour and the key into the toolbar's nested binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.PrefixEditText;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.customviews.TotalSavingsView;
import com.quavinor.login.view.EnterPhoneNoActivity;

public abstract class ActivityEnterPhoneNoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnLoginViaTruecaller;

  @NonNull
  public final TotalSavingsView discountStripView;

  @NonNull
  public final View dummyView;

  @NonNull
  public final PrefixEditText etMobileNo;

  @NonNull
  public final ImageView ivArrowTruecaller;

  @NonNull
  public final ImageView ivNeedHelp;

  @NonNull
  public final ImageView ivTruecaller;

  @NonNull
  public final LinearLayout llOr;

  /**
   * Root of the layout; the subclass takes it from slot 0 of the view array.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RelativeLayout rlTruecallerLogin;

  /**
   * A nested binding for the included toolbar layout, registered as a contained binding and
   * observed as local field 0.
   */
  @NonNull
  public final AppBarEnterPhoneNumberBinding toolBar;

  @NonNull
  public final TextViewOpenSansBold tv1ClickLogin;

  @NonNull
  public final TextViewOpenSansBold tvContinue;

  @NonNull
  public final TextViewOpenSansRegular tvError;

  @NonNull
  public final TextViewOpenSansRegular tvLoginViaTruecallerText;

  @NonNull
  public final TextViewOpenSansBold tvOr;

  @NonNull
  public final TextViewOpenSansSemiBold tvOtpProgress;

  @NonNull
  public final TextViewOpenSansSemiBold tvPrivacyPolicy;

  @NonNull
  public final TextViewOpenSansBold tvSignUp;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Read at click time to handle clicks on ivNeedHelp; a null value makes those clicks do nothing.
   */
  @Bindable
  public EnterPhoneNoActivity mCallback;

  /**
   * This class declares no abstract setter for it; it is set through setVariable or the subclass's
   * setIconTypeColor.
   */
  @Bindable
  public Integer mIconTypeColor;

  @Bindable
  public String mOriginKey;

  /**
   * _localFieldCount is the number of observed child objects; the subclass passes 1, for toolBar.
   */
  public ActivityEnterPhoneNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnLoginViaTruecaller, TotalSavingsView discountStripView, View dummyView,
      PrefixEditText etMobileNo, ImageView ivArrowTruecaller, ImageView ivNeedHelp,
      ImageView ivTruecaller, LinearLayout llOr, LinearLayout llRootView,
      RelativeLayout rlTruecallerLogin, AppBarEnterPhoneNumberBinding toolBar,
      TextViewOpenSansBold tv1ClickLogin, TextViewOpenSansBold tvContinue,
      TextViewOpenSansRegular tvError, TextViewOpenSansRegular tvLoginViaTruecallerText,
      TextViewOpenSansBold tvOr, TextViewOpenSansSemiBold tvOtpProgress,
      TextViewOpenSansSemiBold tvPrivacyPolicy, TextViewOpenSansBold tvSignUp, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginViaTruecaller = btnLoginViaTruecaller;
    this.discountStripView = discountStripView;
    this.dummyView = dummyView;
    this.etMobileNo = etMobileNo;
    this.ivArrowTruecaller = ivArrowTruecaller;
    this.ivNeedHelp = ivNeedHelp;
    this.ivTruecaller = ivTruecaller;
    this.llOr = llOr;
    this.llRootView = llRootView;
    this.rlTruecallerLogin = rlTruecallerLogin;
    this.toolBar = toolBar;
    this.tv1ClickLogin = tv1ClickLogin;
    this.tvContinue = tvContinue;
    this.tvError = tvError;
    this.tvLoginViaTruecallerText = tvLoginViaTruecallerText;
    this.tvOr = tvOr;
    this.tvOtpProgress = tvOtpProgress;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignUp = tvSignUp;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented in the subclass, where each setter stores its value, marks a dirty bit and
   * schedules a rebind.
   */
  public abstract void setCallback(@Nullable EnterPhoneNoActivity callback);

  public abstract void setOriginKey(@Nullable String originKey);
}
