/*
 * Abstract binding for a layout holding a progress bar and a message text; the generated subclass
 * maps the inflated views into these fields and renders them from one integer loader status.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class OtcListProgressBarBinding extends ViewDataBinding {
  public final ProgressBar pb;

  public final TextViewOpenSansSemiBold tvMessage;

  /**
   * Last value given to setLoaderStatus; null is read as 0 when bindings run.
   */
  public Integer mLoaderStatus;

  public OtcListProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, TextViewOpenSansSemiBold tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.tvMessage = tvMessage;
  }

  public abstract void setLoaderStatus(Integer loaderStatus);
}
