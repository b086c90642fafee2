/*
 * Holds the view references for the search bar layout: back and mic images, a progress bar and a
 * SearchView. The constructor fills these final fields once. There are no variable setters, so
 * subclasses only locate the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class DiagnosticSearchbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SearchView searchView;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields.
     */
    public DiagnosticSearchbarLayoutBinding(Object component, View view, int localFieldCount, ImageView ivBack, ImageView ivMic, ProgressBar progressBar, SearchView searchView) {
        super(component, view, localFieldCount);
        this.ivBack = ivBack;
        this.ivMic = ivMic;
        this.progressBar = progressBar;
        this.searchView = searchView;
    }

}
