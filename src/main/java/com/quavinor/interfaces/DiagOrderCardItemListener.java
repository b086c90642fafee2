/*
 * Callback for a tap on a diagnostics order card, with the view and the order details.
 */
package com.quavinor.interfaces;

import android.view.View;

import com.quavinor.models.OrderDetailsModel;

public interface DiagOrderCardItemListener {
    public void onCardClicked(View view, OrderDetailsModel data);
}
