/*
 * Base for the rating header binding. It keeps references to the header's views, including the
 * binding of the included bars layout. It also holds two bound variables: a RatingHeaderEntity and
 * a raw ArrayList of entries, which a subclass sets through the abstract setters. Each getter
 * returns what the last setter stored, and null before any call.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.ratings.RatingHeaderEntity;

import java.util.ArrayList;

public abstract class RatingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRatingBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.FrameLayout flRatingBars;
    /**
     * A child binding for an included layout, not a view; the header pushes its entity list into
     * it.
     */
    @NonNull
    public final RatingBarsBinding includedBars;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final android.widget.LinearLayout ratingBar;
    @NonNull
    public final TextViewOpenSansBold tvRating;
    @NonNull
    public final TextViewOpenSansBold tvRating5;
    @NonNull
    public final TextViewOpenSansBold tvRatingTitle;
    @NonNull
    public final TextViewOpenSansRegular tvReview;
    @NonNull
    public final TextViewOpenSansBold tvReviewTitle;
    @NonNull
    public final android.view.View view;
    /**
     * Public and non-final so the subclass setter can assign it directly; reading it never
     * triggers a rebind.
     */
    public RatingHeaderEntity mHeaderEntity;

    public RatingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRatingBar
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.FrameLayout flRatingBars
        , RatingBarsBinding includedBars
        , android.widget.ImageView ivCross
        , android.widget.LinearLayout ratingBar
        , TextViewOpenSansBold tvRating
        , TextViewOpenSansBold tvRating5
        , TextViewOpenSansBold tvRatingTitle
        , TextViewOpenSansRegular tvReview
        , TextViewOpenSansBold tvReviewTitle
        , android.view.View view
        ) {
        // The local field count from the subclass sets how many observables the base class can
        // track; the header subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRatingBar = clRatingBar;
        this.clRoot = clRoot;
        this.flRatingBars = flRatingBars;
        this.includedBars = includedBars;
        this.ivCross = ivCross;
        this.ratingBar = ratingBar;
        this.tvRating = tvRating;
        this.tvRating5 = tvRating5;
        this.tvRatingTitle = tvRatingTitle;
        this.tvReview = tvReview;
        this.tvReviewTitle = tvReviewTitle;
        this.view = view;
    }

    public abstract void setHeaderEntity(@Nullable RatingHeaderEntity headerEntity);

    @Nullable
    public RatingHeaderEntity getHeaderEntity() {
      return mHeaderEntity;
    }

    /**
     * The list is raw, so no element type is checked on this path.
     */
    public abstract void setEntityList(@Nullable java.util.ArrayList entityList);

    @Nullable
    public java.util.ArrayList getEntityList() {
      return mEntityList;
    }

    /**
     * Stays null until setEntityList is called; getEntityList returns it unchanged.
     */
    public ArrayList mEntityList;
}
