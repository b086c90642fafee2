package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Response of the product review form request; only the status and error are read.
 */
public class OtcRatingsTypeFormDataModel extends BaseResponse<OtcRatingsTypeFormDataModel> {

}
