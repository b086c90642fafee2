/*
 * Fills the label, radio button and row layout fields of a VariantAdapterHolder from its row view,
 * and clears them again on unbind. Each lookup throws if its id is missing or has a different view
 * type. Because unbind clears the target first, only the first call succeeds and a second call
 * throws.
 */
package com.quavinor.otc.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class VariantAdapter$VariantAdapterHolder_ViewBinding implements Unbinder {
    private VariantAdapter.VariantAdapterHolder target;
    @UiThread
    public VariantAdapter$VariantAdapterHolder_ViewBinding(VariantAdapter.VariantAdapterHolder variantAdapterHolder, View view) {
        this.target = variantAdapterHolder;
        variantAdapterHolder.textVariant = Utils.findRequiredViewAsType(view, R.id.text_variant, "field 'textVariant'", TextView.class);
        variantAdapterHolder.radioVariant = Utils.findRequiredViewAsType(view, R.id.radio_variant, "field 'radioVariant'", RadioButton.class);
        variantAdapterHolder.relVariant = Utils.findRequiredViewAsType(view, R.id.rel_variant, "field 'relVariant'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VariantAdapter.VariantAdapterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textVariant = null;
        target.radioVariant = null;
        target.relVariant = null;
    }
}
