/*
 * Declares the views and bindable variables of the grid tile row: one ImageView plus aspect ratio,
 * click adapter, height, position, Tile and width. A subclass supplies the setters, which store
 * the value and schedule a rebind. Only width and height have getters here; the other fields are
 * read directly.
 */
package com.renvovia.rxpal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RowDiscoveryCategoryGridBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTopCategory;
  @Bindable
  public java.lang.String mAspectRatio;
  @Bindable
  public com.quavinor.discoverywidget.views.adapters.RecyclerCategoryAdapter mCallback;
  @Bindable
  public java.lang.Integer mHeight;
  @Bindable
  public java.lang.Integer mItemPosition;
  @Bindable
  public com.quavinor.discoverywidget.model.Tile mTileItem;
  @Bindable
  public java.lang.Integer mWidth;
  /**
   * Called by the subclass with the view it located. _localFieldCount tells the base class how
   * many observable slots to keep.
   */
  public RowDiscoveryCategoryGridBinding(java.lang.Object _bindingComponent, android.view.View _root,
        int _localFieldCount, android.widget.ImageView ivTopCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopCategory = ivTopCategory;
  }
  public abstract void setCallback(@Nullable com.quavinor.discoverywidget.views.adapters.RecyclerCategoryAdapter Callback);
  @Nullable
  public java.lang.Integer getWidth() {
    return mWidth;
  }
  public abstract void setWidth(@Nullable java.lang.Integer Width);
  public abstract void setTileItem(@Nullable com.quavinor.discoverywidget.model.Tile TileItem);
  @Nullable
  public java.lang.Integer getHeight() {
    return mHeight;
  }
  public abstract void setHeight(@Nullable java.lang.Integer Height);
  public abstract void setItemPosition(@Nullable java.lang.Integer Position);
  public abstract void setAspectRatio(@Nullable java.lang.String Aspect_Ratio);
}
