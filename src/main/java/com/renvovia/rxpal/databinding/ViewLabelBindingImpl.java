/*
 * Keeps a shimmer container's visibility and a bold text label in step with four variables. Each
 * setter stores its value, sets one dirty bit (item 0x1, isFromFlip 0x2, isMedicineImageAvailable
 * 0x4, labelDetails 0x8) and requests a rebind. item is also observed, so whole-object change
 * events set its bit too. executeBindings takes and clears the bits, then redoes only what depends
 * on them: visibility when any of 0x1e is set, the label when any of 0x19 is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLabelBindingImpl extends ViewLabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The id-less text view in slot 1 that setLabelToView writes into.
     */
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView1;

    public ViewLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root shimmer layout and 1 for the text view. No id table is needed
        // because neither view is referenced by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for item.
        super(bindingComponent, root, 1
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.flShimmer.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout flag. It lies inside both masks, 0x1e and 0x19, so the
                // first pass runs both bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.isFromFlip == variableId) {
            setIsFromFlip((java.lang.Boolean) variable);
        }
        else if (BR.isMedicineImageAvailable == variableId) {
            setIsMedicineImageAvailable((java.lang.Boolean) variable);
        }
        else if (BR.labelDetails == variableId) {
            setLabelDetails((com.quavinor.models.LabelDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        // Moves observer slot 0 from the previous item to this one, so later change events for it
        // arrive at onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsFromFlip(@Nullable java.lang.Boolean isFromFlip) {
        this.mIsFromFlip = isFromFlip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFromFlip);
        super.requestRebind();
    }
    @Override
    public void setIsMedicineImageAvailable(@Nullable java.lang.Boolean isMedicineImageAvailable) {
        this.mIsMedicineImageAvailable = isMedicineImageAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMedicineImageAvailable);
        super.requestRebind();
    }
    @Override
    public void setLabelDetails(@Nullable com.quavinor.models.LabelDetails labelDetails) {
        this.mLabelDetails = labelDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labelDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is item, as registered in setItem.
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // field id 0 stands for a change of the whole object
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.GenericItemModel item = mItem;
        java.lang.Boolean isFromFlip = mIsFromFlip;
        java.lang.Boolean isMedicineImageAvailable = mIsMedicineImageAvailable;
        int flShimmerVISIBLEViewGONE = 0;
        boolean isMedicineImageAvailableNot = false;
        boolean isFromFlipNot = false;
        com.quavinor.models.LabelDetails labelDetails = mLabelDetails;
        boolean isVisible = false;

        // Mask 0x1e covers isFromFlip, isMedicineImageAvailable, labelDetails and the whole-layout
        // flag; a change to item alone does not touch visibility. safeUnbox turns a null
        // availability into false, so it counts as not available.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !isMedicineImageAvailable
                isMedicineImageAvailableNot = !androidx.databinding.ViewDataBinding.safeUnbox(isMedicineImageAvailable);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(isMedicineImageAvailableNot) {
                            // Bits above 0x10 record which branch was taken; 0x400 gates the
                            // isFromFlip read just below.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // isFromFlip is read only when no medicine image is available; otherwise isFromFlipNot
        // stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read !isFromFlip
                isFromFlipNot = !androidx.databinding.ViewDataBinding.safeUnbox(isFromFlip);
        }
        // isFromFlipNot is reused to hold the combined result: true only when there is no image
        // and the label is not from a flip.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !isMedicineImageAvailable ? !isFromFlip : false
                isFromFlipNot = ((isMedicineImageAvailableNot) ? (isFromFlipNot) : (false));
                if((dirtyFlags & 0x1eL) != 0) {
                    if(isFromFlipNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read (!isMedicineImageAvailable ? !isFromFlip : false) ? labelDetails != null : false
                isVisible = isFromFlipNot && labelDetails != null;
                if((dirtyFlags & 0x1eL) != 0) {
                    if(isVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: availability null, isFromFlip null, labelDetails set gives VISIBLE.
                // Availability true, or labelDetails null, gives GONE.
                flShimmerVISIBLEViewGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            this.flShimmer.setVisibility(flShimmerVISIBLEViewGONE);
        }
        // Mask 0x19 covers item, labelDetails and the whole-layout flag; the two Boolean flags
        // never change the label text.
        if ((dirtyFlags & 0x19L) != 0) {

            // labelDetails and item may both be null here; whatever handles that is inside
            // setLabelToView.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setLabelToView(this.mboundView1, labelDetails, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isFromFlip
        flag 2 (0x4L): isMedicineImageAvailable
        flag 3 (0x8L): labelDetails
        flag 4 (0x10L): null
        flag 5 (0x20L): shimmer shown ? View.VISIBLE : View.GONE
        flag 6 (0x40L): shimmer shown ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !isMedicineImageAvailable ? !isFromFlip : false
        flag 8 (0x100L): !isMedicineImageAvailable ? !isFromFlip : false
        flag 9 (0x200L): !isMedicineImageAvailable
        flag 10 (0x400L): !isMedicineImageAvailable
    flag mapping end*/
}
