/*
 * Response model whose data holds two Edd values, edd and priorityEdd. Neither this class nor
 * DeliveryPrefData has setters, so both are exposed read-only.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public final class DeliveryPrefModel extends BaseResponse<DeliveryPrefModel> {

    private DeliveryPrefData data;

    public final DeliveryPrefData getData() {
        return this.data;
    }

    public final class DeliveryPrefData {
        private Edd edd;
        private Edd priorityEdd;

        public final Edd getEdd() {
            return this.edd;
        }

        public final Edd getPriorityEdd() {
            return this.priorityEdd;
        }
    }
}
