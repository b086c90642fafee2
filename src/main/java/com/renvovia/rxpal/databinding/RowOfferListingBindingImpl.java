/*
 * Binds one offer card row to four variables: the offer, its list position, a promo-sheet flag and
 * a click callback. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes the pending bits and works out only the values those bits touch. It then
 * writes those values to the views. The offer model feeds the arrow drawable and the offer
 * adapters. The promo-code text depends on both the offer and the flag. A card click goes through
 * listener id 1 to _internalCallbackOnClick, which reads the position and callback at that moment.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowOfferListingBindingImpl extends RowOfferListingBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to slots 9 to 12 of the bindings
        // array, after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_barrier, 9);
        sViewsWithIds.put(R.id.v_dashed_divider, 10);
        sViewsWithIds.put(R.id.v_circle_left, 11);
        sViewsWithIds.put(R.id.v_circle_right, 12);
    }
    /**
     * Offer bound in the previous pass, handed to the expiry binder alongside the current one; it
     * stays null until the first pass in which the offer data is dirty.
     */
    public com.quavinor.offers.model.OffersData mOldOffersData;
    /**
     * Bit set of pending changes: 0x1 offer data, 0x2 position, 0x4 promo-sheet flag, 0x8
     * callback, 0x10 full rebind; the constructor's invalidateAll replaces the starting -1 with
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback202;

    public RowOfferListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the view tree, which the second constructor casts
        // into the typed view fields of the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RowOfferListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Once the views are captured, the tags used to find them are cleared.
        this.crdRowOrderListing.setTag(null);
        this.ivArrowRight.setTag(null);
        this.ivOfferIcon.setTag(null);
        this.tvCode.setTag(null);
        this.tvCodeLabel.setTag(null);
        this.tvCopyCode.setTag(null);
        this.tvDescription.setTag(null);
        this.tvExpiryLabel.setTag(null);
        this.tvOfferTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the full-rebind bit 0x10 remains; every
                // view-writing mask in executeBindings includes 0x10, so all bound views are
                // rewritten.
                mDirtyFlags = 0x10L;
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
        // Dispatches by generated BR id; an unknown id returns false and changes nothing, while a
        // value of the wrong type fails its cast with ClassCastException.
        if (BR.offersData == variableId) {
            setOffersData((com.quavinor.offers.model.OffersData) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isPromoBottomSheet == variableId) {
            setIsPromoBottomSheet((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.offers.view.callback.OfferClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffersData(@Nullable com.quavinor.offers.model.OffersData OffersData) {
        this.mOffersData = OffersData;
        synchronized(this) {
            // Bit 0x1 drives the copy-code text, the arrow drawable and every OfferListBinding
            // adapter call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offersData);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks, so a position change writes no view;
            // the value is only read when the card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsPromoBottomSheet(@Nullable java.lang.Boolean IsPromoBottomSheet) {
        this.mIsPromoBottomSheet = IsPromoBottomSheet;
        synchronized(this) {
            // Bit 0x4 affects the arrow visibility and the copy-code button text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPromoBottomSheet);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.offers.view.callback.OfferClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Like position, bit 0x8 updates no view; the callback is looked up at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass marks
        // the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable callbackTagsArrowDrawableArrowDrawable = null;
        com.quavinor.offers.model.OffersData offersData = mOffersData;
        java.lang.Boolean isPromoBottomSheet = mIsPromoBottomSheet;
        boolean offersDataIsPromoCodePromoCodeEqualsNull = false;
        boolean isPromoBottomSheetSafeUnboxIsPromoBottomSheet = false;
        java.lang.String callbackTagsCopyCodeCopy1 = null;
        java.lang.String callbackTagsContinueText = null;
        java.lang.String callbackTagsApplyText = null;
        java.lang.Boolean offersDataExpiredOffer = null;

        // Mask 0x15 means offer data, the promo-sheet flag or a full rebind changed; all of these
        // feed the copy-code text.
        if ((dirtyFlags & 0x15L) != 0) {

                java.lang.String offersDataPromoCode = null;
                if (offersData != null) {
                    // read offersData.promoCode
                    offersDataPromoCode = offersData.getPromoCode();
                }
                // read TextUtils.isEmpty(offersData.promoCode)
                offersDataIsPromoCodePromoCodeEqualsNull = android.text.TextUtils.isEmpty(offersDataPromoCode);
                if((dirtyFlags & 0x15L) != 0) {
                    // Bit 0x2000 marks an empty or null promo code and 0x4000 a present one; these
                    // choose which string the mask 0x6000 block resolves.
                    if(offersDataIsPromoCodePromoCodeEqualsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read !TextUtils.isEmpty(offersData.promoCode)
                offersDataIsPromoCodePromoCodeEqualsNull = !offersDataIsPromoCodePromoCodeEqualsNull;
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // A null offer leaves the expired flag null, which safeUnbox turns into false,
                // giving the normal arrow.
                if (offersData != null) {
                    // read offersData.expiredOffer
                    offersDataExpiredOffer = offersData.isExpiredOffer();
                }
                // read safeUnbox(offersData.expiredOffer)
                boolean androidxDatabindingViewDataBindingSafeUnboxOffersDataExpiredOffer = androidx.databinding.ViewDataBinding.safeUnbox(offersDataExpiredOffer);
                if((dirtyFlags & 0x11L) != 0) {
                    // Expired offers get the ic_arrow_right_with_circle_grey drawable, others
                    // ic_arrow_circle_18_18, both loaded with the arrow view's context.
                    if(androidxDatabindingViewDataBindingSafeUnboxOffersDataExpiredOffer) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read safeUnbox(offersData.expiredOffer) ? ic_arrow_right_with_circle_grey : ic_arrow_circle_18_18
                callbackTagsArrowDrawableArrowDrawable = androidxDatabindingViewDataBindingSafeUnboxOffersDataExpiredOffer ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrowRight.getContext(), R.drawable.ic_arrow_right_with_circle_grey) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrowRight.getContext(), R.drawable.ic_arrow_circle_18_18);
        }
        int callbackTagsArrowVisibilityIsPromoBottomSheetGoneVISIBLE = 0;
        // A null promo-sheet flag unboxes to false, leaving the arrow VISIBLE; true hides it with
        // GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(isPromoBottomSheet)
                isPromoBottomSheetSafeUnboxIsPromoBottomSheet = androidx.databinding.ViewDataBinding.safeUnbox(isPromoBottomSheet);
                if((dirtyFlags & 0x14L) != 0) {
                    if(isPromoBottomSheetSafeUnboxIsPromoBottomSheet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(isPromoBottomSheetSafeUnboxIsPromoBottomSheet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(isPromoBottomSheetSafeUnboxIsPromoBottomSheet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnbox(isPromoBottomSheet) ? View.GONE : View.VISIBLE
                callbackTagsArrowVisibilityIsPromoBottomSheetGoneVISIBLE = isPromoBottomSheetSafeUnboxIsPromoBottomSheet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs whenever a promo-code branch bit was set, and rereads the flag because the mask
        // 0x14 block is skipped when only offer data changed.
        if ((dirtyFlags & 0x6000L) != 0) {



                // read safeUnbox(isPromoBottomSheet)
                isPromoBottomSheetSafeUnboxIsPromoBottomSheet = androidx.databinding.ViewDataBinding.safeUnbox(isPromoBottomSheet);
                if((dirtyFlags & 0x14L) != 0) {
                    if(isPromoBottomSheetSafeUnboxIsPromoBottomSheet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(isPromoBottomSheetSafeUnboxIsPromoBottomSheet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(isPromoBottomSheetSafeUnboxIsPromoBottomSheet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnbox(isPromoBottomSheet) ? apply : copy_code
                if((dirtyFlags & 0x4000L) != 0) {
                    // With a code present, the button reads the apply string in the promo sheet
                    // and copy_code elsewhere.
                    callbackTagsApplyText = tvCopyCode.getResources().getString(isPromoBottomSheetSafeUnboxIsPromoBottomSheet ? R.string.apply : R.string.copy_code);
                }

                // read !safeUnbox(isPromoBottomSheet) ? btn_continue : ""
                if((dirtyFlags & 0x2000L) != 0) {
                    // With no code, the button reads btn_continue outside the promo sheet and is
                    // blank inside it.
                    callbackTagsContinueText = !isPromoBottomSheetSafeUnboxIsPromoBottomSheet?tvCopyCode.getResources().getString(R.string.btn_continue):"";
                }
        }
        // Example: promo code SAVE10 with the promo-sheet flag true sets 0x4000 and yields the
        // apply string; a null code with the flag false sets 0x2000 and yields btn_continue.
        if ((dirtyFlags & 0x15L) != 0) {



                // read !TextUtils.isEmpty(offersData.promoCode) ? applyText : continueText
                callbackTagsCopyCodeCopy1 = ((offersDataIsPromoCodePromoCodeEqualsNull) ? (callbackTagsApplyText) : (callbackTagsContinueText));
        }

        // Only a full rebind attaches the listener, because the listener object never changes
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.crdRowOrderListing.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivArrowRight.setVisibility(callbackTagsArrowVisibilityIsPromoBottomSheetGoneVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The arrow drawable and all offer texts refresh only when offer data is dirty or on a
            // full pass; the OfferListBinding adapters receive the offer even when it is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrowRight, callbackTagsArrowDrawableArrowDrawable);
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferIcon(this.ivOfferIcon, offersData);
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferCode(this.tvCode, offersData);
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferCodeLabel(this.tvCodeLabel, offersData);
            com.quavinor.offers.view.binding.OfferListBinding.bindCopyCode(this.tvCopyCode, offersData);
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferSubTitle(this.tvDescription, offersData);
            // Receives both the previously bound offer and the new one, so it must run before
            // mOldOffersData is replaced below.
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferExpiry(this.tvExpiryLabel, mOldOffersData, offersData);
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferTitle(this.tvOfferTitle, offersData);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopyCode, callbackTagsCopyCodeCopy1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // keep the previous offer for the next expiry binding
            mOldOffersData = offersData;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callbackOffersData
        com.quavinor.offers.model.OffersData callbackOffersData = mOffersData;
        // callbackPosition
        java.lang.Integer callbackPosition = mPosition;
        // callback
        com.quavinor.offers.view.callback.OfferClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;


        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set the click is dropped; otherwise the offer and position current at
        // click time are passed, and either may be null.
        if (callbackJavaLangObjectNull) {


            // read callback.onClick(callbackOffersData, callbackPosition)
            callback.onClick(callbackOffersData, callbackPosition);
        }
    }
}
