/*
 * View binding for an app bar whose root Toolbar holds a fragment container, a back icon and a
 * banner image; bind looks up the three children by id in order, builds the binding once all are
 * found, and otherwise throws an error naming the first missing id.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.rxpal.R;

public final class AppBarEnterOtpBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final FragmentContainerView fcvDisplay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBannerDefault;

  public AppBarEnterOtpBinding(@NonNull Toolbar rootView, @NonNull Toolbar appbar,
      @NonNull FragmentContainerView fcvDisplay, @NonNull ImageView ivBack,
      @NonNull ImageView ivBannerDefault) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fcvDisplay = fcvDisplay;
    this.ivBack = ivBack;
    this.ivBannerDefault = ivBannerDefault;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarEnterOtpBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required view that is missing.
    int id;
    // In this labeled block, any break skips the return and falls through to the error, with id
    // left at the lookup that failed.
    missingId: {
      // The root itself serves as appbar, so no child lookup is needed for it.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.fcv_display;
      FragmentContainerView fcvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (fcvDisplay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner_default;
      ImageView ivBannerDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDefault == null) {
        break missingId;
      }

      return new AppBarEnterOtpBinding((Toolbar) rootView, toolbar, fcvDisplay, ivBack,
          ivBannerDefault);
    }
    // getResourceName gives the full package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
