/*
 * Holds the name TextView and three bindable variables of a frequently booked test row: the click
 * adapter, the data item and its position. A subclass supplies the setters. The getters return the
 * stored fields, which stay null until set.
 */
package com.renvovia.rxpal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RowFrequentlyBookedTestBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansRegular tvName;
  @Bindable
  public com.quavinor.adapters.DxTestAndConcernAdapter mCallBack;
  @Bindable
  public com.quavinor.models.FrequentlyBookedData mFrequentlyBookedData;
  @Bindable
  public java.lang.Integer mItemPosition;
  /**
   * Stores the view found by the subclass; _localFieldCount sets how many observable slots the
   * base class keeps.
   */
  public RowFrequentlyBookedTestBinding(java.lang.Object _bindingComponent, android.view.View _root,
        int _localFieldCount, com.quavinor.customviews.TextViewOpenSansRegular tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
  public abstract void setItemPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getItemPosition() {
    return mItemPosition;
  }
  public abstract void setFrequentlyBookedData(@Nullable com.quavinor.models.FrequentlyBookedData FrequentlyBookedData);

  @Nullable
  public com.quavinor.models.FrequentlyBookedData getFrequentlyBookedData() {
    return mFrequentlyBookedData;
  }
  public abstract void setCallBack(@Nullable com.quavinor.adapters.DxTestAndConcernAdapter callBack);

  @Nullable
  public com.quavinor.adapters.DxTestAndConcernAdapter getCallBack() {
    return mCallBack;
  }
}
