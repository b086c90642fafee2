/*
 * Abstract base for the category filter row binding. It keeps final references to the row's views
 * and the bindable row state (children flag, category data, position), which the subclass below
 * reads in executeBindings. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores the views it receives.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.otc.model.CategoriesAttributeData;

public abstract class RowCategoryViewFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llFiltersCategoryRow;
    @NonNull
    public final android.widget.RadioButton rb;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvFilterItem;
    /**
     * The recycler view stub is wrapped in a ViewStubProxy, so the inflated view and any binding
     * for it exist only after the stub inflates.
     */
    @NonNull
    public final ViewStubProxy viewStubRv;
    @Bindable
    public boolean mHasChildren;
    @Bindable
    public CategoriesAttributeData mData;
    @Bindable
    public Integer mPosition;

    public RowCategoryViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier, ImageView ivArrow, ConstraintLayout llFiltersCategoryRow,
                                           RadioButton rb, TextViewOpenSansRegular tvFilterItem,
                                           ViewStubProxy viewStubRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivArrow = ivArrow;
        this.llFiltersCategoryRow = llFiltersCategoryRow;
        this.rb = rb;
        this.tvFilterItem = tvFilterItem;
        this.viewStubRv = viewStubRv;
    }
}
