/*
 * Abstract data-binding base for a custom snackbar layout, holding six views and a
 * BaseOrderDetailsModel variable. A subclass supplies the views through the constructor and must
 * implement setHeaderDetails.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;

public abstract class SnackbarCustomviewBinding extends ViewDataBinding {
    public final TextViewOpenSansRegular heading;
    public final LinearLayout headingLayout;
    public final ImageView ivOrderTrackImage;
    public final RelativeLayout rvAlertLayout;
    public final ImageView sbButtonGotit;
    public final TextViewOpenSansBold subHeading;
    /**
     * Public and non-final, so the subclass can assign it; as a Java object field it starts as
     * null.
     */
    public BaseOrderDetailsModel mHeaderDetails;

    public SnackbarCustomviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewOpenSansRegular heading
        , LinearLayout headingLayout
        , ImageView ivOrderTrackImage
        , RelativeLayout rvAlertLayout
        , ImageView sbButtonGotit
        , TextViewOpenSansBold subHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heading = heading;
        this.headingLayout = headingLayout;
        this.ivOrderTrackImage = ivOrderTrackImage;
        this.rvAlertLayout = rvAlertLayout;
        this.sbButtonGotit = sbButtonGotit;
        this.subHeading = subHeading;
    }
    /**
     * Abstract here, so how the model is stored and bound comes only from the concrete subclass.
     */
    public abstract void setHeaderDetails(BaseOrderDetailsModel HeaderDetails);
}
