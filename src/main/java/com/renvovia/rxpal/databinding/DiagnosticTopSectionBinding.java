/*
 * Holds the views of the top section layout: a root RelativeLayout and two text views, assigned
 * once in the constructor. There are no variable setters, so subclasses only locate the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class DiagnosticTopSectionBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextViewOpenSansRegular tvText1;
    @NonNull
    public final TextViewOpenSansSemiBold tvText2;

    /**
     * The three views are passed in already found; this class only stores them.
     */
    public DiagnosticTopSectionBinding(Object component, View view, int localFieldCount, RelativeLayout rlRoot, TextViewOpenSansRegular tvText1, TextViewOpenSansSemiBold tvText2) {
        super(component, view, localFieldCount);
        this.rlRoot = rlRoot;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

}
