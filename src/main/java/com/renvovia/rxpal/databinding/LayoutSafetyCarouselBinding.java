/*
 * Declares the view references and bound values for the safety-carousel layout: a root
 * ConstraintLayout, an icon, a LinearLayout and a RecyclerView, plus two margins and a
 * SafetyCardModel. The constructor stores the four views, and the three abstract setters leave it
 * to a subclass to decide how a value reaches the fields and the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.SafetyCardModel;

public abstract class LayoutSafetyCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSafetyRoot;

  @NonNull
  public final ImageView ivIconSafety;

  @NonNull
  public final LinearLayout llSafetyCarousel;

  @NonNull
  public final RecyclerView rvSafetyCarousel;

  /**
   * LayoutSafetyCarouselBindingImpl reads this during binding. Assigning it directly, without
   * setMarginStart, marks nothing dirty, so the views are not updated.
   */
  public float mMarginStart;

  public float mMarginEnd;

  public SafetyCardModel mSafetyCard;

  public LayoutSafetyCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSafetyRoot, ImageView ivIconSafety, LinearLayout llSafetyCarousel,
      RecyclerView rvSafetyCarousel) {
    // _localFieldCount is handed to the base class, which sizes its observable-field tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSafetyRoot = clSafetyRoot;
    this.ivIconSafety = ivIconSafety;
    this.llSafetyCarousel = llSafetyCarousel;
    this.rvSafetyCarousel = rvSafetyCarousel;
  }

  public abstract void setMarginStart(float marginStart);

  public abstract void setMarginEnd(float marginEnd);

  public abstract void setSafetyCard(@Nullable SafetyCardModel safetyCard);
}
