/*
 * Binds one plan variant to a selectable row. setVariant stores the variant, sets dirty bit 0x1
 * and requests a rebind. executeBindings reads description, amount, discounted amount and the
 * selected flag. From these it derives the two price strings, the text colours, the tick image,
 * the row background, the semibold state and whether the original price shows. It then writes all
 * of them in one step. The constructor clears tags and calls invalidateAll, so a first pass runs
 * with defaults before any variant is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class ItemLpSelectPlanBindingImpl extends ItemLpSelectPlanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLpSelectPlanBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers root 0, selection image 1, deal recommendation 2, description 3,
        // current price 4 and original price 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLpSelectPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            );
        this.imgSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLpCurrentPrice.setTag(null);
        this.txtLpDealRecommendation.setTag(null);
        this.txtLpDescription.setTag(null);
        this.txtLpOriginalPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs even with no variant. The variant defaults give
        // amount 0, discounted 0 and not selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. The 0x3 mask used in executeBindings still
                // covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bit 0x1 or 0x2 is unconsumed. The branch bits set later only live in the
            // local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 503: variant
        if (BR.variant == variableId) {
            // Only BR.variant is handled; any other id returns false.
            setVariant((com.quavinor.models.LpCartResponse.LpCartResponseModel.Variant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVariant(@Nullable com.quavinor.models.LpCartResponse.LpCartResponseModel.Variant Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            // The lock guards only the dirty bits; the field itself is assigned before it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variant);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together keeps a setVariant call made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean variantIsSelected = false;
        boolean variantAmountEqualDiscountAmount = false;
        java.lang.String textViewOpenSansBold0Resources = null;
        com.quavinor.models.LpCartResponse.LpCartResponseModel.Variant Variant = mVariant;
        int variantDiscountedAmount = 0;
        int variantAmount = 0;
        int txtLpDealRecommendationAndroidColorColor51585e = 0;
        java.lang.String variantDescription = null;
        int txtLpCurrentPriceAndroidColorColor51585eTxtLpCurrentPriceAndroidColor51585e = 0;
        android.graphics.drawable.Drawable imgSelectedAndroidDrawableIcSelectedTickImgSelectedAndroidDrawableUnselectedGrey = null;
        java.lang.String textViewOpenSansBold3Resources = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableBorderPurpleMboundView0AndroidDrawableBorderGrey = null;
        int variantAmountEqualDiscountAmountViewGONEViewVISIBLE = 0;

        // Every derived value is computed in this block. Without bit 0x1 or 0x2, all views keep
        // their current state.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null variant the defaults stay in place: description null, amount 0,
                // discounted 0, not selected. The equal amounts then hide the original price, and
                // both price texts end in 0.
                if (Variant != null) {
                    // read Variant.description
                    variantDescription = Variant.getDescription();
                    // read Variant.amount
                    variantAmount = Variant.getAmount();
                    // read Variant.isSelected
                    variantIsSelected = Variant.isSelected();
                    // read Variant.discountedAmount
                    variantDiscountedAmount = Variant.getDiscountedAmount();
                }


                // These bits change only the local copy. 0x8a8 is 0x8+0x20+0x80+0x800, the
                // selected-true bits in the flag mapping, and 0x454 is 0x4+0x10+0x40+0x400, the
                // selected-false bits. Later tests still use the 0x3 mask.
                if((dirtyFlags & 0x3L) != 0) {
                    if(variantIsSelected) {
                            dirtyFlags |= 0x8a8L;
                    }
                    else {
                            dirtyFlags |= 0x454L;
                    }
                }


                // read @string/cur_ruppee + variant.amount
                textViewOpenSansBold0Resources = txtLpOriginalPrice.getResources().getString(R.string.cur_ruppee) + variantAmount;


                // read ViewDataBinding.getColorFromResource(txtLpDealRecommendation, variant.selected ? @color/_745CC2 : @color/_51585E)
                txtLpDealRecommendationAndroidColorColor51585e = androidx.databinding.ViewDataBinding.getColorFromResource(txtLpDealRecommendation, variantIsSelected ? R.color._745CC2 : R.color._51585E);
                // read ViewDataBinding.getColorFromResource(txtLpCurrentPrice, variant.selected ? @color/_745CC2 : @color/_51585E)
                txtLpCurrentPriceAndroidColorColor51585eTxtLpCurrentPriceAndroidColor51585e = androidx.databinding.ViewDataBinding.getColorFromResource(txtLpCurrentPrice, variantIsSelected ? R.color._745CC2 : R.color._51585E);

                // read variant.selected ? @drawable/ic_selected_tick : @drawable/unselected_grey
                imgSelectedAndroidDrawableIcSelectedTickImgSelectedAndroidDrawableUnselectedGrey = variantIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSelected.getContext(), R.drawable.ic_selected_tick) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSelected.getContext(), R.drawable.unselected_grey);
                // read variant.selected ? @drawable/border_purple : @drawable/border_grey
                mboundView0AndroidDrawableBorderPurpleMboundView0AndroidDrawableBorderGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), variantIsSelected ? R.drawable.border_purple : R.drawable.border_grey);
                // read @string/cur_ruppee + variant.discountedAmount
                textViewOpenSansBold3Resources = txtLpCurrentPrice.getResources().getString(R.string.cur_ruppee) + variantDiscountedAmount;

                // read variant.amount == variant.discountedAmount
                variantAmountEqualDiscountAmount = variantAmount == variantDiscountedAmount;

                // Example: amount 500 and discounted 400 are not equal, so bit 0x100 is set and
                // the original price stays VISIBLE. It shows the cur_ruppee string followed by
                // 500, while the current price shows the same string followed by 400. With equal
                // amounts, bit 0x200 is set and the original price is GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(variantAmountEqualDiscountAmount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read variant.amount == variant.discountedAmount ? View.GONE : View.VISIBLE
                variantAmountEqualDiscountAmountViewGONEViewVISIBLE = variantAmountEqualDiscountAmount ? View.GONE : View.VISIBLE;

        }
        // All views are written together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // A selected variant gets ic_selected_tick and border_purple; otherwise
            // unselected_grey and border_grey.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, imgSelectedAndroidDrawableIcSelectedTickImgSelectedAndroidDrawableUnselectedGrey);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBorderPurpleMboundView0AndroidDrawableBorderGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLpCurrentPrice, textViewOpenSansBold3Resources);
            // Both coloured texts use R.color._745CC2 when selected and R.color._51585E when not.
            this.txtLpCurrentPrice.setTextColor(txtLpCurrentPriceAndroidColorColor51585eTxtLpCurrentPriceAndroidColor51585e);
            this.txtLpDealRecommendation.setTextColor(txtLpDealRecommendationAndroidColorColor51585e);
            // The selected flag drives the description's semibold state. Its text is set on the
            // next line.
            com.quavinor.utils.bindingadapter.CustomBindings.setSemiBold(this.txtLpDescription, variantIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLpDescription, variantDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLpOriginalPrice, textViewOpenSansBold0Resources);
            // This visibility decides whether the original price set just above is seen.
            this.txtLpOriginalPrice.setVisibility(variantAmountEqualDiscountAmountViewGONEViewVISIBLE);
        }
    }
    /**
     * Bit 0x1 means the variant changed and bit 0x2 means full rebind. Higher bits only record
     * branches taken during a pass. The all-ones start is replaced in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variant
        flag 1 (0x2L): null
        flags 0x8L, 0x20L, 0x80L, 0x800L: variant.selected is true
        flags 0x4L, 0x10L, 0x40L, 0x400L: variant.selected is false
        flag 9 (0x200L): variant.amount == variant.discountedAmount is true
        flag 8 (0x100L): variant.amount == variant.discountedAmount is false
    flag mapping end*/
}
