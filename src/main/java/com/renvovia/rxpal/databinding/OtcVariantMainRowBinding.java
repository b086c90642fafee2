/*
 * Abstract binding for a variant group row holding a header text, a selection indicator view and a
 * nested RecyclerView; the generated subclass sets the header from the variant type and the
 * indicator's visibility from the selected flag, and binds nothing to the RecyclerView.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class OtcVariantMainRowBinding extends ViewDataBinding {
  public final RecyclerView rvOtcVariantsList;

  public final TextViewOpenSansBold tvVariantHeader;

  public final View vRedIndicator;

  public Boolean mIsSelected;

  public String mVariantType;

  public OtcVariantMainRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOtcVariantsList, TextViewOpenSansBold tvVariantHeader, View vRedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOtcVariantsList = rvOtcVariantsList;
    this.tvVariantHeader = tvVariantHeader;
    this.vRedIndicator = vRedIndicator;
  }

  public abstract void setIsSelected(Boolean isSelected);

  /**
   * Getters return the last value passed to the matching setter, or null before any call.
   */
  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setVariantType(String variantType);

  @Nullable
  public String getVariantType() {
    return mVariantType;
  }
}
