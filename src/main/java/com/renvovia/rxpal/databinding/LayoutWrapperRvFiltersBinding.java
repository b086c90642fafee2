/*
 * Abstract binding for a layout whose only exposed child is a RecyclerView. The subclass finds the
 * list and passes it in here, where it is kept in a final field for callers.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutWrapperRvFiltersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFiltersItem;

    public LayoutWrapperRvFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView recyclerView) {
        super( _bindingComponent, _root, _localFieldCount);
        rvFiltersItem = recyclerView;

    }
}
