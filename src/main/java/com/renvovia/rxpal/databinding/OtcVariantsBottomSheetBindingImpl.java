/*
 * Binds a bottom sheet that offers other variants of a product. Each of the bindable values is
 * stored in a field by its setter (directly or through setVariable), and most setters OR their own
 * bit into mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose mask matches. The included detail row receives the callback, item,
 * combination flag and image, and is re-bound at the end of every pass. A tap on the close icon
 * goes through a numbered click callback to the current close-title listener.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.ProductAvailabilityFlags;

/**
 * Implements the numbered-callback listener so that mCallback155 can report clicks back into
 * _internalCallbackOnClick.
 */
public class OtcVariantsBottomSheetBindingImpl extends OtcVariantsBottomSheetBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total, matching the nine views that mapBindings collects. The include at
        // slot 6 is placed inside the container at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[] {"otc_detail_row_unit"},
                new int[] {6},
                new int[] {com.renvovia.rxpal.R.layout.otc_detail_row_unit});
        // Views that only have an id and no binding expression get fixed slots here: the divider
        // at 7 and the list at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_product_divider, 7);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_list_of_variants, 8);
    }
    // variables
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback155;
    public OtcVariantsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-entry array indexed by the slot numbers
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OtcVariantsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the included binding and slot 1
        // is the generic item, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.renvovia.rxpal.databinding.OtcDetailRowUnitBinding) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
                , (android.view.View) bindings[7]
                );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag values.
        this.clOtcVariants.setTag(null);
        this.ivClose.setTag(null);
        // Registers the included row binding as a child of this binding.
        setContainedBinding(this.otcProductDetail);
        this.rlBottomSheet.setTag(null);
        this.tvSelectOtherVariant.setTag(null);
        this.tvTitleAvailableVariant.setTag(null);
        this.tvWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Starts with every binding marked dirty, so the first executeBindings pass sets all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 means "everything". Every mask tested in executeBindings includes it,
                // so this bit alone forces a full pass.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, because its views are not covered by this
        // binding's flags.
        otcProductDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts, so callers wait for both bindings.
        if (otcProductDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids this layout does not declare, letting the caller know the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.isFromPdp == variableId) {
            setIsFromPdp((java.lang.Boolean) variable);
        }
        else if (BR.variantImage == variableId) {
            setVariantImage((java.lang.String) variable);
        }
        else if (BR.isNoCombination == variableId) {
            setIsNoCombination((java.lang.Boolean) variable);
        }
        else if (BR.hideMedicineUnitIcon == variableId) {
            setHideMedicineUnitIcon((java.lang.Boolean) variable);
        }
        else if (BR.closeTitleListener == variableId) {
            setCloseTitleListener((com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.warningText == variableId) {
            setWarningText((java.lang.String) variable);
        }
        else if (BR.genericItem == variableId) {
            setGenericItem((com.quavinor.models.GenericItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 feeds both the title text mask (0x204) and the visibility mask (0x216).
     */
    public void setIsFromPdp(@Nullable java.lang.Boolean IsFromPdp) {
        this.mIsFromPdp = IsFromPdp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFromPdp);
        super.requestRebind();
    }
    public void setVariantImage(@Nullable java.lang.String VariantImage) {
        this.mVariantImage = VariantImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.variantImage);
        super.requestRebind();
    }
    public void setIsNoCombination(@Nullable java.lang.Boolean IsNoCombination) {
        this.mIsNoCombination = IsNoCombination;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isNoCombination);
        super.requestRebind();
    }
    public void setHideMedicineUnitIcon(@Nullable java.lang.Boolean HideMedicineUnitIcon) {
        this.mHideMedicineUnitIcon = HideMedicineUnitIcon;
    }
    public void setCloseTitleListener(@Nullable com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener CloseTitleListener) {
        this.mCloseTitleListener = CloseTitleListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.closeTitleListener);
        super.requestRebind();
    }
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setWarningText(@Nullable java.lang.String WarningText) {
        this.mWarningText = WarningText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.warningText);
        super.requestRebind();
    }
    public void setGenericItem(@Nullable com.quavinor.models.GenericItemModel GenericItem) {
        // Moves the observer in slot 1 to the new item, so change notifications from a previous
        // item no longer dirty this binding.
        updateRegistration(1, GenericItem);
        this.mGenericItem = GenericItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.genericItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included row as well.
        otcProductDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the included row, 1 for the item.
        switch (localFieldId) {
            case 0 :
                return onChangeOtcProductDetail((com.renvovia.rxpal.databinding.OtcDetailRowUnitBinding) object, fieldId);
            case 1 :
                return onChangeGenericItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOtcProductDetail(com.renvovia.rxpal.databinding.OtcDetailRowUnitBinding OtcProductDetail, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A change to a single property
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericItem(com.quavinor.models.GenericItemModel GenericItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter called during this pass
        // therefore sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every branch below works from the same values.
        java.lang.Boolean isFromPdp = mIsFromPdp;
        java.lang.String variantImage = mVariantImage;
        java.lang.Boolean isNoCombination = mIsNoCombination;
        MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        java.lang.String warningText = mWarningText;
        GenericItemModel genericItem = mGenericItem;
        ProductAvailabilityFlags productAvailabilityFlags = null;
        boolean isFromPdpValue = false;
        boolean productAvailable = false;
        boolean hasAvailableVariant = false;
        java.lang.String titleAvailableVariantText = null;
        int warningVisibility = 0;
        int selectOtherVariantVisibility = 0;
        int titleAvailableVariantVisibility = 0;

        // The title switches between two strings on isFromPdp. A null Boolean unboxes to false and
        // picks the out-of-stock text.
        if ((dirtyFlags & 0x204L) != 0) {
            isFromPdpValue = ViewDataBinding.safeUnbox(isFromPdp);
            titleAvailableVariantText = isFromPdpValue
                    ? tvTitleAvailableVariant.getResources().getString(com.renvovia.rxpal.R.string.select_available_variant)
                    : tvTitleAvailableVariant.getResources().getString(com.renvovia.rxpal.R.string.selected_product_is_out_of_stock);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Any non-null warning is shown, including an empty string. Only null hides the view.
            warningVisibility = (warningText != null) ? View.VISIBLE : View.GONE;
        }
        // If the item or its availability flags are null, productAvailable stays false.
        if ((dirtyFlags & 0x216L) != 0) {
            if (genericItem != null) {
                productAvailabilityFlags = genericItem.getProductAvailabilityFlags();
            }
            if (productAvailabilityFlags != null) {
                productAvailable = productAvailabilityFlags.isAvailable();
            }
            // A null isNoCombination unboxes to false. Example: item unavailable, isNoCombination
            // null and isFromPdp false gives hasAvailableVariant false, so both the prompt and the
            // title are VISIBLE.
            hasAvailableVariant = productAvailable || ViewDataBinding.safeUnbox(isNoCombination);
            isFromPdpValue = ViewDataBinding.safeUnbox(isFromPdp);
            // "select other variant" is hidden when a variant is available or when opened from the product page
            selectOtherVariantVisibility = (hasAvailableVariant || isFromPdpValue) ? View.GONE : View.VISIBLE;
            // the title is hidden only when a variant is available outside the product page
            titleAvailableVariantVisibility = (hasAvailableVariant && !isFromPdpValue) ? View.GONE : View.VISIBLE;
        }

        // The click listener and the bottom-sheet flag are set only on a full invalidation,
        // because nothing else changes them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivClose.setOnClickListener(mCallback155);
            this.otcProductDetail.setIsFromBottomSheet(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.otcProductDetail.setCtaCallback(ctaCallback);
        }
        // The item is handed to the row on 0x2, which is set both by setGenericItem and by an
        // observed change on the item.
        if ((dirtyFlags & 0x202L) != 0) {
            this.otcProductDetail.setGenericItem(genericItem);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.otcProductDetail.setIsNoCombination(isNoCombination);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.otcProductDetail.setVariantImage(variantImage);
        }
        // Both visibilities are applied under the same mask used to compute them, so they always
        // match the current inputs.
        if ((dirtyFlags & 0x216L) != 0) {
            this.tvSelectOtherVariant.setVisibility(selectOtherVariantVisibility);
            this.tvTitleAvailableVariant.setVisibility(titleAvailableVariantVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleAvailableVariant, titleAvailableVariantText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.tvWarning, warningText);
            this.tvWarning.setVisibility(warningVisibility);
        }
        // Runs after the row's setters above, so the row binds with values from this pass.
        executeBindingsOn(otcProductDetail);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the tap happens, so a later setCloseTitleListener takes effect
        // without a rebind. If it is null, the tap does nothing. sourceId is not checked because
        // only one callback exists.
        com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener closeTitleListener = mCloseTitleListener;
        if ((closeTitleListener != null)) {
            closeTitleListener.onCloseTitleClick();
        }
    }
}
