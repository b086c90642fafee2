/*
 * Declares the typed view references and one bindable model for this layout. The concrete subclass
 * implements setHeaderDetails and pushes the model into the views. The constructor only stores the
 * views it is handed, so the caller decides which inflated view fills each field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;

public abstract class LayoutEddDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextViewOpenSansRegular tvDeliveryTxt;
    @NonNull
    public final TextViewOpenSansRegular tvHeaderTxt;
    /**
     * Holds the last model passed to setHeaderDetails, which may be null; the views are refreshed
     * from it only when bindings next execute.
     */
    @Bindable
    public BaseOrderDetailsModel mHeaderDetails;

    public LayoutEddDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, TextViewOpenSansRegular tvDeliveryTxt, TextViewOpenSansRegular tvHeaderTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.tvDeliveryTxt = tvDeliveryTxt;
        this.tvHeaderTxt = tvHeaderTxt;
    }

    public abstract void setHeaderDetails(@Nullable BaseOrderDetailsModel headerDetails);
}
