/*
 * Response model for wallet details. Its data holds a float balance, an id, a list of Logs
 * entries, and the text and visibility flag for a details button. Each Logs entry carries an
 * amount, a date string, a description, an int direction with its display text, and short and long
 * info. Only getters exist, so every value is read-only here.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class WalletDetailModel extends BaseResponse<WalletDetailModel> {

    private TypeList data;

    public TypeList getData() {
        return data;
    }


    public class TypeList {
        private String detailsButtonText;
        private List<Logs> logs;
        private String id;
        /**
         * A float holds values like 0.1 only approximately, so displaying it needs rounding to the
         * wanted decimals.
         */
        private float balance;
        private boolean showDetailsButton;

        public float getBalance() {
            return balance;
        }

        public String getDetailsButtonText() {
            return detailsButtonText;
        }

        public String getId() {
            return id;
        }

        public List<Logs> getLogs() {
            return logs;
        }

        public boolean isShowDetailsButton() {
            return showDetailsButton;
        }
    }

    /**
     * One wallet log entry; direction is stored both as an int and as a ready-made directionText
     * string.
     */
    public class Logs {

        private float amount;
        private String date;
        private String description;
        private int direction;
        private String directionText;
        private String longInfo;
        private String shortInfo;

        public float getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public int getDirection() {
            return direction;
        }

        public String getDirectionText() {
            return directionText;
        }

        public String getLongInfo() {
            return longInfo;
        }

        public String getShortInfo() {
            return shortInfo;
        }
    }
}
