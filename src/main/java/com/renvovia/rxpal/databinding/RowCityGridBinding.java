/*
 * Abstract binding for a city grid cell: it holds the bold city name text view and the bindable
 * city model, and its constructor passes the common arguments to ViewDataBinding before storing
 * the text view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.selectcity.model.CitiesModel;

public abstract class RowCityGridBinding extends ViewDataBinding {
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvCityName;
    @Bindable
    public CitiesModel mCity;

    public RowCityGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewOpenSansBold tvCityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCityName = tvCityName;
    }
}
