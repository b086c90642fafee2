/*
 * Declares the views for a filter-header row, which are a RelativeLayout container, an ImageView
 * tvCount and a name text. It also declares four variables: a selection flag, a FilterItemModel, a
 * boxed position and a FilterHeaderAdapter.ViewHolder callback. Subclasses implement the four
 * abstract setters, and the constructor stores the views after passing the binding component, root
 * and field count to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.otc.model.FilterItemModel;
import com.quavinor.otc.view.FilterHeaderAdapter;

public abstract class FilterHeaderItemBinding extends ViewDataBinding {
  public final RelativeLayout rlFilterType;

  public final ImageView tvCount;

  public final TextViewOpenSansRegular tvName;

  public boolean mCategorySelected;

  public FilterItemModel mData;

  /**
   * Boxed Integer, so unlike the primitive mCategorySelected it can be null.
   */
  public Integer mPosition;

  public FilterHeaderAdapter.ViewHolder mCallback;

  public FilterHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFilterType, ImageView tvCount, TextViewOpenSansRegular tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFilterType = rlFilterType;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  public abstract void setCategorySelected(boolean categorySelected);

  public abstract void setData(FilterItemModel data);

  public abstract void setPosition(Integer position);

  public abstract void setCallback(FilterHeaderAdapter.ViewHolder callback);
}
