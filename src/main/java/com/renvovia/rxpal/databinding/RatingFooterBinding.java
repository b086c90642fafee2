/*
 * Holds the footer layout's single title text view, taken from the subclass constructor; the
 * layout declares no variables, so the class exposes nothing beyond that view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class RatingFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextViewOpenSansSemiBold tvRatingTitle;

    public RatingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewOpenSansSemiBold tvRatingTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRatingTitle = tvRatingTitle;
    }

}
