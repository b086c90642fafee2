/*
 * Gives order-details responses a generic type that adds nothing to BaseResponse.
 */
package com.quavinor.neworderflow.neworderdetails.model;

import com.quavinor.base.BaseResponse;

public class BaseOrderDetailsModel<T> extends BaseResponse<T> {
}
