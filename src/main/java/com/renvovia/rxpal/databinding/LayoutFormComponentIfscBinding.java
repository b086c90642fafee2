/*
 * Declares the views and bindable values of a form field that has a header, an auto-complete
 * input, a progress bar and an error line. LayoutFormComponentIfscBindingImpl implements the
 * abstract setters, stores values in the @Bindable fields and pushes them into these views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutFormComponentIfscBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatAutoCompleteTextView etHeader;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextViewOpenSansRegular tvError;

    @NonNull
    public final TextViewOpenSansRegular tvHeader;

    /**
     * Boxed so that null can be held; the implementing class reads null as false and hides the
     * root container.
     */
    @Bindable
    public Boolean mShowView;

    @Bindable
    public String mTitle;

    @Bindable
    public String mTag;

    @Bindable
    public String mErrorData;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * caller passes in views it has already looked up.
     */
    public LayoutFormComponentIfscBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatAutoCompleteTextView etHeader
        , ProgressBar progress
        , TextViewOpenSansRegular tvError
        , TextViewOpenSansRegular tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etHeader = etHeader;
        this.progress = progress;
        this.tvError = tvError;
        this.tvHeader = tvHeader;
    }
    public abstract void setShowView(@Nullable Boolean ShowView);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setTag(@Nullable String Tag);

    public abstract void setErrorData(@Nullable String ErrorData);

}
