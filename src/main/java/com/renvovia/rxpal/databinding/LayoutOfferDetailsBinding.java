/*
 * Typed base binding for the offer details screen. The constructor receives the views it exposes,
 * already located in the inflated hierarchy, and keeps each in a public final field so callers
 * reach them without lookups. Two mutable variables, the offer data and a flag for whether the
 * screen is shown from a bottom sheet, are held in fields that the concrete subclass writes
 * through the two abstract setters. The promo code appears twice, once in the main code and
 * copy-code row and once in a bottom-bar copy. Four titled text sections each sit inside their own
 * LinearLayout.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.offers.model.OffersData;

public abstract class LayoutOfferDetailsBinding extends ViewDataBinding {
    /**
     * Bottom bar container; the concrete binding passes it to the offers bottom-bar adapter
     * together with both variables.
     */
    public final ConstraintLayout clBottomBar;
    public final ConstraintLayout clTop;
    public final RelativeLayout contentLayout;
    public final ImageView ivOfferIcon;
    public final LinearLayout llBottomBar;
    /**
     * llConditions holds the cancellation-policy section, pairing with tvConditionTitle and
     * tvConditionText.
     */
    public final LinearLayout llConditions;
    public final LinearLayout llEligibility;
    public final LinearLayout llHowdo;
    public final LinearLayout llTerms;
    /**
     * Boxed Boolean, so it can be null before setIsFromBottomsheet is called; the concrete setter
     * marks dirty bit 2.
     */
    public Boolean mIsFromBottomsheet;
    /**
     * Null until setOffersData runs; binding then treats the screen as having no promo code and no
     * detail texts.
     */
    public OffersData mOffersData;
    public final NestedScrollView svOfferpage;
    public final TextViewOpenSansBold tvBottomCta;
    /**
     * tvCode and tvCodeBottomBar show the same promo code in two places; the bottom-bar copy is
     * bound by a separate adapter method.
     */
    public final TextViewOpenSansBold tvCode;
    public final TextViewOpenSansBold tvCodeBottomBar;
    public final TextViewOpenSansSemiBold tvCodeLabel;
    public final TextViewOpenSansSemiBold tvCodeLabelBottomBar;
    public final TextViewOpenSansRegular tvConditionText;
    public final TextViewOpenSansBold tvConditionTitle;
    public final TextViewOpenSansBold tvCopyCode;
    public final TextViewOpenSansBold tvCopyCodeBottomBar;
    public final TextViewOpenSansRegular tvDescription;
    public final TextViewOpenSansRegular tvEligibilityText;
    public final TextViewOpenSansBold tvEligibilityTitle;
    public final TextViewOpenSansRegular tvExpiryLabel;
    public final TextViewOpenSansRegular tvHowdoText;
    public final TextViewOpenSansBold tvHowdoTitle;
    public final TextViewOpenSansBold tvOfferTitle;
    public final TextViewOpenSansRegular tvTermsText;
    public final TextViewOpenSansBold tvTermsTitle;
    public final View vBottomDivider;
    public final View viewDividerTop1;

    /**
     * Implementations must store the value and schedule a rebind; the concrete one also fires a
     * property-change notification.
     */
    public abstract void setIsFromBottomsheet(Boolean isFromBottomsheet);

    public abstract void setOffersData(OffersData offersData);

    /**
     * The argument order must match the slot casts in the concrete constructor, which resolves
     * each view from the mapped bindings array.
     */
    public LayoutOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottomBar, ConstraintLayout clTop, RelativeLayout contentLayout, ImageView ivOfferIcon, LinearLayout llBottomBar, LinearLayout llConditions, LinearLayout llEligibility, LinearLayout llHowdo, LinearLayout llTerms, NestedScrollView svOfferpage, TextViewOpenSansBold tvBottomCta, TextViewOpenSansBold tvCode, TextViewOpenSansBold tvCodeBottomBar, TextViewOpenSansSemiBold tvCodeLabel, TextViewOpenSansSemiBold tvCodeLabelBottomBar, TextViewOpenSansRegular tvConditionText, TextViewOpenSansBold tvConditionTitle, TextViewOpenSansBold tvCopyCode, TextViewOpenSansBold tvCopyCodeBottomBar, TextViewOpenSansRegular tvDescription, TextViewOpenSansRegular tvEligibilityText, TextViewOpenSansBold tvEligibilityTitle, TextViewOpenSansRegular tvExpiryLabel, TextViewOpenSansRegular tvHowdoText, TextViewOpenSansBold tvHowdoTitle, TextViewOpenSansBold tvOfferTitle, TextViewOpenSansRegular tvTermsText, TextViewOpenSansBold tvTermsTitle, View vBottomDivider, View viewDividerTop1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomBar = clBottomBar;
        this.clTop = clTop;
        this.contentLayout = contentLayout;
        this.ivOfferIcon = ivOfferIcon;
        this.llBottomBar = llBottomBar;
        this.llConditions = llConditions;
        this.llEligibility = llEligibility;
        this.llHowdo = llHowdo;
        this.llTerms = llTerms;
        this.svOfferpage = svOfferpage;
        this.tvBottomCta = tvBottomCta;
        this.tvCode = tvCode;
        this.tvCodeBottomBar = tvCodeBottomBar;
        this.tvCodeLabel = tvCodeLabel;
        this.tvCodeLabelBottomBar = tvCodeLabelBottomBar;
        this.tvConditionText = tvConditionText;
        this.tvConditionTitle = tvConditionTitle;
        this.tvCopyCode = tvCopyCode;
        this.tvCopyCodeBottomBar = tvCopyCodeBottomBar;
        this.tvDescription = tvDescription;
        this.tvEligibilityText = tvEligibilityText;
        this.tvEligibilityTitle = tvEligibilityTitle;
        this.tvExpiryLabel = tvExpiryLabel;
        this.tvHowdoText = tvHowdoText;
        this.tvHowdoTitle = tvHowdoTitle;
        this.tvOfferTitle = tvOfferTitle;
        this.tvTermsText = tvTermsText;
        this.tvTermsTitle = tvTermsTitle;
        this.vBottomDivider = vBottomDivider;
        this.viewDividerTop1 = viewDividerTop1;
    }
}
