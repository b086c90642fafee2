/*
 * Binds one variant item row: a price text, a quantity-pack text and a MedicineUnitCTA view held
 * in viewAtc, all under a FrameLayout root. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies the property change and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed, with bit 0x20000 standing for
 * a full refresh. The item is the one observed variable, in local field slot 0, and its change
 * events arrive through onFieldChange. A click on the root goes through mCallback94 to
 * _internalCallbackOnClick, which hands the current item and position to the adapter callback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Implements the click Listener so that the OnClickListener built in the constructor with source
 * id 1 calls back into _internalCallbackOnClick on this binding.
 */
public class FlipVariantsCompactHorizontalLayoutBindingImpl extends FlipVariantsCompactHorizontalLayoutBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ConstraintLayout is located by its id, landing in slot 4 of the bindings array;
        // slots 0 to 3 hold the other views that mapBindings finds in the root.
        sViewsWithIds.put(R.id.variant_cl_medicine_unit, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    public final android.view.View.OnClickListener mCallback94;

    public FlipVariantsCompactHorizontalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views from root, and the next constructor casts each
        // slot to a fixed type, so slot numbers and view types must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FlipVariantsCompactHorizontalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is later taken by the item through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once the views have been mapped; the price text, the quantity text and
        // viewAtc get the same treatment.
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantityPack.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        // The listener is built once and reused; the source id 1 comes back in
        // _internalCallbackOnClick, which ignores it because this is the only callback.
        mCallback94 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings pass runs every update block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20000 appears in every mask tested in
                // executeBindings, so this one bit is enough to force every view to update.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first setter or invalidation until executeBindings resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id this layout does not know returns false and changes
        // nothing. The three setters that take a primitive boolean unbox the argument, so passing
        // null for them throws NullPointerException, and an argument of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.variantIsFlipHorizontalVariant == variableId) {
            setVariantIsFlipHorizontalVariant((boolean) variable);
        }
        else if (BR.variantIsInVoiceGenerated == variableId) {
            setVariantIsInVoiceGenerated((java.lang.Boolean) variable);
        }
        else if (BR.variantCtaProperty == variableId) {
            setVariantCtaProperty((java.lang.String) variable);
        }
        else if (BR.variantIsQtySelectorDisabled == variableId) {
            setVariantIsQtySelectorDisabled((java.lang.Boolean) variable);
        }
        else if (BR.variantCtaCallback == variableId) {
            setVariantCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.variantIsFromBottomSheet == variableId) {
            setVariantIsFromBottomSheet((java.lang.Boolean) variable);
        }
        else if (BR.variantItem == variableId) {
            setVariantItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.variantShowTotal == variableId) {
            setVariantShowTotal((java.lang.Boolean) variable);
        }
        else if (BR.variantShowPricePerUnitWithPrice == variableId) {
            setVariantShowPricePerUnitWithPrice((boolean) variable);
        }
        else if (BR.variantIsFlipItemLevel == variableId) {
            setVariantIsFlipItemLevel((boolean) variable);
        }
        else if (BR.variantAdapterCallback == variableId) {
            setVariantAdapterCallback((com.quavinor.interfaces.GenericItemClickListener) variable);
        }
        else if (BR.variantIsFromFlip == variableId) {
            setVariantIsFromFlip((java.lang.Boolean) variable);
        }
        else if (BR.variantPosition == variableId) {
            setVariantPosition((java.lang.Integer) variable);
        }
        else if (BR.variantIsFromCart == variableId) {
            setVariantIsFromCart((java.lang.Boolean) variable);
        }
        else if (BR.variantIsDisplayZeroFirst == variableId) {
            setVariantIsDisplayZeroFirst((java.lang.Boolean) variable);
        }
        else if (BR.variantIsFromOrderDetails == variableId) {
            setVariantIsFromOrderDetails((java.lang.Boolean) variable);
        }
        else if (BR.variantHideCTAsAndQuantity == variableId) {
            setVariantHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store, OR its bit under the lock, notify, request a
     * rebind. Several setters called in a row therefore leave their bits OR-ed together, for
     * example 0x2 and 0x800 give 0x802 for a single later pass.
     */
    @Override
    public void setVariantIsFlipHorizontalVariant(boolean VariantIsFlipHorizontalVariant) {
        this.mVariantIsFlipHorizontalVariant = VariantIsFlipHorizontalVariant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.variantIsFlipHorizontalVariant);
        super.requestRebind();
    }
    public void setVariantIsInVoiceGenerated(@Nullable java.lang.Boolean VariantIsInVoiceGenerated) {
        this.mVariantIsInVoiceGenerated = VariantIsInVoiceGenerated;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.variantIsInVoiceGenerated);
        super.requestRebind();
    }
    public void setVariantCtaProperty(@Nullable java.lang.String VariantCtaProperty) {
        this.mVariantCtaProperty = VariantCtaProperty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.variantCtaProperty);
        super.requestRebind();
    }
    public void setVariantIsQtySelectorDisabled(@Nullable java.lang.Boolean VariantIsQtySelectorDisabled) {
        this.mVariantIsQtySelectorDisabled = VariantIsQtySelectorDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.variantIsQtySelectorDisabled);
        super.requestRebind();
    }
    @Override
    public void setVariantCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener VariantCtaCallback) {
        this.mVariantCtaCallback = VariantCtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.variantCtaCallback);
        super.requestRebind();
    }
    @Override
    public void setVariantIsFromBottomSheet(@Nullable java.lang.Boolean VariantIsFromBottomSheet) {
        this.mVariantIsFromBottomSheet = VariantIsFromBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.variantIsFromBottomSheet);
        super.requestRebind();
    }
    /**
     * The item is the only setter that also registers an observer.
     */
    @Override
    public void setVariantItem(@Nullable com.quavinor.models.GenericItemModel VariantItem) {
        // Moves the slot 0 observation from the previous item to the new one before storing it, so
        // later change events on the new item reach onFieldChange case 0.
        updateRegistration(0, VariantItem);
        this.mVariantItem = VariantItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variantItem);
        super.requestRebind();
    }
    public void setVariantShowTotal(@Nullable java.lang.Boolean VariantShowTotal) {
        this.mVariantShowTotal = VariantShowTotal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.variantShowTotal);
        super.requestRebind();
    }
    public void setVariantShowPricePerUnitWithPrice(boolean VariantShowPricePerUnitWithPrice) {
        this.mVariantShowPricePerUnitWithPrice = VariantShowPricePerUnitWithPrice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.variantShowPricePerUnitWithPrice);
        super.requestRebind();
    }
    public void setVariantIsFlipItemLevel(boolean VariantIsFlipItemLevel) {
        this.mVariantIsFlipItemLevel = VariantIsFlipItemLevel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.variantIsFlipItemLevel);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears in no mask in executeBindings; the adapter callback is read only when a
     * click happens.
     */
    @Override
    public void setVariantAdapterCallback(@Nullable com.quavinor.interfaces.GenericItemClickListener VariantAdapterCallback) {
        this.mVariantAdapterCallback = VariantAdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.variantAdapterCallback);
        super.requestRebind();
    }
    @Override
    public void setVariantIsFromFlip(@Nullable java.lang.Boolean VariantIsFromFlip) {
        this.mVariantIsFromFlip = VariantIsFromFlip;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.variantIsFromFlip);
        super.requestRebind();
    }
    @Override
    public void setVariantPosition(@Nullable java.lang.Integer VariantPosition) {
        this.mVariantPosition = VariantPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.variantPosition);
        super.requestRebind();
    }
    public void setVariantIsFromCart(@Nullable java.lang.Boolean VariantIsFromCart) {
        this.mVariantIsFromCart = VariantIsFromCart;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.variantIsFromCart);
        super.requestRebind();
    }
    public void setVariantIsDisplayZeroFirst(@Nullable java.lang.Boolean VariantIsDisplayZeroFirst) {
        this.mVariantIsDisplayZeroFirst = VariantIsDisplayZeroFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.variantIsDisplayZeroFirst);
        super.requestRebind();
    }
    public void setVariantIsFromOrderDetails(@Nullable java.lang.Boolean VariantIsFromOrderDetails) {
        this.mVariantIsFromOrderDetails = VariantIsFromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.variantIsFromOrderDetails);
        super.requestRebind();
    }
    public void setVariantHideCTAsAndQuantity(@Nullable java.lang.Boolean VariantHideCTAsAndQuantity) {
        this.mVariantHideCTAsAndQuantity = VariantHideCTAsAndQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.variantHideCTAsAndQuantity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id falls through to false and nothing
        // is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVariantItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVariantItem(com.quavinor.models.GenericItemModel VariantItem, int fieldId) {
        // Only a change reported as BR._all marks the item dirty and returns true; a change to one
        // specific property returns false and triggers no update.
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
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // marks a new pass instead of losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is copied into a local first, so the whole pass works from one snapshot even
        // if a setter runs at the same time.
        boolean variantIsFlipHorizontalVariant = mVariantIsFlipHorizontalVariant;
        java.lang.Boolean variantIsInVoiceGenerated = mVariantIsInVoiceGenerated;
        java.lang.String variantCtaProperty = mVariantCtaProperty;
        java.lang.Boolean variantIsQtySelectorDisabled = mVariantIsQtySelectorDisabled;
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener variantCtaCallback = mVariantCtaCallback;
        java.lang.Boolean variantIsFromBottomSheet = mVariantIsFromBottomSheet;
        com.quavinor.models.GenericItemModel variantItem = mVariantItem;
        java.lang.Boolean variantShowTotal = mVariantShowTotal;
        boolean variantShowPricePerUnitWithPrice = mVariantShowPricePerUnitWithPrice;
        boolean variantIsFlipItemLevel = mVariantIsFlipItemLevel;
        java.lang.Boolean variantIsFromFlip = mVariantIsFromFlip;
        java.lang.Integer variantPosition = mVariantPosition;
        java.lang.Boolean variantIsFromCart = mVariantIsFromCart;
        java.lang.Boolean variantIsDisplayZeroFirst = mVariantIsDisplayZeroFirst;
        java.lang.Boolean variantIsFromOrderDetails = mVariantIsFromOrderDetails;
        java.lang.Boolean variantHideCTAsAndQuantity = mVariantHideCTAsAndQuantity;

        // These defaults are read only by update blocks whose masks match, and each such block is
        // guarded by the same mask that computed the value.
        float variantVariantIsFlipHorizontalVariantViewAtcAndroidDimenPad10dpViewAtcAndroidDimenPad16dp = 0f;
        boolean safeUnboxVariantIsInVoiceGenerated = false;
        boolean safeUnboxVariantShowTotal = false;
        boolean safeUnboxVariantIsFromOrderDetails = false;
        boolean variantIsFlipHorizontalVariantVariantVariantShowButtonAsSecondaryTypeVariantVariantIsFromFlip = false;
        boolean safeUnboxVariantIsQtySelectorDisabled = false;
        boolean safeUnboxVariantIsFromBottomSheet = false;
        boolean safeUnboxVariantIsFromFlip = false;
        boolean variantIsFlipItemLevelVariantVariantIsFromFlip = false;
        int safeUnboxVariantPosition = 0;
        boolean safeUnboxVariantIsFromCart = false;
        boolean safeUnboxVariantIsDisplayZeroFirst = false;
        boolean safeUnboxVariantHideCTAsAndQuantity = false;

        // Mask 0x20802 is full refresh, variantIsFromFlip (0x800) and
        // variantIsFlipHorizontalVariant (0x2). Bits 0x40000 and above exist only in this local
        // copy and record which branch a conditional took.
        if ((dirtyFlags & 0x20802L) != 0) {
                if ((dirtyFlags & 0x20002L) != 0) {
                    if (variantIsFlipHorizontalVariant) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x20802L) != 0) {
                    // variantIsFromFlip is only read when this is not a horizontal variant
                    if (variantIsFlipHorizontalVariant) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // The end margin for viewAtc comes from pad_10dp when horizontal and pad_16dp
                // otherwise, and is applied by setEndMargin further down.
                if ((dirtyFlags & 0x20002L) != 0) {
                    // read variantIsFlipHorizontalVariant ? @dimen/pad_10dp : @dimen/pad_16dp
                    variantVariantIsFlipHorizontalVariantViewAtcAndroidDimenPad10dpViewAtcAndroidDimenPad16dp = ((variantIsFlipHorizontalVariant) ? (viewAtc.getResources().getDimension(R.dimen.pad_10dp)) : (viewAtc.getResources().getDimension(R.dimen.pad_16dp)));
                }
        }
        // 0x28185 covers full refresh, item 0x1, invoice 0x4, show total 0x80, price per unit
        // 0x100 and order details 0x8000, which are the inputs of the price text. safeUnbox turns
        // a null Boolean into false.
        if ((dirtyFlags & 0x28185L) != 0) {
                safeUnboxVariantIsInVoiceGenerated = androidx.databinding.ViewDataBinding.safeUnbox(variantIsInVoiceGenerated);
                safeUnboxVariantShowTotal = androidx.databinding.ViewDataBinding.safeUnbox(variantShowTotal);
                safeUnboxVariantIsFromOrderDetails = androidx.databinding.ViewDataBinding.safeUnbox(variantIsFromOrderDetails);
        }
        // Each single-flag mask pairs one setter bit with 0x20000; here 0x10 is the
        // quantity-selector-disabled flag.
        if ((dirtyFlags & 0x20010L) != 0) {
                safeUnboxVariantIsQtySelectorDisabled = androidx.databinding.ViewDataBinding.safeUnbox(variantIsQtySelectorDisabled);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
                safeUnboxVariantIsFromBottomSheet = androidx.databinding.ViewDataBinding.safeUnbox(variantIsFromBottomSheet);
        }
        // 0x20a00 is full refresh, variantIsFlipItemLevel 0x200 and variantIsFromFlip 0x800; both
        // are inputs to setIsFromBrowsing.
        if ((dirtyFlags & 0x20a00L) != 0) {
                safeUnboxVariantIsFromFlip = androidx.databinding.ViewDataBinding.safeUnbox(variantIsFromFlip);
            if ((dirtyFlags & 0x20a00L) != 0) {
                if (safeUnboxVariantIsFromFlip) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x21000L) != 0) {
                safeUnboxVariantPosition = androidx.databinding.ViewDataBinding.safeUnbox(variantPosition);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
                safeUnboxVariantIsFromCart = androidx.databinding.ViewDataBinding.safeUnbox(variantIsFromCart);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
                safeUnboxVariantIsDisplayZeroFirst = androidx.databinding.ViewDataBinding.safeUnbox(variantIsDisplayZeroFirst);
        }
        // 0x30000 is full refresh plus the hide CTAs and quantity bit 0x10000.
        if ((dirtyFlags & 0x30000L) != 0) {
                safeUnboxVariantHideCTAsAndQuantity = androidx.databinding.ViewDataBinding.safeUnbox(variantHideCTAsAndQuantity);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                safeUnboxVariantIsFromFlip = androidx.databinding.ViewDataBinding.safeUnbox(variantIsFromFlip);
            if ((dirtyFlags & 0x20a00L) != 0) {
                if (safeUnboxVariantIsFromFlip) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // A horizontal variant always shows the secondary button type; otherwise variantIsFromFlip
        // decides. For example, horizontal false with from flip null gives false.
        if ((dirtyFlags & 0x20802L) != 0) {
                // read variantIsFlipHorizontalVariant ? true : variantIsFromFlip
                variantIsFlipHorizontalVariantVariantVariantShowButtonAsSecondaryTypeVariantVariantIsFromFlip = ((variantIsFlipHorizontalVariant) ? (true) : (safeUnboxVariantIsFromFlip));
        }
        // True whenever variantIsFromFlip is true; otherwise the item-level flag decides. From
        // flip false with item level true gives true.
        if ((dirtyFlags & 0x20a00L) != 0) {
                // read variantIsFromFlip ? true : variantIsFlipItemLevel
                variantIsFlipItemLevelVariantVariantIsFromFlip = ((safeUnboxVariantIsFromFlip) ? (true) : (variantIsFlipItemLevel));
        }
        // Runs only on a full refresh, so the root click listener and showAddCta(true) are set
        // again only after invalidateAll.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback94);
            this.viewAtc.showAddCta(true);
        }
        if ((dirtyFlags & 0x28185L) != 0) {
            // The price text gets the item, the invoice, order-details and show-total flags with
            // null read as false, and the price-per-unit flag.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setMedicineUnitPriceBinding(this.tvPrice, variantItem, safeUnboxVariantIsInVoiceGenerated, safeUnboxVariantIsFromOrderDetails, safeUnboxVariantShowTotal, variantShowPricePerUnitWithPrice);
        }
        // An item change updates both the quantity-pack text and viewAtc.
        if ((dirtyFlags & 0x20001L) != 0) {
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setMeasurementUnit(this.tvQuantityPack, variantItem);
            this.viewAtc.setMedicineUnitObject(variantItem);
        }
        if ((dirtyFlags & 0x20002L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setEndMargin(this.viewAtc, variantVariantIsFlipHorizontalVariantViewAtcAndroidDimenPad10dpViewAtcAndroidDimenPad16dp);
        }
        if ((dirtyFlags & 0x20008L) != 0) {

            this.viewAtc.setCtaProperty(variantCtaProperty);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            this.viewAtc.setHideCTAsAndQuantity(safeUnboxVariantHideCTAsAndQuantity);
        }
        if ((dirtyFlags & 0x24000L) != 0) {

            this.viewAtc.setIsDisplayZeroFirst(safeUnboxVariantIsDisplayZeroFirst);
        }
        if ((dirtyFlags & 0x20040L) != 0) {

            this.viewAtc.setIsFromBottomSheet(safeUnboxVariantIsFromBottomSheet);
        }
        if ((dirtyFlags & 0x20a00L) != 0) {

            this.viewAtc.setIsFromBrowsing(variantIsFlipItemLevelVariantVariantIsFromFlip);
        }
        if ((dirtyFlags & 0x22000L) != 0) {

            this.viewAtc.setIsFromCart(safeUnboxVariantIsFromCart);
        }
        // The order-details flag also feeds the price text through mask 0x28185, but here it is
        // pushed to viewAtc alone.
        if ((dirtyFlags & 0x28000L) != 0) {

            this.viewAtc.setIsFromOrderDetails(safeUnboxVariantIsFromOrderDetails);
        }
        if ((dirtyFlags & 0x20010L) != 0) {

            this.viewAtc.setIsQtySelectorDisabled(safeUnboxVariantIsQtySelectorDisabled);
        }
        // The CTA listener is passed through as stored, null included.
        if ((dirtyFlags & 0x20020L) != 0) {

            this.viewAtc.setMedicineUnitCtaListener(variantCtaCallback);
        }
        if ((dirtyFlags & 0x21000L) != 0) {

            this.viewAtc.setPosition(safeUnboxVariantPosition);
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            this.viewAtc.setShowButtonAsSecondaryType(variantIsFlipHorizontalVariantVariantVariantShowButtonAsSecondaryTypeVariantVariantIsFromFlip);
        }
    }
    /**
     * Reads the fields at click time rather than using the last bound values, so a callback, item
     * or position set after the last pass is still used. With no adapter callback the click does
     * nothing; the position is passed as a boxed Integer and may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // variantAdapterCallback != null
        boolean variantAdapterCallbackJavaLangObjectNull = false;
        // variantPosition
        java.lang.Integer variantPosition = mVariantPosition;
        // variantAdapterCallback
        com.quavinor.interfaces.GenericItemClickListener variantAdapterCallback = mVariantAdapterCallback;
        // variantItem
        com.quavinor.models.GenericItemModel variantItem = mVariantItem;


        variantAdapterCallbackJavaLangObjectNull = (variantAdapterCallback) != (null);
        if (variantAdapterCallbackJavaLangObjectNull) {




            variantAdapterCallback.onItemClick(callbackArg_0, variantItem, variantPosition);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
