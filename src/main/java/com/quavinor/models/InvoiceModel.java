package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the invoice call of an order.
 */
public class InvoiceModel extends BaseResponse<InvoiceModel> {
}
