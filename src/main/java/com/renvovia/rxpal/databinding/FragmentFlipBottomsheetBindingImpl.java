/*
 * Binds the flip bottom sheet layout by placing the inflated views and seven included child
 * bindings into numbered slots. It stores the values passed to setVariable or the typed setters
 * and pushes them to the views and children in executeBindings. Each setter records its change as
 * a bit in the shared mDirtyFlags and requests a rebind, and onFieldChange sets bits when the
 * observed item or a child binding reports a whole-object change. executeBindings takes and clears
 * those bits under the lock, updates only the blocks whose mask matches, and then runs each
 * child's pending work. invalidateAll sets the one bit that every mask includes, so the next pass
 * refreshes everything.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.models.GenericItemModel;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

/**
 * Holds the static slot tables, the two shimmer child bindings and the dirty-bit word that decides
 * which parts of executeBindings run on the next pass.
 */
public class FragmentFlipBottomsheetBindingImpl extends FragmentFlipBottomsheetBinding {

    /**
     * Describes which slots host included layouts; it is sized for all 32 binding slots and is
     * passed to mapBindings by the public constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 31, so each view with one of these ids is placed in its own
     * slot of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Slot 1, the card, hosts the row_medicine_unit_layout_left include, whose binding lands
        // in slot 8; the constructor casts slot 8 to RowMedicineUnitLayoutLeftBinding.
        sIncludes.setIncludes(1, new String[]{"row_medicine_unit_layout_left"}, new int[]{8}, new int[]{R.layout.row_medicine_unit_layout_left});
        sIncludes.setIncludes(2, new String[]{"dropdown_variant_unit_layout"}, new int[]{9}, new int[]{R.layout.dropdown_variant_unit_layout});
        // Slot 6, the ShimmerFrameLayout, hosts two includes whose bindings fill slots 10 and 11;
        // these become mboundView6 and mboundView61 in the constructor.
        sIncludes.setIncludes(6, new String[]{"layout_flip_bottom_sheet_shimmer", "layout_flip_bottom_sheet_dropdown_shimmer"}, new int[]{10, 11}, new int[]{R.layout.layout_flip_bottom_sheet_shimmer, R.layout.layout_flip_bottom_sheet_dropdown_shimmer});
        // Slot 7, a LinearLayout, hosts three includes in slots 12, 13 and 14; the name, slot and
        // layout arrays are matched by position, so reordering one without the others makes the
        // constructor cast the wrong binding.
        sIncludes.setIncludes(7, new String[]{"layout_flip_brand_alternates", "layout_brand_options", "layout_similar_options_new_variants"}, new int[]{12, 13, 14}, new int[]{R.layout.layout_flip_brand_alternates, R.layout.layout_brand_options, R.layout.layout_similar_options_new_variants});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.delay_clock, 17);
        sViewsWithIds.put(R.id.txt_pack, 18);
        sViewsWithIds.put(R.id.v_divider_top, 19);
        sViewsWithIds.put(R.id.tv_brand_alternates_header, 20);
        sViewsWithIds.put(R.id.nsv_content, 21);
        sViewsWithIds.put(R.id.ll_content, 22);
        sViewsWithIds.put(R.id.tv_packaging_options, 23);
        sViewsWithIds.put(R.id.v_divider, 24);
        sViewsWithIds.put(R.id.view_1, 25);
        sViewsWithIds.put(R.id.tv_or, 26);
        sViewsWithIds.put(R.id.view_2, 27);
        sViewsWithIds.put(R.id.rc_brand_options_list, 28);
        sViewsWithIds.put(R.id.v_divider_bottom, 29);
        sViewsWithIds.put(R.id.tv_get_notified, 30);
        sViewsWithIds.put(R.id.tv_notify_me, 31);
    }

    // views
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutFlipBottomSheetShimmerBinding mboundView6;
    /**
     * mboundView6 and this field hold the shimmer includes from slots 10 and 11; executeBindings
     * shows mboundView6 in the horizontal arrangement and this one in the dropdown arrangement.
     */
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutFlipBottomSheetDropdownShimmerBinding mboundView61;

    public FragmentFlipBottomsheetBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 must be the highest slot index plus one (31 + 1), or the casts in
        // the array constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public FragmentFlipBottomsheetBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0 is the root RelativeLayout; the count 6 matches the six local field ids, 0 to 5,
        // that onFieldChange dispatches.
        super(bindingComponent, root, 6, (androidx.cardview.widget.CardView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.widget.ImageView) bindings[17], (com.renvovia.rxpal.databinding.DropdownVariantUnitLayoutBinding) bindings[9], (android.widget.ImageView) bindings[16], (android.widget.LinearLayout) bindings[7], (com.renvovia.rxpal.databinding.LayoutBrandOptionsBinding) bindings[13], (com.renvovia.rxpal.databinding.LayoutFlipBrandAlternatesBinding) bindings[12], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[2], (com.renvovia.rxpal.databinding.LayoutSimilarOptionsNewVariantsBinding) bindings[14], (androidx.core.widget.NestedScrollView) bindings[21], (com.facebook.shimmer.ShimmerFrameLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[28], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.RelativeLayout) bindings[0], (com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding) bindings[8], (com.quavinor.customviews.TextViewOpenSansBold) bindings[20], (com.quavinor.customviews.TextViewOpenSansBold) bindings[4], (com.quavinor.customviews.TextViewOpenSansBold) bindings[30], (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3], (com.quavinor.customviews.TextViewOpenSansBold) bindings[31], (com.quavinor.customviews.TextViewOpenSansBold) bindings[26], (com.quavinor.customviews.TextViewOpenSansBold) bindings[23], (com.quavinor.customviews.TextViewOpenSansBold) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (android.view.View) bindings[29], (android.view.View) bindings[19], (android.view.View) bindings[25], (android.view.View) bindings[27]
        );
        // Slots 0 to 7 have no entry in sViewsWithIds, and their tags are cleared here; views in
        // slots 15 to 31 are left untouched.
        this.card.setTag(null);
        // Each included binding is registered as contained in this one, so its rebinding is driven
        // from here and executeBindings runs it through executeBindingsOn.
        setContainedBinding(this.dropdownVariantUnitLayout);
        this.llBrandOptions.setTag(null);
        setContainedBinding(this.llBrandOptionsUnit);
        setContainedBinding(this.llBrandOptionsUnitVariant);
        this.llPackagingOptions.setTag(null);
        setContainedBinding(this.llSimilarOptionsUnit);
        // The shimmer bindings must be assigned before invalidateAll at the end, because
        // invalidateAll calls invalidateAll on them.
        this.mboundView6 = (com.renvovia.rxpal.databinding.LayoutFlipBottomSheetShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView6);
        this.mboundView61 = (com.renvovia.rxpal.databinding.LayoutFlipBottomSheetDropdownShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView61);
        this.pbBrands.setTag(null);
        this.rcVariantList.setTag(null);
        this.rlFlipBottomSheet.setTag(null);
        setContainedBinding(this.rowMedicineUnitLayoutLeft);
        this.tvFasterDeliveryStrip.setTag(null);
        this.tvMedicineName.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, and this call replaces it with 0x20000, so the
        // first pass sets every view, including the constant settings that run only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed, which drops any pending bits; this is
        // harmless because 0x20000 is part of every mask in executeBindings and already forces
        // each block to run.
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        // Children are invalidated too, so their own next passes refresh fully; requestRebind then
        // schedules the pass for this binding.
        rowMedicineUnitLayoutLeft.invalidateAll();
        dropdownVariantUnitLayout.invalidateAll();
        mboundView6.invalidateAll();
        mboundView61.invalidateAll();
        llBrandOptionsUnitVariant.invalidateAll();
        llBrandOptionsUnit.invalidateAll();
        llSimilarOptionsUnit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first, then the children are asked in
        // turn, stopping at the first with pending work; the result is false only when this
        // binding and all seven children are clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowMedicineUnitLayoutLeft.hasPendingBindings()) {
            return true;
        }
        if (dropdownVariantUnitLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (llBrandOptionsUnitVariant.hasPendingBindings()) {
            return true;
        }
        if (llBrandOptionsUnit.hasPendingBindings()) {
            return true;
        }
        if (llSimilarOptionsUnit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching typed setter; any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast, and a null
     * for isVariantListEmpty, substitutesCount, isProductVariantHorizontal, showGuaranteedTag or
     * isFlipVariant throws NullPointerException when the Boolean or Integer is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GenericItemModel) variable);
        } else if (BR.isVariantListEmpty == variableId) {
            setIsVariantListEmpty((Boolean) variable);
        } else if (BR.savingsText == variableId) {
            setSavingsText((String) variable);
        } else if (BR.callback == variableId) {
            setCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        } else if (BR.substitutesCount == variableId) {
            setSubstitutesCount((Integer) variable);
        } else if (BR.titles == variableId) {
            setTitles((java.util.ArrayList) variable);
        } else if (BR.brandWebviewAvailable == variableId) {
            setBrandWebviewAvailable((Boolean) variable);
        } else if (BR.isProductVariantHorizontal == variableId) {
            setIsProductVariantHorizontal((Boolean) variable);
        } else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((Boolean) variable);
        } else if (BR.showGuaranteedTag == variableId) {
            setShowGuaranteedTag((Boolean) variable);
        } else if (BR.isFlipVariant == variableId) {
            setIsFlipVariant((Boolean) variable);
        } else if (BR.brandOptionListener == variableId) {
            setBrandOptionListener((com.quavinor.ui.fragments.IBrandOptionsCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the item under local field id 0 before storing it, so change notifications from it
     * come back through onFieldChange case 0. Bit 0x1 selects the item blocks in executeBindings,
     * which update the name text and the item of four children.
     */
    public void setItem(@Nullable GenericItemModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Each setter from here on keeps the same order: store the value, set its own bit under the
     * lock, notify the property, then request a rebind. Here bit 0x40 sends the flag to the brand
     * alternates and similar options children.
     */
    public void setIsVariantListEmpty(boolean IsVariantListEmpty) {
        this.mIsVariantListEmpty = IsVariantListEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isVariantListEmpty);
        super.requestRebind();
    }

    /**
     * Bit 0x80 sends the text to both brand option children; null is forwarded as is.
     */
    public void setSavingsText(@Nullable String SavingsText) {
        this.mSavingsText = SavingsText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.savingsText);
        super.requestRebind();
    }

    /**
     * Bit 0x100 passes the listener to the dropdown and row children only.
     */
    public void setCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Bit 0x200 reaches only the brand alternates child.
     */
    public void setSubstitutesCount(int SubstitutesCount) {
        this.mSubstitutesCount = SubstitutesCount;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.substitutesCount);
        super.requestRebind();
    }

    public void setTitles(@Nullable java.util.ArrayList Titles) {
        this.mTitles = Titles;
    }

    /**
     * A null Boolean is stored and forwarded unchanged to the three brand children under bit
     * 0x800.
     */
    public void setBrandWebviewAvailable(@Nullable Boolean BrandWebviewAvailable) {
        this.mBrandWebviewAvailable = BrandWebviewAvailable;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.brandWebviewAvailable);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 switches between the horizontal and the dropdown arrangement; the visibility and
     * margin it decides are applied in the last block of executeBindings.
     */
    public void setIsProductVariantHorizontal(boolean IsProductVariantHorizontal) {
        this.mIsProductVariantHorizontal = IsProductVariantHorizontal;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isProductVariantHorizontal);
        super.requestRebind();
    }

    /**
     * Bit 0x2000; the nullable value is forwarded unchanged to the dropdown and row children.
     */
    public void setHideCTAsAndQuantity(@Nullable Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 reaches only the brand alternates child.
     */
    public void setShowGuaranteedTag(boolean ShowGuaranteedTag) {
        this.mShowGuaranteedTag = ShowGuaranteedTag;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.showGuaranteedTag);
        super.requestRebind();
    }

    /**
     * Bit 0x8000; the value is passed as the row child's hideMedicineUnitIcon setting.
     */
    public void setIsFlipVariant(boolean IsFlipVariant) {
        this.mIsFlipVariant = IsFlipVariant;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isFlipVariant);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 is the highest per-value bit; mask 0x30000 pairs it with the full-refresh bit to
     * update the callback of the three brand children.
     */
    public void setBrandOptionListener(@Nullable com.quavinor.ui.fragments.IBrandOptionsCallback BrandOptionListener) {
        this.mBrandOptionListener = BrandOptionListener;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.brandOptionListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rowMedicineUnitLayoutLeft.setLifecycleOwner(lifecycleOwner);
        this.dropdownVariantUnitLayout.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.mboundView61.setLifecycleOwner(lifecycleOwner);
        this.llBrandOptionsUnitVariant.setLifecycleOwner(lifecycleOwner);
        this.llBrandOptionsUnit.setLifecycleOwner(lifecycleOwner);
        this.llSimilarOptionsUnit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((GenericItemModel) object, fieldId);
            case 1:
                return onChangeDropdownVariantUnitLayout((DropdownVariantUnitLayoutBinding) object, fieldId);
            case 2:
                return onChangeLlSimilarOptionsUnit((LayoutSimilarOptionsNewVariantsBinding) object, fieldId);
            case 3:
                return onChangeLlBrandOptionsUnit((LayoutBrandOptionsBinding) object, fieldId);
            case 4:
                return onChangeRowMedicineUnitLayoutLeft((RowMedicineUnitLayoutLeftBinding) object, fieldId);
            case 5:
                return onChangeLlBrandOptionsUnitVariant((LayoutFlipBrandAlternatesBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with fieldId BR._all marks the item dirty with bit 0x1; a
     * notification for a single field returns false and sets nothing.
     */
    private boolean onChangeItem(GenericItemModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same rule holds for each child binding: a whole-object change sets that child's own bit,
     * 0x2 here and 0x4 to 0x20 in the methods below.
     */
    public final boolean onChangeDropdownVariantUnitLayout(DropdownVariantUnitLayoutBinding DropdownVariantUnitLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLlSimilarOptionsUnit(LayoutSimilarOptionsNewVariantsBinding LlSimilarOptionsUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLlBrandOptionsUnit(LayoutBrandOptionsBinding LlBrandOptionsUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowMedicineUnitLayoutLeft(RowMedicineUnitLayoutLeftBinding RowMedicineUnitLayoutLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 is the last of the six local-field bits; the bits from 0x40 upward belong to the
     * setters.
     */
    public final boolean onChangeLlBrandOptionsUnitVariant(LayoutFlipBrandAlternatesBinding LlBrandOptionsUnitVariant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * A block runs only when the snapshot shares a bit with its mask. For example, after
     * setCallback alone the snapshot is 0x100, so only the 0x20100 block runs; after invalidateAll
     * it is 0x20000 and every block runs.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter called during this pass marks
        // a fresh bit for the next pass instead of being lost; the fields are then read once into
        // locals.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericItemModel item = mItem;
        boolean isVariantListEmpty = mIsVariantListEmpty;
        String savingsText = mSavingsText;
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener callback = mCallback;
        int substitutesCount = mSubstitutesCount;
        Boolean brandWebviewAvailable = mBrandWebviewAvailable;
        boolean isProductVariantHorizontal = mIsProductVariantHorizontal;
        Boolean hideCTAsAndQuantity = mHideCTAsAndQuantity;
        boolean showGuaranteedTag = mShowGuaranteedTag;
        boolean isFlipVariant = mIsFlipVariant;
        com.quavinor.ui.fragments.IBrandOptionsCallback brandOptionListener = mBrandOptionListener;

        // These defaults stay in place when their block is skipped, which is harmless because each
        // block that uses a derived value tests the same mask as the block that computes it.
        String itemName = null;
        int isProductVariantHorizontalViewGONE = 0;
        boolean propertyFloatTvFasterDelivery = false;
        float isProductVariantHorizontalTvFasterDeliveryStripAndroidDimenPad5dpTvFasterDelivery = 0;
        int isProductVariantHorizontalViewGONETvMedicineNameAndroidVISIBLETvMedicineNameAndroidGONE = 0;

        if ((dirtyFlags & 0x20001L) != 0) {
            // A null item leaves itemName null, so the name text is set to null rather than left
            // as it was.
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        // Example: when isProductVariantHorizontal is true, the dropdown and mboundView61 become
        // GONE, while mboundView6, rcVariantList and tvMedicineName become VISIBLE, with a
        // pad_10dp top margin; false reverses the visibilities and uses pad_5dp.
        if ((dirtyFlags & 0x21000L) != 0) {
            if (isProductVariantHorizontal) {
                dirtyFlags |= 0xA80000L;
            } else {
                dirtyFlags |= 0x540000L;
            }

            // read isProductVariantHorizontal ? View.GONE : View.VISIBLE
            isProductVariantHorizontalViewGONE = (isProductVariantHorizontal) ? View.GONE : View.VISIBLE;
            // read isProductVariantHorizontal ? View.VISIBLE : View.GONE
            isProductVariantHorizontalViewGONETvMedicineNameAndroidVISIBLETvMedicineNameAndroidGONE = (isProductVariantHorizontal) ? View.VISIBLE : View.GONE;
            // read isProductVariantHorizontal ? @dimen/pad_10dp : @dimen/pad_5dp
            propertyFloatTvFasterDelivery = (isProductVariantHorizontal) ? true : false;
            // getDimension returns pixels, so the margin follows the device density.
            if (propertyFloatTvFasterDelivery) {
                isProductVariantHorizontalTvFasterDeliveryStripAndroidDimenPad5dpTvFasterDelivery = tvFasterDeliveryStrip.getResources().getDimension(R.dimen.pad_10dp);
            } else {
                isProductVariantHorizontalTvFasterDeliveryStripAndroidDimenPad5dpTvFasterDelivery = tvFasterDeliveryStrip.getResources().getDimension(R.dimen.pad_5dp);
            }
        }

        // The dropdown and row children receive the same CTA listener.
        if ((dirtyFlags & 0x20100L) != 0) {
            this.dropdownVariantUnitLayout.setCtaCallback(callback);
            this.rowMedicineUnitLayoutLeft.setCtaCallback(callback);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            this.dropdownVariantUnitLayout.setHideCTAsAndQuantity(hideCTAsAndQuantity);
            this.rowMedicineUnitLayoutLeft.setHideCTAsAndQuantity(hideCTAsAndQuantity);
        }
        // These constant settings are sent only on a full refresh; between refreshes the children
        // keep these values.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.dropdownVariantUnitLayout.setIsFromOrderDetails(true);
            this.dropdownVariantUnitLayout.setIsInVoiceGenerated(false);
            this.dropdownVariantUnitLayout.setIsShowTotal(false);
            this.dropdownVariantUnitLayout.setShowPricePerUnitWithPrice(false);
            this.rowMedicineUnitLayoutLeft.setIsFromFlip(true);
            this.rowMedicineUnitLayoutLeft.setShowOfferDiscount(true);
            this.rowMedicineUnitLayoutLeft.setShowOffersForDiscovery(true);
            this.rowMedicineUnitLayoutLeft.setShowPricePerUnitWithPrice(true);
            this.rowMedicineUnitLayoutLeft.setShowRxInfoPreCart(true);
        }
        // The same item goes to four children and its name to tvMedicineName; the similar options
        // child never receives the item.
        if ((dirtyFlags & 0x20001L) != 0) {
            this.dropdownVariantUnitLayout.setItem(item);
            this.llBrandOptionsUnit.setItem(item);
            this.llBrandOptionsUnitVariant.setItem(item);
            this.rowMedicineUnitLayoutLeft.setItem(item);
            TextViewBindingAdapter.setText(this.tvMedicineName, itemName);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.llBrandOptionsUnit.setBrandWebviewAvailable(brandWebviewAvailable);
            this.llBrandOptionsUnitVariant.setBrandWebviewAvailable(brandWebviewAvailable);
            this.llSimilarOptionsUnit.setBrandWebviewAvailable(brandWebviewAvailable);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            this.llBrandOptionsUnit.setCallback(brandOptionListener);
            this.llBrandOptionsUnitVariant.setCallback(brandOptionListener);
            this.llSimilarOptionsUnit.setCallback(brandOptionListener);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            this.llBrandOptionsUnit.setSavingsText(savingsText);
            this.llBrandOptionsUnitVariant.setSavingsText(savingsText);
        }
        // The same flag goes out under two setter names, one for each child.
        if ((dirtyFlags & 0x20040L) != 0) {
            this.llBrandOptionsUnitVariant.setIsVariantListEmpty(isVariantListEmpty);
            this.llSimilarOptionsUnit.setIsVariantEmpty(isVariantListEmpty);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            this.llBrandOptionsUnitVariant.setShowGuaranteedTag(showGuaranteedTag);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.llBrandOptionsUnitVariant.setSubstitutesCount(substitutesCount);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.rowMedicineUnitLayoutLeft.setHideMedicineUnitIcon(isFlipVariant);
        }
        // This block uses the values computed in the earlier 0x21000 block, so both checks must
        // keep the same mask.
        if ((dirtyFlags & 0x21000L) != 0) {
            this.dropdownVariantUnitLayout.getRoot().setVisibility(isProductVariantHorizontalViewGONE);
            this.mboundView6.getRoot().setVisibility(isProductVariantHorizontalViewGONETvMedicineNameAndroidVISIBLETvMedicineNameAndroidGONE);
            this.mboundView61.getRoot().setVisibility(isProductVariantHorizontalViewGONE);
            this.rcVariantList.setVisibility(isProductVariantHorizontalViewGONETvMedicineNameAndroidVISIBLETvMedicineNameAndroidGONE);
            // The margin value is the pixel size that getDimension read above.
            CustomBindings.setTopMargin(this.tvFasterDeliveryStrip, isProductVariantHorizontalTvFasterDeliveryStripAndroidDimenPad5dpTvFasterDelivery);
            this.tvMedicineName.setVisibility(isProductVariantHorizontalViewGONETvMedicineNameAndroidVISIBLETvMedicineNameAndroidGONE);
        }
        // Each child runs its own pending bindings here, whatever bits this pass had, so values
        // set on the children above take effect in this same pass.
        executeBindingsOn(rowMedicineUnitLayoutLeft);
        executeBindingsOn(dropdownVariantUnitLayout);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView61);
        executeBindingsOn(llBrandOptionsUnitVariant);
        executeBindingsOn(llBrandOptionsUnit);
        executeBindingsOn(llSimilarOptionsUnit);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
