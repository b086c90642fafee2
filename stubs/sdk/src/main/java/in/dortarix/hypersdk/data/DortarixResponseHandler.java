// A stand-in for the payment gateway SDK's response handler, which no Maven Central package serves:
// the way a merchant answers an event that asks for an answer.
package in.dortarix.hypersdk.data;

public interface DortarixResponseHandler {
  void onResponse(String response);
}
