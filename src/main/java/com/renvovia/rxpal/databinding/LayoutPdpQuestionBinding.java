/*
 * Base binding for a question layout. It holds the RelativeLayout root and two text views, plus
 * the bindable question string that the subclass's setQuestion writes and getQuestion reads back.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutPdpQuestionBinding extends ViewDataBinding {
  @Bindable
  public String mQuestion;

  @NonNull
  public final RelativeLayout clParentLayout;

  @NonNull
  public final TextViewOpenSansSemiBold tvQ;

  @NonNull
  public final TextViewOpenSansSemiBold tvQuestion;

  public LayoutPdpQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clParentLayout, TextViewOpenSansSemiBold tvQ,
      TextViewOpenSansSemiBold tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentLayout = clParentLayout;
    this.tvQ = tvQ;
    this.tvQuestion = tvQuestion;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners and requests a rebind
   * so that the bound text view updates.
   */
  public abstract void setQuestion(@Nullable String Question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }
}
