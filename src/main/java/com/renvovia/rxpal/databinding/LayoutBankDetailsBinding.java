/*
 * Declares the holder for one bank account row: seven view references fixed at construction, and
 * four bindable variables (row position, click listener, account details, payment mode) that a
 * concrete subclass stores through the abstract setters. The views are passed to the constructor
 * already found. The variables stay null until a setter or a direct assignment fills them.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter;
import com.quavinor.bankrefunds.model.BankAccountDetailsModel;
import com.quavinor.bankrefunds.model.PaymentMode;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutBankDetailsBinding extends ViewDataBinding {
    /**
     * Public, so the subclass's click callbacks can read the latest value. Assigning it directly
     * skips the dirty-flag marking that the subclass setters perform.
     */
    public Integer mPosition;
    public RefundPaymentModeAdapter.BankDetailsClickListener mBankDetailsClick;
    public BankAccountDetailsModel mBankDetails;
    public PaymentMode mPaymentMode;
    public final ImageView ivDelete;
    public final ImageView ivEdit;
    public final TextViewOpenSansSemiBold tvBankAccountNo;
    /**
     * An ImageView despite its prefix; the subclass loads the bank logo URL into it.
     */
    public final ImageView tvBankLogo;
    public final TextViewOpenSansSemiBold tvBankName;
    public final TextViewOpenSansSemiBold tvDelete;
    public final TextViewOpenSansRegular tvEdit;

    public LayoutBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete, ImageView ivEdit, TextViewOpenSansSemiBold tvBankAccountNo
        , ImageView tvBankLogo, TextViewOpenSansSemiBold tvBankName
        , TextViewOpenSansSemiBold tvDelete, TextViewOpenSansRegular tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.tvBankAccountNo = tvBankAccountNo;
        this.tvBankLogo = tvBankLogo;
        this.tvBankName = tvBankName;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    /**
     * The subclass setters store the value, mark a dirty bit and request a rebind; none of them
     * update views immediately.
     */
    public abstract void setPosition(Integer position);

    public abstract void setBankDetailsClick(RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClick);

    public abstract void setBankDetails(BankAccountDetailsModel bankDetails);

    public abstract void setPaymentMode(PaymentMode paymentMode);
}
