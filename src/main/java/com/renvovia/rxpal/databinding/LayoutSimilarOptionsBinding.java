/*
 * Abstract holder for the similar-options block. It exposes the block's views as final fields and
 * declares three bindable variables: two Boolean flags and a click callback, whose setters the
 * implementation provides. The view fields are assigned once in the constructor. The m-prefixed
 * variables are the storage that the setters write and that a binding pass reads. A null Boolean
 * counts as false when it is bound.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.ui.fragments.IBrandOptionsCallback;

public abstract class LayoutSimilarOptionsBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout clSimilarOptions;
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
     * Selects whether the savings views or the without-savings text is shown.
     */
    @Bindable
    public Boolean mIsSavingsTextAvailable;
    /**
     * Controls whether the clickable brand information text is visible.
     */
    @Bindable
    public Boolean mBrandWebviewAvailable;
    /**
     * Receives clicks on the brand text; while it is null, a click does nothing.
     */
    @Bindable
    public IBrandOptionsCallback mCallback;

    /**
     * The implementation must pass views in this parameter order, and swapping two
     * TextViewOpenSansBold arguments would still compile but bind the wrong view.
     */
    public LayoutSimilarOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, ConstraintLayout clSimilarOptions, TextViewOpenSansRegular tvMedLbl,
        TextViewOpenSansBold tvMedSubText, TextViewOpenSansBold tvMedSubTextWithoutSavings,
        TextViewOpenSansBold tvSaveLbl, TextViewOpenSansBold tvSimilarOptionsLbl, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clSimilarOptions = clSimilarOptions;
        this.tvMedLbl = tvMedLbl;
        this.tvMedSubText = tvMedSubText;
        this.tvMedSubTextWithoutSavings = tvMedSubTextWithoutSavings;
        this.tvSaveLbl = tvSaveLbl;
        this.tvSimilarOptionsLbl = tvSimilarOptionsLbl;
        this.view = view;
    }
    /**
     * The setters are abstract so an implementation can mark a dirty bit and schedule a rebind on
     * each change.
     */
    public abstract void setIsSavingsTextAvailable(@Nullable Boolean IsSavingsTextAvailable);
    public abstract void setBrandWebviewAvailable(@Nullable Boolean BrandWebviewAvailable);
    public abstract void setCallback(@Nullable IBrandOptionsCallback Callback);
}
