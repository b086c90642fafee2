/*
 * Binds a rating row: the product image and title follow the item, and a tap anywhere on the row
 * reports the view, item and position to the callback. Setters set bits in mDirtyFlags (0x1 item,
 * 0x2 position, 0x4 callback, 0x8 full refresh) and request a rebind. executeBindings redraws only
 * for an item change or a full refresh, since position and callback are read at click time. The
 * image adapter receives both the previous and the current item and size, so the values last
 * passed are kept in fields after each redraw.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.RatingProductModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowRatingItemBindingImpl extends RowRatingItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * These start as null and 0f, so the first redraw hands the image adapter no previous item and
     * a zero previous size.
     */
    public RatingProductModel mOldItem;
    public float mOldIvProductAndroidDimenPad70dp;

    @Nullable
    public final android.view.View.OnClickListener mCallback117;

    static {
        sIncludes = null;
        // With no id map, all three views are located through their tags, and mapBindings fills
        // slots 0 to 2.
        sViewsWithIds = null;
    }


    public RowRatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RowRatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
        );
        this.ivProduct.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new OnClickListener(this, 1);
        // The single listener uses id 1. invalidateAll sets only 0x8, so the first executeBindings
        // draws everything and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.models.RatingProductModel) variable);
        }
        else if (BR.position == variableId) {
            // Position is an Integer, so null is accepted and reaches onItemClick as null.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.adapters.RatingsAdapter.RatingsViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RatingProductModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.adapters.RatingsAdapter.RatingsViewHolder Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.quavinor.models.RatingProductModel item = mItem;
        // item.name
        java.lang.String itemName = null;

        // Example: after setPosition alone, dirtyFlags is 0x2. Because 0x2 & 0x9 is zero, neither
        // the image nor the title is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The width and height arguments both use the pad_70dp dimension, converted to pixels
            // and read again on each redraw. They are paired with the previous item and size
            // stored in the mOld fields.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.bindRatingsOtcIcon(this.ivProduct, mOldItem, mOldIvProductAndroidDimenPad70dp, mOldIvProductAndroidDimenPad70dp, item, this.ivProduct.getResources().getDimension(R.dimen.pad_70dp), this.ivProduct.getResources().getDimension(R.dimen.pad_70dp));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);

        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh. The listener reads the callback again for every
            // tap.
            this.mboundView0.setOnClickListener(mCallback117);
        }
        // Saved after the adapter call, so the next redraw can pass along what the adapter last
        // received.
        if ((dirtyFlags & 0x9L) != 0) {
            // keep the values passed to the binding adapter for the next rebind
            mOldItem = item;
            mOldIvProductAndroidDimenPad70dp = ivProduct.getResources().getDimension(R.dimen.pad_70dp);
            mOldIvProductAndroidDimenPad70dp = ivProduct.getResources().getDimension(R.dimen.pad_70dp);
        }
    }
    /**
     * Reads item, position and callback at tap time, so values set after binding still take
     * effect. With no callback the tap is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavinor.models.RatingProductModel item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // callback
        com.quavinor.adapters.RatingsAdapter.RatingsViewHolder callback = mCallback;


        // null check
        if (callback != null) {
            // callback.onItemClick(callbackArg_0, item, position)
            callback.onItemClick(callbackArg_0, item, position);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change is never handled here.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
