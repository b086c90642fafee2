/*
 * Abstract holder for a row that shows one date string. It keeps the root LinearLayout, the date
 * text view and the string itself, while subclasses implement the setter and put the string into
 * the view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class RowVaultImageDateBinding extends ViewDataBinding {
    public String mPrescriptionUploadDate;
    public final LinearLayout llRowVaultImageDate;
    public final TextViewOpenSansSemiBold tvPrescriptionUploadDate;

    public RowVaultImageDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llRowVaultImageDate, TextViewOpenSansSemiBold tvPrescriptionUploadDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRowVaultImageDate = llRowVaultImageDate;
        this.tvPrescriptionUploadDate = tvPrescriptionUploadDate;
    }

    public abstract void setPrescriptionUploadDate(String prescriptionUploadDate);
}
