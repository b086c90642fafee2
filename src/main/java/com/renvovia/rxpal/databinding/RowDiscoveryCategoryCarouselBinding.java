/*
 * Declares the binding for a carousel cell in a category list. The constructor keeps the
 * top-category ImageView and its FrameLayout container in final fields. Six fields hold the item
 * position, a RecyclerBrandAdapter callback, the Tile, the width, the height and an aspect-ratio
 * string. Each has an abstract setter and a concrete getter; nothing in this class writes the
 * fields, so a getter returns null until a subclass's setter stores a value.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.discoverywidget.model.Tile;
import com.quavinor.discoverywidget.views.adapters.RecyclerBrandAdapter;

public abstract class RowDiscoveryCategoryCarouselBinding extends ViewDataBinding {
  public RowDiscoveryCategoryCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopCategory, FrameLayout rlImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopCategory = ivTopCategory;
    this.rlImageContainer = rlImageContainer;
  }

  public final ImageView ivTopCategory;

  public final FrameLayout rlImageContainer;

  /**
   * A boxed Integer, so it can be null; any caller that unboxes it must handle that case.
   */
  public Integer mItemPosition;

  public RecyclerBrandAdapter mCallback;

  public Tile mTileItem;

  /**
   * Width and height are boxed as well, and each can be null independently of the other.
   */
  public Integer mWidth;

  public Integer mHeight;

  /**
   * The aspect ratio is kept as a String rather than a number, and nothing here checks its format.
   */
  public String mAspectRatio;

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    // Returns the field as last stored, with no copy and no default value.
    return mItemPosition;
  }

  public abstract void setCallback(@Nullable RecyclerBrandAdapter callback);

  @Nullable
  public RecyclerBrandAdapter getCallback() {
    return mCallback;
  }

  public abstract void setTileItem(@Nullable Tile tileItem);

  @Nullable
  public Tile getTileItem() {
    return mTileItem;
  }

  public abstract void setWidth(@Nullable Integer width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setAspectRatio(@Nullable String aspectRatio);

  @Nullable
  public String getAspectRatio() {
    return mAspectRatio;
  }
}
