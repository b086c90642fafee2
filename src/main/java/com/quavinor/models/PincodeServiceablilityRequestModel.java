/*
 * Carries a list of pincodes; the setter keeps the caller's list reference.
 */
package com.quavinor.models;

import java.util.List;

public class PincodeServiceablilityRequestModel {
  private List<String> pincodes;

  public void setPincodes(List<String> pincodeList) {
    this.pincodes = pincodeList;
  }
}
