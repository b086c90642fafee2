package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.otc.view.OtcVariantsItemAdapter;

/**
 * One variant value cell. A click reports the position, the parent position and the text to
 * mCallback.
 */
public abstract class OtcVariantUnitItemRowBinding extends ViewDataBinding {
  public final TextViewOpenSansSemiBold tvVariantValue;

  /**
   * Not shown in any view. This value is read only at click time and may be null when passed on.
   */
  public Integer mPosition;

  /**
   * A null callback makes clicks do nothing.
   */
  public OtcVariantsItemAdapter.VariantDisplayViewHolder mCallback;

  public Boolean mIsAvailable;

  public Boolean mIsSelected;

  public String mVariantText;

  public Integer mParentPosition;

  public OtcVariantUnitItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansSemiBold tvVariantValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVariantValue = tvVariantValue;
  }

  public abstract void setPosition(Integer position);

  public abstract void setCallback(OtcVariantsItemAdapter.VariantDisplayViewHolder callback);

  public abstract void setIsAvailable(Boolean isAvailable);

  public abstract void setIsSelected(Boolean isSelected);

  public abstract void setVariantText(String variantText);

  public abstract void setParentPosition(Integer parentPosition);
}
