/*
 * Declares the views of one returned-medicine row and the Medicine variable that fills them;
 * ReturnReviewListRowBindingImpl supplies the setter and the binding logic.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReturnReviewListRowBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final android.widget.ImageView ivMedicineIcon;
    /**
     * The Lbl views carry no binding expression and are located by id in the subclass, while the
     * matching Text views receive values from the medicine.
     */
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvExpiryDateLbl;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvExpiryDateText;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvMedUnit;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvMedicineName;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvMedicinePrice;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvReasonLbl;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvReasonText;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvReturnQuantityLbl;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvReturnQuantityText;
    // variables
    public com.quavinor.returns.model.ReturnMedicine.Medicine mMedicine;

    /**
     * Stores the views the subclass has already located; _localFieldCount is the number of
     * observable slots, and the subclass passes 0.
     */
    public ReturnReviewListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMedicineIcon
        , com.quavinor.customviews.TextViewOpenSansRegular tvExpiryDateLbl
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvExpiryDateText
        , com.quavinor.customviews.TextViewOpenSansRegular tvMedUnit
        , com.quavinor.customviews.TextViewOpenSansBold tvMedicineName
        , com.quavinor.customviews.TextViewOpenSansBold tvMedicinePrice
        , com.quavinor.customviews.TextViewOpenSansRegular tvReasonLbl
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvReasonText
        , com.quavinor.customviews.TextViewOpenSansRegular tvReturnQuantityLbl
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvReturnQuantityText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedicineIcon = ivMedicineIcon;
        this.tvExpiryDateLbl = tvExpiryDateLbl;
        this.tvExpiryDateText = tvExpiryDateText;
        this.tvMedUnit = tvMedUnit;
        this.tvMedicineName = tvMedicineName;
        this.tvMedicinePrice = tvMedicinePrice;
        this.tvReasonLbl = tvReasonLbl;
        this.tvReasonText = tvReasonText;
        this.tvReturnQuantityLbl = tvReturnQuantityLbl;
        this.tvReturnQuantityText = tvReturnQuantityText;
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; with null, the name
     * and unit texts are cleared and the unit view is hidden.
     */
    public abstract void setMedicine(@Nullable com.quavinor.returns.model.ReturnMedicine.Medicine Medicine);
}
