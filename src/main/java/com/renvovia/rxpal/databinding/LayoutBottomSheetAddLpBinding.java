/*
 * Declares typed references to a bottom sheet's views, among them four RecyclerViews, a nested
 * scroll container and several image and text views, along with two data variables. setBenefits
 * takes a Details object and setLpCardData takes a Description; how either reaches the views is
 * left to a subclass. All fifteen view fields are final and fixed by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.LpCartResponse;
import com.quavinor.models.lpcardmodel.Description;

public abstract class LayoutBottomSheetAddLpBinding extends ViewDataBinding {

    /**
     * Arguments are stored unchanged in declaration order, so a subclass must pass them in exactly
     * this order. Swapping two of the same type, such as the four RecyclerViews, would still
     * compile but attach the wrong view to a field.
     */
    public LayoutBottomSheetAddLpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imagePlus
            , ImageView imgBenefits1
            , ImageView imgBenefits2
            , ImageView imgClose
            , RelativeLayout lnrBottomSheet
            , NestedScrollView nestedScrollLPBottomSheet
            , RecyclerView recyclerAdditionalBenefits
            , RecyclerView recyclerBenefits
            , RecyclerView recyclerPlans
            , RecyclerView recyclerTopBenefits
            , TextViewOpenSansSemiBold textBenefitTitle1
            , TextViewOpenSansSemiBold textBenefitTitle2
            , TextViewOpenSansBold txtAdditionalBenefits
            , TextViewOpenSansRegular txtSubTitle
            , TextViewOpenSansBold txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePlus = imagePlus;
        this.imgBenefits1 = imgBenefits1;
        this.imgBenefits2 = imgBenefits2;
        this.imgClose = imgClose;
        this.lnrBottomSheet = lnrBottomSheet;
        this.nestedScrollLPBottomSheet = nestedScrollLPBottomSheet;
        this.recyclerAdditionalBenefits = recyclerAdditionalBenefits;
        this.recyclerBenefits = recyclerBenefits;
        this.recyclerPlans = recyclerPlans;
        this.recyclerTopBenefits = recyclerTopBenefits;
        this.textBenefitTitle1 = textBenefitTitle1;
        this.textBenefitTitle2 = textBenefitTitle2;
        this.txtAdditionalBenefits = txtAdditionalBenefits;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Details is nested inside LpCartResponse.LpCartResponseModel, so callers pass one part of a
     * cart response rather than the whole response.
     */
    public abstract void setBenefits(LpCartResponse.LpCartResponseModel.Details benefits);
    public abstract void setLpCardData(Description lpCardData);

    /**
     * Nothing in this class assigns these two fields. They start null and are public and mutable,
     * so a subclass setter can store into them.
     */
    public Description mLpCardData;
    public LpCartResponse.LpCartResponseModel.Details mBenefits;

    public final AppCompatImageView imagePlus;

    public final ImageView imgBenefits1;

    public final ImageView imgBenefits2;

    public final ImageView imgClose;

    public final RelativeLayout lnrBottomSheet;

    public final NestedScrollView nestedScrollLPBottomSheet;

    public final RecyclerView recyclerAdditionalBenefits;

    public final RecyclerView recyclerBenefits;

    public final RecyclerView recyclerPlans;

    public final RecyclerView recyclerTopBenefits;

    public final TextViewOpenSansSemiBold textBenefitTitle1;

    public final TextViewOpenSansSemiBold textBenefitTitle2;

    public final TextViewOpenSansBold txtAdditionalBenefits;

    public final TextViewOpenSansRegular txtSubTitle;

    public final TextViewOpenSansBold txtTitle;

}
