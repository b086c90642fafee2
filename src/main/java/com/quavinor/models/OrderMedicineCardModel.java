/*
 * Wraps one card of type HomeCardsModel.CardsType under data, together with a status code, with a
 * getter and setter for each; unlike its sibling models it does not extend BaseResponse.
 */
package com.quavinor.models;

public class OrderMedicineCardModel {
    public Data data;
    /**
     * Null until set, so auto-unboxing it throws.
     */
    public Integer status;

    public class Data {
        public HomeCardsModel.CardsType cards;

        public Data() {
        }

        public HomeCardsModel.CardsType getCards() {
            return this.cards;
        }

        public void setCards(HomeCardsModel.CardsType cardsType) {
            this.cards = cardsType;
        }
    }

    public Data getData() {
        return this.data;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
