/*
 * Gives typed access to the email entry field, the subscribe text, the title, the error text and
 * the pick text of this layout. It declares no bindable variables, so binding itself never writes
 * to these views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutEmailSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final EditTextOpenSansRegular etEmail;
    @NonNull
    public final TextViewOpenSansBold tvBtnSubscribe;
    @NonNull
    public final TextViewOpenSansBold tvEmailTitle;
    @NonNull
    public final TextViewOpenSansRegular tvError;
    @NonNull
    public final TextViewOpenSansSemiBold tvPick;

    /**
     * Stores each view as handed in. Parameter order, not type, decides which view lands in
     * tvBtnSubscribe and which in tvEmailTitle, since both are TextViewOpenSansBold.
     */
    public LayoutEmailSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextOpenSansRegular etEmail, TextViewOpenSansBold tvBtnSubscribe, TextViewOpenSansBold tvEmailTitle, TextViewOpenSansRegular tvError, TextViewOpenSansSemiBold tvPick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.tvBtnSubscribe = tvBtnSubscribe;
        this.tvEmailTitle = tvEmailTitle;
        this.tvError = tvError;
        this.tvPick = tvPick;
    }
}
