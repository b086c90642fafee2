/*
 * Holds final references to the six views of the need-help layout: two LinearLayouts and four bold
 * text views. It declares no bindable variables. The constructor passes the component, the root
 * and the observed-field count to ViewDataBinding, then stores each view exactly as given, so the
 * subclass decides which view goes into which field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutNeedHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearCallUs;

  @NonNull
  public final LinearLayout needHelpLayout;

  @NonNull
  public final TextViewOpenSansBold tvCallUs;

  @NonNull
  public final TextViewOpenSansBold tvCancel;

  @NonNull
  public final TextViewOpenSansBold tvNeedHelp;

  @NonNull
  public final TextViewOpenSansBold tvRaiseIssue;

  public LayoutNeedHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearCallUs, LinearLayout needHelpLayout, TextViewOpenSansBold tvCallUs,
      TextViewOpenSansBold tvCancel, TextViewOpenSansBold tvNeedHelp,
      TextViewOpenSansBold tvRaiseIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCallUs = linearCallUs;
    this.needHelpLayout = needHelpLayout;
    this.tvCallUs = tvCallUs;
    this.tvCancel = tvCancel;
    this.tvNeedHelp = tvNeedHelp;
    this.tvRaiseIssue = tvRaiseIssue;
  }
}
