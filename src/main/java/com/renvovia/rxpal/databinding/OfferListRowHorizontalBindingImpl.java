/*
 * Binds an OffersData onto a card row. It shows or hides the card, icon and code label, tints the
 * code text with the offer's colour, and leaves icon, code and title content to OfferListBinding
 * helpers. Setters each set one bit in mDirtyFlags (0x1 offer, 0x2 position, 0x4 callback, 0x8
 * full invalidation) and request a rebind. executeBindings takes and clears the mask, then updates
 * views only for a new offer or a full invalidation. Clicks on the inner layout call the callback
 * with the current offer and position.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class OfferListRowHorizontalBindingImpl extends OfferListRowHorizontalBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback194;

    public OfferListRowHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array read by index: 0 CardView root, 1 its inner
        // ConstraintLayout, 2 icon, 3 offer text, 4 code label, 5 code text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OfferListRowHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        this.ivOfferIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCodeLabel.setTag(null);
        this.tvCodeText.setTag(null);
        this.tvOfferInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 alone is enough, because every view-writing mask tests it,
                // directly or through 0x9.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false, and a known id given a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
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

    public void setOffer(com.quavinor.offers.model.OffersData Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position and callback (bits 0x2 and 0x4) change no view, because the click handler
            // reads them when clicked, so neither bit falls in a mask below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setCallback(com.quavinor.offers.view.callback.OfferClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.offers.model.OffersData offer = mOffer;
        java.lang.String offerPromoCode = null;
        java.lang.String offerTitle = null;
        java.lang.String offerImage = null;
        java.lang.String offerBgColor = null;
        boolean offerPromoCodeNotEmpty = false;
        int androidGraphicsColorParseColorOfferBgColor = 0;
        int offerTitleEmptyViewGONEViewVISIBLE = 0;
        int offerImageEmptyViewGONEViewVISIBLE = 0;
        boolean offerNotExpired = false;
        int tvCodeLabelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {


                // With a null offer all four strings stay null, so the title and image count as
                // empty: the card and icon go GONE and the code label is hidden.
                if (offer != null) {
                    // read offer.getPromoCode()
                    offerPromoCode = offer.getPromoCode();
                    // read offer.getTitle()
                    offerTitle = offer.getTitle();
                    // read offer.getImage()
                    offerImage = offer.getImage();
                    // read offer.getBgColor()
                    offerBgColor = offer.getBgColor();
                }


                boolean offerPromoCodeEmpty = android.text.TextUtils.isEmpty(offerPromoCode);
                boolean offerTitleEmpty = android.text.TextUtils.isEmpty(offerTitle);
                boolean offerImageEmpty = android.text.TextUtils.isEmpty(offerImage);
                // read android.graphics.Color.parseColor(offer.bgColor)
                if (!android.text.TextUtils.isEmpty(offerBgColor)) {
                    androidGraphicsColorParseColorOfferBgColor = android.graphics.Color.parseColor(offerBgColor);
                }
                offerPromoCodeNotEmpty = !offerPromoCodeEmpty;
            // Bits 0x40 to 0x800 go into the local copy only. Of these, 0x80 is the one read
            // below.
            if((dirtyFlags & 0x9L) != 0) {
                if(offerPromoCodeNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(!offerTitleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(!offerImageEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                offerTitleEmptyViewGONEViewVISIBLE = !offerTitleEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                offerImageEmptyViewGONEViewVISIBLE = !offerImageEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x80 is set above only for a non-empty promo code, so isExpiredOffer is consulted
        // only then. Otherwise offerNotExpired stays false, and the AND below is false in any
        // case.
        if((dirtyFlags & 0x80L) != 0) {
            // read !offer.isExpiredOffer()
            offerNotExpired = !androidx.databinding.ViewDataBinding.safeUnbox(offer != null ? offer.isExpiredOffer() : null);
        }

        if((dirtyFlags & 0x9L) != 0) {
            // read (!TextUtils.isEmpty(offer.promoCode)) && (!offer.isExpiredOffer())
            boolean showCodeLabel = offerPromoCodeNotEmpty && offerNotExpired;
            if(showCodeLabel) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            tvCodeLabelViewVISIBLEViewGONE = showCodeLabel ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivOfferIcon.setVisibility(offerImageEmptyViewGONEViewVISIBLE);
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferIcon(this.ivOfferIcon, offer);
            // The root card's visibility follows the title alone, so an offer with no title hides
            // the whole row.
            this.mboundView0.setVisibility(offerTitleEmptyViewGONEViewVISIBLE);
            this.tvCodeLabel.setVisibility(tvCodeLabelViewVISIBLEViewGONE);
            // With no colour, setTextColor is skipped and tvCodeText keeps its current colour,
            // which may come from an offer bound earlier to the same view.
            if (!android.text.TextUtils.isEmpty(offerBgColor)) {
                this.tvCodeText.setTextColor(androidGraphicsColorParseColorOfferBgColor);
            }
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferCode(this.tvCodeText, offer);
            com.quavinor.offers.view.binding.OfferListBinding.bindOfferTitle(this.tvOfferInfo, offer);
        }
        // The listener depends on no variable, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback194);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three values are read at click time. Offer and position are passed on even when
        // null, and a null callback makes the click do nothing.
        com.quavinor.offers.model.OffersData offer = mOffer;
        java.lang.Integer position = mPosition;
        com.quavinor.offers.view.callback.OfferClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(offer, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
