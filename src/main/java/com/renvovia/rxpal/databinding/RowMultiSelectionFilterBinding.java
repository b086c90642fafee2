/*
 * Declares a multi-select filter row: an image view, two text views and four bindable variables.
 * The variables are the position, the row's view-holder callback, the filter item and a filter
 * key. A concrete subclass implements their abstract setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.otc.model.FilterTypeModel;
import com.quavinor.otc.view.FilterItemAdapter;

public abstract class RowMultiSelectionFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextViewOpenSansRegular tvFilterCount;

  @NonNull
  public final TextViewOpenSansRegular tvFilterItem;

  /**
   * No getters are declared, so current values are read straight from these public fields. The
   * fields stay null until a setter assigns them.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public FilterItemAdapter.MultiSelectionViewHolder mCallback;

  @Bindable
  public FilterTypeModel mData;

  @Bindable
  public String mKey;

  public RowMultiSelectionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cb, TextViewOpenSansRegular tvFilterCount, TextViewOpenSansRegular tvFilterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.tvFilterCount = tvFilterCount;
    this.tvFilterItem = tvFilterItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setCallback(@Nullable FilterItemAdapter.MultiSelectionViewHolder callback);

  public abstract void setData(@Nullable FilterTypeModel data);

  public abstract void setKey(@Nullable String key);
}
