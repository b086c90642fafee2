/*
 * Exposes typed, non-null references to a bottom contact picker: an outer RelativeLayout, an inner
 * LinearLayout and two option rows, llCallUs and llChatWithUs. No bindable variables are declared,
 * so a subclass only has to locate these views and hand them to the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomContactPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomContactPicker;

  @NonNull
  public final LinearLayout llCallUs;

  @NonNull
  public final LinearLayout llChatWithUs;

  @NonNull
  public final RelativeLayout rlBottomContactPicker;

  public BottomContactPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomContactPicker, LinearLayout llCallUs, LinearLayout llChatWithUs,
      RelativeLayout rlBottomContactPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomContactPicker = llBottomContactPicker;
    this.llCallUs = llCallUs;
    this.llChatWithUs = llChatWithUs;
    this.rlBottomContactPicker = rlBottomContactPicker;
  }
}
