/*
 * Holds a bottom-sheet category row's container, image and text views plus one bindable text
 * value; unlike the cart bindings it declares no abstract setter, so the setter lives only in the
 * concrete subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class CategoriesBottomsheetItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetCategoryItem;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextViewOpenSansSemiBold text;

  /**
   * Null until setTextName stores a value; the concrete binding copies it into the text view.
   */
  @Bindable
  public String mTextName;

  public CategoriesBottomsheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetCategoryItem, AppCompatImageView image,
      TextViewOpenSansSemiBold text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCategoryItem = bottomSheetCategoryItem;
    this.image = image;
    this.text = text;
  }
}
