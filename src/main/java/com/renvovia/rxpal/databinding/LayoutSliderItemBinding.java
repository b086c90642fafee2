/*
 * Declares the binding for a slider item: one banner ImageView and two bindable variables, a
 * TopBanners model and a nullable rounded-corner flag. The getters return the stored fields. The
 * subclass implements the setters so that setting either variable schedules a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.TopBanners;

public abstract class LayoutSliderItemBinding extends ViewDataBinding {

  // views
  public final ImageView ivBanner;

  // variables
  public TopBanners mModel;
  public Boolean mRoundedCorners;

  public LayoutSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  public abstract void setModel(TopBanners model);

  @Nullable
  public TopBanners getModel() {
    return mModel;
  }

  public abstract void setRoundedCorners(Boolean value);

  @Nullable
  public Boolean getRoundedCorners() {
    return mRoundedCorners;
  }
}
