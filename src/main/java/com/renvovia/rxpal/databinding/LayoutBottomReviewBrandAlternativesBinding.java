/*
 * Declares typed references for a layout that nests a cart bottom bar binding, plus one Boolean
 * variable, hideProgressBar, whose propagation a subclass implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

@SuppressWarnings("unused")
public abstract class LayoutBottomReviewBrandAlternativesBinding extends ViewDataBinding {

    public LayoutBottomReviewBrandAlternativesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewOpenSansBold btnReplace
            , LayoutCartBottomBarBinding layoutBottom
            , LinearLayoutCompat llReplace
            , TextViewOpenSansRegular tvReplaceMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReplace = btnReplace;
        this.layoutBottom = layoutBottom;
        this.llReplace = llReplace;
        this.tvReplaceMessage = tvReplaceMessage;
    }

    public abstract void setHideProgressBar(Boolean hideProgressBar);

    /**
     * This is a boxed Boolean, so null is possible alongside true and false. It holds whatever the
     * subclass setter stored.
     */
    public Boolean mHideProgressBar;

    public final TextViewOpenSansBold btnReplace;

    /**
     * This is a full binding rather than a plain view, so it has its own variables, such as
     * hideProgressBar, and its own rebind cycle.
     */
    public final LayoutCartBottomBarBinding layoutBottom;

    public final LinearLayoutCompat llReplace;

    public final TextViewOpenSansRegular tvReplaceMessage;

}
