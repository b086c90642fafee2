/*
 * Binds one selectable variant row: its duration text, the slot-2 image shown only when the
 * variant is selected, the label color and a click handler. setItems and setClick store their
 * values and mark dirty bits. executeBindings redraws from the Variant only when items changed or
 * on a full refresh, and it attaches the click listener only on a full refresh. A click reads
 * mClick and mItems at that moment and passes the Variant to onClickRowItems.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class QtySpinnerItemLpBindingImpl extends QtySpinnerItemLpBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    public final View.OnClickListener mCallback33;

    public QtySpinnerItemLpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All three slots come from tagged views, since sViewsWithIds is null: slot 0 is
        // rowQuantity, slot 1 is qtyText and slot 2 is mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QtySpinnerItemLpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.qtyText.setTag(null);
        this.rowQuantity.setTag(null);
        setRootTag(root);
        // mCallback33 wraps this binding with source id 1; clicks on rowQuantity arrive in
        // _internalCallbackOnClick carrying that id.
        mCallback33 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is the only bit that attaches the row click
                // listener.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. Null passes the casts for both variables, but a value of the
        // wrong type throws ClassCastException.
        if (BR.items == variableId) {
            setItems((com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.quavinor.dialogue.VariantSelectionAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    public void setClick(@Nullable com.quavinor.dialogue.VariantSelectionAdapter.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new listener changes no
            // view. It still takes effect, because a click reads mClick when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant items = mItems;
        java.lang.String itemsDuration = null;
        int itemsSelectedVariantViewVISIBLEViewGONE = 0;
        int itemsSelectedVariantQtyTextColorColor_primaryColorBlack = 0;
        boolean itemsSelectedVariant = false;

        // 0x5 is 0x1 | 0x4. If items is null, the duration stays null and the selection stays
        // false, so the image is GONE and the text is black. A selected variant gives VISIBLE and
        // color_primary.
        if ((dirtyFlags & 0x5L) != 0) {

                if (items != null) {
                        // read items.duration
                        itemsDuration = items.getDuration();
                        // read items.selectedVariant
                        itemsSelectedVariant = items.isSelectedVariant();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (itemsSelectedVariant) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
            }
                itemsSelectedVariantViewVISIBLEViewGONE = ((itemsSelectedVariant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if (itemsSelectedVariant) {
                itemsSelectedVariantQtyTextColorColor_primaryColorBlack = getColorFromResource(this.qtyText, R.color.color_primary);
            }
            else {
                itemsSelectedVariantQtyTextColorColor_primaryColorBlack = getColorFromResource(this.qtyText, R.color.black);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(itemsSelectedVariantViewVISIBLEViewGONE);
            // setTextColor runs before CustomBindings.bindSelectedQuantityTextColor, which gets
            // the same selection flag, so any color the latter applies is set last.
            // DialogBinding.diagnosticLablename receives the row and the flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyText, itemsDuration);
            this.qtyText.setTextColor(itemsSelectedVariantQtyTextColorColor_primaryColorBlack);
            com.quavinor.utils.bindingadapter.CustomBindings.bindSelectedQuantityTextColor(this.qtyText, itemsSelectedVariant);
            com.quavinor.dialogue.DialogBinding.diagnosticLablename(this.rowQuantity, itemsSelectedVariant);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set only once, on a full refresh; later setClick calls need no
            // reattachment.
            this.rowQuantity.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.dialogue.VariantSelectionAdapter.OnClickListener click = mClick;
        com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant items = mItems;

        // A null listener makes the click do nothing; a null Variant is still passed through to
        // onClickRowItems.
        if (click != null) {
            click.onClickRowItems(items);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing is handled here.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
