/*
 * Binds one shop-by-category grid cell, a ConstraintLayout container holding an image and a label,
 * from an OtcSubCategoriesData item, and routes clicks on the container to a
 * ShopByCategoriesAdapter. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes the bits under the lock and updates only the views whose
 * inputs changed. The item drives the image URL, label text and container visibility. Position and
 * callback are read only when a click arrives, so changing them alone updates no view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.adapters.ShopByCategoriesAdapter;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.OtcSubCategoriesData;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowShopByCategoriesGridBindingImpl extends RowShopByCategoriesGridBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits of pending work: 0x1 item position, 0x2 item, 0x4 callback, 0x8 full rebind. The
     * starting -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Single click listener with id 1, created once and reused. It forwards to
     * _internalCallbackOnClick, which reads the current fields at the moment of the click.
     */
    public final View.OnClickListener mCallback63;

    public RowShopByCategoriesGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 3 views. There are no included
        // layouts and no extra id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowShopByCategoriesGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root container, 1 the image and 2 the label. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextViewOpenSansSemiBold) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, once the views are resolved.
        this.ivTopCategory.setTag(null);
        this.rlImageContainer.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone makes executeBindings cover every view,
                // so any other pending bits no longer matter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, even 0x1 or 0x4 alone, though those bits lead to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.shopByCategoriesImageItem == variableId) {
            setShopByCategoriesImageItem((OtcSubCategoriesData) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ShopByCategoriesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Position is used only at click time, so this bit causes a rebind pass that changes
            // no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setShopByCategoriesImageItem(OtcSubCategoriesData ShopByCategoriesImageItem) {
        this.mShopByCategoriesImageItem = ShopByCategoriesImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopByCategoriesImageItem);
        super.requestRebind();
    }
    public void setCallback(ShopByCategoriesAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits together under the lock. A setter that runs in the
            // meantime sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtcSubCategoriesData shopByCategoriesImageItem = mShopByCategoriesImageItem;
        String shopByCategoriesImageItemImageUrl = null;
        String shopByCategoriesImageItemName = null;
        int ivTopCategoryPlaceholder = 0;
        int rlImageContainerVisibility = 0;

        // 0xa is 0x2 | 0x8: the item changed or a full rebind is due. Example:
        // setShopByCategoriesImageItem(null) leaves 0x2, so the URL and name stay null, the
        // container becomes GONE and the image gets the no-image placeholder.
        if ((dirtyFlags & 0xaL) != 0) {
                if (shopByCategoriesImageItem != null) {
                    // read shopByCategoriesImageItem.imageUrl
                    shopByCategoriesImageItemImageUrl = shopByCategoriesImageItem.getImageUrl();
                    // read shopByCategoriesImageItem.name
                    shopByCategoriesImageItemName = shopByCategoriesImageItem.getName();
                }

                boolean hasShopByCategoriesImageItem = shopByCategoriesImageItem != null;
            if((dirtyFlags & 0xaL) != 0) {
                if(hasShopByCategoriesImageItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (shopByCategoriesImageItem != null) ? View.VISIBLE : View.GONE
                rlImageContainerVisibility = hasShopByCategoriesImageItem ? View.VISIBLE : View.GONE;
                // Set on every pass that binds the image, whether or not there is an item.
                ivTopCategoryPlaceholder = R.drawable.ic_no_image_avialable_otc;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CustomBindings.bindImageUrlWithPlaceHolder(this.ivTopCategory, shopByCategoriesImageItemImageUrl, ivTopCategoryPlaceholder);
            this.rlImageContainer.setVisibility(rlImageContainerVisibility);
            TextViewBindingAdapter.setText(this.tvLabel, shopByCategoriesImageItemName);
        }
        // Attached only on a full rebind. The listener is final and reads the fields at click
        // time, so changes to position or callback need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlImageContainer.setOnClickListener(mCallback63);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemPosition
        Integer itemPosition = mItemPosition;
        // shopByCategoriesImageItem
        OtcSubCategoriesData shopByCategoriesImageItem = mShopByCategoriesImageItem;
        // callback
        ShopByCategoriesAdapter callback = mCallback;

        // Fields are copied to locals first so one click sees a consistent set. The click is
        // dropped when the adapter or the item is unset, while a null position is passed through
        // as it is.
        if (((callback != null)) && ((shopByCategoriesImageItem) != null)) {
            // callback.onItemClicked(shopByCategoriesImageItem.deeplink, itemPosition)
                callback.onItemClicked(callbackArg_0, shopByCategoriesImageItem.getDeeplink(), itemPosition);
        }
    }
}
