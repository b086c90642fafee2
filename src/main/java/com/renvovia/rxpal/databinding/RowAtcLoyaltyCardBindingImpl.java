/*
 * Binds one loyalty card row. It takes a LoyaltyPlusModel, one of its Variants and an isStatic
 * flag, and turns them into the card's visibility, its label text, a discount percentage, a
 * struck-out price and a total. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock, derives
 * only the values whose inputs are marked, and writes them to the views. The included
 * variant_select binding, llLpQty, receives isStatic, shares this row's lifecycle owner, and is
 * invalidated and executed along with the row.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowAtcLoyaltyCardBindingImpl extends RowAtcLoyaltyCardBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 12 must equal the count passed to mapBindings. The include declared under
        // the root (slot 0) is stored in slot 5 and becomes llLpQty.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"variant_select"},
            new int[] {5},
            new int[] { com.renvovia.rxpal.R.layout.variant_select});
        // Views that have an id but no binding expression are mapped by id into slots 6 to 11.
        // Slots 0 to 5 hold the root, the four bound text views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_plus, 6);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_delete, 7);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_view_updated_benefits, 8);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ivArrow, 9);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.barrier1, 10);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_you_save, 11);
    }

    public RowAtcLoyaltyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 12-entry array. The second
        // constructor casts it into typed fields, so the order of those casts must match the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RowAtcLoyaltyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.renvovia.rxpal.databinding.VariantSelectBinding) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[11]
            );
        // Resets the tags that the bound views carried in the layout, then registers llLpQty as a
        // binding contained in this row.
        this.clPlusCard.setTag(null);
        setContainedBinding(this.llLpQty);
        this.tvDiscountPercentCart.setTag(null);
        this.tvPePlus.setTag(null);
        this.tvStrikePriceCart.setTag(null);
        this.tvTotalCart.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with 0x10, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x10 alone is the "everything" bit, and every mask
            // that writes views below (0x12, 0x14, 0x18) includes it, so the next pass recomputes
            // all values.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately for
        // its views to refresh as well.
        llLpQty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this row has any dirty bit set, including 0x1 from a change in llLpQty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the included binding has work, even when this row has none.
        if (llLpQty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three known ids; any other id changes nothing and returns
        // false. isStatic must be a non-null Boolean because it is unboxed to boolean, and each
        // value must have the cast type or a ClassCastException is thrown.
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
     * Bit 0x2 marks isStatic. requestRebind schedules a pass rather than running one here, so
     * several setters called in a row lead to a single executeBindings.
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
     * Bit 0x4 marks data. A null model is accepted and hides the whole card on the next pass.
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
     * Bit 0x8 marks variant. A null variant hides the discount label, the struck-out price and the
     * total.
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
        // The owner is forwarded so that observers in the included layout follow the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        llLpQty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares one observed local field, so id 0 (llLpQty) is the only case;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLpQty((com.renvovia.rxpal.databinding.VariantSelectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (BR._all) of the included binding sets bit 0x1 and returns
     * true; a change to a single property returns false.
     */
    public final boolean onChangeLlLpQty(com.renvovia.rxpal.databinding.VariantSelectBinding LlLpQty, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one consistent set of
        // inputs.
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

        // Mask 0x14 is true when data changed (0x4) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            if (data != null) {
                // read data.text
                dataText = data.getText();
            }
                 if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= data != null? 0x40L : 0x20L;
                }
            // A null model hides the clPlusCard container, and tvPePlus is given null text.
            dataVisibility = data != null ? View.VISIBLE : View.GONE;
        }
        // Mask 0x18 is true when variant changed (0x8) or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            if (variant != null) {
                // read variant.discountPercentage
                variantDiscountPercentage = variant.getDiscountPercentage();
                // read variant.amount
                variantAmount = variant.getAmount();
                // read variant.discountedAmount
                variantDiscountedAmount = variant.getDiscountedAmount();
            }

            // isEmpty treats null and "" alike, so a null variant counts as having neither a
            // percentage nor a discounted amount.
            boolean discountPercentageEmpty = android.text.TextUtils.isEmpty(variantDiscountPercentage);
            hasDiscountedAmount = !android.text.TextUtils.isEmpty(variantDiscountedAmount);
            // read variant.discountPercentage + " " + label_off
            discountPercentText = variantDiscountPercentage + " " + tvDiscountPercentCart.getResources().getString(com.renvovia.rxpal.R.string.label_off);
                if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= !discountPercentageEmpty ? 0x400L : 0x200L;
            }
                if ((dirtyFlags & 0x18L) != 0) {
                // These branch bits choose the later blocks. 0x11100 contains 0x10000, so the
                // discounted text is built; 0x8880 contains 0x800 and 0x8000, so hasAmount and the
                // plain-amount text are built instead. Example: discountedAmount "90" sets 0x11100
                // and skips the plain amount.
                dirtyFlags |= hasDiscountedAmount ? 0x11100L : 0x8880L;
            }
            discountPercentVisibility = !discountPercentageEmpty ? View.VISIBLE : View.GONE;
            strikePriceVisibility = hasDiscountedAmount ? View.VISIBLE : View.GONE;
        }
        // Reached only through bit 0x800, that is, when there is no discounted amount. Otherwise
        // hasAmount stays false and is not read on that path.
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
        // Example: with no discounted amount and an amount of "", hasAmount is false, showTotal
        // becomes false and the total is hidden. An amount of "100" shows the rupee resource
        // followed by 100. With a discounted amount, showTotal keeps its initial true.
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
        // Views are written only after all values are derived, each group under its own mask. So a
        // change to isStatic alone (0x2) touches only llLpQty.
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
            // The strike-off adapter always gets the plain amount, even while tvStrikePriceCart is
            // hidden.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setPriceStrikeOff(this.tvStrikePriceCart, variantAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCart, totalText);
            this.tvTotalCart.setVisibility(totalVisibility);
        }
        // The included binding's own pass runs on every call, after this row's views are set.
        executeBindingsOn(llLpQty);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
