/*
 * Response wrapper around a DeliveryPreferenceData fixed at construction;
 * DeliveryPreferenceModelV5.generateV3Model builds one this way.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public final class DeliveryPreferenceModel extends BaseResponse<DeliveryPreferenceModel> {

    private final DeliveryPreferenceData data;

    public DeliveryPreferenceModel(DeliveryPreferenceData deliveryPreferenceData) {
        this.data = deliveryPreferenceData;
    }

    public final DeliveryPreferenceData getData() {
        return this.data;
    }
}
