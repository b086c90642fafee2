/*
 * Exposes the ten views of a contact-method layout as non-null public fields: a label plus email,
 * call and chat rows, each row with an icon, a text and an arrow image. A subclass resolves the
 * views and passes them in through the constructor, which sets up ViewDataBinding first and then
 * stores them. No binding variables are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutContactMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallArrow;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivChatArrow;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivEmailArrow;

  @NonNull
  public final TextViewOpenSansSemiBold tvCall;

  @NonNull
  public final TextViewOpenSansSemiBold tvChat;

  @NonNull
  public final TextViewOpenSansSemiBold tvEmail;

  @NonNull
  public final TextViewOpenSansBold tvLabelContact;

  /**
   * Six ImageViews and three SemiBold text views come in a row, so passing them out of order would
   * compile but assign the wrong views; the subclass must follow this order.
   */
  public LayoutContactMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall, ImageView ivCallArrow, ImageView ivChat, ImageView ivChatArrow,
      ImageView ivEmail, ImageView ivEmailArrow, TextViewOpenSansSemiBold tvCall,
      TextViewOpenSansSemiBold tvChat, TextViewOpenSansSemiBold tvEmail,
      TextViewOpenSansBold tvLabelContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivCallArrow = ivCallArrow;
    this.ivChat = ivChat;
    this.ivChatArrow = ivChatArrow;
    this.ivEmail = ivEmail;
    this.ivEmailArrow = ivEmailArrow;
    this.tvCall = tvCall;
    this.tvChat = tvChat;
    this.tvEmail = tvEmail;
    this.tvLabelContact = tvLabelContact;
  }
}
