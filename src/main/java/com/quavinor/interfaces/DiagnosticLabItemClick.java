/*
 * Callbacks for a diagnostics lab entry: one for tapping the lab, with its position and its
 * section's position, and one for showing its price breakup.
 */
package com.quavinor.interfaces;

import android.view.View;

import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;

public interface DiagnosticLabItemClick {
    void onLabClicked(View view, DiagnosticsLabsModel data, int position, int sectionPos);
    void onShowPriceBreakupClick(View view, DiagnosticsLabsModel data);
}
