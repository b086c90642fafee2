/*
 * Holds the answer text variable and the two bound views of an answer row. The subclass implements
 * setAnswer, and getAnswer returns whatever value was last stored.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPdpAnswerBinding extends ViewDataBinding {

    public java.lang.String mAnswer;
    @NonNull
    public final android.widget.RelativeLayout clParentLayout;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvA;

    /**
     * Both views are final and assigned once from the subclass constructor.
     */
    public LayoutPdpAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout clParentLayout
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvA
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParentLayout = clParentLayout;
        this.tvA = tvA;
    }

    public abstract void setAnswer(@Nullable java.lang.String Answer);

    /**
     * Returns null until setAnswer has stored a value.
     */
    @Nullable
    public java.lang.String getAnswer() {
      return mAnswer;
    }
}
