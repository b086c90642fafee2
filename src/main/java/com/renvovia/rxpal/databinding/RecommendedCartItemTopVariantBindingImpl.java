/*
 * Binds a recommended cart item to its row: setters store variables and set bits in mDirtyFlags,
 * and executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. The item and both included bindings are observed, so a full change in any of them also
 * sets a dirty bit. Clicks on the root and on the product-details layout both go through
 * _internalCallbackOnClick, which forwards the current item and position to whichever adapter
 * callback is set. Dirty flags are read and written under synchronized(this) because setters may
 * run on a different thread from the rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.adapters.BrowsedAdapter;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.RatingDetails;
import com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

public class RecommendedCartItemTopVariantBindingImpl extends RecommendedCartItemTopVariantBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots; slot 2, the content layout, contains the two included
        // layouts at slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"add_ratings_bar_layout", "layout_discovery_gcd_offers"},
            new int[] {12, 13},
            new int[] {R.layout.add_ratings_bar_layout,
                R.layout.layout_discovery_gcd_offers});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constraint layout has an id but no expressions, so it is looked up by id at slot 14
        // rather than by tag.
        sViewsWithIds.put(R.id.cl_otc, 14);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView mboundView11;
    // variables
    public GenericItemModel mOldItem;
    public float mOldMboundView11AndroidDimenPad90dp;
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback92;
    public final android.view.View.OnClickListener mCallback93;

    public RecommendedCartItemTopVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array from the inflated view tree, and the array's indices
        // match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RecommendedCartItemTopVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding) bindings[13]
            , (com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            , (android.view.View) bindings[10]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[3]
            );
        // Registering the included bindings lets their changes reach onFieldChange and lets
        // executeBindings run them in the same pass.
        setContainedBinding(this.discoveryOfferStrip);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears each bound view's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        setContainedBinding(this.ratingsLayout);
        this.rlContent.setTag(null);
        this.rlProductDetails.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceAdjust.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvViewAdjust.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so that the first executeBindings applies every binding,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2000 is included in every mask that
                // executeBindings tests, so it alone forces every view to update.
                mDirtyFlags = 0x2000L;
        }
        ratingsLayout.invalidateAll();
        discoveryOfferStrip.invalidateAll();
        // The included bindings are invalidated before the rebind request so that the
        // executeBindingsOn calls at the end of executeBindings refresh them too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here or in either included binding, checked in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingsLayout.hasPendingBindings()) {
            return true;
        }
        if (discoveryOfferStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that nothing was set. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.hideMeasurementUnit == variableId) {
            setHideMeasurementUnit((java.lang.Boolean) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.showTotal == variableId) {
            setShowTotal((java.lang.Boolean) variable);
        }
        else if (BR.ctaProperty == variableId) {
            setCtaProperty((java.lang.String) variable);
        }
        else if (BR.isFromBottomSheet == variableId) {
            setIsFromBottomSheet((java.lang.Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.otcRecommendationVariant == variableId) {
            setOtcRecommendationVariant((java.lang.Integer) variable);
        }
        else if (BR.adapterCallback == variableId) {
            setAdapterCallback((com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter) variable);
        }
        else if (BR.browsedAdapterCallback == variableId) {
            setBrowsedAdapterCallback((com.quavinor.adapters.BrowsedAdapter) variable);
        }
        else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(GenericItemModel Item) {
        // Starts observing the new item in local field 1 and stops observing the previous one, so
        // that onChangeItem can mark it dirty later.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item. Each setter owns one bit: 0x8 measurement unit, 0x10 CTA
            // callback, 0x20 show total, 0x40 CTA property, 0x80 bottom sheet, 0x100 position,
            // 0x400 adapter, 0x800 browsed adapter, 0x1000 hide CTAs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHideMeasurementUnit(Boolean HideMeasurementUnit) {
        this.mHideMeasurementUnit = HideMeasurementUnit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideMeasurementUnit);
        super.requestRebind();
    }
    public void setCtaCallback(com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setShowTotal(Boolean ShowTotal) {
        this.mShowTotal = ShowTotal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showTotal);
        super.requestRebind();
    }
    public void setCtaProperty(String CtaProperty) {
        this.mCtaProperty = CtaProperty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ctaProperty);
        super.requestRebind();
    }
    public void setIsFromBottomSheet(Boolean IsFromBottomSheet) {
        this.mIsFromBottomSheet = IsFromBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isFromBottomSheet);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setOtcRecommendationVariant(Integer OtcRecommendationVariant) {
        // Only stores the value; no dirty bit is set and executeBindings never reads it.
        this.mOtcRecommendationVariant = OtcRecommendationVariant;
    }
    public void setAdapterCallback(com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter AdapterCallback) {
        this.mAdapterCallback = AdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }
    public void setBrowsedAdapterCallback(com.quavinor.adapters.BrowsedAdapter BrowsedAdapterCallback) {
        this.mBrowsedAdapterCallback = BrowsedAdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.browsedAdapterCallback);
        super.requestRebind();
    }
    public void setHideCTAsAndQuantity(Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on to the included bindings keeps any lifecycle-aware values inside
        // them in step with this row.
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
        discoveryOfferStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 is the offers strip, 1 is the item
        // and 2 is the ratings bar.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoveryOfferStrip((com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding) object, fieldId);
            case 1 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
            case 2 :
                return onChangeRatingsLayout((com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoveryOfferStrip(com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding DiscoveryOfferStrip, int fieldId) {
        // Only a change of the whole object counts; a single-property change returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingsLayout(com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding RatingsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them in one locked step, so a setter that runs during
            // the rebind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields so that every view in this pass is bound from the same values.
        GenericItemModel item = mItem;
        Boolean hideMeasurementUnit = mHideMeasurementUnit;
        MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        Boolean showTotal = mShowTotal;
        String ctaProperty = mCtaProperty;
        Boolean isFromBottomSheet = mIsFromBottomSheet;
        Integer position = mPosition;
        Boolean hideCTAsAndQuantity = mHideCTAsAndQuantity;
        String itemMeasurementUnit = null;
        RatingDetails itemRatingDetails = null;
        String itemName = null;
        boolean hasRatingDetails = false;
        boolean showDiscountTag = false;
        int priceAdjustVisibility = 0;
        String discountText = null;
        boolean showTotalBoolean = false;

        // Mask 0x2022 means invalidate-all, item or show total has changed; price text depends on
        // both the item and the show-total flag.
        if ((dirtyFlags & 0x2022L) != 0) {
            if ((dirtyFlags & 0x2002L) != 0) {
                Float itemDiscountPercent = null;
                // With a null item, name, unit and rating stay null and the discount unboxes to 0.
                if (item != null) {
                    itemMeasurementUnit = item.getMeasurementUnit();
                    itemRatingDetails = item.getRatingDetails();
                    itemDiscountPercent = item.getDiscountPercent();
                    itemName = item.getName();
                }
                hasRatingDetails = itemRatingDetails != null;
                float discountPercent = ViewDataBinding.safeUnbox(itemDiscountPercent);
                if (hasRatingDetails) {
                    // The high bits ORed into the local copy record which branch was taken, so
                    // later steps only compute values that branch needs, such as reading the
                    // rating value only when details exist.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                showDiscountTag = discountPercent > 0.0F;
                String discountPercentText = Commons.knockZeroDecimalFromFloat(discountPercent);
                if ((dirtyFlags & 0x2002L) != 0) {
                    dirtyFlags |= showDiscountTag ? 0x8008000L : 0x4004000L;
                }
                // With a discount the price-adjust spacer is removed; without one it stays
                // INVISIBLE and still takes up its space.
                priceAdjustVisibility = showDiscountTag ? View.GONE : View.INVISIBLE;
                // For a discount of 15.0 the text is the formatted percent wrapped as "(…%)"; with
                // no discount it is still built from 0.
                discountText = "(" + discountPercentText + "%)";
            }
            showTotalBoolean = ViewDataBinding.safeUnbox(showTotal);
        }

        int quantityVisibility = 0;
        if ((dirtyFlags & 0x2008L) != 0) {
            boolean hideMeasurementUnitBoolean = ViewDataBinding.safeUnbox(hideMeasurementUnit);
            dirtyFlags |= hideMeasurementUnitBoolean ? 0x20000L : 0x10000L;
            // Null unboxes to false, so the unit stays VISIBLE unless it is explicitly hidden.
            quantityVisibility = hideMeasurementUnitBoolean ? View.GONE : View.VISIBLE;
        }
        boolean isFromBottomSheetBoolean = false;
        if ((dirtyFlags & 0x2080L) != 0) {
            isFromBottomSheetBoolean = ViewDataBinding.safeUnbox(isFromBottomSheet);
        }
        int positionInt = 0;
        if ((dirtyFlags & 0x2100L) != 0) {
            // A null position becomes 0 for the CTA view, but the click handler passes the raw
            // Integer, which can be null.
            positionInt = ViewDataBinding.safeUnbox(position);
        }
        boolean hideCTAsAndQuantityBoolean = false;
        if ((dirtyFlags & 0x3000L) != 0) {
            hideCTAsAndQuantityBoolean = ViewDataBinding.safeUnbox(hideCTAsAndQuantity);
        }
        boolean itemNotGradedDiscount = false;
        // Bit 0x8000000 is set only when the discount is positive, so the graded-discount check
        // runs only for discounted items.
        if ((dirtyFlags & 0x8000000L) != 0) {
            itemNotGradedDiscount = !(item != null ? item.isGradedDiscountApplicable() : false);
        }
        boolean hasPositiveRating = false;
        // Bit 0x800000 is set only when rating details exist, so getValue is never called on null
        // details here.
        if ((dirtyFlags & 0x800000L) != 0
                && ViewDataBinding.safeUnbox(itemRatingDetails != null ? itemRatingDetails.getValue() : null) > 0.0) {
            hasPositiveRating = true;
        }

        int discountVisibility = 0;
        if ((dirtyFlags & 0x2002L) != 0) {
            // Forces hasPositiveRating to false when there are no rating details; the else branch
            // does the same when the item did not change, since the later visibility is then not
            // applied.
            if (!hasRatingDetails) {
                hasPositiveRating = false;
            }
            if (!showDiscountTag) {
                itemNotGradedDiscount = false;
            }
            if (hasPositiveRating) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            // The tag shows only when the discount is positive and the item has no graded
            // discount: a 10% discount with a graded discount stays GONE.
            dirtyFlags |= itemNotGradedDiscount ? 0x2000000L : 0x1000000L;
            // the discount tag is only shown for a non-graded discount
            discountVisibility = itemNotGradedDiscount ? View.VISIBLE : View.GONE;
        } else {
            hasPositiveRating = false;
        }

        boolean hasEnoughRatings = false;
        if ((dirtyFlags & 0x200000L) != 0
                && (itemRatingDetails != null ? itemRatingDetails.getCount() : 0) >= 5) {
            hasEnoughRatings = true;
        }
        int viewAdjustVisibility = 0;
        if ((dirtyFlags & 0x2002L) != 0) {
            if (!hasPositiveRating) {
                hasEnoughRatings = false;
            }
            dirtyFlags |= hasEnoughRatings ? 0x80000L : 0x40000L;
            // The spacer is hidden when the ratings bar has enough data. For example, a value of
            // 4.2 with 7 ratings gives GONE, while 4.2 with 3 ratings or no details gives VISIBLE.
            viewAdjustVisibility = hasEnoughRatings ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x2002L) != 0) {
            this.discoveryOfferStrip.setOffers(item);
            // bindOtcIcon receives the previous item and size alongside the new ones, and both
            // size arguments are the same pad_90dp dimension.
            GenericItemBindings.bindOtcIcon(this.mboundView11, this.mOldItem, this.mOldMboundView11AndroidDimenPad90dp,
                    this.mOldMboundView11AndroidDimenPad90dp, item,
                    this.mboundView11.getResources().getDimension(R.dimen.pad_90dp),
                    this.mboundView11.getResources().getDimension(R.dimen.pad_90dp));
            this.ratingsLayout.setRatingDetails(itemRatingDetails);
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            this.tvDiscount.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            this.tvPriceAdjust.setVisibility(priceAdjustVisibility);
            TextViewBindingAdapter.setText(this.tvQuantity, itemMeasurementUnit);
            this.tvViewAdjust.setVisibility(viewAdjustVisibility);
            this.viewAtc.setMedicineUnitObject(item);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only on a full invalidate, so listeners and fixed view settings are applied
            // once rather than on every item change.
            this.discoveryOfferStrip.setShowOffersForDiscovery(Boolean.TRUE);
            this.mboundView0.setOnClickListener(mCallback92);
            this.rlProductDetails.setOnClickListener(mCallback93);
            this.viewAtc.setShowButtonAsSecondaryType(true);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // Both price views are refreshed when either the item or show total changes, each with
            // the same unboxed flag and two false arguments.
            GenericItemBindings.setPriceBinding(this.tvDiscountedPrice, item, showTotalBoolean, false, false);
            GenericItemBindings.setStrikePriceBinding(this.tvPrice, item, showTotalBoolean, false, false);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.tvQuantity.setVisibility(quantityVisibility);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.viewAtc.setCtaProperty(ctaProperty);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Mask 0x3000 means the hide-CTAs bit or invalidate-all.
            this.viewAtc.setHideCTAsAndQuantity(hideCTAsAndQuantityBoolean);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.viewAtc.setIsFromBottomSheet(isFromBottomSheetBoolean);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.viewAtc.setMedicineUnitCtaListener(ctaCallback);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.viewAtc.setPosition(positionInt);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // remember the values passed to bindOtcIcon for the next rebind
            this.mOldItem = item;
            this.mOldMboundView11AndroidDimenPad90dp = this.mboundView11.getResources().getDimension(R.dimen.pad_90dp);
            this.mOldMboundView11AndroidDimenPad90dp = this.mboundView11.getResources().getDimension(R.dimen.pad_90dp);
        }
        // The included bindings run last so that values pushed into them above, such as the offers
        // item and rating details, are shown in this same pass.
        executeBindingsOn(ratingsLayout);
        executeBindingsOn(discoveryOfferStrip);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // sourceId 1 is the root row and 2 is the product-details layout; both forward to the same
        // handler.
        switch(sourceId) {
            case 1: {
                // localize instance variables to guarantee capture.
                GenericItemModel item = mItem;
                Integer position = mPosition;
                RecommendationItemCartAdapter adapterCallback = mAdapterCallback;
                BrowsedAdapter browsedAdapterCallback = mBrowsedAdapterCallback;
                // mAdapterCallback takes priority over mBrowsedAdapterCallback; if both are null,
                // the click does nothing. The item and position are read at click time, so they
                // reflect the latest setters even before a rebind.
                if (adapterCallback != null) {
                    adapterCallback.onItemClicked(callbackView, item, position);
                }
                else if (browsedAdapterCallback != null) {
                    browsedAdapterCallback.onItemClicked(callbackView, item, position);
                }
                break;
            }
            case 2: {
                // localize instance variables to guarantee capture.
                GenericItemModel item = mItem;
                Integer position = mPosition;
                RecommendationItemCartAdapter adapterCallback = mAdapterCallback;
                BrowsedAdapter browsedAdapterCallback = mBrowsedAdapterCallback;
                if (adapterCallback != null) {
                    adapterCallback.onItemClicked(callbackView, item, position);
                }
                else if (browsedAdapterCallback != null) {
                    browsedAdapterCallback.onItemClicked(callbackView, item, position);
                }
                break;
            }
        }
    }
}
