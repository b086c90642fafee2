/*
 * Declares the abstract data-binding base for the value proposition view. It holds four numbered
 * LinearLayouts, four ImageViews and four SemiBold note text views, plus an outer LinearLayout.
 * The one bindable variable, mIconTypeColor, is set through the abstract setIconTypeColor, whose
 * generated implementation recolours the notes and backgrounds.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutValuePropositionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout llValuePropositionView;

  @NonNull
  public final TextViewOpenSansSemiBold note1;

  @NonNull
  public final TextViewOpenSansSemiBold note2;

  @NonNull
  public final TextViewOpenSansSemiBold note3;

  @NonNull
  public final TextViewOpenSansSemiBold note4;

  /**
   * Holds the last value given to setIconTypeColor. It may be null, which the implementation
   * unboxes to 0 before comparing.
   */
  @Bindable
  public Integer mIconTypeColor;

  public LayoutValuePropositionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3,
      ImageView ivImage4, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      LinearLayout layout4, LinearLayout llValuePropositionView,
      TextViewOpenSansSemiBold note1, TextViewOpenSansSemiBold note2,
      TextViewOpenSansSemiBold note3, TextViewOpenSansSemiBold note4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.llValuePropositionView = llValuePropositionView;
    this.note1 = note1;
    this.note2 = note2;
    this.note3 = note3;
    this.note4 = note4;
  }

  /**
   * Declared abstract so callers can set the colour on the base type. The subclass stores the
   * value, marks it dirty and schedules a rebind.
   */
  public abstract void setIconTypeColor(@Nullable Integer IconTypeColor);
}
