/*
 * Binds one selectable row of a payment-option grid from a SubTypeItems item and forwards row
 * clicks to a PopularSubListGridAdapter. The item sets the logo background, logo image, tick
 * visibility and name text. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * instance lock and refreshes only the views tied to the bits that were set. Position and listener
 * never reach a view; _internalCallbackOnClick reads them when a click arrives.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Implementing the callback Listener lets the row's click listener hand clicks back to this
 * binding through _internalCallbackOnClick.
 */
public class LayoutNetBankingRowsBindingImpl extends LayoutNetBankingRowsBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other bound layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every slot of the bindings array is filled from binding tags, not from plain
     * view ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout taken from bindings[0]; it is the only view that gets a click
     * listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // View Listener
    public final android.view.View.OnClickListener mCallback53;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 4-slot array: 0 is the root, 1 is ivBankLogo, 2 is
     * ivTick and 3 is tvBankName, matching the casts in the next constructor.
     */
    public LayoutNetBankingRowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutNetBankingRowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivBankLogo.setTag(null);
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName.setTag(null);
        setRootTag(root);
        // This is the only click source and it gets id 1, so _internalCallbackOnClick does not
        // need to branch on sourceId.
        mCallback53 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 (all bits set) with bit 0x8 alone and schedules the first pass.
        // That pass both fills the item views (mask 0x9) and attaches the click listener (mask
        // 0x8).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 by itself forces a full refresh because every test in executeBindings
                // includes it: 0x9 for the item views and 0x8 for the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including 0x2 and 0x4, which the next pass clears
            // without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable is not part of this layout.
        // A value of the wrong type fails at the cast with ClassCastException.
        if (BR.subType == variableId) {
            setSubType((com.quavinor.ufp.model.SubTypeItems) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.quavinor.ufp.view.PopularSubListGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubType(@Nullable com.quavinor.ufp.model.SubTypeItems SubType) {
        this.mSubType = SubType;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, so the next pass recomputes background, image, tick
            // and name. It does not reattach the click listener, which needs 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subType);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; the new position is used at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quavinor.ufp.view.PopularSubListGridAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 only marks the binding as pending; the listener is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.ufp.model.SubTypeItems subType = mSubType;
        java.lang.String subTypeImage = null;
        int ivTickVisibleViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable ivBankLogoAndroidDrawableRoundGreenGridBgAndroidDrawableRectGreyBorderWhiteFillCornerRadius = null;
        java.lang.String subTypeDisplayName = null;
        boolean subTypejavaLangObjectNull = false;
        boolean subTypeSelected = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // read subType != null
                subTypejavaLangObjectNull = (subType) != (null);
                // A null item leaves every read at its default: not selected, null name, null
                // image. The row then gets the grey-border background, a hidden tick and empty
                // text.
                if(subTypejavaLangObjectNull) {
                        // read subType.selected
                        subTypeSelected = subType.isSelected();
                        // read subType.displayName
                        subTypeDisplayName = subType.getDisplayName();
                        // read subType.image
                        subTypeImage = subType.getImage();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(subTypeSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0xa0L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x50L;
                    }
            }


                // read subType.selected ? @drawable/round_green_grid_bg : @drawable/rect_grey_border_white_fill_corner_radius
                ivBankLogoAndroidDrawableRoundGreenGridBgAndroidDrawableRectGreyBorderWhiteFillCornerRadius = subTypeSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBankLogo.getContext(), R.drawable.round_green_grid_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBankLogo.getContext(), R.drawable.rect_grey_border_white_fill_corner_radius);
                // read subType.selected ? View.VISIBLE : View.GONE
                ivTickVisibleViewGONEViewVISIBLE = ((subTypeSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isSelected true gives round_green_grid_bg and a VISIBLE tick; false gives
        // rect_grey_border_white_fill_corner_radius and GONE. The background is set before
        // PiBindings.bindPayModeImage receives the image string, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivBankLogo, ivBankLogoAndroidDrawableRoundGreenGridBgAndroidDrawableRectGreyBorderWhiteFillCornerRadius);
            com.quavinor.ufp.utils.PiBindings.bindPayModeImage(this.ivBankLogo, subTypeImage);
            this.ivTick.setVisibility(ivTickVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, subTypeDisplayName);
        }
        // Only a full invalidation carries 0x8, so the listener is attached once after
        // construction or invalidateAll, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback53);
        }
    }
    /**
     * Reads all three fields at click time, so the latest values apply even if no rebind has run.
     * A null listener drops the click; a null item or position is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // subType
        com.quavinor.ufp.model.SubTypeItems subType = mSubType;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.quavinor.ufp.view.PopularSubListGridAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onPaymentOptionSelected(callbackArg_0, subType, position);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): subType
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
