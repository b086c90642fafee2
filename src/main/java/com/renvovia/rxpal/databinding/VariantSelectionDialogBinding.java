/*
 * Abstract holder for the variant selection dialog's views: a close icon, a divider, the variant
 * list and the title text. It has no bindable variables, so callers work with the views directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class VariantSelectionDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final RecyclerView rcVariantList;

  @NonNull
  public final TextViewOpenSansBold textVariantTitle;

  /**
   * The super constructor gets the count of observed objects, and the implementation passes 0.
   */
  public VariantSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, View lineDivider, RecyclerView rcVariantList,
      TextViewOpenSansBold textVariantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lineDivider = lineDivider;
    this.rcVariantList = rcVariantList;
    this.textVariantTitle = textVariantTitle;
  }
}
