/*
 * Click callback for a diagnostics list item, receiving the view, its model and its position.
 */
package com.quavinor.interfaces;

import android.view.View;

import com.quavinor.diagnostics.model.DiagnosticsBaseModel;

public interface DiagnosticItemClick {

    public abstract void onItemClick(View view, DiagnosticsBaseModel data, int position);
}
