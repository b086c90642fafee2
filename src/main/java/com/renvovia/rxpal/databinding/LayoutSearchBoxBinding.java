/*
 * Holds the views of a search box: the root LinearLayout, a CustomEditTextThin for input, and two
 * ImageViews named for search and clear. With no bound variables, behaviour such as clearing the
 * input must be wired up by code that holds these final fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.CustomEditTextThin;

public abstract class LayoutSearchBoxBinding extends ViewDataBinding {


    // views
    @NonNull public final com.quavinor.customviews.CustomEditTextThin edtSearch;
    @NonNull public final android.widget.LinearLayout searchRootView;
    @NonNull public final android.widget.ImageView txtClear;
    @NonNull public final android.widget.ImageView txtSearch;


    public LayoutSearchBoxBinding(@Nullable Object bindingComponent,
          @NonNull View root, int localFieldCount, @NonNull CustomEditTextThin edtSearch,
          @NonNull LinearLayout searchRootView, @NonNull ImageView txtClear,
          @NonNull ImageView txtSearch) {
        // localFieldCount is passed through to the base class to size its observable-field
        // tracking.
        super(bindingComponent, root, localFieldCount);
        this.edtSearch = edtSearch;
        this.searchRootView = searchRootView;
        this.txtClear = txtClear;
        this.txtSearch = txtSearch;
    }




}
