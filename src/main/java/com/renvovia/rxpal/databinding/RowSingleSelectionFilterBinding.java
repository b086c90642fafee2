/*
 * Declares the views and variables of a single-selection filter row: a toggleable radio button
 * with item and count text views, plus the filter data, key, position and view-holder callback
 * that an implementing binding sets through the four abstract setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.otc.model.FilterTypeModel;
import com.quavinor.otc.view.FilterItemAdapter;
import com.quavinor.utils.ToggleableRadioButton;

public abstract class RowSingleSelectionFilterBinding extends ViewDataBinding {

    public final ToggleableRadioButton rb;

    public final TextViewOpenSansRegular tvFilterCount;

    public final TextViewOpenSansRegular tvFilterItem;

    public FilterTypeModel mData;
    public String mKey;
    public Integer mPosition;
    public FilterItemAdapter.SingleSelectionViewHolder mCallback;

    /**
     * Takes views that the implementation has already located; _localFieldCount is the number of
     * observed fields that it registers.
     */
    public RowSingleSelectionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleableRadioButton rb
        , TextViewOpenSansRegular tvFilterCount
        , TextViewOpenSansRegular tvFilterItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rb = rb;
        this.tvFilterCount = tvFilterCount;
        this.tvFilterItem = tvFilterItem;
    }

    public abstract void setData(FilterTypeModel Data);

    public abstract void setKey(String Key);

    public abstract void setPosition(Integer Position);

    public abstract void setCallback(FilterItemAdapter.SingleSelectionViewHolder Callback);
}
