/*
 * Response wrapper whose data object holds the quick-checkout cards;
 * getData().getQuickCheckoutCards() reaches them, and either step may be null.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class QuickCheckoutCardsModel extends BaseResponse<QuickCheckoutCardsModel> {

    private QuickCheckoutCardsData data;

    public QuickCheckoutCardsData getData() {
        return data;
    }

    public class QuickCheckoutCardsData {
        private List<QuickCheckoutCard> quickCheckoutCards;

        public List<QuickCheckoutCard> getQuickCheckoutCards() {
            return quickCheckoutCards;
        }
    }
}
