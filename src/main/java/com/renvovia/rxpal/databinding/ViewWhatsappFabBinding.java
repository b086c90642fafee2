/*
 * Abstract base holding the floating chat and call buttons of a layout: two containers, two image
 * buttons and their two labels. It declares no bound variables. The constructor only stores the
 * views the implementation passes in after the parent has set up the root.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ViewWhatsappFabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callFab;

  @NonNull
  public final TextViewOpenSansRegular chatCallText;

  @NonNull
  public final ImageView chatFab;

  @NonNull
  public final TextViewOpenSansRegular chatFabText;

  @NonNull
  public final LinearLayout llCallFab;

  @NonNull
  public final LinearLayout llWhatsappFab;

  /**
   * Parameters are assigned to the fields of the same name, so callers must pass the views in
   * exactly this order.
   */
  public ViewWhatsappFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callFab, TextViewOpenSansRegular chatCallText, ImageView chatFab,
      TextViewOpenSansRegular chatFabText, LinearLayout llCallFab, LinearLayout llWhatsappFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callFab = callFab;
    this.chatCallText = chatCallText;
    this.chatFab = chatFab;
    this.chatFabText = chatFabText;
    this.llCallFab = llCallFab;
    this.llWhatsappFab = llWhatsappFab;
  }
}
