/*
 * Abstract holder for the similar-options block with variants. It exposes the same views as
 * LayoutSimilarOptionsBinding plus a LinearLayout frame. It declares four bindable variables,
 * whose setters an implementation must provide. The view fields are assigned once in the
 * constructor, in parameter order. The m-prefixed variables are the storage those setters write.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

public abstract class LayoutSimilarOptionsNewVariantsBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout clSimilarOptions;
    @NonNull
    public final LinearLayout frame;
    @NonNull
    public final TextViewOpenSansRegular tvMedLbl;
    @NonNull
    public final TextViewOpenSansBold tvMedSubText;
    @NonNull
    public final TextViewOpenSansBold tvMedSubTextWithoutSavings;
    @NonNull
    public final TextViewOpenSansBold tvSaveLbl;
    @NonNull
    public final TextViewOpenSansBold tvSimilarOptionsLbl;
    @NonNull
    public final View view;

    /**
     * A nullable Boolean with no counterpart in LayoutSimilarOptionsBinding; a subclass's setter
     * and binding pass decide how it affects the views.
     */
    @Bindable
    public Boolean mIsVariantEmpty;
    /**
     * Like the other Boolean flags, it may be null.
     */
    @Bindable
    public Boolean mIsSavingsTextAvailable;
    @Bindable
    public Boolean mBrandWebviewAvailable;
    /**
     * Click callback for the block; it may be null.
     */
    @Bindable
    public IBrandOptionsCallback mCallback;

    /**
     * An implementation must pass views in this parameter order, and swapping two
     * TextViewOpenSansBold arguments would still compile but bind the wrong view.
     */
    public LayoutSimilarOptionsNewVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, ConstraintLayout clSimilarOptions, LinearLayout frame,
        TextViewOpenSansRegular tvMedLbl, TextViewOpenSansBold tvMedSubText,
        TextViewOpenSansBold tvMedSubTextWithoutSavings, TextViewOpenSansBold tvSaveLbl,
        TextViewOpenSansBold tvSimilarOptionsLbl, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clSimilarOptions = clSimilarOptions;
        this.frame = frame;
        this.tvMedLbl = tvMedLbl;
        this.tvMedSubText = tvMedSubText;
        this.tvMedSubTextWithoutSavings = tvMedSubTextWithoutSavings;
        this.tvSaveLbl = tvSaveLbl;
        this.tvSimilarOptionsLbl = tvSimilarOptionsLbl;
        this.view = view;
    }
    /**
     * Each setter is abstract so an implementation can record which variable changed before
     * rebinding.
     */
    public abstract void setIsVariantEmpty(@Nullable Boolean IsVariantEmpty);
    public abstract void setIsSavingsTextAvailable(@Nullable Boolean IsSavingsTextAvailable);
    public abstract void setBrandWebviewAvailable(@Nullable Boolean BrandWebviewAvailable);
    public abstract void setCallback(@Nullable IBrandOptionsCallback Callback);
}
