/*
 * Turns a loyalty card model, an expiry-tag flag and a card type into text and visibility on the
 * variant 1 card views. Each setter sets one dirty bit (card 0x1, showExpiryTag 0x2, cardType 0x4,
 * full rebind 0x8) and requests a rebind. executeBindings reads and clears these bits and runs
 * only the blocks whose mask they hit, using higher bits to record intermediate results within one
 * pass. Some blocks recompute a value that another block skipped, so a change to one variable
 * alone still gives correct combined conditions. No variable is observed, so changes inside the
 * card model appear only after setCard or invalidateAll.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.LoyaltyProgramCardView;
import com.quavinor.models.lpcardmodel.LPCardData;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class LayoutLoyaltyProgramCardVariant1BindingImpl extends LayoutLoyaltyProgramCardVariant1Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_plus is found by id, at slot 10. The other ten views are found through tags at
        // slots 0 to 9.
        sViewsWithIds.put(R.id.iv_plus, 10);
    }

    public LayoutLoyaltyProgramCardVariant1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutLoyaltyProgramCardVariant1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // With zero local fields nothing is registered for change callbacks, which is why
        // onFieldChange returns false. Each cast must match the slot its view was mapped to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            );
        this.clBanner.setTag(null);
        this.ivArrow.setTag(null);
        this.ivTopBottom.setTag(null);
        this.ivTopCenter1.setTag(null);
        this.ivTopCenter2.setTag(null);
        this.ivTopCorner.setTag(null);
        this.shlExpiryTag.setTag(null);
        this.txtExpiryTag.setTag(null);
        this.txtSubtittle.setTag(null);
        this.txtTittle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every base mask (0xc, 0xd, 0x9, 0xb), so this bit alone forces
                // every base block to run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((com.quavinor.models.lpcardmodel.LPCardData) variable);
        }
        else if (BR.showExpiryTag == variableId) {
            setShowExpiryTag((java.lang.Boolean) variable);
        }
        else if (BR.cardType == variableId) {
            setCardType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.quavinor.models.lpcardmodel.LPCardData Card) {
        this.mCard = Card;
        synchronized(this) {
            // 0x1 drives masks 0x9, 0xd and 0xb: banner, texts, shimmer, subtitle and expiry-tag
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    public void setShowExpiryTag(@Nullable java.lang.Boolean ShowExpiryTag) {
        this.mShowExpiryTag = ShowExpiryTag;
        synchronized(this) {
            // 0x2 drives only mask 0xb, the visibility of the expiry-tag text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showExpiryTag);
        super.requestRebind();
    }
    public void setCardType(@Nullable java.lang.Integer CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            // 0x4 drives masks 0xc and 0xd: background, arrow, decorative images and subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardType);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set while binding runs go to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LPCardData card = mCard;
        java.lang.Boolean showExpiryTag = mShowExpiryTag;
        java.lang.Integer cardType = mCardType;
        int cardTypeValue = 0;
        boolean cardTypeDefault = false;
        int cornerViewsVisibility = 0;
        int flatViewsVisibility = 0;
        java.lang.String cardTagline = null;
        java.lang.String cardExpiryNote = null;
        java.lang.String cardExpiryText = null;
        boolean hasExpiryNote = false;
        boolean hasExpiryText = false;
        int clBannerVisibility = 0;
        boolean showExpiryTagValue = false;
        boolean showExpiryTagWithNote = false;
        int txtSubtittleVisibility = 0;
        boolean userStatusExpired = false;
        int shlExpiryTagVisibility = 0;
        int ivArrowVisibility = 0;
        int txtExpiryTagVisibility = 0;

        // Resolves the card type once: null unboxes to 0, and the result is compared with the
        // default, corner and flat values. Corner shows ivTopBottom and ivTopCenter1, flat shows
        // ivTopCenter2 and ivTopCorner, and any other value hides all four. Bit 0x400 records "not
        // default" for the later without-expire check.
        if ((dirtyFlags & 0xcL) != 0) {

                int cornerValue = LoyaltyProgramCardView.LpCardType.CARD_TYPE_CORNER.getValue();
                int defaultValue = LoyaltyProgramCardView.LpCardType.CARD_TYPE_DEFAULT.getValue();
                int flatValue = LoyaltyProgramCardView.LpCardType.CARD_TYPE_FLAT.getValue();

                cardTypeValue = ViewDataBinding.safeUnbox(cardType);
                cardTypeDefault = cardTypeValue == defaultValue;
                boolean cardTypeCorner = cardTypeValue == cornerValue;
                boolean cardTypeFlat = cardTypeValue == flatValue;
            if((dirtyFlags & 0xcL) != 0) {
                if(cardTypeDefault) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= cardTypeCorner ? 0x800000L : 0x400000L;
            }
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= cardTypeFlat ? 0x20000L : 0x10000L;
            }

                cornerViewsVisibility = (cardTypeCorner) ? View.VISIBLE : View.GONE;
                flatViewsVisibility = (cardTypeFlat) ? View.VISIBLE : View.GONE;
        }
        // The tagline and expiry note are read only under 0x9. The expiry text is read under 0xd
        // because the subtitle also depends on the card type. The banner shows only for a
        // non-empty tagline. The expiry note counts only if non-empty, but the expiry text counts
        // if merely non-null, so an empty expiry text still counts.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (card != null) {
                    cardTagline = card.getTagline();
                    cardExpiryNote = card.getExpiryNote();
                }
                boolean taglineEmpty = TextUtils.isEmpty(cardTagline);
                boolean expiryNoteEmpty = TextUtils.isEmpty(cardExpiryNote);
                hasExpiryNote = !expiryNoteEmpty;
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= !taglineEmpty ? 0x200000L : 0x100000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(!expiryNoteEmpty) {
                            // 0x200 (note present) later triggers the user status lookup.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                clBannerVisibility = (!taglineEmpty) ? View.VISIBLE : View.GONE;
            }
            if (card != null) {
                cardExpiryText = card.getExpiryText();
            }
            hasExpiryText = cardExpiryText != null;
            if((dirtyFlags & 0xdL) != 0) {
                if(hasExpiryText) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // A null flag unboxes to false. 0x2000 records true.
        if ((dirtyFlags & 0xbL) != 0) {

                showExpiryTagValue = ViewDataBinding.safeUnbox(showExpiryTag);
            if((dirtyFlags & 0xbL) != 0) {
                if(showExpiryTagValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // When only the flag changed, the 0x9 block did not run, so the expiry note is read again
        // here to get hasExpiryNote. For example, setShowExpiryTag(true) alone leaves only bit
        // 0x2, this block runs, and the tag text can still appear.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (card != null) {
                    cardExpiryNote = card.getExpiryNote();
                }
                boolean expiryNoteEmpty = TextUtils.isEmpty(cardExpiryNote);
                hasExpiryNote = !expiryNoteEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(!expiryNoteEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // When only the card changed and it has an expiry text, the 0xc block did not run.
        // cardTypeDefault is recomputed here for the subtitle test.
        if ((dirtyFlags & 0x8000L) != 0) {

                int defaultValue = LoyaltyProgramCardView.LpCardType.CARD_TYPE_DEFAULT.getValue();
                cardTypeValue = ViewDataBinding.safeUnbox(cardType);
                cardTypeDefault = cardTypeValue == defaultValue;
            if((dirtyFlags & 0xcL) != 0) {
                if(cardTypeDefault) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // True only when the flag is set and the note is non-empty. 0x80000 records true
                // and triggers the user status lookup.
                showExpiryTagWithNote = showExpiryTagValue && hasExpiryNote;
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= showExpiryTagWithNote ? 0x80000L : 0x40000L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // subtitle is shown only for the default card type with an expiry text
                boolean showSubtitle = hasExpiryText && cardTypeDefault;
            if((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showSubtitle ? 0x80L : 0x40L;
            }
                txtSubtittleVisibility = (showSubtitle) ? View.VISIBLE : View.GONE;
        }
        // The user status is read only when a non-empty note (0x200) or flag-plus-note (0x80000)
        // makes it matter. A null card counts as status 0 before the comparison with EXPIRED.
        if ((dirtyFlags & 0x80200L) != 0) {

                int expiredValue = LoyaltyProgramCardView.LpUserStatus.EXPIRED.getValue();
                userStatusExpired = (card != null ? card.getUserStatus() : 0) == expiredValue;
        }
        // True only when the type is not the default (0x400) and equals the default-without-expire
        // value. When 0x400 is unset, the comparison is skipped.
        boolean cardTypeDefaultWithoutExpire = (dirtyFlags & 0x400L) != 0
                && cardTypeValue == LoyaltyProgramCardView.LpCardType.CARD_TYPE_DEFAULT_WITHOUT_EXPIRE.getValue();
        if ((dirtyFlags & 0x9L) != 0) {

                // For example, a present note and an EXPIRED status give VISIBLE. The same note
                // with any other status gives GONE.
                boolean showShimmer = hasExpiryNote && userStatusExpired;
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showShimmer ? 0x2000000L : 0x1000000L;
            }
                shlExpiryTagVisibility = (showShimmer) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The arrow shows for the default and default-without-expire types; every other
                // type hides it.
                boolean showArrow = cardTypeDefault || cardTypeDefaultWithoutExpire;
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showArrow ? 0x8000000L : 0x4000000L;
            }
                ivArrowVisibility = (showArrow) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // All three conditions must hold: flag true, note non-empty, user expired. For
                // example, flag true and a note present but a status other than EXPIRED gives
                // GONE.
                boolean showExpiryTagText = showExpiryTagWithNote && userStatusExpired;
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= showExpiryTagText ? 0x20L : 0x10L;
            }
                txtExpiryTagVisibility = (showExpiryTagText) ? View.VISIBLE : View.GONE;
        }
        // Texts, banner and shimmer change only with the card or a full rebind. The title goes
        // through the CustomBindings HTML setter, not plain setText.
        if ((dirtyFlags & 0x9L) != 0) {

            this.clBanner.setVisibility(clBannerVisibility);
            this.shlExpiryTag.setVisibility(shlExpiryTagVisibility);
            TextViewBindingAdapter.setText(this.txtExpiryTag, cardExpiryNote);
            TextViewBindingAdapter.setText(this.txtSubtittle, cardExpiryText);
            CustomBindings.setHtmlTextWithoutPlaceholder(this.txtTittle, cardTagline);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The banner background is chosen from the unboxed card type by
            // CustomBindings.lpCardBackground.
            CustomBindings.lpCardBackground(this.clBanner, cardTypeValue, 0);
            this.ivArrow.setVisibility(ivArrowVisibility);
            this.ivTopBottom.setVisibility(cornerViewsVisibility);
            this.ivTopCenter1.setVisibility(cornerViewsVisibility);
            this.ivTopCenter2.setVisibility(flatViewsVisibility);
            this.ivTopCorner.setVisibility(flatViewsVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.txtExpiryTag.setVisibility(txtExpiryTagVisibility);
        }
        // The subtitle's visibility is applied under 0xd because it depends on both the card and
        // the type.
        if ((dirtyFlags & 0xdL) != 0) {

            this.txtSubtittle.setVisibility(txtSubtittleVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
