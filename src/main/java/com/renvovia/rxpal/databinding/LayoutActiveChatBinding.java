/*
 * Declares the row and a bindable count for an active-chat line, and LayoutActiveChatBindingImpl
 * implements setCount to turn that count into the row's text and visibility.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutActiveChatBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rowActiveChat;
    @Bindable
    public Integer mCount;

    public LayoutActiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rowActiveChat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowActiveChat = rowActiveChat;
    }

    public abstract void setCount(@Nullable Integer Count);
}
