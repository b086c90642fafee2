/*
 * Binds one tile of a discovery carousel row: the tile's image, name, sale price, strike-through
 * list price and discount label, plus the row's padding and start margin and the image container's
 * size, aspect ratio and background. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * touches only the views whose inputs changed. The tile is also observed, so a whole-object change
 * notice from it marks it dirty through onFieldChange. A click on the root row goes through
 * mCallback134 to _internalCallbackOnClick, which hands the current tile and position to the
 * adapter held in mCallback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.discoverywidget.DiscoveryBinding;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.Commons;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

/**
 * Implements the callback listener interface so the single OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its source id.
 */
public class RowProductDiscoveryWidgetBindingImpl extends RowProductDiscoveryWidgetBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id tv_strike_price_mrp to slot 7. It is the only one of the eight slots
     * looked up by id, and although it is handed to the base class, executeBindings never gives it
     * a value.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_strike_price_mrp, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public final android.view.View.OnClickListener mCallback134;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into eight slots, 0 to 7, and passes them to the three-argument
     * constructor.
     */
    public RowProductDiscoveryWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowProductDiscoveryWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the tile is watched, at index 0. Slots
        // 1 to 7 go to the base class in its parameter order, and slot 0, the root, is kept here
        // as mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            );
        // Clears the tags on the bound views once they have been mapped to their slots.
        this.ivProductDiscovery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlImageContainer.setTag(null);
        this.tvPriceComment.setTag(null);
        this.tvPriceDiscovery.setTag(null);
        this.tvProductDiscovery.setTag(null);
        this.tvStrikePriceDiscovery.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback134 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field and the click listener exist before the first full
        // refresh is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is part of every mask tested in executeBindings,
                // so on its own it refreshes every view, and it is the only bit that installs the
                // click listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or tile change has not been applied yet. The initial -1
            // also counts until invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Compares the BR id with each variable in turn and casts the value to that variable's
        // type. An unknown id changes nothing and returns false, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException, and a null for showBorder throws NullPointerException when it is
        // unboxed to boolean.
        boolean variableSet = true;
        if (BR.paddingBottom == variableId) {
            setPaddingBottom((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.discoverywidget.views.adapters.RecyclerProductCarouselAdapter) variable);
        }
        else if (BR.paddingTop == variableId) {
            setPaddingTop((java.lang.Integer) variable);
        }
        else if (BR.height == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (BR.marginStart == variableId) {
            setMarginStart((java.lang.Integer) variable);
        }
        else if (BR.width == variableId) {
            setWidth((java.lang.Integer) variable);
        }
        else if (BR.tileItem == variableId) {
            setTileItem((com.quavinor.discoverywidget.model.Tile) variable);
        }
        else if (BR.aspectRatio == variableId) {
            setAspectRatio((java.lang.String) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.paddingStart == variableId) {
            setPaddingStart((java.lang.Integer) variable);
        }
        else if (BR.showBorder == variableId) {
            setShowBorder((boolean) variable);
        }
        else if (BR.paddingEnd == variableId) {
            setPaddingEnd((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaddingBottom(@Nullable java.lang.Integer PaddingBottom) {
        // Every setter follows the same steps: store the value, mark its bit under the lock so
        // executeBindings sees it, notify observers of this binding, then schedule a rebind. Null
        // is accepted for the Integer values and becomes 0 in executeBindings.
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.discoverywidget.views.adapters.RecyclerProductCarouselAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, because the adapter is only read when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setPaddingTop(@Nullable java.lang.Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    @Override
    public void setMarginStart(@Nullable java.lang.Integer MarginStart) {
        this.mMarginStart = MarginStart;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.marginStart);
        super.requestRebind();
    }
    @Override
    public void setWidth(@Nullable java.lang.Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }
    @Override
    public void setTileItem(@Nullable com.quavinor.discoverywidget.model.Tile TileItem) {
        // Registers the new tile under local field 0 before storing it, replacing the watch on any
        // previous tile, so later changes it announces arrive through onFieldChange.
        updateRegistration(0, TileItem);
        this.mTileItem = TileItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tileItem);
        super.requestRebind();
    }
    @Override
    public void setAspectRatio(@Nullable java.lang.String AspectRatio) {
        this.mAspectRatio = AspectRatio;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.aspectRatio);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Like the callback bit, 0x100 drives no view; mItemPosition is read only at click
            // time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Override
    public void setPaddingStart(@Nullable java.lang.Integer PaddingStart) {
        this.mPaddingStart = PaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.paddingStart);
        super.requestRebind();
    }
    @Override
    public void setShowBorder(boolean ShowBorder) {
        // This is a primitive, so unlike the Integer setters it can never hold null here.
        this.mShowBorder = ShowBorder;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showBorder);
        super.requestRebind();
    }
    @Override
    public void setPaddingEnd(@Nullable java.lang.Integer PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the tile, is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTileItem((com.quavinor.discoverywidget.model.Tile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTileItem(com.quavinor.discoverywidget.model.Tile TileItem, int fieldId) {
        // field id 0 means any property of the tile changed
        if (fieldId == BR._all) {
            // Notices for one specific tile property return false and leave the flags alone, so
            // only a whole-object notice triggers a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits 0x1 to 0x800 belong, in order, to tileItem, paddingBottom, callback, paddingTop,
        // height, marginStart, width, aspectRatio, itemPosition, paddingStart, showBorder and
        // paddingEnd, and 0x1000 means refresh everything. Bits from 0x2000 up are set only on
        // this local copy, to record which side of a condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass works from one consistent set of
        // values.
        java.lang.Integer paddingBottom = mPaddingBottom;
        int paddingBottomGetValue = 0;
        java.lang.Integer paddingTop = mPaddingTop;
        int paddingTopGetValue = 0;
        java.lang.Integer height = mHeight;
        int heightGetValue = 0;
        java.lang.Integer marginStart = mMarginStart;
        int marginStartGetValue = 0;
        java.lang.Integer width = mWidth;
        int widthGetValue = 0;
        com.quavinor.discoverywidget.model.Tile tileItem = mTileItem;
        java.lang.String salePriceDecimal = null;
        java.lang.Float discountPercent = null;
        java.lang.String listPriceDecimal = null;
        java.lang.String aspectRatio = mAspectRatio;
        java.lang.Integer paddingStart = mPaddingStart;
        int paddingStartGetValue = 0;
        boolean showBorder = mShowBorder;
        java.lang.Integer paddingEnd = mPaddingEnd;
        int paddingEndGetValue = 0;
        java.lang.String discountText = null;
        java.lang.String priceText = null;
        boolean hasDiscount = false;
        java.lang.String productName = null;
        android.graphics.drawable.Drawable rlImageContainerBackground = null;
        int viewsProductTierVisibility = 0;
        com.quavinor.models.ProductTierAttributes tileItemProductTierAttributes = null;
        boolean tileItemProductTierAttributesNull = false;
        boolean tvPriceCommentViewsProductTierInt0 = false;
        boolean showPriceComment = false;
            // Each Integer is unboxed only when its own bit or 0x1000 is set. safeUnbox turns null
            // into 0, so a null padding, margin or size is applied as 0.
            if ((dirtyFlags & 0x1002L) != 0) {
                // read paddingBottom unboxed
                paddingBottomGetValue = ViewDataBinding.safeUnbox(paddingBottom);
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                // read paddingTop unboxed
                paddingTopGetValue = ViewDataBinding.safeUnbox(paddingTop);
            }
            if ((dirtyFlags & 0x1010L) != 0) {
                // read height unboxed
                heightGetValue = ViewDataBinding.safeUnbox(height);
            }
            if ((dirtyFlags & 0x1020L) != 0) {
                // read marginStart unboxed
                marginStartGetValue = ViewDataBinding.safeUnbox(marginStart);
            }
            if ((dirtyFlags & 0x1040L) != 0) {
                // read width unboxed
                widthGetValue = ViewDataBinding.safeUnbox(width);
            }
            // For a null tile the four values stay null and discountPercent unboxes to 0, so the
            // tile counts as having no discount.
            if ((dirtyFlags & 0x1001L) != 0) {
                if (tileItem != null) {
                    // read tileItem.salePriceDecimal
                    salePriceDecimal = tileItem.getSalePriceDecimal();
                    // read tileItem.listPriceDecimal
                    listPriceDecimal = tileItem.getListPriceDecimal();
                    // read tileItem.discountPercent
                    discountPercent = tileItem.getDiscountPercent();
                    // read tileItem.name
                    productName = tileItem.getName();
                }
                // read "₹" + (salePriceDecimal)
                priceText = "₹" + (salePriceDecimal);
                // Example: 12.5 makes hasDiscount true and sets 0x100000, the only way the tier
                // block below can run. A value of 0 or below sets 0x80000 and skips that block.
                // discountText is built from the unboxed value whether or not a discount exists.
                float discountPercentUnboxed = ViewDataBinding.safeUnbox(discountPercent);
                // read (discountPercent) > (0.0f)
                hasDiscount = (discountPercentUnboxed) > (0.0f);
                // split up the where needed
                if ((dirtyFlags & 0x1001L) != 0) {
                    if (hasDiscount) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read Commons.knockZeroDecimalFromFloat(discountPercent) + ("% OFF")
                discountText = Commons.knockZeroDecimalFromFloat(discountPercentUnboxed) + ("% OFF");
            }
            if ((dirtyFlags & 0x1200L) != 0) {
                // read paddingStart unboxed
                paddingStartGetValue = ViewDataBinding.safeUnbox(paddingStart);
            }
            // showBorder picks between the two drawables, loaded from the container's own context.
            // The two branch bits only record that choice.
            if ((dirtyFlags & 0x1400L) != 0) {
                if ((dirtyFlags & 0x1400L) != 0) {
                    if (showBorder) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read showBorder ? round_rec_grey_border : white_rounded_corners
                rlImageContainerBackground = AppCompatResources.getDrawable(rlImageContainer.getContext(), (showBorder) ? (R.drawable.round_rec_grey_border) : (R.drawable.white_rounded_corners));
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                // read paddingEnd unboxed
                paddingEndGetValue = ViewDataBinding.safeUnbox(paddingEnd);
            }
            // Runs only for discounted tiles, so tier attributes are never read when there is no
            // discount.
            if ((dirtyFlags & 0x100000L) != 0) {
                // read tileItem.productTierAttributes
                if (tileItem != null) {
                    tileItemProductTierAttributes = tileItem.getProductTierAttributes();
                }
                // read (tileItem.productTierAttributes) == (null)
                if (tileItemProductTierAttributes == null) {
                    tileItemProductTierAttributesNull = true;
                } else {
                    tileItemProductTierAttributesNull = false;
                }
                // split up the where needed
                if ((dirtyFlags & 0x100000L) != 0) {
                    // A missing tier object sets 0x4000 and an existing one sets 0x2000; this
                    // decides which of the next two blocks fills
                    // tvPriceCommentViewsProductTierInt0.
                    if (tileItemProductTierAttributesNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // read (tileItem.productTierAttributes) == (null)
                tvPriceCommentViewsProductTierInt0 = tileItemProductTierAttributesNull;
            }
            // Example: a tier type of 2 yields true and the comment can show; a type of 1 yields
            // false and hides it.
            if ((dirtyFlags & 0x2000L) != 0) {
                // read (tileItem.productTierAttributes.type)
                int tileItemProductTierAttributesType = 0;
                if (tileItemProductTierAttributes != null) {
                    tileItemProductTierAttributesType = tileItemProductTierAttributes.getType();
                }
                // read (tileItem.productTierAttributes.type) != (1)
                tvPriceCommentViewsProductTierInt0 = (tileItemProductTierAttributesType) != (1);
            }
            // If neither tier block ran, the flag is still false, but hasDiscount is then false
            // too, so the result is the same.
            if ((dirtyFlags & 0x1001L) != 0) {
                // the price comment shows only for a discount on a tile without tier type 1
                showPriceComment = (hasDiscount) ? (tvPriceCommentViewsProductTierInt0) : (false);
                // split up the where needed
                if ((dirtyFlags & 0x1001L) != 0) {
                    if (showPriceComment) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read showPriceComment ? View.VISIBLE : View.GONE
                viewsProductTierVisibility = ((showPriceComment) ? (View.VISIBLE) : (View.GONE));
            }
        // All tile-driven views update together. The strike-price view and the image receive the
        // list price and the whole tile read above, so a null tile passes nulls to them.
        if ((dirtyFlags & 0x1001L) != 0) {
            GenericItemBindings.setProductImage(this.ivProductDiscovery, tileItem, 0, 0);
            TextViewBindingAdapter.setText(this.tvPriceComment, discountText);
            this.tvPriceComment.setVisibility(viewsProductTierVisibility);
            TextViewBindingAdapter.setText(this.tvPriceDiscovery, priceText);
            TextViewBindingAdapter.setText(this.tvProductDiscovery, productName);
            DiscoveryBinding.setPriceStrikeOff(this.tvStrikePriceDiscovery, listPriceDecimal);
        }
        // The click listener is installed only on a full refresh, which the constructor triggers,
        // not on each data change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback134);
        }
        // Padding and margin go on the root row, and size, ratio and background go on the image
        // container. Each is guarded by its own bit so unrelated setters leave these views alone.
        if ((dirtyFlags & 0x1200L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStartGetValue);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            CustomBindings.setStartMargin(this.mboundView0, marginStartGetValue);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTopGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndGetValue);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottomGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            ViewBindingAdapter.setBackground(this.rlImageContainer, rlImageContainerBackground);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // aspectRatio is passed as given, null included, since a String needs no unboxing.
            CustomBindings.bindConstraintDimensionRatio(this.rlImageContainer, aspectRatio);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            CustomBindings.setLayoutHeight(this.rlImageContainer, heightGetValue);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            CustomBindings.setLayoutWidth(this.rlImageContainer, widthGetValue);
        }
    }
    /**
     * Only one listener, with source id 1, calls this, so sourceId is not checked. The position,
     * adapter and tile are read at click time, so the values last set are used even if no rebind
     * has run yet.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback bound data
        java.lang.Integer itemPositionInt = mItemPosition;
        com.quavinor.discoverywidget.views.adapters.RecyclerProductCarouselAdapter callback = mCallback;
        com.quavinor.discoverywidget.model.Tile tileItemLocal = mTileItem;
        // callback binding notifies an event happened
        // true if caller is not null

        if (callback != null) {
            // Without an adapter the click is dropped. The position is passed boxed, so it may be
            // null.
            callback.onItemClicked(callbackArg_0, tileItemLocal, itemPositionInt);
        }
    }
}
