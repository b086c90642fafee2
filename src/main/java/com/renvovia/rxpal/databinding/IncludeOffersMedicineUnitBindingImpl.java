/*
 * Binds an offer strip for one medicine item: a Lottie animation, a price text and a
 * discount-percentage text inside a clickable row. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The row is visible only when the offer has
 * a graded discount with a non-empty display price and discovery mode is off. A click on the row
 * goes through mCallback262 to _internalCallbackOnClick, which passes the current offers and
 * position to the callback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class IncludeOffersMedicineUnitBindingImpl extends IncludeOffersMedicineUnitBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding tag; tv_offer_price_label goes to slot 4 of the
        // bindings array, so the base class can expose it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_offer_price_label, 4);
    }

    /**
     * Built once in the constructor and attached to the strip only on a full rebind (bit 0x40).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback262;
    /**
     * Bits: 0x1 offers, 0x2 isPDP, 0x4 position, 0x8 callback, 0x10 showOffersForDiscovery, 0x20
     * doNotAnimate, 0x40 full rebind. Higher bits are set only on the local copy inside
     * executeBindings. The starting value of -1 keeps every bit set until the constructor's
     * invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public IncludeOffersMedicineUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array. Bound views are found by
        // their tags and the others through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public IncludeOffersMedicineUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
        );
        // Clears the tags the layout used to locate views; setRootTag then marks the root as owned
        // by this binding.
        this.animationView.setTag(null);
        this.llGcdPriceStrip.setTag(null);
        this.tvOfferPercentage.setTag(null);
        this.tvOfferPrice.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings pass has a listener to
        // attach.
        mCallback262 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 alone stands for every input: each mask in
            // executeBindings that tests a variable's bit also includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (240 == variableId) {
            setIsPDP((boolean) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.offers == variableId) {
            setOffers((com.quavinor.models.GenericItemModel) variable);
        } else if (BR.callback == variableId) {
            setCallback((com.quavinor.gcd.view.IOfferStripClickListener) variable);
        } else if (BR.showOffersForDiscovery == variableId) {
            setShowOffersForDiscovery((java.lang.Boolean) variable);
        } else if (BR.doNotAnimate == variableId) {
            setDoNotAnimate((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsPDP(boolean IsPDP) {
        this.mIsPDP = IsPDP;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        // Marks 0x4, but no view depends on the position; _internalCallbackOnClick reads mPosition
        // only when a click happens.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setOffers(@Nullable com.quavinor.models.GenericItemModel Offers) {
        // Registers the model as observed local field 0 in place of any earlier one, so that its
        // own change notifications reach onFieldChange.
        updateRegistration(0, Offers);
        this.mOffers = Offers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offers);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.quavinor.gcd.view.IOfferStripClickListener Callback) {
        // Like the position, the callback only marks its bit; it is read at click time.
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setShowOffersForDiscovery(@Nullable java.lang.Boolean ShowOffersForDiscovery) {
        this.mShowOffersForDiscovery = ShowOffersForDiscovery;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showOffersForDiscovery);
        super.requestRebind();
    }

    @Override
    public void setDoNotAnimate(@Nullable java.lang.Boolean DoNotAnimate) {
        this.mDoNotAnimate = DoNotAnimate;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.doNotAnimate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOffers((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) dirties offers. Single-property notifications
     * return false and cause no rebind.
     */
    public final boolean onChangeOffers(com.quavinor.models.GenericItemModel Offers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPDP = mIsPDP;
        com.quavinor.models.GenericItemModel offers = mOffers;
        java.lang.Boolean showOffersForDiscovery = mShowOffersForDiscovery;
        java.lang.Boolean doNotAnimate = mDoNotAnimate;
        float offerPriceTextSize = 0f;
        java.lang.Float discountPercent = null;
        java.lang.String displayPrice = null;
        java.lang.String offerPercentageText = null;
        java.lang.String offerPriceText = null;
        boolean gradedDiscountApplicable = false;
        boolean doNotAnimateValue = false;
        boolean hasDisplayPrice = false;
        boolean showStrip = false;
        int stripVisibility = 0;

        // 0x42 means isPDP changed or a full rebind. PDP uses _16sp and other screens _14sp,
        // resolved to pixels by getDimension and applied at the end.
        if ((dirtyFlags & 0x42L) != 0) {
            dirtyFlags |= isPDP ? 0x100L : 0x80L;

            // read isPDP ? 16sp : 14sp
            if (isPDP) {
                offerPriceTextSize = this.tvOfferPrice.getResources().getDimension(R.dimen._16sp);
            } else {
                offerPriceTextSize = this.tvOfferPrice.getResources().getDimension(R.dimen._14sp);
            }
        }
        // 0x51 means offers, showOffersForDiscovery or a full rebind, which are the inputs to
        // strip visibility. The texts are rebuilt only under 0x41, because discovery mode does not
        // affect them.
        if ((dirtyFlags & 0x51L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                // With null offers both values stay null; safeUnbox then turns the null discount
                // into 0f before formatting.
                if (offers != null) {
                    // read offers.discountPercent
                    discountPercent = offers.getDiscountPercent();
                    // read offers.displayPrice
                    displayPrice = offers.getDisplayPrice();
                }

                // read "₹" + offers.displayPrice
                offerPriceText = "₹" + displayPrice;

                // read knockZeroDecimalFromFloat(offers.discountPercent) + "%"
                offerPercentageText = com.quavinor.utils.Commons.knockZeroDecimalFromFloat(androidx.databinding.ViewDataBinding.safeUnbox(discountPercent)) + "%";
            }

            // The graded flag is reread even when only showOffersForDiscovery changed, because the
            // visibility chain starts from it.
            if (offers != null) {
                // read offers.isGradedDiscountApplicable()
                gradedDiscountApplicable = offers.isGradedDiscountApplicable();
            }
            // 0x400 enables the display-price check below; 0x200 marks the false branch.
            dirtyFlags |= gradedDiscountApplicable ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            doNotAnimateValue = androidx.databinding.ViewDataBinding.safeUnbox(doNotAnimate);
        }
        // Runs only for a graded discount, so an empty price matters only in that case.
        if ((dirtyFlags & 0x400L) != 0) {
            // read !TextUtils.isEmpty(offers.displayPrice)
            hasDisplayPrice = !android.text.TextUtils.isEmpty(offers != null ? offers.getDisplayPrice() : displayPrice);
        }
        // A display price counts only with a graded discount, and 0x1000 lets the discovery flag
        // be read next. Outside 0x51 the strip's visibility is left as it was.
        if ((dirtyFlags & 0x51L) != 0) {
            if (!gradedDiscountApplicable) {
                hasDisplayPrice = false;
            }
            dirtyFlags |= hasDisplayPrice ? 0x1000L : 0x800L;
        } else {
            hasDisplayPrice = false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // A null showOffersForDiscovery unboxes to false, which still allows the strip to
            // show.
            showStrip = !androidx.databinding.ViewDataBinding.safeUnbox(showOffersForDiscovery);
        }
        // Example: graded true, displayPrice "120" and showOffersForDiscovery null give
        // hasDisplayPrice true, showStrip true and VISIBLE. Setting showOffersForDiscovery to true
        // for the same offer gives GONE.
        if ((dirtyFlags & 0x51L) != 0) {
            // strip shows only for a graded discount with a price, outside discovery
            if (!hasDisplayPrice) {
                showStrip = false;
            }
            dirtyFlags |= showStrip ? 0x4000L : 0x2000L;
            stripVisibility = showStrip ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null doNotAnimate reaches the adapter as false.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setAutoPlayAnimation(this.animationView, doNotAnimateValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind, because mCallback262 never changes.
            this.llGcdPriceStrip.setOnClickListener(mCallback262);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.llGcdPriceStrip.setVisibility(stripVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferPercentage, offerPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferPrice, offerPriceText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The pixel size from getDimension is applied only when isPDP changed or on a full
            // rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvOfferPrice, offerPriceTextSize);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.models.GenericItemModel offers = mOffers;
        // The fields are read at click time, so the latest values are used without a rebind. A
        // null callback makes the click do nothing. sourceId is not checked, because the only
        // listener is mCallback262.
        java.lang.Integer position = mPosition;
        com.quavinor.gcd.view.IOfferStripClickListener callback = mCallback;
        boolean aux = callback != null;



        if(aux) {
            // callback.onOfferIconClick(view, offers, position)
            callback.onOfferIconClick(callbackArg_0, offers, position);
        }
    }

}
