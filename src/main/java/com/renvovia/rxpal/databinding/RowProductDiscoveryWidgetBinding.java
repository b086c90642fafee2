/*
 * Declares the views and bound variables of a product discovery tile row: seven views passed in by
 * a subclass constructor, and twelve variables for the tile, border flag, carousel adapter
 * callback, aspect ratio, size, padding, start margin and position. Setters are abstract and left
 * to a subclass. Each getter returns the stored field as it stands.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.discoverywidget.model.Tile;
import com.quavinor.discoverywidget.views.adapters.RecyclerProductCarouselAdapter;

public abstract class RowProductDiscoveryWidgetBinding extends ViewDataBinding {

    public final ImageView ivProductDiscovery;
    public final FrameLayout rlImageContainer;
    public final TextViewOpenSansBold tvPriceComment;
    public final TextViewOpenSansSemiBold tvPriceDiscovery;
    public final TextViewOpenSansSemiBold tvProductDiscovery;
    public final TextViewOpenSansRegular tvStrikePriceDiscovery;
    public final TextViewOpenSansRegular tvStrikePriceMrp;
    /**
     * The variable fields are public and non-final, and this class never assigns them, so they
     * keep Java defaults until a subclass setter or other code writes them.
     */
    public Tile mTileItem;
    /**
     * Primitive, so it reads false when never set rather than null.
     */
    public boolean mShowBorder;
    public RecyclerProductCarouselAdapter mCallback;
    public String mAspectRatio;
    /**
     * Boxed Integer values, so each can be null when unset, and the getters return that null
     * unchanged.
     */
    public Integer mWidth;
    public Integer mHeight;
    public Integer mPaddingBottom;
    public Integer mPaddingEnd;
    public Integer mPaddingTop;
    public Integer mPaddingStart;
    public Integer mMarginStart;
    public Integer mItemPosition;

    /**
     * Stores each view as given, with no null checks; the local field count goes straight to
     * ViewDataBinding.
     */
    public RowProductDiscoveryWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProductDiscovery, FrameLayout rlImageContainer, TextViewOpenSansBold tvPriceComment, TextViewOpenSansSemiBold tvPriceDiscovery, TextViewOpenSansSemiBold tvProductDiscovery, TextViewOpenSansRegular tvStrikePriceDiscovery, TextViewOpenSansRegular tvStrikePriceMrp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductDiscovery = ivProductDiscovery;
        this.rlImageContainer = rlImageContainer;
        this.tvPriceComment = tvPriceComment;
        this.tvPriceDiscovery = tvPriceDiscovery;
        this.tvProductDiscovery = tvProductDiscovery;
        this.tvStrikePriceDiscovery = tvStrikePriceDiscovery;
        this.tvStrikePriceMrp = tvStrikePriceMrp;
    }

    public abstract void setTileItem(Tile tileItem);

    /**
     * Marked nullable because mTileItem starts as null and holds only what was last stored.
     */
    @Nullable
    public Tile getTileItem() {
      return mTileItem;
    }

    public abstract void setShowBorder(boolean showBorder);

    /**
     * Has no Nullable marker, because a primitive boolean cannot be null.
     */
    public boolean getShowBorder() {
      return mShowBorder;
    }

    public abstract void setCallback(RecyclerProductCarouselAdapter callback);

    /**
     * Returns the stored adapter reference itself.
     */
    @Nullable
    public RecyclerProductCarouselAdapter getCallback() {
      return mCallback;
    }

    public abstract void setAspectRatio(String aspectRatio);

    @Nullable
    public String getAspectRatio() {
      return mAspectRatio;
    }

    public abstract void setWidth(Integer width);

    @Nullable
    public Integer getWidth() {
      return mWidth;
    }

    public abstract void setHeight(Integer height);

    @Nullable
    public Integer getHeight() {
      return mHeight;
    }

    public abstract void setPaddingBottom(Integer paddingBottom);

    @Nullable
    public Integer getPaddingBottom() {
      return mPaddingBottom;
    }

    public abstract void setPaddingEnd(Integer paddingEnd);

    @Nullable
    public Integer getPaddingEnd() {
      return mPaddingEnd;
    }

    public abstract void setPaddingTop(Integer paddingTop);

    @Nullable
    public Integer getPaddingTop() {
      return mPaddingTop;
    }

    public abstract void setPaddingStart(Integer paddingStart);

    @Nullable
    public Integer getPaddingStart() {
      return mPaddingStart;
    }

    public abstract void setMarginStart(Integer marginStart);

    @Nullable
    public Integer getMarginStart() {
      return mMarginStart;
    }

    public abstract void setItemPosition(Integer itemPosition);

    /**
     * Like the other boxed getters, returns null when no position has been stored.
     */
    @Nullable
    public Integer getItemPosition() {
      return mItemPosition;
    }
}
