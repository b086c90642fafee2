/*
 * Declares the views and bindable values for an empty-cart save-for-later row: an outer frame, a
 * product image, the container around that image and a text label. The constructor forwards the
 * binding component, root and local-field count to ViewDataBinding and keeps each view in a final
 * field, while a subclass supplies the setters for callback, position and product.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.saveforlater.AdapterSaveForLater;

public abstract class RowSaveForLaterEmptyCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ConstraintLayout rlImageContainer;

  @NonNull
  public final TextViewOpenSansSemiBold tvLabel;

  /**
   * The subclass reads callback, position and product at click time, so the row hands its own item
   * and index to the callback.
   */
  @Bindable
  public AdapterSaveForLater mCallback;

  @Bindable
  public Integer mPosition;

  @Bindable
  public GenericItemModel mProduct;

  public RowSaveForLaterEmptyCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frame, ImageView ivProductImage,
      ConstraintLayout rlImageContainer, TextViewOpenSansSemiBold tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivProductImage = ivProductImage;
    this.rlImageContainer = rlImageContainer;
    this.tvLabel = tvLabel;
  }
}
