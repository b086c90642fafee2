/*
 * Binds one shop-by-category list row from an OtcSubCategoriesData item and routes container
 * clicks to a ShopByCategoriesAdapter. The row shows either a standard image or an alternate one,
 * chosen by the isDxItem flag, plus a label. Setters record a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, updates image visibility when the flag
 * changed, and updates the images, label and container when the item changed. Position and
 * callback are read only at click time. The constructor's invalidateAll sets the full-rebind bit,
 * so the first pass fills every view and attaches the listener.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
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

public class RowShopByCategoriesListBindingImpl extends RowShopByCategoriesListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier has no binding expression, so it is found by id and placed in slot 4 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_barrier, 4);
    }
    /**
     * Bits: 0x1 isDxItem, 0x2 callback, 0x4 position, 0x8 item, 0x10 full rebind. The starting -1
     * is replaced by 0x10 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback213;

    public RowShopByCategoriesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowShopByCategoriesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root container, 1 alternate image, 2 standard image, 3 label, 4 barrier.
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextViewOpenSansSemiBold) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivTopCategory.setTag(null);
        this.ivTopCategoryDx.setTag(null);
        this.rlImageContainer.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, which every mask in executeBindings includes, so
                // earlier pending bits need not be kept.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id and returns false for an id this layout does not declare. A value of
        // the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.isDxItem == variableId) {
            setIsDxItem((Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ShopByCategoriesAdapter) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.shopByCategoriesImageItem == variableId) {
            setShopByCategoriesImageItem((OtcSubCategoriesData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setVariable passes in a Boolean, which is unboxed to this primitive parameter.
     */
    public void setIsDxItem(boolean IsDxItem) {
        this.mIsDxItem = IsDxItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDxItem);
        super.requestRebind();
    }
    public void setCallback(ShopByCategoriesAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setItemPosition(Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setShopByCategoriesImageItem(OtcSubCategoriesData ShopByCategoriesImageItem) {
        this.mShopByCategoriesImageItem = ShopByCategoriesImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shopByCategoriesImageItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a concurrent setter's bit
            // carries over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDxItem = mIsDxItem;
        OtcSubCategoriesData shopByCategoriesImageItem = mShopByCategoriesImageItem;
        String shopByCategoriesImageItemImageUrl = null;
        String shopByCategoriesImageItemName = null;
        int ivTopCategoryPlaceholder = 0;
        int ivTopCategoryDxPlaceholder = 0;
        int rlImageContainerVisibility = 0;
        int ivTopCategoryVisibility = 0;
        int ivTopCategoryDxVisibility = 0;

        // 0x18 is 0x8 | 0x10: the item changed or a full rebind is due. Both placeholders are set
        // here. A null item leaves the URL and name null and hides the container with GONE.
        if ((dirtyFlags & 0x18L) != 0) {
                ivTopCategoryDxPlaceholder = R.drawable.ic_diagnostics_lab_search;
                ivTopCategoryPlaceholder = R.drawable.ic_no_image_avialable_otc;

                boolean hasShopByCategoriesImageItem = shopByCategoriesImageItem != null;
            if((dirtyFlags & 0x18L) != 0) {
                if(hasShopByCategoriesImageItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (shopByCategoriesImageItem != null) {
                    // read shopByCategoriesImageItem.imageUrl
                    shopByCategoriesImageItemImageUrl = shopByCategoriesImageItem.getImageUrl();
                    // read shopByCategoriesImageItem.name
                    shopByCategoriesImageItemName = shopByCategoriesImageItem.getName();
                }

                // read (shopByCategoriesImageItem != null) ? View.VISIBLE : View.GONE
                rlImageContainerVisibility = hasShopByCategoriesImageItem ? View.VISIBLE : View.GONE;
        }
        // 0x11 is 0x1 | 0x10. The two images get opposite visibilities, so exactly one is shown:
        // true makes ivTopCategoryDx VISIBLE and ivTopCategory GONE, false does the reverse.
        // Example: setIsDxItem(true) alone leaves 0x1, so only the two visibility calls below run.
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (isDxItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isDxItem ? View.VISIBLE : View.GONE
                ivTopCategoryDxVisibility = isDxItem ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x11L) != 0) {
                if (!isDxItem) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read !isDxItem ? View.VISIBLE : View.GONE
                ivTopCategoryVisibility = !isDxItem ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivTopCategory.setVisibility(ivTopCategoryVisibility);
            this.ivTopCategoryDx.setVisibility(ivTopCategoryDxVisibility);
        }
        // Both images load the same URL and differ only in placeholder, so flipping isDxItem needs
        // no reload, only a visibility change.
        if ((dirtyFlags & 0x18L) != 0) {
            CustomBindings.bindImageUrlWithPlaceHolder(this.ivTopCategory, shopByCategoriesImageItemImageUrl, ivTopCategoryPlaceholder);
            CustomBindings.bindImageUrlWithPlaceHolder(this.ivTopCategoryDx, shopByCategoriesImageItemImageUrl, ivTopCategoryDxPlaceholder);
            this.rlImageContainer.setVisibility(rlImageContainerVisibility);
            TextViewBindingAdapter.setText(this.tvLabel, shopByCategoriesImageItemName);
        }
        // Attached once per full rebind. The listener reads the fields when clicked, so changes to
        // callback or position need no rebinding here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rlImageContainer.setOnClickListener(mCallback213);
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

        // Locals give one click a consistent view of the fields. The click is ignored unless both
        // the adapter and the item are set, and a null position is forwarded unchanged.
        if (((callback != null)) && ((shopByCategoriesImageItem) != null)) {
            // callback.onItemClicked(shopByCategoriesImageItem.deeplink, itemPosition)
                callback.onItemClicked(callbackArg_0, shopByCategoriesImageItem.getDeeplink(), itemPosition);
        }
    }
}
