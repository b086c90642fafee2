/*
 * Declares the thumbnail row's single ImageView and three bindable variables, a border flag, a
 * position and a click handler, whose setters a subclass implements. Each getter returns the field
 * as last written, or null until then.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.MedicineImagesThumbnailAdapter;

public abstract class RowMedicineImageThumbnailBinding extends ViewDataBinding {
  public final ImageView ivMedicineImageThumbnail;

  /**
   * This is boxed, so it can be null; the implementation unboxes a null showBorder as false.
   */
  public Boolean mShowBorder;

  public Integer mPos;

  public MedicineImagesThumbnailAdapter.MedicineImageViewHolder mThumbnailClick;

  public RowMedicineImageThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMedicineImageThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedicineImageThumbnail = ivMedicineImageThumbnail;
  }

  public abstract void setShowBorder(Boolean showBorder);

  @Nullable
  public Boolean getShowBorder() {
    return mShowBorder;
  }

  public abstract void setPos(Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setThumbnailClick(MedicineImagesThumbnailAdapter.MedicineImageViewHolder thumbnailClick);

  @Nullable
  public MedicineImagesThumbnailAdapter.MedicineImageViewHolder getThumbnailClick() {
    return mThumbnailClick;
  }
}
