/*
 * Holds final references to eleven views, an edit text, an image, a scroll view, three
 * RelativeLayouts, a RecyclerView, two text views and two plain Views, all assigned once by the
 * constructor. It declares no bindable variables or binding logic, so a subclass is expected to
 * locate the views and pass them in. Callers reach each view directly through its public field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class FragmentCancelReasonsBinding extends ViewDataBinding {



    public final EditTextOpenSansRegular etReasonText;
    public final ImageView ivClose;
    public final NestedScrollView nsvCancelReason;
    public final RelativeLayout rlBottomCtaRoot;
    public final RelativeLayout rlCancel;
    public final RelativeLayout rlRootCancelReason;
    public final RecyclerView rvCancelReasons;
    public final TextViewOpenSansSemiBold tvCancelOrder;
    public final TextViewOpenSansBold tvCancellationTitle;
    /**
     * The two dividers are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    public final View viewDividerCta;
    public final View viewDividerCtaBottom;

    /**
     * Arguments are stored in the order given, so a subclass must pass each view to the parameter
     * with the matching type and name; _localFieldCount goes straight to ViewDataBinding.
     */
    public FragmentCancelReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextOpenSansRegular etReasonText, ImageView ivClose, NestedScrollView nsvCancelReason, RelativeLayout rlBottomCtaRoot
        , RelativeLayout rlCancel, RelativeLayout rlRootCancelReason, RecyclerView rvCancelReasons, TextViewOpenSansSemiBold tvCancelOrder
        , TextViewOpenSansBold tvCancellationTitle, View viewDividerCta, View viewDividerCtaBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReasonText = etReasonText;
        this.ivClose = ivClose;
        this.nsvCancelReason = nsvCancelReason;
        this.rlBottomCtaRoot = rlBottomCtaRoot;
        this.rlCancel = rlCancel;
        this.rlRootCancelReason = rlRootCancelReason;
        this.rvCancelReasons = rvCancelReasons;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCancellationTitle = tvCancellationTitle;
        this.viewDividerCta = viewDividerCta;
        this.viewDividerCtaBottom = viewDividerCtaBottom;
    }

}
