/*
 * Static data-binding adapters that turn a ReturnMedicine.Medicine into the price, quantity,
 * reason, status colour, expiry date and category icon shown on return rows. Each method is tied
 * to a layout attribute through @BindingAdapter and runs whenever the bound medicine or flag
 * changes. Several of them choose one of a few medicine fields by priority and hide the view when
 * none has data.
 */
package com.quavinor.returns.view.adapters;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.quavinor.neworderflow.utils.IconCategory;
import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

public class ReturnMedicineListBinding {

    @BindingAdapter("rm_price")
    public static void bindMedicinePrice(TextView txtRefillPrice, ReturnMedicine.Medicine refillMedicine) {
        if (refillMedicine != null) {
            if (refillMedicine.getSelectedReturnQty() > 0 && !TextUtils.isEmpty(refillMedicine.getUnitPriceDecimal())) {
                txtRefillPrice.setVisibility(View.VISIBLE);
                float unitPrice = Commons.convertStringToFloat(refillMedicine.getUnitPriceDecimal()) * refillMedicine.getSelectedReturnQty();
                txtRefillPrice.setText(String.format("%s%s", txtRefillPrice.getContext().getString(R.string.cur_ruppee), Commons.roundOffToTwoDecimals(unitPrice)));
            } else if (!TextUtils.isEmpty(refillMedicine.getTotalReturnAmount())) {
                txtRefillPrice.setVisibility(View.VISIBLE);
                float returnamount = Commons.convertStringToFloat(refillMedicine.getTotalReturnAmount());
                txtRefillPrice.setText(String.format("%s%s", txtRefillPrice.getContext().getString(R.string.cur_ruppee), Commons.roundOffToTwoDecimals(returnamount)));
            } else if (!TextUtils.isEmpty(refillMedicine.getAmountDecimal())) {
                txtRefillPrice.setVisibility(View.VISIBLE);
                // The amount string is shown as received, without conversion or rounding.
                txtRefillPrice.setText(String.format("%s%s", txtRefillPrice.getContext().getString(R.string.cur_ruppee), refillMedicine.getAmountDecimal()));
            } else txtRefillPrice.setVisibility(View.GONE);
        } else txtRefillPrice.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("raw_rm_price")
    public static void bindReturnQuantity(TextView quantityText, ReturnMedicine.Medicine medicine) {
        // A null medicine leaves the view's text and visibility unchanged.
        if (medicine == null) return;

        quantityText.setVisibility(View.VISIBLE);
        // A selected quantity wins over the stored return quantity string. For example, quantity 2
        // with unit "strip" shows "2 x strip", and without a unit it shows just "2".
        if (medicine.getSelectedReturnQty() != 0) {
            if (!TextUtils.isEmpty(medicine.getMeasurementUnit()))
                quantityText.setText(medicine.getSelectedReturnQty() + " x " + medicine.getMeasurementUnit());
            else
                quantityText.setText(String.valueOf(medicine.getSelectedReturnQty()));
        } else if (!TextUtils.isEmpty(medicine.getReturnQuantity())) {
            quantityText.setText(medicine.getReturnQuantity());
        } else {
            quantityText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("ra_rm_price")
    public static void bindMaxReturnQuantity(TextView quantityText, ReturnMedicine.Medicine medicine) {
        // A returnable quantity of zero hides the view, the same as a missing medicine does.
        if (medicine == null || medicine.getReturnableQuantity() == 0) {
            quantityText.setVisibility(View.GONE);
            return;
        }

        quantityText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(medicine.getMeasurementUnit()))
            quantityText.setText(medicine.getReturnableQuantity() + " x " + medicine.getMeasurementUnit());
        else
            quantityText.setText(String.valueOf(medicine.getReturnableQuantity()));

    }

    @BindingAdapter("return_rm_price")
    public static void bindReturnReason(TextView reasonText, ReturnMedicine.Medicine medicine) {
        if (medicine == null) return;
        // A reason object with an empty name hides the view. With no reason object, reasonText is
        // shown instead, and if that is empty too the view is left untouched.
        if (medicine.getReason() != null) {
            if (!TextUtils.isEmpty(medicine.getReason().getName())) {
                reasonText.setVisibility(View.VISIBLE);
                reasonText.setText(medicine.getReason().getName());
            } else {
                reasonText.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(medicine.getReasonText())) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText(medicine.getReasonText());
        }
    }

    @BindingAdapter({"return_status", "set_bold"})
    public static void returnStatus(TextView textView, boolean isCompletedStatus, boolean setBold) {
        if (isCompletedStatus) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.coupon_btn));
            if (setBold)
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.pending_stauts_grey));
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);

        }
    }

    @BindingAdapter("return_expiry_date")
    public static void bindMedicineExpiryDate(TextView expDateLabel, ReturnMedicine.Medicine returnMedicine) {
        if (returnMedicine != null && returnMedicine.getExpiryDate() != null) {
            // The source and target patterns passed to convertDatFormat are both dd MMM yyyy. A
            // null medicine or date leaves the label untouched.
            expDateLabel.setText(Utility.convertDatFormat(returnMedicine.getExpiryDate(), "dd MMM yyyy", "dd MMM yyyy"));
        }
    }

    @BindingAdapter("sd_rm_category")
    public static void bindMedicineCategoryIcon(ImageView imgView, ReturnMedicine.Medicine medicine) {
        if (medicine != null) {
            IconCategory iconCategory = new IconCategory();
            // IconCategory maps the medicine's category to a drawable resource id; a null medicine
            // leaves the current image in place.
            imgView.setImageResource(iconCategory.getCategoryIcon(medicine.getCategory()));
        }
    }

}
