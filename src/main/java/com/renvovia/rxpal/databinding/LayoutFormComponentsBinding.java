/*
 * Declares the views and bindable values of a form field with a header, an editable text input, an
 * error line and a tvSearchIfscCode label. An implementing subclass must supply the five abstract
 * setters, store title, hint, the mIsIfsc flag, error text and info text in the @Bindable fields,
 * and bind them into these views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutFormComponentsBinding extends ViewDataBinding {

    @NonNull
    public final EditTextOpenSansRegular etHeader;

    @NonNull
    public final TextViewOpenSansRegular tvError;

    @NonNull
    public final TextViewOpenSansRegular tvHeader;

    @NonNull
    public final TextViewOpenSansSemiBold tvSearchIfscCode;

    @Bindable
    public String mTitle;

    @Bindable
    public String mHint;

    /**
     * Boxed, so null can be stored here; how null is read is up to the implementing class.
     */
    @Bindable
    public Boolean mIsIfsc;

    @Bindable
    public String mErrorData;

    @Bindable
    public String mInfoData;

    /**
     * The four views arrive already resolved, and _localFieldCount tells the base class how many
     * observable fields the subclass will watch.
     */
    public LayoutFormComponentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextOpenSansRegular etHeader
        , TextViewOpenSansRegular tvError
        , TextViewOpenSansRegular tvHeader
        , TextViewOpenSansSemiBold tvSearchIfscCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etHeader = etHeader;
        this.tvError = tvError;
        this.tvHeader = tvHeader;
        this.tvSearchIfscCode = tvSearchIfscCode;
    }
    public abstract void setTitle(@Nullable String Title);

    public abstract void setHint(@Nullable String Hint);

    public abstract void setIsIfsc(@Nullable Boolean IsIfsc);

    public abstract void setErrorData(@Nullable String ErrorData);

    public abstract void setInfoData(@Nullable String InfoData);

}
