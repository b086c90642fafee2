/*
 * Click callback for a diagnostics type-ahead suggestion, passing the tapped view, the suggestion
 * item and its position.
 */
package com.quavinor.interfaces;

import android.view.View;

import com.quavinor.models.DiagnosticTypeAheadItem;

public interface DiagnosticItemClickUniversalTypeAhead {
    public abstract void onItemClick(View view, DiagnosticTypeAheadItem data, int position);
}
