/*
 * Abstract binding for a tooltip layout with a coupon strip. It holds an offer image, the binding
 * of an included sticky coupon strip layout, the strip container, a RecyclerView and a message
 * text view. It also declares two variables, a coupon apply callback and the strip message, whose
 * setters subclasses implement. The getters return the stored fields directly, so each returns
 * null until something assigns it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.interfaces.ICouponApplyListener;

public abstract class PldBucketTooltipBinding extends ViewDataBinding {

    public final ImageView imgOffer;
    /**
     * The included layout is exposed as its own binding object, so its views are reached through
     * this field rather than through fields on this class.
     */
    public final LayoutAutoCouponStripStickyBinding layoutAutoCouponStripSticky;
    public final ConstraintLayout rlCouponStrip;
    public final RecyclerView rvPldBucket;
    public final TextViewOpenSansRegular txtAutoTopStripMsg;
    public ICouponApplyListener mCallback;
    public String mCouponStripMessage;

    public PldBucketTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgOffer, LayoutAutoCouponStripStickyBinding layoutAutoCouponStripSticky
            , ConstraintLayout rlCouponStrip, RecyclerView rvPldBucket
            , TextViewOpenSansRegular txtAutoTopStripMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOffer = imgOffer;
        this.layoutAutoCouponStripSticky = layoutAutoCouponStripSticky;
        this.rlCouponStrip = rlCouponStrip;
        this.rvPldBucket = rvPldBucket;
        this.txtAutoTopStripMsg = txtAutoTopStripMsg;
    }

    /**
     * Left to the subclass, which decides how the callback is stored and when the views rebind.
     */
    public abstract void setCallback(ICouponApplyListener Callback);

    @Nullable
    public ICouponApplyListener getCallback() {
      // Returns the field as stored; it is null until something assigns it, which is why it is
      // marked @Nullable.
      return mCallback;
    }

    public abstract void setCouponStripMessage(String CouponStripMessage);

    @Nullable
    public String getCouponStripMessage() {
      // Returns the field as stored and may be null, just like getCallback.
      return mCouponStripMessage;
    }

}
