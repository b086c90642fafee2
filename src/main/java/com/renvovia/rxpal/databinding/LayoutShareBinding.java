/*
 * Declares the bindable base for a share row with three icon views and two variables, a message
 * text and a MedicinePdpInformationView callback. A subclass supplies the views and implements the
 * setters that write mMessageText and mCallback, which the getters here read back.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicinePdpInformationView;

public abstract class LayoutShareBinding extends ViewDataBinding {
  @Bindable
  public String mMessageText;

  @Bindable
  public MedicinePdpInformationView mCallback;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  /**
   * Stores the icon views passed in by the subclass after it has mapped them; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public LayoutShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFacebook, ImageView ivTwitter, ImageView ivWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFacebook = ivFacebook;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
  }

  public abstract void setMessageText(@Nullable String messageText);

  @Nullable
  public String getMessageText() {
    return mMessageText;
  }

  public abstract void setCallback(@Nullable MedicinePdpInformationView callback);

  @Nullable
  public MedicinePdpInformationView getCallback() {
    return mCallback;
  }
}
