package com.quavinor.dialogue;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the selection dialogs' rows.
 */
public class DialogBinding {

    /**
     * Marks the row as selected, so the row's state-list background shows the chosen option.
     */
    @BindingAdapter("diagnosticLablename")
    public static void diagnosticLablename(View row, boolean selected) {
        row.setSelected(selected);
    }
}
