/*
 * Declares the four views of a prescription-upload row: an image, the root ConstraintLayout, a
 * RecyclerView and a label. The row has no bound variables. A subclass passes in the views it
 * finds in its layout.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowUploadPrescriptionBinding extends ViewDataBinding {
        public RowUploadPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivUploadRx, androidx.constraintlayout.widget.ConstraintLayout llUploadedPrescriptions, androidx.recyclerview.widget.RecyclerView rvPrescription, com.quavinor.customviews.TextViewOpenSansBold uploadRxLabel) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this row.
        super(_bindingComponent, _root, _localFieldCount);
            // The fields are final and set once here. @NonNull holds only if the subclass passes
            // views it actually found.
            this.ivUploadRx = ivUploadRx;
            this.llUploadedPrescriptions = llUploadedPrescriptions;
            this.rvPrescription = rvPrescription;
            this.uploadRxLabel = uploadRxLabel;
    }

        @NonNull
        public final android.widget.ImageView ivUploadRx;
    
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout llUploadedPrescriptions;
    
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvPrescription;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansBold uploadRxLabel;
}
