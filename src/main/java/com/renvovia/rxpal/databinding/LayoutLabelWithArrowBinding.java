/*
 * Abstract base for a label-row binding: it holds the clickable LinearLayout and its label text
 * view, plus five bindable variables (an item, its position, a MedicineUnitCTA listener, the label
 * string and a view-all flag). A subclass writes these through setters that set dirty bits and
 * request a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;

public abstract class LayoutLabelWithArrowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRetailerInfo;

  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansSemiBold tvRetailerName;

  @Bindable
  public GenericItemModel mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  @Bindable
  public String mTextLabel;

  /**
   * No abstract setter is declared for this variable here; the subclass adds setIsViewAllText and
   * reaches it through setVariable.
   */
  @Bindable
  public Boolean mIsViewAllText;

  public LayoutLabelWithArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRetailerInfo,
      TextViewOpenSansSemiBold tvRetailerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRetailerInfo = llRetailerInfo;
    this.tvRetailerName = tvRetailerName;
  }

  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  public abstract void setTextLabel(@Nullable String textLabel);
}
