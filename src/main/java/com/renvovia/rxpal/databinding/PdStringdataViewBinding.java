/*
 * Declares the view references and boolean variable fields for a string-data view binding, which a
 * concrete subclass fills in through the constructor and updates by implementing the abstract
 * setters.
 */
package com.renvovia.rxpal.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class PdStringdataViewBinding extends ViewDataBinding {

/**
 * Marked Nullable, so callers must check it before use, as with pdViewShowOnNoTitle; the other
 * view fields are NonNull.
 */
@androidx.annotation.Nullable
    public final android.view.View pdLine;

    @androidx.annotation.NonNull
        public final com.quavinor.customviews.TextViewOpenSansRegular pdStringDataDesc;

        @androidx.annotation.NonNull
            public final com.quavinor.customviews.TextViewOpenSansRegular pdStringDataDescClickable;

        @androidx.annotation.NonNull
            public final com.quavinor.customviews.TextViewOpenSansBold pdStringDataTitle;

        @androidx.annotation.Nullable
            public final android.view.View pdViewShowOnNoTitle;

        @androidx.annotation.NonNull
            public final android.webkit.WebView pdWebViewDesc;

        @androidx.annotation.NonNull
            public final com.quavinor.customviews.TextViewOpenSansSemiBold tvReadMore;

            /**
             * Plain boolean variable fields that default to false; the abstract setters below are
             * where subclasses change them.
             */
            public boolean mHideBottomPadding;

            public boolean mHideTopDivider;

            public boolean mIsFromDisclaimer;

            public boolean mShouldShowReadMore;


/**
 * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks;
 * each view argument is stored as given.
 */
public PdStringdataViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.view.View pdLine, com.quavinor.customviews.TextViewOpenSansRegular pdStringDataDesc, com.quavinor.customviews.TextViewOpenSansRegular pdStringDataDescClickable, com.quavinor.customviews.TextViewOpenSansBold pdStringDataTitle, android.view.View pdViewShowOnNoTitle, android.webkit.WebView pdWebViewDesc, com.quavinor.customviews.TextViewOpenSansSemiBold tvReadMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdLine = pdLine;
        this.pdStringDataDesc = pdStringDataDesc;
        this.pdStringDataDescClickable = pdStringDataDescClickable;
        this.pdStringDataTitle = pdStringDataTitle;
        this.pdViewShowOnNoTitle = pdViewShowOnNoTitle;
        this.pdWebViewDesc = pdWebViewDesc;
        this.tvReadMore = tvReadMore;
    }

    /**
     * Abstract, so the concrete binding decides how each flag is applied to the views.
     */
    public abstract void setHideBottomPadding(boolean HideBottomPadding);


    public abstract void setHideTopDivider(boolean HideTopDivider);


    public abstract void setIsFromDisclaimer(boolean IsFromDisclaimer);

}
