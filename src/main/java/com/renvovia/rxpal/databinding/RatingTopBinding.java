/*
 * Base for the top section binding. It holds an image view and two title texts from the subclass
 * constructor, plus a public RatingOtcTopEntity field. That field keeps whatever a subclass
 * assigns and is null before that.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class RatingTopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final TextViewOpenSansSemiBold tvOtcSubTitle;
    @NonNull
    public final TextViewOpenSansBold tvOtcTitle;
    /**
     * Public and non-final, so a subclass can assign it directly; nothing in this class reads it.
     */
    public com.quavinor.models.ratings.RatingOtcTopEntity mEntity;

    public RatingTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , TextViewOpenSansSemiBold tvOtcSubTitle
        , TextViewOpenSansBold tvOtcTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvOtcSubTitle = tvOtcSubTitle;
        this.tvOtcTitle = tvOtcTitle;
    }

}
