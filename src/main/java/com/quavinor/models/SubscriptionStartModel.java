/*
 * Wraps a response time and a SubscriptionData block that holds a minimum start date and a
 * how-it-works text. Only the outer time and data fields have setters.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public class SubscriptionStartModel extends BaseResponse<SubscriptionStartModel> {
    private String time;

    private SubscriptionData data;

    public SubscriptionData getData() {
        return data;
    }

    public void setData(SubscriptionData data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int compareTo(SubscriptionStartModel subscriptionStartModel) {
        return 0;
    }

    public class SubscriptionData {
        private String minimumStartDate;

        public String getHowItWorks() {
            return howItWorks;
        }

        public String getMinimumStartDate() {
            return minimumStartDate;
        }

        private String howItWorks;
    }
}
