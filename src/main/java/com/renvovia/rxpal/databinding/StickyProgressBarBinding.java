/*
 * Declares the views and variables of a sticky offers progress bar: a root ConstraintLayout, a
 * confetti image and a LinearProgressIndicator. Alongside them it holds the discount bucket data,
 * a success message string, a confetti flag and an expand callback. The implementing class stores
 * each variable, marks its dirty bit and maps the values onto the views when bindings run.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.IDiscountBucketExpanded;

public abstract class StickyProgressBarBinding extends ViewDataBinding {
  public final ConstraintLayout clProgressRoot;

  public final AppCompatImageView ivConfetti;

  public final LinearProgressIndicator progressIndicator;

  /**
   * Set only through the implementing class's setCallback, which has no abstract declaration here.
   */
  public IDiscountBucketExpanded mCallback;

  /**
   * Boxed, so it can be null; the binding unboxes null to false.
   */
  public Boolean mConfetti;

  public String mGcdThresholdSuccessMsg;

  public PldDiscountBucket mOffersProgressData;

  public StickyProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgressRoot, AppCompatImageView ivConfetti,
      LinearProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressRoot = clProgressRoot;
    this.ivConfetti = ivConfetti;
    this.progressIndicator = progressIndicator;
  }

  public abstract void setOffersProgressData(PldDiscountBucket offersProgressData);

  public abstract void setGcdThresholdSuccessMsg(String gcdThresholdSuccessMsg);

  public abstract void setConfetti(Boolean confetti);
}
