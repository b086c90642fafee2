/*
 * Abstract binding for the safety card layout that holds its icon ImageView and three bindable
 * values: a SafetyCardModel and float start and end margins. Subclasses assign these through the
 * abstract setters so each change can trigger a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.SafetyCardModel;

public abstract class LayoutSafetyCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconSafety;

  @Bindable
  public SafetyCardModel mSafetyCard;

  @Bindable
  public float mMarginEnd;

  @Bindable
  public float mMarginStart;

  public LayoutSafetyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconSafety) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconSafety = ivIconSafety;
  }

  /**
   * Implementations store the card model in mSafetyCard, and it may be null.
   */
  public abstract void setSafetyCard(@Nullable SafetyCardModel safetyCard);

  public abstract void setMarginEnd(float marginEnd);

  public abstract void setMarginStart(float marginStart);
}
