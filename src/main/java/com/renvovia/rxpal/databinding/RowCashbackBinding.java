/*
 * Holds a cashback row's key and value text views and one bindable DescriptionModel. The
 * implementation renders the model's name and value, and getCashbackItem returns whatever was last
 * set, null included.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.lpcardmodel.DescriptionModel;

public abstract class RowCashbackBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansRegular tvKey;

  @NonNull
  public final TextViewOpenSansRegular tvValue;

  @Bindable
  public DescriptionModel mCashbackItem;

  public RowCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansRegular tvKey, TextViewOpenSansRegular tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  public abstract void setCashbackItem(@Nullable DescriptionModel cashbackItem);

  @Nullable
  public DescriptionModel getCashbackItem() {
    return mCashbackItem;
  }
}
