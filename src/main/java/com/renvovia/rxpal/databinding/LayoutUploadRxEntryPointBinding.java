/*
 * Declares the abstract data-binding base for the upload Rx entry point layout. It holds the root
 * FrameLayout and the title and subtitle text views passed in by the generated subclass, and has
 * no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutUploadRxEntryPointBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llUploadRxEntryPoint;

  @NonNull
  public final TextViewOpenSansRegular tvSubtitle;

  @NonNull
  public final TextViewOpenSansBold tvTitle;

  public LayoutUploadRxEntryPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llUploadRxEntryPoint, TextViewOpenSansRegular tvSubtitle,
      TextViewOpenSansBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUploadRxEntryPoint = llUploadRxEntryPoint;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
