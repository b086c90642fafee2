/*
 * Declares a test-list row's binding: an icon, a LinearLayout container and a name text view, plus
 * a bindable TestsForLabsModels field. The views are handed to the constructor, which stores them
 * in final fields after the base binding is set up.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.model.localmodel.TestsForLabsModels;

@SuppressWarnings("unchecked")
public abstract class RowTestListForLabBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public TestsForLabsModels mItems;
    @NonNull
    public final ImageView ivRowIcon;
    @NonNull
    public final LinearLayout rowTest;
    @NonNull
    public final TextViewOpenSansSemiBold tvName;

    public RowTestListForLabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRowIcon, LinearLayout rowTest, TextViewOpenSansSemiBold tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRowIcon = ivRowIcon;
        this.rowTest = rowTest;
        this.tvName = tvName;
    }
}
