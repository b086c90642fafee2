/*
 * Binds one offer row: the offer's title fills the text view and decides whether the whole row
 * shows, its image decides whether the icon shows, and a click on the row passes the offer and its
 * position to a callback. Each setter stores its variable, sets a bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views the set bits affect. Bit 0x1 is the offer, 0x2 the position, 0x4 the
 * callback and 0x8 a full refresh; the click listener reads the current fields only when a click
 * happens.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.offers.model.OffersData;
import com.quavinor.offers.view.callback.OfferClickCallback;
import com.renvovia.rxpal.R;

public class RowPdpOffersBindingImpl extends RowPdpOffersBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_arrow is never touched by executeBindings; this map only places it in slot 3 of the
        // four-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback264;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public RowPdpOffersBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RowPdpOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 3 is the arrow image, slot 1 the offer icon and slot 2 the
        // offer text, passed in the order the superclass constructor expects.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1], (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]);
        // Clears the tag each bound view carried so mapBindings could find it.
        this.ivOfferIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOfferInfo.setTag(null);
        setRootTag(root);
        // One listener with source id 1 serves the root view, and its clicks arrive at
        // _internalCallbackOnClick with that id.
        mCallback264 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass sets the texts, the
        // visibilities and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone satisfies both masks checked in
            // executeBindings (0x9 and 0x8), so every view is refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller learns the variable is not in this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        if (BR.offer == variableId) {
            setOffer((com.quavinor.offers.model.OffersData) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.offers.view.callback.OfferClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffer(@Nullable OffersData Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Bit 0x1 is inside the 0x9 mask, so a new offer rebinds the icon, the text and the
            // row's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is outside both masks checked in executeBindings, so no view changes; the
            // new position is read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setCallback(@Nullable OfferClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Also outside both masks; the callback is looked up only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to super, so no observable change ever asks for a rebind
        // here.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set by a setter running during this pass
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.offers.model.OffersData offer = mOffer;
        java.lang.String offerOffersTitle = null;
        java.lang.String offerOffersImage = null;
        boolean offerOffersEmptyValue = false;
        boolean offerOffersTitleEmpty = false;

        // 0x9 combines the offer bit 0x1 and the full-refresh bit 0x8, so a change to the position
        // or the callback alone skips this block.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null offer both strings stay null, TextUtils.isEmpty reports both as
                // empty, and the whole row and the icon are hidden.
                if (offer != null) {
                    // read offer.title
                    offerOffersTitle = offer.getTitle();
                    // read offer.image
                    offerOffersImage = offer.getImage();
                }


                // read android.text.TextUtils.isEmpty(offer.title)
                offerOffersTitleEmpty = android.text.TextUtils.isEmpty(offerOffersTitle);
                // read android.text.TextUtils.isEmpty(offer.image)
                offerOffersEmptyValue = android.text.TextUtils.isEmpty(offerOffersImage);
            if((dirtyFlags & 0x9L) != 0) {
                if(offerOffersTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(offerOffersEmptyValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Example: title "Flat discount" with image "" keeps the row VISIBLE with that text
            // but sets the icon GONE, and bindOfferIcon still receives the offer.
            this.ivOfferIcon.setVisibility((offerOffersEmptyValue) ? android.view.View.GONE : android.view.View.VISIBLE);
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferIcon(this.ivOfferIcon, offer);
            this.mboundView0.setVisibility((offerOffersTitleEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferInfo, offerOffersTitle);
        }
        // Only a full refresh reinstalls the listener; because it reads the variables at click
        // time, later setters do not need to touch it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback264);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // offer
        com.quavinor.offers.model.OffersData offer = mOffer;
        // position
        java.lang.Integer position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.offers.view.callback.OfferClickCallback callback = mCallback;



        // With no callback set, a click does nothing; the offer and the position are passed as
        // they are, and either may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(offer, position);
        }
    }
}
