/*
 * Declares the ratings-review views, including the bindings of the included ratings layout and app
 * bar, plus two variables whose setters the subclass must supply.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.HomeOtcRatingsModel;

public abstract class ActivityRatingsReviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LayoutRatingsBinding ratingsLayout;
    @NonNull
    public final AppBarBinding toolBar;
    /**
     * Set by the setters below. mIsFromDeeplink is a boxed Boolean, so it can be null as well as
     * true or false.
     */
    public HomeOtcRatingsModel mOtcProductsRatings;
    public Boolean mIsFromDeeplink;

    public ActivityRatingsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llNoData
        , LayoutRatingsBinding ratingsLayout
        , AppBarBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.ratingsLayout = ratingsLayout;
        this.toolBar = toolBar;
    }
    public abstract void setOtcProductsRatings(@Nullable HomeOtcRatingsModel OtcProductsRatings);

    public abstract void setIsFromDeeplink(@Nullable Boolean IsFromDeeplink);
}
