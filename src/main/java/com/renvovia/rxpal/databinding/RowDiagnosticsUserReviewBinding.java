/*
 * Declares the binding for a user-review row. The constructor keeps the user image and the name
 * and comment text views in final fields, and mHappyUserModel holds the review model, which the
 * abstract setHappyUserModel leaves to a subclass to bind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsReviewModel;

public abstract class RowDiagnosticsUserReviewBinding extends ViewDataBinding {
  public RowDiagnosticsUserReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUser, TextViewOpenSansSemiBold tvUserComment,
      TextViewOpenSansBold tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvUserComment = tvUserComment;
    this.tvUserName = tvUserName;
  }

  public final ImageView ivUser;

  public final TextViewOpenSansSemiBold tvUserComment;

  public final TextViewOpenSansBold tvUserName;

  /**
   * The last review model given to the row; the setter accepts null.
   */
  public DiagnosticsReviewModel mHappyUserModel;

  public abstract void setHappyUserModel(@Nullable DiagnosticsReviewModel happyUserModel);
}
