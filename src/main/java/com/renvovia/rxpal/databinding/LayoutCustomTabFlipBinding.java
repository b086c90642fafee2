/*
 * Holds typed references to the title, count and subtitle text views of a tab layout; it declares
 * no binding variables, so nothing in it updates their text.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

/**
 * Fields are final and set once by the constructor.
 */
public abstract class LayoutCustomTabFlipBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansBold tvCount;

  @NonNull
  public final TextViewOpenSansSemiBold tvSubtitle;

  @NonNull
  public final TextViewOpenSansBold tvTitle;

  public LayoutCustomTabFlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold tvCount, TextViewOpenSansSemiBold tvSubtitle,
      TextViewOpenSansBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
