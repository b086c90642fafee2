/*
 * Abstract binding for a load-more row with a progress bar, a text label and a bindable click
 * listener. The subclass stores the listener through setListner and reads it back when the row is
 * clicked.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.newmedicineunitflow.FlipVariantAndBrandsListAdapter;

public abstract class LoadMoreLayoutBinding extends ViewDataBinding {

    @Bindable
    public FlipVariantAndBrandsListAdapter.LoadMoreClickListener mListner;

    @NonNull
    public final ProgressBar pbLoadMore;

    @NonNull
    public final TextViewOpenSansBold tvLoadMore;

    public LoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ProgressBar progressBar, TextViewOpenSansBold textViewOpenSansBold) {
        super(_bindingComponent, _root, _localFieldCount);
        pbLoadMore = progressBar;
        tvLoadMore = textViewOpenSansBold;
    }

    public abstract void setListner(@Nullable FlipVariantAndBrandsListAdapter.LoadMoreClickListener listner);

    @Nullable
    public FlipVariantAndBrandsListAdapter.LoadMoreClickListener getListner() {
      return mListner;
    }

}
