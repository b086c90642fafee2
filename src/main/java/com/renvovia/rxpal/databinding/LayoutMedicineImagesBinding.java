/*
 * Declares the binding for a medicine image layout with a zoomable PhotoView banner and a second
 * image, plus two Boolean inputs whose setters a subclass implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMedicineImagesBinding extends ViewDataBinding {

/**
 * Both inputs may be null; the subclass then treats them as false.
 */
@Bindable public Boolean mShowFullScreen;
  @Bindable public Boolean mShouldWidthBeFixed;
  @NonNull public final uk.co.senab.photoview.PhotoView ivBanner;
  @NonNull public final ImageView ivTooling;
  public LayoutMedicineImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
    , uk.co.senab.photoview.PhotoView ivBanner
    , ImageView ivTooling
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivTooling = ivTooling;
  }
  public abstract void setShowFullScreen(@Nullable Boolean showFullScreen);

  public abstract void setShouldWidthBeFixed(@Nullable Boolean shouldWidthBeFixed);
}
