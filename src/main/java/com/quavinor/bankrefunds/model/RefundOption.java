/*
 * One refund option with its type code, label and payment modes. It tracks which mode is selected
 * through a cached index that is filled lazily from the modes' flags. From that selection it
 * derives the refund preferences to send, and it finds the first bank account among its modes.
 */
package com.quavinor.bankrefunds.model;

import androidx.annotation.Nullable;

import com.quavinor.bankrefunds.model.requestmodel.RefundPreferences;

import java.util.List;

public class RefundOption {

    private String text;
    private int type;
    private List<PaymentMode> paymentModes;
    /**
     * -1 means no selected mode is known yet; getPreviousPosition fills it on demand and the
     * option adapter updates it on each click.
     */
    private transient int previousPosition=-1;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PaymentMode> getPaymentModes() {
        return paymentModes;
    }

    public void setPaymentModes(List<PaymentMode> paymentModes) {
        this.paymentModes = paymentModes;
    }

    /**
     * While the cache is -1, scans for the first mode whose flag is TRUE and caches its index; for
     * flags [false, null, true] it stores 2. If none is selected it stays -1 and the scan repeats
     * on the next call.
     */
    public int getPreviousPosition() {
        if (previousPosition==-1 && getPaymentModes()!=null)
        {
            List<PaymentMode> paymentModes=getPaymentModes();
            for (int itr=0;itr<paymentModes.size();itr++)
            {
                PaymentMode paymentMode=paymentModes.get(itr);
                if (Boolean.TRUE.equals(paymentMode.getIsSelected()))
                {
                    previousPosition=itr;
                    break;
                }
            }
        }
        return previousPosition;
    }

    public void setPreviousPosition(int previousPosition) {
        this.previousPosition=previousPosition;
    }

    /**
     * Builds preferences from the first mode flagged TRUE, with that mode's type and this option's
     * type; returns null when no mode is selected.
     */
    @Nullable
    public RefundPreferences getPreferredPaymentMode() {

        RefundPreferences refundPreferences = null;
        for (PaymentMode paymentMode : getPaymentModes()) {
            if (Boolean.TRUE.equals(paymentMode.getIsSelected())) {
                refundPreferences = new RefundPreferences();
                refundPreferences.setPaymentModeType(paymentMode.getType());
                refundPreferences.setRefundOptionType(getType());
                break;
            }
        }
        return refundPreferences;
    }

    /**
     * Returns the account of the first mode that has one, whether or not that mode is selected;
     * null when the list is null or no mode has an account.
     */
    public BankAccountDetailsModel getBankAccountDetails() {
        BankAccountDetailsModel bankAccountDetailsModel = null;
        List<PaymentMode> paymentModes = getPaymentModes();
        if (paymentModes != null) {
            for (int itr = 0; itr < paymentModes.size(); itr++) {
                PaymentMode paymentMode = paymentModes.get(itr);
                if (paymentMode.getAccount() != null) {
                    bankAccountDetailsModel = paymentMode.getAccount();
                    break;
                }
            }
        }
        return bankAccountDetailsModel;
    }
}
