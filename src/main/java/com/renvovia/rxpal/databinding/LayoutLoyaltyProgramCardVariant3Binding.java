/*
 * Declares the view references and the two data variables for the third loyalty program card
 * layout. A subclass supplies the views from the inflated hierarchy and decides how the card data
 * reaches them. Both variables are public fields that the subclass setters write and its binding
 * pass reads. Each view field is final, so it is set once in the constructor and never reassigned.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.lpcardmodel.LPCardData;

public abstract class LayoutLoyaltyProgramCardVariant3Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextViewOpenSansBold expiryTag;
    @NonNull
    public final ImageView ivKnowMoreChevron;
    @NonNull
    public final ImageView ivLpImageDisplay;
    @NonNull
    public final ImageView ivPlus;
    @NonNull
    public final ShimmerFrameLayout shlExpiryTag;
    @NonNull
    public final TextViewOpenSansSemiBold tvGetText;
    @NonNull
    public final TextViewOpenSansBold tvKnowMore;
    @NonNull
    public final TextViewOpenSansRegular tvLpDesc;
    @NonNull
    public final TextViewOpenSansBold tvMemberText;
    @NonNull
    public final TextViewOpenSansSemiBold tvMembershipText;
    @NonNull
    public final TextViewOpenSansBold tvStartCta;
    @NonNull
    public final LinearLayout vKnwMore;

    /**
     * The card whose tagline, expiry note, CTA text and user status drive the card's content; it
     * may be null.
     */
    public LPCardData mCard;
    /**
     * Boxed card type that stays null until set; the subclass unboxes a null value to 0 before
     * choosing the background.
     */
    public Integer mCardType;

    public LayoutLoyaltyProgramCardVariant3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , TextViewOpenSansBold expiryTag
        , ImageView ivKnowMoreChevron
        , ImageView ivLpImageDisplay
        , ImageView ivPlus
        , ShimmerFrameLayout shlExpiryTag
        , TextViewOpenSansSemiBold tvGetText
        , TextViewOpenSansBold tvKnowMore
        , TextViewOpenSansRegular tvLpDesc
        , TextViewOpenSansBold tvMemberText
        , TextViewOpenSansSemiBold tvMembershipText
        , TextViewOpenSansBold tvStartCta
        , LinearLayout vKnwMore
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.expiryTag = expiryTag;
        this.ivKnowMoreChevron = ivKnowMoreChevron;
        this.ivLpImageDisplay = ivLpImageDisplay;
        this.ivPlus = ivPlus;
        this.shlExpiryTag = shlExpiryTag;
        this.tvGetText = tvGetText;
        this.tvKnowMore = tvKnowMore;
        this.tvLpDesc = tvLpDesc;
        this.tvMemberText = tvMemberText;
        this.tvMembershipText = tvMembershipText;
        this.tvStartCta = tvStartCta;
        this.vKnwMore = vKnwMore;
    }
}
