// A stand-in for the payment service of the old wallet-payment SDK, which no Maven Central package
// serves. No payment can be made through it: a transaction it is asked to start always answers
// unpaid, as a failure that names the missing service. Only the members the app calls.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

public class PaytmPGService {
  private PaytmOrder order;
  private PaytmMerchant merchant;

  private PaytmPGService() {
  }

  public static PaytmPGService getStagingService() {
    return new PaytmPGService();
  }

  public void initialize(PaytmOrder order, PaytmMerchant merchant, Object certificate) {
    this.order = order;
    this.merchant = merchant;
  }

  public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                      PaytmPaymentTransactionCallback callback) {
    if (order == null || merchant == null) {
      callback.someUIErrorOccurred("The transaction was not initialized.");
      return;
    }
    Bundle response = new Bundle();
    response.putString("STATUS", "TXN_FAILURE");
    response.putString("RESPMSG", "The payment service is not available.");
    callback.onTransactionFailure("The payment service is not available.", response);
  }
}
