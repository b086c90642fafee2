/*
 * Abstract holder exposing a RecyclerView and a toolbar binding for the similar-items layout;
 * toolBar is annotated nullable because the implementation binds it only when the toolbar view was
 * found, while rvOtcProducts is annotated non-null.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSimilarItemsActivityBinding extends ViewDataBinding {
    @Nullable
    public final AppBarBinding toolBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOtcProducts;

    public LayoutSimilarItemsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvOtcProducts
        , AppBarBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOtcProducts = rvOtcProducts;
        this.toolBar = toolBar;
    }

}
