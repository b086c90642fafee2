/*
 * Declares six binding variables for a price and savings layout, each with an abstract setter that
 * a concrete binding implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPriceInfoSavingBinding extends ViewDataBinding {
  public boolean mIsFlipItemLevel;

  public String mPriceInfo;

  public String mSaveInfo;

  public String mSavingOverOriginalProduct;

  public boolean mShowCheaperText;

  /**
   * Boxed Boolean, so unlike the primitive mIsFlipItemLevel and mShowCheaperText, which default to
   * false, it can hold null.
   */
  public Boolean mShowView;

  public LayoutPriceInfoSavingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsFlipItemLevel(boolean isFlipItemLevel);

  public abstract void setPriceInfo(String priceInfo);

  public abstract void setSaveInfo(String saveInfo);

  public abstract void setSavingOverOriginalProduct(String savingOverOriginalProduct);

  public abstract void setShowCheaperText(boolean showCheaperText);

  public abstract void setShowView(Boolean showView);
}
