/*
 * Binds one save-for-later cart row to a GenericItemModel product, an AdapterSaveForLater callback
 * and an Integer position. Each setter stores its variable, sets its bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, derives each view value from the product and writes only the views whose inputs changed.
 * The bits are 0x2 product, 0x4 callback, 0x8 position, 0x10 full invalidation and 0x1 the
 * included offers strip, whose binding is invalidated, given the product and executed alongside
 * this one.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowSaveForLaterMedicineCartBindingImpl extends RowSaveForLaterMedicineCartBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table for the 11 views that mapBindings fills: index 0, the root, includes
        // layout_discovery_gcd_offers, and that binding is placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_discovery_gcd_offers"},
            new int[] {8},
            new int[] {R.layout.layout_discovery_gcd_offers});
        // Views that have an id but no binding expression still need a slot so the base
        // constructor can receive them: the barrier goes to slot 9 and the divider to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    // values
    public float mOldIvProductAndroidDimenPad100dp;
    /**
     * Product and image dimension from the last bind, passed to setBrowsingIcon beside the new
     * ones so it receives both the previous and the current values.
     */
    public com.quavinor.models.GenericItemModel mOldProduct;
    // listeners
    public final android.view.View.OnClickListener mCallback43;
    /**
     * Listener with source id 1, set on the row root; mCallback43 uses source id 2 and is set on
     * the inner LinearLayout, and both route to _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback42;

    public RowSaveForLaterMedicineCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns the 11-slot array that the next
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RowSaveForLaterMedicineCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the included offers strip and slot 1 is the
        // product, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Registers the included binding as contained in this one so it is handled as part of this
        // row.
        setContainedBinding(this.discoveryOfferStrip);
        // Tags are cleared now that each view is held in a field.
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvMeasurement.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including the all-ones start value of mDirtyFlags,
                // with the full-invalidation bit 0x10, from which executeBindings recomputes every
                // view.
                mDirtyFlags = 0x10L;
        }
        // The included strip keeps its own dirty state, so it is invalidated separately.
        discoveryOfferStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the included strip has unapplied changes, even if
        // this binding has none.
        if (discoveryOfferStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.saveforlater.AdapterSaveForLater) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.quavinor.models.GenericItemModel Product) {
        // Observes the product in local slot 1 so a property change on it returns through
        // onFieldChange and sets 0x2 again.
        updateRegistration(1, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.saveforlater.AdapterSaveForLater Callback) {
        // The callback and position are read only when a click fires, so bits 0x4 and 0x8 drive no
        // view update in executeBindings.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included strip is given the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        discoveryOfferStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the included strip and 1 for the product.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoveryOfferStrip((com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding) object, fieldId);
            case 1 :
                return onChangeProduct((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoveryOfferStrip(com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding DiscoveryOfferStrip, int fieldId) {
        // Only field id 0 marks the row dirty; other ids return false and leave the bits
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProduct(com.quavinor.models.GenericItemModel Product, int fieldId) {
        // Same rule for the product, which sets 0x2 and so re-runs every product-derived value.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter that runs during the bind sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.GenericItemModel product = mProduct;
        java.lang.String measurementUnit = null;
        boolean isGradedDiscountApplicable = false;
        boolean productIdInvalid = false;
        int tvDiscountedPriceVisibility = 0;
        float productDiscountPercent = 0;
        float mboundView7TopMargin = 0;
        java.lang.String discountPercentText = null;
        java.lang.String productName = null;
        java.lang.String quotedProductName = null;
        boolean productDiscountedForComment = false;
        java.lang.String tvNameText = null;
        com.quavinor.models.ProductTierAttributes productTierAttributes = null;
        boolean productTierAttributesNull = false;
        boolean showPriceComment = true;
        int priceCommentVisibility = 0;
        int tvPriceCommentVisibility = 0;

        // 0x12 means the product or a full invalidation; every product-derived value below depends
        // on this test.
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.Float discountPercent = null;
            int productId = 0;
            boolean productDiscounted = false;
            java.lang.String discountPercentDecimal = null;

                // With a null product the defaults stand: an id of 0 is not -1, the discount
                // unboxes to 0 and counts as not discounted, and the name and unit stay null.
                if (product != null) {
                    // read product.productId
                    productId = product.getProductId();
                    // read product.isGradedDiscountApplicable
                    isGradedDiscountApplicable = product.isGradedDiscountApplicable();
                    // read product.discountPercent
                    discountPercent = product.getDiscountPercent();
                    // read product.measurementUnit
                    measurementUnit = product.getMeasurementUnit();
                }
            // Branch bits record which side of each condition is needed later: 0x100 and 0x40 for
            // a graded discount, 0x80 and 0xa0's 0x20 otherwise. 0x80 gates the price-comment work
            // below.
            if((dirtyFlags & 0x12L) != 0) {
                if(isGradedDiscountApplicable) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // read (product.productId) == (-1)
                productIdInvalid = (productId) == (-1);
                // read (product.isGradedDiscountApplicable) ? (View.GONE) : (View.VISIBLE)
                tvDiscountedPriceVisibility = ((isGradedDiscountApplicable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // safeUnbox turns a null discount into 0, so the comparisons below never unbox
                // null.
                productDiscountPercent = androidx.databinding.ViewDataBinding.safeUnbox(discountPercent);
            // 0x10000 marks an id of -1, which needs the quoted name; 0x8000 marks any other id,
            // which uses the plain name.
            if((dirtyFlags & 0x12L) != 0) {
                if(productIdInvalid) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read (product.discountPercent) > (0.0f)
                productDiscounted = (productDiscountPercent) > (0.0f);
                // read Commons.knockZeroDecimalFromFloat(product.discountPercent)
                discountPercentDecimal = com.quavinor.utils.Commons.knockZeroDecimalFromFloat(productDiscountPercent);
            // A discount above 0 gives the inner LinearLayout a top margin of pad_10dp, and
            // anything else gives pad_37dp; for example, a discount of 0.0 gets pad_37dp.
            if((dirtyFlags & 0x12L) != 0) {
                if(productDiscounted) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read (product.discountPercent > 0.0f) ? @dimen/pad_10dp : @dimen/pad_37dp
            mboundView7TopMargin = ((productDiscounted) ? (mboundView7.getResources().getDimension(R.dimen.pad_10dp)) : (mboundView7.getResources().getDimension(R.dimen.pad_37dp)));
                // read (("(") + (Commons.knockZeroDecimalFromFloat(product.discountPercent))) + ("%)")
                discountPercentText = (("(") + (discountPercentDecimal)) + ("%)");
        }
        // One of 0x18000 is set whenever the product is dirty, so the name is always read. It is
        // wrapped only for id -1, so a name of Aspirin becomes 'Aspirin'.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (product != null) {
                    // read product.name
                    productName = product.getName();
                }
            if((dirtyFlags & 0x10000L) != 0) {
                // read (("'") + (product.name)) + ("'")
                quotedProductName = (("'") + (productName)) + ("'");
            }
        }
        // 0x80 is set only when no graded discount applies. The discount is compared again here,
        // and 0x400 is set when it is above 0, which brings in the tier attributes.
        if ((dirtyFlags & 0x80L) != 0) {

                // read (product.discountPercent) > (0.0f)
                productDiscountedForComment = (productDiscountPercent) > (0.0f);
            if((dirtyFlags & 0x80L) != 0) {
                if(productDiscountedForComment) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read (product.productId == -1) ? quoted name : product.name
                tvNameText = ((productIdInvalid) ? (quotedProductName) : (productName));
        }
        // Tier attributes are read only for a discounted, non-graded product; 0x20000 marks that
        // they are present.
        if ((dirtyFlags & 0x400L) != 0) {

                if (product != null) {
                    // read product.productTierAttributes
                    productTierAttributes = product.getProductTierAttributes();
                }
                // read product.productTierAttributes == null
                productTierAttributesNull = (productTierAttributes) == (null);
            if((dirtyFlags & 0x400L) != 0) {
                if(productTierAttributesNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // read productTierAttributes.type != 1
        boolean productTierTypeNotOne = (dirtyFlags & 0x20000L) != 0 && (productTierAttributes != null ? productTierAttributes.getType() : 0) != 1;
        // The price comment starts as shown. If tier attributes are present, it stays shown only
        // when their type is not 1; if none are present, it stays shown; without 0x400 it is
        // hidden.
        if ((dirtyFlags & 0x400L) != 0) {
                if(!productTierAttributesNull) {
                        showPriceComment = productTierTypeNotOne;
                }
        }
        else {
                showPriceComment = false;
        }
        // A discount of 0 or below hides the comment regardless of the tier check. Example: a
        // discount of 15 with no grading and no tier attributes gives VISIBLE, while a discount of
        // 0 gives GONE.
        if ((dirtyFlags & 0x80L) != 0) {
                if(!productDiscountedForComment) {
                        showPriceComment = false;
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(showPriceComment) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                priceCommentVisibility = ((showPriceComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A graded discount hides the comment whatever the other checks decided, just as it hides
        // the discounted price.
        if ((dirtyFlags & 0x12L) != 0) {
                // read (product.isGradedDiscountApplicable) ? (View.GONE) : (priceCommentVisibility)
                tvPriceCommentVisibility = ((isGradedDiscountApplicable) ? (android.view.View.GONE) : (priceCommentVisibility));
        }
        // All product-driven views are written together when the product or a full invalidation is
        // pending, and the offers strip receives the product as its own variable.
        if ((dirtyFlags & 0x12L) != 0) {
            this.discoveryOfferStrip.setOffers(product);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setBrowsingIcon(this.ivProduct, this.mOldProduct, 
            this.mOldIvProductAndroidDimenPad100dp, this.mOldIvProductAndroidDimenPad100dp, product, 
            this.ivProduct.getResources().getDimension(R.dimen.pad_100dp), 
            this.ivProduct.getResources().getDimension(R.dimen.pad_100dp));
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.mboundView7, mboundView7TopMargin);
            this.tvDiscountedPrice.setVisibility(tvDiscountedPriceVisibility);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setPriceBinding(this.tvDiscountedPrice, product, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasurement, measurementUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setStrikePriceBinding(this.tvPrice, product, false, false, false);
            // The comment text is "(" plus the formatted discount plus "%)", and it is set even
            // when its view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceComment, discountPercentText);
            this.tvPriceComment.setVisibility(tvPriceCommentVisibility);
        }
        // Parts that depend on no variable are applied only on full invalidation, which comes from
        // the constructor or a later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.discoveryOfferStrip.setShowOffersForDiscovery(true);
            this.mboundView0.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
        }
        // The current product and image size become the old values passed on the next pass.
        if ((dirtyFlags & 0x12L) != 0) {
            mOldProduct = product;
            mOldIvProductAndroidDimenPad100dp = this.ivProduct.getResources().getDimension(R.dimen.pad_100dp);
                    mOldIvProductAndroidDimenPad100dp = this.ivProduct.getResources().getDimension(R.dimen.pad_100dp);
        }
        // Runs the included strip's pending bindings after setOffers, so the strip binds the
        // product set in this pass.
        executeBindingsOn(discoveryOfferStrip);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row root and reports an item click; source id 2 is the inner
        // LinearLayout and reports a CTA click tagged with the body section and the save-for-later
        // property. A null callback makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // product
                com.quavinor.models.GenericItemModel product = mProduct;
                // position
                java.lang.Integer position = mPosition;
                // callback
                com.quavinor.saveforlater.AdapterSaveForLater callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onItemClicked(callbackArg_0, product, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // product
                com.quavinor.models.GenericItemModel product = mProduct;
                // position
                java.lang.Integer position = mPosition;
                // callback
                com.quavinor.saveforlater.AdapterSaveForLater callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onCtaClicked(callbackArg_0, product, position, com.quavinor.enums.Section.BODY, com.quavinor.enums.Property.SAVE_FOR_LATER);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
