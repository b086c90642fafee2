/*
 * Binds one recommended-product row to its views. It reads a GenericItemModel and several
 * Boolean/Integer/String variables, then sets text, visibility, margins, sizes and the add-to-cart
 * control viewAtc, and sends the row's two click targets to a RecommendationItemCartAdapter. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and reruns only the view updates whose mask overlaps them. Bit
 * 0x4000 means a full rebind and is part of every view-update mask, so the invalidateAll call at
 * the end of the constructor makes the first pass touch every view. The two included layouts,
 * ratingsLayout and discoveryOfferStrip, are invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.enums.Section;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.Commons;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class RecommendedCartItemBottomVariantBindingImpl extends RecommendedCartItemBottomVariantBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included inside the view at bindings slot 3, so mapBindings can
     * create their child bindings and store them at slots 11 and 12.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings places only views tagged by the layout in the 13-slot array; no extra
     * id-only views are collected.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the bindings array length passed to mapBindings, covering slots 0 to
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Parent slot 3 is the RelativeLayout rlProductDetails; the two include names line up by
        // position with the target slots 11 and 12 and with their layout resources.
        sIncludes.setIncludes(3,
            new String[] {"add_ratings_bar_layout", "layout_discovery_gcd_offers"},
            new int[] {11, 12},
            new int[] {R.layout.add_ratings_bar_layout, R.layout.layout_discovery_gcd_offers});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The product icon, sized and filled by GenericItemBindings.bindOtcIcon.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    public com.quavinor.models.GenericItemModel mOldItem;
    /**
     * The icon size passed to bindOtcIcon on the previous pass. It is given back as the old width
     * and height on the next pass, together with mOldItem.
     */
    public float mOldIsLastMinuteBuyMboundView2AndroidDimenPad150dpMboundView2AndroidDimenPad100dp;
    // listeners
    public final android.view.View.OnClickListener mCallback229;
    /**
     * Click handler with source id 2, attached to rlProductDetails; it takes the same adapter path
     * as id 1.
     */
    public final android.view.View.OnClickListener mCallback230;

    /**
     * Inflated-view entry point: mapBindings walks root and fills the 13-slot array that the
     * second constructor unpacks by index.
     */
    public RecommendedCartItemBottomVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RecommendedCartItemBottomVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 discoveryOfferStrip, slot 1 item
        // and slot 2 ratingsLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding) bindings[12]
            , (com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[10]
            );
        // Clearing the tag on each bound view removes the marker used to find it during mapping,
        // so the view is not picked up again as a binding target.
        this.clOtc.setTag(null);
        // Links the included binding to this one so its changes reach onFieldChange under local id
        // 0.
        setContainedBinding(this.discoveryOfferStrip);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Same linkage for the ratings include, reported under local id 2.
        setContainedBinding(this.ratingsLayout);
        this.rlProductDetails.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceAdjust.setTag(null);
        this.tvQuantity.setTag(null);
        this.viewAtc.setTag(null);
        // Stores this binding on the root view so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback229 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback230 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners are created, because the full-rebind branch of
        // executeBindings attaches mCallback229 and mCallback230.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with just 0x4000 instead of OR-ing, because 0x4000 alone selects
     * every view-update block in executeBindings. The included bindings are invalidated separately
     * so they redraw too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        ratingsLayout.invalidateAll();
        discoveryOfferStrip.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if either included binding has work of
     * its own. Each check stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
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
        else if (BR.isFromCart == variableId) {
            setIsFromCart((java.lang.Boolean) variable);
        }
        else if (BR.otcRecommendationVariant == variableId) {
            setOtcRecommendationVariant((java.lang.Integer) variable);
        }
        else if (BR.isHideRatingCount == variableId) {
            setIsHideRatingCount((java.lang.Boolean) variable);
        }
        else if (BR.adapterCallback == variableId) {
            setAdapterCallback((com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter) variable);
        }
        else if (BR.isLastMinuteBuy == variableId) {
            setIsLastMinuteBuy((java.lang.Boolean) variable);
        }
        else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as observed local field 1 before storing it, so later BR._all
     * notifications from it reach onChangeItem. A null model drops the observation.
     */
    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * This setter and the ones after it share one pattern: store the value, set the matching bit
     * from the flag map under the lock, notify, and then request a rebind.
     */
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setShowTotal(@Nullable java.lang.Boolean ShowTotal) {
        this.mShowTotal = ShowTotal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showTotal);
        super.requestRebind();
    }
    public void setCtaProperty(@Nullable java.lang.String CtaProperty) {
        this.mCtaProperty = CtaProperty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ctaProperty);
        super.requestRebind();
    }
    public void setIsFromBottomSheet(@Nullable java.lang.Boolean IsFromBottomSheet) {
        this.mIsFromBottomSheet = IsFromBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isFromBottomSheet);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsFromCart(@Nullable java.lang.Boolean IsFromCart) {
        this.mIsFromCart = IsFromCart;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isFromCart);
        super.requestRebind();
    }
    public void setOtcRecommendationVariant(@Nullable java.lang.Integer OtcRecommendationVariant) {
        this.mOtcRecommendationVariant = OtcRecommendationVariant;
    }
    public void setIsHideRatingCount(@Nullable java.lang.Boolean IsHideRatingCount) {
        this.mIsHideRatingCount = IsHideRatingCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isHideRatingCount);
        super.requestRebind();
    }
    public void setAdapterCallback(@Nullable com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter AdapterCallback) {
        this.mAdapterCallback = AdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }
    public void setIsLastMinuteBuy(@Nullable java.lang.Boolean IsLastMinuteBuy) {
        this.mIsLastMinuteBuy = IsLastMinuteBuy;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isLastMinuteBuy);
        super.requestRebind();
    }
    public void setHideCTAsAndQuantity(@Nullable java.lang.Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to both included bindings so their lifecycle-aware observers
     * follow the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
        discoveryOfferStrip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given when the object was registered (0, 1 or 2). An unknown slot
     * returns false, which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. A change to a single property returns
     * false, so nothing is re-applied here. The included binding still runs its own pass from
     * executeBindings.
     */
    public final boolean onChangeDiscoveryOfferStrip(com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding discoveryOfferStrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the other observed fields, a notification for one specific property of the item is
     * ignored. Only BR._all sets bit 0x2 and so refreshes all item-driven views.
     */
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingsLayout(com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding ratingsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a setter called during this pass
     * marks a fresh bit for the next pass and is not lost. Values are then computed first and
     * views written after the "batch finished" point.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float itemDiscountPercent = null;
        java.lang.String itemName = null;
        com.quavinor.models.GenericItemModel item = mItem;
        com.quavinor.models.RatingDetails ratingDetails = null;
        java.lang.String itemMeasurementUnit = null;
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        java.lang.Boolean showTotal = mShowTotal;
        java.lang.String ctaProperty = mCtaProperty;
        java.lang.Boolean isFromBottomSheet = mIsFromBottomSheet;
        java.lang.Integer position = mPosition;
        java.lang.Boolean isFromCart = mIsFromCart;
        java.lang.Boolean isHideRatingCount = mIsHideRatingCount;
        java.lang.Boolean isLastMinuteBuy = mIsLastMinuteBuy;
        java.lang.Boolean hideCTAsAndQuantity = mHideCTAsAndQuantity;
        float itemDiscountPercentFloat = 0f;
        boolean itemDiscountPercentPositive = false;
        java.lang.String discountText = null;
        float tvDiscountTopMargin = 0f;
        float tvDiscountedPriceTopMargin = 0f;
        int tvPriceAdjustVisibility = 0;
        java.lang.String ctaSection = null;
        boolean showTotalUnboxed = false;
        boolean isFromCartUnboxed = false;
        boolean isFromBottomSheetUnboxed = false;
        int positionUnboxed = 0;
        boolean isLastMinuteBuyUnboxed = false;
        float clOtcSize = 0f;
        float mboundView0Width = 0f;
        float otcIconSize = 0f;
        boolean hideCTAsAndQuantityUnboxed = false;
        boolean itemNotGradedDiscount = false;
        boolean showDiscount = false;
        int tvDiscountVisibility = 0;

        // The mask 0x4002 means the item changed or a full rebind is due. A null item leaves all
        // item reads null, and safeUnbox then turns the null discount into 0f.
        if ((dirtyFlags & 0x4002L) != 0) {
                if (item != null) {
                    // read item.measurementUnit
                    itemMeasurementUnit = item.getMeasurementUnit();
                    // read item.ratingDetails
                    ratingDetails = item.getRatingDetails();
                    // read item.discountPercent
                    itemDiscountPercent = item.getDiscountPercent();
                    // read item.name
                    itemName = item.getName();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.discountPercent)
                itemDiscountPercentFloat = ViewDataBinding.safeUnbox(itemDiscountPercent);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.discountPercent) > 0.0f
                itemDiscountPercentPositive = (itemDiscountPercentFloat) > (0.0f);
                // read com.quavinor.utils.Commons.knockZeroDecimalFromFloat(androidx.databinding.ViewDataBinding.safeUnbox(item.discountPercent))
                java.lang.String itemDiscountPercentText = Commons.knockZeroDecimalFromFloat(itemDiscountPercentFloat);
                // A positive discount adds bit 0x40000000, which enables the graded-discount read
                // below. The other branch leaves it off, so itemNotGradedDiscount stays false in
                // that case.
                if(itemDiscountPercentPositive) {
                        dirtyFlags |= 0x41140000L;
                }
                else {
                        dirtyFlags |= 0x208A0000L;
                }

                // read item.discountPercent > 0.0f ? @dimen/pad_5dp : @dimen/pad_10dp
                tvDiscountTopMargin = itemDiscountPercentPositive ? tvDiscount.getResources().getDimension(R.dimen.pad_5dp) : tvDiscount.getResources().getDimension(R.dimen.pad_10dp);
                // read item.discountPercent > 0.0f ? View.GONE : View.VISIBLE
                tvPriceAdjustVisibility = itemDiscountPercentPositive ? View.GONE : View.VISIBLE;
                // read item.discountPercent > 0.0f ? @dimen/pad_5dp : @dimen/pad_10dp
                tvDiscountedPriceTopMargin = tvDiscountedPrice.getResources().getDimension(itemDiscountPercentPositive ? R.dimen.pad_5dp : R.dimen.pad_10dp);
                // read "(" + knockZeroDecimalFromFloat(item.discountPercent) + "%)"
                discountText = "(" + itemDiscountPercentText + "%)";
        }
        // The CTA section value is constant, so it is read only during a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read Section.BODY.getType()
                ctaSection = Section.BODY.getType();
        }
        // Price views depend on item, showTotal and isFromCart (0x2, 0x10, 0x100). A null Boolean
        // unboxes to false.
        if ((dirtyFlags & 0x4112L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showTotal)
                showTotalUnboxed = ViewDataBinding.safeUnbox(showTotal);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFromCart)
                isFromCartUnboxed = ViewDataBinding.safeUnbox(isFromCart);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFromBottomSheet)
                isFromBottomSheetUnboxed = ViewDataBinding.safeUnbox(isFromBottomSheet);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                positionUnboxed = ViewDataBinding.safeUnbox(position);
        }
        // Entered when isLastMinuteBuy changes, the item changes or a full rebind is due. The item
        // bit is included because bindOtcIcon needs the icon size every time it receives a new
        // item.
        if ((dirtyFlags & 0x5002L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLastMinuteBuy)
                isLastMinuteBuyUnboxed = ViewDataBinding.safeUnbox(isLastMinuteBuy);
                if((dirtyFlags & 0x5000L) != 0) {
                    if(isLastMinuteBuyUnboxed) {
                            dirtyFlags |= 0x10010000L;
                    }
                    else {
                            dirtyFlags |= 0x8008000L;
                    }
                }
                if((dirtyFlags & 0x5002L) != 0) {
                    if(isLastMinuteBuyUnboxed) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // The row and clOtc sizes depend only on isLastMinuteBuy, so they are computed
                // only under 0x5000. Example: true gives pad_200dp for both, while false or null
                // gives pad_120dp.
                if ((dirtyFlags & 0x5000L) != 0) {
                    // read isLastMinuteBuy ? @dimen/pad_200dp : @dimen/pad_120dp
                    mboundView0Width = isLastMinuteBuyUnboxed ? mboundView0.getResources().getDimension(R.dimen.pad_200dp) : mboundView0.getResources().getDimension(R.dimen.pad_120dp);
                    // read isLastMinuteBuy ? @dimen/pad_200dp : @dimen/pad_120dp
                    clOtcSize = isLastMinuteBuyUnboxed ? clOtc.getResources().getDimension(R.dimen.pad_200dp) : clOtc.getResources().getDimension(R.dimen.pad_120dp);
                }
                // read isLastMinuteBuy ? @dimen/pad_150dp : @dimen/pad_100dp
                otcIconSize = isLastMinuteBuyUnboxed ? mboundView2.getResources().getDimension(R.dimen.pad_150dp) : mboundView2.getResources().getDimension(R.dimen.pad_100dp);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hideCTAsAndQuantity)
            hideCTAsAndQuantityUnboxed = ViewDataBinding.safeUnbox(hideCTAsAndQuantity);
        }
        // Reached only after a positive discount set bit 0x40000000 above. A null item counts as
        // not graded, giving true.
        if ((dirtyFlags & 0x40000000L) != 0) {
                // read !item.isGradedDiscountApplicable()
                itemNotGradedDiscount = !(item != null ? item.isGradedDiscountApplicable() : false);
        }
        // The discount label shows only when the discount is positive and the item has no graded
        // discount. Example: a discount of 20 with graded discount applicable gives GONE, and 20
        // with it not applicable gives VISIBLE.
        if ((dirtyFlags & 0x4002L) != 0) {
                // read item.discountPercent > 0.0f ? !item.isGradedDiscountApplicable() : false
                showDiscount = itemDiscountPercentPositive ? itemNotGradedDiscount : false;
                if(showDiscount) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                // read showDiscount ? View.VISIBLE : View.GONE
                tvDiscountVisibility = showDiscount ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5000L) != 0) {
            // Width and height get the same value, so clOtc stays square at the chosen size.
            CustomBindings.setLayoutWidth(clOtc, clOtcSize);
            CustomBindings.setLayoutHeight(clOtc, clOtcSize);
            CustomBindings.setLayoutWidth(mboundView0, mboundView0Width);
            viewAtc.setIsFromLastMinuteBuy(isLastMinuteBuyUnboxed);
            viewAtc.showFullWidthCta(isLastMinuteBuyUnboxed);
        }
        // Setup that never changes with the variables: the two click listeners, the offers and
        // invisibility switches on the includes, and the CTA section and secondary style on
        // viewAtc. It runs only on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
            discoveryOfferStrip.setShowOffersForDiscovery(java.lang.Boolean.TRUE);
            mboundView0.setOnClickListener(mCallback229);
            ratingsLayout.setShouldMakeInvisible(java.lang.Boolean.TRUE);
            rlProductDetails.setOnClickListener(mCallback230);
            viewAtc.setCtaSection(ctaSection);
            viewAtc.setShowButtonAsSecondaryType(true);
        }
        // Everything taken from the item is written together here, including handing the whole
        // model to the offer strip and viewAtc. A null item writes null text and ratings.
        if ((dirtyFlags & 0x4002L) != 0) {
            discoveryOfferStrip.setOffers(item);
            ratingsLayout.setRatingDetails(ratingDetails);
            CustomBindings.setTopMargin(tvDiscount, tvDiscountTopMargin);
            TextViewBindingAdapter.setText(tvDiscount, discountText);
            tvDiscount.setVisibility(tvDiscountVisibility);
            CustomBindings.setTopMargin(tvDiscountedPrice, tvDiscountedPriceTopMargin);
            TextViewBindingAdapter.setText(tvName, itemName);
            tvPriceAdjust.setVisibility(tvPriceAdjustVisibility);
            TextViewBindingAdapter.setText(tvQuantity, itemMeasurementUnit);
            viewAtc.setMedicineUnitObject(item);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            // The previous item and icon size are passed next to the new ones. They are updated
            // only after this call, so bindOtcIcon always sees the values from the prior pass as
            // its old arguments.
            GenericItemBindings.bindOtcIcon(mboundView2, mOldItem,
                    mOldIsLastMinuteBuyMboundView2AndroidDimenPad150dpMboundView2AndroidDimenPad100dp,
                    mOldIsLastMinuteBuyMboundView2AndroidDimenPad150dpMboundView2AndroidDimenPad100dp,
                    item, otcIconSize, otcIconSize);
        }
        // Passed on to the ratings include as a Boolean, without unboxing, so null reaches it
        // unchanged.
        if ((dirtyFlags & 0x4400L) != 0) {
            ratingsLayout.setIsHideRatingCount(isHideRatingCount);
        }
        // Both price views use the same item and flags. The final false is a fixed argument for
        // this layout.
        if ((dirtyFlags & 0x4112L) != 0) {
            GenericItemBindings.setPriceBinding(tvDiscountedPrice, item, showTotalUnboxed, isFromCartUnboxed, false);
            GenericItemBindings.setStrikePriceBinding(tvPrice, item, showTotalUnboxed, isFromCartUnboxed, false);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            viewAtc.setCtaProperty(ctaProperty);
        }
        // These viewAtc updates each have their own mask bit plus 0x4000, so changing one variable
        // touches only its own call.
        if ((dirtyFlags & 0x6000L) != 0) {
            viewAtc.setHideCTAsAndQuantity(hideCTAsAndQuantityUnboxed);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            viewAtc.setIsFromBottomSheet(isFromBottomSheetUnboxed);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            viewAtc.setMedicineUnitCtaListener(ctaCallback);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            viewAtc.setPosition(positionUnboxed);
        }
        // Uses the same mask as the bindOtcIcon call, so the stored old values always match what
        // that call last received.
        if ((dirtyFlags & 0x5002L) != 0) {
            // remember the values passed to bindOtcIcon for the next rebind
            this.mOldItem = item;
            this.mOldIsLastMinuteBuyMboundView2AndroidDimenPad150dpMboundView2AndroidDimenPad100dp = otcIconSize;
        }
        // The included bindings run last, after this pass has set their variables such as
        // ratingDetails, offers and isHideRatingCount.
        executeBindingsOn(ratingsLayout);
        executeBindingsOn(discoveryOfferStrip);
    }

    /**
     * Receives clicks from both callback objects through their source id. Fields are copied to
     * locals first so one click uses a consistent item, position and adapter.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quavinor.models.GenericItemModel item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // adapterCallback
                com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter adapterCallback = mAdapterCallback;

                // With no adapter set, the click is dropped. Item and position are passed as they
                // are and may be null.
                if (adapterCallback != null) {
                    // adapterCallback.onItemClicked(callbackArg_0, item, position)
                    adapterCallback.onItemClicked(callbackArg_0, item, position);
                }
                break;
            }
            // The product-details area gives the same call as the whole row; only the clicked View
            // passed on differs.
            case 2: {
                // localize variables for thread safety
                // item
                com.quavinor.models.GenericItemModel item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // adapterCallback
                com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter adapterCallback = mAdapterCallback;

                if (adapterCallback != null) {
                    // adapterCallback.onItemClicked(callbackArg_0, item, position)
                    adapterCallback.onItemClicked(callbackArg_0, item, position);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoveryOfferStrip
        flag 1 (0x2L): item
        flag 2 (0x4L): ratingsLayout
        flag 3 (0x8L): ctaCallback
        flag 4 (0x10L): showTotal
        flag 5 (0x20L): ctaProperty
        flag 6 (0x40L): isFromBottomSheet
        flag 7 (0x80L): position
        flag 8 (0x100L): isFromCart
        flag 10 (0x400L): isHideRatingCount
        flag 11 (0x800L): adapterCallback
        flag 12 (0x1000L): isLastMinuteBuy
        flag 13 (0x2000L): hideCTAsAndQuantity
        flag 14 (0x4000L): null
    flag mapping end*/
}
