/*
 * Base binding for a pagination loader. It keeps the progress bar view and a nullable Boolean
 * loader status, which subclasses store through setLoaderStatus and which getLoaderStatus reads
 * back.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonHorizontalPaginationProgressBarBinding extends ViewDataBinding {
    public final ProgressBar pb;
    /**
     * Null until set. The subclass treats null the same as false when it picks a visibility.
     */
    public Boolean mLoaderStatus;

    public CommonHorizontalPaginationProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pb = pb;
    }
    public abstract void setLoaderStatus(Boolean LoaderStatus);

    @Nullable
    public Boolean getLoaderStatus() {
      return mLoaderStatus;
    }
}
