/*
 * Looks up the profile screen's views in an inflated fragment_profile layout and keeps typed
 * references to them. inflate creates the view tree without attaching it, optionally adds it to
 * the parent, and then delegates to bind. bind finds each required child by id in a fixed order.
 * It either builds the binding or throws as soon as one child is absent. All fields are final and
 * set once in the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quavinor.customviews.BottomTextView;
import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.EmailEditText;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;

/**
 * Unlike the data bindings in this package, this class has no variables and no rebinding; it only
 * exposes views.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final BottomTextView btnSave;

  @NonNull
  public final EditTextOpenSansRegular edtMobile;

  @NonNull
  public final EditTextOpenSansRegular edtName;

  @NonNull
  public final EmailEditText edtemailId;

  @NonNull
  public final TextInputLayout floatEmail;

  @NonNull
  public final TextInputLayout floatMobile;

  @NonNull
  public final TextInputLayout floatName;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rlReVerify;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextViewOpenSansBold tvBtnReVerify;

  @NonNull
  public final TextViewOpenSansRegular tvVerified;

  @NonNull
  public final TextViewOpenSansRegular tvVerifyText;

  public FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull BottomTextView btnSave, @NonNull EditTextOpenSansRegular edtMobile,
      @NonNull EditTextOpenSansRegular edtName, @NonNull EmailEditText edtemailId,
      @NonNull TextInputLayout floatEmail, @NonNull TextInputLayout floatMobile,
      @NonNull TextInputLayout floatName, @NonNull ImageView ivAlert,
      @NonNull LinearLayout progress, @NonNull RelativeLayout rlReVerify,
      @NonNull ScrollView scroll, @NonNull TextViewOpenSansBold tvBtnReVerify,
      @NonNull TextViewOpenSansRegular tvVerified, @NonNull TextViewOpenSansRegular tvVerifyText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSave = btnSave;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtemailId = edtemailId;
    this.floatEmail = floatEmail;
    this.floatMobile = floatMobile;
    this.floatName = floatName;
    this.ivAlert = ivAlert;
    this.progress = progress;
    this.rlReVerify = rlReVerify;
    this.scroll = scroll;
    this.tvBtnReVerify = tvBtnReVerify;
    this.tvVerified = tvVerified;
    this.tvVerifyText = tvVerifyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, while
    // returning the inflated root rather than the parent. A null parent combined with
    // attachToParent true fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the view was attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the first view
    // that was not found.
    int id;
    // The labeled block lets any missing view jump straight to the error code below. Normal flow
    // cannot fall off its end, because its last statement returns.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the descendants of rootView. The lookups run in this fixed
      // order and stop at the first absent view.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BottomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditTextOpenSansRegular edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditTextOpenSansRegular edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtemailId;
      EmailEditText edtemailId = ViewBindings.findChildViewById(rootView, id);
      if (edtemailId == null) {
        break missingId;
      }

      id = R.id.floatEmail;
      TextInputLayout floatEmail = ViewBindings.findChildViewById(rootView, id);
      if (floatEmail == null) {
        break missingId;
      }

      id = R.id.floatMobile;
      TextInputLayout floatMobile = ViewBindings.findChildViewById(rootView, id);
      if (floatMobile == null) {
        break missingId;
      }

      id = R.id.floatName;
      TextInputLayout floatName = ViewBindings.findChildViewById(rootView, id);
      if (floatName == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_re_verify;
      RelativeLayout rlReVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlReVerify == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_btn_re_verify;
      TextViewOpenSansBold tvBtnReVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReVerify == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextViewOpenSansRegular tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.tv_verify_text;
      TextViewOpenSansRegular tvVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyText == null) {
        break missingId;
      }

      // This is reached only when all 15 lookups succeeded, so every @NonNull field is non-null.
      return new FragmentProfileBinding((RelativeLayout) rootView, bottom, btnSave, edtMobile,
          edtName, edtemailId, floatEmail, floatMobile, floatName, ivAlert, progress, rlReVerify,
          scroll, tvBtnReVerify, tvVerified, tvVerifyText);
    }
    // The message uses the full resource name, e.g. "com.renvovia.rxpal:id/btn_save" when btn_save
    // is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so bind
    // never yields a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
