/*
 * Declares the note strip's three views and three bindable inputs: a note text, an icon URL and an
 * icon image number, each written through an abstract setter that the concrete binding implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class CartReviewNoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMedicineNote;

  @NonNull
  public final ImageView ivNoteImg;

  @NonNull
  public final TextViewOpenSansRegular tvNoteText;

  @Bindable
  public String mCartNote;

  @Bindable
  public String mCartNoteIconUrl;

  /**
   * Primitive int, so it starts at 0 and cannot be null, unlike the two String inputs.
   */
  @Bindable
  public int mCartNoteIconImage;

  /**
   * Stores the views in the order container, icon, text.
   */
  public CartReviewNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMedicineNote, ImageView ivNoteImg, TextViewOpenSansRegular tvNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMedicineNote = clMedicineNote;
    this.ivNoteImg = ivNoteImg;
    this.tvNoteText = tvNoteText;
  }

  public abstract void setCartNote(@Nullable String cartNote);

  public abstract void setCartNoteIconUrl(@Nullable String cartNoteIconUrl);

  public abstract void setCartNoteIconImage(int cartNoteIconImage);
}
