/*
 * Abstract binding for a layout whose only view is a ProgressBar. The view is kept in a final
 * field, and no layout variables are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderProgressBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;

    public OrderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

}
