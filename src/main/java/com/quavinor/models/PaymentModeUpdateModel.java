package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Response of the payment mode change request; only the status and error are read.
 */
public class PaymentModeUpdateModel extends BaseResponse<PaymentModeUpdateModel> {

}
