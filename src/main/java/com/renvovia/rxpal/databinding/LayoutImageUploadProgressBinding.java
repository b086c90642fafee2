/*
 * Gives the holder direct, non-null handles to an upload row's container, its seek bar and its
 * prescription text view, each assigned once by the constructor. The implementing class supplies
 * them from the mapped view array.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image upload progress row (a RelativeLayout); this binding declares no variables.
 */
public abstract class LayoutImageUploadProgressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlProgressView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtUploadPrescription;

  public LayoutImageUploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlProgressView, SeekBar seekbar, TextView txtUploadPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlProgressView = rlProgressView;
    this.seekbar = seekbar;
    this.txtUploadPrescription = txtUploadPrescription;
  }
}
