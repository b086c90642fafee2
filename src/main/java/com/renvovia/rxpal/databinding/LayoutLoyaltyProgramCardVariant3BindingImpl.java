/*
 * Binds an LPCardData and an integer card type to a loyalty program card: it sets the tagline,
 * expiry note, CTA text, status-dependent visibilities, margins, text colour and background.
 * setCard sets bit 0x1, setCardType sets 0x2 and invalidateAll sets 0x4, and each of them requests
 * a rebind. executeBindings snapshots and clears these bits, then derives values in stages. Along
 * the way it ORs higher bits into a local copy of the flags to record which way each status test
 * went, so later stages run only the comparisons they need. The background depends on both
 * variables; every other view is written only under the card or full-refresh bit.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.LoyaltyProgramCardView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.lpcardmodel.LPCardData;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class LayoutLoyaltyProgramCardVariant3BindingImpl extends LayoutLoyaltyProgramCardVariant3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two views without bound values are found by ID; the bound views in slots 0 to
        // 12 are not listed here and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.tv_know_more, 13);
        sViewsWithIds.put(R.id.iv_know_more_chevron, 14);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Slot 2 has no field in the base class, so it is kept here; it receives the plus-image
     * visibility, which is visible only for expired users.
     */
    @NonNull
    public final ImageView mboundView2;

    public LayoutLoyaltyProgramCardVariant3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutLoyaltyProgramCardVariant3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextViewOpenSansBold) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ShimmerFrameLayout) bindings[7]
            , (TextViewOpenSansSemiBold) bindings[3]
            , (TextViewOpenSansBold) bindings[13]
            , (TextViewOpenSansRegular) bindings[9]
            , (TextViewOpenSansBold) bindings[6]
            , (TextViewOpenSansSemiBold) bindings[5]
            , (TextViewOpenSansBold) bindings[12]
            , (LinearLayout) bindings[11]
            );
        this.clRoot.setTag(null);
        this.expiryTag.setTag(null);
        this.ivLpImageDisplay.setTag(null);
        this.ivPlus.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.shlExpiryTag.setTag(null);
        this.tvGetText.setTag(null);
        this.tvLpDesc.setTag(null);
        this.tvMemberText.setTag(null);
        this.tvMembershipText.setTag(null);
        this.tvStartCta.setTag(null);
        this.vKnwMore.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x7 masks, so a full refresh recomputes
                // every value.
                mDirtyFlags = 0x4L;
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
        if (BR.card == variableId) {
            setCard((LPCardData) variable);
        }
        else if (BR.cardType == variableId) {
            setCardType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable LPCardData Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * A type change sets only 0x2, which matches only the 0x7 mask, so only the background is
     * rebound.
     */
    public void setCardType(@Nullable Integer CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardType);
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
        LPCardData card = mCard;
        Integer cardType = mCardType;
        String cardTagline = null;
        String cardExpiryNote = null;
        String cardTaglineCTA = null;
        boolean hasTaglineCTA = false;
        int expiryTagVisibility = 0;
        int cardUserStatus = 0;
        int cardTypeUnboxed = 0;
        int startCtaVisibility = 0;

        // The card's strings, its user status and the unboxed type are read once when any of the
        // three input bits is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null card, all strings stay null and cardUserStatus stays 0, so the
                // expiry tag and start CTA are hidden and every status test compares 0 with the
                // enum values.
                if (card != null) {
                    // read card.tagline
                    cardTagline = card.getTagline();
                    // read card.expiryNote
                    cardExpiryNote = card.getExpiryNote();
                    // read card.taglineCTA
                    cardTaglineCTA = card.getTaglineCTA();
                }

                // read card.expiryNote.isEmpty()
                boolean expiryNoteEmpty = TextUtils.isEmpty(cardExpiryNote);
                // read card.taglineCTA.isEmpty()
                boolean taglineCTAEmpty = TextUtils.isEmpty(cardTaglineCTA);
                hasTaglineCTA = !taglineCTAEmpty;

                // These local bits only record which branch was taken; 0x4000, set when CTA text
                // is present, later decides whether the start CTA is considered at all.
                if (expiryNoteEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if (taglineCTAEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read card.expiryNote.isEmpty() ? View.GONE : View.VISIBLE
                expiryTagVisibility = ((expiryNoteEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // The status is read under 0x7 rather than 0x5 so that a type-only change still passes
            // the current status to the background binding.
            if (card != null) {
                // read card.userStatus
                cardUserStatus = card.getUserStatus();
            }
            cardTypeUnboxed = ViewDataBinding.safeUnbox(cardType);
        }

        boolean userStatusExpired = false;
        boolean userStatusNewUser = false;
        boolean userStatusEnrolled = false;
        int plusVisibility = 0;
        int tvLpDescTextColor = 0;
        // Expired users get header-coloured description text and a visible plus image; every other
        // status gets white text and a hidden image.
        if ((dirtyFlags & 0x5L) != 0) {
            int expiredValue = LoyaltyProgramCardView.LpUserStatus.EXPIRED.getValue();
            int newUserValue = LoyaltyProgramCardView.LpUserStatus.NEW_USER.getValue();
            int enrolledValue = LoyaltyProgramCardView.LpUserStatus.ENROLLED.getValue();
            userStatusExpired = cardUserStatus == expiredValue;
            userStatusNewUser = cardUserStatus == newUserValue;
            userStatusEnrolled = cardUserStatus == enrolledValue;

            // The branch bits gate the follow-up tests: 0x8 (not a new user) triggers the pending
            // check, 0x200 (not enrolled) triggers the opted-in check, and 0x20 (CTA present, not
            // a new user) triggers an expired re-test.
            if (userStatusExpired) {
                    dirtyFlags |= 0x100100L;
            }
            else {
                    dirtyFlags |= 0x80080L;
            }
            if (userStatusNewUser) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (userStatusNewUser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (userStatusEnrolled) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

            // read (expired == card.userStatus) ? View.VISIBLE : View.GONE
            plusVisibility = ((userStatusExpired) ? (View.VISIBLE) : (View.GONE));
            // read (expired == card.userStatus) ? @color/color_header_text : @color/white
            tvLpDescTextColor = ViewDataBinding.getColorFromResource(tvLpDesc,
                    userStatusExpired ? R.color.color_header_text : R.color.white);
        }

        // Mask 0x228 combines the branch bits 0x200, 0x20 and 0x8; when any of them is set, the
        // status is read from the card again before the follow-up comparisons.
        if ((dirtyFlags & 0x228L) != 0) {
            if (card != null) {
                // read card.userStatus
                cardUserStatus = card.getUserStatus();
            }
        }
        // The expired test is redone only on the CTA-present, not-new-user path, where
        // showStartCta below depends on it.
        if ((dirtyFlags & 0x20L) != 0) {
            userStatusExpired = cardUserStatus == LoyaltyProgramCardView.LpUserStatus.EXPIRED.getValue();
            if ((dirtyFlags & 0x5L) != 0) {
                if (userStatusExpired) {
                        dirtyFlags |= 0x100100L;
                }
                else {
                        dirtyFlags |= 0x80080L;
                }
            }
        }

        boolean userStatusPending = false;
        // Pending is tested only when the user is not new, because newUserOrPending is already
        // true otherwise.
        if ((dirtyFlags & 0x8L) != 0) {
            userStatusPending = cardUserStatus == LoyaltyProgramCardView.LpUserStatus.PENDING.getValue();
        }
        boolean userStatusOptedIn = false;
        // Opted-in is tested only when the user is not enrolled, because enrolledOrOptedIn is
        // already true otherwise.
        if ((dirtyFlags & 0x200L) != 0) {
            userStatusOptedIn = cardUserStatus == LoyaltyProgramCardView.LpUserStatus.OPTED_IN.getValue();
        }

        int membershipTextVisibility = 0;
        int memberTextVisibility = 0;
        float ivPlusStartMargin = 0;
        // Example: a pending user makes newUserOrPending true, so the get and membership texts
        // show and the plus image gets the pad_4dp start margin; an enrolled user shows the member
        // text instead, with the pad_15dp margin.
        if ((dirtyFlags & 0x5L) != 0) {
            // new_user or pending
            boolean newUserOrPending = userStatusNewUser || userStatusPending;
            // enrolled or opted_in
            boolean enrolledOrOptedIn = userStatusEnrolled || userStatusOptedIn;

            if (newUserOrPending) {
                    dirtyFlags |= 0x1001000L;
            }
            else {
                    dirtyFlags |= 0x800800L;
            }
            if (enrolledOrOptedIn) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }

            membershipTextVisibility = ((newUserOrPending) ? (View.VISIBLE) : (View.GONE));
            ivPlusStartMargin = ivPlus.getResources().getDimension(newUserOrPending ? R.dimen.pad_4dp : R.dimen.pad_15dp);
            memberTextVisibility = ((enrolledOrOptedIn) ? (View.VISIBLE) : (View.GONE));
        }

        boolean showStartCta = false;
        // Without bit 0x4000 the CTA text is empty and showStartCta stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            showStartCta = userStatusNewUser || userStatusExpired;
        }

        float tvLpDescBottomMargin = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // read !TextUtils.isEmpty(card.taglineCTA) && (new_user or expired)
            if (!hasTaglineCTA) {
                showStartCta = false;
            }
            // Example: a new user with CTA text "Start" ends with showStartCta true, giving a
            // visible start button and the pad_8dp bottom margin under the description; an
            // enrolled user with the same text gets a hidden button and pad_0dp.
            if (showStartCta) {
                    dirtyFlags |= 0x410000L;
            }
            else {
                    dirtyFlags |= 0x208000L;
            }

            tvLpDescBottomMargin = tvLpDesc.getResources().getDimension(showStartCta ? R.dimen.pad_8dp : R.dimen.pad_0dp);
            startCtaVisibility = ((showStartCta) ? (View.VISIBLE) : (View.GONE));
        }

        // This is the only binding that also responds to a type-only change; it uses both the
        // unboxed type and the status read above.
        if ((dirtyFlags & 0x7L) != 0) {

            CustomBindings.lpCardBackground(this.clRoot, cardTypeUnboxed, cardUserStatus);
        }
        // The expiry text and its shimmer wrapper share one visibility value, and tvGetText and
        // tvMembershipText share another; displayTagLineItem receives the whole card, even when it
        // is null.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.expiryTag, cardExpiryNote);
            this.expiryTag.setVisibility(expiryTagVisibility);
            CustomBindings.bindLpImageProperty(this.ivLpImageDisplay, cardUserStatus);
            CustomBindings.setStartMargin(this.ivPlus, ivPlusStartMargin);
            this.mboundView2.setVisibility(plusVisibility);
            this.shlExpiryTag.setVisibility(expiryTagVisibility);
            this.tvGetText.setVisibility(membershipTextVisibility);
            CustomBindings.setBottomMargin(this.tvLpDesc, tvLpDescBottomMargin);
            this.tvLpDesc.setTextColor(tvLpDescTextColor);
            CustomBindings.setHtmlTextWithoutPlaceholder(this.tvLpDesc, cardTagline);
            this.tvMemberText.setVisibility(memberTextVisibility);
            this.tvMembershipText.setVisibility(membershipTextVisibility);
            TextViewBindingAdapter.setText(this.tvStartCta, cardTaglineCTA);
            this.tvStartCta.setVisibility(startCtaVisibility);
            CustomBindings.displayTagLineItem(this.vKnwMore, card);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
