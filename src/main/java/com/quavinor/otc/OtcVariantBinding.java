package com.quavinor.otc;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.renvovia.rxpal.R;

/**
 * Data binding adapters of a variant option cell: the selected option is drawn in purple, an
 * option that is not available is greyed out and struck through. Data binding passes the old
 * values first; the cell is drawn from the new ones.
 */
public class OtcVariantBinding {

    @BindingAdapter({"isAvailable", "isSelected"})
    public static void setVariantItemBorder(View view, Boolean oldIsAvailable, Boolean oldIsSelected, Boolean isAvailable, Boolean isSelected) {
        if (Boolean.TRUE.equals(isSelected)) {
            view.setBackgroundResource(R.drawable.border_purple);
        } else if (Boolean.TRUE.equals(isAvailable)) {
            view.setBackgroundResource(R.drawable.border_grey_rounded);
        } else {
            view.setBackgroundResource(R.drawable.border_grey);
        }
    }

    @BindingAdapter({"isAvailable", "isSelected", "variantText"})
    public static void setVariantItemText(TextView textView, Boolean oldIsAvailable, Boolean oldIsSelected, String oldVariantText, Boolean isAvailable, Boolean isSelected, String variantText) {
        textView.setText(variantText);
        int color = Boolean.TRUE.equals(isSelected) ? R.color.purple : Boolean.TRUE.equals(isAvailable) ? R.color.black_mid : R.color.grey_light_unit;
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
        if (Boolean.TRUE.equals(isAvailable)) {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
