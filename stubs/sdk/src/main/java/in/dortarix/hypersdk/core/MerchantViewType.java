// A stand-in for the merchant view slots of the payment gateway SDK, which no Maven Central package
// serves: where a merchant view may go around the payment screen.
package in.dortarix.hypersdk.core;

public enum MerchantViewType {
  HEADER,
  FOOTER
}
