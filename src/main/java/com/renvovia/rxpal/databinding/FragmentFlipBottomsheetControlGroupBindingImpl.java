/*
 * Implements the bottom-sheet binding by tracking which bound values changed in a single long
 * bitmask and applying only the affected updates in one pass. The constructors first have
 * ViewDataBinding map the inflated hierarchy into a 23-slot array. That mapping uses sIncludes for
 * included layouts and sViewsWithIds for views found by id, and the slots are then cast into the
 * base-class fields. Setters and field-change callbacks OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask, pushes values into the four included
 * bindings and the tab layout, and then runs those bindings. Each read or write of mDirtyFlags in
 * the methods happens inside synchronized(this).
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class FragmentFlipBottomsheetControlGroupBindingImpl extends FragmentFlipBottomsheetControlGroupBinding {

    /**
     * Slot 1 (the header ConstraintLayout) hosts the row_medicine_unit_layout_left include at slot
     * 4. Slot 3 (the brand options LinearLayout) hosts three includes at slots 5, 6 and 7. The 23
     * is the total slot count and must equal the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 through 22 for views reached by id. Slot 0 (the root
     * RelativeLayout) and slot 2 (the TabLayout) appear in neither table; like slots 1 and 3, they
     * are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"row_medicine_unit_layout_left"},
            new int[] {4},
            new int[] {R.layout.row_medicine_unit_layout_left});
        sIncludes.setIncludes(3, 
            new String[] {"layout_flip_hms_variant", "layout_brand_options", "layout_similar_options"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_flip_hms_variant,
                R.layout.layout_brand_options,
                R.layout.layout_similar_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.txt_pack, 9);
        sViewsWithIds.put(R.id.v_separator, 10);
        sViewsWithIds.put(R.id.v_divider_top, 11);
        sViewsWithIds.put(R.id.nsv_content, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.ll_packaging_options, 14);
        sViewsWithIds.put(R.id.tv_packaging_options, 15);
        sViewsWithIds.put(R.id.rc_variant_list, 16);
        sViewsWithIds.put(R.id.v_divider, 17);
        sViewsWithIds.put(R.id.pb_brands, 18);
        sViewsWithIds.put(R.id.rc_brand_options_list, 19);
        sViewsWithIds.put(R.id.v_divider_bottom, 20);
        sViewsWithIds.put(R.id.tv_get_notified, 21);
        sViewsWithIds.put(R.id.tv_notify_me, 22);
    }

    public FragmentFlipBottomsheetControlGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor once mapBindings has filled all 23 slots; for
        // example, bindings[8] holds the view with id iv_close, per sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentFlipBottomsheetControlGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local observable fields 0 to 4, matching the cases handled in
        // onFieldChange. Each cast reads the slot assigned above; for example, bindings[6] is the
        // layout_brand_options include registered at index 6 in sIncludes.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.renvovia.rxpal.databinding.LayoutBrandOptionsBinding) bindings[6]
            , (com.renvovia.rxpal.databinding.LayoutFlipHmsVariantBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renvovia.rxpal.databinding.LayoutSimilarOptionsBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[21]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[22]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Removes the tags left on the four tagged views (slots 0 to 3) now that mapping has
        // located them.
        this.clHeader.setTag(null);
        this.llBrandOptions.setTag(null);
        // Registers each included layout's binding as contained in this one, so each child knows
        // which binding holds it.
        setContainedBinding(this.llBrandOptionsUnit);
        setContainedBinding(this.llBrandOptionsUnitVariant);
        setContainedBinding(this.llSimilarOptionsUnit);
        this.rlFlipBottomSheet.setTag(null);
        setContainedBinding(this.rowMedicineUnitLayoutLeft);
        this.tbUpsale.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are bound even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is flag 14, which has no variable of its own. Every mask tested in
                // executeBindings includes it, so one full pass rewrites every bound value,
                // including the fixed values sent to rowMedicineUnitLayoutLeft.
                mDirtyFlags = 0x4000L;
        }
        // Children are invalidated outside the lock. Each keeps its own dirty state, so this makes
        // their own full pass run when executeBindingsOn reaches them in executeBindings.
        rowMedicineUnitLayoutLeft.invalidateAll();
        llBrandOptionsUnitVariant.invalidateAll();
        llBrandOptionsUnit.invalidateAll();
        llSimilarOptionsUnit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit remains here or if any of the four included bindings
            // has its own, stopping at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowMedicineUnitLayoutLeft.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.substitutesCount == variableId) {
            setSubstitutesCount((int) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.titles == variableId) {
            setTitles((java.util.ArrayList) variable);
        }
        else if (BR.savingsText == variableId) {
            setSavingsText((java.lang.String) variable);
        }
        else if (BR.brandWebviewAvailable == variableId) {
            setBrandWebviewAvailable((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else if (BR.showGuaranteedTag == variableId) {
            setShowGuaranteedTag((boolean) variable);
        }
        else if (BR.isFlipVariant == variableId) {
            setIsFlipVariant((boolean) variable);
        }
        else if (BR.brandOptionListener == variableId) {
            setBrandOptionListener((com.quavinor.ui.fragments.IBrandOptionsCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit (here 0x20, flag 5) under the lock, notifies
     * observers of this binding, then asks for a rebind. Several setters called before the pass
     * runs OR their bits into the same mask, and executeBindings handles them together.
     */
    public void setSubstitutesCount(int SubstitutesCount) {
        this.mSubstitutesCount = SubstitutesCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.substitutesCount);
        super.requestRebind();
    }
    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        // Registers the model as local field 1 before storing it, so a change the model reports
        // arrives through onFieldChange case 1.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTitles(@Nullable java.util.ArrayList Titles) {
        this.mTitles = Titles;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.titles);
        super.requestRebind();
    }
    public void setSavingsText(@Nullable java.lang.String SavingsText) {
        this.mSavingsText = SavingsText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.savingsText);
        super.requestRebind();
    }
    public void setBrandWebviewAvailable(@Nullable java.lang.Boolean BrandWebviewAvailable) {
        this.mBrandWebviewAvailable = BrandWebviewAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.brandWebviewAvailable);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setHideCTAsAndQuantity(@Nullable java.lang.Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }
    public void setShowGuaranteedTag(boolean ShowGuaranteedTag) {
        this.mShowGuaranteedTag = ShowGuaranteedTag;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.showGuaranteedTag);
        super.requestRebind();
    }
    public void setIsFlipVariant(boolean IsFlipVariant) {
        this.mIsFlipVariant = IsFlipVariant;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isFlipVariant);
        super.requestRebind();
    }
    public void setBrandOptionListener(@Nullable com.quavinor.ui.fragments.IBrandOptionsCallback BrandOptionListener) {
        this.mBrandOptionListener = BrandOptionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.brandOptionListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to each of the four included bindings, so they share
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        rowMedicineUnitLayoutLeft.setLifecycleOwner(lifecycleOwner);
        llBrandOptionsUnitVariant.setLifecycleOwner(lifecycleOwner);
        llBrandOptionsUnit.setLifecycleOwner(lifecycleOwner);
        llSimilarOptionsUnit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBrandOptionsUnit((com.renvovia.rxpal.databinding.LayoutBrandOptionsBinding) object, fieldId);
            case 1 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
            case 2 :
                return onChangeRowMedicineUnitLayoutLeft((com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding) object, fieldId);
            case 3 :
                return onChangeLlBrandOptionsUnitVariant((com.renvovia.rxpal.databinding.LayoutFlipHmsVariantBinding) object, fieldId);
            case 4 :
                return onChangeLlSimilarOptionsUnit((com.renvovia.rxpal.databinding.LayoutSimilarOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBrandOptionsUnit(com.renvovia.rxpal.databinding.LayoutBrandOptionsBinding LlBrandOptionsUnit, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a notification for a single property
        // returns false and leaves the mask alone. No mask tested in executeBindings contains 0x1,
        // 0x4, 0x8 or 0x10. These child bits therefore only keep hasPendingBindings true until the
        // next pass clears them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // The same rule holds for the item model. A BR._all change sets 0x2, which triggers the
        // 0x4002 block that re-sends item to three included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowMedicineUnitLayoutLeft(com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding RowMedicineUnitLayoutLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBrandOptionsUnitVariant(com.renvovia.rxpal.databinding.LayoutFlipHmsVariantBinding LlBrandOptionsUnitVariant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlSimilarOptionsUnit(com.renvovia.rxpal.databinding.LayoutSimilarOptionsBinding LlSimilarOptionsUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter called during this pass
        // sets a fresh bit and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals outside the lock. A value set just after the snapshot may
        // already be read here, while its bit waits for the next pass.
        int substitutesCount = mSubstitutesCount;
        com.quavinor.models.GenericItemModel item = mItem;
        java.util.ArrayList titles = mTitles;
        java.lang.String savingsText = mSavingsText;
        java.lang.Boolean brandWebviewAvailable = mBrandWebviewAvailable;
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener callback = mCallback;
        java.lang.Boolean hideCTAsAndQuantity = mHideCTAsAndQuantity;
        boolean showGuaranteedTag = mShowGuaranteedTag;
        boolean isFlipVariant = mIsFlipVariant;
        com.quavinor.ui.fragments.IBrandOptionsCallback brandOptionListener = mBrandOptionListener;
        boolean savingsTextIsEmpty = false;

        // Mask 0x40c0 covers titles (0x40), savingsText (0x80) and the full-pass flag. For
        // example, after setSavingsText("") the mask is 0x80, so savingsTextIsEmpty becomes true
        // and the titles block below also runs. When none of these bits is set, the default false
        // is never read.
        if ((dirtyFlags & 0x40c0L) != 0) {

                // the tab titles are bound together with whether the savings text is empty
                savingsTextIsEmpty = TextUtils.isEmpty(savingsText);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.rowMedicineUnitLayoutLeft.setHideCTAsAndQuantity(hideCTAsAndQuantity);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            this.rowMedicineUnitLayoutLeft.setHideMedicineUnitIcon(isFlipVariant);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            this.rowMedicineUnitLayoutLeft.setCtaCallback(callback);
        }
        // Only the full-pass flag 0x4000 reaches this block. These five fixed true values are
        // therefore written after invalidateAll and never by an ordinary setter.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.rowMedicineUnitLayoutLeft.setIsFromFlip(true);
            this.rowMedicineUnitLayoutLeft.setShowOfferDiscount(true);
            this.rowMedicineUnitLayoutLeft.setShowOffersForDiscovery(true);
            this.rowMedicineUnitLayoutLeft.setShowRxInfoPreCart(true);
            this.rowMedicineUnitLayoutLeft.setShowPricePerUnitWithPrice(true);
        }
        // The webview flag and the brand option listener go to all three option bindings, while
        // item and savingsText skip llSimilarOptionsUnit. A null Boolean is forwarded unchanged.
        if ((dirtyFlags & 0x4100L) != 0) {

            this.llBrandOptionsUnit.setBrandWebviewAvailable(brandWebviewAvailable);
            this.llBrandOptionsUnitVariant.setBrandWebviewAvailable(brandWebviewAvailable);
            this.llSimilarOptionsUnit.setBrandWebviewAvailable(brandWebviewAvailable);
        }
        // Mask 0x6000 is flag 13 plus the full-pass flag. brandOptionListener reaches the children
        // through their setCallback, which is separate from callback; callback goes only to
        // rowMedicineUnitLayoutLeft.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.llBrandOptionsUnit.setCallback(brandOptionListener);
            this.llBrandOptionsUnitVariant.setCallback(brandOptionListener);
            this.llSimilarOptionsUnit.setCallback(brandOptionListener);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            this.llBrandOptionsUnit.setItem(item);
            this.llBrandOptionsUnitVariant.setItem(item);
            this.rowMedicineUnitLayoutLeft.setItem(item);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            this.llBrandOptionsUnit.setSavingsText(savingsText);
            this.llBrandOptionsUnitVariant.setSavingsText(savingsText);
        }
        // showGuaranteedTag (0x800) and substitutesCount (0x20) are passed only to
        // llBrandOptionsUnitVariant.
        if ((dirtyFlags & 0x4800L) != 0) {

            this.llBrandOptionsUnitVariant.setShowGuaranteedTag(showGuaranteedTag);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            this.llBrandOptionsUnitVariant.setSubstitutesCount(substitutesCount);
        }
        if ((dirtyFlags & 0x40c0L) != 0) {

            // Uses the savingsTextIsEmpty value computed under the same mask at the top of this
            // pass.
            CustomBindings.setTitles(this.tbUpsale, titles, savingsTextIsEmpty);
        }
        // The included bindings run after all parent values are pushed, so each child applies what
        // it just received in this same pass.
        executeBindingsOn(rowMedicineUnitLayoutLeft);
        executeBindingsOn(llBrandOptionsUnitVariant);
        executeBindingsOn(llBrandOptionsUnit);
        executeBindingsOn(llSimilarOptionsUnit);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4000
     * before any pass runs. Bit meanings are listed below.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBrandOptionsUnit
        flag 1 (0x2L): item
        flag 2 (0x4L): rowMedicineUnitLayoutLeft
        flag 3 (0x8L): llBrandOptionsUnitVariant
        flag 4 (0x10L): llSimilarOptionsUnit
        flag 5 (0x20L): substitutesCount
        flag 6 (0x40L): titles
        flag 7 (0x80L): savingsText
        flag 8 (0x100L): brandWebviewAvailable
        flag 9 (0x200L): callback
        flag 10 (0x400L): hideCTAsAndQuantity
        flag 11 (0x800L): showGuaranteedTag
        flag 12 (0x1000L): isFlipVariant
        flag 13 (0x2000L): brandOptionListener
        flag 14 (0x4000L): null
    flag mapping end*/
}
