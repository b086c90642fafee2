/*
 * Fills a loyalty card row from a LoyaltyPlusModel, one of its Variants and an isStatic flag. Each
 * setter stores its input, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * copies and clears the bits under the lock and derives the card visibility, the label, the
 * discount text, the struck-out price and the total from the marked inputs only. It writes the
 * views group by group. The included variant_select binding llLpQty gets isStatic, shares the
 * lifecycle owner, and is invalidated and executed with this row.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowAtcLoyaltyCardOldBindingImpl extends RowAtcLoyaltyCardOldBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count given to mapBindings. The include under the root is put
        // into slot 5.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"variant_select"},
            new int[] {5},
            new int[] { com.renvovia.rxpal.R.layout.variant_select});
        // Id-only views go to slots 6 to 8. Slots 0 to 4 are the root container and the four bound
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_plus, 6);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_delete, 7);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.barrier1, 8);
    }

    public RowAtcLoyaltyCardOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is indexed by the slot numbers above, and the casts in
        // the next constructor rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RowAtcLoyaltyCardOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.renvovia.rxpal.databinding.VariantSelectBinding) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            );
        // Resets the layout tags on the bound views and attaches llLpQty as a contained binding
        // before the first pass.
        this.clPlusCard.setTag(null);
        setContainedBinding(this.llLpQty);
        this.tvDiscountPercentCart.setTag(null);
        this.tvPePlus.setTag(null);
        this.tvStrikePriceCart.setTag(null);
        this.tvTotalCart.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x10, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is contained in every view-writing mask (0x12, 0x14, 0x18), so setting it
            // alone forces a full recompute.
            mDirtyFlags = 0x10L;
        }
        // The include tracks its own dirty bits and is not refreshed unless invalidated here too.
        llLpQty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from the include, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have pending work while this row has none.
        if (llLpQty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id to the typed setters and reports false for unknown ids. A null isStatic
        // fails when unboxed, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        // 252: isStatic, 92: data, 503: variant
        if (BR.isStatic == variableId) {
            setIsStatic((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.models.lpcardmodel.LoyaltyPlusModel) variable);
        }
        else if (BR.variant == variableId) {
            setVariant((com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. The rebind is only requested here, so the views change on the next
     * executeBindings, not during this call.
     */
    public void setIsStatic(boolean IsStatic) {
        this.mIsStatic = IsStatic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isStatic);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. A null model is allowed and makes the next pass hide clPlusCard.
     */
    public void setData(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. A null variant leads to the discount, strike and total views all being hidden.
     */
    public void setVariant(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.variant);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the include the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        llLpQty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llLpQty, the only observed field declared in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLpQty((com.renvovia.rxpal.databinding.VariantSelectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for an all-properties change of the include.
     */
    private boolean onChangeLlLpQty(com.renvovia.rxpal.databinding.VariantSelectBinding LlLpQty, int fieldId) {
        // 0 is the "all properties" field id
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
            // A setter that runs after this copy marks bits for the following pass, so no change
            // is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isStatic = mIsStatic;
        com.quavinor.models.lpcardmodel.LoyaltyPlusModel data = mData;
        java.lang.String dataText = null;
        int dataVisibility = 0;
        com.quavinor.models.lpcardmodel.LoyaltyPlusModel.Variant variant = mVariant;
        java.lang.String variantDiscountPercentage = null;
        java.lang.String variantAmount = null;
        java.lang.String variantDiscountedAmount = null;
        java.lang.String discountPercentText = null;
        int discountPercentVisibility = 0;
        boolean hasDiscountedAmount = false;
        int strikePriceVisibility = 0;
        boolean hasAmount = false;
        boolean showTotal = true;
        java.lang.String discountedAmountText = null;
        java.lang.String amountText = null;
        java.lang.String totalText = null;
        int totalVisibility = 0;

        // Recomputed when data changed (0x4) or on full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            if (data != null) {
                // read data.text
                dataText = data.getText();
            }
                 if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= data != null? 0x40L : 0x20L;
                }
            // A non-null model shows the card; a null one sets clPlusCard to GONE.
            dataVisibility = data != null ? View.VISIBLE : View.GONE;
        }
        // Recomputed when variant changed (0x8) or on full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            if (variant != null) {
                // read variant.discountPercentage
                variantDiscountPercentage = variant.getDiscountPercentage();
                // read variant.amount
                variantAmount = variant.getAmount();
                // read variant.discountedAmount
                variantDiscountedAmount = variant.getDiscountedAmount();
            }

            // Null and "" both count as empty here, which is how a null variant ends up with every
            // price view hidden.
            boolean discountPercentageEmpty = android.text.TextUtils.isEmpty(variantDiscountPercentage);
            hasDiscountedAmount = !android.text.TextUtils.isEmpty(variantDiscountedAmount);
            // read variant.discountPercentage + " " + label_off
            discountPercentText = variantDiscountPercentage + " " + tvDiscountPercentCart.getResources().getString(com.renvovia.rxpal.R.string.label_off);
                if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= !discountPercentageEmpty ? 0x400L : 0x200L;
            }
                if ((dirtyFlags & 0x18L) != 0) {
                // 0x11100 enables the discounted-text block (0x10000); 0x8880 enables hasAmount
                // (0x800) and the plain-amount text (0x8000). Example: discountedAmount "" sets
                // 0x8880, so the total falls back to the plain amount.
                dirtyFlags |= hasDiscountedAmount ? 0x11100L : 0x8880L;
            }
            discountPercentVisibility = !discountPercentageEmpty ? View.VISIBLE : View.GONE;
            strikePriceVisibility = hasDiscountedAmount ? View.VISIBLE : View.GONE;
        }
        // Computed only when no discounted amount exists. Otherwise hasAmount keeps false and is
        // unused on that path.
        if ((dirtyFlags & 0x800L) != 0) {
            // read !TextUtils.isEmpty(variant.amount)
            hasAmount = !android.text.TextUtils.isEmpty(variantAmount);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // read rupee + variant.discountedAmount
            discountedAmountText = tvTotalCart.getResources().getString(com.renvovia.rxpal.R.string.rupee) + variantDiscountedAmount;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read rupee + variant.amount
            amountText = tvTotalCart.getResources().getString(com.renvovia.rxpal.R.string.rupee) + variantAmount;
        }
        // Example: discountedAmount "" and amount "120" give showTotal true with the rupee
        // resource plus 120. Both empty give showTotal false and a hidden total.
        if ((dirtyFlags & 0x18L) != 0) {

            // the total shows the discounted amount when there is one, else the plain amount
            if (!hasDiscountedAmount) {
                showTotal = hasAmount;
                totalText = amountText;
            }
            else {
                totalText = discountedAmountText;
            }
                if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= showTotal ? 0x4000L : 0x2000L;
            }
            totalVisibility = showTotal ? View.VISIBLE : View.GONE;
        }
        // Each write group checks its own mask, so an isStatic-only change (0x2) reaches llLpQty
        // and nothing else.
        if ((dirtyFlags & 0x14L) != 0) {
            this.clPlusCard.setVisibility(dataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPePlus, dataText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.llLpQty.setIsStatic(isStatic);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPercentCart, discountPercentText);
            this.tvDiscountPercentCart.setVisibility(discountPercentVisibility);
            this.tvStrikePriceCart.setVisibility(strikePriceVisibility);
            // The struck-out view is always handed the plain amount, whether or not it is visible.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setPriceStrikeOff(this.tvStrikePriceCart, variantAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCart, totalText);
            this.tvTotalCart.setVisibility(totalVisibility);
        }
        // The include's own pass runs after this row's views are written, on every call.
        executeBindingsOn(llLpQty);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
