/*
 * Response wrapper carrying a single PinCodeData payload in its data field.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public class CityAutoDetectResponseModel extends BaseResponse<CityAutoDetectResponseModel> {
    private PinCodeData data;

    public PinCodeData getData() {
        return data;
    }
}
