/*
 * Holds the views of a return-medicine row card: the checkbox, quantity picker, tag flexbox, and
 * expiry, price, quantity and reason texts. It also holds three bound variables: a position, a
 * ReturnMedicineAdapter callback and a ReturnMedicine.Medicine item. A concrete subclass passes
 * views it has already located to the constructor, which stores them in final fields, and that
 * subclass must implement the three abstract setters. Callers can therefore bind a row through
 * this base type without knowing the subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.CheckBoxOpenSansRegular;
import com.quavinor.customviews.QuantityPicker;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.returns.view.adapters.ReturnMedicineAdapter;

public abstract class RowReturnMedicineItemBinding extends ViewDataBinding {

    /**
     * A boxed Integer, so it stays null until something assigns a position.
     */
    public Integer mPosition;
    public ReturnMedicineAdapter mCallback;
    /**
     * Uses the nested Medicine type from ReturnMedicine, not ReturnMedicine itself.
     */
    public ReturnMedicine.Medicine mReturnMedicine;
    public final CheckBoxOpenSansRegular cbReturnMed;
    public final CardView cvReturnMedicineItemRoot;
    public final FlexboxLayout fblItemTags;
    public final QuantityPicker qpReturn;
    public final RelativeLayout rlExpPrice;
    public final RelativeLayout rlReturnItemBottom;
    public final TextViewOpenSansBold tvCancellationReasons;
    public final TextViewOpenSansRegular tvExpiryDate;
    public final TextViewOpenSansBold tvExpiryDateText;
    public final TextViewOpenSansBold tvReturnMedName;
    public final TextViewOpenSansRegular tvReturnMedPrice;
    public final TextViewOpenSansBold tvReturnMedPriceText;
    public final TextViewOpenSansRegular tvReturnQty;
    public final TextViewOpenSansRegular tvReturnReason;
    public final TextViewOpenSansRegular tvReturnable;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
     * views arrive in the same order as the fields and are stored without any check, so a null
     * view stays null in its field.
     */
    public RowReturnMedicineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBoxOpenSansRegular cbReturnMed
        , CardView cvReturnMedicineItemRoot
        , FlexboxLayout fblItemTags
        , QuantityPicker qpReturn
        , RelativeLayout rlExpPrice
        , RelativeLayout rlReturnItemBottom
        , TextViewOpenSansBold tvCancellationReasons
        , TextViewOpenSansRegular tvExpiryDate
        , TextViewOpenSansBold tvExpiryDateText
        , TextViewOpenSansBold tvReturnMedName
        , TextViewOpenSansRegular tvReturnMedPrice
        , TextViewOpenSansBold tvReturnMedPriceText
        , TextViewOpenSansRegular tvReturnQty
        , TextViewOpenSansRegular tvReturnReason
        , TextViewOpenSansRegular tvReturnable
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbReturnMed = cbReturnMed;
        this.cvReturnMedicineItemRoot = cvReturnMedicineItemRoot;
        this.fblItemTags = fblItemTags;
        this.qpReturn = qpReturn;
        this.rlExpPrice = rlExpPrice;
        this.rlReturnItemBottom = rlReturnItemBottom;
        this.tvCancellationReasons = tvCancellationReasons;
        this.tvExpiryDate = tvExpiryDate;
        this.tvExpiryDateText = tvExpiryDateText;
        this.tvReturnMedName = tvReturnMedName;
        this.tvReturnMedPrice = tvReturnMedPrice;
        this.tvReturnMedPriceText = tvReturnMedPriceText;
        this.tvReturnQty = tvReturnQty;
        this.tvReturnReason = tvReturnReason;
        this.tvReturnable = tvReturnable;
    }
    /**
     * Abstract, so each concrete binding decides how a new position, callback or medicine is
     * stored and rebound.
     */
    public abstract void setPosition(Integer Position);
    public abstract void setCallback(ReturnMedicineAdapter Callback);
    public abstract void setReturnMedicine(ReturnMedicine.Medicine ReturnMedicine);
}
