package com.quavinor.otc.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvovia.rxpal.R;

import d.b.c_2;

/**
 * Binding for the variant row. relVariant takes the click and radioVariant only mirrors
 * isSelected; each field is assigned once, at construction.
 */
public class VariantAdapter$VariantAdapterHolder_ViewBinding implements Unbinder {
    @UiThread
    public VariantAdapter$VariantAdapterHolder_ViewBinding(VariantAdapter.VariantAdapterHolder variantAdapterHolder, View view) {
        variantAdapterHolder.textVariant = c_2.c(view, R.id.text_variant, "field 'textVariant'", TextView.class);
        variantAdapterHolder.radioVariant = c_2.c(view, R.id.radio_variant, "field 'radioVariant'", RadioButton.class);
        variantAdapterHolder.relVariant = c_2.c(view, R.id.rel_variant, "field 'relVariant'", RelativeLayout.class);
    }
}
