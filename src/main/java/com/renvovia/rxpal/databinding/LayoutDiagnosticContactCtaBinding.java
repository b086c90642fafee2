/*
 * Exposes the two contact buttons and their hint texts from an inflated contact bar as final
 * fields for screen code to set up; subclasses locate the views and supply them through the
 * constructor, and no bindable variables are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the contact buttons of the lab-test lists: WhatsApp and call, each with its hint.
 */
public abstract class LayoutDiagnosticContactCtaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout callButton;

  @NonNull
  public final android.widget.TextView callHint;

  @NonNull
  public final android.widget.LinearLayout whatsappButton;

  @NonNull
  public final android.widget.TextView whatsappHint;

  /**
   * Both buttons are LinearLayouts and both hints are TextViews, so swapping two arguments of the
   * same type still compiles; callers must keep this parameter order.
   */
  public LayoutDiagnosticContactCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout callButton,
      android.widget.TextView callHint,
      android.widget.LinearLayout whatsappButton,
      android.widget.TextView whatsappHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.callHint = callHint;
    this.whatsappButton = whatsappButton;
    this.whatsappHint = whatsappHint;
  }
}
