// A stand-in for the order of the old wallet-payment SDK, which no Maven Central package serves:
// the request parameters of one transaction. Only the members the app calls.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {
  private final Map<String, String> requestParamMap;

  public PaytmOrder(Map<String, String> requestParamMap) {
    this.requestParamMap = new HashMap<>(requestParamMap);
  }
}
