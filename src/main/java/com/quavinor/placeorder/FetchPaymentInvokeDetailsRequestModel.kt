/*
 * Request body naming an order and payment option, with defaulted SDK details, sub-id and VPA.
 */
package com.quavinor.placeorder

import androidx.annotation.Keep

@Keep
class FetchPaymentInvokeDetailsRequestModel(val orderId : String, val paymentId : Int, val paymentSubId : Int? = null, val sdkDetails : ArrayList<String> = defaultSdkDetails(), val vpa: String? = null)
