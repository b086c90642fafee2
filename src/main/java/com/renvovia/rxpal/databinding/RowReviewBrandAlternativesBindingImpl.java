/*
 * Fills one brand-alternative review row from a SavingsCart: the product image, the product name,
 * and a "you saved" text built from the cart's item-level saving. setSavingsCart stores the cart
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits
 * under the lock, and it rewrites the three bound views whenever either bit is set. The divider
 * and original-item views are only located and are never written.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class RowReviewBrandAlternativesBindingImpl extends RowReviewBrandAlternativesBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The divider and the original-item view have ids but no expressions, so they take slots 4 and
     * 5, after the tagged views at 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDivider, 4);
        sViewsWithIds.put(R.id.tvOriginalItem, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills six slots, 0 to 5, from root.
     */
    public RowReviewBrandAlternativesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowReviewBrandAlternativesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Slots 4 and 5 hold ivDivider and tvOriginalItem, whose tags
        // are left untouched because they were found by id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            );
        // The tags of the expression-bound views are cleared, and the root is tagged so the
        // binding can be found from it.
        this.ivProductImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        this.tvYouSaved.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone means refresh everything. It replaces the all-ones initial value,
                // which is assigned before the constructor body runs.
                mDirtyFlags = 0x2L;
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
        // Any id other than savingsCart returns false.
        if (BR.savingsCart == variableId) {
            setSavingsCart((com.quavinor.savingscart.model.SavingsCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null cart is accepted. The next pass then gives null name text, an empty image url with
     * placeholder 0, and a saving string formatted with a null argument.
     */
    public void setSavingsCart(@Nullable com.quavinor.savingscart.model.SavingsCart SavingsCart) {
        this.mSavingsCart = SavingsCart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.savingsCart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String youSavedTvYouSavedAndroidStringYouSaved = null;
        int brandAlternativesPlaceHolder = 0;
        java.lang.String brandAlternativesDamImagesGetIvProductImageAndroidStringEmptyBrandAlternativesDamImagesGetIvProductImageUrl = null;
        java.lang.String brandAlternativesName = null;
        java.lang.String brandAlternativesDamImagesGetIvProductImageUrl = null;
        com.quavinor.otc.model.DamImages brandAlternativesDamImagesGetIvProductImage = null;
        java.lang.String savingsCartItemLevelSaving = null;
        com.quavinor.savingscart.model.BrandAlternative brandAlternatives = null;
        // Read once, so a single pass sees one cart.
        com.quavinor.savingscart.model.SavingsCart savingsCart = mSavingsCart;
        java.util.List<com.quavinor.otc.model.DamImages> brandAlternativesDamImages = null;
        boolean brandAlternativesDamImages1 = false;
        java.lang.String tvYouSavedAndroidStringYouSaved = null;

        // 0x3 covers a cart change or a full invalidate; this layout has no other trigger.
        if ((dirtyFlags & 0x3L) != 0) {

                if (savingsCart != null) {
                    // read savingsCart.itemLevelSaving
                    savingsCartItemLevelSaving = savingsCart.getItemLevelSaving();
                    // read savingsCart.brandAlternative
                    brandAlternatives = savingsCart.getBrandAlternative();
                }

                // read tvYouSaved.getResources().getString(R.string.you_saved_)
                tvYouSavedAndroidStringYouSaved = tvYouSaved.getResources().getString(R.string.you_saved_);

                // read String.format(tvYouSaved.getResources().getString(R.string.you_saved_), savingsCart.itemLevelSaving)
                youSavedTvYouSavedAndroidStringYouSaved = String.format(tvYouSavedAndroidStringYouSaved, savingsCartItemLevelSaving);
                // A missing brandAlternative leaves the placeholder at 0 and no image list.
                if (brandAlternatives != null) {
                    // read savingsCart.brandAlternative.placeHolder
                    brandAlternativesPlaceHolder = brandAlternatives.getPlaceHolder();
                    // read savingsCart.brandAlternative.damImages
                    brandAlternativesDamImages = brandAlternatives.getDamImages();
                    // read savingsCart.brandAlternative.name
                    brandAlternativesName = brandAlternatives.getName();
                }

                // Only the first image is used. A null or empty list leaves it null instead of
                // throwing.
                if (brandAlternativesDamImages != null && !brandAlternativesDamImages.isEmpty()) {
                    // read savingsCart.brandAlternative.damImages.get(0)
                    brandAlternativesDamImagesGetIvProductImage = brandAlternativesDamImages.get(0);
                }

                // A null first entry leaves the url null.
                if (brandAlternativesDamImagesGetIvProductImage != null) {
                    // read savingsCart.brandAlternative.damImages.get(0).url
                    brandAlternativesDamImagesGetIvProductImageUrl = brandAlternativesDamImagesGetIvProductImage.getUrl();
                }

                // read savingsCart.brandAlternative.damImages.get(0).url == null
                brandAlternativesDamImages1 = (brandAlternativesDamImagesGetIvProductImageUrl) == (null);
            // Example: an empty image list, or a first entry with a null url, sends "" plus the
            // placeholder to bindImageUrlWithPlaceHolder. Otherwise the first url is passed
            // unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(brandAlternativesDamImages1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read savingsCart.brandAlternative.damImages.get(0).url == null ? "" : savingsCart.brandAlternative.damImages.get(0).url
                brandAlternativesDamImagesGetIvProductImageAndroidStringEmptyBrandAlternativesDamImagesGetIvProductImageUrl = brandAlternativesDamImages1 ? "" : brandAlternativesDamImagesGetIvProductImageUrl;
        }
        // The image, name and saving text are written together whenever 0x3 matches.
        if ((dirtyFlags & 0x3L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolder(this.ivProductImage, brandAlternativesDamImagesGetIvProductImageAndroidStringEmptyBrandAlternativesDamImagesGetIvProductImageUrl, brandAlternativesPlaceHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, brandAlternativesName);
            // The saving text is the you_saved_ string used as a String.format pattern, with
            // itemLevelSaving as its only argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYouSaved, youSavedTvYouSavedAndroidStringYouSaved);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
