// A stand-in for the transaction callback of the old wallet-payment SDK, which no Maven Central
// package serves: every outcome the SDK reports.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
  void someUIErrorOccurred(String inErrorMessage);

  void onTransactionSuccess(Bundle inResponse);

  void onTransactionFailure(String inErrorMessage, Bundle inResponse);

  void networkNotAvailable();

  void clientAuthenticationFailed(String inErrorMessage);

  void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

  void onBackPressedCancelTransaction();
}
