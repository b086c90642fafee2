/*
 * Abstract binding for one selectable variant value cell with a single text view; the generated
 * subclass styles the cell and its text from availability, selection and text, and on a click
 * hands position, parent position and text to the callback.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.otc.view.OtcVariantsItemAdapter;

public abstract class OtcVariantUnitItemRowBinding extends ViewDataBinding {
  public final TextViewOpenSansSemiBold tvVariantValue;

  /**
   * Not shown in any view; read only when the cell is clicked and passed to the callback, as is
   * mParentPosition.
   */
  public Integer mPosition;

  /**
   * Receives the cell's clicks; while it is null, clicks do nothing.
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

  /**
   * Getters return the last value set, or null before the matching setter runs.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCallback(OtcVariantsItemAdapter.VariantDisplayViewHolder callback);

  @Nullable
  public OtcVariantsItemAdapter.VariantDisplayViewHolder getCallback() {
    return mCallback;
  }

  public abstract void setIsAvailable(Boolean isAvailable);

  @Nullable
  public Boolean getIsAvailable() {
    return mIsAvailable;
  }

  public abstract void setIsSelected(Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setVariantText(String variantText);

  @Nullable
  public String getVariantText() {
    return mVariantText;
  }

  public abstract void setParentPosition(Integer parentPosition);

  @Nullable
  public Integer getParentPosition() {
    return mParentPosition;
  }
}
