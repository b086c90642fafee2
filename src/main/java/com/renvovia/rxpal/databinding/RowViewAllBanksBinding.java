/*
 * Abstract binding for a single row that holds the PopularSubListGridAdapter handling its click.
 * getCallBack returns whatever was last set, which may be null.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.ufp.view.PopularSubListGridAdapter;

public abstract class RowViewAllBanksBinding extends ViewDataBinding {
    public PopularSubListGridAdapter mCallBack;

    public RowViewAllBanksBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallBack(PopularSubListGridAdapter callBack);

    @Nullable
    public PopularSubListGridAdapter getCallBack() {
      return mCallBack;
    }
}
