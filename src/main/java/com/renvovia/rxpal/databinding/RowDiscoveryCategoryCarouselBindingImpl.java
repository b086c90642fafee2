/*
 * Binds one carousel tile row: a root ConstraintLayout, an image container FrameLayout and an
 * ImageView, driven by six variables (aspect ratio, item position, width, height, Tile and click
 * adapter). Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The Tile is observed in local slot 0, so its whole-object change notifications come back through
 * onFieldChange and mark the tile bit dirty. Clicks on the root go through mCallback100 to
 * _internalCallbackOnClick, which hands the view, the tile's deeplink and the position to the
 * adapter.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowDiscoveryCategoryCarouselBindingImpl extends RowDiscoveryCategoryCarouselBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so mapBindings finds every
        // view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the single click listener for the root view, with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback100;
    /**
     * Bits: 0x1 tile, 0x2 aspect ratio, 0x4 item position, 0x8 width, 0x10 height, 0x20 callback
     * and 0x40 full rebind. 0x80 and 0x100 are only set on the local copy in executeBindings. All
     * bits start set until the constructor's invalidateAll replaces them with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RowDiscoveryCategoryCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views. mapBindings fills a three-slot array with the root
        // at index 0, the FrameLayout at 1 and the ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowDiscoveryCategoryCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single Tile slot used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.ivTopCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlImageContainer.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback100 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind so every view gets its initial state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x40 alone is enough because every update
                // mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any setter or field change has left a bit that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException at the cast.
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
            setCallback((com.quavinor.discoverywidget.views.adapters.RecyclerBrandAdapter) variable);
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
        // requestRebind only schedules executeBindings, so several setters called in a row
        // collapse into one binding pass.
        notifyPropertyChanged(BR.aspectRatio);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer position) {
        // Position has no view of its own. Bit 0x4 matches no update mask, and the value is read
        // only when a click arrives.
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
        // Registers the new Tile in observable slot 0, replacing whatever was there, before
        // storing it, so later notifications from that tile reach onFieldChange.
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
    public void setCallback(@Nullable com.quavinor.discoverywidget.views.adapters.RecyclerBrandAdapter Callback) {
        // Like the position, the adapter only matters at click time; bit 0x20 drives no view
        // update.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTileItem((com.quavinor.discoverywidget.model.Tile) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTileItem(com.quavinor.discoverywidget.model.Tile TileItem, int fieldId) {
        // Only whole-object notifications (BR._all) mark the tile dirty. A change to a single tile
        // property returns false and leaves the views as they are.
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
        // Copying and clearing under the lock means a setter running during the bind sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aspectRatio = mAspectRatio;
        java.lang.Integer width = mWidth;
        int widthUnboxed = 0;
        com.quavinor.discoverywidget.model.Tile tileItem = mTileItem;
        boolean tileItemBoolean = false;
        java.lang.Integer height = mHeight;
        int heightUnboxed = 0;
        int tileItemVISIBLEViewGONE = 0;
        int tileItemIcNoImageAvialableOtc = 0;

        // 0x48 means width changed or a full rebind is due. safeUnbox turns a null width into 0.
        // Example: setWidth(120) sets 0x8, 0x8 & 0x48 is nonzero, and 120 reaches setLayoutWidth.
        if ((dirtyFlags & 0x48L) != 0) {



                // read safeUnbox(width)
                widthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(width);
        }
        // The placeholder drawable is resolved only on a full rebind, which is also the only time
        // the image and the click listener are bound.
        if ((dirtyFlags & 0x40L) != 0) {



                // read R.drawable.ic_no_image_avialable_otc
                tileItemIcNoImageAvialableOtc = R.drawable.ic_no_image_avialable_otc;
        }
        // 0x41 covers a tile change or a full rebind. A null tile hides the whole row with GONE,
        // and any non-null tile shows it. Example: setTileItem(null) sets 0x1, so mboundView0
        // becomes GONE.
        if ((dirtyFlags & 0x41L) != 0) {



                // read tileItem == null
                tileItemBoolean = (tileItem) == (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(tileItemBoolean) {
                        // 0x80 and 0x100 record which branch was taken, but they are never tested
                        // after this point.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read tileItem == null ? View.GONE : View.VISIBLE
                tileItemVISIBLEViewGONE = ((tileItemBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x50 means height changed or a full rebind is due; a null height also unboxes to 0.
        if ((dirtyFlags & 0x50L) != 0) {



                // read safeUnbox(height)
                heightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(height);
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // Height and width are applied under separate masks, so changing one does not re-apply
            // the other.
            com.quavinor.utils.bindingadapter.CustomBindings.setLayoutHeight(this.ivTopCategory, heightUnboxed);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setLayoutWidth(this.ivTopCategory, widthUnboxed);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The image is bound with a null URL and the placeholder resource, under 0x40 only, so
            // a tile change does not re-run this call.
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolderSvg(this.ivTopCategory, (java.lang.String) null, tileItemIcNoImageAvialableOtc);
            // Setting the listener once on full rebind is enough, because mCallback100 is final
            // and the click handler reads the current variables when the click happens.
            this.mboundView0.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView0.setVisibility(tileItemVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The aspect ratio goes to the FrameLayout container, not the image, under 0x42
            // (aspect ratio changed or full rebind).
            com.quavinor.utils.bindingadapter.CustomBindings.bindConstraintDimensionRatio(this.rlImageContainer, aspectRatio);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.discoverywidget.views.adapters.RecyclerBrandAdapter callback = mCallback;
        // tileItem
        com.quavinor.discoverywidget.model.Tile tileItem = mTileItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;



        callbackJavaLangObjectNull = (callback) != (null);
        // The click is dropped when either the adapter or the tile is missing. itemPosition is not
        // checked and may reach the adapter as null, and sourceId is ignored since there is only
        // one listener.
        if (callbackJavaLangObjectNull && tileItem != null) {





            callback.onItemClicked(callbackArg_0, tileItem.getDeeplink(), itemPosition);
        }
    }
}
