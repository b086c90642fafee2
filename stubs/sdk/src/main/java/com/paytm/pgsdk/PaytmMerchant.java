// A stand-in for the merchant of the old wallet-payment SDK, which no Maven Central package serves:
// the URLs that generate and verify a transaction's checksum. Only the members the app calls.
package com.paytm.pgsdk;

public class PaytmMerchant {
  private final String checksumGenerationURL;
  private final String checksumVerificationURL;

  public PaytmMerchant(String checksumGenerationURL, String checksumVerificationURL) {
    this.checksumGenerationURL = checksumGenerationURL;
    this.checksumVerificationURL = checksumVerificationURL;
  }
}
