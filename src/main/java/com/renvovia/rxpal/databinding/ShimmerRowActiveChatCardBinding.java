/*
 * Abstract data-binding base for a shimmer row, holding thirteen views and one layout variable. A
 * subclass maps the views and passes them in through the constructor. The base declares no setter,
 * so the subclass is where mIsFromOrderDetails gets assigned.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class ShimmerRowActiveChatCardBinding extends ViewDataBinding {
    /**
     * Fields come in pairs, such as tvTime and tvTime1, each filled from its own layout id.
     */
    public final ImageView ivDotIndicator;
    public final ImageView ivDotIndicator1;
    public final ShimmerFrameLayout llShimmer;
    public final TextViewOpenSansSemiBold tvBottom;
    public final TextViewOpenSansSemiBold tvHead;
    public final TextViewOpenSansSemiBold tvMessage;
    public final TextViewOpenSansSemiBold tvMessage1;
    public final TextViewOpenSansRegular tvOrderId;
    public final TextViewOpenSansRegular tvOrderId1;
    public final TextViewOpenSansRegular tvState;
    public final TextViewOpenSansRegular tvState1;
    public final TextViewOpenSansRegular tvTime;
    public final TextViewOpenSansRegular tvTime1;
    /**
     * Boxed Boolean, so it may be null; the subclass treats null the same as false when it
     * computes visibility.
     */
    public Boolean mIsFromOrderDetails;

    public ShimmerRowActiveChatCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDotIndicator
        , ImageView ivDotIndicator1
        , ShimmerFrameLayout llShimmer
        , TextViewOpenSansSemiBold tvBottom
        , TextViewOpenSansSemiBold tvHead
        , TextViewOpenSansSemiBold tvMessage
        , TextViewOpenSansSemiBold tvMessage1
        , TextViewOpenSansRegular tvOrderId
        , TextViewOpenSansRegular tvOrderId1
        , TextViewOpenSansRegular tvState
        , TextViewOpenSansRegular tvState1
        , TextViewOpenSansRegular tvTime
        , TextViewOpenSansRegular tvTime1
    ) {
        // _localFieldCount tells the base how many observable fields the subclass tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDotIndicator = ivDotIndicator;
        this.ivDotIndicator1 = ivDotIndicator1;
        this.llShimmer = llShimmer;
        this.tvBottom = tvBottom;
        this.tvHead = tvHead;
        this.tvMessage = tvMessage;
        this.tvMessage1 = tvMessage1;
        this.tvOrderId = tvOrderId;
        this.tvOrderId1 = tvOrderId1;
        this.tvState = tvState;
        this.tvState1 = tvState1;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
    }
}
