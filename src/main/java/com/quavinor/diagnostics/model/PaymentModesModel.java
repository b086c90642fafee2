package com.quavinor.diagnostics.model;

import com.quavinor.base.BaseResponse;

/**
 * The payment choices for a lab-test booking. Its callers read only the response status.
 */
public class PaymentModesModel extends BaseResponse<PaymentModesModel> {
}
