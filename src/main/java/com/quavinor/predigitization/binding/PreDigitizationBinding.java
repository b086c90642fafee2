/*
 * Static binders that set a medicine row's views from a MedicineObjectModel, choosing visibility
 * and text from the model's error, price and quantity. An error whose isEditable() is false hides
 * the editable parts, the price label and the quantity picker, and its message is shown by
 * bindErrorMessage; an editable error is shown by bindErrorMessageIfEditable instead. The quantity
 * picker writes each change back into the model, updating its quantity and the computed amount
 * string.
 */
package com.quavinor.predigitization.binding;

import android.view.View;
import android.widget.TextView;

import com.quavinor.customviews.HorizontalNumberPicker;
import com.quavinor.customviews.HorizontalNumberPickerListener;
import com.quavinor.models.MedicineObjectModel;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PreDigitizationBinding
{

    /**
     * Shows the error text only for a non-editable error; no error, or an editable one, hides the
     * view.
     */
    public static void bindErrorMessage(TextView textView, final MedicineObjectModel model)
    {
        if(model.getError() != null && model.getError().isEditable() == false)
        {
            textView.setVisibility(View.VISIBLE);
            textView.setText(model.getError().getMessage());
        }else{
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Mirror of bindErrorMessage: text shows only when an error exists and is editable, so for one
     * model at most one of the two error views is visible.
     */
    public static void bindErrorMessageIfEditable(TextView textView, final MedicineObjectModel model)
    {
        if(model.getError() != null && model.getError().isEditable() == false)
        {
            textView.setVisibility(View.GONE);
        }else if(model.getError() != null){
            textView.setVisibility(View.VISIBLE);
            textView.setText(model.getError().getMessage());
        }else {
            textView.setVisibility(View.GONE);
        }
    }


    public static void bindMrpLabel(TextView textView, final MedicineObjectModel model)
    {
        if(model.getError() != null && model.getError().isEditable() == false)
        {
            textView.setVisibility(View.GONE);
        }else if(model.getMrp() != 0){
            textView.setVisibility(View.VISIBLE);
            // The text is " x ", the currency string resource, a space and the mrp; a zero mrp
            // hides the label instead.
            textView.setText(" x " + textView.getContext().getString(R.string.cur_ruppee) +" "+ model.getMrp());
        }else {
            textView.setVisibility(View.GONE);
        }
    }

    public static void bindCategoryUnit(TextView textView, final MedicineObjectModel model)
    {
        // A category is shown only together with a unit, as "category | unit"; a category without
        // a unit hides the view entirely.
        if(model.getCategory()!=null && model.getMeasurementUnit()!=null){
            textView.setVisibility(View.VISIBLE);
            textView.setText(model.getCategory() + " | " + model.getMeasurementUnit());
        }else if(model.getMeasurementUnit()!=null){
            textView.setVisibility(View.VISIBLE);
            textView.setText(model.getMeasurementUnit());
        }else {
            textView.setVisibility(View.GONE);
        }
    }


    public static void bindQuantityPicker(HorizontalNumberPicker pickerQty, final MedicineObjectModel model)
    {
        // parseInt throws on a non-numeric or null quantity. Then the picker is hidden so a
        // recycled row's previous value and listener cannot be used.
        try {
            if(model.getError() != null && model.getError().isEditable() == false)
            {
                pickerQty.setVisibility(View.GONE);
            }else {
                pickerQty.setValue(Integer.parseInt(model.getQuantity()));
                pickerQty.setVisibility(View.VISIBLE);
                pickerQty.setListener(new HorizontalNumberPickerListener() {
                    @Override
                    public void onHorizontalNumberPickerChanged(HorizontalNumberPicker horizontalNumberPicker, int value, boolean manual) {
                        // The picker value is stored back as a string, the same form the quantity
                        // is parsed from above.
                        model.setQuantity(String.valueOf(value));
                        if(model.getMrp()>0){
                            NumberFormat df = new DecimalFormat("#.00");
                            // The amount is value times mrp to two decimals, so 3 at an mrp of 12
                            // gives "36.00"; a product that is not positive gives an empty string.
                            // DecimalFormat built from a pattern uses the default locale's
                            // symbols, so the decimal separator follows the device.
                            String amount = (value * model.getMrp()) > 0 ? df.format(value * model.getMrp()) : "";
                            model.setStringAmount(amount);
                        }else {
                            // Without a positive mrp no amount is computed, and the stored amount
                            // is cleared to null rather than to an empty string.
                            model.setStringAmount(null);
                        }

                    }
                });
            }
        }catch (NumberFormatException nfe)
        {
            pickerQty.setVisibility(View.GONE);
            LogUtils.d(nfe);
        }
    }
}
