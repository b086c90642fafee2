/*
 * Declares the nine views of an order-details row and the orderBagType int that the row binds. The
 * views are a logo image, the root ConstraintLayout, and text views for patient name, order
 * status, price, two medicine lines, track-order and delivery. A subclass finds these views in its
 * layout, passes them through this constructor and supplies the binding logic.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowThankYouMedicineTitleAndDetailsBinding extends ViewDataBinding {

    /**
     * A plain int that stays 0 until set. The subclass reads it during each binding pass to choose
     * the logo image.
     */
    public int mOrderBagType;

    public RowThankYouMedicineTitleAndDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo, androidx.constraintlayout.widget.ConstraintLayout rlOrderMedicineDetails, com.quavinor.customviews.TextViewOpenSansSemiBold tvDelivery, com.quavinor.customviews.TextViewOpenSansRegular tvMedicinesFirst, com.quavinor.customviews.TextViewOpenSansSemiBold tvMedicinesSecond, com.quavinor.customviews.TextViewOpenSansRegular tvOrderPrice, com.quavinor.customviews.TextViewOpenSansBold tvOrderStatus, com.quavinor.customviews.TextViewOpenSansBold tvPatientName, com.quavinor.customviews.TextViewOpenSansBold tvTrackOrder) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
            // Each view field is final and set only here. The @NonNull promise depends on the
            // subclass passing real views from its bindings array.
            this.ivLogo = ivLogo;
            this.rlOrderMedicineDetails = rlOrderMedicineDetails;
            this.tvDelivery = tvDelivery;
            this.tvMedicinesFirst = tvMedicinesFirst;
            this.tvMedicinesSecond = tvMedicinesSecond;
            this.tvOrderPrice = tvOrderPrice;
            this.tvOrderStatus = tvOrderStatus;
            this.tvPatientName = tvPatientName;
            this.tvTrackOrder = tvTrackOrder;
    }

        @NonNull
        public final android.widget.ImageView ivLogo;
    
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rlOrderMedicineDetails;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansSemiBold tvDelivery;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansRegular tvMedicinesFirst;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansSemiBold tvMedicinesSecond;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansRegular tvOrderPrice;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansBold tvOrderStatus;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansBold tvPatientName;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansBold tvTrackOrder;
}
