/*
 * Abstract binding for a certification image row: it holds the bindable image URL and declares the
 * setter that the implementation uses to store it and schedule a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowCertificationImageBinding extends ViewDataBinding {
    @Bindable
    public String mImageUrl;

    public RowCertificationImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);
}
