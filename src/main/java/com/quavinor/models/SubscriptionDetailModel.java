/*
 * Holds a subscription detail response: a time string and a DetailsData block with an id, a
 * cancellation flag and reasons, frequency dates, patients, an address and a Status. The classes
 * expose only getters and declare no constructors, so whatever creates these objects must fill the
 * fields directly. Dates are kept as the strings received and are never parsed here.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class SubscriptionDetailModel extends BaseResponse<SubscriptionDetailModel> {

    private String time;

    public String getTime() {
        return time;
    }

    private DetailsData data;

    public DetailsData getData() {
        return data;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int compareTo(SubscriptionDetailModel subscriptionDetailModel) {
        return 0;
    }

    public class DetailsData {
        private String id;
        private String callable;
        private boolean canCancel;
        private String cancelReason;
        private FrequencyDetails frequencyDetails;
        /**
         * This list reuses the nested patient type from Data, so a change to
         * Data.MedOrderPatientDetails changes what this list holds.
         */
        private List<Data.MedOrderPatientDetails> patients;
        private CustomerAddress customerAddress;
        private List<CancelReasons> cancelReasons;
        private Status status;

        public List<CancelReasons> getCancelReasons() {
            return cancelReasons;
        }

        public String getId() {
            return id;
        }

        public String getCallable() {
            return callable;
        }

        /**
         * canCancel is a primitive, so it reads false whenever the value was never set.
         */
        public boolean isCanCancel() {
            return canCancel;
        }

        public FrequencyDetails getFrequencyDetails() {
            return frequencyDetails;
        }

        public CustomerAddress getCustomerAddress() {
            return customerAddress;
        }

        public List<Data.MedOrderPatientDetails> getPatients() {
            return patients;
        }

        public Status getStatus() {
            return status;
        }
    }

    public class FrequencyDetails {
        private String expiryDate;
        private String frequency;
        private String nextDeliveryDate;

        public String getNextDeliveryDate() {
            return nextDeliveryDate;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getExpiryDate() {
            return expiryDate;
        }
    }

    public class Status {
        /**
         * level is a primitive int and reads 0 when unset, while message and description read
         * null.
         */
        private int level;
        private String message;
        private String description;

        public String getMessage() {
            return message;
        }

        public int getLevel() {
            return level;
        }

        public String getDescription() {
            return description;
        }
    }
}
