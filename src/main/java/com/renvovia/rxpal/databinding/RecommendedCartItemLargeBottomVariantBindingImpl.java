/*
 * Binds one recommended cart item row. Each setter stores its variable, sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings later reads and clears those bits and pushes only the
 * changed values into the views. The item drives the name, quantity, rating, discount label,
 * prices, OTC icon and add-to-cart control, and the other variables tune that control and the
 * price display. The two nested bindings, the ratings bar and the offers strip, are invalidated,
 * given the lifecycle owner and executed together with this one. Taps on the root and on the
 * product details area both pass the current item and position to the adapter callback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.enums.Section;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.RatingDetails;
import com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.Commons;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two listeners built in the constructor route back
 * into _internalCallbackOnClick with their source id.
 */
public class RecommendedCartItemLargeBottomVariantBindingImpl extends RecommendedCartItemLargeBottomVariantBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots are mapped. Slot 2, the product details container, holds the two
        // included layouts in slots 10 and 11, and cl_otc is found by id into slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2,
                new String[]{"add_ratings_bar_layout", "layout_discovery_gcd_offers"},
                new int[]{10, 11},
                new int[]{R.layout.add_ratings_bar_layout,
                        R.layout.layout_discovery_gcd_offers});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_otc, 12);
    }

    /**
     * The root LinearLayout and the OTC icon have no field in the parent type, so they are kept
     * here as slots 0 and 1.
     */
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    /**
     * Source id 1 handles taps on the root and source id 2 handles taps on rlProductDetails; both
     * listeners are created once and attached only on a full rebind.
     */
    public final View.OnClickListener mCallback74;
    public final View.OnClickListener mCallback75;
    /**
     * Previous item and icon size, handed to bindOtcIcon on the next pass so it can compare old
     * and new values; they are updated only after an item rebind.
     */
    public GenericItemModel mOldItem;
    public float mOldMboundView1AndroidDimenPad150dp;
    /**
     * Bit meanings: 0x1 offer strip, 0x2 item, 0x4 ratings layout, 0x8 ctaCallback, 0x10
     * showTotal, 0x20 ctaProperty, 0x40 isFromBottomSheet, 0x80 position, 0x100 isFromCart, 0x400
     * adapterCallback, 0x800 isLastMinuteBuy, 0x1000 hideCTAsAndQuantity and 0x2000 a full rebind.
     * Higher bits are set only on the local copy inside executeBindings. The constructor's
     * invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    public RecommendedCartItemLargeBottomVariantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 13-entry array using sIncludes and
        // sViewsWithIds; the second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RecommendedCartItemLargeBottomVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the offer strip, 1 for the item and 2 for the
        // ratings layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[12]
                , (LayoutDiscoveryGcdOffersBinding) bindings[11]
                , (AddRatingsBarLayoutBinding) bindings[10]
                , (RelativeLayout) bindings[2]
                , (TextViewOpenSansBold) bindings[6]
                , (TextViewOpenSansBold) bindings[7]
                , (TextViewOpenSansSemiBold) bindings[3]
                , (TextViewOpenSansRegular) bindings[5]
                , (TextViewOpenSansRegular) bindings[8]
                , (TextViewOpenSansSemiBold) bindings[4]
                , (MedicineUnitCTA) bindings[9]
        );
        // Marks the included binding as a child of this one, so its rebinds are coordinated with
        // this binding's pass.
        this.setContainedBinding(this.discoveryOfferStrip);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the placeholder tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.ratingsLayout);
        this.rlProductDetails.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceAdjust.setTag(null);
        this.tvQuantity.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them to the views.
        this.mCallback74 = new OnClickListener(this, 1);
        this.mCallback75 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, and nothing is lost by it: 0x2000 is included in
            // every mask executeBindings tests against the stored flags, so a full pass rebinds
            // everything.
            mDirtyFlags = 0x2000L;
        }
        // The children are invalidated too, so their views refresh in the same pass through
        // executeBindingsOn.
        ratingsLayout.invalidateAll();
        discoveryOfferStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own dirty bits are checked under the lock before the nested bindings
            // are asked.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GenericItemModel) variable);
        } else if (BR.ctaCallback == variableId) {
            setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener) variable);
        } else if (BR.showTotal == variableId) {
            setShowTotal((Boolean) variable);
        } else if (BR.ctaProperty == variableId) {
            setCtaProperty((String) variable);
        } else if (BR.isFromBottomSheet == variableId) {
            setIsFromBottomSheet((Boolean) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.isFromCart == variableId) {
            setIsFromCart((Boolean) variable);
        } else if (BR.otcRecommendationVariant == variableId) {
            setOtcRecommendationVariant((Integer) variable);
        } else if (BR.adapterCallback == variableId) {
            setAdapterCallback((RecommendationItemCartAdapter) variable);
        } else if (BR.isLastMinuteBuy == variableId) {
            setIsLastMinuteBuy((Boolean) variable);
        } else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GenericItemModel Item) {
        // Re-registers slot 1 on the new item so that BR._all notifications from it reach
        // onChangeItem, and the previous item stops being observed.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are handled by a single pass.
        super.requestRebind();
    }

    @Override
    public void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback) {
        this.mCtaCallback = ctaCallback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }

    /**
     * Stored as mShowTotal and flagged with 0x10; it affects only the two price bindings.
     */
    public void setShowTotal(@Nullable Boolean forCart) {
        this.mShowTotal = forCart;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showTotal);
        super.requestRebind();
    }

    @Override
    public void setCtaProperty(@Nullable String ctaProperty) {
        this.mCtaProperty = ctaProperty;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ctaProperty);
        super.requestRebind();
    }

    @Override
    public void setIsFromBottomSheet(@Nullable Boolean isFromBottomSheet) {
        this.mIsFromBottomSheet = isFromBottomSheet;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isFromBottomSheet);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setIsFromCart(@Nullable Boolean isFromCart) {
        this.mIsFromCart = isFromCart;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isFromCart);
        super.requestRebind();
    }

    @Override
    public void setOtcRecommendationVariant(@Nullable Integer otcRecommendationVariant) {
        this.mOtcRecommendationVariant = otcRecommendationVariant;
    }

    @Override
    public void setAdapterCallback(@Nullable RecommendationItemCartAdapter adapterCallback) {
        this.mAdapterCallback = adapterCallback;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }

    /**
     * Flag 0x800 drives both the last-minute-buy mode and the full-width CTA of viewAtc.
     */
    public void setIsLastMinuteBuy(@Nullable Boolean isLmb) {
        this.mIsLastMinuteBuy = isLmb;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isLastMinuteBuy);
        super.requestRebind();
    }

    @Override
    public void setHideCTAsAndQuantity(@Nullable Boolean hideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = hideCTAsAndQuantity;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
        discoveryOfferStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed slot to its handler. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeDiscoveryOfferStrip((LayoutDiscoveryGcdOffersBinding) object, fieldId);
            case 1:
                return onChangeItem((GenericItemModel) object, fieldId);
            case 2:
                return onChangeRatingsLayout((AddRatingsBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDiscoveryOfferStrip(LayoutDiscoveryGcdOffersBinding DiscoveryOfferStrip, int fieldId) {
        // Only a whole-object change counts; any other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(GenericItemModel Item, int fieldId) {
        // BR._all sets the same bit as setItem, so a notification from the item reruns every
        // item-derived binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRatingsLayout(AddRatingsBarLayoutBinding RatingsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericItemModel Item = mItem;
        boolean itemHasEnoughRatings = false;
        String itemMeasurementUnit = null;
        String itemName = null;
        boolean itemHasDiscount = false;
        String ctaSection = null;
        RatingDetails itemRatingDetails = null;
        boolean itemRatingDetailsNotNull = false;
        float itemDiscountPercent = 0f;
        Float getItemDiscountPercent = null;
        MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        Boolean showTotal = mShowTotal;
        String ctaProperty = mCtaProperty;
        Boolean isFromBottomSheet = mIsFromBottomSheet;
        Integer position = mPosition;
        Boolean isFromCart = mIsFromCart;
        Boolean isLastMinuteBuy = mIsLastMinuteBuy;
        Boolean hideCTAsAndQuantity = mHideCTAsAndQuantity;
        String discountText = null;
        String valueStringE = null;
        int tvDiscountVisibility = View.GONE;
        int tvPriceAdjustVisibility = 0;
        boolean showTotalUnboxed = false;
        boolean isFromCartUnboxed = false;
        boolean isFromBottomSheetUnboxed = false;
        boolean itemShowsDiscountTag = false;
        boolean itemHasPositiveRating = false;
        boolean hideCTAsAndQuantityUnboxed = false;
        // 0x2112 covers the item, showTotal, isFromCart and the full-rebind bit, which are the
        // inputs of the two price bindings below.
        if ((dirtyFlags & 0x2112L) != 0) {


            // With a null item, every item-derived value keeps its default: no name or unit, no
            // rating details and a discount of 0.
            if ((dirtyFlags & 0x2002L) != 0) {
                if (Item != null) {
                    itemMeasurementUnit = Item.getMeasurementUnit();
                }
                if (Item != null) {
                    itemRatingDetails = Item.getRatingDetails();
                }
                if (Item != null) {
                    getItemDiscountPercent = Item.getDiscountPercent();
                }
                if (Item != null) {
                    itemName = Item.getName();
                }
                itemRatingDetailsNotNull = itemRatingDetails != null;
                // safeUnbox turns a null discount into 0, so a missing percent behaves as no
                // discount.
                itemDiscountPercent = safeUnbox(getItemDiscountPercent);

                if ((dirtyFlags & 0x2002L) != 0) {
                    if (itemRatingDetailsNotNull) {
                        // These high bits are local to this pass: 0x200000 lets the rating value
                        // be read further down, and 0x100000 marks the branch with no details.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                itemHasDiscount = itemDiscountPercent > 0;

                valueStringE = Commons.knockZeroDecimalFromFloat(itemDiscountPercent);

                if ((dirtyFlags & 0x2002L) != 0) {
                    // 0x2000000, set only when there is a discount, enables the graded-discount
                    // check further down.
                    if (itemHasDiscount) {
                        dirtyFlags |= 0x2020000L;
                    } else {
                        dirtyFlags |= 0x1010000L;
                    }
                }


                // The price-adjust text hides whenever there is a discount.
                tvPriceAdjustVisibility = itemHasDiscount ? View.GONE : View.VISIBLE;


                // The label wraps the formatted percent as "(", then the value, then "%)"; if the
                // formatting yields 15, the label reads (15%).
                StringBuilder builderAppend6 = new StringBuilder().append("(");

                StringBuilder builderBuilder = builderAppend6.append(valueStringE);

                discountText = builderBuilder.append("%)").toString();
            }


            // Null Booleans unbox to false, so an unset showTotal or isFromCart reads as off.
            showTotalUnboxed = safeUnbox(showTotal);


            isFromCartUnboxed = safeUnbox(isFromCart);

        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The CTA section is the constant body section and is set only on a full rebind.
            ctaSection = Section.BODY.getType();
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            isFromBottomSheetUnboxed = safeUnbox(isFromBottomSheet);
        }
        int positionUnboxed = 0;
        if ((dirtyFlags & 0x2080L) != 0) {

            positionUnboxed = safeUnbox(position);
        }
        boolean isLastMinuteBuyUnboxed = false;
        if ((dirtyFlags & 0x2800L) != 0) {

            isLastMinuteBuyUnboxed = safeUnbox(isLastMinuteBuy);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            hideCTAsAndQuantityUnboxed = safeUnbox(hideCTAsAndQuantity);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // The discount tag is suppressed when the item uses a graded discount; a null item
            // counts as not graded.
            itemShowsDiscountTag = !(Item != null ? Item.isGradedDiscountApplicable() : false);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // A null rating value unboxes to 0 and so counts as no positive rating.
            itemHasPositiveRating = safeUnbox(itemRatingDetails == null ? null : itemRatingDetails.getValue()) > 0;
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // These resets cover the branches whose bits were not set: no rating details means no
            // positive rating, and no discount means no tag. For example, discount 10 with graded
            // false shows the tag, while discount 0 hides it.
            if (!itemRatingDetailsNotNull) {
                itemHasPositiveRating = false;
            }
            if (!itemHasDiscount) {
                itemShowsDiscountTag = false;
            }
            if (itemHasPositiveRating) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            dirtyFlags |= itemShowsDiscountTag ? 0x800000L : 0x400000L;
            tvDiscountVisibility = itemShowsDiscountTag ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x80000L) != 0) {
            // The count is read only after a positive rating, and five or more ratings meets the
            // threshold.
            itemHasEnoughRatings = (itemRatingDetails == null ? 0 : itemRatingDetails.getCount()) >= 5;

        }
        float tvPriceTopMargin = 0f;

        if ((dirtyFlags & 0x2002L) != 0) {

            // Example: rating value 4.2 with count 7 gives tvPrice the 10dp top margin. A count of
            // 3, a zero value or no details gives 34dp.
            itemHasEnoughRatings = itemHasPositiveRating ? itemHasEnoughRatings : false;
            dirtyFlags |= itemHasEnoughRatings ? 0x8000L : 0x4000L;
            tvPriceTopMargin = itemHasEnoughRatings ? tvPrice.getResources().getDimension(R.dimen.pad_10dp) : tvPrice.getResources().getDimension(R.dimen.pad_34dp);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // One-time setup: the offer strip always shows discovery offers, both click targets
            // get their listeners, and viewAtc takes the body section and the secondary button
            // style.
            discoveryOfferStrip.setShowOffersForDiscovery(true);
            this.mboundView0.setOnClickListener(mCallback74);
            this.rlProductDetails.setOnClickListener(mCallback75);
            viewAtc.setCtaSection(ctaSection);
            viewAtc.setShowButtonAsSecondaryType(true);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            discoveryOfferStrip.setOffers(Item);
            {
                float mboundView1AndroidDimenPad150dp = mboundView1.getResources().getDimension(R.dimen.pad_150dp);
                // The current item and 150dp size are passed along with the previous pair, so the
                // icon binding can compare them.
                GenericItemBindings.bindOtcIcon(this.mboundView1, mOldItem, mOldMboundView1AndroidDimenPad150dp, mOldMboundView1AndroidDimenPad150dp, Item, mboundView1AndroidDimenPad150dp, mboundView1AndroidDimenPad150dp);
            }
            ratingsLayout.setRatingDetails(itemRatingDetails);
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            this.tvDiscount.setVisibility(tvDiscountVisibility);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            CustomBindings.setTopMargin(this.tvPrice, tvPriceTopMargin);
            this.tvPriceAdjust.setVisibility(tvPriceAdjustVisibility);
            TextViewBindingAdapter.setText(this.tvQuantity, itemMeasurementUnit);
            viewAtc.setMedicineUnitObject(Item);
        }
        if ((dirtyFlags & 0x2112L) != 0) {
            // Both prices rerun when the item, showTotal or isFromCart changes; the last argument
            // is always false here.
            GenericItemBindings.setPriceBinding(this.tvDiscountedPrice, Item, showTotalUnboxed, isFromCartUnboxed, false);
            GenericItemBindings.setStrikePriceBinding(this.tvPrice, Item, showTotalUnboxed, isFromCartUnboxed, false);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            viewAtc.setCtaProperty(ctaProperty);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            viewAtc.setHideCTAsAndQuantity(hideCTAsAndQuantityUnboxed);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            viewAtc.setIsFromBottomSheet(isFromBottomSheetUnboxed);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            viewAtc.setIsFromLastMinuteBuy(isLastMinuteBuyUnboxed);
            // The same flag switches viewAtc to last-minute-buy mode and to a full-width button.
            viewAtc.showFullWidthCta(isLastMinuteBuyUnboxed);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            viewAtc.setMedicineUnitCtaListener(ctaCallback);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            viewAtc.setPosition(positionUnboxed);
        }

        if ((dirtyFlags & 0x2002L) != 0) {
            // Saved after the views are updated, so the next pass compares against what is
            // currently shown.
            mOldItem = Item;
            mOldMboundView1AndroidDimenPad150dp = mboundView1.getResources().getDimension(R.dimen.pad_150dp);
            mOldMboundView1AndroidDimenPad150dp = mboundView1.getResources().getDimension(R.dimen.pad_150dp);
        }

        // The nested bindings run after this one, so they see the offers and rating details just
        // set on them.
        ViewDataBinding.executeBindingsOn(ratingsLayout);
        ViewDataBinding.executeBindingsOn(discoveryOfferStrip);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both source ids perform the same action. A null adapter callback makes the tap do
        // nothing, and the position passed is null if it was never set.
        switch (sourceId) {
            case 1: {

                // The values are read at tap time, so the click reports the item and position
                // bound most recently.
                GenericItemModel item = mItem;
                Integer position = mPosition;
                // mAdapterCallback != null
                boolean adapterCallbackNotNull = false;
                RecommendationItemCartAdapter adapterCallback = mAdapterCallback;
                adapterCallbackNotNull = (adapterCallback) != (null);
                if (adapterCallbackNotNull) {

                    adapterCallback.onItemClicked(callbackArg_0, item, position);
                }
                break;
            }
            case 2: {

                GenericItemModel item = mItem;
                Integer position = mPosition;
                // mAdapterCallback != null
                boolean adapterCallbackNotNull = false;
                RecommendationItemCartAdapter adapterCallback = mAdapterCallback;
                adapterCallbackNotNull = (adapterCallback) != (null);
                if (adapterCallbackNotNull) {

                    adapterCallback.onItemClicked(callbackArg_0, item, position);
                }
                break;
            }
        }
    }

}
