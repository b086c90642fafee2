/*
 * Binds one grid tile row, a root ConstraintLayout and an ImageView, using six variables tracked
 * by dirty bits. Setters record a bit and schedule a rebind. executeBindings takes the bits, reads
 * the tile's image URL, and applies size, aspect ratio and image to the ImageView. The Tile is
 * observed in slot 0, so its whole-object changes come back through onFieldChange and re-trigger
 * the image binding. Root clicks go through mCallback196 to _internalCallbackOnClick, which passes
 * the view, the tile's deeplink and the position to the category adapter.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowDiscoveryCategoryGridBindingImpl extends RowDiscoveryCategoryGridBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; both views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the one listener for the root, with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback196;
    /**
     * Bits: 0x1 tile, 0x2 aspect ratio, 0x4 position, 0x8 width, 0x10 height, 0x20 callback and
     * 0x40 full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RowDiscoveryCategoryGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two tagged views: the root at index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowDiscoveryCategoryGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the Tile in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivTopCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every update mask below, so this bit alone rebinds all views.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. callback must be a
        // RecyclerCategoryAdapter, or the cast throws.
        boolean variableSet = true;
        if (BR.aspectRatio == variableId) {
            setAspectRatio((String) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.width == variableId) {
            setWidth((Integer) variable);
        }
        else if (BR.tileItem == variableId) {
            setTileItem((com.quavinor.discoverywidget.model.Tile) variable);
        }
        else if (BR.height == variableId) {
            setHeight((Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.discoverywidget.views.adapters.RecyclerCategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAspectRatio(@Nullable String Aspect_Ratio) {
        this.mAspectRatio = Aspect_Ratio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.aspectRatio);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer position) {
        // No view depends on position; it is read only at click time.
        this.mItemPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Override
    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }
    @Override
    public void setTileItem(@Nullable com.quavinor.discoverywidget.model.Tile TileItem) {
        // Swaps the observed Tile in slot 0 before storing the field.
        updateRegistration(0, TileItem);
        this.mTileItem = TileItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tileItem);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.discoverywidget.views.adapters.RecyclerCategoryAdapter Callback) {
        // The adapter is read only at click time; bit 0x20 drives no view.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTileItem((com.quavinor.discoverywidget.model.Tile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTileItem(com.quavinor.discoverywidget.model.Tile TileItem, int fieldId) {
        // Only BR._all marks the tile dirty; a single-property change is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so bits set during binding carry over to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aspectRatio = mAspectRatio;
        java.lang.Integer width = mWidth;
        int widthUnboxed = 0;
        java.lang.Integer height = mHeight;
        com.quavinor.discoverywidget.model.Tile tileItem = mTileItem;
        java.lang.String ivTopCategoryAndroidStringTileItemImageUrl = null;
        int heightUnboxed = 0;
        int tileItemIcNoImageAvialableOtc = 0;

        // Runs when width changed or on a full rebind; a null width unboxes to 0.
        if ((dirtyFlags & 0x48L) != 0) {
                // read safeUnbox(width)
                widthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(width);
        }
        // The placeholder is resolved whenever the image will be rebound, which is on a tile
        // change or a full rebind.
        if ((dirtyFlags & 0x41L) != 0) {
                // read R.drawable.ic_no_image_avialable_otc
                tileItemIcNoImageAvialableOtc = R.drawable.ic_no_image_avialable_otc;
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // Re-registers the current tile in slot 0 so the observed object matches the one
                // read here. A null tile leaves the URL null. Example: a tile change sets 0x1, 0x1
                // & 0x41 is nonzero, so the URL is read and passed on below.
                updateRegistration(0, tileItem);
                // read tileItem.getImageUrl()
                if (tileItem != null) {
                    ivTopCategoryAndroidStringTileItemImageUrl = tileItem.getImageUrl();
                }
        }
        // Runs when height changed or on a full rebind; a null height becomes 0.
        if ((dirtyFlags & 0x50L) != 0) {
                // read safeUnbox(height)
                heightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(height);
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            // Here the aspect ratio is set on the ImageView itself, under 0x42.
            com.quavinor.utils.bindingadapter.CustomBindings.bindConstraintDimensionRatio(this.ivTopCategory, aspectRatio);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setLayoutHeight(this.ivTopCategory, heightUnboxed);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setLayoutWidth(this.ivTopCategory, widthUnboxed);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Uses the same 0x41 mask as the URL read, so this call gets the URL read in this same
            // pass.
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolder(this.ivTopCategory, ivTopCategoryAndroidStringTileItemImageUrl, tileItemIcNoImageAvialableOtc);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is set once on full rebind; the click handler reads the current
            // variables when the click happens.
            this.mboundView0.setOnClickListener(mCallback196);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.discoverywidget.views.adapters.RecyclerCategoryAdapter callback = mCallback;
        // tileItem
        com.quavinor.discoverywidget.model.Tile tileItem = mTileItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;



        callbackJavaLangObjectNull = (callback) != (null);
        // Needs both the adapter and the tile; a click with either one missing does nothing.
        // itemPosition may be null, and sourceId is not checked since only one listener exists.
        if (callbackJavaLangObjectNull && tileItem != null) {





            callback.onItemClicked(callbackArg_0, tileItem.getDeeplink(), itemPosition);
        }
    }
}
