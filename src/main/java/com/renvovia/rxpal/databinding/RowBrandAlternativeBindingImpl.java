/*
 * Binds a SavingsCart to a comparison row: the same cart goes to two included unit-cart bindings,
 * one marked as the brand alternative and one as the original, and also drives a savings label and
 * a shimmer. The dirty bits are 0x1 and 0x2 for change notices from the original and alternative
 * includes, 0x4 for the cart and 0x8 for a full invalidation. Setting the cart or invalidating
 * schedules executeBindings, which updates this row and then runs both child bindings.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowBrandAlternativeBindingImpl extends RowBrandAlternativeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 3 for this layout's tagged views, 4 and 5 for the two includes of the
        // same unit-cart layout, and 6 and 7 for the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"row_brand_alternative_medicine_unit_cart", "row_brand_alternative_medicine_unit_cart"},
            new int[] {4, 5},
            new int[] {R.layout.row_brand_alternative_medicine_unit_cart,
                R.layout.row_brand_alternative_medicine_unit_cart});
        // Maps the two id-only views to slots 6 and 7; this class binds them but never updates
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewOpenSansRegular8, 6);
        sViewsWithIds.put(R.id.view4, 7);
    }
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView2;
    /**
     * mboundView2 always shows the savings text, while mboundView3 shows the same text only when
     * the cart is selected.
     */
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView3;

    /**
     * Looks up all eight slots from the root and delegates to the array constructor.
     */
    public RowBrandAlternativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowBrandAlternativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super reserves two observed local fields, which onFieldChange numbers 0
        // for includeOriginal and 1 for includeBrandAlternative.
        super(bindingComponent, root, 2
            , (com.renvovia.rxpal.databinding.RowBrandAlternativeMedicineUnitCartBinding) bindings[4]
            , (com.renvovia.rxpal.databinding.RowBrandAlternativeMedicineUnitCartBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Links both includes as child bindings of this row.
        setContainedBinding(this.includeBrandAlternative);
        setContainedBinding(this.includeOriginal);
        this.llRoot.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[3];
        this.mboundView3.setTag(null);
        this.sfSaveExtraGreen.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass sets both include roles and binds the
        // cart.
        invalidateAll();
    }

    /**
     * Sets only 0x8, which is in both masks executeBindings tests (0x8 and 0xc); each include is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeBrandAlternative.invalidateAll();
        includeOriginal.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this row or either include has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBrandAlternative.hasPendingBindings()) {
            return true;
        }
        if (includeOriginal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.savingCart is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.savingCart == variableId) {
            setSavingCart((com.quavinor.savingscart.model.SavingsCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 drives the savings text, both visibilities and the cart handed to both includes.
     */
    @Override
    public void setSavingCart(@Nullable com.quavinor.savingscart.model.SavingsCart SavingCart) {
        this.mSavingCart = SavingCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.savingCart);
        super.requestRebind();
    }

    /**
     * Both includes receive the same lifecycle owner as this row.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBrandAlternative.setLifecycleOwner(lifecycleOwner);
        includeOriginal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice from an observed include: field 0 is the original and 1 the
     * alternative; any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOriginal((com.renvovia.rxpal.databinding.RowBrandAlternativeMedicineUnitCartBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBrandAlternative((com.renvovia.rxpal.databinding.RowBrandAlternativeMedicineUnitCartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, meaning the whole child changed, sets bit 0x1; a specific property id
     * returns false and leaves the flags alone.
     */
    public final boolean onChangeIncludeOriginal(com.renvovia.rxpal.databinding.RowBrandAlternativeMedicineUnitCartBinding IncludeOriginal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the original include, but sets bit 0x2.
     */
    public final boolean onChangeIncludeBrandAlternative(com.renvovia.rxpal.databinding.RowBrandAlternativeMedicineUnitCartBinding IncludeBrandAlternative, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, derives text and visibility from the cart
     * when 0x4 or 0x8 is set, pushes the values into both includes, then runs them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String savingCartItemLevelSavingJavaLangStringConcatSAVEAdher = null;
        com.quavinor.savingscart.model.SavingsCart savingCart = mSavingCart;
        boolean savingCartIsSelected = false;
        java.lang.String savingCartItemLevelSaving = null;

        int savingCartIsSelectedViewVISIBLEViewGONE = 0;
        int savingCartIsSelectedViewGONEViewVISIBLESfSaveExtraGreen = 0;

        if ((dirtyFlags & 0xcL) != 0) {


                // With a null cart the saving stays null and selected stays false, so the label
                // reads "SAVE ₹null", the selected text is hidden and the shimmer is shown.
                if (savingCart != null) {
                    // read savingCart.itemLevelSaving
                    savingCartItemLevelSaving = savingCart.getItemLevelSaving();
                    // read savingCart.isSelected
                    savingCartIsSelected = savingCart.isSelected();
                }


                // Records the selected case as a bit in the local copy of the flags only.
                if((dirtyFlags & 0xcL) != 0) {
                    if(savingCartIsSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read ("SAVE ₹") + (savingCart.itemLevelSaving)
                    savingCartItemLevelSavingJavaLangStringConcatSAVEAdher = ("SAVE ₹") + (savingCartItemLevelSaving);
                    // read savingCart.isSelected ? View.VISIBLE : View.GONE
                    savingCartIsSelectedViewVISIBLEViewGONE = savingCartIsSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0xcL) != 0) {
                    if(savingCartIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read savingCart.isSelected ? View.GONE : View.VISIBLE
                    savingCartIsSelectedViewGONEViewVISIBLESfSaveExtraGreen = savingCartIsSelected ? android.view.View.GONE : android.view.View.VISIBLE;

        }


        // The role flags are constants, so they are pushed only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeBrandAlternative.setIsBrandAlternative(true);
            this.includeOriginal.setIsBrandAlternative(false);
        }
        // Example: itemLevelSaving "40" on a selected cart gives "SAVE ₹40" in both labels, shows
        // mboundView3 and hides the shimmer; on an unselected cart mboundView3 is hidden and the
        // shimmer shown.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeBrandAlternative.setSavingCart(savingCart);
            this.includeOriginal.setSavingCart(savingCart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, savingCartItemLevelSavingJavaLangStringConcatSAVEAdher);
            this.mboundView3.setVisibility(savingCartIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, savingCartItemLevelSavingJavaLangStringConcatSAVEAdher);
            this.sfSaveExtraGreen.setVisibility(savingCartIsSelectedViewGONEViewVISIBLESfSaveExtraGreen);
        }
        // Each include runs its own pending bindings after it has received the cart and its role.
        executeBindingsOn(includeBrandAlternative);
        executeBindingsOn(includeOriginal);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
