/*
 * Declares the views and the single bindable variable, a MedicineHomeCardModel, of a
 * purchase-history medicine row; RowPurchaseHistoryMedicineBindingImpl supplies setStripData and
 * fills the views from it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.MedicineHomeCardModel;

public abstract class RowPurchaseHistoryMedicineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMedicineView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextViewOpenSansSemiBold tvMedicineName;
    /**
     * Written only through setStripData, which the subclass implements; getStripData returns it
     * unchanged and may return null.
     */
    @Bindable
    public MedicineHomeCardModel mStripData;

    public RowPurchaseHistoryMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMedicineView, ImageView ivIcon, TextViewOpenSansSemiBold tvMedicineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMedicineView = clMedicineView;
        this.ivIcon = ivIcon;
        this.tvMedicineName = tvMedicineName;
    }

    public abstract void setStripData(@Nullable MedicineHomeCardModel StripData);

    @Nullable
    public MedicineHomeCardModel getStripData() {
      return mStripData;
    }

}
