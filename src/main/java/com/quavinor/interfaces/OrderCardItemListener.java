/*
 * Callbacks for a home order card: one for tapping the card or its view-bill control, and one for
 * reorder, which also carries the position.
 */
package com.quavinor.interfaces;

import android.view.View;

import com.quavinor.models.HomeCardsModel;

public interface OrderCardItemListener {
    public void onCardClicked(View view, HomeCardsModel.CardsData data, boolean isViewBillClicked);

    public void onReorderClicked(View view, HomeCardsModel.CardsData data, int position);
}
