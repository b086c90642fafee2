/*
 * Holds the subscription list response: a list of ActiveInactiveModel entries, each with a type,
 * an ActiveInactiveDetail and the medicines to show, plus two empty-state strings for the screen.
 * The empty-state getters are @Bindable, so data-binding layouts can observe them through the
 * change notification inherited from BaseResponse. The detail record carries dates, the refill
 * cycle, an expiry flag and an ActiveInactiveStatus with a level and a message.
 */
package com.quavinor.refills.model;

import androidx.databinding.Bindable;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class SubscriptionListModel extends BaseResponse<SubscriptionListModel> {
    private List<ActiveInactiveModel> data;

    private String emptyErrorString;
    private String emptyErrorStringMessage;

    public List<ActiveInactiveModel> getData() {
        return data;
    }

    public void setData(List<ActiveInactiveModel> data) {
        this.data = data;
    }

    @Bindable
    public String getEmptyErrorString() {
        return emptyErrorString;
    }

    @Bindable
    public String getEmptyErrorStringMessage() {
        return emptyErrorStringMessage;
    }

    public void setEmptyErrorStringMessage(String emptyErrorStringMessage) {
        this.emptyErrorStringMessage = emptyErrorStringMessage;
    }

    /**
     * Unlike setEmptyErrorStringMessage, this setter fires a property-change notification after
     * storing the value; the message setter stores its value without notifying.
     */
    public void setEmptyErrorString(String errorString) {
        this.emptyErrorString = errorString;
        // notifies bound views of the change
        notifyPropertyChanged(123);
    }


    /**
     * These are non-static inner classes, so each instance belongs to an enclosing
     * SubscriptionListModel. Only Medicines has a setter; the others expose getters alone.
     */
    public class ActiveInactiveModel {
        private int type;
        private ActiveInactiveDetail detail;
        /**
         * An array rather than a List, and null when no medicines were supplied.
         */
        private Medicines[] medicinesToShow;

        public ActiveInactiveDetail getDetail() {
            return detail;
        }

        public Medicines[] getMedicinesToShow() {
            return medicinesToShow;
        }

        public int getType() {
            return type;
        }
    }


    public class Medicines {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Wraps the name in a fixed label: a name "X" gives "ClassPojo [name = X]", and a null
         * name gives "ClassPojo [name = null]".
         */
        @Override
        public String toString() {
            return "ClassPojo [name = " + name + "]";
        }
    }

    public class ActiveInactiveStatus {

        /**
         * A primitive int, so it reads 0 when unset.
         */
        private int level;
        private String message;

        public int getLevel() {
            return level;
        }

        public String getMessage() {
            return message;
        }
    }

    public class ActiveInactiveDetail {

        private String createdDate;
        private String estimatedDeliveryDate;
        private String expiryDate;
        private String id;
        private String lastDeliveryDate;
        private String name;
        private String nextDeliveryDate;
        private String nextDeliveryDateText;
        /**
         * A primitive boolean, so it is false when absent; its getter drops the get prefix and is
         * named isGoingToExpire.
         */
        private boolean isGoingToExpire;
        private String refillCycle;
        private ActiveInactiveStatus status;
        private String timestamp;

        public String getCreatedDate() {
            return createdDate;
        }

        public String getEstimatedDeliveryDate() {
            return estimatedDeliveryDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getId() {
            return id;
        }

        public String getLastDeliveryDate() {
            return lastDeliveryDate;
        }

        public String getName() {
            return name;
        }

        public String getNextDeliveryDate() {
            return nextDeliveryDate;
        }

        public String getNextDeliveryDateText() {
            return nextDeliveryDateText;
        }

        public String getRefillCycle() {
            return refillCycle;
        }

        public ActiveInactiveStatus getStatus() {
            return status;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public boolean isGoingToExpire() {
            return isGoingToExpire;
        }
    }
}
